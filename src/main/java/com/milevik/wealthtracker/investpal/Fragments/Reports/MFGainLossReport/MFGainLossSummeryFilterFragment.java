/*
 * Shows a frameless filter dialog where the user picks either a financial year from a spinner or,
 * with a checkbox ticked, a custom from/to date range. newInstance puts the incoming filter map in
 * the arguments Bundle and keeps the callback on the instance. onCreateView runs initializingView,
 * which reads that map and calls setData to fill the dates, build the year list and restore the
 * last choice. The checked mode, the year label and the spinner position are kept in static fields
 * of MFGainLossSummaryReportFragment, so they carry over from one opening of the dialog to the
 * next. Apply checks the chosen mode, then doFilter passes a map with optional fromDate and toDate
 * keys to the callback and dismisses the dialog.
 */
package com.milevik.wealthtracker.investpal.Fragments.Reports.MFGainLossReport;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.CustomView.MessageDialogFragment;
import com.milevik.wealthtracker.investpal.Utility.Common;
import com.milevik.wealthtracker.investpal.Utility.Interface_methods;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

public class MFGainLossSummeryFilterFragment extends DialogFragment implements View.OnClickListener
{
    /**
     * Root of the inflated layout; every findViewById in initializingView searches it, so it must
     * be assigned before that method runs.
     */
    private View mRootView;

    /**
     * Filter values read from the arguments under "filterData"; setData pre-fills the dates from
     * its fromDate and toDate entries.
     */
    private HashMap<String, String> mapData;

    private Button applyFilter;
    /**
     * Its selection listener writes the chosen label and position into static fields of
     * MFGainLossSummaryReportFragment rather than into this dialog.
     */
    private Spinner spnrFinancialYear;

    /**
     * Unchecked means financial-year mode and checked means custom-date mode; ApplyFilter branches
     * on this state.
     */
    private CheckBox mChkBoxCustom;

    //Customized dialog fragment
    MessageDialogFragment messageDialog;

    //LinearLayouts for show or hide the view.
    LinearLayout statusLayout;
    LinearLayout txnTypeLayout;

    //For setting Start Date
    EditText fromDateText;
    //For setting To Date
    EditText toDateText;

    //Selected date values passed on to the filter callback.
    String fromDate;
    /**
     * Null or empty means unset. Each picker listener compares its new date against the other one
     * only when the other is set, and doFilter leaves out the key of an unset date.
     */
    String toDate;
    /**
     * Set by newInstance; a dialog recreated by the framework without newInstance has none, so
     * Apply there only closes it.
     */
    Interface_methods.setClickObject filterCallback;

    /**
     * Labels such as "2016-17", oldest first; the list index equals the spinner position, so
     * onItemSelected can look up the label by position.
     */
    ArrayList<String> financialYears;


    /**
     * Shown in financial-year mode and hidden in custom mode; setFilterLayout always sets this
     * layout and the next one to opposite visibilities.
     */
    LinearLayout financialYearLayout;
    LinearLayout customDateLayout;

    /**
     * Use this instead of the constructor. initializingView casts the "filterData" argument to a
     * HashMap and setData calls containsKey on it, so both the arguments and a non-null map are
     * required.
     */
    public static MFGainLossSummeryFilterFragment newInstance(HashMap<String, String> filterValues, Interface_methods.setClickObject callback) {

        MFGainLossSummeryFilterFragment fragment = new MFGainLossSummeryFilterFragment();
        Bundle args = new Bundle();
        args.putSerializable("filterData", filterValues);

        // Only the callback is stored on the instance; the filter map goes through the arguments
        // Bundle.
        fragment.filterCallback = callback;

        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Must run in onCreate, before the dialog is built, for the frameless style and theme to
        // take effect.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.dialogFragmentStyle);
    }

    @Override
    public void onStart()
    {
        super.onStart();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        mRootView         = inflater.inflate(R.layout.fragment_mfgain_loss_summery_filter, container);
        // Has to follow the inflate, because it looks up every view in mRootView.
        initializingView();

        return mRootView;
    }

    @Override
    public void onViewCreated( View view,@Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public void initializingView()
    {
        //Initialize Buttons
        applyFilter           = (Button) mRootView.findViewById(R.id.applyFilter);


        //Initialize dates TextView
        fromDateText          = (EditText) mRootView.findViewById(R.id.txt_from_date);
        toDateText            = (EditText) mRootView.findViewById(R.id.txt_to_date);

        //Initialize CheckBox
        mChkBoxCustom         = (CheckBox) mRootView.findViewById(R.id.chkBoxCustom);
        financialYearLayout   = (LinearLayout) mRootView.findViewById(R.id.llFinancialYear);
        customDateLayout      = (LinearLayout) mRootView.findViewById(R.id.llCustomDate);

        // Initialize Spinner
        spnrFinancialYear     = (Spinner) mRootView.findViewById(R.id.spnrFinancialYear);


        fromDateText.setOnClickListener(this);
        toDateText.setOnClickListener(this);
        fromDateText.setOnClickListener(this);
        toDateText.setOnClickListener(this);
        applyFilter.setOnClickListener(this);
        mChkBoxCustom.setOnClickListener(this);


        // Read only after the views are found, because setData writes into the date fields and the
        // spinner.
        mapData        = (HashMap<String, String>) getArguments().getSerializable("filterData");
        setData();
    }

    private void setData()
    {


        // Fills the dates only when both keys are present and non-null, so the dialog never opens
        // with half a range filled in.
        if(mapData.containsKey("fromDate") && mapData.containsKey("toDate") && mapData.get("fromDate") != null && mapData.get("toDate") != null ) {
            fromDateText.setText(mapData.get("fromDate"));
            toDateText.setText(mapData.get("toDate"));

            fromDate = mapData.get("fromDate");
            toDate = mapData.get("toDate");
        }

        financialYears = new ArrayList<String>();

        Calendar currentDate = Calendar.getInstance();
        int currentYear = currentDate.get(Calendar.YEAR);
        int startYear       = 2016;

        // Financial years from 2016 up to the current year, e.g. "2016-17"
        while (startYear <= currentYear){
            financialYears.add(Integer.toString(startYear)+"-"+ Integer.toString(++startYear).substring(2));
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, financialYears);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spnrFinancialYear.setAdapter(adapter);
        spnrFinancialYear.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Keeping the choice in static fields lets the next opening of the dialog restore
                // it. ApplyFilter later reads finYear from there.
                MFGainLossSummaryReportFragment.finYearPos = position;
                MFGainLossSummaryReportFragment.finYear = financialYears.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Restores the mode, and the matching layout, that was saved by the last call to
        // setFilterLayout.
        mChkBoxCustom.setChecked(MFGainLossSummaryReportFragment.ShowCustomFilter);
        setFilterLayout(MFGainLossSummaryReportFragment.ShowCustomFilter);
        // A position of -1 means no year has been chosen yet, so the last entry is selected. That
        // entry is the year starting in the current calendar year, for example "2024-25" during
        // 2024.
        if (MFGainLossSummaryReportFragment.finYearPos == -1)
            spnrFinancialYear.setSelection(financialYears.size()-1);
        else
            spnrFinancialYear.setSelection(MFGainLossSummaryReportFragment.finYearPos);
    }

    /**
     * Besides swapping the two layouts, saves the mode in ShowCustomFilter, so the next dialog
     * opens in the same mode.
     */
    private void setFilterLayout(boolean checked)
    {
        if(checked)
        {
            financialYearLayout.setVisibility(View.GONE);
            customDateLayout.setVisibility(View.VISIBLE);
            MFGainLossSummaryReportFragment.ShowCustomFilter = true;
        }
        else
        {
            financialYearLayout.setVisibility(View.VISIBLE);
            customDateLayout.setVisibility(View.GONE);
            MFGainLossSummaryReportFragment.ShowCustomFilter = false;

        }
    }

    /**
     * Validates the active mode and calls doFilter only when the input passes. Every failure shows
     * a message and leaves the dialog open so the user can correct the input.
     */
    public void ApplyFilter()
    {
        if(mChkBoxCustom.isChecked())
        {
            String fromDateSt = fromDateText.getText().toString();
            String toDateSt = toDateText.getText().toString();
            // Exactly one of the two dates is empty.
            if ((!fromDateSt.equalsIgnoreCase("") && toDateSt.equalsIgnoreCase("")) || (fromDateSt.equalsIgnoreCase("") && !toDateSt.equalsIgnoreCase("")))
            {
                Toast.makeText(getActivity(), "Please select both date.", Toast.LENGTH_SHORT).show();
            }
            //If From and To both the Dates are set then...
            else if (!fromDateSt.equalsIgnoreCase("") && !toDateSt.equalsIgnoreCase(""))
            {
                //If From date > To Date then Show an Alert.
                try {
                    // Equal dates pass because after() is strict, so a one-day range such as 5 to
                    // 5 is accepted.
                    if ((parseFilterDate(fromDateSt).after(parseFilterDate(toDateSt))))

                    {
                        Toast.makeText(getActivity(), "From date should be less than to date", Toast.LENGTH_SHORT).show();

                    } else
                        doFilter();

                } catch (Exception e) {
                    // A date that neither format in parseFilterDate can read lands here, and the
                    // dialog stays open.
                    e.printStackTrace();
                    Toast.makeText(getActivity(), "Please select valid dates.", Toast.LENGTH_SHORT).show();
                }

            }
            //If Dates are not selected then call the filter method
            else
            {
                // With both dates empty in custom mode the filter still runs, and doFilter leaves
                // out any date whose field is unset.
                doFilter();
            }
        }

        else
        {
            // A stored label of "Select Year" stops here with a message. Any other label must
            // begin with four digits, as every label built by setData does.
            if(MFGainLossSummaryReportFragment.finYear.equalsIgnoreCase("Select Year")) {
                showMessageDialog("Please Select Financial Year.");
            } else {
                // For "2019-20" the year is 2019, giving "APR 01 2019" to "MAR 31 2020". These
                // strings use the "MMM dd yyyy" form that parseFilterDate falls back to if the
                // dialog is later applied in custom mode.
                int year = Integer.parseInt(MFGainLossSummaryReportFragment.finYear.substring(0,4));
                fromDate = "APR 01 " + year;
                toDate = "MAR 31 " + (year+1);
                fromDateText.setText(fromDate);
                toDateText.setText(toDate);
                doFilter();
            }

        }

    }

    /**
     * Parses a date as written by the pickers, or else as written for a financial year.
     */
    private Date parseFilterDate(String dateSt) throws ParseException
    {
        // Dates from the pickers match the first format. Financial-year strings fail it and are
        // read by the second format. If both formats fail, the ParseException goes up to the catch
        // in ApplyFilter.
        try {
            return new SimpleDateFormat(Common.dateFormat_ddMMyyyy, Locale.ENGLISH).parse(dateSt);
        } catch (ParseException e) {
            return new SimpleDateFormat("MMM dd yyyy", Locale.ENGLISH).parse(dateSt);
        }
    }

    /**
     * Sets the dates to empty strings rather than null; doFilter's isEmpty checks then leave both
     * keys out of the map.
     */
    public void ClearFiler()
    {
        fromDateText.setText("");
        toDateText.setText("");
        fromDate = "";
        toDate   = "";

    }

    public void doFilter()
    {
        HashMap<String, String> filterData = new HashMap<>();

        // Builds a new map each time, so keys left out here never carry over from the map the
        // dialog was opened with.
        if(fromDate != null && !fromDate.isEmpty())
        {
            // The value comes from the text field, while toDate below comes from the String field.
            // Every place that sets fromDate also sets fromDateText to the same text, or clears
            // both.
            filterData.put("fromDate",fromDateText.getText().toString());
        }

        if (toDate != null && !toDate.isEmpty())
        {
            filterData.put("toDate",toDate);
        }
        // The callback is set by newInstance; the dialog is dismissed right after it returns.
        if (filterCallback != null)
            filterCallback.setObject(filterData);

        // Dismisses the dialog even when there is no callback, for example when it was recreated
        // without newInstance.
        dismiss();

    }

    @Override
    public void onClick(View v) {

        // Dispatches on the id of the clicked view, since this fragment is the one listener for
        // all its clickable views.
        if (v.getId() == R.id.applyFilter)
        {
            ApplyFilter();
        }
        else if (v.getId() == R.id.imgright)
        {
            ClearFiler();
        }
        else if (v.getId() == R.id.chkBoxCustom)
        {
            setFilterLayout(mChkBoxCustom.isChecked());
        }
        else if (v.getId() == R.id.layoutStatus)
        {
            // Works like an accordion: opening the status section closes the transaction-type
            // section, and the reverse happens in the next branch.
            if (statusLayout.getVisibility()==View.VISIBLE)
            {
                Common.collapse(statusLayout);
            }
            else
            {
                Common.expand(statusLayout);
                Common.collapse(txnTypeLayout);
            }
        }
        else if (v.getId() == R.id.layoutTxnType)
        {
            if (txnTypeLayout.getVisibility()==View.VISIBLE)
            {
                Common.collapse(txnTypeLayout);
            }
            else
            {
                Common.expand(txnTypeLayout);
                Common.collapse(statusLayout);
            }
        }
        else if (v.getId() == R.id.txt_from_date)
        {
            // Process to get Current Date
            final Calendar c = Calendar.getInstance();
            int mYear = c.get(Calendar.YEAR);
            int mMonth = c.get(Calendar.MONTH);
            int mDay = c.get(Calendar.DAY_OF_MONTH);

            DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(),
                    new DatePickerDialog.OnDateSetListener() {

                        @Override
                        public void onDateSet(DatePicker view, int year,
                                              int monthOfYear, int dayOfMonth) {
                            // monthOfYear is zero-based, so it indexes Common.monthname directly.
                            // Day 5, month 0 and year 2024 give "5 " + monthname[0] + " 2024".
                            fromDate = Integer.toString(dayOfMonth) + " " + Common.monthname[monthOfYear] + " " + Integer.toString(year);

                            //If From Date is greater then To Date
                            if (toDate != null && !toDate.isEmpty()) {
                                try {
                                    DateFormat inputFormat = new SimpleDateFormat(Common.dateFormat_ddMMyyyy, Locale.ENGLISH);
                                    // Equal dates are allowed because before() is strict. A
                                    // rejected date clears both the field and its text, leaving
                                    // the start of the range unset.
                                    boolean fromDateGreater = inputFormat.parse(toDate).before(inputFormat.parse(fromDate));
                                    if (fromDateGreater) {
                                        showMessageDialog("From Date should be Less than or equal to to date");
                                        fromDate = "";
                                        fromDateText.setText("");
                                    } else {
                                        fromDateText.setText(fromDate);
                                    }

                                } catch (Exception pe) {
                                    pe.printStackTrace();
                                    // If either string fails to parse with that format, the new
                                    // date is accepted without the ordering check.
                                    fromDateText.setText(fromDate);
                                }
                            } else {
                                fromDateText.setText(fromDate);

                            }
                        }
                    }, mYear, mMonth, mDay);

            // Caps the picker at the current moment, so no future date can be chosen.
            datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
            datePickerDialog.show();
        }
        else if (v.getId() == R.id.txt_to_date)
        {
            // Process to get Current Date
            final Calendar c = Calendar.getInstance();
            int mYear = c.get(Calendar.YEAR);
            int mMonth = c.get(Calendar.MONTH);
            int mDay = c.get(Calendar.DAY_OF_MONTH);


            DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(),
                    new DatePickerDialog.OnDateSetListener() {

                        @Override
                        public void onDateSet(DatePicker view, int year,
                                              int monthOfYear, int dayOfMonth) {
                            // Built the same way as fromDate above, from the zero-based month
                            // index.
                            toDate = Integer.toString(dayOfMonth) + " " + Common.monthname[monthOfYear] + " " + Integer.toString(year);

                            //If To Date is less then From Date
                            if (fromDate != null && !fromDate.equalsIgnoreCase("")) {
                                try {
                                    DateFormat inputFormat = new SimpleDateFormat(Common.dateFormat_ddMMyyyy, Locale.ENGLISH);
                                    // Mirrors the from-date check: the end date may equal the
                                    // start date but not precede it, and a rejected end date is
                                    // cleared.
                                    boolean toDateLess = (inputFormat.parse(fromDate).after(inputFormat.parse(toDate)));
                                    if (toDateLess) {
                                        showMessageDialog("To Date should be Greater than or equal to from date");
                                        toDate = "";
                                        toDateText.setText("");
                                    } else {
                                        toDateText.setText(toDate);
                                    }

                                } catch (Exception pe) {
                                    pe.printStackTrace();
                                    toDateText.setText(toDate);
                                }
                            } else {
                                toDateText.setText(toDate);
                            }

                        }
                    }, mYear, mMonth, mDay);

            datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
            datePickerDialog.show();
        }


    }

    /**
     * Both buttons only dismiss messageDialog, which holds the most recently shown message.
     */
    Interface_methods.messageDialogButton dialogButtonClicked = new Interface_methods.messageDialogButton() {
        @Override
        public void onClickNegativeButton(View v) {
            messageDialog.dismiss();
        }

        @Override
        public void onClickPositiveButton(View v) {
            messageDialog.dismiss();

        }
    };

    public void showMessageDialog(String messageString)
    {


        // Saved in messageDialog so that dialogButtonClicked can dismiss it. Needs the fragment to
        // be attached, since the FragmentManager comes from getActivity().
        messageDialog = MessageDialogFragment.newInstance(messageString,"OK","",true,false,dialogButtonClicked);
        FragmentManager fregmentManager = getActivity().getSupportFragmentManager();
        messageDialog.show(fregmentManager,"fragment_alert_msg");


    }

}
