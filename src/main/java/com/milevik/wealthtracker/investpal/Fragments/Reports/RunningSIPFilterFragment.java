/*
 * Lets the user pick a single "as on" date and returns it in a map under "fromDate". newInstance
 * puts the incoming filter map in the arguments, and initializingView reads "fromDate" back to
 * prefill the field once onCreateView has inflated the layout. Tapping the field opens a date
 * picker capped at today. Apply rejects an empty field, otherwise hands the map to the callback
 * and closes the dialog.
 */
package com.milevik.wealthtracker.investpal.Fragments.Reports;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.CustomView.MessageDialogFragment;
import com.milevik.wealthtracker.investpal.Utility.Common;
import com.milevik.wealthtracker.investpal.Utility.Interface_methods;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

/**
 * Dialog for choosing an "as on" date for the running SIP report; the chosen date goes back
 * through the callback.
 */
public class RunningSIPFilterFragment extends DialogFragment implements View.OnClickListener {
    private Button applyFilter;
    private View mRootView;
    EditText dateEditText;
    /**
     * Holds the prefilled value or the last date picked; doFilter checks it before adding the date
     * to the result.
     */
    String selectedDate;
    MessageDialogFragment messageDialog;
    Interface_methods.setClickObject filterCallback;

    public static RunningSIPFilterFragment newInstance(HashMap<String, String> filterData, Interface_methods.setClickObject callBack) {
        RunningSIPFilterFragment f = new RunningSIPFilterFragment();
        Bundle args = new Bundle();
        args.putSerializable("filterData", filterData);
        f.setArguments(args);
        // The callback is kept in a field, not saved in the arguments, so a recreated dialog has
        // none and closes itself.
        f.filterCallback = callBack;
        return f;
    }

    /**
     * An empty field shows a toast and leaves the dialog open.
     */
    public void ApplyFilter() {
        if (dateEditText.getText().toString().equalsIgnoreCase("")) {
            Toast.makeText(getActivity(), "Please select As on date.", Toast.LENGTH_SHORT).show();
        } else {
            doFilter();
        }
    }

    /**
     * The map is sent empty when selectedDate is null or empty; otherwise "fromDate" takes the
     * field's text. The callback runs before dismiss.
     */
    public void doFilter() {

        HashMap<String, String> filterData = new HashMap<String, String>();

        if (selectedDate != null && !selectedDate.isEmpty())
            filterData.put("fromDate", dateEditText.getText().toString());

        filterCallback.setObject(filterData);
        this.dismiss();
    }

    /**
     * Needs mRootView to be inflated already, and the arguments must hold the "filterData" map
     * that newInstance stored.
     */
    public void initializingView() {
        applyFilter = (Button) mRootView.findViewById(R.id.applyFilter);
        dateEditText = (EditText) mRootView.findViewById(R.id.txt_from_date);

        dateEditText.setOnClickListener(this);
        applyFilter.setOnClickListener(this);

        HashMap<String, String> filterData = (HashMap<String, String>) this.getArguments().getSerializable("filterData");
        selectedDate = filterData.get("fromDate");
        dateEditText.setText(selectedDate);
    }


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.applyFilter) {
            ApplyFilter();
        } else if (view.getId() == R.id.txt_from_date) {
            // The picker always opens on today's date, not on the date already in the field.
            Calendar c = Calendar.getInstance();
            int iYear = c.get(Calendar.YEAR);
            int iMonth = c.get(Calendar.MONTH);
            int iDay = c.get(Calendar.DAY_OF_MONTH);

            DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(),
                    new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int year, int month,
                                              int day) {
                            // DatePicker months start at 0, so they index Common.monthname
                            // directly, e.g. 5 March 2024 arrives as month 2 and becomes "5 " +
                            // monthname[2] + " 2024".
                            selectedDate = Integer.toString(day) + " " + Common.monthname[month] + " " + Integer.toString(year);

                            dateEditText.setText(selectedDate);
                        }
                    }, iYear, iMonth, iDay);
            // Dates after the current moment cannot be chosen.
            datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
            datePickerDialog.show();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle still runs after the dismiss call, before any view is created.
        if (filterCallback == null) {
            dismiss();
        }
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.dialogFragmentStyle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_running_sipfilter, container);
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
     * Both dialog buttons only close the message; nothing else changes.
     */
    public void showMessageDialog(String msg) {
        messageDialog = MessageDialogFragment.newInstance(msg, "OK",
                "", true, false, new Interface_methods.messageDialogButton() {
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
