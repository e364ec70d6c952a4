/*
 * Runs the payment step of a fixed-deposit purchase: it reads a BuyFD order from the fragment
 * arguments and shows either cheque fields or bank-transfer fields, depending on
 * isPaymentByCheque. For bank transfer it fetches the client's investment bank entries over an
 * RxJava Retrofit call and prefills the repayment bank from the local database. Pickers then fill
 * the account, type and IFSC fields from that list, with the chosen bank entry kept as the tag of
 * investmentBankField. On submit the form is validated, every value is passed through
 * encryptAsBase64 into one JSON request, and the request is posted with sendData. A cheque order
 * ends in a dialog and a back navigation; a transfer order opens FDPaymentActivity, and
 * onActivityResult goes back on RESULT_OK. Several fields each come as a read-only and an editable
 * variant, and the visible layout decides which of the two is validated and sent.
 */
package com.milevik.wealthtracker.investpal.Fragments.InvestNow;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.Activities.FDPaymentActivity;
import com.milevik.wealthtracker.investpal.Activities.MainActivity;
import com.milevik.wealthtracker.investpal.Constants.NetworkConstants;
import com.milevik.wealthtracker.investpal.CustomView.MessageDialogDiyaFragment;
import com.milevik.wealthtracker.investpal.CustomView.MessageDialogFragment;
import com.milevik.wealthtracker.investpal.Database.ClientAppDbHelper;
import com.milevik.wealthtracker.investpal.Models.BajajBanks;
import com.milevik.wealthtracker.investpal.Models.BuyFD;
import com.milevik.wealthtracker.investpal.Models.FDAccountDetails;
import com.milevik.wealthtracker.investpal.Models.GroupMemberUCCAccess;
import com.milevik.wealthtracker.investpal.Models.MyRetro;
import com.milevik.wealthtracker.investpal.ProgressDialog.ProgressHUD;
import com.milevik.wealthtracker.investpal.SharedPref.UserPreferenceipal;
import com.milevik.wealthtracker.investpal.Utility.AnalyticsUtility;
import com.milevik.wealthtracker.investpal.Utility.Common;
import com.milevik.wealthtracker.investpal.Utility.EncryptionDecryption;
import com.milevik.wealthtracker.investpal.Utility.InterfaceMethodsParallel;
import com.milevik.wealthtracker.investpal.Utility.Interface_methods;
import com.milevik.wealthtracker.investpal.Utility.NetworkUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class PaymentDetailsFragment extends Fragment {
    View rootView;
    EditText checkNoField;
    EditText chequeDateField;
    EditText accountTypeField;
    EditText bankNameField;
    EditText accountNoField;
    EditText amountField;
    Button submitButton;
    CheckBox term1CheckBox;
    CheckBox term2CheckBox;
    /**
     * Order being paid for, read from the "buyFdObj" argument. It stays null when no arguments
     * were given, and then setListeners leaves the amount and payment-mode layouts as inflated.
     */
    BuyFD buyFd;
    LinearLayout chequeDetailsLayout;
    ProgressHUD progressHud;
    TextInputLayout chequeNoLayout;
    TextInputLayout chequeDateLayout;
    TextView term1Text, term2Text;

    TextInputLayout accountNoLayout;
    TextInputLayout accountTypeLayout;
    TextInputLayout bankNameLayout;
    TextInputLayout investmentBankLayout;
    TextInputLayout ifscLayout;
    EditText investmentBankField;
    EditText ifscField;
    private ImageView mImgBack;
    MessageDialogFragment messageDialog;
    /**
     * Accounts stored locally for the current UCC; only the bank name of the first one is used, to
     * prefill the repayment bank.
     */
    ArrayList<FDAccountDetails> fdAccountList;
    ClientAppDbHelper dbHelper;
    /**
     * Both values come from the first client in MainActivity.getFDSelectedClient() and stay as
     * empty strings when that list is null or empty; the empty UCC is still encrypted and sent.
     */
    String ucc = "";
    String clientName = "";
    TextInputLayout investmentAmountLayout;
    private MessageDialogDiyaFragment mAlertDialog;
    /**
     * Null until the bank request completes with status "s". Every picker loop checks for null, so
     * opening a picker before the data arrives shows an empty list or nothing at all.
     */
    private ArrayList<BajajBanks> mBajajBanksArrayList = null;

    /**
     * Editable counterparts shown when the selected bank entry has no value for that field; the
     * matching read-only layout is hidden at the same time.
     */
    EditText accountNoEditField;
    EditText accountTypeEditField;
    EditText ifscEditField;
    TextInputLayout accountTypeEditLayout, ifscEditLayout, accountNoEditLayout;

    /**
     * Builds a parameter map holding the encrypted UCC and subscribes at once, with the work on
     * the io scheduler and the results on the main thread. onNext keeps the latest emission, and
     * onComplete applies it to the form. The method returns the same Observable without the
     * subscription, and the caller in setListeners ignores that return value.
     */
    private Observable<MyRetro> getInvestmentBankDetails() {
        Map<String, String> params = new HashMap<>();
        params.put("UCC", new EncryptionDecryption().encryptAsBase64(ucc));

        Observable<MyRetro> getBankDetails = getRetrofitInstance().create(InterfaceMethodsParallel.getBajajInvestmentBanks.class).getBajajBanksData(params);

        // One-element array, so the anonymous observer can hand the emission from onNext over to
        // onComplete while the captured local stays effectively final.
        final MyRetro[] myRetro = {new MyRetro()};


        getBankDetails
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(response -> response)
                .subscribe(new Observer<MyRetro>() {
                    @Override
                    public void onComplete() {
                        // onComplete only runs when the stream ends without an error, so on a
                        // failed request the bank fields keep whatever they held before.
                        if (myRetro[0] != null) {
                            MyRetro data = myRetro[0];
                            // The status is compared without regard to case, so both "s" and "S"
                            // count as success; any other status is only logged.
                            if (data.getMyStatus().equalsIgnoreCase("s")) {
                                mBajajBanksArrayList = data.getData().getBankDetail();
                                if (mBajajBanksArrayList != null && mBajajBanksArrayList.size() > 0) {
                                    // The first entry is preselected. The entry object itself is
                                    // stored as the tag, and setAccNo and setIFSC later match
                                    // other entries against its BankId.
                                    investmentBankField.setText(mBajajBanksArrayList.get(0).getBank_Name());
                                    investmentBankField.setTag(mBajajBanksArrayList.get(0));

                                    // Each helper shows the read-only field when this entry has a
                                    // value and the editable field when it does not. Because this
                                    // runs after setListeners has set all layouts to VISIBLE,
                                    // these helpers decide the final visibility.
                                    setIFSCVisibility(mBajajBanksArrayList.get(0));
                                    setAccountNoVisibility(mBajajBanksArrayList.get(0));
                                    setAccountTypeVisibility(mBajajBanksArrayList.get(0));

                                } else {
                                    // An empty or missing list clears the fields and the tag; with
                                    // a null tag, the account and IFSC pickers match no entries.
                                    investmentBankField.setText("");
                                    investmentBankField.setTag(null);
                                    ifscField.setText("");
                                    accountNoField.setText("");
                                    accountTypeField.setText("");
                                }
                            } else {
                                Log.e("Api", "Failed");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only logged, and the user gets no message.
                        Log.e("Error", "Api");
                    }

                    @Override
                    public void onNext(MyRetro myRetros) {
                        myRetro[0] = myRetros;
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });


        return getBankDetails;
    }

    /**
     * A new Retrofit instance is built on each call, with Gson parsing and an RxJava2 call adapter
     * so that interface methods can return Observable; the shared OkHttp client with headers comes
     * from Common.getRequestHeader.
     */
    private Retrofit getRetrofitInstance() {
        return new Retrofit.Builder()
                .baseUrl(NetworkConstants.BaseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(Common.getRequestHeader())
                .build();
    }


    public PaymentDetailsFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // initializeViews must run before setListeners, because setListeners reads buyFd and every
        // view field that initializeViews assigns.
        rootView = inflater.inflate(R.layout.fragment_payment_details, container, false);
        initializeViews();
        setListeners();

        return rootView;
    }

    /**
     * Reads the order argument and binds every view field by id; any id missing from the layout
     * leaves its field null.
     */
    private void initializeViews() {
        if (getArguments() != null) {
            Bundle extras = getArguments();
            buyFd = (BuyFD) extras.getSerializable("buyFdObj");
        }
        checkNoField = rootView.findViewById(R.id.edtCheckNo);
        chequeDetailsLayout = rootView.findViewById(R.id.layoutChequeDetails);
        amountField = rootView.findViewById(R.id.edtAmount);
        submitButton = rootView.findViewById(R.id.btnSubmit);
        chequeDateField = rootView.findViewById(R.id.chequeDate);
        accountTypeField = rootView.findViewById(R.id.edtAccountType);
        bankNameField = rootView.findViewById(R.id.edtBankName);
        accountNoField = rootView.findViewById(R.id.edtAccountNo);
        accountTypeLayout = rootView.findViewById(R.id.account_type_layout);
        accountNoLayout = rootView.findViewById(R.id.account_no_layout);
        chequeDateLayout = rootView.findViewById(R.id.inputTypeChequeDate);
        chequeNoLayout = rootView.findViewById(R.id.inputTypeChequeNo);
        bankNameLayout = rootView.findViewById(R.id.bank_name_layout);
        term1CheckBox = rootView.findViewById(R.id.chkTerm1);
        term2CheckBox = rootView.findViewById(R.id.chkTerm2);

        investmentBankLayout = rootView.findViewById(R.id.tilInvestmentBank);
        ifscLayout = rootView.findViewById(R.id.tilIFSC);
        investmentBankField = rootView.findViewById(R.id.edtInvestmentBank);
        ifscField = rootView.findViewById(R.id.edtIFSC);

        term2Text = rootView.findViewById(R.id.txtTerm2);
        term1Text = rootView.findViewById(R.id.txtTerm1);
        mImgBack = rootView.findViewById(R.id.imgBack);
        // The database helper is fetched here because setListeners needs it at once for the
        // repayment-bank lookup.
        dbHelper = ClientAppDbHelper.getInstance(getActivity());
        investmentAmountLayout = rootView.findViewById(R.id.investment_amt_layout);

        accountNoEditField = rootView.findViewById(R.id.edtAccNoEditText);
        accountTypeEditField = rootView.findViewById(R.id.edtAccTypeEditText);
        ifscEditField = rootView.findViewById(R.id.edtIFSCEditText);

        accountTypeEditLayout = rootView.findViewById(R.id.tilAccTypeEditText);
        ifscEditLayout = rootView.findViewById(R.id.tilIFSCEditText);
        accountNoEditLayout = rootView.findViewById(R.id.tilAccNoEditText);
    }

    /**
     * Switches between the read-only and the editable account number. The submit handler and
     * setIFSC both check accountNoLayout visibility to decide which text to use, so this switch
     * and those checks must stay together.
     */
    private void setAccountNoVisibility(BajajBanks bajajBanks) {
        if (bajajBanks.getAccountNo() != null) {
            accountNoField.setText(bajajBanks.getAccountNo());
            accountNoEditLayout.setVisibility(View.GONE);
            accountNoLayout.setVisibility(View.VISIBLE);
        } else {
            accountNoField.setText("");
            accountNoEditLayout.setVisibility(View.VISIBLE);
            accountNoLayout.setVisibility(View.GONE);
        }
    }

    /**
     * When the entry has no account type, the editable field starts at "Saving Bank", the first
     * option that setAccountType offers.
     */
    private void setAccountTypeVisibility(BajajBanks bajajBanks) {
        if (bajajBanks.getAccountType() != null) {
            accountTypeField.setText(bajajBanks.getAccountType());
            accountTypeEditLayout.setVisibility(View.GONE);
            accountTypeLayout.setVisibility(View.VISIBLE);
        } else {
            accountTypeField.setText("");
            accountTypeEditField.setText("Saving Bank");
            accountTypeEditLayout.setVisibility(View.VISIBLE);
            accountTypeLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Same switch for IFSC. The read-only field is always cleared in the else branch, so a code
     * from an earlier bank cannot be carried over.
     */
    private void setIFSCVisibility(BajajBanks bajajBanks) {
        if (bajajBanks.getIFSCCode() != null) {
            ifscField.setText(bajajBanks.getIFSCCode());
            ifscEditLayout.setVisibility(View.GONE);
            ifscLayout.setVisibility(View.VISIBLE);
        } else {
            ifscField.setText("");
            ifscEditLayout.setVisibility(View.VISIBLE);
            ifscLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Loads the selected client, sets layout visibility for the payment mode, and wires every
     * click handler. It starts the bank request for transfer orders, so it runs once per created
     * view.
     */
    private void setListeners() {
        ArrayList<GroupMemberUCCAccess> fdSelectedClient = MainActivity.getFDSelectedClient();
        if (fdSelectedClient != null && fdSelectedClient.size() > 0) {
            GroupMemberUCCAccess groupMemberUCCAccess = fdSelectedClient.get(0);
            ucc = groupMemberUCCAccess.getUCC();
            clientName = groupMemberUCCAccess.getClientName();
        }
        // Underlines both terms links so they look clickable.
        term1Text.setPaintFlags(term1Text.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        term2Text.setPaintFlags(term1Text.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        if (buyFd != null) {
            // BigDecimal.valueOf(double).toPlainString() avoids exponent notation: 10000000.0
            // prints as "1.0E7" from Double.toString but becomes "10000000" here, while 50000.0
            // stays "50000.0".
            amountField.setText(BigDecimal.valueOf(buyFd.getPrincipalAmount()).toPlainString());

            // Cheque mode hides every bank field and shows only the cheque block. Because those
            // layouts are GONE, the submit handler later reads the editable account, type and IFSC
            // fields.
            if (buyFd.isPaymentByCheque()) {
                bankNameField.setVisibility(View.GONE);
                accountNoField.setVisibility(View.GONE);
                accountNoLayout.setVisibility(View.GONE);
                accountTypeLayout.setVisibility(View.GONE);
                chequeDetailsLayout.setVisibility(View.VISIBLE);

                investmentBankLayout.setVisibility(View.GONE);
                ifscLayout.setVisibility(View.GONE);
            } else {
                // The request is asynchronous, so the visibility calls below run first, and the
                // completion handler may later hide some read-only layouts again.
                getInvestmentBankDetails();
                bankNameField.setVisibility(View.VISIBLE);
                accountNoField.setVisibility(View.VISIBLE);
                accountNoLayout.setVisibility(View.VISIBLE);
                accountTypeLayout.setVisibility(View.VISIBLE);
                chequeDetailsLayout.setVisibility(View.GONE);

                investmentBankLayout.setVisibility(View.VISIBLE);
                ifscLayout.setVisibility(View.VISIBLE);

                // Reads the client's stored accounts by UCC. The repayment bank field has no
                // working picker, so this prefill is its only source of text.
                fdAccountList = dbHelper.getFDAccountDetails(ucc);


                if (fdAccountList != null && fdAccountList.size() > 0) {
                    bankNameField.setText(fdAccountList.get(0).getBankName());
                }

            }
        }

        mImgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The back icon finishes the whole host activity instead of popping this fragment.
                getActivity().finish();
            }
        });

        term1Text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserPreferenceipal userPreferenceipal = new UserPreferenceipal(getActivity());
                // The terms link is stored in preferences; when it is null or empty, the tap does
                // nothing.
                if (userPreferenceipal.getBajajTerms() != null && !userPreferenceipal.getBajajTerms().isEmpty()) {
                    String url = userPreferenceipal.getBajajTerms();
                    // When the base URL contains "test", the stored value is prefixed with
                    // IMAGE_PATH2GET before it is opened.
                    if (NetworkConstants.BaseUrl.contains("test")) {
                        url = NetworkConstants.IMAGE_PATH2GET + userPreferenceipal.getBajajTerms();
                    }
                    // ACTION_VIEW hands the URI to whichever installed app handles it.
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(i);
                }
            }
        });

        term2Text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UserPreferenceipal userPreferenceipal = new UserPreferenceipal(getActivity());
                // Same handling as the first terms link, but it reads the second terms value from
                // preferences.
                if (userPreferenceipal.getBajajJMTerms() != null && !userPreferenceipal.getBajajJMTerms().isEmpty()) {
                    String url = userPreferenceipal.getBajajJMTerms();
                    if (NetworkConstants.BaseUrl.contains("test")) {
                        url = NetworkConstants.IMAGE_PATH2GET + userPreferenceipal.getBajajJMTerms();
                    }

                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(i);
                }
            }
        });

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The mode strings "cheque" and "NEFT" are sent as they are in the payload, and
                // the cheque check below compares without regard to case.
                String paymentMode = "";
                boolean isReadyToProceed = true;
                if (buyFd.isPaymentByCheque()) {
                    paymentMode = "cheque";
                } else {
                    paymentMode = "NEFT";
                }
                // Both terms boxes must be ticked; otherwise only the terms dialog at the bottom
                // of this handler is shown.
                if (term1CheckBox.isChecked() && term2CheckBox.isChecked()) {
                    // Every check runs even after a failure, so all errors show at once, and focus
                    // ends on the last failing field; with cheque number and date both empty, both
                    // layouts show errors and the date field gets focus.
                    if (paymentMode.equalsIgnoreCase("cheque")) {
                        if (checkNoField.getText() == null || checkNoField.getText().toString().isEmpty()) {
                            chequeNoLayout.setError("Please enter cheque no.");
                            isReadyToProceed = false;
                            checkNoField.requestFocus();
                        } else {
                            chequeNoLayout.setError(null);
                        }

                        if (chequeDateField.getText() == null || chequeDateField.getText().toString().isEmpty()) {
                            chequeDateLayout.setError("Please enter cheque date.");
                            isReadyToProceed = false;
                            chequeDateField.requestFocus();
                        } else {
                            chequeDateLayout.setError(null);
                        }
                    } else {
                        // The transfer path checks six groups in order: investment bank, IFSC,
                        // account number, account type, repayment bank and amount.
                        if (investmentBankField.getText() == null || investmentBankField.getText().toString().isEmpty()) {
                            investmentBankLayout.setError("Please select investment bank.");
                            isReadyToProceed = false;
                            investmentBankField.requestFocus();
                        } else {
                            investmentBankLayout.setError(null);
                        }

                        // The visible layout decides which variant is required, matching the
                        // switch made by the visibility helpers.
                        if (ifscLayout.getVisibility() == View.VISIBLE) {
                            if (ifscField.getText() == null || ifscField.getText().toString().isEmpty()) {
                                ifscLayout.setError("Please select IFSC no.");
                                isReadyToProceed = false;
                                ifscField.requestFocus();
                            } else {
                                ifscLayout.setError(null);
                            }
                        } else {
                            if (ifscEditField.getText() == null || ifscEditField.getText().toString().isEmpty()) {
                                ifscEditLayout.setError("Please select IFSC no.");
                                isReadyToProceed = false;
                                ifscEditField.requestFocus();
                            } else {
                                ifscEditLayout.setError(null);
                            }
                        }

                        // A visible read-only account field can only get its text from the bank
                        // data or from the setAccNo picker, since it has no text entry of its own
                        // here.
                        if (accountNoLayout.getVisibility() == View.VISIBLE) {
                            if (accountNoField.getText() == null || accountNoField.getText().toString().isEmpty()) {
                                accountNoLayout.setError("Please select account no.");
                                isReadyToProceed = false;
                                accountNoField.requestFocus();
                            } else {
                                accountNoLayout.setError(null);
                            }
                        } else {
                            if (accountNoEditField.getText() == null || accountNoEditField.getText().toString().isEmpty()) {
                                accountNoEditLayout.setError("Please select account no.");
                                isReadyToProceed = false;
                                accountNoEditField.requestFocus();
                            } else {
                                accountNoEditLayout.setError(null);
                            }
                        }

                        // For a hidden read-only type layout, the editable field is checked; it
                        // starts at "Saving Bank", so it only fails if that default text has been
                        // removed.
                        if (accountTypeLayout.getVisibility() == View.VISIBLE) {
                            if (accountTypeField.getText() == null || accountTypeField.getText().toString().isEmpty()) {
                                accountTypeLayout.setError("Please select account type.");
                                isReadyToProceed = false;
                                accountTypeField.requestFocus();
                            } else {
                                accountTypeLayout.setError(null);
                            }
                        } else {
                            if (accountTypeEditField.getText() == null || accountTypeEditField.getText().toString().isEmpty()) {
                                accountTypeEditLayout.setError("Please select account type.");
                                isReadyToProceed = false;
                                accountTypeEditField.requestFocus();
                            } else {
                                accountTypeEditLayout.setError(null);
                            }
                        }


                        // The repayment bank has no working picker, so a client without a locally
                        // stored account cannot get past this check.
                        if (bankNameField.getText() == null || bankNameField.getText().toString().isEmpty()) {
                            bankNameLayout.setError("Please select repayment bank.");
                            isReadyToProceed = false;
                            bankNameField.requestFocus();
                        } else {
                            bankNameLayout.setError(null);
                        }

                        // The amount is prefilled from the order, so this only fails if the user
                        // has cleared it.
                        if (amountField.getText() == null || amountField.getText().toString().isEmpty()) {
                            investmentAmountLayout.setError("Please enter amount.");
                            isReadyToProceed = false;
                            amountField.requestFocus();
                        } else {
                            investmentAmountLayout.setError(null);
                        }
                    }
                    // The payload is built from the same visible-layout choices that validation
                    // used, so the values that were checked are the ones sent.
                    if (isReadyToProceed) {
                        String depositType = buyFd.getDepositType();
                        String bankName = bankNameField.getText().toString();
                        String accountNo = accountNoLayout.getVisibility() == View.VISIBLE ? accountNoField.getText().toString() : accountNoEditField.getText().toString();
                        String accountType = accountTypeLayout.getVisibility() == View.VISIBLE ? accountTypeField.getText().toString() : accountTypeEditField.getText().toString();
                        String IFSC = ifscLayout.getVisibility() == View.VISIBLE ? ifscField.getText().toString() : ifscEditField.getText().toString();
                        String tenureType = buyFd.getTenureType();
                        // Only the yearly constant is renamed, to "Annual"; every other tenure
                        // type is sent unchanged.
                        if (tenureType.equals(Common.YEARLY_TENURE_TYPE)) {
                            tenureType = "Annual";
                        }
                        String principalAmount = BigDecimal.valueOf(buyFd.getPrincipalAmount()).toPlainString();

                        // tenorDays is always sent as an empty value; the tenure goes only in
                        // months.
                        String tenureInDays = "";
                        // Years times 12, truncated toward zero: 1.5 gives 18, 2.25 gives 27, and
                        // 1.1 gives 13 because 13.2 is cut.
                        String tenureInMonths = String.valueOf((int) (buyFd.getTenureInYears() * 12));
                        String interestRate = "" + buyFd.getInterestRate();
                        // The cheque fields are read in both modes; for a transfer they are hidden
                        // and normally empty.
                        String chequeNo = checkNoField.getText().toString();
                        String chequeDate = chequeDateField.getText().toString();
                        String companyName = buyFd.getCompanyCode();
                        double maturity_amt = buyFd.getMaturityValue();
                        String maturity_dt = buyFd.getMaturityDate();
                        double totalInterestAmount = buyFd.getTotalInterestAmount();
                        boolean isAutorenewal = buyFd.isRenewal();
                        // The renewal flag is sent as the text "Yes" or "No".
                        String strrenewal = "No";
                        if (isAutorenewal) {
                            strrenewal = "Yes";
                        }
                        EncryptionDecryption enc = new EncryptionDecryption();

                        UserPreferenceipal userPreferenceipal = new UserPreferenceipal(getActivity());
                        // The request shape is RequestedBy, TokenID and IMEI at the top level,
                        // plus a "Data" array holding one order object; every leaf value passes
                        // through encryptAsBase64.
                        JSONObject jsonObject = new JSONObject();
                        try {


                            JSONArray jsonArray = new JSONArray();
                            JSONObject jsonObject1 = new JSONObject();

                            jsonObject1.put("depositOption", enc.encryptAsBase64(depositType));
                            jsonObject1.put("ucc", enc.encryptAsBase64(ucc));
                            jsonObject1.put("interestPayoutFreq", enc.encryptAsBase64(tenureType));
                            jsonObject1.put("fdAmount", enc.encryptAsBase64(principalAmount));
                            jsonObject1.put("tenorDays", enc.encryptAsBase64(tenureInDays));
                            jsonObject1.put("tenorMonth", enc.encryptAsBase64(tenureInMonths));
                            jsonObject1.put("interest", enc.encryptAsBase64(interestRate));
                            jsonObject1.put("chequeNo", enc.encryptAsBase64(chequeNo));
                            jsonObject1.put("chequeDate", enc.encryptAsBase64(chequeDate));
                            jsonObject1.put("Companyname", enc.encryptAsBase64(companyName));

                            jsonObject1.put("paymentMode", enc.encryptAsBase64(paymentMode));
                            jsonObject1.put("source", enc.encryptAsBase64("ANDROID"));
                            // Maturity amount and total interest use the same toPlainString
                            // conversion as the principal, so none of them is sent in exponent
                            // form.
                            jsonObject1.put("MaturityAmount", enc.encryptAsBase64(BigDecimal.valueOf(maturity_amt).toPlainString()));
                            jsonObject1.put("MaturityDate", enc.encryptAsBase64(maturity_dt));

                            jsonObject1.put("TotalInterestAmount", enc.encryptAsBase64(BigDecimal.valueOf(totalInterestAmount).toPlainString()));

                            jsonObject1.put("BankName", enc.encryptAsBase64(bankName));
                            jsonObject1.put("AccountNo", enc.encryptAsBase64(accountNo));
                            jsonObject1.put("AccountType", enc.encryptAsBase64(accountType));
                            jsonObject1.put("AutoRenewal", enc.encryptAsBase64(strrenewal));

                            jsonObject1.put("ClientName", enc.encryptAsBase64(clientName));

                            jsonObject1.put("IFSC", enc.encryptAsBase64(IFSC));

                            jsonArray.put(jsonObject1);

                            jsonObject.put("RequestedBy", enc.encryptAsBase64(userPreferenceipal.getUserID()));
                            jsonObject.put("TokenID", enc.encryptAsBase64(userPreferenceipal.getToken()));
                            jsonObject.put("IMEI", enc.encryptAsBase64(userPreferenceipal.getImei()));
                            jsonObject.put("Data", jsonArray);

                        } catch (JSONException json) {
                            // The exception is only printed, and whatever was added before the
                            // failure is still sent below.
                            json.printStackTrace();
                        }
                        Log.d("jsonObject", "" + jsonObject.toString());

                        // The network check runs before any request; when offline, nothing is sent
                        // and the user sees the no-connection dialog.
                        if (NetworkUtils.isNetworkConnectionAvailable(getActivity())) {
                            sendData(jsonObject.toString());
                        } else {
                            showDiyaDialog(getResources().getString(R.string.no_internetconnection));
                        }
                    }
                } else {
                    // Single-button notice; both callbacks only dismiss it, and the form keeps its
                    // state.
                    messageDialog = MessageDialogFragment.newInstance("Please Accept Terms & Conditions.",
                            "OK", "", true, false, new Interface_methods.messageDialogButton() {
                                @Override
                                public void onClickNegativeButton(View view) {
                                    messageDialog.dismiss();
                                }

                                @Override
                                public void onClickPositiveButton(View view) {
                                    messageDialog.dismiss();
                                }
                            });
                    messageDialog.show(getFragmentManager(), "fragment_alert_msg");
                }
            }
        });

        // Only the investment bank, IFSC, editable account type and read-only account number
        // fields open pickers; the other fields are typed in or set by code.
        investmentBankField.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setInvestmentBankName();
            }
        });
        ifscField.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setIFSC();
            }
        });

        // Type picks come from the editable field, while the read-only type is filled from bank
        // data or by setAccNo.
        accountTypeEditField.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setAccountType();
            }
        });

        // Tapping the repayment bank does nothing, so its text only comes from the local database
        // prefill.
        bankNameField.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        accountNoField.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setAccNo();
            }
        });

        // Common.selectDate writes the chosen date into chequeDateField; the two boolean flags are
        // passed through as shown.
        chequeDateField.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Common.selectDate(getActivity(), chequeDateField, false, true);
            }
        });
    }

    /**
     * Lists the account numbers of entries whose BankId matches the tagged bank, ignoring case,
     * and skips entries without an account number. The name list and the entry list grow together,
     * so a popup position points to its entry. Example: with entries [X/101, X/102, Y/201] and X
     * tagged, the popup lists 101 and 102. When nothing matches, no popup opens.
     */
    public void setAccNo() {
        ArrayList<String> accNames = new ArrayList<>();
        ArrayList<BajajBanks> filteredBanks = new ArrayList<>();
        // The loop is skipped while the bank list has not been loaded.
        for (int i = 0; mBajajBanksArrayList != null && i < mBajajBanksArrayList.size(); i++) {
            // The tag is read again on each pass, but it cannot change inside the loop.
            BajajBanks bajajBanks = (BajajBanks) investmentBankField.getTag();
            if (bajajBanks != null && bajajBanks.getBankId() != null) {
                if (bajajBanks.getBankId().equalsIgnoreCase(mBajajBanksArrayList.get(i).getBankId())) {
                    if (mBajajBanksArrayList.get(i).getAccountNo() != null) {
                        accNames.add(mBajajBanksArrayList.get(i).getAccountNo());
                        filteredBanks.add(mBajajBanksArrayList.get(i));
                    }
                }
            }
        }

        if (accNames.size() > 0) {
            final ListPopupWindow popup = new ListPopupWindow(getActivity());
            ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), R.layout.fd_list_item, accNames);
            popup.setAdapter(adapter);
            popup.setAnchorView(accountNoField);
            popup.setModal(true);
            popup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // A choice copies account number, type and IFSC into the read-only fields
                    // together, so the three stay consistent with one entry.
                    accountNoField.setText(filteredBanks.get(position).getAccountNo());
                    accountTypeField.setText(filteredBanks.get(position).getAccountType());
                    ifscField.setText(filteredBanks.get(position).getIFSCCode());

                    popup.dismiss();
                }
            });

            popup.show();
        }
    }


    /**
     * Offers a fixed pair of types. The pick goes to the read-only field when its layout is
     * visible; otherwise the read-only field is cleared and the pick goes to the editable one.
     */
    public void setAccountType() {
        ArrayList<String> accountTypes = new ArrayList<>();
        accountTypes.add("Saving Bank");
        accountTypes.add("Current Bank");


        final ListPopupWindow popup = new ListPopupWindow(getActivity());
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), R.layout.fd_list_item, accountTypes);
        popup.setAdapter(adapter);
        popup.setAnchorView(accountTypeField);
        popup.setModal(true);
        popup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (accountTypeLayout.getVisibility() == View.VISIBLE) {
                    accountTypeField.setText(accountTypes.get(position));
                } else {
                    accountTypeField.setText("");
                    accountTypeEditField.setText(accountTypes.get(position));
                }
                popup.dismiss();
            }
        });

        popup.show();


    }


    /**
     * Posts the already-built JSON string and shows a progress dialog until either callback runs.
     * The scalars converter is added before Gson, so the String body goes out as raw text, while
     * Gson parses the MyRetro reply. enqueue is asynchronous, and Retrofit on Android delivers the
     * callbacks on the main thread.
     */
    void sendData(String jsonObject) {
        try {
            // The regex "\\n" matches newline characters and removes them from the request text.
            jsonObject = jsonObject.replaceAll("\\n", "");
            progressHud = ProgressHUD.show(getActivity(), "Connecting", true, false, null);
            NetworkConstants.logtimber("/api/Clientapp/FDBidAdd", "PaymentDetailsFRagment");
            Retrofit retrofit = new Retrofit.Builder().
                    baseUrl(NetworkConstants.BaseUrl).
                    client(Common.getRequestHeader()).
                    addConverterFactory(ScalarsConverterFactory.create()).
                    addConverterFactory(GsonConverterFactory.create()).
                    build();

            Interface_methods.sendBuyFDData service = retrofit.create(Interface_methods.sendBuyFDData.class);
            Call<MyRetro> call = service.sendBuyFDData(jsonObject);
            call.enqueue(new Callback<MyRetro>() {
                @Override
                public void onResponse(@NonNull Call<MyRetro> call, @NonNull Response<MyRetro> response) {
                    // The progress dialog is dismissed before any branch, so each response path
                    // closes it.
                    progressHud.dismiss();
                    if (response.isSuccessful()) {
                        MyRetro myRetro = response.body();
                        // Status "s" means the bid was accepted; the next step depends on the
                        // payment mode of the order.
                        if (myRetro.getMyStatus().equalsIgnoreCase("s")) {
                            if (buyFd.isPaymentByCheque()) {
                                // For cheque orders, the order is already complete. Closing the
                                // dialog navigates back first and then logs the placed-order
                                // analytics event with company, months and mode.
                                mAlertDialog = MessageDialogDiyaFragment.newInstance(myRetro.getMessage(), () -> {
                                    mAlertDialog.dismiss();
                                    try {
                                        // Back navigation is wrapped so that any failure is only
                                        // printed and the analytics event still fires.
                                        getActivity().onBackPressed();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    // Same truncated month count as in the payload, so the
                                    // analytics and the request report the same tenure.
                                    String tenureInMonths = String.valueOf((int) (buyFd.getTenureInYears() * 12));
                                    Bundle bundle = new Bundle();
                                    bundle.putString("FD_Company_Code", buyFd.getCompanyCode());
                                    bundle.putString("FD_Tenure_Months", tenureInMonths);
                                    bundle.putString("FD_Payment_Mode", "cheque");

                                    AnalyticsUtility.logEvents(FirebaseAnalytics.getInstance(getContext()), "FD_ORDER_PLACED", bundle);

                                });
                                mAlertDialog.show(getFragmentManager(), "alert");
                            } else {
                                // For bank transfer, the reply's file URL is passed to
                                // FDPaymentActivity, and its result comes back in onActivityResult
                                // under this request code.
                                String fileUrl = myRetro.getFileUrl();

                                Intent intent = new Intent(getActivity(), FDPaymentActivity.class);
                                intent.putExtra("fdPaymentUrl", fileUrl);
                                startActivityForResult(intent, Common.FD_PAYMENT_ACTIVITY_REQUEST_CODE);

                            }
                        } else {
                            // A rejected bid shows the server message; string concatenation turns
                            // a null message into the text "null".
                            Common.showDialog("" + myRetro.getMessage(), getActivity());
                        }
                    } else {
                        // For a non-2xx response, Retrofit leaves body() null, so this dialog
                        // shows String.valueOf of that body.
                        Common.showDialog("" + String.valueOf(response.body()), getActivity());
                    }
                }

                @Override
                public void onFailure(Call<MyRetro> call, Throwable t) {
                    // Transport or parsing failures are logged, the progress dialog is closed, and
                    // the exception message is shown after a fixed prefix.
                    Log.e("Failure", String.valueOf(t.getMessage()));
                    progressHud.dismiss();
                    Common.showDialog("Response Failed." + t.getMessage(), getActivity());
                }
            });
        } catch (Exception e) {
            // Exceptions thrown while the call is being built are only printed.
            e.printStackTrace();
        }
    }

    /**
     * Lists the IFSC codes of entries that match both the tagged bank and the account number now
     * in use, taken from whichever account field is visible. Duplicates are kept, and the popup
     * opens even when the list is empty.
     */
    public void setIFSC() {
        ArrayList<String> ifscCodes = new ArrayList<>();
        String selectedAccNo = accountNoLayout.getVisibility() == View.VISIBLE ? accountNoField.getText().toString() : accountNoEditField.getText().toString();

        for (int i = 0; mBajajBanksArrayList != null && i < mBajajBanksArrayList.size(); i++) {
            BajajBanks bajajBanks = (BajajBanks) investmentBankField.getTag();
            if (bajajBanks != null && bajajBanks.getBankId() != null) {
                if (bajajBanks.getBankId().equalsIgnoreCase(mBajajBanksArrayList.get(i).getBankId())) {
                    // equalsIgnoreCase returns false for a null argument, so entries without an
                    // account number never match.
                    if (selectedAccNo.equalsIgnoreCase(mBajajBanksArrayList.get(i).getAccountNo()) && mBajajBanksArrayList.get(i).getIFSCCode() != null) {
                        ifscCodes.add(mBajajBanksArrayList.get(i).getIFSCCode());
                    }
                }
            }
        }

        final ListPopupWindow popup = new ListPopupWindow(getActivity());
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), R.layout.fd_list_item, ifscCodes);
        popup.setAdapter(adapter);
        popup.setAnchorView(ifscField);
        popup.setModal(true);
        popup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ifscField.setText(ifscCodes.get(position));
                popup.dismiss();
            }
        });

        popup.show();
    }

    /**
     * Keeps the first entry for each distinct bank name; the name check uses equals, so names that
     * differ only in case appear twice. Example: [A/101, A/102, B/201] gives the popup A and B,
     * and picking A tags entry A/101.
     */
    public void setInvestmentBankName() {
        ArrayList<String> bankNames = new ArrayList<>();
        ArrayList<BajajBanks> bankList = new ArrayList<>();
        // One entry per distinct bank name
        for (int i = 0; mBajajBanksArrayList != null && i < mBajajBanksArrayList.size(); i++) {
            if (!bankNames.contains(mBajajBanksArrayList.get(i).getBank_Name())) {
                bankNames.add(mBajajBanksArrayList.get(i).getBank_Name());
                bankList.add(mBajajBanksArrayList.get(i));
            }
        }

        final ListPopupWindow popup = new ListPopupWindow(getActivity());
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), R.layout.fd_list_item, bankNames);
        popup.setAdapter(adapter);
        popup.setAnchorView(investmentBankField);
        popup.setModal(true);
        popup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The visibility helpers rewrite or clear the IFSC, account number and type fields
                // from the chosen entry, so values from the previous bank do not remain.
                investmentBankField.setText(bankList.get(position).getBank_Name());
                investmentBankField.setTag(bankList.get(position));

                setIFSCVisibility(bankList.get(position));
                setAccountNoVisibility(bankList.get(position));
                setAccountTypeVisibility(bankList.get(position));

                popup.dismiss();

            }
        });

        popup.show();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public void showDiyaDialog(String message) {
        // The done callback does nothing here, so the dialog only informs the user.
        mAlertDialog = MessageDialogDiyaFragment.newInstance(message, new Interface_methods.messageDialog() {
            @Override
            public void onDone() {

            }
        });
        mAlertDialog.show(getActivity().getSupportFragmentManager(), "alert");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void onResume() {
        super.onResume();
        // The title is set on every resume, so it is restored when the user returns to this
        // screen.
        MainActivity.setTitle("Payment");

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK from the payment screen leaves this fragment; any other result keeps the
        // filled form on screen.
        if (requestCode == Common.FD_PAYMENT_ACTIVITY_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                try {
                    getActivity().onBackPressed();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
