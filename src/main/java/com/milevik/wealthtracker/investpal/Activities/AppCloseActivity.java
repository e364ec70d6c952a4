/*
 * Shows its layout and closes at once; on Lollipop and later finishAndRemoveTask also drops the
 * task from the recent-apps list, while older versions only finish this activity.
 */
package com.milevik.wealthtracker.investpal.Activities;

import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.milevik.wealthtracker.R;

public class AppCloseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_close);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            finishAndRemoveTask();
        } else {
            finish();
        }
    }
}
