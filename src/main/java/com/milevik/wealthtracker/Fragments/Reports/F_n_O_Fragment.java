/*
 * Lists futures-and-options records from FutureAndOptionsDAO in a sticky-header list, sorted with
 * the model's comparator, or shows a not-found text when there are none. Views and a dedicated
 * back-button listener are bound in onCreateView, and the list is reloaded on every onResume. A
 * "FROM" argument equal to "REPORT", ignoring case, hides this screen's own header.
 */
package com.milevik.wealthtracker.Fragments.Reports;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.milevik.wealthtracker.Adapter.F_N_O_Adapter;
import com.milevik.wealthtracker.Database.DAO.FutureAndOptionsDAO;
import com.milevik.wealthtracker.Models.FutureAndOption;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.Utils.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class F_n_O_Fragment extends Fragment implements View.OnClickListener {
    private View mRootView;
    ImageView backBtn;
    private F_N_O_Adapter mAdapter;
    private StickyListHeadersListView lstOrderView;
    private TextView txtNotFound;
    /**
     * Starts as an empty list so showDownloadPDFIcon can be called before the first load.
     */
    List<FutureAndOption> futureAndOptionList  = new ArrayList<>();
    private LinearLayout llHeader;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_future_option, container, false);
        initView();
        initListeners();
        return mRootView;
    }


    private void initListeners() {
        Utils.setScreenToFirebase(getActivity(),"F_n_O Fragment");
        // The back button has its own listener, so the class's onClick is left empty.
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    getActivity().onBackPressed();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void initView() {
        lstOrderView = (StickyListHeadersListView)mRootView.findViewById(R.id.lstOrderView);
        backBtn = (ImageView)mRootView.findViewById(R.id.ivBack);
        txtNotFound = (TextView)mRootView.findViewById(R.id.txtNotFound);
        llHeader = (LinearLayout)mRootView.findViewById(R.id.llHeader);
        // A missing arguments bundle or "FROM" key defaults to "", so the case-insensitive
        // comparison below always has a string to work on.
        String from = getArguments()!=null && getArguments().getString("FROM")!=null?getArguments().getString("FROM"):"";

        if(from.equalsIgnoreCase("REPORT") ){
            llHeader.setVisibility(View.GONE);
        }else {
            llHeader.setVisibility(View.VISIBLE);
        }

    }

    private void setAdapterView() {
       // Reloaded on each resume; a null or empty result switches to the not-found text.
       futureAndOptionList = (new FutureAndOptionsDAO()).getFutureAndOptionData(getActivity());
       if(futureAndOptionList!=null && futureAndOptionList.size()>0) {
           // The list is sorted in place before it is handed to the adapter, so the adapter
           // receives rows in the comparator's order.
           Collections.sort(futureAndOptionList, FutureAndOption.futureAndOptionsComparator);
           mAdapter = new F_N_O_Adapter(getActivity(), futureAndOptionList);
           lstOrderView.setAdapter(mAdapter);
           txtNotFound.setVisibility(View.GONE);
           lstOrderView.setVisibility(View.VISIBLE);
       } else{
           txtNotFound.setVisibility(View.VISIBLE);
           lstOrderView.setVisibility(View.GONE);
       }
    }

    @Override
    public void onResume() {
        super.onResume();
    setAdapterView();
    }

    @Override
    public void onClick(View v) {

    }
    public boolean showDownloadPDFIcon() {
        // True only when the last load returned at least one record.
        return futureAndOptionList.size() > 0;
    }



}
