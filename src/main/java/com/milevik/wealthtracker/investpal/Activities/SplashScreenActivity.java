/*
 * Splash screen that reads a launch URI and optional wealth-app extras, then routes the user
 * either after a delay or after a server check. Plain launches, and wealth launches whose wealth
 * login is already stored, go through proceedToNext. After a delay it picks the MPin, lock
 * pattern, login type or login screen from saved preferences and forwards goToScreen. Other wealth
 * launches either ask whether to keep the current account or call validateWealthUser. That method
 * posts encrypted device details to CheckWealthUser and stores the returned profile and passcode
 * in userPref before opening the matching screen. State shared across methods is userPref, the
 * messageDialog field reused by every dialog, and the progressHud shown during validation; a local
 * broadcast receiver lives between onResume and onPause.
 */
package com.milevik.wealthtracker.investpal.Activities;

import com.milevik.wealthtracker.LockPatternActivity;
import com.milevik.wealthtracker.MPinActivity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.Receiver.ScreenReceiver;
import com.milevik.wealthtracker.Utils.AppController;
import com.milevik.wealthtracker.investpal.Constants.NetworkConstants;
import com.milevik.wealthtracker.investpal.CustomView.MessageDialogFragment;
import com.milevik.wealthtracker.investpal.Database.ClientAppDbHelper;
import com.milevik.wealthtracker.investpal.Models.MyRetro;
import com.milevik.wealthtracker.investpal.ProgressDialog.ProgressHUD;
import com.milevik.wealthtracker.investpal.SharedPref.UserPreferenceipal;
import com.milevik.wealthtracker.investpal.Utility.AnalyticsUtility;
import com.milevik.wealthtracker.investpal.Utility.Common;
import com.milevik.wealthtracker.investpal.Utility.EncryptionDecryption;
import com.milevik.wealthtracker.investpal.Utility.Interface_methods;
import com.milevik.wealthtracker.investpal.Utility.NetworkUtils;
import com.milevik.wealthtracker.investpal.Utility.NotificationUtils;
import com.milevik.wealthtracker.investpal.Utility.Utils;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class SplashScreenActivity extends AppCompatActivity {

    /**
     * Delay in milliseconds for the normal route; the "Continue with same Account" choice uses
     * 1500 instead.
     */
    private static int SPLASH_TIME_OUT = 3000;
    /**
     * Deep-link target taken from the launch URI, or empty when there is none; every next screen
     * receives it under Common.INTENT_GO_TO_SCREEN.
     */
    String goToScreen = "";
    /**
     * Built in onCreate, registered for two actions in onResume and removed in onPause.
     */
    private BroadcastReceiver mRegistrationBroadcastReceiver;

    UserPreferenceipal userPref;
    MessageDialogFragment messageDialog;
    TextView versionText;
    ProgressHUD progressHud;
    /**
     * Target of the delayed route, chosen inside proceedToNext's runnable.
     */
    Intent nextIntent;

    /**
     * True only when the IS_FROM_WEALTH extra equals "Y", ignoring case; it decides whether the
     * wealth checks run at all.
     */
    private boolean isFromWealth = false;
    /**
     * Stays empty unless the WEALTH_USER_ID extra is present; it is sent encrypted as UserID and
     * saved as the user id after a successful check.
     */
    private String WEALTH_USER_ID = "";
    private String WEALTH_DEVICE_ID = "";
    String lastMessage = "";

    /**
     * Starts AppCloseActivity in a new task that is excluded from recents; this activity is not
     * finished here.
     */
    public void finishapp_remove_from_recent() {
        Intent closeApp = new Intent(SplashScreenActivity.this, AppCloseActivity.class);
        closeApp.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(closeApp);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        userPref = new UserPreferenceipal(SplashScreenActivity.this);

        try {
            // keep the part of the launch URI after the first '='
            Uri data = getIntent().getData();
            if (data != null) {
                String paramString = data.toString();
                goToScreen = paramString.substring(paramString.indexOf("=") + 1);
            }
            if (getIntent().getExtras() != null) {
                // This local shadows the field, so the field is set through this.isFromWealth.
                String isFromWealth = getIntent().getStringExtra("IS_FROM_WEALTH");
                if (isFromWealth != null && isFromWealth.equalsIgnoreCase("Y")) {
                    this.isFromWealth = true;
                }
                if (getIntent().getStringExtra("WEALTH_USER_ID") != null) {
                    WEALTH_USER_ID = getIntent().getStringExtra("WEALTH_USER_ID");
                    // The device id is read only when a user id came in, and it may be null when
                    // that extra is absent.
                    WEALTH_DEVICE_ID = getIntent().getStringExtra("WEALTH_DEVICE_ID");

                    // Both ids are saved before any server validation, so they stay stored even if
                    // the check later fails or is refused.
                    userPref.setPrimaryId(WEALTH_USER_ID);
                    userPref.setWealthDeviceId(WEALTH_DEVICE_ID);
                }
            }

            // Android requires window features to be requested before setContentView, so this
            // order must stay.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            setContentView(R.layout.activity_splash_screen);

            versionText = (TextView) findViewById(R.id.version);

            Utils.showLog("Link>>>", "isFromWealth>>" + isFromWealth);
            Utils.showLog("Link>>>", "WEALTH_USER_ID>>" + WEALTH_USER_ID);

            // Three routes: a stored wealth login goes straight on, an existing app login triggers
            // the account-choice dialog, and no login triggers server validation.
            if (isFromWealth) {
                if (userPref.getIsWealthUserLoggedIn()) {
                    Utils.showLog("Link>>>", "inside if 1");
                    proceedToNext(SPLASH_TIME_OUT);
                } else {
                    if (userPref.getIsLoggedIn()) {
                        Utils.showLog("Link>>>", "inside if 2");
                        // The greeting uses the stored first name, so this runs only when a
                        // previous login saved a profile.
                        showAlreadyLoginAlert("Welcome " + userPref.getFirstName() + "...");
                    } else {
                        Utils.showLog("Link>>>", "inside else");
                        validateWealthUser();
                    }
                }
            } else {
                proceedToNext(SPLASH_TIME_OUT);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Only the pushNotification action has an effect, a toast with the message extra;
        // registrationComplete is matched and ignored.
        mRegistrationBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Log.e("Splash Activity", "Inside onReceive ");
                // checking for type intent filter
                if (intent.getAction().equals("registrationComplete")) {
                    // nothing to do on registration complete
                } else if (intent.getAction().equals("pushNotification")) {
                    // push notification received
                    String message = intent.getStringExtra("message");

                    Toast.makeText(getApplicationContext(), "Push notification: " + message, Toast.LENGTH_LONG).show();
                }
            }
        };

        // The Play Services check runs regardless of routing and only informs the user; it never
        // stops the scheduled navigation.
        int isUseable = GooglePlayServicesUtil.isGooglePlayServicesAvailable(getApplicationContext());
        if (isUseable != ConnectionResult.SUCCESS) {
            // A recoverable error gets a toast plus a system notification, while an unsupported
            // device only gets a toast.
            if (GooglePlayServicesUtil.isUserRecoverableError(isUseable)) {
                Toast.makeText(getApplicationContext(), "Google Play Service is not installed/enabled in this device!", Toast.LENGTH_LONG).show();

                GooglePlayServicesUtil.showErrorNotification(isUseable, getApplicationContext());

            } else {
                Toast.makeText(getApplicationContext(), "This device does not support for Google Play Service!", Toast.LENGTH_LONG).show();
            }
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        // One unregister call detaches the receiver from both filters added in onResume.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mRegistrationBroadcastReceiver);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // register registration complete receiver
        LocalBroadcastManager.getInstance(this).registerReceiver(mRegistrationBroadcastReceiver,
                new IntentFilter("registrationComplete"));

        // register new push message receiver
        // by doing this, the activity will be notified each time a new message arrives
        LocalBroadcastManager.getInstance(this).registerReceiver(mRegistrationBroadcastReceiver,
                new IntentFilter("pushNotification"));

        // clear the notification area when the app is opened
        NotificationUtils.clearNotifications(getApplicationContext());


        try {
            // Each resume shows the version name and saves both the name and versionCode as a
            // string; a lookup failure is only logged and leaves the label unchanged.
            PackageInfo pInfo = getApplicationContext().getPackageManager().getPackageInfo(getApplicationContext().getPackageName(), 0);

            String version = pInfo.versionName;
            versionText.setText("Version : " + version);

            userPref.setAppVersion(version);
            userPref.setAppVersionCode(Integer.toString(pInfo.versionCode));

        } catch (Exception e) {
            Log.e("Splash Activity", "Error getting version");
        }
    }


    /**
     * Posts the routing step to a Handler bound to the calling thread's looper; the callers here
     * are lifecycle methods and dialog clicks. Example: logged in, auth type chosen, getIsMPin
     * false, so LockPatternActivity opens.
     */
    public void proceedToNext(long time) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                // The order of the checks matters: the login flag comes first, then whether an
                // auth type was chosen, then MPin versus pattern.
                if (userPref.getIsLoggedIn()) {
                    ((AppController) getApplicationContext()).onActivityResumed(SplashScreenActivity.this);

                    if (userPref.getIsAuthTypeChosen()) {
                        if (userPref.getIsMPin()) {
                            // call mpin
                            nextIntent = new Intent(SplashScreenActivity.this, MPinActivity.class);

                        } else {
                            // call pattern
                            nextIntent = new Intent(SplashScreenActivity.this, LockPatternActivity.class);
                        }

                    } else {
                        // call login type
                        nextIntent = new Intent(SplashScreenActivity.this, LoginTypeActivity.class);

                    }
                } else {
                    // call login
                    nextIntent = new Intent(SplashScreenActivity.this, LoginActivity.class);

                }

                // goToScreen is forwarded on every route, even when it is empty.
                nextIntent.putExtra(Common.INTENT_GO_TO_SCREEN, goToScreen);

                startActivity(nextIntent);
                overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                // finish takes the splash off the back stack, so Back does not return here.
                finish();
            }
        }, time);

    }

    /**
     * Single-button alert that cannot be cancelled; Ok closes this activity. It is used when no
     * network is available.
     */
    public void showAlert(String title) {
        messageDialog = MessageDialogFragment.newInstance(
                title, "Ok", "", true, false, new Interface_methods.messageDialogButton() {
                    @Override
                    public void onClickPositiveButton(View view) {
                        messageDialog.dismiss();
                        finish();
                    }

                    @Override
                    public void onClickNegativeButton(View view) {
                    }

                });
        messageDialog.setCancelable(false);
        messageDialog.show(
                SplashScreenActivity.this.getSupportFragmentManager(), "alert");
    }

    /**
     * Account-choice dialog that cannot be cancelled: the positive button keeps the stored session
     * and routes after 1500 ms, and the negative button re-validates the wealth user, which first
     * clears the stored login flags.
     */
    public void showAlreadyLoginAlert(String title) {
        messageDialog = MessageDialogFragment.newInstance(
                title, "Continue with same Account", "Use different Account", true, true, new Interface_methods.messageDialogButton() {

                    @Override
                    public void onClickNegativeButton(View view) {
                        validateWealthUser();
                        messageDialog.dismiss();
                    }

                    @Override
                    public void onClickPositiveButton(View view) {
                        proceedToNext(1500);
                        messageDialog.dismiss();
                    }

                });
        messageDialog.setCancelable(false);
        messageDialog.show(
                getSupportFragmentManager(), "alert");
    }

    /**
     * Error dialog whose OK dismisses it and launches AppCloseActivity; it is used when the server
     * refuses the user or the request fails.
     */
    public void showMessageDialog(String title) {
        messageDialog = MessageDialogFragment.newInstance(
                title, "OK", "", true, false, new Interface_methods.messageDialogButton() {
                    @Override
                    public void onClickPositiveButton(View view) {
                        messageDialog.dismiss();
                        finishapp_remove_from_recent();
                    }

                    @Override
                    public void onClickNegativeButton(View view) {
                        messageDialog.dismiss();

                    }

                });
        messageDialog.setCancelable(false);
        messageDialog.show(
                getSupportFragmentManager(), "fragment_alert_msg");
    }

    /**
     * Runs only when a network connection is available; otherwise it shows showAlert, whose Ok
     * finishes the activity.
     */
    public void validateWealthUser() {

        try {
            if (NetworkUtils.isNetworkConnectionAvailable(getApplicationContext())) {
                // The login flags are cleared before the request, so a refused or failed request
                // leaves the user logged out in preferences.
                userPref.setIsFirstTime(true);
                userPref.setIsLoggedIn(false);
                userPref.setIntializeDataCheck(false);
                userPref.setIsWealthUserLoggedIn(false);

                // The HUD is dismissed at the start of every callback branch below, so it never
                // outlives the request.
                progressHud = ProgressHUD.show(SplashScreenActivity.this, "Validating user", true, false, null);

                String version = "";
                String osVersion = "";
                String manufacturer = "";
                String model = Build.MODEL;
                // If the package lookup fails, version, osVersion and manufacturer are all sent as
                // encrypted empty strings.
                try {

                    PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
                    version = pInfo.versionName;
                    osVersion = String.valueOf(android.os.Build.VERSION.SDK_INT);
                    manufacturer = Build.MANUFACTURER;

                } catch (Exception e) {
                    e.printStackTrace();
                }


                // Every value, even the constant "Android" and the empty IMEI, goes through
                // encryptAsBase64 before being put in the map.
                Map<String, String> params = new HashMap<String, String>();
                EncryptionDecryption enc = new EncryptionDecryption();

                params.put("UserID", enc.encryptAsBase64(WEALTH_USER_ID));
                params.put("TokenID", enc.encryptAsBase64(userPref.getToken()));
                params.put("DeviceType", enc.encryptAsBase64("Android"));
                params.put("IMEI", enc.encryptAsBase64(""));
                params.put("Device", enc.encryptAsBase64(manufacturer));
                params.put("App_Version", enc.encryptAsBase64(version));
                params.put("OSVersion", enc.encryptAsBase64(osVersion));

                NetworkConstants.logtimber("/api/Clientapp/CheckWealthUser", "SplashScreen-CheckWealthUser");

                // A new Retrofit instance is built per call, using the shared header client from
                // Common and a Gson converter for MyRetro.
                Retrofit retrofit = new Retrofit.Builder()
                        .baseUrl(NetworkConstants.BaseUrl)
                        .client(Common.getRequestHeader())
                        .addConverterFactory(GsonConverterFactory.create())
                        .build();

                Interface_methods.CheckWealthUserInterface methods = retrofit.create(Interface_methods.CheckWealthUserInterface.class);

                Call<MyRetro> call = methods.getAllData(params);

                // enqueue runs the request off the main thread, and Retrofit on Android delivers
                // these callbacks on the main thread, so the UI calls inside are allowed.
                call.enqueue(new Callback<MyRetro>() {
                    @Override
                    public void onResponse(Call<MyRetro> call, Response<MyRetro> response) {

                        if (response.isSuccessful()) {
                            if (progressHud != null) {
                                if (progressHud.isShowing()) {
                                    progressHud.dismiss();
                                }
                            }

                            MyRetro myRetro = response.body();

                            // A status of "s", in any case, means access granted; any other status
                            // shows the refusal dialog and ends in AppCloseActivity.
                            if (myRetro.getMyStatus().equalsIgnoreCase("s")) {
                                userPref.setIsLoggedIn(true);
                                userPref.setIsWealthUserLoggedIn(true);
                                userPref.setIsFromWealth(true);
                                userPref.setUserID(WEALTH_USER_ID);

                                // Only the first user-details entry is stored.
                                if (myRetro.getData().getUserDetails() != null
                                        && !myRetro.getData().getUserDetails().isEmpty()) {
                                    if (myRetro.getData().getUserDetails().size() > 0) {
                                        userPref.setFirstName(myRetro.getData().getUserDetails().get(0).getFirstName());
                                        userPref.setLastName(myRetro.getData().getUserDetails().get(0).getLastName());
                                        userPref.setGender(myRetro.getData().getUserDetails().get(0).getGender());
                                        userPref.setDOB(myRetro.getData().getUserDetails().get(0).getDOB());
                                        userPref.setEmailId(myRetro.getData().getUserDetails().get(0).getEmailID());
                                        userPref.setPan(myRetro.getData().getUserDetails().get(0).getPanNo());
                                        Log.e("IFDCode", "=>" + myRetro.getData().getUserDetails().get(0).getIFDCode());
                                        userPref.setIFDCode(myRetro.getData().getUserDetails().get(0).getIFDCode());
                                        userPref.setUCC(myRetro.getData().getUserDetails().get(0).getUCC());
                                        userPref.setClientCode(myRetro.getData().getUserDetails().get(0).getClientCode());
                                        userPref.setClientID(myRetro.getData().getUserDetails().get(0).getClientID());
                                        userPref.setUserIdentification(myRetro.getData().getUserDetails().get(0).getUserIndentification());
                                        userPref.setCKYCStatus(myRetro.getData().getUserDetails().get(0).getIsCKYCDone());
                                        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(SplashScreenActivity.this);
                                        // The analytics client_code is read back from preferences
                                        // right after it is saved.
                                        mFirebaseAnalytics.setUserProperty("client_code", userPref.getClientCode());
                                    }
                                }

                                // A stored forgot flag, or an empty passcode mapping, skips
                                // passcode restore and leads to LoginTypeActivity instead.
                                if (!userPref.getIsForgot() && myRetro.getData().getPatternMapped() != null &&
                                        !myRetro.getData().getPatternMapped().isEmpty()) {
                                    if (myRetro.getData().getPatternMapped().size() > 0) {
                                        userPref.setPassCode(myRetro.getData().getPatternMapped().get(0).getPassCode());
                                        userPref.setAccessType(myRetro.getData().getPatternMapped().get(0).getAccessType());
                                        userPref.setIsAuthTypeChosen(true);

                                        // AccessType "2" selects the lock pattern; any other
                                        // value, such as "1", is treated as an MPin.
                                        if (myRetro.getData().getPatternMapped().get(0).getAccessType().equals("2")) {
                                            userPref.setIsMpin(false);
                                            userPref.setLockPattern(myRetro.getData().getPatternMapped().get(0).getPassCode());
                                            userPref.setIsLoggedIn(true);

                                            // Starts in a new task with from="otp", then the
                                            // splash finishes.
                                            startActivity(new Intent(SplashScreenActivity.this,
                                                    LockPatternActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                                    .putExtra("from", "otp")
                                                    .putExtra(Common.INTENT_GO_TO_SCREEN, goToScreen));
                                            overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                                            finish();
                                        } else {
                                            userPref.setIsMpin(true);
                                            userPref.setMpin(myRetro.getData().getPatternMapped().get(0).getPassCode());
                                            userPref.setIsLoggedIn(true);

                                            startActivity(new Intent(SplashScreenActivity.this,
                                                    MPinActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                                    .putExtra("from", "otp")
                                                    .putExtra(Common.INTENT_GO_TO_SCREEN, goToScreen));
                                            overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                                            finish();
                                        }
                                    }
                                } else {
                                    // The user must pick an auth type, because none was restored
                                    // from the server.
                                    Intent intent = new Intent(SplashScreenActivity.this, LoginTypeActivity.class);
                                    intent.putExtra(Common.INTENT_GO_TO_SCREEN, goToScreen);
                                    startActivity(intent);
                                    overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                                    finish();
                                }
                            } else {
                                showMessageDialog("This user dont have an access to InvestPal app");
                            }
                        } else {
                            // A non-2xx response is handled like a network failure, with the same
                            // generic dialog.
                            Log.e("onResponse", "FAILURE" + response.body());
                            if (progressHud != null) {
                                if (progressHud.isShowing()) {
                                    progressHud.dismiss();
                                }
                            }

                            showMessageDialog("Something went wrong");
                        }
                    }

                    @Override
                    public void onFailure(Call<MyRetro> call, Throwable t) {
                        // String.valueOf keeps Log.e from receiving a null message.
                        Log.e("Failure", String.valueOf(t.getMessage()));
                        if (progressHud != null && progressHud.isShowing()) {
                            progressHud.dismiss();
                        }

                        showMessageDialog("Something went wrong");
                    }
                });
            } else {
                showAlert(getResources().getString(R.string.no_internetconnection));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Drops and recreates the local database tables off the UI thread, then on the UI thread
     * resets the session flags, dismisses messageDialog and clears the analytics identity.
     */
    private class ClearDBTask extends AsyncTask<String, String, String> {
        private String resp;

        @Override
        protected String doInBackground(String... params) {
            try {
                ClientAppDbHelper helper = ClientAppDbHelper.getInstance(SplashScreenActivity.this);
                helper.dropAndCreateTables();
            } catch (Exception ex) {
                // resp stays null on success and holds the exception message on failure;
                // onPostExecute does not read it.
                resp = ex.getMessage();
            }
            return resp;
        }

        @Override
        protected void onPostExecute(String result) {
            // The token is read before the flag reset and written back, so the login state is
            // cleared while the token stays.
            String token = userPref.getToken();
            ScreenReceiver.wasScreenOn = true;
            userPref.setToken(token);
            userPref.setIsFirstTime(true);
            userPref.setIsLoggedIn(false);
            userPref.setIntializeDataCheck(false);
            userPref.setIsFromWealth(false);
            userPref.setIsWealthUserLoggedIn(false);

            // This needs messageDialog to have been created by one of the dialog methods before
            // the task finishes.
            messageDialog.dismiss();

            FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(SplashScreenActivity.this);
            AnalyticsUtility.logEvents(mFirebaseAnalytics, "Logged_Out", null);
            mFirebaseAnalytics.setUserProperty("user_id", null);
            mFirebaseAnalytics.setUserId(null);
            mFirebaseAnalytics.setUserProperty("client_code", null);

        }

    }
}
