/*
 * Runs the one-time-password step of sign-in: it asks a server to send or check a six-digit code,
 * counts wrong codes and routes the user onward once the code is accepted. A three-minute
 * countdown starts when the screen opens; while it runs, a completed PIN entry or the verify
 * button calls verifyOTP, and when it ends auto-submit and verify are switched off and resend is
 * switched on. resendOTP calls sendOTP, and a successful send restarts the countdown and
 * re-enables verify. A successful check copies the returned profile into two preference stores,
 * then opens the forgot-password, pattern, MPIN or login-type screen, passing the goToScreen extra
 * on.
 */
package com.milevik.wealthtracker.investpal.Activities;

import com.milevik.wealthtracker.LockPatternActivity;
import com.milevik.wealthtracker.MPinActivity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.ShardPreferences.UserPreference;
import com.milevik.wealthtracker.investpal.Constants.NetworkConstants;
import com.milevik.wealthtracker.investpal.CustomView.MessageDialogFragment;
import com.milevik.wealthtracker.investpal.Models.MyRetro;
import com.milevik.wealthtracker.investpal.Models.ResponseAPI;
import com.milevik.wealthtracker.investpal.ProgressDialog.ProgressHUD;
import com.milevik.wealthtracker.investpal.SharedPref.UserPreferenceipal;
import com.milevik.wealthtracker.investpal.Utility.Common;
import com.milevik.wealthtracker.investpal.Utility.EncryptionDecryption;
import com.milevik.wealthtracker.investpal.Utility.Interface_methods;
import com.milevik.wealthtracker.investpal.Utility.NetworkUtils;
import com.milevik.wealthtracker.Utils.PinEntryEditText;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Handles clicks on the verify and resend controls and acts as the PIN field's completion
 * listener, so a full code can be submitted either way.
 */
public class OtpVerificationActivity extends AppCompatActivity implements View.OnClickListener,
        PinEntryEditText.OnPinEnteredListener {
    PinEntryEditText pinEntry;
    Button resendButton;
    LinearLayout verifyLayout;
    TextView resendTimerText, otpSentText;
    String otp;
    MessageDialogFragment messageDialog;
    /**
     * Length of the resend countdown: 180000 ms is three minutes, during which resend stays
     * disabled.
     */
    static long resendTimeoutMillis = 180000;
    /**
     * The countdown ticks once a second, so the timer text changes each second.
     */
    static long tickIntervalMillis = 1000;
    /**
     * Created and first started in onCreate; sendOTP restarts it after a successful send, and it
     * is cancelled when too many wrong codes send the user back to login.
     */
    CountDownTimer resendCountDownTimer;

    /**
     * One progress overlay field shared by sendOTP and verifyOTP; each callback dismisses it only
     * if it exists and is still showing, so a second dismiss does nothing.
     */
    ProgressHUD progressHud;
    UserPreferenceipal userPreference;
    private Context mContext;
    /**
     * Counts server rejections of a code in verifyOTP; once it passes 3, which is the fourth
     * rejection, the screen sends the user back to LoginActivity.
     */
    int wrongAttempts = 0;
    String message;
    /**
     * Stays empty unless the launching intent carried the go-to-screen extra; it is forwarded
     * unchanged to every screen this one opens.
     */
    String goToScreen = "";


    /**
     * Asks the server to issue a new code. It reuses the verify endpoint and interface but sends
     * OTP "0" and Flag "2", where verifyOTP sends the typed code and Flag "1"; each header value
     * is encrypted and Base64-encoded first.
     */
    private void sendOTP() {
        // With no connection nothing is sent and the no-internet alert is shown instead, using the
        // current wrong-attempt count.
        if (NetworkUtils.isNetworkConnectionAvailable(getApplicationContext())) {
            progressHud = ProgressHUD.show(this, "Connecting", true, false, null);

            String deviceName = Build.MODEL;
            Map<String, String> headerMap = new HashMap<String, String>();

            EncryptionDecryption encryptionDecryption = new EncryptionDecryption();
            headerMap.put("UserID", encryptionDecryption.encryptAsBase64(userPreference.getUserID()));
            headerMap.put("OTP", encryptionDecryption.encryptAsBase64("0"));
            headerMap.put("Flag", encryptionDecryption.encryptAsBase64("2"));
            headerMap.put("TokenID", encryptionDecryption.encryptAsBase64(userPreference.getToken()));
            headerMap.put("DeviceType", encryptionDecryption.encryptAsBase64(deviceName));
            headerMap.put("IMEI", encryptionDecryption.encryptAsBase64(userPreference.getImei()));

            Log.e("UserID", encryptionDecryption.encryptAsBase64(userPreference.getUserID()));
            Log.e("OTP", encryptionDecryption.encryptAsBase64("0"));
            Log.e("Flag", encryptionDecryption.encryptAsBase64("2"));
            Log.e("DeviceType", encryptionDecryption.encryptAsBase64(deviceName));
            Log.e("IMEI", encryptionDecryption.encryptAsBase64(userPreference.getImei()));

            NetworkConstants.logtimber("/api/Clientapp/VerifyOTP", "OtpVerificationActivity");
            // A fresh Retrofit client is built for each call; the OkHttp client supplied by
            // Common.getRequestHeader carries the shared request setup.
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(NetworkConstants.BaseUrl)
                    .client(Common.getRequestHeader())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            Interface_methods.OtpVerifyInterface service = retrofit.create(Interface_methods.OtpVerifyInterface.class);

            Call<MyRetro> call = service.getAllData(headerMap);
            // enqueue runs the request off the main thread and delivers these callbacks later, so
            // the overlay shown above stays up until one of them runs.
            call.enqueue(new Callback<MyRetro>() {
                @Override
                public void onResponse(Call<MyRetro> call, Response<MyRetro> response) {
                    if (response.isSuccessful()) {
                        if (progressHud != null && progressHud.isShowing())
                            progressHud.dismiss();

                        // Assigning the MyRetro body to a ResponseAPI variable compiles only
                        // because MyRetro is a ResponseAPI type; only status and message are read
                        // here.
                        ResponseAPI responseAPI = response.body();
                        // Status "s", in any case, counts as success; anything else is shown in
                        // the non-cancelable alert.
                        if (responseAPI.getMyStatus().equalsIgnoreCase("s")) {
                            resendButton.setEnabled(false);
                            verifyLayout.getBackground().setColorFilter(ContextCompat.getColor(mContext,
                                    R.color.disable_resend), PorterDuff.Mode.SRC_OVER);
                            // Restarting the countdown disables resend again for another three
                            // minutes, and verify is re-enabled because onFinish had disabled it.
                            resendCountDownTimer.start();
                            verifyLayout.setEnabled(true);
                            verifyLayout.getBackground().setColorFilter(ContextCompat.getColor(mContext,
                                    R.color.donut_12), PorterDuff.Mode.SRC_OVER);
                            Toast.makeText(OtpVerificationActivity.this, responseAPI.getMessage(), Toast.LENGTH_LONG).show();
                        } else {
                            showAlert(responseAPI.getMessage(), wrongAttempts);
                        }
                    } else {
                        Log.e("onResponse", "FAILURE" + response.body());
                        if (progressHud != null && progressHud.isShowing())
                            progressHud.dismiss();
                    }
                }

                @Override
                public void onFailure(Call<MyRetro> call, Throwable t) {
                    if (progressHud != null && progressHud.isShowing())
                        progressHud.dismiss();
                    Log.e("Failure", String.valueOf(t.getMessage()));
                }
            });
        } else {
            showAlert(getResources().getString(R.string.no_internetconnection), wrongAttempts);
        }
    }

    /**
     * Marks the PIN field as in error, then clears it 1300 ms later; postDelayed runs the clear on
     * the UI thread, letting the user see the error before the digits vanish.
     */
    private void setErrorPin() {
        pinEntry.setError(true);
        pinEntry.postDelayed(new Runnable() {
            @Override
            public void run() {
                pinEntry.setText(null);
            }
        }, 1300);
    }

    @Override
    public void onClick(View view) {
        // The verify control reads whatever is currently typed, so a partial code reaches
        // verifyOTP and is rejected there by its length check.
        if (view.getId() == R.id.verifyOTP) {
            verifyOTP(pinEntry.getText().toString());
        } else if (view.getId() == R.id.resendOTP) {
            resendOTP();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = this.getWindow();

// add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // White status bar behind the title-less window; the bar-background flag added just above
        // is what lets the window colour it.
        window.setStatusBarColor(this.getResources().getColor(R.color.white));
        setContentView(R.layout.activity_otp_verification_ipal);
        Intent in = getIntent();
        // The extra is read twice so that goToScreen keeps its empty default when the extra is
        // absent instead of becoming null.
        if (in.getStringExtra(Common.INTENT_GO_TO_SCREEN) != null)
            goToScreen = in.getStringExtra(Common.INTENT_GO_TO_SCREEN);
        mContext = this;
        pinEntry = findViewById(R.id.peetOTP);
        resendTimerText = findViewById(R.id.resendTimer);
        resendButton = findViewById(R.id.resendOTP);
        verifyLayout = findViewById(R.id.verifyOTP);
        otpSentText = findViewById(R.id.txtOTPSend);

        userPreference = new UserPreferenceipal(this);

        Log.e("UserId", userPreference.getUserID());
        Log.e("IMEI", userPreference.getImei());

        message = getIntent().getStringExtra("message");

        // A missing message shows nothing; a present one gets ". " appended, so "Sent" is shown as
        // "Sent. ".
        if (message == null) {
            message = "";
        } else {
            message += ". ";
        }

        otpSentText.setText(message);

        // The countdown starts as soon as the screen is created, so resend is disabled from the
        // first moment and verify is usable until it ends.
        resendCountDownTimer = new ResendCountDownTimer(resendTimeoutMillis, tickIntervalMillis);
        resendCountDownTimer.start();

        resendButton.setEnabled(false);
        verifyLayout.setOnClickListener(this);
        resendButton.setOnClickListener(this);
        resendButton.getBackground().setColorFilter(ContextCompat.getColor(this,
                R.color.disable_resend), PorterDuff.Mode.SRC_OVER);
        // Registers auto-submit on a full PIN; the countdown's onFinish removes it and resendOTP
        // adds it back.
        setListeners();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onPinEntered(CharSequence str) {
        verifyOTP(str + "");
    }

    @Override
    protected void onResume() {
        super.onResume();
        String name = this.getClass().getSimpleName();
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mFirebaseAnalytics.setCurrentScreen(this, "OTP_Screen", name);
    }

    private void setListeners() {
        pinEntry.setOnPinEnteredListener(this);
    }

    /**
     * Re-attaches the auto-submit listener removed when the countdown ended and clears the field
     * before requesting a new code, so the old digits are not resubmitted.
     */
    public void resendOTP() {

        pinEntry.setOnPinEnteredListener(this);
        pinEntry.setText("");

        sendOTP();
    }

    /**
     * Shows a single-button, non-cancelable message. The attempts value is captured when the alert
     * is built, so with attempts above 3 pressing OK leaves for LoginActivity; with 3 or fewer, OK
     * only closes the dialog.
     */
    public void showAlert(String message, final int attempts) {

        messageDialog = MessageDialogFragment.newInstance(message, "Ok", "", true, false,
                new Interface_methods.messageDialogButton() {
                    @Override
                    public void onClickPositiveButton(View view) {
                        messageDialog.dismiss();

                        if (attempts > 3) {
                            Intent in = new Intent(OtpVerificationActivity.this, LoginActivity.class);
                            in.putExtra(Common.INTENT_GO_TO_SCREEN, goToScreen);
                            startActivity(in);
                            resendCountDownTimer.cancel();
                            resendTimerText.setText("00");
                            finish();
                        }
                    }

                    @Override
                    public void onClickNegativeButton(View view) {

                    }
                });

        // Non-cancelable, so back or an outside tap cannot dismiss it and the OK branch is the
        // only way out.
        messageDialog.setCancelable(false);
        messageDialog.show(getSupportFragmentManager(), "alert");
    }

    /**
     * Checks a typed code. It hides the keyboard, needs a connection, then rejects empty input and
     * any length other than 6 locally before calling the server; for example "12345" has length 5
     * and only shows "Please enter valid OTP". Any exception in the body is caught and printed.
     */
    public void verifyOTP(String OTP) {
        try {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            if (NetworkUtils.isNetworkConnectionAvailable(getApplicationContext())) {
                // Stored in the field so the callbacks below can reach it after this method
                // returns.
                otp = OTP;
                if (otp.isEmpty()) {
                    Toast.makeText(getApplicationContext(), "Enter OTP", Toast.LENGTH_LONG).show();
                } else if (otp.length() != 6) {
                    Toast.makeText(getApplicationContext(), "Please enter valid OTP", Toast.LENGTH_LONG).show();

                } else {
                    progressHud = ProgressHUD.show(this, "Connecting", true, false, null);
                    Map<String, String> headerMap = new HashMap<String, String>();
                    EncryptionDecryption encryptionDecryption = new EncryptionDecryption();
                    String deviceName = "", appVersion = "", deviceModel = "", osVersion = "";
                    deviceModel = Build.MODEL;
                    // getPackageInfo can throw; because the SDK level and manufacturer are
                    // assigned after it inside the same try, a throw leaves all three of app
                    // version, OS version and device name as empty strings.
                    try {
                        PackageInfo pInfo = this.getPackageManager().getPackageInfo(this.getPackageName(), 0);
                        appVersion = pInfo.versionName;

                        osVersion = String.valueOf(Build.VERSION.SDK_INT);
                        deviceName = Build.MANUFACTURER;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    headerMap.put("UserID", encryptionDecryption.encryptAsBase64(userPreference.getUserID()));
                    headerMap.put("OTP", encryptionDecryption.encryptAsBase64(otp));
                    headerMap.put("Flag", encryptionDecryption.encryptAsBase64("1"));
                    headerMap.put("TokenID", encryptionDecryption.encryptAsBase64(userPreference.getToken()));
                    // Unlike sendOTP, which sends the phone model, DeviceType here is the fixed
                    // text "Android"; the manufacturer goes in Device.
                    headerMap.put("DeviceType", encryptionDecryption.encryptAsBase64("Android"));
                    headerMap.put("IMEI", encryptionDecryption.encryptAsBase64(userPreference.getImei()));
                    headerMap.put("Device", encryptionDecryption.encryptAsBase64(deviceName));
                    headerMap.put("App_Version", encryptionDecryption.encryptAsBase64(appVersion));
                    headerMap.put("OSVersion", encryptionDecryption.encryptAsBase64(osVersion));

                    Log.e("UserID", encryptionDecryption.encryptAsBase64(userPreference.getUserID()));
                    Log.e("Flag", encryptionDecryption.encryptAsBase64("1"));
                    Log.e("DeviceType", encryptionDecryption.encryptAsBase64(deviceModel));
                    Log.e("IMEI", encryptionDecryption.encryptAsBase64(userPreference.getImei()));

                    NetworkConstants.logtimber("/api/Clientapp/VerifyOTP", "OtpVerificationActivity");
                    Retrofit retrofit = new Retrofit.Builder()
                            .baseUrl(NetworkConstants.BaseUrl)
                            .client(Common.getRequestHeader())
                            .addConverterFactory(GsonConverterFactory.create())
                            .build();
                    Interface_methods.OtpVerifyInterface service = retrofit.create(Interface_methods.OtpVerifyInterface.class);

                    Call<MyRetro> call = service.getAllData(headerMap);
                    call.enqueue(new Callback<MyRetro>() {
                        @Override
                        public void onResponse(Call<MyRetro> call, Response<MyRetro> response) {
                            if (response.isSuccessful()) {
                                if (progressHud != null && progressHud.isShowing())
                                    progressHud.dismiss();

                                MyRetro responseAPI = response.body();
                                // Status "s", in any case, means the code was accepted; the user
                                // is marked logged in before any routing.
                                if (responseAPI.getMyStatus().equalsIgnoreCase("s")) {
                                    userPreference.setIsLoggedIn(true);

                                    // Profile fields are copied only when a non-empty user-details
                                    // list came back, and only from its first entry; with an empty
                                    // or missing list nothing is copied and routing still goes on.
                                    if (responseAPI.getData().getUserDetails() != null &&
                                            !responseAPI.getData().getUserDetails().isEmpty()
                                            && responseAPI.getData().getUserDetails().size() > 0) {
                                        userPreference.setFirstName(responseAPI.getData().getUserDetails().get(0).getFirstName());
                                        userPreference.setLastName(responseAPI.getData().getUserDetails().get(0).getLastName());
                                        userPreference.setGender(responseAPI.getData().getUserDetails().get(0).getGender());
                                        userPreference.setDOB(responseAPI.getData().getUserDetails().get(0).getDOB());
                                        userPreference.setEmailId(responseAPI.getData().getUserDetails().get(0).getEmailID());
                                        userPreference.setPan(responseAPI.getData().getUserDetails().get(0).getPanNo());
                                        userPreference.setUCC(responseAPI.getData().getUserDetails().get(0).getUCC());
                                        userPreference.setClientCode(responseAPI.getData().getUserDetails().get(0).getClientCode());
                                        userPreference.setClientID(responseAPI.getData().getUserDetails().get(0).getClientID());
                                        userPreference.setUserIdentification(responseAPI.getData().getUserDetails().get(0).getUserIndentification());
                                        userPreference.setCKYCStatus(responseAPI.getData().getUserDetails().get(0).getIsCKYCDone());
                                        // The lock screens, data sync and dashboard that follow are the wealth
                                        // half's: they read this login from its store, as the wealth OTP screen
                                        // writes this half's store for its users.
                                        UserPreference wealth = new UserPreference(OtpVerificationActivity.this);
                                        wealth.setUserID(userPreference.getUserID());
                                        wealth.setUCC(userPreference.getUCC());
                                        wealth.setPrimaryClientID(userPreference.getClientID());
                                        wealth.setInvestPalAllow(true);
                                        // Tags later analytics events with the client code just
                                        // stored.
                                        FirebaseAnalytics.getInstance(OtpVerificationActivity.this).
                                                setUserProperty("client_code", userPreference.getClientCode());
                                    }

                                    // A forgot-password flow always goes to LoginTypeActivity,
                                    // whatever pattern data came back.
                                    if (userPreference.getIsForgot()) {
                                        Intent in = new Intent(OtpVerificationActivity.this, LoginTypeActivity.class);
                                        in.putExtra(Common.INTENT_GO_TO_SCREEN, goToScreen);
                                        startActivity(in);
                                        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                                        finish();
                                    } else if (!userPreference.getIsForgot() && responseAPI.getData().getPatternMapped() != null &&
                                            !responseAPI.getData().getPatternMapped().isEmpty()
                                            && responseAPI.getData().getPatternMapped().size() > 0) {


                                        userPreference.setPassCode(responseAPI.getData().getPatternMapped().get(0).getPassCode());
                                        userPreference.setAccessType(responseAPI.getData().getPatternMapped().get(0).getAccessType());
                                        userPreference.setIsAuthTypeChosen(true);
                                        // Access type "2" means a lock pattern and opens
                                        // LockPatternActivity; any other value stores the pass
                                        // code as an MPIN and opens MPinActivity. Both get
                                        // "from"="otp" and the go-to-screen extra.
                                        if (responseAPI.getData().getPatternMapped().get(0).getAccessType().equals("2")) {
                                            userPreference.setIsMpin(false);
                                            userPreference.setLockPattern(responseAPI.getData().getPatternMapped().get(0).getPassCode());
                                            userPreference.setIsLoggedIn(true);
                                            // FLAG_ACTIVITY_NEW_TASK is set on this launch and
                                            // finish() follows, so this screen does not stay
                                            // behind the lock screen.
                                            startActivity(new Intent(OtpVerificationActivity.this, LockPatternActivity.class)
                                                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("from", "otp").putExtra(Common.INTENT_GO_TO_SCREEN, goToScreen));

                                            overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                                            finish();
                                        } else {
                                            userPreference.setIsMpin(true);
                                            userPreference.setMpin(responseAPI.getData().getPatternMapped().get(0).getPassCode());
                                            userPreference.setIsLoggedIn(true);
                                            startActivity(new Intent(OtpVerificationActivity.this, MPinActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                                    .putExtra("from", "otp").putExtra(Common.INTENT_GO_TO_SCREEN, goToScreen));
                                            overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                                            finish();
                                        }


                                    } else {
                                        Intent in = new Intent(OtpVerificationActivity.this, LoginTypeActivity.class);
                                        in.putExtra(Common.INTENT_GO_TO_SCREEN, goToScreen);
                                        startActivity(in);
                                        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                                        finish();

                                    }

                                } else {
                                    // A rejected code flashes the PIN error, marks the user logged
                                    // out and counts one more wrong attempt, then shows the
                                    // server's message.
                                    setErrorPin();
                                    userPreference.setIsLoggedIn(false);
                                    wrongAttempts++;
                                    Toast.makeText(OtpVerificationActivity.this, responseAPI.getMessage(), Toast.LENGTH_LONG).show();

                                    // Example: rejections 1 to 3 leave the user here; the fourth
                                    // makes wrongAttempts 4, which is greater than 3, so the
                                    // countdown is cancelled and LoginActivity opens.
                                    if (wrongAttempts > 3) {
                                        Intent in = new Intent(OtpVerificationActivity.this, LoginActivity.class);
                                        in.putExtra(Common.INTENT_GO_TO_SCREEN, goToScreen);
                                        startActivity(in);
                                        resendCountDownTimer.cancel();
                                        resendTimerText.setText("00 Sec");
                                        finish();
                                    }
                                }


                            } else {
                                Log.e("onResponse", "FAILURE" + response.body());
                                if (progressHud != null && progressHud.isShowing())
                                    progressHud.dismiss();

                            }
                        }

                        @Override
                        public void onFailure(Call<MyRetro> call, Throwable t) {
                            if (progressHud != null && progressHud.isShowing())
                                progressHud.dismiss();
                            Log.e("Failure", String.valueOf(t.getMessage()));
                        }
                    });

                }
            } else {
                showAlert(getResources().getString(R.string.no_internetconnection), wrongAttempts);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }


    /**
     * Drives the resend countdown: onTick shows the remaining time and onFinish swaps which
     * control is usable.
     */
    private class ResendCountDownTimer extends CountDownTimer {
        public ResendCountDownTimer(long millisInFuture,
                                    long countDownInterval) {
            super(millisInFuture, countDownInterval);

        }

        @Override
        public void onFinish() {
            // Removing the listener stops a completed PIN from auto-submitting once the code
            // window has passed; resendOTP puts it back.
            pinEntry.setOnPinEnteredListener(null);
            resendButton.setEnabled(true);
            resendButton.getBackground().setColorFilter(ContextCompat.getColor(mContext, R.color.donut_12), PorterDuff.Mode.SRC_OVER);
            resendTimerText.setText("00");
            // Verify is disabled and greyed while resend is enabled and coloured, so after expiry
            // the only action left is to request a new code.
            verifyLayout.setEnabled(false);
            verifyLayout.getBackground().setColorFilter(ContextCompat.getColor(mContext,
                    R.color.disable_resend), PorterDuff.Mode.SRC_OVER);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Splits the remaining time into minutes and zero-padded seconds; for example 125000
            // ms gives 125 s, 2 minutes and 5 seconds, shown as "2:05".
            long totalSecs = millisUntilFinished / 1000;
            long minutes = (totalSecs / 60);
            long seconds = totalSecs % 60;

            // At one minute or more the minutes-and-seconds form is shown; below that the minutes
            // part is 0, so 45000 ms is shown as "0:45".
            if (minutes >= 1) {
                resendTimerText.setText(minutes + ":" + String.format("%02d", seconds));
            } else {
                if (seconds == 1)
                    resendTimerText.setText(minutes + ":" + String.format("%02d", seconds));
                else
                    resendTimerText.setText(minutes + ":" + String.format("%02d", seconds));
            }

        }

    }
}
