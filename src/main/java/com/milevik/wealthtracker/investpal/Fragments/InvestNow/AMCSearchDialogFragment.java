/*
 * Shows a dialog with a searchable list of AMC records and reports the tapped record back through
 * a callback. newInstance must be used: it stores the list in the static amcRecords and the
 * callback in a field. onCreateView builds the adapter from that static list. Each keystroke in
 * the search box re-filters the adapter. A row tap passes the adapter's item to the callback, and
 * closing the dialog is left to the caller.
 */
package com.milevik.wealthtracker.investpal.Fragments.InvestNow;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.Adapter.InvestNow.AMCListAdapter;
import com.milevik.wealthtracker.investpal.Models.AMCReportTable;
import com.milevik.wealthtracker.investpal.Utility.Interface_methods;

import java.util.ArrayList;

public class AMCSearchDialogFragment extends DialogFragment {

    Interface_methods.setClickObject selectionCallback;
    private ListView amcListing;
    private EditText searchAmc;

    private AMCListAdapter mAdapter;
    /**
     * Static, so it is shared by every instance. Each newInstance call overwrites it, and any
     * instance shows the list passed most recently.
     */
    static ArrayList<AMCReportTable> amcRecords;

    /**
     * The list goes into a static field and the callback into a field, instead of the arguments
     * Bundle; an instance recreated by the system has no callback and closes itself.
     */
    public static AMCSearchDialogFragment newInstance(ArrayList<AMCReportTable> amcListingData,Interface_methods.setClickObject selectionCallback) {
        AMCSearchDialogFragment fragment = new AMCSearchDialogFragment();
        fragment.selectionCallback = selectionCallback;
        AMCSearchDialogFragment.amcRecords = amcListingData;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // dismiss() only requests closing. onCreate carries on and still applies the style below.
        if (selectionCallback == null) {
            dismiss();
        }
        setStyle(STYLE_NO_FRAME, R.style.dialogFragmentStyle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_other_amc_list, container);
        amcListing = (ListView) view.findViewById(R.id.amcListing);
        searchAmc = (EditText) view.findViewById(R.id.searchAMC);
        // The adapter is built from the static list as it stands when the view is created, not
        // when newInstance was called.
        mAdapter = new AMCListAdapter(getActivity(),amcRecords);
        amcListing.setAdapter(mAdapter);
        searchAmc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filters on the field's full current text rather than the changed span, so
                // pasting or deleting several characters gives the same result as typing them.
                mAdapter.filter(searchAmc.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        amcListing.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item comes from the adapter, so position is counted in the list the adapter
                // currently shows, not in amcRecords. The dialog stays open until the callback
                // dismisses it.
                selectionCallback.setObject(mAdapter.getItem(position));
            }
        });
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog() is null when the fragment is not shown as a dialog, so window tweaks are
        // skipped then.
        if (getDialog()!= null) {
            Window window = getDialog().getWindow();
            WindowManager.LayoutParams windowParams = window.getAttributes();
            // Dims what is behind the dialog to 30% and makes the dialog 90% of the screen width;
            // for example, 1080 px becomes 972 px, with height wrapping its content.
            windowParams.dimAmount = 0.30f;
            windowParams.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            window.setAttributes(windowParams);
            int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.9);
            getDialog().getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }
}
