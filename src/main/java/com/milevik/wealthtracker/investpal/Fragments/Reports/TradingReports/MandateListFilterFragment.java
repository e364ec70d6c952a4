/*
 * A dialog reads an earlier filter map from its arguments, rebuilds a list of status checkboxes
 * and two date fields from it, and on apply hands a new map back through the callback given to
 * newInstance. Control runs onCreate, onCreateView, initializingView, setData, then
 * AddFrequencyTypeView; every checkbox change calls setFrequencyType, which rebuilds
 * selectedStatus from the checked entries. The keys read ("Status", "fromfilterDate",
 * "tofilterDate") differ from the keys written ("status", "fromDate", "toDate"). Date pickers
 * store each end as a "day monthname year" string, and ApplyFilter refuses a range with only one
 * end set.
 */
package com.milevik.wealthtracker.investpal.Fragments.Reports.TradingReports;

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

/**
 * Filter dialog for the mandate report. It collects a set of statuses and an optional date range,
 * then passes them to its listener as a map.
 */
public class MandateListFilterFragment extends DialogFragment implements View.OnClickListener {
    /**
     * Inflated in onCreateView; initializingView finds every child view through it, so it must be
     * set first.
     */
    View rootView;

    LinearLayout frequencyLayout, frequencyHeaderLayout;
    TextView frequencyText;
    /**
     * Status entries in fixed order; each checkbox tag is an index into this list, and the
     * entries' selected flags are what selectedStatus is rebuilt from.
     */
    ArrayList<MultiSelectData> multiSelectItems;
    /**
     * Comma-joined labels of the checked statuses with no trailing comma. It starts as the raw
     * saved "Status" value and is then rebuilt by setFrequencyType.
     */
    String selectedStatus;

    EditText fromDateEdit, toDateEdit;
    /**
     * Null and empty string both mean the end is not set; ApplyFilter and the picker callbacks
     * treat them alike.
     */
    String fromDate, toDate;

    HashMap<String, String> filterData;

    private Button applyFilter;

    MessageDialogFragment messageDialog;
    /**
     * Counts rejected picks since the date field was last tapped; both click branches reset it to
     * 0.
     */
    int dateErrorCount = 0;
    /**
     * Set only in newInstance; it is not restored, so a recreated dialog closes itself.
     */
    Interface_methods.setClickObject clickListener;

    /**
     * The filter map travels in the arguments Bundle, while the listener is kept only on this
     * instance.
     */
    public static MandateListFilterFragment newInstance(HashMap<String, String> filterData, Interface_methods.setClickObject listener) {
        MandateListFilterFragment frag = new MandateListFilterFragment();
        Bundle args = new Bundle();
        args.putSerializable("filterData", filterData);
        frag.setArguments(args);
        frag.clickListener = listener;
        return frag;
    }

    /**
     * Splits the saved status string on commas, trims each part and drops empty ones, so "A, ,B"
     * yields ["A","B"]. It then builds nine entries whose labels come from string resources. It
     * writes into the date fields, so initializingView must find them first.
     */
    private void setData() {
        List<String> checkSearchList = new ArrayList<>();

        // Without a "Status" key no box is pre-checked and selectedStatus keeps its earlier value,
        // null on first open.
        if (filterData.containsKey("Status")) {
            selectedStatus = filterData.get("Status");

            for (int i = 0; i < selectedStatus.split(",").length; i++) {
                if (!selectedStatus.split(",")[i].trim().equalsIgnoreCase("")) {
                    checkSearchList.add(selectedStatus.split(",")[i].trim());
                }
            }
        }

        multiSelectItems = new ArrayList<>();
        multiSelectItems.add(new MultiSelectData(1, getResources().getString(R.string.approved)));
        multiSelectItems.add(new MultiSelectData(2, getResources().getString(R.string.rejected)));
        multiSelectItems.add(new MultiSelectData(3, getResources().getString(R.string.in_process)));
        multiSelectItems.add(new MultiSelectData(4, getResources().getString(R.string.returned_by_exchange)));
        multiSelectItems.add(new MultiSelectData(5, getResources().getString(R.string.registered_by_member)));
        multiSelectItems.add(new MultiSelectData(6, getResources().getString(R.string.executed)));
        multiSelectItems.add(new MultiSelectData(7, getResources().getString(R.string.inprocess)));
        multiSelectItems.add(new MultiSelectData(8, getResources().getString(R.string.cancelled)));
        multiSelectItems.add(new MultiSelectData(9, getResources().getString(R.string.receivedbyexcha)));

        // This also recomputes selectedStatus from the checked entries, so a saved label that
        // matches no resource string (contains compares exactly, case included) drops out here.
        AddFrequencyTypeView(checkSearchList);

        // The saved dates are copied as-is into both the field and the backing string; nothing
        // checks their format here.
        if (filterData.containsKey("fromfilterDate")) {
            try {
                fromDateEdit.setText(filterData.get("fromfilterDate"));
                fromDate = filterData.get("fromfilterDate");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (filterData.containsKey("tofilterDate")) {
            try {
                toDateEdit.setText(filterData.get("tofilterDate"));
                toDate = filterData.get("tofilterDate");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Clears the container, then inflates one row per status entry. Passing null builds all rows
     * unchecked and skips the final recompute.
     */
    public void AddFrequencyTypeView(List<String> checkSearchList) {
        frequencyLayout.removeAllViews();
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        for (int i = 0; i < multiSelectItems.size(); i++) {
            View addView = inflater.inflate(R.layout.row_multiselection, null);

            final CheckBox checkBox = (CheckBox) addView.findViewById(R.id.checkBox1);

            // The listener is attached before setChecked, so pre-checking a box fires it, which
            // sets the entry selected and calls setFrequencyType once per pre-checked box.
            checkBox.setTag(i);
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // The tag holds the row index, which maps the checkbox back to its entry in
                    // multiSelectItems.
                    int position = Integer.parseInt(checkBox.getTag().toString());
                    multiSelectItems.get(position).setSelected(isChecked);
                    setFrequencyType();
                }
            });

            checkBox.setText(multiSelectItems.get(i).getValue());

            if (checkSearchList != null && checkSearchList.contains(multiSelectItems.get(i).getValue())) {
                multiSelectItems.get(i).setSelected(true);
                checkBox.setChecked(true);
            }

            frequencyLayout.addView(addView);
        }

        if (checkSearchList != null) {
            setFrequencyType();
            // This empties the caller's list after use.
            checkSearchList.clear();
        }
    }

    /**
     * Recomputes selectedStatus first, so the map matches the current checkboxes. For example,
     * fromDate "3 Jan 2024" with an empty toDate shows a message and leaves the dialog open. Only
     * non-empty values go into the map, so with nothing set the listener gets an empty map.
     */
    public void ApplyFilter() {
        setFrequencyType();

        if ((fromDate != null && !fromDate.isEmpty())) {
            if ((toDate == null || toDate.isEmpty())) {
                showMessageDialog("Please select To Date also");
                return;
            }
        }

        if ((toDate != null && !toDate.isEmpty())) {
            if ((fromDate == null || fromDate.isEmpty())) {
                showMessageDialog("Please select From Date also");
                return;
            }
        }

        HashMap<String, String> hashMap = new HashMap<String, String>();
        if ((selectedStatus != null && !selectedStatus.isEmpty())) {
            hashMap.put("status", selectedStatus);
        }

        if (fromDate != null && !fromDate.isEmpty()) {
            hashMap.put("fromDate", fromDate);
        }

        if ((toDate != null && !toDate.isEmpty())) {
            hashMap.put("toDate", toDate);
        }

        // The result goes to the callback before the dialog closes.
        clickListener.setObject(hashMap);
        dismiss();
    }

    /**
     * Sets both dates to empty strings and unchecks every entry, then rebuilds the rows with
     * nothing checked. selectedStatus is left as it was, but ApplyFilter rebuilds it from the
     * now-unchecked entries before use.
     */
    public void ClearFiler() {
        frequencyText.setText("");
        frequencyText.setVisibility(View.GONE);

        fromDateEdit.setText("");
        toDateEdit.setText("");

        fromDate = "";
        toDate = "";

        if (multiSelectItems != null && multiSelectItems.size() > 0) {
            for (int i = 0; i < multiSelectItems.size(); i++) {
                if (multiSelectItems.get(i).getSelected()) {
                    multiSelectItems.get(i).setSelected(false);
                }
            }
        }

        AddFrequencyTypeView(null);
        Common.collapse(frequencyLayout);
    }

    /**
     * Finds the views and routes all clicks to onClick. The clear control has id filter. The call
     * to setData comes last because it writes into the views found here.
     */
    public void initializingView() {
        frequencyLayout = (LinearLayout) rootView.findViewById(R.id.layout_frequency);
        frequencyHeaderLayout = (LinearLayout) rootView.findViewById(R.id.layout_frequency_header);
        frequencyText = (TextView) rootView.findViewById(R.id.txt_frequency);

        fromDateEdit = (EditText) rootView.findViewById(R.id.txt_from_date);
        toDateEdit = (EditText) rootView.findViewById(R.id.txt_to_date);

        applyFilter = (Button) rootView.findViewById(R.id.applyFilter);

        frequencyHeaderLayout.setOnClickListener(this);
        fromDateEdit.setOnClickListener(this);
        toDateEdit.setOnClickListener(this);
        applyFilter.setOnClickListener(this);
        rootView.findViewById(R.id.filter).setOnClickListener(this);

        // setData calls containsKey on this map, so the fragment has to be built through
        // newInstance with a non-null map.
        filterData = (HashMap<String, String>) getArguments().getSerializable("filterData");
        setData();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.applyFilter) {
            ApplyFilter();
        } else if (v.getId() == R.id.filter) {
            ClearFiler();
        } else if (v.getId() == R.id.layout_frequency_header) {
            if (frequencyLayout.getVisibility() == View.VISIBLE) {
                Common.collapse(frequencyLayout);
            } else {
                Common.expand(frequencyLayout);
            }
        } else if (v.getId() == R.id.txt_from_date) {
            dateErrorCount = 0;

            // The picker opens on today, not on the date already chosen.
            Calendar calendar = Calendar.getInstance();

            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH);
            int day = calendar.get(Calendar.DAY_OF_MONTH);

            DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                    // Month is 0-based and indexes Common.monthname. The string is parsed back
                    // with Common.dateFormat_ddMMyyyy in the same callback.
                    fromDate = Integer.toString(dayOfMonth) + " " + Common.monthname[month] + " " + Integer.toString(year);

                    if ((toDate != null && !toDate.isEmpty())) {
                        try {
                            DateFormat format = new SimpleDateFormat(Common.dateFormat_ddMMyyyy, Locale.ENGLISH);
                            // Checked only when the other end is set. before is strict, so equal
                            // dates pass. For example, toDate "5 Mar 2024" with a pick of 10 Mar
                            // is rejected.
                            if(format.parse(toDate).before(format.parse(fromDate))) {
                                // only every other rejected pick shows the message
                                if (dateErrorCount % 2 == 0) {
                                    showMessageDialog("From Date should be Less than or equal to to date");
                                    fromDate = "";
                                    fromDateEdit.setText("");
                                }
                                dateErrorCount++;
                                return;
                            }
                        }
                        catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    fromDateEdit.setText(fromDate);
                }
            }, year, month, day);

            // Limits the picker to the six months before now, up to today.
            Calendar cal = Calendar.getInstance();
            cal.add(Calendar.MONTH, -6);
            datePickerDialog.getDatePicker().setMinDate(cal.getTimeInMillis());
            datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
            datePickerDialog.show();
        } else if (v.getId() == R.id.txt_to_date) {
            dateErrorCount = 0;

            Calendar calendar = Calendar.getInstance();

            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH);
            int day = calendar.get(Calendar.DAY_OF_MONTH);

            DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                    // Mirrors the from-date callback: the same string format, the same parse, and
                    // the same handling of rejected picks and parse failures.
                    toDate = Integer.toString(dayOfMonth) + " " + Common.monthname[month] + " " + Integer.toString(year);

                    if (fromDate != null && !fromDate.equalsIgnoreCase("")) {
                        try {
                            DateFormat format = new SimpleDateFormat(Common.dateFormat_ddMMyyyy, Locale.ENGLISH);
                            // after is strict, so the same day as fromDate is allowed.
                            if(format.parse(fromDate).after(format.parse(toDate))) {
                                if (dateErrorCount % 2 == 0) {
                                    showMessageDialog("To Date should be Greater than or equal to from date");
                                    toDate = "";
                                    toDateEdit.setText("");
                                }
                                dateErrorCount++;
                                return;
                            }
                        }
                        catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    toDateEdit.setText(toDate);
                }
            }, year, month, day);

            Calendar cal = Calendar.getInstance();
            cal.add(Calendar.MONTH, -6);
            datePickerDialog.getDatePicker().setMinDate(cal.getTimeInMillis());
            datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
            datePickerDialog.show();
        }
    }

    /**
     * A recreated instance has no listener and closes itself here. The style is set in onCreate,
     * before the dialog and its view exist.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (clickListener == null) {
            dismiss();
        }
        int style = DialogFragment.STYLE_NO_FRAME, theme = R.style.dialogFragmentStyle;
        setStyle(style, theme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The views are looked up and filled before the view is returned, so the saved filter
        // shows on first display.
        rootView = inflater.inflate(R.layout.activity_filter_mandate_registration_report, container);
        initializingView();
        return rootView;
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
     * Does nothing while the entry list is null or empty. For example, with labels "X" and "Y"
     * checked, selectedStatus becomes "X,Y" and the summary reads "2 Selected". With one checked,
     * the summary is that label; with none, the summary is blank and hidden.
     */
    public void setFrequencyType() {
        if (multiSelectItems != null && multiSelectItems.size() > 0) {
            int count = 0;
            selectedStatus = "";
            for (int i = 0; i < multiSelectItems.size(); i++) {
                if (multiSelectItems.get(i).getSelected()) {
                    selectedStatus += multiSelectItems.get(i).getValue() + ",";
                    count++;
                }
            }

            if (selectedStatus.length() >= 1) {
                selectedStatus = selectedStatus.substring(0, selectedStatus.length() - 1);
                if (count > 1) {
                    frequencyText.setText(count + " Selected");
                } else {
                    frequencyText.setText(selectedStatus);
                }
                frequencyText.setVisibility(View.VISIBLE);
            } else {
                frequencyText.setText("");
                frequencyText.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Both buttons only dismiss the message. The dialog is kept in a field so its own callbacks
     * can reach it, and it is shown on the activity's fragment manager.
     */
    public void showMessageDialog(String msg) {
        messageDialog = MessageDialogFragment.newInstance(msg, "OK", "", true, false,
                new Interface_methods.messageDialogButton() {
                    @Override
                    public void onClickNegativeButton(View view) {
                        messageDialog.dismiss();
                    }

                    @Override
                    public void onClickPositiveButton(View view) {
                        messageDialog.dismiss();
                    }
                });
        messageDialog.show(getActivity().getSupportFragmentManager(), "fragment_alert_msg");
    }
}
