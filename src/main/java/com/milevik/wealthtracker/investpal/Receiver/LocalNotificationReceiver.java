/*
 * Wakes LocalNotificationService whenever this receiver gets a broadcast, starting it in the form
 * the running Android version allows.
 */
package com.milevik.wealthtracker.investpal.Receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import com.milevik.wealthtracker.investpal.Services.LocalNotificationService;

public class LocalNotificationReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.e("NotificationReceiver","Inside Notification Receiver onReceive()==>");
        // From Android O on, an app in the background can't start a plain service, so the work
        // goes through JobIntentService. Older versions start the service directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            LocalNotificationService.enqueueWork(context, new Intent(context, LocalNotificationService.class));
        } else {
            context.startService(new Intent(context, LocalNotificationService.class));
        }
    }
}
