/*
 * A frameless dialog for the scheme-wise holding report's filter. newInstance stores the given map
 * in the fragment arguments under "filterData", and onCreateView inflates the layout and wires the
 * date row and apply button to onClick. Tapping the date row opens a date picker through
 * Common.selectDate that writes into dateEditText, while the apply and filter cases end without
 * any action.
 */
package com.milevik.wealthtracker.investpal.Fragments.Reports.SchemeHoldingReport;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.Utility.Common;
import com.milevik.wealthtracker.investpal.Utility.Interface_methods;

import java.util.HashMap;

public class SchemwiseListFilterFragment extends DialogFragment implements View.OnClickListener{
   View rootView;
   LinearLayout dateLayout;
   EditText dateEditText;
   Button applyButton;
    /**
     * Must run after the layout is inflated, because it looks up its views in rootView.
     */
    private void initializingView() {

        dateLayout=rootView.findViewById(R.id.llDate);
        dateEditText = rootView.findViewById(R.id.edtDate);
        applyButton = rootView.findViewById(R.id.applyFilter);
        dateLayout.setOnClickListener(this);
        applyButton.setOnClickListener(this);
    }
    /**
     * The map goes into the arguments Bundle as a Serializable, so it survives when the framework
     * recreates the fragment.
     */
    public static SchemwiseListFilterFragment newInstance(HashMap<String,String> viewDetailsMap, final Interface_methods.setClickObject sipImpObject) {

        SchemwiseListFilterFragment fragment = new SchemwiseListFilterFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("filterData",viewDetailsMap );
        fragment.setArguments(bundle);

        return fragment;
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.applyFilter:
                break;
            case R.id.filter:
                break;

            case R.id.llDate:
                Common.selectDate(getActivity(), dateEditText, true, false);
                break;

        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to be called before the dialog is created, so onCreate is the place for it.
        int style = DialogFragment.STYLE_NO_FRAME;
        int theme = R.style.dialogFragmentStyle;
        setStyle(style, theme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.dialog_filter_schemewise_report, container, false);
        initializingView();

        return rootView;
    }

}
