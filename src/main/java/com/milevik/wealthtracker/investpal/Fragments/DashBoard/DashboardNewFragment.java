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

/**
 * Dashboard screen fragment. It implements OnRefreshListener and OnClickListener itself, so it
 * acts as its own swipe-refresh and click handler.
 */
public class DashboardNewFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {

    private String[] mBannerPermissionsRequired;
    private OnFragmentInteractionListener mListener;
    private String FileName = "";
    private DownloadManager mDownloadManager;
    private String mDownloadUrl = "";
    private String mCallScreen = "";
    private String from = "";
    private String notificationId = "";
    private RecyclerView rvTop5Transaction;
    private TextView txtLast5Transactions;

    private InvestmentPacksAdapter mInvestmentPacksAdapter;

    private Disposable mDisposable;
    double amount = 0.00;
    private ProgressHUD mProgressHUD;
    private TextView txtNotificationCnt;

    private TextView txtFD,txtMF,txtPMS,txtBonds,txtSecDebt,txtIPO;
    private ImageView ivMF,ivFD,ivPMS,ivBonds,ivSecDebt,ivIPO;
    private ImageView mIvTrans,mIvPacks,mIvPlus,mIvIdeas,mIvReport,mIvProfile,mIvProfileSel,mIvMfBuySell;
    private FrameLayout mFlNotification,mFrameInvIdeas;
    private LinearLayout llTransactions, llLAS, llEquityTrading, llMLD;
    ImageView circularMenuIcon;
    LinearLayout bottomBar;
    private boolean isMF,isFD,isPMS,isBonds,isSecDebt,isIPO;
    private LinearLayout mfLayout,fdLayout,fiLayout;
    private LinearLayout llMF,llFD,llPMS,llBonds,llSecDebt,llIPO;

    /**
     * This field is static, so its value is shared by every instance of the fragment and lasts
     * past any single fragment's lifecycle.
     */
    public static boolean isCircularMenuOn = false;
    private ArrayList<DashboardBanner> mBannerList;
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
     * These buttons are static, so they are shared across instances and stay referenced after this
     * fragment's view is destroyed.
     */
    public static FloatingActionButton fab1,fab2,fab3,fab4,fab5;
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
     * The lists start out empty, not null, so code that reads them before any data loads sees zero
     * items.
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
    private ClientFamilySelection selectedClient = new ClientFamilySelection();
    private ArrayList<OrderBook> orderList;
    private ArrayList<OrderBook> orderListForBuySIP = new ArrayList<>();
    private ArrayList<OrderBook> orderListForSellSwitch =  new ArrayList<>();
    private ArrayList<GroupMemberUCCAccess> lstClient = new ArrayList<>();
    private ArrayList<GroupMemberUCCAccess> selectedClients = new ArrayList<>();
    private ArrayList<GroupMemberUCCAccess> selectedClientUCCList = new ArrayList<>();
    ArrayList<IfdDetail> ifdDetails = new ArrayList<>();

    private ArrayList<XSIPRegReport> xsipList = new ArrayList<>();
    private ArrayList<XSIPRegReport> xsipListForBuy = new ArrayList<>();

    private ArrayList<Long> refList;
    private DashboardData objDashboardData;
    private ArrayList<BucketList> mDashBoardBasketList;

    /**
     * This handler is created on the thread that constructs the fragment, so any runnable posted
     * to it runs on that thread's looper.
     */
    final Handler handler = new Handler();
    Boolean isFromWealth = false;

    Interface_methods.CloseCircularMenu closeCircularMenuListener;

    /**
     * The host activity implements this to receive a Uri from the fragment.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    /**
     * Opens the payment web view. The argument travels as the "txtProduct" extra, so the receiving
     * activity must read that same key.
     */
    private void callBuyLink(String textView) {

        startActivity(new Intent(getActivity(), WebViewPaymentActivity.class).putExtra("txtProduct",textView));

    }

    /**
     * Fetches the dashboard popup. The progress HUD is shown only when the network is available,
     * and every response path calls dismissprogress so the HUD is closed again.
     */
    private void callDashBoardPopupApi() {
        try {
            if (NetworkUtils.isNetworkConnectionAvailable(getActivity())) {
                // The arguments true and false are passed to ProgressHUD.show as they stand, with
                // no listener.
                mProgressHUD = ProgressHUD.show(getActivity(), "Loading Banner..", true, false, null);
                EncryptionDecryption decryption = new EncryptionDecryption();

                Map<String, String> map = new HashMap<>();
                // Every request value is encrypted and Base64-encoded before it goes into the map,
                // and the server expects the encrypted form.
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
                                    // This is reset on every successful HTTP response, before the
                                    // body is examined.
                                    cartAnimationShown=false;
                                    dismissprogress();
                                    try {
                                        MyRetro retro = response.body();
                                        if (retro != null) {
                                            // "s" is checked without regard to case. Any other
                                            // status shows the server message instead.
                                            if (retro.getMyStatus().equalsIgnoreCase("s")) {
                                                // Only the first popup is kept. An empty list keeps
                                                // the previous mDashBoardPopup and shows nothing.
                                                if (retro.getData().getDashboardPopup().size()>0) {
                                                    mDashBoardPopup = retro.getData().getDashboardPopup().get(0);
                                                    // The popup dialog opens only when mCallScreen is
                                                    // empty, which is its initial value.
                                                    if(mCallScreen.equalsIgnoreCase(""))  {
                                                        callMultiImgDialogFragment();
                                                    }
                                                }
                                            } else {
                                                // Prefixing with "" turns a null message into the
                                                // text "null" rather than throwing.
                                                Common.showDiyaMessage("" + retro.getMessage(),getFragmentManager());
                                            }
                                        }

                                    } catch (Exception e) {
                                        // This catch also covers a null getMyStatus or getData, so
                                        // a malformed body ends up as an on-screen message.
                                        Common.showDiyaMessage("" + e.getMessage(),getFragmentManager());
                                        dismissprogress();
                                        e.printStackTrace();
                                    }
                                } else {
                                    // On a non-2xx response the body is usually null, so the
                                    // message shown is "null".
                                    Common.showDiyaMessage("" + String.valueOf(response.body()), getFragmentManager());
                                    dismissprogress();
                                    Log.e("onResponse", "FAILURE" + String.valueOf(response.body()));
                                }
                            }

                            @Override
                            public void onFailure(Call<MyRetro> call, Throwable t) {
                                // Log.e is given t.getMessage(), which can be null for some
                                // throwables.
                                Log.e("Failure", t.getMessage());
                                Common.showDiyaMessage("Response Failed." + t.getMessage(), getFragmentManager());
                                dismissprogress();
                            }
                        });
            } else {
                // getResources throws if the fragment is detached. The outer catch swallows that
                // and only prints the stack trace.
                Common.showDiyaMessage(getResources().getString(R.string.no_internetconnection), getFragmentManager());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The db helper is assigned here before the basket fetch. The callbacks in the observable
     * methods also use mDbHelper, so this method has to run before they complete.
     */
    private void callGetBasketData() {
        mDbHelper = ClientAppDbHelper.getInstance(getActivity());
        Common.getBasketList(getActivity(),true,new Interface_methods.basketData() {
            @Override
            public void setBasketList(ArrayList<BucketList> basketList, ArrayList<BasketInfo> basketInfoList) {
                // A null or empty basket list leaves mDashBoardBasketList unchanged and skips
                // getBasketData.
                if (basketList != null && basketList.size() > 0) {
                    mDashBoardBasketList = basketList;
                    getBasketData();
                }
            }
        });
    }

    /**
     * Starts the all-transactions request and returns the same observable. The observable is cold,
     * so each extra subscription by a caller sends the request again.
     */
    private Observable<MyRetro> callClientAllTXNViewAPI() {

        Map<String, String> map = new HashMap<>();
        EncryptionDecryption decryption = new EncryptionDecryption();
        // getOLYMPUSID comes from selectedClient, which is a fresh ClientFamilySelection until a
        // client is chosen, so its ID may still be unset.
        map.put("ClientID", decryption.encryptAsBase64(selectedClient.getOLYMPUSID()));
        // Flag is sent as the encryption of an empty string, not left out.
        map.put("Flag", decryption.encryptAsBase64(""));
        map.put("Source", decryption.encryptAsBase64("Android"));

        Observable<MyRetro> observable = getRetrofitInstance()
                .create(InterfaceMethodsParallel.getClientAllTXNView.class).getClientAllTXNViewData(map);
        // Holds the last emitted response; it is processed once the stream completes.
        final MyRetro[] myRetro = {new MyRetro()};
        // The network call runs on the io scheduler and the callbacks are delivered on the main
        // thread.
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
                        // e.getMessage() may be null, and Log.e rejects a null message.
                        Log.e("Failure", e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        Log.e("Completed", "Client_All_Txn Api");
                        try {
                            // If onNext never fires, this is the empty MyRetro from
                            // initialisation, and its null status makes the next line throw into
                            // the catch.
                            if (myRetro[0] != null) {
                                if (myRetro[0].getMyStatus().equalsIgnoreCase("s")) {

                                    // Each list is written to the database only when it is
                                    // present, so a missing list keeps the previously stored rows
                                    // for that section.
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

                                    // getActivity is not null-checked here, unlike the
                                    // default-dashboard call. If the fragment has detached, the
                                    // catch absorbs the exception and the UI is not refreshed.
                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            setTransactionData();
                                        }
                                    });

                                }
                                // This logs the status and message for both success and
                                // non-success responses.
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
     * Same pattern as the transaction call: the response is stored to the database on completion,
     * and then the pie chart is redrawn.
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
                        Log.e("Failure",e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        Log.e("Completed","Default_Dashboard Api");
                        try {
                            if (myRetro[0] != null) {
                                if (myRetro[0].getMyStatus().equalsIgnoreCase("s")) {

                                    // Other products, the default dashboard and dashboard data are
                                    // each stored only if present. A null section leaves earlier
                                    // rows in place.
                                    if(myRetro[0].getData().getOtherProduct()!=null) {
                                        mDbHelper.addOtherProduct(myRetro[0].getData().getOtherProduct());
                                    }

                                    if(myRetro[0].getData().getDefaultDashboardList()!=null) {
                                        mDbHelper.insertDefaultDashboard(myRetro[0].getData().getDefaultDashboardList());
                                    }

                                    if(myRetro[0].getData().getDashboardDataList()!=null) {
                                        mDbHelper.insertDashboardData(myRetro[0].getData().getDashboardDataList());
                                    }

                                    // The guard skips the chart redraw when the fragment is no
                                    // longer attached to an activity, but the data is still saved.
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

        // The returned observable has not been subscribed to by the caller; subscribing to it
        // again triggers a second request.
        return observable;
    }
}
