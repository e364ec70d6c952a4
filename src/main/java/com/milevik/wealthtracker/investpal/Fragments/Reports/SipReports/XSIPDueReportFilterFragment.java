/*
 * Shows a filter dialog for a due-SIP report: a from/to date pair chosen with date pickers and a
 * multi-select list of frequencies, prefilled from a string map passed in at creation. The caller
 * passes the current filter map and a callback through newInstance. onCreateView inflates the
 * layout, and initializingView wires listeners and calls setData to prefill the fields and build
 * the checkbox rows. Each checkbox change updates the MultiSelectData selection flags, then
 * setFrequencyType rebuilds the comma-joined frequencyTypes string and the summary label. Applying
 * checks the dates and passes a new map with the same keys to the callback before dismissing;
 * clearing resets the fields and checkboxes without calling back.
 */
package com.milevik.wealthtracker.investpal.Fragments.Reports.SipReports;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.CustomView.MessageDialogFragment;
import com.milevik.wealthtracker.investpal.Models.MultiSelectData;
import com.milevik.wealthtracker.investpal.Utility.Common;
import com.milevik.wealthtracker.investpal.Utility.Interface_methods;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * One onClick handles every view registered in initializingView and dispatches on the view id.
 */
public class XSIPDueReportFilterFragment extends DialogFragment implements View.OnClickListener {

    private Button applyFilter;
    LinearLayout frequencyLayout, frequencyHeaderLayout;
    LinearLayout statusLayout;
    LinearLayout txnTypeLayout;

    private View mRootView;
    EditText fromDateField, toDateField;
    /**
     * Set only in newInstance and not stored in the arguments Bundle, so it is null when the
     * framework recreates the fragment; onCreate dismisses in that case.
     */
    Interface_methods.setClickObject filterCallback;


    MessageDialogFragment messageDialog;
    /**
     * Filter from the caller, read from the arguments under "filterData"; the keys used are
     * fromDate, toDate and FrequencyType, the same keys doFilter writes back.
     */
    private HashMap<String, String> mapData;
    /**
     * frequencyTypes holds the selected frequency values joined by commas with no trailing comma,
     * e.g. "DAILY,YEARLY"; fromDate and toDate hold the text written to the date fields, or are
     * empty after a clear or a rejected pick.
     */
    String frequencyTypes, fromDate, toDate;
    TextView frequencyText;
    ArrayList<MultiSelectData> frequencyItems;
    /**
     * Reset to zero whenever a date picker is opened and incremented after each rejected pick; a
     * rejection shows the message and clears the field only while the count is even.
     */
    int dateErrorCount = 0;

    /**
     * The map goes into the arguments Bundle as a Serializable, so it survives recreation, while
     * the callback is assigned straight to the field.
     */
    public static XSIPDueReportFilterFragment newInstance(HashMap<String, String> mapData, Interface_methods.setClickObject callBack) {
        XSIPDueReportFilterFragment fragment = new XSIPDueReportFilterFragment();
        Bundle args = new Bundle();
        args.putSerializable("filterData", mapData);
        fragment.setArguments(args);
        fragment.filterCallback = callBack;
        return fragment;
    }

    public void initializingView() {
        applyFilter = mRootView.findViewById(R.id.applyFilter);
        frequencyLayout = mRootView.findViewById(R.id.layout_frequency);
        frequencyHeaderLayout = mRootView.findViewById(R.id.layout_frequency_header);
        frequencyText = mRootView.findViewById(R.id.txt_frequency);
        fromDateField = mRootView.findViewById(R.id.txt_from_date);
        toDateField = mRootView.findViewById(R.id.txt_to_date);
        frequencyLayout.setVisibility(View.VISIBLE);

        frequencyHeaderLayout.setOnClickListener(this);
        fromDateField.setOnClickListener(this);
        toDateField.setOnClickListener(this);

        fromDateField.setOnClickListener(this);
        toDateField.setOnClickListener(this);
        frequencyLayout.setOnClickListener(this);
        applyFilter.setOnClickListener(this);
        // The view with id filter clears the filter rather than applying it.
        mRootView.findViewById(R.id.filter).setOnClickListener(this);

        // Must run before setData, which reads mapData; the cast is unchecked because the Bundle
        // returns a plain Serializable.
        mapData = (HashMap<String, String>) getArguments().getSerializable("filterData");
        setData();
    }

    private void setData() {

        // Dates are prefilled only when both keys are present and non-null; a map with just one of
        // them leaves both fields empty.
        if (mapData.containsKey("fromDate") && mapData.containsKey("toDate")) {

            if (mapData.get("fromDate") != null && mapData.get("toDate") != null) {
                fromDateField.setText(mapData.get("fromDate"));
                toDateField.setText(mapData.get("toDate"));
                fromDate = fromDateField.getText().toString();
                toDate = toDateField.getText().toString();
            }
        }
        ArrayList<String> frequencyArrayList = new ArrayList<>();

        // The frequency list is rebuilt on each call with fixed ids 1 to 5, so any earlier
        // selection flags are discarded.
        this.frequencyItems = new ArrayList<MultiSelectData>();
        frequencyItems.add(new MultiSelectData(1, "DAILY"));
        frequencyItems.add(new MultiSelectData(2, "MONTHLY"));
        frequencyItems.add(new MultiSelectData(3, "QUARTERLY"));
        frequencyItems.add(new MultiSelectData(4, "HALF YEARLY"));
        frequencyItems.add(new MultiSelectData(5, "YEARLY"));
        if (mapData.containsKey("FrequencyType")) {
            if (mapData.get("FrequencyType") != null) {
                frequencyTypes = mapData.get("FrequencyType");
                // Example: "MONTHLY, YEARLY , " splits into three parts, and trimming gives
                // MONTHLY, YEARLY and an empty string, which is skipped. The values must match the
                // checkbox labels exactly, case included, since AddFrequencyTypeView uses
                // contains.
                for (int i = 0; i < frequencyTypes.split(",").length; i++) {
                    if (!frequencyTypes.split(",")[i].trim().equalsIgnoreCase("")) {
                        frequencyArrayList.add(frequencyTypes.split(",")[i].trim());
                    }
                }
            }
        }
        AddFrequencyTypeView(frequencyArrayList);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Dismisses early when no callback is set, since doFilter would have nowhere to send the
        // filter; the style is still set for the rest of creation.
        if (filterCallback == null) {
            dismiss();
        }
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.dialogFragmentStyle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initializingView needs mRootView assigned first, since every findViewById goes through
        // it.
        mRootView = inflater.inflate(R.layout.activity_filter_xsip_due_report, container);
        initializingView();
        return mRootView;
    }

    @Override
    public void onStart() {
        super.onStart();
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Clears the layout and inflates one checkbox row per frequency item; tagsListArray lists the
     * values to pre-check, or is null to build every row unchecked, as ClearFiler does.
     */
    public void AddFrequencyTypeView(List<String> tagsListArray) {
        frequencyLayout.removeAllViews();

        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        for (int i = 0; i < frequencyItems.size(); i++) {
            View view = inflater.inflate(R.layout.row_multiselection, null);
            CheckBox checkBox = (CheckBox) view.findViewById(R.id.checkBox1);
            // The tag stores the row index so the listener can find its MultiSelectData item.
            checkBox.setTag(i);
            // The listener is attached before setChecked below, so pre-checking a row also runs
            // it, which marks the item selected and recomputes frequencyTypes.
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    int position = Integer.parseInt(checkBox.getTag().toString());
                    frequencyItems.get(position).setSelected(isChecked);
                    setFrequencyType();
                }
            });
            checkBox.setText(frequencyItems.get(i).getValue());

            if (tagsListArray != null) {
                if (tagsListArray.contains(frequencyItems.get(i).getValue())) {
                    frequencyItems.get(i).setSelected(true);
                    checkBox.setChecked(true);
                }
            }
            frequencyLayout.addView(view);
        }
        // The final setFrequencyType refreshes the label even when no value matched; the list is
        // then emptied, which clears the caller's list in place.
        if (tagsListArray != null) {
            setFrequencyType();
            tagsListArray.clear();
        }
    }

    /**
     * Checks the date fields before calling doFilter. Exactly one filled field shows a toast and
     * stops, two filled fields must parse and be in order, and two empty fields skip the date
     * checks. Example: from 15 Mar and to 10 Mar of one year gives the toast; equal dates pass,
     * since after is false for the same instant.
     */
    public void ApplyFilter() {
        String fromDate = fromDateField.getText().toString();
        String toDate = toDateField.getText().toString();
        if ((!fromDate.equalsIgnoreCase("") && toDate.equalsIgnoreCase("")) || (fromDate.equalsIgnoreCase("") && !toDate.equalsIgnoreCase(""))) {
            Toast.makeText(getActivity(), "Please select both date.", Toast.LENGTH_SHORT).show();

        } else if (!fromDate.equalsIgnoreCase("") && !toDate.equalsIgnoreCase("")) {

            // This parses English month names, matching the pickers, which write English month
            // names and parse with Locale.ENGLISH.
            SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);

            try {

                Date date_fromDate = sdf.parse(fromDate);

                Date date_toDate = sdf.parse(toDate);


                if (date_fromDate.after(date_toDate)) {

                    Toast.makeText(getActivity(), "From date should be less than to date", Toast.LENGTH_SHORT).show();
                } else {

                    doFilter();
                }


            } catch (Exception e) {
                // When either string fails to parse, the trace is printed and neither a toast nor
                // doFilter follows, so the dialog stays open.
                e.printStackTrace();
            }

        } else {

            doFilter();
        }

    }

    /**
     * Resets the text fields, stored strings and selection flags, then rebuilds the rows unchecked
     * by passing null. It neither calls the callback nor dismisses, so the cleared state reaches
     * the caller only on a later apply.
     */
    public void ClearFiler() {
        this.frequencyText.setText("");
        this.frequencyText.setVisibility(View.GONE);

        this.fromDateField.setText("");
        this.toDateField.setText("");
        this.fromDate = "";
        this.toDate = "";
        this.frequencyTypes = "";

        if (this.frequencyItems != null && this.frequencyItems.size() > 0) {

            for (int i = 0; i < this.frequencyItems.size(); i++) {
                if (this.frequencyItems.get(i).getSelected()) {
                    this.frequencyItems.get(i).setSelected(false);
                }
            }
        }
        AddFrequencyTypeView(null);
        Common.collapse(frequencyLayout);
    }

    /**
     * Builds a fresh map with entries only for non-empty stored strings, so a fully cleared filter
     * sends an empty map rather than keys with empty values.
     */
    public void doFilter() {
        HashMap<String, String> hashMap = new HashMap<>();
        if (fromDate != null && !fromDate.isEmpty()) {
            hashMap.put("fromDate", fromDateField.getText().toString());
        }
        if (toDate != null && !toDate.isEmpty()) {
            hashMap.put("toDate", toDate);
        }
        if (frequencyTypes != null && !frequencyTypes.isEmpty()) {
            hashMap.put("FrequencyType", frequencyTypes);
        }
        // The callback runs before dismiss, so the caller gets the new filter while this dialog is
        // still attached.
        filterCallback.setObject(hashMap);
        this.dismiss();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.applyFilter) {
            ApplyFilter();
        } else if (view.getId() == R.id.filter) {
            ClearFiler();
        } else if (view.getId() == R.id.layoutStatus) {
            if (statusLayout.getVisibility() == View.VISIBLE) {
                Common.collapse(statusLayout);
            } else {
                Common.expand(statusLayout);
                Common.collapse(txnTypeLayout);
            }
        } else if (view.getId() == R.id.layoutTxnType) {
            if (txnTypeLayout.getVisibility() == View.VISIBLE) {
                Common.collapse(txnTypeLayout);
            } else {
                Common.expand(txnTypeLayout);
                Common.collapse(statusLayout);
            }
        } else if (view.getId() == R.id.txt_from_date) {

            // Resetting here makes sure the first rejected pick after the picker opens always
            // shows its message.
            dateErrorCount = 0;
            Calendar calender = Calendar.getInstance();
            int year = calender.get(Calendar.YEAR);
            int month = calender.get(Calendar.MONTH);
            int day = calender.get(Calendar.DAY_OF_MONTH);

            DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int pYear, int pMonth, int pDayOfMonth) {

                    // Builds the day, month-name, year text; the day is not zero-padded, so day 5
                    // gives "5 " followed by the month name and year.
                    fromDate = Integer.toString(pDayOfMonth) + " " + Common.monthname[pMonth] + " " + Integer.toString(pYear);

                    // The order check runs only when a to date is already set; if parsing fails,
                    // the trace is printed and the pick is still written to the field.
                    if (toDate != null && !toDate.isEmpty()) {
                        SimpleDateFormat sdf = new SimpleDateFormat(Common.dateFormat_ddMMyyyy, Locale.ENGLISH);
                        try {
                            Date date_toDate = sdf.parse(toDate);
                            Date date_fromDate = sdf.parse(fromDate);
                            // A from date after the to date is rejected; equal dates pass because
                            // before is false for the same instant.
                            if (date_toDate.before(date_fromDate)) {
                                if (dateErrorCount % 2 == 0) {
                                    showMessageDialog("From Date should be Less than or equal to to date");
                                    fromDate = "";
                                    fromDateField.setText("");
                                }
                                dateErrorCount++;
                                // Returning skips the setText below, so the rejected pick is never
                                // written to the field.
                                return;
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                    fromDateField.setText(fromDate);

                }
            }, year, month, day);

            // Limits picks to between now and one month ahead; opened on the 10th of a month, the
            // last day that can be picked is the 10th of the next month.
            Calendar c = Calendar.getInstance();
            c.setTime(new Date());
            c.add(Calendar.MONTH, 1);
            datePickerDialog.getDatePicker().setMaxDate(c.getTimeInMillis());
            datePickerDialog.getDatePicker().setMinDate(new Date().getTime());
            datePickerDialog.show();

        } else if (view.getId() == R.id.txt_to_date) {

            // Mirrors the from-date branch with the roles swapped: a to date earlier than the
            // stored from date is rejected.
            dateErrorCount = 0;
            Calendar calender = Calendar.getInstance();
            int year = calender.get(Calendar.YEAR);
            int month = calender.get(Calendar.MONTH);
            int day = calender.get(Calendar.DAY_OF_MONTH);

            DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int pYear, int pMonth, int pDayOfMonth) {

                    toDate = Integer.toString(pDayOfMonth) + " " + Common.monthname[pMonth] + " " + Integer.toString(pYear);

                    if (fromDate != null && !fromDate.equalsIgnoreCase("")) {
                        SimpleDateFormat sdf = new SimpleDateFormat(Common.dateFormat_ddMMyyyy, Locale.ENGLISH);
                        try {
                            Date date_fromDate = sdf.parse(fromDate);
                            Date date_toDate = sdf.parse(toDate);
                            if (date_fromDate.after(date_toDate)) {
                                if (dateErrorCount % 2 == 0) {
                                    showMessageDialog("To Date should be Greater than or equal to from date");
                                    toDate = "";
                                    toDateField.setText("");
                                }
                                dateErrorCount++;
                                return;
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                    toDateField.setText(toDate);

                }
            }, year, month, day);

            // Same one-month window as the from picker, so both dates fall inside it.
            Calendar c = Calendar.getInstance();

            c.setTime(new Date());
            c.add(Calendar.MONTH, 1);
            datePickerDialog.getDatePicker().setMaxDate(c.getTimeInMillis());
            datePickerDialog.getDatePicker().setMinDate(new Date().getTime());
            datePickerDialog.show();
        }
    }

    /**
     * Recomputes frequencyTypes from the selection flags in list order and updates the summary
     * label: one selection shows its value, two or more show a count, and none hides the label.
     * Example: with DAILY and YEARLY checked it builds "DAILY,YEARLY,", cuts the trailing comma,
     * and the label reads "2 Selected".
     */
    public void setFrequencyType() {

        if (this.frequencyItems != null && this.frequencyItems.size() > 0) {
            this.frequencyTypes = "";
            int typeCount = 0;
            for (int i = 0; i < this.frequencyItems.size(); i++) {
                if (this.frequencyItems.get(i).getSelected()) {
                    this.frequencyTypes += this.frequencyItems.get(i).getValue() + ",";
                    typeCount++;
                }
            }
            // A non-empty string always ends with the comma appended above, so cutting one
            // character removes exactly that comma.
            if (this.frequencyTypes.length() >= 1) {
                this.frequencyTypes = this.frequencyTypes.substring(0, this.frequencyTypes.length() - 1);
                if (typeCount > 1) {
                    this.frequencyText.setText(typeCount + " Selected");
                } else {
                    this.frequencyText.setText(this.frequencyTypes);
                }
                this.frequencyText.setVisibility(View.VISIBLE);
            } else {
                this.frequencyText.setText("");
                this.frequencyText.setVisibility(View.GONE);
            }
        }
    }

    // Shows a message in a dialog whose buttons just close it
    public void showMessageDialog(String message) {

        // The listener reads messageDialog only when a button is clicked, after this assignment
        // has finished, so both buttons dismiss the dialog just shown.
        messageDialog = MessageDialogFragment.newInstance(message, "OK", "", true, false, new Interface_methods.messageDialogButton() {
            @Override
            public void onClickNegativeButton(View v) {
                messageDialog.dismiss();

            }

            @Override
            public void onClickPositiveButton(View v) {

                messageDialog.dismiss();
            }
        });
        // Shown through the activity's fragment manager, so getActivity must return an activity
        // when a picker callback calls this.
        messageDialog.show(getActivity().getSupportFragmentManager(), "fragment_alert_msg");
    }
}
