/*
 * Shows ELD records from the local database in an expandable list, along with back, PDF-download
 * and info buttons. onCreateView finds the views and hides the title bar when the fragment's
 * arguments include isFrom. Each onResume reloads the records and the permission preferences, then
 * attaches the click listeners. A showcase guide runs after a delay posted from onViewCreated and
 * covers the back button, the first list card when one is laid out, and the PDF button;
 * onDestroyView removes its overlays. The storage-permission flow finishes in chkPermission,
 * onRequestPermissionsResult or onActivityResult, and each ends in the same report download.
 */
package com.milevik.wealthtracker.Fragments;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milevik.wealthtracker.Adapter.ExpandableELDAdapter;
import com.milevik.wealthtracker.Database.DAO.ELDDAO;
import com.milevik.wealthtracker.Models.ELD;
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
 * One onClick method handles the back, PDF and info image views, told apart by their ids.
 */
public class ELDFragment extends Fragment implements View.OnClickListener {
    private View rootView;
    private RecyclerView rvELDs;
    /**
     * Title handed to Utils.downloadPDF by every download path.
     */
    private String reportName = "Linked Debt Summary";
    /**
     * Loaded in setELDAdapter, which runs from onResume, and read by chkPermission to tell a first
     * ask from a later one.
     */
    private SharedPreferences permissionStatus;

    private TextView noelddata;
    /**
     * Set on each resume from ELDDAO; it may be null, which the adapter setup treats the same as
     * empty.
     */
    private List<ELD> allELDData;
    private ImageView mIvInfo;
    private MaterialShowcaseSequence mSequence;

    private ImageView ivBack;
    private ImageView ivPDF;
    private boolean isFirst = true;
    /**
     * Every overlay built by setGuidance is kept here so onDestroyView can take it off the window.
     * The list grows with each run of the guide.
     */
    private ArrayList<MaterialShowcaseView> mSequenceItemsList = new ArrayList<MaterialShowcaseView>();
    private LinearLayout titleView;


    // this function is used for guidance...
    private void setGuidance() {

        ShowcaseConfig config = new ShowcaseConfig();
        config.setRenderOverNavigationBar(true);

        if (getActivity() != null) {
            // The key names the library's stored shown-once state. onClick resets the same key, so
            // the two strings must match for the info button to replay the guide.
            mSequence = new MaterialShowcaseSequence(getActivity(), "BondHoldingGuidance");
            mSequence.setConfig(config);

            MaterialShowcaseView view1 = new MaterialShowcaseView.Builder(getActivity())
                    .setTarget(ivBack)
                    .withRectangleShape()
                    .setMaskColour(getActivity().getResources().getColor(R.color.help_bg_color))
                    .setSkipText(getActivity().getResources().getString(R.string.skip_txt))
                    .setContentText("Click here to go back").setDismissOnTouch(true).useFadeAnimation().build();
            mSequence.addSequenceItem(view1);
            mSequenceItemsList.add(view1);

            // The card step is added only when the list already has a laid-out first child. With
            // no data, or before layout, it is skipped and the guide has two steps. The cast
            // expects each row's root view to be a CardView.
            if (rvELDs.getLayoutManager() != null) {
                CardView childAt = (CardView) rvELDs.getLayoutManager().getChildAt(0);
                if (childAt != null) {
                    MaterialShowcaseView view4 = new MaterialShowcaseView.Builder(getActivity()).setTarget(childAt).withRectangleShape().setMaskColour(getActivity().getResources().getColor(R.color.help_bg_color)).setSkipText(getActivity().getResources().getString(R.string.skip_txt)).setContentText("Click to View Details").setDismissOnTouch(true).useFadeAnimation().build();
                    mSequence.addSequenceItem(view4);
                    mSequenceItemsList.add(view4);
                }
            }

            MaterialShowcaseView view6 = new MaterialShowcaseView.Builder(getActivity())
                    .setTarget(ivPDF)
                    .withRectangleShape()
                    .setMaskColour(getActivity().getResources().getColor(R.color.help_bg_color))
                    .setSkipText(getActivity().getResources().getString(R.string.skip_txt))
                    .setContentText("Download Linked Debentures Report").setDismissOnTouch(true).useFadeAnimation().build();
            mSequence.addSequenceItem(view6);
            mSequenceItemsList.add(view6);


            // Shows the steps in the order they were added. Once completed under this key, the
            // library will not show the sequence again until the key is reset.
            mSequence.start();
        }
    }

    /**
     * If write access is already granted, the report downloads at once. Otherwise: when a
     * rationale is due, it requests again; when the stored flag shows an earlier ask and no
     * rationale is due, the system will not prompt, so a dialog points to app settings; else this
     * is the first ask, so it requests.
     */
    public void chkPermission() {
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

            if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, Common.STORAGE_PERMISSIONS);
            } else if (permissionStatus.getBoolean(Manifest.permission.WRITE_EXTERNAL_STORAGE, false)) {
                android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getActivity());
                builder.setTitle("Need Storage Permission");
                builder.setMessage("This app needs storage permission to download report.");
                builder.setPositiveButton("Grant", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                        // Opens this app's details page in system settings. The return lands in
                        // onActivityResult under the same request code.
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.fromParts("package", getActivity().getPackageName(), null);
                        intent.setData(uri);
                        startActivityForResult(intent, Common.STORAGE_PERMISSIONS);

                        Toast.makeText(getActivity(), "Go to Permissions to Grant Storage", Toast.LENGTH_LONG).show();
                    }
                });
                builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                builder.show();
            } else {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, Common.STORAGE_PERMISSIONS);
            }

            // Written after every denied branch, so the first call takes the plain request branch
            // and later calls can reach the settings dialog.
            SharedPreferences.Editor editor = permissionStatus.edit();
            editor.putBoolean(Manifest.permission.WRITE_EXTERNAL_STORAGE, true);
            editor.commit();
        } else {
            Utils.downloadPDF(getActivity(), reportName, null);
        }
    }

    /**
     * resultCode is ignored; the permission is checked directly, so a grant made in settings
     * triggers the download.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Common.STORAGE_PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                Utils.downloadPDF(getActivity(), reportName, null);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivPDF) {
            chkPermission();
        } else if (v.getId() == R.id.ivBack) {
            try {
                getActivity().onBackPressed();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (v.getId() == R.id.ivInfo) {
            // Clears the stored shown-once state so the sequence built next will display.
            new PrefsManager(getContext(), "BondHoldingGuidance").resetShowcase();
            setGuidance();
        }
    }

    /**
     * Listeners are not attached here; onResume attaches them after the data and preferences load.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_eld, container, false);

        try {
            initViews();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (mSequence != null) {
            if (mSequenceItemsList != null && !mSequenceItemsList.isEmpty()) {
                for (MaterialShowcaseView obj : mSequenceItemsList) {
                    obj.removeFromWindow();
                }
            }
        }
    }

    /**
     * Reached after either requestPermissions call in chkPermission. An empty grantResults array
     * falls through without downloading.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == Common.STORAGE_PERMISSIONS) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Utils.downloadPDF(getActivity(), reportName, null);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading first also sets permissionStatus, which chkPermission reads, before the PDF
        // button gets its listener.
        initValues();
        initListner();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The guide runs after Common.GUIDANCE_DELAY on the main looper. By then the list may have
        // laid out a first card for the card step.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                setGuidance();
            }
        }, Common.GUIDANCE_DELAY);

    }

    private void initViews() {
        titleView = (LinearLayout) rootView.findViewById(R.id.titleView);
        rvELDs = (RecyclerView) rootView.findViewById(R.id.rvELDs);
        ivBack = (ImageView) rootView.findViewById(R.id.ivBack);
        ivPDF = (ImageView) rootView.findViewById(R.id.ivPDF);
        mIvInfo = (ImageView) rootView.findViewById(R.id.ivInfo);
        noelddata = (TextView) rootView.findViewById(R.id.noelddata);

        // Any non-null isFrom value hides the title bar; the value itself is never read.
        if (getArguments() != null) {
            Object isFrom = getArguments().get("isFrom");
            if (isFrom != null) {
                titleView.setVisibility(View.GONE);
            }
        }
    }

    private void initValues() {
        Utils.setScreenToFirebase(getActivity(), "ELD Fragment");
        setELDAdapter();
    }

    public static ELDFragment newInstance() {
        return new ELDFragment();
    }

    private void initListner() {
        try {
            ivPDF.setOnClickListener(this);
            ivBack.setOnClickListener(this);
            mIvInfo.setOnClickListener(this);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null result and an empty result both show the no-data message and hide the list.
     */
    private void setELDAdapter() {
        // sharedpreferences for permissions
        permissionStatus = getActivity().getSharedPreferences("permissionStatus", Context.MODE_PRIVATE);
        ELDDAO eldDao = new ELDDAO();
        allELDData = eldDao.getELDData(getActivity());

        if (allELDData != null && allELDData.size() > 0) {
            noelddata.setVisibility(View.GONE);
            rvELDs.setVisibility(View.VISIBLE);

            ExpandableELDAdapter expandableELDAdapter = new ExpandableELDAdapter(allELDData);
            // A new adapter and layout manager replace the previous ones on each resume.
            rvELDs.setLayoutManager(new LinearLayoutManager(getActivity()));
            rvELDs.setAdapter(expandableELDAdapter);
            rvELDs.setHasFixedSize(true);

            showDownloadPDFIcon();
        } else {
            noelddata.setVisibility(View.VISIBLE);
            rvELDs.setVisibility(View.GONE);
        }
    }

    /**
     * Reports whether any records were loaded. It expects allELDData to be non-null, as it is in
     * the branch of setELDAdapter that calls it.
     */
    public boolean showDownloadPDFIcon() {
        return allELDData.size() > 0;
    }
}
