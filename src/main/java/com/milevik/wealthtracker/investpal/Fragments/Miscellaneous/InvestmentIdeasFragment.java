package com.milevik.wealthtracker.investpal.Fragments.Miscellaneous;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.Adapter.InvestmentIdeasAdapter;
import com.milevik.wealthtracker.investpal.Models.DashboardBanner;

import java.util.ArrayList;

/**
 * This fragment prepared for list of investment ideas.
 *
 */

public class InvestmentIdeasFragment extends Fragment {

    private View mRootView;
    private RecyclerView mRvList;
    private TextView mTitle, mTvTitle;
    private ArrayList<DashboardBanner> mDashboardBannerList;
    private ImageView mBackBtn;
    private Context mContext;
    private boolean mFromDashBoard;
    private OnDownloadListener mOnDownloadClickListener;
    private InvestmentIdeasAdapter mRvAdapter;

    public InvestmentIdeasFragment() {
    }

    /*Initialize Header View*/
    private void init() {
        View headerView = mRootView.findViewById(R.id.toolbar);
        // The header and the toolbar inside it share the id toolbar, so their saved states would
        // clash when the view is restored; the header keeps none.
        headerView.setSaveFromParentEnabled(false);
        mTvTitle = (TextView) mRootView.findViewById(R.id.tv_investment_ideas);
        mRvList = (RecyclerView) mRootView.findViewById(R.id.rv_investment_ideas);
        mBackBtn = (ImageView) mRootView.findViewById(R.id.backBtn);
        mTitle = (TextView) mRootView.findViewById(R.id.title);
        mTitle.setText("INVESTMENTS IDEAS");
        // LinearLayoutManager orientation: 1 is vertical, 0 is horizontal; the dashboard shows the
        // ideas as a horizontal strip.
        int orientation = 1;
        // From the dashboard the inline title is shown and the toolbar hidden; otherwise the
        // toolbar with its back button takes its place.
        if (mFromDashBoard) {
            orientation = 0;
            mTvTitle.setVisibility(View.VISIBLE);
            headerView.setVisibility(View.GONE);
        } else {
            mTvTitle.setVisibility(View.GONE);
            headerView.setVisibility(View.VISIBLE);
        }
        mRvList.setLayoutManager(new LinearLayoutManager(mContext, orientation, false));
        mRvAdapter = new InvestmentIdeasAdapter(mContext, mDashboardBannerList,
                mFromDashBoard, new InvestmentIdeasAdapter.OnObjClickListener() {
            @Override
            public void onObjClick(DashboardBanner investmentIdeasItem) {
                if (mOnDownloadClickListener != null)
                    mOnDownloadClickListener.onDownloadClick(investmentIdeasItem);
            }

        });
        mRvList.setAdapter(mRvAdapter);
    }

    /*Bind All Listeners here */
    private void setListeners() {
        /*Back arrow click listener */
        mBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    getActivity().onBackPressed();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The arguments are cleared below once read, so a recreated fragment takes the list and
        // the mode from its saved state.
        if (savedInstanceState != null) {
            mDashboardBannerList = savedInstanceState.getParcelableArrayList("bannerList");
            mFromDashBoard = savedInstanceState.getBoolean("fromDashBoard");
        }

        /*Below all data is being fetched from the fragment arguments*/
        if (getArguments() != null && getArguments().get("bannerList") != null) {
            ArrayList<DashboardBanner> dashboardBannerList;
            // A null list leaves mDashboardBannerList null, and the adapter receives it as is.
            if ((dashboardBannerList = getArguments().getParcelableArrayList("bannerList")) != null) {
                mDashboardBannerList = dashboardBannerList;
            }
            if (getArguments().get("fromDashBoard") != null)
                mFromDashBoard = getArguments().getBoolean("fromDashBoard");

            /*Once fetched all data need to clear bundle*/
            getArguments().clear();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelableArrayList("bannerList", mDashboardBannerList);
        outState.putBoolean("fromDashBoard", mFromDashBoard);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_investment_layout, container, false);
        // init and setListeners look up views in mRootView, so they run only after inflation
        // succeeds.
        if (mRootView != null) {
            /**Initialize Header View*/
            init();
            /*Bind All Listeners here */
            setListeners();
        }
        return mRootView;
    }

    /**
     * Keeps the listener for item clicks; a fragment made with the no-argument constructor, as
     * when it is recreated, has none, and an item click then does nothing.
     */
    public InvestmentIdeasFragment(OnDownloadListener onDownloadListener) {
        this.mOnDownloadClickListener = onDownloadListener;
    }

    /**
     * Serves as call back in case of any event occurs
     */
    public interface OnDownloadListener {
        /*on download click */
        void onDownloadClick(DashboardBanner banner);
    }
}
