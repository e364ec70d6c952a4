/*
 * Runs a fixed-deposit calculator screen: the user picks an active company, a deposit type and an
 * interest frequency from popup lists, and sets tenure, amount and rate through paired seekbars
 * and text fields that update each other through their listeners. Limits and rates come from the
 * local database: setTenureLimit sets the tenure range for the company and deposit type,
 * refreshCompanyRate loads the rate slab for the current tenure and resets the amount, and
 * calculateInterest turns the current field texts into maturity value, total interest and
 * per-period interest. Views must be bound in initializeViews before setListeners loads the
 * companies and fills the defaults. The Invest Now button checks the client's UCC and the typed
 * values and then, except for one company code, opens a purchase form with the chosen terms. A
 * showcase tour over the fields is started when the view is created and again when help is tapped.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListPopupWindow;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.Activities.MainActivity;
import com.milevik.wealthtracker.investpal.CustomView.MessageDialogDiyaFragment;
import com.milevik.wealthtracker.investpal.Database.ClientAppDbHelper;
import com.milevik.wealthtracker.investpal.Interfaces.FDGuidanceListener;
import com.milevik.wealthtracker.investpal.Models.ActiveFD;
import com.milevik.wealthtracker.investpal.Models.FD;
import com.milevik.wealthtracker.investpal.Models.FDRates;
import com.milevik.wealthtracker.investpal.Models.GroupMemberUCCAccess;
import com.milevik.wealthtracker.investpal.Models.MinMaxTenure;
import com.milevik.wealthtracker.investpal.Utility.Common;
import com.milevik.wealthtracker.investpal.Utility.Interface_methods;
import com.milevik.wealthtracker.investpal.Utility.Utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;

import uk.co.deanwild.materialshowcaseview.IShowcaseListener;
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseSequence;
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;
import uk.co.deanwild.materialshowcaseview.PrefsManager;
import uk.co.deanwild.materialshowcaseview.ShowcaseConfig;

public class FDCalculator extends Fragment{


   /**
    * Each seekbar mirrors a text field: tenure progress is in months, amount progress is in
    * currency units, and rate progress is hundredths of a percent above minInterestRate.
    */
   SeekBar investmentAmountSeekBar,tenureSeekBar,interestRateSeekBar;
    /**
     * Inputs and computed outputs; calculateInterest reads the inputs back from this text rather
     * than from any numeric field, so what is shown is what gets calculated.
     */
    EditText amountEdit,tenureEdit,interestRateEdit,companyNameEdit,
            depositOptionEdit,interestFrequencyEdit,maturityDateEdit,
            maturityValueEdit, totalInterestEdit,monthlyInterestEdit;
    Button investNowButton;
   TextInputLayout monthlyInterestLayout;
    Context context;
    ClientAppDbHelper dbHelper;
    String displayName = "";
    /**
     * companyNames is filled in the same order as activeFDs, so a position picked in the company
     * popup indexes both; interestRateOptions holds the frequencies offered for the current
     * deposit type.
     */
    ArrayList<String> interestRateOptions,companyNames;
    ArrayList<ActiveFD> activeFDs;
    /**
     * Tenure months for the special-cased company code, sorted ascending by setTenureLimit and
     * searched by nearestMahindraTenure.
     */
    ArrayList<Integer> tenureOptions;
    /**
     * Company whose code drives every database lookup; set from activeFDs by the default selection
     * and by the company popup.
     */
    ActiveFD selectedFD;
    ImageView backButton;
    private ScrollView mScrollView;
    View rootView;
    TextView amountStepMessage;
    private MessageDialogDiyaFragment alertDialog;
    FDGuidanceListener guidanceListener;
    private MaterialShowcaseSequence mSequence;
    /**
     * Keeps every showcase view built by setGuide so onDestroyView can remove them from the
     * window; each call to setGuide appends ten more.
     */
    private ArrayList<MaterialShowcaseView> mSequenceItemsList = new ArrayList<>();
    //Extracted details
    FDRates fdRates;
    /**
     * Limits of the current company and rate slab; they stay zero until setTenureLimit and
     * refreshCompanyRate fill them, and depositMultiples keeps 500 only until the first rate slab
     * supplies its own step.
     */
    int minTenure=0,maxTenure = 0, minDeposit=0, maxDeposit= 0, depositMultiples = 500;
    /**
     * Holds -1 until onCreate reads the arguments; the company loop in setListeners compares each
     * index against it.
     */
    int selectedPosition = -1;
    /**
     * Offset of the rate seekbar: progress 0 stands for 5.00 percent, and progress p for 5 +
     * p/100.
     */
    final double minInterestRate = 5;
    final double maxInterestRate = 2000;

    public FDCalculator() {
        // Required empty public constructor
    }

    /**
     * Shows today plus the given number of months in the maturity field. Calendar.add keeps the
     * day of month where it can and otherwise falls back to the month's last day, so 31 January
     * plus one month lands on the last day of February.
     */
    private void calculateMaturityDate(int months){
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.MONTH,months);
        Date m = cal.getTime();
        String maturityDate = new SimpleDateFormat(Common.dateFormat_ddMMyyyy_FD).format(m);
        maturityDateEdit.setText(maturityDate);
    }

    /**
     * Binds the layout views into fields and creates the database helper; it must run before
     * setListeners, which reads every one of them. The back button is looked up in the activity,
     * not in this fragment's layout.
     */
    private void initializeViews(){

        investmentAmountSeekBar = rootView.findViewById(R.id.investmentAmtSeekbar);
        tenureSeekBar = rootView.findViewById(R.id.investmentTenureSeekbar);
        interestRateSeekBar = rootView.findViewById(R.id.interestRateSeekbar);
        amountEdit = rootView.findViewById(R.id.edtAmt);
        tenureEdit = rootView.findViewById(R.id.edtInvestmentTenure);
        interestRateEdit = rootView.findViewById(R.id.edtInterestRate);
        companyNameEdit = rootView.findViewById(R.id.edtCompanyName);
        depositOptionEdit = rootView.findViewById(R.id.edtDepositOption);
        interestFrequencyEdit = rootView.findViewById(R.id.edtInterestFrequency);
        maturityDateEdit = rootView.findViewById(R.id.edtMaturityDate);
        maturityValueEdit = rootView.findViewById(R.id.edtMaturityValue);
        totalInterestEdit = rootView.findViewById(R.id.edtTotalInterest);
        monthlyInterestEdit = rootView.findViewById(R.id.edtMonthlyInterest);
        investNowButton = rootView.findViewById(R.id.btnInvestNow);
        monthlyInterestLayout = rootView.findViewById(R.id.inputTypeMonthlyInterestAmt);
        dbHelper = new ClientAppDbHelper(getActivity());
        backButton = getActivity().findViewById(R.id.imgBack);
        mScrollView = rootView.findViewById(R.id.scrollView);
        amountStepMessage = rootView.findViewById(R.id.lblAmountStepMsg);
        Common.txnType = "FD";
        companyNames = new ArrayList<>();
    }

    /**
     * Builds and starts the ten-step showcase tour over the calculator fields. With reset true the
     * library's stored record for the "FDCalculatorGuidance" id is cleared first, so the tour
     * shows again even if it was already shown under that id.
     */
    private void setGuide(boolean reset) {
        if(reset) {
            new PrefsManager(getActivity(),"FDCalculatorGuidance").resetShowcase();
        }
        // Scrolls the deposit-type field into view so the first highlighted target is on screen.
        mScrollView.scrollTo(0, getActivity().findViewById(R.id.inputLayoutDepositOption).getTop());
        ShowcaseConfig config = new ShowcaseConfig();
        config.setRenderOverNavigationBar(true);
        mSequence = new MaterialShowcaseSequence(getActivity(), "FDCalculatorGuidance");

        mSequence.setConfig(config);

        MaterialShowcaseView v1 = Utils.commonHelpShowcaseView(getActivity(), rootView.findViewById(R.id.inputLayoutDepositOption),
                "Select cumulative/non-cumulative deposit type").build();
        mSequence.addSequenceItem(v1);
        mSequenceItemsList.add(v1);

        MaterialShowcaseView v2 = Utils.commonHelpShowcaseView(getActivity(), rootView.findViewById(R.id.inputLayoutInterestFrequency),
                "Select the frequency of interest receivable").build();
        mSequence.addSequenceItem(v2);
        mSequenceItemsList.add(v2);

        MaterialShowcaseView v3 = Utils.commonHelpShowcaseView(getActivity(), rootView.findViewById(R.id.investment_tenure_layout),
                "Select/enter the duration/period of investment").build();
        mSequence.addSequenceItem(v3);
        mSequenceItemsList.add(v3);

        MaterialShowcaseView v4 = Utils.commonHelpShowcaseView(getActivity(), rootView.findViewById(R.id.investment_amount),
                "Select/enter amount of investment").build();
        mSequence.addSequenceItem(v4);
        mSequenceItemsList.add(v4);

        MaterialShowcaseView v5 = Utils.commonHelpShowcaseView(getActivity(), rootView.findViewById(R.id.interest_rate_layout),
                "Interest rate applicable shown based on tenure").build();
        mSequence.addSequenceItem(v5);
        mSequenceItemsList.add(v5);
        // After the rate step, scrolls down to the bottom of the info board so the output fields
        // highlighted next are visible.
        v5.addShowcaseListener(new IShowcaseListener() {
            @Override
            public void onShowcaseDisplayed(MaterialShowcaseView showcaseView) {

            }

            @Override
            public void onShowcaseDismissed(MaterialShowcaseView showcaseView) {
                mScrollView.scrollTo(0, rootView.findViewById(R.id.info_board).getBottom());

            }
        });

        MaterialShowcaseView v6 = Utils.commonHelpShowcaseView(getActivity(), rootView.findViewById(R.id.layoutMaturityDate),
                "Maturity Date is auto calculated based on parameters selected above").build();
        mSequence.addSequenceItem(v6);
        mSequenceItemsList.add(v6);

        MaterialShowcaseView v7 = Utils.commonHelpShowcaseView(getActivity(), rootView.findViewById(R.id.layoutMaturityValue),
                "Maturity Value is auto calculated based on parameters selected above").build();
        mSequence.addSequenceItem(v7);
        mSequenceItemsList.add(v7);

        MaterialShowcaseView v8 = Utils.commonHelpShowcaseView(getActivity(), rootView.findViewById(R.id.layoutTotalInterestAmt),
                "Total interest receivable for the investment tenure is shown").build();
        mSequence.addSequenceItem(v8);
        mSequenceItemsList.add(v8);

        MaterialShowcaseView v9 = Utils.commonHelpShowcaseView(getActivity(), rootView.findViewById(R.id.inputTypeMonthlyInterestAmt),
                "Frequency wise distinct interest receivable is shown").build();
        mSequence.addSequenceItem(v9);
        mSequenceItemsList.add(v9);

        MaterialShowcaseView v10 = Utils.commonHelpShowcaseView(getActivity(), rootView.findViewById(R.id.btnInvestNow),
                "Buy form shown with parameters selected").build();
        mSequence.addSequenceItem(v10);
        mSequenceItemsList.add(v10);
        // After the last step the view is scrolled to the same position as after the rate step.
        v10.addShowcaseListener(new IShowcaseListener() {
            @Override
            public void onShowcaseDisplayed(MaterialShowcaseView showcaseView) {

            }

            @Override
            public void onShowcaseDismissed(MaterialShowcaseView showcaseView) {
                mScrollView.scrollTo(0, rootView.findViewById(R.id.info_board).getBottom());

            }
        });

        mSequence.start();
    }

    /**
     * Attaches every listener, loads the active companies from the database and, if there are any,
     * applies the default company, deposit type and frequency. It runs once per created view, from
     * onCreateView.
     */
    private void setListeners(){

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((Activity)context).onBackPressed();
            }
        });


        // Builds the name list in database order and fills the company field with the name at
        // selectedPosition when that index exists.
        activeFDs = dbHelper.getActiveFD();
        for (int i = 0;i<activeFDs.size();i++){
            companyNames.add(activeFDs.get(i).getCompanyName().toString());
            if(selectedPosition != -1 && selectedPosition == i){
                companyNameEdit.setText(activeFDs.get(i).getCompanyName().toString());
            }
        }
        companyNameEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openCompanyList();
            }
        });

        // Only a user drag writes the amount text, rounded down to a multiple of depositMultiples
        // and clamped to the slab limits: progress 12345 with a step of 500 gives 12000, and with
        // a minimum of 25000 it shows 25000 instead.
        investmentAmountSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if(fromUser){
                    int displayValue = (progress/depositMultiples)*depositMultiples;
                    Log.d("displayValue",displayValue+"");
                    if(displayValue < minDeposit){
                        amountEdit.setText(minDeposit+"");
                    } else if(displayValue > maxDeposit){
                        amountEdit.setText(maxDeposit+"");
                    } else{
                        amountEdit.setText(displayValue+"");
                    }

                }
                // Runs for every change, including setProgress calls from the amount text watcher,
                // which is how typed amounts get recalculated.
                calculateInterest();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Reacts to every progress change, not only drags, so setProgress calls from
        // setTenureLimit and from the tenure text watcher also land here and reload the rate slab
        // and interest.
        tenureSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                // Below the minimum the text shows minTenure; for the special-cased company the
                // thumb is also moved back up to minTenure.
                if(progress < minTenure){
                    tenureEdit.setText(minTenure+"");
                    if(selectedFD.getCompanyCode().equals(Common.MAHINDRA_COMPANY_CODE)){
                        tenureSeekBar.setProgress(minTenure);
                    }
                    calculateMaturityDate(minTenure);
                } else {
                    if (selectedFD.getCompanyCode().equals(Common.MAHINDRA_COMPANY_CODE)){
                        // Snaps to the smallest listed tenure at or above the progress: progress
                        // 13 with options 12, 24, 36 shows 24, the tenure text watcher then moves
                        // the thumb to 24, and that second callback leaves the text unchanged.
                        int value = nearestMahindraTenure(progress);
                        tenureEdit.setText(value+"");
                    } else {
                        tenureEdit.setText(progress+"");
                    }
                    calculateMaturityDate(progress);
                }
                // The rate slab is looked up for the new tenure text before calculateInterest
                // reads the fields; refreshCompanyRate also resets the amount to the slab minimum.
                refreshCompanyRate();
                calculateInterest();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // 2000 hundredths above minInterestRate gives a rate range of 5.00 to 25.00 percent.
        interestRateSeekBar.setMax(2000);
        interestRateSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
               // Only drags write the text, so setProgress calls from the rate text watcher and
               // refreshCompanyRate don't rewrite the typed value; progress 250 shows 7.50.
               if(fromUser){
                   double sProgress = (progress * 1.0)/100 + minInterestRate;
                   sProgress = sProgress<minInterestRate?minInterestRate:sProgress;
                   interestRateEdit.setText(String.format("%.2f",sProgress));
                   calculateInterest();
               }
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
                // A value below minTenure is left as typed without moving the seekbar; a value
                // above maxTenure is replaced, which runs this watcher again with maxTenure.
                // Moving the seekbar triggers the tenure listener, which updates the maturity
                // date, rate and interest.
                if(!s.toString().isEmpty()){
                    int typed = Integer.parseInt(s.toString());
                    if(typed < minTenure){

                    } else if(typed > maxTenure){
                        tenureEdit.setText(maxTenure+"");
                    } else {
                        tenureSeekBar.setProgress(Integer.parseInt(s.toString()));
                    }
                    // Puts the cursor back at the end after the text may have been replaced.
                    tenureEdit.setSelection(tenureEdit.getText().length());
                }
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

                // Parsed as long so a very large typed number reaches the maxDeposit clamp instead
                // of failing an int parse; the clamp replaces the text and this watcher runs again
                // with the smaller value. An amount below minDeposit stays as typed and is
                // reported only by the Invest Now check.
                if(!s.toString().isEmpty()) {
                    long typed = Long.parseLong(s.toString());
                    if (typed < minDeposit) {

                    } else if (typed > maxDeposit) {
                        amountEdit.setText(maxDeposit+"");
                    } else {
                        // The seekbar listener then recalculates, since it runs calculateInterest
                        // for programmatic changes too.
                        investmentAmountSeekBar.setProgress(Integer.parseInt(s.toString()));
                    }
                    amountEdit.setSelection(amountEdit.getText().length());
                }
            }
        });

        interestRateEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A typed rate sets the seekbar to (rate - 5) * 100, so 7.5 gives 250; rates above
                // 25 are replaced by "25.0", which reruns this watcher. Text that is not a number,
                // such as a lone ".", is caught and printed here.
                if(!s.toString().isEmpty()){
                    try {
                        double typed = Float.parseFloat(s.toString());
                        if (typed < minInterestRate) {
                            interestRateSeekBar.setProgress((int)((typed-minInterestRate)*100));
                        } else if (typed > 25) {
                            interestRateEdit.setText("25.0");
                        } else {
                            interestRateSeekBar.setProgress((int)((typed-minInterestRate)*100));
                        }
                        interestRateEdit.setSelection(interestRateEdit.getText().length());
                        calculateInterest();
                    }catch(Exception e){
                        e.printStackTrace();
                    }
                }
            }
        });

        depositOptionEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openDepositTypeList();
            }
        });
        interestFrequencyEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openInterestRateList();
            }
        });

        // Proceeds only for a selected client whose UCC is present, not empty and not "0";
        // otherwise a message dialog is shown. Each input is then checked in turn so every error
        // is shown together, and only when all pass is the FD built and the buy form opened.
        investNowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean flag = true;
                ArrayList<GroupMemberUCCAccess> fdSelectedClient = MainActivity.getFDSelectedClient();
                GroupMemberUCCAccess groupMemberUCCAccess;
                boolean isUccNumberAvailable = false;
                // Only the first entry of the selected-client list is checked.
                if(fdSelectedClient!=null && fdSelectedClient.size()>0) {
                    groupMemberUCCAccess = fdSelectedClient.get(0);
                    if(groupMemberUCCAccess.getUCC() != null && !groupMemberUCCAccess.getUCC().equalsIgnoreCase("0") && !groupMemberUCCAccess.getUCC().isEmpty()) {
                        isUccNumberAvailable = true;
                    }
                }

                if(isUccNumberAvailable) {
                    if (amountEdit.getText() == null || amountEdit.getText().toString().isEmpty()) {
                        amountEdit.setError("Please enter investment amount.");
                        amountEdit.requestFocus();
                        flag = false;
                    } else {
                        amountEdit.setError(null);
                        // The amount must be at least minDeposit and an exact multiple of
                        // depositMultiples: with a step of 500, 12500 passes but 12300 fails.
                        int typed = Integer.parseInt(amountEdit.getText().toString());
                        if (typed < minDeposit) {
                            amountEdit.setError("Amount should not be less than " + minDeposit);
                            amountEdit.requestFocus();
                            flag = false;
                        } else {
                            amountEdit.setError(null);
                            int typed_multiples = Integer.parseInt(amountEdit.getText().toString());
                            if (typed_multiples % depositMultiples != 0) {
                                amountEdit.setError("Amount should be in multiples of " + depositMultiples);
                                amountEdit.requestFocus();
                                flag = false;
                            } else {
                                amountEdit.setError(null);
                            }
                        }
                    }

                    // Only the lower tenure limit is checked here; larger values are already
                    // clamped by the tenure text watcher.
                    if (tenureEdit.getText() == null || tenureEdit.getText().toString().isEmpty()) {
                        tenureEdit.setError("Please enter tenure.");
                        tenureEdit.requestFocus();
                        flag = false;
                    } else {
                        tenureEdit.setError(null);
                        int typed = Integer.parseInt(tenureEdit.getText().toString());
                        if (typed < minTenure) {
                            tenureEdit.setError("Tenure should not be less than " + minTenure);
                            tenureEdit.requestFocus();
                            flag = false;
                        } else {
                            tenureEdit.setError(null);
                        }
                    }

                    if (interestRateEdit.getText() == null || interestRateEdit.getText().toString().isEmpty()) {
                        interestRateEdit.setError("Please enter interest rate.");
                        interestRateEdit.requestFocus();
                        flag = false;
                    } else {
                        interestRateEdit.setError(null);
                        double typed = Float.parseFloat(interestRateEdit.getText().toString());
                        if (typed < minInterestRate) {
                            interestRateEdit.setError("Interest rate should not be less than " + minInterestRate);
                            interestRateEdit.requestFocus();
                            flag = false;
                        } else {
                            interestRateEdit.setError(null);
                        }
                    }

                    // The FD copies the company details from selectedFD and the tenure limits in
                    // use, then fills either the cumulative or the non-cumulative set of rate
                    // fields from the current slab, chosen by the slab's own type code "C".
                    if (flag) {
                        // Create FD object
                        FD fd = new FD();
                        fd.setCompanyName(selectedFD.getCompanyName());
                        fd.setCompanyCode(selectedFD.getCompanyCode());
                        fd.setSeniorCitizenAddition(selectedFD.getSeniorCitizenAddition());
                        fd.setBajajGroupEmployees(selectedFD.getBajajGroupEmployees());
                        fd.setExistingFDCustomers(selectedFD.getExistingFDCustomers());
                        fd.setExistingLoanCustomers(selectedFD.getExistingLoanCustomers());
                        fd.setOnRenewal(selectedFD.getOnRenewal());
                        fd.setColor(selectedFD.getColor());
                        fd.setFavicon(selectedFD.getFavicon());
                        fd.setIconImage(selectedFD.getIconImage());
                        fd.setMinTenure(minTenure);
                        fd.setMaxTenure(maxTenure);
                        fd.setCustomerCategory(fdRates.getCustomerCategory());
                        if (fdRates.getCumulative().equalsIgnoreCase("C")) {
                            fd.setCumulativeInterestRate(fdRates.getYearly());
                            fd.setTenureMonthFrom(fdRates.getTenureMonthFrom());
                            fd.setTenureMonthTo(fdRates.getTenureMonthTo());
                            fd.setMaxDeposit(fdRates.getMaxDeposit());
                            fd.setMinDeposit(fdRates.getMinDeposit());
                            fd.setTypeName(fdRates.getCumulative());
                        } else {
                            fd.setMonthly(fdRates.getMonthly());
                            fd.setQuarterly(fdRates.getQuarterly());
                            fd.setHalfyearly(fdRates.getHalfyearly());
                            fd.setYearly(fdRates.getYearly());
                            fd.setTenureMonthFromNC(fdRates.getTenureMonthFrom());
                            fd.setTenureMonthToNC(fdRates.getTenureMonthTo());
                            fd.setMaxDepositNC(fdRates.getMaxDeposit());
                            fd.setMinDepositNC(fdRates.getMinDeposit());
                            fd.setTypeNameNC(fdRates.getCumulative());
                        }

                        // The buy form opens only when the company code differs from the literal
                        // compared here, ignoring case; for that code the click does nothing after
                        // validation.
                        if (!fd.getCompanyCode().equalsIgnoreCase("Bajaj")) {
                            Fragment fragment = new BuyFDFragment();
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("fdObj", fd);
                            bundle.putString("txtName", displayName);
                            bundle.putBoolean("from_fd_calculator", true);
                            bundle.putSerializable("fdDetailsObj", null);
                            fragment.setArguments(bundle);
                            // Replacing the main container and adding to the back stack lets back
                            // navigation return to this calculator.
                            FragmentTransaction transaction = getFragmentManager().beginTransaction();
                            transaction.setCustomAnimations(R.anim.enter_from_left, R.anim.exit_to_right, R.anim.enter_from_right, R.anim.exit_to_left);
                            transaction.replace(R.id.containerMain, fragment, fragment.toString());
                            transaction.addToBackStack(fragment.toString());
                            transaction.commit();
                        }
                    }
                }else{

                    // The done callback dismisses the dialog through the alertDialog field, which
                    // holds this instance by the time the callback runs.
                    alertDialog = MessageDialogDiyaFragment.newInstance(
                            "Can not proceed to transact, Client UCC is not found.", new Interface_methods.messageDialog() {
                                @Override
                                public void onDone() {
                                    alertDialog.dismiss();
                                }
                            });
                    alertDialog.show(getFragmentManager(), "alert");
                }
            }
        });

        // If any company is active, set this as default

        if(activeFDs.size()>0){
            // selectedPosition is 0 when no "pos" argument was passed, so the first company is
            // the default.
            selectedFD = activeFDs.get(selectedPosition);
            // Deposit type and frequency text are set before setTenureLimit and
            // refreshCompanyRate, because both read these fields to pick their database rows;
            // cumulative deposits offer only the yearly frequency.
            depositOptionEdit.setText(Common.CUMULATIVE_DEPOSIT_TYPE);
            interestFrequencyEdit.setText(Common.YEARLY_TENURE_TYPE);
            interestRateOptions = new ArrayList<>();
            interestRateOptions.add(Common.YEARLY_TENURE_TYPE);
            setTenureLimit();
            refreshCompanyRate();
            // setTenureLimit has already set minTenure, so the maturity date starts at the
            // shortest tenure.
            calculateMaturityDate(minTenure);
            calculateInterest();
        }
    }

    /**
     * Sets minTenure and maxTenure for the selected company and deposit type, then puts the tenure
     * seekbar and text at the minimum. Changing the seekbar fires the tenure listener, which
     * reloads the rate slab.
     */
    private void setTenureLimit(){
        String depositType =  depositOptionEdit.getText().toString().equalsIgnoreCase(Common.CUMULATIVE_DEPOSIT_TYPE)
                ? "C" : "N";
        // Update the tenure limit
        if (selectedFD.getCompanyCode().equals(Common.MAHINDRA_COMPANY_CODE)){
            // The special-cased company uses "NC" for non-cumulative and takes a list of tenures
            // for the rate type "PU" and the shown frequency, instead of a min/max pair.
            depositType = depositType.equalsIgnoreCase("N")?"NC":depositType;
            String interestFreqName = interestFrequencyEdit.getText().toString();
            tenureOptions = dbHelper.getMahindraTenure(selectedFD.getCompanyCode(),depositType,"PU",interestFreqName);

            if(tenureOptions!=null && tenureOptions.size()>0) {
                // Sorted ascending so the first and last entries are the limits and
                // nearestMahindraTenure can stop at the first option that is large enough. If the
                // list is null or empty, the limits keep their previous values.
                Collections.sort(tenureOptions, new Comparator<Integer>() {
                    @Override
                    public int compare(Integer o1, Integer o2) {
                        return  o1-o2;
                    }
                });
                minTenure = tenureOptions.get(0);
                maxTenure = tenureOptions.get(tenureOptions.size()-1);
            }
            tenureEdit.setText(""+minTenure);
        } else {
            // Other companies take their range from one min/max row for the company and the
            // deposit type "C" or "N".
            MinMaxTenure minMaxTenure = dbHelper.getMinMaxTenure(selectedFD.getCompanyCode(), depositType);
            minTenure = minMaxTenure.getMinTenure();
            maxTenure = minMaxTenure.getMaxTenure();
        }
        tenureSeekBar.setProgress(minTenure);
        tenureSeekBar.setMax(maxTenure);
        tenureEdit.setText(minTenure+"");
        calculateMaturityDate(minTenure);
    }

    /**
     * Reads amount, rate, tenure, deposit type and frequency from the text fields and writes total
     * interest, maturity value and per-period interest. Tenure is converted to years first, so 24
     * months gives 2.0.
     */
    void calculateInterest(){
        try {
            if(amountEdit.getText().toString().isEmpty()){
                return;
            }
            int amount = Integer.parseInt(amountEdit.getText().toString());
            // A percent sign is stripped before parsing, so "7.25%" reads as 7.25.
            float iRateF = Float.parseFloat(interestRateEdit.getText().toString().replaceAll("%", ""));
            float tenureF = Float.parseFloat(tenureEdit.getText().toString()) / 12;
            String depositType = depositOptionEdit.getText().toString();
            String interestFrequencyName = interestFrequencyEdit.getText().toString();
            double interestAmount = 0.0;
            double maturityAmount = 0.0;
            double monthlyInterestAmount = 0;
            double tenure = tenureF;
            // Cumulative deposits compound m times a year: 10000 at 8 percent yearly over 24
            // months gives 10000 * 1.08^2 = 11664, interest 1664, and the last field gets 1664 / 2
            // = 832 per year.
            if (depositType.equalsIgnoreCase(Common.CUMULATIVE_DEPOSIT_TYPE)) {
                double iRate = iRateF;
                double m = 0;
                if (interestFrequencyName.equalsIgnoreCase(Common.MONTHLY_TENURE_TYPE)) {
                    m = 12;
                } else if (interestFrequencyName.equalsIgnoreCase(Common.QUARTERLY_TENURE_TYPE)) {
                    m = 4;
                } else if (interestFrequencyName.equalsIgnoreCase(Common.HALFYEARLY_TENURE_TYPE)) {
                    m = 2;
                } else if (interestFrequencyName.equalsIgnoreCase(Common.YEARLY_TENURE_TYPE)) {
                    m = 1;
                }
                // Calculate compound interest
                maturityAmount = (amount) * Math.pow((1 + iRate / m / 100), (m * tenure));
                interestAmount = maturityAmount - amount;
                monthlyInterestAmount = interestAmount/tenure;
            } else {
                //Calculate simple interest.
                if (interestFrequencyName.equalsIgnoreCase(Common.MONTHLY_TENURE_TYPE)) {
                    tenureF = tenureF * 12;
                    interestAmount = (amount * (iRateF / 12) * tenureF) / 100;
                    monthlyInterestAmount = (interestAmount / tenureF);
                } else if(interestFrequencyName.equalsIgnoreCase(Common.QUARTERLY_TENURE_TYPE)){
                        // Quarterly, 10000 at 8 percent for 24 months gives 8 quarters, 20000 * 8
                        // / 100 = 1600 interest and 200 per quarter.
                        float m = amount * (iRateF / 4);
                        tenureF = tenureF * 4;
                        interestAmount = (m * tenureF) / 100;
                    monthlyInterestAmount = (interestAmount / tenureF);
                } else if(interestFrequencyName.equalsIgnoreCase(Common.HALFYEARLY_TENURE_TYPE)){
                        float m = amount * (iRateF / 2);
                        tenureF = tenureF * 2;
                        interestAmount = (m * tenureF) / 100;
                    monthlyInterestAmount = (interestAmount / tenureF);
                } else if(interestFrequencyName.equalsIgnoreCase(Common.YEARLY_TENURE_TYPE)){
                        // Yearly keeps tenure in years, so the per-period figure is the interest
                        // per year.
                        float m = amount * (iRateF);
                        interestAmount = (m * tenureF) / 100;
                    monthlyInterestAmount = (interestAmount / tenureF);
                }
                maturityAmount = amount + interestAmount;
            }

            totalInterestEdit.setText(Common.decimal_format_amount.format(interestAmount) + "");
            maturityValueEdit.setText(Common.decimal_format_amount.format(maturityAmount) + "");
            monthlyInterestLayout.setHint(interestFrequencyName+" Interest Amount");
            monthlyInterestEdit.setText(Common.decimal_format_amount.format(monthlyInterestAmount)+"");
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * The host activity must implement FDGuidanceListener, or the cast throws ClassCastException;
     * a context that isn't an Activity leaves both fields unset.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity){
            this.context = context;
            this.guidanceListener = (FDGuidanceListener) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            Bundle bundle = this.getArguments();
            // displayName is passed on to the buy form under "txtName".
            displayName = bundle.getString("txtName");
            // Without a "pos" argument the first active company is preselected. The list and the
            // default selection in setListeners depend on this index.
            selectedPosition = bundle.getInt("pos",0);

        }
    }

    /**
     * onCreate has already read the arguments, so initializeViews and then setListeners can bind
     * the views and apply the default company before the view is returned.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_fdcalculator, container, false);
        initializeViews();
        setListeners();
        return rootView;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //Removing showcases view
        if (mSequence != null && mSequenceItemsList != null && !mSequenceItemsList.isEmpty()) {
            // Removes each showcase view this fragment has built so none stays on the window after
            // its view is gone.
            for (MaterialShowcaseView item : mSequenceItemsList) {
                item.removeFromWindow();
            }
        }
    }

    /**
     * Tells the host activity to re-enable its FD guidance when this fragment leaves; relies on
     * onAttach having set guidanceListener.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        guidanceListener.activateFDGuidance();
    }

    /**
     * Shows the activity's product container again; onResume hides it while this screen is
     * visible.
     */
    @Override
    public void onPause() {
        super.onPause();
        MainActivity.setProductContainerVisibility(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        MainActivity.setProductContainerVisibility(false);
        MainActivity.setTitle("Calculator");
        // Rebuilds the frequency choices to match the current deposit type text, the same sets
        // openDepositTypeList offers.
        if(depositOptionEdit.getText()!=null && !depositOptionEdit.getText().toString().isEmpty()){
            interestRateOptions = new ArrayList<String>();
            if(depositOptionEdit.getText().toString().equalsIgnoreCase(Common.CUMULATIVE_DEPOSIT_TYPE)){
                interestRateOptions.add(Common.YEARLY_TENURE_TYPE);
            } else {
                interestRateOptions.add(Common.MONTHLY_TENURE_TYPE);
                interestRateOptions.add(Common.QUARTERLY_TENURE_TYPE);
                interestRateOptions.add(Common.HALFYEARLY_TENURE_TYPE);
                interestRateOptions.add(Common.YEARLY_TENURE_TYPE);
            }

        }

        // The shared help button restarts the tour with its shown record cleared.
        MainActivity.mHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setGuide(true);
            }
        });

        // FIREBASE ANALYTICS : CURRENT SCREEN NAME
        if (getActivity() != null) {
            FirebaseAnalytics.getInstance(getActivity()).setCurrentScreen(getActivity(), "FD_Calculator_Screen", this.getClass().getSimpleName());
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Start the guide once the view has been laid out
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                setGuide(false);
            }
        });
    }

    /**
     * Shows the company names under the company field; a pick switches selectedFD by the same
     * position, resets the tenure range and reloads the rate slab, which also resets the amount.
     * The chosen deposit type and frequency are kept.
     */
    public void openCompanyList() {

        final ListPopupWindow popupWindow = new ListPopupWindow(getActivity());
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(),
                R.layout.fd_list_item, companyNames);
        popupWindow.setAdapter(adapter);
        popupWindow.setAnchorView(companyNameEdit);
        popupWindow.setModal(true);
        popupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView <?> a, View v, int position, long id) {
                companyNameEdit.setText(companyNames.get(position));
                selectedFD = activeFDs.get(position);
                setTenureLimit();
                refreshCompanyRate();
                popupWindow.dismiss();
            }
        });
        popupWindow.show();
    }


    /**
     * Offers cumulative and non-cumulative; after a pick the tenure range is reset, the frequency
     * choices are rebuilt, the frequency is set to yearly for cumulative or monthly otherwise, and
     * the rate and interest are refreshed.
     */
    public void openDepositTypeList() {

        final ArrayList<String> depositTypes = new ArrayList<>();
        depositTypes.add(Common.CUMULATIVE_DEPOSIT_TYPE);
        depositTypes.add(Common.NON_CUMULATIVE_DEPOSIT_TYPE);

        final ListPopupWindow popupWindow = new ListPopupWindow(getActivity());
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(),
                R.layout.fd_list_item, depositTypes);
        popupWindow.setAdapter(adapter);
        popupWindow.setAnchorView(depositOptionEdit);
        popupWindow.setModal(true);
        popupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView <?> a, View v, int position, long id) {
                String selectedDepositType = depositTypes.get(position);
                depositOptionEdit.setText(selectedDepositType);
                // setTenureLimit runs before the frequency text changes, so its lookups use the
                // frequency shown before the pick.
                setTenureLimit();
                interestRateOptions = new ArrayList<>();
                if(selectedDepositType.equalsIgnoreCase(Common.CUMULATIVE_DEPOSIT_TYPE)){
                    interestRateOptions.add(Common.YEARLY_TENURE_TYPE);
                    interestFrequencyEdit.setText(Common.YEARLY_TENURE_TYPE);
                } else {
                    interestRateOptions.add(Common.MONTHLY_TENURE_TYPE);
                    interestRateOptions.add(Common.QUARTERLY_TENURE_TYPE);
                    interestRateOptions.add(Common.HALFYEARLY_TENURE_TYPE);
                    interestRateOptions.add(Common.YEARLY_TENURE_TYPE);
                    interestFrequencyEdit.setText(Common.MONTHLY_TENURE_TYPE);
                }
                refreshCompanyRate();
                calculateInterest();
                popupWindow.dismiss();
            }
        });
        popupWindow.show();
    }

    /**
     * Lists the frequencies in interestRateOptions; a pick reloads the rate for that frequency and
     * recalculates.
     */
    public void openInterestRateList() {
        final ListPopupWindow popupWindow = new ListPopupWindow(getActivity());
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(),
                R.layout.fd_list_item, interestRateOptions);
        popupWindow.setAdapter(adapter);
        popupWindow.setAnchorView(interestFrequencyEdit);
        popupWindow.setModal(true);
        popupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView <?> a, View v, int position, long id) {
                interestFrequencyEdit.setText(interestRateOptions.get(position));
                refreshCompanyRate();
                calculateInterest();
                popupWindow.dismiss();
            }
        });
        popupWindow.show();
    }


    /**
     * Loads the rate slab for the selected company, deposit type and tenure, applies its deposit
     * limits and step, resets the amount, then looks up the rate for the current frequency and
     * moves the rate seekbar to match.
     */
    void refreshCompanyRate(){
        if(!depositOptionEdit.getText().toString().isEmpty() && !tenureEdit.getText().toString().isEmpty()) {
            String companyCode = selectedFD.getCompanyCode();
            String depositType = depositOptionEdit.getText().toString().equalsIgnoreCase(Common.CUMULATIVE_DEPOSIT_TYPE) ? "C" : "N";
            // With an empty tenure text nothing is reloaded and the previous rate stays in place.
            // Non-numeric text throws here, and the exception is not caught.
            int tenure = Integer.parseInt(tenureEdit.getText().toString());
            fdRates = dbHelper.getFDRate(companyCode, depositType, tenure);
            minDeposit = fdRates.getMinDeposit();
            // A slab maximum of -1 means no upper limit here, so the amount cap becomes 999999999.
            maxDeposit = fdRates.getMaxDeposit()==-1?999999999:fdRates.getMaxDeposit();
            depositMultiples = fdRates.getMultiples();
            amountStepMessage.setText("(Amount in multiples of " + depositMultiples + ").");
            investmentAmountSeekBar.setMax(maxDeposit);
            // Progress 0 and then the minimum amount text: the amount watcher moves the seekbar to
            // minDeposit and the seekbar listener recalculates.
            investmentAmountSeekBar.setProgress(0);
            amountEdit.setText("" + minDeposit);
            String frequency = interestFrequencyEdit.getText().toString();
            // The rate type is "PU" with "NC" for the special-cased company and "NR" for every
            // other company.
            String iType = "PU";
            if(selectedFD.getCompanyCode().equals(Common.MAHINDRA_COMPANY_CODE)){
                depositType = depositType.equalsIgnoreCase("N")?"NC":depositType;
            } else {
                iType = "NR";
            }
            float iRate = dbHelper.getInterestRate(companyCode, depositType, frequency, tenure,iType);
            // A rate of 0 or less means no rate was found and the previous rate stays; otherwise
            // the seekbar goes to (rate - 5) * 100, so 7.25 gives 225.
            if (iRate > 0) {
                interestRateEdit.setText("" + iRate);
                interestRateSeekBar.setProgress((int) ((iRate - minInterestRate) * 100));
            }
        }
    }

    /**
     * Returns the first tenure option at or above p, which is the smallest such value because
     * setTenureLimit sorts the list. With 12, 24, 36: 13 gives 24, 36 gives 36, and 40 or a null
     * list gives 0.
     */
    int nearestMahindraTenure(int p){
        if(tenureOptions != null) {
            for (int i = 0; i < tenureOptions.size(); i++) {
                if (p <= tenureOptions.get(i)) {
                    return tenureOptions.get(i);
                }
            }
        }
        return 0;
    }



}
