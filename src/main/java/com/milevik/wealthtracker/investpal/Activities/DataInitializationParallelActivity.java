/*
 * Runs the post-login data sync. It fires sixteen REST requests in parallel and stores each
 * response in the local database. Afterwards it either opens the dashboard or, when the
 * access-rights response holds no client access rows, drops and recreates the database tables and
 * shows a logout dialog. Each request helper builds an encrypted query map, creates a Retrofit
 * observable and attaches a doOnEach observer whose onComplete writes that response; callAllAPIs
 * merges the sixteen and subscribes once. The merged completion calls startDashBoardActivity,
 * which reads isClientAccessEmpty as set by the access-rights request. init must run before any
 * helper, because the helpers read mDbHelper, userPreference and userPreferenceIpal.
 */
package com.milevik.wealthtracker.investpal.Activities;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.PersistableBundle;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.milevik.wealthtracker.Activity.DashboardActivity;
import com.milevik.wealthtracker.LoginActivity;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.Receiver.ScreenReceiver;
import com.milevik.wealthtracker.ShardPreferences.UserPreference;
import com.milevik.wealthtracker.investpal.Constants.NetworkConstants;
import com.milevik.wealthtracker.investpal.CustomView.MessageDialogDiyaFragment;
import com.milevik.wealthtracker.investpal.CustomView.MessageDialogFragment;
import com.milevik.wealthtracker.investpal.Database.ClientAppDbHelper;
import com.milevik.wealthtracker.investpal.Models.ActiveIPO;
import com.milevik.wealthtracker.investpal.Models.ClientAccess;
import com.milevik.wealthtracker.investpal.Models.ClientMFAMC;
import com.milevik.wealthtracker.investpal.Models.ClientMFAssetCategory;
import com.milevik.wealthtracker.investpal.Models.ClientMFAssetClass;
import com.milevik.wealthtracker.investpal.Models.ClientMFCalendar;
import com.milevik.wealthtracker.investpal.Models.ClientMFRating;
import com.milevik.wealthtracker.investpal.Models.ClientMFSector;
import com.milevik.wealthtracker.investpal.Models.ClientMFSecurity;
import com.milevik.wealthtracker.investpal.Models.ClientMFSipTxn;
import com.milevik.wealthtracker.investpal.Models.DistinctAccounts;
import com.milevik.wealthtracker.investpal.Models.DistinctDPID;
import com.milevik.wealthtracker.investpal.Models.FDPDFDetail;
import com.milevik.wealthtracker.investpal.Models.FamilyAccess;
import com.milevik.wealthtracker.investpal.Models.FamilyDetail;
import com.milevik.wealthtracker.investpal.Models.IFDData;
import com.milevik.wealthtracker.investpal.Models.IPOBids;
import com.milevik.wealthtracker.investpal.Models.IPOCategory;
import com.milevik.wealthtracker.investpal.Models.IPOValues;
import com.milevik.wealthtracker.investpal.Models.IfdDetail;
import com.milevik.wealthtracker.investpal.Models.InpreogressAllTrnView;
import com.milevik.wealthtracker.investpal.Models.MyRetro;
import com.milevik.wealthtracker.investpal.Models.NotificationFCM;
import com.milevik.wealthtracker.investpal.Models.RMDetail;
import com.milevik.wealthtracker.investpal.Models.Top5Transaction;
import com.milevik.wealthtracker.investpal.Models.TotalAllTrnView;
import com.milevik.wealthtracker.investpal.Receiver.ConnectivityCheckReceiver;
import com.milevik.wealthtracker.investpal.SharedPref.UserPreferenceipal;
import com.milevik.wealthtracker.investpal.Utility.AnalyticsUtility;
import com.milevik.wealthtracker.investpal.Utility.Common;
import com.milevik.wealthtracker.investpal.Utility.EncryptionDecryption;
import com.milevik.wealthtracker.investpal.Utility.InterfaceMethodsParallel;
import com.milevik.wealthtracker.investpal.Utility.Interface_methods;
import com.milevik.wealthtracker.investpal.Utility.NetworkUtils;
import com.milevik.wealthtracker.investpal.Utility.Utils;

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
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Implements ConnectivityReceiverListener so that onNetworkConnectionChanged can stop the sync and
 * close this screen when connectivity is reported lost.
 */
public class DataInitializationParallelActivity extends AppCompatActivity implements ConnectivityCheckReceiver.ConnectivityReceiverListener {

    /**
     * Singleton helper taken from ClientAppDbHelper.getInstance in init. Every doOnEach observer
     * writes through it. Most of those writes run on the main thread because their streams observe
     * on it; the client transaction view writes on an io thread instead.
     */
    private ClientAppDbHelper mDbHelper;
    EncryptionDecryption encryptionDecryption;
    ProgressBar progressBar;
    TextView percentageText, dataInitText;
    /**
     * Defaults to "" when the launching intent has no INTENT_GO_TO_SCREEN extra. The value is
     * forwarded unchanged to DashboardActivity, so the dashboard always receives a non-null
     * string.
     */
    String goToScreen = "";
    SimpleDraweeView splashImage;
    /**
     * Reused by every error path. Each onDone callback dismisses whatever dialog the field holds
     * when the button is pressed, which is the most recently created one.
     */
    private MessageDialogDiyaFragment mAlertDialog;

    UserPreference userPreference;
    UserPreferenceipal userPreferenceIpal;
    /**
     * Starts false and changes only in the access-rights onComplete, and only when that response
     * has status "s". So a failed or non-"s" access-rights response leaves it false and the flow
     * goes to the dashboard.
     */
    private boolean isClientAccessEmpty;
    /**
     * Tick counter shared by the four text timers. Each timer bumps it on the main thread and
     * resets it to 0 on its third tick. Because they share it, two text timers running at the same
     * time would advance the same counter.
     */
    private int count = 0;
    /**
     * Holds whichever subscription assigned it last: the merged one or the log one.
     */
    private io.reactivex.disposables.Disposable mDisposable;
    MessageDialogFragment logoutDialog;
    /**
     * Period in milliseconds of the text timers. A timer with no initial delay ticks at 0, 2000
     * and 4000 ms and cancels itself on that third tick.
     */
    public static int TXT_DURATION=2000;
    /**
     * Period in milliseconds of the image timers, whose first tick comes after a 1000 ms delay, so
     * the ticks fall at 1000, 5000, 9000 ms and so on.
     */
    public static int IMG_DURATION=4000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_sync);
        // Logs at error level, so the line shows under the default logcat filter.
        Log.e("datainit","investpal");
        Intent intent = getIntent();

        // Only a non-null extra replaces the "" default.
        if (intent.getStringExtra(Common.INTENT_GO_TO_SCREEN) != null)
            goToScreen = intent.getStringExtra(Common.INTENT_GO_TO_SCREEN);

        encryptionDecryption = new EncryptionDecryption();

        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        // The maximum of 100 lets progress values be read directly as percentages.
        progressBar.setMax(100);
        dataInitText = (TextView) findViewById(R.id.txtDataInit);
        percentageText = (TextView) findViewById(R.id.txtPersontage);
        dataInitText.setText("Updating data please wait...");
        splashImage=(SimpleDraweeView) findViewById(R.id.sdv);
        // init runs last because callAllAPIs immediately sets a controller on splashImage, so all
        // views must already be bound.
        init();
    }


    /**
     * Starts the whole sync, but only when NetworkUtils reports a connection. Otherwise it creates
     * no request at all and shows a dialog whose Done button dismisses it and finishes the
     * activity. Each helper call below only builds an observable and reads preferences; nothing
     * goes over the network until the merge is subscribed.
     */
    private void callAllAPIs() {

        if (NetworkUtils.isNetworkConnectionAvailable(DataInitializationParallelActivity.this)) {

            // Fresco resolves this res: URI to a packaged resource. setAutoPlayAnimations starts
            // an animated image as soon as it has loaded, so the splash animates during the sync.
            Uri uri = Uri.parse("res:/2131230918");
            AbstractDraweeController controller1 = Fresco.newDraweeControllerBuilder()
                    .setUri(uri)
                    .setAutoPlayAnimations(true)
                    .build();
            splashImage.setController(controller1);
            // Each helper returns its request with its own observer attached through doOnEach, which
            // writes that response to the database. The merge below is the only subscription, so
            // each request is sent once, and a source completes in the merge only after its
            // observer has stored its data.
            List<Observable<MyRetro>> resultList=new ArrayList<>();

            // Every source gets its own subscribeOn(io), and merge subscribes to all sixteen at
            // once, so the requests run concurrently. Their order in this list sets neither the
            // order of sending nor the order of completion.
            resultList.add(callMasterApi());
            resultList.add(getFDData());
            resultList.add(callGetIPODetailsAPI());
            resultList.add(getDashboardData());
            resultList.add(callClientAllTXNViewAPI());
            resultList.add(callMFSipTransactionsApi());
            resultList.add(callMFCalendarApi());
            resultList.add(callMF_AMC_Api());
            resultList.add(callMF_AssetClass_Api());
            resultList.add(callMF_AssetCat_Api());
            resultList.add(callMF_Rating_Api());
            resultList.add(callMF_Sector_Api());
            resultList.add(callMF_Security_Api());
            resultList.add(callProfileApi());
            resultList.add(callFHAccessRights());
            resultList.add(callGetNotificationAPI());

            //Merge
            Observable
                    .merge(resultList)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<MyRetro>() {
                        // Keeps the merged disposable in the field, so onDestroy, the connectivity
                        // callback and the error paths can cancel the merge. Disposing the merge
                        // cancels every inner request still running.
                        @Override
                        public void onSubscribe(io.reactivex.disposables.Disposable d) {
                            mDisposable = d;
                        }

                        // Items are ignored here, because each source's doOnEach observer has
                        // already captured its payload before the item is passed on.
                        @Override
                        public void onNext(MyRetro resultString) {
                        }

                        // A plain merge ends at the first source that errors and cancels the rest,
                        // so one failed request ends the whole sync here. The failing source's own
                        // doOnEach onError has already run by then. The stream observes on the
                        // main thread, so this call arrives there.
                        @Override
                        public void onError(Throwable e) {
                            Log.e("Error","Universal observer");


                            // This callback is already on the main thread because of observeOn, so
                            // runOnUiThread executes the runnable at once rather than posting it.
                            DataInitializationParallelActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Both branches show the error message, dispose the
                                    // subscription and finish the activity; the offline branch
                                    // also shows the connection-lost toast.
                                    if (NetworkUtils.isNetworkConnectionAvailable(DataInitializationParallelActivity.this)) {
                                        mAlertDialog = MessageDialogDiyaFragment.newInstance(e.getMessage(), new Interface_methods.messageDialog() {
                                            @Override
                                            public void onDone() {
                                                mAlertDialog.dismiss();
                                            }
                                        });
                                        mAlertDialog.show(getSupportFragmentManager(), "fragment_alert_msg");
                                        if (mDisposable != null && !mDisposable.isDisposed()) {
                                            mDisposable.dispose();
                                        }
                                        finish();

                                    } else {
                                        mAlertDialog = MessageDialogDiyaFragment.newInstance(e.getMessage(), new Interface_methods.messageDialog() {
                                            @Override
                                            public void onDone() {
                                                mAlertDialog.dismiss();
                                            }
                                        });
                                        mAlertDialog.show(getSupportFragmentManager(), "fragment_alert_msg");
                                        Toast.makeText(DataInitializationParallelActivity.this, "Your internet connection lost.", Toast.LENGTH_SHORT).show();
                                        Log.e(">>>", ">>Dis Connected");
                                        if (mDisposable != null && !mDisposable.isDisposed()) {
                                            mDisposable.dispose();
                                        }

                                        finish();
                                    }
                                }
                            });
                        }

                        // Reached only after all sixteen sources have completed. Each source
                        // completes only after its doOnEach onComplete has run its database
                        // inserts, so by now every successful response has been written. Only then
                        // does startDashBoardActivity decide where to go.
                        @Override
                        public void onComplete() {
                            Log.e("Completed","Universal observer");
                            startDashBoardActivity();
                        }
                    });

        }
        else
        {
            // Offline path: nothing is subscribed, and the dialog's Done button both dismisses it
            // and closes the activity.
            mAlertDialog = MessageDialogDiyaFragment.newInstance("Please Check Internet Connection.", new Interface_methods.messageDialog() {
                @Override
                public void onDone() {
                    mAlertDialog.dismiss();
                    finish();
                }
            });
            mAlertDialog.show(getSupportFragmentManager(), "fragment_alert_msg");
        }

    }

    /**
     * Builds a new Retrofit instance on every call, so each request helper gets its own. Gson
     * converts each response body into MyRetro, and the RxJava2 adapter turns each interface
     * method into a cold Observable. That Observable performs the HTTP call on the subscribing
     * thread, which is why every helper adds subscribeOn(Schedulers.io()). The OkHttp client comes
     * from Common.getRequestHeader.
     */
    private Retrofit getRetrofitInstance() {
        return new Retrofit.Builder()
                .baseUrl(NetworkConstants.BaseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(Common.getRequestHeader())
                .build();
    }

    /**
     * Fetches the client's full transaction view and writes three lists from it: totals, top five
     * and in-progress. Unlike the other helpers it observes on Schedulers.io(), so its database
     * inserts run on a background thread rather than on the main thread.
     */
    private Observable<MyRetro> callClientAllTXNViewAPI() {

        Map<String, String> queries = new HashMap<>();
        // getPrimaryClientID is read when callAllAPIs builds the list, not when the request is
        // sent. So userPreference must already be set by init at that point.
        queries.put("ClientID", encryptionDecryption.encryptAsBase64(userPreference.getPrimaryClientID()));
        queries.put("Flag", encryptionDecryption.encryptAsBase64(""));
        queries.put("Source", encryptionDecryption.encryptAsBase64("Android"));

        InterfaceMethodsParallel.getClientAllTXNView apiInterface2 = getRetrofitInstance().create(InterfaceMethodsParallel.getClientAllTXNView.class);

        Observable<MyRetro> result= apiInterface2.getClientAllTXNViewData(queries);

        // The method-reference map returns each item unchanged. doOnEach then sees every item and
        // the completion without consuming them, so the merge still receives them.
        result = result.subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).map(DataInitializationParallelActivity::passThroughClientAllTxnView).doOnEach(new Observer<MyRetro>() {
            // Holds the last item delivered by onNext. It starts as an empty MyRetro, so a
            // completion without any item reads the empty object instead of null.
            MyRetro myRetro = new MyRetro();

            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable d) {

            }

            @Override
            public void onNext(MyRetro registerClientSIP) {
                myRetro = registerClientSIP;
            }

            @Override
            public void onError(Throwable e) {
                Log.e("Error","Client Transx Api");
            }

            @Override
            public void onComplete() {
                Log.e("Completed","Client Transx Api");
                // Catching here matters: an exception thrown from a doOnEach onComplete would
                // become an error in the stream and abort the whole merge. Instead, a malformed
                // payload only prints a stack trace and the sync continues.
                try {
                    if (myRetro != null) {
                        // The status check ignores case, so "s" and "S" both count as success. Any
                        // other status logs a failure and writes nothing, leaving the earlier
                        // table contents in place.
                        if (myRetro.getMyStatus().equalsIgnoreCase("s")) {

                            ArrayList<TotalAllTrnView> totalAllTrnViews = myRetro.getData().getTotalAllTrnViewList();
                            // Each list is written only when the response carries it. A list that
                            // is present but empty is still passed to the helper.
                            if (totalAllTrnViews != null) {
                                mDbHelper.insertTotalAllTransactions(totalAllTrnViews);
                            }

                            ArrayList<Top5Transaction> top5Transactions = myRetro.getData().getTop5TransactionList();
                            if (top5Transactions != null) {
                                mDbHelper.insertTop5Transactions(top5Transactions);
                            }

                            ArrayList<InpreogressAllTrnView> inpreogress_all_trn_views = myRetro.getData().getInpreogressAllTrnViewList();
                            if (inpreogress_all_trn_views != null) {
                                mDbHelper.insertInProgressAllTransactions(inpreogress_all_trn_views);
                            }
                        }else {
                            Log.e("Client Transx Api","Failed");
                        }
                    }

                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        });
        return result;
    }

    /**
     * Identity function used as the map step of the transaction stream. It returns the same
     * instance, so the item reaching doOnEach and the merge is the one Gson produced.
     */
    static MyRetro passThroughClientAllTxnView(MyRetro myRetro) throws Exception {
        return myRetro;
    }

    //master api
    private Observable<MyRetro> callMasterApi() {
        // Gathers the app version name, the SDK level and the manufacturer. If getPackageInfo
        // throws, all three stay "" and are still sent encrypted, so the request goes out either
        // way.
        String versionName = "";
        String strVersionNo = "";
        String Device = "";
        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            versionName = pInfo.versionName; // version name
            // SDK_INT is sent as its decimal text; for example, API level 33 becomes "33".
            strVersionNo = String.valueOf(Build.VERSION.SDK_INT);    // version no
            Device = Build.MANUFACTURER;
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Seven parameters, each value encrypted with encryptAsBase64, including the session token
        // and the IMEI from userPreference.
        Map<String, String> queries = new HashMap<>();
        queries.put("UserID", encryptionDecryption.encryptAsBase64(userPreference.getPrimaryClientID()));
        queries.put("TokenID", encryptionDecryption.encryptAsBase64(userPreference.getTokenID()));
        queries.put("IMEI", encryptionDecryption.encryptAsBase64(userPreference.getImei()));
        queries.put("DeviceType", encryptionDecryption.encryptAsBase64("ANDROID"));
        queries.put("App_Version", encryptionDecryption.encryptAsBase64(versionName));
        queries.put("OSVersion", encryptionDecryption.encryptAsBase64(strVersionNo));
        queries.put("Device", encryptionDecryption.encryptAsBase64(Device));

        // Unlike the other helpers this stream has no map step, so doOnEach is attached directly
        // after the thread switches.
        Observable<MyRetro> result =  getRetrofitInstance().create(InterfaceMethodsParallel.APIInterface.class).getAllData(queries);



       // Observing on the main thread means the many master-table inserts in onComplete run on the
       // main thread.
       result = result.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnEach(new Observer<MyRetro>() {

           MyRetro myRetro = new MyRetro();

           @Override
           public void onSubscribe(Disposable d) {
                // Not called: doOnEach passes on only items, errors and completion.
                mDisposable = d;

           }

           @Override
           public void onNext(MyRetro resultString) {
               myRetro = resultString;
           }

           // The only per-source observer that reacts to an error. It shows the message, disposes
           // mDisposable (the merged subscription, once assigned) and finishes. doOnEach does not
           // swallow the error, so it still travels on into the merge's onError afterwards.
           @Override
           public void onError(Throwable e) {
               Log.e("Error", "Master Api");

               DataInitializationParallelActivity.this.runOnUiThread(new Runnable() {
                   @Override
                   public void run() {
                       if (NetworkUtils.isNetworkConnectionAvailable(DataInitializationParallelActivity.this)) {
                           mAlertDialog = MessageDialogDiyaFragment.newInstance(e.getMessage(), new Interface_methods.messageDialog() {
                               @Override
                               public void onDone() {
                                   mAlertDialog.dismiss();
                               }
                           });
                           mAlertDialog.show(getSupportFragmentManager(), "fragment_alert_msg");
                           if (mDisposable != null && !mDisposable.isDisposed()) {
                               mDisposable.dispose();
                           }
                           finish();

                       } else {
                           mAlertDialog = MessageDialogDiyaFragment.newInstance(e.getMessage(), new Interface_methods.messageDialog() {
                               @Override
                               public void onDone() {
                                   mAlertDialog.dismiss();
                               }
                           });
                           mAlertDialog.show(getSupportFragmentManager(), "fragment_alert_msg");
                           Toast.makeText(DataInitializationParallelActivity.this, "Your internet connection lost.", Toast.LENGTH_SHORT).show();
                           Log.e(">>>", ">>Dis Connected");
                           if (mDisposable != null && !mDisposable.isDisposed()) {
                               mDisposable.dispose();
                           }

                           finish();
                       }
                   }
               });
           }

           // Without a null check, a payload that lacks a status or data throws inside the try and
           // is caught, so the merge still completes.
           @Override
           public void onComplete() {
               Log.e("Completed","Master Api");
               MyRetro result = myRetro;
               try{
                   if (result.getMyStatus().equalsIgnoreCase("s")) {
                       Log.e("Api after success",result.getMyStatus());

                       // Each master table is written only when its section is present in the
                       // response, and the sections are written in this order.
                       if (result.getData().getAMC() != null) {
                           mDbHelper.addAMC(result.getData().getAMC());
                       }
                       if (result.getData().getCategory() != null) {
                           mDbHelper.addCategory(result.getData().getCategory());
                       }
                       if (result.getData().getOptions() != null) {
                           mDbHelper.addOption(result.getData().getOptions());
                       }
                       if (result.getData().getUCC() != null) {
                           mDbHelper.addUCC(result.getData().getUCC());
                       }
                       if (result.getData().getGroup() != null) {
                           mDbHelper.addGroup(result.getData().getGroup());
                       }
                       if (result.getData().getGroupMembers() != null) {
                           mDbHelper.addGroupMembers(result.getData().getGroupMembers());
                       }
                       if (result.getData().getGroupMemberUCCAccess() != null) {
                           mDbHelper.addGroupMembersUCC(result.getData().getGroupMemberUCCAccess());
                       }
                       if (result.getData().getFDMaturity() != null) {
                           // FD and FI maturity rows share one report writer, separated only by
                           // the tag string passed with them.
                           mDbHelper.addReportData(result.getData().getFDMaturity(), "FD_MATURITY");
                       }
                       if (result.getData().getFIMaturity() != null) {
                           mDbHelper.addReportData(result.getData().getFIMaturity(), "FI_MATURITY");
                       }
                       if (result.getData().getFDAccountDetails() != null) {
                           mDbHelper.addFDAccountDetails(result.getData().getFDAccountDetails());
                       }
                       // Only the first element is used. For example, a response with two
                       // FDPDFDetail entries stores the terms and declarations of index 0 and
                       // ignores index 1. The size check keeps get(0) from throwing on an empty
                       // list.
                       if (result.getData().getFDPDFDetail() != null && result.getData().getFDPDFDetail().size() > 0) {
                           FDPDFDetail fdpdfDetail = result.getData().getFDPDFDetail().get(0);
                           userPreferenceIpal.setJMTerms(fdpdfDetail.getJMTnC());
                           userPreferenceIpal.setMahindraTerms(fdpdfDetail.getMnMTnC());
                           userPreferenceIpal.setMahindraDeclaration(fdpdfDetail.getMahindraDeclaration());
                           userPreferenceIpal.setBajajJMTerms(fdpdfDetail.getBajaJMTnC());
                           userPreferenceIpal.setBajajTerms(fdpdfDetail.getBajajTnC());
                           userPreferenceIpal.setBajajDeclaration(fdpdfDetail.getBajajDeclaration());
                       }
                       // Same first-element rule: only the IFD code of entry 0 is saved to
                       // userPreferenceIpal.
                       if (result.getData().getIFDData() != null && result.getData().getIFDData().size() > 0) {
                           IFDData ifdData = result.getData().getIFDData().get(0);
                           userPreferenceIpal.setIFDCode(ifdData.getIFDCode());
                       }
                   } else {
                       Log.e("Master Api","Failed");
                   }
               }catch (Exception e){
                   e.printStackTrace();
               }


           }
       });

       return result;
    }
    //master api

    //FD api
    private Observable<MyRetro> getFDData() {
        // Sends client ID, token and IMEI, each encrypted. The response feeds the active-FD and
        // FD-rate tables.
        Map<String, String> queries = new HashMap<>();
        queries.put("ClientID", encryptionDecryption.encryptAsBase64(userPreference.getPrimaryClientID()));
        queries.put("TokenID", encryptionDecryption.encryptAsBase64(userPreference.getTokenID()));
        queries.put("IMEI", encryptionDecryption.encryptAsBase64(userPreference.getImei()));

        InterfaceMethodsParallel.getFDDetails apiInterface = getRetrofitInstance().create(InterfaceMethodsParallel.getFDDetails.class);

        Observable<MyRetro> result=apiInterface.getFDData(queries);
        // Observes on the main thread, so the two FD inserts in onComplete run there.
        result = result.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).map(DataInitializationParallelActivity::passThroughFdData).doOnEach(new Observer<MyRetro>() {
            MyRetro myRetro = new MyRetro();
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(MyRetro registerClientSIP) {
                myRetro = registerClientSIP;
            }

            @Override
            public void onError(Throwable e) {
                Log.e("Error","FD Api");

            }

            @Override
            public void onComplete() {
                Log.e("Completed","FD Api");
                try {

                    if (myRetro != null) {
                        if (myRetro.getMyStatus().equalsIgnoreCase("s")) {

                            // Active FDs and FD rates are written independently, so a response
                            // carrying only one of them still updates that one.
                            if (myRetro.getData().getActiveFD() != null) {
                                mDbHelper.addActiveFD(myRetro.getData().getActiveFD());
                            }
                            if (myRetro.getData().getFDRates() != null) {
                                mDbHelper.addFDRates(myRetro.getData().getFDRates());
                            }
                        }else {
                            Log.e("FD Api","Failed");
                        }
                    }

                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        });
        return result;
    }

    /**
     * Identity map function for the FD stream; the response passes through unchanged.
     */
    static MyRetro passThroughFdData(MyRetro myRetro) throws Exception {
        return myRetro;
    }

    //FD api

    //IPO api

    private Observable<MyRetro> callGetIPODetailsAPI() {
        // Same three encrypted parameters as the FD request. The response fills six IPO-related
        // tables.
        Map<String, String> queries = new HashMap<>();
        queries.put("ClientID", encryptionDecryption.encryptAsBase64(userPreference.getPrimaryClientID()));
        queries.put("TokenID", encryptionDecryption.encryptAsBase64(userPreference.getTokenID()));
        queries.put("IMEI", encryptionDecryption.encryptAsBase64(userPreference.getImei()));

        InterfaceMethodsParallel.getIPOData apiInterface2 = getRetrofitInstance().create(InterfaceMethodsParallel.getIPOData.class);
        Observable<MyRetro> result= apiInterface2.getIPODetails(queries);
        // only the parameter names are logged, the values carry the session token
        Log.e("IPo Detail","=>"+queries.keySet());
        // Observes on the main thread; the six inserts in onComplete run in sequence there.
        result = result.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).map(DataInitializationParallelActivity::passThroughIpoDetails).doOnEach(new Observer<MyRetro>() {
            MyRetro myRetro = new MyRetro();
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(MyRetro registerClientSIP) {
                myRetro = registerClientSIP;
            }

            @Override
            public void onError(Throwable e) {
                Log.e("Error","IPO_Details Api");

            }

            @Override
            public void onComplete() {
                Log.e("Completed","IPO_Details Api");
                try {
                    if (myRetro != null) {
                        if (myRetro.getMyStatus().equalsIgnoreCase("s")) {
                            // Each of the six lists is written only when present, so a partial
                            // response updates only the tables it carries.
                            ArrayList<ActiveIPO> activeIPOList = myRetro.getData().getActiveIPOList();
                            if (activeIPOList != null) {
                                mDbHelper.insertDataInActiveIPO(activeIPOList);
                            }
                            ArrayList<IPOCategory> ipoCategoryList = myRetro.getData().getIpoCategoryList();
                            if (ipoCategoryList != null) {
                                mDbHelper.insertDataInIPOCategory(ipoCategoryList);
                            }
                            ArrayList<IPOValues> ipoValuesList = myRetro.getData().getIpoValuesList();
                            if (ipoValuesList != null) {
                                mDbHelper.insertDataInIPOValues(ipoValuesList);
                            }
                            ArrayList<IPOBids> ipoBidList = myRetro.getData().getIpoBidList();
                            if (ipoBidList != null) {
                                mDbHelper.insertDataInIPOBids(ipoBidList);
                            }
                            ArrayList<DistinctDPID> dpIdList = myRetro.getData().getDpIdList();
                            if (dpIdList != null) {
                                mDbHelper.insertDataInDistinctDPId(dpIdList);
                            }
                            ArrayList<DistinctAccounts> accountList = myRetro.getData().getAccountList();
                            if (accountList != null) {
                                mDbHelper.insertDataInDistinctAccount(accountList);
                            }
                        } else {
                            Log.e("IPO_Details Api", "Failed");
                        }

                    }
                }catch (Exception e){
                    e.printStackTrace();
                }



            }
        });
        return result;
    }

    /**
     * Identity map function for the IPO stream.
     */
    static MyRetro passThroughIpoDetails(MyRetro myRetro) throws Exception {
        return myRetro;
    }

    //IPO api

    //Dashboard api
    private Observable<MyRetro> getDashboardData() {
        // Requests the default dashboard with Source "Mobile". The transaction-view request sends
        // "Android" as its Source instead.
        Map<String, String> queries = new HashMap<>();
        queries.put("ClientID", encryptionDecryption.encryptAsBase64(userPreference.getPrimaryClientID()));
        queries.put("Flag", encryptionDecryption.encryptAsBase64(""));
        queries.put("Source", encryptionDecryption.encryptAsBase64("Mobile"));

        // These log the encrypted forms of Flag and Source, not the plain strings.
        Utils.showLog("Flag", encryptionDecryption.encryptAsBase64(""));
        Utils.showLog("Source", encryptionDecryption.encryptAsBase64("Mobile"));

        InterfaceMethodsParallel.getDefaultDashboard apiInterface2 = getRetrofitInstance().create(InterfaceMethodsParallel.getDefaultDashboard.class);

        Observable<MyRetro> result= apiInterface2.getDefaultDashboardData(queries);
        result = result.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).map(DataInitializationParallelActivity::passThroughDashboard).doOnEach(new Observer<MyRetro>() {
            MyRetro myRetro = new MyRetro();
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(MyRetro registerClientSIP) {
                myRetro = registerClientSIP;
            }

            @Override
            public void onError(Throwable e) {
                Log.e("Error","Dashboard Api");

            }

            @Override
            public void onComplete() {
                try {
                    Log.e("Completed","Dashboard Api");

                    if (myRetro != null) {
                        if (myRetro.getMyStatus().equalsIgnoreCase("s")) {

                            // Other products, default dashboard rows and dashboard data are each
                            // written only when present.
                            if (myRetro.getData().getOtherProduct() != null) {
                                mDbHelper.addOtherProduct(myRetro.getData().getOtherProduct());
                            }
                            if (myRetro.getData().getDefaultDashboardList() != null) {
                                mDbHelper.insertDefaultDashboard(myRetro.getData().getDefaultDashboardList());
                            }
                            if (myRetro.getData().getDashboardDataList() != null) {
                                mDbHelper.insertDashboardData(myRetro.getData().getDashboardDataList());
                            }
                        } else {
                            Log.e("Dashboard Api","Failed");
                        }
                    }
                }catch (Exception e){

                    e.printStackTrace();
                }

            }
        });
        return result;
    }
    /**
     * Identity map function for the dashboard stream.
     */
    static MyRetro passThroughDashboard(MyRetro myRetro) throws Exception {
        return myRetro;
    }

    //Dashboard api

    //Profile api

    private Observable<MyRetro> callProfileApi() {
        // Sends only the encrypted client ID. The response fills the IFD, RM and family detail
        // tables.
        Map<String, String> queries = new HashMap<>();
        queries.put("ClientID", encryptionDecryption.encryptAsBase64(userPreference.getPrimaryClientID()));

        InterfaceMethodsParallel.ProfileDetailsInterface apiInterface = getRetrofitInstance().create(InterfaceMethodsParallel.ProfileDetailsInterface.class);

        Observable<MyRetro> result= apiInterface.getAllData(queries);
        result = result.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).map(DataInitializationParallelActivity::passThroughProfile).doOnEach(new Observer<MyRetro>() {
            MyRetro myRetro = new MyRetro();
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(MyRetro registerClientSIP) {
                myRetro = registerClientSIP;
            }

            @Override
            public void onError(Throwable e) {
                Log.e("Error","Profile Api");

            }

            @Override
            public void onComplete() {
                Log.e("Completed","Profile Api");
                try {
                    if (myRetro != null) {
                        if (myRetro.getMyStatus().equalsIgnoreCase("s")) {

                            // All three lists are read before any is written; each is then
                            // inserted only if non-null.
                            ArrayList<IfdDetail> ifdDetails = myRetro.getData().getIfdDetail();
                            ArrayList<RMDetail> rmDetails = myRetro.getData().getRMDetail();
                            ArrayList<FamilyDetail> familyDetails = myRetro.getData().getFamilyDetail();
                            if (ifdDetails != null) {
                                mDbHelper.insertIFDDetails(ifdDetails);
                            }
                            if (rmDetails != null) {
                                mDbHelper.insertRMDetails(rmDetails);
                            }
                            if (familyDetails != null) {
                                mDbHelper.insertFamilyDetails(familyDetails);
                            }
                        } else {
                            Log.e("Profile Api","Failed");
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        });
        return result;
    }
    /**
     * Identity map function for the profile stream.
     */
    static MyRetro passThroughProfile(MyRetro myRetro) throws Exception {
        return myRetro;
    }

    //Profile api

    //MF api

    private Observable<MyRetro> callMFCalendarApi() {
        // This request and the SIP transaction request spell the key "CLIENTID", while the other
        // requests use "ClientID". Keys are sent exactly as written.
        Map<String, String> queries = new HashMap<>();
        queries.put("CLIENTID", encryptionDecryption.encryptAsBase64(userPreference.getPrimaryClientID()));
        queries.put("Source", encryptionDecryption.encryptAsBase64("Mobile"));

        InterfaceMethodsParallel.GetMFSIPCalendar apiInterface = getRetrofitInstance().create(InterfaceMethodsParallel.GetMFSIPCalendar.class);

        Observable<MyRetro> result= apiInterface.getMFSipCalendarData(queries);
        result = result.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).map(DataInitializationParallelActivity::passThroughMfCalendar).doOnEach(new Observer<MyRetro>() {
            MyRetro myRetro = new MyRetro();
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(MyRetro registerClientSIP) {
                myRetro = registerClientSIP;
            }

            @Override
            public void onError(Throwable e) {
                Log.e("Error","MF_CALENDAR Api");

            }

            @Override
            public void onComplete() {
                Log.e("Completed","MF_CALENDAR Api");
                try {
                    if (myRetro != null) {
                        if (myRetro.getMyStatus().equalsIgnoreCase("s")) {

                            ArrayList<ClientMFCalendar> clientMFCalendar = myRetro.getData().getClientMFCalendarView();
                            // The calendar is written only when the list is non-empty, so an empty
                            // response leaves the existing calendar rows untouched. The
                            // transaction lists above, by contrast, are written when merely
                            // non-null.
                            if (clientMFCalendar != null && !clientMFCalendar.isEmpty()) {
                                mDbHelper.insert_MF_Calendar(clientMFCalendar);
                            }
                        } else {
                            Log.e("MF_CALENDAR Api","Failed");
                        }
                    }
                }catch (Exception e){

                    e.printStackTrace();
                }


            }
        });
        return result;

    }

    /**
     * Identity map function for the SIP calendar stream.
     */
    static MyRetro passThroughMfCalendar(MyRetro myRetro) throws Exception {
        return myRetro;
    }

    private Observable<MyRetro> callMFSipTransactionsApi() {

        // Same two encrypted parameters as the calendar request, for the SIP transaction list.
        Map<String, String> queries = new HashMap<>();
        queries.put("CLIENTID", encryptionDecryption.encryptAsBase64(userPreference.getPrimaryClientID()));
        queries.put("Source", encryptionDecryption.encryptAsBase64("Mobile"));

        InterfaceMethodsParallel.GetMFSIPTrans apiInterface = getRetrofitInstance().create(InterfaceMethodsParallel.GetMFSIPTrans.class);

        Observable<MyRetro> result=apiInterface.getMFSipTrans(queries);
        result = result.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).map(DataInitializationParallelActivity::passThroughMfSipTransactions).doOnEach(new Observer<MyRetro>() {
            MyRetro myRetro = new MyRetro();
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(MyRetro registerClientSIP) {
                myRetro = registerClientSIP;
            }

            @Override
            public void onError(Throwable e) {
                Log.e("Error","MF_SIP Api");
            }

            @Override
            public void onComplete() {
                Log.e("Completed","MF_SIP Api");
                try {
                    if (myRetro != null) {

                        if (myRetro.getMyStatus().equalsIgnoreCase("s")) {

                            ArrayList<ClientMFSipTxn> clientMFSipTxn = myRetro.getData().getClientMFSipTxnView();
                            // Written only when at least one SIP transaction came back.
                            if (clientMFSipTxn != null && clientMFSipTxn.size() > 0) {
                                mDbHelper.insert_MF_Sip_Transaction(clientMFSipTxn);
                            }

                        } else {
                            Log.e("MF_SIP Api","Failed");
                        }

                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        });
        return result;
    }
    /**
     * Identity map function for the SIP transaction stream.
     */
    static MyRetro passThroughMfSipTransactions(MyRetro myRetro) throws Exception {
        return myRetro;
    }

    private Observable<MyRetro> callMF_AMC_Api() {

        // The AMC, asset class, asset category, rating, sector and security requests all send Flag
        // "OTHERS" and Source "Mobile". They differ in extra filters such as AssetClass or Rating.
        Map<String, String> queries = new HashMap<>();
        queries.put("ClientID", encryptionDecryption.encryptAsBase64(userPreference.getPrimaryClientID()));
        queries.put("Flag", encryptionDecryption.encryptAsBase64("OTHERS"));
        queries.put("Source", encryptionDecryption.encryptAsBase64("Mobile"));

        InterfaceMethodsParallel.GetMFAMCReport apiInterface = getRetrofitInstance().create(InterfaceMethodsParallel.GetMFAMCReport.class);

        Observable<MyRetro> result=apiInterface.getMfAmcData(queries);

        result = result.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).map(DataInitializationParallelActivity::passThroughMfAmc).doOnEach(new Observer<MyRetro>() {

            MyRetro myRetro = new MyRetro();

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(MyRetro registerClientSIP) {
                myRetro = registerClientSIP;
            }

            @Override
            public void onError(Throwable e) {
                Log.e("Error","MF_AMC Api");

            }

            @Override
            public void onComplete() {
                Log.e("Completed","MF_AMC Api");
                try {
                    if (myRetro != null) {
                        if (myRetro.getMyStatus().equalsIgnoreCase("s")) {

                            ArrayList<ClientMFAMC> clientMFAMC = myRetro.getData().getClientMFAMC();
                            // Only a non-empty AMC list reaches the database.
                            if (clientMFAMC != null && !clientMFAMC.isEmpty()) {
                                mDbHelper.insert_MF_AMC_Details(clientMFAMC);
                            }
                        } else {
                            Log.e("MF_AMC Api","Failed");
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        });
        return result;
    }

    /**
     * Identity map function for the AMC stream.
     */
    static MyRetro passThroughMfAmc(MyRetro myRetro) throws Exception {
        return myRetro;
    }

    private Observable<MyRetro> callMF_AssetCat_Api() {

        // Adds AssetClass "0" to the common filters. The sector and security requests send the
        // same value.
        Map<String, String> queries = new HashMap<>();
        queries.put("ClientID", encryptionDecryption.encryptAsBase64(String.valueOf(userPreference.getPrimaryClientID())));
        queries.put("Flag", encryptionDecryption.encryptAsBase64("OTHERS"));
        queries.put("Source", encryptionDecryption.encryptAsBase64("Mobile"));
        queries.put("AssetClass", encryptionDecryption.encryptAsBase64("0"));

        InterfaceMethodsParallel.GetMFSipAssetCategoryData apiInterface = getRetrofitInstance().create(InterfaceMethodsParallel.GetMFSipAssetCategoryData.class);

        Observable<MyRetro> result= apiInterface.getAllData(queries);

        result = result.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).map(DataInitializationParallelActivity::passThroughMfAssetCat).doOnEach(new Observer<MyRetro>() {

            MyRetro myRetro = new MyRetro();

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(MyRetro registerClientSIP) {
                myRetro = registerClientSIP;
            }

            @Override
            public void onError(Throwable e) {
                Log.e("Error","MF_ASSET_CAT Api");

            }

            @Override
            public void onComplete() {
                Log.e("Completed","MF_ASSET_CAT Api");
                try {
                    if (myRetro != null) {
                        if (myRetro.getMyStatus().equalsIgnoreCase("s")) {

                            ArrayList<ClientMFAssetCategory> clientMFAssetCategories = myRetro.getData().getClientMFAssetCategory();
                            // Only a non-empty asset category list is inserted.
                            if (clientMFAssetCategories != null && !clientMFAssetCategories.isEmpty()) {
                                mDbHelper.insert_MF_AssetCat_Details(clientMFAssetCategories);
                            }
                        } else {
                            Log.e("MF_ASSET_CAT Api","Failed");
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        });
        return result;
    }

    /**
     * Identity map function for the asset category stream.
     */
    static MyRetro passThroughMfAssetCat(MyRetro myRetro) throws Exception {
        return myRetro;
    }

    private Observable<MyRetro> callMF_AssetClass_Api() {

        Map<String, String> queries = new HashMap<>();
        // Sends no AssetClass filter, since this request returns the asset classes themselves.
        queries.put("ClientID", encryptionDecryption.encryptAsBase64(userPreference.getPrimaryClientID()));
        queries.put("Flag", encryptionDecryption.encryptAsBase64("OTHERS"));
        queries.put("Source", encryptionDecryption.encryptAsBase64("Mobile"));

        InterfaceMethodsParallel.GetMFAssetClassData apiInterface = getRetrofitInstance().create(InterfaceMethodsParallel.GetMFAssetClassData.class);


        Observable<MyRetro> result= apiInterface.getAssetClassData(queries);

        result = result.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).map(DataInitializationParallelActivity::passThroughMfAssetClass).doOnEach(new Observer<MyRetro>() {

            MyRetro myRetro = new MyRetro();

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(MyRetro registerClientSIP) {
                myRetro = registerClientSIP;
            }

            @Override
            public void onError(Throwable e) {
                Log.e("Error","MF_ASSET_CLASS Api");

            }

            @Override
            public void onComplete() {
                Log.e("Completed","MF_ASSET_CLASS Api");

                try {
                    if (myRetro != null) {
                        if (myRetro.getMyStatus().equalsIgnoreCase("s")) {

                            ArrayList<ClientMFAssetClass> clientMFAssetClasses = myRetro.getData().getClientMFAssetClass();
                            // Only a non-empty asset class list is inserted.
                            if (clientMFAssetClasses != null && !clientMFAssetClasses.isEmpty()) {

                                mDbHelper.insert_MF_AssetClass_Details(clientMFAssetClasses);

                            }
                        } else {
                            Log.e("MF_ASSET_CLASS Api","Failed");
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        });
        return result;
    }

    /**
     * Identity map function for the asset class stream.
     */
    static MyRetro passThroughMfAssetClass(MyRetro myRetro) throws Exception {
        return myRetro;
    }

    private Observable<MyRetro> callMF_Rating_Api() {

        Map<String, String> queries = new HashMap<>();
        queries.put("ClientID", encryptionDecryption.encryptAsBase64(userPreference.getPrimaryClientID()));
        queries.put("Flag", encryptionDecryption.encryptAsBase64("OTHERS"));
        queries.put("Source", encryptionDecryption.encryptAsBase64("Mobile"));
        // String.valueOf(0) yields "0", which is encrypted like every other value.
        queries.put("Rating", encryptionDecryption.encryptAsBase64(String.valueOf(0)));

        InterfaceMethodsParallel.GetMFRatingData apiInterface = getRetrofitInstance().create(InterfaceMethodsParallel.GetMFRatingData.class);

        Observable<MyRetro> result=apiInterface.getRatingData(queries);

        result = result.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).map(DataInitializationParallelActivity::passThroughMfRating).doOnEach(new Observer<MyRetro>() {

            MyRetro myRetro = new MyRetro();

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(MyRetro registerClientSIP) {
                myRetro = registerClientSIP;
            }

            @Override
            public void onError(Throwable e) {
                Log.e("Error","MF_RATING Api");

            }

            @Override
            public void onComplete() {
                Log.e("Completed","MF_RATING Api");
                try {
                    if (myRetro != null) {
                        if (myRetro.getMyStatus().equalsIgnoreCase("s")) {

                            ArrayList<ClientMFRating> clientMFSchemeRating = myRetro.getData().getClientMFSchemeRating();
                            // Only a non-empty rating list is inserted.
                            if (clientMFSchemeRating != null && clientMFSchemeRating.size() > 0) {
                                mDbHelper.insert_MF_Rating_Details(clientMFSchemeRating);
                            }
                        } else {
                            Log.e("MF_RATING Api","Failed");
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        });
        return result;
    }

    /**
     * Identity map function for the rating stream.
     */
    static MyRetro passThroughMfRating(MyRetro myRetro) throws Exception {
        return myRetro;
    }

    private Observable<MyRetro> callMF_Sector_Api() {

        Map<String, String> queries = new HashMap<>();
        // Same four filters as the asset category request.
        queries.put("ClientID", encryptionDecryption.encryptAsBase64(String.valueOf(userPreference.getPrimaryClientID())));
        queries.put("Flag", encryptionDecryption.encryptAsBase64("OTHERS"));
        queries.put("Source", encryptionDecryption.encryptAsBase64("Mobile"));
        queries.put("AssetClass", encryptionDecryption.encryptAsBase64("0"));

        InterfaceMethodsParallel.GetMFSectorData apiInterface = getRetrofitInstance().create(InterfaceMethodsParallel.GetMFSectorData.class);

        Observable<MyRetro> result= apiInterface.getAllData(queries);

        result = result.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).map(DataInitializationParallelActivity::passThroughMfSector).doOnEach(new Observer<MyRetro>() {

            MyRetro myRetro = new MyRetro();

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(MyRetro registerClientSIP) {
                myRetro = registerClientSIP;
            }

            @Override
            public void onError(Throwable e) {
                Log.e("Error","MF_SECTOR Api");

            }

            @Override
            public void onComplete() {
                Log.e("Completed","MF_SECTOR Api");

                try {
                    if (myRetro != null) {
                        if (myRetro.getMyStatus().equalsIgnoreCase("s")) {

                            ArrayList<ClientMFSector> clientMFSector = myRetro.getData().getClientMFSector();
                            // Only a non-empty sector list is inserted.
                            if (clientMFSector != null && clientMFSector.size() > 0) {
                                mDbHelper.insert_MF_Sector(clientMFSector);
                            }

                        } else {
                            Log.e("MF_SECTOR Api","Failed");
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        });
        return result;
    }
    /**
     * Identity map function for the sector stream.
     */
    static MyRetro passThroughMfSector(MyRetro myRetro) throws Exception {
        return myRetro;
    }

    private Observable<MyRetro> callMF_Security_Api() {

        Map<String, String> queries = new HashMap<>();
        // Same four filters as the asset category and sector requests.
        queries.put("ClientID", encryptionDecryption.encryptAsBase64(String.valueOf(userPreference.getPrimaryClientID())));
        queries.put("Flag", encryptionDecryption.encryptAsBase64("OTHERS"));
        queries.put("Source", encryptionDecryption.encryptAsBase64("Mobile"));
        queries.put("AssetClass", encryptionDecryption.encryptAsBase64("0"));

        InterfaceMethodsParallel.GetMFSecurityData apiInterface = getRetrofitInstance().create(InterfaceMethodsParallel.GetMFSecurityData.class);

        Observable<MyRetro> result= apiInterface.getAllData(queries);

        result = result.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).map(DataInitializationParallelActivity::passThroughMfSecurity).doOnEach(new Observer<MyRetro>() {

            MyRetro myRetro = new MyRetro();

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(MyRetro registerClientSIP) {
                myRetro = registerClientSIP;
            }

            @Override
            public void onError(Throwable e) {
                Log.e("Error","MF_SECURITY Api");

            }

            @Override
            public void onComplete() {
                Log.e("Completed","MF_SECURITY Api");
                try {
                    if (myRetro != null) {
                        if (myRetro.getMyStatus().equalsIgnoreCase("s")) {

                            ArrayList<ClientMFSecurity> clientMFSecurity = myRetro.getData().getClientMFSecurity();
                            // Only a non-empty security list is inserted.
                            if (clientMFSecurity != null && clientMFSecurity.size() > 0) {
                                mDbHelper.insert_MF_Security(clientMFSecurity);
                            }
                        } else {
                            Log.e("MF_SECURITY Api","Failed");
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        });
        return result;
    }

    /**
     * Identity map function for the security stream.
     */
    static MyRetro passThroughMfSecurity(MyRetro myRetro) throws Exception {
        return myRetro;
    }

    //MF api
    //FHAccess api

    private Observable<MyRetro> callFHAccessRights() {
        // Fetches client and family access rights. This is the one request whose result steers
        // navigation after the sync, through isClientAccessEmpty.
        Map<String, String> queries = new HashMap<>();
        queries.put("ClientID", encryptionDecryption.encryptAsBase64(userPreference.getPrimaryClientID()));

        InterfaceMethodsParallel.FHAccessDetailsInterface apiInterface = getRetrofitInstance().create(InterfaceMethodsParallel.FHAccessDetailsInterface.class);

        Observable<MyRetro> result=apiInterface.getAllData(queries);
        result = result.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).map(DataInitializationParallelActivity::passThroughFhAccessRights).doOnEach(new Observer<MyRetro>() {
            MyRetro myRetro = new MyRetro();
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(MyRetro registerClientSIP) {
                myRetro = registerClientSIP;
            }

            @Override
            public void onError(Throwable e) {
                Log.e("Error","FHAccess Api");

            }

            @Override
            public void onComplete() {
                Log.e("Completed","FHAccess Api");

                try {

                    if (myRetro != null) {
                        if (myRetro.getMyStatus().equalsIgnoreCase("s")) {

                            ArrayList<ClientAccess> clientAccesses = myRetro.getData().getClientAcces();

                            ArrayList<FamilyAccess> familyAccesses = myRetro.getData().getFamilyAccess();

                            // Decides the post-sync route. If status is "s" and the client access
                            // list has rows, they are written and the flag is false, so the
                            // dashboard opens. If status is "s" and the list is null or empty, the
                            // flag becomes true, and startDashBoardActivity goes to the log call
                            // and the database reset instead.
                            if (clientAccesses != null && !clientAccesses.isEmpty()) {
                                mDbHelper.insertClientAccessDetails(clientAccesses);
                                isClientAccessEmpty = false;
                            } else {
                                isClientAccessEmpty = true;
                            }
                            // Family access rows are written whenever the list is non-null, even
                            // when client access came back empty.
                            if (familyAccesses != null) {
                                mDbHelper.insertFamilyAccessDetails(familyAccesses);
                            }
                        } else {
                            Log.e("FHAccess Api","Failed");
                        }
                    }

                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        });
        return result;
    }
    /**
     * Identity map function for the access-rights stream.
     */
    static MyRetro passThroughFhAccessRights(MyRetro myRetro) throws Exception {
        return myRetro;
    }

    //FHAccess api

    //Notification api

    public Observable<MyRetro> callGetNotificationAPI() {
        // Fetches notifications by encrypted client ID and stores them row by row.
        Map<String, String> queries = new HashMap<>();
        queries.put("ClientID", encryptionDecryption.encryptAsBase64(userPreference.getPrimaryClientID()));

        InterfaceMethodsParallel.GetNotificationsInterface apiInterface = getRetrofitInstance().create(InterfaceMethodsParallel.GetNotificationsInterface.class);

        Observable<MyRetro> result=apiInterface.getAllNotifications(queries);
        result = result.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).map(DataInitializationParallelActivity::passThroughNotification).doOnEach(new Observer<MyRetro>() {
            MyRetro myRetro = new MyRetro();
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(MyRetro registerClientSIP) {
                myRetro = registerClientSIP;
            }

            @Override
            public void onError(Throwable e) {
                Log.e("Error","Notification Api");

            }

            @Override
            public void onComplete() {
                Log.e("Completed","Notification Api");

                try {

                    if (myRetro != null) {
                        if (myRetro.getMyStatus().equalsIgnoreCase("s")) {

                            // The data object is checked before the list is read.
                            if(myRetro.getData() != null) {
                                ArrayList<NotificationFCM> listFCMNotificationResult = myRetro.getData().getNotificationFCMList();
                                // Inserts one notification per addNotificationFCM call, in list
                                // order.
                                for (int i = 0 ; i < listFCMNotificationResult.size(); i++) {
                                    mDbHelper.addNotificationFCM(listFCMNotificationResult.get(i));
                                }
                            }
                        } else {
                            Log.e("Notification Api","Failed");
                        }
                    }

                }catch (Exception e){

                    e.printStackTrace();
                }

            }
        });
        return result;
    }

    /**
     * Identity map function for the notification stream.
     */
    static MyRetro passThroughNotification(MyRetro myRetro) throws Exception {
        return myRetro;
    }

    //Notification api

    final void getImgTimerFD() {
        // One-element array so the anonymous task can read a counter that lives outside it.
        final int[] counts = new int[1];
        Timer timer = new Timer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                DataInitializationParallelActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (counts[0] != 0) {
                            if (counts[0] == 4) {
                                getImgTimerIPO();
                            }
                        }
                    }
                });
            }
        };
        // The TimerTask runs on the Timer's own background thread, first after 1000 ms and then
        // every IMG_DURATION. Each tick hops to the main thread through runOnUiThread.
        // getImgTimerIPO is started right after scheduling.
        timer.schedule(task, 1000, IMG_DURATION);
        getImgTimerIPO();
    }

    final void getImgTimerIPO() {
        Timer timer = new Timer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                DataInitializationParallelActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }
        };
        timer.schedule(task, 1000, IMG_DURATION);

    }

    /**
     * Counts its ticks on the main thread and starts getImgTimerFD on the fifth tick. With a 1000
     * ms delay and a 4000 ms period, the ticks land at 1000, 5000, 9000, 13000 and 17000 ms. The
     * counter reads 4 at the 17000 ms tick and keeps rising after it, so getImgTimerFD starts only
     * once.
     */
    private void getImgTimerMF() {
        final int[] counts = new int[1];
        Timer timer = new Timer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                DataInitializationParallelActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (counts[0] != 0) {
                            if (counts[0] == 4) {
                                getImgTimerFD();
                            }
                        }
                        // Incrementing after the check means the first tick sees 0 and the
                        // equality test is reached with values 0, 1, 2, 3, 4 in turn.
                        counts[0]++;
                    }
                });
            }
        };
        timer.schedule(task, 1000, IMG_DURATION);
    }

    /**
     * Last timer of the text chain. It ticks at 0, 2000 and 4000 ms, and on the third tick resets
     * count and cancels itself without starting another timer.
     */
    private void getTxtTimerDashBo() {
        final Timer timer = new Timer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                DataInitializationParallelActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // count is changed only inside runOnUiThread, so all four text timers
                        // touch it from the main thread alone.
                        count++;
                        if (count == 3) {
                            count = 0;
                            // Cancelling the Timer from inside its own task is allowed and stops
                            // any further ticks.
                            timer.cancel();
                        }
                    }
                });
            }
        };
        timer.schedule(task, 0, TXT_DURATION);
    }

    /**
     * Second timer of the text chain. After its third tick it resets count, cancels itself and
     * starts getTxtTimerIPO.
     */
    private void getTxtTimerFD() {
        final Timer timer = new Timer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                DataInitializationParallelActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        count++;
                        if (count == 3) {
                            count = 0;
                            timer.cancel();
                            getTxtTimerIPO();
                        }
                    }
                });
            }
        };
        timer.schedule(task, 0, TXT_DURATION);
    }

    /**
     * Third timer of the text chain. After three ticks it hands over to getTxtTimerDashBo.
     */
    private void getTxtTimerIPO() {
        final Timer timer = new Timer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                DataInitializationParallelActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        count++;
                        if (count == 3) {
                            count = 0;
                            timer.cancel();
                            getTxtTimerDashBo();
                        }
                    }
                });
            }
        };
        timer.schedule(task, 0, TXT_DURATION);
    }

    /**
     * First timer of the text chain; its 2000 ms initial delay puts its ticks at 2000, 4000 and
     * 6000 ms. The chain runs MF, FD, IPO, DashBo, each later timer taking 4000 ms, so the last
     * one cancels at 6000 + 3 × 4000 = 18000 ms.
     */
    private void getTxtTimerMF() {
        final Timer timer = new Timer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                DataInitializationParallelActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        count++;
                        if (count == 3) {
                            count = 0;
                            timer.cancel();
                            getTxtTimerFD();
                        }
                    }
                });
            }
        };
        timer.schedule(task, 2000, TXT_DURATION);
    }


    /**
     * Sets up the database helper and both preference stores before callAllAPIs, because the
     * request helpers read them while building their query maps and observers.
     */
    private void init() {
        mDbHelper = ClientAppDbHelper.getInstance(getApplicationContext());
        userPreference = new UserPreference(getApplicationContext());
        userPreferenceIpal = new UserPreferenceipal(getApplicationContext());
        // Clears the init-complete flag before syncing. Only the success branch of
        // startDashBoardActivity sets it back to true, so an interrupted or failed sync leaves it
        // false.
        userPreference.setIntializeDataCheck(false);
        callAllAPIs();
    }

    /**
     * Called once the merged stream completes. It chooses between the dashboard and the
     * reset-and-logout path based on the access-rights result.
     */
    private void startDashBoardActivity() {
        if (isClientAccessEmpty) {
            // Online, callLogApi sends its log request and then runs ClearDBTask on both success
            // and error. Offline, ClearDBTask runs directly. So both routes end in the same
            // database reset and dialog.
            if (NetworkUtils.isNetworkConnectionAvailable(DataInitializationParallelActivity.this)) {
                callLogApi();
            } else {
                Log.e("From Log APi", "=>");
                Log.e("mylogs", "1196");
                new ClearDBTask().execute();
            }
        } else {
            // Success path: records the sync time as Date.toString text and marks initialisation
            // complete in both preference stores, then opens the dashboard.
            userPreferenceIpal.setUpdatedTime(new Date().toString());
            userPreferenceIpal.setIsFirstTime(false);
            userPreferenceIpal.setIntializeDataCheck(true);
            userPreference.setIntializeDataCheck(true);
            // The clear-task and new-task flags remove this activity from the back stack, so Back
            // from the dashboard does not return to the sync screen. goToScreen is forwarded as
            // received.
            startActivity(new Intent(DataInitializationParallelActivity.this, DashboardActivity.class)
                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .putExtra(Common.INTENT_GO_TO_SCREEN, goToScreen));
            finish();
        }
    }

    /**
     * Sends a "Logout" log entry and subscribes to it directly, so the request is sent as soon as
     * this method runs. Retrofit observables are cold, so subscribing to the returned observable
     * again would send the request a second time.
     */
    private Observable<MyRetro> callLogApi() {
        String versionName = "";
        String strVersionNo = "";
        String Device = "";

        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            versionName = pInfo.versionName; // version name
            strVersionNo = String.valueOf(Build.VERSION.SDK_INT);    // version no
            Device = Build.MANUFACTURER;
        } catch (Exception e) {

            e.printStackTrace();
        }
        Map<String, String> queries = new HashMap<>();
        // This local UserPreference shadows the field. It supplies getUserID here, whereas the
        // sync requests send getPrimaryClientID.
        UserPreference userPreference = new UserPreference(this);
        queries.put("UserID", encryptionDecryption.encryptAsBase64(userPreference.getUserID()));
        queries.put("DeviceType", encryptionDecryption.encryptAsBase64("ANDROID"));
        queries.put("App_Version", encryptionDecryption.encryptAsBase64(versionName));
        queries.put("OSVersion", encryptionDecryption.encryptAsBase64(strVersionNo));
        queries.put("Device", encryptionDecryption.encryptAsBase64(Device));
        queries.put("Activity", encryptionDecryption.encryptAsBase64("Logout"));

        Observable<MyRetro> result=getRetrofitInstance().create(InterfaceMethodsParallel.CaptureLog.class).setLogoutData(queries);

        result.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<MyRetro>() {

            MyRetro myRetro = new MyRetro();

            @Override
            public void onSubscribe(Disposable d) {
                // Replaces the merged disposable in mDisposable. The merge has already completed
                // by the time this runs, so onDestroy now cancels this log request instead.
                mDisposable = d;
            }

            @Override
            public void onNext(MyRetro registerClientSIP) {
                myRetro = registerClientSIP;
            }

            // A failed log request still leads to the database reset, so the user reaches the
            // logout dialog either way.
            @Override
            public void onError(Throwable e) {
                Log.e("Error","GetAlLData Api");
                if (mDisposable != null && !mDisposable.isDisposed()) {
                    mDisposable.dispose();
                }
                Log.e("mylogs", "1578");
                new ClearDBTask().execute();
            }

            // The response status is only logged. The database is reset whatever status came back.
            @Override
            public void onComplete() {
                Log.e("mylogs", "1583");
                Log.e("Completed","GetAlLData Api");
                MyRetro result = myRetro;

                    if (result.getMyStatus().equalsIgnoreCase("s")) {
                        Log.e("Api after success",result.getMyStatus());
                        Log.e("=>", ":" + result.getMessageOfFixes());

                    } else {
                        Log.e("GetCallLog Api","Failed");
                    }

                if (mDisposable != null && !mDisposable.isDisposed()) {
                    mDisposable.dispose();
                }
                Log.e("From Log APi", "=>");

                new ClearDBTask().execute();
            }
        });
        return result;
    }

    /**
     * Drops and recreates all tables off the main thread, then resets login state and shows a
     * non-cancelable dialog that leads back to login.
     */
    private class ClearDBTask extends AsyncTask<String, String, String> {
        private String resp;

        @Override
        protected String doInBackground(String... params) {
            try {
                // Fetches the singleton again through the activity context; the outer mDbHelper
                // field is shadowed by this local.
                ClientAppDbHelper mDbHelper = ClientAppDbHelper.getInstance(DataInitializationParallelActivity.this);
                mDbHelper.dropAndCreateTables();

            } catch (Exception e) {
                // On failure resp holds the exception message; on success it stays null.
                resp = e.getMessage();
            }
            return resp;
        }

        @Override
        protected void onPostExecute(String result) {

            // Copies the token from userPreference into userPreferenceIpal before the login flags
            // are cleared.
            String currentToken = userPreference.getTokenID();
            ScreenReceiver.wasScreenOn = true;
            userPreferenceIpal.setToken(currentToken);
            // Marks the user as first-time and logged out, and clears the init-complete flag in
            // both stores, so the next launch neither skips login nor trusts the dropped tables.
            userPreferenceIpal.setIsFirstTime(true);
            userPreferenceIpal.setIsLoggedIn(false);
            userPreferenceIpal.setIntializeDataCheck(false);
            userPreference.setIntializeDataCheck(false);
            // Only the negative-button callback acts. It dismisses the dialog, opens
            // LoginActivity, logs a "Logged_Out" analytics event, clears the Firebase user id and
            // properties, and resets the wealth login flags.
            logoutDialog = MessageDialogFragment.newInstance("You have already been mapped a different segment, Kindly contact your Relationship Manager for the same.", "", "OK", false, true, new Interface_methods.messageDialogButton() {
                @Override
                public void onClickNegativeButton(View v) {
                    logoutDialog.dismiss();

                    // New-task plus clear-task finishes every activity in the current task, this
                    // one included, before LoginActivity starts.
                    startActivity(new Intent(DataInitializationParallelActivity.this, LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                    // Obtain the FirebaseAnalytics instance.
                    FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(DataInitializationParallelActivity.this);
                    AnalyticsUtility.logEvents(firebaseAnalytics, "Logged_Out", null);
                    // Setting a Firebase user property or the user id to null removes it, so later
                    // events are no longer tied to this user.
                    firebaseAnalytics.setUserProperty("user_id",null);
                    firebaseAnalytics.setUserId(null);
                    firebaseAnalytics.setUserProperty("client_code",null);
                    userPreferenceIpal.setIsFromWealth(false);
                    userPreferenceIpal.setIsWealthUserLoggedIn(false);
                }

                @Override
                public void onClickPositiveButton(View v) {

                }
            });
            // Posting defers the show to a later main-loop message. The catch covers show failing,
            // for example with IllegalStateException when the fragment manager has already saved
            // its state.
            new Handler().post(new Runnable() {
                public void run() {
                    try{
                        // With cancelable false, Back and outside taps cannot dismiss the dialog;
                        // only its button can.
                        logoutDialog.setCancelable(false);
                        logoutDialog.show(getSupportFragmentManager(), "alert");
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Only the PersistableBundle overload is overridden, and it saves nothing. The system calls
     * this overload only for activities declared with a persistable mode.
     */
    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
    }

    /**
     * Disposes whichever subscription mDisposable holds last, either the merge or the log request.
     * The isDisposed guard avoids disposing twice.
     */
    @Override
    protected void onDestroy() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * When connectivity is lost it shows a dialog and a toast, cancels the subscription in
     * mDisposable and finishes the activity. A restored connection is only logged and restarts
     * nothing.
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {

        if (!isConnected) {
            mAlertDialog = MessageDialogDiyaFragment.newInstance("Your internet connection lost.", new Interface_methods.messageDialog() {
                @Override
                public void onDone() {
                    mAlertDialog.dismiss();
                }
            });
            mAlertDialog.show(getSupportFragmentManager(), "fragment_alert_msg");
            Toast.makeText(DataInitializationParallelActivity.this, "Your internet connection lost.", Toast.LENGTH_SHORT).show();
            Log.e(">>>", ">>Dis Connected");
            if (mDisposable != null && !mDisposable.isDisposed()) {
                mDisposable.dispose();
            }
            finish();
            Log.e(">>>", ">>ConnectionLost");
        }else {
            Log.e(">>>", ">>Connected");
        }

    }

}
