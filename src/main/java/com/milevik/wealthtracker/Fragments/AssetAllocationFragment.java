/*
 * Shows the portfolio summary screen. It loads asset-wise and product-wise summary rows through
 * their DAOs and lists them in one shared RecyclerView, and a two-page ViewPager picks which list
 * is shown, with a dot indicator and title that follow the page. initValues runs on every resume
 * to rebuild the pager, and it chooses the starting page from the current title text. Page changes
 * swap the RecyclerView adapter through setAssetData or setProductData, and tapping a row opens a
 * details or report fragment in the activity's main container with a back-stack entry. A showcase
 * guide starts after a delay from onViewCreated, or again from the info icon; it walks through the
 * screen's controls and flips the pager to the product page partway through.
 */
package com.milevik.wealthtracker.Fragments;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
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
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.milevik.wealthtracker.Adapter.AssetsWiseSummaryListingAdapter;
import com.milevik.wealthtracker.Adapter.ProductWiseSummaryListingAdapter;
import com.milevik.wealthtracker.Database.DAO.AssetWiseSummaryDAO;
import com.milevik.wealthtracker.Database.DAO.ProductWiseSummaryDAO;
import com.milevik.wealthtracker.Fragments.Reports.EquityHoldingFragment;
import com.milevik.wealthtracker.Fragments.Reports.StructuredProductReportFragment;
import com.milevik.wealthtracker.Models.AssetWiseSummary;
import com.milevik.wealthtracker.Models.ProductWiseSummary;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.Utils.Utils;
import com.milevik.wealthtracker.Constants.Common;

import java.util.ArrayList;

import uk.co.deanwild.materialshowcaseview.IShowcaseListener;
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseSequence;
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;
import uk.co.deanwild.materialshowcaseview.PrefsManager;
import uk.co.deanwild.materialshowcaseview.ShowcaseConfig;

/**
 * Asset row taps arrive here from AssetsWiseSummaryListingAdapter through onAssetClick. Product
 * row taps are handled by an anonymous listener built in setProductData instead.
 */
public class AssetAllocationFragment extends Fragment implements AssetsWiseSummaryListingAdapter.OnAssetClickListener {
    /**
     * Inflated once and then cached, so onCreateView hands back the same view tree each time and
     * the references bound in initViews stay pointing at it.
     */
    private View rootView;
    private TextView mTitle, noData;
    /**
     * xirrLayout is looked up in the host activity's layout, not in rootView. This fragment shows
     * it while resumed and hides it on pause.
     */
    private LinearLayout radioLayout, xirrLayout;
    /**
     * Rebuilt on every addBottomDots call; index 0 is the asset page and index 1 the product page.
     */
    private TextView[] dots;
    /**
     * One list serves both pages. Its adapter and layout manager are replaced whenever the
     * selected page changes or the guide flips pages.
     */
    private RecyclerView assetRv;
    private AssetsWiseSummaryListingAdapter mAdapter;
    private ProductWiseSummaryListingAdapter mProductAdapter;
    /**
     * A new manager is created on every adapter swap instead of reusing the previous one.
     */
    private LinearLayoutManager mAssetWiseLinearLayoutManager,mProductWiseLinearLayoutManager;
    private Context mContext;
    private FirebaseAnalytics mFirebaseAnalytics;
    private ViewPager mPager;
    private ScreenSlidePagerAdapter mPagerAdapter;
    /**
     * Both lists are reloaded from their DAOs on each initValues call. allData is also passed
     * whole to the asset details fragment as a serializable argument.
     */
    private ArrayList<AssetWiseSummary> allData;
    private ArrayList<ProductWiseSummary> allProductData;

    /**
     * Built by setGuidance; it stays null until the delayed guide or the info icon runs.
     */
    private MaterialShowcaseSequence mSequence;
    private ImageView mIvInfo;
    /**
     * Every showcase view created by setGuidance is kept here so onDestroyView can remove it from
     * the window. Entries accumulate across setGuidance calls.
     */
    private ArrayList<MaterialShowcaseView> mSequenceItemsList = new ArrayList<>();

    /**
     * Redraws the page indicator from scratch. It adds two bullet TextViews in the light colour
     * and then recolours the one at currentPage with the primary colour. currentPage must be 0 or
     * 1 to fit the fixed array; for example, onPageSelected(1) leaves the first dot light and
     * turns the second one primary.
     */
    private void addBottomDots(int currentPage) {
        dots = new TextView[2];

        // Clearing first stops repeated calls from stacking extra dots after the old ones.
        radioLayout.removeAllViews();
        for (int i = 0; i < dots.length; i++) {
            dots[i] = new TextView(getActivity());
            dots[i].setText(Html.fromHtml("&#8226;"));
            dots[i].setTextSize(25);
            dots[i].setPadding(0, 0, 10, 0);
            dots[i].setTextColor(getResources().getColor(R.color.lt_blue_txt));
            radioLayout.addView(dots[i]);
        }

        if (dots.length > 0)
            dots[currentPage].setTextColor(getResources().getColor(R.color.colorPrimary));
    }

    /**
     * Binds view references once, right after inflation. xirrLayout is found through the activity,
     * so this needs the activity's layout to be in place already.
     */
    private void initViews() {
        mTitle = rootView.findViewById(R.id.title);
        noData = rootView.findViewById(R.id.noData);
        radioLayout = rootView.findViewById(R.id.radioLayout);
        xirrLayout = getActivity().findViewById(R.id.xirrLayout);
        assetRv = rootView.findViewById(R.id.assetRv);
        mPager = rootView.findViewById(R.id.viewPager);
        mIvInfo = rootView.findViewById(R.id.ivInfo);
        assetRv.setFocusable(false);
    }

    /**
     * Builds and starts a showcase guide under the sequence id "AssetAllocDataGuidance". Steps run
     * in the order added: profile button, calendar, last-updated area, returns bar, pager, the
     * first asset row if it is laid out, page dots, pager again, list, and reports button. Several
     * targets are found through the activity rather than this fragment's view.
     */
    private void setGuidance() {
        ShowcaseConfig config = new ShowcaseConfig();
        config.setRenderOverNavigationBar(true);
        try {
            if (getActivity() != null) {
                // The id lets the library record that this guide was shown. The info icon clears
                // that record through PrefsManager with the same id before running the guide
                // again.
                mSequence = new MaterialShowcaseSequence(getActivity(), "AssetAllocDataGuidance");

                mSequence.setConfig(config);

                MaterialShowcaseView profileDetailsGuideLine = new MaterialShowcaseView.Builder(getActivity())
                        .setTarget(getActivity().findViewById(R.id.btn_add))
                        .setMaskColour(getActivity().getResources().getColor(R.color.help_bg_color))
                        .setSkipText(getActivity().getResources().getString(R.string.skip_txt))
                        .setContentText("View your Profile Details")
                        .setDismissOnTouch(true)
                        .useFadeAnimation()
                        .build();

                mSequence.addSequenceItem(profileDetailsGuideLine);

                mSequenceItemsList.add(profileDetailsGuideLine);

                MaterialShowcaseView calendarGuideLine = new MaterialShowcaseView.Builder(getActivity())
                        .setTarget(getActivity().findViewById(R.id.imgCalendar))
                        .setMaskColour(getActivity().getResources().getColor(R.color.help_bg_color))
                        .withRectangleShape()
                        .setSkipText(getActivity().getResources().getString(R.string.skip_txt))
                        .setContentText("View your portfolio based on Date Selected")
                        .setDismissOnTouch(true)
                        .useFadeAnimation()
                        .build();

                mSequence.addSequenceItem(calendarGuideLine);

                mSequenceItemsList.add(calendarGuideLine);

                MaterialShowcaseView actualValuation = new MaterialShowcaseView.Builder(getActivity())
                        .setTarget(getActivity().findViewById(R.id.last_updated_container))
                        .setMaskColour(getActivity().getResources().getColor(R.color.help_bg_color))
                        .withRectangleShape()
                        .setSkipText(getActivity().getResources().getString(R.string.skip_txt))
                        .setContentText("View last updated date")
                        .setDismissOnTouch(true)
                        .useFadeAnimation()
                        .build();

                mSequence.addSequenceItem(actualValuation);

                mSequenceItemsList.add(actualValuation);

                MaterialShowcaseView xirrViews = new MaterialShowcaseView.Builder(getActivity())
                        .setTarget(getActivity().findViewById(R.id.xirrLayout))
                        .setMaskColour(getActivity().getResources().getColor(R.color.help_bg_color))
                        .withRectangleShape()
                        .setSkipText(getActivity().getResources().getString(R.string.skip_txt))
                        .setContentText("Month,Quarterly & Yearly Porfolio Returns")
                        .setDismissOnTouch(true)
                        .useFadeAnimation()
                        .build();

                mSequence.addSequenceItem(xirrViews);

                mSequenceItemsList.add(xirrViews);

                MaterialShowcaseView assetAlloViewPager = new MaterialShowcaseView.Builder(getActivity())
                        .setTarget(mPager)
                        .setMaskColour(getActivity().getResources().getColor(R.color.help_bg_color))
                        .withRectangleShape()
                        .setSkipText(getActivity().getResources().getString(R.string.skip_txt))
                        .setContentText("Your Portfolio Valuation based on Assets held")
                        .setDismissOnTouch(true)
                        .useFadeAnimation()
                        .build();

                mSequence.addSequenceItem(assetAlloViewPager);

                mSequenceItemsList.add(assetAlloViewPager);

                // Only the first child row is targeted. If the list has no layout manager or no
                // laid-out child yet, this step is left out and the guide has one step fewer.
                if (assetRv != null && assetRv.getLayoutManager() != null) {
                    LinearLayout assetAlloList = (LinearLayout) assetRv.getLayoutManager().getChildAt(0);
                    if (assetAlloList != null) {
                        MaterialShowcaseView assetAlloListView = new MaterialShowcaseView.Builder(getActivity())
                                .setTarget(assetAlloList)
                                .setMaskColour(getActivity().getResources().getColor(R.color.help_bg_color))
                                .withRectangleShape()
                                .setSkipText(getActivity().getResources().getString(R.string.skip_txt))
                                .setContentText("Click to View your detailed Asset Allocation information")
                                .setDismissOnTouch(true)
                                .useFadeAnimation()
                                .build();

                        mSequence.addSequenceItem(assetAlloListView);

                        mSequenceItemsList.add(assetAlloListView);
                    }
                }

                // This local variable shadows the field of the same name, and its target is looked
                // up through the activity.
                MaterialShowcaseView radioLayout = new MaterialShowcaseView.Builder(getActivity())
                        .setTarget(getActivity().findViewById(R.id.radioLayout))
                        .setMaskColour(getActivity().getResources().getColor(R.color.help_bg_color))
                        .withRectangleShape()
                        .setSkipText(getActivity().getResources().getString(R.string.skip_txt))
                        .setContentText("Swipe to view Product wise Portfolio Performance")
                        .setListener(new IShowcaseListener() {
                            @Override
                            public void onShowcaseDisplayed(MaterialShowcaseView materialShowcaseView) {

                            }

                            // Dismissing the dots step moves the pager to page 1 and shows the
                            // product list. The next two steps then highlight the product page and
                            // its rows.
                            @Override
                            public void onShowcaseDismissed(MaterialShowcaseView materialShowcaseView) {
                                mPager.setCurrentItem(1);
                                setProductData();
                            }
                        })
                        .setDismissOnTouch(true)
                        .useFadeAnimation()
                        .build();

                mSequence.addSequenceItem(radioLayout);

                mSequenceItemsList.add(radioLayout);

                MaterialShowcaseView productAlloViewPager = new MaterialShowcaseView.Builder(getActivity())
                        .setTarget(mPager)
                        .setMaskColour(getActivity().getResources().getColor(R.color.help_bg_color))
                        .withRectangleShape()
                        .setSkipText(getActivity().getResources().getString(R.string.skip_txt))
                        .setContentText("Your Portfolio Valuation based on Products held")
                        .setDismissOnTouch(true)
                        .useFadeAnimation()
                        .build();

                mSequence.addSequenceItem(productAlloViewPager);

                mSequenceItemsList.add(productAlloViewPager);

                MaterialShowcaseView productAlloListView = new MaterialShowcaseView.Builder(getActivity())
                        .setTarget(assetRv)
                        .setMaskColour(getActivity().getResources().getColor(R.color.help_bg_color))
                        .withRectangleShape()
                        .setSkipText(getActivity().getResources().getString(R.string.skip_txt))
                        .setContentText("Click to View your detailed Product Allocation information")
                        .setDismissOnTouch(true)
                        .useFadeAnimation()
                        .build();

                mSequence.addSequenceItem(productAlloListView);

                mSequenceItemsList.add(productAlloListView);

                MaterialShowcaseView reports = new MaterialShowcaseView.Builder(getActivity())
                        .setTarget(getActivity().findViewById(R.id.fab))
                        .setMaskColour(getActivity().getResources().getColor(R.color.help_bg_color))
                        .withRectangleShape()
                        .setSkipText(getActivity().getResources().getString(R.string.skip_txt))
                        .setContentText("Click to Navigate to Reports. \n Drag to Place Anywhere in the App")
                        .setDismissOnTouch(true)
                        .useFadeAnimation()
                        .build();


                mSequence.addSequenceItem(reports);
                mSequenceItemsList.add(reports);

                // Once the library has recorded the id as shown, starting again shows nothing
                // until the record is reset.
                mSequence.start();

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called from every onResume. It reloads both summaries, then either shows the empty message
     * or builds a new asset adapter and a new pager adapter. Afterwards it restores the page from
     * the title text and wires the info icon.
     */
    public void initValues() {
        // The casts require both DAOs to return ArrayList instances. Both DAOs are given the
        // activity as their context.
        allProductData = (ArrayList<ProductWiseSummary>) new ProductWiseSummaryDAO().getRawAllProductWiseData(getActivity());
        allData = (ArrayList<AssetWiseSummary>) new AssetWiseSummaryDAO().getRawAllAssetwiseData(getActivity());
        Utils.setScreenToFirebase(getActivity(), "Asset Allocation Fragment");

        // The empty state needs both lists to be non-null and empty; in every other case the pager
        // branch runs.
        if (allProductData != null  && allProductData.size() == 0 && allData != null && allData.size() == 0) {
            noData.setVisibility(View.VISIBLE);
            mPager.setVisibility(View.GONE);
        } else {
            noData.setVisibility(View.GONE);
            mPager.setVisibility(View.VISIBLE);
            mAdapter = new AssetsWiseSummaryListingAdapter(allData, getActivity(), this);
            assetRv.setHasFixedSize(true);
            mAssetWiseLinearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            assetRv.setLayoutManager(mAssetWiseLinearLayoutManager);
            assetRv.setAdapter(mAdapter);
            xirrLayout.setVisibility(View.VISIBLE);
            // The child fragment manager makes the page fragments belong to this fragment rather
            // than to the activity.
            mPagerAdapter = new ScreenSlidePagerAdapter(this.getChildFragmentManager());
            // The asset page is added whenever either list is non-empty, so the product page
            // always sits at index 1. The product page is added only for a non-empty product list.
            if ((allData != null && allData.size() > 0) || (allProductData != null && allProductData.size() > 0)) {
                mPagerAdapter.addFragments(new AssetWiseAllocationFragment());
            }
            if (allProductData != null && allProductData.size()>0) {
                mPagerAdapter.addFragments(new ProductWiseAllocationFragment());
            }

            mPager.setAdapter(mPagerAdapter);

            // Keeps the dots, title and list in step with the page. Page 0 shows assets, and any
            // other index shows products.
            mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                @Override
                public void onPageSelected(int i) {
                    addBottomDots(i);
                    if (i == 0) {
                        mTitle.setText("Asset Allocation");
                        setAssetData();
                    } else {
                        mTitle.setText("Product Allocation");
                        setProductData();
                    }
                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });
            // Marks the first dot, since no page-change callback has fired yet for the new
            // adapter.
            addBottomDots(0);
        }
        // mTitle's text is both the visible heading and the record of the last selected page.
        // onPageSelected sets it, and this check restores that page on the next resume. ViewPager
        // clamps a request for page 1 down to 0 when the adapter has only one page.
        if (mTitle.getText().toString().equalsIgnoreCase("Asset Allocation")) {
            mPager.setCurrentItem(0);
        } else {
            mPager.setCurrentItem(1);
        }
        // Clears the stored shown flag for the guide and returns to the asset page with the asset
        // list, so the early steps match the list on screen. It then rebuilds and starts the
        // guide.
        mIvInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PrefsManager mPrefsManager = new PrefsManager(getContext(), "AssetAllocDataGuidance");
                mPrefsManager.resetShowcase();

                if (mPager.getCurrentItem() == 1) {
                    mPager.setCurrentItem(0);
                    setAssetData();
                }
                setGuidance();
            }
        });
    }

    /**
     * Puts the given fragment into the activity's mainContainer and records it on the back stack
     * under its class name, so Back returns to this screen.
     */
    void replaceFragment(Fragment fragment) {
        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.mainContainer, fragment);
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        ft.addToBackStack(fragment.getClass().getName());
        ft.commit();
    }

    /**
     * The tapped index is passed twice: through the static AssetAllocationDetailsFragment.pos and
     * as POSITION in the arguments. The asset name and the full asset list go with it.
     */
    @Override
    public void onAssetClick(int pos, AssetWiseSummary data) {
        AssetAllocationDetailsFragment.pos = pos;
        Bundle mBundle = new Bundle();
        mBundle.putInt("POSITION", pos);
        mBundle.putString("ASSET", data.getName());
        mBundle.putSerializable("ASSET_DATA_LIST", allData);
        Fragment tabFragment = new AssetAllocationDetailsFragment();
        tabFragment.setArguments(mBundle);
        replaceFragment(tabFragment);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    /**
     * When the fragment comes back from the back stack, the cached view is returned and initViews
     * is skipped. The lists are then refilled by onResume.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_asset_allocation, container, false);
            initViews();
        }
        return rootView;
    }

    /**
     * Removes every showcase view built so far from the window, so guide overlays do not outlive
     * this fragment's view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mSequence != null && mSequenceItemsList != null && !mSequenceItemsList.isEmpty()) {
            for (MaterialShowcaseView materialShowcaseView : mSequenceItemsList) {
                materialShowcaseView.removeFromWindow();
            }
        }
    }

    /**
     * xirrLayout lives in the activity, so it is hidden here and shown again in onResume.
     */
    @Override
    public void onPause() {
        super.onPause();
        xirrLayout.setVisibility(View.GONE);
    }

    /**
     * Reloading here means data changed on a pushed screen is shown again after returning with
     * Back.
     */
    @Override
    public void onResume() {
        super.onResume();
        xirrLayout.setVisibility(View.VISIBLE);
        initValues();
    }

    /**
     * Starts the guide after Common.GUIDANCE_DELAY instead of at once. The asset-row step is only
     * added if the list has laid out a child by the time setGuidance runs.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                setGuidance();
            }
        }, Common.GUIDANCE_DELAY);
    }

    /**
     * Builds a new asset adapter and layout manager over the current allData. It runs when page 0
     * is selected and before the guide is replayed.
     */
    public void setAssetData() {
        mAdapter = new AssetsWiseSummaryListingAdapter(allData, getActivity(), this);
        assetRv.setHasFixedSize(true);
        mAssetWiseLinearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        assetRv.setLayoutManager(mAssetWiseLinearLayoutManager);
        assetRv.setAdapter(mAdapter);
    }

    /**
     * Swaps the shared list to product rows. A tap is routed by the row's product label: SP, PMS,
     * Equity and Debt are exact, case-insensitive matches tested first. After those come
     * case-sensitive substring tests for MF or Mutual Fund(s), Alternate(s), Cash, REITs, Linked
     * Debenture and Derivative. The first match wins, and a label matching none of them does
     * nothing. For example, "Equity MF" fails the exact Equity test and opens the mutual fund
     * report.
     */
    public void setProductData() {
        mProductAdapter = new ProductWiseSummaryListingAdapter(allProductData, getActivity(), new ProductWiseSummaryListingAdapter.OnAssetClickListener() {
            @Override
            public void onAssetClick(int pos, ProductWiseSummary data) {
                // Structured products set the static pos and pass POSITION and the product label,
                // following the same pattern as the asset details path.
                if(data.getProduct().equalsIgnoreCase("SP")) {
                    AssetAllocationDetailsFragment.pos = pos;
                    Bundle mBundle = new Bundle();
                    mBundle.putInt("POSITION", pos);
                    mBundle.putString("ASSET", data.getProduct());
                    Fragment tabFragment = new StructuredProductReportFragment();
                    tabFragment.setArguments(mBundle);
                    replaceFragment(tabFragment);
                } else if(data.getProduct().equalsIgnoreCase("PMS")) {
                    // The PMS summary is always opened with "Equity", whatever the row.
                    Fragment fragment =  PMSSummaryFragment.newInstance("Equity");
                    replaceFragment(fragment);
                }else if(data.getProduct().equalsIgnoreCase("Equity")) {
                    Fragment fragment = new EquityHoldingFragment();
                    replaceFragment(fragment);
                }  else if(data.getProduct().equalsIgnoreCase("Debt")){
                    Fragment fragment = new BondFragment();
                    replaceFragment(fragment);
                }
                else if(data.getProduct().contains("MF")||data.getProduct().contains("Mutual Funds")||data.getProduct().contains("Mutual Fund")) {
                    Fragment fragment = new MFHoldingReportFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("asset","Equity");
                    fragment.setArguments(bundle);
                    replaceFragment(fragment);
                }
                else if(data.getProduct().contains("Alternate")||data.getProduct().contains("Alternates")) {
                    Fragment fragment = new AssetAllocationDetailsInner1Fragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("asset","Equity");
                    fragment.setArguments(bundle);
                    replaceFragment(fragment);
                }
                else if(data.getProduct().contains("Cash")){
                    Fragment fragment = new CashSummaryFragment();
                    replaceFragment(fragment);
                }
                else if(data.getProduct().contains("REITs")){
                    Fragment fragment = new REITSFragment();
                    replaceFragment(fragment);
                }
                else if(data.getProduct().contains("Linked Debenture")){
                    Fragment fragment = new LinkedDebenturesFragment();
                    replaceFragment(fragment);
                }
                else if(data.getProduct().contains("Derivative")){
                    // Derivatives open the reports tab fragment at index 2.
                    Fragment fragment = ReportsTabFragment.newInstance(2);
                    replaceFragment(fragment);
                }

            }
        });
        assetRv.setHasFixedSize(true);
        mProductWiseLinearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        assetRv.setLayoutManager(mProductWiseLinearLayoutManager);
        assetRv.setAdapter(mProductAdapter);
    }

    /**
     * Holds page fragments in insertion order: position n returns the nth fragment added, and the
     * count is however many were added. A new instance is created on each initValues call.
     */
    private class ScreenSlidePagerAdapter extends FragmentStatePagerAdapter {
        private ArrayList<Fragment> fragments = new ArrayList<>();

        public ScreenSlidePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Must be called before the adapter is handed to the pager. ViewPager expects
         * notifyDataSetChanged if the count changes after that.
         */
        public void addFragments(Fragment data) {
            fragments.add(data);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }
}
