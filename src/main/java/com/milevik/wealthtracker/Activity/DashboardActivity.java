/*
 * Hosts the wealth dashboard: a drawer, a toolbar with profile, notification and refresh controls,
 * a summary of portfolio totals read from local ORMLite tables, and a container whose screens are
 * swapped through replaceFragment, which names each back-stack entry after the fragment class.
 * Back handling, the floating menu button and the drawer decide what to show by reading the top
 * back-stack name. Returning from the profile screen either opens the reports tab at once or first
 * reloads income and realized gain data over Retrofit and RxJava, writes it to the local tables
 * and then opens reports. The static drawer view and fragment manager are shared with static
 * helpers and are set only once onCreate has run.
 */
package com.milevik.wealthtracker.Activity;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.navigation.NavigationView;
import com.j256.ormlite.dao.Dao;
import com.milevik.wealthtracker.Constants.Common;
import com.milevik.wealthtracker.Constants.NetworkConstants;
import com.milevik.wealthtracker.Constants.RetrofitAPIClass;
import com.milevik.wealthtracker.investpal.CustomView.MessageDialogFragment;
import com.milevik.wealthtracker.CustomView.WealthMenuFragment;
import com.milevik.wealthtracker.DataSyncronizationActivity;
import com.milevik.wealthtracker.Database.DAO.CapitalPositionDAO;
import com.milevik.wealthtracker.Database.DAO.GroupNameDataDAO;
import com.milevik.wealthtracker.Database.DAO.GroupNameListDAO;
import com.milevik.wealthtracker.Database.DAO.IncomeStatementChartDAO;
import com.milevik.wealthtracker.Database.DAO.IncomeStatementDAO;
import com.milevik.wealthtracker.Database.DAO.MinMaxHoldingDatesDAO;
import com.milevik.wealthtracker.Database.DAO.NotificationDAO;
import com.milevik.wealthtracker.Database.DAO.ProfileDetailsDAO;
import com.milevik.wealthtracker.Database.DAO.RealizeGainLossNewDAO;
import com.milevik.wealthtracker.Database.DbHelper;
import com.milevik.wealthtracker.Fragments.AssetAllocationDetailsFragment;
import com.milevik.wealthtracker.Fragments.AssetAllocationFragment;
import com.milevik.wealthtracker.Fragments.NiftySensexTabFragment;
import com.milevik.wealthtracker.Fragments.ReportsTabFragment;
import com.milevik.wealthtracker.Fragments.ResearchNewsFragment;
import com.milevik.wealthtracker.Fragments.XirrFragment;
import com.milevik.wealthtracker.Models.CapitalPosition;
import com.milevik.wealthtracker.Models.GroupNameData;
import com.milevik.wealthtracker.Models.GroupNameList;
import com.milevik.wealthtracker.Models.IncomeStatementChart;
import com.milevik.wealthtracker.Models.IncomeStatemet;
import com.milevik.wealthtracker.Models.MinMaxHoldingDates;
import com.milevik.wealthtracker.Models.MyRetro;
import com.milevik.wealthtracker.Models.ProfileDetails;
import com.milevik.wealthtracker.Models.RealizedGainLossNew;
import com.milevik.wealthtracker.investpal.ProgressDialog.ProgressHUD;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.ShardPreferences.UserPreference;
import com.milevik.wealthtracker.Utils.AppController;
import com.milevik.wealthtracker.Utils.EncryptionDecryption;
import com.milevik.wealthtracker.Utils.Interface_methods;
import com.milevik.wealthtracker.Utils.SessionTimeoutException;
import com.milevik.wealthtracker.Utils.Utils;
import com.milevik.wealthtracker.investpal.Activities.DashboardNewActivity;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class DashboardActivity extends AppCompatActivity implements View.OnClickListener, View.OnTouchListener {
    /**
     * Tag strings stored in CURRENT_TAG when a drawer item is chosen; TAG_DASHBOARD is the start
     * value.
     */
    private static final String TAG_INVESTPAL = "InvestPal";
    private static final String TAG_BLINKTRADE = "BlinkTrade";
    private static final String TAG_MARKET = "Market";
    private static final String TAG_NEWS = "News";
    private static final String TAG_DASHBOARD = "Dashboard";
    private static final String TAG_NIFTY = "Nifty";
    private static final String TAG_SENSEX = "Sensex";
    private static final String TAG_IPAL_REPORTS="iPAL Reports";
    /**
     * Static, so the chosen drawer position survives activity recreation within the same process;
     * initViews resets it to 0 only on a fresh start. selectNavMenu also uses it as a menu item
     * position.
     */
    public static int navItemIndex = 0;
    public static String CURRENT_TAG = TAG_DASHBOARD;
    /**
     * Static references assigned in initViews and onCreate so the static helpers
     * backfromnavigationdrawer_screens and removeselection can reach the drawer menu and the
     * fragment manager; calling those helpers before onCreate has run would dereference null.
     */
    public static NavigationView navigationView;
    public static FragmentManager fm;
    ImageView closeDrawerButton;
    ImageView refreshIcon;
    private DrawerLayout drawer;
    private Toolbar toolbar;
    private ImageView fab;
    private Handler mHandler;
    private LinearLayout xirrLayout;
    private ImageView imgCalendar;
    private TextView txtXIIRValue, txtTotalValueAtCost, txtUnrealizedGainLoss, txtPortfolioValue, mAsOnDt;
    /**
     * Period returns copied from the first capital position row by setTotalData, or N.A. when
     * absent, and handed to the XIRR dialog as its QTD, MTD and YTD arguments.
     */
    String qtdValue = "", ytdValue = "", mtdValue = "";
    private TextView txtLastUpdatedDate;
    private TextView title;
    private TextView mTxtNotificationCount;
    private FrameLayout mNotificationLayout;
    private ImageView profileBtn;
    private GestureDetector gestureDetector;
    /**
     * Screen coordinates of the last ACTION_DOWN on the floating button, compared on ACTION_UP to
     * tell a click from a drag.
     */
    private float downRawX;
    private float downRawY;
    private TextView app_name;
    private TextView app_version;
    private TextView last_login;
    /**
     * Last reports and details fragments created here; the menu callbacks reuse them to change
     * tabs through setAdapterPosition when they are already on top of the back stack, instead of
     * committing another transaction.
     */
    private ReportsTabFragment reportsTabFragment;
    private AssetAllocationDetailsFragment subAssetFragment;
    private boolean shouldLoadHomeFragOnBackPress = true;
    private String rupeeSym;
    /**
     * Today's date, captured each time the calendar icon is tapped, used as the picker's initial
     * selection; mMonth is zero-based as in Calendar.
     */
    private int mYear;
    private int mMonth;
    private int mDay;
    /**
     * First row of the min/max holding dates query, reloaded in initValues; it bounds the date
     * picker and stays null until the query has returned a row.
     */
    private MinMaxHoldingDates objDates=null;
    /**
     * Holds the most recent subscription from callAllAPIs or getIncomeStatementData, since both
     * observers write it.
     */
    private Disposable mDisposable;
    /**
     * Each subscription made in this class is added on subscribe, and all are disposed in
     * onDestroy so no callback keeps running against a destroyed activity.
     */
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    /**
     * Set when callAllAPIs completes after the fragment manager has saved its state, where a
     * commit would throw; onResume consumes it and opens the report then.
     */
    private Intent mPendingReportIntent;
    /**
     * Kept in a field so the button callbacks created in showAlert can dismiss the dialog they
     * belong to.
     */
    MessageDialogFragment messageDialog;
    private UserPreference mUserPreference;

//------------------------- work on different screen view::Start

    private static final float CLICK_DRAG_TOLERANCE = 10;   //Often,a view often also gets a drag event before a click event when the finger moves too much(even if dragging is not sensed)
    /**
     * Difference between the button's position and the finger at ACTION_DOWN; adding it to the raw
     * finger position during moves keeps the same point of the button under the finger.
     */
    float touchOffsetX, touchOffsetY;

//------------------------- work on different screen view::End

    /**
     * Function use to mack call to this class to navigate to different module.
     */
    public static void backfromnavigationdrawer_screens() {
        // popBackStack only enqueues the pop, so the entry count does not change inside this loop
        // and one pop is queued per entry; the replace below is queued after them and ends up as
        // the only entry.
        for (int i = 0; i < fm.getBackStackEntryCount(); ++i) {
            fm.popBackStack();
        }

        AssetAllocationFragment fragment = new AssetAllocationFragment();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.mainContainer, fragment);
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        ft.addToBackStack(AssetAllocationFragment.class.getName());
        ft.commit();

        // Unchecks every drawer item, since the drawer selection no longer matches the screen now
        // shown.
        removeselection();
    }

    /**
     * Runs the income statement and realized gain requests together and opens the reports tab once
     * both have finished. Each builder has already subscribed to its own observable and stores the
     * results, so merge here only waits for completion. If either request fails, merge ends in
     * onError, which only logs, so the change flag stays set and no report opens.
     */
    private void callAllAPIs(Intent intent) {
        UserPreference userPreference = new UserPreference(DashboardActivity.this);
        ArrayList<Observable<MyRetro>> listCall = new ArrayList<>();
        listCall.add(getIncomeStatementData());
        listCall.add(startDataSync(intent));
        Observable.merge(listCall).subscribeOn(Schedulers.computation()).
                observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MyRetro>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable = d;
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(MyRetro myRetro) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("Error", "Universal observer");
                    }

                    @Override
                    public void onComplete() {
                        Log.e("Completed", "Universal observer");
                        UserPreference userPreference = new UserPreference(DashboardActivity.this);
                        // Clearing the change flag means the next return from the profile screen
                        // opens reports without reloading, because onActivityResult checks this
                        // flag.
                        userPreference.setIsChange(false);
                        // A fragment commit after the state is saved throws, so the intent is
                        // parked for onResume instead.
                        if (getSupportFragmentManager().isStateSaved())
                            mPendingReportIntent = intent;
                        else
                            callReport(intent);
                    }
                });
    }


    /**
     * to check caller screen
     *
     * @return
     */
    private String getCallerFragment() {


        // Returns the name of the top back-stack entry, which replaceFragment sets to the
        // fragment's full class name, or an empty string when the stack is empty. Example: reports
        // pushed on top of asset allocation gives a count of 2, and entry 1 yields the reports
        // class name.
        FragmentManager fragmentManager = getSupportFragmentManager();
        int backIndex = fragmentManager.getBackStackEntryCount();
        Log.e("Count", "=>" + backIndex);
        if (backIndex > 0)
            return fragmentManager.getBackStackEntryAt(backIndex - 1).getName();
        return "";

    }

    private Observable<MyRetro> getIncomeStatementData() {
        // The shared parameter map already carries the encrypted client id; for level L2 it is
        // replaced with the encrypted family id, and other levels write the client id again.
        Map<String, String> params = this.getParamData();
        EncryptionDecryption encryptionDecryption = new EncryptionDecryption();
        final UserPreference mUserPreference = new UserPreference(this);
        if (mUserPreference.getLevel().equalsIgnoreCase("L2")) {
            params.put("ClientId", encryptionDecryption.encryptAsBase64(String.valueOf(mUserPreference.getFamilyID())));
        } else {
            params.put("ClientId", encryptionDecryption.encryptAsBase64(String.valueOf(mUserPreference.getClientID())));
        }
        // getisEBGUser selects the endpoint path through NetworkConstants; cache makes every
        // subscriber share a single request and its result.
        Observable<MyRetro> observable = RetrofitAPIClass.getInstance().getapi_rxjava().getincomestatement_parallel(NetworkConstants.getincomestatementlist(mUserPreference.getisEBGUser()), params).cache();
        // A one-element array lets the anonymous observer keep the latest onNext value for
        // onComplete; it starts as an empty MyRetro rather than null.
        final MyRetro[] myResult = {new MyRetro()};
        // This subscription performs the request and writes the results to the local tables. The
        // returned observable is cached, so the merge in callAllAPIs gets the same response
        // without a second request.
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .map(identity -> identity).
                subscribe(new Observer<MyRetro>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Overwrites the shared mDisposable field, which onError below disposes.
                        mDisposable = d;
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(MyRetro myRetro) {
                        myResult[0] = myRetro;
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("Error", "Income Api");
                        if (mDisposable != null && !mDisposable.isDisposed()) {
                            mDisposable.dispose();
                        }
                    }

                    @Override
                    public void onComplete() {
                        Log.e("Completed", "Income Api");

                        // Runs on the main thread because of observeOn, so the table writes below
                        // also run on the main thread.
                        if (myResult[0] != null) {

                            MyRetro myRetro = myResult[0];
                            // The income statement table is cleared whenever the response carries
                            // its list, so an empty list leaves it empty. The chart and group name
                            // tables are cleared only when the response carries a non-empty list
                            // for them, so an empty list leaves their previously stored rows in
                            // place.
                            if (myRetro.getMyStatus().equalsIgnoreCase("s")) {
                                //Clear Table
                                if (myRetro.getData() != null && myRetro.getData().getIncomeStatemetList() != null) {
                                    // The clear happens before the batch insert; if the batch
                                    // throws, the failure is only printed and the table keeps
                                    // whatever the batch left, not the earlier rows.
                                    DbHelper.getHelper(DashboardActivity.this).clearIncomeStatementTable();
                                    Dao<IncomeStatemet, Long> incomeDao = new IncomeStatementDAO().getIncomeStatementDao(DashboardActivity.this);
                                    final ArrayList<IncomeStatemet> incomeStatemetList = myRetro.getData().getIncomeStatemetList();
                                    try {
                                        // callBatchTasks runs all the inserts as one ORMLite batch
                                        // with auto-commit turned off; create returns the number
                                        // of rows inserted, which is only logged.
                                        incomeDao.callBatchTasks(new Callable<Object>() {
                                            public Object call() throws Exception {
                                                for (IncomeStatemet imt : incomeStatemetList) {
                                                    Log.e("ELD", "===:" + incomeDao.create(imt));
                                                }
                                                return null;
                                            }
                                        });
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                                if (myRetro.getData() != null && myRetro.getData().getIncomeStatementChart() != null &&
                                        myRetro.getData().getIncomeStatementChart().size() > 0) {
                                    DbHelper.getHelper(DashboardActivity.this).clearIncomeStatementchartTable();
                                    Dao<IncomeStatementChart, Long> incomeDao = new IncomeStatementChartDAO().getIncomeStatementchartDao(DashboardActivity.this);
                                    final ArrayList<IncomeStatementChart> incomeStatementChart = myRetro.getData().getIncomeStatementChart();
                                    try {
                                        incomeDao.callBatchTasks(new Callable<Object>() {
                                            public Object call() throws Exception {
                                                for (IncomeStatementChart imt : incomeStatementChart) {
                                                    Log.e("ELD", "===:" + incomeDao.create(imt));
                                                }
                                                return null;
                                            }
                                        });
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                                if (myRetro.getData() != null && myRetro.getData().getGroupNameList() != null &&
                                        myRetro.getData().getGroupNameList().size() > 0) {
                                    DbHelper.getHelper(DashboardActivity.this).clearGroupNamelistTable();
                                    Dao<GroupNameList, Long> groupNameListDao = new GroupNameListDAO().getGroupNameListDao(DashboardActivity.this);
                                    final ArrayList<GroupNameList> groupNameList = myRetro.getData().getGroupNameList();
                                    try {
                                        groupNameListDao.callBatchTasks(new Callable<Object>() {
                                            public Object call() throws Exception {
                                                for (GroupNameList gnl : groupNameList) {
                                                    Log.e("ELD", "===:" + groupNameListDao.create(gnl));
                                                }
                                                return null;
                                            }
                                        });
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }


                            } else if (myRetro.getMyStatus().equalsIgnoreCase("F") && myRetro.getMessage().equalsIgnoreCase("Token is expired or Invalid.")) {
                                Log.e("REITs Api", "Failed : " + myRetro.getMessage());
                                // A failed status carrying the expired-token message, compared
                                // case-insensitively against the whole text, builds a
                                // SessionTimeoutException with this activity and its fragment
                                // manager. It is caught right away and only printed, so any effect
                                // comes from its construction.
                                try {
                                    throw new SessionTimeoutException("Session Timeout !! ", DashboardActivity.this, DashboardActivity.this.getSupportFragmentManager());
                                } catch (SessionTimeoutException e) {
                                    e.printStackTrace();
                                }

                            } else {
                                // Any other status, including a failure with a different message,
                                // is only logged and leaves the tables as they were.
                                Log.e("Income Api", "Failed");
                            }
                        }
                    }

                });
        // Returned before the request finishes; callAllAPIs uses it only to learn when the request
        // completes.
        return observable;
    }

    public static OkHttpClient getRequestHeader() {
        // Builds a client with long timeouts: 10 minutes to read and 60 minutes each to write and
        // connect.
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        httpClient.readTimeout(10, TimeUnit.MINUTES);
        httpClient.writeTimeout(60, TimeUnit.MINUTES);
        httpClient.connectTimeout(60, TimeUnit.MINUTES);
        return httpClient.build();
    }

    private Retrofit getRetrofitInstance() {
        return new Retrofit.Builder()
                .baseUrl("https://mobileapi.example")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(getRequestHeader())
                .build();
    }


//------------------------- work on different screen view::Start

    private void initListeners() {
        // All these views route to onClick, which tells them apart by id, while the notification
        // badge gets its own listener. This must run after initViews, which looks the views up.
        fab.setOnClickListener(this);
        xirrLayout.setOnClickListener(this);
        imgCalendar.setOnClickListener(this);
        profileBtn.setOnClickListener(this);
        closeDrawerButton.setOnClickListener(this);
        refreshIcon.setOnClickListener(this);

        mNotificationLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {


                // The popup is sized from the current screen width in pixels, read from the
                // default display on each tap.
                DisplayMetrics displayMetrics = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

                int width = displayMetrics.widthPixels;

                Utils.showNotificationPopup(DashboardActivity.this, mNotificationLayout, width);

            }
        });

    }

    private void initValues() {
        // Runs on every resume, so totals, as-on date, picker bounds and title reflect data
        // written while another screen was shown, for example by a sync.
        mUserPreference = new UserPreference(this);
        
        // Only the first row is used; with no rows objDates keeps its previous value.
        ArrayList<MinMaxHoldingDates> list= new MinMaxHoldingDatesDAO().callRawQuery(this,mUserPreference.getLevel());
        if(list!=null && list.size()>0){
            objDates=list.get(0);
        }
        // Hides the first drawer item for users not allowed that module; the item still counts in
        // the menu positions used by selectNavMenu and removeselection.
        if (!mUserPreference.isInvestPalAllow()) {
            navigationView.getMenu().findItem(R.id.investpal).setVisible(false);
        }

        rupeeSym = Utils.getRupeeSymbol(this);
        setTotalData();


        // Preferences hold the as-on date as yyyy-MM-dd and the label shows dd/MM/yyyy; the date
        // picker writes the yyyy-MM-dd form into the label, and this line rewrites it on the next
        // resume.
        mAsOnDt.setText(Common.convertDate(mUserPreference.getAsOnDate(), "yyyy-MM-dd", "dd/MM/yyyy"));

        List<ProfileDetails> mListPro = new ProfileDetailsDAO().callRawQuery(this, mUserPreference.getLevelID());
        List<RealizedGainLossNew> mListReal = new RealizeGainLossNewDAO().getRealizedGainLossData(this);
        List<GroupNameData> mListData = new GroupNameDataDAO().getGroupNameList(this);
        Utils.showLog("rrrrrrr", "mListReal>>>" + mListReal.size());
        Utils.showLog("ggggggg", "mListPro>>>" + mListData.size());

        try {

            // Level L2 shows the first profile name with (HOF) and the family icon only when a
            // profile row exists; any other level reads the first row directly, so an empty list
            // throws inside the try and the title stays as it was.
            if (mUserPreference.getLevel().equalsIgnoreCase("L2")) {
                if (mListPro != null && mListPro.size() > 0) {
                    title.setText(mListPro.get(0).getName() + " (HOF)");
                    profileBtn.setImageResource(R.drawable.ic_family);
                }

            } else {
                title.setText(mListPro.get(0).getName() + " (Client)");
                profileBtn.setImageResource(R.drawable.ic_profile_dashboard);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Method used to init view.
     */
    private void initViews(Bundle savedInstanceState) {
        // setUpNavigationView configures the action bar installed here, so it must run after this
        // line.
        toolbar = (Toolbar) findViewById(R.id.toolbar_main);
        setSupportActionBar(toolbar);
        mUserPreference = new UserPreference(DashboardActivity.this);

        closeDrawerButton = findViewById(R.id.im_close_drawer);
        drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        navigationView = (NavigationView) findViewById(R.id.nav_view);
        // Main-thread handler used to post drawer navigation once the drawer has started closing.
        mHandler = new Handler();
        View header = navigationView.getHeaderView(0);


        drawer.setScrimColor(getResources().getColor(R.color.colorPrimarytransparent));

        app_name = (TextView) header.findViewById(R.id.appname);
        app_version = (TextView) header.findViewById(R.id.appversion);
        last_login = (TextView) header.findViewById(R.id.lastlogin);
        // setlastlogin reads mUserPreference, assigned just above, so the order matters.
        setversion();
        setlastlogin();

        mAsOnDt = (TextView) findViewById(R.id.asOnDt);

        txtXIIRValue = (TextView) findViewById(R.id.txtXIIRValue);
        txtTotalValueAtCost = (TextView) findViewById(R.id.txtTotalValueAtCost);
        txtUnrealizedGainLoss = (TextView) findViewById(R.id.txtUnrealizedGainLoss);
        txtPortfolioValue = (TextView) findViewById(R.id.txtPortfolioValue);
        txtLastUpdatedDate = (TextView) findViewById(R.id.txt_last_updated);
        fab = (ImageView) findViewById(R.id.fab);
        // Touches on the floating button go to onTouch, which both drags it and detects taps.
        fab.setOnTouchListener(this);

        gestureDetector = new GestureDetector(this, new SingleTapConfirm());

        xirrLayout = (LinearLayout) findViewById(R.id.xirrLayout);
        imgCalendar = (ImageView) findViewById(R.id.imgCalendar);
        // The XIRR row starts hidden, so its click branch in onClick runs only once the layout is
        // made visible.
        xirrLayout.setVisibility(View.GONE);
        profileBtn = findViewById(R.id.btn_add);
        title = (TextView) findViewById(R.id.title);
        mTxtNotificationCount = (TextView) findViewById(R.id.notificationCount);
        mNotificationLayout = (FrameLayout) findViewById(R.id.notificationLayout);
        refreshIcon = findViewById(R.id.imgrefreshicon);


        setUpNavigationView();
        // Only a fresh start resets the static selection; after recreation the earlier values are
        // kept.
        if (savedInstanceState == null) {
            navItemIndex = 0;
            CURRENT_TAG = TAG_DASHBOARD;
        }
    }

    //check status for open for install application
    private boolean isPackageInstalled(String packagename, PackageManager packageManager) {
        // getPackageInfo throws NameNotFoundException for a package it cannot find, which becomes
        // false.
        try {
            packageManager.getPackageInfo(packagename, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /***
     * Highlights the selected menu item, navigates to it and closes the drawer.
     */

    private void loadNavigationmethod() {

        // Checks the menu item at position navItemIndex, so the index the listener assigns must
        // equal that item's position in the menu.
        selectNavMenu();

        // Navigation is posted rather than run inline, so it runs after this selection has been
        // handled and the drawer has begun to close.
        Runnable mPendingRunnable = new Runnable() {
            @Override
            public void run() {
                navigatetotarget();
            }
        };
        mHandler.post(mPendingRunnable);

        drawer.closeDrawers();
        invalidateOptionsMenu();

    }

    /**
     * Function use to set click for respective module
     */
    private void navigatetotarget() {
        // Indices come from the listener in setUpNavigationView: 0 resets the stack and starts the
        // new dashboard activity, 1 resets the stack and launches an external app or its store
        // page, 2 pushes the market screen and 3 the news screen. Any other value does nothing.
        switch (navItemIndex) {
            case 0:
                setassetallocation_fragment_and_pop_previous();
                removeselection();
                startActivity(new Intent(this, DashboardNewActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK));
                break;
            case 1:
                setassetallocation_fragment_and_pop_previous();
                removeselection();
                openblinktrade();
                break;
            case 2:
                removeselection();
                replaceFragment(new NiftySensexTabFragment());
                break;
            case 3:
                removeselection();
                replaceFragment(new ResearchNewsFragment());
                break;
            default:

        }
    }

    private void pop_previous_fragment() {

        FragmentManager fragmentManagerReport = getSupportFragmentManager();
        int countReports = fragmentManagerReport.getBackStackEntryCount();
        if (countReports > 1) {
            fragmentManagerReport.popBackStack();
        }

    }

    /**
     * Method used to change checking item on close menu.
     */
    public static void removeselection() {
        // Unchecks items by position across the whole menu, hidden ones included; it uses the
        // static navigationView, so onCreate must have run.
        int itemscount = navigationView.getMenu().size();

        for (int i = 0; i < itemscount; i++) {
            navigationView.getMenu().getItem(i).setChecked(false);
        }
    }

    /**
     * Highlight the selected menu item
     */
    private void selectNavMenu() {
        navigationView.getMenu().getItem(navItemIndex).setChecked(true);
    }

    /**
     * Function set notification count at top
     */

    private void setNotificationCount() {
        // Shows the unread count from the local notification table as a badge and hides the badge
        // at zero; for example 3 unread shows 3. Called on every resume.
        int notCount = new NotificationDAO().getUnreadNotificationCount(this);
        if (notCount > 0) {
            mTxtNotificationCount.setText("" + notCount);
            mTxtNotificationCount.setVisibility(View.VISIBLE);
        } else {
            mTxtNotificationCount.setVisibility(View.GONE);
        }
    }

    // Setup Navigation Item Change Listener

    private void setUpNavigationView() {


        // Maps each item to an index and tag; an unknown id falls back to index 0 without changing
        // CURRENT_TAG.
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem menuItem) {
                // This method will trigger on item Click of navigation menu
                switch (menuItem.getItemId()) {
                    case R.id.investpal:
                        navItemIndex = 0;
                        CURRENT_TAG = TAG_INVESTPAL;
                        break;
                    case R.id.blinktrade:
                        navItemIndex = 1;
                        CURRENT_TAG = TAG_BLINKTRADE;
                        break;
                    case R.id.marketwatch:
                        navItemIndex = 2;
                        CURRENT_TAG = TAG_MARKET;
                        break;
                    case R.id.news:
                        navItemIndex = 3;
                        CURRENT_TAG = TAG_NEWS;
                        break;


                    default:
                        navItemIndex = 0;
                        break;
                }


                // Clears every check mark before checking the chosen item, so only one item stays
                // checked.
                int itemscount = navigationView.getMenu().size();

                for (int i = 0; i < itemscount; i++) {
                    navigationView.getMenu().getItem(i).setChecked(false);
                }
                menuItem.setChecked(true);

                loadNavigationmethod();

                // Returning true tells the navigation view to show the item as selected.
                return true;
            }
        });


        //Setting Drawer Toggle
        ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.openDrawer, R.string.closeDrawer) {
            @Override
            public void onDrawerClosed(View drawerView) {
                // code here will execute once the drawer is closed
                super.onDrawerClosed(drawerView);
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                // code here will execute once the drawer is opened
                super.onDrawerOpened(drawerView);
            }
        };

        // Hides the close button as soon as the drawer is less than fully open and shows it again
        // only when fully open, so it appears only on a completely open drawer.
        drawer.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                if (slideOffset < 1) {
                    if (closeDrawerButton.getVisibility() == View.VISIBLE) {
                        closeDrawerButton.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                closeDrawerButton.setVisibility(View.VISIBLE);
            }

            @Override
            public void onDrawerClosed(View drawerView) {
            }

            @Override
            public void onDrawerStateChanged(int newState) {
            }
        });

        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_baseline_menu_24);

    }

    private void setlastlogin() {
        last_login.setText("Last Login: " + mUserPreference.getFirstName());
        last_login.setVisibility(View.GONE);
    }

    /**
     * Reads versionName from this app's own package; the fallback text appears only if that lookup
     * fails.
     */
    private void setversion() {
        String versionName = null;
        PackageManager manager = this.getPackageManager();
        try {
            PackageInfo info = manager.getPackageInfo(this.getPackageName(), 0);
            versionName = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {

            e.printStackTrace();
            versionName = "Unknown-01";
        }

        app_version.setText("Version: " + versionName);
    }

    private void showMenuPopup() {
        // Shows the menu dialog and acts on the chosen label. Dashboard returns to the asset
        // allocation screen unless it is already on top or the stack is empty. Report reuses the
        // cached reports fragment when it is on top and only moves its tab, otherwise it pushes a
        // new one. Any other label with a position of 0 or more opens asset details at that
        // position, reusing a details screen on top the same way.
        WealthMenuFragment.newInstance(new Interface_methods.OnClickBack() {
            @SuppressLint("ResourceType")
            @Override
            public void getBackData(Object obj, int pos) {
                if (obj != null) {

                    if (obj.toString().equalsIgnoreCase(getResources().getString(R.string.dashboard))) {

                        if (getCallerFragment() != null && !getCallerFragment().isEmpty() && !getCallerFragment().equals("com.milevik.wealthtracker.Fragments.AssetAllocationFragment")) {
                            replaceFragment(new AssetAllocationFragment());
                        }
                    } else if (obj.toString().equalsIgnoreCase("Report")) {
                        // Example: reports already on top and pos 4 calls only
                        // setAdapterPosition(4). With a cached fragment and an empty back stack
                        // neither branch acts, so nothing changes.
                        if (reportsTabFragment == null || (getCallerFragment() != null && !getCallerFragment().isEmpty() && !getCallerFragment().equals("com.milevik.wealthtracker.Fragments.ReportsTabFragment"))) {
                            reportsTabFragment = ReportsTabFragment.newInstance(pos);
                            replaceFragment(reportsTabFragment);
                            // The commit is asynchronous, so this call reaches the new fragment
                            // before its transaction has run.
                            reportsTabFragment.setAdapterPosition(pos);
                        } else {
                            if (getCallerFragment() != null && getCallerFragment().equals("com.milevik.wealthtracker.Fragments.ReportsTabFragment"))
                                reportsTabFragment.setAdapterPosition(pos);
                        }
                    } else {

                        if (pos >= 0) {
                            if (subAssetFragment == null || (getCallerFragment() != null && !getCallerFragment().isEmpty() && !getCallerFragment().equals("com.milevik.wealthtracker.Fragments.AssetAllocationDetailsFragment"))) {
                                Bundle bundle = new Bundle();
                                // The chosen position travels to the details fragment as the
                                // POSITION argument.
                                bundle.putInt("POSITION", pos);

                                subAssetFragment = new AssetAllocationDetailsFragment();
                                subAssetFragment.setArguments(bundle);
                                replaceFragment(subAssetFragment);
                            } else {
                                if (getCallerFragment() != null && getCallerFragment().equals("com.milevik.wealthtracker.Fragments.AssetAllocationDetailsFragment"))
                                    subAssetFragment.setAdapterPosition(pos);
                            }
                        }

                    }
                }
            }
        }).show(getSupportFragmentManager(), "fragment_alert_msg");
    }

    private Observable<MyRetro> startDataSync(Intent intent) {
        // Shows a progress dialog as soon as this is called; it is dismissed when the realized
        // gain request completes or fails.
        final Dialog dialog = ProgressHUD.show(DashboardActivity.this, "Loading..", true, false, null);
        // Uses getParamData unchanged, so ClientId is the client id at every level, unlike the
        // income request.
        Observable<MyRetro> observable = RetrofitAPIClass.getInstance().getapi_rxjava().getRealizeGainLossData_parallel(NetworkConstants.getrealisedgain(mUserPreference.getisEBGUser()), getParamData()).cache();

        final MyRetro[] myResult = {new MyRetro()};
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .map(identity -> identity).
                subscribe(new Observer<MyRetro>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Unlike the income observer, this one does not set mDisposable.
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(MyRetro myRetro) {
                        myResult[0] = myRetro;
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (dialog != null && dialog.isShowing())
                            dialog.dismiss();
                        Log.e("Error", "RealizedGainLoss Api");
                    }

                    @Override
                    public void onComplete() {
                        Log.e("Completed", "RealizedGainLoss Api");
                        if (myResult[0] != null) {
                            MyRetro myRetro = myResult[0];
                            if (myRetro != null) {
                                // Realized rows and group-name rows are inserted without clearing
                                // their tables first. Group-name rows are written only when that
                                // list is present.
                                if (myRetro.getData() != null && myRetro.getData().getRealizedGainLossData() != null) {

                                    Dao<RealizedGainLossNew, Long> realizedDao = new RealizeGainLossNewDAO().getRealizedGainLossDao(DashboardActivity.this);
                                    final ArrayList<RealizedGainLossNew> mList = myRetro.getData().getRealizedGainLossData();
                                    Log.e("=>", "Inside onSuccess>>mlist>>>" + mList.size());
                                    try {
                                        realizedDao.callBatchTasks(new Callable<Object>() {
                                            public Object call() throws Exception {
                                                for (RealizedGainLossNew rgln : mList) {
                                                    Log.e("==>", "===:" + realizedDao.create(rgln));
                                                }
                                                return null;
                                            }
                                        });
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }


                                    Dao<GroupNameData, Long> groupDao = new GroupNameDataDAO().getGroupNameDataDao(DashboardActivity.this);
                                    final ArrayList<GroupNameData> mListData = myRetro.getData().getGroupNameData();
                                    // Group name rows are skipped only when that list is null; an
                                    // empty list runs an empty batch.
                                    if (mListData != null) {
                                    Log.e("=>", "Inside onSuccess>>mlist>>>" + mListData.size());
                                    try {
                                        groupDao.callBatchTasks(new Callable<Object>() {
                                            public Object call() throws Exception {
                                                for (GroupNameData gnd : mListData) {
                                                    Log.e("==>", "===:" + groupDao.create(gnd));
                                                }
                                                return null;
                                            }
                                        });
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    }

                                } else {
                                    Log.e("RealizedGainLoss Api", "Failed");
                                }
                            }
                        }
                        // Runs on every completion, so the dialog closes after the writes and also
                        // when the response carried no data.
                        if (dialog != null && dialog.isShowing())
                            dialog.dismiss();

                    }
                });

        return observable;
    }

    /**
     * @param intent
     * @Use to call Report fragment
     */
    public void callReport(Intent intent) {
        // Reads the profile passed back from the profile screen and opens the reports tab at
        // position 7; a missing extra passes null. setArguments replaces any bundle newInstance
        // set, so the fragment's arguments are exactly profileDetails and position 7.
        ProfileDetails profileDetails = (ProfileDetails) intent.getSerializableExtra("profileDetails");
        Bundle bundle = new Bundle();
        bundle.putSerializable("profileDetails", profileDetails);
        bundle.putInt("position", 7);
        reportsTabFragment = ReportsTabFragment.newInstance(7);
        reportsTabFragment.setArguments(bundle);

        replaceFragment(reportsTabFragment);
    }

    public Map<String, String> getParamData() {

        // Builds a new map on each call, so callers may overwrite entries as
        // getIncomeStatementData does with ClientId. Every value is encrypted to Base64 by
        // EncryptionDecryption; the client id is turned into a string first.
        final UserPreference mUserPreference = new UserPreference(DashboardActivity.this);
        final EncryptionDecryption encryptionDecryption = new EncryptionDecryption();

        Map<String, String> map = new HashMap<>();

        map.put("ClientId", encryptionDecryption.encryptAsBase64(String.valueOf(new UserPreference(DashboardActivity.this).getClientID())));
        map.put("AsOnDate", encryptionDecryption.encryptAsBase64(mUserPreference.getAsOnDate()));
        map.put("TokenID", encryptionDecryption.encryptAsBase64(mUserPreference.getTokenID()));
        map.put("IMEI", encryptionDecryption.encryptAsBase64(mUserPreference.getImei()));
        map.put("Level", encryptionDecryption.encryptAsBase64(mUserPreference.getLevel()));

        return map;
    }

    /**
     * @return
     * @Check that nifty/sensex or news fragment is present or not
     */

    public boolean isFragmentPresent() {
        // Scans the fragments currently added to the activity, not the back stack, for the market
        // or news screens; onBackPressed uses the result to reset the whole stack instead of
        // popping one entry.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            if (fragment instanceof NiftySensexTabFragment ||
                    fragment instanceof ResearchNewsFragment)
                return true;
        }
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final @Nullable Intent intent) {
        // Handles request code 1, used by the profile button. When reports is on top it is popped
        // first; the pop is queued before the replace that callReport makes, so the new reports
        // screen takes its place instead of stacking on it.
        super.onActivityResult(requestCode, resultCode, intent);

        if (requestCode == 1 && resultCode == RESULT_OK) {
            Log.e("Result Activity", "=>");
            if (intent != null) {


                if (getCallerFragment() != null && getCallerFragment().equals("com.milevik.wealthtracker.Fragments.ReportsTabFragment"))
                    getSupportFragmentManager().popBackStack();
                // Nothing happens when the profile extra is absent. When the change flag is set,
                // data is reloaded through callAllAPIs before reports open; otherwise reports open
                // at once.
                if (intent.getSerializableExtra("profileDetails") != null) {
                    UserPreference userPreference = new UserPreference(DashboardActivity.this);
                    if (userPreference.getIsChange())
                        callAllAPIs(intent);
                    else
                        callReport(intent);

                }

            }
        }
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onBackPressed() {

        // An open drawer is closed first. With more than one entry, market or news screens reset
        // the stack to a single asset allocation entry and other screens pop one entry; for
        // example asset allocation then reports, count 2, pops back to asset allocation. With one
        // entry or none the activity finishes.
        if (drawer.isDrawerOpen(GravityCompat.START)) {

            drawer.closeDrawer(Gravity.LEFT);
        } else {
            FragmentManager fragmentManager = getSupportFragmentManager();
            int countAsset = fragmentManager.getBackStackEntryCount();

            if (countAsset > 1) {
                if (isFragmentPresent()) {
                    backfromnavigationdrawer_screens();
                } else {
                    fragmentManager.popBackStack();
                    removeselection();
                }

            } else {
                finish();
                super.onBackPressed();
            }

        }

    }

    /**
     * Method to on click helper.
     */
    @Override
    public void onClick(View v) {
        // Reached through performClick in onTouch when a release within the drag tolerance was not
        // already taken as a tap by the gesture detector; the callback here matches the one in
        // showMenuPopup.
        if (v.getId() == R.id.fab) {
            WealthMenuFragment.newInstance(new Interface_methods.OnClickBack() {
                @SuppressLint("ResourceType")
                @Override
                public void getBackData(Object obj, int pos) {
                    if (obj != null) {
                        if (obj.toString().equalsIgnoreCase(getResources().getString(R.string.dashboard))) {
                            if (getCallerFragment() != null && !getCallerFragment().isEmpty() && !getCallerFragment().equals("com.milevik.wealthtracker.Fragments.AssetAllocationFragment")) {
                                replaceFragment(new AssetAllocationFragment());
                            }
                        } else if (obj.toString().equalsIgnoreCase("Report")) {
                            if (reportsTabFragment == null || (getCallerFragment() != null && !getCallerFragment().isEmpty() && !getCallerFragment().equals("com.milevik.wealthtracker.Fragments.ReportsTabFragment"))) {
                                reportsTabFragment = ReportsTabFragment.newInstance(pos);
                                replaceFragment(reportsTabFragment);
                                reportsTabFragment.setAdapterPosition(pos);
                            } else {
                                if (getCallerFragment() != null && getCallerFragment().equals("com.milevik.wealthtracker.Fragments.ReportsTabFragment"))
                                    reportsTabFragment.setAdapterPosition(pos);
                            }
                        } else {

                            if (pos >= 0) {
                                if (subAssetFragment == null || (getCallerFragment() != null && !getCallerFragment().isEmpty() && !getCallerFragment().equals("com.milevik.wealthtracker.Fragments.AssetAllocationDetailsFragment"))) {
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("POSITION", pos);

                                    subAssetFragment = new AssetAllocationDetailsFragment();
                                    subAssetFragment.setArguments(bundle);
                                    replaceFragment(subAssetFragment);
                                } else {
                                    if (getCallerFragment() != null && getCallerFragment().equals("com.milevik.wealthtracker.Fragments.AssetAllocationDetailsFragment"))
                                        subAssetFragment.setAdapterPosition(pos);
                                }
                            }

                        }
                    }
                }
            }).show(getSupportFragmentManager(), "fragment_alert_msg");
        } else if (v.getId() == R.id.xirrLayout) {
            // The XIRR dialog gets the period strings last set by setTotalData; choosing portfolio
            // in it opens the reports tab at position 6.
            XirrFragment xirrFragment = XirrFragment.newInstance();
            Bundle bundle = new Bundle();
            bundle.putString("QTD", qtdValue);
            bundle.putString("MTD", mtdValue);
            bundle.putString("YTD", ytdValue);
            xirrFragment.setArguments(bundle);
            xirrFragment.show(getSupportFragmentManager(), "fragment_alert_msg");
            xirrFragment.setclickBack(new Interface_methods.OnClickBack() {

                @Override
                public void getBackData(Object obj, int pos) {
                    if (obj != null) {

                        if (obj.toString().equalsIgnoreCase("portfolio")) {
                            reportsTabFragment = ReportsTabFragment.newInstance(6);
                            replaceFragment(reportsTabFragment);
                        }

                    }

                }
            });
        } else if (v.getId() == R.id.imgCalendar) {
            // The picker opens on today's date; mMonth is zero-based.
            final Calendar c = Calendar.getInstance();
            this.mYear = c.get(Calendar.YEAR);
            this.mMonth = c.get(Calendar.MONTH);
            this.mDay = c.get(Calendar.DAY_OF_MONTH);
            DatePickerDialog dateDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {

                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                    // Pads day and month to two digits; monthOfYear is zero-based, so dayOfMonth 5
                    // with monthOfYear 2 gives 05 and 03.
                    String dayString = dayOfMonth < 10 ? "0" + dayOfMonth : String.valueOf(dayOfMonth);
                    String monthString = monthOfYear + 1 < 10 ? "0" + (monthOfYear + 1) : String.valueOf(monthOfYear + 1);

                    String clickedDate = dayString + "/" + monthString + "/" + year;

                    // Parsing the dd/MM/yyyy text and formatting it as yyyy-MM-dd gives the form
                    // stored in preferences; a parse failure is only printed and the sync still
                    // starts with the old date.
                    SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
                    try {
                        Date date = sdf.parse(clickedDate);
                        sdf = new SimpleDateFormat("yyyy-MM-dd");
                        String formattedDate = sdf.format(date);
                        mAsOnDt.setText(formattedDate);
                        UserPreference userPreference = new UserPreference(DashboardActivity.this);
                        userPreference.setAsOnDate(formattedDate);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    // The sync screen starts with from set to asOnDate after every pick.
                    startActivity(new Intent(DashboardActivity.this, DataSyncronizationActivity.class).putExtra("from", "asOnDate"));
                }
            }, mYear, mMonth, mDay);
            // Without holding dates both bounds are the current time, so only today can be picked;
            // otherwise the bounds come from the min and max holding dates parsed as dd-MMM-yyyy.
            Date dateMin = new Date();
            Date dateMax = new Date();
            if(objDates!=null){
                dateMin=Common.convertDT(objDates.getMinHoldingDate(),"dd-MMM-yyyy");
                dateMax=Common.convertDT(objDates.getMaxHoldingDate(),"dd-MMM-yyyy");
            }
            dateDialog.getDatePicker().setMaxDate(dateMax.getTime());
            dateDialog.getDatePicker().setMinDate(dateMin.getTime());
            dateDialog.show();
        } else if (v.getId() == R.id.btn_add) {
            // Request code 1 is the one onActivityResult checks.
            startActivityForResult(new Intent(this, ProfileActivity.class), 1);
        } else if (v.getId() == R.id.im_close_drawer) {
            drawer.closeDrawer(Gravity.LEFT);
        } else if (v.getId() == R.id.imgrefreshicon) {
            startActivity(new Intent(this, DataSyncronizationActivity.class).putExtra("from", "asOnDate"));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views are looked up before fm is set and listeners attached, since initListeners uses
        // views from initViews. The asset allocation screen is added only on a fresh start; after
        // recreation the fragment manager restores the earlier fragments. A non-empty go-to-screen
        // extra starts the new dashboard activity with that value under the key for.
        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_dashboard);

        // toolbar
        initViews(savedInstanceState);
        fm = getSupportFragmentManager();
        initListeners();

        if (savedInstanceState == null)
            replaceFragment(new AssetAllocationFragment());

        // The screen a deep link asked for opens on the InvestPal dashboard, as the drawer item opens it.
        String goToScreen = getIntent().getStringExtra(Common.INTENT_GO_TO_SCREEN);
        if (goToScreen != null && !goToScreen.isEmpty()) {
            startActivity(new Intent(this, DashboardNewActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).putExtra("for", goToScreen));
        }
    }

    @Override
    protected void onResume() {
        // initValues and the badge refresh run on every resume. A report deferred by callAllAPIs
        // opens here, once the state is no longer saved; the field is cleared before callReport so
        // it runs only once.
        super.onResume();
        ((AppController) getApplicationContext()).onActivityResumed(this);
        initValues();
        setNotificationCount();
        if (mPendingReportIntent != null) {
            Intent pendingIntent = mPendingReportIntent;
            mPendingReportIntent = null;
            callReport(pendingIntent);
        }
    }

    @Override
    protected void onDestroy() {
        // Disposes every subscription gathered in mCompositeDisposable; anything added to it after
        // this is disposed at once.
        mCompositeDisposable.dispose();
        super.onDestroy();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // A tap confirmed through SingleTapConfirm opens the menu and consumes the event before
        // any drag handling.
        if (gestureDetector.onTouchEvent(event)) {
            showMenuPopup();
            return true;
        }

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                Log.d("MovableFAB", "ACTION_DOWN");

                // Records the down point and the offset between the button and the finger;
                // returning true keeps the rest of the gesture coming here.
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                touchOffsetX = view.getX() - downRawX;
                touchOffsetY = view.getY() - downRawY;

                return true; //Consumed

            case MotionEvent.ACTION_MOVE:

                final int width = view.getWidth();
                final int height = view.getHeight();

                final View parent = (View) view.getParent();
                final int parentWidth = parent.getWidth();
                final int parentHeight = parent.getHeight();

                // Clamps the proposed position to the parent. Example: parent 1080 wide and button
                // 150 wide allow 0 to 930, so a proposed 1000 becomes 930 and -20 becomes 0.
                final float proposedX = touchOffsetX + event.getRawX();
                final float proposedY = touchOffsetY + event.getRawY();

                //Keep the view inside the bounds of the parent
                final float newX = Math.min(parentWidth - width, Math.max(0, proposedX));
                final float newY = Math.min(parentHeight - height, Math.max(0, proposedY));

                //Let the view follow the finger(well,with a certain offset):
                view.animate().x(newX).y(newY).setDuration(0).start();

                return true; //Consumed

            case MotionEvent.ACTION_UP:
                // Movement under CLICK_DRAG_TOLERANCE on both axes counts as a click. Example:
                // down at 100,200 and up at 106,204 gives 6 and 4, both under 10, so performClick
                // runs, and the event is consumed if it handled the click.
                final float upDX = event.getRawX() - downRawX;
                final float updY = event.getRawY() - downRawY;

                if (Math.abs(upDX) < CLICK_DRAG_TOLERANCE && Math.abs(updY) < CLICK_DRAG_TOLERANCE && view.performClick()) {//A click
                    return true;
                } else {//a drag, or a click that was not handled

                    final View parent1 = (View) view.getParent();
                    float finalX, finalY;
                    finalX = view.getX();
                    finalY = view.getY();

                    // Vertical distance to the nearer top or bottom edge, and horizontal distance
                    // to the nearer left or right edge. Example: parent spanning 0 to 1080 by 0 to
                    // 1800 and button at 500,100 gives 100 and 500; 500 is larger, so the button
                    // snaps vertically, and since 100 is in the upper half finalY becomes 0 plus
                    // 15.
                    float bounceDistanceTop = Math.min(view.getY() - parent1.getTop(), parent1.getBottom() - view.getY());
                    float bounceDistanceLeft = Math.min(view.getX() - parent1.getLeft(), parent1.getRight() - view.getX());


                    if (bounceDistanceLeft > bounceDistanceTop) {
                        if (view.getY() > parent1.getHeight() / 2) {
                            finalY = Math.min(parent1.getHeight() - view.getHeight(), parent1.getBottom() - view.getHeight());
                            finalY -= 15;
                        } else {
                            finalY = Math.max(0, parent1.getTop());
                            finalY += 15;
                        }

                        // Also pulls the button in from a side edge when it lies within 15 pixels
                        // of it; the else branch below does the same for top and bottom.
                        if (view.getX() + parent1.getLeft() < 15) {
                            finalX = parent1.getLeft();
                            finalX += 15;
                        }
                        if (parent1.getRight() - view.getX() - view.getWidth() < 15) {
                            finalX = parent1.getRight() - view.getWidth();
                            finalX -= 15;
                        }

                    } else {

                        if (view.getX() > parent1.getWidth() / 2) {
                            finalX = Math.max(0, parent1.getRight() - view.getWidth());
                            finalX -= 15;
                        } else {
                            finalX = Math.min(parent1.getWidth() - view.getWidth(), parent1.getLeft());
                            finalX += 15;
                        }

                        if (view.getY() + parent1.getTop() < 15) {
                            finalY = parent1.getTop();
                            finalY += 15;
                        }
                        if (parent1.getBottom() - view.getY() - view.getHeight() < 15) {
                            finalY = parent1.getBottom() - view.getHeight();
                            finalY -= 15;
                        }

                    }

                    // Animates to the snap position over 400 ms; the event then leaves the switch
                    // and returns false.
                    view.animate().x(finalX).y(finalY).setDuration(400).start();
                    Log.d("MovableFAB", "ACTION_UP");

                    break;
                }
            default:
                return false;
        }

        return false;

    }


    /**
     * Reports only a single tap up as handled, so gestureDetector.onTouchEvent returns true for a
     * tap and false for the down and move events that onTouch handles itself.
     */
    private class SingleTapConfirm extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onSingleTapUp(MotionEvent event) {
            return true;
        }
    }

//------------------------- work on different screen view::End

    /**
     * Methdo to open web page.
     *
     * @param url
     */
    public void openWebPage(String url) {
        // Opens the URL in any app that handles ACTION_VIEW; with none installed a toast explains
        // and the exception is printed.
        try {
            Uri webpage = Uri.parse(url);
            Intent myIntent = new Intent(Intent.ACTION_VIEW, webpage);
            startActivity(myIntent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "No application can handle this request. Please install a web browser.", Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }
    }

    /**
     * Method to open BlinkTrade
     */
    public void openblinktrade() {
        // Launches the app through its launcher intent when the package is installed, otherwise
        // opens its store listing.
        PackageManager pm = this.getPackageManager();
        if (isPackageInstalled("rs.webrest_jm.jm", pm)) {
            Intent intent = pm.getLaunchIntentForPackage("rs.webrest_jm.jm");
            startActivity(intent);
        } else {
            openplaystoreapp("rs.webrest_jm.jm");
        }
    }

    /**
     * Method to open Invest Pal
     */
    public void openinvestpal() {
        // When installed, launches the app in a new cleared task with a marker extra of Y plus the
        // primary client id and device id; otherwise asks whether to install it.
        PackageManager pm = this.getPackageManager();
        if (isPackageInstalled("com.milevik.wealthtracker.investpal", pm)) {
            Intent intent = pm.getLaunchIntentForPackage("com.milevik.wealthtracker.investpal");
            intent.putExtra("IS_FROM_WEALTH", "Y");
            intent.putExtra("WEALTH_USER_ID", mUserPreference.getPrimaryClientID());
            intent.putExtra("WEALTH_DEVICE_ID", mUserPreference.getWealthDeviceId());
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        } else {
            showAlert("Invest Pal app is not installed on your mobile. \nDo you want to install it?");
        }
    }

    /**
     * @param packagename
     */
    public void openplaystoreapp(String packagename) {
        // Tries the market URI first, which only a store app handles; if no activity takes it,
        // falls back to the store's web page.
        try {
            Intent intent11 = new Intent("android.intent.action.VIEW", Uri
                    .parse("market://details?id=" + packagename));
            startActivity(intent11);
        } catch (ActivityNotFoundException localActivityNotFoundException) {
            Intent intent12 = new Intent("android.intent.action.VIEW",
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packagename));
            startActivity(intent12);
        }
    }

    public void setTotalData() {

        // Fills the summary from the first capital position row. Each amount shows the rupee
        // symbol and the Utils.getCurrencyValue text, or N.A. when null; XIRR shows 0.0% when null
        // or empty. With no rows every field gets its fallback.
        List<CapitalPosition> mList = new CapitalPositionDAO().getCapitalPositionData(this);
        if (mList != null && mList.size() > 0) {

            String rupeeSym = Utils.getRupeeSymbol(this);

            if (mList.get(0).getmValueAtCost() != null) {
                txtTotalValueAtCost.setText(rupeeSym + " " + Utils.getCurrencyValue(this,mList.get(0).getmValueAtCost(),false));
            } else
                txtTotalValueAtCost.setText("N.A.");

            if (mList.get(0).getmPortfolioValue() != null) {
                txtPortfolioValue.setText(rupeeSym + " " + Utils.getCurrencyValue(this,mList.get(0).getmPortfolioValue(),false));
            } else
                txtPortfolioValue.setText("N.A.");

            if (mList.get(0).getmUnrealisedGainLoss() != null) {
                txtUnrealizedGainLoss.setText(rupeeSym + " " + Utils.getCurrencyValue(this,mList.get(0).getmUnrealisedGainLoss(),false));
            } else
                txtUnrealizedGainLoss.setText("N.A.");

            if (mList.get(0).getmXIRR() != null && !mList.get(0).getmXIRR().isEmpty()) {
                txtXIIRValue.setText(mList.get(0).getmXIRR() + "%");
            } else
                txtXIIRValue.setText("0.0%");

            if (mList.get(0).getmLastEodDateTime() != null) {
                // Only the time part is shown, converted from Common.dateFormat_ddMMMyyyyHHmmssa
                // to hh:mm a.
                txtLastUpdatedDate.setText(Common.convertDate(mList.get(0).getmLastEodDateTime(), Common.dateFormat_ddMMMyyyyHHmmssa, "hh:mm a"));
            } else
                txtLastUpdatedDate.setText("N.A.");


            if (mList.get(0).getmQTD() != null && !mList.get(0).getmQTD().isEmpty()) {
                qtdValue = mList.get(0).getmQTD();

            } else
                qtdValue = "N.A.";
            if (mList.get(0).getmMTD() != null && !mList.get(0).getmMTD().isEmpty()) {
                mtdValue = mList.get(0).getmMTD();

            } else
                mtdValue = "N.A.";
            if (mList.get(0).getmYTD() != null && !mList.get(0).getmYTD().isEmpty()) {
                ytdValue = mList.get(0).getmYTD();

            } else
                ytdValue = "N.A.";

        } else {
            qtdValue = "N.A.";
            ytdValue = "N.A.";
            mtdValue = "N.A.";
            txtLastUpdatedDate.setText("N.A.");
            txtXIIRValue.setText("0.0 %");
            txtUnrealizedGainLoss.setText("N.A.");
            txtPortfolioValue.setText("N.A.");
            txtTotalValueAtCost.setText("N.A.");
        }
    }

    public void setassetallocation_fragment_and_pop_previous() {

        // Queues one pop per back-stack entry, since popBackStack is asynchronous and the count
        // stays fixed during the loop, then queues asset allocation as the single remaining entry.
        FragmentManager fragmentManagerReport = getSupportFragmentManager();
        for (int j = 0; j < fragmentManagerReport.getBackStackEntryCount(); ++j) {
            fragmentManagerReport.popBackStack();
        }

        replaceFragment(new AssetAllocationFragment());

    }


    public void showAlert(String title) {

        // Shows a non-cancellable install prompt with the given text; Install dismisses it and
        // opens the store page for the package named below, Cancel only dismisses.
        messageDialog = MessageDialogFragment.newInstance(title, "Install", "Cancel", true,
                true, new Interface_methods.messageDialogButton() {

                    @Override
                    public void onClickNegativeButton(View view) {
                        messageDialog.dismiss();
                    }

                    @Override
                    public void onClickPositiveButton(View view) {
                        messageDialog.dismiss();
                        openplaystoreapp("com.milevik.wealthtracker.investpal");
                    }
                });

        messageDialog.setCancelable(false);
        messageDialog.show(getSupportFragmentManager(), "alert");
    }

    void replaceFragment(Fragment someFragment) {
        // Screen changes pass through here and name their back-stack entry with the fragment's
        // full class name, which getCallerFragment and the string comparisons in the menu
        // callbacks and onActivityResult depend on. The commit is asynchronous and throws if the
        // state has already been saved, which is why callAllAPIs defers its report.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.mainContainer, someFragment);
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        transaction.addToBackStack(someFragment.getClass().getName());
        transaction.commit();
    }

}
