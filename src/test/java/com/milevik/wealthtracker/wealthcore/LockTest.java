package com.milevik.wealthtracker.wealthcore;

import static com.milevik.wealthtracker.wealthcore.Wc.cls;
import static com.milevik.wealthtracker.wealthcore.Wc.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.milevik.wealthtracker.LockPatternActivity;
import com.milevik.wealthtracker.MPinActivity;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.ShardPreferences.UserPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.Date;

/** Jobs 4-5: M-PIN and lock pattern. */
@RunWith(RobolectricTestRunner.class)
public class LockTest {

    /** The app refreshes instead of storing a new lock before 8 o'clock (MPin/LockPattern CallSucess). */
    private static boolean afterEight() {
        return Calendar.getInstance().get(Calendar.HOUR_OF_DAY) >= 8;
    }

    private static void pin(Activity a, String pin) {
        Wc.type(a, R.id.peetPin, pin);
        Wc.idle(1400);
    }

    private static void draw(Activity a, String dots) {
        Wc.draw(a.findViewById(R.id.pattern), dots);
        Wc.idle(1100);
    }

    /** A returning user: signed in, data synced today, lock stored. */
    private static UserPreference returning() {
        Wc.signedIn();
        UserPreference p = prefs();
        p.setIntializeDataCheck(true);
        p.setIsFirstTime(false);
        p.setLastSyncdate(new Date().toString());
        p.setMpin("1357");
        p.setLockPattern("1235789");
        return p;
    }

    @Test
    public void pinSetAndConfirmStartsSync() {
        Wc.signedIn();
        Activity a = Wc.open(MPinActivity.class, "login");
        pin(a, "1357");
        assertEquals("Confirm M-Pin", Wc.text(a, R.id.txt_mpin));
        pin(a, "2468");
        assertEquals("Attempts Remaining : 2", Wc.text(a, R.id.attemptCounterText));
        pin(a, "1357");
        assertEquals("DataSyncronizationActivity", cls(Wc.next(a)));
        assertTrue(prefs().getIsMPin());
        if (afterEight()) {
            assertEquals("1357", prefs().getMPin());
            assertEquals("1", prefs().getAccessType());
            assertTrue(prefs().getLogin());
        }
    }

    /** Unlock: a wrong PIN counts down the attempts, the third logs out; the right one goes on to the dashboard or a refresh. */
    @Test
    public void pinVerifyAttemptsAndLockout() {
        returning().setIsMpin(true);
        Activity a = Wc.open(MPinActivity.class, null);
        pin(a, "1357");
        assertEquals(afterEight() ? "Activity.DashboardActivity" : "DataSyncronizationActivity", cls(Wc.next(a)));
        a = Wc.open(MPinActivity.class, null);
        pin(a, "1111");
        pin(a, "2222");
        assertEquals("Attempts Remaining : 1", Wc.text(a, R.id.attemptCounterText));
        pin(a, "3333");
        assertEquals("LoginActivity", cls(shadowOf(a).getNextStartedActivity()));
        assertFalse(prefs().getLogin());
        assertFalse(prefs().getIsAuthTypeChosen());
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

    /** After OTP the right PIN syncs at once; "forgot" logs out and clears the lock. */
    @Test
    public void pinAfterOtpAndForgot() {
        returning().setIsMpin(true);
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
    }

    /** Set: under three dots is refused, then draw and confirm; unlock: three wrong drawings log out. */
    @Test
    public void patternSetConfirmAndVerify() {
        Wc.signedIn();
        Activity a = Wc.open(LockPatternActivity.class, "login");
        Wc.idle(10);
        draw(a, "12");
        assertEquals("Minimum 3 dots required", ShadowToast.getTextOfLatestToast());
        draw(a, "1235789");
        assertEquals("Confirm Pattern", Wc.text(a, R.id.txtconfirm));
        draw(a, "1235789");
        assertEquals("DataSyncronizationActivity", cls(Wc.next(a)));
        assertFalse(prefs().getIsMPin());
        if (afterEight()) {
            assertEquals("1235789", prefs().getLockPattern());
            assertEquals("2", prefs().getAccessType());
        }
        returning();
        a = Wc.open(LockPatternActivity.class, null);
        Wc.idle(10);
        draw(a, "147");
        draw(a, "369");
        assertEquals("Attempts Remaining : 1", Wc.text(a, R.id.attemptCounterText));
        draw(a, "159");
        assertEquals("LoginActivity", cls(shadowOf(a).getNextStartedActivity()));
        assertFalse(prefs().getLogin());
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
        FragmentActivity f = (FragmentActivity) Wc.open(LockPatternActivity.class, "otp");
        assertEquals(View.VISIBLE, f.findViewById(R.id.txtforgot).getVisibility());
        f.findViewById(R.id.txtforgot).performClick();
        Wc.idle(10);
        Wc.dialogOk(f);
        assertEquals("LoginActivity", cls(shadowOf(f).getNextStartedActivity()));
        assertEquals("", prefs().getLockPattern());
    }
}
