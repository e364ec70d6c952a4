/*
 * Hosts the settings screens in root_frame_container, starting with SettingsFragment. The static
 * fragment manager and title view let other code swap screens and set the toolbar title through
 * addFragment and setTitle once onCreate has assigned them.
 */
package com.milevik.wealthtracker.Activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.milevik.wealthtracker.Fragments.SettingsFragment;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.Utils.AppController;

public class SettingsActivity extends AppCompatActivity {

    private Toolbar toolbar;

    static TextView titleView;
    public static FragmentManager fm;

    public static void setTitle(String title) {
        titleView.setText(title);
    }

    public static void addFragment(Fragment fragment) {
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.replace(R.id.root_frame_container, fragment);
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);

        // Every fragment except SettingsFragment goes on the back stack under its class name, so
        // back steps to the previous screen; the root SettingsFragment is not stacked, so back
        // from it leaves the activity.
        if (!(fragment instanceof SettingsFragment))
            fragmentTransaction.addToBackStack(fragment.getClass().getName());

        fragmentTransaction.commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        toolbar = findViewById(R.id.toolbar);
        titleView = toolbar.findViewById(R.id.title);
        setSupportActionBar(toolbar);

        // fm must be assigned before addFragment runs, because addFragment reads the static
        // manager.
        fm = getSupportFragmentManager();
        if (savedInstanceState == null)
            addFragment(new SettingsFragment());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The cast needs the application object to be an AppController, which is told this
        // activity has resumed.
        AppController appController = (AppController) getApplicationContext();
        appController.onActivityResumed(this);
    }
}
