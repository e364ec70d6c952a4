package com.milevik.wealthtracker.wealthcore;

import static com.milevik.wealthtracker.wealthcore.Wc.cls;
import static com.milevik.wealthtracker.wealthcore.Wc.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.milevik.wealthtracker.AppRunner;
import com.milevik.wealthtracker.Activity.SettingsActivity;
import com.milevik.wealthtracker.Fragments.AboutFragment;
import com.milevik.wealthtracker.Fragments.LockSettingsFragment;
import com.milevik.wealthtracker.Fragments.ViewerFragment;
import com.milevik.wealthtracker.Models.CapitalPosition;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.Services.MyFirebaseMessagingService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;

/** Settings (notification switch, last sync, sync now, lock settings, about and terms, logout). */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @org.junit.Rule public final org.junit.rules.TestRule replies = AppRunner.replies();

    static Fragment top(FragmentActivity a) {
        Wc.idle(100);
        return a.getSupportFragmentManager().findFragmentById(R.id.root_frame_container);
    }

    @Test
    public void settingsScreens() {
        Wc.signedIn();
        Wc.sync(null);
        FragmentActivity s = (FragmentActivity) Wc.open(SettingsActivity.class, null);
        Wc.idle(10);
        assertEquals("Last Updated On : " + prefs().getLastSyncdate().substring(0, 19), Wc.text(s, R.id.txtupdate));
        ((SwitchCompat) s.findViewById(R.id.switchnotificaton)).setChecked(true);
        assertTrue(prefs().getNotificationSwitch());
        ((SwitchCompat) s.findViewById(R.id.switchnotificaton)).setChecked(false);
        assertFalse(prefs().getNotificationSwitch());

        s.findViewById(R.id.linesyncdata).performClick();
        Intent sync = shadowOf(s).getNextStartedActivity();
        assertEquals("sync", sync.getStringExtra("from"));
        AppRunner.waitFor(AppRunner.open(sync)::isFinishing);

        s.findViewById(R.id.change_lock_container).performClick();
        assertTrue(top(s) instanceof LockSettingsFragment);
        s.findViewById(R.id.txtMPin).performClick();
        Intent pin = shadowOf(s).getNextStartedActivity();
        assertEquals("MPinActivity", cls(pin));
        assertEquals("setting", pin.getStringExtra("from"));
        s.findViewById(R.id.txtLockPattern).performClick();
        assertEquals("LockPatternActivity", cls(shadowOf(s).getNextStartedActivity()));
        s.getSupportFragmentManager().popBackStackImmediate();

        s.findViewById(R.id.about_container).performClick();
        assertTrue(top(s) instanceof AboutFragment);
        assertEquals("Version : 1.43", Wc.text(s, R.id.version));
        s.findViewById(R.id.txtterms).performClick();
        assertTrue(top(s) instanceof ViewerFragment);
        assertEquals("Terms and Conditions", Wc.text(s, R.id.title));
        assertEquals("https://portal.example/TermsAgreement.html", shadowOf((WebView) s.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    /** The switch shows the saved choice when Settings opens again; while it is off a push is stored in the inbox but raises no system notification. */
    @Test
    public void notificationSwitchKeepsItsStateAndSilencesPushes() {
        Wc.signedIn();
        shadowOf((ActivityManager) Wc.ctx().getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(new ArrayList<>());
        NotificationManager nm = (NotificationManager) Wc.ctx().getSystemService(Context.NOTIFICATION_SERVICE);
        MyFirebaseMessagingService push = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        SwitchCompat off = Wc.open(SettingsActivity.class, null).findViewById(R.id.switchnotificaton);
        assertFalse(off.isChecked());
        NotifyTest.push(push, "1", "Statement");
        assertEquals(1, NotifyTest.unread());
        assertEquals(0, shadowOf(nm).getAllNotifications().size());

        off.performClick();
        assertTrue(((SwitchCompat) Wc.open(SettingsActivity.class, null).findViewById(R.id.switchnotificaton)).isChecked());
        NotifyTest.push(push, "1", "Contract note");
        assertEquals(2, NotifyTest.unread());
        assertEquals(1, shadowOf(nm).getAllNotifications().size());
    }

    /** Logout: the server logs the session out, both halves' data and prefs are wiped, and login opens in a new task. */
    @Test
    public void logoutWipesBothHalves() {
        Wc.signedIn();
        Wc.sync(null);
        Wc.ipal().setIsLoggedIn(true);
        FragmentActivity s = (FragmentActivity) Wc.open(SettingsActivity.class, null);
        s.findViewById(R.id.log_out_container).performClick();
        Wc.idle(10);
        assertEquals("Are you sure you want to LogOut ?", Wc.dialogText(s));
        Wc.dialogOk(s);
        Intent login = AppRunner.nextIntent(s);
        assertEquals("LoginActivity", cls(login));
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK);
        assertEquals(0, SyncTest.count(CapitalPosition.class));
        assertEquals("", prefs().getUserID());
        AppRunner.waitFor(() -> !Wc.ipal().getIsLoggedIn());
    }

    /** The terms page comes back when Settings is restored in a new process, where the viewer's statics are unset. */
    @Test
    public void termsReopenAfterProcessDeath() throws Exception {
        Wc.signedIn();
        ActivityController<SettingsActivity> before = Robolectric.buildActivity(SettingsActivity.class).setup();
        before.get().findViewById(R.id.about_container).performClick();
        top(before.get()).getView().findViewById(R.id.txtterms).performClick();
        assertTrue(top(before.get()) instanceof ViewerFragment);
        Bundle state = new Bundle();
        before.pause().stop().saveInstanceState(state).destroy();
        for (Field f : ViewerFragment.class.getDeclaredFields()) {
            if (Modifier.isStatic(f.getModifiers()) && !Modifier.isFinal(f.getModifiers())) {
                f.setAccessible(true);
                f.set(null, null);
            }
        }

        FragmentActivity s = Robolectric.buildActivity(SettingsActivity.class).setup(state).get();
        assertTrue(top(s) instanceof ViewerFragment);
        assertEquals("Terms and Conditions", Wc.text(s, R.id.title));
        assertEquals("https://portal.example/TermsAgreement.html", shadowOf((WebView) s.findViewById(R.id.webview)).getLastLoadedUrl());
    }
}
