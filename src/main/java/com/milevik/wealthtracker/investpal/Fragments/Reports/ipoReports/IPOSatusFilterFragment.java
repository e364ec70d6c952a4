/*
 * Shows a frameless dialog with a spinner of financial years and reports the user's pick back to
 * the caller. newInstance stores the caller's map and listener, and onCreateView then binds the
 * views, loads the years, restores the earlier position and wires the click handlers, in that
 * order. Each spinner selection updates selectedPosition and selectedYear, and the apply button
 * reads them. The placeholder "Select Year" is refused with a message; any other year goes to the
 * listener and the dialog closes.
 */
package com.milevik.wealthtracker.investpal.Fragments.Reports.ipoReports;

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
import com.milevik.wealthtracker.investpal.Fragments.Reports.MFGainLossReport.MFGainLossFilterFragment;
import com.milevik.wealthtracker.investpal.CustomView.MessageDialogFragment;
import com.milevik.wealthtracker.investpal.Utility.Interface_methods;

import java.util.HashMap;

/**
 * Dialog that lets the user pick a financial year and hands the chosen spinner position and year
 * text back through its listener.
 */
public class IPOSatusFilterFragment extends DialogFragment implements View.OnClickListener {
    RelativeLayout filterLayout;
    MessageDialogFragment messageDialog;
    /**
     * Position and year text of the current spinner choice, written only by the spinner's
     * selection callback and read by ApplyFilter.
     */
    int selectedPosition = 0;
    public interface OnFilterClickListener {
        void onApplyClick(int Position,String Year);
    }
    /**
     * Set only in newInstance; it is not restored, so a recreated dialog closes itself.
     */
    private OnFilterClickListener onFilterListener;
    View rootView;

    private Button applyFilter;
    Spinner yearSpinner;
    LinearLayout spinnerLayout;
    String selectedYear="";
    /**
     * Built once when the fragment object is created; spinner positions index straight into this
     * array.
     */
    String[] financialYears = MFGainLossFilterFragment.finYearList();

    /**
     * Must run after initializingView, since all three views are looked up there.
     */
    private void initListner()
    {
        applyFilter.setOnClickListener(this);
        spinnerLayout.setOnClickListener(this);
        filterLayout.setOnClickListener(this);
    }



    private void initValues()
    {
        // The map must hold "POS" as a decimal string, such as "3", because it is parsed with
        // Integer.parseInt below.
        HashMap<String,String >selectedMap = (HashMap<String, String>) getArguments().getSerializable("SEL_POS");

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, financialYears);

        // Set the dropdown view resource for the spinner
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        yearSpinner.setAdapter(adapter);
        // Registered before setSelection, so the restored position reaches selectedPosition and
        // selectedYear through this callback.
        yearSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView < ? > parent, View view,
                                       int position, long id) {
                selectedPosition = position;
                selectedYear = financialYears[position];
            }

            public void onNothingSelected(AdapterView < ? > parent) {

            }
        });

        // With "POS" = "3", the spinner shows financialYears[3], and the callback sets
        // selectedPosition to 3 and selectedYear to that entry. A missing or non-numeric value
        // throws here, which skips initListner in onCreateView.
        yearSpinner.setSelection(Integer.parseInt(selectedMap.get("POS")));

    }
    /**
     * The caller's map is stored as a Serializable argument, and the listener goes into a field.
     */
    public static IPOSatusFilterFragment newInstance(HashMap<String,String >selected_POS,OnFilterClickListener filterListener)
    {
        IPOSatusFilterFragment ipoSatusFilterFragment = new IPOSatusFilterFragment();
        Bundle args = new Bundle();
        args.putSerializable("SEL_POS", selected_POS);
        ipoSatusFilterFragment.setArguments(args);

        ipoSatusFilterFragment.onFilterListener = filterListener;
        return  ipoSatusFilterFragment;
    }


    public void ApplyFilter()
    {
      // The comparison ignores case, so only the placeholder entry is refused. Any other year is
      // handed to the listener together with its position, and then the dialog closes.
      if(selectedYear.equalsIgnoreCase("Select Year")){showMessageDialog("Please Select Financial Year.");}
      else{onFilterListener.onApplyClick(selectedPosition,selectedYear);
      dismiss();}


    }

    public void ClearFiler()
    {

    }

    public void initializingView()
    {

        // Every later setup step depends on these lookups from rootView.
        applyFilter = (Button) rootView.findViewById(R.id.applyFilter);
        filterLayout = (RelativeLayout)rootView.findViewById(R.id.layoutFilter);
        yearSpinner = (Spinner) rootView.findViewById(R.id.spnrFinancialYear);
        spinnerLayout =(LinearLayout) rootView.findViewById(R.id.llSpinnerData);


    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onClick(View view) {
        try {
            // Taps are routed by view id. A tap on the spinner's surrounding layout opens the
            // dropdown, and a tap on the outer filter layout closes the dialog.
            if (view.getId() == R.id.applyFilter) {
                ApplyFilter();
            } else if (view.getId() == R.id.filter)
                ClearFiler();
            else if(view.getId() ==R.id.llSpinnerData)
                yearSpinner.performClick();
            else if(view.getId() == R.id.layoutFilter)
                dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Placed before setStyle, so a dialog recreated without its listener is dismissed straight
        // away.
        if (onFilterListener == null) {
            dismiss();
        }
        setStyle(STYLE_NO_FRAME, R.style.dialogFragmentStyle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.dialog_filter_ipo_status_report, container);
        // If a setup step throws, the error is printed and the inflated view is still returned,
        // but the remaining steps are skipped.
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

    public void showMessageDialog(final String message) {
        // An "OK"-only message dialog whose buttons both just dismiss it. It is shown on the
        // hosting activity's fragment manager.
        messageDialog = MessageDialogFragment.newInstance(message, "OK", "",
                true, false, new Interface_methods.messageDialogButton() {
                    @Override
                    public void onClickNegativeButton(View view) {

                        messageDialog.dismiss();

                    }

                    @Override
                    public void onClickPositiveButton(View view) {
                        messageDialog.dismiss();
                    }
                });
        messageDialog.show(getActivity().getSupportFragmentManager(),
                "fragment_alert_msg");
    }
}
