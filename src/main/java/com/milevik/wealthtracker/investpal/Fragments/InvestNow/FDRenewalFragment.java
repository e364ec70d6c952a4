/*
 * Shows a form for renewing an existing fixed deposit and submits the renewal to the server.
 * onCreate reads the deposit and an optional FDR record from the arguments. onCreateView finds the
 * views and then calls setListeners, which wires every control and sets the starting values.
 * Tenure bounds, payout-frequency chips and the interest rate are read from the local
 * ClientAppDbHelper tables. The lookup keys are the company code, a deposit-type code, a citizen
 * code and the selected frequency, all kept in fields that the listeners share. FDR numbers either
 * arrive through the arguments or are fetched with Retrofit, and the invest button sends an
 * encrypted JSON payload. A MaterialShowcaseSequence walks the user through the controls.
 */
package com.milevik.wealthtracker.investpal.Fragments.InvestNow;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputLayout;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.Activities.MainActivity;
import com.milevik.wealthtracker.investpal.Constants.NetworkConstants;
import com.milevik.wealthtracker.investpal.CustomView.MessageDialogDiyaFragment;
import com.milevik.wealthtracker.investpal.Database.ClientAppDbHelper;
import com.milevik.wealthtracker.investpal.Interfaces.FDGuidanceListener;
import com.milevik.wealthtracker.investpal.Models.FD;
import com.milevik.wealthtracker.investpal.Models.FDRNumber;
import com.milevik.wealthtracker.investpal.Models.GroupMemberUCCAccess;
import com.milevik.wealthtracker.investpal.Models.MinMaxTenure;
import com.milevik.wealthtracker.investpal.Models.MyRetro;
import com.milevik.wealthtracker.investpal.Models.ResponseAPI;
import com.milevik.wealthtracker.investpal.ProgressDialog.ProgressHUD;
import com.milevik.wealthtracker.investpal.SharedPref.UserPreferenceipal;
import com.milevik.wealthtracker.investpal.Utility.Common;
import com.milevik.wealthtracker.investpal.Utility.EncryptionDecryption;
import com.milevik.wealthtracker.investpal.Utility.Interface_methods;
import com.milevik.wealthtracker.investpal.Utility.NetworkUtils;
import com.milevik.wealthtracker.investpal.Utility.Utils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import uk.co.deanwild.materialshowcaseview.IShowcaseListener;
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseSequence;
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;
import uk.co.deanwild.materialshowcaseview.PrefsManager;
import uk.co.deanwild.materialshowcaseview.ShowcaseConfig;

/**
 * Holds the renewal form's state between lifecycle callbacks. Most listeners call setMinMaxTenure
 * and then updateInterestRate, because the rate lookup depends on the tenure values that
 * setMinMaxTenure writes.
 */
public class FDRenewalFragment extends Fragment {
    View rootView;
    ClientAppDbHelper dbHelper;
    EditText fdrNoEdit, tenureEdit, maturityDateEdit;
    RadioButton principalRadio, cumulativeRadio;
    RadioGroup depositTypeGroup;
    LinearLayout autoRenewLayout, tenureTypesContainer;
    SeekBar tenureSeekBar;
    Button investNowButton;
    TextView interestRateView, companyNameView;
    CheckBox renewalCheckBox;
    /**
     * Tenure bounds read from the database; both stay 0 until setMinMaxTenure finds a row.
     * maxTenure is also the seek bar's maximum.
     */
    int minTenure = 0, maxTenure = 0;
    FD fd;
    /**
     * Holds the allowed tenures in ascending order, and is filled only for the company whose
     * tenures come as a list rather than a range (the second company code checked in
     * setListeners). nearestTenure depends on that sort order.
     */
    ArrayList<Integer> tenureOptions;
    /**
     * Label of the highlighted payout-frequency chip. While it is empty, updateInterestRate skips
     * the rate lookup.
     */
    String selectedTenureType = "";
    /**
     * Backs the FDR popup, in the same order as the popup rows, so a row position indexes straight
     * into this list. A successful server load replaces it.
     */
    ArrayList<FDRNumber> fdrNumbers;
    /**
     * First entry of MainActivity.getFDSelectedClient(). It supplies the client code for loading
     * FDR numbers and the UCC and name for the payload.
     */
    GroupMemberUCCAccess selectedClient = null;
    ImageView logoImage, backImage;
    /**
     * Text of the checked deposit-type radio button. It is compared with
     * Common.CUMULATIVE_DEPOSIT_TYPE to get the code "C" or "N".
     */
    String depositType = "";
    /**
     * When true, the citizen code becomes "SR" instead of "PU" for the list-tenure company, and
     * fd.getSeniorCitizenAddition() is added to the rate.
     */
    boolean seniorCitizen = false;
    /**
     * Set when the caller passes a specific FDR; in that case the FDR field is locked and no FDR
     * list is loaded.
     */
    FDRNumber fdrNumber = null;
    ProgressHUD progressHud;
    TextInputLayout fdrNoInputLayout, maturityDateLayout;
    private MessageDialogDiyaFragment alertDialog;
    ArrayList<String> tenureTypes;
    /**
     * Set only when the host is an Activity; used for toasts, date picking, the back press and the
     * top-bar refresh in onDetach.
     */
    Context context;
    private Interface_methods.refreshReportData refreshReportListener;
    /**
     * The host activity cast to this interface; onDetach calls activateFDGuidance on it.
     */
    FDGuidanceListener guidanceListener;

    private MaterialShowcaseSequence mSequence;
    /**
     * Keeps every showcase step so that onDestroyView can remove its overlay from the window.
     */
    private ArrayList<MaterialShowcaseView> mSequenceItemsList = new ArrayList<>();
    private ScrollView mScrollView;

    /**
     * Stores the host as the context and as the guidance listener. A host Activity that does not
     * implement FDGuidanceListener makes the cast throw ClassCastException.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            this.context = context;
            guidanceListener= (FDGuidanceListener) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            Bundle args = getArguments();
            // "fdObj" must be present, because setListeners calls fd.getCompanyCode() without a
            // null check. "fdrObj" is optional.
            fd = (FD) args.getSerializable("fdObj");
            fdrNumber = (FDRNumber) args.getSerializable("fdrObj");
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_fdrenewal, container, false);
        // initializeViews must run first because every listener set up in setListeners reads the
        // view fields it assigns.
        initializeViews();
        setListeners();
        return rootView;
    }

    private void initializeViews() {
        tenureTypesContainer = rootView.findViewById(R.id.tenureTypesContainer);
        // The back arrow lives in the host activity's layout, not in this fragment's view.
        backImage = (ImageView) getActivity().findViewById(R.id.imgBack);
        dbHelper = new ClientAppDbHelper(getActivity());
        maturityDateEdit = rootView.findViewById(R.id.edtMaturityDate);
        fdrNoEdit = rootView.findViewById(R.id.edtFDRNo);
        depositTypeGroup = rootView.findViewById(R.id.rbg_deposite_type);
        tenureEdit = rootView.findViewById(R.id.edtTenure);
        tenureSeekBar = rootView.findViewById(R.id.tenureSeekbar);
        cumulativeRadio = rootView.findViewById(R.id.rbCumulative);
        interestRateView = rootView.findViewById(R.id.interestRate);
        companyNameView = rootView.findViewById(R.id.txtCompanyName);
        logoImage = rootView.findViewById(R.id.imgLogo);
        principalRadio = rootView.findViewById(R.id.rb_principal);
        investNowButton = rootView.findViewById(R.id.btnInvestNow);
        renewalCheckBox = rootView.findViewById(R.id.chkBoxRenewal);
        mScrollView = rootView.findViewById(R.id.scrollView);
        maturityDateLayout = rootView.findViewById(R.id.inputLayoutMaturityDate);
        fdrNoInputLayout = rootView.findViewById(R.id.inputLayoutFDRNo);
        autoRenewLayout = rootView.findViewById(R.id.layoutAutoRenew);
        // Starts empty, so the FDR popup has no rows until loadFdrNumbers succeeds or a passed FDR
        // is added.
        fdrNumbers = new ArrayList<>();
    }

    /**
     * Returns every chip to the grey, unselected look. The cast assumes the container holds only
     * TextViews, which is what setTenureTypesLayout adds.
     */
    private void resetTenureTypes(){
        if (tenureTypesContainer != null){
            for (int i=0; i<tenureTypesContainer.getChildCount(); i++){
                TextView textView = (TextView) tenureTypesContainer.getChildAt(i);
                textView.setTextColor(getResources().getColor(R.color.textcolor));
                textView.setBackgroundResource(R.drawable.rounded_tenure_type_grey_bg);
            }
        }
    }

    private void setGuide(boolean isUserInvoked){
        // When the user asks for help, the stored "already shown" flag for this sequence ID is
        // cleared so the tour replays. On the automatic call the library shows a sequence with an
        // ID only once.
        if (isUserInvoked)
            new PrefsManager(getActivity(), "FDRenewalGuidance").resetShowcase();
        ShowcaseConfig config = new ShowcaseConfig();
        config.setRenderOverNavigationBar(true);


        mSequence = new MaterialShowcaseSequence(getActivity(), "FDRenewalGuidance");

        mSequence.setConfig(config);

        MaterialShowcaseView showcaseView1 = Utils.commonHelpShowcaseView(getActivity(), rootView.findViewById(R.id.rbg_principal), "Select whether to reinvest your principal along with your earned interest of previous years or just the principal")
                .build();
        mSequence.addSequenceItem(showcaseView1);
        mSequenceItemsList.add(showcaseView1);

        MaterialShowcaseView showcaseView2 = Utils.commonHelpShowcaseView(getActivity(), rootView.findViewById(R.id.inputLayoutFDRNo), "Select your renewal number")
                .build();
        mSequence.addSequenceItem(showcaseView2);
        mSequenceItemsList.add(showcaseView2);

        MaterialShowcaseView showcaseView3 = Utils.commonHelpShowcaseView(getActivity(), rootView.findViewById(R.id.inputLayoutMaturityDate), "Select maturity Date")
                .build();
        mSequence.addSequenceItem(showcaseView3);
        mSequenceItemsList.add(showcaseView3);

        MaterialShowcaseView showcaseView4 = Utils.commonHelpShowcaseView(getActivity(), rootView.findViewById(R.id.rbg_deposite_type), "Cumulative : Yearly interest will be considered\nNon-Cumulative : Monthly/Quarterly/Half yearly  interest would be considered")
                .setTitleText("Select deposit type")
                .build();
        mSequence.addSequenceItem(showcaseView4);
        mSequenceItemsList.add(showcaseView4);


        MaterialShowcaseView showcaseView6 = Utils.commonHelpShowcaseView(getActivity(), rootView.findViewById(R.id.tenureSeekbar), "Set using slider the no. of installments involved")
                .build();
        mSequence.addSequenceItem(showcaseView6);
        mSequenceItemsList.add(showcaseView6);

        MaterialShowcaseView showcaseView7 = Utils.commonHelpShowcaseView(getActivity(), rootView.findViewById(R.id.layoutInterestRate), "Displays the interest rate according to selected options")
                .build();
        mSequence.addSequenceItem(showcaseView7);
        mSequenceItemsList.add(showcaseView7);

        MaterialShowcaseView showcaseView8 = Utils.commonHelpShowcaseView(getActivity(), rootView.findViewById(R.id.btnInvestNow), "Proceed to Invest")
                .build();
        mSequence.addSequenceItem(showcaseView8);
        mSequenceItemsList.add(showcaseView8);

        // When the last step appears, the scroll view is moved down to the invest button so the
        // highlighted target is on screen.
        showcaseView8.addShowcaseListener(new IShowcaseListener() {
            @Override
            public void onShowcaseDisplayed(MaterialShowcaseView materialShowcaseView) {
                mScrollView.scrollTo(0, getActivity().findViewById(R.id.btnInvestNow).getBottom());
            }

            @Override
            public void onShowcaseDismissed(MaterialShowcaseView materialShowcaseView) {

            }
        });

        mSequence.start();
    }

    /**
     * Reads the selected client, registers the refresh callback and sets the company-specific
     * defaults. It then chooses how the FDR field is filled and attaches a listener to each
     * control. Finally it sets the starting tenure and radio selections, which fire those
     * listeners.
     */
    private void setListeners() {
        ArrayList<GroupMemberUCCAccess> fdSelectedClient = MainActivity.getFDSelectedClient();
        if (fdSelectedClient != null && fdSelectedClient.size() > 0)
            selectedClient = fdSelectedClient.get(0);
        // MainActivity calls this when the client changes; it re-reads the client and fetches that
        // client's FDR numbers again.
        refreshReportListener = () -> {
            ArrayList<GroupMemberUCCAccess> currentClient = MainActivity.getFDSelectedClient();
            if (currentClient != null && currentClient.size() > 0)
                selectedClient = currentClient.get(0);
            loadFdrNumbers();
        };
        MainActivity.setRefreshReportListener(refreshReportListener);


        // Each of the three known company codes gets its own logo and auto-renew default.
        // Auto-renew is shown and pre-checked only for the second company. Any other code leaves
        // the layout's defaults in place.
        if (fd.getCompanyCode().equals(Common.BAJAJ_COMPANY_CODE)) {
            logoImage.setImageResource(R.drawable.ic_bajajb);
            renewalCheckBox.setChecked(false);
            autoRenewLayout.setVisibility(View.GONE);
        } else if (fd.getCompanyCode().equals(Common.MAHINDRA_COMPANY_CODE)) {
            logoImage.setImageResource(R.drawable.ic_mahindram);
            renewalCheckBox.setChecked(true);
            autoRenewLayout.setVisibility(View.VISIBLE);
        } else if (fd.getCompanyCode().equals(Common.PUNJAB_COMPANY_CODE)) {
            logoImage.setImageResource(R.drawable.punjab_logo);
            renewalCheckBox.setChecked(false);
            autoRenewLayout.setVisibility(View.GONE);
        }

        companyNameView.setText(fd.getCompanyName());

        // With no FDR passed in, the list is fetched and the top bar shows the client name. With
        // one passed in, that FDR becomes the only choice, its amount is stored as a tag, the
        // field is disabled and the client name and layout R in the top bar are hidden.
        if (fdrNumber == null) {
            loadFdrNumbers();
            Common.displayTopBarClientName = true;
        } else {
            fdrNumbers.add(fdrNumber);
            // The amount is kept as a plain decimal string in a view tag, because the invest
            // button reads fdAmount from this tag rather than from any field.
            fdrNoEdit.setTag(R.string.tag_fd_renewal_amount, BigDecimal.valueOf(fdrNumber.getAmount()).toPlainString());
            fdrNoEdit.setText(fdrNumber.getFDRNo().trim());
            fdrNoEdit.setEnabled(false);
            Common.displayTopBarClientName = false;
            MainActivity.setClientNameVisibility(false);
            MainActivity.setLayoutRVisibility(false);
        }

        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((Activity) context).onBackPressed();
            }
        });

        maturityDateEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Common.selectDate(context, maturityDateEdit, false, true);
            }
        });

        // At this point depositType and selectedTenureType are still empty. The first bounds are
        // therefore read with the non-cumulative code, and the radio defaults at the end of this
        // method recompute them.
        setMinMaxTenure();

        tenureSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // A progress below minTenure shows the minimum in the text field. For the
                // list-tenure company the bar also snaps back to the minimum.
                if (progress < minTenure) {
                    tenureEdit.setText("" + minTenure);
                    if (fd.getCompanyCode().equals(Common.MAHINDRA_COMPANY_CODE)) {
                        tenureSeekBar.setProgress(minTenure);
                    }
                } else {
                    if (fd.getCompanyCode().equals(Common.MAHINDRA_COMPANY_CODE)) {
                        // Shows the smallest allowed tenure at or above the progress, for example
                        // options [12, 24, 36] and progress 13 give 24. The text watcher then sets
                        // the bar to 24, so the bar snaps to allowed values.
                        int nearestTenure = nearestTenure(progress);
                        tenureEdit.setText("" + nearestTenure);
                    } else {
                        tenureEdit.setText("" + progress);
                    }
                }
                // The rate is refreshed on every bar move, including the moves the text watcher
                // causes.
                updateInterestRate();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        tenureEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // A value above maxTenure is replaced by maxTenure, for example 72 with a maximum
                // of 60 becomes 60. That setText runs the watcher again, which then moves the bar.
                // A value within range only moves the bar.
                if (!editable.toString().isEmpty()) {
                    int tenure = Integer.parseInt(editable.toString());
                    // Values below the minimum are left as typed
                    if (tenure >= minTenure) {
                        if (tenure > maxTenure) {
                            tenureEdit.setText("" + maxTenure);
                        } else {
                            tenureSeekBar.setProgress(Integer.parseInt(editable.toString()));
                        }
                    }
                    // setText puts the cursor back at the start, so it is moved to the end to let
                    // typing continue.
                    tenureEdit.setSelection(tenureEdit.getText().length());
                }
            }
        });

        depositTypeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton checkedRadioButton = group.findViewById(checkedId);
                depositType = checkedRadioButton.getText().toString();
                // The checked button's text becomes the code "C" for cumulative or "N" otherwise.
                // For the list-tenure company "N" becomes "NC" and the citizen code is "SR" or
                // "PU"; other companies use "NR".
                String depositTypeCode = "N";
                if (depositType.equalsIgnoreCase(Common.CUMULATIVE_DEPOSIT_TYPE)) {
                    depositTypeCode = "C";
                } else {
                    depositTypeCode = "N";
                }
                String citizenTypeCode = "NR";
                if (fd.getCompanyCode().equals(Common.MAHINDRA_COMPANY_CODE)) {
                    if (depositTypeCode.equalsIgnoreCase("N")) {
                        depositTypeCode = "NC";
                    }
                    if (seniorCitizen) {
                        citizenTypeCode = "SR";
                    } else {
                        citizenTypeCode = "PU";
                    }
                }

                tenureTypes = dbHelper.getTenureTypeList(fd.getCompanyCode(), depositTypeCode, citizenTypeCode);

                // Rebuilding the chips auto-clicks the first one, and that click recomputes the
                // bounds and the rate for the new deposit type. If the list is empty, no chip is
                // added and the previous selectedTenureType stays.
                setTenureTypesLayout(tenureTypes);

            }
        });

        investNowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both required fields are checked before returning, so both errors can show at
                // once. Focus ends on the FDR field when both are empty.
                boolean canSendData = true;
                if (maturityDateEdit.getText() == null || maturityDateEdit.getText().toString().isEmpty()) {
                    maturityDateLayout.setError("Please enter maturity date.");
                    maturityDateEdit.requestFocus();
                    canSendData = false;
                } else {
                    maturityDateLayout.setError(null);
                }
                if (fdrNoEdit.getText() == null || fdrNoEdit.getText().toString().isEmpty()) {
                    fdrNoInputLayout.setError("Please select FDR no.");
                    fdrNoEdit.requestFocus();
                    canSendData = false;
                } else {
                    fdrNoInputLayout.setError(null);
                }

                if (canSendData) {
                    String companyName = fd.getCompanyName();
                    String fdAmount = "";
                    // Missing tag gives an empty amount, which is still encrypted and sent.
                    if (fdrNoEdit.getTag(R.string.tag_fd_renewal_amount) != null) {
                        fdAmount = fdrNoEdit.getTag(R.string.tag_fd_renewal_amount).toString();
                    }
                    String fdrNo = fdrNoEdit.getText().toString();
                    String maturityDate = maturityDateEdit.getText().toString();
                    String tenure = tenureEdit.getText().toString();
                    String interestRate = interestRateView.getText().toString();
                    String autoRenew = "No";
                    if (renewalCheckBox.isChecked()) {
                        autoRenew = "Yes";
                    }
                    String ucc = "";
                    if (selectedClient != null && selectedClient.getUCC() != null) {
                        ucc = selectedClient.getUCC();
                    }
                    String clientName = "";
                    if (selectedClient != null && selectedClient.getClientName() != null) {
                        clientName = selectedClient.getClientName();
                    }

                    // The tenure check happens after the other values are read, so an empty tenure
                    // stops the submission with a toast only.
                    if (tenure.isEmpty()) {
                        Toast.makeText(context, "Please enter tenure.", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Values below the minimum are sent as typed.
                    int tenureInMonth = Integer.parseInt(tenure);

                    EncryptionDecryption encryptionDecryption = new EncryptionDecryption();
                    UserPreferenceipal userPreferenceipal = new UserPreferenceipal(getActivity());
                    JSONObject jsonObject = new JSONObject();

                    try {
                        JSONArray jsonarray = new JSONArray();

                        JSONObject jsonObject1 = new JSONObject();
                        // Each record value, empty strings included, goes through encryptAsBase64.
                        // RenewalOfFDR is always "No", while AutoRenewal follows the checkbox.
                        jsonObject1.put("RecUniqueKey", encryptionDecryption.encryptAsBase64(""));
                        jsonObject1.put("depositOption", encryptionDecryption.encryptAsBase64(depositType));
                        jsonObject1.put("ucc", encryptionDecryption.encryptAsBase64(ucc));
                        jsonObject1.put("interestPayoutFreq", encryptionDecryption.encryptAsBase64(selectedTenureType));
                        jsonObject1.put("fdAmount", encryptionDecryption.encryptAsBase64(fdAmount));
                        jsonObject1.put("tenorDays", encryptionDecryption.encryptAsBase64(""));
                        jsonObject1.put("tenorMonth", encryptionDecryption.encryptAsBase64("" + tenureInMonth));
                        jsonObject1.put("interest", encryptionDecryption.encryptAsBase64(interestRate));
                        jsonObject1.put("chequeNo", encryptionDecryption.encryptAsBase64(""));
                        jsonObject1.put("chequeDate", encryptionDecryption.encryptAsBase64(""));
                        jsonObject1.put("Companyname", encryptionDecryption.encryptAsBase64(companyName));
                        jsonObject1.put("paymentMode", encryptionDecryption.encryptAsBase64(""));
                        jsonObject1.put("source", encryptionDecryption.encryptAsBase64("ANDROID"));
                        jsonObject1.put("BankName", encryptionDecryption.encryptAsBase64(""));
                        jsonObject1.put("AccountNo", encryptionDecryption.encryptAsBase64(""));
                        jsonObject1.put("AccountType", encryptionDecryption.encryptAsBase64(""));
                        jsonObject1.put("MaturityAmount", encryptionDecryption.encryptAsBase64(""));
                        jsonObject1.put("MaturityDate", encryptionDecryption.encryptAsBase64(maturityDate));
                        jsonObject1.put("TotalInterestAmount", encryptionDecryption.encryptAsBase64(""));
                        jsonObject1.put("RenewalOfFDR", encryptionDecryption.encryptAsBase64("No"));
                        jsonObject1.put("FDRNo", encryptionDecryption.encryptAsBase64(fdrNo));
                        jsonObject1.put("ClientName", encryptionDecryption.encryptAsBase64(clientName));
                        jsonObject1.put("AutoRenewal", encryptionDecryption.encryptAsBase64(autoRenew));

                        jsonarray.put(jsonObject1);

                        // The envelope holds the encrypted user ID, token and IMEI, plus a Data
                        // array holding the single renewal record.
                        jsonObject.put("RequestedBy", encryptionDecryption.encryptAsBase64(userPreferenceipal.getUserID()));
                        jsonObject.put("TokenID", encryptionDecryption.encryptAsBase64(userPreferenceipal.getToken()));
                        jsonObject.put("IMEI", encryptionDecryption.encryptAsBase64(userPreferenceipal.getImei()));
                        jsonObject.put("Data", jsonarray);
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                    }
                    Log.d("jsonObject", jsonObject.toString());

                    // Without a connection, the no-internet dialog is shown and nothing is sent.
                    if (NetworkUtils.isNetworkConnectionAvailable(getActivity())) {

                        sendData(jsonObject.toString());

                    } else {

                        showDiyaDialog(getResources().getString(R.string.no_internetconnection));
                    }
                }
            }
        });

        fdrNoEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openFDRNoList();
            }
        });

        // Sets the starting tenure to the current minimum. Checking the cumulative radio fires the
        // group listener if that changes the selection, which builds the chips and recomputes
        // bounds and rate.
        tenureEdit.setText("" + minTenure);
        cumulativeRadio.setChecked(true);
        principalRadio.setChecked(true);
        updateInterestRate();
    }

    /**
     * Recomputes minTenure and maxTenure from the current depositType and selectedTenureType, then
     * sets the seek bar's maximum. Both branches map the deposit type to a code in the same way as
     * the radio listener.
     */
    private void setMinMaxTenure() {
        String depositTypeCode = "N";
        if (depositType.equalsIgnoreCase(Common.CUMULATIVE_DEPOSIT_TYPE)) {
            depositTypeCode = "C";
        } else {
            depositTypeCode = "N";
        }
        if (fd.getCompanyCode().equals(Common.MAHINDRA_COMPANY_CODE)) {
            if (depositTypeCode.equalsIgnoreCase("N")) {
                depositTypeCode = "NC";
            }

            String citizenTypeCode = "";
            if (seniorCitizen) {
                citizenTypeCode = "SR";
            } else {
                citizenTypeCode = "PU";
            }

            // Only this company's lookup also takes the citizen code and payout frequency, so its
            // allowed tenures change with the chip chosen.
            tenureOptions = dbHelper.getMahindraTenure(fd.getCompanyCode(), depositTypeCode, citizenTypeCode, selectedTenureType);
            // Sorts ascending, then takes the ends, for example [36, 12, 24] becomes [12, 24, 36],
            // giving min 12 and max 36. With a null or empty result, the previous bounds are kept.
            if (tenureOptions != null && tenureOptions.size() > 0) {
                Collections.sort(tenureOptions, new Comparator<Integer>() {
                    @Override
                    public int compare(Integer o1, Integer o2) {
                        return o1 - o2;
                    }
                });
                minTenure = tenureOptions.get(0);
                maxTenure = tenureOptions.get(tenureOptions.size() - 1);
            }
            // Moves the text and bar to the new minimum. The text change goes through the watcher
            // and so also updates the bar.
            tenureEdit.setText("" + minTenure);
            tenureSeekBar.setProgress(minTenure);
        } else {
            // Other companies get a min/max range for the company and deposit code only, and the
            // payout frequency does not affect it.
            MinMaxTenure minMaxTenure = dbHelper.getMinMaxTenure(fd.getCompanyCode(), depositTypeCode);
            minTenure = minMaxTenure.getMinTenure();
            maxTenure = minMaxTenure.getMaxTenure();
        }
        // Setting the maximum last bounds the bar to the bounds just computed.
        tenureSeekBar.setMax(maxTenure);
    }

    /**
     * Replaces the chips with one TextView per payout-frequency label from the database. Clicking
     * a chip highlights it alone and makes it the current frequency.
     */
    private void setTenureTypesLayout(ArrayList<String> tenureTypes) {
        tenureTypesContainer.removeAllViews();

        for (int t = 0; t < tenureTypes.size(); t++) {
            TextView tenureTypeView = new TextView(getActivity());
            tenureTypeView.setText(tenureTypes.get(t));
            tenureTypeView.setPadding(20, 20, 20, 20);
            tenureTypeView.setTextColor(getResources().getColor(R.color.textcolor));

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            layoutParams.setMargins(10, 10, 10, 10);
            tenureTypeView.setLayoutParams(layoutParams);

            tenureTypeView.setLayoutParams(layoutParams);
            tenureTypeView.setBackgroundResource(R.drawable.rounded_tenure_type_grey_bg); // Set default background

            // A click resets every chip, marks this one blue with white text and stores its label.
            // It then recomputes the bounds and rate, because both can depend on the frequency.
            tenureTypeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reset all other items
                    resetTenureTypes();

                    // Set clicked item state
                    tenureTypeView.setBackgroundResource(R.drawable.rounded_tenure_type_blue_bg);
                    tenureTypeView.setTextColor(getResources().getColor(R.color.white));
                    selectedTenureType = ((TextView) v).getText().toString();
                    setMinMaxTenure();
                    updateInterestRate();
                }
            });

            tenureTypesContainer.addView(tenureTypeView);

            // The first chip is clicked only after it has been added, so resetTenureTypes can
            // reach it. This makes the first label the default selection.
            if (t == 0) {
                selectedTenureType = tenureTypes.get(t);
                tenureTypeView.performClick(); // Perform click on the first tenure type view
            }
        }
    }

    /**
     * Starts the automatic guide once the view exists.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Posting defers the guide to a later main-thread message, after the view has been
        // attached, so the showcase targets can be measured.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                setGuide(false);
            }
        });
    }

    /**
     * Undoes the screen-wide state this fragment changed: the static refresh listener, the
     * guidance handoff, the top-bar client name and the top-bar count for "FD".
     */
    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the static listener stops MainActivity from calling loadFdrNumbers on a
        // detached fragment.
        MainActivity.refreshReportListener = null;
        guidanceListener.activateFDGuidance();
        Common.displayTopBarClientName = true;
        MainActivity.updateTopBarCount(context, "FD");
    }

    /**
     * Refreshes the top-bar count for renewals unless the current transaction type is "FD". It
     * also points the shared help button at this fragment's guide.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (!Common.txnType.equals("FD")) {
            MainActivity.updateTopBarCount(getActivity(), "FDRenew");
        }

        // The help button replays the tour, because passing true resets the sequence's shown flag.
        MainActivity.mHelp.setOnClickListener(v -> setGuide(true));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Each showcase overlay is removed from the window, so no step remains after the
        // fragment's view is gone.
        if (mSequence != null) {
            if (mSequenceItemsList != null && !mSequenceItemsList.isEmpty()) {
                for (MaterialShowcaseView view : mSequenceItemsList) {
                    view.removeFromWindow();
                }
            }
        }
    }


    /**
     * Shows the loaded FDR numbers in a modal popup under the FDR field. Choosing a row fills the
     * field and the amount tag from the same list entry.
     */
    public void openFDRNoList() {
        ArrayList<String> arrayList = new ArrayList<>();

        // Built from fdrNumbers in order, so each row position matches the list index used in the
        // click handler.
        for (int i = 0; i < fdrNumbers.size(); i++) {
            arrayList.add(fdrNumbers.get(i).getFDRNo());
        }

        ListPopupWindow listPopupWindow = new ListPopupWindow(getActivity());
        listPopupWindow.setAdapter(new ArrayAdapter<String>(getActivity(), R.layout.fd_list_item, arrayList));
        listPopupWindow.setAnchorView(fdrNoEdit);
        listPopupWindow.setModal(true);
        listPopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Stores the trimmed number and the chosen deposit's amount together, so the
                // payload's FDRNo and fdAmount come from the same record.
                fdrNoEdit.setText(fdrNumbers.get(position).getFDRNo().trim());
                fdrNoEdit.setTag(R.string.tag_fd_renewal_amount, BigDecimal.valueOf(fdrNumbers.get(position).getAmount()).toPlainString());
                listPopupWindow.dismiss();
            }
        });

        // Show the ListPopupWindow
        listPopupWindow.show();
    }

    /**
     * Looks up the rate for the current deposit type, payout frequency, tenure and citizen type,
     * and shows it with a "%" suffix. It works out the same codes as setMinMaxTenure.
     */
    void updateInterestRate() {
        String depositTypeCode = "N";
        if (depositType.equalsIgnoreCase(Common.CUMULATIVE_DEPOSIT_TYPE)) {
            depositTypeCode = "C";
        } else {
            depositTypeCode = "N";
        }

        String tenureType = selectedTenureType;
        // With an empty tenure text, the previously displayed rate is kept. Throws if the text is
        // not a number.
        String tenureText = tenureEdit.getText().toString();
        if (tenureText.isEmpty()) {
            return;
        }
        int tenure = Integer.parseInt(tenureText);
        String citizenType = "NR";
        if (fd.getCompanyCode().equals(Common.MAHINDRA_COMPANY_CODE)) {
            if (seniorCitizen) {
                citizenType = "SR";
            } else {
                citizenType = "PU";
            }
            if (depositTypeCode.equalsIgnoreCase("N")) {
                depositTypeCode = "NC";
            }
        }

        // No lookup happens until a frequency is chosen and the tenure is non-zero. For example,
        // nearestTenure returning 0 leaves the previous rate showing.
        if (!tenureType.isEmpty() && tenure != 0) {
            float interest = dbHelper.getInterestRate(fd.getCompanyCode(), depositTypeCode, tenureType, tenure, citizenType);
            // For a senior citizen the fixed addition is added to the database rate, for example
            // 7.1 plus 0.25 gives 7.35 before formatting.
            if (seniorCitizen) {
                interest = interest + fd.getSeniorCitizenAddition();
            }
            String interestStr = Common.decimal_format_amount.format(interest);
            interestRateView.setText(interestStr + "%");

        }
    }

    /**
     * Fetches the selected client's FDR numbers and preselects the first one. It needs a network
     * connection and a non-empty client code; without a client code only a toast is shown.
     */
    void loadFdrNumbers() {
        if (NetworkUtils.isNetworkConnectionAvailable(context)) {
            String clientCode = "";
            if (selectedClient != null && selectedClient.getClientCode() != null) {
                clientCode = selectedClient.getClientCode();
            }
            if (!clientCode.isEmpty()) {
                String ucc = "";
                if (selectedClient != null && selectedClient.getUCC() != null) {
                    ucc = selectedClient.getUCC();
                }
                // The progress dialog is dismissed on every path of the callback: success, HTTP
                // error and failure.
                progressHud = ProgressHUD.show(getActivity(), "Connecting", true, false, null);
                Map<String, String> postParam = new HashMap<String, String>();
                EncryptionDecryption encryptionDecryption = new EncryptionDecryption();
                UserPreferenceipal userPreferenceipal = new UserPreferenceipal(getActivity());

                postParam.put("ClientCode", encryptionDecryption.encryptAsBase64(clientCode));

                postParam.put("TokenID", encryptionDecryption.encryptAsBase64(userPreferenceipal.getToken()));

                postParam.put("IMEI", encryptionDecryption.encryptAsBase64(userPreferenceipal.getImei()));

                postParam.put("ucc", encryptionDecryption.encryptAsBase64(ucc));

                NetworkConstants.logtimber("/api/Clientapp/GetFDRNumbers", "FDRenewalFragment");
                // Uses only the Gson converter, because the request body is a map of encrypted
                // form values.
                Retrofit retrofit = new Retrofit.Builder().baseUrl(NetworkConstants.BaseUrl).client(Common.getRequestHeader()).addConverterFactory(GsonConverterFactory.create()).build();
                Interface_methods.LoadFDRNo getData = retrofit.create(Interface_methods.LoadFDRNo.class);
                Call<MyRetro> call = getData.getFDRData(postParam);
                call.enqueue(new Callback<MyRetro>() {
                    @Override
                    public void onResponse(Call<MyRetro> call, Response<MyRetro> response) {

                        if (response.isSuccessful()) {
                            if (progressHud != null && progressHud.isShowing()) {
                                progressHud.dismiss();
                            }
                            Log.e("STATUS", "=>Success");
                            MyRetro retrodata = response.body();

                            // Only a status of "S" replaces the list. Any other status shows the
                            // server message, and the previous list stays.
                            if (response.body().getMyStatus().equalsIgnoreCase("S")) {

                                fdrNumbers = retrodata.getData().getFDRNumbers();


                                // The first returned FDR fills the field and amount tag, so a
                                // single-deposit client needs no popup. An empty result clears the
                                // text.
                                if (fdrNumbers.size() > 0) {
                                    fdrNoEdit.setTag(R.string.tag_fd_renewal_amount, BigDecimal.valueOf(fdrNumbers.get(0).getAmount()).toPlainString());
                                    fdrNoEdit.setText(fdrNumbers.get(0).getFDRNo().trim());
                                } else {
                                    fdrNoEdit.setText("");
                                }

                            } else {

                                Common.showDialog(retrodata.getMessage()+"", getActivity());
                            }
                        }

                        else {
                            if (progressHud != null && progressHud.isShowing()) {
                                progressHud.dismiss();
                            }
                            Common.showDialog(response.body()+"", getActivity());
                        }

                    }

                    // A transport failure only logs and hides the progress dialog; no message is
                    // shown to the user.
                    @Override
                    public void onFailure(Call<MyRetro> call, Throwable t) {
                        Log.e("Failure", String.valueOf(t.getMessage()));
                        if (progressHud != null && progressHud.isShowing()) {
                            progressHud.dismiss();
                        }
                    }
                });
            } else {
                Toast.makeText(context, "Please select client.", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Without a connection the dialog is shown and the fragment is popped, because the
            // form cannot work without FDR numbers.
            showDiyaDialog(getResources().getString(R.string.no_internetconnection));
            getActivity().onBackPressed();
        }
    }

    /**
     * Returns the first allowed tenure that is greater than or equal to the request. Because
     * setMinMaxTenure sorts the options ascending, this is the smallest allowed value at or above
     * the request.
     */
    int nearestTenure(int requestedTenure) {
        if (tenureOptions != null) {
            for (int t = 0; t < tenureOptions.size(); t++) {
                if (requestedTenure <= tenureOptions.get(t)) {
                    return tenureOptions.get(t);
                }
            }
        }
        // Reached when no option is large enough or no options are loaded. For example [12, 24,
        // 36] with 40 gives 0, which updateInterestRate treats as "no tenure".
        return 0;
    }

    /**
     * Posts the JSON string to the renewal endpoint. On an "S" status it shows the server message
     * and leaves the screen when the user confirms.
     */
    void sendData(String jsonData) {
        try {
            // Removes newline characters from the payload before it is sent.
            jsonData = jsonData.replaceAll("\\n", "");
            progressHud = ProgressHUD.show(getActivity(), "Connecting", true, false, null);

            NetworkConstants.logtimber("/api/Clientapp/FDRenewal", "FDRenewalFragment");
            // The scalars converter is added before Gson, so the String body is sent as-is instead
            // of being re-encoded by Gson as a JSON string literal.
            Retrofit retrofit= new Retrofit.Builder().baseUrl(NetworkConstants.BaseUrl).client(Common.getRequestHeader()).addConverterFactory(ScalarsConverterFactory.create()).addConverterFactory(GsonConverterFactory.create()).build();
            Interface_methods.renewFD getData = retrofit.create(Interface_methods.renewFD.class);
            Call<MyRetro> call = getData.sendRenewFDData(jsonData);
            call.enqueue(new Callback<MyRetro>() {
                @Override
                public void onResponse(Call<MyRetro> call, Response<MyRetro> response) {

                    progressHud.dismiss();

                    if (response.isSuccessful()) {
                        ResponseAPI retrodata = response.body();
                        if (retrodata.getMyStatus().equalsIgnoreCase("S")) {

                            // The dialog's done callback dismisses it and goes back. The back
                            // press is wrapped because the fragment may be detached by then, which
                            // makes getActivity() null.
                            alertDialog = MessageDialogDiyaFragment.newInstance(retrodata.getMessage(), new Interface_methods.messageDialog() {
                                @Override
                                public void onDone() {
                                    alertDialog.dismiss();

                                    try {
                                        getActivity().onBackPressed();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });

                            alertDialog.show(getFragmentManager(), "alert");

                        } else {

                            Common.showDialog(retrodata.getMessage()+"", getActivity());
                        }
                    } else {
                        Common.showDialog(response.body()+"", getActivity());
                    }

                }

                // Network failures are reported with the throwable's message appended to "Response
                // Failed.".
                @Override
                public void onFailure(Call<MyRetro> call, Throwable t) {
                    Log.e("Failure", String.valueOf(t.getMessage()));
                    progressHud.dismiss();
                    Common.showDialog("Response Failed." + t.getMessage(), getActivity());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a message dialog whose done action does nothing. It goes through the activity's
     * fragment manager, so it still shows when loadFdrNumbers pops the fragment right after
     * calling it.
     */
    public void showDiyaDialog(String message) {

        alertDialog = MessageDialogDiyaFragment.newInstance(message, new Interface_methods.messageDialog() {
            @Override
            public void onDone() {
            }
        });
        alertDialog.show(getActivity().getSupportFragmentManager(), "alert");

    }
}
