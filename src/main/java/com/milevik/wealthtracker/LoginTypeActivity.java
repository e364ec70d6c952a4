/*
 * Lets the user pick how later sign-ins are secured: one button opens MPinActivity and the other
 * opens LockPatternActivity, each with the extra "from" set to "login". Each click also records in
 * UserPreference that a type was chosen. This activity stays open underneath.
 */
package com.milevik.wealthtracker;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.milevik.wealthtracker.ShardPreferences.UserPreference;

public class LoginTypeActivity extends AppCompatActivity {
    private Button mBtnPin, mBtnLockpattern;
    private UserPreference mUserPreference;
    private Context mContext;

    /**
     * Must run after setContentView so that both buttons are found in the inflated layout.
     */
    private void init() {
        mContext = this;
        mBtnPin = (Button) findViewById(R.id.m_pin_btn);
        mBtnLockpattern = (Button) findViewById(R.id.lock_ptn_btn);
        mUserPreference = new UserPreference(mContext);
    }

    private void setListeners() {
        mBtnPin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent m_pin = new Intent(LoginTypeActivity.this, MPinActivity.class);
                m_pin.putExtra("from", "login");
                startActivity(m_pin);
                // The flag is written right after the start request, before the user finishes
                // anything on the next screen.
                mUserPreference.setIsAuthTypeChosen(true);
            }
        });
        mBtnLockpattern.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent lockPattern = new Intent(LoginTypeActivity.this, LockPatternActivity.class);
                lockPattern.putExtra("from", "login");
                startActivity(lockPattern);
                mUserPreference.setIsAuthTypeChosen(true);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_type);
        init();
        setListeners();
    }
}
