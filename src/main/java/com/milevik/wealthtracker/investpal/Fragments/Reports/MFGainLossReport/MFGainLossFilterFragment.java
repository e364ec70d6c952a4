/*
 * Shows a dialog with a spinner of financial years, preselects the position passed in the
 * arguments, and records each pick in selectedPosition and selectedYear. Apply checks that pick:
 * the placeholder raises a message dialog and keeps this dialog open, while any real year goes to
 * the listener and closes it. onCreateView must find the views before initValues fills the
 * spinner, and only then are the click listeners attached. Tapping the spinner row opens the
 * dropdown, and tapping the outer layout closes the dialog without reporting anything.
 */
package com.milevik.wealthtracker.investpal.Fragments.Reports.MFGainLossReport;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.CustomView.MessageDialogFragment;
import com.milevik.wealthtracker.investpal.Utility.FiscalDate;
import com.milevik.wealthtracker.investpal.Utility.Interface_methods;

import java.util.HashMap;

/**
 * Dialog for choosing a financial year for the MF gain/loss report; the choice is passed back only
 * through the listener, and only once a real year is chosen.
 */
public class MFGainLossFilterFragment extends DialogFragment implements View.OnClickListener {
    View rootView;
    private Button applyFilter;
    RelativeLayout filterLayout;
    LinearLayout spinnerLayout;
    Spinner financialYearSpinner;
    MessageDialogFragment messageDialog;
    /**
     * Starts at 0, the placeholder's index, matching the list's first entry.
     */
    int selectedPosition = 0;
    String selectedYear = "";

    /**
     * Set by newInstance; a dialog recreated by the framework without newInstance has none, so
     * Apply there only closes it.
     */
    private OnFilterClickListener onFilterListener;
    /**
     * Built once for each instance from the date at creation, so an open dialog keeps the year
     * list it started with.
     */
    String[] years = finYearList();

    /**
     * "Select Year" followed by every financial year from "2013-14" up to the current one, e.g.
     * "2024-25" from April 2024. The report year filters share this list, so their positions match.
     */
    public static String[] finYearList() {
        String current = FiscalDate.displayFinancialDate();
        // The first four characters must be digits, or parseInt throws here.
        int last = Integer.parseInt(current.substring(0, 4));
        // One slot for the placeholder plus one for each year from 2013 to last, so last = 2024
        // gives 13 entries.
        String[] list = new String[last - 2013 + 2];
        list[0] = "Select Year";
        for (int year = 2013; year <= last; year++)
            list[year - 2012] = year + "-" + String.format(java.util.Locale.US, "%02d", (year + 1) % 100);
        return list;
    }


    private void initListner() {
        applyFilter.setOnClickListener(this);
        spinnerLayout.setOnClickListener(this);
        filterLayout.setOnClickListener(this);
    }

    private void initValues() {
        // The arguments must hold a map under "SEL_POS" whose "POS" value parses as an index into
        // years. Otherwise the exception stops onCreateView's sequence, so initListner is skipped
        // and no button responds.
        HashMap<String, String> position = (HashMap<String, String>) getArguments().getSerializable("SEL_POS");
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(),android.R.layout.simple_spinner_item,years);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        financialYearSpinner.setAdapter(adapter);
        financialYearSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                selectedPosition = pos;
                // The label text itself is kept, and ApplyFilter compares it with the placeholder.
                selectedYear = years[pos];
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // The selection is applied only after the listener is set, so selecting the preset
        // position also updates the fields through onItemSelected.
        financialYearSpinner.setSelection(Integer.parseInt(position.get("POS")));
    }

    public static MFGainLossFilterFragment newInstance(HashMap<String, String> position, OnFilterClickListener filterListener) {
        MFGainLossFilterFragment fragment = new MFGainLossFilterFragment();
        Bundle args = new Bundle();
        args.putSerializable("SEL_POS", position);
        fragment.setArguments(args);
        fragment.onFilterListener = filterListener;
        return fragment;
    }


    public interface OnFilterClickListener {
        void onApplyClick(int position, String selectedyear);
    }


    public void ApplyFilter() {
        // Index 0 is the only entry with this text, so this rejects just the placeholder.
        if (selectedYear.equalsIgnoreCase("Select Year")) {
            showMessageDialog("Please Select Financial Year.");
        } else {
            if (onFilterListener != null)
                onFilterListener.onApplyClick(selectedPosition, selectedYear);
            dismiss();
        }
    }

    public void ClearFiler() {

    }

    public void initializingView() {
        applyFilter = (Button) rootView.findViewById(R.id.applyFilter);
        financialYearSpinner = (Spinner) rootView.findViewById(R.id.spnrFinancialYear);
        filterLayout = (RelativeLayout) rootView.findViewById(R.id.layoutFilter);
        spinnerLayout = (LinearLayout) rootView.findViewById(R.id.llSpinnerData);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public void onClick(View view) {
        // Any exception from a click is printed and dropped, so a failure leaves the dialog open.
        try {
            if (view.getId() == R.id.applyFilter) {
                ApplyFilter();
            } else if (view.getId() == R.id.filter) {
                ClearFiler();
            } else if (view.getId() == R.id.llSpinnerData) {
                // Lets a tap anywhere on the row open the spinner's dropdown.
                financialYearSpinner.performClick();
            } else if (view.getId() == R.id.layoutFilter) {
                dismiss();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Uses no frame, so the layout's own background shows instead of the default dialog frame.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.dialogFragmentStyle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.dialog_filter_mf_gain_loss_report, container);
        try {
            initializingView();
            initValues();
            initListner();
        } catch (Exception e) {
            e.printStackTrace();
        }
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

    public void showMessageDialog(String message) {
        // Kept in a field so both callbacks can dismiss it; "OK" is the only labelled button, and
        // either button merely closes the message.
        messageDialog = MessageDialogFragment.newInstance(message, "OK", "", true, false, new Interface_methods.messageDialogButton() {
            public void onClickNegativeButton(View mview) {
                messageDialog.dismiss();
            }

            public void onClickPositiveButton(View mview) {
                messageDialog.dismiss();
            }
        });
        // Shown through the activity's fragment manager, so this dialog stays open beneath it for
        // another try.
        messageDialog.show(getActivity().getSupportFragmentManager(), "fragment_alert_msg");
    }

}
