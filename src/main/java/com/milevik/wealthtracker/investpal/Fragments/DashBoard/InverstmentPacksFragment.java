/*
 * Shows investment packs in a three-column grid filled by an asynchronous fetch, and opens a popup
 * dialog for the pack the user taps. onCreate reads an optional "from" argument, onCreateView
 * inflates the layout, initViews wires the grid, header and back button, and callGetBasketData
 * starts the fetch. When the callback delivers a non-empty list, getBasketData appends an extra
 * "IFD Basket" entry and attaches the adapter, which reports taps back through
 * onInvestmentPackSelected. Until then the grid has no adapter and stays empty.
 */
package com.milevik.wealthtracker.investpal.Fragments.DashBoard;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.Adapter.Dashboard.InvestmentPacksAdapter;
import com.milevik.wealthtracker.investpal.Models.BasketInfo;
import com.milevik.wealthtracker.investpal.Models.BucketList;
import com.milevik.wealthtracker.investpal.Utility.Common;
import com.milevik.wealthtracker.investpal.Utility.Interface_methods;

import java.util.ArrayList;

public class InverstmentPacksFragment extends Fragment implements InvestmentPacksAdapter.OnInvestmentPackInterface, View.OnClickListener {

    private View mRootView;
    /**
     * Holds the list from the latest non-empty fetch; getBasketData appends to it in place.
     */
    private ArrayList<BucketList> mDashBoardBasketList;
    private InvestmentPacksAdapter customAdapter;
    private RecyclerView mInvestmentpacks;
    private ImageView mBackBtn;
    private TextView mTitle;
    /**
     * Non-null only when the arguments carried a "from" string; only its presence is checked,
     * never its value.
     */
    private String from;
    private TextView mPacksTitle;

    private void initViews() {

        mInvestmentpacks = (RecyclerView) mRootView.findViewById(R.id.investmentpacks);
        // GridLayoutManager extends LinearLayoutManager, so it fits this type; vertical
        // orientation lays out three columns with rows added downward.
        LinearLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mInvestmentpacks.setLayoutManager(layoutManager);


        mBackBtn = mRootView.findViewById(R.id.backBtn);
        mTitle = mRootView.findViewById(R.id.title);
        mTitle.setText("Investment Packs");

        mBackBtn.setOnClickListener(this);
        mPacksTitle = mRootView.findViewById(R.id.packsTitle);

        // Any "from" argument hides the packs heading; opening without one shows it.
        if (from != null) {
            mPacksTitle.setVisibility(View.GONE);
        } else {
            mPacksTitle.setVisibility(View.VISIBLE);
        }

    }


    public void callGetBasketData() {
        Common.getBasketList(getActivity(), false, new Interface_methods.basketData() {
            @Override
            public void setBasketList(ArrayList<BucketList> basketList, ArrayList<BasketInfo> basketLists) {
                // A null or empty list leaves the stored list and the grid unchanged, so a failed
                // fetch shows nothing.
                if (basketList != null && basketList.size() > 0) {
                    mDashBoardBasketList = basketList;
                    getBasketData();
                }
            }

        });
    }


    /**
     * Each call appends another "IFD Basket" entry with id 0 to the stored list, so a fetched list
     * of 4 packs shows 5 tiles, and a second call on the same list would show the entry twice.
     */
    public void getBasketData() {
        if (mDashBoardBasketList != null && mDashBoardBasketList.size() > 0) {
            BucketList ifdBasket = new BucketList();
            ifdBasket.setInMFBSEModelPortfolioId(0);
            ifdBasket.setMFBSEModelPortfolioName("IFD Basket");
            mDashBoardBasketList.add(ifdBasket);
            customAdapter = new InvestmentPacksAdapter(getActivity(), mDashBoardBasketList, this);
            mInvestmentpacks.setAdapter(customAdapter);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null && getArguments().getString("from") != null) {
            from = getArguments().getString("from");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_inverstment_packs, container, false);
        initViews();
        callGetBasketData();
        return mRootView;
    }

    @Override
    public void onInvestmentPackSelected(BucketList bucketList) {
        Log.e("Bucket List selected ", bucketList.getMFBSEModelPortfolioName());
        // The dialog is shown only while the fragment has an activity to supply a fragment
        // manager.
        DialogFragment investmentPacksFragment = new InvestmentPacksPopupFragment(bucketList);
        if (getActivity() != null)
            investmentPacksFragment.show(getActivity().getSupportFragmentManager(), "alert");
    }

    @Override
    public void onClick(View view) {

        if (view.getId() == R.id.backBtn) {
            // getActivity returns null once the fragment is detached; the resulting exception is
            // printed and the tap ignored.
            try {
                getActivity().onBackPressed();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

    }
}
