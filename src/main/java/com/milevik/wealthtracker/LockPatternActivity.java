/*
 * Shows a pattern-lock screen that, depending on the "from" intent extra, creates a new pattern
 * (draw, then confirm), checks a drawing against the pattern in UserPreference, or changes it
 * through an existing, new and confirm sequence. Each drawing arrives in the MaterialLockView
 * listener, which picks a branch by mFrom; mismatches go to allAttemptsFailed, which sends the
 * user to login on the third one. Successful checks go through setSuccessCall, which needs a
 * network and a token before CallSucess routes to sync, dashboard or back. CallSucess decides by
 * the original extra, the forgot flag and the last sync date. sendPatternToServer writes the
 * pattern and login flags and can start a sync.
 */
package com.milevik.wealthtracker;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.milevik.wealthtracker.Activity.DashboardActivity;
import com.milevik.wealthtracker.Constants.Common;
import com.milevik.wealthtracker.CustomView.MaterialLockView;
import com.milevik.wealthtracker.investpal.CustomView.MessageDialogFragment;
import com.milevik.wealthtracker.Receiver.ScreenReceiver;
import com.milevik.wealthtracker.ShardPreferences.UserPreference;
import com.milevik.wealthtracker.Utils.AppController;
import com.milevik.wealthtracker.Utils.Interface_methods;
import com.milevik.wealthtracker.Utils.NetworkUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.apache.commons.lang3.time.DateUtils;

/**
 * Acts as its own TextToSpeech init listener so the engine created in init gets its language once
 * ready; the View.OnClickListener hook is empty, and clicks are handled by the anonymous listeners
 * in setListeners.
 */
public class LockPatternActivity extends AppCompatActivity implements View.OnClickListener,
        TextToSpeech.OnInitListener {

    private MaterialLockView mMaterialLockView;
    private TextView mTxtAttempts, mTxtMPattern, mTxtForgotPin;
    private Context mContext;
    private UserPreference mUserPreference;
    /**
     * mConfirmPinCount counts wrong drawings in this session, from 0 to 2; vercode holds the
     * installed versionCode and stays 0 if the package lookup fails.
     */
    private int mConfirmPinCount, vercode, appversioncode, versioncode;
    /**
     * mPinStr holds the latest drawing (the first one in the login flow), mTempStr the new pattern
     * while changing it in settings, and simplePattern the checked drawing that CallSucess may
     * store.
     */
    private String mPinStr, mTempStr, mFrom, mConfirmPinStr, simplePattern, versionname;
    private MessageDialogFragment alertDialog;
    private TextToSpeech mTxtToSpeech;
    /**
     * Keeps the original extra because mFrom is rewritten from "login" to "confirm" mid-flow;
     * onBackPressed reads this copy.
     */
    String fromExtra = "";
    /**
     * Shared by the forgot-pattern prompt and the update-data dialog, while alertDialog serves
     * showAlert and showNoInternetDialog, so each callback dismisses the dialog it opened.
     */
    private MessageDialogFragment mAlertdialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_lock_pattern);
        // init runs before setListeners, because the listeners use the lock view and the forgot
        // link that init looks up.
        init();
        setListeners();
        // Runs after init, so this always-hidden mode replaces the visible mode that init sets
        // last.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mTxtToSpeech != null) {
            mTxtToSpeech.stop();
            mTxtToSpeech.shutdown();
        }
    }

    /**
     * method to init declaration
     */
    private void init() {
        mContext = this;
        mUserPreference = new UserPreference(this);

        PackageManager manager = getPackageManager();

        try {
            PackageInfo info = manager.getPackageInfo(this.getPackageName(), 0);
            versionname = info.versionName;
            vercode = info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        mMaterialLockView = (MaterialLockView) findViewById(R.id.pattern);
        mTxtAttempts = (TextView) findViewById(R.id.attemptCounterText);
        mTxtMPattern = (TextView) findViewById(R.id.txtconfirm);
        mTxtForgotPin = (TextView) findViewById(R.id.txtforgot);
        // With no "from" extra, mFrom stays null, the prompt keeps its layout text and the forgot
        // link keeps its layout visibility.
        if (getIntent() != null && getIntent().getStringExtra("from") != null) {
            mFrom = getIntent().getStringExtra("from");
            fromExtra =  getIntent().getStringExtra("from");
            if (mFrom.equals("setting")) {
                if (!mUserPreference.getIsMPin()) {
                    mTxtMPattern.setText("Enter Existing Pattern");
                } else {

                    // When MPin is enabled, settings must first verify the MPin; onActivityResult
                    // with 5555 then moves the prompt to "Enter New Pattern", or closes the screen
                    // on any other result.
                    startActivityForResult(new Intent(this, MPinActivity.class)
                            .putExtra("from", "lockPatternSettings"), 5555);
                }
            } else if (mFrom.equals("lockMpinSettings")) {
                mTxtMPattern.setText("Enter Existing Pattern");
            } else {
                mTxtMPattern.setText("Enter Lock Pattern");
            }
            // Checked after the first chain, so "controller" and "otp" end with "Enter Pattern"
            // instead of "Enter Lock Pattern", and only these two origins show the forgot link.
            if (mFrom.equals("controller") || mFrom.equals("otp")) {
                mTxtMPattern.setText("Enter Pattern");
                mTxtForgotPin.setVisibility(View.VISIBLE);
            } else {
                mTxtForgotPin.setVisibility(View.GONE);
            }
        }
        // The engine starts asynchronously; onInit sets its language once it reports success.
        mTxtToSpeech = new TextToSpeech(mContext, this);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    private void setListeners() {
        mMaterialLockView.setOnPatternListener(new MaterialLockView.OnPatternListener() {
            @Override
            public void onPatternDetected(List<MaterialLockView.Cell> pattern, String SimplePattern) {
                // Drawings shorter than three characters are cleared with a toast and do not count
                // as a failed attempt.
                if (SimplePattern.length() < 3) {
                    whenPatternWrong();
                    Toast.makeText(mContext, "Minimum 3 dots required", Toast.LENGTH_LONG).show();
                } else if (SimplePattern.length() >= 3) {
                    if (mFrom != null) {
                        // First step of creating a pattern: the drawing is kept, the grid cleared
                        // and mFrom switched so the next drawing takes the "confirm" branch.
                        if (mFrom.equals("login")) {
                            mTxtMPattern.setText("Confirm Pattern");
                            mPinStr = SimplePattern;
                            whenPatternWrong();
                            mFrom = "confirm";
                        } else if (mFrom.equals("confirm")) {
                            mConfirmPinStr = SimplePattern;
                            // A mismatch counts as a failure, but mPinStr and mFrom stay, so the
                            // next drawing is again compared with the first one.
                            if (mPinStr.equals(mConfirmPinStr)) {
                                mTxtMPattern.setText("Enter Pattern");
                                mUserPreference.setIsMpin(false);
                                simplePattern = SimplePattern;
                                setSuccessCall();
                            } else {
                                allAttemptsFailed();
                            }
                        } else if (mFrom.equals("controller")) {
                            mPinStr = SimplePattern;
                            // Both here and in the other verify branches, a match needs the stored
                            // pattern to equal the drawing exactly.
                            if (mPinStr.equals(mUserPreference.getLockPattern())) {
                                simplePattern = SimplePattern;
                                setSuccessCall();
                            } else {
                                allAttemptsFailed();
                            }
                        } else if (mFrom.equals("otp")) {
                            mPinStr = SimplePattern;
                            if (mPinStr.equals(mUserPreference.getLockPattern())) {
                                // The OTP path skips setSuccessCall and its token fetch: a match
                                // opens the sync screen in a fresh task and forwards the
                                // target-screen extra.
                                startActivity(new Intent(LockPatternActivity.this, DataSyncronizationActivity.class)
                                        .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK).putExtra(Common.INTENT_GO_TO_SCREEN, getIntent().getStringExtra(Common.INTENT_GO_TO_SCREEN)));
                                mUserPreference.setIsFirstTime(false);

                            } else {
                                allAttemptsFailed();
                            }
                        } else if (mFrom.equals("lockMpinSettings")) {
                            mPinStr = SimplePattern;
                            // Settings that asked to verify the pattern get RESULT_OK with
                            // "verified" set to "yes", and this screen closes.
                            if (mPinStr.equals(mUserPreference.getLockPattern())) {
                                Intent intent = new Intent();
                                intent.putExtra("verified", "yes");
                                setResult(RESULT_OK, intent);
                                finish();
                            } else {
                                allAttemptsFailed();
                            }
                        } else if (mFrom.equals("setting")) {
                            mPinStr = SimplePattern;
                            // The prompt text is the state of the change flow ("Enter Existing
                            // Pattern", then "Enter New Pattern", then "Confirm New Pattern"), so
                            // editing these strings changes which branch runs. At the first step,
                            // a drawing that does not match falls to the final else as a failure.
                            if (mPinStr.equals(mUserPreference.getLockPattern()) && mTxtMPattern.getText().equals("Enter Existing Pattern")) {
                                mTxtMPattern.setText("Enter New Pattern");
                                whenPatternWrong();
                            } else if (mTxtMPattern.getText().equals("Enter New Pattern")) {
                                mTempStr = SimplePattern;
                                mTxtMPattern.setText("Confirm New Pattern");
                                whenPatternWrong();
                            } else if (mTxtMPattern.getText().equals("Confirm New Pattern")) {
                                // The counter is reset before comparing. A mismatch here always
                                // leaves it at 1 and shows "Attempts Remaining : 2", while the
                                // prompt stays on the confirm step.
                                mConfirmPinCount = 0;
                                mConfirmPinStr = SimplePattern;
                                if (mTempStr.equals(mConfirmPinStr)) {
                                    // Mode "2" only stores the pattern and login flags, with no
                                    // sync, before the screen closes.
                                    sendPatternToServer(mConfirmPinStr, "2");
                                    Log.e("Pattern to server", "Will SendNow");

                                    finish();
                                } else {
                                    allAttemptsFailed();
                                }
                            } else {
                                allAttemptsFailed();
                            }
                        }
                    } else {
                        // With no "from" extra the screen verifies the drawing against the
                        // stored pattern and keeps it, as the controller branch does.
                        mPinStr = SimplePattern;
                        if (mPinStr.equals(mUserPreference.getLockPattern())) {
                            simplePattern = SimplePattern;
                            setSuccessCall();
                        } else {
                            allAttemptsFailed();
                        }
                    }
                }
                super.onPatternDetected(pattern, SimplePattern);
            }
        });
        mTxtForgotPin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mAlertdialog = MessageDialogFragment.newInstance("You will be logged out from application, Do you want to continue?", "Yes", "No", true, true, new Interface_methods.messageDialogButton() {
                    @Override
                    public void onClickPositiveButton(View view) {
                        // Forgetting the pattern clears the login, MPin, auth choice and both
                        // stored secrets, sets the forgot flag and ends the investpal login (as
                        // Settings' logout does). The next successful pattern is then saved as
                        // the new one.
                        mAlertdialog.dismiss();
                        mUserPreference.setIsForgot(true);
                        mUserPreference.setLogin(false);
                        mUserPreference.setIsMpin(false);
                        mUserPreference.setIsAuthTypeChosen(false);
                        mUserPreference.setMpin(null);
                        mUserPreference.setLockPattern(null);
                        com.milevik.wealthtracker.investpal.Utility.Common.ipallogoutprocess(mContext);
                        startActivity(new Intent(LockPatternActivity.this, LoginActivity.class)
                                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                        finish();
                    }

                    @Override
                    public void onClickNegativeButton(View view) {
                        mAlertdialog.dismiss();
                    }
                });
                // Not cancelable, so the user must choose Yes or No.
                mAlertdialog.setCancelable(false);
                mAlertdialog.show(getSupportFragmentManager(), "alert");
            }
        });
    }

    /**
     * method to set Error Pin Set
     */
    private void setErrorPin() {
        // Marks the drawing as wrong without the delayed clear that whenPatternWrong adds.
        mMaterialLockView.setDisplayMode(MaterialLockView.DisplayMode.Wrong);
    }

    /**
     * Handles a wrong pattern: after the third failure the user is sent back to login,
     * otherwise the remaining attempts are shown
     */
    private void allAttemptsFailed() {
        whenPatternWrong();
        // Example: the first failure finds 0, raises the count to 1 and shows 2 remaining; the
        // second raises it to 2 and shows 1; the third finds 2 and logs out. The count is never
        // reset on this path.
        if (mConfirmPinCount == 2) {
            // The new-task and clear-task flags remove this screen with the rest of the task; the
            // login, MPin and auth-choice flags are cleared, but the stored pattern is kept.
            startActivity(new Intent(mContext, LoginActivity.class).
                    setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            mUserPreference.setLogin(false);
            mUserPreference.setIsMpin(false);
            mUserPreference.setIsAuthTypeChosen(false);
            com.milevik.wealthtracker.investpal.Utility.Common.ipallogoutprocess(mContext);
        } else {
            setErrorPin();
            // Marks the drawing wrong a second time in this branch, then starts a new one-second
            // clear.
            whenPatternWrong();
            mConfirmPinCount++;
            mTxtAttempts.setText("Attempts Remaining : " + String.valueOf(3 - mConfirmPinCount));
        }
    }


    /**
     * Routing after a successful check, run only from the token success callback. It reads the
     * intent's original "from" extra rather than mFrom, so a pattern created after "login" still
     * takes the first route.
     */
    private void CallSucess() {
        AppController.IS_APP_IN_BACKGROUND = false;
        ScreenReceiver.wasScreenOn = true;
        LockPatternActivity.this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        appversioncode = vercode;
        versioncode = 0;
        try {
            if (mUserPreference.getAPPVersion() != null) {
                // versioncode comes from the saved app version and stays 0 when that is missing or
                // not a number.
                versioncode = Integer.parseInt(mUserPreference.getAPPVersion());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        Date date = new Date();
        Date date1 = null;
        try {
            // Any failure, including a missing saved date, leaves date1 null. It is then set to
            // now, which counts as already synced today.
            date1 = new SimpleDateFormat("EEE MMM dd kk:mm:ss z yyyy", Locale.ENGLISH).parse(mUserPreference.getLastSyncdate());
            Log.e("Updated Saved date", mUserPreference.getLastSyncdate());

            Log.e("Updated date", date1.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (date1 == null)
            date1 = new Date();
        Calendar c = Calendar.getInstance();
        // hour is the current hour of the day (0 to 23) and hour2 the hour of the last sync, both
        // in the device time zone.
        int hour = c.get(Calendar.HOUR_OF_DAY);

        Calendar c2 = Calendar.getInstance();
        c2.setTime(date1);
        Log.e("Calender updated time", c2.getTime().toString());
        int hour2 = c2.get(Calendar.HOUR_OF_DAY);

        // A pending forgot-password reset, or a pattern just set after login, takes priority over
        // every other route: the new pattern is stored and a full sync starts, at any hour.
        if (mUserPreference.getIsForgot() || "login".equals(getIntent().getStringExtra("from"))) {
            sendPatternToServer(simplePattern, "1");
        } else if (getIntent().getStringExtra("from") != null &&
                (getIntent().getStringExtra("from").equalsIgnoreCase("controller1") ||
                        getIntent().getStringExtra("from").equalsIgnoreCase("controller"))) {
            Log.e("From", "=>Controller");
            // Refreshes when the last sync was on an earlier day and it is now 9 o'clock or later.
            // Example: last sync yesterday at 22:00 and now 10:00 gives a refresh, but now 07:00
            // does not.
            if (!DateUtils.isSameDay(date1, date) && hour > 8) {
                startActivity(new
                        Intent(LockPatternActivity.this, DataSyncronizationActivity.class)
                        .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        .putExtra("from", "refresh"));
            } else if (DateUtils.isSameDay(date1, date) && hour2 < 8) {
                // Also refreshes when the last sync was today but before 8 o'clock. Example: a
                // sync today at 06:30 checked at 12:00 gives a refresh.
                startActivity(new
                        Intent(LockPatternActivity.this, DataSyncronizationActivity.class)
                        .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        .putExtra("from", "refresh"));
            } else {
                // Without a refresh, a logged-in user with initial data just returns to the screen
                // below. Logged in without that data starts a plain sync, and not logged in simply
                // closes this screen.
                if (mUserPreference.getLogin()) {
                    if (mUserPreference.getIntializeDataCheck()) {
                        finish();
                    } else {
                        startActivity(new Intent(LockPatternActivity.this, DataSyncronizationActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                    }
                } else
                    finish();
            }
        } else if (getIntent().getStringExtra("from") != null && getIntent().getStringExtra("from").equalsIgnoreCase("setting")) {
            // The settings route only closes this screen and clears the MPin flag.
            finish();
            mUserPreference.setIsMpin(false);
        } else {
            Log.e("From", "=>SPLASH SCREEN");
            // Any other origin, including a missing extra, uses the same two refresh rules, and
            // also forwards the target-screen extra.
            if (!DateUtils.isSameDay(date1, date) && hour > 8) {
                startActivity(new
                        Intent(LockPatternActivity.this, DataSyncronizationActivity.class)
                        .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        .putExtra("from", "refresh").putExtra(Common.INTENT_GO_TO_SCREEN, getIntent().getStringExtra(Common.INTENT_GO_TO_SCREEN)));
            } else if (DateUtils.isSameDay(date1, date) && hour2 < 8) {
                startActivity(new
                        Intent(LockPatternActivity.this, DataSyncronizationActivity.class)
                        .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        .putExtra("from", "refresh").putExtra(Common.INTENT_GO_TO_SCREEN, getIntent().getStringExtra(Common.INTENT_GO_TO_SCREEN)));
            } else {
                // The first-time flag decides between opening the app and storing the pattern: not
                // first time and logged in opens the dashboard (or a sync if initial data is
                // missing), and every other case stores the drawing with a sync.
                mUserPreference.setIsMpin(false);
                if (!mUserPreference.getIsFirstTime()) {
                    if (mUserPreference.getLogin()) {
                        if (mUserPreference.getIntializeDataCheck()) {
                            startActivity(new Intent(LockPatternActivity.this, DashboardActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK).putExtra(Common.INTENT_GO_TO_SCREEN, getIntent().getStringExtra(Common.INTENT_GO_TO_SCREEN)));
                        } else {
                            startActivity(new Intent(LockPatternActivity.this, DataSyncronizationActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK).putExtra(Common.INTENT_GO_TO_SCREEN, getIntent().getStringExtra(Common.INTENT_GO_TO_SCREEN)));
                        }
                    } else {
                        sendPatternToServer(simplePattern, "1");
                    }
                } else {
                    sendPatternToServer(simplePattern, "1");
                    Log.e("Pattern to server", "Will SendNow");
                }
                finish();
            }
        }
        // Set again after routing, as at the start of this method.
        AppController.IS_APP_IN_BACKGROUND = false;
    }


    /**
     * method to check the network, fetch a token and continue on success
     */
    private void setSuccessCall() {
        if (NetworkUtils.isNetworkConnectionAvailable(this)) {
            // CallSucess runs only from the token success callback; a token failure does nothing,
            // and the screen stays as it is.
            Common.getToken(this, false, new Interface_methods.TokenListener() {
                @Override
                public void setSuccessResponse() {
                    CallSucess();
                }

                @Override
                public void setFailResponse(String data) {
                }
            });
        } else {
            // Offline, the success is not used: the dialog's OK closes the app's task.
            showNoInternetDialog();
        }
    }

    /**
     * method to store the pattern in the user preferences; "1" also starts the data sync
     */
    private void sendPatternToServer(String pattern,String from) {
        // Writes to UserPreference only: access type "2", MPin off, the drawing as both passcode
        // and lock pattern, forgot flag cleared and logged in.
        mUserPreference.setAccessType("2");
        mUserPreference.setIsMpin(false);
        mUserPreference.setPassCode(pattern);
        mUserPreference.setLockPattern(pattern);
        mUserPreference.setIsForgot(false);
        mUserPreference.setLogin(true);
        // Only mode "1" starts a sync refresh in a fresh task and clears the first-time flag; any
        // other value just stores.
        if(from.equals("1")) {
            startActivity(new Intent(LockPatternActivity.this, DataSyncronizationActivity.class).putExtra("from", "refresh").setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK).putExtra(Common.INTENT_GO_TO_SCREEN, getIntent().getStringExtra(Common.INTENT_GO_TO_SCREEN)));
            mUserPreference.setIsFirstTime(false);
        }
    }

    @Override
    public void onClick(View view) {

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 5555 is the MPin check that init starts from settings.
        if (requestCode == 5555) {
            if (resultCode == RESULT_OK) {
                // Only a "verified" value of "yes" moves on; an OK result without it leaves the
                // prompt unchanged.
                if (data != null && data.getStringExtra("verified").equals("yes")) {
                    mTxtMPattern.setText("Enter New Pattern");
                }
            } else {
                finish();
            }
        }
        else if(requestCode == 1111)
        {
            // Any result for request 1111 closes this screen.
            finish();
        }
    }
    @Override
    public void onBackPressed() {
        // The back press only leaves the screen for the two settings origins; for every other
        // origin it does nothing, since the default handler is not called.
        if(fromExtra.equalsIgnoreCase("setting")){
            finish();
        }
        else if(fromExtra.equalsIgnoreCase("lockMpinSettings")){
           Intent intent = new Intent();
            // The caller receives result code 1111 with no data, not RESULT_OK, so it does not see
            // a verification.
            setResult(1111);
            finish();
        }
    }
    @Override
    public void onInit(int status) {
        // On failure the engine keeps its default language.
        if (status == TextToSpeech.SUCCESS) {
            mTxtToSpeech.setLanguage(Locale.US);
        }
    }

    public void showAlert(String msgText) {
        // An alert with one OK button that only dismisses itself.
        alertDialog = MessageDialogFragment.newInstance(msgText, "Ok", "", true, false, new Interface_methods.messageDialogButton() {
            @Override
            public void onClickPositiveButton(View view) {
                alertDialog.dismiss();
            }

            @Override
            public void onClickNegativeButton(View view) {

            }
        });
        alertDialog.setCancelable(false);
        alertDialog.show(getSupportFragmentManager(), "alert");
    }

    public void showNoInternetDialog() {
        alertDialog = MessageDialogFragment.newInstance(getResources().getString(R.string.no_internetconnection), "Ok", "", true, false, new Interface_methods.messageDialogButton() {
            @Override
            public void onClickPositiveButton(View view) {
                alertDialog.dismiss();
                // Closes every activity of this task below this one as well, so the app leaves the
                // foreground.
                finishAffinity();
            }

            @Override
            public void onClickNegativeButton(View view) {

            }
        });

        alertDialog.show(getSupportFragmentManager(), "alert");
    }

    public void showUpdateDataDialog(final String date) {
        // The notice is spoken only when the "voiceOption" flag in the "user_perf" preferences is
        // on and the engine exists.
        if (Common.getPrefBoolean(mContext, "user_perf", "voiceOption")) {
            if (mTxtToSpeech != null) {
                mTxtToSpeech.speak("Your data has not been synced since " + date + ". Kindly syncdata to remain updated.", TextToSpeech.QUEUE_FLUSH, null, null);
            }
        }
        String ndate = Common.convertDate(date, Common.dateFormat_yyyyMMdd);
        // Offline, the dialog can be cancelled and gets an "Ignore" button; online it shows only
        // "Update".
        boolean isCancelable = !NetworkUtils.isNetworkConnectionAvailable(this);
        String negativeText = isCancelable ? "Ignore" : "";
        mAlertdialog = MessageDialogFragment.newInstance("Your data has not been synced since " + ndate +
                ". Kindly sync data to remain updated.", "Update", negativeText, true, isCancelable, new Interface_methods.messageDialogButton() {
            @Override
            public void onClickPositiveButton(View view) {
                mAlertdialog.dismiss();
                // Update opens a sync refresh, while Ignore opens the dashboard; both use request
                // code 1040 and new-task flags.
                startActivityForResult(new Intent(LockPatternActivity.this, DataSyncronizationActivity.class)
                        .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        .putExtra("from", "refresh"), 1040);
            }

            @Override
            public void onClickNegativeButton(View view) {
                mAlertdialog.dismiss();
                startActivityForResult(new Intent(LockPatternActivity.this, DashboardActivity.class)
                        .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        .putExtra("from", "refresh"), 1040);
            }
        });
        mAlertdialog.setCancelable(false);
        mAlertdialog.show(getSupportFragmentManager(), "updatedata_alert");
    }


    /**
     * Shows the drawing as wrong, then clears the grid one second later. The success steps use it
     * too, to wipe the grid before the next drawing.
     */
    public void whenPatternWrong(){
        mMaterialLockView.setDisplayMode(MaterialLockView.DisplayMode.Wrong);
        // The Handler binds to the looper of the calling thread, here the main thread of the
        // pattern callback, so the clear runs on the UI thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mMaterialLockView.clearPattern();
            }
        }, 1000);
    }
}
