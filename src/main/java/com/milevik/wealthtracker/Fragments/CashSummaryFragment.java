/*
 * Shows a screen of cash summary rows from the local database, grouped under section headers by
 * classification, with a grand total of market value. onCreateView finds the views and attaches
 * click listeners, and every onResume reloads the data through setAdapterData, so the list and
 * total are rebuilt each time the screen returns. A two-step showcase guide starts after a delay
 * posted from onViewCreated, and its overlays are removed in onDestroyView. The PDF button runs a
 * storage-permission flow that can finish in chkPermission itself, in onRequestPermissionsResult
 * or in onActivityResult after a trip to system settings, and each of these starts the same report
 * download once write access is granted.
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
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milevik.wealthtracker.Adapter.CashSummaryAdapter;
import com.milevik.wealthtracker.investpal.CustomView.MessageDialogFragment;
import com.milevik.wealthtracker.Database.DAO.CashSummaryDAO;
import com.milevik.wealthtracker.Models.CashSummary;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.Utils.CashSummarySectionItemDecoration;
import com.milevik.wealthtracker.Utils.Utils;
import com.milevik.wealthtracker.Constants.Common;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import uk.co.deanwild.materialshowcaseview.MaterialShowcaseSequence;
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;
import uk.co.deanwild.materialshowcaseview.PrefsManager;
import uk.co.deanwild.materialshowcaseview.ShowcaseConfig;

/**
 * One onClick method handles the back, PDF and info image views, told apart by their ids.
 */
public class CashSummaryFragment extends Fragment implements View.OnClickListener {
    private TextView txtGrandTotal, txtNoDataFound;
    private RecyclerView cashSummary;
    private CashSummaryAdapter mAdapter;
    private View rootView;
    private LinearLayout llCashSummary;
    private ImageView ivBack, ivPDF;
    /**
     * Title handed to Utils.downloadPDF by every download path; the constructor sets it.
     */
    private String reportName;
    /**
     * Preferences file holding a flag for whether storage permission has been asked before. It is
     * loaded in initValues on each resume and read by chkPermission, so the PDF flow relies on a
     * resume having happened first.
     */
    private SharedPreferences permissionStatus;
    private MessageDialogFragment alertDialogMsg;

    private ImageView mIvInfo;
    private MaterialShowcaseSequence mSequence;
    /**
     * Kept so a later setAdapterData can remove exactly this instance before attaching a new one.
     */
    private CashSummarySectionItemDecoration sectionItemDecoration;
    /**
     * Starts true and is cleared after the first decoration is added; setAdapterData uses it to
     * choose between a plain add and a remove-then-add.
     */
    private boolean isFirst = true;

    /**
     * Every overlay that setGuidance builds is also kept here so onDestroyView can take it off the
     * window. The list is not cleared between runs, so each run of the guide adds two entries.
     */
    private ArrayList<MaterialShowcaseView> mSequenceItemsList = new ArrayList<MaterialShowcaseView>();

    public CashSummaryFragment() {
        reportName = "Cash Summary";
    }

    /**
     * Builds the callback that the section decoration uses to ask, for an adapter position, which
     * row labels the header and whether a new section starts there. Positions index into
     * shareData, which is the same list given to the adapter, so the two must stay in step.
     */
    private CashSummarySectionItemDecoration.SectionCallback getSectionCallback(final List<CashSummary> shareData) {
        return new CashSummarySectionItemDecoration.SectionCallback() {
            @Override
            public CashSummary getSectionHeader(int position) {
                return shareData.get(position);
            }

            @Override
            public boolean isSection(int position) {
                // A header starts at position 0 and wherever the classification differs, ignoring
                // case, from the row above. For example, classifications A, a, B give headers at
                // positions 0 and 2 only.
                if (position == 0 ||
                        !shareData.get(position).getClassification().equalsIgnoreCase(shareData.get(position - 1).getClassification()))
                    return true;

                return false;
            }
        };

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

    private void initValues() {

        Utils.setScreenToFirebase(getActivity(), "Cash Summary Fragment");

        // Loaded on every resume before the data, so chkPermission always finds it set once the
        // screen has been shown.
        permissionStatus = getActivity().getSharedPreferences("permissionStatus", Context.MODE_PRIVATE);

        setAdapterData();
    }

    private void initViews() {
        txtGrandTotal = (TextView) rootView.findViewById(R.id.txtGrandTotal);
        txtNoDataFound = (TextView) rootView.findViewById(R.id.txtNoDataFound);
        cashSummary = (RecyclerView) rootView.findViewById(R.id.cashSummary);
        llCashSummary = (LinearLayout) rootView.findViewById(R.id.llCashSummary);
        ivPDF = (ImageView) rootView.findViewById(R.id.ivPDF);
        ivBack = (ImageView) rootView.findViewById(R.id.ivBack);
        mIvInfo = (ImageView) rootView.findViewById(R.id.ivInfo);
    }

    /**
     * This method instantiates new instance of fragment
     */
    public static CashSummaryFragment newInstance() {
        return new CashSummaryFragment();
    }


    // this function is used for guidance...
    private void setGuidance() {

        ShowcaseConfig config = new ShowcaseConfig();
        config.setRenderOverNavigationBar(true);

        if (getActivity() != null) {
            // The key names the library's stored shown-once state. onClick resets the same key, so
            // the two strings must match for the info button to replay the guide.
            mSequence = new MaterialShowcaseSequence(getActivity(), "CashHoldingGuidance");
            mSequence.setConfig(config);

            MaterialShowcaseView view1 = new MaterialShowcaseView.Builder(getActivity())
                    .setTarget(ivBack)
                    .withRectangleShape()
                    .setMaskColour(getActivity().getResources().getColor(R.color.help_bg_color))
                    .setSkipText(getActivity().getResources().getString(R.string.skip_txt))
                    .setContentText("Click here to go back").setDismissOnTouch(true).useFadeAnimation().build();
            mSequence.addSequenceItem(view1);
            mSequenceItemsList.add(view1);

            MaterialShowcaseView view4 = new MaterialShowcaseView.Builder(getActivity())
                    .setTarget(ivPDF)
                    .withRectangleShape()
                    .setMaskColour(getActivity().getResources().getColor(R.color.help_bg_color))
                    .setSkipText(getActivity().getResources().getString(R.string.skip_txt))
                    .setContentText("Download Holding Report").setDismissOnTouch(true).useFadeAnimation().build();
            mSequence.addSequenceItem(view4);
            mSequenceItemsList.add(view4);

            // Shows the back button step, then the PDF button step. Once the sequence has been
            // completed under this key, the library will not show it again until the key is reset.
            mSequence.start();
        }
    }

    /**
     * Decides how to get write-external-storage access before downloading. If access is already
     * granted, it downloads at once. Otherwise: when a rationale is due, it requests again; when
     * the stored flag shows an earlier ask and no rationale is due, the system will not prompt, so
     * a dialog points to app settings; else this is the first ask, so it requests.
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
                        // onActivityResult under the same request code, which checks the
                        // permission again.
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

            // Written after every branch of the denied path, so the first call takes the plain
            // request branch and only later calls can reach the settings dialog. commit writes
            // synchronously.
            SharedPreferences.Editor editor = permissionStatus.edit();
            editor.putBoolean(Manifest.permission.WRITE_EXTERNAL_STORAGE, true);
            editor.commit();
        } else {
            Utils.downloadPDF(getActivity(), reportName, null);
        }
    }

    /**
     * resultCode is ignored; the permission is checked directly, so a grant made in settings
     * triggers the download whatever result comes back.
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
            // Clears the stored shown-once state so the sequence built next will display instead
            // of being skipped.
            new PrefsManager(getContext(), "CashHoldingGuidance").resetShowcase();
            setGuidance();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_cash_summary, container, false);

        try {
            initViews();

            initListner();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return rootView;
    }

    /**
     * Overlays are attached to the window, not to this fragment's view, so they are removed
     * explicitly here.
     */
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

    /**
     * Runs on every resume, including the return from the settings screen, so the list and total
     * reflect the current database.
     */
    @Override
    public void onResume() {
        super.onResume();
        initValues();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The guide is posted to the main looper and runs after Common.GUIDANCE_DELAY. setGuidance
        // checks getActivity() for null in case the fragment has detached by then.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                setGuidance();
            }
        }, Common.GUIDANCE_DELAY);

    }

    /**
     * Loads two lists from CashSummaryDAO. timelineList feeds the adapter and the section
     * callback, and AllTimelineList feeds the decoration and the grand total. Only the size of
     * timelineList decides between the list and the empty message.
     */
    public void setAdapterData() {

        ArrayList<CashSummary> timelineList = new CashSummaryDAO().callRawQuery(getActivity());
        ArrayList<CashSummary> AllTimelineList = new CashSummaryDAO().getSectionData(getActivity());
        if (timelineList.size() > 0) {
            llCashSummary.setVisibility(View.VISIBLE);
            txtNoDataFound.setVisibility(View.GONE);
            mAdapter = new CashSummaryAdapter(timelineList, getActivity());
            cashSummary.setHasFixedSize(true);

            cashSummary.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            cashSummary.setAdapter(mAdapter);
            cashSummary.setHasFixedSize(true);

            // The decoration is added once; later resumes remove the old one and add a fresh one
            // for the new rows, since keeping both would draw headers twice.
            if (isFirst) {
                sectionItemDecoration =
                        new CashSummarySectionItemDecoration(Utils.getDimens(getActivity(), "32"),
                                AllTimelineList,
                                true,

                                getSectionCallback(timelineList));

                cashSummary.addItemDecoration(sectionItemDecoration);
                isFirst = false;
            } else {
                // Removes the instance added on the previous pass before attaching one built for
                // the reloaded rows.
                cashSummary.removeItemDecoration(sectionItemDecoration);
                sectionItemDecoration =
                        new CashSummarySectionItemDecoration(Utils.getDimens(getActivity(), "32"),
                                AllTimelineList,
                                true,
                                getSectionCallback(timelineList));
                cashSummary.addItemDecoration(sectionItemDecoration);
            }


            // Sums the market value of every row in AllTimelineList with BigDecimal addition, not
            // just the rows shown by the adapter. For example, values 1500.5 and 249.5 sum to
            // 1750.
            BigDecimal iAssetTotalMarketValue = new BigDecimal(0);
            for (int i = 0; i < AllTimelineList.size(); i++) {
                iAssetTotalMarketValue = iAssetTotalMarketValue.add(new BigDecimal(AllTimelineList.get(i).getMarketValue()));
            }

            String s = Utils.getRupeeSymbol(getActivity());
            // toPlainString keeps the total out of exponent notation before Utils formats it, and
            // the currency symbol is placed in front.
            txtGrandTotal.setText(s + Utils.getCurrencyValue(getActivity(), iAssetTotalMarketValue.toPlainString(), false));

        } else {
            // With no rows, the whole summary block is hidden, along with its total.
            llCashSummary.setVisibility(View.GONE);
            txtNoDataFound.setVisibility(View.VISIBLE);
        }
    }
}
