/*
 * Runs the checkout screen for a systematic investment plan order in one mutual fund scheme,
 * either as a new order or as an existing AMO order that is shown locked with a delete button.
 * Setup is a chain of callbacks: onCreateView asks for the EUIN, the EUIN reply loads mandates
 * (and, for an AMO order, the scheme first), and each reply calls setData, which asks for the
 * scheme's frequencies while lstSchemeFrequency is still null. Picking a frequency loads the
 * allowed debit dates, and the chosen debit date plus the tenure give the end date. Submit
 * validates the fields and dates, then setOrderData sends the place-order request and routes to
 * payment or the main screen depending on the reply.
 */
package com.milevik.wealthtracker.investpal.Fragments.InvestNow;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.milevik.wealthtracker.Constants.NetworkConstants;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.Activities.MainActivity;
import com.milevik.wealthtracker.investpal.Activities.PaymentActivity;
import com.milevik.wealthtracker.investpal.Adapter.InvestNow.FrequecyListAdapter;
import com.milevik.wealthtracker.investpal.CustomView.MessageDialogFragment;
import com.milevik.wealthtracker.investpal.Models.AMOOrder;
import com.milevik.wealthtracker.investpal.Models.EUINDetail;
import com.milevik.wealthtracker.investpal.Models.GroupMemberUCCAccess;
import com.milevik.wealthtracker.investpal.Models.Mandate;
import com.milevik.wealthtracker.investpal.Models.MyRetro;
import com.milevik.wealthtracker.investpal.Models.OrderFailureSummary;
import com.milevik.wealthtracker.investpal.Models.OrderSummary;
import com.milevik.wealthtracker.investpal.Models.SIPDates;
import com.milevik.wealthtracker.investpal.Models.SchemeDetails;
import com.milevik.wealthtracker.investpal.Models.SchemeFrequencyDetails;
import com.milevik.wealthtracker.investpal.ProgressDialog.ProgressHUD;
import com.milevik.wealthtracker.investpal.Utility.AnalyticsUtility;
import com.milevik.wealthtracker.investpal.Utility.Common;
import com.milevik.wealthtracker.investpal.Utility.EncryptionDecryption;
import com.milevik.wealthtracker.investpal.Utility.Interface_methods;
import com.milevik.wealthtracker.investpal.Utility.Utils;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import uk.co.deanwild.materialshowcaseview.IShowcaseListener;
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseSequence;
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;
import uk.co.deanwild.materialshowcaseview.PrefsManager;
import uk.co.deanwild.materialshowcaseview.ShowcaseConfig;

/**
 * Keeps all form state in fields that the network callbacks read when they arrive, so the order in
 * which replies come back decides what setData and setFrequencyAdapter see at each run.
 */
@SuppressWarnings("unchecked")
public class XSIPOrderFragment extends Fragment implements View.OnClickListener {

    private View mRootView;
    private RecyclerView frequencyView;
    /**
     * mEdtDebtDt shows the chosen first debit date and mEndDate the computed last one;
     * setOrderData reads both back as text and converts them with Common.dateFormat_ddMMyyyy, so
     * their text has to stay in that pattern.
     */
    private EditText mEdtDebtDt, mEdtamount, folioNo, mandateID, mEndDate;
    private CheckBox chk_box_subscribe, mGenerateToday;
    private TextView schemeName, clientName, clientCode, schemeNav, folioLbl, minAmount, cuttoff, settlementType, schemeCode, isin, euin, termsConditions, lblMinAmount;
    private ImageView expandScheme, termsExpand, imgBack, mHelp;
    private Button submitOrder, deleteOrder;
    private ProgressHUD mProgressHUD;
    /**
     * Null until the frequency reply arrives; once set, even to an empty list, setData stops
     * requesting frequencies.
     */
    private ArrayList<SchemeFrequencyDetails> lstSchemeFrequency;
    private LinearLayout transationDetail, schemeDetailLayout, date_tenure_layout;
    /**
     * The frequency the user tapped or, in AMO mode, the one matching the order's frequency name;
     * null until then, which the slider listener, setEndDate, the debit-date click and submit all
     * check.
     */
    private SchemeFrequencyDetails selectedSchemeFrequency;
    private FrequecyListAdapter mFrequencyAdapter;
    private SchemeDetails objScheme;
    private GroupMemberUCCAccess selectedClient;
    /**
     * Non-null only when the fragment was built by the AMOOrder factory; it switches the screen
     * into a mode where fields are prefilled and disabled, submit is hidden, delete is shown and
     * the scheme is loaded by token instead of from the arguments.
     */
    private AMOOrder objAmoOrder;
    /**
     * Instalment amount that setData writes into the amount field; the AMO factory stores none, so
     * it reads as 0 there until setData overwrites the field with the order's amount.
     */
    private long amount;
    /**
     * True while the terms text shows up to 25 lines, false while it is cut to 2.
     */
    private boolean isExpand;
    private SeekBar tenureView;
    private ArrayList<Mandate> mandateList;
    private TextView minVal, maxVal, checkOutLbl, option;
    private EditText tenureVal;
    private SipDatePickerDialogFragment sipDtFragment;
    /**
     * selectedStartDate holds the chosen first debit date as converted for display and feeds
     * setEndDate and validateDate; sipDate is its first space-separated token and is sent as
     * SIPDate for new orders; selectedDtVal is the picker's own last value, handed back when the
     * picker reopens.
     */
    private String selectedStartDate, selectedDtVal, sipDate;
    /**
     * Starts empty rather than null, so the debit-date click can show "Dates are not found" before
     * any reply; getSIPdates replaces it only with a non-empty list.
     */
    private ArrayList<SIPDates> lstSchemeDates = new ArrayList<>();
    private SimpleDraweeView typeImg;
    /**
     * Text the folio field rejects, applied through the InputFilter built in setListenerstToViews.
     */
    private String blockCharacterSet = ":{}|<>,#@()^$+!`.~'\"";
    private MessageDialogFragment alertDialog;
    /**
     * Stays null until the EUIN reply succeeds; setOrderData refuses to send while it is null.
     */
    private EUINDetail euinDetailObj;
    private NestedScrollView mNestedScrollView;
    private MaterialShowcaseSequence mSequence;
    /**
     * Every showcase view built by setGuide, kept so onDestroyView can remove them from the
     * window; each setGuide call adds another full set.
     */
    private ArrayList<MaterialShowcaseView> mSequenceItemsList = new ArrayList<>();

    /**
     * Fragments need a public no-argument constructor so the system can recreate them; all inputs
     * go through the newInstance factories and their arguments bundle.
     */
    public XSIPOrderFragment() {

    }

    /**
     * Fetches the allowed debit dates for the current scheme and frequency, so it expects
     * objScheme and selectedSchemeFrequency to be set; the frequency tap in setFrequencyAdapter
     * and the generate-today toggle call it. A non-empty reply replaces lstSchemeDates, while an
     * empty or null one keeps the old list and shows an alert whose OK leaves the screen, with the
     * try catching the case where the fragment has no activity.
     */
    private void getSIPdates() {
        // The generate-today checkbox is sent as "Y" or "N" with the "XSIP" request type, which is
        // why toggling the box has to fetch the dates again.
        String inflowCheck = "N";
        if (mGenerateToday.isChecked())
            inflowCheck = "Y";

        Common.getSIPdates(getActivity(), objScheme.getAMCCode(), objScheme.getSchemeCode(), selectedSchemeFrequency.getSIPFrequency(), new Interface_methods.SchemeDateListener() {
            @Override
            public void setSchemeDateDetail(ArrayList<SIPDates> lstSipDates) {
                if (lstSipDates != null && lstSipDates.size() > 0) {

                    lstSchemeDates = lstSipDates;

                } else {
                    alertDialog = MessageDialogFragment.newInstance("Dates are not found", "OK", "", true, false, new Interface_methods.messageDialogButton() {
                        @Override
                        public void onClickNegativeButton(View view) {
                            alertDialog.dismiss();
                        }

                        @Override
                        public void onClickPositiveButton(View view) {
                            alertDialog.dismiss();
                            try {
                                getActivity().onBackPressed();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });

                    alertDialog.show(getActivity().getSupportFragmentManager(), "date_alert_msg");
                }
            }
        }, "XSIP", inflowCheck);
    }

    /**
     * Adds the XSIP-specific fields into the shared checkout page, looks up the views and sets the
     * starting state: folio hidden, debit date picked from a dialog rather than typed, tenure
     * slider off until a frequency is chosen, and the AMO-mode button and layout setup.
     */
    private void initializaViews() {


        transationDetail = mRootView.findViewById(R.id.transationDetail);
        LayoutInflater layoutInflater = LayoutInflater.from(getActivity());
        // The XSIP block is inflated on its own and added to transationDetail; the lookups below
        // search mRootView, so the views inside this block are found only because addView runs
        // first.
        LinearLayout innerView = (LinearLayout) layoutInflater.inflate(R.layout.fragment_xsip, null, false);
        transationDetail.addView(innerView);

        mEdtDebtDt = mRootView.findViewById(R.id.sipDate);
        frequencyView = mRootView.findViewById(R.id.frequencyView);
        submitOrder = mRootView.findViewById(R.id.btnSubmit);
        mEdtamount = mRootView.findViewById(R.id.edtAmount);
        chk_box_subscribe = mRootView.findViewById(R.id.chk_box_subscribe);
        folioNo = mRootView.findViewById(R.id.folioNo);
        schemeName = mRootView.findViewById(R.id.schemeName);
        clientName = mRootView.findViewById(R.id.clientName);
        clientCode = mRootView.findViewById(R.id.clientCode);
        schemeNav = mRootView.findViewById(R.id.schemeNav);
        mEndDate = mRootView.findViewById(R.id.endDate);
        mandateID = mRootView.findViewById(R.id.mandateID);
        mGenerateToday = mRootView.findViewById(R.id.generateToday);

        date_tenure_layout = mRootView.findViewById(R.id.date_tenure_layout);
        folioLbl = mRootView.findViewById(R.id.folio);
        minAmount = mRootView.findViewById(R.id.minAmount);
        cuttoff = mRootView.findViewById(R.id.cuttoffTime);
        settlementType = mRootView.findViewById(R.id.settlementType);
        schemeCode = mRootView.findViewById(R.id.schemeCode);
        euin = mRootView.findViewById(R.id.euin);
        isin = mRootView.findViewById(R.id.isin);
        expandScheme = mRootView.findViewById(R.id.expandScheme);
        termsExpand = mRootView.findViewById(R.id.expandTerms);
        termsConditions = mRootView.findViewById(R.id.termsConditions);
        expandScheme = mRootView.findViewById(R.id.expandScheme);
        termsExpand = mRootView.findViewById(R.id.expandTerms);
        imgBack = mRootView.findViewById(R.id.imgBack);
        lblMinAmount = mRootView.findViewById(R.id.lblMinAmount);
        schemeDetailLayout = mRootView.findViewById(R.id.schemeDetailLayout);
        minVal = mRootView.findViewById(R.id.minVal);
        maxVal = mRootView.findViewById(R.id.maxVal);
        tenureView = mRootView.findViewById(R.id.tenureSeekbar);
        tenureVal = mRootView.findViewById(R.id.tenureVal);
        checkOutLbl = mRootView.findViewById(R.id.checkOutLbl);
        deleteOrder = mRootView.findViewById(R.id.btnDelete);
        option = mRootView.findViewById(R.id.option);
        typeImg = mRootView.findViewById(R.id.typeImg);
        checkOutLbl.setText("CHECKOUT - XSIP");

        folioNo.setVisibility(View.GONE);
        folioLbl.setVisibility(View.GONE);

        // Not focusable, so a tap reaches onClick and opens the date picker instead of a keyboard.
        mEdtDebtDt.setFocusable(false);
        // Stays off until a frequency is picked, because its maximum and the minimum it respects
        // both come from that frequency.
        tenureView.setEnabled(false);

        mHelp = mRootView.findViewById(R.id.help_checkout);
        mNestedScrollView = mRootView.findViewById(R.id.nestedScrollView);

        // In AMO mode the submit button is relabelled and hidden and delete is shown, and the date
        // and tenure block appears at once because its values come from the order rather than from
        // a frequency tap.
        if (objAmoOrder != null) {
            submitOrder.setText("Modify Order");
            submitOrder.setVisibility(View.GONE);
            folioNo.setEnabled(false);
            deleteOrder.setVisibility(View.VISIBLE);
            date_tenure_layout.setVisibility(View.VISIBLE);
        } else
            date_tenure_layout.setVisibility(View.GONE);
        // Clearing sipDate and both date fields means a submit after toggling fails the blank
        // debit-date check until a new date is picked from the reloaded list.
        mGenerateToday.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // An AMO order's flag is only shown (setData), before any frequency is known; its
                // dates stay.
                if (objAmoOrder != null)
                    return;
                // reload the available dates and clear the chosen ones
                getSIPdates();
                mEdtDebtDt.setText("");
                mEndDate.setText("");
                sipDate = "";
            }
        });
    }

    /**
     * Factory for a new order; the keys "Scheme", "Amount" and "client" must match the ones
     * onCreate reads back.
     */
    public static XSIPOrderFragment newInstance(SchemeDetails objScheme, long amount, GroupMemberUCCAccess selectedClient) {

        XSIPOrderFragment f = new XSIPOrderFragment();

        Bundle args = new Bundle();
        args.putSerializable("Scheme", objScheme);
        args.putLong("Amount", amount);
        args.putSerializable("client", selectedClient);

        f.setArguments(args);

        return f;
    }

    /**
     * Routes the clickable views to onClick and keeps the tenure text box and slider in step: each
     * one writes to the other, and both paths end in setEndDate.
     */
    private void setListenerstToViews() {

        submitOrder.setOnClickListener(this);
        mandateID.setOnClickListener(this);
        mEdtDebtDt.setOnClickListener(this);
        termsExpand.setOnClickListener(this);
        expandScheme.setOnClickListener(this);
        imgBack.setOnClickListener(this);
        mHelp.setOnClickListener(this);
        deleteOrder.setOnClickListener(this);

        tenureView.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress below the frequency's minimum instalments leaves the text box and end
                // date as they were. With a minimum of 6, dragging to 4 changes nothing shown,
                // while dragging to 12 writes "12" and recomputes the end date.
                if (selectedSchemeFrequency != null) {
                    if (progress >= selectedSchemeFrequency.getSIPMinimumInstallmentNumbers()) {
                        tenureVal.setText(String.valueOf(progress));
                        tenureVal.setSelection(tenureVal.getText().toString().length());

                        setEndDate();
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        tenureVal.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Typed tenure drives the slider; setProgress clamps to the slider's maximum, and
                // when the progress actually changes onProgressChanged writes the clamped value
                // back. With a maximum of 120, typing "150" moves the slider to 120 and replaces
                // the text with "120" if the slider was elsewhere. Writing the same text back
                // re-enters this watcher, but setting an unchanged progress fires no change
                // callback, so the loop stops; empty text is skipped so a cleared box is never
                // parsed.
                if (!tenureVal.getText().toString().isEmpty()) {
                    tenureView.setProgress(Integer.parseInt(tenureVal.getText().toString()));
                    tenureVal.setSelection(tenureVal.getText().length());
                }
            }
        });

        // Returning "" discards inserted text that is contained in blockCharacterSet, such as a
        // single typed "#", and returning null keeps the input unchanged; the test takes the whole
        // inserted text as one substring, so typed characters are checked one at a time.
        InputFilter filter = new InputFilter() {

            public CharSequence filter(CharSequence source, int start,
                                       int end, Spanned dest, int dstart, int dend) {

                if (source != null && blockCharacterSet.contains(("" + source))) {
                    return "";
                }
                return null;
            }
        };
        // Caps the folio at 20 characters; the two filters run in array order.
        InputFilter filter1 = new InputFilter.LengthFilter(20);

        InputFilter[] inputFilterArray = {filter, filter1};
        folioNo.setFilters(inputFilterArray);

    }

    /**
     * Looks up the orders of a placed batch and picks the next screen from the first one. If it is
     * not an AMO order and its generate-today flag is "Y", PaymentActivity opens with the batch,
     * plus the failure summaries when there are any; otherwise MainActivity opens with the task
     * cleared and "for" set to "xsip_reg". An empty or null batch leaves the user here, and a text
     * reply through setDtObject is shown as a message.
     */
    public void CallGetBatchDetails(String batchNumber, ArrayList<OrderFailureSummary> objFailureSummary) {
        Common.getBatchDetails(getActivity(), batchNumber, new Interface_methods.setClickObject() {
            @Override
            public void setDtObject(Object dtObject) {
                String message = dtObject.toString();
                showMessageDialog(message);
            }

            @Override
            public void setObject(Object object) {
                ArrayList<OrderSummary> lstBatchOrderDetails = (ArrayList<OrderSummary>) object;
                if (lstBatchOrderDetails != null && lstBatchOrderDetails.size() > 0) {
                    if (objFailureSummary != null && objFailureSummary.size() > 0 && lstBatchOrderDetails.size() > 0 && !lstBatchOrderDetails.get(0).getStatus().equalsIgnoreCase("AMO") && lstBatchOrderDetails.get(0).getGenrateToday().equalsIgnoreCase("Y")) {
                        startActivity(new Intent(getActivity(), PaymentActivity.class).putExtra("orderSummary", lstBatchOrderDetails).putExtra("orderFailureSummary", objFailureSummary));
                    } else if (lstBatchOrderDetails.size() > 0 && !lstBatchOrderDetails.get(0).getStatus().equalsIgnoreCase("AMO") && lstBatchOrderDetails.get(0).getGenrateToday().equalsIgnoreCase("Y"))
                        startActivity(new Intent(getActivity(), PaymentActivity.class).putExtra("orderSummary", lstBatchOrderDetails));
                    else
                        startActivity(new Intent(getActivity(), MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).putExtra("for", "xsip_reg"));

                    // Finishes only after one of the activities above was started, so this
                    // submitted form is not left on the back stack.
                    getActivity().finish();
                }
            }
        });

    }

    /**
     * First step of setup, called from onCreateView. The EUIN is stored for setData and
     * setOrderData; then an AMO order loads its scheme by token, and a new order fetches mandates
     * unless some are already held. A failed reply only shows the error, so the chain stops there
     * and euinDetailObj stays null, which makes setOrderData refuse to send.
     */
    public void getEUINNumber() {
        Common.getEUINNumber(getActivity(), new Interface_methods.setEUINListener() {
            @Override
            public void setFalseEUINResponse(String errorMessage) {
                Common.showDialog(errorMessage, getActivity());
            }

            @Override
            public void setTrueEUINResponse(EUINDetail euinNumberObject) {
                euinDetailObj = euinNumberObject;

                if (euinDetailObj != null) {
                    euin.setText(euinDetailObj.getEUIN());
                }

                // The AMO path has no objScheme yet, so setDataFromISIN loads it first and fetches
                // mandates from its own reply; setData would dereference objScheme.
                if (objAmoOrder != null) {
                    setDataFromISIN();
                } else {
                    if (mandateList == null || mandateList.size() <= 0) {
                        getMandateID();
                    }
                }


            }
        });
    }

    /**
     * Loads the frequency options for the scheme; a non-empty list builds the frequency strip and
     * reruns setData, whose getFrequency call is then skipped because lstSchemeFrequency is set.
     * An empty or null list shows an alert whose OK leaves the screen.
     */
    public void getFrequency() {
        Common.getSchemeFrequencyDetailsV1(getActivity(), objScheme.getAMCCode(), objScheme.getSchemeCode(), objScheme.getISIN(), new Interface_methods.SchemeFrequencyListener() {
            @Override
            public void setSchemeFrequencyDetail(ArrayList<SchemeFrequencyDetails> schemeFrequencyList) {
                lstSchemeFrequency = schemeFrequencyList;
                if (lstSchemeFrequency != null && lstSchemeFrequency.size() > 0) {
                    setFrequencyAdapter();
                    setData();
                } else {
                    alertDialog = MessageDialogFragment.newInstance("Frequency Detail not found", "OK", "", true, false, new Interface_methods.messageDialogButton() {
                        @Override
                        public void onClickNegativeButton(View view) {
                            alertDialog.dismiss();
                        }

                        @Override
                        public void onClickPositiveButton(View view) {
                            alertDialog.dismiss();
                            try {
                                getActivity().onBackPressed();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });

                    alertDialog.show(getActivity().getSupportFragmentManager(), "fragment_alert_msg");
                }
            }
        }, "XSIP");

    }

    /**
     * Loads the client's mandates by UCC. Only a null reply is handled as a failure, with an alert
     * that leaves the screen; an empty list still calls setData, and the mandate field then offers
     * nothing to pick.
     */
    public void getMandateID() {
        Common.getMandateIDList(getActivity(), selectedClient.getUCC(), new Interface_methods.getMandate() {
            @Override
            public void setMandateList(ArrayList<Mandate> mandtList) {
                mandateList = mandtList;
                if (mandateList == null) {
                    alertDialog = MessageDialogFragment.newInstance("Mandate list not found", "OK", "", true, false, new Interface_methods.messageDialogButton() {
                        @Override
                        public void onClickNegativeButton(View view) {
                            alertDialog.dismiss();
                        }

                        @Override
                        public void onClickPositiveButton(View view) {
                            alertDialog.dismiss();
                            try {
                                getActivity().onBackPressed();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });

                    alertDialog.show(getActivity().getSupportFragmentManager(), "fragment_alert_msg");
                } else
                    setData();
            }
        });
    }

    /**
     * One handler for every clickable view, chosen by view id.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.mandateID) {
            // The popup rows are built from mandateList in list order, so the tapped row's
            // position indexes the same mandate whose id is copied into the field.
            if (mandateList != null && mandateList.size() > 0) {
                ArrayList<String> mandateNumberList = new ArrayList<>();
                for (Mandate mandate : mandateList) {
                    mandateNumberList.add(String.valueOf(mandate.getMandateId()));
                }
                final ListPopupWindow popup = new ListPopupWindow(getActivity());
                ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(),
                        R.layout.list_item, mandateNumberList);
                popup.setAdapter(adapter);
                popup.setAnchorView(mandateID);
                popup.setModal(true);
                popup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

                        mandateID.setText(mandateList.get(position).getMandateId());


                        popup.dismiss();
                    }
                });
                popup.show();

            }
        } else if (v.getId() == R.id.sipDate) {
            // A frequency has to be chosen first, because choosing it is what fills lstSchemeDates
            // through getSIPdates.
            if (selectedSchemeFrequency == null) {
                showMessageDialog("Kindly select frequency to proceed");
            } else if (lstSchemeDates == null || lstSchemeDates.isEmpty()) {
                showMessageDialog("Dates are not found");
            } else {
                // The previous pick in selectedDtVal is handed back to the picker. When a date is
                // chosen, it is converted once to fill selectedStartDate and sipDate and once more
                // for the field, and then the end date is recomputed from it.
                sipDtFragment = SipDatePickerDialogFragment.newInstance(selectedDtVal, lstSchemeDates, null, new Interface_methods.setClickObject() {
                    @Override
                    public void setDtObject(Object dtObject) {
                        selectedDtVal = (String) dtObject;
                    }

                    @Override
                    public void setObject(Object object) {
                        Log.e("=>", "=>" + object.toString());
                        selectedStartDate = Common.convertDate(object.toString(), Common.dateFormat_ddMMyyyy_FD);
                        sipDate = selectedStartDate.split(" ")[0];
                        mEdtDebtDt.setText(Common.convertDate(object.toString(), Common.dateFormat_ddMMyyyy_FD));

                        setEndDate();
                    }
                });

                sipDtFragment.show(getActivity().getSupportFragmentManager(), "sipDtFragment");


            }
        } else if (v.getId() == R.id.btnSubmit) {

            // Checks run in this order and stop at the first failure, each showing one message:
            // terms, mandate, debit date, tenure text, amount text, frequency, amount range, then
            // the start date in validateDate.
            if (!chk_box_subscribe.isChecked()) {
                showMessageDialog("Please check terms and conditions.");
            } else if (mandateID.getText().toString().isEmpty()) {
                showMessageDialog("Please select mandateID");
            } else if (mEdtDebtDt.getText().toString().length() <= 0) {
                showMessageDialog("Debit date should not be blank");
            } else if (tenureVal.getText().toString().length() <= 0) {
                showMessageDialog("tenure should be greater than 0.");
            } else if (mEdtamount.getText().toString().trim().equalsIgnoreCase("")) {
                showMessageDialog("amount should be greater than 0.");
            } else if (selectedSchemeFrequency == null) {
                showMessageDialog("Kindly select frequency to proceed");
            } else if (!mEdtamount.getText().toString().trim().equalsIgnoreCase("") && selectedSchemeFrequency != null && (Double.parseDouble(mEdtamount.getText().toString().trim()) < selectedSchemeFrequency.getSIPMinimumInstallmentAmount() || Double.parseDouble(mEdtamount.getText().toString().trim()) > selectedSchemeFrequency.getSIPMaximumInstallmentAmount()
                    || (selectedSchemeFrequency.getSIPMultiplierAmount() > 0 && Double.parseDouble(mEdtamount.getText().toString().trim()) % selectedSchemeFrequency.getSIPMultiplierAmount() != 0)) && !submitOrder.getText().toString().equalsIgnoreCase("Cancel Order")) {
                // Reached when the amount is below the frequency's minimum, above its maximum, or
                // not a whole multiple of a positive multiplier. With minimum 500, maximum 100000
                // and multiplier 100, 1250 fails because 1250 % 100 = 50, while 1300 passes; a
                // multiplier of 0 skips the multiple test, and the whole check is bypassed while
                // the button reads "Cancel Order".
                showMessageDialog("Amount should be between " + selectedSchemeFrequency.getSIPMinimumInstallmentAmount() + " and " + selectedSchemeFrequency.getSIPMaximumInstallmentAmount() + " and in multiple of " + selectedSchemeFrequency.getSIPMultiplierAmount() + ".");
            } else if (validateDate()) {
                // The "Cancel Order" label leads to a confirm dialog and skips the tenure range;
                // any other label must pass the tenure range before setOrderData runs.
                if (submitOrder.getText().toString().equalsIgnoreCase("Cancel Order")) {
                    alertDialog = MessageDialogFragment.newInstance(getResources().getString(R.string.cancel_order), "Ok", "Cancel", true, true, new Interface_methods.messageDialogButton() {
                        @Override
                        public void onClickNegativeButton(View view) {
                            alertDialog.dismiss();
                        }

                        @Override
                        public void onClickPositiveButton(View view) {
                            alertDialog.dismiss();
                            // An empty actionMode lets setOrderData take the transaction type from
                            // the button text, which here gives Cancel.
                            setOrderData("");
                        }
                    });
                    alertDialog.setCancelable(false);
                    alertDialog.show(getActivity().getSupportFragmentManager(), "fragment_alert_msg");
                } else {
                    // Tenure must lie within the frequency's instalment bounds, both ends
                    // included: with bounds 6 and 120, both 6 and 120 pass, while 5 or 121 shows
                    // the range message.
                    if (!tenureVal.getText().toString().trim().equalsIgnoreCase("") && selectedSchemeFrequency != null && !submitOrder.getText().toString().equalsIgnoreCase("Cancel Order") && (Double.parseDouble(tenureVal.getText().toString().trim()) >= selectedSchemeFrequency.getSIPMinimumInstallmentNumbers() && Double.parseDouble(tenureVal.getText().toString().trim()) <= selectedSchemeFrequency.getSIPMaximumInstallmentNumbers())) {
                        setOrderData("");
                    } else {
                        showMessageDialog("Tenure should be between " + selectedSchemeFrequency.getSIPMinimumInstallmentNumbers() + " and " + selectedSchemeFrequency.getSIPMaximumInstallmentNumbers());
                    }
                }
            }
        } else if (v.getId() == R.id.btnDelete) {
            // Delete needs only the terms box and a confirmation; it skips the field and date
            // checks that submit runs.
            if (!chk_box_subscribe.isChecked()) {
                showMessageDialog("Please accept terms and conditions.");
            } else {
                alertDialog = MessageDialogFragment.newInstance(getResources().getString(R.string.cancel_order), "Ok", "Cancel", true, true, new Interface_methods.messageDialogButton() {
                    @Override
                    public void onClickNegativeButton(View view) {
                        alertDialog.dismiss();
                    }

                    @Override
                    public void onClickPositiveButton(View view) {
                        alertDialog.dismiss();
                        // "delete" makes setOrderData send Cancel, take a failure summary's
                        // message when there is one, go straight to the main screen on OK and log
                        // the cancelled event.
                        setOrderData("delete");
                    }
                });
                alertDialog.setCancelable(false);
                alertDialog.show(getActivity().getSupportFragmentManager(), "fragment_alert_msg");
            }
        } else if (v.getId() == R.id.expandTerms) {
            // Toggles between a 2-line and a 25-line terms preview, with the arrow at 270 degrees
            // when collapsed and at 90 when expanded.
            if (isExpand) {
                termsExpand.setRotation(270);
                termsConditions.setMaxLines(2);
                isExpand = false;
            } else {
                termsExpand.setRotation(90);
                isExpand = true;
                termsConditions.setMaxLines(25);
            }
        } else if (v.getId() == R.id.expandScheme) {
            // The panel's current visibility serves as its state, so no separate flag is kept for
            // it; setGuide's scheme step uses the same angles.
            if (schemeDetailLayout.getVisibility() == View.VISIBLE) {
                Common.collapse(schemeDetailLayout);
                expandScheme.setRotation(270);
            } else {
                Common.expand(schemeDetailLayout);
                expandScheme.setRotation(90);
            }
        } else if (v.getId() == R.id.imgBack) {
            try {
                getActivity().onBackPressed();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (v.getId() == R.id.help_checkout) {
            // true resets the guide's stored progress, so the walkthrough runs again even after it
            // was finished.
            setGuide(true);
        }
    }

    /**
     * Reads the factory arguments. With the AMO factory "Scheme" is absent, so objScheme stays
     * null until setDataFromISIN, and "Amount" reads as 0.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            objScheme = (SchemeDetails) getArguments().getSerializable("Scheme");
            amount = getArguments().getLong("Amount");
            selectedClient = (GroupMemberUCCAccess) getArguments().getSerializable("client");

            if (getArguments().getSerializable("AMOOrder") != null)
                objAmoOrder = (AMOOrder) getArguments().getSerializable("AMOOrder");
        }
    }

    /**
     * Builds the views and starts loading. setData runs here only for a new order, because it
     * dereferences objScheme, which an AMO order does not have yet; the EUIN request then
     * continues the setup chain.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.layout_checkoutpage, container, false);

        initializaViews();
        setListenerstToViews();
        getEUINNumber();
        if (objAmoOrder == null)
            setData();

        return mRootView;
    }

    /**
     * Removes every showcase overlay that setGuide built, so none stays attached to the window
     * once this view is gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mSequence != null && mSequenceItemsList != null && !mSequenceItemsList.isEmpty()) {
            for (MaterialShowcaseView view : mSequenceItemsList) {
                view.removeFromWindow();
            }
        }
    }

    /**
     * Reports this screen to Firebase Analytics each time it resumes; the null check skips the
     * call when the fragment has no activity.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() != null) {
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
            firebaseAnalytics.setCurrentScreen(getActivity(), "MF_XSIP_Order_Screen", getClass().getSimpleName());
        }
    }

    /**
     * Posting to the main looper runs setGuide in a later message, after view creation has
     * finished; false leaves the stored guide progress untouched.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                setGuide(false);
            }
        });
    }

    /**
     * Fills the form from objScheme, the client, the EUIN and, in AMO mode, the order. It runs
     * several times during setup (from onCreateView, the mandate reply and the frequency reply),
     * so each step overwrites rather than adds, and it requests frequencies only while none are
     * loaded.
     */
    public void setData() {
        schemeName.setText(objScheme.getSchemeName() + "-" + objScheme.getSchemeType());

        // A positive NAV uses the grouped pattern and anything else uses "0.000"; 12.3456 shows as
        // 12.346 after the rupee symbol.
        if (objScheme.getNAVValue() > 0)
            schemeNav.setText(getResources().getString(R.string.rupee_symbol) + new DecimalFormat("#,##,###.000").format(objScheme.getNAVValue()));
        else
            schemeNav.setText(getResources().getString(R.string.rupee_symbol) + new DecimalFormat("0.000").format(objScheme.getNAVValue()));

        // Each run resets the amount field to the argument amount; in AMO mode the block below
        // then replaces it with the order's amount.
        mEdtamount.setText(String.valueOf(amount));
        lblMinAmount.setText("Min. Purchase");
        minAmount.setText(String.valueOf(objScheme.getMinPurAmt()));
        cuttoff.setText(objScheme.getPurCutoffTime());
        settlementType.setText(objScheme.getSettlementType());
        schemeCode.setText(objScheme.getSchemeCode());

        if (euinDetailObj != null)
            euin.setText(euinDetailObj.getEUIN());

        isin.setText(objScheme.getISIN());

        if (selectedClient != null) {
            clientCode.setText(selectedClient.getUCC());
            clientName.setText(selectedClient.getClientName());
        }

        // The AMC logo file name is the AMC code with spaces turned into hyphens plus ".png", so
        // "AB CD" becomes "AB-CD.png" under NetworkConstants.AMC_IMAGE_BASE_URL.
        String imageURL = NetworkConstants.AMC_IMAGE_BASE_URL + objScheme.getAMCCode().replace(" ", "-") + ".png";

        Uri uri = Uri.parse(imageURL);
        typeImg.setImageURI(uri);

        option.setText(objScheme.getIsDividen());

        // Copies the order into the form and disables the fields. The tenure is cut to an int, so
        // 12.0 shows as "12", and writing it also drives the tenure watcher and slider.
        if (objAmoOrder != null) {
            tenureVal.setText(String.valueOf(new Double(objAmoOrder.getTenure()).intValue()));
            mEndDate.setText(Common.convertDate(objAmoOrder.getEndDate(), "MM/dd/yyyy"));
            mEdtDebtDt.setText(Common.convertDate(objAmoOrder.getStartDate(), "MM/dd/yyyy"));
            mandateID.setText(objAmoOrder.getMandateID());
            mEdtamount.setText(String.valueOf(objAmoOrder.getAmount()));
            tenureVal.setEnabled(false);

            // Only a case-insensitive "y" checks the box; the change listener returns early for
            // AMO orders, so this neither reloads dates nor clears the date fields.
            if (objAmoOrder.getGenrateToday().equalsIgnoreCase("y")) {
                mGenerateToday.setChecked(true);
            }
            mGenerateToday.setEnabled(false);
            mEdtDebtDt.setEnabled(false);
            mEndDate.setEnabled(false);
            mandateID.setEnabled(false);
            mEdtamount.setEnabled(false);
        }
        // The frequency reply calls setData again, and by then this request is skipped because the
        // list is set.
        if (lstSchemeFrequency == null)
            getFrequency();

    }

    /**
     * AMO-mode loader for objScheme: the order's token goes out with the client's UCC and "R", and
     * the first scheme returned replaces objScheme before mandates are fetched. A null reply shows
     * "No Records found", and that text makes showMessageDialog's OK leave the screen.
     */
    public void setDataFromISIN() {
        String sISIN = "";
        if (objAmoOrder != null) {
            sISIN = objAmoOrder.getToken();
        }

        Common.getSchemeData4Token(getActivity(), selectedClient.getUCC(), "R", sISIN, new Interface_methods.setSchemeListener() {
            @Override
            public void setSchemeList(ArrayList<SchemeDetails> schemeList) {
                if (schemeList != null) {
                    objScheme = schemeList.get(0);
                    if (mandateList == null || mandateList.size() <= 0) {
                        getMandateID();
                    }
                } else
                    showMessageDialog("No Records found");
            }
        });

    }

    /**
     * Computes the last debit date from selectedStartDate and the tenure: the n-th debit falls n-1
     * periods after the first, so a tenure of 1 gives the start date itself. It clears the end
     * date when the tenure is empty or no frequency is chosen, and a parse error is printed and
     * leaves the field unchanged.
     */
    public void setEndDate() {
        if (tenureVal.getText().toString().equalsIgnoreCase("") || selectedSchemeFrequency == null) {
            mEndDate.setText("");
        } else {
            try {
                int multiplier = 1;
                DateFormat dateFormat = new SimpleDateFormat(Common.dateFormat_ddMMyyyy, Locale.ENGLISH);
                Date edtDebtDtVAL = dateFormat.parse(selectedStartDate);

                Calendar cal = Calendar.getInstance();
                cal.setTime(edtDebtDtVAL);
                // The frequency name picks a month step from Common's tenure constants; a name
                // that matches none of the four keeps multiplier 1.
                if (selectedSchemeFrequency.getSIPFrequency().equalsIgnoreCase(Common.str_tenure_monthly)) {
                    multiplier = Common.tenure_monthly;
                } else if (selectedSchemeFrequency.getSIPFrequency().equalsIgnoreCase(Common.str_tenure_quaterly)) {
                    multiplier = Common.tenure_quaterly;
                } else if (selectedSchemeFrequency.getSIPFrequency().equalsIgnoreCase(Common.str_tenure_halfyearly)) {
                    multiplier = Common.tenure_half_yearly;
                } else if (selectedSchemeFrequency.getSIPFrequency().equalsIgnoreCase(Common.str_tenure_yearly)) {
                    multiplier = Common.tenure_yearly;
                }

                // A non-monthly frequency left at multiplier 1 counts days, so tenure 5 from day
                // 10 ends on day 14. Quarterly steps (tenure-1) times its multiplier in months,
                // yearly adds tenure-1 years directly (tenure 3 adds 2 years), and monthly and
                // half-yearly use the last branch with their own multipliers.
                if (multiplier == 1 && !selectedSchemeFrequency.getSIPFrequency().equalsIgnoreCase(Common.str_tenure_monthly)) {
                    cal.add(Calendar.DAY_OF_MONTH, Integer.parseInt(tenureVal.getText().toString()) - 1);
                } else if (selectedSchemeFrequency.getSIPFrequency().equalsIgnoreCase(Common.str_tenure_quaterly)) {
                    cal.add(Calendar.MONTH, (Integer.parseInt(tenureVal.getText().toString()) - 1) * multiplier);
                } else if (selectedSchemeFrequency.getSIPFrequency().equalsIgnoreCase(Common.str_tenure_yearly)) {
                    cal.add(Calendar.YEAR, (Integer.parseInt(tenureVal.getText().toString()) - 1));
                } else {
                    cal.add(Calendar.MONTH, (Integer.parseInt(tenureVal.getText().toString()) - 1) * multiplier);
                }

                Date endDt = cal.getTime();
                String end = dateFormat.format(endDt);

                // Shown as "dd MMM yyyy", like the start date, so submit can read it back.
                mEndDate.setText(end);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds the horizontal frequency strip. A tap stores the frequency, opens the date and tenure
     * block, sets the slider maximum and the min and max labels from its instalment limits, shows
     * its minimum instalment amount, clears the debit date and reloads the allowed dates.
     */
    public void setFrequencyAdapter() {
        mFrequencyAdapter = new FrequecyListAdapter(lstSchemeFrequency, getActivity(), new Interface_methods.setClickObject() {
            @Override
            public void setObject(Object object) {
                selectedSchemeFrequency = (SchemeFrequencyDetails) object;
                date_tenure_layout.setVisibility(View.VISIBLE);
                tenureView.setMax(selectedSchemeFrequency.getSIPMaximumInstallmentNumbers());
                tenureView.setEnabled(true);
                minVal.setText(String.valueOf(selectedSchemeFrequency.getSIPMinimumInstallmentNumbers()));
                maxVal.setText(String.valueOf(selectedSchemeFrequency.getSIPMaximumInstallmentNumbers()));
                mEdtDebtDt.setText("");
                minAmount.setText(String.valueOf(selectedSchemeFrequency.getSIPMinimumInstallmentAmount()));
                getSIPdates();
            }

            @Override
            public void setDtObject(Object dtObject) {

            }
        });
        frequencyView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));

        // Stays -1 when there is no AMO order or no frequency name matches the order's; otherwise
        // the first case-insensitive match is preselected and stored.
        int selectedPosition = -1;

        if (objAmoOrder != null) {

            for (int position = 0; position < lstSchemeFrequency.size(); position++) {
                if (lstSchemeFrequency.get(position).getSIPFrequency().equalsIgnoreCase(objAmoOrder.getSIPFrequency())) {
                    selectedPosition = position;
                    selectedSchemeFrequency = lstSchemeFrequency.get(position);
                    break;
                }
            }
        }

        mFrequencyAdapter.setSelectedPosition(selectedPosition);

        // "modify" mode and a disabled slider keep the order's frequency and tenure fixed; the
        // labels get the same values a tap would set, without the date reload.
        if (objAmoOrder != null) {
            mFrequencyAdapter.setFrom("modify");
            if (selectedSchemeFrequency != null) {
                tenureView.setMax(selectedSchemeFrequency.getSIPMaximumInstallmentNumbers());
                tenureView.setEnabled(false);
                minVal.setText(String.valueOf(selectedSchemeFrequency.getSIPMinimumInstallmentNumbers()));
                maxVal.setText(String.valueOf(selectedSchemeFrequency.getSIPMaximumInstallmentNumbers()));
                minAmount.setText(String.valueOf(selectedSchemeFrequency.getSIPMinimumInstallmentAmount()));
            }
        }
        frequencyView.setAdapter(mFrequencyAdapter);
    }

    /**
     * Builds the walkthrough that highlights, in order, the scheme expander, mandate, amount,
     * frequency, start-today box, debit date, manual tenure, tenure slider, end date, terms and
     * submit. PrefsManager and the sequence use the same key "XSIPSingleOrderGuidance", so the
     * reset applies to this sequence.
     */
    public void setGuide(boolean isFromInfoIcon) {
        // Scrolls to the top first so the first targets are on screen.
        mNestedScrollView.fullScroll(View.FOCUS_UP);
        if (isFromInfoIcon)
            new PrefsManager(getActivity(), "XSIPSingleOrderGuidance").resetShowcase();

        ShowcaseConfig config = new ShowcaseConfig();
        config.setRenderOverNavigationBar(true);
        mSequence = new MaterialShowcaseSequence(getActivity(), "XSIPSingleOrderGuidance");
        mSequence.setConfig(config);

        // Without an activity no step is built and the sequence is not started.
        if (getActivity() != null) {
            MaterialShowcaseView view = Utils.commonHelpShowcaseView(getActivity(), mRootView.findViewById(R.id.expandScheme), "Click on the slider to see complete details of the selected scheme")
                    .withCircleShape()
                    .build();
            mSequence.addSequenceItem(view);
            mSequenceItemsList.add(view);
            view.addShowcaseListener(new IShowcaseListener() {
                @Override
                public void onShowcaseDisplayed(MaterialShowcaseView showcaseView) {

                }

                @Override
                public void onShowcaseDismissed(MaterialShowcaseView showcaseView) {
                    Common.expand(schemeDetailLayout);
                    expandScheme.setRotation(90);
                    // When the scheme step closes, the scheme panel is expanded and then collapsed
                    // again 1000 ms later, with the arrow rotated to match.
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            Common.collapse(schemeDetailLayout);
                            expandScheme.setRotation(270);
                        }
                    }, 1000);
                }
            });

            MaterialShowcaseView view5 = Utils.commonHelpShowcaseView(getActivity(), mRootView.findViewById(R.id.layoutMandateID), "Mandate Id mapped to XSIP for future instalment debit")
                    .build();
            mSequence.addSequenceItem(view5);
            mSequenceItemsList.add(view5);

            MaterialShowcaseView view2 = Utils.commonHelpShowcaseView(getActivity(), mRootView.findViewById(R.id.layoutAmount), "Enter SIP instalment Amount")
                    .build();
            mSequence.addSequenceItem(view2);
            mSequenceItemsList.add(view2);

            MaterialShowcaseView view1 = Utils.commonHelpShowcaseView(getActivity(), mRootView.findViewById(R.id.frequencyView), "Choose frequency of SIP investment")
                    .build();
            mSequence.addSequenceItem(view1);
            mSequenceItemsList.add(view1);
            view1.addShowcaseListener(new IShowcaseListener() {
                @Override
                public void onShowcaseDisplayed(MaterialShowcaseView showcaseView) {

                }

                @Override
                public void onShowcaseDismissed(MaterialShowcaseView showcaseView) {
                    // After the frequency step the page scrolls to the bottom of the terms block,
                    // bringing the remaining targets down to the submit button into view.
                    mNestedScrollView.scrollTo(0, mRootView.findViewById(R.id.termsLayout).getBottom());
                }
            });

            MaterialShowcaseView checkBox = Utils.commonHelpShowcaseView(getActivity(), mRootView.findViewById(R.id.startToday), "Start your Investment today itself")
                    .build();
            mSequence.addSequenceItem(checkBox);
            mSequenceItemsList.add(checkBox);

            MaterialShowcaseView view3 = Utils.commonHelpShowcaseView(getActivity(), mRootView.findViewById(R.id.layoutsipDate), "Choose your debit date")
                    .build();
            mSequence.addSequenceItem(view3);
            mSequenceItemsList.add(view3);

            MaterialShowcaseView view4 = Utils.commonHelpShowcaseView(getActivity(), mRootView.findViewById(R.id.manualTenureEntry), "Enter the tenure of Investment manually")
                    .build();
            mSequence.addSequenceItem(view4);
            mSequenceItemsList.add(view4);

            MaterialShowcaseView view6 = Utils.commonHelpShowcaseView(getActivity(), mRootView.findViewById(R.id.sliderTenureEntry), "Or enter the tenure using slider")
                    .build();
            mSequence.addSequenceItem(view6);
            mSequenceItemsList.add(view6);

            MaterialShowcaseView view7 = Utils.commonHelpShowcaseView(getActivity(), mRootView.findViewById(R.id.layoutEndDate), "End date auto calculated")
                    .build();
            mSequence.addSequenceItem(view7);
            mSequenceItemsList.add(view7);

            MaterialShowcaseView view8 = Utils.commonHelpShowcaseView(getActivity(), mRootView.findViewById(R.id.termsLayout), "Accept terms & conditions to submit order")
                    .build();
            mSequence.addSequenceItem(view8);
            mSequenceItemsList.add(view8);

            MaterialShowcaseView view9 = Utils.commonHelpShowcaseView(getActivity(), mRootView.findViewById(R.id.btnSubmit), "Finalise and submit your order")
                    .build();
            mSequence.addSequenceItem(view9);
            mSequenceItemsList.add(view9);
            // The steps show one at a time in the order they were added.
            mSequence.start();


        }
    }

    /**
     * Builds and sends the place-order request. An empty actionMode derives the transaction type
     * from the submit button's text: "Submit Order" gives Fresh, "Modify Order" gives Modify,
     * anything else gives Cancel. A non-empty actionMode always gives Cancel. When the EUIN reply
     * left euinDetailObj null, a message shows and nothing is sent.
     */
    public void setOrderData(final String actionMode) {
        // Checked before the progress dialog opens, so a refusal leaves no spinner to dismiss.
        if (euinDetailObj == null) {
            showMessageDialog("Unable to place order. Please try again.");
            return;
        }
        mProgressHUD = ProgressHUD.show(getActivity(), "Connecting", true, false, null);

        EncryptionDecryption encryptionDecryption = new EncryptionDecryption();
        String txntype = "Fresh";

        if (actionMode.isEmpty()) {
            if (submitOrder.getText().toString().equalsIgnoreCase("Submit Order"))
                txntype = "Fresh";
            else if (submitOrder.getText().toString().equalsIgnoreCase("Modify Order"))
                txntype = "Modify";
            else
                txntype = "Cancel";
        } else
            txntype = "Cancel";

        // Common.getTradeMap supplies the shared trade fields for the type, and the XSIP-only
        // fields follow, each value passed through encryptAsBase64 before it goes into the map.
        HashMap<String, String> request = Common.getTradeMap(getActivity(), txntype, objScheme, selectedClient, "XSIP", euinDetailObj);

        request.put("Amount", encryptionDecryption.encryptAsBase64(mEdtamount.getText().toString()));
        if (objAmoOrder != null) {
            // Start and end dates are read back from the displayed fields and converted with
            // Common.dateFormat_ddMMyyyy; both branches convert the start the same way.
            request.put("StartDate", encryptionDecryption.encryptAsBase64(Common.convertDateForAPI(mEdtDebtDt.getText().toString(), Common.dateFormat_ddMMyyyy)));
        } else {
            request.put("StartDate", encryptionDecryption.encryptAsBase64(Common.convertDateForAPI(mEdtDebtDt.getText().toString(), Common.dateFormat_ddMMyyyy)));
        }
        request.put("Tenure", encryptionDecryption.encryptAsBase64(tenureVal.getText().toString()));
        request.put("SIPFrequency", encryptionDecryption.encryptAsBase64(selectedSchemeFrequency.getSIPFrequency()));
        // AMO orders never set sipDate, so their SIPDate is taken from the displayed start date's
        // first token instead.
        if (objAmoOrder != null) {
            request.put("SIPDate", encryptionDecryption.encryptAsBase64(mEdtDebtDt.getText().toString().split(" ")[0]));
        } else
            request.put("SIPDate", encryptionDecryption.encryptAsBase64(sipDate));

        request.put("EndDate", encryptionDecryption.encryptAsBase64(Common.convertDateForAPI(mEndDate.getText().toString(), Common.dateFormat_ddMMyyyy)));
        request.put("MandateID", encryptionDecryption.encryptAsBase64(mandateID.getText().toString()));

        Log.e("StartDate", "=>" + Common.convertDateForAPI(selectedStartDate, Common.dateFormat_ddMMyyyy));
        Log.e("EndDate", "=>" + Common.convertDateForAPI(mEndDate.getText().toString(), Common.dateFormat_ddMMyyyy));

        // The generate-today choice is sent with the same "Y" and "N" values getSIPdates used for
        // the date list.
        if (mGenerateToday.isChecked()) {
            request.put("GenerateToday", encryptionDecryption.encryptAsBase64("Y"));
            Log.e("GenerateToday", "Y");
        } else {
            request.put("GenerateToday", encryptionDecryption.encryptAsBase64("N"));
            Log.e("GenerateToday", "N");

        }

        // AMO requests also carry the order's transaction id and an "AMO" marker.
        if (objAmoOrder != null) {
            request.put("TransactionID", encryptionDecryption.encryptAsBase64(String.valueOf(objAmoOrder.getTxnID())));
            request.put("AMO", encryptionDecryption.encryptAsBase64("AMO"));
        }

        com.milevik.wealthtracker.investpal.Constants.NetworkConstants.logtimber("/api/Clientapp/PlaceOrderNormal", "XSIPOrderFragment");

        // A new Retrofit instance is built on each call, using Common's HTTP client and the base
        // URL, and Gson parses the reply into MyRetro.
        Retrofit retrofit = new Retrofit.Builder()
                .client(Common.getRequestHeader())
                .baseUrl(com.milevik.wealthtracker.investpal.Constants.NetworkConstants.BaseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        Interface_methods.PlaceOrderNormal methods = retrofit.create(Interface_methods.PlaceOrderNormal.class);
        Call<MyRetro> call = methods.setPlaceOrderNormal(request);

        Log.e("=>XSIP", request.toString());

        // enqueue runs the request in the background and, on Android, delivers onResponse or
        // onFailure on the main thread, so the dialog and activity calls inside can touch the UI.
        call.enqueue(new Callback<MyRetro>() {
            @Override
            public void onResponse(Call<MyRetro> call, Response<MyRetro> response) {


                // The spinner closes first on every response.
                if (mProgressHUD != null && mProgressHUD.isShowing())
                    mProgressHUD.dismiss();
                if (response.isSuccessful()) {
                    final MyRetro myRetro = response.body();

                    // Status "s" in any case means the request was accepted; any other status
                    // shows the server's message and keeps the form for another try.
                    if (myRetro.getMyStatus().equalsIgnoreCase("s")) {
                        String message = myRetro.getMessage();
                        // For AMO orders the first failure summary's message, when present,
                        // replaces the general one.
                        if (objAmoOrder != null && myRetro.getData() != null && myRetro.getData().getOrderFailureSummary() != null && myRetro.getData().getOrderFailureSummary().size() > 0)
                            message = myRetro.getData().getOrderFailureSummary().get(0).getMessage();

                        // Like the check above, a delete response takes its message from the
                        // first failure summary when one is present.
                        if (!actionMode.isEmpty() && myRetro.getData() != null && myRetro.getData().getOrderFailureSummary() != null && myRetro.getData().getOrderFailureSummary().size() > 0)
                            message = myRetro.getData().getOrderFailureSummary().get(0).getMessage();

                        alertDialog = MessageDialogFragment.newInstance(message, "OK", "", true, false, new Interface_methods.messageDialogButton() {
                            @Override
                            public void onClickNegativeButton(View view) {
                                alertDialog.dismiss();
                            }

                            @Override
                            public void onClickPositiveButton(View view) {
                                alertDialog.dismiss();
                                // A new or modified order goes to the batch lookup only when Id is
                                // present, is not "null" or "0", and this is not an AMO order;
                                // every other case, and every delete, reopens MainActivity with
                                // the task cleared.
                                if (actionMode.isEmpty()) {
                                    ArrayList<OrderFailureSummary> objFailureSummary = null;
                                    if (myRetro.getData() != null && myRetro.getData().getOrderFailureSummary() != null && myRetro.getData().getOrderFailureSummary().size() > 0) {
                                        objFailureSummary = myRetro.getData().getOrderFailureSummary();
                                    }
                                    if (myRetro.getId() != null && !myRetro.getId().isEmpty() && !myRetro.getId().equalsIgnoreCase("null") && !myRetro.getId().equalsIgnoreCase("0") && objAmoOrder == null)
                                        CallGetBatchDetails(myRetro.getId(), objFailureSummary);
                                    else {
                                        startActivity(new Intent(getActivity(), MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).putExtra("for", "xsip_reg"));
                                        getActivity().finish();
                                    }
                                } else {
                                    startActivity(new Intent(getActivity(), MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).putExtra("for", "xsip_reg"));
                                    getActivity().finish();
                                }

                            }
                        });
                        alertDialog.setCancelable(false);
                        alertDialog.show(getActivity().getSupportFragmentManager(), "fragment_alert_msg");

                        // Anything but "delete" logs an order placed with the scheme code, and
                        // "delete" logs a cancellation with an empty bundle.
                        Bundle bundle = new Bundle();
                        if (!actionMode.equalsIgnoreCase("delete")) {
                            bundle.putString("MF_Single_XSIP_Scheme_Code", objScheme.getSchemeCode());
                            AnalyticsUtility.logEvents(FirebaseAnalytics.getInstance(getContext()), "MF_XSIP_Order_Placed", bundle);
                        } else
                            AnalyticsUtility.logEvents(FirebaseAnalytics.getInstance(getContext()), "MF_XSIP_Order_Cancelled", bundle);
                    } else {

                        alertDialog = MessageDialogFragment.newInstance(myRetro.getMessage(), "OK", "", true, false, new Interface_methods.messageDialogButton() {
                            @Override
                            public void onClickNegativeButton(View view) {
                                alertDialog.dismiss();
                            }

                            @Override
                            public void onClickPositiveButton(View view) {
                                alertDialog.dismiss();

                            }
                        });

                        alertDialog.show(getActivity().getSupportFragmentManager(), "fragment_alert_msg");

                    }
                } else {
                    // A non-2xx response is logged and the user is told the order was not placed.
                    Log.e("onResponse", "FAILURE" + String.valueOf(response.body()));
                    if (getActivity() != null) {
                        showMessageDialog("Order could not be placed. Please try again.");
                    }
                }
            }

            @Override
            public void onFailure(Call<MyRetro> call, Throwable t) {
                Log.e("Failure", String.valueOf(t.getMessage()));

                // A transport failure shows the throwable's message, and the spinner is closed
                // after the dialog is shown.
                alertDialog = MessageDialogFragment.newInstance(t.getMessage(), "OK", "", true, false, new Interface_methods.messageDialogButton() {
                    @Override
                    public void onClickNegativeButton(View view) {
                        alertDialog.dismiss();
                    }

                    @Override
                    public void onClickPositiveButton(View view) {
                        alertDialog.dismiss();

                    }
                });
                alertDialog.show(getActivity().getSupportFragmentManager(), "fragment_alert_msg");

                if (mProgressHUD != null && mProgressHUD.isShowing())
                    mProgressHUD.dismiss();
            }
        });

    }

    /**
     * Shows a one-button message whose OK leaves the screen only when the text contains "No
     * Record", as setDataFromISIN's "No Records found" does; every other message just closes.
     */
    public void showMessageDialog(final String message) {
        alertDialog = MessageDialogFragment.newInstance(message, "OK", "", true, false, new Interface_methods.messageDialogButton() {
            @Override
            public void onClickNegativeButton(View view) {
                alertDialog.dismiss();
            }

            @Override
            public void onClickPositiveButton(View view) {
                alertDialog.dismiss();
                if (message.contains("No Record")) {
                    try {
                        getActivity().onBackPressed();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        });
        alertDialog.show(getActivity().getSupportFragmentManager(), "fragment_alert_msg");


    }

    /**
     * Returns false and shows a message when the chosen start date is too early. With
     * generate-today checked the start may be today or later, and unchecked it must be at least
     * Common.generate_today_no days after today. Today is formatted and re-parsed so its time of
     * day drops out and only dates are compared; an exception, such as from a null
     * selectedStartDate, is swallowed and the date counts as valid.
     */
    public boolean validateDate() {
        boolean isvalid = true;
        if (mGenerateToday.isChecked()) {
            try {
                DateFormat dateFormat = new SimpleDateFormat(Common.dateFormat_ddMMyyyy, Locale.ENGLISH);

                Date edtDebtDtVAL = dateFormat.parse(selectedStartDate);

                Date sysDt = dateFormat.parse(dateFormat.format(new Date()));
                if (edtDebtDtVAL.before(sysDt)) {
                    showMessageDialog("SIP Start Date should not be previous date");
                    isvalid = false;
                }
            } catch (Exception e) {
            }
        } else {
            try {
                Date edtDebtDtVAL = new SimpleDateFormat(Common.dateFormat_ddMMyyyy, Locale.ENGLISH).parse(selectedStartDate);
                SimpleDateFormat dateFormat = new SimpleDateFormat(Common.dateFormat_ddMMyyyy);

                Date sysDt = dateFormat.parse(dateFormat.format(new Date()));

                Calendar cal = Calendar.getInstance();
                cal.setTime(sysDt);
                // Earliest allowed start when the first instalment is not generated today; the
                // test uses before, so that day itself passes.
                cal.add(Calendar.DAY_OF_YEAR, Common.generate_today_no);

                if (edtDebtDtVAL.before(cal.getTime())) {
                    showMessageDialog("SIP Start Date should be after 9days from today");
                    isvalid = false;
                }
            } catch (Exception e) {
            }
        }
        return isvalid;
    }

    /**
     * Factory for an existing AMO order; it stores no scheme or amount, so onCreate leaves
     * objScheme null and the scheme is fetched later with the order's token. The "isModify" flag
     * is stored alongside the arguments.
     */
    public static XSIPOrderFragment newInstance(AMOOrder objAmoOrder, boolean isModify, GroupMemberUCCAccess selectedClient) {
        XSIPOrderFragment f = new XSIPOrderFragment();

        Bundle args = new Bundle();
        args.putSerializable("AMOOrder", objAmoOrder);
        args.putSerializable("client", selectedClient);
        args.putBoolean("isModify", isModify);

        f.setArguments(args);

        return f;
    }
}
