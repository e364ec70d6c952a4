/*
 * Lists bond holdings in a RecyclerView, with section headers wherever the classification changes,
 * and offers a PDF report download gated on the storage permission plus a guided showcase tour.
 * onCreateView finds the views, onViewCreated schedules the tour after a delay, and each onResume
 * reloads the data, sets a new adapter, adds the section decoration once and wires the click
 * handlers. A tap on the PDF icon goes through chkPermission. The download then runs at once if
 * permission is held, or later from the permission result or on return from the settings screen.
 * onDestroyView resets the decoration flag and removes the showcase overlays.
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
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milevik.wealthtracker.Adapter.AssetsAllocationListingAdapter;
import com.milevik.wealthtracker.Adapter.ExpandableBondsAdapter;
import com.milevik.wealthtracker.Database.DAO.BondsHoldingDAO;
import com.milevik.wealthtracker.Models.AssetAllocationNew;
import com.milevik.wealthtracker.Models.BondsHolding;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.Utils.RecyclerSectionItemDecoration;
import com.milevik.wealthtracker.Utils.Utils;
import com.milevik.wealthtracker.Constants.Common;

import java.util.ArrayList;
import java.util.List;

import uk.co.deanwild.materialshowcaseview.MaterialShowcaseSequence;
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;
import uk.co.deanwild.materialshowcaseview.PrefsManager;
import uk.co.deanwild.materialshowcaseview.ShowcaseConfig;

public class BondFragment extends Fragment implements AssetsAllocationListingAdapter.OnAssetClickListener, View.OnClickListener {

    private ImageView ivBack;
    private ImageView ivPDF;
    private RecyclerView rvBonds;
    private View rootView;
    /**
     * Report title passed to every PDF download call.
     */
    private String reportName = "Debt Summary";
    /**
     * Preference file where the storage permission key is set to true once a request has been
     * made; chkPermission uses it to tell a first request from a permanent denial.
     */
    private SharedPreferences permissionStatus;
    /**
     * Replaced on every resume; the section callback reads this field rather than a copy.
     */
    private List<BondsHolding> allBondData;

    /**
     * True while the current RecyclerView has no section decoration yet; reset in onDestroyView
     * because a recreated view brings a new RecyclerView.
     */
    private boolean isFirst = true;
    private ImageView mIvInfo;
    private MaterialShowcaseSequence mSequence;
    /**
     * Every showcase view that has been built, kept so onDestroyView can take them off the window.
     */
    private ArrayList<MaterialShowcaseView> mSequenceItemsList = new ArrayList<>();

    private RecyclerSectionItemDecoration.SectionCallback getSectionCallback(final List<BondsHolding> allBondData) {

        return new RecyclerSectionItemDecoration.SectionCallback() {
            @Override
            public boolean isSection(int position) {
                // A header starts at position 0 and wherever the classification differs, ignoring
                // case, from the row above. For [Govt, govt, Corporate], headers fall at positions
                // 0 and 2. Rows of one classification must be adjacent, or the same header
                // repeats, and a null classification throws here.
                return position == 0
                        || !BondFragment.this.allBondData.get(position).getClassification()
                        .equalsIgnoreCase(BondFragment.this.allBondData.get(position - 1).getClassification());
            }

            @Override
            public CharSequence getSectionHeader(int position) {
                // Concatenating with an empty string turns a null classification into the text
                // "null" instead of throwing.
                return BondFragment.this.allBondData.get(position).getClassification() + "";
            }
        };
    }

    /**
     * Runs on every resume; setting a listener again replaces the previous one. A missing view is
     * caught and printed, leaving the other listeners unset.
     */
    private void initListner() {
        try {
            ivPDF.setOnClickListener(this);
            ivBack.setOnClickListener(this);
            mIvInfo.setOnClickListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initValues() {

        Utils.setScreenToFirebase(getActivity(), "Bond Fragment");
        permissionStatus = getActivity().getSharedPreferences("permissionStatus", Context.MODE_PRIVATE);

        BondsHoldingDAO bondsHoldingDAO = new BondsHoldingDAO();
        // Bond data is read on the main thread each time the fragment resumes.
        allBondData = bondsHoldingDAO.getBondData(getActivity());

        // A new adapter on each resume is what shows reloaded data; the decoration below is not
        // recreated.
        ExpandableBondsAdapter bvadapter = new ExpandableBondsAdapter(allBondData);

        rvBonds.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvBonds.setAdapter(bvadapter);
        rvBonds.setHasFixedSize(true);

        // The section decoration is added only once per view; repeated resumes would otherwise stack
        // decorations and draw headers several times. It reads the current list, the same one the
        // adapter gets on each resume.
        if (isFirst) {

            // The callback reads the field, so it follows each reload.
            RecyclerSectionItemDecoration sectionItemDecoration =
                    new RecyclerSectionItemDecoration(Utils.getDimens(getActivity(), "32"),
                            true,
                            getSectionCallback(allBondData));
            rvBonds.addItemDecoration(sectionItemDecoration);

            isFirst = false;
        }

    }


    /**
     * The ids must exist in fragment_bonds; a missing view stays null and fails later when it is
     * used.
     */
    private void initViews() {
        rvBonds = (RecyclerView) rootView.findViewById(R.id.rvBonds);
        ivBack = (ImageView) rootView.findViewById(R.id.ivBack);
        ivPDF = (ImageView) rootView.findViewById(R.id.ivPDF);
        mIvInfo = rootView.findViewById(R.id.ivInfo);
    }

    @Override
    public void onAssetClick(int position, AssetAllocationNew asset) {

    }

    public static BondFragment newInstance() {
        return new BondFragment();
    }

    /**
     * Builds a tour keyed by BondHoldingGuidance that points at back, then the first list card,
     * then the PDF icon. The library records that the sequence with this id has been shown, so it
     * plays once unless the info button resets that record.
     */
    private void setGuidance() {

    /*
     * For ShowCaseView
     */

        ShowcaseConfig config = new ShowcaseConfig();
        config.setRenderOverNavigationBar(true);

        // The tour runs from a delayed post, so the fragment may no longer be attached; in that
        // case nothing is built.
        if (getActivity() != null) {
            mSequence = new MaterialShowcaseSequence(getActivity(), "BondHoldingGuidance");
            mSequence.setConfig(config);

            MaterialShowcaseView ivBackGuide = new MaterialShowcaseView.Builder(getActivity())
                    .setTarget(ivBack)
                    .withRectangleShape()
                    .setMaskColour(getActivity().getResources().getColor(R.color.help_bg_color))
                    .setSkipText(getActivity().getResources().getString(R.string.skip_txt))
                    .setContentText("Click here to go back")
                    .setDismissOnTouch(true)
                    .useFadeAnimation()
                    .build();
            mSequence.addSequenceItem(ivBackGuide);
            mSequenceItemsList.add(ivBackGuide);

            if (rvBonds.getLayoutManager() != null) {
                // Takes the first laid-out child. It must be a CardView or the cast throws; it is
                // null when the list is empty or not yet laid out, and then the card step is left
                // out.
                CardView child = (CardView) rvBonds.getLayoutManager().getChildAt(0);
                if (child != null) {
                    MaterialShowcaseView rvBondsGuide = new MaterialShowcaseView.Builder(getActivity())
                            .setTarget(child)
                            .withRectangleShape()
                            .setMaskColour(getActivity().getResources().getColor(R.color.help_bg_color))
                            .setSkipText(getActivity().getResources().getString(R.string.skip_txt))
                            .setContentText("Click to View Details")
                            .setDismissOnTouch(true)
                            .useFadeAnimation()
                            .build();
                    mSequence.addSequenceItem(rvBondsGuide);
                    mSequenceItemsList.add(rvBondsGuide);
                }

            }

            MaterialShowcaseView ivPDFGuide = new MaterialShowcaseView.Builder(getActivity())
                    .setTarget(ivPDF)
                    .withRectangleShape()
                    .setMaskColour(getActivity().getResources().getColor(R.color.help_bg_color))
                    .setSkipText(getActivity().getResources().getString(R.string.skip_txt))
                    .setContentText("Download Holding Report")
                    .setDismissOnTouch(true)
                    .useFadeAnimation()
                    .build();

            mSequence.addSequenceItem(ivPDFGuide);
            mSequenceItemsList.add(ivPDFGuide);

            mSequence.start();
        }
    }

    @Override
    public void onClick(View view) {

        // Dispatches on the id of the tapped view: PDF, back, or info.
        if (view.getId() == R.id.ivPDF) {
            chkPermission();
        } else if (view.getId() == R.id.ivBack) {
            try {

                getActivity().onBackPressed();

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (view.getId() == R.id.ivInfo) {
            // Clears the stored shown-state for the same sequence id so that setGuidance plays the
            // tour again.
            PrefsManager prefsManager = new PrefsManager(getContext(), "BondHoldingGuidance");
            prefsManager.resetShowcase();
            setGuidance();
        }
    }

    /**
     * If permission is held, the report downloads at once. Otherwise there are three cases: when
     * the system advises a rationale, the permission is requested again; when the preference key
     * is already true and no rationale is advised, a dialog sends the user to the app settings;
     * otherwise, as on the first tap, the permission is requested. After any of these the key is
     * set to true, so a later refusal with no rationale leads to the settings dialog.
     */
    public void chkPermission() {

        if (ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)) {

                requestPermissions(
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        Common.STORAGE_PERMISSIONS);

            } else if (permissionStatus.getBoolean(Manifest.permission.WRITE_EXTERNAL_STORAGE, false)) {
                //Previously Permission Request was cancelled with 'Dont Ask Again',
                // Redirect to Settings after showing Information about why you need the permission
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle("Need Storage Permission");
                builder.setMessage("This app needs storage permission to download report.");
                builder.setPositiveButton("Grant", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.fromParts("package", getActivity().getPackageName(), null);
                        intent.setData(uri);
                        // Uses the same request code, so onActivityResult rechecks the permission
                        // when the user comes back from settings.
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
                requestPermissions(
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        Common.STORAGE_PERMISSIONS);
            }

            SharedPreferences.Editor editor = permissionStatus.edit();
            editor.putBoolean(Manifest.permission.WRITE_EXTERNAL_STORAGE, true);
            // Written synchronously, so the key is stored before the next tap checks it.
            editor.commit();
        } else {

            Utils.downloadPDF(getActivity(), reportName, null);

        }
    }

    /**
     * The settings screen returns no useful result code, so the permission is checked again and
     * the download runs only if it is now granted.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == Common.STORAGE_PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(getActivity(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                Utils.downloadPDF(getActivity(), reportName, null);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == Common.STORAGE_PERMISSIONS) {
            // If request is cancelled, the result arrays are empty.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Utils.downloadPDF(getActivity(), reportName, null);
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_bonds, container, false);
        // A failure while finding views is printed, and the layout is still returned.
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

        // Reloads the data on every resume, including a return from the settings screen or from a
        // permission dialog.
        initValues();
        initListner();

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

            // The tour starts after a fixed delay on the main thread; if the list is not laid out
            // by then, the card step is left out.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    setGuidance();
                }
            }, Common.GUIDANCE_DELAY);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The next view gets a new RecyclerView, so the decoration must be added again.
        isFirst = true;
        if (mSequence != null && mSequenceItemsList != null && !mSequenceItemsList.isEmpty()) {
            // Takes the overlays off the window so they do not outlive the view they point at.
            for (MaterialShowcaseView showcaseView : mSequenceItemsList) {
                showcaseView.removeFromWindow();
            }
        }
    }

}
