/*
 * Builds the settings screen: a notification toggle stored in UserPreference, the last-sync time,
 * and rows that open lock settings, about, data sync or logout. Every tap goes through one onClick
 * that switches on the view id; the back button is found in the hosting activity's layout, not in
 * this fragment's. Logout runs in steps: showAlert asks for confirmation, callLogoutAPI posts
 * encrypted user identifiers through ApiManager, and a status of "S" clears the local database and
 * preferences, then restarts at the login screen in a fresh task. The progress HUD and the message
 * dialog are kept in fields so that the callbacks can dismiss them.
 */
package com.milevik.wealthtracker.Fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.milevik.wealthtracker.Activity.SettingsActivity;
import com.milevik.wealthtracker.Constants.RetrofitAPIClass;
import com.milevik.wealthtracker.investpal.CustomView.MessageDialogFragment;
import com.milevik.wealthtracker.CustomView.ValueTextBox;
import com.milevik.wealthtracker.DataSyncronizationActivity;
import com.milevik.wealthtracker.Database.DbHelper;
import com.milevik.wealthtracker.LoginActivity;
import com.milevik.wealthtracker.Models.MyRetro;
import com.milevik.wealthtracker.NetworkCall.ApiManager;
import com.milevik.wealthtracker.NetworkCall.ApiResponseInterface;
import com.milevik.wealthtracker.investpal.ProgressDialog.ProgressHUD;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.ShardPreferences.UserPreference;
import com.milevik.wealthtracker.Utils.EncryptionDecryption;
import com.milevik.wealthtracker.Utils.Interface_methods;
import com.milevik.wealthtracker.Utils.Utils;
import com.milevik.wealthtracker.investpal.Utility.Common;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public class SettingsFragment extends Fragment implements View.OnClickListener {

    MessageDialogFragment messageDialog;
    private Context mContext;
    View rootView;
    private ImageButton backBtn;
    private ImageButton btnsettings;
    private LinearLayout changeLockLayout;
    private LinearLayout aboutLayout;
    private LinearLayout logOutLayout;
    private TextView txtLockSettings;
    private TextView txtlogout;
    private TextView txtabout;
    private TextView txtsync;
    UserPreference userPreference;
    private ProgressHUD mProgressHUD;
    SwitchCompat notificationSwitch;
    LinearLayout syncLayout;
    ValueTextBox lastSyncText;
    String lastSyncDate;

    /**
     * Static, so it outlives this instance; onCreateView sets it only while it is still null,
     * which means the first activity to create the view keeps it.
     */
    public static Context appContext;

    /**
     * Resets the static changePwd flag on every call, so each new instance starts with it false.
     */
    public static SettingsFragment initialData(boolean isrefresh) {
        SettingsFragment settingsFragment = new SettingsFragment();
        SettingsFragment.changePwd = false;
        return settingsFragment;
    }

    public static boolean changePwd;

    /**
     * Shows a HUD, then hands the Retrofit call to ApiManager; the result comes back through
     * exactly one of onFailure or onSuccess, and each of them dismisses the HUD.
     */
    public void callLogoutAPI() {
        mProgressHUD = ProgressHUD.show(getActivity(), "Please Wait...", true, false, null);
        Call<MyRetro> api = RetrofitAPIClass.getInstance().getapi_with_auth().callLogout(getParamData());
        ApiManager apiManager = new ApiManager();
        apiManager.callPostAPI(requireActivity(), api, new ApiResponseInterface() {
            @Override
            public MyRetro onFailure(String error, String tag) {
                Log.e("getHoldingData", "Inside onFailure");
                dismissprogressdialogue();
                messageDialog = MessageDialogFragment.newInstance("Try After Some time.", "OK", "", true, false, new Interface_methods.messageDialogButton() {
                    @Override
                    public void onClickNegativeButton(View view) {
                        messageDialog.dismiss();
                    }

                    @Override
                    public void onClickPositiveButton(View view) {
                        messageDialog.dismiss();
                    }
                });
                messageDialog.show(requireActivity().getSupportFragmentManager(), "fragment_alert_msg");
                return null;
            }

            @Override
            public MyRetro onSuccess(String jsonResponse, String tag, MyRetro response) {
                Log.e("=>", "Inside onSuccess");
                dismissprogressdialogue();
                // Only status "S" (in any letter case) logs out; any other status shows the
                // server's message in a dialog and the user stays signed in.
                if (response.getMyStatus().equalsIgnoreCase("S")) {
                    DbHelper dbHelper = DbHelper.getHelper(SettingsFragment.this.getActivity());
                    // Local data and preferences are cleared before the login screen opens, so the
                    // new task starts without the previous user's state.
                    dbHelper.clearTable(true);
                    userPreference.clearUserPrefrences();
                    Common.ipallogoutprocess(getActivity());
                    // NEW_TASK together with CLEAR_TASK removes the existing activity stack, so
                    // Back from the login screen cannot return to the signed-in screens.
                    startActivity(new Intent(SettingsFragment.this.getActivity(), LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                    if (getActivity() != null)
                        getActivity().finish();
                } else {
                    messageDialog = MessageDialogFragment.newInstance(response.getMessage(), "OK", "", true, false, new Interface_methods.messageDialogButton() {
                        @Override
                        public void onClickNegativeButton(View view) {
                            messageDialog.dismiss();
                        }

                        @Override
                        public void onClickPositiveButton(View view) {
                            messageDialog.dismiss();
                        }
                    });
                    messageDialog.show(requireActivity().getSupportFragmentManager(), "fragment_alert_msg");
                }
                return null;
            }
        }, false);
    }

    /**
     * Safe to call when no HUD was shown or it is already dismissed; any exception from dismiss is
     * printed and ignored.
     */
    public void dismissprogressdialogue() {
        try {
            if (mProgressHUD != null && mProgressHUD.isShowing()) {
                mProgressHUD.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each value is passed through encryptAsBase64 before it is sent, including the constant
     * device type.
     */
    public Map<String, String> getParamData() {
        EncryptionDecryption encryptionDecryption = new EncryptionDecryption();
        Map<String, String> param_map = new HashMap<>();
        param_map.put("UserID", encryptionDecryption.encryptAsBase64(userPreference.getUserID()));
        param_map.put("UserName", encryptionDecryption.encryptAsBase64(userPreference.getUserName()));
        param_map.put("PrimaryClientID", encryptionDecryption.encryptAsBase64(userPreference.getPrimaryClientID()));
        param_map.put("DeviceType", encryptionDecryption.encryptAsBase64("Android"));
        // Concatenating with "" turns the device id into a String; if the id is null, Java string
        // concatenation produces "null".
        param_map.put("DeviceID", encryptionDecryption.encryptAsBase64(userPreference.getWealthDeviceId() + ""));
        return param_map;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.backBtn) {
            if (getActivity() != null) {
                try {
                    // The back press is forwarded to the hosting activity, which decides whether
                    // to pop this fragment or close.
                    getActivity().onBackPressed();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (view.getId() == R.id.change_lock_container) {
            SettingsActivity.addFragment(new LockSettingsFragment());
        } else if (view.getId() == R.id.about_container) {
            SettingsActivity.addFragment(new AboutFragment());
        } else if (view.getId() == R.id.linesyncdata) {
            startActivity(new Intent(getActivity(), DataSyncronizationActivity.class).putExtra("from", "sync"));
        } else if (view.getId() == R.id.log_out_container) {
            // Logout is not sent straight away; a Yes/No confirmation comes first.
            showAlert("Are you sure you want to LogOut ?");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_settings, container, false);
        mContext = getActivity();
        userPreference = new UserPreference(getActivity());
        Utils.setScreenToFirebase(getActivity(), "Settings Fragment");

        // The toolbar, settings button and back button belong to the activity's layout, so they
        // are looked up through getActivity() rather than rootView.
        Toolbar toolbar = getActivity().findViewById(R.id.toolbar);
        btnsettings = getActivity().findViewById(R.id.btnsettings);
        backBtn = getActivity().findViewById(R.id.backBtn);

        txtLockSettings = (TextView) rootView.findViewById(R.id.txt_lock_settings);
        txtlogout = (TextView) rootView.findViewById(R.id.txtlogout);
        txtabout = (TextView) rootView.findViewById(R.id.txtabout);
        txtsync = rootView.findViewById(R.id.txtsync);
        changeLockLayout = rootView.findViewById(R.id.change_lock_container);
        aboutLayout = rootView.findViewById(R.id.about_container);
        logOutLayout = rootView.findViewById(R.id.log_out_container);
        syncLayout = rootView.findViewById(R.id.linesyncdata);
        notificationSwitch = rootView.findViewById(R.id.switchnotificaton);
        // The switch shows the stored state before its listener is attached, so this initial
        // setChecked does not write the preference back.
        notificationSwitch.setChecked(userPreference.getNotificationSwitch());

        notificationSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    userPreference.setNotificationSwitch(true);
                } else {
                    userPreference.setNotificationSwitch(false);
                }
            }
        });

        lastSyncText = rootView.findViewById(R.id.txtupdate);

        // A non-null but empty value makes the view visible while its text stays unchanged.
        if (userPreference.getLastSyncdate() != null) {
            lastSyncDate = userPreference.getLastSyncdate();
            if (lastSyncDate != null && !lastSyncDate.isEmpty()) {
                // Shows only the first 19 characters of the stored sync string; a stored value
                // shorter than 19 characters makes substring throw.
                String updatedText = "Last Updated On : " + lastSyncDate.substring(0, 19);
                lastSyncText.setText(updatedText);
            }
            lastSyncText.setVisibility(View.VISIBLE);
        } else {
            lastSyncText.setVisibility(View.GONE);
            lastSyncText.setText("");
        }
        backBtn.setOnClickListener(this);

        changeLockLayout.setOnClickListener(this);
        aboutLayout.setOnClickListener(this);
        logOutLayout.setOnClickListener(this);
        syncLayout.setOnClickListener(this);
        if (appContext == null) {
            appContext = getActivity();
        }

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onResume() {
        // The title is set on every resume, so it is restored when a child fragment such as lock
        // settings or about is popped back to this one.
        SettingsActivity.setTitle("Settings");
        super.onResume();
        backBtn.setVisibility(View.VISIBLE);

        // The back icon is reset on each resume in case another screen changed the shared activity
        // button.
        backBtn.setImageDrawable(getResources().getDrawable(R.drawable.ic_back_white));

        // The sync text is read again here, not only in onCreateView, so a sync completed in
        // DataSyncronizationActivity shows up when the user returns.
        if (userPreference.getLastSyncdate() != null) {
            lastSyncDate = userPreference.getLastSyncdate();
            if (lastSyncDate != null && !lastSyncDate.isEmpty()) {
                String updatedText = "Last Updated On : " + lastSyncDate.substring(0, 19);
                lastSyncText.setText(updatedText);
            }
            lastSyncText.setVisibility(View.VISIBLE);
        } else {
            lastSyncText.setVisibility(View.GONE);
            lastSyncText.setText("");
        }


    }

    public void showAlert(String msg) {
        messageDialog = MessageDialogFragment.newInstance(msg, "Yes", "No", true, true, new Interface_methods.messageDialogButton() {
            @Override
            public void onClickNegativeButton(View view) {
                messageDialog.dismiss();
            }

            @Override
            public void onClickPositiveButton(View view) {
                messageDialog.dismiss();
                // The confirmation dialog is dismissed first, then the logout request starts.
                callLogoutAPI();
            }
        });
        // The dialog is not cancelable, so a back press or an outside tap cannot close it; the
        // user must pick Yes or No.
        messageDialog.setCancelable(false);
        if (getActivity() != null)
            messageDialog.show(getActivity().getSupportFragmentManager(), "alert");
    }
}
