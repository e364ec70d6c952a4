/*
 * Hosts a tab strip and a ViewPager of allocation pages backed by MFAllocationPagerAdapter.
 * onCreateView binds the tabs to the pager and gives them custom views from the adapter. It then
 * registers a listener that restyles tabs as they gain or lose selection, and finally selects the
 * third tab. The pager is kept in a public static field so pages can switch tabs themselves.
 */
package com.milevik.wealthtracker.investpal.Fragments.MFAllocation;

import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.Adapter.MFAllocationPagerAdapter;

import java.util.Objects;

public class MFAllocationFragment extends Fragment {

    private Context mContext;
    View rootView;
    private MFAllocationPagerAdapter mMFAllocPagerAdapter;
    TabLayout tabLayout;
    /**
     * Static, so it holds the pager from the most recent onCreateView; AssetWiseMFFragment reads
     * it, and it is null until this fragment has created its view.
     */
    public static ViewPager viewPager;

    /**
     * Gives tabs 0 to 2 the adapter's custom views; Objects.requireNonNull throws if any of those
     * tabs is missing. The selection listener reads these views, so this must run before any tab
     * is selected.
     */
    private void setTabIcons() {
        Objects.requireNonNull(tabLayout.getTabAt(0)).setCustomView(
                mMFAllocPagerAdapter.getTabView(0, mContext));

        Objects.requireNonNull(tabLayout.getTabAt(1)).setCustomView(
                mMFAllocPagerAdapter.getTabView(1, mContext));

        Objects.requireNonNull(tabLayout.getTabAt(2)).setCustomView(
                mMFAllocPagerAdapter.getTabView(2, mContext));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_mfallocation, container, false);
        tabLayout = rootView.findViewById(R.id.tabLayout);
        mMFAllocPagerAdapter = new MFAllocationPagerAdapter(getChildFragmentManager(), mContext);

        tabLayout.addTab(tabLayout.newTab().setText(getResources().getString(R.string.assetwise)));
        tabLayout.addTab(tabLayout.newTab().setText(getResources().getString(R.string.amc_wise)));
        tabLayout.addTab(tabLayout.newTab().setText("Client's AUM (Rs)"));
        viewPager = rootView.findViewById(R.id.viewpager);

        // Ties the tab strip to the pager so tab taps and page swipes stay in step.
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setAdapter(mMFAllocPagerAdapter);
        // Keeps one page on either side of the visible page in memory.
        viewPager.setOffscreenPageLimit(1);
        // Runs after the adapter is set and before the listener is registered, since the listener
        // styles these custom views.
        setTabIcons();


        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();

                View view = tab.getCustomView();
                LinearLayout tabContainer = view.findViewById(R.id.dashboard_tab);
                TextView title = view.findViewById(R.id.title);
                ImageView icon = view.findViewById(R.id.img);
                View top_border = view.findViewById(R.id.top_border);
                // Selected style: red background and top border, white title and icon tint, raised
                // with elevation 10.
                tabContainer.setBackgroundColor(ContextCompat.getColor(mContext, R.color.jm_red));
                title.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                icon.setColorFilter(ContextCompat.getColor(mContext, R.color.white), android.graphics.PorterDuff.Mode.SRC_IN);
                top_border.setBackgroundColor(ContextCompat.getColor(mContext, R.color.jm_red));

                // Keeps the pager on the same index as the selected tab.
                viewPager.setCurrentItem(tab.getPosition());
                tabContainer.setElevation(10f);

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                LinearLayout tabContainer = view.findViewById(R.id.dashboard_tab);
                TextView title = view.findViewById(R.id.title);
                ImageView icon = view.findViewById(R.id.img);
                View top_border = view.findViewById(R.id.top_border);
                // Unselected style: white background, black title and icon, primary-dark top
                // border and no elevation.
                tabContainer.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
                title.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                icon.setColorFilter(ContextCompat.getColor(mContext, R.color.black), android.graphics.PorterDuff.Mode.SRC_IN);
                top_border.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorPrimaryDark));
                tabContainer.setElevation(0.0f);

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }


        });
        // Done after the listener is registered, so onTabSelected styles tab 2 and moves the pager
        // to the third page, while the previously selected tab gets the unselected styling.
        if (tabLayout.getTabAt(2) != null)
            tabLayout.getTabAt(2).select();

        return rootView;
    }

}
