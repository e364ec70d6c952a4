/*
 * Builds a tabbed pager with one RealizeGainLossReportDataFragment page per distinct asset class
 * from RealizeGainLossDAO, and passes each page its asset through the ASSET argument. On each
 * resume, initValues rebuilds the tabs, the pages and the custom tab views, and then initListner
 * wires the back button and selects the tab at pos. filterData and getAssetName find the page at
 * the current pager position by its FragmentPagerAdapter tag, then forward the filter to it or
 * read its asset. showDownloadPDFIcon reports whether any asset exists.
 */
package com.milevik.wealthtracker.Fragments;

import android.annotation.SuppressLint;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.milevik.wealthtracker.Database.DAO.RealizeGainLossDAO;
import com.milevik.wealthtracker.Models.RealizedGainLossM;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.Utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class RealizeGainLossReportFragment extends Fragment {
    private static final String TAG = "RealizeGainLossReportFragment";

    ViewPager viewPager;
    private TabLayout tabLayout;
    private int[] navIcons;
    private int[] navIconsActive;
    /**
     * Read by initListner, which selects this tab after the tabs are rebuilt; 0 is the first
     * asset.
     */
    public int pos = 0;
    private ArrayList<String> tabTitle = new ArrayList<>();
    private ImageView ivBack;
    private View rootView;
    /**
     * Null until initValues runs on the first resume; showDownloadPDFIcon reads its size.
     */
    List<RealizedGainLossM> assetList = null;


    public RealizeGainLossReportFragment() {
        // Required empty public constructor
    }

    private void initListner() {
        try {
            ivBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // Back is passed to the host activity, and any failure, such as having no
                        // attached activity, is only logged.
                        getActivity().onBackPressed();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            // Runs after initValues in onResume, so the tabs already exist; an index outside the
            // tab range gives null, and no tab is selected.
            TabLayout.Tab tab = tabLayout.getTabAt(pos);
            if (tab != null) {
                tab.select();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //get the distinct asset list
    private void initValues() {
        assetList = new RealizeGainLossDAO().getDistinctAssets(getActivity());

        // Both icon arrays are sized to the asset count and filled with the same drawable in the
        // loop below.
        navIcons = new int[assetList.size()];
        navIconsActive = new int[assetList.size()];

        // Two or more assets make the tabs scroll; one asset or none are laid out fixed across the
        // width.
        if (assetList.size() > 1) {
            tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        } else {
            tabLayout.setTabMode(TabLayout.MODE_FIXED);
        }
        // A new adapter and new pages are built on every resume, using the child manager so the
        // pages belong to this fragment.
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager());
        String asset = "";
        // Cleared so the titles line up one to one with the newly added pages, because
        // setupTabIcons reads tabTitle by tab position.
        tabTitle.clear();
        for (int i = 0; i < assetList.size(); i++) {
            asset = assetList.get(i).getmAssetClass();
            tabTitle.add(asset);

            Bundle bundle = new Bundle();
            bundle.putString("ASSET", asset);
            Fragment RealizeGainLossReportDataFragment = new RealizeGainLossReportDataFragment();
            RealizeGainLossReportDataFragment.setArguments(bundle);
            viewPagerAdapter.addFragment(RealizeGainLossReportDataFragment, asset);

            navIcons[i] = R.drawable.ic_asset;
            navIconsActive[i] = R.drawable.ic_asset;
        }


        viewPager.setAdapter(viewPagerAdapter);
        tabLayout.setTabTextColors(getResources().getColorStateList(R.color.white));
        // setupWithViewPager creates one tab per page from getPageTitle, so it must follow
        // setAdapter; setupTabIcons then replaces each tab's view.
        tabLayout.setupWithViewPager(viewPager);
        setupTabIcons();


        // The TabLayout's first child is the strip that holds the tabs; when it is a LinearLayout,
        // a white 25 by 1 pixel divider is drawn between tabs.
        View root = tabLayout.getChildAt(0);
        if (root instanceof LinearLayout) {
            ((LinearLayout) root).setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(getResources().getColor(R.color.white));
            drawable.setSize(25, 1);
            ((LinearLayout) root).setDividerPadding(0);
            ((LinearLayout) root).setDividerDrawable(drawable);
        }

    }

    private void initViews() {
        viewPager = rootView.findViewById(R.id.viewPager);
        tabLayout = rootView.findViewById(R.id.tlMorningStar);
        ivBack = rootView.findViewById(R.id.ivBack);
    }


    public void filterData(String filterOption, String selectedYear, boolean isCustomMonthSelected,
                           String dateGt, String dateLt, boolean isListingFromDB) {
        // FragmentPagerAdapter tags its pages as "android:switcher:<pager id>:<position>"
        RealizeGainLossReportDataFragment realizeGainLossReportDataFragment = (RealizeGainLossReportDataFragment) getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + viewPager.getCurrentItem());
            // Only the page at the current position is refreshed, and the other pages keep their
            // rows; isListingFromDB becomes that page's isAllSelected, so true loads every row and
            // ignores the dates.
            realizeGainLossReportDataFragment.getfilterParameter(filterOption, selectedYear, isCustomMonthSelected, dateGt, dateLt,isListingFromDB);
    }

    public boolean showDownloadPDFIcon() {
        // True when at least one asset class exists, which also means there is at least one tab.
        return assetList.size() > 0;
    }

    public String getAssetName() {
        RealizeGainLossReportDataFragment realizeGainLossReportDataFragment = (RealizeGainLossReportDataFragment) getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + viewPager.getCurrentItem());
        // Returns the current page's asset, which stays empty until that page has resumed.
        return realizeGainLossReportDataFragment.getAssetName();
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.fragment_realize_gain_loss_report, container, false);
        rootView = mView;
        try {
            initViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mView;
    }

    @Override
    public void onResume() {
        super.onResume();
        initValues();
        initListner();
    }

    private void setupTabIcons() {
        int tabCount = tabLayout.getTabCount();
        for (int i = 0; i < tabCount; i++) {
            LayoutInflater layoutInflater = LayoutInflater.from(getActivity());
            // Inflated without a parent because setCustomView attaches it to the tab.
            @SuppressLint("InflateParams") LinearLayout relativeLayout = (LinearLayout) layoutInflater.inflate(R.layout.nav_tab, null);

            TextView tabTextView = relativeLayout.findViewById(R.id.nav_label);
            ImageView tabIconImg = relativeLayout.findViewById(R.id.nav_icon);
            // The label and icon come from tabTitle at the tab's index, which initValues fills in
            // page order.
            tabTextView.setText(tabTitle.get(i));
            Utils.setAssetImage(tabTitle.get(i), tabIconImg);
            tabLayout.getTabAt(i).setCustomView(relativeLayout);
        }
    }

    /**
     * Keeps pages in the order addFragment was called, so position i maps to the i-th fragment and
     * the i-th title.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {

        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();
        /**
         * The page the pager last reported as primary; setPrimaryItem updates it each time the
         * shown page changes.
         */
        private Fragment mCurrentFragment;

        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }


        @Override
        public Fragment getItem(int position) {
            // Returns the prebuilt instance; FragmentPagerAdapter calls this only when the manager
            // has no fragment with that position's tag yet.
            return mFragmentList.get(position);
        }

        public Fragment getCurrentFragment() {
            return mCurrentFragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }

        @Override
        public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            if (getCurrentFragment() != object) {
                mCurrentFragment = ((Fragment) object);
            }
            super.setPrimaryItem(container, position, object);
        }
    }
}
