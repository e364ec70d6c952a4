/*
 * Refreshes the app's local database for a logged-in user by calling a fixed sequence of fifteen
 * web endpoints, one after another. Each step sends encrypted parameters from the user's
 * preferences and stores the returned lists through the shared ClientAppDbHelper. In both its
 * onFailure and its finally block, each step calls the next, so a failed request, a bad reply or a
 * thrown exception does not halt the chain. A missing network connection at any step calls
 * stopSelf() and ends it. The last step records the refresh time and login flags in preferences,
 * then stops the service.
 */
package com.milevik.wealthtracker.investpal.Services;

import android.app.IntentService;
import android.content.Intent;
import android.util.Log;

import com.milevik.wealthtracker.investpal.Constants.NetworkConstants;
import com.milevik.wealthtracker.investpal.Database.ClientAppDbHelper;
import com.milevik.wealthtracker.investpal.Models.ActiveIPO;
import com.milevik.wealthtracker.investpal.Models.BasketInfo;
import com.milevik.wealthtracker.investpal.Models.BucketList;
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
import com.milevik.wealthtracker.investpal.Models.FamilyAccess;
import com.milevik.wealthtracker.investpal.Models.FamilyDetail;
import com.milevik.wealthtracker.investpal.Models.IPOBids;
import com.milevik.wealthtracker.investpal.Models.IPOCategory;
import com.milevik.wealthtracker.investpal.Models.IPOValues;
import com.milevik.wealthtracker.investpal.Models.IfdDetail;
import com.milevik.wealthtracker.investpal.Models.InpreogressAllTrnView;
import com.milevik.wealthtracker.investpal.Models.MyRetro;
import com.milevik.wealthtracker.investpal.Models.RMDetail;
import com.milevik.wealthtracker.investpal.Models.Top5Transaction;
import com.milevik.wealthtracker.investpal.Models.TotalAllTrnView;
import com.milevik.wealthtracker.investpal.SharedPref.UserPreferenceipal;
import com.milevik.wealthtracker.investpal.Utility.Common;
import com.milevik.wealthtracker.investpal.Utility.EncryptionDecryption;
import com.milevik.wealthtracker.investpal.Utility.Interface_methods;
import com.milevik.wealthtracker.investpal.Utility.NetworkUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The IntentService supplies a worker thread for onHandleIntent, but the network calls here are
 * queued with Retrofit's enqueue. Most of the work therefore happens in Retrofit callbacks after
 * onHandleIntent has already returned.
 */
public class RefreshDataService extends IntentService {

    public static final String TAG = "Scheduling Service";

    /**
     * Database helper shared by every callback in the chain. It is assigned in onHandleIntent
     * before the first request is queued, so it is set by the time any callback uses it.
     */
    private ClientAppDbHelper mDbHelper;
    /**
     * Assigned in onHandleIntent and read there for the login check. The request-building methods
     * each create their own local UserPreferenceipal instead of reading this field.
     */
    UserPreferenceipal userPreference;
    public static Intent broadcastIntent;
    /**
     * Holds the "from" extra of the intent. It is overwritten only when that extra is present, so
     * an intent without it keeps any earlier value on this instance.
     */
    String fromSource;

    /**
     * IntentService(String) uses the given name for its worker thread, which is why the class name
     * is passed here.
     */
    public RefreshDataService() {
        super(RefreshDataService.class.getName());
    }

    /**
     * Entry point for each start request. It loads preferences and the database helper, records
     * where the request came from, and starts the refresh chain only when the user is logged in.
     * If the user is not logged in, nothing is requested and the method just returns.
     */
    @Override
    protected void onHandleIntent(Intent intent) {

        Log.e("return Object", "Inside RefreshDataService");
        // Built from the application context rather than the service, so the preferences object is
        // not tied to this service instance.
        userPreference = new UserPreferenceipal(getApplicationContext());
        // getInstance suggests one shared helper across the app. All the insert calls below go
        // through this single reference.
        mDbHelper = ClientAppDbHelper.getInstance(getApplicationContext());
        // The extra is checked for null before the field is set, so a missing "from" extra never
        // clears a value set by an earlier intent.
        if (intent.getStringExtra("from") != null) {
            fromSource = intent.getStringExtra("from");
        }
        // Starts the chain of refresh calls; each call triggers the next one when it completes
        if (userPreference.getIsLoggedIn()) {
            // Only the first request is started here. Every later step is called from the
            // completion of the one before it, so the order of the steps is fixed by those
            // callbacks and not by this method.
            callMasterApi();
        }

    }

    /**
     * First step of the chain. It fetches the master data set (AMC, categories, options, UCC,
     * groups, group members, maturity reports and FD account details) and replaces the stored data
     * with it. Whatever the outcome of the request, it hands control to getFDData().
     */
    private void callMasterApi() {
        // Without a connection the service stops here, and none of the later steps run for this
        // request.
        if (NetworkUtils.isNetworkConnectionAvailable(this)) {
            Map<String, String> mMap = new HashMap<>();
            EncryptionDecryption ed = new EncryptionDecryption();
            // A fresh local preferences object that hides the field of the same name. It reads the
            // same stored user ID, token and IMEI.
            UserPreferenceipal userPreference = new UserPreferenceipal(getApplicationContext());

            // Every value is passed through encryptAsBase64 before it goes into the request map.
            // The keys used here are UserID, TokenID and IMEI, while most later steps send
            // ClientID.
            mMap.put("UserID", ed.encryptAsBase64(userPreference.getUserID()));
            mMap.put("TokenID", ed.encryptAsBase64(userPreference.getToken()));
            mMap.put("IMEI", ed.encryptAsBase64(userPreference.getImei()));
            Log.e("UserID", ed.encryptAsBase64(userPreference.getUserID()));
            Log.e("IMEI", ed.encryptAsBase64(userPreference.getImei()));
            NetworkConstants.logtimber("/api/Clientapp/GetAllData", "Refreshservice");
            // Each step builds its own Retrofit instance with the same base URL, the OkHttp client
            // from Common.getRequestHeader() and a Gson converter. The JSON reply is therefore
            // parsed into a MyRetro object.
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(NetworkConstants.BaseUrl)
                    .client(Common.getRequestHeader())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();

            // retrofit.create returns a generated implementation of the interface, and the
            // getAllData call below turns the map into the request defined on that interface.
            Interface_methods.APIInterface api = retrofit.create(Interface_methods.APIInterface.class);
            Call<MyRetro> MyRetroCall = api.getAllData(mMap);

            // enqueue runs the request asynchronously, so callMasterApi returns at once. The chain
            // continues only from onFailure or onResponse.
            MyRetroCall.enqueue(new Callback<MyRetro>() {
                @Override
                public void onFailure(Call<MyRetro> call, Throwable t) {
                    // onFailure covers network errors and failures while building the request or
                    // reading the reply. The chain still moves on to getFDData(), so one
                    // unreachable endpoint does not block the rest.
                    getFDData();
                }

                @Override
                public void onResponse(Call<MyRetro> call, Response<MyRetro> response) {
                    try {

                        // A non-2xx HTTP status skips all the storing, but the finally block below
                        // still calls the next step.
                        if (response.isSuccessful()) {
                            Log.e("Api", "Success");
                            MyRetro retro = response.body();
                            Log.e("Sme retro body", retro.toString());
                            // A status of "s" or "S" counts as success. If the body is null, this
                            // line throws a NullPointerException; the catch block takes it and the
                            // finally block still moves on.
                            if (retro.getMyStatus().equalsIgnoreCase("s")) {
                                Log.e("Api after success", retro.getMyStatus());
                                // mDbHelper.deleDB() is reached only after a successful "s" reply,
                                // so a failed or rejected call leaves the stored data as it was.
                                // It runs before the inserts below and before any later step
                                // writes its data.
                                mDbHelper.deleDB();

                                // Each section of the reply is stored only when the server
                                // included it. A missing (null) section is skipped, while an empty
                                // list is still passed to the helper.
                                if (retro.getData().getAMC() != null) {
                                    mDbHelper.addAMC(retro.getData().getAMC());
                                }
                                if (retro.getData().getCategory() != null) {
                                    mDbHelper.addCategory(retro.getData().getCategory());
                                }
                                if (retro.getData().getOptions() != null) {
                                    mDbHelper.addOption(retro.getData().getOptions());
                                }
                                if (retro.getData().getUCC() != null) {
                                    mDbHelper.addUCC(retro.getData().getUCC());
                                }
                                if (retro.getData().getGroup() != null) {
                                    mDbHelper.addGroup(retro.getData().getGroup());
                                }
                                if (retro.getData().getGroupMembers() != null) {
                                    mDbHelper.addGroupMembers(retro.getData().getGroupMembers());
                                }
                                if (retro.getData().getGroupMemberUCCAccess() != null) {
                                    mDbHelper.addGroupMembersUCC(retro.getData().getGroupMemberUCCAccess());
                                }
                                // FD and FI maturity lists both go through addReportData. The
                                // second argument ("FD_MATURITY" or "FI_MATURITY") is the only
                                // thing that tells the helper which kind of report it is storing.
                                if (retro.getData().getFDMaturity() != null) {
                                    mDbHelper.addReportData(retro.getData().getFDMaturity(), "FD_MATURITY");
                                }
                                if (retro.getData().getFIMaturity() != null) {
                                    mDbHelper.addReportData(retro.getData().getFIMaturity(), "FI_MATURITY");
                                }
                                if (retro.getData().getFDAccountDetails() != null) {
                                    mDbHelper.addFDAccountDetails(retro.getData().getFDAccountDetails());
                                }
                            }
                        }
                        // Runs for both successful and unsuccessful HTTP replies, since it sits
                        // outside the isSuccessful() check.
                        Log.e("Api data", response.toString());

                    } catch (Exception e) {
                        // Any exception from parsing the body or writing to the database ends up
                        // here. The rest of this response's sections are then skipped, but the
                        // chain goes on.
                        e.printStackTrace();
                    } finally {
                        // finally runs after success, after a rejected status and after an
                        // exception alike, so exactly one call to the next step happens for each
                        // response received.
                        getFDData();
                    }
                }
            });

        }else {
           // When the network check fails, the service is stopped without touching the database.
           stopSelf();
        }
    }

    /**
     * Second step. It sends the client ID from preferences as ClientID.
     */
    public void getFDData(){
        // Fetches active FDs and FD rates and adds them to the database. It then passes control to
        // callGetIPODetailsAPI() whatever the result. With no network it stops the service
        // instead.
        if (NetworkUtils.isNetworkConnectionAvailable(this)) {
            Map<String, String> mMap = new HashMap<>();
            EncryptionDecryption ed = new EncryptionDecryption();
            // Uses the service itself as the context, unlike callMasterApi, which uses the
            // application context. Both read the same stored preferences.
            UserPreferenceipal userPreference = new UserPreferenceipal(this);

            mMap.put("ClientID", ed.encryptAsBase64(userPreference.getClientID()));
            mMap.put("TokenID", ed.encryptAsBase64(userPreference.getToken()));
            mMap.put("IMEI", ed.encryptAsBase64(userPreference.getImei()));
            NetworkConstants.logtimber("/api/Clientapp/GetFDDetails", "RefreshDataService");
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(NetworkConstants.BaseUrl)
                    .client(Common.getRequestHeader())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();

            // A different interface from the master step is used, so the endpoint for this request
            // is whatever Interface_methods.getFDDetails defines.
            Interface_methods.getFDDetails Api = retrofit.create(Interface_methods.getFDDetails.class);
            Call<MyRetro> mCall = Api.getFDData(mMap);
            mCall.enqueue(new Callback<MyRetro>() {
                @Override
                public void onFailure(Call<MyRetro> call, Throwable t) {
                    // A failed FD request still leads to the IPO step, so the stored FD data
                    // simply stays as it was before this refresh.
                    callGetIPODetailsAPI();
                }

                @Override
                public void onResponse(Call<MyRetro> call, Response<MyRetro> response) {
                    try {
                        if (response.isSuccessful()) {
                            MyRetro body = response.body();
                            // As in the master step, a null body causes an exception here that the
                            // catch block absorbs.
                            if (body.getMyStatus().equalsIgnoreCase("s")) {
                                // Active FDs and FD rates are stored independently. If one is
                                // missing from the reply, the other is still saved.
                                if (body.getData().getActiveFD() != null){
                                    mDbHelper.addActiveFD(body.getData().getActiveFD());
                                }
                                if (body.getData().getFDRates() != null) {
                                    mDbHelper.addFDRates(body.getData().getFDRates());
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        // The IPO step is started from finally, so it follows even when storing
                        // the FD data threw.
                        callGetIPODetailsAPI();
                    }
                }
            });
        }else {
            // No network at this step also ends the chain, so the FD and all later data keep their
            // previous values.
            stopSelf();
        }

    }


    /**
     * Third step. It fetches IPO data (active IPOs, categories, values, bids, distinct DP IDs and
     * distinct accounts), stores each list that has content, and then calls getDashboardData().
     */
    public void callGetIPODetailsAPI() {
        Log.e("Call", "=>");
        // The same check-then-stop pattern as the earlier steps: a lost connection mid-chain stops
        // the service at this point.
        if (NetworkUtils.isNetworkConnectionAvailable(this)) {

            Map<String, String> mMap = new HashMap<>();
            UserPreferenceipal userPreference = new UserPreferenceipal(this);

            EncryptionDecryption encryOpt = new EncryptionDecryption();
            mMap.put("ClientID", encryOpt.encryptAsBase64(userPreference.getUserID()));
            mMap.put("TokenID", encryOpt.encryptAsBase64(userPreference.getToken()));
            mMap.put("IMEI", encryOpt.encryptAsBase64(userPreference.getImei()));

            NetworkConstants.logtimber("/api/Clientapp/GetIPODetails", "RefreshDataService");
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(NetworkConstants.BaseUrl)
                    .client(Common.getRequestHeader())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();

            // The request is built from the getIPOData interface, and its getIPODetails method
            // takes the same three-key map.
            Interface_methods.getIPOData Api = retrofit.create(Interface_methods.getIPOData.class);

            Call<MyRetro> mCall = Api.getIPODetails(mMap);
            mCall.enqueue(new Callback<MyRetro>() {
                @Override
                public void onFailure(Call<MyRetro> call, Throwable t) {
                    // String.valueOf turns a null message into the text "null", since getMessage()
                    // may return null.
                    Log.e("Failure", String.valueOf(t.getMessage()));
                    getDashboardData();
                }

                @Override
                public void onResponse(Call<MyRetro> call, Response<MyRetro> response) {
                    try {
                        if (response.isSuccessful()) {
                            MyRetro body = response.body();
                            // Only a reply with status "s" (in any case) is stored. Other statuses
                            // fall through to the finally block.
                            if (body.getMyStatus().equalsIgnoreCase("s")) {
                                ArrayList<ActiveIPO> activeIPO = body.getData().getActiveIPOList();
                                // Each IPO list is inserted only when it is non-null and has at
                                // least one element. For example, an empty bids list from the
                                // server leaves whatever bids are stored untouched.
                                if (activeIPO != null && activeIPO.size() > 0) {
                                    mDbHelper.insertDataInActiveIPO(activeIPO);
                                }

                                ArrayList<IPOCategory> ipoCategory = body.getData().getIpoCategoryList();
                                if (ipoCategory != null && ipoCategory.size() > 0) {
                                    mDbHelper.insertDataInIPOCategory(ipoCategory);
                                }

                                ArrayList<IPOValues> ipoValues = body.getData().getIpoValuesList();
                                if (ipoValues != null && ipoValues.size() > 0) {
                                    mDbHelper.insertDataInIPOValues(ipoValues);
                                }

                                ArrayList<IPOBids> ipoBids = body.getData().getIpoBidList();
                                if (ipoBids != null && ipoBids.size() > 0) {
                                    mDbHelper.insertDataInIPOBids(ipoBids);
                                }

                                // The DP IDs and accounts are saved by separate helper methods, so
                                // either one can be present without the other.
                                ArrayList<DistinctDPID> distinctDPID = body.getData().getDpIdList();
                                if (distinctDPID != null && distinctDPID.size() > 0) {
                                    mDbHelper.insertDataInDistinctDPId(distinctDPID);
                                }

                                ArrayList<DistinctAccounts> distinctAccounts = body.getData().getAccountList();
                                if (distinctAccounts != null && distinctAccounts.size() > 0) {
                                    mDbHelper.insertDataInDistinctAccount(distinctAccounts);
                                }
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        // The dashboard step runs after every IPO response, whether or not
                        // anything was stored.
                        getDashboardData();
                    }

                }
            });
        } else {
           // Stops the service when the connection is gone before the IPO request.
           stopSelf();
        }
    }

    /**
     * Fourth step. It fetches dashboard data (other products, default dashboard list and dashboard
     * data list), stores each non-null list, and then calls callClientAllTXNViewAPI().
     */
    public void getDashboardData(){
        if (NetworkUtils.isNetworkConnectionAvailable(this)) {
            Map<String, String> mMap = new HashMap<>();
            EncryptionDecryption ed = new EncryptionDecryption();
            UserPreferenceipal userPreference = new UserPreferenceipal(this);

            // This request sends ClientID, Flag and Source, with no token or IMEI. The same
            // encryptAsBase64 encoding applies to each value.
            mMap.put("ClientID", ed.encryptAsBase64(userPreference.getClientID()));
            mMap.put("Flag", ed.encryptAsBase64(""));
            // The source is sent as "Mobile" here, while the transaction-view step sends
            // "Android".
            mMap.put("Source", ed.encryptAsBase64("Mobile"));
            Log.e("ClientID", ed.encryptAsBase64(userPreference.getClientID()));
            Log.e("Flag", ed.encryptAsBase64(""));
            Log.e("Source", ed.encryptAsBase64("Mobile"));
            NetworkConstants.logtimber("/api/Clientapp/GetDefaultDashboard", "RefreshDataService");
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(NetworkConstants.BaseUrl)
                    .client(Common.getRequestHeader())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();


            // The endpoint comes from the getDefaultDashboard interface, reached through its
            // getDefaultDashboardData method.
            Interface_methods.getDefaultDashboard Api = retrofit.create(Interface_methods.getDefaultDashboard.class);
            Call<MyRetro> mCall = Api.getDefaultDashboardData(mMap);
            mCall.enqueue(new Callback<MyRetro>() {
                @Override
                public void onFailure(Call<MyRetro> call, Throwable t) {
                    // A failed dashboard request still moves the chain on to the transaction
                    // views.
                    callClientAllTXNViewAPI();
                }

                @Override
                public void onResponse(Call<MyRetro> call, Response<MyRetro> response) {
                    try {
                        if (response.isSuccessful()) {
                            MyRetro body = response.body();
                            if (body.getMyStatus().equalsIgnoreCase("s")) {
                                // The three dashboard lists are checked and stored one by one, so
                                // a null list skips only its own insert.
                                if(body.getData().getOtherProduct() != null){
                                    mDbHelper.addOtherProduct(body.getData().getOtherProduct());
                                }
                                if (body.getData().getDefaultDashboardList() != null){
                                    mDbHelper.insertDefaultDashboard(body.getData().getDefaultDashboardList());
                                }
                                if (body.getData().getDashboardDataList() != null){
                                    mDbHelper.insertDashboardData(body.getData().getDashboardDataList());
                                }

                            }
                        }
                    } catch (Exception e) {
                        // Only the exception message is logged here, not the stack trace. The
                        // chain continues from the finally block.
                        Log.e("Exception", String.valueOf(e.getMessage()));
                    } finally {
                        // The transaction-view step always follows once a reply has been handled.
                        callClientAllTXNViewAPI();
                    }
                }
            });
        }else {
            stopSelf();
        }

    }

    /**
     * Fifth step. It fetches the transaction views (totals for all transactions, the top-five list
     * and in-progress transactions), stores each non-null list, and then calls
     * callMFSipTransactionsApi().
     */
    private void callClientAllTXNViewAPI() {
        Log.e("Call", "=>");
        if (NetworkUtils.isNetworkConnectionAvailable(this)) {

            Map<String, String> mMap = new HashMap<>();
            UserPreferenceipal userPreference = new UserPreferenceipal(this);

            EncryptionDecryption encryOpt = new EncryptionDecryption();
            mMap.put("ClientID", encryOpt.encryptAsBase64(userPreference.getUserID()));
            mMap.put("Flag", encryOpt.encryptAsBase64(""));
            // Source is "Android" for this endpoint, not the "Mobile" used by the dashboard and MF
            // steps.
            mMap.put("Source", encryOpt.encryptAsBase64("Android"));

            NetworkConstants.logtimber("/api/Clientapp/GetClientAllTxnView", "RefreshDataService");
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(NetworkConstants.BaseUrl)
                    .client(Common.getRequestHeader())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();

            // Built from the getClientAllTXNView interface, and its getClientAllTXNViewData method
            // takes this map.
            Interface_methods.getClientAllTXNView Api = retrofit.create(Interface_methods.getClientAllTXNView.class);

            Call<MyRetro> mCall = Api.getClientAllTXNViewData(mMap);
            mCall.enqueue(new Callback<MyRetro>() {
                @Override
                public void onFailure(Call<MyRetro> call, Throwable t) {
                    Log.e("Failure", String.valueOf(t.getMessage()));
                    // After a transport failure the chain goes straight on to the MF SIP
                    // transactions step.
                    callMFSipTransactionsApi();
                }

                @Override
                public void onResponse(Call<MyRetro> call, Response<MyRetro> response) {
                    try {
                        if (response.isSuccessful()) {
                            MyRetro body = response.body();
                            if (body.getMyStatus().equalsIgnoreCase("s")) {
                                // Each list is read from the parsed reply before its null check,
                                // so a missing section becomes null and is skipped.
                                ArrayList<TotalAllTrnView> totalAllTxnView = body.getData().getTotalAllTrnViewList();
                                // These lists need only to be non-null. Unlike the IPO step, an
                                // empty list is still passed to the helper.
                                if (totalAllTxnView != null) {
                                    mDbHelper.insertTotalAllTransactions(totalAllTxnView);
                                }
                                ArrayList<Top5Transaction> top5Transaction = body.getData().getTop5TransactionList();
                                if (top5Transaction != null) {
                                    mDbHelper.insertTop5Transactions(top5Transaction);
                                }

                                ArrayList<InpreogressAllTrnView> inpreogressAllTrnViews = body.getData().getInpreogressAllTrnViewList();
                                if (inpreogressAllTrnViews != null) {
                                    mDbHelper.insertInProgressAllTransactions(inpreogressAllTrnViews);
                                }

                            }
                        }
                    } catch (Exception e) {
                        Log.e("Exception: ", String.valueOf(e.getMessage()));
                    } finally {
                        // The SIP transactions step follows every handled reply, success or not.
                        callMFSipTransactionsApi();
                    }
                }
            });
        } else {
            stopSelf();
        }
    }

    /**
     * Final network step, called from callProfileApi(). It fetches client and family access
     * rights, stores the non-null lists, and then calls startDashBoardActivity(), which finishes
     * the refresh.
     */
    private void callFHAccessRights() {

        if (NetworkUtils.isNetworkConnectionAvailable(this)) {
            EncryptionDecryption encryOption = new EncryptionDecryption();
            Map<String, String> params = new HashMap<>();
            UserPreferenceipal userPreference = new UserPreferenceipal(this);
            // Only ClientID is sent to this endpoint.
            params.put("ClientID", encryOption.encryptAsBase64(userPreference.getClientID()));
            Log.e("ClientID", encryOption.encryptAsBase64(userPreference.getClientID()));
            NetworkConstants.logtimber("/api/Clientapp/GetClientFH_AccessRights", "RefreshDataService");

            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(NetworkConstants.BaseUrl)
                    .client(Common.getRequestHeader())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();

            Interface_methods.FHAccessDetailsInterface fhAccessDetails = retrofit.create(Interface_methods.FHAccessDetailsInterface.class);
            Call<MyRetro> mRetro = fhAccessDetails.getAllData(params);
            mRetro.enqueue(new Callback<MyRetro>() {
                @Override
                public void onFailure(Call<MyRetro> call, Throwable t) {
                    Log.e("Failure", String.valueOf(t.getMessage()));
                    // A failed access-rights request still leads to startDashBoardActivity(), so
                    // the refresh time and login flags are recorded even when this last request
                    // fails.
                    startDashBoardActivity();
                }

                @Override
                public void onResponse(Call<MyRetro> call, Response<MyRetro> response) {

                    try {
                        if (response.isSuccessful()) {
                            MyRetro clientAccessDetails = response.body();
                            // The body is checked for null before its status is read, so a missing
                            // body skips the inserts without throwing.
                            if (clientAccessDetails != null) {
                                if (clientAccessDetails.getMyStatus().equalsIgnoreCase("s")) {

                                    // Both lists are read before either one is stored. Client
                                    // access and family access are then inserted independently.
                                    ArrayList<ClientAccess> clientAcces = clientAccessDetails.getData().getClientAcces();
                                    ArrayList<FamilyAccess> familyAccess = clientAccessDetails.getData().getFamilyAccess();

                                    if (clientAcces != null) {
                                        mDbHelper.insertClientAccessDetails(clientAcces);
                                    }

                                    if (familyAccess != null) {
                                        mDbHelper.insertFamilyAccessDetails(familyAccess);
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        // startDashBoardActivity() runs after every reply, so the service ends
                        // here whether or not the access rights were stored.
                        startDashBoardActivity();
                    }
                }
            });

        } else {
            // With no network at this last step the service stops, and startDashBoardActivity() is
            // not called, so the refresh time and flags stay unchanged.
            stopSelf();
        }
    }

    /**
     * Sixth step. It fetches MF SIP transactions, stores them when the list has content, and then
     * calls callMFCalendarApi().
     */
    private void callMFSipTransactionsApi() {
        if (NetworkUtils.isNetworkConnectionAvailable(this)) {
            Map<String, String> params = new HashMap<>();
            EncryptionDecryption ed = new EncryptionDecryption();
            UserPreferenceipal userPreference = new UserPreferenceipal(this);

            // The key here is the upper-case "CLIENTID", unlike the "ClientID" key used by most
            // other steps.
            params.put("CLIENTID", ed.encryptAsBase64(userPreference.getClientID()));
            params.put("Source", ed.encryptAsBase64("Mobile"));

            NetworkConstants.logtimber("/api/Clientapp/GetClientMF_SipTrxnView", "RefreshDataService");

            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(NetworkConstants.BaseUrl)
                    .client(Common.getRequestHeader())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();

            // Built from the GetMFSIPTrans interface, whose getMFSipTrans method sends this map.
            Interface_methods.GetMFSIPTrans mfsipTrans = retrofit.create(Interface_methods.GetMFSIPTrans.class);
            Call<MyRetro> mCall = mfsipTrans.getMFSipTrans(params);
            mCall.enqueue(new Callback<MyRetro>() {
                @Override
                public void onFailure(Call<MyRetro> call, Throwable t) {
                    // A failed SIP transactions request still moves on to the SIP calendar step.
                    callMFCalendarApi();

                }

                @Override
                public void onResponse(Call<MyRetro> call, Response<MyRetro> response) {

                    try {
                        if (response.isSuccessful()) {
                            MyRetro body = response.body();
                            // The body is checked for null before its status is compared, so a
                            // missing body does not reach the catch block.
                            if (body != null) {
                                if (body.getMyStatus().equalsIgnoreCase("s")) {
                                    ArrayList<ClientMFSipTxn> clientMF = body.getData().getClientMFSipTxnView();
                                    if (clientMF != null) {
                                        // An empty list is not inserted, so the stored SIP
                                        // transactions remain as they were.
                                        if (clientMF.size() > 0) {
                                            mDbHelper.insert_MF_Sip_Transaction(clientMF);
                                        }
                                    }
                                }
                            }

                        }
                    } catch (Exception e) {
                        Log.e("Exception: ", String.valueOf(e.getMessage()));
                    } finally {
                        // The calendar step follows after every handled reply.
                        callMFCalendarApi();
                    }

                }
            });

        } else {
           stopSelf();
        }
    }

    /**
     * Seventh step. It fetches the MF SIP calendar, stores it when the list has content, and then
     * calls callMF_AMC_Api().
     */
    private void callMFCalendarApi() {
        if (NetworkUtils.isNetworkConnectionAvailable(this)) {
            Map<String, String> params = new HashMap<>();
            EncryptionDecryption ed = new EncryptionDecryption();
            UserPreferenceipal userPreference = new UserPreferenceipal(this);

            // The same upper-case "CLIENTID" key and "Mobile" source as the SIP transactions step.
            params.put("CLIENTID", ed.encryptAsBase64(userPreference.getClientID()));
            params.put("Source", ed.encryptAsBase64("Mobile"));


            NetworkConstants.logtimber("/api/Clientapp/GetClientMF_SipCalendar", "RefreshDataService");
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(NetworkConstants.BaseUrl)
                    .client(Common.getRequestHeader())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();

            Interface_methods.GetMFSIPCalendar mfsipCalendar = retrofit.create(Interface_methods.GetMFSIPCalendar.class);
            Call<MyRetro> mCall = mfsipCalendar.getMFSipCalendarData(params);

            mCall.enqueue(new Callback<MyRetro>() {
                @Override
                public void onFailure(Call<MyRetro> call, Throwable t) {
                    // A failed calendar request moves on to the AMC step.
                    callMF_AMC_Api();
                }

                @Override
                public void onResponse(Call<MyRetro> call, Response<MyRetro> response) {
                    try {
                        if (response.isSuccessful()) {
                            MyRetro retro = response.body();

                            // The body and its status are both checked for null before the
                            // comparison, so neither can throw here. getData() is still assumed
                            // non-null once the status is "s".
                            if (retro != null && retro.getMyStatus() != null && retro.getMyStatus().equalsIgnoreCase("s")) {
                                ArrayList<ClientMFCalendar> MFCalendar = retro.getData().getClientMFCalendarView();
                                // Only a non-empty calendar list is inserted.
                                if (MFCalendar != null && !MFCalendar.isEmpty()) {
                                    mDbHelper.insert_MF_Calendar(MFCalendar);
                                }
                            }
                        }
                    } catch (Exception ex) {
                        Log.e("Exception: ", String.valueOf(ex.getMessage()));
                    } finally {
                        // The AMC step follows every handled calendar reply.
                        callMF_AMC_Api();
                    }
                }
            });
        } else {
            stopSelf();
        }
    }

    /**
     * Eighth step. It fetches MF data grouped by AMC, stores it when the list has content, and
     * then calls callMF_AssetClass_Api().
     */
    private void callMF_AMC_Api() {
        if (NetworkUtils.isNetworkConnectionAvailable(this)) {
            Map<String, String> params = new HashMap<>();
            EncryptionDecryption ed = new EncryptionDecryption();
            UserPreferenceipal userPreference = new UserPreferenceipal(this);
            params.put("ClientID", ed.encryptAsBase64(userPreference.getClientID()));
            // Flag is "OTHERS" for this step and for the asset class, category, rating, sector and
            // security steps that follow.
            params.put("Flag", ed.encryptAsBase64("OTHERS"));
            params.put("Source", ed.encryptAsBase64("Mobile"));

            NetworkConstants.logtimber("/api/Clientapp/GetClientMF_AMC", "RefreshDataService");
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(NetworkConstants.BaseUrl)
                    .client(Common.getRequestHeader())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();

            Interface_methods.GetMFAMCReport amcAPI = retrofit.create(Interface_methods.GetMFAMCReport.class);
            Call<MyRetro> mCall = amcAPI.getMfAmcData(params);
            mCall.enqueue(new Callback<MyRetro>() {
                @Override
                public void onFailure(Call<MyRetro> call, Throwable t) {
                    // A failed AMC request continues with the asset class step.
                    callMF_AssetClass_Api();

                }

                @Override
                public void onResponse(Call<MyRetro> call, Response<MyRetro> response) {
                    try {
                        if (response.isSuccessful()) {
                            MyRetro retro = response.body();

                            // The same null-safe status check as the calendar step: only a body
                            // with status "s" has its list read.
                            if (retro != null && retro.getMyStatus() != null && retro.getMyStatus().equalsIgnoreCase("s")) {
                                ArrayList<ClientMFAMC> MFAMC = retro.getData().getClientMFAMC();
                                if (MFAMC != null && !MFAMC.isEmpty()) {
                                    mDbHelper.insert_MF_AMC_Details(MFAMC);
                                }
                            }
                        }
                    } catch (Exception e) {
                        Log.e("Exception: ", String.valueOf(e.getMessage()));
                    } finally {
                        // The asset class step follows every handled AMC reply.
                        callMF_AssetClass_Api();
                    }
                }
            });
        } else {
          stopSelf();
        }
    }

    /**
     * Ninth step. It fetches MF data by asset class, stores it when the list has content, and then
     * calls callMF_AssetCat_Api().
     */
    private void callMF_AssetClass_Api() {
        if (NetworkUtils.isNetworkConnectionAvailable(this)) {
            Map<String, String> params = new HashMap<>();
            EncryptionDecryption ed = new EncryptionDecryption();
            UserPreferenceipal userPreference = new UserPreferenceipal(this);
            params.put("ClientID", ed.encryptAsBase64(userPreference.getClientID()));
            params.put("Flag", ed.encryptAsBase64("OTHERS"));
            params.put("Source", ed.encryptAsBase64("Mobile"));

            NetworkConstants.logtimber("/api/Clientapp/GetClientMF_AssetClass", "RefreshDataService");
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(NetworkConstants.BaseUrl)
                    .client(Common.getRequestHeader())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();

            Interface_methods.GetMFAssetClassData assetAPI = retrofit.create(Interface_methods.GetMFAssetClassData.class);
            Call<MyRetro> mCall = assetAPI.getAssetClassData(params);
            mCall.enqueue(new Callback<MyRetro>() {
                @Override
                public void onFailure(Call<MyRetro> call, Throwable t) {
                    // A failed asset class request continues with the asset category step.
                    callMF_AssetCat_Api();
                }

                @Override
                public void onResponse(Call<MyRetro> call, Response<MyRetro> response) {

                    try {
                        if (response.isSuccessful()) {
                            MyRetro retro = response.body();

                            // Only a non-null body whose status is "s" has its asset class list
                            // read, and only a non-empty list is stored.
                            if (retro != null && retro.getMyStatus() != null && retro.getMyStatus().equalsIgnoreCase("s")) {
                                ArrayList<ClientMFAssetClass> assetClass = retro.getData().getClientMFAssetClass();
                                if (assetClass != null && !assetClass.isEmpty()) {
                                    mDbHelper.insert_MF_AssetClass_Details(assetClass);
                                }
                            }
                        }
                    } catch (Exception e) {
                        Log.e("Exception: ", String.valueOf(e.getMessage()));
                    } finally {
                        callMF_AssetCat_Api();
                    }
                }
            });
        } else {
          stopSelf();
        }
    }

    /**
     * Tenth step. It fetches MF data by asset class category, stores it when the list has content,
     * and then calls callMF_Rating_Api().
     */
    private void callMF_AssetCat_Api() {
        if (NetworkUtils.isNetworkConnectionAvailable(this)) {
            Map<String, String> params = new HashMap<>();
            EncryptionDecryption ed = new EncryptionDecryption();
            UserPreferenceipal userPreference = new UserPreferenceipal(this);

            // String.valueOf wraps the client ID before encryption here, while the earlier steps
            // pass it in directly.
            params.put("ClientID", ed.encryptAsBase64(String.valueOf(userPreference.getClientID())));
            params.put("Flag", ed.encryptAsBase64("OTHERS"));
            params.put("Source", ed.encryptAsBase64("Mobile"));
            // AssetClass is sent as the text "0", produced by String.valueOf(0). The sector and
            // security steps send the same value.
            params.put("AssetClass", ed.encryptAsBase64(String.valueOf(0)));

            NetworkConstants.logtimber("/api/Clientapp/GetClientMF_AssetClassCategory", "RefreshDataService");
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(NetworkConstants.BaseUrl)
                    .client(Common.getRequestHeader())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            Interface_methods.GetMFSipAssetCategoryData assetCat = retrofit.create(Interface_methods.GetMFSipAssetCategoryData.class);
            Call<MyRetro> mCall = assetCat.getAllData(params);
            mCall.enqueue(new Callback<MyRetro>() {
                @Override
                public void onFailure(Call<MyRetro> call, Throwable t) {
                    callMF_Rating_Api();
                }

                @Override
                public void onResponse(Call<MyRetro> call, Response<MyRetro> response) {
                    try {
                        if (response.isSuccessful()) {
                            MyRetro retro = response.body();
                            // The null-safe "s" status check guards the category insert in the
                            // same way as the preceding MF steps.
                            if (retro != null && retro.getMyStatus() != null && retro.getMyStatus().equalsIgnoreCase("s")) {
                                ArrayList<ClientMFAssetCategory> clientMFAssetCat = retro.getData().getClientMFAssetCategory();
                                if (clientMFAssetCat != null && !clientMFAssetCat.isEmpty()) {
                                    mDbHelper.insert_MF_AssetCat_Details(clientMFAssetCat);
                                }
                            }
                        }
                    } catch (Exception ex) {
                        Log.e("Exception: ", String.valueOf(ex.getMessage()));
                    } finally {
                        callMF_Rating_Api();
                    }
                }
            });

        } else {
           stopSelf();
        }
    }

    /**
     * Eleventh step. It fetches MF scheme ratings, stores them when the list has content, and then
     * calls callMF_Sector_Api().
     */
    private void callMF_Rating_Api() {
        if (NetworkUtils.isNetworkConnectionAvailable(this)) {
            Map<String, String> params = new HashMap<>();
            EncryptionDecryption ed = new EncryptionDecryption();
            UserPreferenceipal userPreference = new UserPreferenceipal(this);

            params.put("ClientID", ed.encryptAsBase64(userPreference.getClientID()));
            params.put("Flag", ed.encryptAsBase64("OTHERS"));
            params.put("Source", ed.encryptAsBase64("Mobile"));
            // Rating is sent as the text "0", produced by String.valueOf(0).
            params.put("Rating", ed.encryptAsBase64(String.valueOf(0)));

            NetworkConstants.logtimber("/api/Clientapp/GetClientMFSchemeRating", "RefreshDataService");
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(NetworkConstants.BaseUrl)
                    .client(Common.getRequestHeader())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();

            Interface_methods.GetMFRatingData ratingData = retrofit.create(Interface_methods.GetMFRatingData.class);
            Call<MyRetro> mCall = ratingData.getRatingData(params);

            mCall.enqueue(new Callback<MyRetro>() {
                @Override
                public void onFailure(Call<MyRetro> call, Throwable t) {
                    callMF_Sector_Api();
                }

                @Override
                public void onResponse(Call<MyRetro> call, Response<MyRetro> response) {
                    try {
                        if (response.isSuccessful()) {
                            MyRetro retro = response.body();
                            // This check requires only a non-null status, not "s", so a reply with
                            // any status whose data holds ratings is stored.
                            if (retro != null && retro.getMyStatus() != null) {
                                ArrayList<ClientMFRating> ratings = retro.getData().getClientMFSchemeRating();
                                if (ratings != null && ratings.size() > 0) {
                                    mDbHelper.insert_MF_Rating_Details(ratings);
                                }
                            }
                        }
                    } catch (Exception ex) {
                        Log.e("Exception: ", String.valueOf(ex.getMessage()));
                    } finally {
                        callMF_Sector_Api();
                    }
                }
            });

        } else {
           stopSelf();
        }
    }

    /**
     * Twelfth step. It fetches MF sector data, stores it when the list has content, and then calls
     * callMF_Security_Api().
     */
    private void callMF_Sector_Api() {
        if (NetworkUtils.isNetworkConnectionAvailable(this)) {
            Map<String, String> params = new HashMap<>();
            EncryptionDecryption ed = new EncryptionDecryption();
            UserPreferenceipal userPreference = new UserPreferenceipal(this);

            params.put("ClientID", ed.encryptAsBase64(String.valueOf(userPreference.getClientID())));
            params.put("Flag", ed.encryptAsBase64("OTHERS"));
            params.put("Source", ed.encryptAsBase64("Mobile"));
            params.put("AssetClass", ed.encryptAsBase64(String.valueOf(0)));

            NetworkConstants.logtimber("/api/Clientapp/GetClientMFSector", "RefreshDataService");
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(NetworkConstants.BaseUrl)
                    .client(Common.getRequestHeader())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();

            Interface_methods.GetMFSectorData sectorAPI = retrofit.create(Interface_methods.GetMFSectorData.class);
            Call<MyRetro> mCall = sectorAPI.getAllData(params);

            mCall.enqueue(new Callback<MyRetro>() {
                @Override
                public void onFailure(Call<MyRetro> call, Throwable t) {
                    callMF_Security_Api();
                }

                @Override
                public void onResponse(Call<MyRetro> call, Response<MyRetro> response) {
                    try {
                        if (response.isSuccessful()) {
                            MyRetro retro = response.body();
                            // No body or status check comes before this line. A null body or null
                            // data throws here, the catch block logs it, and the finally block
                            // still continues to the security step.
                            ArrayList<ClientMFSector> sector = retro.getData().getClientMFSector();
                            if (sector != null && sector.size() > 0) {
                                mDbHelper.insert_MF_Sector(sector);
                            }
                        }
                    } catch (Exception ex) {
                        Log.e("Exception: ", String.valueOf(ex.getMessage()));
                    } finally {
                        // The security step follows every handled sector reply.
                        callMF_Security_Api();
                    }
                }
            });
        } else {
           stopSelf();
        }
    }

    /**
     * Thirteenth step. It fetches MF security data, stores it when the list has content, and then
     * calls callProfileApi().
     */
    private void callMF_Security_Api() {
        if (NetworkUtils.isNetworkConnectionAvailable(this)) {
            Map<String, String> params = new HashMap<>();
            EncryptionDecryption ed = new EncryptionDecryption();
            UserPreferenceipal userPreference = new UserPreferenceipal(this);

            params.put("ClientID", ed.encryptAsBase64(String.valueOf(userPreference.getClientID())));
            params.put("Flag", ed.encryptAsBase64("OTHERS"));
            params.put("Source", ed.encryptAsBase64("Mobile"));
            params.put("AssetClass", ed.encryptAsBase64(String.valueOf(0)));
            NetworkConstants.logtimber("/api/Clientapp/GetClientMFSecurity", "RefreshDataservice");

            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(NetworkConstants.BaseUrl)
                    .client(Common.getRequestHeader())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            Interface_methods.GetMFSecurityData securityAPI = retrofit.create(Interface_methods.GetMFSecurityData.class);
            Call<MyRetro> mCall = securityAPI.getAllData(params);
            mCall.enqueue(new Callback<MyRetro>() {
                @Override
                public void onFailure(Call<MyRetro> call, Throwable t) {
                    // A failed security request continues with the profile step.
                    callProfileApi();
                }

                @Override
                public void onResponse(Call<MyRetro> call, Response<MyRetro> response) {

                    try {
                        if (response.isSuccessful()) {
                            MyRetro retro = response.body();
                            // As in the sector step, the list is read without checking the body or
                            // status. An exception here is logged and the chain still moves on.
                            ArrayList<ClientMFSecurity> security = retro.getData().getClientMFSecurity();
                            if (security != null && security.size() > 0) {
                                mDbHelper.insert_MF_Security(security);
                            }
                        }
                    } catch (Exception e) {
                        Log.e("Exception: ", String.valueOf(e.getMessage()));
                    } finally {
                        // The profile step follows every handled security reply.
                        callProfileApi();
                    }
                }
            });
        } else {
           stopSelf();
        }
    }

    /**
     * Fourteenth step. It fetches IFD, RM and family details, stores each non-null list, and then
     * calls callFHAccessRights().
     */
    private void callProfileApi() {
        if (NetworkUtils.isNetworkConnectionAvailable(this)) {

            EncryptionDecryption encryOption = new EncryptionDecryption();
            Map<String, String> params = new HashMap<>();
            UserPreferenceipal userPreference = new UserPreferenceipal(this);
            // Only ClientID is sent, the same single parameter as the access-rights step that
            // follows.
            params.put("ClientID", encryOption.encryptAsBase64(userPreference.getClientID()));
            Log.e("ClientID", encryOption.encryptAsBase64(userPreference.getClientID()));

            NetworkConstants.logtimber("/api/Clientapp/GetClientIFDRM_FamilyDetail", "RefreshDataservice");
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(NetworkConstants.BaseUrl)
                    .client(Common.getRequestHeader())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();

            Interface_methods.ProfileDetailsInterface Profile = retrofit.create(Interface_methods.ProfileDetailsInterface.class);
            Call<MyRetro> mRetro = Profile.getAllData(params);
            mRetro.enqueue(new Callback<MyRetro>() {
                @Override
                public void onFailure(Call<MyRetro> call, Throwable t) {
                    Log.e("Failure", String.valueOf(t.getMessage()));
                     // Even after a transport failure the access-rights step runs, because it is
                     // the path to startDashBoardActivity().
                     callFHAccessRights();
                }

                @Override
                public void onResponse(Call<MyRetro> call, Response<MyRetro> response) {

                    try {
                        if (response.isSuccessful()) {
                            MyRetro details = response.body();
                            // The body is checked for null first, but the status is compared
                            // without a null check. A null status throws here and is caught below.
                            if (details != null) {
                                // The IFD, RM and family lists are all read before any is stored,
                                // and each is then inserted only when it is non-null.
                                if (details.getMyStatus().equalsIgnoreCase("s")) {
                                    ArrayList<IfdDetail> ifdDetailArrayList = details.getData().getIfdDetail();
                                    ArrayList<RMDetail> rmDetailArrayList = details.getData().getRMDetail();
                                    ArrayList<FamilyDetail> familyDetails = details.getData().getFamilyDetail();

                                    // An empty list is still passed to the helper, because only
                                    // null is filtered out.
                                    if (ifdDetailArrayList != null) {
                                        mDbHelper.insertIFDDetails(ifdDetailArrayList);
                                    }

                                    if (rmDetailArrayList != null) {
                                        mDbHelper.insertRMDetails(rmDetailArrayList);
                                    }

                                    if (familyDetails != null) {
                                        mDbHelper.insertFamilyDetails(familyDetails);
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        // callFHAccessRights() is called from finally, so it runs whatever
                        // happened while storing the profile data.
                        callFHAccessRights();
                    }
                }
            });

        } else {
            stopSelf();
        }
    }

    /**
     * Runs once at the end of the chain. It stores the current time as the last update time,
     * clears the first-time flag, keeps the user marked as logged in, and stops the service.
     */
    private void startDashBoardActivity() {
        UserPreferenceipal userPreference = new UserPreferenceipal(RefreshDataService.this);
        // Date.toString() gives text in the pattern "EEE MMM dd HH:mm:ss zzz yyyy" in the device's
        // default time zone. That string is what is saved as the update time.
        String date = new java.util.Date().toString();
        userPreference.setUpdatedTime(date);
        // These flags are written only when the chain reaches the access-rights step and gets a
        // reply or a transport failure there. A lost connection earlier leaves them unchanged.
        userPreference.setIsFirstTime(false);
        userPreference.setIsLoggedIn(true);
        // Stopping here ends the service after the last step has stored its data and the
        // preferences are updated.
        stopSelf();
    }

    /**
     * Loads basket data through Common.getBasketList and, in its callback, stores the bucket list
     * and updates the same preference values as startDashBoardActivity(). Unlike that method, it
     * does not stop the service.
     */
    public void callGetBasketData(){
        UserPreferenceipal userPreference = new UserPreferenceipal(RefreshDataService.this);
        // The callback receives both a bucket list and basket info, but only the bucket list is
        // written to the database.
        Common.getBasketList(RefreshDataService.this,true,new Interface_methods.basketData(){
            @Override
            public void setBasketList(ArrayList<BucketList> bucketList, ArrayList<BasketInfo> basketInfo) {
                // An empty or null bucket list is not stored, but the preference updates below
                // still happen.
                if (bucketList != null && bucketList.size() > 0) {
                    mDbHelper.addJMBucketData(bucketList);
                }
                // The update time and flags are set every time the callback runs, whether or not
                // any bucket data was stored.
                String date = new java.util.Date().toString();
                userPreference.setUpdatedTime(date);
                userPreference.setIsFirstTime(false);
                userPreference.setIsLoggedIn(true);
            }
        });

    }



}
