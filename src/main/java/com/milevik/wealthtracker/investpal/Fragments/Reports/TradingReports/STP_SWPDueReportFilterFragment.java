/*
 * Shows a filter dialog for a due report that collects an optional date range and a set of payment
 * frequencies, and returns them to a callback as a string map. newInstance puts the previous
 * filter map in the arguments and keeps the callback in a field. onCreateView inflates the layout,
 * and initializingView wires the listeners and calls setData, which prefills the dates and builds
 * the checkbox rows. Each checkbox change updates the option flags, and setFrequencyType rebuilds
 * the comma-joined string and the summary text. Apply checks the dates before doFilter sends the
 * map and dismisses, while the clear control only resets the form.
 */
package com.milevik.wealthtracker.investpal.Fragments.Reports.TradingReports;

import android.app.Activity;
import android.app.DatePickerDialog;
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

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class STP_SWPDueReportFilterFragment extends DialogFragment implements View.OnClickListener {
    private View mRootView;
    /**
     * Set only in newInstance; it is not restored, so a recreated dialog closes itself.
     */
    Interface_methods.setClickObject filterCallback;
    /**
     * Hold only dates picked in this dialog, as day, month name and year. setData fills the inputs
     * but not these fields, so the pickers' cross-check ignores prefilled dates until a date is
     * picked.
     */
    String fromDate, toDate;
    /**
     * Comma-joined selected values in option order with no spaces, for example "DAILY,YEARLY". It
     * is rebuilt by setFrequencyType and reset to empty by ClearFiler.
     */
    String frequencyTypes;
    EditText fromDateInput,toDateInput;
    private Button applyFilter;
    /**
     * The five fixed options. Their selected flags drive frequencyTypes, and each checkbox tag is
     * an index into this list.
     */
    ArrayList<MultiSelectData> frequencyOptions;
    LinearLayout frequencyHeaderLayout, frequencyLayout,statusLayout, txnTypeLayout;
    TextView frequencyText;
    private HashMap<String, String> mapData;
    MessageDialogFragment messageDialog;
    /**
     * Reset to 0 whenever a picker opens. A rejected date shows the message only while the count
     * is even, so rejections alternate between showing a message and passing silently.
     */
    int errorCount=0;
    /**
     * The map is stored with putSerializable so it stays in the arguments; the callback is held
     * only in the field.
     */
    public static STP_SWPDueReportFilterFragment newInstance(HashMap<String, String> mapData, Interface_methods.setClickObject obj) {
        STP_SWPDueReportFilterFragment filterReportFragment = new STP_SWPDueReportFilterFragment();
        Bundle args = new Bundle();
        args.putSerializable("filterData", mapData);
        filterReportFragment.setArguments(args);
        filterReportFragment.filterCallback = obj;
        return filterReportFragment;
    }

    /**
     * Needs the views and mapData set by initializingView. Dates are prefilled only when both keys
     * are present and non-null. Frequencies are split on commas, trimmed, and blank pieces
     * skipped, so "DAILY, ,YEARLY" yields [DAILY, YEARLY].
     */
    private void setData() {

        if (mapData.containsKey("fromDate") && mapData.containsKey("toDate") && mapData.get("fromDate")!= null && mapData.get("toDate")!= null) {
            fromDateInput.setText(mapData.get("fromDate"));
            toDateInput.setText(mapData.get("toDate"));
        }

        // Rebuilt on every call, so all selected flags start false before the saved values are
        // applied.
        frequencyOptions = new ArrayList<>();
        frequencyOptions.add(new MultiSelectData(1, "DAILY"));
        frequencyOptions.add(new MultiSelectData(2, "MONTHLY"));
        frequencyOptions.add(new MultiSelectData(3, "QUARTERLY"));
        frequencyOptions.add(new MultiSelectData(4, "HALF YEARLY"));
        frequencyOptions.add(new MultiSelectData(5, "YEARLY"));
        List<String> frequencyTypesList = new ArrayList<>();
        if(mapData.containsKey("FrequencyType")) {
            if(mapData.get("FrequencyType") != null) {
                frequencyTypes=mapData.get("FrequencyType");
                for (int i = 0; i < frequencyTypes.split(",").length; i++) {
                    if (!frequencyTypes.split(",")[i].trim().equalsIgnoreCase("")) {
                        frequencyTypesList.add(frequencyTypes.split(",")[i].trim());
                    }
                }
            }
        }
        AddFrequencyTypeView(frequencyTypesList);
    }

    /**
     * Inflates one row for each option and tags its checkbox with the option index, which the
     * listener uses to find the option.
     */
    public void AddFrequencyTypeView(List<String> frequencyType) {
        frequencyLayout.removeAllViews();
        LayoutInflater inflater = (LayoutInflater)  getActivity().getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        for (int i =0 ; i<frequencyOptions.size(); i++){
            View view;
            CheckBox checkBox;
            view = inflater.inflate(R.layout.row_multiselection, null);
            checkBox = (CheckBox) view.findViewById(R.id.checkBox1);
            checkBox.setTag(i);
            // The listener is attached before the prefill below, so setChecked(true) also fires it
            // and updates the flag and the summary.
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    int position = Integer.parseInt(checkBox.getTag().toString());
                    frequencyOptions.get(position).setSelected(isChecked);
                    setFrequencyType();
                }
            });
            checkBox.setText(frequencyOptions.get(i).getValue());
            // The match is exact and case-sensitive, so a saved "daily" leaves the DAILY box
            // unchecked.
            if(frequencyType != null && frequencyType.contains(frequencyOptions.get(i).getValue())) {
                frequencyOptions.get(i).setSelected(true);
                checkBox.setChecked(true);
            }
            frequencyLayout.addView(view);
        }
        // A null list, as ClearFiler passes, leaves the summary alone. Otherwise the summary is
        // refreshed and the passed list is emptied.
        if(frequencyType != null) {
            setFrequencyType();
            frequencyType.clear();
        }
    }
    /**
     * If exactly one date is filled, a toast is shown and no filter is applied. Equal dates pass,
     * because after() is strict. If neither date is filled, the filter goes out without dates.
     */
    public void ApplyFilter(){
        String from=fromDateInput.getText().toString();
        String to=toDateInput.getText().toString();

        if((!from.equalsIgnoreCase("") && to.equalsIgnoreCase(""))||(from.equalsIgnoreCase("") && !to.equalsIgnoreCase(""))) {{
            Toast.makeText(getActivity(), "Please select both date." , Toast.LENGTH_SHORT).show();
        }}
        else if(!from.equalsIgnoreCase("") && !to.equalsIgnoreCase("")){
            // Parses with English month names, as the pickers write them. If parsing throws, the
            // exception is only printed, and neither a message nor the filter follows.
            SimpleDateFormat formatter = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);

            try {
                if (formatter.parse(from).after(formatter.parse(to))) {
                    Toast.makeText(getActivity(), "From date should be less than to date", Toast.LENGTH_SHORT).show();
                } else {doFilter();}
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else {doFilter();}
    }
    /**
     * Resets the inputs, the stored strings and every option flag, then rebuilds the rows
     * unchecked and collapses the list. It neither sends the map nor dismisses.
     */
    public void ClearFiler(){
        frequencyText.setText("");
        frequencyText.setVisibility(View.GONE);
        fromDateInput.setText("");
        toDateInput.setText("");
        fromDate="";
        toDate="";
        frequencyTypes="";

        if(frequencyOptions != null && frequencyOptions.size()>0) {
            for (int i=0; i<frequencyOptions.size(); i++) {
                if (frequencyOptions.get(i).getSelected()) {
                    frequencyOptions.get(i).setSelected(false);
                }
            }
        }
        AddFrequencyTypeView(null);
        Common.collapse(frequencyLayout);
    }

    /**
     * Keys are left out when a field is empty, so the receiver gets an empty map when no dates or
     * frequencies are set.
     */
    public void doFilter() {
        HashMap<String, String> dataMap = new HashMap<>();

        if(fromDateInput.getText().toString() != null && !fromDateInput.getText().toString().isEmpty()) {
            dataMap.put("fromDate", fromDateInput.getText().toString());
        }
        if(toDateInput.getText().toString() != null && !toDateInput.getText().toString().isEmpty()) {
            dataMap.put("toDate", toDateInput.getText().toString());
        }
        if (frequencyTypes != null && !frequencyTypes.isEmpty()) {
            dataMap.put("FrequencyType", frequencyTypes);
        }
        // Assumes a non-null callback; onCreate dismisses dialogs created without one.
        filterCallback.setObject(dataMap);
        dismiss();
    }
    /**
     * Must run after mRootView is inflated, because setData uses the views found here.
     */
    public void initializingView() {
        applyFilter = (Button) mRootView.findViewById(R.id.applyFilter);
        frequencyLayout = (LinearLayout) mRootView.findViewById(R.id.layout_frequency);
        frequencyHeaderLayout = (LinearLayout) mRootView.findViewById(R.id.layout_frequency_header);
        frequencyText = (TextView) mRootView.findViewById(R.id.txt_frequency);
        fromDateInput = (EditText) mRootView.findViewById(R.id.txt_from_date);
        toDateInput = (EditText) mRootView.findViewById(R.id.txt_to_date);

        frequencyLayout.setVisibility(View.VISIBLE);
        frequencyHeaderLayout.setOnClickListener(this);
        fromDateInput.setOnClickListener(this);
        toDateInput.setOnClickListener(this);
        fromDateInput.setOnClickListener(this);
        toDateInput.setOnClickListener(this);
        frequencyLayout.setOnClickListener(this);
        applyFilter.setOnClickListener(this);
        mRootView.findViewById(R.id.filter).setOnClickListener(this);

        // Relies on the arguments bundle written by newInstance.
        mapData = (HashMap<String, String>) getArguments().getSerializable("filterData");
        setData();
    }
    /**
     * Dispatches on the clicked view's id.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.applyFilter) {
            ApplyFilter();
        } else if (v.getId() == R.id.filter) {
            ClearFiler();

        }else if (v.getId() == R.id.layoutStatus) {
            if (statusLayout.getVisibility() == View.VISIBLE) {
                Common.collapse(statusLayout);
            } else {
                Common.expand(statusLayout);
                Common.collapse(txnTypeLayout);
            }
        }  else if (v.getId() == R.id.layoutTxnType) {
            if (txnTypeLayout.getVisibility() == View.VISIBLE) {
                Common.collapse(txnTypeLayout);
            } else {
                Common.expand(txnTypeLayout);
                Common.collapse(statusLayout);
            }
        } else if (v.getId() == R.id.txt_from_date) {
            errorCount=0;
            final Calendar c = Calendar.getInstance();
            int mYear = c.get(Calendar.YEAR);
            int mMonth = c.get(Calendar.MONTH);
            int mDay = c.get(Calendar.DAY_OF_MONTH);

            DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(),
                    new DatePickerDialog.OnDateSetListener() {

                        @Override
                        public void onDateSet(DatePicker view, int year,
                                              int monthOfYear, int dayOfMonth) {
                            // Common.monthname is indexed by the zero-based month, so dayOfMonth 5
                            // and monthOfYear 2 give "5 " + Common.monthname[2] + " " + year. The
                            // string must parse with Common.dateFormat_ddMMyyyy for the check
                            // below to work.
                            fromDate = Integer.toString(dayOfMonth) + " " + Common.monthname[monthOfYear] + " " + Integer.toString(year);
                            if (toDate != null && !toDate.isEmpty()) {
                                try {
                                    SimpleDateFormat formatter = new SimpleDateFormat(Common.dateFormat_ddMMyyyy, Locale.ENGLISH);
                                    // A from date later than the picked to date is rejected and
                                    // cleared, and the return skips writing the input. Equal dates
                                    // are accepted because before() is strict. If parsing fails,
                                    // the date is accepted.
                                    if (formatter.parse(toDate).before(formatter.parse(fromDate))) {
                                        if(errorCount%2==0) {
                                            showMessageDialog("From Date should be Less than or equal to to date");
                                             fromDate="";
                                            fromDateInput.setText("");
                                        }
                                        errorCount++;
                                        return;
                                    }
                                } catch (Exception ex) {

                                    ex.printStackTrace();
                                }
                            }
                            fromDateInput.setText(fromDate);

                        }
                    }, mYear, mMonth, mDay);
            // Pickable dates run from now to the same day next month. Calendar.add clamps the day,
            // so starting on the 31st before a 30-day month gives a maximum of the 30th.
            datePickerDialog.getDatePicker().setMinDate(new Date().getTime());

            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date());
            calendar.add(Calendar.MONTH, 1);
            Date lastDayOfMonth = calendar.getTime();
            datePickerDialog.getDatePicker().setMaxDate(lastDayOfMonth.getTime());

            datePickerDialog.show();

        } else if (v.getId() == R.id.txt_to_date) {
            errorCount=0;
            final Calendar c = Calendar.getInstance();
            int mYear = c.get(Calendar.YEAR);
            int mMonth = c.get(Calendar.MONTH);
            int mDay = c.get(Calendar.DAY_OF_MONTH);

            DatePickerDialog datepickerdialog = new DatePickerDialog(getActivity(),  new DatePickerDialog.OnDateSetListener() {

                @Override
                public void onDateSet(DatePicker view, int year,
                                      int monthOfYear, int dayOfMonth) {
                    toDate = Integer.toString(dayOfMonth) + " " + Common.monthname[monthOfYear] + " " + Integer.toString(year);
                    if (fromDate != null && !fromDate.equalsIgnoreCase("")) {
                        try {
                            SimpleDateFormat formatter = new SimpleDateFormat(Common.dateFormat_ddMMyyyy, Locale.ENGLISH);
                            // A to date earlier than the from date is rejected and cleared; the
                            // same day is allowed.
                            if (formatter.parse(fromDate).after(formatter.parse(toDate))) {
                                if(errorCount%2==0) {
                                    showMessageDialog("To Date should be Greater than or equal to from date");
                                    toDate="";
                                    toDateInput.setText("");
                                }
                                errorCount++;
                                return;
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                    toDateInput.setText(toDate);
                }
                }, mYear, mMonth, mDay);


            datepickerdialog.getDatePicker().setMinDate(new Date().getTime());
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date());
            calendar.add(Calendar.MONTH, 1);
            Date lastDayOfMonth = calendar.getTime();
            datepickerdialog.getDatePicker().setMaxDate(lastDayOfMonth.getTime());
            datepickerdialog.show();
        }
    }
    /**
     * The callback is null when the dialog is recreated without newInstance, so the dialog closes
     * instead of later failing in doFilter.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (filterCallback == null) {
            dismiss();
        }
        setStyle(STYLE_NO_FRAME, R.style.dialogFragmentStyle);
    }

    /**
     * Assigns mRootView before initializingView, which reads it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
        mRootView= inflater.inflate(R.layout.activity_filter_xsip_due_report, container);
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
     * Walks the options in list order, appends each selected value with a trailing comma, then
     * strips the last comma. With MONTHLY and YEARLY selected, the result is "MONTHLY,YEARLY" and
     * the summary reads "2 Selected". One selection shows its own value. No selection leaves an
     * empty string, hides the text, and makes doFilter omit the key.
     */
    public void setFrequencyType() {

        if(frequencyOptions != null && frequencyOptions.size()>0) {
            frequencyTypes="";
            int selectedCount = 0;
            for (int i = 0; i < frequencyOptions.size(); i++) {
                if (frequencyOptions.get(i).getSelected()) {
                    frequencyTypes = frequencyTypes + frequencyOptions.get(i).getValue() + ",";
                    selectedCount++;
                }
            }
            if (frequencyTypes.length() >= 1) {
                frequencyTypes = frequencyTypes.substring(0, frequencyTypes.length() - 1);
                if(selectedCount > 1) {
                    frequencyText.setText(selectedCount+" Selected");
                }else {
                    frequencyText.setText(frequencyTypes);
                }
                frequencyText.setVisibility(View.VISIBLE);
            } else {
                frequencyText.setText("");
                frequencyText.setVisibility(View.GONE);
            }
        }
    }
    /**
     * Shows the message on the activity's fragment manager. Both buttons just dismiss it, and the
     * picker result was already cleared before the dialog appears.
     */
    public void showMessageDialog(String messageTxt){
        messageDialog =MessageDialogFragment.newInstance(messageTxt,"OK","",true,false,new Interface_methods.messageDialogButton() {
            @Override
            public void onClickPositiveButton(View view) {
              messageDialog.dismiss();

            }

            @Override
            public void onClickNegativeButton(View view) {
                messageDialog.dismiss();
            }
        });

        messageDialog.show(getActivity().getSupportFragmentManager(), "fragment_alert_msg");

    }


}
