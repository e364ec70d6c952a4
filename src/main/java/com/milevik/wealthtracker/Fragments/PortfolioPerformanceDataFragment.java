/*
 * Shows one period's performance rows in a RecyclerView, or a no-data message when the query
 * returns none. The period key arrives in the "NAME" argument. Each onResume reads it and, only
 * when the visibility flag is set, loads rows from PortfolioPerformanceDAO and installs a new
 * PortfolioPerformanceAdapter. setUserVisibleHint writes that flag, which is static and so shared
 * by every instance.
 */
package com.milevik.wealthtracker.Fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milevik.wealthtracker.Adapter.AssetsAllocationListingAdapter;
import com.milevik.wealthtracker.Adapter.PortfolioPerformanceAdapter;
import com.milevik.wealthtracker.Database.DAO.PortfolioPerformanceDAO;
import com.milevik.wealthtracker.Models.AssetAllocationNew;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.Utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class PortfolioPerformanceDataFragment extends Fragment implements AssetsAllocationListingAdapter.OnAssetClickListener {
    private View rootView;
    private RecyclerView rvAssets;
    private TextView txtNoDataFound;
    private AssetsAllocationListingAdapter mAdapter;
    private List<com.milevik.wealthtracker.Models.PortfolioPerformance> allPerformanceData = new ArrayList<>();
    /**
     * Because it is static, the last setUserVisibleHint call on any instance decides whether every
     * instance loads on resume.
     */
    private static boolean m_iAmVisible;
    String[] defaultLabels = {"L2"};
    private String name="";


    private LinearLayout llBar;

    /**
     * Needs an arguments bundle, which setupViewPager in PortfolioPerformance supplies. A null
     * "NAME" falls back to the empty key.
     */
    private void initValues() {
        Utils.setScreenToFirebase(getActivity(), "Portfolio Performance Data Fragment");
        if(getArguments().getString("NAME") != null)
            name = getArguments().getString("NAME");
        else
            name = "";

        // When the flag is false, nothing is loaded and the views keep whatever they last showed.
        if(m_iAmVisible){
            try {
                allPerformanceData = new PortfolioPerformanceDAO().getPortfolioPerformanceData(getActivity(),name);
                Log.e(">>>>>>>>>", "allPerformanceData size => " + allPerformanceData.size());
            } catch (Exception e) {
                // A load failure is rethrown as an unchecked exception, so it propagates out of
                // onResume rather than showing the no-data text.
                throw new RuntimeException(e);
            }

            // Either the list or the message is made visible, and the other is hidden.
            if(allPerformanceData.size()>0){
                rvAssets.setVisibility(View.VISIBLE);
                txtNoDataFound.setVisibility(View.GONE);
                // A new adapter and layout manager are built on every resume that loads rows.
                PortfolioPerformanceAdapter adapter = new PortfolioPerformanceAdapter(allPerformanceData, getActivity());
                rvAssets.setLayoutManager(new LinearLayoutManager(getActivity()));
                rvAssets.setAdapter(adapter);
                rvAssets.setHasFixedSize(true);
            }else{
                rvAssets.setVisibility(View.GONE);
                txtNoDataFound.setVisibility(View.VISIBLE);
            }


        }
    }

    private void initListner() {

    }

    private void initViews() {
        rvAssets = rootView.findViewById(R.id.rvAssets);
        txtNoDataFound = rootView.findViewById(R.id.txtNoDataFound);
    }

    public static PortfolioPerformanceDataFragment newInstance() {
        PortfolioPerformanceDataFragment fragment = new PortfolioPerformanceDataFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_portfolio_performance_data, container, false);

        try {
            initViews();
        } catch (Exception e) {
            e.printStackTrace();
        }


        return rootView;
    }


    @Override
    public void onResume() {
        super.onResume();
        initValues();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        m_iAmVisible = isVisibleToUser;
        if (isVisibleToUser) {
            Log.e(">>>>>>>>>","Name =>" +name);
        }
    }


    @Override
    public void onAssetClick(int position, AssetAllocationNew aan) {

    }
}
