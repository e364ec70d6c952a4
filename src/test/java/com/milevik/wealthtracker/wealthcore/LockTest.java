package com.milevik.wealthtracker.wealthcore;

import com.milevik.wealthtracker.AppRunner;

import static com.milevik.wealthtracker.wealthcore.Wc.cls;
import static com.milevik.wealthtracker.wealthcore.Wc.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.milevik.wealthtracker.LockPatternActivity;
import com.milevik.wealthtracker.MPinActivity;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.ShardPreferences.UserPreference;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.TimeZone;

/** M-PIN and lock pattern. */
@RunWith(RobolectricTestRunner.class)
public class LockTest {
    @org.junit.Rule public final org.junit.rules.TestRule replies = AppRunner.replies();

    private static final TimeZone ZONE = TimeZone.getDefault();

    /**
     * The lock screens route by the local hour (new Date()/Calendar in the default time zone):
     * picks the zone in which it is now about the given hour.
     */
    private static void clockAt(int hour) {
        int off = (int) ((hour - System.currentTimeMillis() / 3_600_000L % 24 + 24) % 24);
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+03d:00", off > 12 ? off - 24 : off)));
    }

    /** Today (days 0) or an earlier day at the given local hour, as the sync stamps LastSyncdate. */
    private static String syncedAt(int daysAgo, int hour) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, -daysAgo);
        c.set(Calendar.HOUR_OF_DAY, hour);
        return c.getTime().toString();
    }

    @After
    public void restoreZone() {
        TimeZone.setDefault(ZONE);
    }

    private static void pin(Activity a, String pin) {
        AppRunner.type(a, R.id.peetPin, pin);
        Wc.idle(1400);
    }

    private static void draw(Activity a, String dots) {
        Wc.draw(a.findViewById(R.id.pattern), dots);
        Wc.idle(1100);
    }

    /** A returning user at noon: signed in, data synced this morning after 8, lock stored. */
    private static UserPreference returning() {
        clockAt(12);
        Wc.signedIn();
        UserPreference p = prefs();
        p.setIntializeDataCheck(true);
        p.setIsFirstTime(false);
        p.setLastSyncdate(syncedAt(0, 9));
        p.setMpin("1357");
        p.setLockPattern("1235789");
        return p;
    }

    /** Three launches after the login, each unlocked by the given entry on the lock the splash opens: none is refused. */
    private static void relaunches(java.util.function.Consumer<Activity> unlock) {
        for (int launch = 2; launch <= 4; launch++) {
            Activity a = AppRunner.launch();
            Wc.idle(4000);
            a = AppRunner.next(a);
            unlock.accept(a);
            assertEquals("launch " + launch, "", Wc.text(a, R.id.attemptCounterText));
            AppRunner.nextIntent(a);
        }
    }

    /** Set at first login before 8 o'clock: the PIN is stored (for both halves) and the first sync starts. */
    @Test
    public void pinSetAndConfirmStartsSync() {
        clockAt(7);
        Wc.signedIn();
        Activity a = Wc.open(MPinActivity.class, "login");
        pin(a, "1357");
        assertEquals("Confirm M-Pin", Wc.text(a, R.id.txt_mpin));
        pin(a, "2468");
        assertEquals("Attempts Remaining : 2", Wc.text(a, R.id.attemptCounterText));
        pin(a, "1357");
        Intent sync = AppRunner.nextIntent(a);
        assertEquals("DataSyncronizationActivity", cls(sync));
        assertNull(sync.getStringExtra("from"));
        assertEquals("1357", prefs().getMPin());
        assertEquals("1", prefs().getAccessType());
        assertTrue(prefs().getLogin());
        assertTrue(Wc.ipal().getIsMPin());
        assertEquals("1357", Wc.ipal().getMPin());
    }

    /**
     * Unlock at noon: after this morning's sync the right PIN opens the dashboard; data synced before
     * 8 today or on an earlier day is refreshed. A wrong PIN counts down the attempts, the third logs out.
     */
    @Test
    public void pinVerifyAttemptsAndLockout() {
        returning().setIsMpin(true);
        Activity a = Wc.open(MPinActivity.class, null);
        pin(a, "1357");
        assertEquals("Activity.DashboardActivity", cls(AppRunner.nextIntent(a)));
        for (String synced : new String[]{syncedAt(0, 7), syncedAt(1, 20)}) {
            prefs().setLastSyncdate(synced);
            a = Wc.open(MPinActivity.class, null);
            pin(a, "1357");
            Intent next = AppRunner.nextIntent(a);
            assertEquals("DataSyncronizationActivity", cls(next));
            assertEquals("refresh", next.getStringExtra("from"));
        }
        a = Wc.open(MPinActivity.class, null);
        pin(a, "1111");
        pin(a, "2222");
        assertEquals("Attempts Remaining : 1", Wc.text(a, R.id.attemptCounterText));
        pin(a, "3333");
        assertEquals("LoginActivity", cls(shadowOf(a).getNextStartedActivity()));
        assertFalse(prefs().getLogin());
        assertFalse(prefs().getIsAuthTypeChosen());
    }

    /** The launcher's lock offers "Forgot"; three wrong PINs there end the InvestPal login too: the next launch opens the login screen. */
    @Test
    public void lockoutEndsBothLoginsSoTheNextLaunchAsksToLogIn() {
        returning().setIsMpin(true);
        Wc.ipal().setIsLoggedIn(true);
        Wc.ipal().setIsAuthTypeChosen(true);
        Activity a = AppRunner.launch();
        Wc.idle(4000);
        a = AppRunner.next(a);
        assertEquals(MPinActivity.class, a.getClass());
        assertTrue(a.findViewById(R.id.txtforgot).isShown());
        pin(a, "1111");
        pin(a, "2222");
        pin(a, "3333");
        assertEquals("LoginActivity", cls(shadowOf(a).getNextStartedActivity()));
        AppRunner.waitFor(() -> !Wc.ipal().getIsLoggedIn());
        a = AppRunner.launch();
        Wc.idle(4000);
        assertEquals("investpal.Activities.LoginActivity", cls(shadowOf(a).getNextStartedActivity()));
    }

    /** neha.rao's M-PIN comes with the InvestPal login (server PIN 1234): it opens the launch after it, which stores it for the wealth login, and every later one. */
    @Test
    public void serverPinOpensEveryRelaunch() {
        clockAt(12);
        Wc.fresh();
        Activity a = AppRunner.launch();
        Wc.idle(4000);
        a = AppRunner.loginWithOtp(AppRunner.next(a), "neha.rao", "Neha@2026");
        pin(a, "1234");
        assertEquals("DataSyncronizationActivity", cls(AppRunner.nextIntent(a)));
        relaunches(lock -> pin(lock, "1234"));
    }

    /** A pattern from the server (AccessType "2") as the InvestPal OTP leaves it: it opens the launches after it as the M-PIN does. */
    @Test
    public void serverPatternOpensEveryRelaunch() {
        clockAt(12);
        Wc.fresh();
        prefs().setUserID("neha.rao");
        Wc.ipal().setIsLoggedIn(true);
        Wc.ipal().setIsAuthTypeChosen(true);
        Wc.ipal().setLockPattern("1235789");
        draw(Wc.open(LockPatternActivity.class, "otp"), "1235789");
        relaunches(lock -> draw(lock, "1235789"));
    }

    /** From settings: existing PIN, new PIN, confirm; a wrong existing PIN is refused. */
    @Test
    public void pinChangeFromSettings() {
        returning().setIsMpin(true);
        Activity a = Wc.open(MPinActivity.class, "setting");
        assertEquals("Enter Existing Pin", Wc.text(a, R.id.txt_mpin));
        pin(a, "9999");
        assertEquals("Attempts Remaining : 2", Wc.text(a, R.id.attemptCounterText));
        pin(a, "1357");
        assertEquals("Enter New M-Pin", Wc.text(a, R.id.txt_mpin));
        pin(a, "2468");
        assertEquals("Confirm New M-Pin", Wc.text(a, R.id.txt_mpin));
        pin(a, "2468");
        assertEquals("2468", prefs().getMPin());
        assertTrue(a.isFinishing());
    }

    /** After the InvestPal OTP the PIN it saved (its prefs) unlocks and syncs at once; "forgot" logs out and clears the lock. */
    @Test
    public void pinAfterOtpAndForgot() {
        Wc.signedIn();
        Wc.ipal().setIsMpin(true);
        Wc.ipal().setMpin("1357");
        Wc.ipal().setIsLoggedIn(true);
        Activity a = Wc.open(MPinActivity.class, "otp");
        pin(a, "1357");
        assertEquals("DataSyncronizationActivity", cls(shadowOf(a).getNextStartedActivity()));
        FragmentActivity f = (FragmentActivity) Wc.open(MPinActivity.class, "otp");
        f.findViewById(R.id.txtforgot).performClick();
        Wc.idle(10);
        assertTrue(Wc.dialogText(f).startsWith("You will be logged out"));
        Wc.dialogOk(f);
        assertEquals("LoginActivity", cls(shadowOf(f).getNextStartedActivity()));
        assertTrue(prefs().getIsForgot());
        assertEquals("", prefs().getMPin());
        assertFalse(prefs().getIsAuthTypeChosen());
        AppRunner.waitFor(() -> !Wc.ipal().getIsLoggedIn());
    }

    /** Set before 8 o'clock: under three dots is refused, then draw and confirm stores it; unlock (as the launcher opens it) offers "forgot", three wrong drawings log out. */
    @Test
    public void patternSetConfirmAndVerify() {
        clockAt(7);
        Wc.signedIn();
        Activity a = Wc.open(LockPatternActivity.class, "login");
        Wc.idle(10);
        draw(a, "12");
        assertEquals("Minimum 3 dots required", ShadowToast.getTextOfLatestToast());
        draw(a, "1235789");
        assertEquals("Confirm Pattern", Wc.text(a, R.id.txtconfirm));
        draw(a, "1235789");
        assertEquals("DataSyncronizationActivity", cls(AppRunner.nextIntent(a)));
        assertFalse(prefs().getIsMPin());
        assertEquals("1235789", prefs().getLockPattern());
        assertEquals("2", prefs().getAccessType());
        returning();
        Wc.ipal().setIsLoggedIn(true);
        a = Wc.open(LockPatternActivity.class, null);
        Wc.idle(10);
        assertTrue(a.findViewById(R.id.txtforgot).isShown());
        draw(a, "147");
        draw(a, "369");
        assertEquals("Attempts Remaining : 1", Wc.text(a, R.id.attemptCounterText));
        draw(a, "159");
        assertEquals("LoginActivity", cls(shadowOf(a).getNextStartedActivity()));
        assertFalse(prefs().getLogin());
        AppRunner.waitFor(() -> !Wc.ipal().getIsLoggedIn());
    }

    /** From settings: existing, new and confirmed pattern are stored; "forgot" after OTP logs out. */
    @Test
    public void patternChangeFromSettingsAndForgot() {
        returning().setIsMpin(false);
        Activity a = Wc.open(LockPatternActivity.class, "setting");
        Wc.idle(10);
        assertEquals("Enter Existing Pattern", Wc.text(a, R.id.txtconfirm));
        draw(a, "1235789");
        assertEquals("Enter New Pattern", Wc.text(a, R.id.txtconfirm));
        draw(a, "14789");
        assertEquals("Confirm New Pattern", Wc.text(a, R.id.txtconfirm));
        draw(a, "14789");
        assertEquals("14789", prefs().getLockPattern());
        assertTrue(a.isFinishing());
        Wc.ipal().setIsLoggedIn(true);
        FragmentActivity f = (FragmentActivity) Wc.open(LockPatternActivity.class, "otp");
        assertEquals(View.VISIBLE, f.findViewById(R.id.txtforgot).getVisibility());
        f.findViewById(R.id.txtforgot).performClick();
        Wc.idle(10);
        Wc.dialogOk(f);
        assertEquals("LoginActivity", cls(shadowOf(f).getNextStartedActivity()));
        assertEquals("", prefs().getLockPattern());
        AppRunner.waitFor(() -> !Wc.ipal().getIsLoggedIn());
    }
}
