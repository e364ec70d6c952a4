/*
 * Shows a date-range filter dialog in which tapping either date field opens a date picker capped
 * at today. Each pick is checked against the other chosen date, and Apply passes the range to the
 * caller's callback and then dismisses. newInstance puts the previous filter map in the arguments
 * and the callback in a field; onCreateView inflates the layout, and initializingView wires the
 * listeners and pre-fills both fields from that map. The pickers, ApplyFilter, ClearFiler and
 * doFilter all share selectedFromDate and selectedToDate, which normally match what the two fields
 * show.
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
 * Dialog that collects an optional from/to date range and hands it back through the callback
 * as a map with keys "fromDate" and "toDate". Either both dates are sent or neither.
 */
public class OrderStatusFilterFragment extends DialogFragment implements View.OnClickListener {

    /**
     * Previous filter read from the "filterData" argument in initializingView; it stays null until
     * the view is created.
     */
    private HashMap<String,String> mapData;
    EditText fromDateInput,toDateInput;
    String selectedFromDate,selectedToDate;
    LinearLayout txnTypeLayout,statusLayout;
    private Button applyFilter;
    private View mRootView;
    MessageDialogFragment messageDialog;
    /**
     * Reset to 0 whenever a picker opens; its parity decides whether an out-of-order pick shows
     * the message and clears the field.
     */
    int errorDialogCount=0;
    /**
     * Set only in newInstance; it is not restored, so a recreated dialog closes itself.
     */
    Interface_methods.setClickObject filterCallback;

    /**
     * The map goes into the arguments Bundle as a Serializable, but the callback only goes into a
     * field, so it exists only on this instance.
     */
    public static OrderStatusFilterFragment newInstance(HashMap<String,String> mapData, Interface_methods.setClickObject responseCallback){
        OrderStatusFilterFragment f = new OrderStatusFilterFragment();
        Bundle args = new Bundle();
        args.putSerializable("filterData",mapData);
        f.setArguments(args);
        f.filterCallback = responseCallback;
        return f;
    }

    private void setData(){
        // Both keys must be present with non-null values, so a map holding only one date pre-fills
        // neither field, in line with the both-or-neither rule.
        if(mapData.containsKey("fromDate") && mapData.containsKey("toDate") && mapData.get("fromDate")!=null && mapData.get("toDate")!=null){
            fromDateInput.setText(mapData.get("fromDate"));
            toDateInput.setText(mapData.get("toDate"));
            // Mirroring the pre-filled text into the selected fields lets doFilter resend an
            // unchanged range when Apply is pressed with no new picks.
            selectedFromDate = mapData.get("fromDate");
            selectedToDate = mapData.get("toDate");
        }

    }

    /**
     * Validates the text in the two fields and calls doFilter only when the range is acceptable;
     * otherwise it shows a toast and keeps the dialog open.
     */
    public void ApplyFilter(){
        String fromDate=fromDateInput.getText().toString();
        String toDate=toDateInput.getText().toString();
        // Exactly one non-empty field is rejected here; both set goes on to parsing, and both
        // empty falls through to the final else.
        if((!fromDate.equalsIgnoreCase("") && toDate.equalsIgnoreCase("")) || (fromDate.equalsIgnoreCase("") && !toDate.equalsIgnoreCase(""))){
            Toast.makeText(getActivity(), "Please select both date.", Toast.LENGTH_SHORT).show();
        }else if(!fromDate.equalsIgnoreCase("") && !toDate.equalsIgnoreCase("")){
            // These formats use Locale.ENGLISH, matching the pickers, which build month names from
            // Common.monthname. If parsing fails, the catch below
            // only logs, and the dialog stays open with no message.
            SimpleDateFormat df = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
            SimpleDateFormat df1 = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
            Date date1;
            Date date2;
            try {
                date1=df1.parse(fromDate);
                date2=df.parse(toDate);
                // Equal dates pass because Date.after is strict, so a one-day range is allowed.
                if(date1.after(date2)){
                    Toast.makeText(getActivity(), "From date should be less than to date", Toast.LENGTH_SHORT).show();
                }else{
                    doFilter();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else{
            // With both fields empty, doFilter sends an empty map, which tells the caller that no
            // date filter applies.
            doFilter();
        }
    }

    /**
     * Clears the fields and the selected values without dismissing, so the next Apply takes the
     * both-empty path and sends an empty map.
     */
    public void ClearFiler(){
        fromDateInput.setText("");
        toDateInput.setText("");
        selectedFromDate=selectedToDate="";
    }

    /**
     * Builds the result map, putting in each key only if its selected value is non-empty, then
     * hands it back and closes the dialog.
     */
    public void doFilter(){
        HashMap<String,String> map = new HashMap<>();
        if(selectedFromDate!=null && !selectedFromDate.isEmpty()){
            // The from value comes from the field's text, while the to value below comes from
            // selectedToDate.
            map.put("fromDate",fromDateInput.getText().toString());
        }
        if(selectedToDate!=null && !selectedToDate.isEmpty()){
            map.put("toDate",selectedToDate);
        }
        // The callback runs before dismiss and must be non-null; onCreate dismisses a dialog whose
        // callback is missing.
        filterCallback.setObject(map);
        dismiss();
    }

    public void initializingView() {
        applyFilter = mRootView.findViewById(R.id.applyFilter);
        fromDateInput=mRootView.findViewById(R.id.txt_from_date);
        toDateInput=   mRootView.findViewById(R.id.txt_to_date);

        fromDateInput.setOnClickListener(this);
        toDateInput.setOnClickListener(this);
        fromDateInput.setOnClickListener(this);
        toDateInput.setOnClickListener(this);

        applyFilter.setOnClickListener(this);
        mRootView.findViewById(R.id.filter).setOnClickListener(this);
        // mapData has to be read here, before setData, which dereferences it.
        mapData = (HashMap<String, String>) getArguments().getSerializable("filterData");
        setData();
    }

    @Override
    public void onClick(View v) {
        if(v.getId()==R.id.applyFilter){
            ApplyFilter();
        }else if(v.getId()==R.id.filter){
            ClearFiler();
        }
        else if(v.getId()==R.id.layoutStatus){
            if(statusLayout.getVisibility() == View.VISIBLE){
                Common.collapse(statusLayout);
            }
            else{
                Common.expand(statusLayout);
                Common.collapse(txnTypeLayout);
            }
        }else if(v.getId()==R.id.layoutTxnType){
            if(txnTypeLayout.getVisibility() == View.VISIBLE){
                Common.collapse(txnTypeLayout);
            }
            else{
                Common.expand(txnTypeLayout);
                Common.collapse(statusLayout);
            }
        }else if(v.getId()==R.id.txt_from_date){
            // Each new picker session starts the parity count at 0, so its first out-of-order pick
            // always shows the message.
            errorDialogCount=0;
            Calendar mcurrentDate = Calendar.getInstance();
            int mYear = mcurrentDate.get(Calendar.YEAR);
            int mMonth = mcurrentDate.get(Calendar.MONTH);
            int mDay = mcurrentDate.get(Calendar.DAY_OF_MONTH);

            DatePickerDialog mDatePicker = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                public void onDateSet(DatePicker datepicker, int selectedyear, int selectedmonth, int selectedday) {
                    // DatePicker months are zero-based, so selectedmonth indexes Common.monthname
                    // directly; for example, day 7 in month index 0 gives "7 " +
                    // Common.monthname[0] + " " + the year.
                    selectedFromDate = Integer.toString(selectedday) + " " + Common.monthname[selectedmonth] + " " + Integer.toString(selectedyear);
                    // The new from date is validated only when a to date already exists; otherwise
                    // it is shown as picked.
                    if(selectedToDate!=null && !selectedToDate.isEmpty()) {
                        try {
                            SimpleDateFormat df = new SimpleDateFormat(Common.dateFormat_ddMMyyyy, Locale.ENGLISH);
                            Date toDate = df.parse(selectedToDate);
                            Date fromDate = df.parse(selectedFromDate);
                            if (toDate.before(fromDate)) {
                                // With count 0 the message is shown and the pick cleared, and the
                                // count becomes 1. Another out-of-order pick in the same session
                                // (count 1) skips both steps, and a third shows the message again.
                                if ((errorDialogCount % 2) == 0) {
                                    showMessageDialog("From Date should be Less than or equal to to date");
                                    selectedFromDate = "";
                                    fromDateInput.setText(selectedFromDate);
                                }
                                errorDialogCount++;
                            } else {
                                fromDateInput.setText(selectedFromDate);
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                            // If either string fails to parse, the pick is shown without the range
                            // check.
                            fromDateInput.setText(selectedFromDate);
                        }
                    }else{
                        fromDateInput.setText(selectedFromDate);
                    }
                }
            }, mYear, mMonth, mDay);
            // Capping at the current time means no future day can be picked in either picker.
            mDatePicker.getDatePicker().setMaxDate(new Date().getTime());
            mDatePicker.show();
        }else if(v.getId()==R.id.txt_to_date){
            errorDialogCount=0;
            Calendar mcurrentDate = Calendar.getInstance();
            int mYear = mcurrentDate.get(Calendar.YEAR);
            int mMonth = mcurrentDate.get(Calendar.MONTH);
            int mDay = mcurrentDate.get(Calendar.DAY_OF_MONTH);

            DatePickerDialog mDatePicker = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                public void onDateSet(DatePicker datepicker, int selectedyear, int selectedmonth, int selectedday) {

                    selectedToDate = Integer.toString(selectedday) + " " + Common.monthname[selectedmonth] + " " + Integer.toString(selectedyear);
                    // Mirrors the from-date branch: the to date is compared only when a from date
                    // is already chosen.
                    if(selectedFromDate!=null && !selectedFromDate.equalsIgnoreCase("")) {
                        try {
                            SimpleDateFormat df = new SimpleDateFormat(Common.dateFormat_ddMMyyyy, Locale.ENGLISH);
                            Date toDate = df.parse(selectedToDate);
                            Date fromDate = df.parse(selectedFromDate);
                            // Equal dates are accepted here too, since Date.after is strict.
                            if (fromDate.after(toDate)) {
                                if ((errorDialogCount % 2) == 0) {
                                    showMessageDialog("To Date should be Greater than or equal to from date");
                                    selectedToDate = "";
                                    toDateInput.setText(selectedToDate);
                                }
                                errorDialogCount++;
                            } else {
                                toDateInput.setText(selectedToDate);
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                            toDateInput.setText(selectedToDate);
                        }
                    }else{
                        toDateInput.setText(selectedToDate);
                    }
                }
            }, mYear, mMonth, mDay);
            mDatePicker.getDatePicker().setMaxDate(new Date().getTime());
            mDatePicker.show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // dismiss is called but onCreate carries on, so setStyle still runs for this instance.
        if (filterCallback == null) {
            dismiss();
        }
        // STYLE_NO_FRAME with the app's dialog style has to be set in onCreate, before the dialog
        // is built.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.dialogFragmentStyle);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated root is kept in mRootView because initializingView looks up every widget
        // through it.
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
     * Shows a single-button alert whose positive and negative handlers both just dismiss it, so
     * closing it leaves the filter dialog open underneath.
     */
    public void showMessageDialog(String message) {
        messageDialog = MessageDialogFragment.newInstance(message, "OK", "", true, false, new Interface_methods.messageDialogButton() {
            @Override
            public void onClickNegativeButton(View popUpView) {
                messageDialog.dismiss();
            }

            @Override
            public void onClickPositiveButton(View popUpView) {
                messageDialog.dismiss();
            }
        });
        // Uses the hosting activity's fragment manager, so it may only be called while the
        // fragment is attached, as in the picker callbacks.
        messageDialog.show(getActivity().getSupportFragmentManager(), "fragment_alert_msg");
    }
}
