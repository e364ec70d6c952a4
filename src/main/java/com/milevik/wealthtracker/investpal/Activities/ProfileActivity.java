package com.milevik.wealthtracker.investpal.Activities;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.Adapter.FamilyMembersAdapter;
import com.milevik.wealthtracker.investpal.Database.ClientAppDbHelper;
import com.milevik.wealthtracker.investpal.Fragments.Settings.SettingsFragment;
import com.milevik.wealthtracker.investpal.Models.IfdDetail;
import com.milevik.wealthtracker.investpal.Models.RMDetail;
import com.milevik.wealthtracker.investpal.SharedPref.UserPreferenceipal;

import java.util.ArrayList;

/**
 * Investpal profile, opened from the dashboard's profile icon: the signed-in client, the IFD and
 * relationship manager and the family members as data initialisation stored them. The settings
 * button opens the investpal settings over it, in R.id.frameLayout.
 */
public class ProfileActivity extends AppCompatActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_ipal);
        UserPreferenceipal pref = new UserPreferenceipal(this);
        ClientAppDbHelper dbHelper = ClientAppDbHelper.getInstance(this);

        ((TextView) findViewById(R.id.title)).setText("PROFILE");
        findViewById(R.id.backBtn).setVisibility(View.VISIBLE);
        findViewById(R.id.backBtn).setOnClickListener(this);

        ((TextView) findViewById(R.id.regname)).setText(pref.getFirstName() + " " + pref.getLastName());
        ((TextView) findViewById(R.id.regcode)).setText(pref.getClientCode());
        ((TextView) findViewById(R.id.regemail)).setText(pref.getEmailId());

        // Only the first IFD row is shown. With none, these fields keep the layout's own text.
        ArrayList<IfdDetail> ifdDetails = dbHelper.getIFDDetails();
        if (ifdDetails != null && !ifdDetails.isEmpty()) {
            IfdDetail ifd = ifdDetails.get(0);
            ((TextView) findViewById(R.id.ifaname)).setText(ifd.getIFDNAME());
            ((TextView) findViewById(R.id.ifamobile)).setText(ifd.getMOBILE());
            ((TextView) findViewById(R.id.customerCall)).setText(ifd.getCUSTOMERCARE());
            ((TextView) findViewById(R.id.customerMail)).setText(ifd.getEMAIL());
        }
        // Only the first RM row is used. Its name and email share one field, separated by a space.
        ArrayList<RMDetail> rmDetails = dbHelper.getRMDetails();
        if (rmDetails != null && !rmDetails.isEmpty()) {
            ((TextView) findViewById(R.id.rmemail)).setText(rmDetails.get(0).getRMNAME() + " " + rmDetails.get(0).getRMEMAILID());
        }

        RecyclerView familyList = findViewById(R.id.rv_family_members);
        familyList.setLayoutManager(new LinearLayoutManager(this));
        familyList.setAdapter(new FamilyMembersAdapter(this, dbHelper.getFamilyDetails()));

        Button btnSettings = findViewById(R.id.btnSettings);
        btnSettings.setText("Settings");
        btnSettings.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnSettings) {
            // Added to the back stack, so back closes the settings and returns to the profile
            // instead of leaving the activity.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.frameLayout, new SettingsFragment())
                    .addToBackStack(SettingsFragment.class.getName())
                    .commit();
        } else if (v.getId() == R.id.backBtn) {
            // With the settings open, this pops them first. Otherwise it finishes the activity.
            onBackPressed();
        }
    }
}
