/*
 * Lets the user pick a linked account and either a financial year or a custom date range for a
 * taxable gain/loss statement, then checks the choice and builds the encrypted request parameters.
 * onCreateView runs initViews, initValues and initListner in that order, because the later two use
 * the views found first. The spinner listeners copy each pick into the account and finYear fields,
 * which getParams reads. When the custom box is unchecked, getParams needs finYear to hold a
 * 'start-end' year label, and validate checks this before it calls getParams.
 */
package com.milevik.wealthtracker.Fragments;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.milevik.wealthtracker.Constants.Common;
import com.milevik.wealthtracker.investpal.CustomView.MessageDialogFragment;
import com.milevik.wealthtracker.Database.DAO.LinkedAccountsDAO;
import com.milevik.wealthtracker.Models.LinkedAccounts;
import com.milevik.wealthtracker.investpal.ProgressDialog.ProgressHUD;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.ShardPreferences.UserPreference;
import com.milevik.wealthtracker.Utils.EncryptionDecryption;
import com.milevik.wealthtracker.Utils.Utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class TaxableGainLoss extends Fragment implements View.OnClickListener {

    private View rootView;
    TextView txtAccount, finYearText, txtFromDate, txtToDate;
    private Spinner spnrAccount, spnrFinYear;
    private LinearLayout llCustom;
    private ProgressHUD mProgressHUD;
    CheckBox customCheckBox;
    /**
     * Labels for the account spinner: index 0 is the placeholder 'Account', followed by one entry
     * per linked account id in DAO order.
     */
    String[] accountOptions;
    /**
     * Financial-year labels such as '2024-2025', filled by setfinYears, with the placeholder
     * 'Financial Years' always at index 0.
     */
    ArrayList<String> finYearOptions = new ArrayList<String>();
    private MessageDialogFragment alertDialogMsg;
    /**
     * The current picks copied from the spinners. account stays empty or 'Account' when no linked
     * account is chosen, and finYear is emptied when the custom range is switched on.
     */
    private String account = "", finYear = "";

    public TaxableGainLoss() {

    }

    /**
     * Keeps each display TextView in step with its spinner and sends taps on the text fields to
     * onClick. Every selection also stores the picked label for getParams to read.
     */
    private void initListner() {
        txtAccount.setOnClickListener(this);
        finYearText.setOnClickListener(this);
        txtFromDate.setOnClickListener(this);
        txtToDate.setOnClickListener(this);
        spnrAccount.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                account = accountOptions[i];
                txtAccount.setText(account);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        spnrFinYear.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                finYear = finYearOptions.get(i);
                finYearText.setText(finYear);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Fills both spinners and sets the defaults. The year spinner starts at index 1, the newest
     * financial year, not at the placeholder, and both custom dates start at today's date.
     */
    private void initValues() {
        Utils.setScreenToFirebase(getActivity(), "Taxable GainLoss");
        setfinYears();
        ArrayList<LinkedAccounts> linkedAccountsArray = new LinkedAccountsDAO().getLinkedAccountsArray(getActivity());
        accountOptions = new String[linkedAccountsArray.size() + 1];
        accountOptions[0] = "Account";
        int i = 1;
        for (LinkedAccounts a : linkedAccountsArray) {
            accountOptions[i] = a.getAccountId() + "";
            i++;
        }
        ArrayAdapter<String> adapterYear = new ArrayAdapter<String>(getActivity(),
                android.R.layout.simple_spinner_item, finYearOptions);
        adapterYear.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spnrFinYear.setAdapter(adapterYear);
        spnrFinYear.setSelection(1);
        ArrayAdapter<String> adapterAccount = new ArrayAdapter<String>(getActivity(),
                android.R.layout.simple_spinner_item, accountOptions);
        adapterAccount.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spnrAccount.setAdapter(adapterAccount);
        // Checking the box switches to a custom range: the date row appears, the year spinner is
        // locked on its placeholder, and finYear is emptied so that validate and getParams use the
        // dates. Unchecking hides the row and reselects the newest year, whose listener then sets
        // finYear again.
        customCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    llCustom.setVisibility(View.VISIBLE);
                    spnrFinYear.setEnabled(false);
                    spnrFinYear.setSelection(0);
                    finYear = "";
                } else {
                    llCustom.setVisibility(View.GONE);
                    spnrFinYear.setEnabled(true);
                    spnrFinYear.setSelection(1);
                }
            }
        });
        txtFromDate.setText(Common.getCurrentDate());
        txtToDate.setText(Common.getCurrentDate());
    }

    private void initViews() {
        txtAccount = rootView.findViewById(R.id.txtAccount);
        finYearText = rootView.findViewById(R.id.txtFinYear);
        txtFromDate = rootView.findViewById(R.id.txtFromDate);
        txtToDate = rootView.findViewById(R.id.txtToDate);
        customCheckBox = rootView.findViewById(R.id.cbCustom);
        spnrAccount = rootView.findViewById(R.id.spnrAccount);
        spnrFinYear = rootView.findViewById(R.id.spnrFinYear);
        llCustom = rootView.findViewById(R.id.llCustom);
    }

    /**
     * Both arguments are ignored, and the fragment is created without an arguments bundle.
     */
    public static TaxableGainLoss newInstance(String param1, String param2) {
        TaxableGainLoss fragment = new TaxableGainLoss();
        return fragment;
    }

    /**
     * Lists up to five financial years, newest first, each labelled 'start-end', and adds none
     * that start before 2020. Example: in February 2025 the month is 2, so the current year starts
     * in 2024 and the list runs from 2024-2025 down to 2020-2021. In August 2022 the list is only
     * 2022-2023, 2021-2022 and 2020-2021.
     */
    private void setfinYears() {
        finYearOptions.clear();
        int year = Calendar.getInstance().get(Calendar.YEAR);
        int month = Calendar.getInstance().get(Calendar.MONTH) + 1;
        // The financial year starts in April
        if (month <= 3)
            year--;
        finYearOptions.add(0, "Financial Years");
        for (int i = 0; i < 5; i++) {
            if (year >= 2020) {
                finYearOptions.add(i + 1, year + "" + "-" + (year + 1));
                year--;
            }
        }
        Log.e(" ", finYearOptions.size() + "");
    }

    /**
     * Cuts a four-digit year down to its last two digits by parsing it with yyyy and formatting it
     * with yy, so '2024' becomes '24'.
     */
    public String get2Year(String year) {
        Date date = new Date();
        SimpleDateFormat simpleDateFormat = null;
        try {
            date = new SimpleDateFormat("yyyy").parse(year);
            simpleDateFormat = new SimpleDateFormat("yy");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return simpleDateFormat.format(date);
    }

    /**
     * Builds the report request, with every value encrypted and Base64-encoded by
     * EncryptionDecryption. The client id is the family id for an L2 user and the level id
     * otherwise, unless a picked linked account replaces it.
     */
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        UserPreference userPreference = new UserPreference(getActivity());
        EncryptionDecryption encryptionDecryption = new EncryptionDecryption();
        params.put("TokenID", encryptionDecryption.encryptAsBase64(userPreference.getTokenID()));
        params.put("IMEI", encryptionDecryption.encryptAsBase64(userPreference.getImei()));
        params.put("ReportName", encryptionDecryption.encryptAsBase64("Taxable Gain Loss Statement"));
        params.put("AccountType", encryptionDecryption.encryptAsBase64(userPreference.getLevel()));
        String clientID = String.valueOf(userPreference.getLevelID()) + "";
        String AccountID = userPreference.getLevel().equalsIgnoreCase("L2") ? String.valueOf(userPreference.getFamilyID()) : clientID;
        // A picked linked account is sent as an account-level (L4) request, as the snapshot PDF does.
        if (!account.isEmpty() && !account.equals("Account")) {
            AccountID = account;
            params.put("AccountType", encryptionDecryption.encryptAsBase64("L4"));
        }
        params.put("ClientId", encryptionDecryption.encryptAsBase64(AccountID));
        // A custom range sends the two dates shown on screen, converted by
        // Common.convertDateForAPI from their display format.
        if (customCheckBox.isChecked()) {
            params.put("FromDate", encryptionDecryption.encryptAsBase64(Common.convertDateForAPI(txtFromDate.getText().toString(), Common.dateFormat_ddMMyyyy)));
            params.put("AsOnDate", encryptionDecryption.encryptAsBase64(Common.convertDateForAPI(txtToDate.getText().toString(), Common.dateFormat_ddMMyyyy)));
        } else {
            // For a label such as '2024-2025', the part after the dash ('2025') is the end year.
            // The range starts on 1 April of the year before, here '2024-04-01'.
            try {
                String From_Year_Financial = getYear(finYear.split("-")[1]);
                From_Year_Financial = (Integer.parseInt(From_Year_Financial) - 1) + "-04-01";
                Log.e("From Date", From_Year_Financial);
                params.put("FromDate", encryptionDecryption.encryptAsBase64(From_Year_Financial));
            } catch (ParseException e) {
                e.printStackTrace();
            }

            try {
                String To_Year_Financial = getYear(finYear.split("-")[1]);
                // Works out the end year of the current financial year, which is next year once
                // March has passed. Example: in August 2024 this gives 2025, so '2024-2025' ends
                // today while '2023-2024' ends on '2024-03-31'.
                int year = Calendar.getInstance().get(Calendar.YEAR);
                int month = Calendar.getInstance().get(Calendar.MONTH) + 1;
                if (month > 3)
                    year++;
                // The current financial year ends today, earlier ones on 31 March
                if (Integer.parseInt(To_Year_Financial) == year) {
                    params.put("AsOnDate", encryptionDecryption.encryptAsBase64(Common.getCurrentDate4API()));
                } else {
                    params.put("AsOnDate", encryptionDecryption.encryptAsBase64(To_Year_Financial + "-03-31"));
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return params;
    }

    /**
     * Normalises a year string through SimpleDateFormat. A two-digit value such as '25' is placed
     * in the century around today and gives '2025'. A four-digit value such as '2025' is read
     * literally and comes back unchanged.
     */
    public String getYear(String year) throws ParseException {
        Date date = new SimpleDateFormat("yy").parse(year);
        year = new SimpleDateFormat("yyyy").format(date);
        return year;
    }

    /**
     * Taps on a label open its spinner or its date picker. The year label opens its spinner only
     * while the custom date row is hidden, because the spinner is disabled in custom mode.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txtFromDate:
                openDatePicker(txtFromDate);
                break;
            case R.id.txtToDate:
                openDatePicker(txtToDate);
                break;
            case R.id.txtAccount:
                spnrAccount.performClick();
                break;
            case R.id.txtFinYear:
                if (llCustom.getVisibility() == View.GONE)
                    spnrFinYear.performClick();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_taxable_gain_loss, container, false);
        // Any failure while setting up the views is printed and swallowed, so the layout is still
        // returned even if setup stopped part way.
        try {
            initViews();
            initValues();
            initListner();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    /**
     * Opens a date picker that starts on the date already in the field, unless the field still
     * shows its 'From Date' or 'To Date' hint. The picked date is written back to the field.
     */
    public void openDatePicker(final TextView dateField) {
        final Calendar mcurrentDate = Calendar.getInstance();
        int mYear = mcurrentDate.get(Calendar.YEAR);
        int mMonth = mcurrentDate.get(Calendar.MONTH);
        int mDay = mcurrentDate.get(Calendar.DAY_OF_MONTH);
        if (dateField.getText().toString() != null && !dateField.getText().toString().equalsIgnoreCase("From Date")
                && !dateField.getText().toString().equalsIgnoreCase("To Date")) {
            String date2 = dateField.getText().toString();
            Common.convertDT(date2, Common.dateFormat_ddMMyyyy);
            mcurrentDate.setTime(Common.convertDT(date2, Common.dateFormat_ddMMyyyy));
            mYear = mcurrentDate.get(Calendar.YEAR);
            mMonth = mcurrentDate.get(Calendar.MONTH);
            mDay = mcurrentDate.get(Calendar.DAY_OF_MONTH);
        }
        DatePickerDialog mDatePicker = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {

            public void onDateSet(DatePicker datepicker, int selectedYear, int selectedMonth, int selectedDay) {

                // The picker counts months from zero, so one is added. For example, 5 March 2024
                // arrives as 5, 2, 2024 and becomes '5-3-2024', which is then reformatted from the
                // dd-MM-yyyy pattern to dd MMM yyyy.
                String selectedDate = Integer.toString(selectedDay) + "-" + (selectedMonth + 1) + "-" + Integer.toString(selectedYear);
                dateField.setText(Utils.formatDateFromOnetoAnother(selectedDate, "dd-MM-yyyy", "dd MMM yyyy"));

            }
        }, mYear, mMonth, mDay);

        Calendar c = Calendar.getInstance();
        Date maxDate = new Date();
        c.setTime(maxDate);
        // Picks are limited to no later than now and no earlier than 1 April of the previous
        // calendar year. The calendar is set to day 1 of month 3, which is April because months
        // count from zero, and then moved back one year. Example: on 15 August 2024 the earliest
        // allowed pick is 1 April 2023.
        mDatePicker.getDatePicker().setMaxDate(maxDate.getTime());
        Calendar mincalender = Calendar.getInstance();
        mincalender.set(Calendar.DATE, 1);
        mincalender.set(Calendar.MONTH, 3);
        mincalender.setTime(mincalender.getTime());
        mincalender.add(Calendar.YEAR, -1);
        Date maxmindate = mincalender.getTime();
        mDatePicker.getDatePicker().setMinDate(maxmindate.getTime());
        mDatePicker.show();

    }

    /**
     * Returns true when the chosen period can be requested; otherwise it shows a toast and returns
     * false. A custom range needs both dates filled in, and the to date must not be before the
     * from date. A financial-year request needs a real year, not an empty value or the
     * placeholder.
     */
    public boolean validate() {
        if (customCheckBox.isChecked()) {
            if (txtFromDate.getText().toString().isEmpty() && txtToDate.getText().toString().isEmpty()) {
                Toast.makeText(getActivity(), "Kindly from date and to date to proceed.", Toast.LENGTH_SHORT).show();
                return false;
            }
            if (txtFromDate.getText().toString().isEmpty()) {
                Toast.makeText(getActivity(), "Kindly from date to proceed.", Toast.LENGTH_SHORT).show();
                return false;
            }
            if (txtToDate.getText().toString().isEmpty()) {
                Toast.makeText(getActivity(), "Kindly to date to proceed.", Toast.LENGTH_SHORT).show();
                return false;
            }
            Date fromDate, toDate;
            fromDate = Common.convertDT(txtFromDate.getText().toString(), Common.dateFormat_ddMMyyyy);
            toDate = Common.convertDT(txtToDate.getText().toString(), Common.dateFormat_ddMMyyyy);
            if (toDate.before(fromDate)) {
                Toast.makeText(getActivity(), "To date must be greater than equal to From date.", Toast.LENGTH_SHORT).show();
                return false;
            }
            // Equal dates return true at once and skip the parameter build below.
            if (toDate.equals(fromDate)) {
                return true;
            }
        } else {
            if (finYear.isEmpty() || finYear.equalsIgnoreCase("Financial Years")) {
                Toast.makeText(getActivity(), "Kindly select financial year.", Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        // The built parameters are logged here by their key names only.
        Map<String, String> params = getParams();
        Log.e("Params", params.keySet().toString());

        return true;
    }
}
