/*
 * Sends analytics events, screen views and user fields to Firebase through static helpers. Each
 * helper fetches the FirebaseAnalytics instance from AppController's application context on every
 * call, so no state is kept between calls. User-scoped events carry the user's name and id, read
 * from a UserPreferenceipal and stored under the Event_Key names declared in AnalyticsUtility. The
 * two bundle builders let a caller add those fields before handing the bundle to
 * setFirebaseEvents.
 */
package com.milevik.wealthtracker.investpal.Utility;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.milevik.wealthtracker.Utils.AppController;
import com.milevik.wealthtracker.investpal.SharedPref.UserPreferenceipal;
import com.milevik.wealthtracker.investpal.Utility.AnalyticsUtility.Event_Key;

public class AnalyticsFirebase {

    /**
     * Sets the Firebase user id. The annotation here and on the methods below only silences the
     * lint check for a missing permission.
     */
    @SuppressLint("MissingPermission")
    public static void setFirebaseUserID(String id) {

        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(AppController.getAppContext());
        mFirebaseAnalytics.setUserId(id);
    }

    @SuppressLint("MissingPermission")
    public static void setFirebaseUserProperty(String key, String value) {

        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(AppController.getAppContext());
        mFirebaseAnalytics.setUserProperty(key, value);
    }

    /**
     * Logs Firebase's standard SCREEN_VIEW event, so the name and class go under Firebase's own
     * parameter keys rather than custom ones.
     */
    @SuppressLint("MissingPermission")
    public static void setFirebaseScreens(String screenName, String screenClass) {

        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(AppController.getAppContext());
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName);
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, screenClass);
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
    }

    /**
     * Builds one bundle from the user's name and id plus the menu name, action and label, then
     * logs it under eventName. menuName goes under the Event_Name key and is not the event's name.
     * A null UserData throws a NullPointerException before anything is logged.
     */
    @SuppressLint("MissingPermission")
    public static void setFirebaseMenuClickEvents(String eventName, String action, String menuName, String label, UserPreferenceipal UserData) {

        Context context = AppController.getAppContext();
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle bundle = new Bundle();
        bundle.putString(Event_Key.Event_User_Name, UserData.getUserNAME());
        bundle.putString(Event_Key.Event_User_ID, UserData.getUserID());
        bundle.putString(Event_Key.Event_Name, menuName);
        bundle.putString(Event_Key.Event_Action, action);
        bundle.putString(Event_Key.Event_Label, label);
        mFirebaseAnalytics.logEvent(eventName, bundle);
    }

    @SuppressLint("MissingPermission")
    public static void setFirebaseEvents(String eventName, Bundle bundle) {

        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(AppController.getAppContext());

        mFirebaseAnalytics.logEvent(eventName, bundle);
    }

    public static Bundle getfirebasebundle(UserPreferenceipal UserData) {

        Bundle bundle = new Bundle();
        bundle.putString(Event_Key.Event_User_Name, UserData.getUserNAME());
        bundle.putString(Event_Key.Event_User_ID, UserData.getUserID());
        return bundle;
    }

    /**
     * Writes the user fields into the caller's bundle, replacing any values already under those
     * two keys, and returns that same object rather than a copy.
     */
    public static Bundle getfirebasebundlewithexistingvalues(Bundle bundle, UserPreferenceipal UserData) {


        bundle.putString(Event_Key.Event_User_Name, UserData.getUserNAME());
        bundle.putString(Event_Key.Event_User_ID, UserData.getUserID());
        return bundle;
    }
}
