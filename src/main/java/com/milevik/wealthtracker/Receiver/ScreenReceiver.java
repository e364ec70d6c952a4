package com.milevik.wealthtracker.Receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Keeps whether the screen is on; AppController registers it for the screen on/off broadcasts.
 */
public class ScreenReceiver extends BroadcastReceiver {

    /**
     * Static, so it can be read without the receiver instance. It starts true because nothing
     * changes it until a screen broadcast arrives.
     */
    public static boolean wasScreenOn = true;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
            wasScreenOn = false;
        } else if (Intent.ACTION_SCREEN_ON.equals(intent.getAction())) {
            wasScreenOn = true;
        }
    }
}
