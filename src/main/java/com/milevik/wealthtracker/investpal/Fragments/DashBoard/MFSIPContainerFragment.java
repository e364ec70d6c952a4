/*
 * Hosts a row of mutual-fund tabs (SIP, AMC, asset class, asset category, rating, sector,
 * security) above a content frame. Each tab click goes through resetSelection. It first paints
 * every tab as unselected, then highlights the chosen one, sets the header text and swaps a
 * freshly built child fragment into the frame. SIP is the default: an empty or unmatched type
 * selects it, and setup calls it with "". The header view and the dashboard data are held in
 * static fields, so they are shared by every instance and overwritten by whichever instance was
 * created last.
 */
package com.milevik.wealthtracker.investpal.Fragments.DashBoard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.Models.DashboardData;

public class MFSIPContainerFragment extends Fragment implements View.OnClickListener {
    private View root_view;
    /**
     * These tab views are bound in initValue. They must be set before resetSelection runs, because
     * it restyles all of them on every call.
     */
    private TextView mSipTitle, mAmcTitle, mAssetClassTitle, mAssetCategoryTitle, mRatingTitle, mSectorTitle, mSecurityTitle;
    /**
     * The type keys are compared case-insensitively in resetSelection, so "amc" selects the same
     * tab as "AMC".
     */
    private String mAMCType = "AMC";
    private String mAssetClassType = "AssetClass";
    private String mAssetCategoryType = "AssetCategory";
    private String mRatingType = "Rating";
    private String mSectorType = "Sector";
    private String mSecurityType = "Security";
    private ImageView mBackBtn;
    /**
     * mTitle is static and is assigned in onCreateView before initValue runs, which writes "MF -
     * SIP" into it. Swapping those two calls would use an unset or stale view.
     */
    public static TextView mTitle;
    /**
     * mObjDashboard is static and is filled from the arguments in setListeners each time the view
     * is created.
     */
    public static DashboardData mObjDashboard;

    private void initValue() {
        mSipTitle = root_view.findViewById(R.id.sipTitle);
        mAmcTitle = root_view.findViewById(R.id.amcTitle);
        mAssetClassTitle = root_view.findViewById(R.id.assetClassTitle);
        mAssetCategoryTitle = root_view.findViewById(R.id.assetCategoryTitle);
        mRatingTitle = root_view.findViewById(R.id.ratingTitle);
        mSectorTitle = root_view.findViewById(R.id.sectorTitle);
        mSecurityTitle = root_view.findViewById(R.id.securityTitle);
        mTitle.setText("MF - SIP");
    }

    public static MFSIPContainerFragment newInstance(DashboardData objDashboard) {
        MFSIPContainerFragment mfsipContainerFragment = new MFSIPContainerFragment();
        Bundle args = new Bundle();
        args.putSerializable("objDashboard", objDashboard);
        mfsipContainerFragment.setArguments(args);
        return mfsipContainerFragment;

    }

    /**
     * Every tab is reset before one is highlighted, so exactly one tab looks selected after each
     * call. Unselected, the SIP tab uses the right_shadow drawable; selected, it clears the
     * background and uses a solid red colour instead of the round_rect_select drawable used by the
     * other tabs.
     */
    private void resetSelection(String type) {
        mSipTitle.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.right_shadow));
        mSipTitle.setTextColor(getResources().getColor(R.color.textcolor));
        mAmcTitle.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.round_rect_unselect));
        mAmcTitle.setTextColor(getResources().getColor(R.color.textcolor));
        mAssetClassTitle.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.round_rect_unselect));
        mAssetClassTitle.setTextColor(getResources().getColor(R.color.textcolor));
        mAssetCategoryTitle.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.round_rect_unselect));
        mAssetCategoryTitle.setTextColor(getResources().getColor(R.color.textcolor));
        mRatingTitle.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.round_rect_unselect));
        mRatingTitle.setTextColor(getResources().getColor(R.color.textcolor));
        mSectorTitle.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.round_rect_unselect));
        mSectorTitle.setTextColor(getResources().getColor(R.color.textcolor));
        mSecurityTitle.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.round_rect_unselect));
        mSecurityTitle.setTextColor(getResources().getColor(R.color.textcolor));
        if (type.equalsIgnoreCase(mAMCType)) {
            mTitle.setText("MF - AMC");
            mAmcTitle.setBackground(getResources().getDrawable(R.drawable.round_rect_select));
            mAmcTitle.setTextColor(getResources().getColor(R.color.white));
            MFAMCFragment mFAMCFragment = new MFAMCFragment();
            addFragment(mFAMCFragment);
        } else if (type.equalsIgnoreCase(mAssetClassType)) {
            mTitle.setText("MF - ASSET");
            mAssetClassTitle.setBackground(getResources().getDrawable(R.drawable.round_rect_select));
            mAssetClassTitle.setTextColor(getResources().getColor(R.color.white));
            MFAssetClassFragment mFAssetClassFragment = new MFAssetClassFragment();
            addFragment(mFAssetClassFragment);
        } else if (type.equalsIgnoreCase(mAssetCategoryType)) {
            mTitle.setText("MF - CATEGORY");
            mAssetCategoryTitle.setBackground(getResources().getDrawable(R.drawable.round_rect_select));
            mAssetCategoryTitle.setTextColor(getResources().getColor(R.color.white));
            MFSipAssetCategoryFragment mFAssetCategoryFragment = new MFSipAssetCategoryFragment();
            addFragment(mFAssetCategoryFragment);
        } else if (type.equalsIgnoreCase(mRatingType)) {
            mTitle.setText("MF - RATING");
            mRatingTitle.setBackground(getResources().getDrawable(R.drawable.round_rect_select));
            mRatingTitle.setTextColor(getResources().getColor(R.color.white));
            MfRatingFragment mfRatingFragment = new MfRatingFragment();
            addFragment(mfRatingFragment);

        } else if (type.equalsIgnoreCase(mSectorType)) {
            mTitle.setText("MF - SECTOR");
            mSectorTitle.setBackground(getResources().getDrawable(R.drawable.round_rect_select));
            mSectorTitle.setTextColor(getResources().getColor(R.color.white));
            MFSectorFragment mFSectorFragment = new MFSectorFragment();
            addFragment(mFSectorFragment);
        } else if (type.equalsIgnoreCase(mSecurityType)) {
            mTitle.setText("MF - SECURITY");
            mSecurityTitle.setBackground(getResources().getDrawable(R.drawable.round_rect_select));
            mSecurityTitle.setTextColor(getResources().getColor(R.color.white));
            MFSecurityrFragment mFSecurityrFragment = new MFSecurityrFragment();
            addFragment(mFSecurityrFragment);
        } else {
            mTitle.setText("MF - SIP");
            mSipTitle.setBackground(null);
            mSipTitle.setBackgroundColor(getResources().getColor(R.color.jm_red));
            mSipTitle.setTextColor(getResources().getColor(R.color.white));

            MFSIPFragment mFSIPFragment = new MFSIPFragment();
            addFragment(mFSIPFragment);
        }
    }

    private void setListeners() {
        // The dashboard data is read before the first resetSelection call, so it is already set
        // when the default SIP fragment is created.
        mObjDashboard = (DashboardData) getArguments().getSerializable("objDashboard");
        resetSelection("");
        mAmcTitle.setOnClickListener(this);
        mAssetClassTitle.setOnClickListener(this);
        mAssetCategoryTitle.setOnClickListener(this);
        mRatingTitle.setOnClickListener(this);
        mSectorTitle.setOnClickListener(this);
        mSecurityTitle.setOnClickListener(this);
        mSipTitle.setOnClickListener(this);
        mBackBtn.setOnClickListener(this);
    }


    /**
     * The replacement runs on the activity's fragment manager rather than a child manager, and it
     * is not added to the back stack. Back therefore leaves the screen instead of stepping through
     * tabs. The tag is the current back-stack entry count as text, e.g. "2" when two entries
     * exist. commit is asynchronous, so the new fragment appears after the transaction is
     * executed.
     */
    public void addFragment(Fragment fragment) {
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.frameLayoutMfContainer, fragment,
                Integer.toString(getActivity().getSupportFragmentManager().getBackStackEntryCount()));
        fragmentTransaction.commit();
    }


    /**
     * Every tab click builds a new child fragment, even when the tapped tab is already selected.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.amcTitle) {
            resetSelection(mAMCType);
        } else if (view.getId() == R.id.assetClassTitle) {
            resetSelection(mAssetClassType);
        } else if (view.getId() == R.id.assetCategoryTitle) {
            resetSelection(mAssetCategoryType);
        } else if (view.getId() == R.id.ratingTitle) {
            resetSelection(mRatingType);
        } else if (view.getId() == R.id.sectorTitle) {
            resetSelection(mSectorType);
        } else if (view.getId() == R.id.securityTitle) {
            resetSelection(mSecurityType);
        } else if (view.getId() == R.id.sipTitle) {
            resetSelection("");
        } else if (view.getId() == R.id.backBtn) {
            // Back is passed to the activity. Any exception thrown there, including a null
            // activity after detaching, is caught and printed instead of crashing.
            try {
                getActivity().onBackPressed();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        root_view = inflater.inflate(
                R.layout.fragment_mfsipcontainer, container, false);
        // mTitle and mBackBtn are bound here rather than in initValue. initValue uses mTitle, and
        // setListeners attaches a listener to mBackBtn.
        mTitle = root_view.findViewById(R.id.title);
        mBackBtn = root_view.findViewById(R.id.backBtn);
        initValue();
        setListeners();
        return root_view;
    }
}
