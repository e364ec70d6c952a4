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

import com.milevik.wealthtracker.Adapter.ExpandableMFAdapter;
import com.milevik.wealthtracker.Database.DAO.MFHoldingDAO;
import com.milevik.wealthtracker.Models.Allocation;
import com.milevik.wealthtracker.Models.MFHolding;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.Utils.SectionItemDecorationForMFHolding;
import com.milevik.wealthtracker.Utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link MFHoldingReportDataFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class MFHoldingReportDataFragment extends Fragment {
    /**
     * Holding rows come grouped by classification, with one section header at each point where the
     * classification changes.
     */
    public static final String TAG = "MFHoldingRepFragment";
    private View rootView;
    private String asset = "";
    private boolean m_iAmVisible;
    private RecyclerView rvAssets;
    private TextView txtNoDataFound;
    private LinearLayout llBar;
    private ArrayList<Allocation> allocationData;
    private ExpandableMFAdapter recyclerDataAdapter;
    private List<MFHolding> allMFDdata = new ArrayList<MFHolding>();
    private List<MFHolding> allMFDTotaldata = new ArrayList<MFHolding>();
    private SectionItemDecorationForMFHolding sectionHeaderDecor;


    public MFHoldingReportDataFragment() {
        // Required empty public constructor
    }

    /**
     * Sections are computed from the list passed in, so the decoration keeps using the list it was
     * built with even after allMFDdata is replaced.
     */
    private SectionItemDecorationForMFHolding.SectionCallback getSectionCallback(final List<MFHolding> mfHoldingList) {
        // we send the mfHoldingList as parameter here, not variable allMFDdata
        return new SectionItemDecorationForMFHolding.SectionCallback() {

            @Override
            public boolean isSection(int position) {
                // it compare current and prev item & return flag accordingly to generate section...
                return position == 0 || !mfHoldingList.get(position).getClassification().equalsIgnoreCase(mfHoldingList.get(position - 1).getClassification());
            }

            @Override
            public MFHolding getSectionHeader(int position) {
                // it return item to set into section view..
                return mfHoldingList.get(position);
            }
        };
    }

    private void initValues() {
        Utils.setScreenToFirebase(getActivity(), "MF Holding Report Data Fragment");

        // getArguments must be non-null here; newInstance sets no arguments, so the "ASSET" value
        // has to be supplied some other way or this line throws.
        if (getArguments().getString("ASSET") != null) {
            asset = getArguments().getString("ASSET");
        } else {
            asset = "";
        }
        try {
            allMFDdata = new MFHoldingDAO().getDataByAsset(getActivity(), asset);
            allMFDTotaldata = new MFHoldingDAO().getTotalByAssetNClassification(getActivity());

        } catch (Exception e) {
            // A database failure is rethrown unchecked and stops the screen rather than showing
            // the not-found text.
            throw new RuntimeException(e);
        }

        if (allMFDdata.size() > 0) { //if size is greater then zero the data is avl else not

            rvAssets.setVisibility(View.VISIBLE);  //To set visibility of data
            txtNoDataFound.setVisibility(View.GONE);  //To set visibility of no data found text

            Utils.showLog(TAG, asset + ">>>" + allMFDdata.size());

            recyclerDataAdapter = new ExpandableMFAdapter(allMFDdata);
            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
            rvAssets.setLayoutManager(mLayoutManager);
            rvAssets.setAdapter(recyclerDataAdapter);
            rvAssets.setHasFixedSize(true);

        } else {
            rvAssets.setVisibility(View.GONE);  //id size is 0 then data is not available
            txtNoDataFound.setVisibility(View.VISIBLE);   //no data found text is set to visible
        }

        // Added on every onResume, even when there is no data; the previous section decoration is
        // removed first so only one is attached to the RecyclerView.
        if (sectionHeaderDecor != null) {
            rvAssets.removeItemDecoration(sectionHeaderDecor);
        }
        sectionHeaderDecor = new SectionItemDecorationForMFHolding(Utils.getDimens(getActivity(), "40"),
                true, getSectionCallback(allMFDdata), allMFDTotaldata);
        rvAssets.addItemDecoration(sectionHeaderDecor);
    }

    private void initViews() {
        rvAssets = rootView.findViewById(R.id.rvAssets);
        txtNoDataFound = rootView.findViewById(R.id.txtNoDataFound);
    }

    public static MFHoldingReportDataFragment newInstance() {
        MFHoldingReportDataFragment fragment = new MFHoldingReportDataFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_mf_holding_report_data, container, false);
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
        Log.e("ggg", "Inside setUserVisibleHint");
        m_iAmVisible = isVisibleToUser;
        if (isVisibleToUser) {
            Log.e("isVisibleToUser", "Assets => " + asset);
        }
    }
}
