/*
 * Loads and shows a dashboard for one client: the portfolio pie chart, product tiles, recent
 * transactions, index figures, banner pop-ups and a cart icon that grows when payments or
 * redemptions are pending. A refresh starts parallel RxJava requests whose results are written to
 * the local database, after which the chart and tiles are redrawn from that database rather than
 * from the responses. After any banner pop-ups close, a chain of Retrofit callbacks (order book,
 * payment status, XSIP registrations) fills shared buy, XSIP and sell/switch lists, which are
 * cleared at the start of each pass and on pause. Taps on cards, bottom tabs, the circular FAB
 * menu and the notification area either start MainActivity with a "for" extra or replace the
 * host's container with a child fragment. onCreateView must run initView, initValues and
 * initListner in that order, because each step uses views or helpers set up by the one before.
 */
package com.milevik.wealthtracker.investpal.Fragments.DashBoard;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.ShardPreferences.UserPreference;
import com.milevik.wealthtracker.investpal.Activities.WebViewPaymentActivity;
import com.milevik.wealthtracker.investpal.Adapter.Dashboard.InvestmentPacksAdapter;
import com.milevik.wealthtracker.investpal.Adapter.InvestNow.ClientListAdapter;
import com.milevik.wealthtracker.investpal.Constants.NetworkConstants;
import com.milevik.wealthtracker.investpal.CustomView.MessageDialogFragment;
import com.milevik.wealthtracker.investpal.CustomView.OtherProductDialogFragment;
import com.milevik.wealthtracker.investpal.CustomView.WrapContentHeightViewPager;
import com.milevik.wealthtracker.investpal.Database.ClientAppDbHelper;
import com.milevik.wealthtracker.investpal.Models.BasketInfo;
import com.milevik.wealthtracker.investpal.Models.BucketList;
import com.milevik.wealthtracker.investpal.Models.ClientAccess;
import com.milevik.wealthtracker.investpal.Models.ClientFamilySelection;
import com.milevik.wealthtracker.investpal.Models.DashBoardPopup;
import com.milevik.wealthtracker.investpal.Models.DashboardBanner;
import com.milevik.wealthtracker.investpal.Models.DashboardData;
import com.milevik.wealthtracker.investpal.Models.DefaultDashboard;
import com.milevik.wealthtracker.investpal.Models.FamilyAccess;
import com.milevik.wealthtracker.investpal.Models.GroupMemberUCCAccess;
import com.milevik.wealthtracker.investpal.Models.IfdDetail;
import com.milevik.wealthtracker.investpal.Models.InpreogressAllTrnView;
import com.milevik.wealthtracker.investpal.Models.MyRetro;
import com.milevik.wealthtracker.investpal.Models.OrderBook;
import com.milevik.wealthtracker.investpal.Models.Top5Transaction;
import com.milevik.wealthtracker.investpal.Models.TotalAllTrnView;
import com.milevik.wealthtracker.investpal.Models.XSIPRegReport;
import com.milevik.wealthtracker.investpal.ProgressDialog.ProgressHUD;
import com.milevik.wealthtracker.investpal.SharedPref.UserPreferenceipal;
import com.milevik.wealthtracker.investpal.Utility.Common;
import com.milevik.wealthtracker.investpal.Utility.EncryptionDecryption;
import com.milevik.wealthtracker.investpal.Utility.InterfaceMethodsParallel;
import com.milevik.wealthtracker.investpal.Utility.Interface_methods;
import com.milevik.wealthtracker.investpal.Utility.NetworkUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.Toast;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;
import com.milevik.wealthtracker.investpal.Fragments.Miscellaneous.InvestmentIdeasFragment;
import com.milevik.wealthtracker.investpal.Models.ClientMFAMC;
import com.milevik.wealthtracker.investpal.Models.ClientMFAssetCategory;
import com.milevik.wealthtracker.investpal.Models.ClientMFAssetClass;
import com.milevik.wealthtracker.investpal.Models.ClientMFCalendar;
import com.milevik.wealthtracker.investpal.Models.ClientMFSipTxn;
import com.milevik.wealthtracker.investpal.Utility.Utils;
import com.milevik.wealthtracker.investpal.Models.ClientMFRating;
import com.milevik.wealthtracker.investpal.Models.ClientMFSector;
import com.milevik.wealthtracker.investpal.Models.ClientMFSecurity;
import com.milevik.wealthtracker.investpal.Models.ResponseAPI;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.milevik.wealthtracker.investpal.Activities.DashboardNewActivity;
import com.milevik.wealthtracker.investpal.Activities.MainActivity;
import com.milevik.wealthtracker.investpal.Models.Group;
import com.milevik.wealthtracker.investpal.Models.UCC;
import com.milevik.wealthtracker.investpal.Services.NotificationScheduler;
import com.milevik.wealthtracker.investpal.Utility.AnalyticsUtility;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.ViewAnimationUtils;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.milevik.wealthtracker.investpal.Adapter.Last5TransactionsAdapter;
import android.text.Html;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.milevik.wealthtracker.investpal.Models.SensexNifty;
import com.milevik.wealthtracker.investpal.Models.SensexNiftyAPI;
import com.milevik.wealthtracker.investpal.Utility.NativeClass;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import android.content.DialogInterface;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.milevik.wealthtracker.Database.DAO.ProfileDetailsDAO;
import com.milevik.wealthtracker.Models.ProfileDetails;
import com.milevik.wealthtracker.investpal.Adapter.ClientFamilyAccessRightsAdapter;
import java.util.List;
import com.milevik.wealthtracker.investpal.CustomView.MessageDialogDiyaFragment;
import com.milevik.wealthtracker.investpal.Models.OrderStatusReport;
import com.milevik.wealthtracker.investpal.Models.PaymentStatus;
import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.widget.PopupMenu;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import com.milevik.wealthtracker.Activity.ProfileActivity;
import com.milevik.wealthtracker.investpal.Models.NotificationFCM;
import com.milevik.wealthtracker.Activity.DashboardActivity;

/**
 * Dashboard screen fragment. It implements OnRefreshListener and OnClickListener itself, so it
 * acts as its own swipe-refresh and click handler.
 *
 * Dashboard fragment that loads MF rating, sector and security data into the local database, shows
 * banner popups, and drives the cart animation from the order book and running XSIP registrations
 * of the selected client's UCCs.
 *
 * Dashboard fragment: investment pie chart, Sensex and Nifty figures and the order-book lookup.
 *
 * Dashboard screen for one client or family head: product tiles, recent transactions, banner
 * pop-ups, a circular invest menu and a buy/sell payment dialog. Refresh comes from the swipe
 * gesture and from picking another client in the family pop-up.
 *
 * Dashboard screen that picks a client by UCC and gathers pending buy/SIP and sell/switch records
 * before showing payment options.
 *
 * Dashboard screen that routes taps on product cards, tabs, the floating action menu and
 * notification entries to other screens. It also refreshes its data on swipe. The host activity
 * must implement OnFragmentInteractionListener, or attaching this fragment fails.
 */
// Dashboard screen: resume behaviour, the investment shortcuts, the alert dialogs,
// the tab colouring and the links pager adapter.
public class DashboardNewFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {

    /**
     * Storage permissions asked for before a banner PDF download, write first and read second;
     * onRequestPermissionsResult reads its results array in this same order.
     */
    private String[] mBannerPermissionsRequired;
    /**
     * Host callback, set in onAttach and cleared in onDetach.
     */
    private OnFragmentInteractionListener mListener;
    private String FileName = "";
    /**
     * Download service handle, looked up at the end of initValues.
     */
    private DownloadManager mDownloadManager;
    /**
     * Banner pop-up
     */
    private String mDownloadUrl = "";
    /**
     * Screen requested through the "for" argument. callInvestmentIdeasApi clicks the matching
     * control once and then sets it to "NA". The banner pop-up only runs while it is still the
     * empty string.
     */
    private String mCallScreen = "";
    /**
     * Set with notificationId in onCreate; the value "Notification" skips the banner pop-up API
     * and makes onCreateView open that notification's details.
     */
    private String from = "";
    private String notificationId = "";
    /**
     * List of recent transactions, filled by setLast5Transactions.
     */
    private RecyclerView rvTop5Transaction;
    private TextView txtLast5Transactions;

    /**
     * Adapter for the investment packs grid; getBasketData builds a new one each time it runs.
     */
    private InvestmentPacksAdapter mInvestmentPacksAdapter;

    /**
     * Holds one subscription at a time. The MF SIP observer and the Sensex observer both overwrite
     * it in onSubscribe, so each error handler may dispose whichever subscription started last.
     */
    private Disposable mDisposable;
    /**
     * Total portfolio value parsed in setPieData. It is passed to the access checks before any
     * investment flow opens. It starts at zero, and a failed parse keeps the earlier value.
     */
    double amount = 0.00;
    /**
     * One shared progress handle: every request that shows progress overwrites it, and
     * dismissprogress closes whichever one is current.
     */
    private ProgressHUD mProgressHUD;
    private TextView txtNotificationCnt;

    private TextView txtFD,txtMF,txtPMS,txtBonds,txtSecDebt,txtIPO;
    private ImageView ivMF,ivFD,ivPMS,ivBonds,ivSecDebt,ivIPO;
    private ImageView mIvTrans,mIvPacks,mIvPlus,mIvIdeas,mIvReport,mIvProfile,mIvProfileSel,mIvMfBuySell;
    private FrameLayout mFlNotification,mFrameInvIdeas;
    private LinearLayout llTransactions, llLAS, llEquityTrading, llMLD;
    ImageView circularMenuIcon;
    LinearLayout bottomBar;
    /**
     * Per-product availability flags, copied from the first total or in-progress transaction row;
     * onClick reads them to choose between opening a product's transactions and logging an
     * unavailable-product request.
     */
    private boolean isMF = false, isFD = false, isBonds = false, isIPO = false, isSecDebt = false, isPMS = false;
    private LinearLayout mfLayout,fdLayout,fiLayout;
    private LinearLayout llMF,llFD,llPMS,llBonds,llSecDebt,llIPO;

    /**
     * Static, so it is shared by every instance; showFABMenu sets it and closeFABMenu clears it,
     * and each bottom tab closes the menu first when it is set.
     */
    public static boolean isCircularMenuOn = false;
    private ArrayList<DashboardBanner> mBannerList;
    /**
     * Taken from the "firstCall" argument. When true, initValues loads the client lists and
     * requests the banner pop-up, and onRefresh and onResume skip the cart check. A successful
     * pop-up response sets it back to false.
     */
    boolean cartAnimationShown;
    NestedScrollView mainScroll;
    RelativeLayout investpalDashboard;
    ProgressBar pbNifty;
    RelativeLayout menuContainerRight;
    private LinearLayout mLlTrans,mLlReport,mLlIdeas,mLlPacks,mLlPlus;
    LinearLayout bottomMenuLayout;
    private CardView mCardViewNoInvestment;
    private CardView card1, card2, card3, card4, card5, card6, card7;
    private Button mBtnInvestNow;
    private TextView mTxtNoInvestmentMsg;
    private TextView mTxtTransCategory;
    LinearLayout menuLayoutBottom;
    private ClientListAdapter clientAdapter;
    /**
     * Static buttons of the circular menu; callInvestmentIdeasApi clicks them to open a requested
     * product screen.
     */
    public static FloatingActionButton fab1, fab2, fab3, fab4, fab5;
    private ImageView mBackBtn;
    TextView mTxtProfileName;
    TextView mTxtNifty, mTxtNiftyChg, mTxtNiftyPerc;
    private TextView mTxtSensex, mTxtSensexChg, mTxtSensexPerc;
    private ProgressBar pbSensex;
    private TextView mTxtInvestNow,mTxtReport,mTxtPacks,mTxtIdeas,mTxtTrans;
    private RecyclerView mRvInvestmentpacks;
    private PopupWindow mPopupWindow;
    private MessageDialogFragment mAlertDialog;
    private DashBoardPopup mDashBoardPopup;
    ImageView addButton;
    private ContentLoadingProgressBar mDashProgress;
    private ClientAppDbHelper mDbHelper;
    private SwipeRefreshLayout mSwipeRefresh;
    private PieChart pcInvestments;
    private WrapContentHeightViewPager viewPager;
    private TabLayout tabLayout;
    private TextView txtAllocationPerMF,txtAllocationPerFD,txtAllocationPerBonds;
    private TextView txtInvestmentValueMF,txtMarketValueMF,txtInvestmentValueFD,txtMarketValueFD,txtInvestmentValueBonds,txtMarketValueBonds;
    private FragmentManager fragmentManager;
    private RelativeLayout mRlFab1, mRlFab2, mRlFab3, mRlFab4, mRlFab5;
    private LinearLayout mLlPieChart,mBlurWhiteLayout;
    OtherProductDialogFragment otherProductDialog;
    private View rootView;
    Context mContext;
    UserPreference userPreference;

    /**
     * Cached database rows behind the tiles, the transactions tab and the pie chart;
     * setTransactionData and setPieData reload them.
     */
    ArrayList<TotalAllTrnView> totalAllTransactions = new ArrayList<>();
    ArrayList<Top5Transaction> top5Transactions = new ArrayList<>();
    ArrayList<InpreogressAllTrnView> inProgressTransactionList = new ArrayList<>();
    ArrayList<ClientFamilySelection> clientFamilyList = new ArrayList<>();
    ArrayList<DashboardData> dashboardDataList = new ArrayList<>();
    ArrayList<DefaultDashboard> defaultDashboardList = new ArrayList<>();

    private UserPreferenceipal mUserPref;

    private ArrayList<FamilyAccess> mFamilyAccesses = new ArrayList<>();
    private ArrayList<ClientAccess> mClientAccesses = new ArrayList<>();
    /**
     * Client whose data the access checks and two of the dashboard requests use. It starts as an
     * empty object and is replaced by the first client access in initValues or by a choice in the
     * family pop-up.
     */
    private ClientFamilySelection selectedClient = new ClientFamilySelection();
    /**
     * Today's order book for the last UCC string queried; getPaymentStatus scans it when
     * checkOrderBook is true.
     */
    private ArrayList<OrderBook> orderList;
    /**
     * Buy sell Alert
     */
    private ArrayList<OrderBook> orderListForBuySIP = new ArrayList<>();
    /**
     * Redeem and switch orders found in the order book that still count as pending under the date
     * and time rules in setOrderBookData.
     */
    private ArrayList<OrderBook> orderListForSellSwitch =  new ArrayList<>();
    /**
     * UCC entries loaded by getClients, either the group members or the user's own UCC.
     */
    private ArrayList<GroupMemberUCCAccess> lstClient = new ArrayList<>();
    /**
     * getClients adds entries here without clearing the list. Each client picker's confirm handler
     * replaces it with a new list.
     */
    private ArrayList<GroupMemberUCCAccess> selectedClients = new ArrayList<>();
    /**
     * Entries of lstClient whose client ID matches the selected client. The cart check fills it,
     * and the buy/sell picker only offers clients from it.
     */
    private ArrayList<GroupMemberUCCAccess> selectedClientUCCList = new ArrayList<>();
    ArrayList<IfdDetail> ifdDetails = new ArrayList<>();

    /**
     * Running XSIP registrations from the last fetchXSIPData call; xsipListForBuy holds those
     * whose child order number came back in the payment-status response.
     */
    private ArrayList<XSIPRegReport> xsipList = new ArrayList<>();
    private ArrayList<XSIPRegReport> xsipListForBuy = new ArrayList<>();

    private ArrayList<Long> refList;
    private DashboardData objDashboardData;
    /**
     * Basket list from the last basket load; getBasketData appends an "IFD Basket" entry to it.
     */
    private ArrayList<BucketList> mDashBoardBasketList;

    /**
     * Created with the fragment, so it posts to the looper of the thread that built the fragment;
     * it delays the notification details pop-up.
     */
    final Handler handler = new Handler();
    /**
     * Read from preferences in initView; when true the wealth-mode bar replaces the investment
     * dashboard header.
     */
    Boolean isFromWealth = false;

    /**
     * Closes the circular menu; initListner registers it with DashboardNewActivity so the activity
     * can close the menu.
     */
    Interface_methods.CloseCircularMenu closeCircularMenuListener;

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    /**
     * Opens the payment web view. The string goes into the "txtProduct" extra, and from
     * showPaymentDialog it is the UCC that was chosen.
     */
    private void callBuyLink(String textView) {

        startActivity(new Intent(getActivity(), WebViewPaymentActivity.class).putExtra("txtProduct",textView));

    }

    /**
     * Requests the dashboard pop-up settings, with the operation name and client type
     * Base64-encrypted. A success response stores the first pop-up and, when no screen was
     * requested, starts the banner chain that ends in the cart check.
     */
    private void callDashBoardPopupApi() {
        try {
            if (NetworkUtils.isNetworkConnectionAvailable(getActivity())) {
                // Progress stays up until a response arrives; each branch of the callback
                // dismisses it.
                mProgressHUD = ProgressHUD.show(getActivity(), "Loading Banner..", true, false, null);
                EncryptionDecryption decryption = new EncryptionDecryption();

                Map<String, String> map = new HashMap<>();
                map.put("OperationType",decryption.encryptAsBase64("DashBoardDisplay"));
                map.put("ClientTypeFlag", decryption.encryptAsBase64("PRIMARY"));

                Log.e("OperationType",decryption.encryptAsBase64("DashBoardDisplay"));
                Log.e("ClientTypeFlag",decryption.encryptAsBase64("PRIMARY"));

                NetworkConstants.logtimber("/api/Clientapp/GetDashboardPopup","DashBoardNewFragment");
                new Retrofit.Builder()
                        .baseUrl(NetworkConstants.BaseUrl)
                        .client(Common.getRequestHeader())
                        .addConverterFactory(GsonConverterFactory.create())
                        .build()
                        .create(Interface_methods.DashBoardPopupInterface.class)
                        .getAllData(map)
                        .enqueue(new Callback<MyRetro>() {
                            @Override
                            public void onResponse(Call<MyRetro> call, Response<MyRetro> response) {
                                if (response.isSuccessful()) {
                                    // After the pop-up settings arrive, later onResume and
                                    // onRefresh calls run the cart check themselves.
                                    cartAnimationShown=false;
                                    dismissprogress();
                                    try {
                                        MyRetro retro = response.body();
                                        if (retro != null) {
                                            if (retro.getMyStatus().equalsIgnoreCase("s")) {
                                                // Only the first pop-up entry is used. An empty list
                                                // leaves mDashBoardPopup as it was, and no banner or
                                                // cart check starts from here.
                                                if (retro.getData().getDashboardPopup().size()>0) {
                                                    mDashBoardPopup = retro.getData().getDashboardPopup().get(0);
                                                    // A requested screen (any "for" value other than the
                                                    // empty string) skips the pop-up and the cart check
                                                    // that follows it.
                                                    if(mCallScreen.equalsIgnoreCase(""))  {
                                                        callMultiImgDialogFragment();
                                                    }
                                                }
                                            } else {
                                                // A non-success status shows the server's message.
                                                Common.showDiyaMessage("" + retro.getMessage(),getFragmentManager());
                                            }
                                        }

                                    } catch (Exception e) {
                                        Common.showDiyaMessage("" + e.getMessage(),getFragmentManager());
                                        dismissprogress();
                                        e.printStackTrace();
                                    }
                                } else {
                                    // An unsuccessful HTTP response shows the body text in the
                                    // message.
                                    Common.showDiyaMessage("" + String.valueOf(response.body()), getFragmentManager());
                                    dismissprogress();
                                    Log.e("onResponse", "FAILURE" + String.valueOf(response.body()));
                                }
                            }

                            @Override
                            public void onFailure(Call<MyRetro> call, Throwable t) {
                                Log.e("Failure", String.valueOf(t.getMessage()));
                                Common.showDiyaMessage("Response Failed." + t.getMessage(), getFragmentManager());
                                dismissprogress();
                            }
                        });
            } else {
                // Without a connection, no progress is shown and no request is sent.
                Common.showDiyaMessage(getResources().getString(R.string.no_internetconnection), getFragmentManager());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the basket list through Common.getBasketList. Only a non-empty result replaces
     * mDashBoardBasketList and rebuilds the packs grid; an empty or null result leaves the old
     * grid in place.
     */
    private void callGetBasketData() {
        mDbHelper = ClientAppDbHelper.getInstance(getActivity());
        Common.getBasketList(getActivity(),true,new Interface_methods.basketData() {
            @Override
            public void setBasketList(ArrayList<BucketList> basketList, ArrayList<BasketInfo> basketInfoList) {
                if (basketList != null && basketList.size() > 0) {
                    mDashBoardBasketList = basketList;
                    getBasketData();
                }
            }
        });
    }

    /**
     * Starts the all-transactions request and returns the same observable, already subscribed
     * once here.
     */
    private Observable<MyRetro> callClientAllTXNViewAPI() {

        // Each field is Base64-encrypted. The client ID comes from the selectedClient field, not
        // from preferences as in the MF requests.
        Map<String, String> map = new HashMap<>();
        EncryptionDecryption decryption = new EncryptionDecryption();
        map.put("ClientID", decryption.encryptAsBase64(selectedClient.getOLYMPUSID()));
        map.put("Flag", decryption.encryptAsBase64(""));
        map.put("Source", decryption.encryptAsBase64("Android"));

        Observable<MyRetro> observable = getRetrofitInstance()
                .create(InterfaceMethodsParallel.getClientAllTXNView.class).getClientAllTXNViewData(map);
        // Holds the last emitted response; it is processed once the stream completes.
        final MyRetro[] myRetro = {new MyRetro()};
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(retro -> retro)
                .subscribe(new Observer<MyRetro>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(MyRetro Retro) {
                        myRetro[0] = Retro;
                    }

                    @Override
                    public void onError(Throwable e) {

                        Log.e("Error", "Client_All_Txn Api");
                        Log.e("Failure", String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {
                        Log.e("Completed", "Client_All_Txn Api");
                        try {
                            // Each non-null list is stored through the database helper.
                            // setTransactionData then reads all three back, so the tiles show what
                            // is stored rather than the raw response.
                            if (myRetro[0] != null) {
                                if (myRetro[0].getMyStatus().equalsIgnoreCase("s")) {

                                    ArrayList<TotalAllTrnView> arrListMfP = myRetro[0].getData().getTotalAllTrnViewList();
                                    if(arrListMfP!=null) {
                                        mDbHelper.insertTotalAllTransactions(arrListMfP);
                                    }

                                    ArrayList<Top5Transaction> arrListtop5 = myRetro[0].getData().getTop5TransactionList();
                                    if(arrListtop5!=null) {
                                        mDbHelper.insertTop5Transactions(arrListtop5);
                                    }

                                    ArrayList<InpreogressAllTrnView> arrList = myRetro[0].getData().getInpreogressAllTrnViewList();
                                    if(arrList!=null) {
                                        mDbHelper.insertInProgressAllTransactions(arrList);
                                    }

                                    // Redraws the tiles and the recent-transactions list from the
                                    // stored rows.
                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            setTransactionData();
                                        }
                                    });

                                }
                                Log.e("STATUS", "=>" + myRetro[0].getMyStatus() + myRetro[0].getMessage());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
        return observable;


    }

    /**
     * Requests the default dashboard for selectedClient. On completion it stores the other-product
     * data, the default dashboard rows and the dashboard data, skipping each null part, and then
     * redraws the pie chart from the database.
     */
    private Observable<MyRetro> callGetDefaultDashboardAPI(){

        Map<String,String> map = new HashMap<>();
        EncryptionDecryption decryption = new EncryptionDecryption();
        map.put("ClientID",decryption.encryptAsBase64(selectedClient.getOLYMPUSID()));
        map.put("Flag",decryption.encryptAsBase64(""));
        map.put("Source",decryption.encryptAsBase64("Android"));

        Observable<MyRetro> observable = getRetrofitInstance()
                .create(InterfaceMethodsParallel.getDefaultDashboard.class).getDefaultDashboardData(map);
        // Holds the last emitted response; it is processed once the stream completes.
        final MyRetro[] myRetro = {new MyRetro()};
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(retro -> retro)
                .subscribe(new Observer<MyRetro>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(MyRetro Retro) {
                        myRetro[0] = Retro;
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("Error","Default_Dashboard Api");
                        Log.e("Failure",String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {
                        Log.e("Completed","Default_Dashboard Api");
                        try {
                            // Only a response with status "s" writes anything; any other status is
                            // only logged.
                            if (myRetro[0] != null) {
                                if (myRetro[0].getMyStatus().equalsIgnoreCase("s")) {

                                    if(myRetro[0].getData().getOtherProduct()!=null) {
                                        mDbHelper.addOtherProduct(myRetro[0].getData().getOtherProduct());
                                    }

                                    if(myRetro[0].getData().getDefaultDashboardList()!=null) {
                                        mDbHelper.insertDefaultDashboard(myRetro[0].getData().getDefaultDashboardList());
                                    }

                                    if(myRetro[0].getData().getDashboardDataList()!=null) {
                                        mDbHelper.insertDashboardData(myRetro[0].getData().getDashboardDataList());
                                    }

                                    // A detached fragment has no activity, so the chart is not
                                    // redrawn; the stored rows are still used the next time
                                    // setPieData runs.
                                    if(getActivity()!=null) {
                                        getActivity().runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                setPieData();
                                            }
                                        });
                                    }

                                }
                                Log.e("STATUS", "=>" + myRetro[0].getMyStatus() + myRetro[0].getMessage());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

        return observable;
    }


    // Loads the dashboard banners into the investment ideas frame, then opens any pending screen
    private void callInvestmentIdeasApi() {
        try {
            // Without a connection the banner frame keeps its current content, and no requested
            // screen is opened.
            if (NetworkUtils.isNetworkConnectionAvailable(getActivity())) {

                EncryptionDecryption encryptionDecryption = new EncryptionDecryption();
                Map<String, String> newRequest = new HashMap<>();
                newRequest.put("Section", encryptionDecryption.encryptAsBase64("1,2"));
                newRequest.put("MOBILEGLAG", encryptionDecryption.encryptAsBase64("1"));

                Log.e("Section", encryptionDecryption.encryptAsBase64("1,2"));
                Log.e("MOBILEGLAG", encryptionDecryption.encryptAsBase64("1"));

                NetworkConstants.logtimber("/api/Clientapp/GetDashboardBanner", "DashBoardNewFragment");
                Retrofit retrofit = new Retrofit.Builder()
                        .baseUrl(NetworkConstants.BaseUrl)
                        .client(Common.getRequestHeader())
                        .addConverterFactory(GsonConverterFactory.create())
                        .build();

                Interface_methods.BannerInterface postService = retrofit.create(Interface_methods.BannerInterface.class);
                Call<MyRetro> call = postService.getAllData(newRequest);

                call.enqueue(new Callback<MyRetro>() {
                    @Override
                    public void onResponse(Call<MyRetro> call, Response<MyRetro> myRetroResponse) {
                        if (myRetroResponse.isSuccessful()) {
                            try {
                                MyRetro response = myRetroResponse.body();
                                if (response != null) {
                                    if (response.getMyStatus().equalsIgnoreCase("s")) {
                                        mBannerList = response.getData().getDashboardBanner();
                                        // The fragment receives a download callback. A PDF
                                        // banner's URL is built from the banner image base path
                                        // and stored in mDownloadUrl, so the permission result can
                                        // download it later. It downloads at once only when both
                                        // storage permissions are already granted.
                                        Fragment investmentFragment = new InvestmentIdeasFragment(bannerItem -> {
                                            if (bannerItem.getIsPDF().equalsIgnoreCase("true")) {
                                                String docUrl = bannerItem.getPDFFilePath();
                                                if (docUrl != null && !docUrl.isEmpty()) {
                                                    String fullDownloadUrl = NetworkConstants.IMAGE_PATH2GET + NetworkConstants.DashBoardBannerImageBasePath + docUrl;
                                                    mDownloadUrl = fullDownloadUrl;
                                                    if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                                                            && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                                                        Utils.downloadFile(fullDownloadUrl, getActivity(), false);
                                                    } else {
                                                        requestPermissions(mBannerPermissionsRequired, Common.BANNER_DOWNLOAD_PERMISSIONS);
                                                    }
                                                } else {
                                                    Toast.makeText(getActivity(), "Unable to find download link.", Toast.LENGTH_LONG).show();
                                                }
                                            }
                                        });
                                        // The banner list goes to the child fragment with
                                        // fromDashBoard set to true, and it replaces whatever the
                                        // ideas frame held.
                                        Bundle bundle = new Bundle();
                                        bundle.putParcelableArrayList("bannerList", mBannerList);
                                        bundle.putBoolean("fromDashBoard", true);
                                        investmentFragment.setArguments(bundle);
                                        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                                        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                                        fragmentTransaction.replace(R.id.frame_investment_ideas, investmentFragment);
                                        fragmentTransaction.commit();
                                    } else {
                                        // A non-success status hides the ideas frame rather than
                                        // showing an error.
                                        mFrameInvIdeas.setVisibility(View.GONE);
                                    }
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                                mFrameInvIdeas.setVisibility(View.GONE);
                            }
                        } else {
                            Log.e("onResponse", "FAILURE" + myRetroResponse.body());
                            mFrameInvIdeas.setVisibility(View.GONE);
                        }
                        // This runs after any HTTP response, successful or not, but not from
                        // onFailure. A requested screen opens by clicking its control once, and
                        // the value then becomes "NA" so a later banner load does not repeat it.
                        // For example, "ideas" clicks mLlIdeas, which opens the ideas fragment
                        // through onClick; "dashboard" only clears the request, and an unknown
                        // value is kept.
                        if (!mCallScreen.equalsIgnoreCase("NA")) {
                            if (mCallScreen.equalsIgnoreCase("packs")) {
                                mLlPacks.performClick();
                                mCallScreen = "NA";
                            } else if (mCallScreen.equalsIgnoreCase("ideas")) {
                                mLlIdeas.performClick();
                                mCallScreen = "NA";
                            } else if (mCallScreen.equalsIgnoreCase("transactions")) {
                                mLlTrans.performClick();
                                mCallScreen = "NA";
                            } else if (mCallScreen.equalsIgnoreCase("dashboard")) {
                                mCallScreen = "NA";
                            } else if (mCallScreen.equalsIgnoreCase("other_products")) {
                                fab5.performClick();
                                mCallScreen = "NA";
                            } else if (mCallScreen.equalsIgnoreCase("mf_buy")) {
                                fab1.performClick();
                                mCallScreen = "NA";
                            } else if (mCallScreen.equalsIgnoreCase("mf_xsip")) {
                                fab2.performClick();
                                mCallScreen = "NA";
                            } else if (mCallScreen.equalsIgnoreCase("FD")) {
                                fab3.performClick();
                                mCallScreen = "NA";
                            } else if (mCallScreen.equalsIgnoreCase("IPO")) {
                                fab4.performClick();
                                mCallScreen = "NA";
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<MyRetro> call, Throwable t) {
                        Log.e("Failure", String.valueOf(t.getMessage()));
                        mFrameInvIdeas.setVisibility(View.GONE);
                    }
                });
            } else {
                Common.showDiyaMessage(getResources().getString(R.string.no_internetconnection), getActivity().getSupportFragmentManager());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * Requests the client's MF SIP calendar, using the client ID from preferences. A status of "s"
     * with a non-empty list is stored; anything else is only logged.
     */
    private Observable<MyRetro> callMFCalendarApi() {

        Map<String, String> params = new HashMap<>();
        EncryptionDecryption encryptionDecryption = new EncryptionDecryption();
        params.put("CLIENTID", encryptionDecryption.encryptAsBase64(mUserPref.getSelectedClient().getOLYMPUSID()));
        params.put("Source", encryptionDecryption.encryptAsBase64("Mobile"));

        Observable<MyRetro> call = getRetrofitInstance()
                .create(InterfaceMethodsParallel.GetMFSIPCalendar.class)
                .getMFSipCalendarData(params);
        // A one-slot array lets the observer keep the last emitted response until onComplete
        // handles it.
        final MyRetro[] response = {new MyRetro()};

        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(myRetro -> myRetro).subscribe(new Observer<MyRetro>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(MyRetro myRetro) {
                response[0] = myRetro;
            }

            @Override
            public void onError(Throwable e) {
                Log.e("Error", "MF_CALENDAR Api");
            }

            @Override
            public void onComplete() {
                Log.e("Completed", "MF_CALENDAR Api");
                try {
                    MyRetro res = response[0];
                    if (res.getMyStatus().equalsIgnoreCase("s")) {
                        ArrayList<ClientMFCalendar> calendarList = res.getData().getClientMFCalendarView();
                        if (calendarList != null && !calendarList.isEmpty()) {
                            mDbHelper.insert_MF_Calendar(calendarList);
                        }
                    } else {
                        Log.e("MF_CALENDAR Api", "Failed");
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
        return call;
    }


    // Runs the MF SIP request alongside the other dashboard data requests (each subscribes once
    // in its own method)
    private void callMFSipTransactionsApi() {
        // These requests start one after another without waiting, so they run at the same time,
        // and each handles its own response. None of them depends on another.
        callMFCalendarApi();
        callMF_AMC_Api();
        callMF_AssetClass_Api();
        callMF_AssetCat_Api();
        callMF_Rating_Api();
        callMF_Sector_Api();
        callMF_Security_Api();
        callGetDefaultDashboardAPI();
        callClientAllTXNViewAPI();

        Map<String, String> params = new HashMap<>();
        EncryptionDecryption encryptionDecryption = new EncryptionDecryption();
        params.put("CLIENTID", encryptionDecryption.encryptAsBase64(mUserPref.getSelectedClient().getOLYMPUSID()));
        params.put("Source", encryptionDecryption.encryptAsBase64("Mobile"));

        Observable<MyRetro> call = getRetrofitInstance()
                .create(InterfaceMethodsParallel.GetMFSIPTrans.class)
                .getMFSipTrans(params);
        final MyRetro[] response = {new MyRetro()};

        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(myRetro -> myRetro)
                .subscribe(new Observer<MyRetro>() {
                               @Override
                               public void onSubscribe(Disposable disposable) {
                                   // Kept so onError can cancel this request. setSensexData stores
                                   // its own subscription in the same field.
                                   mDisposable = disposable;
                               }

                               @Override
                               public void onNext(MyRetro myRetro) {
                                   response[0] = myRetro;
                               }

                               @Override
                               public void onError(Throwable e) {
                                   Log.e("Error", "MF_SIP Api");
                                   if (mDisposable != null && !mDisposable.isDisposed()) {
                                       mDisposable.dispose();
                                   }
                                   // A detached fragment has no activity to post toasts to.
                                   if (getActivity() == null) return;
                                   getActivity().runOnUiThread(() -> {
                                       // A lost connection gets its own message; any other error
                                       // shows the exception's message.
                                       if (NetworkUtils.isNetworkConnectionAvailable(getActivity())) {
                                           Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_SHORT).show();
                                       } else {
                                           Toast.makeText(getActivity(), "Your internet connection lost.", Toast.LENGTH_SHORT).show();
                                           Log.e(">>>", ">>Dis Connected");
                                       }
                                   });
                               }

                               @Override
                               public void onComplete() {
                                   Log.e("Completed", "MF_SIP Api");
                                   try {
                                       // Only a status of "s" with a non-empty SIP list is stored;
                                       // any other result is logged and nothing changes.
                                       MyRetro res = response[0];
                                       if (res.getMyStatus().equalsIgnoreCase("s")) {
                                           ArrayList<ClientMFSipTxn> sipTxnList = res.getData().getClientMFSipTxnView();
                                           if (sipTxnList != null && sipTxnList.size() > 0) {
                                               mDbHelper.insert_MF_Sip_Transaction(sipTxnList);
                                           }
                                       } else {
                                           Log.e("MF_SIP Api", "Failed");
                                       }
                                   } catch (Exception ex) {
                                       ex.printStackTrace();
                                   }
                               }
                           }
                );
    }

    /**
     * Requests the client's MF AMC data, with Flag "OTHERS" and Source "Mobile". A non-empty list
     * is stored on completion; the returned Observable has already been subscribed once here.
     */
    private Observable<MyRetro> callMF_AMC_Api() {
        Map<String, String> newRequest = new HashMap<>();
        EncryptionDecryption encryptionDecryption = new EncryptionDecryption();
        newRequest.put("ClientID", encryptionDecryption.encryptAsBase64(mUserPref.getSelectedClient().getOLYMPUSID()));
        newRequest.put("Flag", encryptionDecryption.encryptAsBase64("OTHERS"));
        newRequest.put("Source", encryptionDecryption.encryptAsBase64("Mobile"));

        Observable<MyRetro> call = getRetrofitInstance()
                .create(InterfaceMethodsParallel.GetMFAMCReport.class)
                .getMfAmcData(newRequest);
        final MyRetro[] response = {new MyRetro()};

        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(myRetro -> myRetro).subscribe(new Observer<MyRetro>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(MyRetro myRetro) {
                response[0] = myRetro;
            }

            @Override
            public void onError(Throwable e) {
                Log.e("Error", "MF_AMC Api");
            }

            @Override
            public void onComplete() {
                Log.e("Completed", "MF_AMC Api");
                try {
                    MyRetro res = response[0];
                    if (res.getMyStatus().equalsIgnoreCase("s")) {
                        ArrayList<ClientMFAMC> amcList = res.getData().getClientMFAMC();
                        if (amcList != null && !amcList.isEmpty()) {
                            mDbHelper.insert_MF_AMC_Details(amcList);
                        }
                    } else {
                        Log.e("MF_AMC Api", "Failed");
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
        return call;
    }

    /**
     * Same pattern as the AMC request, with an extra AssetClass field of "0"; a non-empty asset
     * category list is stored.
     */
    private Observable<MyRetro> callMF_AssetCat_Api() {
        Map<String, String> newRequest = new HashMap<>();
        EncryptionDecryption encryptionDecryption = new EncryptionDecryption();
        newRequest.put("ClientID", encryptionDecryption.encryptAsBase64(mUserPref.getSelectedClient().getOLYMPUSID()));
        newRequest.put("Flag", encryptionDecryption.encryptAsBase64("OTHERS"));
        newRequest.put("Source", encryptionDecryption.encryptAsBase64("Mobile"));
        newRequest.put("AssetClass", encryptionDecryption.encryptAsBase64("0"));

        Observable<MyRetro> call = getRetrofitInstance()
                .create(InterfaceMethodsParallel.GetMFSipAssetCategoryData.class)
                .getAllData(newRequest);
        final MyRetro[] response = {new MyRetro()};

        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(myRetro -> myRetro).subscribe(new Observer<MyRetro>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(MyRetro myRetro) {
                response[0] = myRetro;
            }

            @Override
            public void onError(Throwable e) {
                Log.e("Error", "MF_ASSET_CAT Api");
            }

            @Override
            public void onComplete() {
                Log.e("Completed", "MF_ASSET_CAT Api");
                try {
                    MyRetro res = response[0];
                    if (res.getMyStatus().equalsIgnoreCase("s")) {
                        ArrayList<ClientMFAssetCategory> assetCatList = res.getData().getClientMFAssetCategory();
                        if (assetCatList != null && !assetCatList.isEmpty()) {
                            mDbHelper.insert_MF_AssetCat_Details(assetCatList);
                        }
                    } else {
                        Log.e("MF_ASSET_CAT Api", "Failed");
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
        return call;
    }

    /**
     * Requests MF asset class data with the same three fields as the AMC request; a non-empty list
     * is stored on completion.
     */
    private Observable<MyRetro> callMF_AssetClass_Api() {
        Map<String, String> newRequest = new HashMap<>();
        EncryptionDecryption encryptionDecryption = new EncryptionDecryption();
        newRequest.put("ClientID", encryptionDecryption.encryptAsBase64(mUserPref.getSelectedClient().getOLYMPUSID()));
        newRequest.put("Flag", encryptionDecryption.encryptAsBase64("OTHERS"));
        newRequest.put("Source", encryptionDecryption.encryptAsBase64("Mobile"));

        Observable<MyRetro> call = getRetrofitInstance()
                .create(InterfaceMethodsParallel.GetMFAssetClassData.class)
                .getAssetClassData(newRequest);
        final MyRetro[] response = {new MyRetro()};

        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(myRetro -> myRetro).subscribe(new Observer<MyRetro>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(MyRetro myRetro) {
                response[0] = myRetro;
            }

            @Override
            public void onError(Throwable e) {
                Log.e("Error", "MF_ASSET_CLASS Api");
            }

            @Override
            public void onComplete() {
                Log.e("Completed", "MF_ASSET_CLASS Api");
                try {
                    MyRetro res = response[0];
                    if (res.getMyStatus().equalsIgnoreCase("s")) {
                        ArrayList<ClientMFAssetClass> assetClassList = res.getData().getClientMFAssetClass();
                        if (assetClassList != null && !assetClassList.isEmpty()) {
                            mDbHelper.insert_MF_AssetClass_Details(assetClassList);
                        }
                    } else {
                        Log.e("MF_ASSET_CLASS Api", "Failed");
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
        return call;
    }

    /**
     * Requests MF scheme ratings with Rating "0" added; only a status of "s" with at least one
     * rating is stored.
     */
    private Observable<MyRetro> callMF_Rating_Api() {


        Map<String, String> map = new HashMap<>();
        EncryptionDecryption enc = new EncryptionDecryption();
        map.put("ClientID", enc.encryptAsBase64(mUserPref.getSelectedClient().getOLYMPUSID()));
        map.put("Flag", enc.encryptAsBase64("OTHERS"));
        map.put("Source", enc.encryptAsBase64("Mobile"));
        map.put("Rating", enc.encryptAsBase64(String.valueOf(0)));
        InterfaceMethodsParallel.GetMFRatingData service = getRetrofitInstance().create(InterfaceMethodsParallel.GetMFRatingData.class);
        Observable<MyRetro> observable = service.getRatingData(map);
        final MyRetro[] data = {new MyRetro()};
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).map(value -> value)
                .subscribe(new Observer<MyRetro>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MyRetro value) {
                        data[0] = value;
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("Error", "MF_RATING Api");
                    }

                    @Override
                    public void onComplete() {
                        Log.e("Completed", "MF_RATING Api");
                        try {

                            if (data[0].getMyStatus().equalsIgnoreCase("s")) {

                                ArrayList<ClientMFRating> ratingList = data[0].getData().getClientMFSchemeRating();

                                if (ratingList != null && ratingList.size() > 0) {
                                    mDbHelper.insert_MF_Rating_Details(ratingList);
                                }
                            } else {
                                Log.e("MF_RATING Api", "Failed");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

        return observable;
    }

    /**
     * Requests MF sector data with the same fields as the AMC request; a non-empty sector list is
     * stored.
     */
    private Observable<MyRetro> callMF_Sector_Api() {

        Map<String, String> map = new HashMap<>();
        EncryptionDecryption enc = new EncryptionDecryption();

        map.put("ClientID", enc.encryptAsBase64(mUserPref.getSelectedClient().getOLYMPUSID()));
        map.put("Flag", enc.encryptAsBase64("OTHERS"));
        map.put("Source", enc.encryptAsBase64("Mobile"));

        Observable<MyRetro> observable = getRetrofitInstance().create(InterfaceMethodsParallel.GetMFSectorData.class).getAllData(map);
        final MyRetro[] data = {new MyRetro()};
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).map(value -> value)
                .subscribe(new Observer<MyRetro>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MyRetro value) {
                        data[0] = value;
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("Error", "MF_SECTOR Api");
                    }

                    @Override
                    public void onComplete() {
                        Log.e("Completed", "MF_SECTOR Api");
                        try {

                            if (data[0].getMyStatus().equalsIgnoreCase("s")) {

                                ArrayList<ClientMFSector> sectorList = data[0].getData().getClientMFSector();

                                if (sectorList != null && sectorList.size() > 0) {
                                    mDbHelper.insert_MF_Sector(sectorList);
                                }
                            } else {
                                Log.e("MF_SECTOR Api", "Failed");
                            }

                        } catch (Exception e) {

                            e.printStackTrace();
                        }
                    }
                });

        return observable;
    }

    /**
     * Requests MF security data with AssetClass "0" added; a non-empty list is stored on
     * completion.
     */
    private Observable<MyRetro> callMF_Security_Api() {

        Map<String, String> map = new HashMap<>();
        EncryptionDecryption enc = new EncryptionDecryption();
        map.put("ClientID", enc.encryptAsBase64(mUserPref.getSelectedClient().getOLYMPUSID()));
        map.put("Flag", enc.encryptAsBase64("OTHERS"));
        map.put("Source", enc.encryptAsBase64("Mobile"));
        map.put("AssetClass", enc.encryptAsBase64("0"));
        Observable<MyRetro> observable = getRetrofitInstance().create(InterfaceMethodsParallel.GetMFSecurityData.class).getAllData(map);

        final MyRetro[] data = {new MyRetro()};
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).map(value -> value)
                .subscribe(new Observer<MyRetro>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MyRetro value) {
                        data[0] = value;
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("Error", "MF_SECURITY Api");
                    }

                    @Override
                    public void onComplete() {

                        Log.e("Completed", "MF_SECURITY Api");

                        try {

                            if (data[0].getMyStatus().equalsIgnoreCase("s")) {

                                ArrayList<ClientMFSecurity> securityList = data[0].getData().getClientMFSecurity();

                                if (securityList != null && securityList.size() > 0) {
                                    mDbHelper.insert_MF_Security(securityList);
                                }
                            } else {
                                Log.e("MF_SECURITY Api", "Failed");
                            }

                        } catch (Exception e) {

                            e.printStackTrace();
                        }
                    }
                });

        return observable;
    }

    /**
     * After one second, shows banner 1 if it has a file name and its visible flag is set,
     * otherwise banner 2 under the same test, otherwise goes straight to the cart check. Without a
     * connection it shows a message, and the cart check does not run on that path.
     */
    private void callMultiImgDialogFragment() {


        // A local handler, separate from the field of the same name.
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                // Do something after 1s = 1000ms

                // The dashboard may have been left meanwhile; a detached fragment shows nothing.
                if (getActivity() == null) {
                    return;
                }
                if (!mDashBoardPopup.getFileName1_960_720().isEmpty() && mDashBoardPopup.isPopUp1Visible()) {
                    if (NetworkUtils.isNetworkConnectionAvailable(getActivity()))
                        showBannerPopup(1);
                    else {
                        Common.showDiyaMessage(getResources().getString(R.string.no_internetconnection), getFragmentManager());

                    }
                } else if (!mDashBoardPopup.getFileName2_960_720().isEmpty() && mDashBoardPopup.isPopUp2Visible()) {
                    if (NetworkUtils.isNetworkConnectionAvailable(getActivity()))
                        showBannerPopup(2);
                    else {
                        Common.showDiyaMessage(getResources().getString(R.string.no_internetconnection), getFragmentManager());

                    }
                } else {
                    callToDetermineCartAnimation();
                }

            }
        }, 1000);


    }

    /**
     * Asks the server for a sell link for one UCC. Progress is dismissed before the response is
     * read. A status of "s" with a non-empty URL opens the payment web view with the "urlForSell"
     * extra; otherwise the server's message or a fixed text is shown. A network failure is only
     * logged.
     */
    private void callSellLink(final String ucc) {

        if (NetworkUtils.isNetworkConnectionAvailable(getActivity())) {

            Map<String, String> map = new HashMap<>();
            EncryptionDecryption enc = new EncryptionDecryption();
            mProgressHUD = ProgressHUD.show(getActivity(), "Connecting", true, false, null);
            map.put("UCC", enc.encryptAsBase64(ucc));
            Interface_methods.getSellLink myIntrface = new Retrofit.Builder().baseUrl(NetworkConstants.BaseUrl)
                    .client(Common.getRequestHeader())
                    .addConverterFactory(GsonConverterFactory.create()).
                            build().create(Interface_methods.getSellLink.class);
            NetworkConstants.logtimber("/api/Clientapp/GetBSELink", "DashboardNewFragment");

            Call<MyRetro> myCall = myIntrface.getAllData(map);
            myCall.enqueue(new Callback<MyRetro>() {
                @Override
                public void onResponse(Call<MyRetro> call, Response<MyRetro> response) {
                    dismissprogress();

                    if (response.isSuccessful()) {
                        ResponseAPI responseAPI = response.body();

                        if (responseAPI != null && responseAPI.getMyStatus().equalsIgnoreCase("s")) {
                            if (responseAPI.getFileUrl() != null && !responseAPI.getFileUrl().isEmpty()) {
                                String mURL = responseAPI.getFileUrl();
                                startActivity(new Intent(getActivity(), WebViewPaymentActivity.class)
                                        .putExtra("urlForSell", mURL));
                            } else {
                                Toast.makeText(getActivity(), "No URL found to redirect", Toast.LENGTH_LONG).show();
                            }
                        } else {
                            Log.e("STATUS", "=>" + responseAPI.getMyStatus() + responseAPI.getMessage());
                            Toast.makeText(getActivity(), responseAPI.getMessage(), Toast.LENGTH_LONG).show();

                        }
                        Log.e("STATUS", "=>" + responseAPI.getMyStatus() + responseAPI.getMessage());
                    } else {
                        Toast.makeText(getActivity(), "Something's wrong", Toast.LENGTH_LONG).show();

                    }
                }

                @Override
                public void onFailure(Call<MyRetro> call, Throwable t) {

                    Log.e("Failure", String.valueOf(t.getMessage()));
                    dismissprogress();

                }
            });

        } else {
            Common.showDiyaMessage(getResources().getString(R.string.no_internetconnection), getActivity().getSupportFragmentManager());
        }


    }

    /**
     * Decides whether the cart icon should be enlarged. It starts from cleared lists and runs only
     * for a selected client flagged as both UCC and trading; a client without those flags gets the
     * small icon. With several UCC entries, the ones matching the selected client's ID are joined
     * with commas, for example "A1" and "B2" give "A1,B2". A single entry is queried by its UCC
     * even when its client ID differs. The order-book request then continues the chain.
     */
    private void callToDetermineCartAnimation() {

        clearMfBuySellXsipLists();

        ClientFamilySelection clientFamilySelection = mUserPref.getSelectedClient();

        if (clientFamilySelection != null) {
            if (clientFamilySelection.isUCC() && clientFamilySelection.isTrading()) {

                getClients();
                // An empty client list ends the check here and leaves the icon as it was.
                if (lstClient != null && lstClient.size() > 0)

                    if (lstClient.size() > 1) {

                        selectedClientUCCList = new ArrayList<>();
                        //iterating complete list to add respective ucc for selected client
                        for (GroupMemberUCCAccess client :
                                lstClient) {
                            if (client.getClientID().equals(mUserPref.getSelectedClient().getOLYMPUSID())) {
                                selectedClientUCCList.add(client);
                            }

                        }

                        String uccString = "";
                        if (selectedClientUCCList.size() == 1) {
                            uccString = selectedClientUCCList.get(0).getUCC();
                        } else {
                            //traversing list to create ucc string for API
                            for (GroupMemberUCCAccess item :
                                    selectedClientUCCList) {

                                uccString = uccString + item.getUCC() + ",";

                            }
                            if (!uccString.isEmpty()) {
                                uccString = uccString.substring(0, uccString.length() - 1); // to remove last "," from string.
                            }
                        }

                        // When no entry matched the selected client, the string stays empty and no
                        // order-book request is made.
                        if (uccString != null && !uccString.isEmpty()) {
                            setOrderBookData(uccString, false);
                        }
                        Log.e("UCC string", uccString);

                    } else {

                        // A single entry joins selectedClientUCCList only when its client ID
                        // matches; the buy/sell picker later offers only clients from that list.
                        if (lstClient.get(0).getClientID().equals(mUserPref.getSelectedClient().getOLYMPUSID())) {
                            GroupMemberUCCAccess client = lstClient.get(0);
                            selectedClientUCCList.add(client);
                        }

                        String uccString = lstClient.get(0).getUCC();
                        setOrderBookData(uccString, false);
                    }
            } else {
                stopCartAnimation();
            }
        }

    }

    /**
     * Empties the shared lists in place, keeping the same list objects. It runs at the start of
     * each cart check and on pause, so results from an earlier client do not carry over.
     */
    private void clearMfBuySellXsipLists() {

        if (orderListForBuySIP != null) {
            orderListForBuySIP.clear();
        }

        if (xsipListForBuy != null) {
            xsipListForBuy.clear();
        }

        if (orderListForSellSwitch != null) {
            orderListForSellSwitch.clear();
        }

        if(lstClient!=null)
        {
            lstClient.clear();
        }

        if(selectedClientUCCList!=null){
            selectedClientUCCList.clear();
        }
    }

    /**
     * Resets the tab colours, hides the overlay and clears the static menu flag. It animates the
     * five button holders back to zero offset; holder 3 only moves vertically, so its X is not
     * reset. Finally it restores the plus icon.
     */
    private void closeFABMenu() {
        resetTabColors();
        mBlurWhiteLayout.setVisibility(View.GONE);
        isCircularMenuOn = false;
        mRlFab1.animate().translationY(0);
        mRlFab2.animate().translationY(0);
        mRlFab3.animate().translationY(0);
        mRlFab4.animate().translationY(0);
        mRlFab5.animate().translationY(0);
        mRlFab1.animate().translationX(0);
        mRlFab2.animate().translationX(0);
        mRlFab4.animate().translationX(0);
        mRlFab5.animate().translationX(0);


        mIvPlus.setImageResource(R.drawable.ic_invest_now_plus);


    }

    /**
     * Requests the XSIP registration report for one client code, covering yesterday to today in
     * yyyy-MM-dd form, and keeps only registrations with TxnType XSIP whose status is "running".
     * Running rows lead to a payment-status check in XSIP mode. Otherwise the icon grows only if
     * sell/switch records are pending.
     */
    private void fetchXSIPData(final String pClientID, final boolean pShowPhpopup) {


        if (NetworkUtils.isNetworkConnectionAvailable(getContext())) {

            mProgressHUD = ProgressHUD.show(getActivity(), "Connecting", true, false, null);
            Map<String, String> map = new HashMap<>();
            EncryptionDecryption enc = new EncryptionDecryption();

            map.put("ClientCode", enc.encryptAsBase64(pClientID));

            // RequestedBy is the IFD code from a new preferences object, not the mUserPref field.
            map.put("RequestedBy", enc.encryptAsBase64(new UserPreferenceipal(getActivity()).getIFDCode()));

            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Calendar calendar = Calendar.getInstance();
            Date xsipCurrentDate = new Date();
            calendar.setTime(xsipCurrentDate);
            String currentDate = sdf.format(xsipCurrentDate);
            map.put("ToDate", enc.encryptAsBase64(currentDate));
            Log.e("ToDate", currentDate);


            // A separate calendar moved back one day gives FromDate, so the range always spans
            // yesterday and today.
            final Calendar c = Calendar.getInstance(); // Get Calendar Instance
            c.add(Calendar.DATE, -1); // Add -1 Days to Calendar
            String previousDate = sdf.format(c.getTime());
            map.put("FromDate", enc.encryptAsBase64(previousDate));
            Log.e("FromDate", previousDate);
            Interface_methods.getXSIPRegReport myIntrface = new Retrofit.Builder().baseUrl(NetworkConstants.BaseUrl)
                    .client(Common.getRequestHeader())
                    .addConverterFactory(GsonConverterFactory.create()).
                            build().create(Interface_methods.getXSIPRegReport.class);

            NetworkConstants.logtimber("/api/Clientapp/GetXSIPRegistrationReport", "DashboardNewFragment");
            Call<MyRetro> myCall = myIntrface.getAllData(map);

            myCall.enqueue(new Callback<MyRetro>() {
                @Override
                public void onFailure(Call<MyRetro> call, Throwable t) {

                    Log.e("Failure", String.valueOf(t.getMessage()));
                    dismissprogress();

                }

                @Override
                public void onResponse(Call<MyRetro> call, Response<MyRetro> response) {
                    if (response.isSuccessful()) {
                        MyRetro responseAPI = response.body();

                        try {
                            dismissprogress();
                        } catch (IllegalArgumentException e) {


                            Log.e("Exception", String.valueOf(e.getMessage()));

                        } catch (Exception exception) {
                            Log.e("Exception", String.valueOf(exception.getMessage()));

                        } finally {
                            // Cleared so a later dismissprogress call cannot close this finished
                            // dialog again.
                            mProgressHUD = null;
                        }
                        Log.e("STATUS", "=>" + "Success");
                        if (response.body().getMyStatus().equalsIgnoreCase("S")) {


                            ArrayList<XSIPRegReport> orderBookArrayList = responseAPI.getData().getXSIPRegistrationReport();

                            try {


                                // A new list on every call, so rows from an earlier client are
                                // dropped even when this response has none.
                                xsipList = new ArrayList<>();


                                if (orderBookArrayList != null && orderBookArrayList.size() > 0) {

                                    for (int i = 0; i < orderBookArrayList.size(); i++) {

                                        XSIPRegReport x = orderBookArrayList.get(i);
                                        if (x.getTxnType().equalsIgnoreCase("XSIP") && x.getStatus().equalsIgnoreCase("running"))
                                            xsipList.add(x);
                                    }
                                    // The shown flag goes on as isForBuy; from the automatic cart
                                    // check it is false, so only the icon changes.
                                    if (xsipList != null && xsipList.size() > 0) {


                                        getPaymentStatus(pClientID, false, pShowPhpopup);
                                    } else {
                                        if (orderListForSellSwitch != null && orderListForSellSwitch.size() > 0)
                                            startCartAnimation();
                                        else
                                            stopCartAnimation();
                                    }


                                } else {

                                    // With no rows at all the icon returns to its small size, even
                                    // if sell/switch records are pending, which differs from the
                                    // non-success branch below.
                                    if (responseAPI.getMessage() != null) {

                                        String status = responseAPI.getMessage();
                                        if (!status.isEmpty())
                                            if (status.equalsIgnoreCase("No Record") || status.equalsIgnoreCase("No Records") || status.equalsIgnoreCase("No Records Found")) {

                                            }
                                    }
                                    stopCartAnimation();
                                }
                            } catch (Exception e) {

                                e.printStackTrace();
                                dismissprogress();
                            }
                        } else {
                            // A non-success status ends the chain: the icon grows only when
                            // sell/switch records are pending, whatever the message says.
                            if (responseAPI.getMessage() != null && !responseAPI.getMessage().isEmpty()) {

                                String message = responseAPI.getMessage();
                                if (message.equalsIgnoreCase("No Record") || message.equalsIgnoreCase("No Records") || message.equalsIgnoreCase("No Records Found")) {


                                }

                                if (orderListForSellSwitch != null && orderListForSellSwitch.size() > 0)
                                    startCartAnimation();
                                else
                                    stopCartAnimation();


                            } else {

                                if (orderListForSellSwitch != null && orderListForSellSwitch.size() > 0)
                                    startCartAnimation();
                                else
                                    stopCartAnimation();

                            }

                        }

                    } else {
                        // An unsuccessful HTTP response shows a failure dialog with the body text,
                        // and the icon keeps its current size.
                        showdilaogueview("FAIL" + String.valueOf(response.body()));

                    }
                }
            });
        } else {
            Common.showDiyaMessage(getResources().getString(R.string.no_internetconnection), getActivity().getSupportFragmentManager());
        }


    }

    /**
     * Builds the chart's centre text in three styled runs. "Total Value  \n" is 14 characters, and
     * the first 11 ("Total Value") are grey at 1.1x. From index 11 to three before the end is
     * black at 1.8x, and the last three ("Lac") are grey at normal size. For example, size "12.5"
     * gives a 22-character string with runs 0–11, 11–19 and 19–22.
     */
    private SpannableString generateCenterSpannableText(String size) {
        SpannableString s = new SpannableString("Total Value  \n" + size + " Lac");
        s.setSpan(new RelativeSizeSpan(1.1f), 0, 11, 0);
        s.setSpan(new StyleSpan(Typeface.NORMAL), 0, 11, 0);
        s.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.gray)), 0, 11, 0);

        s.setSpan(new RelativeSizeSpan(1.8f), 11, s.length() - 3, 0);
        s.setSpan(new StyleSpan(Typeface.NORMAL), 11, s.length() - 3, 0);
        s.setSpan(new ForegroundColorSpan(Color.BLACK), 11, s.length() - 3, 0);

        s.setSpan(new RelativeSizeSpan(1f), s.length() - 3, s.length(), 0);
        s.setSpan(new StyleSpan(Typeface.NORMAL), s.length() - 3, s.length(), 0);
        s.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.gray)), s.length() - 3, s.length(), 0);

        return s;
    }


    /**
     * Adds a synthetic "IFD Basket" entry with ID 0 to the end of the loaded list, then binds the
     * grid. Each pick first passes the MF access check; the IFD entry opens the "ifdbasket" flow,
     * and any other entry opens "basket" with its ID and logs an analytics event.
     */
    private void getBasketData() {

        if (mDashBoardBasketList != null && mDashBoardBasketList.size() > 0) {
            // Extra entry that opens the IFD basket flow
            BucketList mBucketList = new BucketList();
            mBucketList.setInMFBSEModelPortfolioId(0);
            mBucketList.setMFBSEModelPortfolioName("IFD Basket");
            mDashBoardBasketList.add(mBucketList);
            mInvestmentPacksAdapter = new InvestmentPacksAdapter(getActivity(), mDashBoardBasketList, new InvestmentPacksAdapter.OnInvestmentPackInterface() {
                @Override
                public void onInvestmentPackSelected(BucketList packs) {
                    if (Utils.checkAccessAndCaptureLogs(getActivity(), selectedClient, amount, "8", fragmentManager, "MFInvestNow")) {
                        // The IFD entry is recognised by its name, so a server basket with that
                        // name would take the same path.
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
     * Rebuilds lstClient from the local database. If a group and this user's group entry exist, it
     * loads the group members for that entry's UCC. Otherwise, if a UCC row exists, it loads the
     * entries for that UCC. Otherwise it builds one entry from the stored profile.
     */
    private void getClients() {
        if (lstClient != null && !lstClient.isEmpty()) {
            lstClient.clear();
        }
        GroupMemberUCCAccess groupEntity = mDbHelper.getGroupMemberUCCAccess(mUserPref.getUserID());

        ArrayList<Group> group = mDbHelper.getGroupCount();
        if (group != null && group.size() > 0 && groupEntity != null) {
            lstClient = mDbHelper.getGroupMembers(mUserPref.getUserID(), groupEntity.getUCC());
            selectedClients.add(groupEntity);
        } else {
            // The UCC lookup runs twice here, once for the test and once for the value.
            if (mDbHelper.getUCC() != null) {
                UCC ucc = mDbHelper.getUCC();

                GroupMemberUCCAccess groupMemberUCCAccess = new GroupMemberUCCAccess();
                if (ucc != null) {
                    groupMemberUCCAccess.setClientName(ucc.getName());
                    groupMemberUCCAccess.setClientCode(mUserPref.getClientCode());
                    groupMemberUCCAccess.setUCC(ucc.getUCC());
                    groupMemberUCCAccess.setClientID(mUserPref.getClientID());
                    groupMemberUCCAccess.setPAN(mUserPref.getPan());
                }
                if (lstClient == null) {
                    lstClient = new ArrayList<>();
                }
                // lstClient is replaced by the rows stored for that UCC; the entry built above
                // goes only into selectedClients.
                lstClient = mDbHelper.getSelfUCC(ucc.getUCC());
                selectedClients.add(groupMemberUCCAccess);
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
     * Builds a new Retrofit instance on each call. The RxJava2 call adapter lets the parallel
     * interfaces return Observables, and Common.getRequestHeader supplies the HTTP client.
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
     * Registers this fragment as the click handler for every interactive view and as the refresh
     * listener. It hands the menu-close callback to the activity. It then draws the chart and
     * tiles from rows already stored, before any network reply, and starts the basket and banner
     * loads.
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

        // The activity calls this through a static setter, so it can close the circular menu for
        // whichever dashboard registered last.
        closeCircularMenuListener = new Interface_methods.CloseCircularMenu() {
            @Override
            public void closeMenu() {
                closeFABMenu();
            }
        };

        DashboardNewActivity.setCloseMenuListener(closeCircularMenuListener);

        // These read mDbHelper, which initValues must already have set.
        setPieData();
        setTransactionData();
        callGetBasketData();
        callInvestmentIdeasApi();
    }

    /**
     * Sets up the helpers, loads IFD details and schedules the notification alarm. On a first call
     * it takes the first client access as the selected client, saves it in preferences and builds
     * the family list: that client first, then every family access. The permission list and
     * download manager are set last; network callbacks run on the main thread after this method
     * returns, so they are in place before any banner tap.
     */
    private void initValues() {


        fragmentManager = getActivity().getSupportFragmentManager();

        mUserPref = new UserPreferenceipal(getActivity());

        mDbHelper = ClientAppDbHelper.getInstance(getActivity());
        mBackBtn.setVisibility(View.GONE);
        ifdDetails = mDbHelper.getIFDDetails();
        NotificationScheduler mNotificationScheduler = new NotificationScheduler();
        mNotificationScheduler.setAlarm(getActivity());
        if (cartAnimationShown) {
            clientFamilyList = new ArrayList<>();
            mFamilyAccesses = mDbHelper.getFamilyAccessDetails();
            mClientAccesses = mDbHelper.getClientAccessDetails();
            String selectedClientCode = mUserPref.getDashboardSelectedClientCode();

            // With no client accesses, selectedClient stays the empty default object and the
            // family list stays empty.
            if (mClientAccesses.size() > 0) {
                mClientAccesses.get(0).setClient(true);
                mClientAccesses.get(0).setSelected(true);
                selectedClient = mClientAccesses.get(0);
                mUserPref.setDashboardSelectedClientCode(selectedClient.getClientCode());
                mUserPref.setDashboardSelectedClientCoID(selectedClient.getOLYMPUSID());

                mUserPref.setSelectedClient(selectedClient);

                // A refresh runs only when the saved dashboard client differs; for example, a
                // saved code "C1" and a first access "C2" reload everything for "C2".
                if (!selectedClientCode.equalsIgnoreCase(selectedClient.getClientCode())) {
                    onRefresh();
                }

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
            // A launch from a notification skips the banner pop-up request.
            if (!from.equalsIgnoreCase("Notification")) {
                callDashBoardPopupApi();
            }
        }
        mBannerPermissionsRequired = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        mDownloadManager = (DownloadManager) getActivity().getSystemService(Context.DOWNLOAD_SERVICE);

    }

    /**
     * Looks up every view from rootView, which must already be inflated, and builds the packs
     * grid, the two link tabs and their pager. It chooses between wealth mode and the investment
     * dashboard header, and ends by setting the cart icon to its small size.
     */
    private void initView() {
        pbSensex = (ProgressBar) rootView.findViewById(R.id.pbSensex);
        mBtnInvestNow = (Button) rootView.findViewById(R.id.btnInvestNow);
        mTxtTransCategory = (TextView) rootView.findViewById(R.id.txtTransCategory);
        mLlPieChart = (LinearLayout) rootView.findViewById(R.id.llInvestments);
        mTxtNoInvestmentMsg = (TextView) rootView.findViewById(R.id.txtNoInvestmentMsg);
        mCardViewNoInvestment = (CardView) rootView.findViewById(R.id.cardViewNoInvestment);

        pcInvestments = (PieChart) rootView.findViewById(R.id.pcInvestments);
        txtAllocationPerMF = (TextView) rootView.findViewById(R.id.txtAllocationPerMF);
        txtInvestmentValueMF = (TextView) rootView.findViewById(R.id.txtInvestmentValueMF);
        txtMarketValueMF = (TextView) rootView.findViewById(R.id.txtMarketValueMF);

        txtAllocationPerFD = (TextView) rootView.findViewById(R.id.txtAllocationPerFD);
        txtInvestmentValueFD = (TextView) rootView.findViewById(R.id.txtInvestmentValueFD);
        txtMarketValueFD = (TextView) rootView.findViewById(R.id.txtMarketValueFD);

        txtAllocationPerBonds = (TextView) rootView.findViewById(R.id.txtAllocationPerBonds);
        txtInvestmentValueBonds = (TextView) rootView.findViewById(R.id.txtInvestmentValueBonds);
        txtMarketValueBonds = (TextView) rootView.findViewById(R.id.txtMarketValueBonds);
        txtLast5Transactions = (TextView) rootView.findViewById(R.id.txtLast5Transactions);
        txtNotificationCnt = (TextView) rootView.findViewById(R.id.txtNotificationCnt);
        circularMenuIcon=(ImageView)rootView.findViewById(R.id.whitebg_breaker_bg);
        bottomMenuLayout=(LinearLayout)rootView.findViewById(R.id.wealthhome);
        menuLayoutBottom=(LinearLayout) rootView.findViewById(R.id.name_profile_layout_ipaldash) ;
        mTxtProfileName=(TextView)rootView.findViewById(R.id.name_ipaldash);
        addButton=(ImageView)rootView.findViewById(R.id.btn_add_ipaldash);
        bottomBar=(LinearLayout)rootView.findViewById(R.id.llBottomBar);
        mainScroll=(NestedScrollView)rootView.findViewById(R.id.main_scroll);

        card1 =(CardView)rootView.findViewById(R.id.card1);
        card2 =(CardView)rootView.findViewById(R.id.card2);
        card3 = (CardView)rootView.findViewById(R.id.card3);
        card4 = (CardView)rootView.findViewById(R.id.card4);
        card5 = (CardView)rootView.findViewById(R.id.card5);
        card6 = (CardView)rootView.findViewById(R.id.card6);
        card7 = (CardView)rootView.findViewById(R.id.card7);

        mTxtSensex = (TextView) rootView.findViewById(R.id.tv_sensex);
        mTxtSensexChg = (TextView) rootView.findViewById(R.id.tv_sensex_change);
        mTxtSensexPerc = (TextView) rootView.findViewById(R.id.tv_sensex_perc);
        mTxtNifty = (TextView) rootView.findViewById(R.id.tv_nifty);
        mTxtNiftyChg = (TextView) rootView.findViewById(R.id.tv_nifty_change);
        mTxtNiftyPerc = (TextView) rootView.findViewById(R.id.tv_nifty_perc);

        rvTop5Transaction = (RecyclerView) rootView.findViewById(R.id.rvTop5Transaction);

        llTransactions = (LinearLayout) rootView.findViewById(R.id.llTransactions);

        mfLayout = (LinearLayout) rootView.findViewById(R.id.mfLayout);
        fdLayout = (LinearLayout) rootView.findViewById(R.id.fdLayout);
        fiLayout = (LinearLayout) rootView.findViewById(R.id.fiLayout);

        mLlPacks = (LinearLayout) rootView.findViewById(R.id.llPacks);
        mLlIdeas = (LinearLayout) rootView.findViewById(R.id.llIdeas);
        mLlReport = (LinearLayout) rootView.findViewById(R.id.llReport);
        mLlTrans = (LinearLayout) rootView.findViewById(R.id.llTrans);
        mLlPlus = (LinearLayout) rootView.findViewById(R.id.llPlus);

        mBlurWhiteLayout = (LinearLayout) rootView.findViewById(R.id.blurWhiteLayout);

        mIvPlus = (ImageView) rootView.findViewById(R.id.ivPlus);

        mIvPacks = (ImageView) rootView.findViewById(R.id.ivPacks);
        mIvIdeas = (ImageView) rootView.findViewById(R.id.ivIdeas);
        mIvReport = (ImageView) rootView.findViewById(R.id.ivReport);
        mIvTrans = (ImageView) rootView.findViewById(R.id.ivTrans);

        mIvProfile = (ImageView) rootView.findViewById(R.id.ivProfile);
        mIvProfileSel = (ImageView) rootView.findViewById(R.id.ivProfileSel);
        mIvMfBuySell = (ImageView) rootView.findViewById(R.id.ivMFBuySell);





        mTxtPacks = (TextView) rootView.findViewById(R.id.txtPacks);
        mTxtIdeas = (TextView) rootView.findViewById(R.id.txtIdeas);
        mTxtInvestNow = (TextView) rootView.findViewById(R.id.txtInvestNow);
        mTxtReport = (TextView) rootView.findViewById(R.id.txtReport);
        mTxtTrans = (TextView) rootView.findViewById(R.id.txtTrans);

        mSwipeRefresh = (SwipeRefreshLayout) rootView.findViewById(R.id.refresh_data);

        fab1 = (FloatingActionButton) rootView.findViewById(R.id.fab1);
        fab2 = (FloatingActionButton) rootView.findViewById(R.id.fab2);
        fab3 = (FloatingActionButton) rootView.findViewById(R.id.fab3);
        fab4 = (FloatingActionButton) rootView.findViewById(R.id.fab4);
        fab5 = (FloatingActionButton) rootView.findViewById(R.id.fab5);
        mRlFab1 = (RelativeLayout) rootView.findViewById(R.id.rlFab1);
        mRlFab2 = (RelativeLayout) rootView.findViewById(R.id.rlFab2);
        mRlFab3 = (RelativeLayout) rootView.findViewById(R.id.rlFab3);
        mRlFab4 = (RelativeLayout) rootView.findViewById(R.id.rlFab4);
        mRlFab5 = (RelativeLayout) rootView.findViewById(R.id.rlFab5);

        llMF = (LinearLayout) rootView.findViewById(R.id.llMF);
        llFD = (LinearLayout) rootView.findViewById(R.id.llFD);
        llBonds = (LinearLayout) rootView.findViewById(R.id.llBonds);
        llIPO = (LinearLayout) rootView.findViewById(R.id.llIPO);
        llSecDebt = (LinearLayout) rootView.findViewById(R.id.llSecDebt);
        llPMS = (LinearLayout) rootView.findViewById(R.id.llPMS);
        llLAS = (LinearLayout) rootView.findViewById(R.id.llLAS);
        llMLD = (LinearLayout) rootView.findViewById(R.id.llMLD);
        llEquityTrading = (LinearLayout) rootView.findViewById(R.id.llEquityTrading);

        txtMF = (TextView) rootView.findViewById(R.id.txtMF);
        txtFD = (TextView) rootView.findViewById(R.id.txtFD);
        txtBonds = (TextView) rootView.findViewById(R.id.txtBonds);
        txtIPO = (TextView) rootView.findViewById(R.id.txtIPO);
        txtSecDebt = (TextView) rootView.findViewById(R.id.txtSecDebt);
        txtPMS = (TextView) rootView.findViewById(R.id.txtPMS);

        ivMF = (ImageView) rootView.findViewById(R.id.ivMF);
        ivFD = (ImageView) rootView.findViewById(R.id.ivFD);
        ivBonds = (ImageView) rootView.findViewById(R.id.ivBonds);
        ivIPO = (ImageView) rootView.findViewById(R.id.ivIPO);
        ivSecDebt = (ImageView) rootView.findViewById(R.id.ivSecDebt);
        ivPMS = (ImageView) rootView.findViewById(R.id.ivPMS);

        mLlPieChart = (LinearLayout) rootView.findViewById(R.id.llPieChart);
        // The second assignment wins, so mLlPieChart refers to the llInvestments layout.
        mLlPieChart = (LinearLayout) rootView.findViewById(R.id.llInvestments);
        mCardViewNoInvestment = (CardView) rootView.findViewById(R.id.cardViewNoInvestment);
        mTxtNoInvestmentMsg = (TextView) rootView.findViewById(R.id.txtNoInvestmentMsg);
        mTxtTransCategory = (TextView) rootView.findViewById(R.id.txtTransCategory);

        mDashProgress = rootView.findViewById(R.id.dashProgress);

        investpalDashboard=(RelativeLayout)rootView.findViewById(R.id.investpaldashboard);
        menuContainerRight=rootView.findViewById(R.id.wealthdashboard);

        mRvInvestmentpacks = (RecyclerView) rootView.findViewById(R.id.investmentpacks);
        // Packs are laid out three per row, top to bottom.
        final RecyclerView.LayoutManager layoutInvPacks = new GridLayoutManager(getActivity(), 3);
        ((GridLayoutManager) layoutInvPacks).setOrientation(GridLayoutManager.VERTICAL);
        mRvInvestmentpacks.setLayoutManager(layoutInvPacks);


        mFrameInvIdeas = (FrameLayout) rootView.findViewById(R.id.frame_investment_ideas);
        mFlNotification = (FrameLayout) rootView.findViewById(R.id.flNotification);
        mBackBtn = (ImageView) rootView.findViewById(R.id.imageView6);
        tabLayout = (TabLayout) rootView.findViewById(R.id.tabLayout);

        tabLayout.addTab(tabLayout.newTab().setText("QUICK LINKS"));
        tabLayout.addTab(tabLayout.newTab().setText("EXTERNAL LINKS"));
        viewPager = (WrapContentHeightViewPager) rootView.findViewById(R.id.pager);

        // The page count of 2 matches the two tabs added above; PagerAdapter has no page for any
        // other position.
        PagerAdapter adapter = new PagerAdapter(getChildFragmentManager(), 2);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Each tab gets an inflated custom view. Without setting text on it, the view shows
        // whatever the custom_tab_links layout holds.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TextView tv = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.custom_tab_links, null);
            tabLayout.getTabAt(i).setCustomView(tv);
        }

        final LinearLayout inverstmentPacksLayout = rootView.findViewById(R.id.llInverstmentPacks);

        isFromWealth = new UserPreferenceipal(getActivity()).getIsFromWealth();

        // Wealth mode hides the investment header, notification, profile and cart icons, and shows
        // the wealth bar with the profile name.
        if(isFromWealth) {
            investpalDashboard.setVisibility(View.GONE);
            menuContainerRight.setVisibility(View.VISIBLE);
            bottomMenuLayout.setVisibility(View.VISIBLE);
            mFlNotification.setVisibility(View.GONE);
            mIvProfile.setVisibility(View.GONE);
            mIvMfBuySell.setVisibility(View.GONE);
            mIvProfileSel.setVisibility(View.GONE);
            menuLayoutBottom.setVisibility(View.VISIBLE);
            setprofilename();
        }else {
            investpalDashboard.setVisibility(View.VISIBLE);
            menuContainerRight.setVisibility(View.GONE);
            bottomMenuLayout.setVisibility(View.GONE);
            menuLayoutBottom.setVisibility(View.GONE);
        }




        pbNifty=(ProgressBar)rootView.findViewById(R.id.pbNifty);
        stopCartAnimation();


    }





    /**
     * Returns true when the package manager has an entry for the package name, and false when the
     * lookup throws NameNotFoundException.
     */
    private boolean isPackageInstalled(String packagename, PackageManager packageManager) {
        try {
            packageManager.getPackageInfo(packagename, 0);
            return true;
        } catch (
                PackageManager.NameNotFoundException e) {
            return false;
        }
    }


    /**
     * Starts MainActivity on a cleared task with the "for" extra. With a product, "product" is the
     * normalised product and "subProduct" the one passed in; for example, "SD" sends product "MF"
     * and subProduct "SD", while "FD" sends "FD" for both.
     */
    private void openNewActivity(String sViewTitle, String product) {
        Intent intent;
        if (product.isEmpty()) {
            intent = new Intent(getActivity(), MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).putExtra("for", sViewTitle);
        } else {

            String subProduct = product;

            // PMS and secured debt are opened under the MF product
            if (product.equalsIgnoreCase("PMS") || product.equalsIgnoreCase("SD") || product.equalsIgnoreCase("MF")) {
                product = "MF";
            }

            intent = new Intent(getActivity(), MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).putExtra("for", sViewTitle).putExtra("product", product).putExtra("subProduct", subProduct);
        }

        startActivity(intent);
    }






    /**
     * Runs a circular reveal on the dialog's root view, centred on the buy/sell icon's horizontal
     * middle and 56 px below its bottom edge. The end radius is the root's diagonal; for example,
     * 300 by 400 gives 500. Opening grows from zero over 700 ms. Closing shrinks to zero, then
     * dismisses the dialog and hides the root, so dialog may be null only when opening.
     */
    private void revealShow(View view, boolean b, final Dialog dialog) {

        final View view1 = view.findViewById(R.id.ll_popup_root);

        int w = view1.getWidth();
        int h = view1.getHeight();

        int endRadius = (int) Math.hypot(w, h);

        int cx = (int) (mIvMfBuySell.getX() + (mIvMfBuySell.getWidth() / 2));
        int cy = (int) (mIvMfBuySell.getY()) + mIvMfBuySell.getHeight() +56;


        if (b) {
            Animator revealAnimator = ViewAnimationUtils.createCircularReveal(view1, cx, cy, 0, endRadius);

            view1.setVisibility(View.VISIBLE);
            revealAnimator.setDuration(700);
            revealAnimator.start();

        } else {

            Animator anim =
                    ViewAnimationUtils.createCircularReveal(view1, cx, cy, endRadius, 0);

            anim.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    dialog.dismiss();
                    view1.setVisibility(View.INVISIBLE);

                }
            });

            anim.setDuration(700);
            anim.start();
        }

    }

    /**
     * Shows in-progress availability. A null row leaves the tiles unchanged. The MF tile is first
     * turned off and is turned back on only if the order-status request for the row's date range
     * reports VALID; the other five tiles follow the row's flags directly.
     */
    private void setInprogressTransactionViews(InpreogressAllTrnView inpreogressAllTrnView) {

        if(inpreogressAllTrnView != null) {
            isMF = false;
            isFD = inpreogressAllTrnView.isFD();
            isBonds = inpreogressAllTrnView.isFI();
            isIPO = inpreogressAllTrnView.isIPO();
            isSecDebt = inpreogressAllTrnView.isSD();
            isPMS = inpreogressAllTrnView.isPMS();

            fetchMFFlagData(getActivity(), inpreogressAllTrnView.getFromDate(), inpreogressAllTrnView.getToDate(), llMF, ivMF, txtMF);
            Common.enableDisableView(getActivity(), llFD, ivFD, txtFD, inpreogressAllTrnView.isFD());        //Fd
            Common.enableDisableView(getActivity(), llBonds, ivBonds, txtBonds, inpreogressAllTrnView.isFI());   //Fi
            Common.enableDisableView(getActivity(), llIPO, ivIPO, txtIPO, inpreogressAllTrnView.isIPO());        //IPO
            Common.enableDisableView(getActivity(), llSecDebt, ivSecDebt, txtSecDebt, inpreogressAllTrnView.isSD());   //SD
            Common.enableDisableView(getActivity(), llPMS, ivPMS, txtPMS, inpreogressAllTrnView.isPMS());        //PMS
        }
    }




    /**
     * Binds a new adapter over the given rows in a vertical list on each call.
     */
    private void setLast5Transactions(final ArrayList<Top5Transaction> permissionsForTransactionsDetails) {

        Last5TransactionsAdapter adapter = new Last5TransactionsAdapter(permissionsForTransactionsDetails, getActivity());

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);

        rvTop5Transaction.setLayoutManager(linearLayoutManager);
        rvTop5Transaction.setAdapter(adapter);
    }


    /**
     * Pager behind the two link tabs; it creates page fragments on demand.
     */
    public class PagerAdapter extends FragmentStatePagerAdapter {
        int mNumOfTabs;

        public PagerAdapter(FragmentManager fm, int NumOfTabs) {
            super(fm);
            this.mNumOfTabs = NumOfTabs;
        }


        @Override
        public Fragment getItem(int position) {

            // Position 0 is the quick links page and position 1 the external links page; any other
            // position has no page.
            switch (position) {
                case 0:
                    QuickLinksFragment tab1 = new QuickLinksFragment();
                    return tab1;
                case 1:
                    ExternalLinksFragment tab2 = new ExternalLinksFragment();
                    return tab2;
                default:
                    return null;
            }
        }

        @Override
        public int getCount() {
            return mNumOfTabs;
        }
    }
    /**
     * The attaching context, stored in onAttach; the index observers take colours and toasts from
     * it, and the notification code casts it to an Activity.
     */
    Context context;

    /**
     * Requests the index data from the live base URL supplied by NativeClass. The progress bar
     * stays visible until NiftySubscriber completes or fails, and that subscriber receives the
     * result through a one-slot array.
     */
    private Observable<SensexNiftyAPI> setNiftyData() {
        pbNifty.setVisibility(View.VISIBLE);
        Log.e("Calling", "Nifty api");

        NativeClass nativeClass = new NativeClass();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(nativeClass.getLiveBaseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(Common.getRequestHeader())
                .build();
        InterfaceMethodsParallel.getNiftyData getNiftyData = retrofit.create(InterfaceMethodsParallel.getNiftyData.class);
        final SensexNiftyAPI[] apis = {new SensexNiftyAPI()};
        Observable<SensexNiftyAPI> call = getNiftyData.getAllData();
        // Subscribed once here; the returned Observable is not subscribed again.
        call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).map(NiftyDataMapper.INSTANCE).subscribe(new NiftySubscriber(this, apis));
        return call;
    }


    /**
     * Keeps the last emitted response and draws it on completion. The fragment argument is not
     * stored; as an inner class it already reaches the fragment's views.
     */
    private class NiftySubscriber implements Observer<SensexNiftyAPI> {
        private SensexNiftyAPI[] apis;

        public NiftySubscriber(DashboardNewFragment dashboardNewFragment, SensexNiftyAPI[] apis) {
            this.apis = apis;
        }

        @Override
        public void onSubscribe(Disposable d) {

        }

        @Override
        public void onNext(SensexNiftyAPI api) {
            apis[0] = api;
        }

        @Override
        public void onError(Throwable e) {
            // On error the three figures are reset to zero; a lost connection gets its own toast.
            Log.e("Error", "Nifty api");
            if (getActivity() != null) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        pbNifty.setVisibility(View.GONE);
                        mTxtNifty.setText("0.0");
                        mTxtNiftyChg.setText("  0.0");
                        mTxtNiftyPerc.setText(" (0.0%)");
                        if (NetworkUtils.isNetworkConnectionAvailable(getActivity())) {
                            Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(getActivity(), "Your internet connection lost.", Toast.LENGTH_SHORT).show();
                            Log.e(">>>", ">>Disconnected");
                        }
                    }
                });
            }
        }

        @Override
        public void onComplete() {
            Log.e("Completed", "Nifty api");
            try {
                if (getActivity() != null) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            pbNifty.setVisibility(View.GONE);
                            if (apis[0] != null) {
                                if (apis[0].getResponse() != null && apis[0].getResponse().data.getCompanylist() != null) {
                                    ArrayList<SensexNifty> list = apis[0].getResponse().data.getCompanylist().getCompany();
                                    // Only the last company entry is used. Change is current price
                                    // minus previous close, and the percentage is change over
                                    // previous close times 100. For example, 22000 against 21780
                                    // gives change 220 and " (1.01%)". A drop turns both labels
                                    // donut_1; zero or more turns them green.
                                    double last = Double.parseDouble(list.get(list.size() - 1).getCurrprice());
                                    double prev = Double.parseDouble(list.get(list.size() - 1).getPrevclose());
                                    double change = last - prev;
                                    mTxtNifty.setText("" + last);
                                    double perc = (change / prev) * 100.0;
                                    if (perc < 0) {
                                        mTxtNiftyPerc.setTextColor(context.getResources().getColor(R.color.donut_1));
                                    } else {
                                        mTxtNiftyPerc.setTextColor(context.getResources().getColor(R.color.green));
                                    }
                                    mTxtNiftyPerc.setText(" (" + (new DecimalFormat("##.##").format(perc)) + "%)");
                                    mTxtNiftyChg.setText("  " + new DecimalFormat("##.##").format(change));
                                    if (change < 0) {
                                        mTxtNiftyChg.setTextColor(context.getResources().getColor(R.color.donut_1));
                                    } else {
                                        mTxtNiftyChg.setTextColor(context.getResources().getColor(R.color.green));
                                    }
                                } else {
                                    // A missing response or company list shows "Failed." and
                                    // zeros.
                                    Toast.makeText(context, "Failed.", Toast.LENGTH_SHORT).show();
                                    mTxtNifty.setText("0.0");
                                    mTxtNiftyChg.setText("  0.0");
                                    mTxtNiftyPerc.setText(" (0.0%)");
                                }
                            } else {
                                Log.e("Failure", "Nifty api");
                                mTxtNifty.setText("0.0");
                                mTxtNiftyChg.setText("  0.0");
                                mTxtNiftyPerc.setText(" (0.0%)");
                            }
                        }
                    });
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Requests today's order book (from and to both today, status -1) for one or more comma-joined
     * UCCs. It collects pending redeem/switch orders, then checks payment status for the whole
     * book; an empty book or a non-success status goes straight to the XSIP report. The
     * transaction flag is passed along as isForBuy and decides whether a dialog appears at the
     * end.
     */
    private void setOrderBookData(final String leadID, final boolean transaction) {
        if (NetworkUtils.isNetworkConnectionAvailable(getActivity())) {

            // Emptied before the request, so a failed call does not leave another client's orders
            // for getPaymentStatus.
            if ((orderList != null) && (!orderList.isEmpty())) {
                orderList.clear();
            }

            Calendar calendar = Calendar.getInstance();
            Date date = new Date();
            calendar.setTime(date);
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
            String currentDate = dateFormat.format(date);

            mProgressHUD = ProgressHUD.show(
                    getActivity(),
                    "Connecting",
                    true, false, null);

            Map<String, String> fields = new HashMap<>();
            EncryptionDecryption objEncryptionDecryption = new EncryptionDecryption();
            UserPreferenceipal objUserPreferenceipal = new UserPreferenceipal(getActivity());
            fields.put("TokenID", objEncryptionDecryption.encryptAsBase64(objUserPreferenceipal.getToken()));
            fields.put("UserID", objEncryptionDecryption.encryptAsBase64(objUserPreferenceipal.getUserID()));
            fields.put("DeviceType", objEncryptionDecryption.encryptAsBase64("Android"));
            fields.put("AppVersion", objEncryptionDecryption.encryptAsBase64(Common.getAppVersion(getActivity())));

            fields.put("FromDate", objEncryptionDecryption.encryptAsBase64(currentDate));
            fields.put("ToDate", objEncryptionDecryption.encryptAsBase64(currentDate));
            fields.put("Status", objEncryptionDecryption.encryptAsBase64("-1"));
            fields.put("RequestedBy", objEncryptionDecryption.encryptAsBase64(mUserPref.getIFDCode()));
            fields.put("ClientCode", objEncryptionDecryption.encryptAsBase64(leadID));
            NetworkConstants.logtimber("/api/Clientapp/GetOrderBook", "DashboardNewFragment");
            Interface_methods.getOrderBookReport api = new Retrofit.Builder().baseUrl(NetworkConstants.BaseUrl).client(Common.getRequestHeader()).addConverterFactory(GsonConverterFactory.create()).build().create(Interface_methods.getOrderBookReport.class);
            Call<MyRetro> call = api.getAllData(fields);
            call.enqueue(new Callback<MyRetro>() {
                @Override
                public void onResponse(Call<MyRetro> call, Response<MyRetro> response) {

                    dismissprogress();
                    if (response.isSuccessful()) {
                        try {
                            MyRetro model = response.body();
                            if (model.getMyStatus().equalsIgnoreCase("s")) {
                                if ((model.getData().getReportTable() != null) && (model.getData().getReportTable().size() > 0)) {
                                    orderList = model.getData().getReportTable();

                                    for (int i = 0; i < orderList.size(); i++) {
                                        if (orderList.get(i).getExchangeRefNo() != null) {
                                            // Only orders with an exchange reference, short type
                                            // "SWITCH" or "R", and status Accepted or Ordered are
                                            // candidates.
                                            if ((orderList.get(i).getShortTxnType().equalsIgnoreCase("SWITCH") || orderList.get(i).getShortTxnType().equalsIgnoreCase("R")) && (orderList.get(i).getStatus().equalsIgnoreCase("Accepted") || orderList.get(i).getStatus().equalsIgnoreCase("Ordered"))) {

                                                if (orderList.get(i).getTxnDate() != null && !orderList.get(i).getTxnDate().isEmpty()) {
                                                    String date = Common.convertDate(orderList.get(i).getTxnDate(), Common.dateFormat_yyyyMMdd_HHmmss_SSS);
                                                    String currentdate = Common.getCurrentDateTime();
                                                    String yesterdaydate = Common.getYesterdayDate();
                                                    Log.e("Transaction date", Common.convertDate(date, Common.dateFormat_yyyyMMdd_HHmmss_SSS));
                                                    Log.e("Current date", Common.getCurrentDateTime());
                                                    Log.e("Yesterday date", Common.getYesterdayDate());


                                                    // The converted transaction date is compared with
                                                    // Common.getCurrentDateTime() and
                                                    // Common.getYesterdayDate(); an order from any other
                                                    // day is not added.
                                                    if (date.equals(currentdate)) {
                                                        try {
                                                            SimpleDateFormat inputFormat = new SimpleDateFormat(Common.dateFormat_yyyyMMdd_HHmmss_SSS);
                                                            Date date1 = inputFormat.parse(orderList.get(i).getTxnDate());
                                                            DateFormat outputFormat = new SimpleDateFormat("MM/dd/yyyy");
                                                            DateFormat outputFormat1 = new SimpleDateFormat("HH:mm:ss.SSS");
                                                            System.out.println("Date: " + outputFormat.format(date1));
                                                            System.out.println("Time: " + outputFormat1.format(date1));
                                                            // A today order whose time fails Common.checktimings
                                                            // is always added; otherwise it is added only when
                                                            // Common.isTimeBeyond3Pm() returns false.
                                                            boolean checkTimings = Common.checktimings(outputFormat1.format(date1));
                                                            if (!checkTimings) {
                                                                orderListForSellSwitch.add(orderList.get(i));
                                                            } else {
                                                                boolean b = Common.isTimeBeyond3Pm();
                                                                if (!b) {
                                                                    orderListForSellSwitch.add(orderList.get(i));
                                                                }
                                                            }
                                                        } catch (ParseException e) {
                                                            e.printStackTrace();
                                                        }
                                                    } else if (date.equals(yesterdaydate)) {

                                                        // A yesterday order is added only while
                                                        // Common.isTimeBeyond3Pm() returns false.
                                                        boolean b = Common.isTimeBeyond3Pm();
                                                        if (!b) {
                                                            orderListForSellSwitch.add(orderList.get(i));
                                                        }

                                                    }

                                                }

                                            }
                                        }
                                    }
                                    // Checks payment status against the full order book.
                                    getPaymentStatus(leadID, true, transaction);
                                } else {
                                    fetchXSIPData(leadID, transaction);
                                }
                            } else {
                                fetchXSIPData(leadID, transaction);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // An unsuccessful HTTP response shows a failure dialog and ends the chain.
                        showdilaogueview("FAIL" + response.body());
                    }
                }

                @Override
                public void onFailure(Call<MyRetro> call, Throwable t) {
                    showdilaogueview("FAIL" + t.getMessage());
                    dismissprogress();
                }
            });
        } else {
            Common.showDiyaMessage(getResources().getString(R.string.no_internetconnection), getActivity().getSupportFragmentManager());
        }
    }

    /**
     * Redraws the portfolio section from the first stored dashboard and default-dashboard rows. A
     * total value of zero or less shows the no-investment card. Otherwise it fills the MF, FD and
     * FI figures and draws a three-slice ring in that order; for example, percentages "60", "30"
     * and "10" give slices of 60, 30 and 10. Invested value defaults to "0" for the centre text
     * when no default row exists.
     */
    private void setPieData() {
        DashboardData objDashboardInfo = new DashboardData();
        dashboardDataList = mDbHelper.getDashboardData();
        defaultDashboardList = mDbHelper.getDefaultDashboard();
        String InvVal = "0";
        // Without default rows the centre text reads "0".
        if (defaultDashboardList.size() > 0) {
            InvVal = defaultDashboardList.get(0).getInvVal();
        }
        if (dashboardDataList.size() > 0) {
            objDashboardInfo = dashboardDataList.get(0);
        }
        mDashProgress.setVisibility(View.GONE);
        objDashboardData = objDashboardInfo;
        try {
            // A failed parse keeps the previous amount, so the card chosen below follows the last
            // value that parsed.
            amount = Double.parseDouble(objDashboardInfo.getTotalValue());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (amount <= 0) {
            mCardViewNoInvestment.setVisibility(View.VISIBLE);
            mLlPieChart.setVisibility(View.GONE);
            mTxtNoInvestmentMsg.setText(Html.fromHtml(
                    "Currently you don't have any investment with us.\n" +
                            "Click the <b>Start SIP</b> to start investment or browse our <b><font color='#0074BD'>Investment Ideas</font></b> and <b><font color='#0074BD'>Investment Packs</font></b>."));
        } else {
            mCardViewNoInvestment.setVisibility(View.GONE);
            mLlPieChart.setVisibility(View.VISIBLE);
            mTxtNoInvestmentMsg.setText("");
            txtAllocationPerMF.setText(objDashboardInfo.getMFPer());
            txtInvestmentValueMF.setText(objDashboardInfo.getMFInv());
            txtMarketValueMF.setText(objDashboardInfo.getMFMv());

            txtAllocationPerFD.setText(objDashboardInfo.getFDPer());
            txtInvestmentValueFD.setText(objDashboardInfo.getFDInv());
            txtMarketValueFD.setText(objDashboardInfo.getFDMv());

            txtAllocationPerBonds.setText(objDashboardInfo.getFIPer());
            txtInvestmentValueBonds.setText(objDashboardInfo.getFIInv());
            txtMarketValueBonds.setText(objDashboardInfo.getFIMv());

            // Hole and transparent circle radii of 70 and 75 percent make a ring around the centre
            // text.
            pcInvestments.setUsePercentValues(true);
            pcInvestments.getDescription().setEnabled(false);
            pcInvestments.setDrawHoleEnabled(true);
            pcInvestments.setHoleColor(Color.TRANSPARENT);
            pcInvestments.setTransparentCircleColor(Color.WHITE);
            pcInvestments.setTransparentCircleAlpha(50);
            pcInvestments.setHoleRadius(70f);
            pcInvestments.setTransparentCircleRadius(75f);
            pcInvestments.setRotationEnabled(false);
            pcInvestments.setHighlightPerTapEnabled(true);
            pcInvestments.setCenterText(generateCenterSpannableText(InvVal));

            Legend l = pcInvestments.getLegend();
            l.setFormToTextSpace(8f);
            l.setVerticalAlignment(Legend.LegendVerticalAlignment.CENTER);
            l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
            l.setOrientation(Legend.LegendOrientation.VERTICAL);
            l.setTextSize(12f);
            l.setDrawInside(false);
            l.setTextColor(getResources().getColor(R.color.textcolor));
            // The legend is configured but hidden.
            l.setEnabled(false);

            ArrayList<PieEntry> entries = new ArrayList<>();
            entries.add(new PieEntry(Float.parseFloat(objDashboardInfo.getMFPer()), ""));
            entries.add(new PieEntry(Float.parseFloat(objDashboardInfo.getFDPer()), ""));
            entries.add(new PieEntry(Float.parseFloat(objDashboardInfo.getFIPer()), ""));
            PieDataSet dataSet = new PieDataSet(entries, "");
            dataSet.setSliceSpace(1f);
            dataSet.setSelectionShift(5f);
            dataSet.setColors(getResources().getIntArray(R.array.dashboard_pie_color));
            dataSet.setValueLinePart1Length(0.2f);
            dataSet.setValueLinePart2Length(0.2f);
            dataSet.setValueLineWidth(2f);

            dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
            dataSet.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
            dataSet.setValueLineColor(Color.TRANSPARENT);

            PieData data = new PieData(dataSet);
            data.setValueFormatter(new PercentFormatter());
            // A text size of zero hides the slice labels, so only the tile figures above show the
            // percentages.
            data.setValueTextSize(0f);
            data.setValueTextColor(getResources().getColor(R.color.textcolor));
            pcInvestments.setData(data);
            pcInvestments.highlightValues(null);
            pcInvestments.invalidate();
        }
    }

    /**
     * Starts the Sensex request and, beside it, the Nifty request (setNiftyData has its own
     * observer); the last Sensex item is shown on completion.
     */
    private void setSensexData() {
        pbSensex.setVisibility(View.VISIBLE);
        Log.e("Calling", "Sensex api");
        NativeClass nativeClass = new NativeClass();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(nativeClass.getLiveBaseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(Common.getRequestHeader())
                .build();
        InterfaceMethodsParallel.getSensexData getSensexData = retrofit.create(InterfaceMethodsParallel.getSensexData.class);
        Observable<SensexNiftyAPI> call = getSensexData.getAllData();

        final SensexNiftyAPI[] apis = {new SensexNiftyAPI()};

        // The Nifty request starts before this subscription, so both indices load at the same
        // time, each with its own observer.
        setNiftyData();
        call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).map(SensexDataMapper.INSTANCE).subscribe(new Observer<SensexNiftyAPI>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Stored so that the error handler can cancel this subscription.
                mDisposable = d;
            }

            @Override
            public void onNext(SensexNiftyAPI api) {
                apis[0] = api;
            }

            @Override
            public void onError(Throwable e) {
                Log.e("Error", "Sensex Api");
                if (getActivity() != null) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            pbSensex.setVisibility(View.GONE);
                            mTxtSensex.setText("0.0");
                            mTxtSensexChg.setText("  0.0");
                            mTxtSensexPerc.setText(" (0.0%)");
                            // Cancels the subscription stored in mDisposable, which may belong to
                            // a later request.
                            if (mDisposable != null && !mDisposable.isDisposed()) {
                                mDisposable.dispose();
                            }
                            if (NetworkUtils.isNetworkConnectionAvailable(getActivity())) {
                                Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(getActivity(), "Your internet connection lost.", Toast.LENGTH_SHORT).show();
                                Log.e(">>>", ">>Dis Connected");
                            }
                        }
                    });
                }
            }

            @Override
            public void onComplete() {
                Log.e("Completed", "Sensex Api");
                try {
                    if (getActivity() != null) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                pbSensex.setVisibility(View.GONE);
                                if (apis[0] != null) {
                                    // Same rendering as the Nifty observer, into the Sensex views.
                                    if (apis[0].getResponse() != null && apis[0].getResponse().data.getCompanylist() != null) {
                                        ArrayList<SensexNifty> list = apis[0].getResponse().data.getCompanylist().getCompany();
                                        // Uses the same price and previous-close arithmetic as the
                                        // Nifty observer.
                                        double last = Double.parseDouble(list.get(list.size() - 1).getCurrprice());
                                        double prev = Double.parseDouble(list.get(list.size() - 1).getPrevclose());
                                        double change = last - prev;
                                        mTxtSensex.setText("" + last);
                                        double perc = (change / prev) * 100.0;
                                        if (perc < 0) {
                                            mTxtSensexPerc.setTextColor(context.getResources().getColor(R.color.donut_1));
                                        } else {
                                            mTxtSensexPerc.setTextColor(context.getResources().getColor(R.color.green));
                                        }
                                        mTxtSensexPerc.setText(" (" + (new DecimalFormat("##.##").format(perc)) + "%)");
                                        mTxtSensexChg.setText("  " + new DecimalFormat("##.##").format(change));
                                        if (change < 0) {
                                            mTxtSensexChg.setTextColor(context.getResources().getColor(R.color.donut_1));
                                        } else {
                                            mTxtSensexChg.setTextColor(context.getResources().getColor(R.color.green));
                                        }
                                    } else {
                                        Toast.makeText(context, "Failed.", Toast.LENGTH_SHORT).show();
                                        mTxtSensex.setText("0.0");
                                        mTxtSensexChg.setText("  0.0");
                                        mTxtSensexPerc.setText(" (0.0%)");
                                    }
                                } else {
                                    Log.e("Failure", "Sensex Api");
                                    mTxtSensex.setText("0.0");
                                    mTxtSensexChg.setText("  0.0");
                                    mTxtSensexPerc.setText(" (0.0%)");
                                }
                            }
                        });
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Profile preferences, created each time setprofilename runs.
     */
    UserPreference mUserPreference;

    /**
     * Copies the six availability flags from a total-transactions row and turns each tile on or
     * off; unlike the in-progress path, MF comes straight from the row. A null row changes
     * nothing.
     */
    private void setTotalTransactionViews(TotalAllTrnView layout) {
        if (layout != null) {
            isMF = layout.isMF();
            isFD = layout.isFD();
            isBonds = layout.isFI();
            isIPO = layout.isIPO();
            isSecDebt = layout.isSD();
            isPMS = layout.isPMS();

            Common.enableDisableView(getActivity(), llMF, ivMF, txtMF, layout.isMF());
            Common.enableDisableView(getActivity(), llFD, ivFD, txtFD, layout.isFD());
            Common.enableDisableView(getActivity(), llBonds, ivBonds, txtBonds, layout.isFI());
            Common.enableDisableView(getActivity(), llIPO, ivIPO, txtIPO, layout.isIPO());
            Common.enableDisableView(getActivity(), llSecDebt, ivSecDebt, txtSecDebt, layout.isSD());
            Common.enableDisableView(getActivity(), llPMS, ivPMS, txtPMS, layout.isPMS());

        }
    }


    /**
     * Reloads the three transaction lists from the database. Only the first total row drives the
     * tiles, and the recent list is rebound only when it has rows, so an empty read keeps the old
     * rows on screen. The in-progress list is only cached for the category menu and the
     * transactions tab.
     */
    private void setTransactionData() {
        totalAllTransactions = mDbHelper.getTotalAllTransactions();
        if (totalAllTransactions.size() > 0)
            setTotalTransactionViews(totalAllTransactions.get(0));

        top5Transactions = mDbHelper.getTop5transactions();
        if (top5Transactions.size() > 0)
            setLast5Transactions(top5Transactions);

        inProgressTransactionList = mDbHelper.getInProgressAllTransactions();
    }

    /**
     * Shows the first stored profile's name. Level "L2" adds " (HOF)" and the family icon, but
     * only when the list has an entry; any other level adds " (Client)" and the profile icon. An
     * empty list on that path throws, the exception is caught, and the name stays unchanged.
     */
    private void setprofilename() {
        try {
            mUserPreference = new UserPreference(getActivity());
            List mList = new ProfileDetailsDAO().callRawQuery(getActivity(), mUserPreference.getLevelID());
            if (mUserPreference.getLevel().equalsIgnoreCase("L2")) {
                if (mList != null) {
                    if (mList.size() > 0) {
                        ProfileDetails mProfileDetails = (ProfileDetails) mList.get(0);
                        mTxtProfileName.setText(mProfileDetails.getName() + " (HOF)");
                        addButton.setImageResource(R.drawable.ic_family);
                    }
                }
            } else {
                ProfileDetails mProfileDetails = (ProfileDetails) mList.get(0);
                mTxtProfileName.setText(mProfileDetails.getName() + " (Client)");
                addButton.setImageResource(R.drawable.ic_profile_dashboard);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows banner 1 or 2 full-screen, loaded through Fresco from the pop-up image URL plus its
     * file name. Closing banner 1 chains to banner 2 when that one is configured, and otherwise
     * runs the cart check. A failed image load dismisses the window, and the close button's chain
     * is then not reached.
     */
    private void showBannerPopup(int position) {
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        Uri imageUri = null;

        View layout = inflater.inflate(R.layout.fragment_multi_img_popup, null);
        mPopupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Elevation can only be set from API 21 on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mPopupWindow.setElevation(5.0f);
        }
        SimpleDraweeView image_multi_download = (SimpleDraweeView) layout.findViewById(R.id.img);
        if (position == 1) {
            imageUri = Uri.parse(NetworkConstants.DashBoardPopupImageUrl + mDashBoardPopup.getFileName1_960_720());
        } else if (position == 2) {
            imageUri = Uri.parse(NetworkConstants.DashBoardPopupImageUrl + mDashBoardPopup.getFileName2_960_720());
        }

        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setUri(imageUri)
                .setControllerListener(new ControllerListener<ImageInfo>() {
                    @Override
                    public void onSubmit(String id, Object callerContext) {
                        Log.e(">>>>>>>>>>>", "onSubmit");
                    }

                    @Override
                    public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable anim) {
                        Log.e(">>>>>>>>>>>", "onFinalImageSet");
                    }

                    @Override
                    public void onIntermediateImageSet(String id, ImageInfo imageInfo) {
                        Log.e(">>>>>>>>>>>", "onIntermediateImageSet");

                    }

                    @Override
                    public void onIntermediateImageFailed(String id, Throwable throwable) {
                        Log.e(">>>>>>>>>>>", "onIntermediateImageFailed");
                    }

                    @Override
                    public void onFailure(String id, Throwable throwable) {
                        Log.e(">>>>>>>>>>>", "onFailure");
                        try {
                            if (mPopupWindow != null && mPopupWindow.isShowing()) {
                                mPopupWindow.dismiss();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onRelease(String id) {
                        Log.e(">>>>>>>>>>>", "onRelease");
                    }
                })
                .build();
        image_multi_download.setController(controller);

        // Tapping the image downloads that banner's PDF only when its flag is active. Without
        // storage read permission it asks for it under request code 2002, and the permission result
        // downloads the PDF once it is granted.
        if (position == 1 && mDashBoardPopup.isPdf1Active())
            image_multi_download.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mDownloadUrl = NetworkConstants.DashBoardPopupPDFUrl + mDashBoardPopup.getPdfFile1Name();
                    if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        Utils.downloadFile(mDownloadUrl, getActivity(), false);

                    } else {
                        requestPermissions(mBannerPermissionsRequired, Common.BANNER_DOWNLOAD_PERMISSIONS);
                    }
                }
            });
        else if (position == 2 && mDashBoardPopup.isPdf2Active())
            image_multi_download.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mDownloadUrl = NetworkConstants.DashBoardPopupPDFUrl + mDashBoardPopup.getPdfFile2Name();
                    if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        Utils.downloadFile(mDownloadUrl, getActivity(), false);
                    } else {
                        requestPermissions(mBannerPermissionsRequired, Common.BANNER_DOWNLOAD_PERMISSIONS);
                    }
                }
            });

        else image_multi_download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(getActivity(), "PDF download option unavailable", Toast.LENGTH_SHORT).show();
            }
        });


        ImageView ivClose = (ImageView) layout.findViewById(R.id.ivClose);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The chained pop-up or cart animation below runs only after a dismiss.
                if (mPopupWindow != null && mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    if (position == 1 && !mDashBoardPopup.getFileName2_960_720().isEmpty() && mDashBoardPopup.isPopUp2Visible()) {
                        if (NetworkUtils.isNetworkConnectionAvailable(getActivity()))
                            showBannerPopup(2);
                        else
                            Common.showDiyaMessage(getResources().getString(R.string.no_internetconnection), getFragmentManager());
                    } else {
                        callToDetermineCartAnimation();
                    }
                }
            }
        });

        // The window takes touches but not focus, ignores outside taps, and is centred on the
        // parent layout.
        mPopupWindow.setTouchable(true);
        mPopupWindow.setSplitTouchEnabled(false);
        mPopupWindow.setFocusable(false);
        mPopupWindow.setOutsideTouchable(false);
        mPopupWindow.showAtLocation((View) rootView.findViewById(R.id.rl_parent_layout), Gravity.CENTER, 0, 0);
    }

    /**
     * circular fab menu
     */
    private void showFABMenu() {
        mIvPlus.setImageResource(R.drawable.ic_invest_now);
        resetTabColors();
        mBlurWhiteLayout.setVisibility(View.VISIBLE);
        mTxtInvestNow.setTextColor(getResources().getColor(R.color.red));
        mIvPlus.setColorFilter(ContextCompat.getColor(getActivity(), R.color.red));
        isCircularMenuOn = true;

        // Moves the five holders into an arc above the plus button: 1 and 5 sit lowest and
        // farthest out on opposite sides, 2 and 4 mirror each other, and 3 goes straight up,
        // highest.
        mRlFab1.animate().translationY(-getResources().getDimension(R.dimen.standard_65));
        mRlFab1.animate().translationX(-getResources().getDimension(R.dimen.standard_125));

        mRlFab2.animate().translationY(-getResources().getDimension(R.dimen.standard_100));
        mRlFab2.animate().translationX(-getResources().getDimension(R.dimen.standard_60));

        mRlFab3.animate().translationY(-getResources().getDimension(R.dimen.standard_120));

        mRlFab4.animate().translationY(-getResources().getDimension(R.dimen.standard_100));
        mRlFab4.animate().translationX(getResources().getDimension(R.dimen.standard_60));

        mRlFab5.animate().translationY(-getResources().getDimension(R.dimen.standard_65));
        mRlFab5.animate().translationX(getResources().getDimension(R.dimen.standard_125));

    }

    /**
     * Opens the family picker under the profile icon, 300 px narrower than the screen. Picking a
     * client saves it in preferences, closes the window and marks as selected only the entries
     * with the same OLYMPUSID (case-insensitive). It then refreshes the whole dashboard for that
     * client.
     */
    private void showFamilySelectionWindow() {
        Rect anchorRect = MainActivity.locateView(mIvProfileSel);
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        LayoutInflater layoutInflater = getLayoutInflater();
        View layout = layoutInflater.inflate(R.layout.popup_client_access, null);
        mPopupWindow = new PopupWindow(layout, width - 300, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
        mPopupWindow.showAtLocation(layout, Gravity.TOP | Gravity.CENTER_HORIZONTAL, anchorRect.width(), anchorRect.top + mIvProfileSel.getHeight());

        RecyclerView rvProductLst = (RecyclerView) layout.findViewById(R.id.clientLst);
        ClientFamilyAccessRightsAdapter productLstAdapter = new ClientFamilyAccessRightsAdapter(getActivity(), clientFamilyList, new ClientFamilyAccessRightsAdapter.OnClientFamilyInterface() {
            @Override
            public void onClientFamilySelected(ClientFamilySelection familySelection) {
                Log.e("Client selected", familySelection.getClientName());
                familySelection.setSelected(true);

                selectedClient = familySelection;
                mUserPref.setDashboardSelectedClientCode(selectedClient.getClientCode());
                mUserPref.setDashboardSelectedClientCoID(selectedClient.getOLYMPUSID());
                mUserPref.setSelectedClient(selectedClient);
                if (mPopupWindow != null) mPopupWindow.dismiss();
                for (int i = 0; i < clientFamilyList.size(); i++){
                    ClientFamilySelection clientFamilySelection = clientFamilyList.get(i);
                    if (familySelection.getOLYMPUSID().equalsIgnoreCase(clientFamilySelection.getOLYMPUSID())){
                        clientFamilySelection.setSelected(true);
                    }else clientFamilySelection.setSelected(false);
                    clientFamilyList.set(i, clientFamilySelection);
                }
                onRefresh();
            }
        });
        rvProductLst.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rvProductLst.setAdapter(productLstAdapter);
        mPopupWindow.setOutsideTouchable(false);
    }

    /**
     * With all three pending lists empty it shows a toast and the small icon; otherwise it
     * enlarges the icon. Only when isForBuy is true does it open the dialog, so the automatic cart
     * check, which passes false, only changes the icon. The Buy row is hidden when both buy lists
     * are empty, and the Sell row when the sell list is empty. The divider goes when either row is
     * hidden.
     */
    private void showPaymentDialog(String transUrl, boolean isForBuy) {
        if (orderListForBuySIP.isEmpty() && xsipListForBuy.isEmpty() && orderListForSellSwitch.isEmpty()) {
            Toast.makeText(getActivity(), "No data to act upon", Toast.LENGTH_LONG).show();
            stopCartAnimation();
        } else {
            startCartAnimation();
            if (isForBuy) {
                final View view = View.inflate(getActivity(), R.layout.popup_payment, null);
                final Dialog dialog = new Dialog(getActivity());
                dialog.setContentView(view);
                TextView txtBuy = (TextView) view.findViewById(R.id.txt_mf_buy);
                TextView txtSell = (TextView) view.findViewById(R.id.txt_mf_sell);
                View divider = view.findViewById(R.id.divider);

                if (orderListForBuySIP.isEmpty() && xsipListForBuy.isEmpty()) {
                    txtBuy.setVisibility(View.GONE);
                    divider.setVisibility(View.GONE);
                } else txtBuy.setVisibility(View.VISIBLE);

                if (orderListForSellSwitch != null && orderListForSellSwitch.isEmpty()) {

                    txtSell.setVisibility(View.GONE);
                    divider.setVisibility(View.GONE);
                } else txtSell.setVisibility(View.VISIBLE);

                txtBuy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        // The same string, normally a UCC, goes to the buy page or the sell link
                        // request.
                        callBuyLink(transUrl);
                    }
                });

                txtSell.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!orderListForSellSwitch.isEmpty()) {
                            dialog.dismiss();
                            callSellLink(transUrl);
                        } else
                            Toast.makeText(context, getActivity().getResources().getString(R.string.no_pending_transactions), Toast.LENGTH_LONG).show();
                    }
                });

                ImageView ivClose = (ImageView) view.findViewById(R.id.ivClose);
                ivClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (dialog != null && dialog.isShowing())
                            revealShow(view, false, dialog);
                    }
                });
                dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                    @Override
                    public void onShow(DialogInterface dialogInterface) {
                        revealShow(view, true, null);
                    }
                });
                // Back closes through the reverse animation, and the key is consumed so the dialog
                // is not dismissed a second time.
                dialog.setOnKeyListener(new Dialog.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
                        if (keyCode == KeyEvent.KEYCODE_BACK) {
                            revealShow(view, false, dialog);
                            return true;
                        }
                        return false;
                    }
                });
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.show();
            }
        }
    }


    /**
     * Clears the buy and sell lists, then shows a horizontal client picker under the buy/sell
     * icon. The stored dashboard client is preselected only if it has trading access. Confirming
     * runs the order-book chain with isForBuy set to true.
     */
    private void showUCCSelection() {


        if (orderListForBuySIP != null && !orderListForBuySIP.isEmpty()) {
            orderListForBuySIP.clear();
        }
        if (orderListForSellSwitch != null && !orderListForSellSwitch.isEmpty()) {
            orderListForSellSwitch.clear();
        }


        int selectedPosition = -1;
        LayoutInflater inflater = getLayoutInflater();
        View popupView = inflater.inflate(R.layout.popup_client, null);
        mPopupWindow = new PopupWindow(
                popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
        Rect location = MainActivity.locateView(mIvMfBuySell);
        mPopupWindow.showAtLocation(popupView, Gravity.TOP | Gravity.RIGHT, location.right, location.top + mIvMfBuySell.getHeight());

        RecyclerView clientListview = popupView.findViewById(R.id.clientLst);
        ImageView imgCheck = popupView.findViewById(R.id.imgCheck);

        clientAdapter = new ClientListAdapter(lstClient, getActivity(), true);
        String selectedClientID = mUserPref.getDashboardSelectedClientID();// get selected id
        if (selectedClientID != null) {
            for (int i = 0; i < lstClient.size(); i++) {
                if (lstClient.get(i).getClientID().equalsIgnoreCase(selectedClientID) && lstClient.get(i).isTradingAccess()) {
                    lstClient.get(i).setSelected(true);
                    selectedPosition = i;
                    break;
                }
            }
            clientAdapter.setSelectedPosition(selectedPosition);
        }

        clientListview.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        clientListview.setAdapter(clientAdapter);


        imgCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                selectedClients = new ArrayList<>();

                for (int i = 0; i < clientAdapter.getItemCount(); i++) {
                    if (clientAdapter.getClients(i).isSelected()) {
                        selectedClients.add(clientAdapter.getClients(i));
                    }
                }
                // The second loop stops at the first selected client, so only one UCC is queried
                // even when several are selected.
                if (selectedClients.size() != 0) {
                    for (int i = 0; i < clientAdapter.getItemCount(); i++) {
                        if (clientAdapter.getClients(i).isSelected()) {
                            selectedClients.add(clientAdapter.getClients(i));
                            setOrderBookData(clientAdapter.getClients(i).getUCC(), true);
                            break;
                        }
                    }

                    mPopupWindow.dismiss();

                } else {
                    MessageDialogDiyaFragment.newInstance("Select at least one client to proceed.", new Interface_methods.messageDialog() {
                        @Override
                        public void onDone() {

                        }
                    }).show(getFragmentManager(), "alert");
                }
            }
        });

        mPopupWindow.setOutsideTouchable(false);


    }

    // Offers only those selected clients that have pending buy/SIP or sell/switch records
    private void showUCCSelectionAsPerSelectedClientAndRecordAvailability() {

        ArrayList<GroupMemberUCCAccess> lstClientTemp = new ArrayList<>();

        // Keeps each candidate that has records: buy orders when there are any, otherwise XSIP
        // buys, and sell/switch orders in either case. Records match when their client code equals
        // the candidate's UCC. contains() prevents the same entry from being added twice.
        for (GroupMemberUCCAccess GMC : selectedClientUCCList) {
            if (orderListForBuySIP != null && !orderListForBuySIP.isEmpty()) {
                for (OrderBook ordrebook : orderListForBuySIP) {
                    if (ordrebook.getClientCode().equals(GMC.getUCC())) {

                        if (!lstClientTemp.contains(GMC)) {
                            lstClientTemp.add(GMC);
                        }
                    }
                }
            } else if (xsipListForBuy != null && !xsipListForBuy.isEmpty()) {
                for (XSIPRegReport ordrebook : xsipListForBuy) {
                    if (ordrebook.getClientCode().equals(GMC.getUCC())) {

                        if (!lstClientTemp.contains(GMC)) {
                            lstClientTemp.add(GMC);
                        }
                    }
                }
            }
            if (orderListForSellSwitch != null && !orderListForSellSwitch.isEmpty()) {
                for (OrderBook ordrebook : orderListForSellSwitch) {
                    if (ordrebook.getClientCode().equals(GMC.getUCC())) {

                        if (!lstClientTemp.contains(GMC)) {
                            lstClientTemp.add(GMC);
                        }
                    }
                }
            }
        }


        if (!lstClientTemp.isEmpty()) {
            // With several clients the picker re-runs the order-book chain for the chosen one. A
            // single client goes straight to the dialog, using the lists the last cart check
            // filled.
            if (lstClientTemp.size() > 1) {// more than one client available

                int selectedPosition = -1;
                LayoutInflater inflater = getLayoutInflater();
                View popupView = inflater.inflate(R.layout.popup_client, null);
                mPopupWindow = new PopupWindow(
                        popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                mPopupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
                Rect location = MainActivity.locateView(mIvMfBuySell);
                mPopupWindow.showAtLocation(popupView, Gravity.TOP | Gravity.RIGHT, location.right, location.top + mIvMfBuySell.getHeight());

                RecyclerView clientListview = popupView.findViewById(R.id.clientLst);
                ImageView imgCheck = popupView.findViewById(R.id.imgCheck);

                clientAdapter = new ClientListAdapter(lstClientTemp, getActivity(), true);
                String selectedClientID = mUserPref.getDashboardSelectedClientID();// get selected id
                if (selectedClientID != null) {
                    for (int i = 0; i < lstClientTemp.size(); i++) {
                        if (lstClientTemp.get(i).getClientID().equalsIgnoreCase(selectedClientID) && lstClientTemp.get(i).isTradingAccess()) {
                            lstClientTemp.get(i).setSelected(true);
                            selectedPosition = i;
                            break;
                        }
                    }
                    clientAdapter.setSelectedPosition(selectedPosition);
                }

                clientListview.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
                clientListview.setAdapter(clientAdapter);


                imgCheck.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        selectedClients = new ArrayList<>();

                        for (int i = 0; i < clientAdapter.getItemCount(); i++) {
                            if (clientAdapter.getClients(i).isSelected()) {
                                selectedClients.add(clientAdapter.getClients(i));
                            }
                        }
                        if (selectedClients.size() != 0) {
                            for (int i = 0; i < clientAdapter.getItemCount(); i++) {
                                if (clientAdapter.getClients(i).isSelected()) {
                                    selectedClients.add(clientAdapter.getClients(i));
                                    setOrderBookData(clientAdapter.getClients(i).getUCC(), true);
                                    break;
                                }
                            }

                            mPopupWindow.dismiss();

                        } else {
                            MessageDialogDiyaFragment.newInstance("Select at least one client to proceed.", new Interface_methods.messageDialog() {
                                @Override
                                public void onDone() {

                                }
                            }).show(getFragmentManager(), "alert");
                        }
                    }
                });

                mPopupWindow.setOutsideTouchable(false);
            } else {//single client available
                showPaymentDialog(lstClientTemp.get(0).getUCC(), true);


            }
        } else {

            Toast.makeText(context, getActivity().getResources().getString(R.string.no_pending_transactions), Toast.LENGTH_LONG).show();
        }

    }


    /**
     * Enlarges the icon to 100 by 100 px and raises it 20 px with a negative top margin. The
     * parent must be a FrameLayout, because the layout params are cast to that type.
     */
    private void startCartAnimation() {
        mIvMfBuySell.getLayoutParams().height = 100;
        mIvMfBuySell.getLayoutParams().width = 100;
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mIvMfBuySell.getLayoutParams();
        params.setMargins(0, -20, 0, 0);
        mIvMfBuySell.setLayoutParams(params);
        mIvMfBuySell.requestLayout();
    }

    /**
     * Returns the icon to 75 by 75 px with no margin and resets its image to the plain cart.
     */
    private void stopCartAnimation() {
        mIvMfBuySell.getLayoutParams().height = 75;
        mIvMfBuySell.getLayoutParams().width = 75;
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mIvMfBuySell.getLayoutParams();
        params.setMargins(0, 0, 0, 0);
        mIvMfBuySell.setLayoutParams(params);
        mIvMfBuySell.requestLayout();
        mIvMfBuySell.setImageResource(R.drawable.cart);
    }

    /**
     * Shows the activity's container and replaces its content with the given fragment, sliding in
     * from the right. The tag is the fragment's toString(), and the change goes on the back stack
     * so Back returns to the dashboard.
     */
    public void addFragment(Fragment f) {
        ((FrameLayout) getActivity().findViewById(R.id.container)).setVisibility(View.VISIBLE);
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left);
        transaction.replace(R.id.container, f, f.toString());
        transaction.addToBackStack(null);
        transaction.commit();
    }

    /**
     * Closes the current progress dialog if it is showing; any exception is caught and printed.
     */
    public void dismissprogress() {
        try {
            if (mProgressHUD != null && mProgressHUD.isShowing())
                mProgressHUD.dismiss();
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Sets the MF tile from the order-status report. The tile is turned off first. It is turned
     * back on only when the report's first row has order status VALID, for the UCCs the activity
     * reports as selected, joined like "A,B". With no connection, or on a network failure, the
     * tile stays off.
     */
    public void fetchMFFlagData(final Context context, String FromDate, String ToDate, LinearLayout imgClientListmf, ImageView imgChat, TextView txtInvest) {

        isMF = false;
        Common.enableDisableView(context, imgClientListmf, imgChat, txtInvest, false);


        if (NetworkUtils.isNetworkConnectionAvailable(context)) {

            final Map<String, String> params = new HashMap<String, String>();
            EncryptionDecryption EndecUtils = new EncryptionDecryption();
            ArrayList<GroupMemberUCCAccess> uccList = DashboardNewActivity.getReportSelectedClient();

            String uccCode = "";
            for (int i = 0; i < uccList.size(); i++) {
                uccCode = uccCode + uccList.get(i).getUCC() + ",";
            }

            if (!uccCode.isEmpty()) {
                uccCode = uccCode.substring(0, uccCode.length() - 1);
            }

            params.put("ClientCode", EndecUtils.encryptAsBase64(uccCode));
            params.put("RequestedBy", EndecUtils.encryptAsBase64(new UserPreferenceipal(context).getIFDCode()));
            params.put("FromDate", EndecUtils.encryptAsBase64(FromDate));
            params.put("ToDate", EndecUtils.encryptAsBase64(ToDate));

            NetworkConstants.logtimber("/api/Clientapp/GetOrderStatusreport", "DashboardNewFragment");
            // create an adapter for retrofit with base url
            final Retrofit retrofit = new Retrofit.Builder().baseUrl(NetworkConstants.BaseUrl).client(Common.getRequestHeader())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            final Interface_methods.getOrderStatusList service = retrofit.create(Interface_methods.getOrderStatusList.class);
            final Call<MyRetro> orderStatusCall = service.getAllData(params);

            orderStatusCall.enqueue(new Callback<MyRetro>() {
                @Override
                public void onResponse(Call<MyRetro> call, Response<MyRetro> response) {

                    if (response.isSuccessful()) {
                        try {
                            final MyRetro myRetro = response.body();
                            ArrayList<OrderStatusReport> orderStatusReportlist = new ArrayList<>();

                            if (myRetro.getMyStatus().equalsIgnoreCase("S")) {

                                orderStatusReportlist = myRetro.getData().getOrderStatusreport();
                                String orderStatus = orderStatusReportlist.size() > 0 ? orderStatusReportlist.get(0).getOrderStatus() : "";
                                if (orderStatus.equalsIgnoreCase("VALID")) {
                                    isMF = true;

                                } else {
                                    isMF = false;
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        Log.e("onResponse", "FAILURE" + response.body());
                    }
                    // This runs after both a successful and an unsuccessful HTTP response, so any
                    // answer other than VALID leaves the tile off.
                    Common.enableDisableView(context, imgClientListmf, imgChat, txtInvest, isMF);

                }

                @Override
                public void onFailure(Call<MyRetro> call, Throwable t) {
                    Log.e("Failure", String.valueOf(t.getMessage()));
                }
            });
        }// end internet connection


    }


    /**
     * Builds a payload of "UCC~reference" pairs joined by "|", for example "U1~R1|U2~R2". In
     * order-book mode the pairs come from unpaid FP, AP or XSIP orders that are Accepted or
     * Ordered. In XSIP mode they come from registrations with a child order number. An empty
     * payload sends order-book mode on to the XSIP report and XSIP mode straight to the dialog.
     */
    public void getPaymentStatus(String ucc, boolean checkOrderBook, boolean isForBuy) {
        // Any progress left by the order-book or XSIP request is closed before this request shows
        // its own.
        dismissprogress();
        if (NetworkUtils.isNetworkConnectionAvailable(getActivity())) {

            Map<String, String> params = new HashMap<>();
            EncryptionDecryption EndecUtils = new EncryptionDecryption();
            String payamentPayloadUCCs = "";
            if (checkOrderBook) {
                for (int i = 0; i < orderList.size(); i++) {
                    if (orderList.get(i).getExchangeRefNo() != null && !orderList.get(i).getPaymentStatus().equalsIgnoreCase("paid") && (orderList.get(i).getShortTxnType().equalsIgnoreCase("FP") || orderList.get(i).getShortTxnType().equalsIgnoreCase("AP") || orderList.get(i).getShortTxnType().equalsIgnoreCase("XSIP"))
                            && (orderList.get(i).getStatus().equalsIgnoreCase("Accepted")
                            || orderList.get(i).getStatus().equalsIgnoreCase("Ordered"))) {
                        payamentPayloadUCCs = payamentPayloadUCCs + orderList.get(i).getClientCode() + "~" + orderList.get(i).getExchangeRefNo() + "|";
                    }
                }
            } else {
                //XSIP
                for (int i = 0; i < xsipList.size(); i++) {
                    if (xsipList.get(i).getChildOrderNumber() != null) {
                        payamentPayloadUCCs = payamentPayloadUCCs + xsipList.get(i).getClientCode() + "~" + xsipList.get(i).getChildOrderNumber() + "|";
                    }
                }
            }

            if (payamentPayloadUCCs.length() > 0) {
                // Removes the trailing "|" left by the loop.
                payamentPayloadUCCs = payamentPayloadUCCs.substring(0, payamentPayloadUCCs.length() - 1);
                mProgressHUD = ProgressHUD.show(getActivity(), "Connecting", true, false, null);
                params.put("Data", EndecUtils.encryptAsBase64(payamentPayloadUCCs));
                params.put("TokenID", EndecUtils.encryptAsBase64(new UserPreferenceipal(getActivity()).getToken()));
                params.put("IMEI", EndecUtils.encryptAsBase64(new UserPreferenceipal(getActivity()).getImei()));
                NetworkConstants.logtimber("/api/Clientapp/GetPaymentStatus", "DashboardNewfragment");
                final Call<MyRetro> paymentStatusCall = new Retrofit.Builder().baseUrl(NetworkConstants.BaseUrl).client(Common.getRequestHeader())
                        .addConverterFactory(GsonConverterFactory.create())
                        .build().create(Interface_methods.getPaymentStatus.class).getAllData(params);

                Log.e("PaymentStatus", "=>" + params.keySet().toString());
                paymentStatusCall.enqueue(new Callback<MyRetro>() {
                    @Override
                    public void onResponse(Call<MyRetro> call, Response<MyRetro> response) {
                        dismissprogress();
                        if (response.isSuccessful()) {
                            MyRetro myRetro = response.body();

                            if (myRetro.getMyStatus().equalsIgnoreCase("s")) {
                                ArrayList<PaymentStatus> lstPaymentStatus = myRetro.getData().getPaymentStatus();
                                if (checkOrderBook) {
                                    if (myRetro.getData().getPaymentStatus() != null && myRetro.getData().getPaymentStatus().size() > 0) {
                                        for (int i = 0; i < lstPaymentStatus.size(); i++) {
                                            for (int j = 0; j < orderList.size(); j++) {
                                                if (orderList.get(j).getClientCode().equalsIgnoreCase(lstPaymentStatus.get(i).getUCC()) && orderList.get(j).getExchangeRefNo().equalsIgnoreCase(lstPaymentStatus.get(i).getExchangeReferenceNo())) {
                                                    // An order is treated as pending unless its status
                                                    // contains "AWAITING" without also containing
                                                    // "APPROVED"; for example, "AWAITING FOR FUNDS" is
                                                    // skipped.
                                                    if (!lstPaymentStatus.get(i).getStatus().toUpperCase().contains("AWAITING") || lstPaymentStatus.get(i).getStatus().toUpperCase().contains("APPROVED")) {
                                                        orderListForBuySIP.add(orderList.get(j));
                                                    }
                                                }
                                            }
                                        }
                                    }

                                    // When no order qualified, the XSIP report is also requested;
                                    // the dialog call below still runs.
                                    if (orderListForBuySIP != null && orderListForBuySIP.isEmpty())
                                        fetchXSIPData(ucc, isForBuy);

                                } else {
                                    //XSIP BUY
                                    for (int i = 0; lstPaymentStatus != null && i < lstPaymentStatus.size(); i++) {
                                        for (int j = 0; j < xsipList.size(); j++) {
                                            if (xsipList.get(j).getClientCode().equalsIgnoreCase(lstPaymentStatus.get(i).getUCC()) && xsipList.get(j).getChildOrderNumber().equalsIgnoreCase(lstPaymentStatus.get(i).getExchangeReferenceNo())) {
                                                // Every XSIP row that the response lists is added,
                                                // whatever its payment status text.
                                                xsipListForBuy.add(xsipList.get(j));
                                            }
                                        }
                                    }

                                }

                            } else {
                                Log.e("STATUS", "=>" + myRetro.getMyStatus() + myRetro.getMessage());
                            }
                            Log.e("STATUS", "=>" + myRetro.getMyStatus() + myRetro.getMessage());
                            // The dialog step runs after success, HTTP failure and network failure
                            // alike, using whatever the lists hold at that point.
                            showPaymentDialog(ucc, isForBuy);
                        } else {
                            Toast.makeText(getActivity(), "Something's wrong", Toast.LENGTH_LONG).show();
                            showPaymentDialog(ucc, isForBuy);

                        }
                    }

                    @Override
                    public void onFailure(Call<MyRetro> call, Throwable t) {
                        Log.e("Failure", String.valueOf(t.getMessage()));
                        dismissprogress();
                        showPaymentDialog(ucc, isForBuy);
                    }
                });
            } else {
                if (checkOrderBook)
                    fetchXSIPData(ucc, isForBuy);
                else
                    showPaymentDialog(ucc, isForBuy);
            }

        } else
            Common.showDiyaMessage(getResources().getString(R.string.no_internetconnection), getActivity().getSupportFragmentManager());

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The context is kept for the index observers and the notification pop-ups.
        this.context = context;
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onClick(View v) {
        // Each case is chosen by the tapped view's ID.
        switch (v.getId()) {
            case R.id.card1:
                open_mf_buy();
                break;
            case R.id.card2:
                open_mf_sip();
                break;
            case R.id.card3:
                open_mf_swp();
                break;
            case R.id.card4:
                open_fd();
                break;
            case R.id.card5:
                open_ipo();
                break;
            case R.id.card6:
                open_otherproducts();
                break;
            case R.id.card7:
                // The report card starts MainActivity on a cleared task with "for" set to
                // "report".
                Intent intent = new Intent(getActivity(), MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.putExtra("for", "report");
                startActivity(intent);
                break;
            case R.id.btn_add_ipaldash:
                startActivity(new Intent(getActivity(), ProfileActivity.class));
                break;
            case R.id.txtTransCategory:
                // Switches the tiles between total and in-progress availability; returning false
                // leaves the menu to close in the usual way.
                PopupMenu popup = new PopupMenu(getActivity(), v);
                popup.getMenu().add("Total");
                popup.getMenu().add("In Progress");

                popup.show();
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    public boolean onMenuItemClick(MenuItem item) {
                        mTxtTransCategory.setText(item.getTitle());
                        if (item.getTitle().equals("Total")) {
                            // Only the first element of each list is shown; an empty list passes
                            // null, which leaves the tiles as they are.
                            setTotalTransactionViews(totalAllTransactions.isEmpty() ? null : totalAllTransactions.get(0));
                        } else if (item.getTitle().equals("In Progress")) {
                            setInprogressTransactionViews(inProgressTransactionList.isEmpty() ? null : inProgressTransactionList.get(0));
                        }
                        return false;
                    }
                });
                break;
            case R.id.flNotification:
                DisplayMetrics displaymetrics = new DisplayMetrics();
                ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
                // The screen width sizes the notification pop-up.
                int width = displaymetrics.widthPixels;

                Utils.showNotificationPopup(context, mFlNotification, width);
                break;
            case R.id.llTrans:
                // Each bottom tab closes an open circular menu, otherwise greys the other tabs,
                // and then turns its own label and icon red.
                if (isCircularMenuOn) {
                    closeFABMenu();
                } else {
                    resetTabColors();
                }
                mTxtTrans.setTextColor(getResources().getColor(R.color.red));
                mIvTrans.setColorFilter(ContextCompat.getColor(getActivity(), R.color.red));
                // This passes the first total and in-progress entries, or null for an empty list.
                addFragment(TransactionsFragment.newInstance(top5Transactions, totalAllTransactions.isEmpty() ? null : totalAllTransactions.get(0), inProgressTransactionList.isEmpty() ? null : inProgressTransactionList.get(0)));
                break;
            case R.id.llPacks:
                if (isCircularMenuOn) {
                    closeFABMenu();
                } else {
                    resetTabColors();
                }
                mTxtPacks.setTextColor(getResources().getColor(R.color.red));
                mIvPacks.setColorFilter(ContextCompat.getColor(getActivity(), R.color.red));
                // The packs screen is told it was opened from the dashboard.
                Fragment fragment = new InverstmentPacksFragment();
                Bundle bundle = new Bundle();
                bundle.putString("from", "dashboard");
                fragment.setArguments(bundle);
                addFragment(fragment);
                break;
            case R.id.llIdeas:
                if (isCircularMenuOn) {
                    closeFABMenu();
                } else {
                    resetTabColors();
                }
                mTxtIdeas.setTextColor(getResources().getColor(R.color.red));
                mIvIdeas.setColorFilter(ContextCompat.getColor(getActivity(), R.color.red));
                Fragment ideasFragment;
                ideasFragment = new InvestmentIdeasFragment(new InvestmentIdeasFragment.OnDownloadListener() {
                    @Override
                    public void onDownloadClick(DashboardBanner banner) {
                        if (banner.getIsPDF().equalsIgnoreCase("true")) {
                            String path = banner.getPDFFilePath();
                            if (path != null && !path.isEmpty()) {
                                String fileUrl = NetworkConstants.IMAGE_PATH2GET + NetworkConstants.DashBoardBannerImageBasePath + path;
                                // The permission result handler downloads mDownloadUrl once the
                                // permission is granted.
                                mDownloadUrl = fileUrl;
                                if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE)
                                        == PackageManager.PERMISSION_GRANTED &&
                                        ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                                == PackageManager.PERMISSION_GRANTED) {
                                    /* PERMISSION ALREADY GRANTED*/
                                    Utils.downloadFile(fileUrl, getActivity(), false);
                                } else {
                                    /* PERMISSION NOT ALREADY GRANTED, REQUESTING PERMISSION*/
                                    requestPermissions(mBannerPermissionsRequired, Common.BANNER_DOWNLOAD_PERMISSIONS);
                                }

                            } else {
                                Toast.makeText(getActivity(), "Unable to find download link.", Toast.LENGTH_LONG).show();
                            }
                        }
                    }
                });
                Bundle ideaBundle = new Bundle();
                ideaBundle.putParcelableArrayList("bannerList", mBannerList);
                ideaBundle.putBoolean("fromDashBoard", false);
                ideasFragment.setArguments(ideaBundle);
                addFragment(ideasFragment);
                break;
            case R.id.llMF:
                // The category label chooses the target: "Total" opens the MF transactions, and
                // any other label opens the MF order book.
                if (mTxtTransCategory.getText().toString().equalsIgnoreCase("Total")) {
                    if (isMF) {
                        openNewActivity("myTransaction", "MF");
                    } else {
                        // The string codes passed to the log-capture calls ("1" to "10") pick out a
                        // product line. The same product uses the same code in each branch below.
                        Utils.callLogCaptureForUnavailableProductAPI(getActivity(), "8", fragmentManager, "AllTrxnTotal");
                    }
                } else {
                    if (isMF) {
                        openNewActivity("orderbook_h", "MF");
                    } else {
                        Utils.callLogCaptureForUnavailableProductAPI(getActivity(), "8", fragmentManager, "AllTrxnTotal");
                    }
                }

                break;
            case R.id.llFD:
                if (isFD) {
                    openNewActivity("myTransaction", "FD");
                } else {
                    Utils.callLogCaptureForUnavailableProductAPI(getActivity(), "9", fragmentManager, "AllTrxnTotal");
                }
                break;
            case R.id.llIPO:
                if (isIPO) {
                    openNewActivity("myTransaction", "IPO");
                } else {
                    Utils.callLogCaptureForUnavailableProductAPI(getActivity(), "10", fragmentManager, "AllTrxnTotal");
                }
                break;
            case R.id.llPMS:
                if (isPMS) {
                    openNewActivity("myTransaction", "PMS");
                } else {
                    Utils.callLogCaptureForUnavailableProductAPI(getActivity(), "4", fragmentManager, "AllTrxnTotal");
                }
                break;
            case R.id.llBonds:
                if (isBonds) {
                    openNewActivity("myTransaction", "FI");
                } else {
                    Utils.callLogCaptureForUnavailableProductAPI(getActivity(), "1", fragmentManager, "AllTrxnTotal");
                }
                break;
            case R.id.llMLD:
                Utils.callLogCaptureForUnavailableProductAPI(getActivity(), "3", fragmentManager, "AllTrxnTotal");
                break;
            case R.id.llSecDebt:
                if (isSecDebt) {
                    openNewActivity("myTransaction", "SD");
                } else {
                    Utils.callLogCaptureForUnavailableProductAPI(getActivity(), "2", fragmentManager, "AllTrxnTotal");
                }
                break;
            case R.id.llEquityTrading:
                Utils.callLogCaptureForUnavailableProductAPI(getActivity(), "7", fragmentManager, "AllTrxnTotal");
                break;
            case R.id.llLAS:
                Utils.callLogCaptureForUnavailableProductAPI(getActivity(), "5", fragmentManager, "AllTrxnTotal");
                break;
            case R.id.llReport:
                if (isCircularMenuOn) {
                    closeFABMenu();
                } else {
                    resetTabColors();
                }
                openNewActivity("report", "");
                break;
            case R.id.llPlus:
                if (isCircularMenuOn) {
                    closeFABMenu();
                } else {
                    showFABMenu();
                }
                break;
            case R.id.txtLast5Transactions:
                if (llTransactions.getVisibility() == View.VISIBLE) {
                    txtLast5Transactions.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_down, 0);
                    Common.collapse(llTransactions);
                } else {
                    txtLast5Transactions.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_up, 0);
                    Common.expand(llTransactions);
                }
                break;
            case R.id.fiLayout:
                // A holdings screen opens only when the stored invested value parses above zero;
                // objDashboardData is set in setPieData.
                if(objDashboardData != null && Double.parseDouble(objDashboardData.getFIInv())>0){
                    openNewActivity("FIHolding", "");
                } else {
                    Utils.callLogCaptureAPI(getActivity(),"1", fragmentManager, "FITab");
                }
                break;
            case R.id.fdLayout:
                if(objDashboardData != null && Double.parseDouble(objDashboardData.getFDInv())>0){
                    openNewActivity("FDHolding", "");
                } else {
                    if ( Utils.checkAccessAndCaptureLogs(getActivity(),selectedClient,amount,"9",fragmentManager,"FDTab")){
                        openNewActivity("FD", "");
                    }
                }
                break;

            case R.id.mfLayout:
                if(objDashboardData != null && Double.parseDouble(objDashboardData.getMFInv())>0){
                    addFragment(MFSIPContainerFragment.newInstance(objDashboardData));
                } else {
                    Utils.callLogCaptureAPI(getActivity(),"8", fragmentManager, "MFTab");
                }
                break;
            case R.id.wealthhome:
                openwealth();
                break;

            case R.id.btnInvestNow:
                showFABMenu();
                break;
            case R.id.ivMFBuySell:
                // Reloads the UCC entries, then offers the clients that have pending records. The
                // record lists and selectedClientUCCList come from the last cart check.
                getClients();
                showUCCSelectionAsPerSelectedClientAndRecordAvailability();
                break;
            case R.id.ivProfile:
                startActivity(new Intent(getActivity(), com.milevik.wealthtracker.investpal.Activities.ProfileActivity.class));
                break;
            case R.id.ivProfileSel:
                showFamilySelectionWindow();
                break;
            case R.id.fab1:
               // Each menu button runs its access check first, and the menu closes whether or not
               // the check passes.
               if (Utils.checkAccessAndCaptureLogs(getActivity(), selectedClient, amount, "8", fragmentManager, "MFInvestNow")) {
                   openNewActivity("mf_buy", "");
               }
                closeFABMenu();
                break;
            case R.id.fab2:
                if (Utils.checkAccessAndCaptureLogs(getActivity(), selectedClient, amount, "8", fragmentManager, "MFInvestNow")) {
                    openNewActivity("mf_xsip", "");
                }
                closeFABMenu();
                break;
            case R.id.fab3:
                if (Utils.checkAccessAndCaptureLogs(getActivity(), selectedClient, amount, "9", fragmentManager, "FDInvestNow")) {
                    openNewActivity("FD", "");
                }
                closeFABMenu();
                break;
            case R.id.fab4:
                // IPO opens without an access check.
                openNewActivity("IPO", "");
                closeFABMenu();
                break;
            case R.id.fab5:
                // Matches open_otherproducts, but closes the menu first.
                closeFABMenu();
                String status = Utils.checkAccess(selectedClient);
                IfdDetail ifdDetail = new IfdDetail();
                if (ifdDetails != null && ifdDetails.size() > 0 && ifdDetails.get(0) != null) {
                    ifdDetail = ifdDetails.get(0);
                }
                if (status.equalsIgnoreCase("NO_UCC")) {
                    otherProductDialog = OtherProductDialogFragment.newInstance("Currently, You do not have UCC. Kindly contact your " + ifdDetail.getIFDNAME() + " ( "
                                    + ifdDetail.getEMAIL() + " & " + ifdDetail.getMOBILE() + ")  to open your online account.",
                            "OK", "", true, false,
                            true, new Interface_methods.messageDialogButton() {
                                @Override
                                public void onClickNegativeButton(View view) {
                                    otherProductDialog.dismiss();
                                }

                                @Override
                                public void onClickPositiveButton(View view) {
                                    otherProductDialog.dismiss();
                                }
                            });
                    otherProductDialog.show(fragmentManager, "fragment_alert_msg");
                } else {
                    addFragment(new OtherProductFragment());
                }
                break;
            default:
                break;
        }
    }

    /**
     * "firstCall" sets cartAnimationShown and "for" sets the requested screen; without arguments
     * both keep their defaults.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            cartAnimationShown = getArguments().getBoolean("firstCall", false);
            mCallScreen = getArguments().getString("for", "");
        }
        // FROM and NOTIFICATION_ID are read together. The notification popup in onCreateView
        // needs both: a push shown from its notification payload has no stored row, so no id.
        if (getArguments() != null && getArguments().getString("FROM") != null) {
            from = getArguments().getString("FROM");
            notificationId = getArguments().getString("NOTIFICATION_ID");
        }

    }

    /**
     * Inflates the layout and runs the three set-up steps. When launched from a notification with
     * an ID, it looks up that stored notification at the current time, waits 500 ms, then shows
     * its details and clicks the notification area.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_dashboard_new_ipal, container, false);

        initView();

        initValues();

        initListner();

        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar cal = Calendar.getInstance();
        Date todayDate = new Date();
        cal.setTime(todayDate);
        Log.e("ToDate", sdf.format(todayDate));
        Calendar c2 = Calendar.getInstance();
        c2.add(Calendar.DATE, -1);
        Date date =c2.getTime();
        String todate1 = sdf.format(date);

        Log.e("FromDate", todate1);

        if (from.equalsIgnoreCase("Notification") && notificationId != null) {
            final NotificationFCM notification = mDbHelper.getFCMNotificationById(Utils.getCurrentDateTime("yyyy-MM-dd'T'HH:mm:ss"), notificationId);
            DisplayMetrics displaymetrics = new DisplayMetrics();
            ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
            handler.postDelayed(new Runnable(){
                @Override
                public void run(){
                    Utils.showNotificationDetailsPopup(notification,getActivity(), mFlNotification,mDbHelper);
                    mFlNotification.performClick();
                }
            }, 500);

        }

        return rootView;
    }


    /**
     * Drops the host reference so it is not kept after detach.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }
    /**
     * Shows the activity's own menu button again, which onResume hid, and clears the pending lists
     * so they are rebuilt on the next check.
     */
    @Override
    public void onPause() {
        super.onPause();
        DashboardNewActivity.ivAppFabMenu.setVisibility(View.VISIBLE);
        clearMfBuySellXsipLists();
    }

    /**
     * Resets the category label to "Total", because the reload redraws the tiles from total rows.
     * It starts every data request and the index loads, and runs the cart check only when not on a
     * first call. The spinner stops at once while the requests carry on.
     */
    @Override
    public void onRefresh() {
        if (NetworkUtils.isNetworkConnectionAvailable(getActivity())) {
            mTxtTransCategory.setText("Total");
            callMFSipTransactionsApi();
            setSensexData();
            if (!cartAnimationShown) {
                callToDetermineCartAnimation();
            }
            mSwipeRefresh.setRefreshing(false);
        } else {
            Common.showDiyaMessage(getResources().getString(R.string.no_internetconnection), getFragmentManager());
        }
    }

    @Override
    public void onRequestPermissionsResult(int reqCode, @NonNull String[] perm, @NonNull int[] results){
        super.onRequestPermissionsResult(reqCode, perm, results);
        // Only the banner download code with results for both permissions is handled. The request
        // always passes mBannerPermissionsRequired, so results[0] is the write permission and
        // results[1] the read permission.
        if (reqCode == Common.BANNER_DOWNLOAD_PERMISSIONS && results.length >= 2) {
            if (results[0] == PackageManager.PERMISSION_GRANTED) {
                if (mDownloadUrl != null && !mDownloadUrl.isEmpty()) {
                    Utils.downloadFile(mDownloadUrl, getActivity(), false);
                }
            } else if (shouldShowRequestPermissionRationale(mBannerPermissionsRequired[0]) && results[1]!= PackageManager.PERMISSION_GRANTED) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle("Need Storage Access Permissions");
                builder.setMessage("You cannot download without required permissions If you click do not ask again , you will have to manually provide storage permissions from Settings in the future.");
                builder.setPositiveButton("Grant", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                        requestPermissions(mBannerPermissionsRequired, Common.BANNER_DOWNLOAD_PERMISSIONS);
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
                Toast.makeText(getActivity(), "Unable to get Permission", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Reloads both indices on every resume, hides the activity's menu button and shows the count
     * of stored notifications for the current time. It runs the cart check when not on a first
     * call.
     */
    @Override
    public void onResume() {
        super.onResume();

        setSensexData();
      
        DashboardNewActivity.ivAppFabMenu.setVisibility(View.GONE);
        ArrayList fcmNotifications = mDbHelper.getAllFCMNotification(Utils.getCurrentDateTime("yyyy-MM-dd'T'HH:mm:ss"));
        txtNotificationCnt.setText(""+Utils.getNotificationCount(fcmNotifications));

        if(!cartAnimationShown)
          callToDetermineCartAnimation();
    }
    /**
     * Opens the FD flow only after the FD access check passes.
     */
    public void open_fd(){
        if(Utils.checkAccessAndCaptureLogs(getActivity(),selectedClient,amount,"9",fragmentManager,"FDInvestNow")){
            openNewActivity("FD","");
        }
    }
    public void open_ipo(){
        openNewActivity("IPO","");
    }
    /**
     * The three MF entry points share access code "8" and differ only in the "for" value sent.
     */
    public void open_mf_buy(){
        if(Utils.checkAccessAndCaptureLogs(getActivity(),selectedClient,amount,"8",fragmentManager,"MFInvestNow")){
            openNewActivity("mf_buy","");
        }
    }
    public void open_mf_sip(){
        if(Utils.checkAccessAndCaptureLogs(getActivity(),selectedClient,amount,"8",fragmentManager,"MFInvestNow")){
            openNewActivity("mf_xsip","");
        }
    }
    public void open_mf_swp(){
        if(Utils.checkAccessAndCaptureLogs(getActivity(),selectedClient,amount,"8",fragmentManager,"MFInvestNow")){
            openNewActivity("mf_swp","");
        }
    }

    /**
     * A client without a UCC gets a dialog naming the first IFD contact, or an empty IfdDetail
     * when none is stored. Any other access result opens the other-products fragment.
     */
    public void open_otherproducts(){
        String display = Utils.checkAccess(selectedClient);
        IfdDetail ifdDetail = new IfdDetail();

        if(ifdDetails != null && ifdDetails.size() > 0){
            if(ifdDetails.get(0) != null)
                ifdDetail =  ifdDetails.get(0);

        }


        if(display.equalsIgnoreCase("NO_UCC")){
            otherProductDialog =  OtherProductDialogFragment.newInstance("Currently, You do not have UCC." +
                            " Kindly contact your "+ ifdDetail.getIFDNAME()+" ( "+ ifdDetail.getEMAIL()+" & "+ ifdDetail.getMOBILE()+")  to open your online account." ,"OK",
                    "", true, false, true,     new Interface_methods.messageDialogButton(){
                        @Override
                        public void onClickNegativeButton(View view) {
                            otherProductDialog.dismiss();
                        }

                        @Override
                        public void onClickPositiveButton(View view) {

                            otherProductDialog.dismiss();
                        }
                    });
            otherProductDialog.show(fragmentManager,"fragment_alert_msg");
        }else{
            addFragment(new OtherProductFragment());
        }

    }
    /**
     * Starts the wealth dashboard as a new task and finishes every activity in this task's
     * affinity.
     */
    public void openwealth() {
        startActivity(new Intent(getActivity(), DashboardActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        getActivity().finishAffinity();

    }

    /**
     * Shows a one-button message dialog; any exception from showing it is caught and printed.
     */
    public void showdilaogueview(String message) {
        try {
            mAlertDialog = MessageDialogFragment.newInstance(message, "OK", "",true, false, new Interface_methods.messageDialogButton() {
                @Override
                public void onClickNegativeButton(View view) {
                    mAlertDialog.dismiss();
                }

                @Override
                public void onClickPositiveButton(View view) {
                    mAlertDialog.dismiss();
                }
            });
            mAlertDialog.show(getFragmentManager(), "fragment_alert_msg");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Greys every bottom-tab label and icon, the plus icon included, before one tab is
     * highlighted.
     */
    void resetTabColors() {
       mTxtPacks.setTextColor(getResources().getColor(R.color.grey_textColor));
       mTxtIdeas.setTextColor(getResources().getColor(R.color.grey_textColor));
      mTxtInvestNow.setTextColor(getResources().getColor(R.color.grey_textColor));
        mTxtReport.setTextColor(getResources().getColor(R.color.grey_textColor));
      mTxtTrans.setTextColor(getResources().getColor(R.color.grey_textColor));

        mIvPacks.setColorFilter(ContextCompat.getColor(getActivity(),R.color.grey_textColor));
        mIvIdeas.setColorFilter(ContextCompat.getColor(getActivity(),R.color.grey_textColor));
        mIvReport.setColorFilter(ContextCompat.getColor(getActivity(),R.color.grey_textColor));
        mIvTrans.setColorFilter(ContextCompat.getColor(getActivity(),R.color.grey_textColor));
        mIvPlus.setColorFilter(ContextCompat.getColor(getActivity(),R.color.grey_textColor));
    }
}
