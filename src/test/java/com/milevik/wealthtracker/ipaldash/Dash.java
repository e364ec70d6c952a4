package com.milevik.wealthtracker.ipaldash;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.milevik.wealthtracker.AppRunner;
import com.milevik.wealthtracker.DataSyncronizationActivity;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.ShardPreferences.UserPreference;
import com.milevik.wealthtracker.investpal.Activities.DashboardNewActivity;
import com.milevik.wealthtracker.investpal.Activities.DataInitializationParallelActivity;
import com.milevik.wealthtracker.investpal.Fragments.DashBoard.DashboardNewFragment;
import com.milevik.wealthtracker.investpal.SharedPref.UserPreferenceipal;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import server.StubServer;

/** Reaches the investpal dashboard the way the app does: prefs of a signed-in user, data initialisation, dashboard. */
final class Dash {

    /** arjun.mehta's UCC (and client code) in the stub server's data. */
    static final String UCC = "1001";

    /**
     * Captured at class load; orderToday's Runnable restores it after shifting the zone.
     */
    private static final TimeZone ZONE = TimeZone.getDefault();

    private Dash() {
    }

    static Context ctx() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * On a device Retrofit delivers enqueue() callbacks on the main thread; it decides so from
     * java.vm.name when its Platform class loads. Load it once as on a device.
     */
    static void deviceCallbacks() {
        // Must run before anything else loads Retrofit, since Platform decides only once, when its
        // class loads.
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            new retrofit2.Retrofit.Builder();
        } finally {
            // Restored in finally so nothing later sees the faked VM name, even if loading fails.
            System.setProperty("java.vm.name", vm);
        }
    }

    /**
     * arjun.mehta (family head, client 100101) signed in. From the wealth half: the prefs the wealth
     * OTP and CheckWealthUser steps leave. Through the investpal login: the prefs its Login and OTP
     * steps leave (the login's id is the client id), plus the wealth primary client id that data
     * initialisation reads.
     */
    static void signIn(boolean fromWealth) {
        AppRunner.server();
        deviceCallbacks();
        UserPreference w = new UserPreference(ctx());
        // Set on both paths, because data initialisation reads the wealth primary client id either
        // way.
        w.setPrimaryClientID("100101");
        w.setUserID("arjun.mehta");
        UserPreferenceipal p = new UserPreferenceipal(ctx());
        if (fromWealth) {
            w.setLogin(true);
            w.setUserName("arjun.mehta");
            w.setFirstName("Arjun");
            w.setLastName("Mehta");
            w.setClientID("100101");
            w.setClientCode(UCC);
            w.setUCC(UCC);
            w.setIFDCode("IFD0042");
            w.setInvestPalAllow(true);
            p.setIsFromWealth(true);
            p.setIsWealthUserLoggedIn(true);
            p.setUserID("100101");
            p.setIFDCode("IFD0042");
            p.setUserNAME("arjun.mehta");
        } else {
            p.setUserID("100101");
            p.setImei("");
            p.setCKYCStatus(1);
        }
        p.setIsLoggedIn(true);
        p.setFirstName("Arjun");
        p.setLastName("Mehta");
        p.setPan("ABCPM1234K");
        p.setUCC(UCC);
        p.setClientCode(UCC);
        p.setClientID("100101");
        p.setUserIdentification("100101");
    }

    /**
     * Runs data initialisation against the stub server, as its caller starts it: for a user from
     * the wealth half, the wealth data sync first, which then starts it.
     */
    static void dataInit() {
        Intent i = new Intent(ctx(), DataInitializationParallelActivity.class);
        if (new UserPreferenceipal(ctx()).getIsFromWealth()) {
            Activity sync = AppRunner.open(new Intent(ctx(), DataSyncronizationActivity.class));
            // Peek leaves the intent in place, so it is taken with getNextStartedActivity just
            // below.
            AppRunner.waitFor(() -> shadowOf(sync).peekNextStartedActivity() != null);
            i = shadowOf(sync).getNextStartedActivity();
        }
        Activity init = AppRunner.open(i);
        AppRunner.waitFor(() -> shadowOf(init).peekNextStartedActivity() != null);
        // Initialisation ends by opening the wealth dashboard; the investpal dashboard is then
        // opened separately.
        assertEquals("com.milevik.wealthtracker.Activity.DashboardActivity", shadowOf(init).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Storage as on a device: Downloads lies under the external storage root (the file provider's
     * root), and the storage permissions were granted.
     */
    static void deviceStorage() {
        // The parent of Downloads is used as the root, so the Downloads path lies inside the file
        // provider's root.
        File root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getParentFile();
        ShadowEnvironment.setExternalStorageDirectory(root.toPath());
        try {
            // FileProvider keeps its path strategies in a static cache. Clearing it makes the next
            // lookup read the new storage root instead of one cached by an earlier test.
            Field cache = FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Opens the dashboard the way the wealth drawer does (CLEAR_TOP | CLEAR_TASK), with an optional `for`. */
    static DashboardNewActivity dashboard(String forExtra) {
        Intent i = new Intent(ctx(), DashboardNewActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        if (forExtra != null) {
            i.putExtra("for", forExtra);
        }
        DashboardNewActivity a = (DashboardNewActivity) AppRunner.open(i);
        idle();
        return a;
    }

    static DashboardNewActivity open(boolean fromWealth, String forExtra) {
        signIn(fromWealth);
        dataInit();
        return dashboard(forExtra);
    }

    /** Lets replies arrive and delayed posts (the banner pop-up waits 1 s) run. */
    static void idle() {
        // Four rounds of 1 s on the main looper plus 150 ms of real time: background reply threads
        // get to post, and the 1 s banner delay is passed.
        for (int i = 0; i < 4; i++) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            try {
                Thread.sleep(150);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        // Runs whatever the last replies posted.
        ShadowLooper.idleMainLooper();
    }

    static DashboardNewFragment home(DashboardNewActivity a) {
        return (DashboardNewFragment) a.getSupportFragmentManager().findFragmentByTag(DashboardNewFragment.class.getName());
    }

    /** The fragment shown in the activity's container. */
    static Fragment top(FragmentActivity a) {
        // Commits pending transactions so a fragment just added is found.
        a.getSupportFragmentManager().executePendingTransactions();
        return a.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static void click(View root, int id) {
        View v = shown(root, id);
        (v != null ? v : root.findViewById(id)).performClick();
        idle();
    }

    /** The first shown view with this id under root, or null. */
    static View shown(View root, int id) {
        // Depth-first, parent before children, so the first match in layout order wins.
        if (root.getId() == id && root.isShown()) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = shown(((ViewGroup) root).getChildAt(i), id);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    /** Clicks the nearest clickable view holding the shown text. */
    static void tap(View root, String text) {
        View v = AppRunner.find(root, text);
        if (v == null) {
            throw new AssertionError("no '" + text + "' in " + AppRunner.visibleTexts(root));
        }
        // Climbs to the nearest ancestor with a click listener. If there is none, the top view is
        // clicked and nothing happens.
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        idle();
    }

    /** The pop-up window shown last, or null. */
    static PopupWindow popup() {
        PopupWindow w = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // A popup that was dismissed counts as none.
        return w != null && w.isShowing() ? w : null;
    }

    /** The next activity started from a, as its intent. */
    static Intent started(Activity a) {
        // Consumes the intent: a second call returns the following one, or null.
        return shadowOf(a).getNextStartedActivity();
    }

    /**
     * An unpaid MF buy (FP) or XSIP order of this UCC placed a moment ago, as the server stores a placed order (status as
     * the exchange gave it); removed again by the returned Runnable. Until then the local clock
     * reads about noon (by the default time zone), so "today" can't turn while the test runs.
     */
    @SuppressWarnings("unchecked")
    static Runnable orderToday(String ucc, String shortType, String status) {
        // Hours to add to UTC to make the local hour 12, kept in -11..+12. At UTC 15: (12 − 15 +
        // 24) % 24 = 21, then 21 − 24 = −3, giving GMT-03:00. At UTC 03: 9, giving GMT+09:00.
        int off = (int) ((12 - System.currentTimeMillis() / 3_600_000L % 24 + 24) % 24);
        // %+03d always gives a sign and two digits, e.g. "+09", "-03", "+00".
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+03d:00", off > 12 ? off - 24 : off)));
        try {
            Field f = AppRunner.server().store().getClass().getDeclaredField("orders");
            f.setAccessible(true);
            List<JsonObject> orders = (List<JsonObject>) f.get(AppRunner.server().store());
            JsonObject o = null;
            // Held while the list is read and changed, since the server answers requests from it
            // on other threads.
            synchronized (orders) {
                // Copies the last order of this UCC. The store must hold at least one, else o
                // stays null and addProperty throws.
                for (JsonObject x : orders) {
                    if (x.get("UCC").getAsString().equals(ucc)) {
                        o = x.deepCopy();
                    }
                }
                // Ids follow from the list size: with 40 orders, TxnID and BatchID are 880040 and
                // ExchRef is 31880040.
                long id = 880000 + orders.size();
                o.addProperty("TxnID", id);
                o.addProperty("BatchID", String.valueOf(id));
                o.addProperty("ExchRef", String.valueOf(31000000L + id));
                o.addProperty("Short", shortType);
                o.addProperty("Type", shortType.equals("XSIP") ? "XSIP" : "Fresh Purchase");
                o.addProperty("Amount", 2500);
                o.addProperty("Status", status);
                o.addProperty("Payment", "UNPAID");
                // Formatted in the shifted default zone, so the order reads as placed today around
                // noon.
                o.addProperty("TxnDate", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.ENGLISH).format(new Date()));
                orders.add(o);
            }
            final JsonObject added = o;
            // Must be run: it removes the order and restores the default time zone, which
            // otherwise stays shifted for later tests.
            return () -> {
                synchronized (orders) {
                    orders.remove(added);
                }
                TimeZone.setDefault(ZONE);
            };
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    static String texts(View v) {
        return AppRunner.visibleTexts(v).toString();
    }
}
