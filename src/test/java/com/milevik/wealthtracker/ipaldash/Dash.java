package com.milevik.wealthtracker.ipaldash;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.milevik.wealthtracker.AppRunner;
import com.milevik.wealthtracker.ShardPreferences.UserPreference;
import com.milevik.wealthtracker.investpal.Activities.DashboardNewActivity;
import com.milevik.wealthtracker.investpal.Activities.DataInitializationParallelActivity;
import com.milevik.wealthtracker.investpal.SharedPref.UserPreferenceipal;

import org.robolectric.RuntimeEnvironment;

/** Reaches the investpal dashboard the way the app does: prefs of a signed-in user, data initialisation, dashboard. */
final class Dash {

    private Dash() {
    }

    static Context ctx() {
        return RuntimeEnvironment.getApplication();
    }

    /** The prefs the wealth OTP step and the CheckWealthUser step leave for arjun.mehta (wealth + investpal). */
    static void signIn(boolean fromWealth) {
        AppRunner.server();
        UserPreference w = new UserPreference(ctx());
        w.setLogin(true);
        w.setUserID("arjun.mehta");
        w.setUserName("arjun.mehta");
        w.setFirstName("Arjun");
        w.setLastName("Mehta");
        w.setPrimaryClientID("100101");
        w.setClientID("100101");
        w.setClientCode("AM1001");
        w.setUCC("AM1001");
        w.setIFDCode("IFD0042");
        w.setInvestPalAllow(true);
        w.setToken("fcm-token");
        w.setImei("");
        UserPreferenceipal p = new UserPreferenceipal(ctx());
        p.setIsFromWealth(fromWealth);
        p.setUserID("100101");
        p.setIsLoggedIn(true);
        p.setIsWealthUserLoggedIn(fromWealth);
        p.setFirstName("Arjun");
        p.setLastName("Mehta");
        p.setIFDCode("IFD0042");
        p.setUCC("AM1001");
        p.setClientCode("AM1001");
        p.setClientID("100101");
        p.setUserIdentification("100101");
        p.setUserNAME("arjun.mehta");
    }

    /** Runs data initialisation against the stub server; returns the intent it ends with. */
    static Intent dataInit() {
        Activity init = AppRunner.open(new Intent(ctx(), DataInitializationParallelActivity.class));
        AppRunner.waitFor(() -> shadowOf(init).peekNextStartedActivity() != null);
        Intent next = shadowOf(init).getNextStartedActivity();
        assertEquals("com.milevik.wealthtracker.Activity.DashboardActivity", next.getComponent().getClassName());
        return next;
    }

    /** Signs in, initialises the data and opens the dashboard as the wealth drawer does, with an optional `for`. */
    static DashboardNewActivity open(boolean fromWealth, String forExtra) {
        signIn(fromWealth);
        dataInit();
        Intent i = new Intent(ctx(), DashboardNewActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        if (forExtra != null) {
            i.putExtra("for", forExtra);
        }
        return (DashboardNewActivity) AppRunner.open(i);
    }
}
