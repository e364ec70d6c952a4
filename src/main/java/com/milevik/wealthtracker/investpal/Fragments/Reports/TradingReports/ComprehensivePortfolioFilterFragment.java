/*
 * Shows a frameless dialog with one checkbox that sets the "ActiveFolios" filter, and returns the
 * choice to the caller as a map. newInstance keeps the previous map in the arguments and the
 * callback in a field. onCreateView inflates the layout, initializingView finds the views and
 * reads the map, then initListener seeds the checkbox and mirrors its changes into isActive. Apply
 * sends isActive as "1" or "0" and dismisses.
 */
package com.milevik.wealthtracker.investpal.Fragments.Reports.TradingReports;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.CustomView.MessageDialogFragment;
import com.milevik.wealthtracker.investpal.Utility.Interface_methods;

import java.util.HashMap;

public class ComprehensivePortfolioFilterFragment extends DialogFragment implements View.OnClickListener {
    private Button applyFilter;
    private MessageDialogFragment alertDialog;
    private HashMap<String, String> mapData;
    /**
     * Set only in newInstance; it is not restored, so a recreated dialog closes itself.
     */
    private Interface_methods.setClickObject clickObj;
    private View mRootView;
    private CheckBox mChkIsActive;
    /**
     * Defaults to 1, so the box starts checked when the incoming map is null or lacks
     * "ActiveFolios".
     */
    private int isActive = 1;

    private void initListener(){
        if (mapData != null){
            if (mapData.containsKey("ActiveFolios")){
                // Any integer other than 1 leaves the box unchecked. A non-numeric string makes
                // parseInt throw NumberFormatException.
                isActive = Integer.parseInt(mapData.get("ActiveFolios"));
            }
        }

        if (isActive == 1){
            mChkIsActive.setChecked(true);
        }else {
            mChkIsActive.setChecked(false);
        }

        // The listener is attached after the initial setChecked, and isActive is the only place
        // the choice is kept; ApplyFilter reads it rather than the checkbox.
        mChkIsActive.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    isActive = 1;
                }else {
                    isActive = 0;
                }
            }
        });
    }

    public static ComprehensivePortfolioFilterFragment newInstance(HashMap<String, String> filterData, Interface_methods.setClickObject obj) {
        ComprehensivePortfolioFilterFragment fragment = new ComprehensivePortfolioFilterFragment();
        Bundle args = new Bundle();
        args.putSerializable("filterData", filterData);


        fragment.setArguments(args);
        fragment.clickObj = obj;
        return fragment;
    }


    /**
     * Always sends a new single-entry map, so other keys from the incoming map are not passed on.
     * For example, unchecking the box sets isActive to 0, and Apply sends "ActiveFolios" = "0".
     */
    public void ApplyFilter() {
        HashMap<String, String> filterData = new HashMap<String, String>();
        filterData.put("ActiveFolios", String.valueOf(isActive));
        clickObj.setObject(filterData);

        dismiss();

    }

    public void initializingView() {
        applyFilter = mRootView.findViewById(R.id.applyFilter);
        applyFilter.setOnClickListener(this);

        Bundle bundle = getArguments();
        mapData = (HashMap<String, String>) bundle.getSerializable("filterData");
        mChkIsActive = mRootView.findViewById(R.id.isActiveChk);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.applyFilter) {
            ApplyFilter();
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
        mRootView = inflater.inflate(R.layout.fragment_cf_report_filter, container);
        // Order matters here, because initListener uses the mapData and mChkIsActive that
        // initializingView has just filled.
        initializingView();
        initListener();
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
     * the tag "fragment_alert_msg"; either button only dismisses it.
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
