package com.milevik.wealthtracker.investpal.Fragments.InvestNow;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.Activities.BajajPaymentDetailsActivity;
import com.milevik.wealthtracker.investpal.Activities.FDPaymentActivity;
import com.milevik.wealthtracker.investpal.Activities.MainActivity;
import com.milevik.wealthtracker.investpal.Constants.NetworkConstants;
import com.milevik.wealthtracker.investpal.CustomView.MessageDialogDiyaFragment;
import com.milevik.wealthtracker.investpal.Database.ClientAppDbHelper;
import com.milevik.wealthtracker.investpal.Models.BuyFD;
import com.milevik.wealthtracker.investpal.Models.FD;
import com.milevik.wealthtracker.investpal.Models.FDRates;
import com.milevik.wealthtracker.investpal.Models.FdDetail;
import com.milevik.wealthtracker.investpal.Models.GroupMemberUCCAccess;
import com.milevik.wealthtracker.investpal.Models.MinMaxTenure;
import com.milevik.wealthtracker.investpal.Models.MyRetro;
import com.milevik.wealthtracker.investpal.ProgressDialog.ProgressHUD;
import com.milevik.wealthtracker.investpal.SharedPref.UserPreferenceipal;
import com.milevik.wealthtracker.investpal.Utility.AnalyticsUtility;
import com.milevik.wealthtracker.investpal.Utility.Common;
import com.milevik.wealthtracker.investpal.Utility.EncryptionDecryption;
import com.milevik.wealthtracker.investpal.Utility.Interface_methods;
import com.milevik.wealthtracker.investpal.Utility.NetworkUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Buys a fixed deposit of one company ("fdObj"): deposit type, payout frequency, senior citizen,
 * amount, tenure, payment by cheque or net banking and, for Mahindra, auto renewal. The rate, the
 * tenure range and the amount limits come from the local FD rate table as on the calculator and
 * the renewal screens; the maturity date, value, total interest and periodical payout follow every
 * change. Next builds the BuyFD: Bajaj goes on to BajajPaymentDetailsActivity (the bank or cheque
 * details and the bid), any other company's bid is sent here (FDMahindraAdd for Mahindra, else
 * FDBidAdd) and net banking continues on the company's payment page in FDPaymentActivity.
 * "fdDetailsObj" (buy again from the FD report) presets the amount, tenure, deposit type, payout
 * and payment mode.
 */
public class BuyFDFragment extends Fragment {

    private View rootView;
    private ClientAppDbHelper dbHelper;
    private FD fd;
    private FdDetail fdDetail;
    private EditText amountEdit, tenureEdit, companyNameEdit, maturityDateEdit, maturityValueEdit, totalInterestEdit, payoutEdit;
    private TextView interestRateView, amountStepMessage;
    private TextInputLayout amountLayout, payoutLayout;
    private RadioGroup depositTypeGroup, citizenGroup, paymentTypeGroup;
    private RadioButton cumulativeRadio, nonCumulativeRadio, seniorYesRadio, chequeRadio, netBankingRadio;
    private LinearLayout tenureTypesContainer, autoRenewLayout;
    private SeekBar tenureSeekBar;
    private CheckBox renewalCheckBox;
    private ImageView logoImage, backImage;
    private Button nextButton;
    private ProgressHUD progressHud;
    private MessageDialogDiyaFragment alertDialog;

    private String selectedTenureType = "";
    private int minTenure, maxTenure, minDeposit, maxDeposit, depositMultiples;
    private float interestRate;
    private ArrayList<Integer> tenureOptions;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            fd = (FD) getArguments().getSerializable("fdObj");
            fdDetail = (FdDetail) getArguments().getSerializable("fdDetailsObj");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_buy_fd, container, false);
        initializeViews();
        setListeners();
        setData();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // the product tabs and title belong to MainActivity; FDBuyCalculatorActivity has none
        if (getActivity() instanceof MainActivity) {
            MainActivity.setProductContainerVisibility(false);
            MainActivity.setTitle("Invest Now");
        }
        if (getActivity() != null)
            FirebaseAnalytics.getInstance(getActivity()).setCurrentScreen(getActivity(), "FD_Buy_Screen", getClass().getSimpleName());
    }

    @Override
    public void onPause() {
        super.onPause();
        if (getActivity() instanceof MainActivity)
            MainActivity.setProductContainerVisibility(true);
    }

    private void initializeViews() {
        dbHelper = ClientAppDbHelper.getInstance(getActivity());
        backImage = getActivity().findViewById(R.id.imgBack);
        logoImage = rootView.findViewById(R.id.imgLogo);
        companyNameEdit = rootView.findViewById(R.id.edtCompanyName);
        depositTypeGroup = rootView.findViewById(R.id.rbg_deposite_type);
        cumulativeRadio = rootView.findViewById(R.id.rbCumulative);
        nonCumulativeRadio = rootView.findViewById(R.id.rbNon_cumulative);
        tenureTypesContainer = rootView.findViewById(R.id.tenureTypesContainer);
        citizenGroup = rootView.findViewById(R.id.rbg_citizen);
        seniorYesRadio = rootView.findViewById(R.id.rbYes);
        amountLayout = rootView.findViewById(R.id.layoutAmount);
        amountEdit = rootView.findViewById(R.id.edtAmount);
        amountStepMessage = rootView.findViewById(R.id.lblAmountStepMsg);
        tenureEdit = rootView.findViewById(R.id.edtTenure);
        tenureSeekBar = rootView.findViewById(R.id.tenureSeekbar);
        interestRateView = rootView.findViewById(R.id.interestRate);
        maturityDateEdit = rootView.findViewById(R.id.edtMaturityDate);
        maturityValueEdit = rootView.findViewById(R.id.edtMaturityValue);
        totalInterestEdit = rootView.findViewById(R.id.edtTotalInterestAmount);
        payoutLayout = rootView.findViewById(R.id.layoutPeriodicPayOuts);
        payoutEdit = rootView.findViewById(R.id.edtPeriodicalPayOuts);
        paymentTypeGroup = rootView.findViewById(R.id.paymentType);
        chequeRadio = rootView.findViewById(R.id.rbCheque);
        netBankingRadio = rootView.findViewById(R.id.rbNetBanking);
        autoRenewLayout = rootView.findViewById(R.id.layoutAuoRenewal);
        renewalCheckBox = rootView.findViewById(R.id.chkBoxRenewal);
        nextButton = rootView.findViewById(R.id.btnNext);
        companyNameEdit.setEnabled(false);
        maturityDateEdit.setEnabled(false);
        maturityValueEdit.setEnabled(false);
        totalInterestEdit.setEnabled(false);
        payoutEdit.setEnabled(false);
    }

    private boolean isMahindra() {
        return fd.getCompanyCode().equals(Common.MAHINDRA_COMPANY_CODE);
    }

    /**
     * Rate table codes, as on the renewal screen: "C" or "N" ("NC" for Mahindra) for the deposit
     * type, and "NR" ("SR" or "PU" for Mahindra) for the customer category.
     */
    private String depositTypeCode() {
        String code = cumulativeRadio.isChecked() ? "C" : "N";
        return isMahindra() && code.equals("N") ? "NC" : code;
    }

    private String citizenTypeCode() {
        if (!isMahindra())
            return "NR";
        return seniorYesRadio.isChecked() ? "SR" : "PU";
    }

    private void setListeners() {
        if (backImage != null)
            backImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().onBackPressed();
                }
            });

        RadioGroup.OnCheckedChangeListener typeListener = new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                setTenureTypesLayout(dbHelper.getTenureTypeList(fd.getCompanyCode(), depositTypeCode(), citizenTypeCode()));
            }
        };
        depositTypeGroup.setOnCheckedChangeListener(typeListener);
        citizenGroup.setOnCheckedChangeListener(typeListener);

        tenureSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (!fromUser)
                    return;
                int tenure = Math.max(progress, minTenure);
                tenureEdit.setText(String.valueOf(isMahindra() ? nearestTenure(tenure) : tenure));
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
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                tenureSeekBar.setProgress(getTenure());
                updateRate();
            }
        });

        amountEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                amountLayout.setError(null);
                calculate();
            }
        });

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (validate())
                    proceed(buildBuyFD());
            }
        });
    }

    private void setData() {
        if (fd.getCompanyCode().equals(Common.BAJAJ_COMPANY_CODE))
            logoImage.setImageResource(R.drawable.ic_bajajb);
        else if (isMahindra())
            logoImage.setImageResource(R.drawable.ic_mahindram);
        else if (fd.getCompanyCode().equals(Common.PUNJAB_COMPANY_CODE))
            logoImage.setImageResource(R.drawable.punjab_logo);
        companyNameEdit.setText(fd.getCompanyName());
        autoRenewLayout.setVisibility(isMahindra() ? View.VISIBLE : View.GONE);
        renewalCheckBox.setChecked(isMahindra());
        chequeRadio.setChecked(fdDetail != null && "cheque".equalsIgnoreCase(fdDetail.getPaymentMode()));
        netBankingRadio.setChecked(!chequeRadio.isChecked());

        // The client's age decides the senior citizen default.
        ArrayList<GroupMemberUCCAccess> clients = MainActivity.getFDSelectedClient();
        boolean senior = false;
        if (clients != null && clients.size() > 0 && clients.get(0).getDOB() != null) {
            try {
                Calendar dob = Calendar.getInstance();
                dob.setTime(new SimpleDateFormat(Common.dateFormat_yyyyMMdd, Locale.ENGLISH).parse(clients.get(0).getDOB()));
                senior = Common.isSeniorCitizen(dob.get(Calendar.YEAR), dob.get(Calendar.MONTH), dob.get(Calendar.DAY_OF_MONTH));
            } catch (Exception e) {
                senior = false;
            }
        }
        ((RadioButton) rootView.findViewById(senior ? R.id.rbYes : R.id.rbNo)).setChecked(true);

        // Checking a deposit type loads the payout choices, which selects the first one.
        boolean nonCumulative = fdDetail != null ? Common.NON_CUMULATIVE_DEPOSIT_TYPE.equalsIgnoreCase(fdDetail.getDepositoption())
                : fd.getTypeName() == null && fd.getTypeNameNC() != null;
        if (nonCumulative)
            nonCumulativeRadio.setChecked(true);
        else
            cumulativeRadio.setChecked(true);
        if (fdDetail != null) {
            for (int i = 0; i < tenureTypesContainer.getChildCount(); i++) {
                TextView chip = (TextView) tenureTypesContainer.getChildAt(i);
                if (chip.getText().toString().equalsIgnoreCase(fdDetail.getInterestpayoutfreq()))
                    chip.performClick();
            }
            tenureEdit.setText(fdDetail.getTenorMonth());
            amountEdit.setText(fdDetail.getFDAmount());
        }
    }

    private void resetTenureTypes() {
        for (int i = 0; i < tenureTypesContainer.getChildCount(); i++) {
            TextView textView = (TextView) tenureTypesContainer.getChildAt(i);
            textView.setTextColor(getResources().getColor(R.color.textcolor));
            textView.setBackgroundResource(R.drawable.rounded_tenure_type_grey_bg);
        }
    }

    /**
     * One chip per payout frequency; the first is selected.
     */
    private void setTenureTypesLayout(ArrayList<String> tenureTypes) {
        tenureTypesContainer.removeAllViews();
        for (int t = 0; t < tenureTypes.size(); t++) {
            final TextView tenureTypeView = new TextView(getActivity());
            tenureTypeView.setText(tenureTypes.get(t));
            tenureTypeView.setPadding(20, 20, 20, 20);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(10, 10, 10, 10);
            tenureTypeView.setLayoutParams(layoutParams);
            tenureTypeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    resetTenureTypes();
                    tenureTypeView.setBackgroundResource(R.drawable.rounded_tenure_type_blue_bg);
                    tenureTypeView.setTextColor(getResources().getColor(R.color.white));
                    selectedTenureType = tenureTypeView.getText().toString();
                    payoutLayout.setHint(selectedTenureType + " Interest Amount");
                    setMinMaxTenure();
                }
            });
            tenureTypesContainer.addView(tenureTypeView);
        }
        resetTenureTypes();
        if (tenureTypesContainer.getChildCount() > 0)
            tenureTypesContainer.getChildAt(0).performClick();
    }

    /**
     * The tenure range in months: Mahindra offers a fixed set of tenures for the deposit type,
     * customer category and payout, the other companies a range per deposit type.
     */
    private void setMinMaxTenure() {
        if (isMahindra()) {
            tenureOptions = dbHelper.getMahindraTenure(fd.getCompanyCode(), depositTypeCode(), citizenTypeCode(), selectedTenureType);
            if (tenureOptions != null && tenureOptions.size() > 0) {
                Collections.sort(tenureOptions);
                minTenure = tenureOptions.get(0);
                maxTenure = tenureOptions.get(tenureOptions.size() - 1);
            }
        } else {
            MinMaxTenure minMaxTenure = dbHelper.getMinMaxTenure(fd.getCompanyCode(), cumulativeRadio.isChecked() ? "C" : "N");
            minTenure = minMaxTenure.getMinTenure();
            maxTenure = minMaxTenure.getMaxTenure();
        }
        tenureSeekBar.setMax(maxTenure);
        int tenure = getTenure();
        if (tenure < minTenure || tenure > maxTenure)
            tenureEdit.setText(String.valueOf(minTenure));
        else
            updateRate();
    }

    private int nearestTenure(int months) {
        if (tenureOptions != null)
            for (int option : tenureOptions)
                if (months <= option)
                    return option;
        return maxTenure;
    }

    private int getTenure() {
        try {
            return Integer.parseInt(tenureEdit.getText().toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Loads the amount limits and the rate for the deposit type, payout, tenure and customer
     * category; a senior citizen gets the company's extra rate.
     */
    private void updateRate() {
        int tenure = getTenure();
        if (selectedTenureType.isEmpty() || tenure == 0)
            return;
        FDRates fdRates = dbHelper.getFDRate(fd.getCompanyCode(), cumulativeRadio.isChecked() ? "C" : "N", tenure);
        if (fdRates != null) {
            minDeposit = fdRates.getMinDeposit();
            maxDeposit = fdRates.getMaxDeposit() == -1 ? 999999999 : fdRates.getMaxDeposit();
            depositMultiples = fdRates.getMultiples();
            amountStepMessage.setText("(Amount in multiples of " + depositMultiples + ").");
            if (amountEdit.getText().toString().isEmpty())
                amountEdit.setText(String.valueOf(minDeposit));
        }
        interestRate = dbHelper.getInterestRate(fd.getCompanyCode(), depositTypeCode(), selectedTenureType, tenure, citizenTypeCode());
        if (seniorYesRadio.isChecked())
            interestRate = interestRate + fd.getSeniorCitizenAddition();
        interestRateView.setText(Common.decimal_format_amount.format(interestRate) + "%");
        calculate();
    }

    /**
     * The maturity date (today plus the tenure), and as on the calculator: compound interest at the
     * payout frequency for a cumulative deposit, simple interest paid out per period otherwise.
     */
    private void calculate() {
        int tenure = getTenure();
        double amount;
        try {
            amount = Double.parseDouble(amountEdit.getText().toString().trim());
        } catch (NumberFormatException e) {
            return;
        }
        if (tenure == 0 || interestRate <= 0)
            return;
        Calendar maturity = Calendar.getInstance();
        maturity.add(Calendar.MONTH, tenure);
        maturityDateEdit.setText(new SimpleDateFormat(Common.dateFormat_ddMMyyyy_FD, Locale.ENGLISH).format(maturity.getTime()));

        double years = tenure / 12.0;
        double periodsPerYear = 1;
        if (selectedTenureType.equalsIgnoreCase(Common.MONTHLY_TENURE_TYPE))
            periodsPerYear = 12;
        else if (selectedTenureType.equalsIgnoreCase(Common.QUARTERLY_TENURE_TYPE))
            periodsPerYear = 4;
        else if (selectedTenureType.equalsIgnoreCase(Common.HALFYEARLY_TENURE_TYPE))
            periodsPerYear = 2;
        double interestAmount, maturityAmount, periodicalPayout;
        if (cumulativeRadio.isChecked()) {
            maturityAmount = amount * Math.pow(1 + interestRate / periodsPerYear / 100, periodsPerYear * years);
            interestAmount = maturityAmount - amount;
            periodicalPayout = interestAmount / years;
        } else {
            interestAmount = amount * interestRate * years / 100;
            periodicalPayout = interestAmount / (years * periodsPerYear);
            maturityAmount = amount + interestAmount;
        }
        maturityValueEdit.setText(Common.decimal_format_amount.format(maturityAmount));
        totalInterestEdit.setText(Common.decimal_format_amount.format(interestAmount));
        payoutEdit.setText(Common.decimal_format_amount.format(periodicalPayout));
    }

    private boolean validate() {
        long amount;
        try {
            amount = Long.parseLong(amountEdit.getText().toString().trim());
        } catch (NumberFormatException e) {
            amountLayout.setError("Please enter amount.");
            return false;
        }
        if (amount < minDeposit || amount > maxDeposit) {
            amountLayout.setError("Amount should be between " + minDeposit + " and " + maxDeposit + ".");
            return false;
        }
        if (depositMultiples > 0 && amount % depositMultiples != 0) {
            amountLayout.setError("Amount should be in multiples of " + depositMultiples + ".");
            return false;
        }
        int tenure = getTenure();
        if (tenure < minTenure || tenure > maxTenure) {
            showDiyaDialog("Tenure should be between " + minTenure + " and " + maxTenure + " months.");
            return false;
        }
        if (selectedTenureType.isEmpty() || interestRate <= 0) {
            showDiyaDialog("Interest rate is not available for the selected options.");
            return false;
        }
        return true;
    }

    private BuyFD buildBuyFD() {
        BuyFD buyFD = new BuyFD();
        buyFD.setCompanyCode(fd.getCompanyCode());
        buyFD.setCompanyName(fd.getCompanyName());
        buyFD.setCustomerCategory(citizenTypeCode());
        buyFD.setSeniorCitizen(seniorYesRadio.isChecked());
        buyFD.setDepositType(cumulativeRadio.isChecked() ? Common.CUMULATIVE_DEPOSIT_TYPE : Common.NON_CUMULATIVE_DEPOSIT_TYPE);
        buyFD.setTenureType(selectedTenureType);
        buyFD.setInterestRate(interestRate);
        buyFD.setPrincipalAmount(Float.parseFloat(amountEdit.getText().toString().trim()));
        buyFD.setTenureInYears(getTenure() / 12f);
        buyFD.setMaturityDate(maturityDateEdit.getText().toString());
        buyFD.setMaturityValue(parseAmount(maturityValueEdit));
        buyFD.setTotalInterestAmount(parseAmount(totalInterestEdit));
        buyFD.setPeriodicalPayouts(payoutEdit.getText().toString());
        buyFD.setPaymentByCheque(chequeRadio.isChecked());
        buyFD.setRenewal(renewalCheckBox.isChecked());
        return buyFD;
    }

    private static double parseAmount(EditText field) {
        try {
            return Double.parseDouble(field.getText().toString().replace(",", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Bajaj needs its own payment details screen; the other companies' bid is sent from here.
     */
    private void proceed(BuyFD buyFD) {
        if (buyFD.getCompanyCode().equals(Common.BAJAJ_COMPANY_CODE)) {
            startActivity(new Intent(getActivity(), BajajPaymentDetailsActivity.class).putExtra("buyFdObj", buyFD));
            return;
        }
        String ucc = "", clientName = "";
        ArrayList<GroupMemberUCCAccess> clients = MainActivity.getFDSelectedClient();
        if (clients != null && clients.size() > 0) {
            ucc = clients.get(0).getUCC();
            clientName = clients.get(0).getClientName();
        }
        // As on the Bajaj payment details screen, the yearly payout is sent as "Annual".
        String tenureType = buyFD.getTenureType().equals(Common.YEARLY_TENURE_TYPE) ? "Annual" : buyFD.getTenureType();
        EncryptionDecryption enc = new EncryptionDecryption();
        UserPreferenceipal userPreferenceipal = new UserPreferenceipal(getActivity());
        JSONObject jsonObject = new JSONObject();
        try {
            JSONObject bid = new JSONObject();
            bid.put("depositOption", enc.encryptAsBase64(buyFD.getDepositType()));
            bid.put("ucc", enc.encryptAsBase64(ucc));
            bid.put("interestPayoutFreq", enc.encryptAsBase64(tenureType));
            bid.put("fdAmount", enc.encryptAsBase64(String.valueOf(Long.parseLong(amountEdit.getText().toString().trim()))));
            bid.put("tenorDays", enc.encryptAsBase64(""));
            bid.put("tenorMonth", enc.encryptAsBase64(String.valueOf(getTenure())));
            bid.put("interest", enc.encryptAsBase64("" + buyFD.getInterestRate()));
            bid.put("chequeNo", enc.encryptAsBase64(""));
            bid.put("chequeDate", enc.encryptAsBase64(""));
            bid.put("Companyname", enc.encryptAsBase64(buyFD.getCompanyCode()));
            bid.put("paymentMode", enc.encryptAsBase64(buyFD.isPaymentByCheque() ? "cheque" : "NEFT"));
            bid.put("source", enc.encryptAsBase64("ANDROID"));
            bid.put("MaturityAmount", enc.encryptAsBase64(BigDecimal.valueOf(buyFD.getMaturityValue()).toPlainString()));
            bid.put("MaturityDate", enc.encryptAsBase64(buyFD.getMaturityDate()));
            bid.put("TotalInterestAmount", enc.encryptAsBase64(BigDecimal.valueOf(buyFD.getTotalInterestAmount()).toPlainString()));
            bid.put("CustomerCategory", enc.encryptAsBase64(buyFD.getCustomerCategory()));
            bid.put("AutoRenewal", enc.encryptAsBase64(buyFD.isRenewal() ? "Yes" : "No"));
            bid.put("ClientName", enc.encryptAsBase64(clientName));
            JSONArray data = new JSONArray();
            data.put(bid);
            jsonObject.put("RequestedBy", enc.encryptAsBase64(userPreferenceipal.getUserID()));
            jsonObject.put("TokenID", enc.encryptAsBase64(userPreferenceipal.getToken()));
            jsonObject.put("IMEI", enc.encryptAsBase64(userPreferenceipal.getImei()));
            jsonObject.put("Data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (NetworkUtils.isNetworkConnectionAvailable(getActivity()))
            sendData(jsonObject.toString(), buyFD);
        else
            showDiyaDialog(getResources().getString(R.string.no_internetconnection));
    }

    private void sendData(String json, final BuyFD buyFD) {
        progressHud = ProgressHUD.show(getActivity(), "Connecting", true, false, null);
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(NetworkConstants.BaseUrl)
                .client(Common.getRequestHeader())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        Call<MyRetro> call;
        if (isMahindra()) {
            NetworkConstants.logtimber("/api/Clientapp/FDMahindraAdd", "BuyFDFragment");
            call = retrofit.create(Interface_methods.sendMahindraFD.class).sendMahindraFDData(json);
        } else {
            NetworkConstants.logtimber("/api/Clientapp/FDBidAdd", "BuyFDFragment");
            call = retrofit.create(Interface_methods.sendBuyFDData.class).sendBuyFDData(json);
        }
        call.enqueue(new Callback<MyRetro>() {
            @Override
            public void onResponse(Call<MyRetro> call, Response<MyRetro> response) {
                if (progressHud != null && progressHud.isShowing())
                    progressHud.dismiss();
                MyRetro myRetro = response.body();
                if (!response.isSuccessful() || myRetro == null) {
                    Common.showDialog("Response Failed.", getActivity());
                } else if (!myRetro.getMyStatus().equalsIgnoreCase("s")) {
                    Common.showDialog("" + myRetro.getMessage(), getActivity());
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("FD_Company_Code", buyFD.getCompanyCode());
                    bundle.putString("FD_Tenure_Months", String.valueOf(getTenure()));
                    bundle.putString("FD_Payment_Mode", buyFD.isPaymentByCheque() ? "cheque" : "NEFT");
                    AnalyticsUtility.logEvents(FirebaseAnalytics.getInstance(getContext()), "FD_ORDER_PLACED", bundle);
                    if (buyFD.isPaymentByCheque()) {
                        alertDialog = MessageDialogDiyaFragment.newInstance(myRetro.getMessage(), new Interface_methods.messageDialog() {
                            @Override
                            public void onDone() {
                                alertDialog.dismiss();
                                getActivity().onBackPressed();
                            }
                        });
                        alertDialog.show(getFragmentManager(), "alert");
                    } else {
                        Intent intent = new Intent(getActivity(), FDPaymentActivity.class);
                        intent.putExtra("fdPaymentUrl", myRetro.getFileUrl());
                        intent.putExtra("fdPaymentCompany", buyFD.getCompanyCode());
                        startActivityForResult(intent, Common.FD_PAYMENT_ACTIVITY_REQUEST_CODE);
                    }
                }
            }

            @Override
            public void onFailure(Call<MyRetro> call, Throwable t) {
                if (progressHud != null && progressHud.isShowing())
                    progressHud.dismiss();
                Common.showDialog("Response Failed." + t.getMessage(), getActivity());
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // a completed payment closes this screen; otherwise the user can try again
        if (requestCode == Common.FD_PAYMENT_ACTIVITY_REQUEST_CODE && resultCode == Activity.RESULT_OK)
            getActivity().onBackPressed();
    }

    private void showDiyaDialog(String message) {
        alertDialog = MessageDialogDiyaFragment.newInstance(message, new Interface_methods.messageDialog() {
            @Override
            public void onDone() {
                alertDialog.dismiss();
            }
        });
        alertDialog.show(getFragmentManager(), "alert");
    }
}
