/*
 * Shows a four-digit PIN pad and, depending on the "from" extra, creates a new M-Pin with a
 * confirm step, checks an entered PIN against the stored one, or replaces it from settings. Each
 * completed entry goes from onPinEntered to performAppropOps, which dispatches on mFrom. For some
 * origins the screen label also serves as the step marker. A correct PIN on most paths goes
 * through setSuccessCall, which fetches a token when online, then to CallSucess, which routes to
 * data sync, the dashboard or back by comparing the last sync date with the current hour. Wrong
 * entries share one counter, and the third failure logs the user out to the login screen.
 */
package com.milevik.wealthtracker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.milevik.wealthtracker.Activity.DashboardActivity;
import com.milevik.wealthtracker.Constants.Common;
import com.milevik.wealthtracker.investpal.CustomView.MessageDialogFragment;
import com.milevik.wealthtracker.Receiver.ScreenReceiver;
import com.milevik.wealthtracker.ShardPreferences.UserPreference;
import com.milevik.wealthtracker.Utils.AppController;
import com.milevik.wealthtracker.Utils.Interface_methods;
import com.milevik.wealthtracker.Utils.NetworkUtils;
import com.milevik.wealthtracker.Utils.PinEntryEditText;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.apache.commons.lang3.time.DateUtils;

/**
 * Registered as both the text-to-speech init listener and the PIN view's completion listener, so
 * onInit and onPinEntered are called back on this instance.
 */
public class MPinActivity extends AppCompatActivity implements TextToSpeech.OnInitListener, PinEntryEditText.OnPinEnteredListener {
    private Context mContext;
    private PinEntryEditText peetPin;
    private TextView mTxtMPin;
    private TextView mTxtAttempts;
    private TextView mTxtForgotPin;
    /**
     * Working copy of the launch origin; performAppropOps rewrites it from "login" to "confirm",
     * so it no longer matches the original extra after the first step.
     */
    private String mFrom;
    /**
     * Holds the most recently entered PIN; in the create flow it keeps the first entry so the
     * confirm entry can be compared with it.
     */
    private String mPinStr;
    private String mConfirmPinStr;
    /**
     * New PIN typed at the "Enter New M-Pin" step of the settings flow, compared with the "Confirm
     * New M-Pin" entry.
     */
    private String mTempStr;
    /**
     * PIN that CallSucess later passes to sendPatternToServer for storage.
     */
    private String mPincode;
    /**
     * Unchanging copy of the origin for onBackPressed; defaults to "" so equalsIgnoreCase works
     * when no extra was given.
     */
    private String from = "";
    private MessageDialogFragment alertDialog;
    private TextToSpeech mTxtToSpeech;
    private UserPreference mUserPreference;

    /**
     * Failed-entry counter shared by every verification branch; allAttemptsFailed logs out once it
     * has reached 2, which is on the third failure.
     */
    private int mConfirmPinCount;

    private String versionname;
    private int vercode;
    private int appversioncode, versioncode;

    private MessageDialogFragment mAlertdialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mpin);
        init();
        setListeners();
        // Runs after init, so this hidden-keyboard mode replaces the visible mode init set at its
        // end.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    private void init() {
        mContext = this;
        mUserPreference = new UserPreference(this);

        PackageManager manager = this.getPackageManager();
        try {
            // Version name and code are read for CallSucess; if the package lookup fails, the
            // fields keep their defaults of null and 0.
            PackageInfo info = manager.getPackageInfo(
                    this.getPackageName(), 0);
            versionname = info.versionName;
            vercode = info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        peetPin = (PinEntryEditText) findViewById(R.id.peetPin);
        mTxtAttempts = (TextView) findViewById(R.id.attemptCounterText);
        mTxtMPin = (TextView) findViewById(R.id.txt_mpin);
        mTxtForgotPin = (TextView) findViewById(R.id.txtforgot);

        // Without a "from" extra none of these labels are set, mFrom stays null, and
        // performAppropOps takes its plain stored-PIN check.
        if (getIntent() != null && getIntent().getStringExtra("from") != null) {
            mFrom = getIntent().getStringExtra("from");
            from = getIntent().getStringExtra("from");
            if (mFrom.equals("setting")) {
                // From settings with no M-Pin enabled yet, identity is first confirmed by the lock
                // pattern screen; its answer arrives in onActivityResult under request 5555.
                if (mUserPreference.getIsMPin()) {
                    mTxtMPin.setText("Enter Existing Pin");
                } else {
                    startActivityForResult(new Intent(this, LockPatternActivity.class).putExtra("from", "lockMpinSettings"), 5555);
                }
            } else if (mFrom.equals("lockPatternSettings")) {
                mTxtMPin.setText("Enter Existing Pin");
            } else {
                mTxtMPin.setText("Enter M-Pin");
            }

            // Forgot PIN is offered only on the unlock paths ("controller" and "otp"); the create
            // and settings flows hide it.
            if (mFrom.equals("controller") || mFrom.equals("otp")) {
                mTxtForgotPin.setVisibility(View.VISIBLE);
            } else {
                mTxtForgotPin.setVisibility(View.GONE);
            }
        }
        mTxtToSpeech = new TextToSpeech(mContext, this);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    private void setListeners() {
        peetPin.setOnPinEnteredListener(this);
        mTxtForgotPin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming forgot clears the login, M-Pin, auth-type, pattern and stored PIN
                // preferences and sets the forgot flag. It then runs the logout process and starts
                // login in a cleared task, so no earlier screen can be returned to.
                mAlertdialog = MessageDialogFragment.newInstance("You will be logged out from application, Do you want to continue?", "Yes", "No", true, true, new Interface_methods.messageDialogButton() {
                    @Override
                    public void onClickPositiveButton(View v) {
                        mAlertdialog.dismiss();
                        mUserPreference.setIsForgot(true);
                        mUserPreference.setLogin(false);
                        mUserPreference.setIsMpin(false);
                        mUserPreference.setIsAuthTypeChosen(false);
                        mUserPreference.setLockPattern(null);
                        mUserPreference.setMpin(null);
                        com.milevik.wealthtracker.investpal.Utility.Common.ipallogoutprocess(mContext);
                        startActivity(new Intent(MPinActivity.this, LoginActivity.class)
                                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                        finish();
                    }

                    @Override
                    public void onClickNegativeButton(View v) {
                        mAlertdialog.dismiss();
                    }
                });
                mAlertdialog.setCancelable(false);
                mAlertdialog.show(getSupportFragmentManager(), "alert");
            }
        });
    }

    @Override
    public void onInit(int status) {
        // The US locale is applied only after the engine reports success; on failure the engine
        // keeps its default language.
        if (status == TextToSpeech.SUCCESS) {
            mTxtToSpeech.setLanguage(Locale.US);
        }
    }

    @Override
    public void onPinEntered(CharSequence str) {
        // Appending "" turns the CharSequence into a String for the comparisons below.
        performAppropOps(str + "");
    }

    private void performAppropOps(String mPinStr) {
        // Only exactly four characters are processed; any other length leaves all state untouched
        // and shows a toast.
        if (mPinStr.length() == 4) {
            if (mFrom != null) {
                // First step of creating a PIN: the entry is kept, the field cleared and mFrom
                // switched, so the next completed entry lands in the "confirm" branch.
                if (mFrom.equals("login")) {
                    mTxtMPin.setText("Confirm M-Pin");
                    this.mPinStr = mPinStr;
                    clearPinFields();
                    mFrom = "confirm";
                } else if (mFrom.equals("confirm")) {
                    mConfirmPinStr = mPinStr;
                    // On a mismatch mFrom stays "confirm", so the next entry is again compared
                    // with the first PIN rather than restarting creation.
                    if (this.mPinStr.equals(mPinStr)) {
                        mTxtMPin.setText("Enter M-Pin");
                        mUserPreference.setIsMpin(true);
                        mPincode = mConfirmPinStr;
                        setSuccessCall();
                    } else {
                        allAttemptsFailed();
                    }
                } else if (mFrom.equals("controller")) {
                    this.mPinStr = mPinStr;
                    if (this.mPinStr.equals(mUserPreference.getMPin())) {
                        mPincode = this.mPinStr;
                        setSuccessCall();
                    } else {
                        allAttemptsFailed();
                    }
                } else if (mFrom.equals("otp")) {
                    // The "otp" path goes straight to data sync on a match without the token
                    // request in setSuccessCall, forwarding the go-to-screen extra.
                    this.mPinStr = mPinStr;
                    if (this.mPinStr.equals(mUserPreference.getMPin())) {
                        startActivity(new Intent(this, DataSyncronizationActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK).putExtra(Common.INTENT_GO_TO_SCREEN, getIntent().getStringExtra(Common.INTENT_GO_TO_SCREEN)));
                        mUserPreference.setIsFirstTime(false);
                    } else {
                        allAttemptsFailed();
                    }
                } else if (mFrom.equals("lockPatternSettings")) {
                    this.mPinStr = mPinStr;
                    // Pattern settings only need proof of the current PIN: success returns
                    // "verified" = "yes" to the caller and closes.
                    if (this.mPinStr.equals(mUserPreference.getMPin())) {
                        Intent resultIntent = new Intent();
                        resultIntent.putExtra("verified", "yes");
                        setResult(Activity.RESULT_OK, resultIntent);
                        finish();
                    } else {
                        allAttemptsFailed();
                    }
                } else if (mFrom.equals("setting")) {
                    this.mPinStr = mPinStr;
                    // For settings, the label text drives a three-step sequence: existing PIN, new
                    // PIN, then confirm. A correct existing PIN moves on only while the label
                    // still asks for it.
                    if (this.mPinStr.equals(mUserPreference.getMPin()) && mTxtMPin.getText().equals("Enter Existing Pin")) {
                        mTxtMPin.setText("Enter New M-Pin");
                        clearPinFields();
                    } else if (mTxtMPin.getText().equals("Enter New M-Pin")) {
                        mTempStr = this.mPinStr;
                        mTxtMPin.setText("Confirm New M-Pin");
                        clearPinFields();
                    } else if (mTxtMPin.getText().equals("Confirm New M-Pin")) {
                        // The counter restarts at the confirm step, so a mismatch here leaves 2
                        // attempts shown instead of carrying over earlier failures.
                        mConfirmPinCount = 0;
                        mConfirmPinStr = mPinStr;
                        if (mTempStr.equals(mPinStr)) {
                            mTxtMPin.setText("Enter M-Pin");
                            mUserPreference.setMpin(mConfirmPinStr);
                            mUserPreference.setIsForgot(false);
                            mUserPreference.setIsMpin(true);
                            // Mode "2" only writes the new PIN and flags to preferences; unlike
                            // "1" it starts no sync screen, so this activity simply finishes.
                            sendPatternToServer(mConfirmPinStr, "2");
                            Log.e("Pattern to server", "Will SendNSendNow");
                            finish();
                        } else {
                            allAttemptsFailed();
                        }
                    } else {
                        allAttemptsFailed();
                    }
                }
            } else {
                // No origin given: a straight unlock against the stored M-Pin.
                this.mPinStr = mPinStr;
                if (this.mPinStr.equals(mUserPreference.getMPin())) {
                    mPincode = this.mPinStr;
                    setSuccessCall();
                } else {
                    allAttemptsFailed();
                }
            }
        } else {
            Toast.makeText(mContext, "Please enter valid PIN.", Toast.LENGTH_SHORT).show();
        }
    }

    private void allAttemptsFailed() {
        // Example: counter 0 fails → counter 1, "Attempts Remaining : 2"; counter 1 fails → 2, "…
        // : 1"; a third failure sees 2 and logs out instead.
        if (mConfirmPinCount == 2) {
            // Login is started before the preferences are cleared, and this activity is not
            // finished here; the task-clearing flags remove it.
            startActivity(new Intent(mContext, LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            mUserPreference.setLogin(false);
            mUserPreference.setIsMpin(false);
            mUserPreference.setIsAuthTypeChosen(false);
            com.milevik.wealthtracker.investpal.Utility.Common.ipallogoutprocess(mContext);
        } else {
            setErrorPin();
            mConfirmPinCount++;
            mTxtAttempts.setText("Attempts Remaining : " + (3 - mConfirmPinCount) + "");
        }
    }

    private void setErrorPin() {
        peetPin.setError(true);
        // The error state is shown for 1300 ms before the field is emptied, so the user sees which
        // entry was rejected.
        peetPin.postDelayed(new Runnable() {
            @Override
            public void run() {
                peetPin.setText("");
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            }
        }, 1300);
    }

    /**
     * Called between steps of multi-entry flows so the next four digits start from an empty field.
     */
    private void clearPinFields() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        peetPin.setText("");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 5555) {
            if (resultCode == Activity.RESULT_OK) {
                // A RESULT_OK from the pattern screen with "verified" = "yes" skips the
                // existing-PIN step by setting the label the settings branch checks next.
                if (data != null && data.getStringExtra("verified").equals("yes")) {
                    mTxtMPin.setText("Enter New M-Pin");
                }
            } else {
                // Any non-OK result from the pattern check closes this screen, since the PIN may
                // not be changed unverified.
                finish();
            }
        } else if (requestCode == 1111) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Only settings-related origins can leave with back; for every other origin the press is
        // consumed and the PIN screen stays.
        if (from.equalsIgnoreCase("setting")) {
            finish();
        } else if (from.equalsIgnoreCase("lockPatternSettings")) {
            // Result code 1111 tells the pattern settings caller that verification was abandoned.
            setResult(1111);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The speech engine holds a service connection and is released here.
        if (mTxtToSpeech != null) {
            mTxtToSpeech.stop();
            mTxtToSpeech.shutdown();
        }
    }

    private void setSuccessCall() {
        // Without a network a dialog is shown and nothing is routed. If the token request fails,
        // the failure callback does nothing and the user stays on the PIN screen.
        if (NetworkUtils.isNetworkConnectionAvailable(this)) {
            Common.getToken(this, false, new Interface_methods.TokenListener() {
                @Override
                public void setSuccessResponse() {
                    CallSucess();
                }

                @Override
                public void setFailResponse(String msg) {

                }
            });
        } else {
            showNoInternetDialog();
        }
    }

    private void CallSucess() {
        AppController.IS_APP_IN_BACKGROUND = false;
        ScreenReceiver.wasScreenOn = true;
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // The installed version code and the stored app version are copied into fields; a missing
        // or non-numeric stored value leaves versioncode at 0.
        appversioncode = vercode;
        versioncode = 0;
        try {
            if (mUserPreference.getAPPVersion() != null) {
                versioncode = Integer.parseInt(mUserPreference.getAPPVersion());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Date d = new Date();
        Date sync = null;

        try {
            // Parses the saved last-sync time with pattern "EEE MMM dd kk:mm:ss z yyyy", where kk
            // is the 1–24 hour. If parsing fails, sync falls back to now below, which counts as
            // the same day.
            final SimpleDateFormat originalFormat = new SimpleDateFormat("EEE MMM dd kk:mm:ss z yyyy", Locale.ENGLISH);
            sync = originalFormat.parse(mUserPreference.getLastSyncdate());
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (sync == null) {
            sync = new Date();
        }

        Calendar timeofDay = Calendar.getInstance();
        // Current hour of day (0–23), used to hold a refresh back until after 08:59.
        int hour = timeofDay.get(Calendar.HOUR_OF_DAY);

        Calendar d2 = Calendar.getInstance();
        d2.setTime(sync);

        // A PIN just set after login is stored before any refresh routing, at any hour.
        if (mUserPreference.getIsForgot() || "login".equals(getIntent().getStringExtra("from"))) {
            sendPatternToServer(mPincode, "1");
        } else {
            if (getIntent().getStringExtra("from") != null && (getIntent().getStringExtra("from").equalsIgnoreCase("controller1") || getIntent().getStringExtra("from").equalsIgnoreCase("controller"))) {
                // Refresh when the last sync was on an earlier day and it is now 09:00 or later.
                // Example: synced yesterday, now 10:15 → refresh; synced yesterday, now 08:30 →
                // hour 8 fails "> 8" and falls through.
                if (!DateUtils.isSameDay(sync, d) && (hour > 8)) {
                    startActivity(new Intent(this, DataSyncronizationActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK).putExtra("from", "refresh"));
                } else if (DateUtils.isSameDay(sync, d) && (d2.get(Calendar.HOUR_OF_DAY) < 8)) {
                    startActivity(new Intent(this, DataSyncronizationActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK).putExtra("from", "refresh"));
                } else {
                    if (mUserPreference.getLogin()) {
                        // With data already initialized the user simply returns to the screen
                        // below; otherwise the full sync runs without the refresh flag.
                        if (mUserPreference.getIntializeDataCheck()) {
                            finish();
                        } else {
                            startActivity(new Intent(this, DataSyncronizationActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                        }
                    } else {
                        finish();
                    }
                }
            } else {
                if (getIntent().getStringExtra("from") != null && getIntent().getStringExtra("from").equalsIgnoreCase("setting")) {
                    // finish() does not stop this method, so the M-Pin flag below is still
                    // written.
                    finish();
                    mUserPreference.setIsMpin(true);
                } else {//Splash Screen
                    Log.e("From", "=>SPLASH SCREEN");
                    // Same two refresh checks as the controller path, but the go-to-screen extra
                    // is forwarded so sync can open the requested screen afterward.
                    if (!DateUtils.isSameDay(sync, d) && hour > 8) {
                        startActivity(new Intent(this, DataSyncronizationActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK).putExtra("from", "refresh").putExtra(Common.INTENT_GO_TO_SCREEN, getIntent().getStringExtra(Common.INTENT_GO_TO_SCREEN)));
                    } else if (DateUtils.isSameDay(sync, d) && (d2.get(Calendar.HOUR_OF_DAY) < 8)) {
                        startActivity(new Intent(this, DataSyncronizationActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK).putExtra("from", "refresh").putExtra(Common.INTENT_GO_TO_SCREEN, getIntent().getStringExtra(Common.INTENT_GO_TO_SCREEN)));
                    } else {
                        mUserPreference.setIsMpin(true);
                        // A user past first launch who is logged in goes to the dashboard or, if
                        // data was never initialized, to sync. Otherwise the PIN is stored and
                        // sync started by sendPatternToServer.
                        if (!mUserPreference.getIsFirstTime()) {
                            if (mUserPreference.getLogin()) {
                                if (mUserPreference.getIntializeDataCheck()) {
                                    startActivity(new Intent(this, DashboardActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK).putExtra(Common.INTENT_GO_TO_SCREEN, getIntent().getStringExtra(Common.INTENT_GO_TO_SCREEN)));
                                } else {
                                    startActivity(new Intent(this, DataSyncronizationActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK).putExtra(Common.INTENT_GO_TO_SCREEN, getIntent().getStringExtra(Common.INTENT_GO_TO_SCREEN)));
                                }
                            } else {
                                sendPatternToServer(mPincode, "1");
                            }
                            finish();

                        } else {
                            // First launch: the PIN is stored and sync started, which also clears
                            // the first-time flag.
                            sendPatternToServer(mPincode, "1");
                            Log.e("Pattern to server", "Will SendNow");
                            finish();
                        }

                    }
                }
            }
        }
        AppController.IS_APP_IN_BACKGROUND = false;

    }

    /**
     * Writes the PIN as both pass code and M-Pin, sets access type "1" and marks M-Pin on, forgot
     * off and logged in. Only mode "1" also starts data sync in a new task and clears the
     * first-time flag.
     */
    private void sendPatternToServer(String pinStr, String from) {
        mUserPreference.setAccessType("1");
        mUserPreference.setIsMpin(true);
        mUserPreference.setPassCode(pinStr);
        mUserPreference.setMpin(pinStr);
        mUserPreference.setIsForgot(false);
        mUserPreference.setLogin(true);
        if (from.equals("1")) {
            startActivity(new Intent(this, DataSyncronizationActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK).putExtra(Common.INTENT_GO_TO_SCREEN, getIntent().getStringExtra(Common.INTENT_GO_TO_SCREEN)));
            mUserPreference.setIsFirstTime(false);
        }
    }

    /**
     * One-button dialog; OK only dismisses it.
     */
    public void showAlert(String msg) {
        alertDialog = MessageDialogFragment.newInstance(msg, "Ok", "", true, false, new Interface_methods.messageDialogButton() {
            @Override
            public void onClickPositiveButton(View v) {
                alertDialog.dismiss();
            }

            @Override
            public void onClickNegativeButton(View v) {

            }
        });
        alertDialog.setCancelable(false);
        alertDialog.show(getSupportFragmentManager(), "alert");
    }

    /**
     * The dialog's OK calls finishAffinity, closing every activity of this task, so the app cannot
     * continue past the PIN screen while offline.
     */
    public void showNoInternetDialog() {
        alertDialog = MessageDialogFragment.newInstance(getResources().getString(R.string.no_internetconnection), "Ok", "", true, false, new Interface_methods.messageDialogButton() {
            @Override
            public void onClickPositiveButton(View v) {
                alertDialog.dismiss();
                finishAffinity();
            }

            @Override
            public void onClickNegativeButton(View v) {

            }
        });
        alertDialog.show(getSupportFragmentManager(), "alert");
    }
}
