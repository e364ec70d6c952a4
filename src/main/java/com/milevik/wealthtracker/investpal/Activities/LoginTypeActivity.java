/*
 * Lets the user pick either a PIN or a lock pattern as the app's sign-in method. onCreate reads
 * the goToScreen extra, then init finds both buttons and creates the preference wrapper.
 * setListeners runs after init because its handlers use those objects. Either button opens its
 * screen with the destination hint and "from" set to "login", then records in UserPreferenceipal
 * whether PIN was chosen and that a choice has been made.
 */
package com.milevik.wealthtracker.investpal.Activities;

import com.milevik.wealthtracker.LockPatternActivity;
import com.milevik.wealthtracker.MPinActivity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.SharedPref.UserPreferenceipal;
import com.milevik.wealthtracker.investpal.Utility.Common;

/**
 * Class where the user is navigated to choose the type of system login done.
 */
public class LoginTypeActivity extends AppCompatActivity {

    private UserPreferenceipal mUserPreference;
    private Context mContext;
    private Button mBtnPin, mBtnLockpattern;
    /**
     * Destination hint from the launching intent, empty if absent, forwarded to whichever screen
     * the user picks.
     */
    String goToScreen = "";

    /*
        onCreate of the activity
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        setContentView(R.layout.activity_login_type_ipl);
        Intent mIntent = getIntent();
        if (mIntent.getStringExtra(Common.INTENT_GO_TO_SCREEN) != null) {
            goToScreen = mIntent.getStringExtra(Common.INTENT_GO_TO_SCREEN);
        }
        init();
        setListeners();
    }

    /*
        Sets all listeners for current screen events
     */
    private void setListeners() {
        // The PIN choice stores isMpin as true, while the pattern handler below stores false; both
        // set the auth-type-chosen flag. This activity is not finished here, so back returns to
        // it.
        mBtnPin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mIntent = new Intent(LoginTypeActivity.this, MPinActivity.class);
                mIntent.putExtra(Common.INTENT_GO_TO_SCREEN, goToScreen);
                mIntent.putExtra("from", "login");
                startActivity(mIntent);
                overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                mUserPreference.setIsMpin(true);
                mUserPreference.setIsAuthTypeChosen(true);
            }
        });

        mBtnLockpattern.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mIntent = new Intent(LoginTypeActivity.this, LockPatternActivity.class);
                mIntent.putExtra(Common.INTENT_GO_TO_SCREEN, goToScreen);
                mIntent.putExtra("from", "login");
                startActivity(mIntent);
                overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                mUserPreference.setIsMpin(false);
                mUserPreference.setIsAuthTypeChosen(true);
            }
        });
    }

    /*
        Initializes all the widgets and other objects to be used
     */
    private void init() {
        // mContext only refers to this activity, for building the preference wrapper.
        mContext = LoginTypeActivity.this;
        mBtnPin = (Button) findViewById(R.id.m_pin_btn);
        mBtnLockpattern = (Button) findViewById(R.id.lock_ptn_btn);
        mUserPreference = new UserPreferenceipal(mContext);
    }

}
