/*
 * Shows local notifications that were stored in the database earlier and have become due. When the
 * user is logged in, onHandleWork asks ClientAppDbHelper for the rows due at the current time. It
 * shows each row whose start time has passed and then updates that row through
 * updateNotificationFCMDate. showNotification builds a notification that opens
 * DashboardNewActivity, using the row's ID both as the notification ID and as the PendingIntent
 * request code.
 */
package com.milevik.wealthtracker.investpal.Services;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;
import androidx.core.app.NotificationCompat;

import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.Activities.DashboardNewActivity;
import com.milevik.wealthtracker.investpal.Database.ClientAppDbHelper;
import com.milevik.wealthtracker.investpal.Models.NotificationFCM;
import com.milevik.wealthtracker.investpal.SharedPref.UserPreferenceipal;
import com.milevik.wealthtracker.investpal.Utility.Utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class LocalNotificationService extends JobIntentService {
    private ClientAppDbHelper helper;
    /**
     * Replaced by the database result on each logged-in run, so nothing from an earlier run
     * carries over.
     */
    private ArrayList<NotificationFCM> allNotificationToSend = new ArrayList<>();
    /**
     * Must stay the same for every enqueueWork call for this class.
     */
    public static final int JOB_ID = 1;

    public static void enqueueWork(Context context, Intent work) {
        enqueueWork(context, LocalNotificationService.class, JOB_ID, work);
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        UserPreferenceipal preference = new UserPreferenceipal(this);
        boolean isLoggedIn = preference.getIsLoggedIn();
        // When the user is logged out, nothing is read, shown or updated, and the rows stay in the
        // database.
        if (isLoggedIn) {
            helper = ClientAppDbHelper.getInstance(this);
            String currentTime = Utils.getCurrentDateTime("yyyy-MM-dd'T'HH:mm:ss");
            allNotificationToSend = helper.getDataToSendLocalNotification(currentTime);
            for (int index = 0; index < allNotificationToSend.size(); index++) {
                NotificationFCM mNotificationFCM = allNotificationToSend.get(index);
                // Checks each row again against the clock in milliseconds. A row whose start time
                // is still in the future is skipped, is not updated, and is left for a later run.
                long dbNotificationTime = Utils.converDateTimeToMilliseconds(mNotificationFCM.getNotificationStartDateTime());
                long currentMillis = System.currentTimeMillis();
                if (currentMillis >= dbNotificationTime) {
                    showNotification(mNotificationFCM);
                    // Runs only after the row's notification has been posted, so a failure before
                    // this point leaves the row unchanged.
                    helper.updateNotificationFCMDate(mNotificationFCM);
                }
            }
        }
    }

    private void showNotification(NotificationFCM mNotificationFCM) {
        Calendar calendar = Calendar.getInstance();
        try {
            Date formattedDate = calendar.getTime();

            String curDateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(formattedDate);
            Log.e("Time","=>"+curDateTime);
            NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

            // Notification channels exist only from Android O on. Creating the "default" channel
            // again on each call does not add a second channel.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                String channelId = "default";
                String channelName = "YOUR_CHANNEL_NAME";
                NotificationChannel mChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT);
                mChannel.setDescription("");
                mNotificationManager.createNotificationChannel(mChannel);
            }

            Intent intent = new Intent(this, DashboardNewActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("for", "EventView123");
            // Passes the ID as a string, so DashboardNewActivity must read this extra as a String.
            intent.putExtra("NOTIFICATION_ID", mNotificationFCM.getNotificationID() + "");
            intent.putExtra("FROM", "Notification");

            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "default").setSmallIcon(R.mipmap.ic_launcher).setContentTitle(mNotificationFCM.getMessageTitle()).setSound(defaultSoundUri).setContentText(mNotificationFCM.getMobileWebMessage()).setAutoCancel(true);
            int notificationId = mNotificationFCM.getNotificationID();
            // Using the notification ID as the request code gives each row its own PendingIntent,
            // so each keeps its own extras. FLAG_UPDATE_CURRENT replaces the extras when the same
            // ID is reused, and FLAG_IMMUTABLE is required by newer Android versions.
            PendingIntent pendingIntent = PendingIntent.getActivity(this, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            builder.setContentIntent(pendingIntent);
            // Posting with an ID that is already shown replaces that notification instead of
            // adding another.
            mNotificationManager.notify(notificationId, builder.build());
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }
}
