/*
 * Shows an update prompt built from stored preferences: the server app version, its expiry date
 * and a '|'-separated list of fixes. When the local version code differs from the server version
 * and an expiry date is known, onCreate compares today with that date to choose the message and
 * buttons. On or after the expiry date only Update is shown; before it, both Update and Ignore are
 * shown. Ignore opens DashboardNewActivity and closes this screen, while Update opens the app's
 * store page. Back does nothing here.
 */
package com.milevik.wealthtracker.investpal.Activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.SharedPref.UserPreferenceipal;
import com.milevik.wealthtracker.investpal.Utility.Common;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class ForcedVersioningActivity extends AppCompatActivity implements View.OnClickListener
{
    Button ignoreButton, updateButton;
    TextView newVersionText, messageText, pointsText;
    String versionMessage, serverVersion, localVersion, expiryDateText, currentDateText;
    String fixesMessage;
    String fixesHtml;
    int appVersionCode;
    Date currentDate, expiryDate;

    @Override
    public void onBackPressed()
    {
        // Back navigation is disabled on this screen
    }

    /**
     * Used when today is after the expiry date: Ignore is hidden, so the only way on is to update.
     */
    public void dateisgreater()
    {
        updateButton.setVisibility(View.VISIBLE);
        ignoreButton.setVisibility(View.GONE);
        versionMessage = "Dear User,<br>  Version which you are using got Expired. Kindly update to our latest version.";
    }

    /**
     * Before the expiry date both buttons show, and the message gives the expiry date reformatted
     * through Common.convertDate.
     */
    public void dateissmaller()
    {
        updateButton.setVisibility(View.VISIBLE);
        ignoreButton.setVisibility(View.VISIBLE);
        versionMessage = "Dear User,<br> Version Which you are using is going to expire on " + Common.convertDate(expiryDateText, Common.dateFormat_yyyyMMdd) + ". Kindly update to our latest version before expiry date !";
    }

    /**
     * On the expiry day itself the expired message and button layout are used.
     */
    public void datesaresame()
    {
        dateisgreater();
    }

    /**
     * Dims and disables the tapped button so a quick second tap is ignored; the 500 ms timer's
     * finish re-enables it.
     */
    public void disbaleview(final View b)
    {
        try
        {
            b.setAlpha(0.7f);
            b.setEnabled(false);
            // Re-enable the view when the timer finishes
            new CountDownTimer(500, 1500)
            {
                public void onTick(long millisUntilFinished)
                {
                    b.setAlpha(1.0f);
                }

                public void onFinish()
                {
                    b.setEnabled(true);
                }
            }.start();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v)
    {
        if (v.getId() == R.id.btnignore)
        {
            disbaleview(v);
            Intent in = new Intent(ForcedVersioningActivity.this, DashboardNewActivity.class);
            startActivity(in);
            finish();
        }
        else if (v.getId() == R.id.btnupdate)
        {
            disbaleview(v);
            final String appPackageName = getPackageName();
            try
            {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
            }
            catch (ActivityNotFoundException anfe)
            {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forced_versioning);
        Calendar c = Calendar.getInstance();
        ignoreButton = (Button)findViewById(R.id.btnignore);
        updateButton = (Button)findViewById(R.id.btnupdate);
        ignoreButton.setOnClickListener(this);
        updateButton.setOnClickListener(this);
        newVersionText = (TextView)findViewById(R.id.txtnewversion);
        messageText = (TextView)findViewById(R.id.txtmessage);
        pointsText = (TextView)findViewById(R.id.txtpoints);
        appVersionCode = Common.getAppVersionCode(this);
        UserPreferenceipal userPreferenceipal = new UserPreferenceipal(this);
        serverVersion = userPreferenceipal.getServerAPPVersion();
        // The version code is turned into text to compare with the stored server version string;
        // for example, code 42 becomes "42".
        localVersion = Integer.toString(appVersionCode);
        expiryDateText = userPreferenceipal.getAPPVerExpDate();
        newVersionText.setText("Version : " + serverVersion);
        Date currentTime = c.getTime();
        // Formatting and then parsing today's date drops the time of day, so it is compared with
        // the expiry date by day only.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        currentDateText = dateFormat.format(currentTime);
        try
        {
            currentDate = dateFormat.parse(currentDateText);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        // A null, empty or "Not Available" expiry skips parsing, which leaves expiryDate null and
        // skips the comparison below.
        if (expiryDateText != null && !expiryDateText.equalsIgnoreCase("") && !expiryDateText.equalsIgnoreCase("Not Available"))
        {
            try
            {
                // The stored expiry is rewritten through Common.formatDate before being parsed
                // with the yyyy-MM-dd pattern. Each step only logs its exception, so a value that
                // cannot be parsed leaves expiryDate null.
                expiryDateText = Common.formatDate(expiryDateText, "yyyy-MM-dd", Common.dateFormat_yyyyMMdd);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
            try
            {
                expiryDate = dateFormat.parse(expiryDateText);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }

        // Without a known expiry date there is nothing to compare the current date with.
        if (!localVersion.equalsIgnoreCase(serverVersion) && expiryDate != null)
        {
            // compareTo is positive when today is after the expiry date and negative before it.
            // When versions match, this block is skipped and the message text is left unset.
            if (currentDate.compareTo(expiryDate) > 0)
            {
                dateisgreater();
            }
            else if (currentDate.compareTo(expiryDate) < 0)
            {
                dateissmaller();
            }
            else if (currentDate.compareTo(expiryDate) == 0)
            {
                datesaresame();
            }
            messageText.setText(Html.fromHtml(versionMessage));
        }

        fixesMessage = userPreferenceipal.getMSGofFixes();
        // Any non-null fixes string is shown, with a line break after each '|'-separated item; for
        // example, "A|B" renders A and B on separate lines.
        if (fixesMessage != null && fixesMessage.equalsIgnoreCase("") || fixesMessage != null)
        {
            String[] fixesMessages = fixesMessage.split("[|]");
            fixesHtml = "";
            for (int i = 0; i < fixesMessages.length; i++)
            {
                fixesHtml += fixesMessages[i].toString() + "<br>";
            }
            pointsText.setText(Html.fromHtml(fixesHtml));
        }
    }
}
