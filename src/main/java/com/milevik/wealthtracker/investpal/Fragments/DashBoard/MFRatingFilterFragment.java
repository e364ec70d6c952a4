/*
 * Shows a rating filter dialog whose radio group is pre-checked from the previous choice passed
 * into newInstance. On apply, it returns the checked option's position and the star count derived
 * from it. newInstance stores the incoming map in the fragment arguments and keeps the callback in
 * a field. onCreateView inflates the layout, binds views, wires clicks and restores the previous
 * selection, in that order. Close dismisses the dialog without calling back.
 */
package com.milevik.wealthtracker.investpal.Fragments.DashBoard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.DialogFragment;

import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.Utility.Interface_methods;

import java.util.HashMap;

/**
 * Dialog that lets the user pick one rating option and hands the choice back through the
 * callback as a map with "noOfStars" and "selectedFilter".
 */
public class MFRatingFilterFragment extends DialogFragment implements View.OnClickListener {

    View rootView;

    RadioGroup ratingGroup;
    RelativeLayout closeLayout;
    Button applyButton;

    /**
     * Set only in newInstance; it is not restored, so a recreated dialog closes itself.
     */
    Interface_methods.setClickObject clickCallback;
    private HashMap<String,Integer> mapData;

    private void initView() {
        applyButton = (Button) rootView.findViewById(R.id.applyFilter);
        closeLayout = (RelativeLayout) rootView.findViewById(R.id.rlClose);
        ratingGroup = (RadioGroup) rootView.findViewById(R.id.radioGroupRatings);
    }

    public static MFRatingFilterFragment newInstance(HashMap<String, Integer> filterData, Interface_methods.setClickObject callback) {
        MFRatingFilterFragment mfRatingFilterFragment = new MFRatingFilterFragment();
        Bundle args = new Bundle();
        args.putSerializable("selectedFilter", filterData);
        mfRatingFilterFragment.setArguments(args);
        mfRatingFilterFragment.clickCallback = callback;
        return mfRatingFilterFragment;
    }


    private void setListeners() {
        applyButton.setOnClickListener(this);
        closeLayout.setOnClickListener(this);

        // The incoming map is read back from the arguments. Its "selectedFilter" entry, when
        // present and non-null, is the child index chosen last time, and it is used to re-check
        // that button.
        mapData = (HashMap<String, Integer>) getArguments().getSerializable("selectedFilter");
        if(mapData.containsKey("selectedFilter")){
            if(mapData.get("selectedFilter")!=null)
                setSelectedRadioButton(mapData.get("selectedFilter"));
        }
    }

    /**
     * The index is a child position inside the radio group, not a view ID. The child at that
     * position must be a RadioButton, or the cast fails.
     */
    private void setSelectedRadioButton(int selectedButtonIndex){
        ((RadioButton)ratingGroup.getChildAt(selectedButtonIndex)).setChecked(true); ;
    }


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.rlClose) {
            dismiss();
        } else if (view.getId() == R.id.applyFilter) {
            int checkedRadioButtonRadio = ratingGroup.getCheckedRadioButtonId();
            // getCheckedRadioButtonId returns -1 when nothing is checked. In that case apply does
            // nothing and the dialog stays open.
            if (checkedRadioButtonRadio != -1) {
                RadioButton ratingButton = (RadioButton) rootView.findViewById(checkedRadioButtonRadio);
                // The view ID is converted to a child position so the value sent back is the same
                // kind of index that setSelectedRadioButton expects when the dialog is reopened.
                int radioID = ratingGroup.indexOfChild(ratingButton);
                HashMap<String, Integer> filteredData = new HashMap<>();
                filteredData.put("noOfStars", getSelectedStars(radioID));
                filteredData.put("selectedFilter", radioID);
                if (clickCallback != null)
                    clickCallback.setObject(filteredData);
                // The dialog is dismissed even when there is no callback, so a selection is simply
                // dropped.
                dismiss();
            }
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (clickCallback == null) {
            dismiss();
        }
        // The style is set in onCreate, before the dialog is built from it.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.dialogFragmentStyle);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_mfrating_filter, container, false);
        initView();
        setListeners();
        return rootView;
    }


    //map the selected option index to a star count
    private int getSelectedStars(int radioID) {
        // Any index outside 0 to 5 falls through the switch and returns 6. Inside that range,
        // index 1 gives 5 stars and index 5 gives 1, so the count falls as the index rises, and
        // index 0 maps to 0.
        int noOfStar = 6;
        switch (radioID) {
            case 0:
                noOfStar = 0;
                break;
            case 1:
                noOfStar = 5;
                break;
            case 2:
                noOfStar = 4;
                break;
            case 3:
                noOfStar = 3;
                break;
            case 4:
                noOfStar = 2;
                break;
            case 5:
                noOfStar = 1;
                break;

        }
        return noOfStar;
    }
}
