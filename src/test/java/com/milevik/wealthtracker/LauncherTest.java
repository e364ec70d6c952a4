package com.milevik.wealthtracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.android.material.navigation.NavigationView;
import com.milevik.wealthtracker.investpal.Activities.DashboardNewActivity;
import com.milevik.wealthtracker.investpal.Activities.DataInitializationParallelActivity;
import com.milevik.wealthtracker.investpal.Activities.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
    @org.junit.Rule public final org.junit.rules.TestRule replies = AppRunner.replies();

    @Test
    public void launcherOpensLoginScreenAfterSplash() {
        Activity splash = AppRunner.launch();
        // Looper time, not wall time: 4 s lets the splash's delayed start of the next screen fire.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        // If the splash started nothing, this fails with NullPointerException rather than an
        // assertion.
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        Activity login = AppRunner.open(next);
        assertEquals(true, login.findViewById(R.id.txtusername).isShown());
    }

    /** The investpal login runs on through the saved M-PIN, both halves' data sync and the wealth dashboard to the investpal one. */
    @Test
    public void investpalLoginReachesBothDashboards() {
        // Started before launch so the app's first requests find it listening.
        AppRunner.server();
        Activity splash = AppRunner.launch();
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        Activity pin = AppRunner.loginWithOtp(AppRunner.next(splash), "neha.rao", "Neha@2026");
        assertEquals(MPinActivity.class, pin.getClass());
        // Typing the PIN alone starts the next screen; nothing is clicked.
        AppRunner.type(pin, R.id.peetPin, "1234");
        Activity sync = AppRunner.open(AppRunner.nextIntent(pin));
        assertEquals(DataSyncronizationActivity.class, sync.getClass());
        Activity init = AppRunner.open(AppRunner.nextIntent(sync));
        assertEquals(DataInitializationParallelActivity.class, init.getClass());
        Activity wealth = AppRunner.open(AppRunner.nextIntent(init));
        assertNotNull(AppRunner.find(wealth.getWindow().getDecorView(), "Neha Rao (HOF)"));

        ((NavigationView) wealth.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.investpal, 0);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Activity ipal = AppRunner.open(AppRunner.nextIntent(wealth));
        assertEquals(DashboardNewActivity.class, ipal.getClass());
        // Lets the dashboard's replies land before its text is looked for; find itself does not
        // wait.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertNotNull(AppRunner.find(ipal.getWindow().getDecorView(), "Last 5 Transactions"));
    }
}
