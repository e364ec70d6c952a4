/*
 * Offers four sort choices for the scheme list, highlights the one passed in, and reports a new
 * pick through the callback. A choice is a map with the key risk or return and the value "1" for
 * low-to-high or "2" for high-to-low, as the view ids in onClick show.
 */
package com.milevik.wealthtracker.investpal.Fragments.InvestNow;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.Utility.Interface_methods;

import java.util.HashMap;

/**
 * Dialog offering four sort choices; picking one sends a single-entry map back through the
 * callback and closes the dialog.
 */
public class SchemeListSortFragment extends DialogFragment implements View.OnClickListener {

    private LinearLayout riskHighLow,riskLowHigh,returnLowHigh,returnHighLow;
    private ImageView closeSorting;
    /**
     * Holds the incoming sort map until a pick replaces it with a fresh one-entry map.
     */
    private HashMap<String,String> lstSortingData;
    /**
     * Set only in newInstance; it is not restored, so a recreated dialog closes itself.
     */
    Interface_methods.setClickObject sortCallback;
    private View mRootView;

    /**
     * A null or missing map leaves every choice unhighlighted.
     */
    private void getData(){
        lstSortingData=(HashMap)getArguments().getSerializable("sortData");
        if(lstSortingData!=null)
            setData();
    }

    public static SchemeListSortFragment newInstance(HashMap<String,String> sortData, Interface_methods.setClickObject callback) {
        SchemeListSortFragment fragment = new SchemeListSortFragment();
        Bundle args = new Bundle();
        args.putSerializable("sortData", sortData);
        fragment.setArguments(args);
        fragment.sortCallback=callback;
        return fragment;
    }

    private void setData() {
        // At most one choice is highlighted. Risk is checked before return, so a map holding both
        // keys shows only the risk choice, and values other than "1" or "2" highlight nothing.
        if (lstSortingData.containsKey("risk") && lstSortingData.get("risk").equalsIgnoreCase("1")) {
            riskLowHigh.setBackgroundResource(R.drawable.rect_table_border_blue);
        } else  if(lstSortingData.containsKey("risk") && lstSortingData.get("risk").equalsIgnoreCase("2")){
            riskHighLow.setBackgroundResource(R.drawable.rect_table_border_blue);
        }
        else  if(lstSortingData.containsKey("return") && lstSortingData.get("return").equalsIgnoreCase("1")){
            returnLowHigh.setBackgroundResource(R.drawable.rect_table_border_blue);
        }
        else  if(lstSortingData.containsKey("return") && lstSortingData.get("return").equalsIgnoreCase("2")){
            returnHighLow.setBackgroundResource(R.drawable.rect_table_border_blue);
        }
    }

    private void setListeners(){
        riskHighLow.setOnClickListener(this);
        riskLowHigh.setOnClickListener(this);
        returnLowHigh.setOnClickListener(this);
        returnHighLow.setOnClickListener(this);
        closeSorting.setOnClickListener(this);
    }

    public void initializingView(){
        riskHighLow=mRootView.findViewById(R.id.riskHighLow);
        riskLowHigh=mRootView.findViewById(R.id.riskLowHigh);
        returnLowHigh=mRootView.findViewById(R.id.returnLowHigh);
        returnHighLow=mRootView.findViewById(R.id.returnHighLow);
        closeSorting=mRootView.findViewById(R.id.closeSorting);
        setListeners();
    }

    @Override
    public void onClick(View v) {
        // Each choice sends a new map with exactly one key, so the caller never gets risk and
        // return together. The callback runs before dismiss.
        if(v.getId()==R.id.riskLowHigh){
            lstSortingData=new HashMap<>();
            lstSortingData.put("risk","1");
            sortCallback.setObject(lstSortingData);
            dismiss();
        }
        else if(v.getId()==R.id.riskHighLow){
            lstSortingData=new HashMap<>();
            lstSortingData.put("risk","2");
            sortCallback.setObject(lstSortingData);
            dismiss();
        }
        else if(v.getId()==R.id.returnHighLow){
            lstSortingData=new HashMap<>();
            lstSortingData.put("return","2");
            sortCallback.setObject(lstSortingData);
            dismiss();
        }
        else if(v.getId()==R.id.returnLowHigh){
            lstSortingData=new HashMap<>();
            lstSortingData.put("return","1");
            sortCallback.setObject(lstSortingData);
            dismiss();
        }
        else if(v.getId()==R.id.closeSorting){
            // Close dismisses without calling back, leaving the caller's current sort unchanged.
            dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing callback means the fragment was recreated rather than built by newInstance, so
        // it closes instead of showing choices it cannot report.
        if(sortCallback==null)
            dismiss();
        setStyle(STYLE_NO_FRAME, R.style.dialogFragmentStyle);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.layout_scheme_listsorting,container);
        // Views must be found before getData runs, because setData paints them.
        initializingView();
        getData();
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
}
