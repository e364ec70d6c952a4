/*
 * Shows a portfolio snapshot for a list of profiles that the user swipes through in a horizontal
 * carousel. onResume builds the profile list from the local DAOs, either by user level "L2" or
 * around an optional "Profile" argument. It then picks a starting index and hands it to
 * initRecyclerView. Each change of the carousel's centre item runs setSnapshotData, which loads
 * that client's linked accounts and asset rows, redraws the page dots and header, and fills the
 * totals through setTotalData. Tapping the linked-account count opens a picker, and the chosen
 * account's PDF downloads once write-storage permission is in place.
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
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.azoft.carousellayoutmanager.CarouselLayoutManager;
import com.azoft.carousellayoutmanager.CarouselZoomPostLayoutListener;
import com.azoft.carousellayoutmanager.CenterScrollListener;
import com.milevik.wealthtracker.Adapter.PortfolioHorizintalAdapter;
import com.milevik.wealthtracker.Adapter.PortfolioSnapshotListingAdapter;
import com.milevik.wealthtracker.Database.DAO.LinkedAccountsDAO;
import com.milevik.wealthtracker.Database.DAO.PortfolioSnapshotDAO;
import com.milevik.wealthtracker.Database.DAO.ProfileDetailsDAO;
import com.milevik.wealthtracker.Models.LinkedAccounts;
import com.milevik.wealthtracker.Models.PortfolioSnapshot;
import com.milevik.wealthtracker.Models.ProfileDetails;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.ShardPreferences.UserPreference;
import com.milevik.wealthtracker.Utils.Interface_methods;
import com.milevik.wealthtracker.Utils.Utils;
import com.milevik.wealthtracker.Constants.Common;

import java.util.ArrayList;
import java.util.List;

public class PortfolioSnapshotFragment extends Fragment implements View.OnClickListener {

    protected TextView clientCodeView;
    private View mRootView;
    protected TextView costValueView;
    protected TextView linkedAccountView;
    protected TextView portfolioValueView;
    protected TextView headFamilyView;
    protected TextView gainLossView;

    private RecyclerView rvPortfolioSnapshot;
    /**
     * Compared with the position the carousel reports for its centre item; -1 means no item is
     * centred.
     */
    public static int INVALID_POSITION = -1;
    RecyclerView horizontalList;
    private CarouselLayoutManager layoutManager;
    private PortfolioHorizintalAdapter mAdapter;

    /**
     * One bullet TextView per profile, rebuilt from scratch by every addBottomDots call.
     */
    private TextView[] dots;
    /**
     * Account picked in the linked-account dialog; all three download paths read it, so it must be
     * set before chkPermission runs.
     */
    private LinkedAccounts objAcc;
    private LinearLayout radioLayout;
    private PortfolioSnapshotListingAdapter mPortSnapAdapter;
    ArrayList<PortfolioSnapshot> portfolioSnapshots;
    /**
     * Linked accounts of the centred profile, null until the first setSnapshotData call; the
     * start-index search in onResume checks it, so after the first load that search behaves
     * differently.
     */
    ArrayList<LinkedAccounts> linkedAccounts;
    private TextView selectedName;
    ProfileDetails profile;
    /**
     * Carousel items; carousel positions index straight into this list, so it and the adapter must
     * stay in step.
     */
    List<ProfileDetails> profileDetailsList = new ArrayList<>();
    /**
     * Private preferences file holding one flag that records whether storage permission has been
     * requested before.
     */
    private SharedPreferences permissionStatus;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The optional "Profile" argument makes the carousel open on that client instead of the
        // logged-in user's own level.
        if (getArguments() != null) {
            if (getArguments().getSerializable("Profile") != null) {
                profile = (ProfileDetails) getArguments().get("Profile");
            }
        }
    }

    /**
     * Carousel position to start on; onResume's search and every centre change update it, and it
     * keeps its value across resumes of the same instance.
     */
    int selectedIndex = 0;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_portfolio_report, container, false);
        permissionStatus = getActivity().getSharedPreferences("permissionStatus", Context.MODE_PRIVATE);
        // initViews must run first because initListeners attaches a listener to linkedAccountView.
        initViews();
        initListeners();
        return mRootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("Called", "Onresume.....");

        // For level "L2" every stored profile is listed, and the first head record, if any, is put
        // at index 0.
        if (new UserPreference(getActivity()).getLevel().equalsIgnoreCase("L2")) {
            Log.e("Round from", "=>Profile");
            profileDetailsList = new ProfileDetailsDAO().getProfileDetails(getActivity());
            List<ProfileDetails> tempPrfiles = new ProfileDetailsDAO().getHeadDetailsArray(getActivity());
            if (tempPrfiles != null) {
                if (tempPrfiles.size() > 0)
                    profileDetailsList.add(0, tempPrfiles.get(0));
            }
        } else {
            Log.e("Round from", "=>Linked Account");
            if (profile != null) {
                // Both branches run the same query; the only difference is whether the user's
                // level ID or the passed profile's client ID is used.
                if (profile.getClientId() == new UserPreference(getActivity()).getLevelID()) {
                    profileDetailsList = new LinkedAccountsDAO().callRawQueryInProfile(getActivity(), new UserPreference(getActivity()).getLevelID());
                } else {
                    profileDetailsList = new LinkedAccountsDAO().callRawQueryInProfile(getActivity(), profile.getClientId());
                }
            } else {
                profileDetailsList = new LinkedAccountsDAO().callRawQueryInProfile(getActivity(), new UserPreference(getActivity()).getLevelID());
            }

            if (profile != null) {
                // The front item is marked as not the head, so the header shows "Client" and the
                // linked-account button stays visible.
                profile.setIsHead(false);
                profileDetailsList.add(0, profile);
            } else {
                List<ProfileDetails> tempPrfiles = new ProfileDetailsDAO().callRawQuery(getActivity(), new UserPreference(getActivity()).getLevelID());
                if (tempPrfiles != null) {
                    if (tempPrfiles.size() > 0) {
                        tempPrfiles.get(0).setIsHead(false);
                        profileDetailsList.add(0, tempPrfiles.get(0));
                    }
                }
            }

        }

        // The layout manager and adapter are rebuilt on every resume so the carousel shows the
        // reloaded list.
        layoutManager = new CarouselLayoutManager(CarouselLayoutManager.HORIZONTAL, false);
        mAdapter = new PortfolioHorizintalAdapter(getActivity(), profileDetailsList, layoutManager);
        horizontalList = (RecyclerView) mRootView.findViewById(R.id.list_horizontal);
        radioLayout = (LinearLayout) mRootView.findViewById(R.id.radioLayout);
        rvPortfolioSnapshot = (RecyclerView) mRootView.findViewById(R.id.rvPortfolioSnapshot);
        rvPortfolioSnapshot.setFocusable(false);
        selectedName = (TextView) mRootView.findViewById(R.id.selectedName);
        if (profileDetailsList.size() > 0) {
            // Example: with no argument and linkedAccounts still null, the loop always stops at i
            // = 0, through either the head test or the fallback. With an argument, the profile
            // sits at index 0, so a case-insensitive name match stops there. With no argument and
            // linkedAccounts already loaded, no branch matches and selectedIndex keeps its earlier
            // value.
            for (int i = 0; i < profileDetailsList.size(); i++) {
                if (profileDetailsList.get(i).getIsHead() && profile == null && linkedAccounts == null) {
                    selectedIndex = i;
                    break;
                } else {
                    if (profile != null && profile.getName().equalsIgnoreCase(profileDetailsList.get(i).getName())) {
                        selectedIndex = i;
                        break;
                    } else if (profile == null && linkedAccounts == null) {
                        selectedIndex = i;
                        break;
                    }
                }
            }
        }
        initRecyclerView(selectedIndex);

    }

    private void initViews() {
        headFamilyView = (TextView) mRootView.findViewById(R.id.headFamily);
        clientCodeView = (TextView) mRootView.findViewById(R.id.clientCode);
        costValueView = (TextView) mRootView.findViewById(R.id.costValue);
        portfolioValueView = (TextView) mRootView.findViewById(R.id.portfolioVal);
        gainLossView = (TextView) mRootView.findViewById(R.id.gainLoss);
        linkedAccountView = (TextView) mRootView.findViewById(R.id.linkedAccount);
    }

    public boolean showDownloadPDFIcon() {
        return false;
    }

    public void initListeners() {
        Utils.setScreenToFirebase(getActivity(), "Portfolio Snapshot Fragment");
        linkedAccountView.setOnClickListener(this);
    }

    //set snapshot data (Profile wise click)
    public void setSnapshotData(long id) {
        // "L2" users always go through callRawQuery. Other users use it only for their own level
        // ID or the passed profile's client, and use getLinkedAccountAccountId for any other
        // client ID.
        if (new UserPreference(getActivity()).getLevel().equalsIgnoreCase("L2")) {
            linkedAccounts = new LinkedAccountsDAO().callRawQuery(getActivity(), id);
        } else {
            if (id == new UserPreference(getActivity()).getLevelID() || (profile != null && id == profile.getClientId())) {
                linkedAccounts = new LinkedAccountsDAO().callRawQuery(getActivity(), id);
            } else {
                linkedAccounts = new LinkedAccountsDAO().getLinkedAccountAccountId(getActivity(), id);
            }

        }

        if (linkedAccounts != null) {
            // For example, 3 accounts give the text "3 Linked Account".
            linkedAccountView.setText(linkedAccounts.size() + " Linked Account");
        }

        // Fetches the "Asset" rows for the client ID, with no further filter value.
        portfolioSnapshots = (ArrayList<PortfolioSnapshot>) new PortfolioSnapshotDAO().getDataByLevel(getActivity(), id, "Asset", null);

        if (portfolioSnapshots != null) {
            mPortSnapAdapter = new PortfolioSnapshotListingAdapter(portfolioSnapshots, getActivity());
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            rvPortfolioSnapshot.setHasFixedSize(true);
            rvPortfolioSnapshot.setLayoutManager(mLayoutManager);
            rvPortfolioSnapshot.setAdapter(mPortSnapAdapter);
            // The dots and header follow the layout manager's current centre position, not the id
            // argument, and they refresh only when snapshot rows came back.
            addBottomDots(layoutManager.getCenterItemPosition());
            selectedName.setText(profileDetailsList.get(layoutManager.getCenterItemPosition()).getName());
            if (profileDetailsList.get(layoutManager.getCenterItemPosition()).getIsHead()) {
                headFamilyView.setText("Head of the family");
                // A head of family has no linked-account picker, so the button is hidden.
                linkedAccountView.setVisibility(View.GONE);
            } else {
                headFamilyView.setText("Client");
                linkedAccountView.setVisibility(View.VISIBLE);
            }
        }
        // The totals are refreshed even when no snapshot rows were found.
        setTotalData(id);
    }


    /**
     * Clears radioLayout and adds one light-blue bullet per profile, then recolours the bullet at
     * currentPage in the primary colour; currentPage must be a valid index when the list is not
     * empty.
     */
    private void addBottomDots(int currentPage) {
        dots = new TextView[profileDetailsList.size()];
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
     * Uses only the first row of the summed data for the client. Each total is written only when
     * its value is non-null, so a null value leaves the previous text in place. Every value is
     * prefixed with the currency symbol from Utils.
     */
    public void setTotalData(long id) {
        String mCurrancy = Utils.getRupeeSymbol(getActivity());
        ArrayList<PortfolioSnapshot> rawList = (ArrayList<PortfolioSnapshot>) new PortfolioSnapshotDAO().getRawSUMData(getActivity(), id);
        if (rawList != null && rawList.size() > 0) {
            if (rawList.get(0).getValueAtCost() != null) {
                costValueView.setText(mCurrancy + Utils.getCurrencyValue(getActivity(), rawList.get(0).getValueAtCost(), false));
            }

            if (rawList.get(0).getPortfolioValue() != null) {
                portfolioValueView.setText(mCurrancy + Utils.getCurrencyValue(getActivity(), rawList.get(0).getPortfolioValue(), false));
            }
            if (rawList.get(0).getUnrealisedGainLoss() != null) {
                gainLossView.setText(mCurrancy + Utils.getCurrencyValue(getActivity(), rawList.get(0).getUnrealisedGainLoss(), false));
                // The colour follows the formatted text: any "(" turns it red, otherwise it is
                // green.
                if (gainLossView.getText().toString().contains("(")) {
                    gainLossView.setTextColor(getResources().getColor(R.color.red));
                } else {
                    gainLossView.setTextColor(getResources().getColor(R.color.green));
                }
            }
        } else {
            // When there is no summary row, every total shows "N.A.".
            costValueView.setText("N.A.");
            gainLossView.setText("N.A.");
            costValueView.setText("N.A.");
            portfolioValueView.setText("N.A.");
        }

    }

    /**
     * Wires the carousel with zoom and centre-snapping behaviour and marks position as the
     * adapter's highlighted item before the adapter is attached.
     */
    private void initRecyclerView(int position) {
        layoutManager.setPostLayoutListener(new CarouselZoomPostLayoutListener());
        horizontalList.setLayoutManager(layoutManager);
        horizontalList.setHasFixedSize(true);
        mAdapter.setPrevIdx(position);
        horizontalList.setAdapter(mAdapter);
        horizontalList.addOnScrollListener(new CenterScrollListener());
        try {
            final Handler handler = new Handler();
            // The scroll to the start position is posted 100 ms later on this thread's looper, so
            // it runs after this setup returns.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    layoutManager.scrollToPosition(position);
                }
            }, 100);

        } catch (Exception e) {
            e.printStackTrace();
        }
        // This listener drives all data loading. For each valid centre position it moves the
        // adapter highlight, stores selectedIndex and reloads snapshot data for that profile's
        // client ID. The very first callback only clears isFirst, and every later one also
        // refreshes the adapter.
        layoutManager.addOnItemSelectionListener(new CarouselLayoutManager.OnCenterItemSelectionListener() {

            @Override
            public void onCenterItemChanged(final int adapterPosition) {
                if (INVALID_POSITION != adapterPosition) {
                    Log.e("Adapter Position", "=>" + adapterPosition);
                    mAdapter.setPrevIdx(adapterPosition);
                    selectedIndex = adapterPosition;
                    setSnapshotData(profileDetailsList.get(layoutManager.getCenterItemPosition()).getClientId());
                    if (!isFirst)
                        mAdapter.notifyDataSetChanged();
                    else
                        isFirst = false;


                }
            }
        });

        // The dots start with index 0 highlighted until the first centre change redraws them at
        // the centred position.
        addBottomDots(0);
    }

    /**
     * Set to true only when the fragment is constructed, so after the first centre change in this
     * instance's life every change notifies the adapter.
     */
    private boolean isFirst = true;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.linkedAccount:
                // The dialog lists the centred profile's linked accounts; its callback stores the
                // chosen account and starts the permission flow.
                LinkedAccountSelectionDialogFragment alertDialogCust = new LinkedAccountSelectionDialogFragment().newInstance(linkedAccounts);
                alertDialogCust.setListener(new Interface_methods.OnClickBack() {
                    @Override
                    public void getBackData(Object res, int pos) {
                        objAcc = (LinkedAccounts) res;


                        chkPermission();

                    }
                });
                alertDialogCust.show(getActivity().getSupportFragmentManager(), "fragment_alert_msg");

                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case Common.STORAGE_PERMISSIONS:
                if (grantResults.length > 0) {
                    // The download starts only when the first result is a grant; a denial does
                    // nothing.
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        Utils.downloadSnapshotPDF(getActivity(), String.valueOf(objAcc.getAccountId()), "PortSnap");
                    }
                }
                break;
        }


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Runs on return from the app settings screen opened by chkPermission; the result code is
        // ignored and the permission is checked again.
        if (requestCode == Common.STORAGE_PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(getActivity(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                Utils.downloadSnapshotPDF(getActivity(), String.valueOf(objAcc.getAccountId()), "PortSnap");
            }
        }
    }

    public void chkPermission() {
        // Check if the storage permission is already available.
        if (ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            // Storage permission has not been granted.
            if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, Common.STORAGE_PERMISSIONS);

            } else {
                // If the flag shows a request was made before and no rationale is due, a dialog
                // sends the user to this app's settings page; the return is handled in
                // onActivityResult.
                if (permissionStatus.getBoolean(Manifest.permission.WRITE_EXTERNAL_STORAGE, false)) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setTitle("Need Storage Permission");
                    builder.setMessage("This app needs storage permission to download report.");
                    builder.setPositiveButton("Grant", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            intent.setData(Uri.fromParts("package", getActivity().getPackageName(), null));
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
                    //just request the permission
                    requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, Common.STORAGE_PERMISSIONS);

                }
            }

            // The flag is written after every check that found the permission missing, whichever
            // branch ran, so the settings-page dialog can appear from the second attempt on.
            SharedPreferences.Editor editor = permissionStatus.edit();
            editor.putBoolean(Manifest.permission.WRITE_EXTERNAL_STORAGE, true);
            editor.commit();
        } else {
            // Storage permission is already available, download the report.
            Utils.downloadSnapshotPDF(getActivity(), String.valueOf(objAcc.getAccountId()), "PortSnap");
        }
    }

}
