/*
 * Shows alternate-asset holdings for one asset name, taken from the "ASSET" argument, in an
 * expandable list. Data loads in onResume only when the visibility flag set by setUserVisibleHint
 * is true. That flag is static, so every instance shares it and it holds the last hint given to
 * any of them.
 */
package com.milevik.wealthtracker.Fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milevik.wealthtracker.Adapter.ExpandableAlternatesAdapter;
import com.milevik.wealthtracker.Database.DAO.AlternatePMSSPHoldingDAO;
import com.milevik.wealthtracker.Models.AlternatePMSSPHolding;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.Utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class AssetAllocationDetailsInner1DataFragment extends Fragment {

    /**
     * Shared across all instances; onResume of any page reads whatever value the most recent
     * setUserVisibleHint call stored.
     */
    private static boolean m_iAmVisible;
    String assetName = "";
    RecyclerView assetRecyclerView;
    private ExpandableAlternatesAdapter recyclerDataAdapter;
    private View rootView;
    private LinearLayout llBar;
    private List<AlternatePMSSPHolding> allocationData = new ArrayList<>();

    public static AssetAllocationDetailsInner1DataFragment newInstance() {
        return new AssetAllocationDetailsInner1DataFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_asset_allocation_details_inner1_data, container, false);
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

    /**
     * This method is made to initialize the value from the database, bundle, etc..
     */
    private void initValues() {
        // A missing argument or a null value falls back to an empty asset name, which is then
        // passed to the query as is.
        if (getArguments() != null && getArguments().getString("ASSET") != null) {
            assetName = getArguments().getString("ASSET");
        } else {
            assetName = "";
        }
        if (m_iAmVisible) {
            try {
                // Queries holdings under the category "Alternate Asset" for this asset. Any
                // exception is rethrown unchecked and propagates out of onResume instead of being
                // printed.
                allocationData = new AlternatePMSSPHoldingDAO().getPMSSUMMERYData(getActivity(), "Alternate Asset", assetName);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            Utils.showLog(">>>>", assetName + ">>>" + allocationData.size());
            // A new adapter and layout manager are set on every visible resume, so the list always
            // reflects the latest query.
            recyclerDataAdapter = new ExpandableAlternatesAdapter(allocationData);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            assetRecyclerView.setLayoutManager(layoutManager);
            assetRecyclerView.setAdapter(recyclerDataAdapter);
        }
    }

    /**
     * This method is made to initialize the views
     */
    private void initViews() {
        assetRecyclerView = rootView.findViewById(R.id.rvAssets);
        Utils.setScreenToFirebase(getActivity(), "Asset Allocation DetailsInner Data Fragment");
    }

    /**
     * This method is made to initialize the listner
     */
    private void initListner() {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Only stored here; no data loads until the next onResume.
        m_iAmVisible = isVisibleToUser;
        if (isVisibleToUser) {
            Log.e("isVisibleToUser", "Assets => " + assetName);

        }
    }
}
