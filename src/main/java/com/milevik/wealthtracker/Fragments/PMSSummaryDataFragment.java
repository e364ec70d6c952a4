/*
 * Lists PMS holdings for one asset class, read through AlternatePMSSPHoldingDAO, in an expandable
 * RecyclerView, or shows a not-found text when there are none. newInstance puts the asset class in
 * the arguments, and onCreate reads it back. onCreateView then binds the views and loads the list,
 * so the class is known before any data is requested.
 */
package com.milevik.wealthtracker.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milevik.wealthtracker.Adapter.AssetsAllocationListingAdapter;
import com.milevik.wealthtracker.Adapter.ExpandablePMSSummaryAdapter;
import com.milevik.wealthtracker.Database.DAO.AlternatePMSSPHoldingDAO;
import com.milevik.wealthtracker.Models.Allocation;
import com.milevik.wealthtracker.Models.AlternatePMSSPHolding;
import com.milevik.wealthtracker.Models.AssetAllocationNew;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.Utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class PMSSummaryDataFragment extends Fragment implements AssetsAllocationListingAdapter.OnAssetClickListener {

    private View rootView;
    private TextView txtNotFound;
    private String mAssetsClass;
    private LinearLayout llBar;
    RecyclerView assetsRecyclerView;
    private AssetsAllocationListingAdapter mAdapter;
    private ArrayList<Allocation> allocationData;

    /**
     * Queries the DAO with the fixed type "PMS" and the given asset class; initValues treats a
     * null result the same as an empty list.
     */
    private List<AlternatePMSSPHolding> getAllPMSSummeryData(String assetsClass) {
        return new AlternatePMSSPHoldingDAO().getPMSSUMMERYData(getActivity(),"PMS",assetsClass);
    }


    /**
     * Reports the screen name to Firebase, then shows either the list or the not-found text,
     * depending on whether any holdings came back.
     */
    private void initValues() {
        Utils.setScreenToFirebase(getActivity(),"PMS Summary Data Fragment");

        List<AlternatePMSSPHolding> list = getAllPMSSummeryData(mAssetsClass);
        if(list!=null && list.size() > 0) {
            ExpandablePMSSummaryAdapter expandablePMSSummaryAdapter = new ExpandablePMSSummaryAdapter(list);
            assetsRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            assetsRecyclerView.setAdapter(expandablePMSSummaryAdapter);
            // Tells the RecyclerView that its own size does not depend on the adapter's contents.
            assetsRecyclerView.setHasFixedSize(true);
            assetsRecyclerView.setVisibility(View.VISIBLE);
            txtNotFound.setVisibility(View.GONE);
        }else {
            assetsRecyclerView.setVisibility(View.GONE);
            txtNotFound.setVisibility(View.VISIBLE);
        }


    }

    private void initViews() {
        assetsRecyclerView = (RecyclerView) rootView.findViewById(R.id.rvAssets);
        txtNotFound = (TextView) rootView.findViewById(R.id.txtNotFound);

    }


    public static PMSSummaryDataFragment newInstance(String assetClass) {
        Bundle bundle = new Bundle();
        bundle.putString("AssetsClass", assetClass);
        PMSSummaryDataFragment fragment = new PMSSummaryDataFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, mAssetsClass stays null and is passed to the DAO as null.
        if (getArguments() != null) {
            mAssetsClass = getArguments().getString("AssetsClass");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_pms_summary_data, container, false);
        // Any exception while binding views or loading data is printed and swallowed, so the
        // inflated layout is still returned, possibly with neither the list nor the not-found text
        // updated.
        try {
            initViews();
            initValues();
            initListner();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    private void initListner() {

    }

    @Override
    public void onAssetClick(int allocation_id, AssetAllocationNew assetAllocationNew) {

    }
}
