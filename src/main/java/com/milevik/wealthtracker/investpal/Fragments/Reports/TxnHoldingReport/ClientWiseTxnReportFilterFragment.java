/*
 * Lets the user pick a to-date and hands it back to the caller. newInstance puts the prefill map
 * in the arguments and keeps the callback in a field. onCreateView inflates the layout, finds the
 * views, writes the map's "DATE" entry into the date text and wires the clicks. Tapping the date
 * row opens a date picker that overwrites that text. Apply reads the text back and either shows a
 * message when it is empty, or passes it with filterMode to the callback and closes.
 */
package com.milevik.wealthtracker.investpal.Fragments.Reports.TxnHoldingReport;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.CustomView.MessageDialogFragment;
import com.milevik.wealthtracker.investpal.Utility.Interface_methods;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

public class ClientWiseTxnReportFilterFragment extends DialogFragment implements View.OnClickListener{
    View rootView;
    RelativeLayout filterLayout;
    private Button applyFilter;

    /**
     * Set only in newInstance; it is not restored, so a recreated dialog closes itself.
     */
    private OnFilterClickListener onFilterListener;
    /**
     * Passed unchanged as the mode argument of onApplyClick.
     */
    int filterMode = 0;
    TextView toDateText;
    /**
     * Holds the text that ApplyFilter last read from toDateText.
     */
    String selectedDate="";
    MessageDialogFragment messageDialog;
    LinearLayout spinnerContainer;

    private void initListner() {
        filterLayout.setOnClickListener(this);
        applyFilter.setOnClickListener(this);
        spinnerContainer.setOnClickListener(this);
    }

    /**
     * Requires arguments carrying a HashMap under "DATA", as newInstance stores them. The map's
     * "DATE" value becomes the starting date text, and a date picked later replaces it.
     */
    private void initValues() {
        HashMap<String, String> mapData = (HashMap<String, String>) getArguments().getSerializable("DATA");
        String toDate = mapData.get("DATE");
        toDateText.setText(toDate);
    }

    public static ClientWiseTxnReportFilterFragment newInstance(HashMap<String, String> mapData, OnFilterClickListener onFilterClickListener) {

        ClientWiseTxnReportFilterFragment mFragment = new ClientWiseTxnReportFilterFragment();
        Bundle args = new Bundle();
        args.putSerializable("DATA", mapData);
        mFragment.setArguments(args);
        // The listener is stored in a field rather than in the bundle, since an arbitrary callback
        // cannot be put in arguments.
        mFragment.onFilterListener = onFilterClickListener;
        return mFragment;
    }

    public void ApplyFilter() {
        // The date is read from the visible text rather than from the picker, so a prefilled date
        // can be applied without ever opening the picker.
        selectedDate=toDateText.getText().toString();
        // An empty text shows a message and keeps this dialog open; otherwise the callback runs
        // first and the dialog is dismissed after it.
        if(selectedDate.length()==0){
            showMessageDialog("Please Select Date");
        }else {
            onFilterListener.onApplyClick(filterMode,selectedDate);
            dismiss();
        }
    }

    public void initializingView() {
        applyFilter = (Button) rootView.findViewById(R.id.applyFilter);
        filterLayout = (RelativeLayout) rootView.findViewById(R.id.layoutFilter);
        toDateText=(TextView)rootView.findViewById(R.id.txtToDate);
        spinnerContainer=(LinearLayout)rootView.findViewById(R.id.llSpinnerData);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onClick(View view) {
        // Dispatches on the clicked view's id; an exception thrown by a handler is printed rather
        // than passed on.
        try {
            if (view.getId() == R.id.applyFilter) {
                ApplyFilter();

            } else if (view.getId() == R.id.filter) {
                ClearFiler();
            }else if (view.getId() == R.id.llSpinnerData) {
                openDatePicker();
            } else if(view.getId()==R.id.layoutFilter){
                dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (onFilterListener == null) {
            dismiss();
        }
        // setStyle runs here, before the dialog is built, so the frameless style and the dialog
        // theme take effect.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.dialogFragmentStyle);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.dialog_filter_txn_wise_holding_report, container);
        // View lookups come first because initValues and initListner both use the fields they
        // fill.
        initializingView();
        initValues();
        initListner();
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

    public void ClearFiler() {

    }

    public void openDatePicker() {
        final Calendar mcurrentDate = Calendar.getInstance();
        int mYear = mcurrentDate.get(Calendar.YEAR);
        int mMonth = mcurrentDate.get(Calendar.MONTH);
        int mDay = mcurrentDate.get(Calendar.DAY_OF_MONTH);
        // The picker opens on today's date. Its month arrives zero-based, hence the +1: day 5 with
        // month index 2 gives "5/3/" followed by the year, with no zero padding.
        DatePickerDialog mDatePicker = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datepicker, int selectedyear, int selectedmonth, int selectedday) {
                String pickedDate = Integer.toString(selectedday) + "/" + (selectedmonth + 1) + "/" + Integer.toString(selectedyear);
                toDateText.setText(pickedDate);
            }
        }, mYear, mMonth, mDay);
        // Caps the selectable range at the current moment, so a future date cannot be picked.
        mDatePicker.getDatePicker().setMaxDate(new Date().getTime());

        Calendar minDate = Calendar.getInstance();
        minDate.setTime(new Date());
        minDate.add(Calendar.DATE, -30); // Calculates the minimum date as 30 days before today

        mDatePicker.show();
    }


    public interface OnFilterClickListener {
        void onApplyClick(int mode, String toDate);


    }
    public void showMessageDialog(String msg) {
        // Both buttons only close the message. The callback reaches the dialog through the
        // messageDialog field, which is assigned before any button can be pressed.
        messageDialog = MessageDialogFragment.newInstance(msg, "OK", "", true, false, new Interface_methods.messageDialogButton() {
            @Override
            public void onClickNegativeButton(View v) {
                messageDialog.dismiss();
            }
            @Override
            public void onClickPositiveButton(View v) {
                messageDialog.dismiss();
            }
        });
        messageDialog.show(getActivity().getSupportFragmentManager(), "fragment_alert_msg");
    }



}
