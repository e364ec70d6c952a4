/*
 * Presents a username and password sign-in screen: onCreate inflates the layout, init binds the
 * views and the preference store, and setListeners wires the eye-icon toggle, the login button and
 * two help links. Pressing login copies the trimmed fields into userName and password, then
 * serverVerification checks connectivity and fieldValidation before posting an encrypted parameter
 * map through Retrofit. A status of "s" stores the customer id, username, device id and client
 * flag in UserPreference, then gettokenApi fetches a token and opens OtpVerificationActivity with
 * the server message only if that succeeds. Other outcomes show a toast and dismiss the shared
 * progress HUD.
 */
package com.milevik.wealthtracker;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.milevik.wealthtracker.Constants.Common;
import com.milevik.wealthtracker.Constants.RetrofitAPIClass;
import com.milevik.wealthtracker.investpal.CustomView.MessageDialogFragment;
import com.milevik.wealthtracker.Models.MyRetro;
import com.milevik.wealthtracker.Models.ResponseAPI;
import com.milevik.wealthtracker.investpal.ProgressDialog.ProgressHUD;
import com.milevik.wealthtracker.ShardPreferences.UserPreference;
import com.milevik.wealthtracker.Utils.EncryptionDecryption;
import com.milevik.wealthtracker.Utils.Interface_methods;
import com.milevik.wealthtracker.Utils.NetworkUtils;
import com.milevik.wealthtracker.Utils.Utils;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginActivity extends AppCompatActivity {

    private String[] mPermissionsRequired;
    private Button btnlogin;
    private EditText txtusername, txtpassword;

    private String mIMEI = "";
    /**
     * Set from the trimmed text fields on each login click, just before serverVerification reads
     * them; the success handler also stores userName.
     */
    private String userName, password;
    private UserPreference userPref;
    /**
     * Tracks whether the password text is currently visible; init starts it at false and each tap
     * on the end icon flips it.
     */
    private boolean mIsPasswordShown;
    private Context mContext;
    /**
     * Static, so the HUD shown by serverVerification can be dismissed from whichever Retrofit
     * callback fires; each path checks that it is non-null and showing first.
     */
    private static ProgressHUD mProgressHUD;
    private MessageDialogFragment alertDialog;
    TextView forgotUsernameLink, forgotPasswordLink;

    /**
     * Returns the integer versionCode converted to text, for example 42 becomes "42"; returns null
     * if the package lookup throws.
     */
    private String getAppVersion() {
        try {
            PackageInfo info = getPackageManager().getPackageInfo(this.getPackageName(), 0);
            String version = info.versionName;
            return "" + info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Requests a token through Common.getToken. Only a success callback opens the OTP screen with
     * the login message and finishes this activity, so back does not return here; a failure is
     * only logged.
     */
    private void gettokenApi(final String message) {
        Common.getToken(LoginActivity.this, false, new Interface_methods.TokenListener() {

            @Override
            public void setSuccessResponse() {
                Intent gotootp = new Intent(LoginActivity.this, OtpVerificationActivity.class);
                gotootp.putExtra("message", message);
                startActivity(gotootp);
                finish();
            }

            @Override
            public void setFailResponse(String message) {
                Log.e("bb", "jhh");
            }
        });
    }

    /**
     * Must run after setContentView, because every findViewById here searches the inflated login
     * layout; both help links are underlined by OR-ing the underline flag into their existing
     * paint flags.
     */
    private void init() {
        mContext = this;
        mIsPasswordShown = false;
        txtusername = (EditText) findViewById(R.id.edt_username);
        txtpassword = (EditText) findViewById(R.id.edt_password);
        btnlogin = (Button) findViewById(R.id.btnverify);
        forgotUsernameLink = (TextView) findViewById(R.id.txtForgotUsername);
        forgotPasswordLink = (TextView) findViewById(R.id.txtForgotPassword);
        forgotUsernameLink.setPaintFlags(forgotUsernameLink.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        forgotPasswordLink.setPaintFlags(forgotPasswordLink.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        userPref = new UserPreference(mContext);
    }

    /**
     * Fires an ACTION_VIEW intent for the given address and leaves the choice of handler to the
     * system.
     */
    private void openURL(String url)
    {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        startActivity(intent);
    }

    /**
     * Sends the login request only when a connection exists and fieldValidation passes. With no
     * network it shows the alert dialog instead, and a failed validation shows only its toast,
     * with no HUD. Any exception thrown while building the request is caught and printed.
     */
    private void serverVerification() {
        try {
            if (NetworkUtils.isNetworkConnectionAvailable(LoginActivity.this)) {
                if (fieldValidation()) {
                    mProgressHUD = ProgressHUD.show(LoginActivity.this, "Connecting", true, false,
                            null);

                    EncryptionDecryption encryptionDecryption = new EncryptionDecryption();
                    String modelVersion;
                    String modelName;
                    String appVersion = getAppVersion();

                    modelVersion = Build.VERSION.RELEASE;
                    modelName = Build.MODEL;
                    Map<String, String> param = new HashMap<>();

                    // Every value, the device details included, is encrypted and Base64-encoded
                    // before it goes into the map; the keys stay plain.
                    param.put("UserID", encryptionDecryption.encryptAsBase64(userName));
                    param.put("UserPWD", encryptionDecryption.encryptAsBase64(password));
                    param.put("TokenID", encryptionDecryption.encryptAsBase64(userPref.getTokenID()));
                    param.put("DeviceType", encryptionDecryption.encryptAsBase64("Android"));
                    param.put("OSVersion", encryptionDecryption.encryptAsBase64(modelVersion));
                    param.put("DeviceModel", encryptionDecryption.encryptAsBase64(modelName));
                    param.put("IMEI", encryptionDecryption.encryptAsBase64(mIMEI));
                    param.put("AppVersion", encryptionDecryption.encryptAsBase64(appVersion));
                    // The device id sent is the current time in milliseconds as text, so each
                    // request carries a fresh value.
                    String wealthDeviceId = System.currentTimeMillis() + "";
                    param.put("DeviceID", encryptionDecryption.encryptAsBase64(wealthDeviceId));
                    // Uses the client variant without a token, because the token is fetched only
                    // after a successful login; enqueue runs asynchronously and reports to the
                    // callback below on the main thread.
                    RetrofitAPIClass.getInstance().getapi_without_token_temporay()
                            .getlogin_data(param).enqueue(new Callback<MyRetro>() {
                        @Override
                        public void onResponse(Call<MyRetro> call, Response<MyRetro> response) {
                            if (response.isSuccessful()) {
                                if (mProgressHUD != null && mProgressHUD.isShowing()) {
                                    mProgressHUD.dismiss();
                                }
                                try {
                                    ResponseAPI loginResponse = response.body();
                                    // A status of "s", compared ignoring case, means success; any
                                    // other status shows the server message and clears the
                                    // password field. A null body or status throws into the catch
                                    // below, which shows the exception message.
                                    if (loginResponse.getMyStatus().equalsIgnoreCase("s")) {
                                        String str_customerID = loginResponse.getId();
                                        userPref.setUserID(str_customerID);
                                        userPref.setImei(mIMEI);
                                        userPref.setloggedin_username(userName);

                                        userPref.setisnewbuild("Y");
                                        userPref.setWealthDeviceId(System.currentTimeMillis()+"");
                                        Utils.setUserIdToFirebase(LoginActivity.this, str_customerID);

                                        // A second timestamp, taken after the request, is what
                                        // ends up stored, so it need not equal the DeviceID that
                                        // was sent.
                                        String wealthDeviceId = System.currentTimeMillis() + "";
                                        userPref.setWealthDeviceId(wealthDeviceId);
                                        // A missing client flag throws here and falls back to "N",
                                        // so a successful login always writes the preference.
                                        try
                                        {
                                            if (loginResponse.getIsEBG_CLIENT().equalsIgnoreCase("Y"))
                                                userPref.setisEBGUser("Y");
                                            else
                                                userPref.setisEBGUser("N");
                                        }
                                        catch(Exception ex)
                                        {
                                            ex.printStackTrace();
                                            userPref.setisEBGUser("N");
                                        }

                                        // Navigation waits for the token request, and the server
                                        // message is passed on to the OTP screen.
                                        gettokenApi(loginResponse.getMessage());
                                    }
                                    else {
                                        Toast.makeText(getApplicationContext(), "" + loginResponse.getMessage(), Toast.LENGTH_LONG).show();
                                        txtpassword.setText("");
                                    }
                                } catch (Exception e) {
                                    Toast.makeText(getApplicationContext(), "" + e.getMessage(), Toast.LENGTH_LONG).show();
                                    if (mProgressHUD != null && mProgressHUD.isShowing()) {
                                        mProgressHUD.dismiss();
                                    }
                                    e.printStackTrace();
                                }
                            } else {
                                // For a non-2xx status Retrofit leaves body() null, so
                                // String.valueOf turns it into the text "null" for both the toast
                                // and the log.
                                Toast.makeText(getApplicationContext(), "" + String.valueOf(response.body()), Toast.LENGTH_LONG).show();
                                if (mProgressHUD != null && mProgressHUD.isShowing()) {
                                    mProgressHUD.dismiss();
                                }
                                Log.e("onResponse", "FAILURE" + String.valueOf(response.body()));
                            }
                        }

                        @Override
                        public void onFailure(Call<MyRetro> call, Throwable t) {
                            Log.e("Failure", String.valueOf(t.getMessage()));
                            userPref.setisEBGUser("N");
                            Toast.makeText(getApplicationContext(), "Response Failed." + t.getMessage(), Toast.LENGTH_LONG).show();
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
            e.printStackTrace();
        }
    }


    /**
     * Attaches all four handlers; it needs init to have bound the views first, or each setter call
     * would hit a null view.
     */
    private void setListeners() {
        txtpassword.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // getCompoundDrawables returns left, top, right and bottom, so index 2 is the end
                // icon.
                final int Right = 2;
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // A release counts as a tap on the eye icon when its raw X is at or past the
                    // field's right edge minus the icon width; for example, right 1000 and icon
                    // width 60 accept X of 940 or more.
                    if (event.getRawX() >= (txtpassword.getRight() - txtpassword.getCompoundDrawables()[Right].getBounds().width())) {
                        // Toggles between masked and plain text and swaps the end icon to match,
                        // keeping the lock icon at the start.
                        if (mIsPasswordShown) {
                            txtpassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                            txtpassword.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_lock_outline, 0, R.drawable.ic_visibility_off, 0);
                            mIsPasswordShown = false;
                        } else {
                            txtpassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                            txtpassword.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_lock_outline, 0, R.drawable.ic_visibility_on, 0);
                            mIsPasswordShown = true;
                        }
                        // Consuming the event keeps the field from treating the icon tap as a
                        // normal text touch.
                        return true;
                    }
                }
                // Any other touch falls through to the EditText's default handling.
                return false;
            }
        });

        btnlogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming means leading and trailing spaces are never sent, and a field holding
                // only spaces counts as empty.
                userName = txtusername.getText().toString().trim();
                password = txtpassword.getText().toString().trim();
                serverVerification();
            }
        });

        forgotUsernameLink.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                String FORGOT_USERNAME_URL = "https://accounts.example/forgotusername";
                openURL(FORGOT_USERNAME_URL);
            }
        });

        forgotPasswordLink.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                String FORGOT_PWD_URL = "https://accounts.example/forgotpassword";
                openURL(FORGOT_PWD_URL);
            }
        });

    }

    /**
     * Checks the username before the password, so only the first empty field is reported; returns
     * true when both are non-empty. Both values must already have been set by the login click.
     */
    public boolean fieldValidation() {
        if (userName.isEmpty() || userName.length() < 0 || userName == null) {

            Toast.makeText(this, "Enter your Username", Toast.LENGTH_LONG).show();
            return false;
        } else if (password.isEmpty() || password.length() < 0 || password == null) {

            Toast.makeText(this, "Enter your Password", Toast.LENGTH_LONG).show();
            return false;
        }

        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        System.exit(0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        init();
        setListeners();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Shows a single-button dialog that cannot be cancelled, so the user must press Ok; the
     * positive handler dismisses it through the alertDialog field, which is assigned before the
     * dialog is shown.
     */
    public void showAlert(String message) {
        alertDialog = MessageDialogFragment.newInstance(message, "Ok", "", true, false, new
                Interface_methods.messageDialogButton() {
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
}
