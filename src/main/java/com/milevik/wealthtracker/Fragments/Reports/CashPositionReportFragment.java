/*
 * Lets the user pick the period for a cash-position report, either a financial year from a spinner
 * or a custom from/to date range, then checks the choice and builds the request parameters.
 * onCreateView binds the views, fills the spinner with up to five April-to-March year labels and
 * wires listeners. A spinner choice is stored in finYear and copied into txtFinYear, which opens
 * the spinner when tapped. Ticking the custom box shows the date fields and resets the year.
 * validate checks that the active mode has input, and getParams turns the year label or dates into
 * FromDate and AsOnDate, each value passed through encryptAsBase64.
 */
package com.milevik.wealthtracker.Fragments.Reports;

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

public class CashPositionReportFragment extends Fragment implements View.OnClickListener {
    private View rootView;

    private Spinner spnrFinYear;
    private CheckBox cbCustom;
    private LinearLayout llCustom;
    public TextView txtFinYear;
    private TextView txtFromDate;
    private TextView txtToDate;
    /**
     * Holds the chosen spinner label, such as "2023-24"; getParams splits it on the hyphen to
     * derive both report dates.
     */
    private String finYear = "";
    private ProgressHUD mProgressHUD;
    /**
     * Index 0 is always the "Financial Years" header; real year labels follow from index 1, newest
     * first.
     */
    ArrayList<String> finYears;
    private MessageDialogFragment alertDialogMsg;
    /**
     * Any financial year starting before this year is left out of the spinner list.
     */
    int startYear = 2018;

    private void initListner() {
        txtFinYear.setOnClickListener(this);
        txtFromDate.setOnClickListener(this);
        txtToDate.setOnClickListener(this);
        spnrFinYear.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Choosing the header at index 0 also lands here, which puts the label "Financial
                // Years" into finYear.
                finYear = finYears.get(i);
                txtFinYear.setText(finYear);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * initViews must have run first, since this fills the bound spinner and checkbox.
     */
    private void initValues() {
        Utils.setScreenToFirebase(getActivity(), "Cash Position Report Fragment");
        setfinYears();
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, finYears);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spnrFinYear.setAdapter(dataAdapter);
        // Preselects index 1, the most recent financial year, instead of the header row.
        spnrFinYear.setSelection(1);
        cbCustom.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Custom mode: showing the date fields, locking the spinner and resetting it to
                // the header means getParams and validate fall into the date branch. Unticking
                // re-enables the spinner but leaves it on the header until the user picks a year.
                if (b) {
                    llCustom.setVisibility(View.VISIBLE);
                    spnrFinYear.setEnabled(false);
                    spnrFinYear.setSelection(0);
                    finYear = "";
                } else {
                    llCustom.setVisibility(View.GONE);
                    spnrFinYear.setEnabled(true);

                }
            }
        });
    }

    private void initViews() {
        txtFinYear = rootView.findViewById(R.id.txtFinYear);
        txtFromDate = rootView.findViewById(R.id.txtFromDate);
        txtToDate = rootView.findViewById(R.id.txtToDate);
        cbCustom = rootView.findViewById(R.id.cbCustom);
        spnrFinYear = rootView.findViewById(R.id.spnrFinYear);
        llCustom = rootView.findViewById(R.id.llCustom);
    }

    public CashPositionReportFragment() {
        // Required empty public constructor
    }

    public static CashPositionReportFragment newInstance(String param1, String param2) {
        CashPositionReportFragment fragment = new CashPositionReportFragment();

        return fragment;
    }

    /**
     * Builds labels as start year, hyphen, end year; the loop adds at most five, and a year is
     * skipped when its start is below startYear.
     */
    private void setfinYears() {
        finYears = new ArrayList<>();
        int currentYear, current_month;
        currentYear = Calendar.getInstance().get(Calendar.YEAR);
        current_month = Calendar.getInstance().get(Calendar.MONTH) + 1;
        finYears.add(0, "Financial Years");
        for (int i = 0; i < 5; i++) {
            // Previous Year
            if (current_month <= 3 && i == 0) {
                int l = currentYear - 1;
                if (l >= startYear) {
                    finYears.add(i + 1, l + "-" + currentYear);
                }
            } else if (current_month <= 3) {
                // Later entries in January to March step back one more year; in February 2024, i =
                // 1 gives l = 2022 and the label "2022-23".
                int l = currentYear - (i + 1);
                if (l >= startYear) {
                    finYears.add(i + 1, l + "-" + get2Year(String.valueOf(l + 1)));
                }
            } else {
                // From April on, the current year starts the newest label; in June 2024, i = 0
                // gives "2024-25" and i = 1 gives "2023-24".
                int l = currentYear - i;
                if (l >= startYear) {
                    finYears.add(i + 1, l + "-" + get2Year(String.valueOf(l + 1)));
                }
            }
        }
    }

    /**
     * Reduces a four-digit year to two digits by parsing it with "yyyy" and formatting it with
     * "yy", so "2025" becomes "25".
     */
    public String get2Year(String strYear) {
        Date date = new Date();
        SimpleDateFormat format1 = null;
        try {
            date = new SimpleDateFormat("yyyy").parse(strYear);
            format1 = new SimpleDateFormat("yy");

        } catch (Exception e) {
            e.printStackTrace();
        }
        return format1.format(date);
    }

    /**
     * Every value is encrypted, including the fixed report name. validate only calls this after
     * checking that a year or dates were given.
     */
    public Map<String, String> getParams() {
        Map<String, String> map = new HashMap<>();
        EncryptionDecryption edit = new EncryptionDecryption();
        UserPreference up = new UserPreference(getActivity());
        map.put("TokenID", edit.encryptAsBase64(up.getTokenID()));
        map.put("IMEI", edit.encryptAsBase64(up.getImei()));
        map.put("ReportName", edit.encryptAsBase64("Cash Position"));
        map.put("AccountType", edit.encryptAsBase64(up.getLevel()));
        // Accounts at level "L2", compared ignoring case, send the family ID; all others send the
        // level ID.
        map.put("ClientId", edit.encryptAsBase64(up.getLevel().equalsIgnoreCase("L2") ? String.valueOf(up.getFamilyID()) : String.valueOf(up.getLevelID())));
        // The custom dates are shown as text and converted for the API using
        // Common.dateFormat_ddMMyyyy.
        if (cbCustom.isChecked()) {
            map.put("FromDate", edit.encryptAsBase64(Common.convertDateForAPI(txtFromDate.getText().toString(), Common.dateFormat_ddMMyyyy)));
            map.put("AsOnDate", edit.encryptAsBase64(Common.convertDateForAPI(txtToDate.getText().toString(), Common.dateFormat_ddMMyyyy)));
        } else {
            try {
                // Takes the label's end year and subtracts one to get the April 1 start; for
                // "2023-24", "24" expands to 2024 and FromDate becomes 2023-04-01.
                String fromDate = String.valueOf(Integer.parseInt(getYear(finYear.split("-")[1])) - 1) + "-04-01";
                Log.e("From Date", fromDate);
                map.put("FromDate", edit.encryptAsBase64(fromDate));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            try {
                String ToDate = getYear(finYear.split("-")[1]);
                // currentYear becomes the end year of the running financial year. In June 2024 it
                // is 2025, so "2024-25" gets today's date as AsOnDate, while "2023-24" gets
                // 2024-03-31.
                int currentYear = Calendar.getInstance().get(Calendar.YEAR);
                int current_month = Calendar.getInstance().get(Calendar.MONTH) + 1;
                if (current_month > 3) {
                    currentYear += 1;
                }
                if (Integer.parseInt(ToDate) == currentYear) {
                    ToDate = Common.getCurrentDate4API();
                    map.put("AsOnDate", edit.encryptAsBase64(ToDate));
                } else {
                    // A finished financial year always ends on March 31 of its end year.
                    map.put("AsOnDate", edit.encryptAsBase64(ToDate + "-03-31"));
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return map;
    }

    /**
     * Parsing with "yy" expands a two-digit year into the current century window, so "24" gives
     * "2024".
     */
    public String getYear(String yy) throws ParseException {
        Date date = new SimpleDateFormat("yy").parse(yy);
        return new SimpleDateFormat("yyyy").format(date);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txtFinYear:
                // Only opens the spinner in year mode; while the custom fields are visible, taps
                // on the year text do nothing.
                if (llCustom.getVisibility() == View.GONE) {
                    spnrFinYear.performClick();
                }
                break;
            case R.id.txtFromDate:
                openDatePicker(txtFromDate);
                break;
            case R.id.txtToDate:
                openDatePicker(txtToDate);
                break;

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_cash_position, container, false);
        // An exception from any setup step is printed and the inflated view is still returned. The
        // order matters because each later step uses the views bound by initViews.
        try {
            initViews();
            initValues();
            initListner();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e("OnDestroy", "=>");

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.e("OnDestroyView", "=>");
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.e("OnPause", "=>");
    }


    /**
     * The picker opens on today's date and writes the chosen date back into the same text view.
     */
    public void openDatePicker(final TextView txtDate) {
        int year, month, day;
        Calendar cal = Calendar.getInstance();
        year = cal.get(Calendar.YEAR);
        month = cal.get(Calendar.MONTH);
        day = cal.get(Calendar.DAY_OF_MONTH);
        if (txtDate.getText().toString() != null && (txtDate.getText().toString().equalsIgnoreCase("From Date") ||
                txtDate.getText().toString().equalsIgnoreCase("To Date"))) {
            String date = txtDate.getText().toString();
            Date dt = Common.convertDT(date, Common.dateFormat_ddMMyyyy);
            cal.setTime(Common.convertDT(date, Common.dateFormat_ddMMyyyy));
            year = cal.get(Calendar.YEAR);
            month = cal.get(Calendar.MONTH);
            day = cal.get(Calendar.DAY_OF_MONTH);
        }
        DatePickerDialog dialog = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                // DatePicker months are zero-based, so one is added. 5 March 2024 becomes
                // "5-3-2024" and is shown as "05 Mar 2024".
                String strDate = Integer.toString(day) + "-" + (month + 1) + "-" + Integer.toString(year);
                txtDate.setText(Utils.formatDateFromOnetoAnother(strDate, "dd-MM-yyyy", "dd MMM yyyy"));
            }

        }, year, month, day);
        Calendar calendar = Calendar.getInstance();
        Date currentDate = new Date();
        calendar.setTime(currentDate);
        // Future dates cannot be chosen.
        dialog.getDatePicker().setMaxDate(currentDate.getTime());
        // Earliest selectable date is three years back
        Calendar cal1 = Calendar.getInstance();
        cal1.setTime(calendar.getTime());
        cal1.add(Calendar.YEAR, -3);
        Date date1 = cal1.getTime();
        dialog.getDatePicker().setMinDate(date1.getTime());
        dialog.show();
    }

    /**
     * In custom mode both dates must be filled, and each missing-field case gets its own toast. In
     * year mode a real year must be chosen.
     */
    public boolean validate() {
        if (cbCustom.isChecked()) {
            if (txtFromDate.getText().toString().isEmpty() && txtToDate.getText().toString().isEmpty()) {
                Toast.makeText(getActivity(), "Kindly from date and to date to proceed.", Toast.LENGTH_SHORT).show();
                return false;
            } else if (txtFromDate.getText().toString().isEmpty()) {
                Toast.makeText(getActivity(), "Kindly from date to proceed.", Toast.LENGTH_SHORT).show();
                return false;
            } else if (txtToDate.getText().toString().isEmpty()) {
                Toast.makeText(getActivity(), "Kindly to date to proceed.", Toast.LENGTH_SHORT).show();
                return false;
            }
        } else {
            // Both values count as no selection: the empty string set by the custom checkbox and
            // the header label stored when index 0 is selected.
            if (finYear.isEmpty() || finYear.equalsIgnoreCase("Financial Years")) {
                Toast.makeText(getActivity(), "Kindly select financial year.", Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        // getParams runs here only to log the map; callers still need their own call to get the
        // parameters.
        Log.e("Params", getParams().toString());
        return true;

    }
}
