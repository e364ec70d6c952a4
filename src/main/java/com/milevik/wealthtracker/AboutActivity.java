/*
 * Shows an About screen. onCreate inflates the layout, sets the toolbar as the action bar, finds
 * the toolbar buttons, and fills the version label from the installed package info. Tapping the
 * terms text builds a ViewerFragment through initwebviewload with the title "About" and passes the
 * result to the static SettingsActivity.addFragment. Each onResume reports the activity to the
 * AppController application object and resets the toolbar so that only the back button is visible.
 */
package com.milevik.wealthtracker;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.appcompat.app.AppCompatActivity;

import com.milevik.wealthtracker.Activity.SettingsActivity;
import com.milevik.wealthtracker.Fragments.ViewerFragment;
import com.milevik.wealthtracker.Utils.AppController;

public class AboutActivity extends AppCompatActivity {
    private  Toolbar toolbar;
    TextView termsText,versionText;
    private ImageButton btnsettings, btnnews, btnnotification, backBtn;
    /**
     * Both stay null until the try block in onCreate assigns them.
     */
    PackageManager packageManager = null;
    PackageInfo packageInfo = null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        toolbar = findViewById(R.id.toolbar);
        setActionBar(toolbar);
        // The buttons are looked up inside the toolbar view, so they must be children of
        // R.id.toolbar in activity_about.
        btnsettings = (ImageButton) toolbar.findViewById(R.id.btnsettings);
        btnnews = (ImageButton) toolbar.findViewById(R.id.btnnews);
        btnnotification = (ImageButton) toolbar.findViewById(R.id.btnnotification);
        backBtn = (ImageButton) toolbar.findViewById(R.id.backBtn);
        termsText = findViewById(R.id.txtterms);
        versionText = findViewById(R.id.version);

        // The fragment is built with the application context rather than the activity, and it is
        // handed to SettingsActivity, not to this activity.
        termsText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewerFragment viewerfragment=new ViewerFragment();
                SettingsActivity.addFragment(viewerfragment.initwebviewload(null,
                        AboutActivity.this.getApplicationContext(),"About"));

            }
        });
        // Any failure, such as a missing package entry, is only logged, and the version label
        // keeps the text it has in the layout.
        try {
            packageManager = getApplicationContext().getPackageManager();
            packageInfo = packageManager.getPackageInfo(getApplicationContext().getPackageName(), 0);
            versionText.setText("Version : " + packageInfo.versionName);
        } catch (Exception e) {
            Log.e("Splash Activity", "Error getting version");
        }
    }
    /**
     * This runs on every resume, not only after onCreate, so the button visibility below is
     * reapplied each time the screen returns.
     */
    @Override
    protected void onResume() {
        ((AppController) this.getApplicationContext()).onActivityResumed(this);
        super.onResume();
        setTitle("About");
        btnsettings.setVisibility(View.GONE);
        btnnews.setVisibility(View.GONE);
        btnnotification.setVisibility(View.GONE);
        backBtn.setVisibility(View.VISIBLE);
    }
}
