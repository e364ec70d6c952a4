package com.milevik.wealthtracker.Fragments.Reports;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.milevik.wealthtracker.Adapter.SPListingAdapter;
import com.milevik.wealthtracker.Database.DAO.AlternatePMSSPHoldingDAO;
import com.milevik.wealthtracker.Models.AlternatePMSSPHolding;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.Utils.Utils;
import com.milevik.wealthtracker.Constants.Common;

import java.util.ArrayList;
import java.util.List;

import uk.co.deanwild.materialshowcaseview.MaterialShowcaseSequence;
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;
import uk.co.deanwild.materialshowcaseview.PrefsManager;
import uk.co.deanwild.materialshowcaseview.ShowcaseConfig;

/**
 * Structured product holdings: one tab per asset class that holds them, each listing that class's
 * holdings. The "ASSET" argument names the tab shown first; a product name that is no asset class
 * (such as "SP" from the product list) shows the first tab.
 */
public class StructuredProductReportFragment extends Fragment implements View.OnClickListener {
    private View rootView;
    private ImageView ivBack, mIvInfo, ivPDF;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private String asset = "";
    private String reportName = "SP Summary";
    private MaterialShowcaseSequence mSequence;
    private ArrayList<MaterialShowcaseView> mSequenceItemsList = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null && getArguments().getString("ASSET") != null) {
            asset = getArguments().getString("ASSET");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_sp_holding_report, container, false);
        initViews();
        initValues();
        return rootView;
    }

    private void initViews() {
        ivBack = rootView.findViewById(R.id.ivBack);
        mIvInfo = rootView.findViewById(R.id.ivInfo);
        ivPDF = rootView.findViewById(R.id.ivPDF);
        tabLayout = rootView.findViewById(R.id.tlMorningStar);
        viewPager = rootView.findViewById(R.id.viewPager);
        ivBack.setOnClickListener(this);
        mIvInfo.setOnClickListener(this);
        ivPDF.setOnClickListener(this);
    }

    private void initValues() {
        Utils.setScreenToFirebase(getActivity(), "Structured Product Report Fragment");
        List<AlternatePMSSPHolding> assets = new AlternatePMSSPHoldingDAO().getTypesOfAssets(getActivity(), "SP");
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());
        int selected = 0;
        for (int i = 0; i < assets.size(); i++) {
            String assetClass = assets.get(i).getAssetClass();
            Bundle bundle = new Bundle();
            bundle.putString("ASSET", assetClass);
            SPHoldingDataFragment page = new SPHoldingDataFragment();
            page.setArguments(bundle);
            adapter.addFragment(page, assetClass);
            if (assetClass != null && assetClass.equalsIgnoreCase(asset)) {
                selected = i;
            }
        }
        tabLayout.setTabMode(assets.size() > 1 ? TabLayout.MODE_SCROLLABLE : TabLayout.MODE_FIXED);
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setCurrentItem(selected);
    }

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

    private void setGuidance() {
        if (getActivity() == null) {
            return;
        }
        ShowcaseConfig config = new ShowcaseConfig();
        config.setRenderOverNavigationBar(true);
        mSequence = new MaterialShowcaseSequence(getActivity(), "SPHoldingGuidance");
        mSequence.setConfig(config);
        addGuidanceItem(ivBack, "Click here to go back");
        addGuidanceItem(tabLayout, "Structured product holdings by asset class");
        addGuidanceItem(ivPDF, "Download Structured Product Holding Report");
        mSequence.start();
    }

    private void addGuidanceItem(View target, String text) {
        MaterialShowcaseView item = new MaterialShowcaseView.Builder(getActivity())
                .setTarget(target)
                .withRectangleShape()
                .setMaskColour(getActivity().getResources().getColor(R.color.help_bg_color))
                .setSkipText(getActivity().getResources().getString(R.string.skip_txt))
                .setContentText(text)
                .setDismissOnTouch(true)
                .useFadeAnimation()
                .build();
        mSequence.addSequenceItem(item);
        mSequenceItemsList.add(item);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivBack) {
            getActivity().onBackPressed();
        } else if (v.getId() == R.id.ivInfo) {
            new PrefsManager(getContext(), "SPHoldingGuidance").resetShowcase();
            setGuidance();
        } else if (v.getId() == R.id.ivPDF) {
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                Utils.downloadPDF(getActivity(), reportName, null);
            } else {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, Common.STORAGE_PERMISSIONS);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == Common.STORAGE_PERMISSIONS && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            Utils.downloadPDF(getActivity(), reportName, null);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        for (MaterialShowcaseView materialShowcaseView : mSequenceItemsList) {
            materialShowcaseView.removeFromWindow();
        }
    }

    class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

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
    }

    /**
     * One tab: the structured products of the asset class named by "ASSET", or a not-found
     * message when there are none.
     */
    public static class SPHoldingDataFragment extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.fragment_pms_summary_data, container, false);
            RecyclerView rvAssets = view.findViewById(R.id.rvAssets);
            TextView txtNotFound = view.findViewById(R.id.txtNotFound);
            String assetClass = getArguments() != null ? getArguments().getString("ASSET") : null;
            List<AlternatePMSSPHolding> list = new AlternatePMSSPHoldingDAO().getPMSSUMMERYData(getActivity(), "SP", assetClass);
            if (list != null && list.size() > 0) {
                rvAssets.setLayoutManager(new LinearLayoutManager(getActivity()));
                rvAssets.setAdapter(new SPListingAdapter(new ArrayList<>(list)));
                rvAssets.setVisibility(View.VISIBLE);
                txtNotFound.setVisibility(View.GONE);
            } else {
                rvAssets.setVisibility(View.GONE);
                txtNotFound.setVisibility(View.VISIBLE);
            }
            return view;
        }
    }
}
