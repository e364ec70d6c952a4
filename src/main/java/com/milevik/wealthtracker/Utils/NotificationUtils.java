package com.milevik.wealthtracker.Utils;

import android.app.ActivityManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.milevik.wealthtracker.R;

import java.util.List;

/**
 * Shows push messages as system notifications that open the app, and tells whether the app is in
 * the foreground.
 */
public class NotificationUtils {

    private static final String CHANNEL_ID = "default";
    private final Context mContext;

    public NotificationUtils(Context context) {
        this.mContext = context;
    }

    /**
     * The title and message are shown; the remaining values of the push message are kept as the
     * notification's sub-text.
     */
    public void showNotificationMessage(String title, String message, String... details) {
        NotificationManager manager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels exist only from Android O. Creating one on every message is allowed,
            // because an existing channel with this id is kept.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Notifications", NotificationManager.IMPORTANCE_DEFAULT));
        }
        Intent intent = mContext.getPackageManager().getLaunchIntentForPackage(mContext.getPackageName());
        // FLAG_IMMUTABLE is required when targeting Android 12 or later. With request code 0 and
        // the same launch intent, all these notifications share one PendingIntent.
        PendingIntent pendingIntent = PendingIntent.getActivity(mContext, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(mContext, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title)
                .setContentText(message)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                .setContentIntent(pendingIntent)
                .setAutoCancel(true);
        // Only the first extra value is shown; if there is none, or it is null, no sub-text is
        // set.
        if (details.length > 0 && details[0] != null) {
            builder.setSubText(details[0]);
        }
        // Using the current time as the id gives each message its own notification instead of
        // replacing the last. The cast keeps only the low 32 bits, and two messages in the same
        // millisecond share an id.
        manager.notify((int) System.currentTimeMillis(), builder.build());
    }

    public void playNotificationSound() {
        try {
            RingtoneManager.getRingtone(mContext, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)).play();
        } catch (Exception e) {
            // A missing ringtone or a failing player only skips the sound.
            e.printStackTrace();
        }
    }

    public static boolean isAppIsInBackground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                // Only foreground importance counts: a visible but unfocused app, or one running
                // just a foreground service, is reported as in the background.
                if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                        && process.processName.equals(context.getPackageName())) {
                    return false;
                }
            }
        }
        // Also reached when the process list is null.
        return true;
    }

    public static void clearNotifications(Context context) {
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
    }
}
