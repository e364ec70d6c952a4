/*
 * Verifies a six-character one-time code typed into a PIN field, then stores the returned profile
 * and routes the user to the next sign-in screen. onCreate starts a three-minute countdown that
 * keeps the resend button disabled; when it runs out, ResendCountDownTimer turns off auto-submit
 * and the verify button and turns on resend. Both verifyOTP and sendOTP post field-by-field
 * encrypted parameters through Retrofit to the same service method and differ in the Flag and OTP
 * values they send. The wrongAttempts counter and the goToScreen extra are shared by every path:
 * more than three rejected codes send the user back to LoginActivity, and goToScreen is forwarded
 * to whichever screen comes next.
 */
package com.milevik.wealthtracker.investpal.Activities;

import com.milevik.wealthtracker.LockPatternActivity;
import com.milevik.wealthtracker.MPinActivity;
import android.content.Context;
import android.content.Intent;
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
 * Listens for clicks on the verify and resend controls and for the PIN field reporting a completed
 * entry, and both paths lead to verifyOTP.
 */
public class CheckWealthUserActivity extends AppCompatActivity implements View.OnClickListener, PinEntryEditText.OnPinEnteredListener {
    TextView otpSendText;
    String otp;
    private Context mContext;
    /**
     * Created once in onCreate and restarted after each successful resend, so a single instance
     * drives the whole countdown display.
     */
    CountDownTimer countDownTimer;
    /**
     * 60 * 3 * 1000 = 180000 ms, so the resend button stays disabled for three minutes after the
     * screen opens or after a successful resend.
     */
    static long resendTimeoutMs = 60 * 3 * 1000;
    static long resendTickMs = 1000;
    Button resendButton;
    TextView resendTimer;
    LinearLayout verifyLayout;
    /**
     * Shared by verifyOTP and sendOTP; each request replaces it, and both callbacks dismiss
     * whichever instance is current.
     */
    ProgressHUD progressHud;
    MessageDialogFragment messageDialog;
    UserPreferenceipal userPreference;
    /**
     * Counts only server replies that reject the code. Offline errors, HTTP errors and transport
     * failures leave it unchanged.
     */
    int wrongAttempts = 0;
    PinEntryEditText pinEntry;
    /**
     * Defaults to empty when the launching intent carries no target, and is passed along unchanged
     * to LoginTypeActivity, LockPatternActivity, MPinActivity or LoginActivity.
     */
    String goToScreen = "";
    String message;

    @Override
    public void onClick(View view) {
        // The verify control is a LinearLayout (verifyLayout), not a Button, yet it shares the
        // click handler with the resend button.
        if (view.getId() == R.id.verifyOTP) {
            verifyOTP(pinEntry.getText().toString());
        } else if (view.getId() == R.id.resendOTP) {
            resendOTP();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title feature is requested before setContentView, because window features must be
        // set before content is added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        // Without this flag the status bar colour set on the next line would not be drawn.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // finally change the color
        window.setStatusBarColor(getResources().getColor(R.color.white));

        setContentView(R.layout.activity_otp_verification_ipal);
        Intent intent = getIntent();
        // Only a non-null extra replaces the empty default, so goToScreen is never null when it is
        // forwarded.
        if (intent.getStringExtra(Common.INTENT_GO_TO_SCREEN) != null)
            goToScreen = intent.getStringExtra(Common.INTENT_GO_TO_SCREEN);

        mContext = CheckWealthUserActivity.this;
        pinEntry = (PinEntryEditText) findViewById(R.id.peetOTP);

        resendTimer = (TextView) findViewById(R.id.resendTimer);
        resendButton = (Button) findViewById(R.id.resendOTP);
        verifyLayout = findViewById(R.id.verifyOTP);

        otpSendText = (TextView) findViewById(R.id.txtOTPSend);

        userPreference = new UserPreferenceipal(CheckWealthUserActivity.this);

        Log.e("UserId", userPreference.getUserID());
        Log.e("IMEI", userPreference.getImei());
        // A message of "X" is shown as "X. ", and a missing message leaves the label empty rather
        // than showing "null".
        message = getIntent().getStringExtra("message");
        if (message == null) {
            message = "";
        } else {
            message = message + ". ";
        }
        otpSendText.setText(message);
        // The countdown starts straight away and the resend button is disabled and greyed out, so
        // a new code cannot be requested until the first countdown ends.
        countDownTimer = new ResendCountDownTimer
                (resendTimeoutMs, resendTickMs);
        countDownTimer.start();

        resendButton.setEnabled(false);

        verifyLayout.setOnClickListener(this);
        resendButton.setOnClickListener(this);
        resendButton.getBackground().setColorFilter(ContextCompat.getColor(this, R.color.disable_resend), PorterDuff.Mode.SRC_OVER);

        // Registers this activity as the PIN field's listener, so filling every box submits the
        // code without pressing verify.
        setListeners();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onPinEntered(CharSequence str) {
        // The CharSequence is turned into a String by concatenation before it is validated.
        verifyOTP(str + "");
    }

    /**
     * Checks run in order: network, then empty input, then length. Only a six-character entry
     * reaches the server, and the length check is the only format check done here.
     */
    public void verifyOTP(String otpNumber) {
        try {
            // Hides the soft keyboard so it does not cover the toast, dialog or progress overlay
            // that follows.
            this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            if (!NetworkUtils.isNetworkConnectionAvailable(getApplicationContext())) {
                // The current wrongAttempts is passed through, so the dialog's Ok button sends the
                // user to LoginActivity only if more than three rejections have already happened.
                showAlert(getResources().getString(R.string.no_internetconnection), wrongAttempts);
            } else {
                otp = otpNumber;
                if (otp.isEmpty()) {
                    Toast.makeText(getApplicationContext(), "Enter OTP", Toast.LENGTH_LONG).show();
                } else if (otp.length() != 6) {
                    Toast.makeText(getApplicationContext(), "Please enter valid OTP", Toast.LENGTH_LONG).show();
                } else {
                    progressHud = ProgressHUD.show(CheckWealthUserActivity.this, "Connecting", true, false, null);

                    Map<String, String> params = new HashMap<String, String>();
                    EncryptionDecryption encryptDecrypt = new EncryptionDecryption();
                    String appVersion = "";
                    String OSVersion = "";
                    String deviceModel = Build.MODEL;
                    String deviceManufacturer = "";
                    // All three values sit in one try, so if getPackageInfo throws, the OS version
                    // and manufacturer stay empty along with the app version.
                    try {
                        appVersion = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
                        OSVersion = String.valueOf(android.os.Build.VERSION.SDK_INT);
                        deviceManufacturer = Build.MANUFACTURER;
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    // Every value, fixed ones included, goes through encryptAsBase64 before it is
                    // added. This request sends Flag "1" with the typed code and "Android" as
                    // DeviceType.
                    params.put("UserID", encryptDecrypt.encryptAsBase64(userPreference.getUserID()));
                    params.put("OTP", encryptDecrypt.encryptAsBase64(otp));
                    params.put("Flag", encryptDecrypt.encryptAsBase64("1"));
                    params.put("TokenID", encryptDecrypt.encryptAsBase64(userPreference.getToken()));
                    params.put("DeviceType", encryptDecrypt.encryptAsBase64("Android"));
                    params.put("IMEI", encryptDecrypt.encryptAsBase64(userPreference.getImei()));
                    params.put("Device", encryptDecrypt.encryptAsBase64(deviceManufacturer));
                    params.put("App_Version", encryptDecrypt.encryptAsBase64(appVersion));
                    params.put("OSVersion", encryptDecrypt.encryptAsBase64(OSVersion));

                    Log.e("UserID", encryptDecrypt.encryptAsBase64(userPreference.getUserID()));
                    Log.e("Flag", encryptDecrypt.encryptAsBase64("1"));
                    Log.e("DeviceType", encryptDecrypt.encryptAsBase64(deviceModel));
                    Log.e("IMEI", encryptDecrypt.encryptAsBase64(userPreference.getImei()));

                    NetworkConstants.logtimber("/api/Clientapp/VerifyOTP", "OtpVerificationActivity");

                    // A new Retrofit client is built for each request, using the shared base URL
                    // and the HTTP client from Common.getRequestHeader.
                    Retrofit retrofit = new Retrofit.Builder().baseUrl(NetworkConstants.BaseUrl).client(Common.getRequestHeader()).addConverterFactory(GsonConverterFactory.create()).build();
                    Interface_methods.OtpVerifyInterface service = retrofit.create(Interface_methods.OtpVerifyInterface.class);
                    Call<MyRetro> call = service.getAllData(params);
                    // The call is asynchronous, so exceptions thrown inside these callbacks are
                    // not caught by the surrounding try, which only covers building and queueing
                    // the request.
                    call.enqueue(new Callback<MyRetro>() {
                        @Override
                        public void onResponse(Call<MyRetro> call, Response<MyRetro> response) {
                            if (response.isSuccessful()) {

                                // The progress overlay is dismissed on every exit path: a
                                // successful response, an HTTP error and a transport failure.
                                if (progressHud != null && progressHud.isShowing()) {
                                    progressHud.dismiss();
                                }
                                MyRetro baseResponse = response.body();
                                // A status of "s" in any letter case counts as an accepted code.
                                // Any other status is treated as a wrong code.
                                if (baseResponse.getMyStatus().equalsIgnoreCase("s")) {
                                    userPreference.setIsLoggedIn(true);
                                    // Only the first user-details entry is copied into
                                    // preferences, and the client code stored from it is also set
                                    // as an analytics user property.
                                    if (baseResponse.getData().getUserDetails() != null && !baseResponse.getData().getUserDetails().isEmpty() && baseResponse.getData().getUserDetails().size() > 0) {
                                        userPreference.setFirstName(baseResponse.getData().getUserDetails().get(0).getFirstName());
                                        userPreference.setLastName(baseResponse.getData().getUserDetails().get(0).getLastName());
                                        userPreference.setGender(baseResponse.getData().getUserDetails().get(0).getGender());
                                        userPreference.setDOB(baseResponse.getData().getUserDetails().get(0).getDOB());
                                        userPreference.setEmailId(baseResponse.getData().getUserDetails().get(0).getEmailID());
                                        userPreference.setPan(baseResponse.getData().getUserDetails().get(0).getPanNo());
                                        Log.e("IFDCode", "=>" + baseResponse.getData().getUserDetails().get(0).getIFDCode());
                                        userPreference.setIFDCode(baseResponse.getData().getUserDetails().get(0).getIFDCode());
                                        userPreference.setUCC(baseResponse.getData().getUserDetails().get(0).getUCC());
                                        userPreference.setClientCode(baseResponse.getData().getUserDetails().get(0).getClientCode());
                                        userPreference.setClientID(baseResponse.getData().getUserDetails().get(0).getClientID());
                                        userPreference.setUserIdentification(baseResponse.getData().getUserDetails().get(0).getUserIndentification());
                                        userPreference.setCKYCStatus(baseResponse.getData().getUserDetails().get(0).getIsCKYCDone());
                                        FirebaseAnalytics.getInstance(CheckWealthUserActivity.this).setUserProperty("client_code", userPreference.getClientCode());
                                    }
                                    // A stored forgot flag takes priority over any mapped pattern
                                    // and always leads to LoginTypeActivity to choose an access
                                    // method again.
                                    if (userPreference.getIsForgot()) {
                                        Intent intent = new Intent(CheckWealthUserActivity.this, LoginTypeActivity.class);
                                        intent.putExtra(Common.INTENT_GO_TO_SCREEN, goToScreen);
                                        startActivity(intent);
                                        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                                        finish();
                                    } else {
                                        // When the server returns a saved access method, its
                                        // passcode and type are stored and the method counts as
                                        // already chosen. Otherwise the user goes to
                                        // LoginTypeActivity.
                                        if (!userPreference.getIsForgot() && baseResponse.getData().getPatternMapped() != null && !baseResponse.getData().getPatternMapped().isEmpty() && baseResponse.getData().getPatternMapped().size() > 0) {
                                            userPreference.setPassCode(baseResponse.getData().getPatternMapped().get(0).getPassCode());
                                            userPreference.setAccessType(baseResponse.getData().getPatternMapped().get(0).getAccessType());
                                            userPreference.setIsAuthTypeChosen(true);
                                            // Access type "2" stores the passcode as a lock
                                            // pattern and opens LockPatternActivity. Any other
                                            // value stores it as an MPIN and opens MPinActivity,
                                            // each time with the extra "from" = "otp".
                                            if (baseResponse.getData().getPatternMapped().get(0).getAccessType().equals("2")) {
                                                userPreference.setIsMpin(false);
                                                userPreference.setLockPattern(baseResponse.getData().getPatternMapped().get(0).getPassCode());
                                                userPreference.setIsLoggedIn(true);
                                                startActivity(new Intent(CheckWealthUserActivity.this, LockPatternActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("from", "otp").putExtra(Common.INTENT_GO_TO_SCREEN, goToScreen));
                                                overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                                                finish();
                                            } else {
                                                userPreference.setIsMpin(true);
                                                userPreference.setMpin(baseResponse.getData().getPatternMapped().get(0).getPassCode());
                                                userPreference.setIsLoggedIn(true);
                                                startActivity(new Intent(CheckWealthUserActivity.this, MPinActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("from", "otp").putExtra(Common.INTENT_GO_TO_SCREEN, goToScreen));
                                                overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                                                finish();
                                            }

                                        } else {
                                            Intent intent = new Intent(CheckWealthUserActivity.this, LoginTypeActivity.class);
                                            intent.putExtra(Common.INTENT_GO_TO_SCREEN, goToScreen);
                                            startActivity(intent);
                                            overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                                            finish();
                                        }
                                    }
                                } else {

                                    // The field is flagged as an error and cleared 1300 ms later,
                                    // so the user can type a new code without deleting the old
                                    // one.
                                    setErrorPin();
                                    userPreference.setIsLoggedIn(false);
                                    wrongAttempts++;
                                    Toast.makeText(CheckWealthUserActivity.this, baseResponse.getMessage(), Toast.LENGTH_LONG).show();
                                    // The check runs after the increment, so the fourth rejection
                                    // (the counter becomes 4) cancels the countdown and returns to
                                    // LoginActivity. The first three rejections only show the
                                    // server message.
                                    if (wrongAttempts > 3) {
                                        Intent intent = new Intent(CheckWealthUserActivity.this, LoginActivity.class);
                                        intent.putExtra(Common.INTENT_GO_TO_SCREEN, goToScreen);
                                        startActivity(intent);
                                        countDownTimer.cancel();
                                        resendTimer.setText("00 Sec");
                                        finish();
                                    }
                                }
                            } else {
                                // A non-2xx reply is only logged. It does not count as a wrong
                                // attempt and shows the user nothing beyond closing the overlay.
                                Log.e("onResponse", "FAILURE" + response.body());

                                if (progressHud != null && progressHud.isShowing()) {
                                    progressHud.dismiss();
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<MyRetro> call, Throwable t) {
                            if (progressHud != null && progressHud.isShowing()) {
                                progressHud.dismiss();
                            }
                            Log.e("Failure", String.valueOf(t.getMessage()));

                        }
                    });

                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Puts back the auto-submit listener that the countdown's onFinish removed and clears the old
     * code before asking for a new one.
     */
    public void resendOTP() {
        pinEntry.setOnPinEnteredListener(this);
        pinEntry.setText("");
        sendOTP();
    }

    private void setErrorPin() {
        pinEntry.setError(true);
        // postDelayed runs the clear on the UI thread after 1300 ms, which leaves the error state
        // visible for that long.
        pinEntry.postDelayed(new Runnable() {
            @Override
            public void run() {
                pinEntry.setText(null);
            }
        }, 1300);
    }

    /**
     * Drives the countdown label and, when time runs out, switches the screen from verify mode to
     * resend mode.
     */
    private class ResendCountDownTimer extends CountDownTimer {

        public ResendCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Removing the listener stops a completed entry from submitting an expired code. The
            // verify control is disabled as well, so only resend is left.
            pinEntry.setOnPinEnteredListener(null);
            resendButton.setEnabled(true);
            resendButton.getBackground().setColorFilter(ContextCompat.getColor(mContext, R.color.donut_12), PorterDuff.Mode.SRC_OVER);
            resendTimer.setText("00");
            verifyLayout.setEnabled(false);
            verifyLayout.getBackground().setColorFilter(ContextCompat.getColor(mContext, R.color.disable_resend), PorterDuff.Mode.SRC_OVER);
        }

        @Override
        public void onTick(long millisUntilFinished) {

            // With 125400 ms remaining: 125 seconds, mins = 2, secs = 5, shown as "2:05". With
            // 45000 ms: "0:45". All three branches produce the same m:ss text.
            millisUntilFinished = (millisUntilFinished / 1000);
            long mins = millisUntilFinished / 60;
            long secs = millisUntilFinished % 60;

            if (mins >= 1) {
                resendTimer.setText(mins + ":" + String.format("%02d", secs));
            } else {
                if (secs == 1) {
                    resendTimer.setText(mins + ":" + String.format("%02d", secs));
                } else
                    resendTimer.setText(mins + ":" + String.format("%02d", secs));
            }
        }
    }

    /**
     * Uses the same endpoint as verifyOTP but with Flag "2" and a placeholder OTP of "0", and
     * sends the device model as DeviceType instead of "Android".
     */
    private void sendOTP() {
        if (NetworkUtils.isNetworkConnectionAvailable(getApplicationContext())) {
            progressHud = ProgressHUD.show(CheckWealthUserActivity.this, "Connecting", true, false, null);
            String deviceModel = Build.MODEL;
            Map<String, String> params = new HashMap<String, String>();
            EncryptionDecryption encryptDecrypt = new EncryptionDecryption();
            params.put("UserID", encryptDecrypt.encryptAsBase64(userPreference.getUserID()));
            params.put("OTP", encryptDecrypt.encryptAsBase64("0"));
            params.put("Flag", encryptDecrypt.encryptAsBase64("2"));
            params.put("TokenID", encryptDecrypt.encryptAsBase64(userPreference.getToken()));
            params.put("DeviceType", encryptDecrypt.encryptAsBase64(deviceModel));
            params.put("IMEI", encryptDecrypt.encryptAsBase64(userPreference.getImei()));

            Log.e("UserID", encryptDecrypt.encryptAsBase64(userPreference.getUserID()));
            Log.e("OTP", encryptDecrypt.encryptAsBase64("0"));
            Log.e("Flag", encryptDecrypt.encryptAsBase64("2"));
            Log.e("DeviceType", encryptDecrypt.encryptAsBase64(deviceModel));
            Log.e("IMEI", encryptDecrypt.encryptAsBase64(userPreference.getImei()));

            NetworkConstants.logtimber("/api/Clientapp/VerifyOTP", "OtpVerificationActivity");

            Retrofit retrofit = new Retrofit.Builder().baseUrl(NetworkConstants.BaseUrl).client(Common.getRequestHeader()).addConverterFactory(GsonConverterFactory.create()).build();
            Interface_methods.OtpVerifyInterface service = retrofit.create(Interface_methods.OtpVerifyInterface.class);
            Call<MyRetro> call = service.getAllData(params);
            call.enqueue(new Callback<MyRetro>() {
                @Override
                public void onResponse(Call<MyRetro> call, Response<MyRetro> response) {
                    if (response.isSuccessful()) {
                        if (progressHud != null && progressHud.isShowing()) {
                            progressHud.dismiss();
                        }
                        // The body is read as ResponseAPI although the call is typed MyRetro,
                        // which compiles only because MyRetro is assignable to ResponseAPI.
                        ResponseAPI baseResponse = response.body();
                        // A new code being issued restarts the same countdown from three minutes,
                        // disables resend again and re-enables the verify control that onFinish
                        // disabled.
                        if (baseResponse.getMyStatus().equalsIgnoreCase("s")) {
                            resendButton.setEnabled(false);
                            resendButton.getBackground().setColorFilter(ContextCompat.getColor(mContext, R.color.disable_resend), PorterDuff.Mode.SRC_OVER);
                            countDownTimer.start();
                            verifyLayout.setEnabled(true);
                            verifyLayout.getBackground().setColorFilter(ContextCompat.getColor(mContext, R.color.donut_12), PorterDuff.Mode.SRC_OVER);
                            Toast.makeText(CheckWealthUserActivity.this, baseResponse.getMessage(), Toast.LENGTH_LONG).show();
                        } else {
                            // A refused resend shows the server message in a dialog and does not
                            // change wrongAttempts.
                            showAlert(baseResponse.getMessage(), wrongAttempts);
                        }
                    } else {
                        Log.e("onResponse", "FAILURE" + response.body());

                        if (progressHud != null && progressHud.isShowing()) {
                            progressHud.dismiss();
                        }
                    }
                }

                @Override
                public void onFailure(Call<MyRetro> call, Throwable t) {
                    if (progressHud != null && progressHud.isShowing()) {
                        progressHud.dismiss();
                    }
                    Log.e("Failure", String.valueOf(t.getMessage()));

                }
            });
        } else {
            // No request is made and no overlay is shown when there is no connection. The user
            // only sees the alert.
            showAlert(getResources().getString(R.string.no_internetconnection), wrongAttempts);
        }
    }

    /**
     * The attempt count is captured when the dialog is built. If it is above 3, pressing Ok
     * cancels the countdown and returns to LoginActivity, otherwise the dialog just closes.
     */
    public void showAlert(String message, final int i) {
        messageDialog = MessageDialogFragment.newInstance(
                message, "Ok", "",
                true, false, new Interface_methods.messageDialogButton() {
                    @Override
                    public void onClickPositiveButton(View v) {
                        messageDialog.dismiss();
                        if (i > 3) {
                            Intent intent = new Intent(CheckWealthUserActivity.this, LoginActivity.class);
                            intent.putExtra(Common.INTENT_GO_TO_SCREEN, goToScreen);
                            startActivity(intent);
                            countDownTimer.cancel();
                            resendTimer.setText("00");
                            finish();
                        }
                    }

                    @Override
                    public void onClickNegativeButton(View v) {

                    }
                });
        // Making the dialog non-cancelable means back or an outside tap cannot close it, so the Ok
        // handler, and with it the redirect check, always runs.
        messageDialog.setCancelable(false);
        messageDialog.show(getSupportFragmentManager(), "alert");
    }

    private void setListeners() {
        pinEntry.setOnPinEnteredListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports the screen as "OTP_Screen" every time the activity returns to the foreground,
        // not just when it is first created.
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(CheckWealthUserActivity.this);
        firebaseAnalytics.setCurrentScreen(this, "OTP_Screen", this.getClass().getSimpleName());
    }
}
