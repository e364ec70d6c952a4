/*
 * Runs an OTP verification screen. A countdown gates the resend button, and a code typed in or
 * delivered by SMS is sent, encrypted, to the OTP endpoint. verifyOTP and sendOTP post to the same
 * OtpVerify call and differ by Flag: "1" checks a code and "2" asks for a new one. An accepted
 * check copies the first user record into UserPreference. It then opens LoginTypeActivity, or for
 * records marked isInvPal it first runs callisvalidateuserapi to fill UserPreferenceipal. Refused
 * checks are counted in failedAttempts, and the fourth one sends the user back to LoginActivity.
 */
package com.milevik.wealthtracker;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.milevik.wealthtracker.Constants.NetworkConstants;
import com.milevik.wealthtracker.Constants.RetrofitAPIClass;
import com.milevik.wealthtracker.investpal.CustomView.MessageDialogFragment;
import com.milevik.wealthtracker.Models.ResponseAPI;
import com.milevik.wealthtracker.Models.UserDetails;
import com.milevik.wealthtracker.investpal.ProgressDialog.ProgressHUD;
import com.milevik.wealthtracker.investpal.Interfaces.OtpListener;
import com.milevik.wealthtracker.Receiver.SmsListener;
import com.milevik.wealthtracker.ShardPreferences.UserPreference;
import com.milevik.wealthtracker.Utils.EncryptionDecryption;
import com.milevik.wealthtracker.Utils.EncryptionDecryptionIpal;
import com.milevik.wealthtracker.Utils.Interface_methods;
import com.milevik.wealthtracker.Utils.NetworkUtils;
import com.milevik.wealthtracker.investpal.Models.MyRetro;
import com.milevik.wealthtracker.investpal.SharedPref.UserPreferenceipal;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OtpVerificationActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Shared by every instance. onTick divides by tickIntervalMillis, so changing the tick
     * interval changes the number of seconds shown, not only how often the label updates.
     */
    static long resendTimeoutMillis = 60000, tickIntervalMillis = 1000;
    EditText otpInput;
    Button resendOtpButton, verifyOtpButton;
    TextView resendTimerText, otpSendText;
    CountDownTimer resendTimer;
    LinearLayout mainLayout;
    /**
     * Holds the intent's "message" text with ". " appended, or an empty string when the extra is
     * absent.
     */
    String message;
    String tokenId;
    String enteredOtp;
    TextView titleText;
    /**
     * Registered in onCreate for the "otpBroadcast" action and unregistered in onDestroy; its
     * handler only logs.
     */
    BroadcastReceiver otpReceiver;
    /**
     * Replaced each time a request starts, so each callback dismisses the HUD that belongs to the
     * latest request.
     */
    ProgressHUD progressHud;
    /**
     * Kept in a field so the dialog's own positive-button callback can dismiss it.
     */
    MessageDialogFragment messageDialog;
    UserPreference userPreference;
    UserPreferenceipal userPreferenceIpal;
    /**
     * Counts only the checks the server answered with a non-"s" status. HTTP errors and network
     * failures leave it unchanged, and it resets whenever a new instance of this activity is
     * created.
     */
    int failedAttempts = 0;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Clearing the stored user data before exiting means the next launch does not carry over
        // the session this screen was verifying.
        if (userPreference!=null)
        {
            userPreference.clearUserPrefrences();
        }
        // Ends the whole process, not just this activity, so nothing else in the back stack
        // survives.
        System.exit(0);

    }

    @Override
    public void onClick(View v) {
        // Both buttons share this listener. Any other view id falls through both checks and does
        // nothing.
        if (v.getId() == R.id.verifyOTP) {
            verifyOTP();
            return;
        }

        if (v.getId() == R.id.resendOTP) {
            resendOTP();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp_verification);

        otpInput = (EditText) findViewById(R.id.otp);

        resendTimerText = (TextView) findViewById(R.id.resendTimer);
        resendOtpButton = (Button) findViewById(R.id.resendOTP);
        verifyOtpButton = (Button) findViewById(R.id.verifyOTP);
        otpSendText = (TextView) findViewById(R.id.txtOTPSend);
        mainLayout = (LinearLayout) findViewById(R.id.mainLayout);
        titleText = (TextView) findViewById(R.id.txttitle);
        // Typeface.createFromAsset fails with a runtime exception if the asset path does not
        // exist, which would stop onCreate here.
        Typeface robotonormal = Typeface.createFromAsset(getAssets(), "fonts/SourceSansPro-Semibold.ttf");
        titleText.setTypeface(robotonormal);
        userPreference = new UserPreference(OtpVerificationActivity.this);
        userPreferenceIpal = new UserPreferenceipal(OtpVerificationActivity.this);

        message = getIntent().getStringExtra("message");
        tokenId = userPreference.getTokenID();
        // Example: an extra of "Code sent" is shown as "Code sent. ", and a missing extra shows
        // nothing.
        message = (message == null ? "" : (message + ". "));
        otpSendText.setText(message);

        // The countdown starts as soon as the screen opens and the resend button starts disabled.
        // ResendCountDownTimer.onFinish is the only place that enables it again (a resend that
        // fails calls it at once).
        resendTimer = new ResendCountDownTimer(resendTimeoutMillis, tickIntervalMillis);
        resendTimer.start();
        resendOtpButton.setEnabled(false);

        verifyOtpButton.setOnClickListener(this);
        resendOtpButton.setOnClickListener(this);

        // Its handler only logs. Codes read from SMS arrive through SmsListener below, not through
        // this receiver.
        otpReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Log.e("otp", "OTP broadcast received");
            }
        };
        // The overload that takes RECEIVER_NOT_EXPORTED exists only from API 33, so older devices
        // use the two-argument form.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(otpReceiver, new IntentFilter("otpBroadcast"), Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(otpReceiver, new IntentFilter("otpBroadcast"));
        }

        // The field must be filled before verifyOTP runs, because verifyOTP reads the code back
        // from otpInput rather than taking it as a parameter.
        SmsListener.bindListener(new OtpListener() {
            @Override
            public void onOTPReceived(String otp) {
                otpInput.setText(otp);
                verifyOTP();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in onCreate. Without it, the receiver would stay registered
        // and leak after this activity is destroyed.
        unregisterReceiver(otpReceiver);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    public void resendOTP() {
        // Resending goes through the same request builder as a fresh send, called with isResend
        // set to true.
        sendOTP(true);
    }

    public void setSucessCall() {
        // finish removes this screen from the back stack, so pressing back in LoginTypeActivity
        // does not return to the OTP form.
        startActivity(new Intent(this, LoginTypeActivity.class));
        finish();
    }

    /**
     * Shows a single-button dialog. The attempts value is captured when the dialog is built and
     * decides what its Ok button does.
     */
    public void showAlert(String message, final int attempts) {
        messageDialog = MessageDialogFragment.newInstance(message, "Ok", "", true, false, new Interface_methods.messageDialogButton() {
            @Override
            public void onClickPositiveButton(View v) {
                messageDialog.dismiss();
                // Example: called with 4, Ok opens LoginActivity and closes this screen. Called
                // with 0 to 3, Ok only dismisses the dialog.
                if (attempts > 3) {
                    Intent intent = new Intent(OtpVerificationActivity.this, LoginActivity.class);
                    startActivity(intent);
                    // Cancelling stops further ticks from writing to the label of a screen that is
                    // finishing, and the label is then pinned to "00 Sec".
                    resendTimer.cancel();
                    resendTimerText.setText("00 Sec");
                    finish();
                }
            }

            @Override
            public void onClickNegativeButton(View v) {
            }
        });
        // A non-cancelable dialog leaves Ok as the only way out, so the redirect after too many
        // attempts cannot be skipped with back or an outside tap.
        messageDialog.setCancelable(false);
        messageDialog.show(getSupportFragmentManager(), "alert");
    }

    public void verifyOTP() {
        try {
            // Hides the keyboard, which matters when verification is triggered automatically from
            // an SMS while the field has focus.
            getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            // With no connection, no request is built and the user sees an alert that carries the
            // current failedAttempts value.
            if (NetworkUtils.isNetworkConnectionAvailable(getApplicationContext())) {
                enteredOtp = otpInput.getText().toString();
                otpInput.setError(null);
                // The empty check runs before the HUD is shown, so returning early leaves no
                // spinner on screen.
                if (enteredOtp.isEmpty()) {
                    otpInput.setError("Enter OTP");
                    return;
                }
                progressHud = ProgressHUD.show(OtpVerificationActivity.this, "Connecting", true, false, null);

                // Keys go out in plain text. Every value passes through
                // EncryptionDecryption.encryptAsBase64 first.
                Map<String, String> params = new HashMap<>();
                EncryptionDecryption encryptionDecryption = new EncryptionDecryption();


                final String strOSVersion = android.os.Build.VERSION.RELEASE;
                final String strCurrentDeviceModel =
                        android.os.Build.MODEL;

                params.put("UserID", encryptionDecryption.encryptAsBase64(userPreference.getUserID()));
                params.put("OTP", encryptionDecryption.encryptAsBase64(enteredOtp));
                // Flag "1" marks this request as a code check. sendOTP posts to the same call with
                // Flag "2".
                params.put("Flag", encryptionDecryption.encryptAsBase64("1"));
                params.put("TokenID", encryptionDecryption.encryptAsBase64(userPreference.getTokenID()));
                params.put("DeviceType", encryptionDecryption.encryptAsBase64(strCurrentDeviceModel));
                params.put("IMEI", encryptionDecryption.encryptAsBase64(userPreference.getImei()));
                // Only the key names are logged, not the encrypted values.
                Log.e("params", "->" + params.keySet());
                // The endpoint path comes from NetworkConstants.getotpapi, chosen by the stored
                // isEBGUser value. enqueue returns at once, and Retrofit delivers the callbacks
                // later on Android's main thread.
                RetrofitAPIClass.getInstance().getapi_without_token_temporay().OtpVerify(NetworkConstants.getotpapi(userPreference.getisEBGUser()), params).enqueue(new Callback<com.milevik.wealthtracker.Models.MyRetro>() {

                    @Override
                    public void onResponse(Call<com.milevik.wealthtracker.Models.MyRetro> call, final Response<com.milevik.wealthtracker.Models.MyRetro> response) {
                        if (response.isSuccessful()) {
                            progressHud.dismiss();
                            com.milevik.wealthtracker.Models.MyRetro apiResponse = response.body();
                            // The status match ignores case, so both "s" and "S" count as
                            // accepted.
                            if (apiResponse.getMyStatus().equalsIgnoreCase("s")) {
                                userPreference.setIntializeDataCheck(false);
                                ArrayList<UserDetails> userDetails = apiResponse.getData().getUserDetails();
                                // Only the first record is used. A null list, an empty list or a
                                // null first entry all lead to the toast below.
                                if (userDetails != null && userDetails.size() > 0 && userDetails.get(0) != null) {
                                    userPreference.setFirstName(userDetails.get(0).getFirstName());
                                    userPreference.setLastName(userDetails.get(0).getLastName());
                                    userPreference.setGender(userDetails.get(0).getGender());
                                    userPreference.setDOB(userDetails.get(0).getDOB());
                                    userPreference.setEmailID(userDetails.get(0).getEmailID());
                                    userPreference.setPan(userDetails.get(0).getPanNo());
                                    userPreference.setIFDCode(userDetails.get(0).getIFDCode());
                                    userPreference.setUCC(userDetails.get(0).getUCC());
                                    userPreference.setClientCode(userDetails.get(0).getClientCode());
                                    userPreference.setClientID(userDetails.get(0).getClientID());
                                    userPreference.setPrimaryClientID(userDetails.get(0).getPrimaryClientID());
                                    userPreference.setUserName(userDetails.get(0).getUserName());
                                    userPreference.setInvestPalAllow(userDetails.get(0).isInvPal());
                                    // The InvestPal flag just stored decides the path: validate
                                    // against the second service first, or go straight on.
                                    if (userDetails.get(0).isInvPal()) {
                                        callisvalidateuserapi();
                                    } else {
                                        setSucessCall();
                                    }

                                } else {
                                    // The HUD is already dismissed and no navigation happens, so
                                    // the user stays on this screen.
                                    Toast.makeText(OtpVerificationActivity.this, "UserDetails not available", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                userPreference.setLogin(false);
                                // Trace: the first three refusals raise the count to 1, 2 and 3
                                // and only show a toast. The fourth makes it 4, which passes the
                                // greater-than-3 test.
                                failedAttempts++;
                                Toast.makeText(OtpVerificationActivity.this, apiResponse.getMessage(), Toast.LENGTH_LONG).show();
                                if (failedAttempts > 3) {
                                    Intent intent = new Intent(OtpVerificationActivity.this, LoginActivity.class);
                                    startActivity(intent);
                                    resendTimer.cancel();
                                    resendTimerText.setText("00 Sec");
                                    finish();
                                }
                            }
                        } else {
                            // A non-2xx reply only logs and hides the HUD. It is not counted as a
                            // failed attempt.
                            Log.e("onResponse", "FAILURE" + response.body());
                            progressHud.dismiss();
                        }
                    }

                    @Override
                    public void onFailure(Call<com.milevik.wealthtracker.Models.MyRetro> call, Throwable t) {
                        Log.e("Failure", String.valueOf(t.getMessage()));
                        progressHud.dismiss();
                    }

                });
            } else {
                showAlert(getResources().getString(R.string.no_internetconnection), failedAttempts);
            }
        } catch (Exception e) {
            // Covers only the synchronous work before enqueue returns. Exceptions thrown inside
            // the callbacks happen later, outside this try.
            e.printStackTrace();
        }
    }

    private void sendOTP(final boolean isResend) {
        if (NetworkUtils.isNetworkConnectionAvailable(getApplicationContext())) {
            progressHud = ProgressHUD.show(OtpVerificationActivity.this, "Connecting", true, false, null);
            // The button stays disabled while the request is in flight. Every failure path below
            // calls onFinish to give it back.
            resendOtpButton.setEnabled(false);
            resendOtpButton.setBackgroundColor(getResources().getColor(R.color.disable_resend));
            resendOtpButton.setTextColor(getResources().getColor(R.color.white));

            final String strOSVersion = android.os.Build.VERSION.RELEASE;
            final String strCurrentDeviceModel =
                    android.os.Build.MODEL;

            final Map<String, String> params = new HashMap<>();

            EncryptionDecryption encryptionDecryption = new EncryptionDecryption();
            params.put("UserID", encryptionDecryption.encryptAsBase64(userPreference.getUserID()));
            // A resend carries OTP "0" together with Flag "2" on the same OtpVerify call used for
            // checking.
            params.put("OTP", encryptionDecryption.encryptAsBase64("0"));
            params.put("Flag", encryptionDecryption.encryptAsBase64("2"));
            params.put("TokenID", encryptionDecryption.encryptAsBase64(userPreference.getTokenID()));
            params.put("DeviceType", encryptionDecryption.encryptAsBase64(strCurrentDeviceModel));
            params.put("IMEI", encryptionDecryption.encryptAsBase64(userPreference.getImei()));

            Log.e("UserID", encryptionDecryption.encryptAsBase64(userPreference.getUserID()));
            Log.e("OTP", encryptionDecryption.encryptAsBase64("0"));
            Log.e("Flag", encryptionDecryption.encryptAsBase64("2"));
            Log.e("DeviceType", encryptionDecryption.encryptAsBase64(strCurrentDeviceModel));
            Log.e("IMEI", encryptionDecryption.encryptAsBase64(userPreference.getImei()));

            RetrofitAPIClass.getInstance().getapi_without_token_temporay().OtpVerify(NetworkConstants.getotpapi(userPreference.getisEBGUser()), params).enqueue(new Callback<com.milevik.wealthtracker.Models.MyRetro>() {

                @Override
                public void onResponse(Call<com.milevik.wealthtracker.Models.MyRetro> call, final Response<com.milevik.wealthtracker.Models.MyRetro> response) {
                    if (response.isSuccessful()) {
                        progressHud.dismiss();
                        ResponseAPI res = response.body();
                        if (res.getMyStatus().equalsIgnoreCase("s")) {
                            // start restarts the countdown from the full 60000 ms, so the button
                            // stays disabled for another minute.
                            resendTimer.start();
                            Toast.makeText(OtpVerificationActivity.this, res.getMessage(), Toast.LENGTH_LONG).show();
                        } else {
                            // A refused resend does not change failedAttempts. It shows the server
                            // message and gives the button back, as the countdown's end does.
                            showAlert(res.getMessage(), failedAttempts);
                            resendTimer.onFinish();
                        }
                    } else {
                        // An HTTP error hands the resend button back at once instead of waiting
                        // for a countdown.
                        Log.e("onResponse", "FAILURE" + response.body());
                        progressHud.dismiss();
                        resendTimer.onFinish();
                    }
                }

                @Override
                public void onFailure(Call<com.milevik.wealthtracker.Models.MyRetro> call, Throwable t) {
                    Log.e("Failure", String.valueOf(t.getMessage()));
                    progressHud.dismiss();
                    resendTimer.onFinish();
                }

            });
        } else {
            // On this path the button was never disabled, so it keeps whatever state it already
            // had.
            showAlert(getResources().getString(R.string.no_internetconnection), failedAttempts);
        }
    }

    /**
     * An inner class so its callbacks can reach the activity's button and label directly.
     */
    private class ResendCountDownTimer extends CountDownTimer {

        public ResendCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Only updates the button and label. That is why sendOTP can also call it directly to
            // hand the button back after a failed resend.
            resendOtpButton.setEnabled(true);

            resendOtpButton.setBackgroundColor(getResources().getColor(R.color.colorAccent));
            resendOtpButton.setTextColor(getResources().getColor(R.color.white));

            resendTimerText.setText("00 Sec");
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Example: 59400 ms left gives 59 and shows "59 Secs"; 1200 ms left gives 1 and shows
            // "01 Sec".
            long remainingSecs = millisUntilFinished / tickIntervalMillis;
            // Shown again on every tick, so the label reappears whenever the countdown restarts.
            resendTimerText.setVisibility(View.VISIBLE);
            String text = " Secs";
            if (remainingSecs == 1)
                text = " Sec";
            // %02d pads single digits, and % 60 keeps the value within two digits.
            resendTimerText.setText(String.format("%02d", remainingSecs % 60) + "" + text);
        }
    }

    /**
     * Used by every failure path of the InvestPal validation: show the message, then restart from
     * LoginActivity and close this screen.
     */
    public void navigateToLOginAfterapifailed(String strmsg) {
        Toast.makeText(this, strmsg, Toast.LENGTH_SHORT).show();
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    private void callisvalidateuserapi() {
        try {
            if (!NetworkUtils.isNetworkConnectionAvailable(getApplicationContext())) {
                // Passing 0 means Ok on this alert only dismisses it, whatever failedAttempts
                // holds.
                showAlert(getResources().getString(R.string.no_internetconnection), 0);
            } else {
                progressHud = ProgressHUD.show(this, "Connecting...", true, false, null);

                Map<String, String> params = new HashMap<>();
                // This request uses EncryptionDecryptionIpal, not the EncryptionDecryption class
                // used for the OTP calls.
                EncryptionDecryptionIpal encryptionDecryption = new EncryptionDecryptionIpal();

                String strAppVersionName = "";
                String strOSVersion = "";
                String strCurrentDeviceModel = "";
                // getPackageInfo declares a checked exception. If it throws, the three strings
                // keep their initial values and the request is still sent.
                try {
                    strAppVersionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
                    // Unlike the OTP calls, OSVersion here is the SDK level (for example "33"),
                    // and Device is the manufacturer, not the model.
                    strOSVersion = String.valueOf(android.os.Build.VERSION.SDK_INT);
                    strCurrentDeviceModel =
                            android.os.Build.MANUFACTURER;
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The UserID sent here is the primary client ID that verifyOTP stored just before
                // calling this method.
                params.put("UserID", encryptionDecryption.encryptAsBase64(userPreference.getPrimaryClientID()));
                params.put("TokenID", encryptionDecryption.encryptAsBase64(userPreference.getTokenID()));
                params.put("DeviceType", encryptionDecryption.encryptAsBase64("Android"));
                params.put("IMEI", encryptionDecryption.encryptAsBase64(""));
                params.put("Device", encryptionDecryption.encryptAsBase64(strCurrentDeviceModel));
                params.put("App_Version", encryptionDecryption.encryptAsBase64(strAppVersionName));
                params.put("OSVersion", encryptionDecryption.encryptAsBase64(strOSVersion));

                // Uses the separate getapi_without_token_ipal client rather than the one used for
                // the OTP calls.
                RetrofitAPIClass.getInstance().getapi_without_token_ipal().GetWealthvalidateUserData(params).enqueue(new Callback<MyRetro>() {

                    @Override
                    public void onResponse(Call<MyRetro> call, final Response<MyRetro> response) {
                        if (response.isSuccessful()) {

                            // Guarded because this HUD may already be gone by the time the reply
                            // arrives.
                            if (progressHud != null && progressHud.isShowing()) {
                                progressHud.dismiss();
                            }

                            MyRetro res = response.body();

                            if (res.getMyStatus().equalsIgnoreCase("s")) {

                                // Marks the second service's preferences as logged in and as
                                // coming from this app before any details are copied.
                                userPreferenceIpal.setIsFromWealth(true);
                                userPreferenceIpal.setUserID(userPreference.getPrimaryClientID());
                                userPreferenceIpal.setIsLoggedIn(true);
                                userPreferenceIpal.setIsWealthUserLoggedIn(true);
                                userPreferenceIpal.setUserID(userPreference.getPrimaryClientID());
                                if (res.getData().getUserDetails() != null && !res.getData().getUserDetails().isEmpty() && res.getData().getUserDetails().size() > 0) {
                                    // IFDCode and ClientID also overwrite the values verifyOTP had
                                    // just saved in the main preferences.
                                    userPreference.setIFDCode(res.getData().getUserDetails().get(0).getIFDCode());
                                    userPreference.setClientID(res.getData().getUserDetails().get(0).getClientID());
                                    userPreferenceIpal.setFirstName(res.getData().getUserDetails().get(0).getFirstName());
                                    userPreferenceIpal.setLastName(res.getData().getUserDetails().get(0).getLastName());
                                    userPreferenceIpal.setGender(res.getData().getUserDetails().get(0).getGender());
                                    userPreferenceIpal.setDOB(res.getData().getUserDetails().get(0).getDOB());
                                    userPreferenceIpal.setEmailId(res.getData().getUserDetails().get(0).getEmailID());
                                    userPreferenceIpal.setPan(res.getData().getUserDetails().get(0).getPanNo());
                                    Log.e("IFDCode", ("=>" + res.getData().getUserDetails().get(0).getIFDCode()));
                                    userPreferenceIpal.setIFDCode(res.getData().getUserDetails().get(0).getIFDCode());
                                    userPreferenceIpal.setUCC(res.getData().getUserDetails().get(0).getUCC());
                                    userPreferenceIpal.setClientCode(res.getData().getUserDetails().get(0).getClientCode());
                                    userPreferenceIpal.setClientID(res.getData().getUserDetails().get(0).getClientID());
                                    userPreferenceIpal.setUserIdentification(res.getData().getUserDetails().get(0).getUserIndentification());
                                    userPreferenceIpal.setCKYCStatus(res.getData().getUserDetails().get(0).getIsCKYCDone());
                                    // A fresh UserPreference reads the user name that verifyOTP
                                    // stored, so the second store gets the same name.
                                    UserPreference wealthPreference = new UserPreference(OtpVerificationActivity.this);
                                    userPreferenceIpal.setUserNAME(wealthPreference.getUserName());
                                    // Navigation to LoginTypeActivity happens only inside this
                                    // branch, after both preference stores are filled.
                                    setSucessCall();
                                }
                            } else {

                                // A non-"s" status, an HTTP error and a network failure all end
                                // the same way: the user is marked "no" and sent back to
                                // LoginActivity.
                                userPreference.setISVALIDATEWEALTHUSER("no");
                                navigateToLOginAfterapifailed("Something went wrong please try again later!");
                            }
                        } else {

                            userPreference.setISVALIDATEWEALTHUSER("no");
                            navigateToLOginAfterapifailed("Something went wrong please try again later!");
                        }
                    }

                    @Override
                    public void onFailure(Call<MyRetro> call, Throwable t) {

                        userPreference.setISVALIDATEWEALTHUSER("no");
                        // Unlike the response branch, this path does not dismiss the HUD before
                        // navigating away; finishing the activity ends the screen that shows it.
                        navigateToLOginAfterapifailed("Something went wrong please try again later!");
                    }

                });


            }
        } catch (Exception e) {
            // Like verifyOTP, this catches only failures that occur before enqueue returns.
            e.printStackTrace();
        }

    }
}
