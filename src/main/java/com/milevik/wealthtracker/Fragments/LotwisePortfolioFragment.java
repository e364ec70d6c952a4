/*
 * Shows one tab per lot-wise product loaded from LotWisePortfolioDAO, each tab backed by its own
 * LotwisePortfolioDataFragment page. onCreateView only binds views, and onResume does the rest: it
 * reloads the products, builds the pager adapter, wires the TabLayout to the ViewPager, and
 * applies custom tab views. The static pos keeps the last selected tab index across instances
 * until onDestroy clears it. The host calls filterData and getProductName to reach the page on
 * screen, and isTabChanged to learn whether the user switched tabs since its last call.
 */
package com.milevik.wealthtracker.Fragments;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.milevik.wealthtracker.Database.DAO.LotWisePortfolioDAO;
import com.milevik.wealthtracker.Models.LotWisePortfolio;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.Utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class LotwisePortfolioFragment extends Fragment {

    private View rootView;
    ViewPager viewPager;
    private TabLayout tabLayout;
    private int[] navIcons;
    private int[] navIconsActive;
    private ImageView ivBack;
    private TextView txtNotFound;
    private LinearLayout llTabContainer;
    List<LotWisePortfolio> portfolios = new ArrayList<>();
    private ArrayList<String> tabTitle = new ArrayList<String>();
    int selectedTab = 0, previousTab = 0;
    /**
     * Static, so the tab index outlives this fragment instance; initListner reselects it after
     * each rebuild and onDestroy sets it back to 0.
     */
    public static int pos = 0;

    public LotwisePortfolioFragment() {
        // Required empty public constructor
    }

    private void initListner() {
        try {
            ivBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        getActivity().onBackPressed();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // Both pos and selectedTab follow the newly selected tab; only selectedTab is
                    // cleared by isTabChanged.
                    pos = tab.getPosition();
                    selectedTab = tab.getPosition();
                    Log.d(">>>>>>>>>>>>", ">>>>>onTabSelected>>" + tab.getPosition());
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    previousTab = tab.getPosition();
                    Log.d(">>>>>>>>>>>>", ">>>>>onTabUnselected>>" + tab.getPosition());
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                    Log.d(">>>>>>>>>>>>", ">>>>>onTabReselected>>" + tab.getPosition());
                }
            });

            Log.d(">>>>>>>>>>>>", ">>>>>tabLayout.getTabAt(pos)>>" + pos);
            // Runs after setupWithViewPager has built the tabs, otherwise getTabAt would return
            // null; for example, pos 2 with three products brings back the third product's tab.
            TabLayout.Tab tab = tabLayout.getTabAt(pos);
            if (tab != null) tab.select();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initValues() {
        // Called from onResume, so the product list and every tab are rebuilt each time the
        // fragment resumes.
        portfolios = new LotWisePortfolioDAO().getTypesOfAssets(getActivity());
        if (portfolios != null && portfolios.size() > 0) {
            navIcons = new int[portfolios.size()];
            navIconsActive = new int[portfolios.size()];
            tabTitle.clear();
            for (int i = 0; i < portfolios.size(); i++) {
                LotWisePortfolio lotWisePortfolio = portfolios.get(i);
                // tabTitle is cleared before each rebuild; setupTabIcons reads it by tab index, so
                // its entries line up with the tabs.
                tabTitle.add(lotWisePortfolio.getProduct());
                navIcons[i] = R.drawable.ic_asset;
                navIconsActive[i] = R.drawable.ic_asset;
            }

            // Two or more products use scrollable tabs so long product names are not squeezed; a
            // single product gets one fixed tab spanning the width.
            if (portfolios.size() > 1) {
                tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
            } else {
                tabLayout.setTabMode(TabLayout.MODE_FIXED);
            }

            // The adapter must be set before setupWithViewPager, which builds the tabs from the
            // adapter's page count and titles.
            setupViewPager(viewPager);

            tabLayout.setTabTextColors(getResources().getColorStateList(R.color.white));
            tabLayout.setupWithViewPager(viewPager);
            // setupWithViewPager recreates the tabs from the adapter, so the custom views are
            // applied only after it.
            setupTabIcons();

            // The first child of the TabLayout holds the tab views; when it is a LinearLayout, a
            // white 25 by 1 drawable is drawn between neighbouring tabs with no padding.
            View childAt = tabLayout.getChildAt(0);
            if (childAt instanceof LinearLayout) {
                LinearLayout vg = (LinearLayout) childAt;
                vg.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
                GradientDrawable gd = new GradientDrawable();
                gd.setColor(getResources().getColor(R.color.white));
                gd.setSize(25, 1);
                vg.setDividerPadding(0);
                vg.setDividerDrawable(gd);
            }

            llTabContainer.setVisibility(View.VISIBLE);
            txtNotFound.setVisibility(View.GONE);

            // Listeners are attached in both branches, so ivBack always has a click handler.
            initListner();
        } else {
            llTabContainer.setVisibility(View.GONE);
            // With no products, only the not-found text is shown, and no adapter or tabs are set
            // up.
            txtNotFound.setVisibility(View.VISIBLE);
            initListner();
        }
    }

    private void initViews() {
        viewPager = rootView.findViewById(R.id.viewPager);
        tabLayout = rootView.findViewById(R.id.tlLotwisePortfolio);
        ivBack = rootView.findViewById(R.id.ivBack);
        txtNotFound = rootView.findViewById(R.id.txtNotFound);
        llTabContainer = rootView.findViewById(R.id.llTabContainer);
    }

    /**
     * One nav_tab view per tab; the label and the icon both come from the product name at the same
     * index in tabTitle.
     */
    private void setupTabIcons() {
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            LinearLayout tabView = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.nav_tab, null);
            TextView tv = tabView.findViewById(R.id.nav_label);
            ImageView ivIcon = tabView.findViewById(R.id.nav_icon);
            tv.setText(tabTitle.get(i));
            Utils.setAssetImage(tabTitle.get(i), ivIcon);
            tabLayout.getTabAt(i).setCustomView(tabView);
        }
    }

    /**
     * Adds one page per product, in list order, titled with the product name, so page index, tab
     * index and portfolios index all match.
     */
    private void setupViewPager(ViewPager viewPager) {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());
        for (int i = 0; i < portfolios.size(); i++) {
            LotWisePortfolio lotWisePortfolio = portfolios.get(i);
            adapter.addFragment(LotwisePortfolioDataFragment.newInstance(lotWisePortfolio.getProduct()), lotWisePortfolio.getProduct());
        }
        viewPager.setAdapter(adapter);
    }

    /**
     * Passes the filter values to the page on screen; nothing happens when that page has not been
     * created yet or no products were loaded.
     */
    public void filterData(String securityName, String portfolio, boolean isUtlized, String productName, String folioNo, boolean purchaseVisible) {
        // FragmentPagerAdapter tags its pages "android:switcher:<pager id>:<position>"
        Fragment fragment = getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + viewPager.getCurrentItem());

        if (fragment != null) {
            if (portfolios != null && portfolios.size() > 0) {
                ((LotwisePortfolioDataFragment) fragment).getfilterParameter(securityName, portfolio, isUtlized, productName, folioNo, purchaseVisible);
            }
        }
    }

    public String getProductName() {
        // Looks up the visible page by the same tag scheme as filterData and asks it for its asset
        // name.
        Fragment fragment = getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + viewPager.getCurrentItem());

        return ((LotwisePortfolioDataFragment) fragment).getAssetName();
    }

    public boolean isTabChanged() {
        // True when the last selected index differs from the last unselected one, e.g. moving from
        // tab 0 to tab 2 gives 2 != 0 and so true; both are then reset to 0, so the next call
        // returns false until the tab changes again.
        boolean isTabChanged = (selectedTab != previousTab);
        selectedTab = 0;
        previousTab = 0;
        return isTabChanged;
    }

    public boolean showDownloadPDFIcon() {
        // Lets the host show its PDF icon only when at least one product was loaded.
        return (portfolios != null && portfolios.size() > 0) ? true : false;
    }

    @Override
    public void onResume() {
        super.onResume();
        initValues();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_lotwise_portfolio, container, false);
        try {
            // Only binds views here; all data work waits for onResume.
            initViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    /**
     * Holds the page fragments and their titles in two parallel lists that addFragment keeps
     * index-aligned; getPageTitle feeds the tab text that setupTabIcons then replaces with custom
     * views.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        private Fragment mCurrentFragment;

        public Fragment getCurrentFragment() {
            return mCurrentFragment;
        }

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            if (getCurrentFragment() != object) {
                mCurrentFragment = ((Fragment) object);
            }
            super.setPrimaryItem(container, position, object);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        Log.d(">>>>>>>>>>>>", ">>>>>onDetach>>");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the remembered tab so a fresh instance starts on the first product.
        pos = 0;
        Log.d(">>>>>>>>>>>>", ">>>>>onDestroy>>");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.d(">>>>>>>>>>>>", ">>>>>onDestroyView>>");
    }
}
