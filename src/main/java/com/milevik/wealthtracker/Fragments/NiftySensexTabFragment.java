/*
 * Hosts a two-tab screen whose pages come from NiftySensexTabAdapter inside a ViewPager. The first
 * tab is labelled Sensex and the second Nifty. onCreateView inflates the layout, and initViews
 * then binds the views, adds the tabs and adapter, and wires listeners in both directions:
 * choosing a tab moves the pager, and a page change selects the matching tab. The back image calls
 * DashboardActivity.backfromnavigationdrawer_screens, and setAdapterPosition lets a caller switch
 * pages once the views exist.
 */
package com.milevik.wealthtracker.Fragments;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.milevik.wealthtracker.Activity.DashboardActivity;
import com.milevik.wealthtracker.Adapter.NiftySensexTabAdapter;
import com.milevik.wealthtracker.R;

public class NiftySensexTabFragment extends Fragment implements  View.OnClickListener {

    private View mRootView;
    private ImageView ivBack;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private NiftySensexTabAdapter niftySensexTabAdapter;
    /**
     * Page passed to setCurrentItem in initializingTab. It is -1 on the first view creation, and a
     * later recreation of the view reuses the value last given to setAdapterPosition.
     */
    private int position = -1;
    private ImageView mIvInfo;


    /**
     * Dims the screen behind a popup by adding FLAG_DIM_BEHIND with dimAmount 0.7 to its window
     * parameters. From API 23 the window's layout parameters sit on the content view's parent, and
     * below that on the content view itself. The popup must already be showing so that the chosen
     * view carries WindowManager.LayoutParams for the cast.
     */
    public static void dimBehind(PopupWindow popupWindow) {

        View container;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            container = (View) popupWindow.getContentView().getParent();
        } else {
            container = popupWindow.getContentView();
        }

        WindowManager wm = (WindowManager) popupWindow.getContentView().getContext().getSystemService(Context.WINDOW_SERVICE);
        WindowManager.LayoutParams p = (WindowManager.LayoutParams) container.getLayoutParams();
        p.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        p.dimAmount = 0.7f;
        wm.updateViewLayout(container, p);

    }

    private void initViews() {

        ivBack = (ImageView) mRootView.findViewById(R.id.ivBack);
        tabLayout = (TabLayout) mRootView.findViewById(R.id.tabLayout);
        viewPager = (ViewPager) mRootView.findViewById(R.id.viewPager);
        initializingTab();
        tabLayout.getSelectedTabPosition();
        mIvInfo=(ImageView) mRootView.findViewById(R.id.ivInfo);
            mIvInfo.setOnClickListener(this);

        // Keep the selected tab in step with the pager
        final ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // Page i maps to tab i because the adapter is created with the tab count.
                tabLayout.getTabAt(i).select();

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        };
        viewPager.setOnPageChangeListener(onPageChangeListener);

        // Posting waits until the pager is attached and laid out, then selects the tab for the
        // current page so tab and page agree from the start.
        viewPager.post(new Runnable() {
            @Override
            public void run() {
                onPageChangeListener.onPageSelected(viewPager.getCurrentItem());
            }
        });
    }

    // Initializing tab
    private void initializingTab() {
        ivBack.setOnClickListener( new View.OnClickListener(){
            public void onClick(View v) {
                DashboardActivity.backfromnavigationdrawer_screens();
            }
        });
        // Tab order fixes page order: index 0 is Sensex, 1 is Nifty, and the adapter receives the
        // resulting tab count of 2.
        tabLayout.addTab(tabLayout.newTab().setText(getResources().getString(R.string.Sensex)));
        tabLayout.addTab(tabLayout.newTab().setText(getResources().getString(R.string.Nifty)));
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        niftySensexTabAdapter = new NiftySensexTabAdapter(getActivity(), getChildFragmentManager(), tabLayout.getTabCount());
        viewPager.setAdapter(niftySensexTabAdapter);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // With the default position of -1, ViewPager clamps the request to page 0.
        viewPager.setCurrentItem(position);
    }

    /**
     * Stores the requested position in the fragment's arguments under the key "position".
     */
    public static NiftySensexTabFragment newInstance(final int position) {
        NiftySensexTabFragment fragment = new NiftySensexTabFragment();
        Bundle args = new Bundle();
        args.putInt("position", position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        mRootView = inflater.inflate(R.layout.fragment_nifty_sensex_tab,
                container, false);
        initViews();

        return mRootView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Before onCreateView has bound the pager this does nothing, so the position is neither stored
     * nor applied.
     */
    public void setAdapterPosition(int position) {
        if (viewPager != null) {
            this.position = position;
            viewPager.setCurrentItem(position);
        }
    }
    @Override
    public void onClick(View view) {}
}
