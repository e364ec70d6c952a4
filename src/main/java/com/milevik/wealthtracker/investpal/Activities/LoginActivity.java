/*
 * Collects a username and password, checks them, and posts them encrypted to the login API, moving
 * on to OTP verification when the server answers with status "s". A click on the login layout
 * copies both fields into instance strings, then serverVerification checks connectivity, runs
 * fieldValidation, shows a progress HUD and enqueues the Retrofit call. Each callback path
 * dismisses that HUD if it is showing. On success the user ID and IMEI go into UserPreferenceipal
 * and the goToScreen hint is forwarded; otherwise the server or error message appears in a dialog.
 * The password field also has a tap-to-reveal eye icon and clears its error on every edit.
 */
package com.milevik.wealthtracker.investpal.Activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.Constants.NetworkConstants;
import com.milevik.wealthtracker.investpal.CustomView.MessageDialogFragment;
import com.milevik.wealthtracker.investpal.Models.MyRetro;
import com.milevik.wealthtracker.investpal.Models.ResponseAPI;
import com.milevik.wealthtracker.investpal.ProgressDialog.ProgressHUD;
import com.milevik.wealthtracker.investpal.SharedPref.UserPreferenceipal;
import com.milevik.wealthtracker.investpal.Utility.AnalyticsUtility;
import com.milevik.wealthtracker.investpal.Utility.Common;
import com.milevik.wealthtracker.investpal.Utility.EncryptionDecryption;
import com.milevik.wealthtracker.investpal.Utility.Interface_methods;
import com.milevik.wealthtracker.investpal.Utility.NetworkUtils;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class LoginActivity extends AppCompatActivity implements View.OnClickListener, Animation.AnimationListener {
    LinearLayout loginButton;
    private EditText txtpassword;
    private EditText txtusername;
    String username, password;
    UserPreferenceipal userPreference;
    /**
     * Tracks whether the password is currently shown as plain text; the touch listener flips it
     * together with the transformation method and the eye icon.
     */
    private boolean mIsPasswordShown;
    /**
     * Sent encrypted as the IMEI parameter and stored in preferences after a successful login;
     * nothing in this class assigns it another value.
     */
    private String mIMEI = "";
    /**
     * Destination hint received from the launching intent and passed unchanged to
     * OtpVerificationActivity.
     */
    String goToScreen = "";
    /**
     * Static, so one reference is shared by all instances of this activity; every dismissal first
     * checks it for null and isShowing.
     */
    private static ProgressHUD mProgressHUD;
    private RelativeLayout mLoginContainer;
    MessageDialogFragment messageDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, which is why the window is set up
        // first; FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is what lets setStatusBarColor take effect.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(R.color.white));
        setContentView(R.layout.activity_login_ipal);

        Intent mIntent = getIntent();
        // Left as the empty default when the launching intent carries no such extra.
        if (mIntent.getStringExtra(Common.INTENT_GO_TO_SCREEN) != null) {
            goToScreen = mIntent.getStringExtra(Common.INTENT_GO_TO_SCREEN);
        }
        mIsPasswordShown = false;
        txtusername = (EditText) this.findViewById(R.id.txtusername);
        txtpassword = (EditText) this.findViewById(R.id.txtpassword);
        loginButton = (LinearLayout) this.findViewById(R.id.btnLogin);
        mLoginContainer = (RelativeLayout) findViewById(R.id.login_container);
        loginButton.setOnClickListener(this);
        userPreference = new UserPreferenceipal(this);

        // Clears any error shown on the password field as soon as its text changes, from each of
        // the three callbacks.
        txtpassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                txtpassword.setError(null);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                txtpassword.setError(null);

            }

            @Override
            public void afterTextChanged(Editable s) {
                txtpassword.setError(null);
            }
        });

        txtpassword.setOnTouchListener(new View.OnTouchListener() {

            @SuppressLint({"ClickableViewAccessibility"})
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // getCompoundDrawables returns left, top, right, bottom, so index 2 is the
                // right-hand eye icon; the layout must give the field a right drawable because it
                // is dereferenced on every lift.
                final int DRAWABLE_RIGHT = 2;

                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // A lift counts as a tap on the eye icon when its x lies within the icon's
                    // width of the field's right edge. For example, with a right edge of 1000 and
                    // an icon 60 wide, x from 940 upward toggles visibility. Returning true
                    // consumes that event; all other touches return false and reach the field as
                    // usual.
                    if (event.getRawX() >= (txtpassword.getRight() - txtpassword.getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width())) {
                        if (mIsPasswordShown) {
                            // Both icons are set again on each toggle because
                            // setCompoundDrawablesWithIntrinsicBounds replaces all four drawables,
                            // so the left lock icon must be passed each time.
                            txtpassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                            txtpassword.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_lock, 0, R.drawable.ic_visibility_off, 0);
                            mIsPasswordShown = false;
                        } else {
                            txtpassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                            txtpassword.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_lock, 0, R.drawable.ic_visibility_on, 0);
                            mIsPasswordShown = true;
                        }
                        return true;
                    }
                }
                return false;
            }
        });
        // Keeps the soft keyboard hidden on entry until the login guidance has been marked done.
        if (!userPreference.getIsLoginGuidanceDone()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        }
        // Both animations are started on the same container; only the bottom-up one has this
        // activity as its listener, and its end moves focus to the username field.
        Animation topToDown = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.move_down);
        topToDown.setDuration(500);
        mLoginContainer.startAnimation(topToDown);

        Animation buttomToUp = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bottom_up);
        buttomToUp.setDuration(1000);
        buttomToUp.setAnimationListener(this);
        mLoginContainer.startAnimation(buttomToUp);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reported on every resume, so coming back to this screen logs it again.
        FirebaseAnalytics.getInstance(this).setCurrentScreen(this, "Login_Screen", getClass().getSimpleName());
    }

    private void serverVerification() {
        try {
            // Without a connection the user gets a dialog and nothing is sent; with one, an
            // invalid form stops here after fieldValidation's toast.
            if (NetworkUtils.isNetworkConnectionAvailable(this)) {
                if (fieldValidation()) {
                    mProgressHUD = ProgressHUD.show(LoginActivity.this, "Connecting", true, false, null);
                    // These stay empty if reading the package info throws, and the request is
                    // still sent with blank version fields.
                    String appVersion = "";
                    String osVersion ="";
                    String deviceName = "";
                    try {
                        appVersion = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
                        osVersion = String.valueOf(Build.VERSION.SDK_INT);
                        deviceName = Build.MANUFACTURER;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    EncryptionDecryption encryptionDecryption = new EncryptionDecryption();
                    // Every value, including the fixed "ANDROID" source tag, is encrypted and
                    // Base64-encoded by EncryptionDecryption before going into the form map.
                    Map<String, String> params = new HashMap<>();
                    params.put("UserID", encryptionDecryption.encryptAsBase64(username));
                    params.put("UserPWD", encryptionDecryption.encryptAsBase64(password));
                    params.put("IMEI", encryptionDecryption.encryptAsBase64(mIMEI));
                    params.put("Source", encryptionDecryption.encryptAsBase64("ANDROID"));
                    params.put("App_Version", encryptionDecryption.encryptAsBase64(appVersion));
                    params.put("OSVersion", encryptionDecryption.encryptAsBase64(osVersion));
                    params.put("Device", encryptionDecryption.encryptAsBase64(deviceName));

                    Log.e("UserID", encryptionDecryption.encryptAsBase64(username));
                    Log.e("IMEI", encryptionDecryption.encryptAsBase64(mIMEI));

                    NetworkConstants.logtimber("/api/Clientapp/Login", "LoginActivity");

                    // A new Retrofit instance is built on each attempt from the shared base URL,
                    // the HTTP client from Common.getRequestHeader, and Gson to parse the reply
                    // into MyRetro.
                    Retrofit retrofit = new Retrofit.Builder().baseUrl(NetworkConstants.BaseUrl).
                            client(Common.getRequestHeader()).
                            addConverterFactory(GsonConverterFactory.create()).build();
                    Interface_methods.LoginInterface service = retrofit.create(Interface_methods.LoginInterface.class);
                    Call<MyRetro> call = service.getAllData(params);
                    // enqueue sends the request off the main thread, and on Android Retrofit runs
                    // these callbacks on the main thread, so they can touch views and start
                    // activities directly.
                    call.enqueue(new Callback<MyRetro>() {
                        @Override
                        public void onResponse(Call<MyRetro> call, Response<MyRetro> response) {
                            if (response.isSuccessful()) {
                                if (mProgressHUD != null && mProgressHUD.isShowing()) {
                                    mProgressHUD.dismiss();
                                }
                                try {
                                    ResponseAPI MyRetroObject = response.body();
                                    // Only a status of "s", in either case, counts as success. Any
                                    // other status shows the server message and clears the
                                    // password so it must be typed again. A null body or status
                                    // throws a NullPointerException into the catch below, which
                                    // shows its message.
                                    if (MyRetroObject.getMyStatus().equalsIgnoreCase("s") ) {
                                        String userID = MyRetroObject.getId();
                                        userPreference.setUserID(userID);
                                        userPreference.setImei(mIMEI);
                                        // The OTP screen gets the server message and the same
                                        // goToScreen, and this activity finishes so back does not
                                        // return to the login form; the analytics code after
                                        // finish still runs.
                                        Intent acceptIntent = new Intent(LoginActivity.this, OtpVerificationActivity.class);
                                        acceptIntent.putExtra("message", MyRetroObject.getMessage());
                                        acceptIntent.putExtra(Common.INTENT_GO_TO_SCREEN, goToScreen);
                                        startActivity(acceptIntent);
                                        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                                        finish();
                                        //Firebase Analytics report an event when the Login is successful
                                        Bundle login = new Bundle();
                                        login.putString("user_name", username);
                                        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(LoginActivity.this);
                                        AnalyticsUtility.logEvents(mFirebaseAnalytics, "Logged_In", login);
                                        // When you apply a User-ID, users can be associated with their activity across multiple sessions and multiple devices.
                                        mFirebaseAnalytics.setUserProperty("user_id", userID);
                                        mFirebaseAnalytics.setUserId(userID);
                                    } else {
                                        // Concatenating with "" turns a null message into the text
                                        // "null" instead of passing null.
                                        Common.showDiyaMessage("" + MyRetroObject.getMessage(), getSupportFragmentManager());
                                        txtpassword.setText("");
                                    }
                                } catch (Exception e) {
                                    Common.showDiyaMessage("" + e.getMessage(), getSupportFragmentManager());
                                    if (mProgressHUD != null && mProgressHUD.isShowing()) {
                                        mProgressHUD.dismiss();
                                    }
                                    e.printStackTrace();
                                }
                            } else {

                                // Non-2xx responses land here; the dialog and the log show
                                // response.body() turned into text.
                                Common.showDiyaMessage("" + response.body(), getSupportFragmentManager());
                                if (mProgressHUD != null && mProgressHUD.isShowing()) {
                                    mProgressHUD.dismiss();
                                }
                                Log.e("onResponse", "FAILURE" + response.body());
                            }
                        }

                        @Override
                        public void onFailure(Call<MyRetro> call, Throwable t) {
                            // Called for network errors or a reply that cannot be converted;
                            // String.valueOf turns a null message into "null" for the log.
                            Log.e("Failure", String.valueOf(t.getMessage()));
                            Common.showDiyaMessage("Response Failed." + t.getMessage(), getSupportFragmentManager());
                            if (mProgressHUD != null && mProgressHUD.isShowing()) {
                                mProgressHUD.dismiss();
                            }
                        }
                    });

                }
            } else {
                showAlert(getResources().getString(R.string.no_internetconnection));
            }
        } catch (Exception e) {
            // Any exception while building or sending the request is only printed; no dialog is
            // shown.
            e.printStackTrace();
        }
    }

    /**
     * Returns false at the first blank field, username before password, with a toast naming it;
     * onClick must have filled both strings first.
     */
    public boolean fieldValidation() {
        if (username.isEmpty() || username.length() < 0 || username == null) {
            Toast.makeText(this, "Enter your Username", Toast.LENGTH_LONG).show();
            return false;
        }
        if (password.isEmpty() || password.length() < 0 || password == null) {
            Toast.makeText(this, "Enter your Password", Toast.LENGTH_LONG).show();
            return false;
        }
        return true;
    }

    @Override
    public void onClick(View v) {
        // Reads both fields at click time so serverVerification and fieldValidation work on the
        // current text.
        if (v.getId() == R.id.btnLogin) {
            username = txtusername.getText().toString();
            password = txtpassword.getText().toString();
            serverVerification();
        }
    }

//method declared to display message in MessageDialogFragment
    public void showAlert(String msg) {
        // The single "Ok" button closes the dialog through the messageDialog field, and
        // setCancelable(false) means back or a tap outside cannot close it.
        messageDialog = MessageDialogFragment.newInstance(msg, "Ok", "", true, false, new Interface_methods.messageDialogButton() {
            @Override
            public void onClickPositiveButton(View alertButton) {
                messageDialog.dismiss();
            }

            @Override
            public void onClickNegativeButton(View alertButton) {

            }
        });
        messageDialog.setCancelable(false);
        messageDialog.show(getSupportFragmentManager(), "alert");
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Gives the username field focus once the bottom-up entry animation completes.
        txtusername.setFocusable(true);
        txtusername.requestFocus();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
