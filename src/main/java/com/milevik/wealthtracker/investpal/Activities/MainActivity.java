/*
 * Runs the invest-now screen: a header with three product tabs (mutual funds, IPO, fixed deposits)
 * that swap with a circular move animation, a client name or count badge that opens one of three
 * client pickers, and a content area that takes a product fragment or a full-screen report, basket
 * or calculator fragment. onCreate clears Common.txnType, then initializaViews binds views, loads
 * the client lists from ClientAppDbHelper into static fields and routes on the launch intent's
 * "for" or "from" extra, and only then does initializeListener wire the taps. Which picker opens,
 * and which list feeds it, follows from Common.txnType, Common.SelectedReportType and the selected
 * tab. Each picker writes its confirmed choice into a static selection list that other classes
 * read through the static getters, so most static helpers need initializaViews to have run first.
 * A draggable floating menu button, a showcase help sequence and a pause-length check on resume
 * complete the screen.
 */
package com.milevik.wealthtracker.investpal.Activities;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.transition.Fade;
import android.transition.TransitionInflater;
import android.util.Log;
import android.view.Display;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.Utils.AppController;
import com.milevik.wealthtracker.investpal.Adapter.InvestNow.ClientListAdapter;
import com.milevik.wealthtracker.investpal.Adapter.InvestNow.FDClientListAdapter;
import com.milevik.wealthtracker.investpal.Adapter.InvestNow.ReportClientListAdapter;
import com.milevik.wealthtracker.investpal.CustomView.AppMenuFragment;
import com.milevik.wealthtracker.investpal.CustomView.MessageDialogDiyaFragment;
import com.milevik.wealthtracker.investpal.Database.ClientAppDbHelper;
import com.milevik.wealthtracker.investpal.Fragments.BasketOrder.BasketListFragment;
import com.milevik.wealthtracker.investpal.Fragments.BasketOrder.IFDBasketListFragment;
import com.milevik.wealthtracker.investpal.Fragments.InvestNow.AMC_CategoryFragment;
import com.milevik.wealthtracker.investpal.Fragments.InvestNow.BuyFDFragment;
import com.milevik.wealthtracker.investpal.Fragments.InvestNow.FDCalculator;
import com.milevik.wealthtracker.investpal.Fragments.InvestNow.FDFragment;
import com.milevik.wealthtracker.investpal.Fragments.InvestNow.IPOFragment;
import com.milevik.wealthtracker.investpal.Fragments.InvestNow.MFFragment;
import com.milevik.wealthtracker.investpal.Fragments.InvestNow.MultibidFragment;
import com.milevik.wealthtracker.investpal.Fragments.Reports.ReportListingFragment;
import com.milevik.wealthtracker.investpal.Fragments.Reports.TradingReports.ReportDashboard;
import com.milevik.wealthtracker.investpal.Interfaces.FDGuidanceListener;
import com.milevik.wealthtracker.investpal.Interfaces.MainActivityMFGuidanceListener;
import com.milevik.wealthtracker.investpal.Models.ClientFamilySelection;
import com.milevik.wealthtracker.investpal.Models.FD;
import com.milevik.wealthtracker.investpal.Models.FdDetail;
import com.milevik.wealthtracker.investpal.Models.Group;
import com.milevik.wealthtracker.investpal.Models.GroupMemberUCCAccess;
import com.milevik.wealthtracker.investpal.Models.KYCDetail;
import com.milevik.wealthtracker.investpal.Models.ReportCategory;
import com.milevik.wealthtracker.investpal.Models.UCC;
import com.milevik.wealthtracker.investpal.SharedPref.UserPreferenceipal;
import com.milevik.wealthtracker.investpal.Utility.AnalyticsUtility;
import com.milevik.wealthtracker.investpal.Utility.CircleAnimationUtil_Header;
import com.milevik.wealthtracker.investpal.Utility.Common;
import com.milevik.wealthtracker.investpal.Utility.InterfaceMethodsParallel;
import com.milevik.wealthtracker.investpal.Utility.Interface_methods;
import com.milevik.wealthtracker.investpal.Utility.Utils;

import java.util.ArrayList;

import uk.co.deanwild.materialshowcaseview.MaterialShowcaseSequence;
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;
import uk.co.deanwild.materialshowcaseview.PrefsManager;
import uk.co.deanwild.materialshowcaseview.ShowcaseConfig;

/**
 * The static fields below belong to the class rather than to an instance, so the static helpers
 * work without a reference to the activity; each new instance's initializaViews rebinds them for
 * every caller.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener, View.OnTouchListener, MainActivityMFGuidanceListener, FDGuidanceListener {
    /**
     * Pixel distance on each axis under which a finished touch in onTouch counts as a click rather
     * than a drag; for example, a lift 6 px right and 4 px down of the press point is a click,
     * while one 12 px right is a drag.
     */
    private static final float CLICK_DRAG_TOLERANCE = 10;
    /**
     * Header views bound in initializaViews; the static getters and setters use them directly, so
     * calling those before initializaViews has run throws NullPointerException.
     */
    private static TextView clientName;
    private static FrameLayout layoutR;
    private static TextView clientCount;

    /**
     * Row holding the product tabs; the report and order-book launch routes hide it through
     * setProductContainerVisibility.
     */
    public static RelativeLayout mLayoutProductContainer;
    /**
     * Confirmed picks of the MF picker (showpopupwindows), the FD picker (showFDPopUpWindows) and
     * the report picker (showReportPopUpWindows). Each confirm assigns a new list instead of
     * clearing the old one, so a list a caller obtained earlier keeps its old contents.
     */
    public static ArrayList<GroupMemberUCCAccess> selectedClients, fdSelectedClients, reportSelectedClients;
    public static ImageView mHelp;
    public static TextView mInvestLbl;
    public static ImageView mViewA, singleUser;
    /**
     * Family members shown by the MF and FD pickers; filled in initializaViews, and the selected
     * flags on its entries are the pickers' working state.
     */
    private static ArrayList<GroupMemberUCCAccess> lstClient;
    /**
     * Sources for the report picker and updateTopBarCount: lstClientForReport for MF and FD
     * reports, uniquePANClientList for IPO reports, uniqueCodeClient for BI and SOA reports.
     */
    private static ArrayList<GroupMemberUCCAccess> lstClientForReport;
    private static ArrayList<GroupMemberUCCAccess> uniquePANClientList;
    private static ArrayList<GroupMemberUCCAccess> uniqueCodeClient;
    /**
     * Receives the MF selection on every getSelectedClient call and on MF picker confirm; the MF
     * confirm updates the header only when this is set.
     */
    private static Interface_methods.setClientsData clientListener;
    /**
     * Called after a successful FD or report pick so that the open report can reload.
     */
    public static Interface_methods.refreshReportData refreshReportListener;
    /**
     * Index confirmed in the FD picker, -1 until the first successful pick; pendingFdPosition
     * holds the newly chosen index while the CKYC check runs and is copied here only if that check
     * passes.
     */
    int fdSelectedPosition = -1;
    int pendingFdPosition = -1;
    ImageView fabMenuView;
    /**
     * Wall-clock times taken in onPause and onResume to measure how long the screen was away; 0
     * means no pause has happened yet.
     */
    long pauseTimeMillis = 0;
    long resumeTimeMillis = 0;
    /**
     * Offset from the finger to the dragged view's origin, taken on ACTION_DOWN so the view keeps
     * its position relative to the finger instead of jumping its corner to it.
     */
    float touchOffsetX, touchOffsetY;
    /**
     * Last dialog shown by showDiyaDialog or by the CKYC failure path; kept in a field so the CKYC
     * dialog's onDone can dismiss it.
     */
    MessageDialogDiyaFragment messageDialog;
    private Context mContext;
    /**
     * The client picker currently or last shown; onBackPressed checks whether it is showing, and
     * each picker's confirm dismisses it.
     */
    private PopupWindow mpopup;
    private UserPreferenceipal mUserPref;
    private ClientListAdapter clientAdapter;
    private ReportClientListAdapter reportClientListAdapter;
    private FDClientListAdapter fdClientAdapter;
    private ArrayList<Group> groups;
    /**
     * Expanded (selected) look of each product tab; only the active tab shows this layout and its
     * label.
     */
    private RelativeLayout mfLayout, ipoLayout, fdLayout;
    private TextView lblMF, lblIPO, lblFD;

    /**
     * Collapsed look of each tab and the tap targets that onClick handles; each tab switch shows
     * the collapsed layout and hides the expanded one for the other two products.
     */
    private LinearLayout ipoLayout1, mfLayout1, fdLayout1;
    private ClientAppDbHelper dbHelper;
    /**
     * The tab layout that the next setAnimation starts from; it must be a RelativeLayout whose
     * first child is a LinearLayout, because setAnimation casts it that way.
     */
    private View viewSelected;
    private ImageView fd_ic, mf_ic, ipo_ic;
    /**
     * Last fragment passed to add2MainFragment, addFragment or addIPOFragment; activateFDGuidance
     * tests its type.
     */
    private static Fragment mFragment;
    private float downRawX, downRawY;
    /**
     * Built in initializeListener; onTouch uses it to tell a single tap from a drag, so onTouch
     * relies on initializeListener having run.
     */
    private GestureDetector gestureDetector;
    private MaterialShowcaseSequence mSequence;
    /**
     * Every showcase step built by setGuide, kept so that onDestroy can detach them.
     */
    private ArrayList<MaterialShowcaseView> mSequenceItemsList = new ArrayList<>();
    /**
     * Open counters for the MF and FD pickers: while a counter is 0, opening that picker may
     * preselect the dashboard client; after that, the picker only reflects the current selection.
     */
    private int mfPopupClickCount = 0, fdPopupClickCount = 0, reportPopupClickCount = 0;

    /**
     * Switches the header to the FD tab and loads FDFragment into the inner container. With
     * callfromBack true, which the launch route for "FD" uses, the tab state is set at once
     * instead of animated. Afterwards only the first entry of lstClient stays selected, so the
     * count ends at 0 or 1: the header shows that member's name, or stays as it was for an empty
     * list.
     */
    private void callFD(boolean callfromBack) {
        mfLayout1.setVisibility(View.VISIBLE);
        mfLayout.setVisibility(View.INVISIBLE);
        ipoLayout1.setVisibility(View.VISIBLE);
        ipoLayout.setVisibility(View.INVISIBLE);
        lblMF.setVisibility(View.GONE);
        lblFD.setVisibility(View.GONE);
        lblIPO.setVisibility(View.GONE);
        // The animated path leaves the FD expanded layout hidden until setAnimation's end callback
        // shows it.
        if (!callfromBack)
            setAnimation(viewSelected, fdLayout, fdLayout1, lblFD);
        else {
            lblFD.setVisibility(View.VISIBLE);
            fdLayout.setVisibility(View.VISIBLE);
            mfLayout.setVisibility(View.INVISIBLE);
            fdLayout1.setVisibility(View.INVISIBLE);
        }
        viewSelected = fdLayout;

        mfLayout.setSelected(false);
        ipoLayout.setSelected(false);
        fdLayout.setSelected(true);

        // The client name is read before the selection loop below rewrites the header, so
        // FDFragment receives the name shown before this call.
        Fragment fM = new FDFragment();

        Bundle b = new Bundle();
        b.putString("txtName", clientName.getText().toString());
        fM.setArguments(b);

        addFragment(fM);
        int clientCnt = 0;
        // With txnType "FD", a tap on the client name opens the FD picker even when the FD tab is
        // not the selected one.
        Common.txnType = "FD";
        if (lstClient != null) {
            for (int i = 0; i < lstClient.size(); i++) {
                GroupMemberUCCAccess clientObj = lstClient.get(i);
                if (i == 0) {
                    clientObj.setSelected(true);
                    clientCnt++;
                } else {
                    clientObj.setSelected(false);
                }
            }
        }
        if (clientCnt > 1) {
            layoutR.setVisibility(View.VISIBLE);
            clientName.setVisibility(View.GONE);
            singleUser.setVisibility(View.GONE);
            clientCount.setText(clientCnt + "");
        } else if (clientCnt == 1) {
            layoutR.setVisibility(View.GONE);
            clientName.setText(lstClient.get(0).getClientName());
            clientName.setVisibility(View.VISIBLE);
            singleUser.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Opens BuyFDFragment full-screen for the deposit and detail objects carried by the launch
     * intent, with the FD tab set as selected without animation. Every member whose UCC equals the
     * detail's UCC, ignoring case, is selected and the rest are cleared; two matches give a badge
     * of 2, and one match shows that member's name. The intent must carry fdDetailsObj whenever
     * lstClient has entries, since its UCC is read inside the loop.
     */
    private void callFDBuy() {
        mfLayout1.setVisibility(View.VISIBLE);
        mfLayout.setVisibility(View.INVISIBLE);
        ipoLayout1.setVisibility(View.VISIBLE);
        ipoLayout.setVisibility(View.INVISIBLE);
        lblMF.setVisibility(View.GONE);
        lblFD.setVisibility(View.GONE);
        lblIPO.setVisibility(View.GONE);
        lblFD.setVisibility(View.VISIBLE);
        fdLayout.setVisibility(View.VISIBLE);
        mfLayout.setVisibility(View.INVISIBLE);
        fdLayout1.setVisibility(View.INVISIBLE);
        viewSelected = fdLayout;

        mfLayout.setSelected(false);
        ipoLayout.setSelected(false);
        fdLayout.setSelected(true);

        Fragment fragment = new BuyFDFragment();
        // fdObj, fdDetailsObj and txtName come from the launch intent and are passed on to the buy
        // screen unchanged.
        FD fd = (FD) getIntent().getSerializableExtra("fdObj");
        FdDetail fdDetail = (FdDetail) getIntent().getSerializableExtra("fdDetailsObj");
        String clientNm = getIntent().getStringExtra("txtName");
        Common.txnType = "FD";
        Bundle bundle = new Bundle();
        bundle.putSerializable("fdObj", fd);
        bundle.putString("txtName", clientNm);
        // false tells the buy screen that it was not opened from the FD calculator.
        bundle.putBoolean("from_fd_calculator", false);
        bundle.putSerializable("fdDetailsObj", fdDetail);
        fragment.setArguments(bundle);

        add2MainFragment(fragment);
        Common.txnType = "FD";
        int clientCnt = 0;
        String clientNm1 = "";
        if (lstClient != null) {
            for (int i = 0; i < lstClient.size(); i++) {
                GroupMemberUCCAccess clientObj = lstClient.get(i);
                if (fdDetail.getUCC().equalsIgnoreCase(clientObj.getUCC())) {
                    clientObj.setSelected(true);
                    clientCnt++;
                    clientNm1 = clientObj.getClientName();
                } else {
                    clientObj.setSelected(false);
                }
            }
        }
        if (clientCnt > 1) {
            layoutR.setVisibility(View.VISIBLE);
            clientName.setVisibility(View.GONE);
            singleUser.setVisibility(View.GONE);
            clientCount.setText(clientCnt + "");
        } else if (clientCnt == 1) {
            layoutR.setVisibility(View.GONE);
            clientName.setText(clientNm1);
            clientName.setVisibility(View.VISIBLE);
            singleUser.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Switches the header to the IPO tab and loads IPOFragment; unlike callFD, it leaves client
     * selection and Common.txnType unchanged, and onClick ignores name and badge taps while this
     * tab is selected.
     */
    private void callIPO(boolean callfromBack) {
        fdLayout1.setVisibility(View.VISIBLE);
        fdLayout.setVisibility(View.INVISIBLE);
        mfLayout1.setVisibility(View.VISIBLE);
        mfLayout.setVisibility(View.INVISIBLE);
        lblMF.setVisibility(View.GONE);
        lblFD.setVisibility(View.GONE);
        lblIPO.setVisibility(View.GONE);
        if (!callfromBack)
            setAnimation(viewSelected, ipoLayout, ipoLayout1, lblIPO);
        else {
            lblIPO.setVisibility(View.VISIBLE);
            ipoLayout.setVisibility(View.VISIBLE);
            mfLayout.setVisibility(View.INVISIBLE);
            ipoLayout1.setVisibility(View.INVISIBLE);
        }
        viewSelected = ipoLayout;

        mfLayout.setSelected(false);
        ipoLayout.setSelected(true);
        fdLayout.setSelected(false);

        addFragment(new IPOFragment());
    }

    /**
     * Opens the report list full-screen in containerMain for one category; the launch routes in
     * initializaViews set Common.SelectedReportType and txnType and update the header count before
     * they call it.
     */
    private void callReport(ReportCategory reportCategory) {
        Fragment fM = new ReportListingFragment();
        Bundle b = new Bundle();
        b.putSerializable("categoryObj", reportCategory);
        b.putBoolean("isClickFromMain", true);
        fM.setArguments(b);
        add2MainFragment(fM);
    }

    public static String getClientName() {
        return clientName.getText().toString();
    }

    /**
     * Creates the list lazily so callers never get null; the FD picker assigns a new list on
     * confirm, so a reference held across a confirm no longer reflects the selection.
     */
    public static ArrayList<GroupMemberUCCAccess> getFDSelectedClient() {
        if (fdSelectedClients == null)
            fdSelectedClients = new ArrayList<>();
        return fdSelectedClients;
    }

    public static ArrayList<GroupMemberUCCAccess> getReportSelectedClient() {
        if (reportSelectedClients == null)
            reportSelectedClients = new ArrayList<>();
        return reportSelectedClients;
    }

    /**
     * Besides returning the MF selection, each call pushes it to clientListener when one is set,
     * so reading the selection also notifies the listener.
     */
    public static ArrayList<GroupMemberUCCAccess> getSelectedClient() {
        if (selectedClients == null)
            selectedClients = new ArrayList<>();
        if (clientListener != null)
            clientListener.setClients(selectedClients);
        return selectedClients;

    }

    /**
     * Returns the view's screen bounds from getLocationOnScreen plus its size, or null when the
     * view is null or the lookup throws NullPointerException. Example: a 200 x 50 view at screen
     * position 40, 100 gives left 40, top 100, right 240, bottom 150. The picker popups take their
     * position from the right and top of this rect.
     */
    public static Rect locateView(View v) {
        int[] loc_int = new int[2];
        if (v == null) return null;
        Rect location = null;
        try {
            v.getLocationOnScreen(loc_int);
        } catch (NullPointerException npe) {
            return location;
        }
        location = new Rect();

        location.left = loc_int[0];
        location.top = loc_int[1];
        location.right = location.left + v.getWidth();
        location.bottom = location.top + v.getHeight();
        return location;
    }

    public static void setClientListener(Interface_methods.setClientsData listener) {
        clientListener = listener;
    }

    /**
     * INVISIBLE rather than GONE keeps the name's space in the header, so neighbouring views do
     * not shift.
     */
    public static void setClientNameVisibility(boolean isVisible) {
        if (isVisible)
            clientName.setVisibility(View.VISIBLE);
        else
            clientName.setVisibility(View.INVISIBLE);
    }

    /**
     * Builds and starts a four-step showcase over the client name, the options row, the
     * transaction list and the amount field. The showcase library uses the sequence id
     * "InvestNowScreenGuidance" to remember that the sequence was shown; with isDialog true, that
     * record is reset first so the sequence plays again.
     */
    private void setGuide(boolean isDialog) {

        if (isDialog) {
            PrefsManager prefsManager = new PrefsManager(this, "InvestNowScreenGuidance");
            prefsManager.resetShowcase();
        }

        ShowcaseConfig config = new ShowcaseConfig();
        config.setRenderOverNavigationBar(true);

        mSequence = new MaterialShowcaseSequence(this, "InvestNowScreenGuidance");
        mSequence.setConfig(config);

        MaterialShowcaseView viewA = Utils.commonHelpShowcaseView(this, clientName, "Search your Family Members. You can trade for one or more family members").build();
        mSequence.addSequenceItem(viewA);
        // Each step is also kept in mSequenceItemsList so onDestroy can remove it from the window.
        mSequenceItemsList.add(viewA);

        MaterialShowcaseView viewB = Utils.commonHelpShowcaseView(this, findViewById(R.id.invest_now_options_layout), "Invest Now options").build();
        mSequence.addSequenceItem(viewB);
        mSequenceItemsList.add(viewB);

        MaterialShowcaseView viewC = Utils.commonHelpShowcaseView(this, findViewById(R.id.txnListing), "Select investment type for MF").build();
        mSequence.addSequenceItem(viewC);
        mSequenceItemsList.add(viewC);

        MaterialShowcaseView viewD = Utils.commonHelpShowcaseView(this, findViewById(R.id.customAmt), "For Buy/XSIP - Enter the amount you want to invest. For rest other options, select AMC from here").build();
        mSequence.addSequenceItem(viewD);
        mSequenceItemsList.add(viewD);

        mSequence.start();
    }

    public static void setLayoutRVisibility(boolean isVisible) {
        if (isVisible)
            layoutR.setVisibility(View.VISIBLE);
        else
            layoutR.setVisibility(View.INVISIBLE);
    }

    public static void setProductContainerVisibility(boolean isVisible) {
        if (isVisible)
            mLayoutProductContainer.setVisibility(View.VISIBLE);
        else
            mLayoutProductContainer.setVisibility(View.INVISIBLE);
    }

    public static void setRefreshReportListener(Interface_methods.refreshReportData listener) {
        refreshReportListener = listener;
    }

    /**
     * A static overload for String bound to mInvestLbl; it does not replace
     * Activity.setTitle(CharSequence), because the parameter types differ.
     */
    public static void setTitle(String title) {
        mInvestLbl.setText(title);
    }

    public static void setViewAVisibility(boolean isVisible) {
        if (isVisible)
            mViewA.setVisibility(View.VISIBLE);
        else
            mViewA.setVisibility(View.INVISIBLE);
    }

    /**
     * Shows the FD client picker just below the header name, as tall as the screen minus 150 px.
     * It preselects the dashboard client on the first open, remembers the confirmed index in
     * fdSelectedPosition, and on confirm keeps only the single client at the adapter's selected
     * position. That client's CKYC status is checked through Common.checkCKYCStatus: a completed
     * check commits the pick and refreshes the report listener, while a failed one restores the
     * previous selection and shows the returned message.
     */
    private void showFDPopUpWindows() {

        Rect location = locateView(clientName);
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        // Example: a 2000 px tall display gives a 1850 px tall popup.
        int height = size.y;


        View customView = getLayoutInflater().inflate(R.layout.popup_client, null);


        mpopup = new PopupWindow(
                customView, ViewGroup.LayoutParams.MATCH_PARENT, height - 150, true
        );
        mpopup.setAnimationStyle(android.R.style.Animation_Dialog);
        // The popup's top is placed at the bottom edge of the name on screen.
        mpopup.showAtLocation(customView, Gravity.TOP | Gravity.RIGHT, location.right, location.top + clientName.getHeight());

        RecyclerView clientLst = customView.findViewById(R.id.clientLst);
        ImageView imgCheck = customView.findViewById(R.id.imgCheck);

        boolean isMultiSelect = false;
        // Multi-select is on unless the transaction is a plain buy or XSIP: txnType "FD" gives
        // true, while "BUY", "xsip" or null give false. With false, the preselection block below
        // is skipped.
        if (Common.txnType != null && !(Common.txnType.equalsIgnoreCase("BUY") || Common.txnType.equalsIgnoreCase("XSIP")))
            isMultiSelect = true;
        fdClientAdapter = new FDClientListAdapter(lstClient, getApplicationContext(), isMultiSelect);

        int selectedClient = -1;
        String clientID = mUserPref.getDashboardSelectedClientID();
        // Only a member that matches the dashboard client ID and has trading access is considered.
        // On the first open it is marked selected and shown in the header; on later opens it is
        // used only if it is still selected, so an earlier confirmed pick is not overridden.
        if (isMultiSelect) {
            for (int i = 0; i < lstClient.size(); i++) {
                if (lstClient.get(i).getClientID().equalsIgnoreCase(clientID) && lstClient.get(i).isTradingAccess() == true) {
                    if (fdPopupClickCount == 0) {
                        lstClient.get(i).setSelected(true);
                        clientName.setText(fdClientAdapter.getClients(i).getClientName());
                        layoutR.setVisibility(View.GONE);
                        clientName.setVisibility(View.VISIBLE);
                        fdPopupClickCount++;
                        selectedClient = i;
                        break;
                    } else {
                        if (lstClient.get(i).isSelected()) {
                            lstClient.get(i).setSelected(true);
                            clientName.setText(fdClientAdapter.getClients(i).getClientName());
                            layoutR.setVisibility(View.GONE);
                            clientName.setVisibility(View.VISIBLE);
                            selectedClient = i;
                            break;
                        }
                    }
                }
            }
            // The first open adopts the index found above (still -1 if nothing matched); later
            // opens highlight the last confirmed index instead of the one found.
            if (fdSelectedPosition == -1) {
                fdClientAdapter.setSelectedPosition(selectedClient);
                fdSelectedPosition = selectedClient;
            } else {
                fdClientAdapter.setSelectedPosition(fdSelectedPosition);
            }
        }


        clientLst.setLayoutManager(new LinearLayoutManager(this,
                LinearLayoutManager.HORIZONTAL, false));
        clientLst.setAdapter(fdClientAdapter);

        imgCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new list for each confirm, so the previous fdSelectedClients stays unchanged
                // for anyone holding it.
                fdSelectedClients = new ArrayList<>();
                for (int i = 0; i < fdClientAdapter.getItemCount(); i++) {
                    // Only the entry that is both flagged and at the adapter's selected position
                    // is taken, and every other flagged entry is cleared. Example: selected
                    // position 2 with entries 0 and 2 flagged collects entry 2 and clears entry 0.
                    if (fdClientAdapter.getClients(i).isSelected() && i == fdClientAdapter.getSelectedPosition()) {
                        fdSelectedClients.add(fdClientAdapter.getClients(i));
                        pendingFdPosition = i;
                    }

                    if (i != fdClientAdapter.getSelectedPosition())
                        if (fdClientAdapter.getClients(i).isSelected())
                            fdClientAdapter.getClients(i).setSelected(false);


                }

                // When nothing is chosen, a dialog is shown and the popup stays open for another
                // try.
                if (fdSelectedClients.size() == 0) {
                    showDiyaDialog("Select at least one client to proceed.");
                } else {

                    // The check runs on the one chosen client's UCC, and the popup is dismissed
                    // inside the callback, so it stays up until the result arrives.
                    Common.checkCKYCStatus(MainActivity.this, fdSelectedClients.get(0).getUCC(), new InterfaceMethodsParallel.checkCKYCStatus() {
                        @Override
                        public void getCKYCStatus(KYCDetail kycDetail) {
                            // Only a value of 1 counts as done; any other value takes the restore
                            // path.
                            if (kycDetail.getIsCkycdone() == 1) {

                                // The pending index becomes the confirmed one only here, so after
                                // a failed check the previous pick is still what the next open
                                // highlights.
                                fdSelectedPosition = pendingFdPosition;
                                layoutR.setVisibility(View.GONE);
                                clientName.setText(fdSelectedClients.get(0).getClientName());
                                clientName.setVisibility(View.VISIBLE);
                                if (refreshReportListener != null) {
                                    refreshReportListener.refreshReport();
                                }
                            } else {

                                // CKYC not done: restore the previously confirmed selection
                                for (int i = 0; i < fdClientAdapter.getItemCount(); i++) {
                                    // While fdSelectedPosition is still -1, as it is before any
                                    // successful pick, every entry ends up cleared.
                                    if (i == fdSelectedPosition) {
                                        fdClientAdapter.getClients(i).setSelected(true);
                                    } else {
                                        fdClientAdapter.getClients(i).setSelected(false);
                                    }
                                }
                                // Stored in the field so that its own onDone can dismiss it.
                                messageDialog = MessageDialogDiyaFragment.newInstance(kycDetail.getMessage(), new Interface_methods.messageDialog() {
                                    @Override
                                    public void onDone() {
                                        messageDialog.dismiss();
                                    }
                                });
                                messageDialog.show(getSupportFragmentManager(), "fragment_alert_msg");
                            }
                            mpopup.dismiss();
                        }
                    });

                }

            }
        });


        mpopup.setOutsideTouchable(false);


    }

    /**
     * Shows the report client picker anchored below the count badge, even when it is opened from
     * the name. Common.SelectedReportType chooses the list: unique PANs for IPO reports, unique
     * client codes for BI and SOA reports, and lstClientForReport otherwise. The entries are
     * copied into a new list but remain the same objects, so flags changed in the picker also
     * change the stored lists. On confirm, every flagged entry is collected, the list is stored
     * back for its report type, the header shows a name or a count, and the report listener
     * reloads.
     */
    private void showReportPopUpWindows() {


        Rect location = locateView(layoutR);
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int height = size.y;


        View customView = getLayoutInflater().inflate(R.layout.popup_client, null);


        mpopup = new PopupWindow(
                customView, ViewGroup.LayoutParams.MATCH_PARENT, height - 150, true
        );
        mpopup.setAnimationStyle(android.R.style.Animation_Dialog);
        mpopup.showAtLocation(customView, Gravity.TOP | Gravity.RIGHT, location.right, location.top + layoutR.getHeight());

        RecyclerView clientLst = customView.findViewById(R.id.clientLst);
        ImageView imgCheck = customView.findViewById(R.id.imgCheck);

        boolean isMultiSelect = false;
        // Only txnType "SOA" turns on multi-select here; with "Report" the picker is single-select
        // and the preselection block is skipped.
        if (Common.txnType != null && Common.txnType.equalsIgnoreCase("SOA"))
            isMultiSelect = true;
        ArrayList<GroupMemberUCCAccess> clients = new ArrayList<>();
        if (Common.SelectedReportType.equalsIgnoreCase(Common.IPO_REPORT))
            clients.addAll(uniquePANClientList);
        else if (Common.SelectedReportType.equalsIgnoreCase(Common.BI_REPORT) || Common.SelectedReportType.equalsIgnoreCase(Common.SOA_REPORT))
            clients.addAll(uniqueCodeClient);
        else
            clients.addAll(lstClientForReport);
        reportClientListAdapter = new ReportClientListAdapter(clients, getApplicationContext(), isMultiSelect);

        int selectedClient = -1;
        if (isMultiSelect) {
            // The preselection index is searched in reportSelectedClients and passed to the
            // adapter built over clients. For SOA reports, a match compares client codes as
            // numbers against the user's stored selected client, so "007" equals "7", and a
            // non-numeric code throws NumberFormatException. For other reports, the match is the
            // first selected entry with trading access.
            for (int i = 0; i < reportSelectedClients.size(); i++) {
                if (Common.SelectedReportType.equalsIgnoreCase(Common.SOA_REPORT)) {
                    if (Long.parseLong(reportSelectedClients.get(i).getClientCode()) == Long.parseLong(mUserPref.getSelectedClient().getClientCode()) && reportSelectedClients.get(i).isTradingAccess() == true) {
                        selectedClient = i;
                        break;
                    }
                } else {
                    if (reportSelectedClients.get(i).isSelected() && reportSelectedClients.get(i).isTradingAccess() == true) {
                        selectedClient = i;
                        break;
                    }
                }
            }
            reportClientListAdapter.setSelectedPosition(selectedClient);
        }


        clientLst.setLayoutManager(new LinearLayoutManager(this,
                LinearLayoutManager.HORIZONTAL, false));
        clientLst.setAdapter(reportClientListAdapter);

        imgCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every flagged entry is collected, and the header text ends at the last one's
                // name until the single-client branch below sets it again.
                reportSelectedClients = new ArrayList<>();
                for (int i = 0; i < reportClientListAdapter.getItemCount(); i++) {
                    if (reportClientListAdapter.getClients(i).isSelected()) {
                        reportSelectedClients.add(reportClientListAdapter.getClients(i));
                        clientName.setText(reportClientListAdapter.getClients(i).getClientName());
                    }
                }

                if (reportSelectedClients.size() == 0) {
                    showDiyaDialog("Select at least one client to proceed.");
                } else {

                    // The chosen list is written back to the static list for its type. BI and SOA
                    // both go into uniqueCodeClient.
                    if (Common.SelectedReportType.equalsIgnoreCase(Common.IPO_REPORT))
                        uniquePANClientList = clients;
                    else if (Common.SelectedReportType.equalsIgnoreCase(Common.BI_REPORT) || Common.SelectedReportType.equalsIgnoreCase(Common.SOA_REPORT))
                        uniqueCodeClient = clients;
                    else
                        lstClientForReport = clients;
                    // Two or more clients show the count badge and hide the name, while one client
                    // shows the name; for example, three flagged entries give a badge of 3.
                    if (reportSelectedClients.size() > 1) {
                        layoutR.setVisibility(View.VISIBLE);
                        clientName.setVisibility(View.GONE);
                        singleUser.setVisibility(View.GONE);
                        clientCount.setText(reportSelectedClients.size() + "");
                    } else {

                        layoutR.setVisibility(View.GONE);
                        clientName.setText(reportSelectedClients.get(0).getClientName());
                        clientName.setVisibility(View.VISIBLE);
                        singleUser.setVisibility(View.VISIBLE);
                    }
                    if (refreshReportListener != null) {

                        refreshReportListener.refreshReport();
                    }
                    // The popup closes only on a non-empty pick.
                    mpopup.dismiss();

                }

            }
        });


        mpopup.setOutsideTouchable(false);


    }

    /**
     * Shows the MF client picker below the header name, sized to its content. Multi-select is on
     * unless txnType is BUY, XSIP or Report. On the first open, the dashboard client with trading
     * access is preselected. On confirm, every flagged entry becomes selectedClients; the header
     * and listener are updated only when clientListener is set, and then the popup closes.
     */
    private void showpopupwindows() {
        View popupView = getLayoutInflater().inflate(R.layout.popup_client, null);
        mpopup = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mpopup.setAnimationStyle(android.R.style.Animation_Dialog);
        Rect location = locateView(clientName);
        mpopup.showAtLocation(popupView, Gravity.TOP | Gravity.RIGHT, location.right, location.top + clientName.getHeight());


        RecyclerView clientLst = popupView.findViewById(R.id.clientLst);
        ImageView imgCheck = popupView.findViewById(R.id.imgCheck);

        boolean isMultiSelect = false;
        if (Common.txnType != null && !(Common.txnType.equalsIgnoreCase("BUY") || Common.txnType.equalsIgnoreCase("XSIP") || Common.txnType.equalsIgnoreCase("Report")))
            isMultiSelect = true;
        clientAdapter = new ClientListAdapter(lstClient, getApplicationContext(), isMultiSelect);

        int selectedClient = -1;
        String clientID = mUserPref.getDashboardSelectedClientID();
        // Preselection and the adapter's selected position are set only when a dashboard client ID
        // is stored; otherwise the adapter keeps its default.
        if (clientID != null) {
            for (int i = 0; i < lstClient.size(); i++) {
                if (lstClient.get(i).getClientID().equalsIgnoreCase(clientID) && lstClient.get(i).isTradingAccess() == true) {
                    if (mfPopupClickCount == 0) {
                        lstClient.get(i).setSelected(true);
                        selectedClient = i;
                        mfPopupClickCount++;
                        break;
                    } else {
                        // Later opens reuse the match only in multi-select mode and only while it
                        // is still flagged.
                        if (isMultiSelect && lstClient.get(i).isSelected()) {
                            lstClient.get(i).setSelected(true);
                            selectedClient = i;
                            break;
                        }
                    }

                }
            }
            clientAdapter.setSelectedPosition(selectedClient);
        }


        clientLst.setLayoutManager(new LinearLayoutManager(this,
                LinearLayoutManager.HORIZONTAL, false));
        clientLst.setAdapter(clientAdapter);


        imgCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedClients = new ArrayList<>();
                for (int i = 0; i < clientAdapter.getItemCount(); i++) {
                    if (clientAdapter.getClients(i).isSelected()) {
                        selectedClients.add(clientAdapter.getClients(i));
                        clientName.setText(clientAdapter.getClients(i).getClientName());
                    }
                }

                if (selectedClients.size() == 0) {
                    showDiyaDialog("Select at least one client to proceed.");
                } else {

                    // Without a listener, the selection is still stored in selectedClients and the
                    // popup closes, but the header's name and count stay as they were.
                    if (clientListener != null) {
                        if (selectedClients.size() > 1) {
                            layoutR.setVisibility(View.VISIBLE);
                            clientName.setVisibility(View.GONE);
                            singleUser.setVisibility(View.GONE);
                            clientCount.setText(selectedClients.size() + "");
                        } else {
                            layoutR.setVisibility(View.GONE);
                            clientName.setText(selectedClients.get(0).getClientName());
                            singleUser.setVisibility(View.VISIBLE);
                            clientName.setVisibility(View.VISIBLE);
                        }

                        clientListener.setClients(selectedClients);
                    }

                    mpopup.dismiss();

                }

            }
        });


        mpopup.setOutsideTouchable(false);
    }

    /**
     * Recomputes the header's name or count for a product context and makes the matching list the
     * report selection. txnType chooses the list: MF, FD and FDRenew use lstClientForReport, IPO
     * uses uniquePANClientList, and BR and REPORT_SOA use uniqueCodeClient. Any other value, such
     * as the "FI" sent for FI holdings, leaves an empty list and a count of 0, and the header is
     * not touched.
     */
    public static void updateTopBarCount(Context mContext, String txnType) {
        ArrayList<GroupMemberUCCAccess> lstClients = new ArrayList<>();
        UserPreferenceipal mUserPref = new UserPreferenceipal(mContext);
        if (txnType.equalsIgnoreCase("MF") || txnType.equalsIgnoreCase("FD") || txnType.equalsIgnoreCase("FDRenew"))
            lstClients = lstClientForReport;
        else if (txnType.equalsIgnoreCase("IPO"))
            lstClients = uniquePANClientList;
        else if (txnType.equalsIgnoreCase("BR") || txnType.equalsIgnoreCase("REPORT_SOA"))
            lstClients = uniqueCodeClient;
        // reportSelectedClients now refers to the same list object, not a copy, so the flag
        // changes below are what getReportSelectedClient returns.
        reportSelectedClients = lstClients;

        String clientNm = "";
        int clientCnt = 0;
        // FDRenew keeps only the first entry selected, so its count is 1 for any non-empty list.
        if (txnType.equalsIgnoreCase("FDRenew")) {
            for (int i = 0; i < lstClients.size(); i++) {
                GroupMemberUCCAccess clientObj = lstClients.get(i);
                if (i == 0) {
                    clientObj.setSelected(true);
                    clientCnt++;
                    clientNm = clientObj.getClientName();
                } else {
                    clientObj.setSelected(false);
                }
            }
        } else if (txnType.equalsIgnoreCase("REPORT_SOA")) {
            // REPORT_SOA selects the entries whose numeric client code equals the stored selected
            // client's code. With no stored client the target is 0, so only an entry whose code
            // parses to 0 matches; codes must be numeric, or parseLong throws.
            for (int i = 0; i < lstClients.size(); i++) {
                GroupMemberUCCAccess clientObj = lstClients.get(i);
                ClientFamilySelection selectedClient = mUserPref.getSelectedClient();
                long clientCode = 0;
                if (selectedClient != null) {
                    clientCode = Long.parseLong(selectedClient.getClientCode());
                }
                if (Long.parseLong(clientObj.getClientCode()) == clientCode) {
                    clientObj.setSelected(true);
                    clientCnt++;
                    clientNm = clientObj.getClientName();
                } else {
                    clientObj.setSelected(false);
                }
            }
        } else {
            // Other types count the entries already flagged. For MF and FD an entry also needs
            // trading access to count, but the first flagged entry's name is used either way.
            // Example: three flagged MF entries, one without trading access, give a count of 2 and
            // that first flagged name.
            for (int i = 0; i < lstClients.size(); i++) {
                GroupMemberUCCAccess clientObj = lstClients.get(i);
                if (clientObj.isSelected()) {
                    if (txnType.equalsIgnoreCase("MF") || txnType.equalsIgnoreCase("FD") || txnType.equalsIgnoreCase("FDRenew")) {
                        if (clientObj.isTradingAccess()) {
                            clientCnt++;
                        }
                    } else {
                        clientCnt++;
                    }
                    if (clientNm.isEmpty())
                        clientNm = clientObj.getClientName();
                }
            }
        }

        // With Common.displayTopBarClientName false, a count above 1 still hides the name but
        // leaves the badge's visibility as it was; a count of 1 always hides the badge and sets
        // the name text but shows it only when the flag is true. A count of 0 changes nothing.
        if (clientCnt > 1) {
            if (Common.displayTopBarClientName)
                layoutR.setVisibility(View.VISIBLE);
            clientName.setVisibility(View.GONE);
            singleUser.setVisibility(View.GONE);
            clientCount.setText(clientCnt + "");
        } else if (clientCnt == 1) {
            layoutR.setVisibility(View.GONE);
            clientName.setText(clientNm);
            if (Common.displayTopBarClientName) {
                singleUser.setVisibility(View.VISIBLE);
                clientName.setVisibility(View.VISIBLE);
            }

        }
    }

    /**
     * Calls FDFragment's onResume directly when it is the current fragment; any other current
     * fragment is ignored.
     */
    @Override
    public void activateFDGuidance() {
        if (mFragment instanceof FDFragment) {
            ((FDFragment) mFragment).onResume();
        }
    }

    /**
     * Empty; calling it has no effect.
     */
    @Override
    public void activateGuidance(boolean status, boolean fromHelp) {

    }

    /**
     * Replaces whatever is in containerMain, the full-screen area, using a slide animation. A
     * MultibidFragment also hides the header and has its arguments replaced by IPO_ID -1, so any
     * arguments it carried are dropped. None of the transactions in this class call
     * addToBackStack.
     */
    public void add2MainFragment(Fragment fragment) {

        if (fragment instanceof MultibidFragment) {
            findViewById(R.id.headerLayout).setVisibility(View.GONE);
            Bundle args = new Bundle();
            args.putInt("IPO_ID", -1);
            fragment.setArguments(args);
        }

        Common.hideKeyboard(this);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left);
        // The tag is the fragment's toString text, while onBackPressed looks up
        // AMC_CategoryFragment by its full class name as a tag.
        transaction.replace(R.id.containerMain, fragment, fragment.toString());
        transaction.commit();
        mFragment = fragment;
    }
    /**
     * Replaces the inner content area below the tabs, records the current fragment, then logs one
     * analytics event for MF, FD or IPO fragments. It uses mContext, so it must run after
     * initializaViews has set that field.
     */
    public void addFragment(Fragment fragment) {
        Common.hideKeyboard(this);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left);
        transaction.replace(R.id.container, fragment, fragment.toString());
        transaction.commit();
        mFragment = fragment;

        if (mFragment instanceof MFFragment)
            AnalyticsUtility.logEvents(FirebaseAnalytics.getInstance(mContext), "MF_Option_Selected", null);
        else if (mFragment instanceof FDFragment)
            AnalyticsUtility.logEvents(FirebaseAnalytics.getInstance(mContext), "FD_Option_Selected", null);
        else if (mFragment instanceof IPOFragment)
            AnalyticsUtility.logEvents(FirebaseAnalytics.getInstance(mContext), "IPO_Option_Selected", null);
    }
    /**
     * Same as add2MainFragment but without the slide animation.
     */
    public void addIPOFragment(Fragment fragment) {

        if (fragment instanceof MultibidFragment) {
            findViewById(R.id.headerLayout).setVisibility(View.GONE);
            Bundle args = new Bundle();
            args.putInt("IPO_ID", -1);
            fragment.setArguments(args);
        }

        Common.hideKeyboard(this);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.containerMain, fragment, fragment.toString());
        transaction.commit();
        mFragment = fragment;
    }

    /**
     * Sets the window's enter transition to the fade from R.transition.activity_fade each time
     * fragments resume; the cast requires that resource to inflate to a Fade.
     */
    @Override
    protected void onResumeFragments() {
        super.onResumeFragments();
        Fade fade = (Fade) TransitionInflater.from(this).inflateTransition(R.transition.activity_fade);
        getWindow().setEnterTransition(fade);
    }

    /**
     * Binds the views, loads the client lists, sets the header name and opens the screen the
     * launch intent asks for. Client data comes from the first available of three sources: the
     * family group in the database when groups exist and the user's own entry is found, then the
     * stored UCC record, then the user preferences alone. In every case the user's own entry
     * starts selected in selectedClients, fdSelectedClients and reportSelectedClients.
     */
    public void initializaViews() {

        mContext = this;
        mUserPref = new UserPreferenceipal(this);
        dbHelper = ClientAppDbHelper.getInstance(this);

        Log.e("Call", ">>>>>>>>>>>>>>");

        mfLayout = findViewById(R.id.mfLayout);
        ipoLayout = findViewById(R.id.ipoLayout);
        fdLayout = findViewById(R.id.fdLayout);

        ipoLayout1 = findViewById(R.id.ipoLayout1);
        mfLayout1 = findViewById(R.id.mfLayout1);
        fdLayout1 = findViewById(R.id.fdLayout1);

        mLayoutProductContainer = findViewById(R.id.layoutProductContainer);
        mInvestLbl = findViewById(R.id.investLbl);
        mHelp = findViewById(R.id.help_guidance);
        clientName = findViewById(R.id.clientName);

        layoutR = findViewById(R.id.layoutR);


        singleUser = findViewById(R.id.singleUser);
        clientCount = findViewById(R.id.clientCount);

        lblMF = findViewById(R.id.lblMF);
        lblIPO = findViewById(R.id.lblIPo);
        lblFD = findViewById(R.id.lblFD);

        mViewA = findViewById(R.id.viewA);
        fabMenuView = findViewById(R.id.ivAppFabMenu);

        fd_ic = findViewById(R.id.fd_ic);
        mf_ic = findViewById(R.id.mf_ic);
        ipo_ic = findViewById(R.id.ipo_ic);

        // All static lists are replaced with new empty ones, so a new instance carries no
        // selection over from an earlier one.
        lstClient = new ArrayList<>();
        lstClientForReport = new ArrayList<>();
        uniquePANClientList = new ArrayList<>();
        uniqueCodeClient = new ArrayList<>();
        selectedClients = new ArrayList<>();
        fdSelectedClients = new ArrayList<>();
        reportSelectedClients = new ArrayList<>();


        GroupMemberUCCAccess selfObj = null;
        UserPreferenceipal mUserPref = new UserPreferenceipal(MainActivity.this);
        // The user's own entry is looked up by user ID; if it is missing, the group branch is
        // skipped even when groups exist.
        selfObj = dbHelper.getGroupMemberUCCAccess(mUserPref.getUserID());


        groups = dbHelper.getGroupCount();
        if (groups != null && groups.size() > 0 && selfObj != null) {

            // Group branch: the four lists come from the database, and the user's own entry, the
            // same object in all three selection lists, is flagged selected.
            lstClient = dbHelper.getGroupMembers(mUserPref.getUserID(), selfObj.getUCC());
            lstClientForReport = dbHelper.getGroupMembersForReport();
            uniquePANClientList = dbHelper.getUniquePANGroupMembers();
            uniqueCodeClient = dbHelper.getUniqueClientCodeGroupMembers();

            selectedClients.add(selfObj);
            fdSelectedClients.add(selfObj);
            selfObj.setSelected(true);
            reportSelectedClients.add(selfObj);

            clientName.setText(selfObj.getClientName());

        } else {
            // No group: a self entry is built from the UCC record plus preferences, while the PAN
            // and code lists hold only that self entry.
            UCC ucc = dbHelper.getUCC();
            if (ucc != null) {

                if (ucc.getName() != null)
                    clientName.setText(ucc.getName());

                selfObj = new GroupMemberUCCAccess();
                selfObj.setClientName(ucc.getName());
                selfObj.setClientCode(mUserPref.getClientCode());
                selfObj.setUCC(ucc.getUCC());
                selfObj.setClientID(mUserPref.getClientID());
                selfObj.setPAN(mUserPref.getPan());
                selfObj.setDOB(mUserPref.getDOB());
                selfObj.setTradingAccess(ucc.isTradingAccess());
                selfObj.setIsCKYCDone(mUserPref.getCKYCStatus());

                if (lstClient == null)
                    lstClient = new ArrayList<>();
                if (uniquePANClientList == null)
                    uniquePANClientList = new ArrayList<>();
                if (uniqueCodeClient == null)
                    uniqueCodeClient = new ArrayList<>();

                // These lists are loaded from the database by UCC string, so they cannot contain
                // the freshly built selfObj and its selected flag does not reach them; the loop
                // below flags the report entries.
                lstClient = dbHelper.getSelfUCC(ucc.getUCC());
                lstClientForReport = dbHelper.getSelfUCC(ucc.getUCC());
                selectedClients.add(selfObj);
                fdSelectedClients.add(selfObj);
                uniquePANClientList.add(selfObj);
                uniqueCodeClient.add(selfObj);

                selfObj.setSelected(true);
                reportSelectedClients.add(selfObj);

                // Every report entry starts flagged, so a later updateTopBarCount("MF") counts
                // them.
                for (int i = 0; i < lstClientForReport.size(); i++) {
                    GroupMemberUCCAccess mObj = lstClientForReport.get(i);
                    mObj.setSelected(true);
                    lstClientForReport.set(i, mObj);
                }

            } else {
                // No UCC record either: the self entry comes from preferences only, named with
                // first plus last name, and it is the single member of every list.
                selfObj = new GroupMemberUCCAccess();
                String name = mUserPref.getFirstName() + " " + mUserPref.getLastName();
                clientName.setText(name);
                selfObj.setClientName(name);
                selfObj.setClientCode(mUserPref.getClientCode());
                selfObj.setUCC(mUserPref.getUCC());
                selfObj.setPAN(mUserPref.getPan());
                selfObj.setClientID(mUserPref.getClientID());
                selfObj.setDOB(mUserPref.getDOB());
                selfObj.setIsCKYCDone(mUserPref.getCKYCStatus());
                selectedClients.add(selfObj);
                fdSelectedClients.add(selfObj);
                if (lstClient == null)
                    lstClient = new ArrayList<>();
                if (uniquePANClientList == null)
                    uniquePANClientList = new ArrayList<>();
                if (uniqueCodeClient == null)
                    uniqueCodeClient = new ArrayList<>();
                lstClient.add(selfObj);
                uniquePANClientList.add(selfObj);
                uniqueCodeClient.add(selfObj);
                lstClientForReport.add(selfObj);
                selfObj.setSelected(true);
                reportSelectedClients.add(selfObj);
            }
        }

        // A dashboard-selected client with trading access overrides the header name. Any exception
        // in this lookup, such as one from an entry with no client ID, is printed and setup
        // continues.
        try {
            String clientID = mUserPref.getDashboardSelectedClientID();
            if (clientID != null) {
                for (int i = 0; i < lstClient.size(); i++) {
                    if (lstClient.get(i).getClientID().equalsIgnoreCase(clientID) && lstClient.get(i).isTradingAccess() == true) {
                        clientName.setText(lstClient.get(i).getClientName());
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Routing on the "for" extra: the first matching value wins, ignoring case, and the "from"
        // = dashBoard check is reached only when "for" matched none of the values before it. With
        // no matching extra, the default MF fragment opens.
        if (getIntent() != null && getIntent().getStringExtra("for") != null && getIntent().getStringExtra("for").equalsIgnoreCase("basket")) {
            Fragment fM = new BasketListFragment();
            // basketID is forwarded only when the intent carries one; -1 stands for none.
            if (getIntent().getIntExtra("basketID", -1) != -1) {
                Bundle b = new Bundle();
                b.putInt("basketID", getIntent().getIntExtra("basketID", -1));
                fM.setArguments(b);
            }
            add2MainFragment(fM);
        } else if (getIntent() != null && getIntent().getStringExtra("for") != null && getIntent().getStringExtra("for").equalsIgnoreCase("ifdbasket")) {
            Fragment fM = new IFDBasketListFragment();
            add2MainFragment(fM);
        } else if (getIntent() != null && getIntent().getStringExtra("for") != null && getIntent().getStringExtra("for").equalsIgnoreCase("report")) {
            Fragment fM = new ReportDashboard();
            add2MainFragment(fM);
        } else if (getIntent() != null && getIntent().getStringExtra("for") != null && getIntent().getStringExtra("for").equalsIgnoreCase("orderbook")) {
            // Report routes hide the tabs, set the report type that chooses the picker's list, and
            // set txnType "Report" so that header taps open the report picker; they then update
            // the header count before opening the listing.
            setProductContainerVisibility(false);
            ReportCategory rptCatObj = new ReportCategory();
            rptCatObj.setCategoryId(1);
            rptCatObj.setCategoryName("Order Book");
            rptCatObj.setCategoryDesc("Description 1");
            rptCatObj.setCategoryImage("abc.png");
            Common.SelectedReportType = Common.MF_REPORT;
            Common.txnType = "Report";
            updateTopBarCount(MainActivity.this, "MF");
            callReport(rptCatObj);
        } else if (getIntent() != null && getIntent().getStringExtra("for") != null && getIntent().getStringExtra("for").equalsIgnoreCase("orderbook_h")) {
            setProductContainerVisibility(false);
            ReportCategory rptCatObj = new ReportCategory();
            rptCatObj.setCategoryId(11);
            rptCatObj.setCategoryName("Historical Orders");
            rptCatObj.setCategoryDesc("Description 1");
            rptCatObj.setCategoryImage("abc.png");
            Common.SelectedReportType = Common.MF_REPORT;
            Common.txnType = "Report";
            updateTopBarCount(MainActivity.this, "MF");
            callReport(rptCatObj);
        } else if (getIntent() != null && getIntent().getStringExtra("for") != null && getIntent().getStringExtra("for").equalsIgnoreCase("ipo_status_report")) {
            setProductContainerVisibility(false);
            ReportCategory rptCatObj = new ReportCategory();
            rptCatObj.setCategoryId(50);
            rptCatObj.setCategoryName("IPO Status Report");
            rptCatObj.setCategoryDesc("IPO bid allotment report.");
            rptCatObj.setCategoryImage("abc.png");
            Common.SelectedReportType = Common.IPO_REPORT;
            Common.txnType = "Report";
            updateTopBarCount(MainActivity.this, "IPO");
            callReport(rptCatObj);
        } else if (getIntent() != null && getIntent().getStringExtra("for") != null && getIntent().getStringExtra("for").equalsIgnoreCase("schemewise_report")) {
            setProductContainerVisibility(false);
            ReportCategory rptCatObj = new ReportCategory();
            rptCatObj.setCategoryId(16);
            rptCatObj.setCategoryName(getResources().getString(R.string.title_12));
            rptCatObj.setCategoryDesc(getResources().getString(R.string.text_12));
            rptCatObj.setCategoryImage("abc.png");
            Common.SelectedReportType = Common.MF_REPORT;
            Common.txnType = "Report";
            updateTopBarCount(MainActivity.this, "MF");
            callReport(rptCatObj);
        } else if (getIntent() != null && getIntent().getStringExtra("for") != null && getIntent().getStringExtra("for").equalsIgnoreCase("mf_capital")) {
            setProductContainerVisibility(false);
            ReportCategory rptCatObj = new ReportCategory();
            rptCatObj.setCategoryId(10);
            rptCatObj.setCategoryName(getResources().getString(R.string.title_14));
            rptCatObj.setCategoryDesc(getResources().getString(R.string.text_14));
            rptCatObj.setCategoryImage("abc.png");
            Common.SelectedReportType = Common.BI_REPORT;
            Common.txnType = "Report";
            updateTopBarCount(MainActivity.this, "BR");
            callReport(rptCatObj);
        }else if (getIntent() != null && getIntent().getStringExtra("for") != null && getIntent().getStringExtra("for").equalsIgnoreCase("FDTransaction")) {
            setProductContainerVisibility(false);
            ReportCategory rptCatObj = new ReportCategory();
            rptCatObj.setCategoryId(22);
            rptCatObj.setCategoryImage("abc.png");
            Common.SelectedReportType = Common.FD_REPORT;
            Common.txnType = "Report";

            updateTopBarCount(MainActivity.this, "FD");
            callReport(rptCatObj);
        } else if (getIntent() != null && getIntent().getStringExtra("for") != null && getIntent().getStringExtra("for").equalsIgnoreCase("FDHolding")) {
            setProductContainerVisibility(false);
            ReportCategory rptCatObj = new ReportCategory();
            rptCatObj.setCategoryId(23);
            rptCatObj.setCategoryImage("abc.png");
            Common.SelectedReportType = Common.FD_REPORT;
            Common.txnType = "Report";

            updateTopBarCount(MainActivity.this, "FD");
            callReport(rptCatObj);
        } else if (getIntent() != null && getIntent().getStringExtra("for") != null && getIntent().getStringExtra("for").equalsIgnoreCase("FIHolding")) {
            setProductContainerVisibility(false);
            ReportCategory rptCatObj = new ReportCategory();
            rptCatObj.setCategoryId(24);
            Common.SelectedReportType = Common.FD_REPORT;
            Common.txnType = "Report";

            // "FI" matches no list in updateTopBarCount, so the report selection becomes empty and
            // the header keeps its current text.
            updateTopBarCount(MainActivity.this, "FI");
            callReport(rptCatObj);
         }else if (getIntent() != null && getIntent().getStringExtra("for") != null && getIntent().getStringExtra("for").equalsIgnoreCase("myTransaction")) {
            setProductContainerVisibility(false);
            ReportCategory rptCatObj = new ReportCategory();
            rptCatObj.setCategoryId(42);
            Common.SelectedReportType = Common.BI_REPORT;
            Common.txnType = "Report";

            updateTopBarCount(MainActivity.this, "BR");

            // Same as callReport, plus the product and subProduct extras passed on to the listing.
            Fragment fM = new ReportListingFragment();
            Bundle b = new Bundle();
            b.putSerializable("categoryObj", rptCatObj);
            b.putBoolean("isClickFromMain", true);
            b.putString("product", getIntent().getStringExtra("product"));
            b.putString("subProduct", getIntent().getStringExtra("subProduct"));
            fM.setArguments(b);
            add2MainFragment(fM);
        } else if (getIntent() != null && getIntent().getStringExtra("for") != null && getIntent().getStringExtra("for").equalsIgnoreCase("transactionwise_holding")) {
            setProductContainerVisibility(false);
            ReportCategory rptCatObj = new ReportCategory();
            rptCatObj.setCategoryId(6);
            rptCatObj.setCategoryName(getString(R.string.title_11));
            rptCatObj.setCategoryDesc(getString(R.string.text_11));
            rptCatObj.setCategoryImage("abc.png");
            Common.SelectedReportType = Common.MF_REPORT;
            Common.txnType = "Report";

            updateTopBarCount(MainActivity.this, "MF");
            callReport(rptCatObj);
        } else if (getIntent() != null && getIntent().getStringExtra("for") != null && getIntent().getStringExtra("for").equalsIgnoreCase("comphrehensive_report")) {
            setProductContainerVisibility(false);
            ReportCategory rptCatObj = new ReportCategory();
            rptCatObj.setCategoryId(7);
            rptCatObj.setCategoryName(getString(R.string.title_13));
            rptCatObj.setCategoryDesc(getString(R.string.text_13));
            rptCatObj.setCategoryImage("abc.png");
            Common.SelectedReportType = Common.MF_REPORT;
            Common.txnType = "Report";

            updateTopBarCount(MainActivity.this, "MF");
            callReport(rptCatObj);
        } else if (getIntent() != null && getIntent().getStringExtra("for") != null && getIntent().getStringExtra("for").equalsIgnoreCase("running_sip_report")) {
            setProductContainerVisibility(false);
            ReportCategory rptCatObj = new ReportCategory();
            rptCatObj.setCategoryId(41);
            rptCatObj.setCategoryName(getString(R.string.running_sip_report));
            rptCatObj.setCategoryDesc(getString(R.string.running_sip_report));
            rptCatObj.setCategoryImage("abc.png");
            Common.SelectedReportType = Common.BI_REPORT;
            Common.txnType = "Report";

            updateTopBarCount(MainActivity.this, "BR");
            callReport(rptCatObj);
        } else if (getIntent() != null && getIntent().getStringExtra("for") != null && getIntent().getStringExtra("for").equalsIgnoreCase("soa_report")) {
            setProductContainerVisibility(false);
            ReportCategory rptCatObj = new ReportCategory();
            rptCatObj.setCategoryId(43);
            rptCatObj.setCategoryName("SOA");
            rptCatObj.setCategoryDesc("Statement of Accounts");
            rptCatObj.setCategoryImage("abc.png");
            // The SOA route sets the BI report type, so its picker lists unique client codes,
            // while the header count is taken from the MF list.
            Common.SelectedReportType = Common.BI_REPORT;
            Common.txnType = "Report";

            updateTopBarCount(MainActivity.this, "MF");
            callReport(rptCatObj);
        } else if (getIntent() != null && getIntent().getStringExtra("for") != null && getIntent().getStringExtra("for").equalsIgnoreCase("stp_swp")) {
            setProductContainerVisibility(false);
            ReportCategory rptCatObj = new ReportCategory();
            rptCatObj.setCategoryId(5);
            rptCatObj.setCategoryName("STP/SWP Registration");
            Common.SelectedReportType = Common.MF_REPORT;
            Common.txnType = "Report";

            updateTopBarCount(MainActivity.this, "MF");
            callReport(rptCatObj);
        } else if (getIntent() != null && getIntent().getStringExtra("for") != null && getIntent().getStringExtra("for").equalsIgnoreCase("xsip_reg")) {
            setProductContainerVisibility(false);
            ReportCategory rptCatObj = new ReportCategory();
            rptCatObj.setCategoryId(4);
            rptCatObj.setCategoryName("XSIP Registration");
            Common.SelectedReportType = Common.MF_REPORT;
            Common.txnType = "Report";

            updateTopBarCount(MainActivity.this, "MF");
            callReport(rptCatObj);
        } else if (getIntent() != null && getIntent().getStringExtra("for") != null && getIntent().getStringExtra("for").equalsIgnoreCase("fd_calculator")) {
            // The calculator receives the deposit object and client name straight from the intent.
            Fragment fM = new FDCalculator();
            FD fd = (FD) getIntent().getSerializableExtra("fdObj");
            String clientNm = getIntent().getStringExtra("txtName");
            Bundle b = new Bundle();
            b.putSerializable("fdObj", fd);
            b.putString("txtName", clientNm);
            fM.setArguments(b);
            add2MainFragment(fM);

        } else if (getIntent() != null && getIntent().getStringExtra("for") != null && getIntent().getStringExtra("for").equalsIgnoreCase("fd_buy")) {

            callFDBuy();

        } else if (getIntent() != null && getIntent().getStringExtra("from") != null && getIntent().getStringExtra("from").equalsIgnoreCase("dashBoard")) {
            // Multibid opens full-screen without animation, and addIPOFragment hides the header
            // for it.
            Fragment mult = MultibidFragment.newInstance();
            addIPOFragment(mult);
        } else if (getIntent() != null && getIntent().getStringExtra("for") != null && getIntent().getStringExtra("for").equalsIgnoreCase("FD"))
            callFD(true);
        else if (getIntent() != null && getIntent().getStringExtra("for") != null && getIntent().getStringExtra("for").equalsIgnoreCase("IPO"))
            callIPO(true);
        else if (getIntent() != null && getIntent().getStringExtra("for") != null && getIntent().getStringExtra("for").equalsIgnoreCase("mf_buy"))
            addFragment(MFFragment.newInstance("buy"));
        else if (getIntent() != null && getIntent().getStringExtra("for") != null && getIntent().getStringExtra("for").equalsIgnoreCase("mf_xsip"))
            addFragment(MFFragment.newInstance("xsip"));
        else if (getIntent() != null && getIntent().getStringExtra("for") != null && getIntent().getStringExtra("for").equalsIgnoreCase("mf_swp"))
            addFragment(MFFragment.newInstance("swp"));
        else {
            MFFragment mf = new MFFragment();
            addFragment(mf);
        }

        Glide.with(MainActivity.this).load(R.drawable.fd_).into(fd_ic);
        Glide.with(MainActivity.this).load(R.drawable.mf_).into(mf_ic);
        Glide.with(MainActivity.this).load(R.drawable.ipo_).into(ipo_ic);
        // viewSelected ends on the MF tab whichever route ran above, so the next tab tap animates
        // from the MF tab even when callFD or callIPO set another tab.
        viewSelected = mfLayout;
    }

    /**
     * Sends taps on all six tab layouts, the name, the badge and the menu button to onClick, which
     * has branches only for the collapsed layouts, the name, the badge and the menu button. It
     * also builds the gesture detector that onTouch needs.
     */
    public void initializeListener() {
        mfLayout.setOnClickListener(this);
        ipoLayout.setOnClickListener(this);
        fdLayout.setOnClickListener(this);

        mfLayout1.setOnClickListener(this);
        ipoLayout1.setOnClickListener(this);
        fdLayout1.setOnClickListener(this);

        clientName.setOnClickListener(this);
        layoutR.setOnClickListener(this);

        mfLayout.setClickable(true);
        ipoLayout.setClickable(true);
        fdLayout.setClickable(true);

        fabMenuView.setOnClickListener(this);

        gestureDetector = new GestureDetector(this, new Common.SingleTapConfirm());

    }

    /**
     * While a picker popup is showing, the back press does nothing here. Otherwise the default
     * back handling runs, then the fragment at index back-stack count minus 1 (or 0) in the
     * fragment list is checked. If it is the visible AMC_CategoryFragment found by its class-name
     * tag, its onResume is called again; for example, 3 back stack entries check index 2.
     * Exceptions, such as an index past the end of the list, are printed.
     */
    @Override
    public void onBackPressed() {
        if (mpopup == null || !mpopup.isShowing()) {
            try {
                super.onBackPressed();
                AMC_CategoryFragment amc = (AMC_CategoryFragment) getSupportFragmentManager().findFragmentByTag("com.milevik.wealthtracker.investpal.Fragments.InvestNow.AMC_CategoryFragment");
                int stackHeight = getSupportFragmentManager().getBackStackEntryCount();
                stackHeight = stackHeight > 0 ? stackHeight - 1 : 0;
                Fragment fragment = getSupportFragmentManager().getFragments().get(stackHeight);

                if (fragment != null && fragment.isVisible()) {
                    boolean a = fragment.equals(amc);
                    if (a)
                        amc.onResume();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Tab taps switch products, with MF and FD switching only when Utils.checkAccessAndCaptureLogs
     * allows it, while IPO is not gated. Name and badge taps open a picker unless the IPO tab is
     * selected: txnType Report or SOA gives the report picker, the FD tab or txnType FD gives the
     * FD picker, and anything else gives the MF picker. The menu button opens AppMenuFragment.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.mfLayout1) {
            // The stored selected client is passed to the access check, and a false result leaves
            // the tabs as they are.
            ClientFamilySelection client = new UserPreferenceipal(MainActivity.this).getSelectedClient();
            boolean access = Utils.checkAccessAndCaptureLogs(MainActivity.this, client, 0, "8", getSupportFragmentManager(), "MFInvestNow");
            if (access) {
                fdLayout1.setVisibility(View.VISIBLE);
                fdLayout.setVisibility(View.INVISIBLE);
                ipoLayout1.setVisibility(View.VISIBLE);
                ipoLayout.setVisibility(View.INVISIBLE);
                lblMF.setVisibility(View.GONE);
                lblFD.setVisibility(View.GONE);
                lblIPO.setVisibility(View.GONE);
                setAnimation(viewSelected, mfLayout, mfLayout1, lblMF);
                viewSelected = mfLayout;

                mfLayout.setSelected(true);
                ipoLayout.setSelected(false);
                fdLayout.setSelected(false);
                addFragment(new MFFragment());
                // Clearing txnType after the switch makes name taps open the MF picker rather than
                // the FD or report one.
                Common.txnType = null;
            }
        } else if (v.getId() == R.id.fdLayout1) {
            ClientFamilySelection client = new UserPreferenceipal(MainActivity.this).getSelectedClient();
            // The FD tab passes the same "MFInvestNow" log tag as the MF tab.
            boolean access = Utils.checkAccessAndCaptureLogs(MainActivity.this, client, 0, "8", getSupportFragmentManager(), "MFInvestNow");
            if (access) {
                callFD(false);
            }

        } else if (v.getId() == R.id.ipoLayout1) {
            callIPO(false);
        } else if (v.getId() == R.id.clientName) {
            // The report check comes first, so with txnType "Report" even the FD tab opens the
            // report picker.
            if (!ipoLayout.isSelected() && (Common.txnType != null && (Common.txnType.equals("Report") || Common.txnType.equals("SOA")))) {
                showReportPopUpWindows();
            } else if (!ipoLayout.isSelected() && ((fdLayout.isSelected()) || (Common.txnType != null && (Common.txnType.equals("FD"))))) {
                showFDPopUpWindows();
            } else if (!ipoLayout.isSelected()) {
                showpopupwindows();
            }
        } else if (v.getId() == R.id.layoutR) {
            // Like the client name, the count badge opens the report picker for "Report" and
            // "SOA".
            if (!ipoLayout.isSelected() && (Common.txnType != null && (Common.txnType.equals("Report") || Common.txnType.equals("SOA")))) {
                showReportPopUpWindows();
            } else if (!ipoLayout.isSelected() && ((fdLayout.isSelected()) || (Common.txnType != null && (Common.txnType.equals("FD"))))) {
                showFDPopUpWindows();
            } else if (!ipoLayout.isSelected()) {
                showpopupwindows();
            }
        } else if (v.getId() == R.id.ivAppFabMenu) {
            // The callback given to the menu does nothing.
            AppMenuFragment newFragment = AppMenuFragment.newInstance(new AppMenuFragment.OnClickBack() {
                @Override
                public void getBackData(Object dataObj, int pos) {

                }
            });
            newFragment.show(getSupportFragmentManager(), "fragment_alert_msg");

        }

    }

    /**
     * txnType is cleared before initializaViews because its launch routes may set it again, and
     * initializaViews must run before initializeListener, which uses the views it binds. mfLayout
     * is marked selected last, so it is set even when a launch route selected another tab.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard_ipal);
        Common.txnType = null;
        initializaViews();
        initializeListener();

        mfLayout.setSelected(true);

    }

    /**
     * Detaches every showcase step built by setGuide from the window when the activity ends.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mSequence != null && mSequenceItemsList != null && !mSequenceItemsList.isEmpty()) {
            for (MaterialShowcaseView mView : mSequenceItemsList) {
                mView.removeFromWindow();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        pauseTimeMillis = System.currentTimeMillis();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The first resume after creation finds pauseTimeMillis at 0 and skips the check.
        if (pauseTimeMillis > 0) {
            // The gap is truncated to whole seconds: a 2.9 s pause gives 2 and skips the callback,
            // while a 5 s pause gives 5 and calls AppController.onActivityResumed.
            resumeTimeMillis = System.currentTimeMillis();
            // The whole pause in seconds.
            int seconds = (int) ((resumeTimeMillis - pauseTimeMillis) / 1000);
            Log.e("seconds", seconds + ",");

            // The callback runs only when the pause is above 2 s. Quick switches out of the app and
            // back do not re-trigger it.
            if (seconds > 2) {
                ((AppController) getApplicationContext()).onActivityResumed(MainActivity.this);
                Log.e("OnResume", "=>Called");
            }
        }

    }

    @Override
    protected void onStop() {
        super.onStop();

    }

    /**
     * Turns the view it is attached to into a movable button: a single tap opens the app menu, a
     * press-and-move drags it inside its parent, and a release after a drag snaps it toward the
     * nearest edge with a 15 px margin over 400 ms.
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // The detector handles single taps first, so a tap opens the menu before any drag
        // handling.
        if (gestureDetector.onTouchEvent(event)) {
            // single tap

            AppMenuFragment newFragment = AppMenuFragment.newInstance(new AppMenuFragment.OnClickBack() {
                @Override
                public void getBackData(Object dataObj, int pos) {

                }
            });
            newFragment.show(getSupportFragmentManager(), "fragment_alert_msg");
            return true;
        } else {

            int action = event.getActionMasked();

            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    Log.d("MovableFAB", "ACTION_DOWN");

                    downRawX = event.getRawX();
                    downRawY = event.getRawY();
                    // Example: a view at x 300 pressed at raw x 350 stores an offset of -50, so a
                    // move to raw x 500 places it at 450.
                    touchOffsetX = view.getX() - downRawX;
                    touchOffsetY = view.getY() - downRawY;
                    return true;
                case MotionEvent.ACTION_MOVE:
                    // Sizes are read on every move, so the clamp follows the parent's current
                    // size.
                    int viewWidth = view.getWidth();
                    int viewHeight = view.getHeight();

                    View viewParent = (View) view.getParent();
                    int parentWidth = viewParent.getWidth();
                    int parentHeight = viewParent.getHeight();

                    // Clamped to the parent: with a 1080 px wide parent and a 150 px view, x stays
                    // between 0 and 930.
                    float newX = event.getRawX() + touchOffsetX;
                    newX = Math.max(0, newX); // Don't allow the FAB past the left hand side of the parent
                    newX = Math.min(parentWidth - viewWidth, newX); // Don't allow the FAB past the right hand side of the parent

                    float newY = event.getRawY() + touchOffsetY;
                    newY = Math.max(0, newY); // Don't allow the FAB past the top of the parent
                    newY = Math.min(parentHeight - viewHeight, newY); // Don't allow the FAB past the bottom of the parent

                    view.animate()
                            .x(newX)
                            .y(newY)
                            .setDuration(0)
                            .start();

                    return true;
                case MotionEvent.ACTION_UP:
                    // Touch event complete

                    float upRawX = event.getRawX();
                    float upRawY = event.getRawY();

                    float upDX = upRawX - downRawX;
                    float upDY = upRawY - downRawY;

                    // A release within the tolerance counts as a click only if performClick
                    // reports a handled click; otherwise it takes the drag path and snaps.
                    if (Math.abs(upDX) < CLICK_DRAG_TOLERANCE && Math.abs(upDY) < CLICK_DRAG_TOLERANCE && view.performClick()) { // A click
                        return true;
                    } else { // A drag

                        View v = (View) view.getParent();
                        float endX, endY;


                        // These distances are measured from the view's top-left corner to the
                        // parent's edges.
                        float distanceToTop = view.getY() - v.getTop();

                        float distanceToBottom = v.getBottom() - view.getY();

                        float distanceToLeft = view.getX() - v.getLeft();

                        float distanceToRight = v.getRight() - view.getX();

                        float distanceToClosestYEdge = Math.min(distanceToTop, distanceToBottom);
                        float distanceToClosestXEdge = Math.min(distanceToLeft, distanceToRight);

                        // The view snaps vertically when it is farther from the nearest side than
                        // from the nearest top or bottom, and horizontally otherwise. Example: a
                        // 1080 x 1920 parent at 0, 0 and a 150 px view at 900, 300 give top 300,
                        // bottom 1620, left 900, right 180. Since 180 is not larger than 300, it
                        // snaps horizontally; x 900 is past 540, so endX is 1080 - 150 - 15 = 915
                        // and y stays 300.
                        if (distanceToClosestXEdge > distanceToClosestYEdge) {

                            // Top or bottom depends on which half of the parent's height the
                            // view's y is in. Example: a 1920 px parent and a 150 px view at y
                            // 1200 give endY = 1770 - 15 = 1755.
                            if (view.getY() > v.getHeight() / 2) {
                                //Y is bottom
                                endY = Math.min(v.getHeight() - view.getHeight(), v.getBottom() - view.getHeight()) - 15;

                            } else {
                                //Y is top
                                endY = Math.max(0, v.getTop()) + 15;

                            }

                            endX = view.getX();

                            // After a vertical snap, x is nudged inward only when the view is
                            // within 15 px of either side.
                            if (view.getX() + v.getLeft() < 15) {
                                //X is left
                                endX = v.getLeft() + 15;
                            }
                            if ((v.getRight() - view.getX() - view.getWidth()) < 15) {
                                //X is right
                                endX = v.getRight() - view.getWidth() - 15;

                            }

                        } else {

                            // Right or left depends on which half of the parent's width the view's
                            // x is in.
                            if (view.getX() > v.getWidth() / 2) {
                                endX = Math.max(0, v.getRight() - view.getWidth()) - 15;

                            } else {
                                endX = Math.min(v.getWidth() - view.getWidth(), v.getLeft()) + 15;
                            }
                            endY = view.getY();


                            if (view.getY() + v.getTop() < 15) {
                                //Y is top
                                endY = v.getTop() + 15;

                            }
                            if ((v.getBottom() - view.getY() - view.getHeight()) < 15) {
                                //Y is bottom
                                endY = v.getBottom() - view.getHeight() - 15;

                            }
                        }

                        view.animate()
                                .x(endX)
                                .y(endY)
                                .setDuration(400)
                                .start();
                        Log.d("MovableFAB", "ACTION_UP");
                        // A drag release leaves the switch here, and the method then returns
                        // false.
                        break;
                    }
                default:
                    return false;
            }
        }
        return false;
    }

    /**
     * Moves a circle from the previously selected tab v to the new tab's expanded layout layout1
     * using CircleAnimationUtil_Header, hiding the children of v's first LinearLayout while it
     * moves. The end callback shows layout1 and its label, hides the collapsed layout2 and shows
     * v's children again, so until then the new tab keeps the visibility its caller set. v must be
     * a RelativeLayout whose first child is a LinearLayout, or the casts throw ClassCastException.
     */
    public void setAnimation(View v, View layout1, View layout2, TextView lbl) {
        LinearLayout ll = (LinearLayout) ((RelativeLayout) v).getChildAt(0);
        for (int i = 0; i < ll.getChildCount(); i++) {
            ll.getChildAt(i).setVisibility(View.GONE);
        }
        CircleAnimationUtil_Header circularAnim = new CircleAnimationUtil_Header();
        circularAnim.attachActivity(this)
                .setTargetView(v)
                .setDestView(layout1)
                .startAnimation();
        circularAnim.setMoveDuration(200);
        circularAnim.setAnimationListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                layout1.setVisibility(View.VISIBLE);
                layout2.setVisibility(View.INVISIBLE);
                lbl.setVisibility(View.VISIBLE);


                LinearLayout ll = (LinearLayout) ((RelativeLayout) v).getChildAt(0);
                for (int i = 0; i < ll.getChildCount(); i++) {
                    ll.getChildAt(i).setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onAnimationPause(Animator animation) {
                super.onAnimationPause(animation);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                super.onAnimationRepeat(animation);
            }

            @Override
            public void onAnimationResume(Animator animation) {
                super.onAnimationResume(animation);
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
            }
        });
    }

    /**
     * Shows a message dialog tagged "alert" whose done callback does nothing, and replaces
     * messageDialog, the same field that the CKYC failure dialog uses.
     */
    public void showDiyaDialog(String message) {
        messageDialog = MessageDialogDiyaFragment.newInstance(message, new Interface_methods.messageDialog() {
            @Override
            public void onDone() {
            }
        });
        messageDialog.show(getSupportFragmentManager(), "alert");
    }

}
