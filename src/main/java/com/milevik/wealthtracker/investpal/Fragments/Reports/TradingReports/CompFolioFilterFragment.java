/*
 * Shows a frameless dialog where the user picks one as-on date, then returns it to the caller as a
 * filter map. newInstance stores the previous filter map in the arguments. onCreateView inflates
 * the layout, and initializingView wires the clicks, reads the map back and prefills the date
 * field. Tapping the field opens a date picker capped at now, and the chosen date is written into
 * the field as dd/MM/yyyy. Apply refuses an empty field, otherwise it sends a new map to the
 * callback and dismisses. Tapping the outer layout dismisses without calling back.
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
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.CustomView.MessageDialogFragment;
import com.milevik.wealthtracker.investpal.Utility.Common;
import com.milevik.wealthtracker.investpal.Utility.Interface_methods;
import com.milevik.wealthtracker.investpal.Utility.Utils;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

public class CompFolioFilterFragment extends DialogFragment implements View.OnClickListener {
    /**
     * Holds the latest date text; both the picker listener and doFilter overwrite it.
     */
    String selectedDate;
    EditText fromDate;

    private Button applyFilter;
    private RelativeLayout layoutFilter;
    MessageDialogFragment alertDialog;
    private HashMap<String, String> mapData;
    /**
     * Set only in newInstance; it is not restored, so a recreated dialog closes itself.
     */
    Interface_methods.setClickObject clickObj;
    private View mRootView;


    /**
     * The filter map goes into the arguments so it survives re-creation, while the callback is
     * stored only in a field.
     */
    public static CompFolioFilterFragment newInstance(HashMap<String, String> filterData, Interface_methods.setClickObject obj) {
        CompFolioFilterFragment fragment = new CompFolioFilterFragment();

        Bundle args = new Bundle();
        args.putSerializable("filterData", filterData);


        fragment.setArguments(args);
        fragment.clickObj = obj;
        return fragment;
    }


    /**
     * Prefills the field only when the incoming map has "toDate". That value is converted from
     * pattern "MMM dd yyyy" to "dd/MM/yyyy" for display, so a map without the key leaves the field
     * blank.
     */
    private void setData() {
        if (mapData.containsKey("toDate")) {

            String dateStrings = Utils.formatDateFromOnetoAnother(mapData.get("toDate"), "MMM dd yyyy", "dd/MM/yyyy");
            fromDate.setText(dateStrings);
        }

    }

    public void ApplyFilter() {
        String asOnStartDate = fromDate.getText().toString();
        // An empty as-on date is refused with a toast; otherwise the filter is applied.
        if (asOnStartDate.equalsIgnoreCase("")) {
            Toast.makeText(getActivity(), "Please select as on date.", Toast.LENGTH_SHORT).show();
        } else {
            doFilter();
        }

    }

    /**
     * Builds a fresh map instead of editing the incoming one, so only "toDate" is sent, and an
     * empty field would yield an empty map. The callback runs before dismiss.
     */
    public void doFilter() {

        selectedDate = fromDate.getText().toString();
        HashMap<String, String> filterData = new HashMap<String, String>();
        if (selectedDate != null && !selectedDate.isEmpty())
            filterData.put("toDate", fromDate.getText().toString());
        clickObj.setObject(filterData);
        dismiss();

    }

    public void initializingView() {
        applyFilter = mRootView.findViewById(R.id.applyFilter);
        layoutFilter = mRootView.findViewById(R.id.layoutFilter);


        fromDate = mRootView.findViewById(R.id.fromDate);


        fromDate.setOnClickListener(this);

        applyFilter.setOnClickListener(this);
        layoutFilter.setOnClickListener(this);

        // The arguments are read only after the views are found, because setData writes into
        // fromDate.
        Bundle bundle = getArguments();
        mapData = (HashMap<String, String>) bundle.getSerializable("filterData");
        setData();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.applyFilter) {
            ApplyFilter();
        } else if (v.getId() == R.id.layoutFilter) {
            // The outer layout works as a tap-outside area that closes the dialog with no
            // callback.
            dismiss();
        } else if (v.getId() == R.id.fromDate) {
            // Get Current Date
            final Calendar c = Calendar.getInstance();
            // The picker always opens on today's date, not on the date already shown in the field.
            int mYear = c.get(Calendar.YEAR);
            int mMonth = c.get(Calendar.MONTH);
            int mDay = c.get(Calendar.DAY_OF_MONTH);


            // Launch Date Picker Dialog
            DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(),
                    new DatePickerDialog.OnDateSetListener() {

                        @Override
                        public void onDateSet(DatePicker view, int year,
                                              int monthOfYear, int dayOfMonth) {

                            // monthOfYear is zero-based, so it indexes Common.monthname directly.
                            // For example, day 5 with monthOfYear 2 gives "5 ", then the third
                            // monthname entry, then the year. That text is then converted from "dd
                            // MMM yyyy" to "dd/MM/yyyy".
                            selectedDate = Integer.toString(dayOfMonth)
                                    + " " + Common.monthname[monthOfYear] + " " + Integer.toString(year);

                            selectedDate = Utils.formatDateFromOnetoAnother(selectedDate, "dd MMM yyyy", "dd/MM/yyyy");

                            fromDate.setText(selectedDate);

                        }
                    }, mYear, mMonth, mDay);
            // Sets the latest selectable day to the current moment, so future dates cannot be
            // picked.
            datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
            datePickerDialog.show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (clickObj == null) {
            dismiss();
        }
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.dialogFragmentStyle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_comfolio_report_filter, container);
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
     * Shows a single-button message dialog through the activity's support fragment manager under
     * the tag "fragment_alert_msg"; both button handlers only dismiss it.
     */
    public void showMessageDialog(String message) {
        alertDialog = MessageDialogFragment.newInstance(message, "OK", "", true, false, new Interface_methods.messageDialogButton() {
            @Override
            public void onClickNegativeButton(View view) {
                alertDialog.dismiss();
            }

            @Override
            public void onClickPositiveButton(View view) {
                alertDialog.dismiss();
            }
        });

        alertDialog.show(getActivity().getSupportFragmentManager(), "fragment_alert_msg");
    }
}
