/*
 * Shows a filter dialog for a report: two multi-select checkbox lists (status, and a transaction
 * type ranging from DAILY to YEARLY) plus a from/to date pair. The previous filter comes in as a
 * string map in the arguments. initializingView reads that map and setData checks the matching
 * boxes. Each checkbox change updates its option's selected flag and rebuilds the comma-joined
 * selection and its summary label. Apply checks the dates, then doFilter packs only the non-empty
 * values into a new map (keys status, fromDate, toDate, txnType) and passes it to the callback
 * before closing. Clear resets everything but leaves the dialog open.
 */
package com.milevik.wealthtracker.investpal.Fragments.Reports.TradingReports;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import java.util.Locale;

public class XsipRegReportFilterFragment extends DialogFragment implements View.OnClickListener {
    private View mRootView;
    private Button applyFilter;
    private RelativeLayout layoutFilter;
    LinearLayout txnTypeLayout, statusLayout;

    /**
     * The selections are comma-joined option values with no spaces around the commas, such as
     * "RUNNING,REJECTED". The date values hold day, Common.monthname entry and year separated by
     * spaces, as built by the pickers.
     */
    String selectedStatus, selectedTxnType, fromDateValue, toDateValue;
    TextView statusText, txnTypeText;
    /**
     * A checkbox's tag is its index in these lists, and each option's selected flag is what
     * setStatus and setTxnType read, not the checkbox state.
     */
    ArrayList<MultiSelectData> statusOptions, txnTypeOptions;
    private HashMap<String, String> mapData;
    /**
     * Set only in newInstance; it is not restored, so a recreated dialog closes itself.
     */
    Interface_methods.setClickObject filterCallback;
    /**
     * Each container holds one inflated checkbox row per option; clicking the matching header
     * layout expands or collapses it.
     */
    LinearLayout txnTypeContainer, statusContainer;
    EditText fromDateInput, toDateInput;
    MessageDialogFragment messageDialog;
    /**
     * Reset to 0 each time a picker opens. Only rejections at an even count show the message and
     * clear the field, so within one picker session the first bad pick is reported and a second
     * bad pick is neither reported nor cleared.
     */
    int dateErrorCount = 0;

    public XsipRegReportFilterFragment() {
    }

    /**
     * The map travels as a Serializable argument and is read back in initializingView; the
     * callback is kept only in the field.
     */
    public static XsipRegReportFilterFragment newInstance(HashMap<String, String> mapData, Interface_methods.setClickObject callback) {
        XsipRegReportFilterFragment myFragment = new XsipRegReportFilterFragment();
        Bundle args = new Bundle();
        args.putSerializable("filterData", mapData);
        myFragment.setArguments(args);
        myFragment.filterCallback = callback;
        return myFragment;
    }

    private void setData() {
        // Dates are restored only as a pair; a map holding just one of the two keys leaves both
        // fields empty.
        if (mapData.containsKey("fromDate")
                && mapData.containsKey("toDate")) {
            fromDateInput.setText(mapData.get("fromDate"));
            toDateInput.setText(mapData.get("toDate"));
        }
        statusOptions = new ArrayList<>();
        statusOptions.add(new MultiSelectData(1, "RUNNING"));
        statusOptions.add(new MultiSelectData(2, "CANCELLED"));
        statusOptions.add(new MultiSelectData(3, "INPROCESS"));
        statusOptions.add(new MultiSelectData(4, "REJECTED"));

        ArrayList<String> statusList = new ArrayList<>();
        if (mapData.containsKey("status")) {
            selectedStatus = mapData.get("status");

            // Splits on commas, trims each part and drops blanks, so " RUNNING, ,CANCELLED" gives
            // [RUNNING, CANCELLED]. Matching in AddStatusView is an exact, case-sensitive
            // contains, so "running" checks no box.
            for (int i = 0; i < selectedStatus.split(",").length; i++) {
                if (!selectedStatus.split(",")[i].trim().equalsIgnoreCase("")) {
                    statusList.add(selectedStatus.split(",")[i].trim());
                }
            }
        }

        // Must run after statusOptions is built, since the rows are generated from it.
        AddStatusView(statusList);

        txnTypeOptions = new ArrayList<>();
        txnTypeOptions.add(new MultiSelectData(1, "DAILY"));
        txnTypeOptions.add(new MultiSelectData(2, "MONTHLY"));
        txnTypeOptions.add(new MultiSelectData(3, "QUARTERLY"));
        txnTypeOptions.add(new MultiSelectData(4, "HALF YEARLY"));
        txnTypeOptions.add(new MultiSelectData(5, "YEARLY"));

        ArrayList<String> txnList = new ArrayList<>();
        if (mapData.containsKey("txnType")) {
            // A txnType key mapped to null leaves selectedTxnType unset here and checks no box;
            // AddTxnView then sets it through setTxnType.
            if (mapData.get("txnType") != null) {
                selectedTxnType = mapData.get("txnType");
                for (int i = 0; i < selectedTxnType.split(",").length; i++) {
                    if (!selectedTxnType.split(",")[i].trim().equalsIgnoreCase("")) {
                        txnList.add(selectedTxnType.split(",")[i].trim());
                    }
                }
            }
        }
        AddTxnView(txnList);

    }

    /**
     * Rebuilds every status row from statusOptions. A non-null list both pre-checks matching boxes
     * and refreshes the summary; null (as ClearFiler passes) does neither.
     */
    public void AddStatusView(ArrayList<String> statusList) {
        statusContainer.removeAllViews();
        LayoutInflater mLayoutInflater = (LayoutInflater) getActivity().getSystemService(Activity.LAYOUT_INFLATER_SERVICE);

        for (int i = 0; i < statusOptions.size(); i++) {
            View addview = mLayoutInflater.inflate(R.layout.row_multiselection, null);
            CheckBox checkBox = (CheckBox) addview.findViewById(R.id.checkBox1);
            checkBox.setTag(i);
            // The listener is attached before setChecked(true) below, so pre-checking also fires
            // it and calls setStatus once per checked box.
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    int pos = Integer.parseInt(checkBox.getTag().toString());
                    statusOptions.get(pos).setSelected(b);
                    setStatus();
                }
            });
            checkBox.setText(statusOptions.get(i).getValue());
            if (statusList != null) {
                if (statusList.contains(statusOptions.get(i).getValue())) {
                    statusOptions.get(i).setSelected(true);
                    checkBox.setChecked(true);
                }
            }

            //Add the view to main layout
            statusContainer.addView(addview);
        }

        // Called even when no box matched, so a stored status such as "PENDING" that matches no
        // option ends up as selectedStatus "" with the label hidden.
        if (statusList != null) {
            setStatus();
            statusList.clear();
        }
    }

    // TxnType
    public void AddTxnView(ArrayList<String> txnList) {
        // Same flow as AddStatusView, applied to the transaction type options and label.
        txnTypeContainer.removeAllViews();
        LayoutInflater mLayoutInflater = (LayoutInflater) getActivity().getSystemService(Activity.LAYOUT_INFLATER_SERVICE);

        for (int i = 0; i < txnTypeOptions.size(); i++) {
            View addview = mLayoutInflater.inflate(R.layout.row_multiselection, null);
            CheckBox checkBox = (CheckBox) addview.findViewById(R.id.checkBox1);
            checkBox.setTag(i);
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    int pos = Integer.parseInt(checkBox.getTag().toString());
                    txnTypeOptions.get(pos).setSelected(b);
                    setTxnType();
                }
            });
            checkBox.setText(txnTypeOptions.get(i).getValue());
            // Values such as "HALF YEARLY" keep their inner space, and setData trims only the ends
            // of each part, so they round-trip through the map.
            if (txnList != null) {
                if (txnList.contains(txnTypeOptions.get(i).getValue())) {
                    txnTypeOptions.get(i).setSelected(true);
                    checkBox.setChecked(true);
                }
            }

            //Add the view to main layout
            txnTypeContainer.addView(addview);
        }

        if (txnList != null) {
            setTxnType();
            txnList.clear();
        }
    }

    /**
     * Passes control to doFilter only when both dates are empty, or both parse and are in order.
     * Equal dates are accepted because after is strict. A parse failure is only logged, so nothing
     * is applied and the dialog stays open.
     */
    public void ApplyFilter() {
        String fromDate = fromDateInput.getText().toString();
        String toDate = toDateInput.getText().toString();

        // && binds tighter than ||, so this is true exactly when one field is filled and the other
        // is empty.
        if (!fromDate.equalsIgnoreCase("") && toDate.equalsIgnoreCase("") ||
                fromDate.equalsIgnoreCase("") && !toDate.equalsIgnoreCase("")
        ) {
            Toast.makeText(getActivity(), "Please select both date.", Toast.LENGTH_SHORT).show();

        } else if (!fromDate.equalsIgnoreCase("") && !toDate.equalsIgnoreCase("")) {
            // Uses the same pattern and English locale as the pickers' checks, so a pair the
            // pickers accepted also parses here.
            DateFormat sdf = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
            try {
                Date dateFrom = sdf.parse(fromDate);
                Date dateTo = sdf.parse(toDate);
                if (dateFrom.after(dateTo)) {
                    Toast.makeText(getActivity(), "From date should be less than to date", Toast.LENGTH_SHORT).show();
                } else {
                    doFilter();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            doFilter();
        }
    }

    /**
     * Clears the selections, labels, date fields and option flags, then rebuilds the rows
     * unchecked; the callback is not called and the dialog stays open.
     */
    public void ClearFiler() {
        selectedStatus = "";
        selectedTxnType = "";
        statusText.setText("");
        statusText.setVisibility(View.GONE);
        txnTypeText.setText("");
        txnTypeText.setVisibility(View.GONE);
        fromDateInput.setText("");
        toDateInput.setText("");
        fromDateValue = "";
        toDateValue = "";

        if (txnTypeOptions != null) {
            if (txnTypeOptions.size() > 0) {
                for (int i = 0; i < txnTypeOptions.size(); i++) {
                    if (txnTypeOptions.get(i).getSelected()) {
                        txnTypeOptions.get(i).setSelected(false);
                    }
                }
            }
        }
        if (statusOptions != null) {
            if (statusOptions.size() > 0) {
                for (int i = 0; i < statusOptions.size(); i++) {
                    if (statusOptions.get(i).getSelected()) {
                        statusOptions.get(i).setSelected(false);
                    }
                }
            }
        }

        // The old rows still show their checks, so they are discarded and regenerated from the
        // now-cleared flags. Passing null skips setStatus and setTxnType, leaving both selections
        // as the "" set above.
        AddStatusView(null);
        AddTxnView(null);
        // Both lists end collapsed after a clear.
        Common.collapse(statusContainer);
        Common.collapse(txnTypeContainer);
    }

    /**
     * Builds a fresh map instead of editing the incoming one, so a filter the user cleared is
     * simply absent. For example, status RUNNING and CANCELLED with no dates or type yields
     * {status=RUNNING,CANCELLED}.
     */
    public void doFilter() {
        fromDateValue = fromDateInput.getText().toString();
        toDateValue = toDateInput.getText().toString();
        HashMap<String, String> hash = new HashMap<>();

        if (selectedStatus != null && !selectedStatus.isEmpty()) {
            hash.put("status", selectedStatus);
        }
        if (fromDateValue != null && !fromDateValue.isEmpty()) {
            hash.put("fromDate", fromDateInput.getText().toString());
        }

        if (toDateValue != null && !toDateValue.isEmpty()) {
            hash.put("toDate", toDateInput.getText().toString());
        }

        if (txnTypeText != null && !selectedTxnType.isEmpty()) {
            hash.put("txnType", selectedTxnType);
        }

        // The callback gets the map before the dialog is dismissed.
        filterCallback.setObject(hash);
        dismiss();
    }


    /**
     * Finds the views, routes their clicks to onClick and only then loads the arguments, because
     * setData writes into the date fields and containers found here.
     */
    public void initializingView() {
        applyFilter = (Button) mRootView.findViewById(R.id.applyFilter);
        statusLayout = (LinearLayout) mRootView.findViewById(R.id.layoutStatus);
        txnTypeLayout = (LinearLayout) mRootView.findViewById(R.id.layoutTxnType);
        txnTypeContainer = (LinearLayout) mRootView.findViewById(R.id.layoutaddTxnType);
        statusContainer = (LinearLayout) mRootView.findViewById(R.id.layoutAddStatus);
        statusText = (TextView) mRootView.findViewById(R.id.status);
        txnTypeText = (TextView) mRootView.findViewById(R.id.txnType);
        layoutFilter = (RelativeLayout) mRootView.findViewById(R.id.layoutFilter);
        fromDateInput = (EditText) mRootView.findViewById(R.id.fromDate);
        toDateInput = (EditText) mRootView.findViewById(R.id.toDate);

        fromDateInput.setOnClickListener(this);
        toDateInput.setOnClickListener(this);
        statusLayout.setOnClickListener(this);
        txnTypeLayout.setOnClickListener(this);
        applyFilter.setOnClickListener(this);
        layoutFilter.setOnClickListener(this);
        // imgright is the clear action in onClick.
        mRootView.findViewById(R.id.imgright).setOnClickListener(this);

        // Unchecked cast; the map is expected to be the HashMap stored by newInstance.
        mapData = (HashMap<String, String>) getArguments().getSerializable("filterData");
        setData();
    }

    @Override
    public void onClick(View view) {
        // Dispatches on the clicked view's id.
        if (view.getId() == R.id.applyFilter) {
            ApplyFilter();

        } else if (view.getId() == R.id.imgright) {
            ClearFiler();

        } else if (view.getId() == R.id.layoutStatus) {
            // Expanding one list collapses the other, so these handlers keep at most one list
            // open.
            if (statusContainer.getVisibility() == View.VISIBLE) {
                Common.collapse(statusContainer);
            } else {
                Common.expand(statusContainer);
                Common.collapse(txnTypeContainer);
            }

        } else if (view.getId() == R.id.layoutTxnType) {
            if (txnTypeContainer.getVisibility() == View.VISIBLE) {
                Common.collapse(txnTypeContainer);
            } else {
                Common.expand(txnTypeContainer);
                Common.collapse(statusContainer);
            }

        } else if (view.getId() == R.id.layoutFilter) {
            // Closes without calling the callback.
            dismiss();

        } else if (view.getId() == R.id.fromDate) {
            // The picker opens on today's date.
            dateErrorCount = 0;
            Calendar mcurrentDate = Calendar.getInstance();
            int mYear = mcurrentDate.get(Calendar.YEAR);
            int mMonth = mcurrentDate.get(Calendar.MONTH);
            int mDay = mcurrentDate.get(Calendar.DAY_OF_MONTH);
            DatePickerDialog mDatePicker = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                public void onDateSet(DatePicker datepicker, int selectedyears, int selectedmonths, int selectedDays) {
                    // The month index is 0-based and picks an entry from Common.monthname. The day
                    // is not zero-padded, e.g. 5 gives "5 ...", which "dd" still parses.
                    fromDateValue = Integer.toString(selectedDays) + " "
                            + Common.monthname[selectedmonths] + " " +
                            Integer.toString(selectedyears);
                    // Checks only against the last picked or applied to-date text; after opening
                    // with restored dates the value is still null, so no check happens here and
                    // ApplyFilter compares the pair instead.
                    if (toDateValue != null && !toDateValue.isEmpty()) {
                        try {
                            // Parses in English here, as ApplyFilter does with the same field text.
                            DateFormat sdf = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
                            Date dateTo = sdf.parse(toDateValue);
                            Date dateFrom = sdf.parse(fromDateValue);
                            // Rejects only a to-date strictly before the new from-date; the same
                            // day is allowed.
                            if (dateTo.before(dateFrom)) {
                                if (dateErrorCount % 2 == 0) {
                                    showMessageDialog("From Date should be Less than or equal to To date");
                                    fromDateValue = "";
                                    fromDateInput.setText("");
                                }
                                dateErrorCount++;
                                // Returns without writing the pick into the field, so on a
                                // rejection the field stays cleared or keeps its previous text.
                                return;
                            }
                        } catch (Exception e) {
                            // If either text fails to parse, the exception is logged and execution
                            // falls through, so the picked text is still written into the field.
                            e.printStackTrace();
                        }
                    }
                    fromDateInput.setText(fromDateValue);
                }
            }, mYear, mMonth, mDay);

            Calendar calendar = Calendar.getInstance();
            Date date = new Date();
            calendar.setTime(date);
            calendar.add(Calendar.DAY_OF_MONTH, -(90));
            // Today is the latest selectable date, so future dates cannot be chosen.
            mDatePicker.getDatePicker().setMaxDate(new Date().getTime());
            mDatePicker.show();

        } else if (view.getId() == R.id.toDate) {
            // Mirrors the from-date picker, checking the new to-date against fromDateValue.
            dateErrorCount = 0;
            Calendar mcurrentDate = Calendar.getInstance();
            int mYear = mcurrentDate.get(Calendar.YEAR);
            int mMonth = mcurrentDate.get(Calendar.MONTH);
            int mDay = mcurrentDate.get(Calendar.DAY_OF_MONTH);
            DatePickerDialog mDatePicker = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                public void onDateSet(DatePicker datepicker, int selectedyears, int selectedmonths, int selectedDays) {
                    toDateValue = Integer.toString(selectedDays) + " "
                            + Common.monthname[selectedmonths] + " " +
                            Integer.toString(selectedyears);
                    if (fromDateValue != null && !fromDateValue.equalsIgnoreCase("")) {
                        try {
                            DateFormat sdf = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
                            Date dateFrom = sdf.parse(fromDateValue);
                            Date dateTo = sdf.parse(toDateValue);
                            // Rejects only a from-date strictly after the new to-date; equal dates
                            // pass.
                            if (dateFrom.after(dateTo)) {
                                if (dateErrorCount % 2 == 0) {
                                    Log.e("call", "=>");
                                    showMessageDialog("To Date should be Greater than or equal to From date");
                                    toDateValue = "";
                                    toDateInput.setText("");
                                }
                                dateErrorCount++;
                                return;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // Reached on success, on a parse failure, or when no from-date is held.
                    toDateInput.setText(toDateValue);
                }
            }, mYear, mMonth, mDay);

            Calendar calendar = Calendar.getInstance();
            Date date = new Date();
            calendar.setTime(date);
            calendar.add(Calendar.DAY_OF_MONTH, -(90));
            // The to-date is likewise capped at today.
            mDatePicker.getDatePicker().setMaxDate(new Date().getTime());
            mDatePicker.show();

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a callback the filter could not be delivered, so dismissal is requested;
        // setStyle below still runs.
        if (filterCallback == null) {
            dismiss();
        }
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.dialogFragmentStyle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Views must exist before initializingView looks them up.
        mRootView = inflater.inflate(R.layout.activity_xsipreg_report_filter, container);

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
     * Rebuilds the selection in option order, not click order. Checking REJECTED then RUNNING
     * gives "RUNNING,REJECTED" and the label "2 Status Selected". One pick shows the value itself;
     * none gives "" and hides the label.
     */
    public void setStatus() {
        if (statusOptions != null) {
            if (statusOptions.size() > 0) {
                int count = 0;
                selectedStatus = "";
                for (int i = 0; i < statusOptions.size(); i++) {
                    if (statusOptions.get(i).getSelected()) {
                        selectedStatus = selectedStatus + statusOptions.get(i).getValue() + ",";
                        count++;
                    }
                }
                if (selectedStatus.length() >= 1) {
                    // Strips the trailing comma left by the loop.
                    selectedStatus = selectedStatus.substring(0, selectedStatus.length() - 1);
                    if (count > 1) {
                        statusText.setText(count + " Status Selected");
                    } else {
                        statusText.setText(selectedStatus);
                    }
                    statusText.setVisibility(View.VISIBLE);
                } else {
                    statusText.setText("");
                    statusText.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Same rules as setStatus, with "Type Selected" as the count label; for example, only HALF
     * YEARLY checked shows "HALF YEARLY".
     */
    public void setTxnType() {
        if (txnTypeOptions != null) {
            if (txnTypeOptions.size() > 0) {
                int count = 0;
                selectedTxnType = "";
                for (int i = 0; i < txnTypeOptions.size(); i++) {
                    if (txnTypeOptions.get(i).getSelected()) {
                        selectedTxnType = selectedTxnType + txnTypeOptions.get(i).getValue() + ",";
                        count++;
                    }
                }
                if (selectedTxnType.length() >= 1) {
                    selectedTxnType = selectedTxnType.substring(0, selectedTxnType.length() - 1);
                    if (count > 1) {
                        txnTypeText.setText(count + " Type Selected");
                    } else {
                        txnTypeText.setText(selectedTxnType);
                    }
                    txnTypeText.setVisibility(View.VISIBLE);
                } else {
                    txnTypeText.setText("");
                    txnTypeText.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Both button handlers dismiss the dialog held in messageDialog, which always refers to the
     * most recently shown message.
     */
    public void showMessageDialog(String msg) {
        messageDialog = MessageDialogFragment.newInstance(msg, "OK", "", true,
                false, new Interface_methods.messageDialogButton() {
                    @Override
                    public void onClickNegativeButton(View view) {
                        messageDialog.dismiss();
                    }

                    @Override
                    public void onClickPositiveButton(View view) {
                        messageDialog.dismiss();
                    }
                });
        // Shown through the activity's support fragment manager rather than this dialog's child
        // manager.
        messageDialog.show(getActivity().getSupportFragmentManager(), "fragment_alert_msg");
    }

}
