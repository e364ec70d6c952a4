package com.milevik.wealthtracker.Utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.milevik.wealthtracker.Receiver.ScreenReceiver;

/**
 * The application: sets up Fresco and the screen receiver before any screen, and keeps whether
 * the app is in the background (no activity started).
 */
public class AppController extends Application implements Application.ActivityLifecycleCallbacks {

    /**
     * False while at least one activity is started; it becomes true only when the last started
     * activity stops.
     */
    public static boolean IS_APP_IN_BACKGROUND = false;
    private static AppController instance;
    private int startedActivities;
    private String value;

    public static Context getAppContext() {
        return instance.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first so getAppContext works for code run from here on; before this, getAppContext
        // throws a NullPointerException.
        instance = this;
        Fresco.initialize(this);
        IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        registerReceiver(new ScreenReceiver(), filter);
        registerActivityLifecycleCallbacks(this);
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedActivities++;
        IS_APP_IN_BACKGROUND = false;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedActivities--;
        // Counting starts and stops, not resumes: moving between two activities starts the new one
        // before the old one stops, so the count never reaches 0 in between.
        IS_APP_IN_BACKGROUND = startedActivities <= 0;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        IS_APP_IN_BACKGROUND = false;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
