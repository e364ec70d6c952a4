/*
 * Shows an update prompt by comparing the installed version code with the app version stored in
 * UserPreference. onCreate reads the package info and the stored version, expiry date and change
 * list. When the two versions differ, it shows the update and ignore buttons with a warning; on
 * the stored expiry day it hides the ignore button and states that the version expired. Ignore
 * opens DashboardActivity and closes this screen, while update opens an external page through
 * ACTION_VIEW. The change list is rendered as HTML lines split on '|'.
 */
package com.milevik.wealthtracker;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.milevik.wealthtracker.Activity.DashboardActivity;
import com.milevik.wealthtracker.Constants.Common;
import com.milevik.wealthtracker.ShardPreferences.UserPreference;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class ForcedVersioningActivity extends AppCompatActivity implements View.OnClickListener {

    Button ignoreButton,updateButton;
    TextView newVersionText,messageText,pointsText;
    String versionCodeText,appVersion,appVerChanges,appVerExpDate,versionName,currentDateText,expiryMessage,changesText;
    int versionCode;
    Date currentDate,expiryDate;


    @Override
    public void onClick(View v) {
        // finish() removes this prompt so that back navigation from the dashboard does not return
        // to it.
        if (v.getId() == R.id.btnignore) {
            Intent intent = new Intent(this, DashboardActivity.class);
            startActivity(intent);
            finish();
        }
        else if(v.getId() == R.id.btnupdate)
        {
            Intent viewIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://apps.example/#EmployeeApp"));
            startActivity(viewIntent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forced_versioning);
        setContentView(R.layout.activity_forced_versioning);
        Calendar calender = Calendar.getInstance();

        ignoreButton = (Button) findViewById(R.id.btnignore);
        updateButton = (Button) findViewById(R.id.btnupdate);
        ignoreButton.setOnClickListener(this);
        updateButton.setOnClickListener(this);
        newVersionText = (TextView) findViewById(R.id.txtnewversion);
        messageText = (TextView) findViewById(R.id.txtmessage);
        pointsText = (TextView) findViewById(R.id.txtpoints);
        PackageManager manager = getPackageManager();
        // If the lookup throws, versionCode keeps its default of 0, so versionCodeText becomes
        // "0".
        try {
            PackageInfo info = manager.getPackageInfo(
                    this.getPackageName(), 0);
             versionName = info.versionName;
             versionCode = info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        UserPreference userPreference=new UserPreference(this);

        appVersion = userPreference.getAPPVersion();
        versionCodeText = Integer.toString(versionCode);
        appVerExpDate = userPreference.getAPPVerExpDate();
        newVersionText.setText("Version : " + appVersion);

        //Change to Date format
        Date date = calender.getTime();
        // Formatting and then parsing with a day-only pattern drops the time of day, so
        // currentDate can equal a parsed expiry date on the same calendar day.
        SimpleDateFormat df2 = new SimpleDateFormat("yyyy-MM-dd");
        currentDateText = df2.format(date);
        try {
            currentDate = df2.parse(currentDateText);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // When the stored date is null, empty or "Not Available", expiryDate stays null and the
        // expired branch below cannot be taken.
        if ( appVerExpDate!= null && !appVerExpDate.equalsIgnoreCase("")
                && !appVerExpDate.equalsIgnoreCase("Not Available")) {
            // If the conversion or the parse throws, the exception is printed and expiryDate
            // remains null.
            try {
                // convert to java format
                appVerExpDate =  Common.formatDate(appVerExpDate, "yyyy-MM-dd", Common.dateFormat_yyyyMMdd);
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                expiryDate = df2.parse(appVerExpDate);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // This compares the numeric version code against the stored version string. For example,
        // code 17 against a stored "18" differs and shows the prompt; a null stored version also
        // differs, because equalsIgnoreCase(null) is false.
        if (!versionCodeText.equalsIgnoreCase(appVersion)) {
            updateButton.setVisibility(View.VISIBLE);
            ignoreButton.setVisibility(View.VISIBLE);
            expiryMessage = "Dear User <br> Version Which you are using is going to  Expire on " + Common.convertDate(appVerExpDate, Common.dateFormat_yyyyMMdd) + "  Kindly Update to our Updated Version before Expire Date !";
            // Only an exact match with today's date switches to the expired text and hides the
            // ignore button.
            if (currentDate!=null && expiryDate!=null && currentDate.equals(expiryDate)) {
                ignoreButton.setVisibility(View.GONE);
                expiryMessage = "Dear User, <br><br/> Version Which you are using got Expired. Kindly Update to our Latest Version.";
            }
            messageText.setText(Html.fromHtml(expiryMessage));
        }
        appVerChanges = userPreference.getAPPVerChanges();
        // The condition reduces to appVerChanges being non-null, so an empty string also reaches
        // the split.
        if (appVerChanges != null && appVerChanges.equalsIgnoreCase("")|| appVerChanges != null) {
            // The character class matches a literal '|'. For example, "Fix A|Fix B" becomes "Fix
            // A<br>Fix B<br>".
            String[] result = appVerChanges.split("[|]");
            changesText="";
            for (int i = 0; i <result.length; i++) {
                changesText = changesText + result[i].toString()+"<br>";
            }
            pointsText.setText(Html.fromHtml(changesText));
        }
    }
}
