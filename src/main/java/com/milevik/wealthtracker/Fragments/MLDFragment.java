package com.milevik.wealthtracker.Fragments;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.milevik.wealthtracker.Adapter.MLDAdapter;
import com.milevik.wealthtracker.Database.DAO.MLDDAO;
import com.milevik.wealthtracker.Models.MLD;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.Utils.Utils;
import com.milevik.wealthtracker.databinding.FragmentMLDBinding;
import com.milevik.wealthtracker.Constants.Common;

import java.util.ArrayList;
import java.util.List;

import uk.co.deanwild.materialshowcaseview.MaterialShowcaseSequence;
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;
import uk.co.deanwild.materialshowcaseview.PrefsManager;
import uk.co.deanwild.materialshowcaseview.ShowcaseConfig;

/**
 * Screen listing MLD holdings in an expandable list, with a PDF download of the linked debenture
 * report. Any "isFrom" argument (set by LinkedDebentureTabAdapter) hides the title bar.
 */
public class MLDFragment extends Fragment implements View.OnClickListener {
    private FragmentMLDBinding binding;
    private String reportName = "Linked Debt Summary";
    private List<MLD> allMLDData;
    private MaterialShowcaseSequence mSequence;
    private ArrayList<MaterialShowcaseView> mSequenceItemsList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMLDBinding.inflate(inflater, container, false);
        if (getArguments() != null && getArguments().get("isFrom") != null) {
            binding.titleView.setVisibility(View.GONE);
        }
        binding.backBtnmld.setOnClickListener(this);
        binding.ivInfomld.setOnClickListener(this);
        binding.ivPDFmld.setOnClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        Utils.setScreenToFirebase(getActivity(), "MLD Fragment");
        allMLDData = new MLDDAO().getMLDData(getActivity());
        if (allMLDData != null && allMLDData.size() > 0) {
            binding.nomlddata.setVisibility(View.GONE);
            binding.mldview.setVisibility(View.VISIBLE);
            binding.mldview.setLayoutManager(new LinearLayoutManager(getActivity()));
            binding.mldview.setAdapter(new MLDAdapter(allMLDData, getActivity()));
        } else {
            binding.nomlddata.setVisibility(View.VISIBLE);
            binding.mldview.setVisibility(View.GONE);
        }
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
        mSequence = new MaterialShowcaseSequence(getActivity(), "MLDHoldingGuidance");
        mSequence.setConfig(config);
        addGuidanceItem(binding.backBtnmld, "Click here to go back");
        if (binding.mldview.getLayoutManager() != null && binding.mldview.getLayoutManager().getChildAt(0) != null) {
            addGuidanceItem(binding.mldview.getLayoutManager().getChildAt(0), "Click to View Details");
        }
        addGuidanceItem(binding.ivPDFmld, "Download Linked Debentures Report");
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
        if (v.getId() == R.id.backBtnmld) {
            getActivity().onBackPressed();
        } else if (v.getId() == R.id.ivInfomld) {
            new PrefsManager(getContext(), "MLDHoldingGuidance").resetShowcase();
            setGuidance();
        } else if (v.getId() == R.id.ivPDFmld) {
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
}
