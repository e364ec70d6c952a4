package com.milevik.wealthtracker.Fragments;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.milevik.wealthtracker.Database.DAO.MFHoldingDAO;
import com.milevik.wealthtracker.Models.MFHolding;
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
 * Mutual fund holdings: one tab per asset class that holds funds, each an
 * MFHoldingReportDataFragment. The "asset" argument names the tab shown first; the pages read it
 * as "ASSET".
 */
public class MFHoldingReportFragment extends Fragment implements View.OnClickListener {
    private View rootView;
    private ImageView ivBack, mIvInfo, ivPDF;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private String asset = "";
    private String reportName = "MF Summary";
    private MaterialShowcaseSequence mSequence;
    private ArrayList<MaterialShowcaseView> mSequenceItemsList = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null && getArguments().getString("asset") != null) {
            asset = getArguments().getString("asset");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_mf_holding_report, container, false);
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
        Utils.setScreenToFirebase(getActivity(), "MF Holding Report Fragment");
        List<MFHolding> assets = new MFHoldingDAO().getDistinctAssets(getActivity());
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());
        int selected = 0;
        for (int i = 0; i < assets.size(); i++) {
            String assetClass = assets.get(i).getAssetClass();
            Bundle bundle = new Bundle();
            bundle.putString("ASSET", assetClass);
            MFHoldingReportDataFragment page = new MFHoldingReportDataFragment();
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
        mSequence = new MaterialShowcaseSequence(getActivity(), "MFHoldingGuidance");
        mSequence.setConfig(config);
        addGuidanceItem(ivBack, "Click here to go back");
        addGuidanceItem(tabLayout, "Mutual fund holdings by asset class");
        addGuidanceItem(ivPDF, "Download Mutual Fund Holding Report");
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
            new PrefsManager(getContext(), "MFHoldingGuidance").resetShowcase();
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
}
