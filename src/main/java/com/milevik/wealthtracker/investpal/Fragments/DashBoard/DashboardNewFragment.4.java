package com.milevik.wealthtracker.investpal.Fragments.DashBoard;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.Activities.DashboardNewActivity;
import com.milevik.wealthtracker.investpal.Activities.MainActivity;
import com.milevik.wealthtracker.investpal.Adapter.Dashboard.InvestmentPacksAdapter;
import com.milevik.wealthtracker.investpal.Constants.NetworkConstants;
import com.milevik.wealthtracker.investpal.Database.ClientAppDbHelper;
import com.milevik.wealthtracker.investpal.Models.BucketList;
import com.milevik.wealthtracker.investpal.Models.ClientAccess;
import com.milevik.wealthtracker.investpal.Models.ClientFamilySelection;
import com.milevik.wealthtracker.investpal.Models.FamilyAccess;
import com.milevik.wealthtracker.investpal.Models.Group;
import com.milevik.wealthtracker.investpal.Models.GroupMemberUCCAccess;
import com.milevik.wealthtracker.investpal.Models.IfdDetail;
import com.milevik.wealthtracker.investpal.Models.UCC;
import com.milevik.wealthtracker.investpal.Services.NotificationScheduler;
import com.milevik.wealthtracker.investpal.SharedPref.UserPreferenceipal;
import com.milevik.wealthtracker.investpal.Utility.AnalyticsUtility;
import com.milevik.wealthtracker.investpal.Utility.Common;
import com.milevik.wealthtracker.investpal.Utility.Interface_methods;
import com.milevik.wealthtracker.investpal.Utility.Utils;
import java.util.ArrayList;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class DashboardNewFragment extends Fragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {


    private FragmentManager fragmentManager;
    public static FloatingActionButton fab1, fab2, fab3, fab4, fab5;
    LinearLayout bottomMenuLayout;
    ArrayList<ClientFamilySelection> clientFamilyList = new ArrayList<>();
    boolean cartAnimationShown;
    private CardView card1, card2, card3, card4, card5, card6, card7;
    double amount = 0;
    private String from = "";
    private UserPreferenceipal mUserPref;
    Interface_methods.CloseCircularMenu closeCircularMenuListener;
    private ArrayList<FamilyAccess> mFamilyAccesses = new ArrayList<>();
    private ArrayList<ClientAccess> mClientAccesses = new ArrayList<>();
    private ClientFamilySelection selectedClient = new ClientFamilySelection();

    private InvestmentPacksAdapter mInvestmentPacksAdapter;
    private DownloadManager mDownloadManager;
    private String[] mBannerPermissionsRequired;
    private ClientAppDbHelper mDbHelper;
    private ArrayList<GroupMemberUCCAccess> lstClient = new ArrayList<>();
    private LinearLayout mLlPacks, mLlIdeas, mLlReport, mLlTrans, mLlPlus;
    private SwipeRefreshLayout mSwipeRefresh;
    private TextView mTxtTransCategory;
    private ImageView mIvProfile, mIvMfBuySell;
    private ImageView mIvProfileSel;
    private ImageView mBackBtn;
    private RecyclerView mRvInvestmentpacks;
    private ArrayList<BucketList> mDashBoardBasketList;
    private FrameLayout mFlNotification;
    private ArrayList<Long> refList;
    private LinearLayout mBlurWhiteLayout;
    private ArrayList<GroupMemberUCCAccess> selectedClients = new ArrayList<>();
    private LinearLayout mfLayout, fdLayout, fiLayout;
    private LinearLayout llMF, llFD, llBonds, llIPO, llSecDebt, llPMS, llLAS, llMLD, llEquityTrading;
    private TextView txtLast5Transactions;
    private Button mBtnInvestNow;

    ImageView addButton;
    ArrayList<IfdDetail> ifdDetails = new ArrayList<>();

    /**
     * Builds the two-line centre label "Total Value  \n<size> Lac" with three styled ranges:
     * label, figure and unit. Offsets are fixed, so changing the prefix text means changing the 11
     * as well.
     */
    private SpannableString generateCenterSpannableText(String size) {
        SpannableString s = new SpannableString("Total Value  \n" + size + " Lac");
        // Characters 0..11 cover "Total Value"; the two trailing spaces and the newline fall into
        // the middle range.
        s.setSpan(new RelativeSizeSpan(1.1f), 0, 11, 0);
        s.setSpan(new StyleSpan(Typeface.NORMAL), 0, 11, 0);
        s.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.gray)), 0, 11, 0);

        // The middle range runs from offset 11 to just before " Lac", so the figure is drawn 1.8x
        // in black. For size "12.5" the string has length 22 and this span covers 11..19.
        s.setSpan(new RelativeSizeSpan(1.8f), 11, s.length() - 3, 0);
        s.setSpan(new StyleSpan(Typeface.NORMAL), 11, s.length() - 3, 0);
        s.setSpan(new ForegroundColorSpan(Color.BLACK), 11, s.length() - 3, 0);

        // The last three characters are always "Lac" (the space before them stays in the middle
        // range), drawn gray at normal size.
        s.setSpan(new RelativeSizeSpan(1f), s.length() - 3, s.length(), 0);
        s.setSpan(new StyleSpan(Typeface.NORMAL), s.length() - 3, s.length(), 0);
        s.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.gray)), s.length() - 3, s.length(), 0);

        return s;
    }


    /**
     * Shows the investment packs only when baskets exist; an empty or null list leaves the adapter
     * unset. Each call appends another "IFD Basket" entry to the same list, so repeated calls add
     * duplicates.
     */
    private void getBasketData() {

        if (mDashBoardBasketList != null && mDashBoardBasketList.size() > 0) {
            // Extra entry that opens the IFD basket flow
            BucketList mBucketList = new BucketList();
            // Id 0 with the name "IFD Basket" marks the extra entry; the click handler matches on
            // the name, not the id.
            mBucketList.setInMFBSEModelPortfolioId(0);
            mBucketList.setMFBSEModelPortfolioName("IFD Basket");
            mDashBoardBasketList.add(mBucketList);
            mInvestmentPacksAdapter = new InvestmentPacksAdapter(getActivity(), mDashBoardBasketList, new InvestmentPacksAdapter.OnInvestmentPackInterface() {
                @Override
                public void onInvestmentPackSelected(BucketList packs) {
                    // Every pack click first passes the access check for the selected client and
                    // amount. When it fails, nothing is opened.
                    if (Utils.checkAccessAndCaptureLogs(getActivity(), selectedClient, amount, "8", fragmentManager, "MFInvestNow")) {
                        // Matched case-insensitively, so a real basket with this name would also
                        // open the IFD flow.
                        if (packs.getMFBSEModelPortfolioName().equalsIgnoreCase("IFD Basket")) {
                            startActivity(new Intent(getActivity(), MainActivity.class).putExtra("for", "ifdbasket"));
                        } else {
                            startActivity(new Intent(getActivity(), MainActivity.class).putExtra("for", "basket").putExtra("basketID", packs.getInMFBSEModelPortfolioId()));
                            AnalyticsUtility.logEvents(FirebaseAnalytics.getInstance(getActivity()), "Basket_Order_From_Dashboard", null);
                        }
                    }
                }
            });
            mRvInvestmentpacks.setAdapter(mInvestmentPacksAdapter);
        }
    }

    /**
     * Fills lstClient, the members shown for selection, and appends the default member to
     * selectedClients. selectedClients is never cleared here, so each call adds another entry.
     */
    private void getClients() {
        if (lstClient != null && !lstClient.isEmpty()) {
            lstClient.clear();
        }
        GroupMemberUCCAccess groupEntity = mDbHelper.getGroupMemberUCCAccess(mUserPref.getUserID());

        ArrayList<Group> group = mDbHelper.getGroupCount();
        // Group mode applies only when at least one group exists and the user has a group-member
        // record. The list is then that group's members, keyed by the user's UCC.
        if (group != null && group.size() > 0 && groupEntity != null) {
            lstClient = mDbHelper.getGroupMembers(mUserPref.getUserID(), groupEntity.getUCC());
            selectedClients.add(groupEntity);
        } else {
            // With no group, the stored UCC record is used if present. Otherwise a single entry is
            // built from the saved user preferences.
            if (mDbHelper.getUCC() != null) {
                // getUCC() is called a second time here, so the null check above and this value
                // come from separate reads.
                UCC ucc = mDbHelper.getUCC();

                GroupMemberUCCAccess groupMemberUCCAccess = new GroupMemberUCCAccess();
                if (ucc != null) {
                    groupMemberUCCAccess.setClientName(ucc.getName());
                    groupMemberUCCAccess.setClientCode(mUserPref.getClientCode());
                    groupMemberUCCAccess.setUCC(ucc.getUCC());
                    groupMemberUCCAccess.setClientID(mUserPref.getClientID());
                    groupMemberUCCAccess.setPAN(mUserPref.getPan());
                }
                // The new list is discarded right away by the assignment below; lstClient ends up
                // as whatever getSelfUCC returns.
                if (lstClient == null) {
                    lstClient = new ArrayList<>();
                }
                lstClient = mDbHelper.getSelfUCC(ucc.getUCC());
                selectedClients.add(groupMemberUCCAccess);
                // Marked selected after it is added, which still affects the same object held in
                // selectedClients.
                groupMemberUCCAccess.setSelected(true);
            } else {

                GroupMemberUCCAccess groupMemberUCCAccess1 = new GroupMemberUCCAccess();
                groupMemberUCCAccess1.setClientName(mUserPref.getFirstName() + " " + mUserPref.getLastName());
                groupMemberUCCAccess1.setClientCode(mUserPref.getClientCode());
                groupMemberUCCAccess1.setUCC(mUserPref.getUCC());
                groupMemberUCCAccess1.setPAN(mUserPref.getPan());
                groupMemberUCCAccess1.setClientID(mUserPref.getClientID());
                groupMemberUCCAccess1.setSelected(true);
                selectedClients.add(groupMemberUCCAccess1);
                if (lstClient == null) {
                    lstClient = new ArrayList<>();
                }
                lstClient.add(groupMemberUCCAccess1);
            }
        }
    }


    /**
     * Builds a fresh Retrofit client on every call, with Gson parsing, RxJava2 call adapters and
     * the shared request headers from Common.
     */
    private Retrofit getRetrofitInstance() {
        return new Retrofit
                .Builder()
                .baseUrl(NetworkConstants.BaseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(Common.getRequestHeader())
                .build();
    }


    /**
     * Wires every clickable view to this fragment's onClick and refresh to onRefresh. It then
     * starts the initial data loads, so all views must already be bound.
     */
    private void initListner() {

        txtLast5Transactions.setOnClickListener(this);
        llMF.setOnClickListener(this);
        llFD.setOnClickListener(this);
        llBonds.setOnClickListener(this);
        llIPO.setOnClickListener(this);
        llSecDebt.setOnClickListener(this);
        llPMS.setOnClickListener(this);
        mfLayout.setOnClickListener(this);
        bottomMenuLayout.setOnClickListener(this);

        fdLayout.setOnClickListener(this);
        fiLayout.setOnClickListener(this);
        llLAS.setOnClickListener(this);
        llMLD.setOnClickListener(this);
        llEquityTrading.setOnClickListener(this);
        mLlPacks.setOnClickListener(this);
        mLlIdeas.setOnClickListener(this);
        mLlReport.setOnClickListener(this);
        mLlTrans.setOnClickListener(this);
        mLlPlus.setOnClickListener(this);
        addButton.setOnClickListener(this);
        fab1.setOnClickListener(this);
        fab2.setOnClickListener(this);
        fab3.setOnClickListener(this);
        fab4.setOnClickListener(this);
        fab5.setOnClickListener(this);
        mTxtTransCategory.setOnClickListener(this);
        mIvProfile.setOnClickListener(this);
        mIvProfileSel.setOnClickListener(this);
        mBtnInvestNow.setOnClickListener(this);
        mIvMfBuySell.setOnClickListener(this);
        mFlNotification.setOnClickListener(this);
        mBlurWhiteLayout.setOnClickListener(this);
        card1.setOnClickListener(this);
        card2.setOnClickListener(this);
        card3.setOnClickListener(this);
        card4.setOnClickListener(this);
        card5.setOnClickListener(this);
        card6.setOnClickListener(this);
        card7.setOnClickListener(this);

        mSwipeRefresh.setOnRefreshListener(this);

        // Registered statically on the activity so the activity can close this fragment's FAB
        // menu.
        closeCircularMenuListener = new Interface_methods.CloseCircularMenu() {
            @Override
            public void closeMenu() {
                closeFABMenu();
            }
        };

        DashboardNewActivity.setCloseMenuListener(closeCircularMenuListener);

        setPieData();
        setTransactionData();
        callGetBasketData();
        callInvestmentIdeasApi();
    }

    /**
     * The fragment must be attached, because getActivity() is dereferenced throughout. The
     * notification alarm is set on every call.
     */
    private void initValues() {


        fragmentManager = getActivity().getSupportFragmentManager();

        mUserPref = new UserPreferenceipal(getActivity());

        mDbHelper = ClientAppDbHelper.getInstance(getActivity());
        mBackBtn.setVisibility(View.GONE);
        ifdDetails = mDbHelper.getIFDDetails();
        NotificationScheduler mNotificationScheduler = new NotificationScheduler();
        mNotificationScheduler.setAlarm(getActivity());
        // Client and family setup runs only when cartAnimationShown is set. Otherwise the
        // selection keeps its default empty ClientFamilySelection.
        if (cartAnimationShown) {
            clientFamilyList = new ArrayList<>();
            mFamilyAccesses = mDbHelper.getFamilyAccessDetails();
            mClientAccesses = mDbHelper.getClientAccessDetails();
            // Read before it is overwritten below, so the comparison can detect a change of
            // client.
            String selectedClientCode = mUserPref.getDashboardSelectedClientCode();

            // The first client access is always taken as the dashboard client and saved as the
            // selected client code, id and object.
            if (mClientAccesses.size() > 0) {
                mClientAccesses.get(0).setClient(true);
                mClientAccesses.get(0).setSelected(true);
                selectedClient = mClientAccesses.get(0);
                mUserPref.setDashboardSelectedClientCode(selectedClient.getClientCode());
                mUserPref.setDashboardSelectedClientCoID(selectedClient.getOLYMPUSID());

                mUserPref.setSelectedClient(selectedClient);

                // A refresh is triggered only when the stored client differs from the first
                // access. A null stored code would throw here.
                if (!selectedClientCode.equalsIgnoreCase(selectedClient.getClientCode())) {
                    onRefresh();
                }

                // This check is always true inside the size() > 0 branch. The first client is
                // placed at the head of the list, followed by the family accesses.
                if (mClientAccesses != null && !mClientAccesses.isEmpty()) {
                    if (mClientAccesses.get(0) != null) {
                        ClientFamilySelection clientFamilySelection = mClientAccesses.get(0);
                        clientFamilySelection.setClient(true);
                        clientFamilyList.add(clientFamilySelection);
                    }
                }

                clientFamilyList.addAll(mFamilyAccesses);
            }
            refList = new ArrayList<>();
            // The dashboard popup is skipped when the screen was opened from a notification.
            if (!from.equalsIgnoreCase("Notification")) {
                callDashBoardPopupApi();
            }
        }
        // Storage permissions are prepared for banner downloads through the system
        // DownloadManager.
        mBannerPermissionsRequired = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        mDownloadManager = (DownloadManager) getActivity().getSystemService(Context.DOWNLOAD_SERVICE);

    }
}
