/*
 * Refreshes the local portfolio tables from the server, then sends the user on to the next screen.
 * onCreate reads the session values from preferences and starts callProfileDetail, which clears
 * the tables, fetches a token and requests client details. Those details are stored first, because
 * getParamData reads them to choose the ClientId, Level and AsOnDate sent with every later
 * request. callAllAPIs then starts six requests: each one's own observer stores its rows, while a
 * merged observer waits for all six and calls startDashBoardActivity. Failures end in
 * showErrorDialog or showNoInternetDialog, whose buttons retry, return or wipe data depending on
 * the static fromSource.
 */
package com.milevik.wealthtracker;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.j256.ormlite.dao.Dao;
import com.milevik.wealthtracker.Activity.DashboardActivity;
import com.milevik.wealthtracker.Constants.Common;
import com.milevik.wealthtracker.Constants.NetworkConstants;
import com.milevik.wealthtracker.Constants.RetrofitAPIClass;
import com.milevik.wealthtracker.investpal.CustomView.MessageDialogFragment;
import com.milevik.wealthtracker.Database.DAO.AlternatePMSSPHoldingDAO;
import com.milevik.wealthtracker.Database.DAO.AssetDAO;
import com.milevik.wealthtracker.Database.DAO.AssetWiseSummaryDAO;
import com.milevik.wealthtracker.Database.DAO.BondsHoldingDAO;
import com.milevik.wealthtracker.Database.DAO.CapitalPositionDAO;
import com.milevik.wealthtracker.Database.DAO.CashSummaryDAO;
import com.milevik.wealthtracker.Database.DAO.ELDDAO;
import com.milevik.wealthtracker.Database.DAO.EquityHoldingDAO;
import com.milevik.wealthtracker.Database.DAO.FutureAndOptionsDAO;
import com.milevik.wealthtracker.Database.DAO.GroupNameDataDAO;
import com.milevik.wealthtracker.Database.DAO.GroupNameListDAO;
import com.milevik.wealthtracker.Database.DAO.IncomeStatementChartDAO;
import com.milevik.wealthtracker.Database.DAO.IncomeStatementDAO;
import com.milevik.wealthtracker.Database.DAO.LinkedAccountsDAO;
import com.milevik.wealthtracker.Database.DAO.LotWisePortfolioDAO;
import com.milevik.wealthtracker.Database.DAO.MFHoldingDAO;
import com.milevik.wealthtracker.Database.DAO.MLDDAO;
import com.milevik.wealthtracker.Database.DAO.MinMaxHoldingDatesDAO;
import com.milevik.wealthtracker.Database.DAO.PortfolioPerformanceDAO;
import com.milevik.wealthtracker.Database.DAO.PortfolioSnapshotDAO;
import com.milevik.wealthtracker.Database.DAO.ProductDAO;
import com.milevik.wealthtracker.Database.DAO.ProductWiseSummaryDAO;
import com.milevik.wealthtracker.Database.DAO.ProfileDetailsDAO;
import com.milevik.wealthtracker.Database.DAO.REITsDAO;
import com.milevik.wealthtracker.Database.DAO.RealizeGainLossNewDAO;
import com.milevik.wealthtracker.Database.DAO.SchemeDAO;
import com.milevik.wealthtracker.Database.DAO.SectorTop10DAO;
import com.milevik.wealthtracker.Database.DbHelper;
import com.milevik.wealthtracker.Models.AlternatePMSSPHolding;
import com.milevik.wealthtracker.Models.AssetWiseSummary;
import com.milevik.wealthtracker.Models.BondsHolding;
import com.milevik.wealthtracker.Models.CapitalPosition;
import com.milevik.wealthtracker.Models.CashSummary;
import com.milevik.wealthtracker.Models.ELD;
import com.milevik.wealthtracker.Models.EquityHolding;
import com.milevik.wealthtracker.Models.FutureAndOption;
import com.milevik.wealthtracker.Models.GroupNameData;
import com.milevik.wealthtracker.Models.GroupNameList;
import com.milevik.wealthtracker.Models.IncomeStatementChart;
import com.milevik.wealthtracker.Models.IncomeStatemet;
import com.milevik.wealthtracker.Models.LinkedAccounts;
import com.milevik.wealthtracker.Models.LotWisePortfolio;
import com.milevik.wealthtracker.Models.MFHolding;
import com.milevik.wealthtracker.Models.MLD;
import com.milevik.wealthtracker.Models.MinMaxHoldingDates;
import com.milevik.wealthtracker.Models.MyRetro;
import com.milevik.wealthtracker.Models.PortfolioPerformance;
import com.milevik.wealthtracker.Models.PortfolioSnapshot;
import com.milevik.wealthtracker.Models.ProductWiseSummary;
import com.milevik.wealthtracker.Models.ProfileDetails;
import com.milevik.wealthtracker.Models.REITS;
import com.milevik.wealthtracker.Models.RealizedGainLossNew;
import com.milevik.wealthtracker.Models.SectorTop10;
import com.milevik.wealthtracker.Models.TraAsset;
import com.milevik.wealthtracker.Models.TraProduct;
import com.milevik.wealthtracker.Models.TraSecurity;
import com.milevik.wealthtracker.ShardPreferences.UserPreference;
import com.milevik.wealthtracker.Utils.EncryptionDecryption;
import com.milevik.wealthtracker.Utils.Interface_methods;
import com.milevik.wealthtracker.Utils.NetworkUtils;
import com.milevik.wealthtracker.Utils.SessionTimeoutException;
import com.milevik.wealthtracker.investpal.Activities.DataInitializationParallelActivity;
import com.milevik.wealthtracker.investpal.SharedPref.UserPreferenceipal;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * All UI and dialog work happens on the main thread. Each request is subscribed on an Rx io or
 * computation scheduler and observed back on the main thread, so the database inserts inside every
 * onComplete also run on the main thread.
 */
public class DataSyncronizationActivity extends AppCompatActivity
{

    ProgressBar progressBar;
     String clientCode;
    String portfolioUserId, encryptedUserId, encryptedPassword;
     TextView dataInitText, percentageText;
     UserPreference userPreference;
    UserPreferenceipal investpalPreference;
    /**
     * Several subscriptions write this field: getClientDetials, the lot-wise and income getters,
     * and the merged observer in callAllAPIs each store their Disposable in onSubscribe. It
     * therefore holds whichever one subscribed last, and every error handler that disposes it acts
     * on that one.
     */
    private Disposable mDisposable;
    SimpleDraweeView profileImageView;
    /**
     * The dialog most recently created by any of the show methods. Each show call replaces it, and
     * the button callbacks dismiss the dialog through this field rather than through a local
     * reference.
     */
    MessageDialogFragment dialogFragment;
     /**
      * Static, so it is shared by every instance of this activity and outlives any one of them;
      * onCreate overwrites it from the launching Intent. The values tested are "sync", "asOnDate"
      * and "refresh", compared ignoring case. A null or any other value takes the first-login
      * branches in the routing and dialog code, which may wipe tables and preferences.
      */
     static String fromSource;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // The layout has to be set before the findViewById calls below, or they would return null
        // and the later setText, setMax and setController calls would throw.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_sync);


        Log.e("datainit", "wealth plus");
        // The wealth-side preferences supply the UCC, token, IMEI, level, ids and AsOnDate used to
        // build every request in this class.
        userPreference = new UserPreference(this);

        // from ipal
        investpalPreference = new UserPreferenceipal(this);

        progressBar = findViewById(R.id.progressBar);
        // A maximum of 100 matches a percentage scale, but no code here moves the bar.
        progressBar.setMax(100);

        dataInitText = findViewById(R.id.txtDataInit);
        percentageText = findViewById(R.id.txtPersontage);
        // Recorded before any request runs, so it is already stored even if the sync that follows
        // fails.
        userPreference.setisnewbuild("Y");


        clientCode = userPreference.getClientCode();

        portfolioUserId = userPreference.getPortfolioUserID();
        encryptedUserId = userPreference.getEncryptedUserID();
        encryptedPassword = userPreference.getEncryptedPassword();

        // This Fresco view shows the animated loading drawable that callProfileDetail attaches.
        profileImageView = findViewById(R.id.sdv);

        fromSource = getIntent().getStringExtra("from");

        dataInitText.setText("Updating data please wait...");


        // The sync chain starts here and runs asynchronously. The activity stays on the loading
        // layout until startDashBoardActivity routes away or a dialog appears.
        callProfileDetail();
    }


    /**
     * Entry point for the first attempt and for every Sync Now retry from showErrorDialog. Without
     * a network connection it only shows the no-internet dialog, leaving the tables and the init
     * flag untouched. With a connection it clears the tables and drops the init flag before
     * fetching the token.
     */
    private void callProfileDetail()
    {

        if (NetworkUtils.isNetworkConnectionAvailable(this))
        {
            // Clears the tables before the init flag is reset: the flag stays false until
            // startDashBoardActivity sets it back to true, so a sync that fails or is abandoned
            // leaves it false. callAllAPIs relies on this flag to allow the reload.
            setDataBase();
            userPreference.setIntializeDataCheck(false);
            // Fresco's res: scheme loads the drawable by its resource id. Auto-play starts the
            // animation as soon as the controller is attached.
            Uri uri = Uri.parse("res:/" + R.drawable.sync_loading_image);

            AbstractDraweeController controller = Fresco.newDraweeControllerBuilder().setUri(uri).setAutoPlayAnimations(true)
                    .build();


            profileImageView.setController(controller);
            // A fresh token has to be stored before getClientDetials runs, because that method
            // reads TokenID from preferences. A failure is logged and the retry dialog is shown.
            Common.getToken(DataSyncronizationActivity.this, false, new Interface_methods.TokenListener() {
                @Override
                public void setFailResponse(String sResult) {
                    // The failure path carries only a message string. It is shown in the retry
                    // dialog, so Sync Now can repeat the whole chain from the table clear.
                    Log.e("bb","jhh");
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The dialog is posted through runOnUiThread, so its fragment
                            // transaction happens on the main thread whichever thread delivers
                            // this callback.
                            showErrorDialog(sResult);
                        }
                    });
                }

                @Override
                public void setSuccessResponse() {
                    // The returned Observable is not kept. getClientDetials subscribes to it
                    // itself and drives the rest of the sync from its onComplete.
                    getClientDetials();
                }
            });

        } else
        {
            // No request is made and no table is cleared when the device is offline.
            showNoInternetDialog();
        }

    }


    /**
     * Requests the client details and, on a success status, stores the profile rows, linked
     * accounts and holding date range before calling callAllAPIs. That order matters: getParamData
     * reads those stored profile and date rows to build the parameters for the six later requests.
     * The Observable is returned uncached, so any further subscriber would repeat the network
     * call.
     */
    public Observable<MyRetro> getClientDetials()
    {

        // Each value is passed through encryptAsBase64 before it goes into the map; only the key
        // names are sent as plain text.
        Map<String, String> mParams = new HashMap<>();

        EncryptionDecryption ed = new EncryptionDecryption();
        mParams.put("ClientUCC", ed.encryptAsBase64(userPreference.getUCC()));
        mParams.put("TokenID", ed.encryptAsBase64(userPreference.getTokenID()));
        mParams.put("IMEI", ed.encryptAsBase64(userPreference.getImei()));
        Log.e("UCC","=>"+userPreference.getUCC());

        Log.e("params", "=>" + mParams.keySet().toString());

        // NetworkConstants chooses the endpoint path from the EBG-user flag. Every request in this
        // class picks its URL the same way.
        Observable<MyRetro> observable = RetrofitAPIClass.getInstance().getapi_rxjava().getClientDetails(NetworkConstants.getclientdetails(userPreference.getisEBGUser()), mParams);

        // holds the last emitted response for onComplete
        final MyRetro[] myRet = {new MyRetro()};

        // With subscribeOn(io) and observeOn(mainThread), the request runs on a background thread
        // while onNext, onError and onComplete, including the database writes, run on the main
        // thread.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(retro -> retro)
                .subscribe(new Observer<MyRetro>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so that onError can dispose this subscription. Later subscriptions
                        // in callAllAPIs overwrite the field.
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(MyRetro myRetro) {
                        // Only the last emitted response is kept for onComplete. For a
                        // single-response call that is simply the response.
                        myRet[0] = myRetro;
                    }

                    @Override
                    public void onError(final Throwable e) {
                        Log.e("Error", "Profile Api");

                        Log.e("=>", "Inside onFailure");
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Disposing after an error has no effect on a stream that has
                                // already terminated. It only matters if mDisposable has since
                                // been replaced by another subscription.
                                if (mDisposable != null && !mDisposable.isDisposed()) {
                                    mDisposable.dispose();
                                }
                                // Connectivity is checked again at error time. With a connection
                                // the exception message is shown with a retry option. Without one,
                                // the no-internet dialog appears instead, and for a null or
                                // unknown source its OK button wipes the tables and preferences.
                                if(NetworkUtils.isNetworkConnectionAvailable(DataSyncronizationActivity.this)){
                                    showErrorDialog(e.getMessage());
                                }else {
                                    showNoInternetDialog();
                                }
                            }
                        });



                    }
                    @Override
                    public void onComplete() {
                        // onComplete also runs when the server answers with a failure status. The
                        // status field, not the Rx event, decides what happens next.
                        Log.e("Completed", "Profile Api");
                        MyRetro myRetro = myRet[0];
                        // The status is compared ignoring case, so "s" and "S" both count as
                        // success. getMyStatus must return a non-null value here, or
                        // equalsIgnoreCase throws.
                        if (myRetro.getMyStatus().equalsIgnoreCase("s"))
                        {
                            // Rows are added to the profile table that setDataBase cleared at the
                            // start of this sync; getParamData later reads them back.
                            final Dao<ProfileDetails, Long> profileDao = new ProfileDetailsDAO().getProfileDetailDao(DataSyncronizationActivity.this);
                            final ArrayList<ProfileDetails> profileDetailsList = myRetro.getData().getProfileDetails();
                            try {
                                profileDao.callBatchTasks(new Callable<Object>() {
                                    @Override
                                    public Object call() throws Exception {
                                        for (ProfileDetails profileDetails : profileDetailsList) {
                                            // getParamData tests getIsHead directly in if
                                            // conditions, which unboxes the value, so a null would
                                            // throw there. Storing false instead makes such a
                                            // profile count as a non-head member.
                                            if(profileDetails.getIsHead() == null){
                                                profileDetails.setIsHead(false);
                                            }
                                            // ORMLite's create returns the number of rows
                                            // inserted, and here that count is only logged.
                                            Log.e("ProfileDetail", "===:" + profileDao.create(profileDetails));
                                        }
                                        return null;
                                    }
                                });
                            } catch (Exception e) {
                                // A failed profile batch is only printed. The linked-account and
                                // date inserts and callAllAPIs still run, and with no profile rows
                                // stored, getParamData sends no ClientId and keeps whatever level
                                // was stored before.
                                e.printStackTrace();

                            }


                            // Linked accounts are written in their own batch, so a failure here
                            // does not undo the profile rows already stored.
                            final Dao<LinkedAccounts, Long> linkedAccountDao = new LinkedAccountsDAO().getLinkedAccountDao(DataSyncronizationActivity.this);
                            final ArrayList<LinkedAccounts> linkedAccountsList = myRetro.getData().getLinkedAccounts();
                            try {
                                linkedAccountDao.callBatchTasks(new Callable<Object>() {
                                    @Override
                                    public Object call() throws Exception {
                                        for (LinkedAccounts linkedAccounts : linkedAccountsList) {

                                            Log.e("ProfileDetail", "===:" + linkedAccountDao.create(linkedAccounts));
                                        }
                                        return null;
                                    }
                                });
                            } catch (Exception e) {
                                e.printStackTrace();

                            }


                            // These date rows are the fallback source for AsOnDate in getParamData
                            // when no AsOnDate is stored yet. getHoldingData clears and refills
                            // the same table later, but only if its response carries dates.
                            final Dao<MinMaxHoldingDates, Long> minMaxDTDao = new MinMaxHoldingDatesDAO().getMinMaxDTDao(DataSyncronizationActivity.this);
                            final ArrayList<MinMaxHoldingDates> minMaxHoldingDates = myRetro.getData().getMinMaxHoldingDates();
                            try {
                                minMaxDTDao.callBatchTasks(new Callable<Object>() {
                                    @Override
                                    public Object call() throws Exception {
                                        for (MinMaxHoldingDates minMaxDate : minMaxHoldingDates) {
                                            Log.e("MaxDate","=>"+minMaxDate.getMaxHoldingDate());
                                            Log.e("MInDate","=>"+minMaxDate.getMinHoldingDate());
                                            Log.e("MinMaxDate", "===:" + minMaxDTDao.create(minMaxDate));
                                        }
                                        return null;
                                    }
                                });
                            } catch (Exception e) {
                                e.printStackTrace();

                            }

                            // Called only after the three inserts above, because getParamData
                            // reads the stored profile and date rows to build every parameter map
                            // used by the six requests.
                            callAllAPIs();

                        } else if(myRetro.getMyStatus().equalsIgnoreCase("F") && myRetro.getMessage().equalsIgnoreCase("Token is expired or Invalid.")) {

                            // Reached only when the status is "F" and the message equals the
                            // token-expiry text, ignoring case. Any other failure, including "F"
                            // with a different message, falls through to the client-not-available
                            // dialog below.
                            Log.e("REITs Api", "Failed : "+myRetro.getMessage());
                            try {
                                // The exception is constructed with this activity and its fragment
                                // manager, then thrown and caught at once. Only what its
                                // constructor does and the printed stack trace take effect, and
                                // the method then returns without starting callAllAPIs.
                                throw new SessionTimeoutException("Session Timeout !! ", DataSyncronizationActivity.this, getSupportFragmentManager());
                            } catch (SessionTimeoutException sTException) {
                                sTException.printStackTrace();
                            }
                        } else {
                            Log.e("Profile Api", "Failed");

                           // This dialog offers no retry. Its single OK button closes every
                           // activity in this task's affinity, so the user leaves the app with the
                           // tables still in the state setDataBase left them.
                           dialogFragment = MessageDialogFragment.newInstance("Client details not available in Wealth Application.",
                                    "Ok", "", true, false, new Interface_methods.messageDialogButton() {
                                        @Override
                                        public void onClickNegativeButton(View view) {
                                        }

                                        @Override
                                        public void onClickPositiveButton(View view) {
                                            dialogFragment.dismiss();
                                            // finishAffinity closes this activity together with
                                            // all activities below it that share its affinity, not
                                            // just this screen.
                                            finishAffinity();
                                        }
                                    });
                            dialogFragment.show(getSupportFragmentManager(), "alert");
                        }

                    }
                });
        return observable;
    }

    /**
     * Marks the data as initialized and stamps the sync time using Date.toString(), not an API
     * date format. It then routes by source. "sync" and "asOnDate" return to the caller unless the
     * user has the investpal half (see below). Every other source opens either the
     * dashboard or that init screen.
     */
    private void startDashBoardActivity()
    {
        // The flag goes back to true only here, after the merged observer has seen all six
        // requests complete.
        userPreference.setIntializeDataCheck(true);
        userPreference.setLastSyncdate(new Date().toString());

       // A user with the investpal half (its own login, or the wealth login of an InvPal user) has
       // that half's data initialised next.
       if(fromSource !=null && (fromSource.equalsIgnoreCase("sync")||fromSource.equalsIgnoreCase("asOnDate")))
       {
           // An investpal login means that half's data is initialised next, on the parallel init
           // screen, before the user reaches any dashboard.
           if(investpalPreference.getIsLoggedIn())
           {
               // Unlike the branch below, the screen-target extra is not forwarded for the sync
               // and asOnDate sources.
               startActivity(new Intent(DataSyncronizationActivity.this, DataInitializationParallelActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
               finish();
           }else
           {
               // Without investpal, the sync and asOnDate sources just close this screen and
               // return to the activity beneath it in the back stack.
               finish();
           }
       }else
       {

           // ipal
           if(investpalPreference.getIsLoggedIn())
           {
               // The INTENT_GO_TO_SCREEN extra from the launching Intent is passed on unchanged,
               // and is null if it was absent, so the init screen can continue to the requested
               // destination.
               startActivity(new Intent(DataSyncronizationActivity.this, DataInitializationParallelActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra(Common.INTENT_GO_TO_SCREEN, getIntent().getStringExtra(Common.INTENT_GO_TO_SCREEN)));

               finish();
           }else {
               // Plain wealth users with no sync or asOnDate source land on the dashboard in a new
               // task.
               startActivity(new Intent(DataSyncronizationActivity.this, DashboardActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
               finish();
           }
       }

    }

    /**
     * Builds the encrypted parameter map used by the six sync requests and, as a side effect,
     * writes Level, LevelID, FamilyID, sometimes ClientID, and AsOnDate into userPreference. It
     * re-reads the stored profile rows on every call, so each call repeats those writes.
     * getPortfolioData calls it twice, once for the request and once for its log line.
     */
    public Map<String, String> getParamData()
    {
        Map<String, String> mParams = new HashMap<>();
        EncryptionDecryption ed = new EncryptionDecryption();

        ProfileDetailsDAO profileDetailsDAO = new ProfileDetailsDAO();
        // These are the rows getClientDetials stored during this sync, after setDataBase had
        // cleared the table.
        List<ProfileDetails> profileData = profileDetailsDAO.getProfileDetailsArray(this);

        // With no profile rows, no ClientId is added, and Level, LevelID and FamilyID keep
        // whatever values earlier runs stored.
        if (profileData != null && profileData.size() > 0)
        {

            // With several profiles, the first row flagged as head supplies the ClientId and the
            // level becomes L2. If no row is flagged, the loop ends with no ClientId and no
            // preference written. Example: rows [member, head, head] select the second row and
            // stop there.
            if (profileData.size() > 1)
            {

                for (int i = 0; i < profileData.size(); i++)
                {

                    // Safe to unbox for rows written by getClientDetials, which stores false in
                    // place of a null head flag.
                    if (profileData.get(i).getIsHead())
                    {
                        Log.e("ClientID", "" + profileData.get(i).getClientId());
                        mParams.put("ClientId", ed.encryptAsBase64(String.valueOf(profileData.get(i).getClientId())));
                        userPreference.setLevel("L2");
                        userPreference.setLevelID(profileData.get(i).getClientId());
                        userPreference.setFamilyID(profileData.get(i).getFamilyId());
                        // When investpalPreference reports IsFromWealth, the stored ClientID is
                        // left unchanged. Otherwise it is set to the head row's client id, which
                        // getIncomeStatementData and startDataSync read for non-L2 levels.
                        if (investpalPreference.getIsFromWealth())
                        {
                            // this is wealthplus
                        }
                        else
                        {
                            userPreference.setClientID(profileData.get(i).getClientId().toString());
                        }

                        // break keeps the first head found, so any later head rows are ignored.
                        break;
                    }
                }

            }
            else
            {
                // A single profile is used whatever its head flag. The flag only chooses the
                // level: L2 for a head and L3 otherwise.
                Log.e("ClientID", "" + profileData.get(0).getClientId());
                mParams.put("ClientId", ed.encryptAsBase64(String.valueOf(profileData.get(0).getClientId())));
                userPreference.setLevelID(profileData.get(0).getClientId());
                userPreference.setFamilyID(profileData.get(0).getFamilyId());

                // The same IsFromWealth rule as the multi-profile branch decides whether ClientID
                // is overwritten.
                if(!investpalPreference.getIsFromWealth())
                {
                    userPreference.setClientID(profileData.get(0).getClientId().toString());
                }
                // Example: a lone non-head member gets L3, so the income and realized requests
                // send the stored ClientID instead of the family id.
                if (profileData.get(0).getIsHead()) {
                    userPreference.setLevel("L2");
                }else{
                    userPreference.setLevel("L3");
                }
            }


        }

        // AsOnDate is computed only when none is stored. A date already in preferences is reused
        // unchanged by every request in this sync and by later syncs.
        if(userPreference.getAsOnDate() == null){

            try {

                MinMaxHoldingDatesDAO minMaxHoldingDatesDAO = new MinMaxHoldingDatesDAO();
                // The raw query is given the level chosen just above, so the level has to be set
                // before this point. Only the first returned row is used.
                ArrayList<MinMaxHoldingDates> minMaxDates = minMaxHoldingDatesDAO.callRawQuery(this,userPreference.getLevel());

                if (minMaxDates != null && minMaxDates.size() > 0) {
                    // The first row's MaxHoldingDate is converted with the pattern dd-MMM-yyyy by
                    // Common.convertDateForAPI before it is stored.
                    userPreference.setAsOnDate(Common.convertDateForAPI(minMaxDates.get(0).getMaxHoldingDate(),"dd-MMM-yyyy"));
                } else {

                    String date = new Date().toString();
                    // With no date rows, the current date in the API format is stored instead.
                    userPreference.setAsOnDate(Common.getCurrentDate4API());

                }

            }catch (Exception e){

                String date = new Date().toString();
                // Any exception from the query or the date conversion also falls back to the
                // current API date, so a failed lookup still stores a date.
                userPreference.setAsOnDate(Common.getCurrentDate4API());

            }

        }

        // AsOnDate is read back from preferences after the block above, so the map carries the
        // stored date or the newly derived one.
        mParams.put("AsOnDate", ed.encryptAsBase64(userPreference.getAsOnDate()));

        mParams.put("TokenID", ed.encryptAsBase64(userPreference.getTokenID()));
        mParams.put("IMEI", ed.encryptAsBase64(userPreference.getImei()));
        // Level is read back from preferences. With no profile rows, it carries whatever an
        // earlier run stored.
        mParams.put("Level", ed.encryptAsBase64(userPreference.getLevel()));

        Log.e("Params", "=>" + mParams.keySet().toString());


        // A new map is returned on each call, so callers can overwrite entries such as ClientId
        // without affecting the other requests.
        return mParams;

    }

    /**
     * Starts the six data requests together and routes onward only after all of them have
     * finished. The init flag set false in callProfileDetail lets this run; once it reads true,
     * only the three reload sources may continue.
     */
    private void callAllAPIs()
    {

        // once data is initialized, only the refresh, asOnDate and sync flows may reload it
        if(!new UserPreference(this).getIntializeDataCheck() || (fromSource != null &&  (fromSource.equalsIgnoreCase("refresh") || fromSource.equalsIgnoreCase("asOnDate") || fromSource.equalsIgnoreCase("sync")))) {

            // Each getter subscribes its own storing observer and returns the cached source, so
            // building this list already starts all six network calls. The list order is only the
            // order in which they subscribe; the lot-wise getter subscribes first.
            ArrayList<Observable<MyRetro>> observableList = new ArrayList<>();
            observableList.add(getLotWisePortfolioData());
            observableList.add(getPortfolioData());
            observableList.add(getIncomeStatementData());
            observableList.add(getHoldingData());
            observableList.add(startDataSync());
            observableList.add(getSpinnerDataForFilter());

            // merge completes only after all six sources complete, and it fails as soon as any one
            // of them errors. A response carrying a failure status still completes normally, so
            // the sync can finish with some tables left empty.
            Observable.merge(observableList)
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<MyRetro>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // Subscription happens here, after the getters have run, so this
                            // replaces the Disposable that the lot-wise and income getters stored.
                            // Their error handlers then dispose this merged subscription.
                            mDisposable = d;
                        }

                        @Override
                        public void onNext(MyRetro myRetro) {
                        }

                        @Override
                        public void onError(final Throwable e) {
                            Log.e("Error", "Universal observer");

                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Disposing the merged stream after an error has no effect on
                                    // a stream that has already terminated. The six cached sources
                                    // are not disposed through it.
                                    if (mDisposable != null && !mDisposable.isDisposed()) {
                                        mDisposable.dispose();
                                    }
                                    // Any one request error ends the whole merge and shows the
                                    // retry dialog, or the no-internet dialog when offline. Sync
                                    // Now then restarts from callProfileDetail, clearing the
                                    // tables again.
                                    if(NetworkUtils.isNetworkConnectionAvailable(DataSyncronizationActivity.this)){
                                        showErrorDialog(e.getMessage());
                                    }else {
                                        showNoInternetDialog();
                                    }

                                }
                            });



                        }
                        @Override
                        public void onComplete() {
                            Log.e("Completed", "Universal observer");
                            // Only a completed merge marks the data as initialized and leaves this
                            // screen.
                            startDashBoardActivity();

                        }});

        }else{
            // Reached when the init flag reads true and the source is none of the three reload
            // values. No request is made, and the retry dialog shows this text.
            showErrorDialog("Flow error");
        }

    }

    // show Error Dialog.
    public void showErrorDialog(String message) {
        // Both buttons are offered. Retrying repeats the whole chain; postponing acts according to
        // fromSource.
        dialogFragment = MessageDialogFragment.newInstance(message,
                "Sync Now", "Sync Later", true, true, new Interface_methods.messageDialogButton() {
                    @Override
                    public void onClickNegativeButton(View view) {

                        // Sync Later always finishes this activity first; the source then decides
                        // what happens to the data.
                        dialogFragment.dismiss();
                        finish();
                        if(fromSource !=null && (fromSource.equalsIgnoreCase("sync")||fromSource.equalsIgnoreCase("asOnDate")))
                        {
                                // The sync and asOnDate sources return to the previous screen,
                                // keeping whatever the tables now hold.
                                finish();
                        }else if(fromSource != null && (fromSource.equalsIgnoreCase("refresh")) ) {
                            // The refresh source reopens the dashboard in a new task, showing
                            // whatever rows the tables hold after the failed attempt.
                            startActivity(new Intent(DataSyncronizationActivity.this, DashboardActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        }else
                        {
                            // A null or unknown source wipes every table with clearTable(true) and
                            // the user's preferences, then removes the task, so the next launch
                            // starts without the stored session.
                            DbHelper dbHelper = DbHelper.getHelper(getApplicationContext());
                            dbHelper.clearTable(true);
                            userPreference.clearUserPrefrences();
                            finishAndRemoveTask();
                        }


                    }

                    @Override
                    public void onClickPositiveButton(View view) {
                        // The dialog is dismissed before either outcome, so a retry that fails
                        // again can show a new one.
                        dialogFragment.dismiss();
                        // Connectivity is checked again at click time, so a connection lost since
                        // the error leads to the no-internet dialog instead of a retry.
                        if(NetworkUtils.isNetworkConnectionAvailable(getApplicationContext())){
                            // Runs the whole sync again, so completing it leads to
                            // startDashBoardActivity.
                            callProfileDetail();
                        }else {
                            // Offline at retry time, the no-internet dialog takes over, and its OK
                            // button may wipe data for a null or unknown source.
                            showNoInternetDialog();
                        }
                    }
                });

        dialogFragment.show(getSupportFragmentManager(), "alert");
    }

    public void showNoInternetDialog() {
        // Offers only an OK button. The negative callback is left empty because no negative text
        // is supplied.
        dialogFragment = MessageDialogFragment.newInstance(getResources().getString(R.string.no_internetconnection),
                "Ok", "", true, false, new Interface_methods.messageDialogButton() {
                    @Override
                    public void onClickNegativeButton(View view) {
                    }

                    @Override
                    public void onClickPositiveButton(View view) {
                        dialogFragment.dismiss();

                        // The three reload sources keep the stored tables and preferences and
                        // close all activities of this affinity.
                        if(fromSource != null && (fromSource.equalsIgnoreCase("refresh") || fromSource.equalsIgnoreCase("sync") || fromSource.equalsIgnoreCase("asOnDate"))) {
                            finishAffinity();
                        }
                        else {
                            // Any other source, including null, wipes all tables and preferences
                            // before closing, so the next start requires a fresh login and sync.
                            DbHelper dbHelper = DbHelper.getHelper(getApplicationContext());
                            dbHelper.clearTable(true);
                            userPreference.clearUserPrefrences();
                            finishAffinity();
                        }
                    }
                });

        dialogFragment.show(getSupportFragmentManager(), "alert");
    }

    /**
     * Clears the tables before every sync, including one that follows a failed or abandoned sync.
     * The true/false argument to clearTable selects a different clearing mode in DbHelper; the two
     * differ between this call and the dialogs.
     */
    private void setDataBase() {
        DbHelper dbHelper = DbHelper.getHelper(this);
        dbHelper.clearTable(false);

    }




    // Portfolio Data
    private Observable<MyRetro> getPortfolioData()
    {
        // Fetches portfolio performance and snapshot rows. cache() shares one network call: the
        // subscription below triggers it, and the merged observer in callAllAPIs receives the same
        // response or error replayed, without a second request.
        Observable<MyRetro> observable = RetrofitAPIClass.getInstance().getapi_rxjava().getPortfolio_parallel(NetworkConstants.getportfoliodata(userPreference.getisEBGUser()), getParamData()).cache();

        // getParamData runs a second time here just for the log line, repeating its profile read
        // and preference writes.
        Log.e("portfolio", "" + getParamData().keySet().toString());

        // Starts as an empty MyRetro rather than null, so the null check in onComplete always
        // passes. The status check is what separates success from failure.
        final MyRetro[] myRet = {new MyRetro()};

        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(retro -> retro)
                .subscribe(new Observer<MyRetro>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(MyRetro myRetro) {
                        myRet[0] = myRetro;
                    }

                    @Override
                    public void onError(final Throwable e) {
                        Log.e("Error", "Portfolio Api");
                        // Only a toast is shown here. Through the cached source, the same error
                        // also reaches the merged observer in callAllAPIs, which shows the retry
                        // dialog.
                        Toast.makeText(DataSyncronizationActivity.this, "There is some problem while loading Portfolio Performance data.", Toast.LENGTH_SHORT).show();
                        Log.e("getPortfolioData", "Inside onFailure");
                    }



                    @Override
                    public void onComplete() {
                        Log.e("Completed", "Portfolio Api");
                        if (myRet[0] != null) {
                            MyRetro myRetro = myRet[0];

                            // A non-success status is only logged. The merged observer still sees
                            // a normal completion, so the sync carries on without portfolio rows.
                            if (myRetro.getMyStatus().equalsIgnoreCase("s"))
                            {

                                // for portfoloio perfoemance table insertion
                                final Dao<PortfolioPerformance, Long> portfolioPerformanceDao = new PortfolioPerformanceDAO().getPortfolioPerformanceDao(DataSyncronizationActivity.this);

                                // Inserts happen only for a non-empty list. An empty or absent
                                // list leaves the table as setDataBase left it.
                                if (myRetro.getData() != null && myRetro.getData().getPortfolioPerformance() != null && myRetro.getData().getPortfolioPerformance().size() > 0) {
                                    final ArrayList<PortfolioPerformance> portfolioList = myRetro.getData().getPortfolioPerformance();
                                    if (portfolioList != null) {
                                        try {
                                            // callBatchTasks runs the whole loop as one ORMLite
                                            // batch. An exception from any create stops the loop
                                            // and is thrown out of callBatchTasks to the catch
                                            // below.
                                            portfolioPerformanceDao.callBatchTasks(new Callable<Object>() {
                                                @Override
                                                public Object call() throws Exception {


                                                    for (PortfolioPerformance portfolioPerformance : portfolioList)
                                                        {
                                                        Log.e("==>", "===:" + portfolioPerformanceDao.create(portfolioPerformance));
                                                    }
                                                    return null;
                                                }
                                            });
                                        } catch (Exception e1) {
                                            // Only printed. The snapshot insert below still runs
                                            // when this batch fails.
                                            e1.printStackTrace();
                                        }

                                    }
                                }

                                // for portfoloioSnapshot table insertion
                                final Dao<PortfolioSnapshot, Long> portfolioSnapshotDao = new PortfolioSnapshotDAO().getPortfolioSnapshotDao(DataSyncronizationActivity.this);
                                // This block does not depend on the performance block, so either
                                // list can be stored without the other.
                                if (myRetro.getData() != null && myRetro.getData().getPortfolioSnapshot() != null && myRetro.getData().getPortfolioSnapshot().size() > 0) {
                                    final ArrayList<PortfolioSnapshot> portfolioSnapshots = myRetro.getData().getPortfolioSnapshot();
                                    if (portfolioSnapshots != null) {
                                        try {
                                            portfolioSnapshotDao.callBatchTasks(new Callable<Object>() {
                                                @Override
                                                public Object call() throws Exception
                                                {


                                                    for (PortfolioSnapshot portfolioSnapshot : portfolioSnapshots) {
                                                        Log.e("==>", "===:" + portfolioSnapshotDao.create(portfolioSnapshot));
                                                    }

                                                    return null;
                                                }
                                            });
                                        } catch (Exception e1) {
                                            e1.printStackTrace();
                                        }

                                    }
                                }

                            } else {
                                Log.e("Portfolio Api", "Failed");
                            }
                        }

                    }});
        return observable;

    }

    // Holding Data
    private Observable<MyRetro> getHoldingData() {
        // Fetches the holdings response and stores fourteen row types, each in its own guarded
        // block. A missing list or a failed batch in one block never stops the blocks after it.
        // The cached source is shared with the merged observer, as in getPortfolioData.
        Observable<MyRetro> observable = RetrofitAPIClass.getInstance().getapi_rxjava().getholdingData_parallel(NetworkConstants.getholdings(userPreference.getisEBGUser()), getParamData()).cache();

        final MyRetro[] myRet = {new MyRetro()};

        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(retro -> retro)
                .subscribe(new Observer<MyRetro>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(MyRetro myRetro) {
                        myRet[0] = myRetro;
                    }

                    @Override
                    public void onError(final Throwable e) {
                        // As with the portfolio request, the error is only logged and toasted
                        // here. Routing to the retry dialog is left to the merged observer.
                        Log.e("Error", "Holding Api");
                        Log.e("getHoldingData", "Inside onFailure");

                        Toast.makeText(DataSyncronizationActivity.this, "There is some problem while loading Holding data.", Toast.LENGTH_SHORT).show();

                    }



                    @Override
                    public void onComplete() {
                        Log.e("Completed", "Holding Api");


                        // The null check always passes because myRet starts with an empty MyRetro;
                        // the status check below decides.
                        if (myRet[0] != null) {

                            MyRetro myRetro = myRet[0];
                            // A failure status skips all fourteen blocks but still completes
                            // normally for the merged observer.
                            if (myRetro.getMyStatus().equalsIgnoreCase("s")) {

                                // Each block checks for a non-empty list before getting a DAO or
                                // writing anything, so an absent type writes no rows.
                                if (myRetro.getData() != null && myRetro.getData().getAssetWiseSummary() != null && myRetro.getData().getAssetWiseSummary().size() > 0) {
                                    final ArrayList<AssetWiseSummary> assetWiseSummaryList = myRetro.getData().getAssetWiseSummary();
                                    final Dao<AssetWiseSummary, Long> dao = new AssetWiseSummaryDAO().getAssetWiseSummaryDao(DataSyncronizationActivity.this);

                                    if (assetWiseSummaryList != null && assetWiseSummaryList.size() > 0) {
                                        try {
                                            dao.callBatchTasks(new Callable<Object>() {
                                                @Override
                                                public Object call() throws Exception {

                                                    for (AssetWiseSummary assetWiseSummary : assetWiseSummaryList) {
                                                                Log.e("Asset", "===:" + dao.create(assetWiseSummary));

                                                    }
                                                    return null;
                                                }
                                            });
                                        } catch (Exception e1) {
                                            e1.printStackTrace();
                                        }
                                    }
                                }

                                // Product-wise rows use createIfNotExists instead of create,
                                // unlike the asset-wise block above.
                                if (myRetro.getData() != null && myRetro.getData().getProductWiseSummary() != null && myRetro.getData().getProductWiseSummary().size() > 0) {
                                    final Dao<ProductWiseSummary, Long> dao = new ProductWiseSummaryDAO().getProductWiseSummaryDao(DataSyncronizationActivity.this);

                                    final ArrayList<ProductWiseSummary> productWiseSummaryList = myRetro.getData().getProductWiseSummary();
                                    if (productWiseSummaryList != null && productWiseSummaryList.size() > 0) {
                                        try {
                                            dao.callBatchTasks(new Callable<Object>() {
                                                @Override
                                                public Object call() throws Exception {

                                                    for (ProductWiseSummary productWiseSummary : productWiseSummaryList) {
                                                        // ORMLite's createIfNotExists looks the row up by id
                                                        // first and inserts only when none exists, returning
                                                        // the existing or new object. A row whose id is
                                                        // already in the table is skipped rather than
                                                        // failing the batch.
                                                        Log.e("Product", "===:" + dao.createIfNotExists(productWiseSummary));
                                                    }
                                                    return null;
                                                }
                                            });
                                        } catch (Exception e1) {
                                            e1.printStackTrace();
                                        }

                                    }
                                }


                                // Sector rows also go through createIfNotExists, so an id already
                                // stored is left as it is.
                                if (myRetro.getData() != null && myRetro.getData().getSectorTop10() != null && myRetro.getData().getSectorTop10().size() > 0) {
                                    final Dao<SectorTop10, Long> dao = new SectorTop10DAO().getsectorTop10Dao(DataSyncronizationActivity.this);

                                    final ArrayList<SectorTop10> sectorTop10List = myRetro.getData().getSectorTop10();
                                    if (sectorTop10List != null && sectorTop10List.size() > 0) {
                                        try {
                                            dao.callBatchTasks(new Callable<Object>() {
                                                @Override
                                                public Object call() throws Exception {

                                                    for (SectorTop10 sectorTop10 : sectorTop10List) {
                                                        // The logged value is the returned object, not a row
                                                        // count as with create.
                                                        Log.e("sector10", "===:" + dao.createIfNotExists(sectorTop10));
                                                    }
                                                    return null;
                                                }
                                            });
                                        } catch (Exception e1) {
                                            e1.printStackTrace();
                                        }

                                    }
                                }

                                // Equity holdings are the last of the four blocks written with
                                // createIfNotExists; every later block uses plain create.
                                if (myRetro.getData() != null && myRetro.getData().getEquityHolding() != null && myRetro.getData().getEquityHolding().size() > 0) {
                                    final Dao<EquityHolding, Long> dao = new EquityHoldingDAO().getEquityHoldingDao(DataSyncronizationActivity.this);

                                    final ArrayList<EquityHolding> equityHoldingList = myRetro.getData().getEquityHolding();
                                    if (equityHoldingList != null && equityHoldingList.size() > 0) {
                                        try {
                                            dao.callBatchTasks(new Callable<Object>() {
                                                @Override
                                                public Object call() throws Exception {

                                                    for (EquityHolding equityHolding : equityHoldingList) {
                                                        Log.e("EquityHolding", "===:" + dao.createIfNotExists(equityHolding));
                                                    }
                                                    return null;
                                                }
                                            });
                                        } catch (Exception e1) {
                                            e1.printStackTrace();
                                        }

                                    }
                                }

                                // Capital position rows are inserted with plain create and no
                                // prior table clear, relying on the clear in setDataBase.
                                if (myRetro.getData() != null && myRetro.getData().getCapitalPosition() != null && myRetro.getData().getCapitalPosition().size() > 0) {
                                    final Dao<CapitalPosition, Long> dao = new CapitalPositionDAO().getCapitalPositionDao(DataSyncronizationActivity.this);

                                    final ArrayList<CapitalPosition> capitalPositionList = myRetro.getData().getCapitalPosition();
                                    if (capitalPositionList != null && capitalPositionList.size() > 0) {
                                        try {
                                            dao.callBatchTasks(new Callable<Object>() {
                                                @Override
                                                public Object call() throws Exception {

                                                    for (CapitalPosition capitalPosition : capitalPositionList) {

                                                        Log.e("==>", "===:" + dao.create(capitalPosition));
                                                    }
                                                    return null;
                                                }
                                            });
                                        } catch (Exception e1) {
                                            e1.printStackTrace();
                                        }

                                    }
                                }

                                // The derivatives list from the response is stored in the
                                // future-and-option table.
                                if (myRetro.getData() != null && myRetro.getData().getDerivativesHolding() != null && myRetro.getData().getDerivativesHolding().size() > 0) {
                                    final Dao<FutureAndOption, Long> dao = new FutureAndOptionsDAO().getFutureAndOptionDao(DataSyncronizationActivity.this);

                                    final ArrayList<FutureAndOption> futureAndOptionList = myRetro.getData().getDerivativesHolding();
                                    if (futureAndOptionList != null && futureAndOptionList.size() > 0) {
                                        try {
                                            dao.callBatchTasks(new Callable<Object>() {
                                                @Override
                                                public Object call() throws Exception {

                                                    for (FutureAndOption futureAndOption : futureAndOptionList) {
                                                        Log.e("==>", "===:" + dao.create(futureAndOption));
                                                    }
                                                    return null;
                                                }
                                            });
                                        } catch (Exception e1) {
                                            e1.printStackTrace();
                                        }

                                    }
                                }

                                // Bonds follow the same guard-then-batch pattern; a batch failure
                                // is only printed.
                                if (myRetro.getData() != null && myRetro.getData().getBondsHolding() != null && myRetro.getData().getBondsHolding().size() > 0) {
                                    final Dao<BondsHolding, Long> dao = new BondsHoldingDAO().getBondsHoldingDao(DataSyncronizationActivity.this);

                                    final ArrayList<BondsHolding> bondsHoldingList = myRetro.getData().getBondsHolding();
                                    if (bondsHoldingList != null && bondsHoldingList.size() > 0) {
                                        try {
                                            dao.callBatchTasks(new Callable<Object>() {
                                                @Override
                                                public Object call() throws Exception {

                                                    for (BondsHolding bondsHolding : bondsHoldingList) {
                                                        Log.e("BondsHolding", "===:" + dao.create(bondsHolding));
                                                    }
                                                    return null;
                                                }
                                            });
                                        } catch (Exception e1) {
                                            e1.printStackTrace();
                                        }

                                    }

                                }

                                // Alternate holdings rows are written through the DAO's
                                // alternative-holding table.
                                if (myRetro.getData() != null && myRetro.getData().getAlternatePMSSPHolding() != null && myRetro.getData().getAlternatePMSSPHolding().size() > 0) {
                                    final Dao<AlternatePMSSPHolding, Long> dao = new AlternatePMSSPHoldingDAO().getAlternativePMSHoldingDao(DataSyncronizationActivity.this);

                                    final ArrayList<AlternatePMSSPHolding> alternatePMSSPHoldingsList = myRetro.getData().getAlternatePMSSPHolding();
                                    if (alternatePMSSPHoldingsList != null && alternatePMSSPHoldingsList.size() > 0) {
                                        try {
                                            dao.callBatchTasks(new Callable<Object>() {
                                                @Override
                                                public Object call() throws Exception {

                                                    for (AlternatePMSSPHolding alternatePMSSPHolding : alternatePMSSPHoldingsList) {
                                                        Log.e("AlternatePMSSPHolding", "===:" + dao.create(alternatePMSSPHolding));
                                                    }

                                                    return null;

                                                }
                                            });
                                        } catch (Exception e1) {
                                            e1.printStackTrace();
                                        }
                                    }
                                }

                                // Cash summary rows are written with plain create in their own
                                // batch.
                                if (myRetro.getData() != null && myRetro.getData().getCashSummary() != null && myRetro.getData().getCashSummary().size() > 0) {
                                    final Dao<CashSummary, Long> dao = new CashSummaryDAO().getCashSummaryDao(DataSyncronizationActivity.this);

                                    final ArrayList<CashSummary> cashSummarysList = myRetro.getData().getCashSummary();
                                    if (cashSummarysList != null && cashSummarysList.size() > 0) {
                                        try {
                                            dao.callBatchTasks(new Callable<Object>() {
                                                @Override
                                                public Object call() throws Exception {

                                                    for (CashSummary cashSummarys : cashSummarysList) {
                                                        Log.e("CashSummary", "===:" + dao.create(cashSummarys));
                                                    }

                                                    return null;

                                                }
                                            });
                                        } catch (Exception e1) {
                                            e1.printStackTrace();
                                        }
                                    }
                                }

                                // Mutual fund holdings complete the holdings blocks that rely only
                                // on the setDataBase clear; the four blocks after this clear their
                                // own tables first.
                                if (myRetro.getData() != null && myRetro.getData().getMFHolding() != null && myRetro.getData().getMFHolding().size() > 0) {
                                    final Dao<MFHolding, Long> dao = new MFHoldingDAO().getMfHoldingDao(DataSyncronizationActivity.this);

                                    final ArrayList<MFHolding> mfHoldingsList = myRetro.getData().getMFHolding();
                                    if (mfHoldingsList != null && mfHoldingsList.size() > 0) {
                                        try {
                                            dao.callBatchTasks(new Callable<Object>() {
                                                @Override
                                                public Object call() throws Exception {

                                                    for (MFHolding mfHoldings : mfHoldingsList) {
                                                        Log.e("MFHolding", "===:" + dao.create(mfHoldings));
                                                    }

                                                    return null;

                                                }
                                            });
                                        } catch (Exception e1) {
                                            e1.printStackTrace();
                                        }

                                    }
                                }

                                // Dates are cleared and rewritten only when this response carries
                                // some, replacing the rows getClientDetials stored earlier in this
                                // sync. When the response has no dates, those earlier rows remain.
                                if (myRetro.getData() != null && myRetro.getData().getMinMaxHoldingDates() != null && myRetro.getData().getMinMaxHoldingDates().size() > 0) {
                                    DbHelper dbHelper = DbHelper.getHelper(DataSyncronizationActivity.this);
                                    // When getHelper returns null the clear is skipped but the
                                    // insert still runs, so new rows would be added next to the
                                    // earlier ones.
                                    if (dbHelper != null) {
                                        dbHelper.clearMinMaxDateTable();

                                    }

                                    final Dao<MinMaxHoldingDates, Long> dao = new MinMaxHoldingDatesDAO().getMinMaxDTDao(DataSyncronizationActivity.this);
                                    final ArrayList<MinMaxHoldingDates> minMaxHoldingDatesList = myRetro.getData().getMinMaxHoldingDates();
                                    // As in the blocks above, a failure here is only printed. The
                                    // ELD, MLD and REITs blocks still run.
                                    try {
                                        dao.callBatchTasks(new Callable<Object>() {
                                            @Override
                                            public Object call() throws Exception {
                                                for (MinMaxHoldingDates minMaxHoldingDates : minMaxHoldingDatesList) {
                                                    Log.e("MinMaxDate", "===:" + dao.create(minMaxHoldingDates));
                                                }
                                                return null;
                                            }
                                        });
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }


                                // The ELD table is emptied only when new ELD rows arrive, so an
                                // empty list leaves any existing rows in place.
                                if (myRetro.getData() != null && myRetro.getData().getELD() != null && myRetro.getData().getELD().size() > 0) {
                                    DbHelper dbHelper = DbHelper.getHelper(DataSyncronizationActivity.this);
                                    if (dbHelper != null) {
                                        dbHelper.clearELDTable();

                                    }

                                    final Dao<ELD, Long> dao = new ELDDAO().getELDDao(DataSyncronizationActivity.this);
                                    final ArrayList<ELD> eldArrayList = myRetro.getData().getELD();
                                    try {
                                        dao.callBatchTasks(new Callable<Object>() {
                                            @Override
                                            public Object call() throws Exception {
                                                for (ELD eld : eldArrayList) {
                                                    Log.e("ELD", "===:" + dao.create(eld));
                                                }
                                                return null;
                                            }
                                        });
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }


                                // The MLD table follows the same clear-then-insert rule, keyed on
                                // a non-empty list.
                                if (myRetro.getData() != null && myRetro.getData().getMLD() != null && myRetro.getData().getMLD().size() > 0) {
                                    DbHelper dbHelper = DbHelper.getHelper(DataSyncronizationActivity.this);
                                    if (dbHelper != null) {
                                        dbHelper.clearMLDTable();

                                    }

                                    final Dao<MLD, Long> dao = new MLDDAO().getMLDDao(DataSyncronizationActivity.this);
                                    final ArrayList<MLD> mldArrayList = myRetro.getData().getMLD();
                                    try {
                                        dao.callBatchTasks(new Callable<Object>() {
                                            @Override
                                            public Object call() throws Exception {
                                                for (MLD mld : mldArrayList) {
                                                    Log.e("MLD", "===:" + dao.create(mld));
                                                }
                                                return null;
                                            }
                                        });
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                // The REITs table follows the same rule; it is the last block, and
                                // nothing after it depends on it.
                                if (myRetro.getData() != null && myRetro.getData().getREITS() != null && myRetro.getData().getREITS().size() > 0) {
                                    DbHelper dbHelper = DbHelper.getHelper(DataSyncronizationActivity.this);
                                    if (dbHelper != null) {
                                        dbHelper.clearREITsTable();

                                    }

                                    final Dao<REITS, Long> dao = new REITsDAO().getREITSDao(DataSyncronizationActivity.this);
                                    final ArrayList<REITS> reitsArrayList = myRetro.getData().getREITS();
                                    try {
                                        dao.callBatchTasks(new Callable<Object>() {
                                            @Override
                                            public Object call() throws Exception {
                                                for (REITS reits : reitsArrayList) {
                                                    Log.e("REITs", "===:" + dao.create(reits));
                                                }
                                                return null;
                                            }
                                        });
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }



                            } else {
                                Log.e("REITs Api", "Failed");
                            }
                        }

                    }});

        return observable;

    }

    // Income Statement Data
    private Observable<MyRetro> getIncomeStatementData() {
        // Starts from the shared parameters and overwrites ClientId by level. An L2 request sends
        // the family id; any other level sends the stored client id. Example: a lone non-head
        // profile gives L3, so ClientId becomes the preference ClientID, which getParamData sets
        // only when IsFromWealth is false.
        Map<String, String> mParams = getParamData();
        EncryptionDecryption ed = new EncryptionDecryption();

        // getParamData has already written the level by this point, so this reads the value chosen
        // from the current profile rows.
        if(userPreference.getLevel().equalsIgnoreCase("L2"))
        {
            mParams.put("ClientId",ed.encryptAsBase64(String.valueOf(new UserPreference(this).getFamilyID())));
        }else
        {
            mParams.put("ClientId",ed.encryptAsBase64(String.valueOf(new UserPreference(this).getClientID())));
        }

        // Cached like the other sources, so the merged observer in callAllAPIs replays this
        // response rather than repeating the call.
        Observable<MyRetro> observable = RetrofitAPIClass.getInstance().getapi_rxjava().getincomestatement_parallel(NetworkConstants.getincomestatementlist(userPreference.getisEBGUser()), mParams).cache();

        final MyRetro[] myRet = {new MyRetro()};

        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(retro -> retro)
                .subscribe(new Observer<MyRetro>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Stored in the shared field, then replaced by the merged subscription
                        // when callAllAPIs subscribes.
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(MyRetro myRetro) {
                        myRet[0] = myRetro;
                    }

                    @Override
                    public void onError(final Throwable e) {
                        Log.e("Error", "Income Api");

                        // Unlike the toast-only getters, an income error shows a dialog directly.
                        // The merged observer in callAllAPIs receives the same error through the
                        // cached source as well.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if(NetworkUtils.isNetworkConnectionAvailable(DataSyncronizationActivity.this)){
                                    showErrorDialog(e.getMessage());
                                }else {
                                    showNoInternetDialog();
                                }
                            }
                        });

                        // Disposes whatever mDisposable holds at this moment, which after
                        // callAllAPIs has subscribed is the merged subscription.
                        if (mDisposable != null && !mDisposable.isDisposed()) {
                            mDisposable.dispose();
                        }


                    }



                    @Override
                    public void onComplete() {
                        Log.e("Completed", "Income Api");
                        if (myRet[0] != null) {
                            MyRetro myRetro = myRet[0];

                            // A non-success status skips all three tables, and the merged observer
                            // still completes normally.
                            if (myRetro.getMyStatus().equalsIgnoreCase("s")) {

                                // The income statement table is cleared only when new rows arrive,
                                // so an empty list keeps whatever was stored before.
                                if (myRetro.getData() != null && myRetro.getData().getIncomeStatemetList() != null && myRetro.getData().getIncomeStatemetList().size() > 0) {
                                    DbHelper dbHelper = DbHelper.getHelper(DataSyncronizationActivity.this);
                                    if (dbHelper != null) {
                                        dbHelper.clearIncomeStatementTable();

                                    }
                                    final Dao<IncomeStatemet, Long> dao = new IncomeStatementDAO().getIncomeStatementDao(DataSyncronizationActivity.this);
                                    final ArrayList<IncomeStatemet> incomeStatemetArrayList = myRetro.getData().getIncomeStatemetList();
                                    try {
                                        dao.callBatchTasks(new Callable<Object>() {
                                            @Override
                                            public Object call() throws Exception {
                                                for (IncomeStatemet incomeStatemet : incomeStatemetArrayList) {
                                                    Log.e("ELD", "===:" + dao.create(incomeStatemet));
                                                }
                                                return null;
                                            }
                                        });
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }


                                // Chart rows are cleared and refilled under the same non-empty
                                // rule, independently of the statement rows above.
                                if (myRetro.getData() != null && myRetro.getData().getIncomeStatementChart() != null && myRetro.getData().getIncomeStatementChart().size() > 0) {
                                    DbHelper dbHelper = DbHelper.getHelper(DataSyncronizationActivity.this);
                                    if (dbHelper != null) {
                                        dbHelper.clearIncomeStatementchartTable();

                                    }

                                    final Dao<IncomeStatementChart, Long> dao = new IncomeStatementChartDAO().getIncomeStatementchartDao(DataSyncronizationActivity.this);
                                    final ArrayList<IncomeStatementChart> incomeStatementCharts = myRetro.getData().getIncomeStatementChart();
                                    try {
                                        dao.callBatchTasks(new Callable<Object>() {
                                            @Override
                                            public Object call() throws Exception {
                                                for (IncomeStatementChart incomeStatementChart : incomeStatementCharts) {
                                                    Log.e("ELD", "===:" + dao.create(incomeStatementChart));
                                                }
                                                return null;
                                            }
                                        });
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }


                                // Group name rows are cleared and refilled only when present.
                                // startDataSync writes a separate group-name-data table.
                                if (myRetro.getData() != null && myRetro.getData().getGroupNameList() != null && myRetro.getData().getGroupNameList().size() > 0) {
                                    DbHelper dbHelper = DbHelper.getHelper(DataSyncronizationActivity.this);
                                    if (dbHelper != null) {
                                        dbHelper.clearGroupNamelistTable();

                                    }

                                    final Dao<GroupNameList, Long> dao = new GroupNameListDAO().getGroupNameListDao(DataSyncronizationActivity.this);
                                    final ArrayList<GroupNameList> groupNameLists = myRetro.getData().getGroupNameList();
                                    try {
                                        dao.callBatchTasks(new Callable<Object>() {
                                            @Override
                                            public Object call() throws Exception {
                                                for (GroupNameList groupNameList : groupNameLists) {
                                                    Log.e("ELD", "===:" + dao.create(groupNameList));
                                                }
                                                return null;
                                            }
                                        });
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }


                            } else {
                                Log.e("Income Api", "Failed");
                            }


                        }

                    }});

        return observable;

    }

    // Lot Wise Portfolio Data
    private Observable<MyRetro> getLotWisePortfolioData() {
        // Fetches lot-wise portfolio rows using the unchanged shared parameters. It is the first
        // source subscribed while callAllAPIs builds its list.
        Observable<MyRetro> observable = RetrofitAPIClass.getInstance().getapi_rxjava().getLotwisePortfolio_parallel(NetworkConstants.getlotwiseportfolio(userPreference.getisEBGUser()), getParamData()).cache();

        final MyRetro[] myRet = {new MyRetro()};

        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(retro -> retro)
                .subscribe(new Observer<MyRetro>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Stored in the shared field; the income getter and then the merged
                        // observer overwrite it soon after.
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(MyRetro myRetro) {
                        myRet[0] = myRetro;
                    }

                    @Override
                    public void onError(final Throwable e) {
                        Log.e("Error", "Lotwise Api");

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if(NetworkUtils.isNetworkConnectionAvailable(DataSyncronizationActivity.this)){
                                    showErrorDialog(e.getMessage());
                                }else {
                                    showNoInternetDialog();
                                }
                            }
                        });

                        // Like the income getter, it disposes whatever mDisposable currently
                        // holds, by then the merged subscription.
                        if (mDisposable != null && !mDisposable.isDisposed()) {
                            mDisposable.dispose();
                        }

                    }



                    @Override
                    public void onComplete() {
                        Log.e("Completed", "Lotwise Api");
                        if (myRet[0] != null) {
                            MyRetro myRetro = myRet[0];

                            // A failure status is only logged, and the lot-wise table keeps only
                            // what setDataBase left.
                            if (myRetro.getMyStatus().equalsIgnoreCase("s")) {
                                final Dao<LotWisePortfolio, Long> lotWisePortfolioDao = new LotWisePortfolioDAO().getLotWisePortfolioDao(DataSyncronizationActivity.this);

                                // Rows are inserted with plain create only for a non-empty list;
                                // there is no table clear here.
                                if (myRetro.getData() != null && myRetro.getData().getLotWisePortfoliosData() != null && myRetro.getData().getLotWisePortfoliosData().size() > 0) {
                                    final ArrayList<LotWisePortfolio> lotWisePortfolios = myRetro.getData().getLotWisePortfoliosData();
                                    if (lotWisePortfolios != null) {
                                        try {
                                            lotWisePortfolioDao.callBatchTasks(new Callable<Object>() {
                                                @Override
                                                public Object call() throws Exception {

                                                    for (LotWisePortfolio lotWisePortfolio : lotWisePortfolios) {
                                                        Log.e("Lotwise Data", "===:" + lotWisePortfolioDao.create(lotWisePortfolio));
                                                    }
                                                    return null;
                                                }
                                            });
                                        } catch (Exception e) {
                                            // Only printed, as in the other batches.
                                            e.printStackTrace();
                                        }

                                    }
                                }




                            } else {
                                Log.e("Lotwise Api", "Failed");
                            }

                        }

                    }});

        return observable;

    }


    private Observable<MyRetro> startDataSync()
    {

            // Fetches realized gain and loss rows plus group name data. ClientId is overwritten by
            // level exactly as in getIncomeStatementData, so both requests send the same id.
            Map<String, String> mParams = getParamData();
        EncryptionDecryption ed = new EncryptionDecryption();

        // An L2 level, set for a head profile, sends the family id; L3 sends the stored client id.
        if(userPreference.getLevel().equalsIgnoreCase("L2"))
        {
            mParams.put("ClientId",ed.encryptAsBase64(String.valueOf(new UserPreference(this).getFamilyID())));
        }
        else
        {
            mParams.put("ClientId",ed.encryptAsBase64(String.valueOf(new UserPreference(this).getClientID())));
        }

        // The source is cached and also returned to callAllAPIs, sharing one network call between
        // the two subscribers.
        Observable<MyRetro> observable = RetrofitAPIClass.getInstance().getapi_rxjava().getRealizeGainLossData_parallel(NetworkConstants.getrealisedgain(userPreference.getisEBGUser()), mParams).cache();

        final MyRetro[] myRet = {new MyRetro()};


        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(retro -> retro)
                .subscribe(new Observer<MyRetro>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(MyRetro myRetro) {
                        myRet[0] = myRetro;
                    }

                    @Override
                    public void onError(final Throwable e) {
                        Log.e("Error", "RealizedGainLoss Api");

                        // Only a toast is shown; the merged observer in callAllAPIs turns the same
                        // error into the retry dialog.
                        Toast.makeText(DataSyncronizationActivity.this, "There is some problem while loading Realized Gain Loss data.", Toast.LENGTH_SHORT).show();

                    }



                    @Override
                    public void onComplete() {
                        Log.e("Completed", "RealizedGainLoss Api");
                        if (myRet[0] != null)
                        {
                            MyRetro myRetro = myRet[0];

                            // No status check here. Any response whose data holds a realized list
                            // is stored whatever its status, and an empty list runs an empty
                            // batch.
                            if (myRetro.getData() != null && myRetro.getData().getRealizedGainLossData() != null)
                            {

                                final Dao<RealizedGainLossNew, Long> realizedGainLossNewDao = new RealizeGainLossNewDAO().getRealizedGainLossDao(DataSyncronizationActivity.this);

                                final ArrayList<RealizedGainLossNew> realizedGainLossNewList = myRetro.getData().getRealizedGainLossData();
                                Log.e("=>", "Inside onSuccess>>mlist>>>" + realizedGainLossNewList.size());
                                try {
                                    realizedGainLossNewDao.callBatchTasks(new Callable<Object>() {
                                        @Override
                                        public Object call() throws Exception {

                                            for (RealizedGainLossNew realizedGainLossNew : realizedGainLossNewList) {
                                                Log.e("==>", "===:" + realizedGainLossNewDao.create(realizedGainLossNew));
                                            }
                                            return null;
                                        }
                                    });
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }


                                // Group name data is stored only inside the realized branch, so a
                                // response without a realized list stores neither type.
                                final Dao<GroupNameData, Long> groupNameDataDao = new GroupNameDataDAO().getGroupNameDataDao(DataSyncronizationActivity.this);

                                final ArrayList<GroupNameData> groupNameDataList = myRetro.getData().getGroupNameData();
                                // This list is null-checked separately, so its absence still keeps
                                // the realized rows written above.
                                if (groupNameDataList != null) {
                                    Log.e("=>", "Inside onSuccess>>mlist>>>" + groupNameDataList.size());
                                    try {
                                        groupNameDataDao.callBatchTasks(new Callable<Object>() {
                                            @Override
                                            public Object call() throws Exception {

                                                for (GroupNameData groupNameData : groupNameDataList) {
                                                    Log.e("==>", "===:" + groupNameDataDao.create(groupNameData));
                                                }
                                                return null;
                                            }
                                        });
                                    } catch (Exception e1) {
                                        e1.printStackTrace();
                                    }
                                }



                            }else {
                                Log.e("RealizedGainLoss Api", "Failed");
                            }

                        }
                    }});
        return observable;

    }


    // Spinner data for filter
    private Observable<MyRetro> getSpinnerDataForFilter() {
        // Fetches asset, product and security lists and replaces the contents of their three
        // tables. It is the last source added to the merged list in callAllAPIs.
        Observable<MyRetro> observable = RetrofitAPIClass.getInstance().getapi_rxjava().getTransactionStatementFilter(NetworkConstants.gettransactionstatementfilter(userPreference.getisEBGUser()), getParamData()).cache();

        final MyRetro[] myRet = {new MyRetro()};

        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(retro -> retro)
                .subscribe(new Observer<MyRetro>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(MyRetro myRetro) {
                        myRet[0] = myRetro;
                    }

                    @Override
                    public void onError(final Throwable e) {
                        Log.e("Error", "RealizedGainLoss Api");

                        Toast.makeText(DataSyncronizationActivity.this, "There is some problem while loading Realized Gain Loss data.", Toast.LENGTH_SHORT).show();

                    }



                    @Override
                    public void onComplete() {
                        Log.e("Completed", "RealizedGainLoss Api");
                        if (myRet[0] != null)
                        {
                            MyRetro myRetro = myRet[0];


                            // Only the asset and security lists are checked for null. The product
                            // list is used as returned.
                            if(myRetro.getData() != null && myRetro.getData().getMainAssetDataList() != null)
                            {
                                // The asset table is cleared only inside this branch, so when the
                                // asset list is absent all three tables keep their previous rows.
                                DbHelper dbHelper = DbHelper.getHelper(DataSyncronizationActivity.this);
                                if (dbHelper != null)
                                {
                                    dbHelper.clearAsset();

                                }

                                // Asset rows are written in one batch after the clear; a failure
                                // is only printed and the product step still runs.
                                final Dao<TraAsset, Long> dao = new AssetDAO().getassetDao(DataSyncronizationActivity.this);
                                final ArrayList<TraAsset> mainAssetDataList = myRetro.getData().getMainAssetDataList();
                                Log.e("=>", "Inside onSuccess>>mlist>>>" + mainAssetDataList.size());
                                try {
                                    dao.callBatchTasks(new Callable<Object>() {
                                        @Override
                                        public Object call() throws Exception {

                                            for (TraAsset traAsset : mainAssetDataList) {
                                                Log.e("==>", "Asset" + dao.create(traAsset));
                                            }
                                            return null;
                                        }
                                    });
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }


                                // Product rows are written through productDao.create inside a
                                // batch callable.
                                final Dao<TraProduct, Long> productDao = new ProductDAO().getProductDao(DataSyncronizationActivity.this);
                                final ArrayList<TraProduct> mainProductDataList = myRetro.getData().getMainProductDataList();
                                // Products are cleared whenever the asset list is present, even if
                                // the product list itself is empty.
                                DbHelper dbHelper1 = DbHelper.getHelper(DataSyncronizationActivity.this);
                                if (dbHelper1 != null) {
                                    dbHelper1.clearProduct();

                                }
                                Log.e("=>", "Inside onSuccess>>mlist>>>" + mainAssetDataList.size());
                                try {
                                    dao.callBatchTasks(new Callable<Object>() {
                                        @Override
                                        public Object call() throws Exception {

                                            for (TraProduct traProduct : mainProductDataList) {
                                                Log.e("==>", "Product" + productDao.create(traProduct));
                                            }
                                            return null;
                                        }
                                    });
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                final Dao<TraSecurity, Long> securityDao = new SchemeDAO().getsecurityDao(DataSyncronizationActivity.this);
                                final ArrayList<TraSecurity> mainSecurityDataList = myRetro.getData().getMainSecurityDataList();
                                // Securities are cleared before the null check below, so a missing
                                // security list leaves the table empty.
                                DbHelper dbHelper2 = DbHelper.getHelper(DataSyncronizationActivity.this);
                                if (dbHelper2 != null) {
                                    dbHelper2.clearSecurity();

                                }
                                // Only a non-null security list is inserted; the clear above has
                                // already happened either way.
                                if (mainSecurityDataList != null) {
                                    Log.e("=>", "Inside onSuccess>>security>>>" + mainSecurityDataList.size());
                                    try {
                                        dao.callBatchTasks(new Callable<Object>() {
                                            @Override
                                            public Object call() throws Exception {

                                                for (TraSecurity traSecurity : mainSecurityDataList) {
                                                    Log.e("==>", "Security" + securityDao.create(traSecurity));
                                                }
                                                return null;
                                            }
                                        });
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                            }else {
                                Log.e("RealizedGainLoss Api", "Failed");
                            }


                        }
                    }});


        return observable;

    }

}
