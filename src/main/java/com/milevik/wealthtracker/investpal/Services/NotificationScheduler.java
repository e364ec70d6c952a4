/*
 * Schedules a repeating wake-up alarm that broadcasts to LocalNotificationReceiver, and posts a
 * notification on the "default" channel. setAlarm enables the receiver component and then
 * registers the alarm through a broadcast PendingIntent keyed by DAILY_REMINDER_REQUEST_CODE.
 * showNotification is independent of setAlarm: it creates the channel on Android 8.0 and later,
 * then builds a notification whose tap opens the given activity class and whose two action buttons
 * open DashboardNewActivity.
 */
package com.milevik.wealthtracker.investpal.Services;

import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.Activities.DashboardNewActivity;
import com.milevik.wealthtracker.investpal.Receiver.LocalNotificationReceiver;

import java.util.Calendar;
import java.util.Date;

public class NotificationScheduler {
    public final static String TAG = "NotificationScheduler";
    /**
     * Request code for the alarm's broadcast PendingIntent; calling setAlarm again with the same
     * code and intent returns the same PendingIntent, so AlarmManager replaces the earlier alarm
     * instead of adding a second one.
     */
    public final static int DAILY_REMINDER_REQUEST_CODE = 100;


    /**
     * Alarm start time is the current moment, so the first broadcast fires at once. Any exception
     * is caught and printed, so a failure leaves no alarm scheduled and nothing is thrown to the
     * caller.
     */
    public void setAlarm(Context context) {
        Log.e("CALLED", "SET ALARM");
        try {
            Calendar cal = Calendar.getInstance();
            cal.setTime(new Date());
            AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            Intent intent2 = new Intent("android.media.action.DISPLAY_NOTIFICATION")
                    .addCategory(Intent.CATEGORY_DEFAULT);
            ComponentName receiver = new ComponentName(context, LocalNotificationReceiver.class);
            PackageManager pm = context.getPackageManager();
            // The receiver is enabled before the alarm is set so the broadcast has a live target;
            // this setting persists across restarts, and DONT_KILL_APP keeps the app's process
            // running while it changes.
            pm.setComponentEnabledSetting(receiver, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
            Intent intent1 = new Intent(context, LocalNotificationReceiver.class);
            // FLAG_IMMUTABLE is required for PendingIntents on Android 12 and later;
            // FLAG_UPDATE_CURRENT refreshes the extras of an existing matching PendingIntent.
            PendingIntent pendingIntent1 = PendingIntent.getBroadcast(context, DAILY_REMINDER_REQUEST_CODE, intent1, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            // Repeats every minute, starting now
            am.setRepeating(AlarmManager.RTC_WAKEUP, cal.getTimeInMillis(), 60000L, pendingIntent1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Callers supply the activity class opened by tapping the notification body, plus the title
     * and text.
     */
    public void showNotification(Context context, Class<?> cls, String title, String content) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification channels exist only from API 26; the builder below names the same "default"
        // id, so the channel must be created first there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("default", "YOUR_CHANNEL_NAME", NotificationManager.IMPORTANCE_DEFAULT);
            channel.setDescription(title);
            notificationManager.createNotificationChannel(channel);
        }

        Intent intent = new Intent(context, DashboardNewActivity.class);
        // Both action buttons share this one-shot PendingIntent; once sent, it cannot be sent
        // again.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "default")
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title)
                .setContentText(content)
                .addAction(R.drawable.ic_cross, "Yes  ", pendingIntent)
                .addAction(R.drawable.ic_cross, "No", pendingIntent)
                .setAutoCancel(true);
        Intent notificationIntent = new Intent(context, cls);
        PendingIntent pendingIntent1 = PendingIntent.getActivity(context, 0, notificationIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        builder.setContentIntent(pendingIntent1);
        // Notification id 0 is fixed, so each call replaces the previous notification posted with
        // id 0.
        notificationManager.notify(0, builder.build());
    }


}
