/*
 * Shows a filter dialog where the user picks an optional from/to date range for a trading report
 * and returns the result to the caller. newInstance puts the previous filter map in the arguments.
 * onCreateView inflates the layout, and initializingView wires the click handlers and prefills
 * both fields through setData. Each date field opens a DatePickerDialog capped at today, and its
 * listener rejects a pick that would put the from date after the to date. Apply requires both
 * dates or neither, checks their order, and then doFilter sends the map to clickCallback and
 * dismisses.
 */
package com.milevik.wealthtracker.investpal.Fragments.Reports.TradingReports;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.CustomView.MessageDialogFragment;
import com.milevik.wealthtracker.investpal.Utility.Common;
import com.milevik.wealthtracker.investpal.Utility.Interface_methods;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

/**
 * Dialog that collects an optional from/to date range and hands it back through the
 * clickCallback as a map with keys "fromDate" and "toDate"; a key is omitted when its date is not
 * set.
 */
public class STP_SWP_FilterFragment extends DialogFragment implements View.OnClickListener {

    /**
     * Inflated in onCreateView and used by initializingView to find every child view, so it must
     * be assigned before that method runs.
     */
    private View mRootView;
    private Button applyFilter;
    EditText fromDateText, toDateText;
    private HashMap<String, String> mapData;
    /**
     * Set only in newInstance; it is not restored, so a recreated dialog closes itself.
     */
    Interface_methods.setClickObject clickCallback;
    /**
     * Last picked or prefilled dates, stored as the picker text. doFilter checks these strings
     * rather than the EditTexts to decide which keys to send, and both null and empty mean unset.
     */
    String fromDate, toDate;
    LinearLayout statusLayout, txnTypeLayout;
    /**
     * Reset each time a picker opens. Only its parity is read, to decide whether a rejected pick
     * shows the warning.
     */
    int errorCount = 0;
    MessageDialogFragment messageDialog;

    public STP_SWP_FilterFragment() {

    }

    /**
     * The filter map travels in the arguments bundle, but the callback is stored in a field
     * because it cannot go into a Bundle.
     */
    public static STP_SWP_FilterFragment newInstance(HashMap<String, String> mapData, Interface_methods.setClickObject fragClickCallback) {
        STP_SWP_FilterFragment frag = new STP_SWP_FilterFragment();
        Bundle args = new Bundle();
        args.putSerializable("filterData", mapData);
        frag.setArguments(args);
        frag.clickCallback = fragClickCallback;
        return frag;
    }

    private void setData() {

        // Prefills only when both keys exist with non-null values. A map holding just one date
        // leaves both fields blank and both strings null.
        if (!(mapData.containsKey("fromDate") && mapData.containsKey("toDate")) || mapData.get("fromDate") == null || mapData.get("toDate") == null) {
        } else {
            fromDateText.setText(mapData.get("fromDate"));
            toDateText.setText(mapData.get("toDate"));

            // Copying the text back keeps the strings in step with the fields, so the picker
            // listeners compare against the prefilled range.
            fromDate = fromDateText.getText().toString();
            toDate = toDateText.getText().toString();
        }

    }

    public void ApplyFilter() {
        String fromdate = fromDateText.getText().toString();
        String todate = toDateText.getText().toString();
        // Rejects exactly one filled field. With from filled and to empty, the first half is true,
        // so the toast shows and the dialog stays open.
        if ((!fromdate.equalsIgnoreCase("")) && (todate.equalsIgnoreCase("")) || (fromdate.equalsIgnoreCase("")) && (!todate.equalsIgnoreCase(""))) {
            Toast.makeText(getActivity(), "Please select both date.", Toast.LENGTH_SHORT).show();
        } else {

            if (!fromdate.equalsIgnoreCase("") && !todate.equalsIgnoreCase("")) {
                // Parses with the English locale and "dd MMM yyyy", matching the pickers that
                // build the text from Common.monthname; when parsing throws, the stack trace is
                // printed and the dialog stays open without a message.
                SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);

                try {
                    Date formDate = sdf.parse(fromdate);
                    Date toDate = sdf.parse(todate);
                    // Equal dates pass, because after is false for the same day.
                    if (formDate.after(toDate)) {
                        Toast.makeText(getActivity(), "From date should be less than to date", Toast.LENGTH_SHORT).show();
                    } else {
                        doFilter();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                // Reached only when both fields are empty, so doFilter sends a map with no date
                // keys.
                doFilter();
            }
        }
    }

    /**
     * Empties the range without sending anything or closing the dialog. Empty strings are treated
     * like null by doFilter and the pickers, so a later apply sends no date keys.
     */
    public void ClearFiler() {
        fromDateText.setText("");
        toDateText.setText("");
        fromDate = "";
        toDate = "";
    }

    public void doFilter() {
        HashMap<String, String> data = new HashMap<>();
        // Each key is added on its own test. The from value is read from the EditText, while the
        // to value comes from the field.
        if (fromDate != null && !fromDate.isEmpty()) {
            data.put("fromDate", fromDateText.getText().toString());
        }
        if (toDate != null && !toDate.isEmpty()) {
            data.put("toDate", toDate);
        }

        // The callback runs before dismiss, while this fragment is still attached.
        clickCallback.setObject(data);
        dismiss();
    }

    public void initializingView() {
        applyFilter = mRootView.findViewById(R.id.applyFilter);
        fromDateText = mRootView.findViewById(R.id.txt_from_date);
        toDateText = mRootView.findViewById(R.id.txt_to_date);

        fromDateText.setOnClickListener(this);
        toDateText.setOnClickListener(this);


        fromDateText.setOnClickListener(this);
        toDateText.setOnClickListener(this);
        applyFilter.setOnClickListener(this);
        // R.id.filter is routed to ClearFiler in onClick.
        mRootView.findViewById(R.id.filter).setOnClickListener(this);

        // newInstance must have stored a map under filterData. setData reads both this map and the
        // EditTexts, so it must run after the views are found and the map is read.
        mapData = (HashMap<String, String>) getArguments().getSerializable("filterData");

        setData();
    }

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.applyFilter) {
            ApplyFilter();
        } else if (v.getId() == R.id.filter) {
            ClearFiler();
        } else if (v.getId() == R.id.layoutStatus) {
            if (statusLayout.getVisibility() == View.VISIBLE) {
                Common.collapse(statusLayout);
            } else {
                Common.expand(statusLayout);
                Common.collapse(txnTypeLayout);
            }
        } else if (v.getId() == R.id.layoutTxnType) {
            if (txnTypeLayout.getVisibility() == View.VISIBLE) {
                Common.collapse(txnTypeLayout);
            } else {
                Common.expand(txnTypeLayout);
                Common.collapse(statusLayout);
            }
        } else if (v.getId() == R.id.txt_from_date) {

            // Starting at 0 (even) means the first rejected pick after the picker opens always
            // shows the warning.
            errorCount = 0;
            Calendar c = Calendar.getInstance();
            int mYear = c.get(Calendar.YEAR);
            int mMonth = c.get(Calendar.MONTH);
            int mDay = c.get(Calendar.DAY_OF_MONTH);

            DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {

                    // The DatePicker month is zero-based, so it indexes Common.monthname directly.
                    // The day is not zero-padded, so the fifth day gives 5 and not 05.
                    fromDate = Integer.toString(dayOfMonth) + " " + Common.monthname[month] + " " + Integer.toString(year);
                    // With no to date there is nothing to compare, so the pick falls through to
                    // setText and is accepted.
                    if (toDate == null || toDate.isEmpty()) {

                    } else {
                        try {
                            DateFormat format = new SimpleDateFormat(Common.dateFormat_ddMMyyyy, Locale.ENGLISH);
                            Date date1 = format.parse(toDate);
                            Date date2 = format.parse(fromDate);

                            // A to date earlier than the new from date rejects the pick. The
                            // return skips the final setText, so the field never shows the
                            // rejected date.
                            if (date1.before(date2)) {
                                // the picker may report the same selection twice; warn only once per pair
                                if (errorCount % 2 == 0) {
                                    showMessageDialog("From Date should be Less than or equal to to date");
                                    fromDate = "";
                                    fromDateText.setText("");
                                }
                                errorCount++;

                                return;
                            }
                        } catch (Exception e) {
                            // A parse failure is only logged. The pick is still accepted and shown
                            // below.
                            e.printStackTrace();
                        }

                    }
                    fromDateText.setText(fromDate);
                }
            }, mYear, mMonth, mDay);
            // Dates after today cannot be chosen, and the picker opens on today.
            datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
            datePickerDialog.show();
        } else if (v.getId() == R.id.txt_to_date) {

            errorCount = 0;
            Calendar c = Calendar.getInstance();
            int mYear = c.get(Calendar.YEAR);
            int mMonth = c.get(Calendar.MONTH);
            int mDay = c.get(Calendar.DAY_OF_MONTH);

            DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                    // Built the same way as the from date, so both strings parse with one pattern.
                    toDate = Integer.toString(dayOfMonth) + " " + Common.monthname[month] + " " + Integer.toString(year);

                    if (fromDate == null || fromDate.equalsIgnoreCase("")) {

                    } else {
                        try {
                            DateFormat format = new SimpleDateFormat(Common.dateFormat_ddMMyyyy, Locale.ENGLISH);
                            Date date1 = format.parse(fromDate);
                            Date date2 = format.parse(toDate);
                            // Mirrors the from check: equal dates are accepted, and only a from
                            // date after the new to date is rejected.
                            if (date1.after(date2)) {
                                if (errorCount % 2 == 0) {
                                    showMessageDialog("To Date should be Greater than or equal to from date");
                                    toDate = "";
                                    toDateText.setText("");
                                }
                                errorCount++;
                                return;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    toDateText.setText(toDate);
                }
            }, mYear, mMonth, mDay);
            datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
            datePickerDialog.show();

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (clickCallback == null) {
            dismiss();
        }

        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.dialogFragmentStyle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initializingView depends on mRootView, so the inflate must come first.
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
     * Both buttons only close the message. The handlers read the messageDialog field, which each
     * call reassigns, so they act on the latest message shown.
     */
    public void showMessageDialog(String mssg) {
        messageDialog = MessageDialogFragment.newInstance(mssg, "OK", "", true, false, new Interface_methods.messageDialogButton() {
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
