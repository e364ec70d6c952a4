/*
 * Shows one tab per asset-wise summary row loaded from the database, and each tab hosts an
 * AssetAllocationDetailsDataFragment that gets the asset name under "ASSET". onCreateView inflates
 * the layout and binds the views. onResume then reloads the list, builds a new pager adapter,
 * links the tabs, and selects the tab at the stored position; initValues must run before
 * initListner because the tabs must exist before one can be selected by index. A guidance tour
 * over the back button, the tab strip and, if available, the first row of the current page's list
 * starts after a delay once the view is created, and again when the info icon is tapped.
 */
package com.milevik.wealthtracker.Fragments;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.milevik.wealthtracker.Database.DAO.AssetWiseSummaryDAO;
import com.milevik.wealthtracker.Models.AssetWiseSummary;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.Constants.Common;

import java.util.ArrayList;
import java.util.List;

import uk.co.deanwild.materialshowcaseview.MaterialShowcaseSequence;
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;
import uk.co.deanwild.materialshowcaseview.PrefsManager;
import uk.co.deanwild.materialshowcaseview.ShowcaseConfig;

public class AssetAllocationDetailsFragment extends Fragment {

    private ImageView ivBack, mIvInfo;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    public static int pos;
    private String assets = "";
    private View rootView;
    /**
     * Index of the tab selected on each resume. It is set from the "POSITION" argument or from
     * setAdapterPosition and stays 0 otherwise.
     */
    private int position;
    /**
     * Replaced with fresh DAO rows on every resume; setupViewPager reads it to build the pages.
     */
    private ArrayList<AssetWiseSummary> mList = new ArrayList<>();

    private MaterialShowcaseSequence mSequence;
    /**
     * Collects each showcase view that setGuidance adds to a sequence, so onDestroyView can detach
     * them from the window.
     */
    private ArrayList<MaterialShowcaseView> mSequenceItemsList = new ArrayList<>();


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // getInt returns 0 for a missing key, so a missing argument and a value of -1 both
            // leave position at 0; "POSITION" = 2 gives position 2.
            if (getArguments().getInt("POSITION") != -1) {
                position = getArguments().getInt("POSITION");
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_asset_allocation_details, container, false);
        // If binding fails, the stack trace is printed and the inflated view is still returned,
        // with some view fields possibly null.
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
        initListner();
    }

    /**
     * This method is made to initialize the value from the database, bundle, etc..
     */
    private void initValues() {
        AssetWiseSummaryDAO dao = new AssetWiseSummaryDAO();
        // The cast requires the DAO to return an actual ArrayList instance.
        mList = (ArrayList<AssetWiseSummary>) dao.getRawAllAssetwiseData(getActivity());

        // Two or more asset classes get scrollable tabs; zero or one gets fixed tabs.
        if (mList.size() > 1) {
            tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        } else {
            tabLayout.setTabMode(TabLayout.MODE_FIXED);
        }

        // A new adapter on every resume rebuilds all pages from the freshly loaded list.
        setupViewPager(viewPager);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.white));

    }

    /**
     * This method is made to initialize the listner
     */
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
            // getTabAt returns null when position is past the last tab, and that exception lands
            // in the outer catch, so the info-icon listener below is not registered.
            tabLayout.getTabAt(position).select();

            mIvInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clears the seen-state stored under the same id the sequence uses, so
                    // setGuidance shows the tour again even after it was completed.
                    PrefsManager prefsManager = new PrefsManager(getContext(), "Asset2ndLevelGuidance");
                   prefsManager.resetShowcase();

                    setGuidance();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * This method is made to initialize the views
     */
    private void initViews() {
        viewPager = (ViewPager) rootView.findViewById(R.id.viewPager);
        tabLayout = (TabLayout) rootView.findViewById(R.id.tlMorningStar);
        ivBack = (ImageView) rootView.findViewById(R.id.ivBack);
        mIvInfo = rootView.findViewById(R.id.ivInfo);

    }

    /**
     * Keeps page fragments and their titles in two parallel lists, so index i in both lists
     * describes page i.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();
        /**
         * Last fragment the pager reported as its primary page; setGuidance reads it to find the
         * visible list.
         */
        private Fragment mCurrentFragment;

        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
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
            // Updates the reference only when the primary page actually changes.
            if (getCurrentFragment() != object)
                mCurrentFragment = ((Fragment) object);
            super.setPrimaryItem(container, position, object);
        }

        public Fragment getCurrentFragment() {
            return mCurrentFragment;
        }
    }

    private void setupViewPager(ViewPager viewPager) {
        // The child fragment manager makes the page fragments belong to this fragment rather than
        // to the activity.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());
        for (int i = 0; i < mList.size(); i++) {
            AssetWiseSummary assets = mList.get(i);
            Bundle bundle = new Bundle();
            // The asset name is both the page's argument and its tab title.
            bundle.putString("ASSET", assets.getName());
            AssetAllocationDetailsDataFragment tabFragobj = new AssetAllocationDetailsDataFragment();
            tabFragobj.setArguments(bundle);
            adapter.addFragment(tabFragobj, assets.getName());
        }

        viewPager.setAdapter(adapter);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The delay gives the pager time to lay out its first page, so the tour can target a row
        // of its list.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                setGuidance();
            }
        }, Common.GUIDANCE_DELAY);

    }

    /**
     * Ignored while the view is not created (viewPager null), so position keeps its old value and
     * onResume selects that tab instead.
     */
    public void setAdapterPosition(int currentItem) {
        if (viewPager != null) {
            position = currentItem;
            viewPager.setCurrentItem(position);
        }
    }

    private void setGuidance() {

        ShowcaseConfig config = new ShowcaseConfig();
        config.setRenderOverNavigationBar(true);

        if (getActivity() != null) {
            // With an id, the library shows the sequence only once until the stored state for that
            // id is reset, as the info-icon handler does.
            mSequence = new MaterialShowcaseSequence(getActivity(), "Asset2ndLevelGuidance");

            mSequence.setConfig(config);
            MaterialShowcaseView view1 = new MaterialShowcaseView.Builder(getActivity())
                    .setTarget(ivBack)
                    .withRectangleShape()
                    .setMaskColour(getActivity().getResources().getColor(R.color.help_bg_color))
                    .setSkipText(getActivity().getResources().getString(R.string.skip_txt))
                    .setContentText("Click here to go back")
                    .setDismissOnTouch(true)
                    .useFadeAnimation()
                    .build();


            mSequence.addSequenceItem(view1);
            mSequenceItemsList.add(view1);

            MaterialShowcaseView view2 = new MaterialShowcaseView.Builder(getActivity())
                    .setTarget(tabLayout)
                    .withRectangleShape()
                    .setMaskColour(getActivity().getResources().getColor(R.color.help_bg_color))
                    .setSkipText(getActivity().getResources().getString(R.string.skip_txt))
                    .setContentText("Different Asset Classes")
                    .setDismissOnTouch(true)
                    .useFadeAnimation()
                    .build();
            mSequence.addSequenceItem(view2);
            mSequenceItemsList.add(view2);

            // The third step is added only when the current page's list already has a laid-out
            // first child; otherwise the tour has two steps. The cast requires that row's root
            // view to be a LinearLayout.
            ViewPagerAdapter adapter = ((ViewPagerAdapter) viewPager.getAdapter());
            if (adapter != null) {
                AssetAllocationDetailsDataFragment fragment = (AssetAllocationDetailsDataFragment) adapter.getCurrentFragment();
                if (fragment != null && fragment.rvAssets != null) {
                    if ((fragment.rvAssets.getLayoutManager()) != null) {
                        LinearLayout child = (LinearLayout) fragment.rvAssets.getLayoutManager().getChildAt(0);
                        if (child != null) {
                            MaterialShowcaseView view3 = new MaterialShowcaseView.Builder(getActivity())
                                    .setTarget(child)
                                    .withRectangleShape()
                                    .setMaskColour(getActivity().getResources().getColor(R.color.help_bg_color))
                                    .setSkipText(getActivity().getResources().getString(R.string.skip_txt))
                                    .setContentText("Click to View Details")
                                    .setDismissOnTouch(true)
                                    .useFadeAnimation()
                                    .build();
                            mSequence.addSequenceItem(view3);
                            mSequenceItemsList.add(view3);
                        }
                    }
                }
            }

            mSequence.start();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the tour overlays so they do not stay on the window after this fragment's view
        // is gone.
        if (mSequence != null && mSequenceItemsList != null && !mSequenceItemsList.isEmpty()) {
            for (MaterialShowcaseView materialShowcaseView : mSequenceItemsList) {
                materialShowcaseView.removeFromWindow();
            }
        }
    }
}
