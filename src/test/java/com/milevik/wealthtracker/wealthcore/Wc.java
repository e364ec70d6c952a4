package com.milevik.wealthtracker.wealthcore;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.milevik.wealthtracker.AppRunner;
import com.milevik.wealthtracker.DataSyncronizationActivity;
import com.milevik.wealthtracker.Database.DbHelper;
import com.milevik.wealthtracker.LoginActivity;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.ShardPreferences.UserPreference;
import com.milevik.wealthtracker.investpal.CustomView.MessageDialogFragment;
import com.milevik.wealthtracker.investpal.SharedPref.UserPreferenceipal;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The wealth session steps the tests share, run through the app's own screens. */
final class Wc {
    static final String USER = "arjun.mehta", PWD = "Arjun@2026";

    private Wc() {
    }

    static Context ctx() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Each call builds a new wrapper over the stored values, so a test always reads what was last
     * saved.
     */
    static UserPreference prefs() {
        return new UserPreference(ctx());
    }

    static UserPreferenceipal ipal() {
        return new UserPreferenceipal(ctx());
    }

    /** Starts the server; empties Wealth.db (its helper is a static that outlives a test). */
    static void fresh() {
        AppRunner.server();
        DbHelper.getHelper(ctx()).clearTable(true);
    }

    /**
     * With a null "from" no extra is added, as when the screen is launched normally.
     */
    static Activity open(Class<? extends Activity> cls, String from) {
        Intent i = new Intent(ctx(), cls);
        if (from != null) {
            i.putExtra("from", from);
        }
        return AppRunner.open(i);
    }

    static String cls(Intent i) {
        // For a class inside the app package, the short name starts with "."; that dot is dropped,
        // leaving e.g. "Activity.DashboardActivity".
        return i.getComponent().getShortClassName().replaceFirst("^\\.", "");
    }

    static void idle(long ms) {
        // Robolectric's main looper is paused, so posted and delayed work runs only when the clock
        // is advanced like this.
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Wealth login with the given password; returns the login screen after the answer. */
    static Activity login(String pwd) {
        fresh();
        Activity login = open(LoginActivity.class, null);
        AppRunner.type(login, R.id.edt_username, USER);
        AppRunner.type(login, R.id.edt_password, pwd);
        login.findViewById(R.id.btnverify).performClick();
        return login;
    }

    /** The prefs a wealth login and OTP leave for arjun.mehta (a wealth-only session: no InvestPal hand-over). */
    static void signedIn() {
        fresh();
        UserPreference p = prefs();
        p.setUserID(USER);
        p.setUserName(USER);
        p.setisEBGUser("N");
        p.setUCC("1001");
        p.setClientCode("1001");
        p.setClientID("100101");
        p.setPrimaryClientID("100101");
        p.setFirstName("Arjun");
        p.setInvestPalAllow(true);
        p.setLogin(true);
    }

    /** Runs the data sync of a signed-in user and returns the screen it hands over to. */
    static Intent sync(String from) {
        Activity sync = open(DataSyncronizationActivity.class, from);
        return AppRunner.nextIntent(sync);
    }

    /** A signed-in, synced user's wealth dashboard. */
    static FragmentActivity dashboard() {
        signedIn();
        FragmentActivity d = (FragmentActivity) AppRunner.open(sync(null));
        // Advances the clock so the dashboard's delayed work has run before it is returned.
        idle(500);
        return d;
    }

    /** The shown message dialog's view, or null. */
    static View dialog(FragmentActivity a) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            // A dismissed dialog, or one whose view has not been created yet, is skipped.
            if (f instanceof MessageDialogFragment && f.isAdded() && f.getView() != null) {
                return f.getView();
            }
        }
        return null;
    }

    static String dialogText(FragmentActivity a) {
        // Throws if no message dialog is shown.
        return ((TextView) dialog(a).findViewById(R.id.txtMessage)).getText().toString();
    }

    static void dialogOk(FragmentActivity a) {
        dialog(a).findViewById(R.id.btnOk).performClick();
        idle(10);
    }

    /** Draws a pattern (dot numbers 1-9) on a lock view, as a finger would. */
    static void draw(View lock, String dots) {
        long t = SystemClock.uptimeMillis();
        // Assumes a square 3x3 grid centred in the shorter side. For a 300x600 view, cell is 100
        // and the grid starts 150 down, so dot 5 lands at (150, 300).
        float cell = Math.min(lock.getWidth(), lock.getHeight()) / 3f;
        for (int i = 0; i < dots.length(); i++) {
            // Characters '1' to '9' map to 0 to 8; d % 3 is the column and d / 3 is the row.
            int d = dots.charAt(i) - '1';
            float x = (lock.getWidth() - 3 * cell) / 2 + cell * (d % 3 + 0.5f), y = (lock.getHeight() - 3 * cell) / 2 + cell * (d / 3 + 0.5f);
            // The first dot goes down, later dots move, and an up event follows the last one; a
            // one-dot string gives down then up at the same point.
            lock.dispatchTouchEvent(MotionEvent.obtain(t, t, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y, 0));
            if (i == dots.length() - 1) {
                lock.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
            }
        }
    }

    static String all(View v) {
        // Test expectations are written as these "|"-joined strings.
        return String.join("|", AppRunner.visibleTexts(v));
    }

    static View root(Activity a) {
        return a.getWindow().getDecorView();
    }
}
