/*
 * Date-range filter dialog: it fills two date fields from the map passed to newInstance, lets the
 * user pick each date with a platform date picker capped at the current time, and rejects a from
 * date that falls after the to date. initializingView binds the views and then calls setData, and
 * onClick sends taps either to a picker or to ApplyFilter. The fromDate and toDate strings are the
 * state that the pickers, setData, ClearFiler and ApplyFilter all share. ApplyFilter passes a new
 * map to the callback and dismisses the dialog only when both dates are set or both are empty.
 */
package com.milevik.wealthtracker.investpal.Fragments.FDFI;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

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
 * Dialog for picking a from/to date range; returns the chosen range to the caller through the
 * callback.
 */
public class ClientViewListFilterFragment extends DialogFragment implements View.OnClickListener {
    EditText fromDateField;
    EditText toDateField;
    /**
     * Loaded from the arguments in initializingView; only the keys "fromfilterDate" and
     * "tofilterDate" are read from it.
     */
    HashMap<String, String> filterData;
    /**
     * Set either from the filter map in setData or from a picker callback; ApplyFilter treats null
     * and empty the same way, as no date.
     */
    String fromDate;
    String toDate;
    /**
     * Set only in newInstance; it is not restored, so a recreated dialog closes itself.
     */
    Interface_methods.setClickObject resultCallback;
    MessageDialogFragment messageDialog;
    View rootView;
    private Button applyFilter;
    /**
     * Reset to zero each time a date field is tapped and raised on every rejected pick; the
     * warning is shown only while the count is even.
     */
    int dateChangeCount=0;

    /**
     * Only the filter map goes into the arguments; the callback is stored in a field and must be
     * set before the dialog is shown.
     */
    public static ClientViewListFilterFragment newInstance(HashMap<String,String>   filterData ,Interface_methods.setClickObject callback) {
        ClientViewListFilterFragment dialogFragment = new ClientViewListFilterFragment();
        Bundle bundle = new Bundle();

        bundle.putSerializable("filterData",filterData);
        dialogFragment.setArguments(bundle);
        dialogFragment.resultCallback=callback;
        return dialogFragment;
    }
    /**
     * Each field shows its value converted to Common.dateFormat_ddMMyyyy_FD, but the stored string
     * keeps the map's raw value. If the conversion throws, the exception is printed and neither
     * the field nor the string is set, so that date stays unset.
     */
    private void setData() {
        if(filterData.containsKey("fromfilterDate")){
            try {
                fromDateField.setText(Common.convertDate(filterData.get("fromfilterDate"), Common.dateFormat_ddMMyyyy_FD) );
                fromDate=filterData.get("fromfilterDate");
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        if(filterData.containsKey("tofilterDate")){
            try {
                toDateField.setText(Common.convertDate(filterData.get("tofilterDate"), Common.dateFormat_ddMMyyyy_FD) );
                toDate=filterData.get("tofilterDate");
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }
    /**
     * Enforces both-or-neither: with a from date and no to date, it shows a message and returns
     * without calling the callback or dismissing. With both dates empty, the callback gets an
     * empty map. The output keys "fromDate" and "toDate" differ from the keys setData reads.
     */
    public void ApplyFilter(){
        if(fromDate != null && !fromDate.isEmpty()){
            if(toDate == null || toDate.isEmpty()){
                showMessageDialog("Please select To Date also");
                return;
            }
        }
        if(toDate != null && !toDate.isEmpty()){
            if(fromDate == null || fromDate.isEmpty()){
                showMessageDialog("Please select From Date also");
                return;
            }
        }
        HashMap<String ,String> temp_map=new HashMap<>();
        if(fromDate != null && !fromDate.isEmpty()){

            temp_map.put("fromDate",fromDate);
        }
        if(toDate != null && !toDate.isEmpty()){
            temp_map.put("toDate",toDate);
        }
        // The callback runs before dismiss, so the caller gets the map while the dialog is still
        // attached.
        this.resultCallback.setObject(temp_map);
        dismiss();
    }
    /**
     * Clears to empty strings rather than null; ApplyFilter treats these as unset, so applying
     * after a clear sends an empty map.
     */
    public void ClearFiler(){
        fromDateField.setText("" );
        toDateField.setText("" );
        fromDate="";
        toDate="";

    }
    /**
     * Must run after rootView is inflated. setData comes last because it writes into the fields
     * bound above and reads filterData, which is loaded just before it.
     */
    public void initializingView(){
        fromDateField = (EditText) rootView.findViewById(R.id.txt_from_date);
        toDateField = (EditText) rootView.findViewById(R.id.txt_to_date);
        applyFilter=(Button) rootView.findViewById(R.id.applyFilter);

        fromDateField.setOnClickListener(this);
        toDateField.setOnClickListener(this);
        applyFilter.setOnClickListener(this);
        filterData=(HashMap<String,String>)getArguments().getSerializable("filterData");
        setData();

    }
    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.applyFilter){
            ApplyFilter();
        }else if(v.getId() == R.id.filter){
            ClearFiler();
        } else if (v.getId()==R.id.layout_frequency_header) {

        }  else if (v.getId() == R.id.txt_from_date)
        {
            dateChangeCount=0;
            // The picker always opens at today's date, not at the from date already chosen.
            final Calendar c = Calendar.getInstance();
            int year = c.get(Calendar.YEAR);
            int month = c.get(Calendar.MONTH);
            int day = c.get(Calendar.DAY_OF_MONTH);
            DatePickerDialog d=new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                    // DatePicker months are zero-based, so month indexes Common.monthname
                    // directly; for example, day 5 and month 0 give "5 " + monthname[0] + " " +
                    // year.
                    fromDate = Integer.toString(dayOfMonth)
                            + " " + Common.monthname[month] + " "
                            + Integer.toString(year);
                    // The check runs only when a to date is set. Both strings are parsed with
                    // Common.dateFormat_ddMMyyyy in the English locale; if either parse throws,
                    // the exception is printed and the new from date is shown unchecked.
                    if(toDate!=null&&!toDate.isEmpty())
                        try {
                            DateFormat f1 = new SimpleDateFormat(Common.dateFormat_ddMMyyyy, Locale.ENGLISH);
                            Date d1 = f1.parse(toDate);
                            Date d2 = f1.parse(fromDate);

                            // Equal dates pass because before is strict. On a rejection with an
                            // even counter, the from date and its field are cleared. With an odd
                            // counter, the method returns with fromDate holding the rejected value
                            // and the field left as it was.
                            if(d1.before(d2)) {

                                if (dateChangeCount%2 == 0) {
                                    showMessageDialog("From Date should be Less than or equal to to date");
                                    fromDate = "";
                                    fromDateField.setText(fromDate);

                                }
                                dateChangeCount++;

                                return;
                            }



                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    fromDateField.setText(fromDate);
                }
            }, year, month, day);
            // Setting the maximum to the current time blocks the choice of future dates.
            d.getDatePicker().setMaxDate(new Date().getTime());
            d.show();
        }
        else if (v.getId()==R.id.txt_to_date) {
            dateChangeCount=0;
            final Calendar c = Calendar.getInstance();
            int year = c.get(Calendar.YEAR);
            int month = c.get(Calendar.MONTH);
            int day = c.get(Calendar.DAY_OF_MONTH);
            DatePickerDialog d = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                    toDate = Integer.toString(dayOfMonth)
                            + " " + Common.monthname[month] + " "
                            + Integer.toString(year);
                    // Mirrors the from-date check: it uses a strict after, so a to date equal to
                    // the from date is accepted, and the even/odd counter works the same way.
                    if (fromDate != null && !fromDate.equalsIgnoreCase( ""))
                        try {
                            DateFormat f1 = new SimpleDateFormat(Common.dateFormat_ddMMyyyy, Locale.ENGLISH);
                            Date d2 = f1.parse(fromDate);
                            Date d1 =f1.parse(toDate);
                            if (d2.after(d1)) {
                                if (dateChangeCount%2 == 0) {
                                    showMessageDialog("To Date should be Greater than or equal to from date");
                                    toDate = "";
                                    toDateField.setText(toDate);

                                }
                                dateChangeCount++;
                                return;
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    toDateField.setText(toDate);
                }
            }, year, month, day);
            d.getDatePicker().setMaxDate(new Date().getTime());
            d.show();


        }
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (resultCallback == null) {
            dismiss();
        }
        // setStyle runs in onCreate, before the dialog and view are built, so the frameless style
        // takes effect.
        setStyle(STYLE_NO_FRAME, R.style.dialogFragmentStyle);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,  Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_filter_client_view_report, container);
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
    public void showMessageDialog(String dataText) {
        // Both buttons only dismiss. The messageDialog field holds the latest dialog so the
        // listener can reach it, and each new call replaces it.
        messageDialog = MessageDialogFragment.newInstance(dataText, "OK", "", true, false, new Interface_methods.messageDialogButton() {
            @Override
            public void onClickNegativeButton(View view) {
                messageDialog.dismiss();
            }
            @Override
            public void onClickPositiveButton(View view) {
                messageDialog.dismiss();
            }
        });
        // The dialog is shown through the activity's fragment manager, not this fragment's child
        // manager, under the tag "fragment_alert_msg".
        FragmentManager mFragmentManager = getActivity().getSupportFragmentManager();
        messageDialog.show(mFragmentManager, "fragment_alert_msg");
    }
    
}
