package com.milevik.wealthtracker.investnow;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.milevik.wealthtracker.AppRunner;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.ShardPreferences.UserPreference;
import com.milevik.wealthtracker.investpal.Activities.DataInitializationParallelActivity;
import com.milevik.wealthtracker.investpal.Activities.MainActivity;
import com.milevik.wealthtracker.investpal.SharedPref.UserPreferenceipal;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/**
 * Signs a user in the way OTP verification leaves the prefs, runs data initialisation against the
 * stub server, opens Invest Now screens and works their views.
 */
final class IpalSession {

    private IpalSession() {
    }

    /** neha.rao (one client) or arjun.mehta (family head of three clients). */
    static void signIn(boolean family) {
        AppRunner.server();
        Context c = RuntimeEnvironment.getApplication();
        try {
            // the app's database helper is a process-wide singleton: each test has a new app
            java.lang.reflect.Field db = com.milevik.wealthtracker.investpal.Database.ClientAppDbHelper.class.getDeclaredField("sInstance");
            db.setAccessible(true);
            // Clearing the field makes the next access build a helper for this test's app.
            db.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // Login name, user ID and client code for the chosen user.
        String user = family ? "arjun.mehta" : "neha.rao", id = family ? "100101" : "100201", code = family ? "1001" : "2001";
        UserPreferenceipal p = new UserPreferenceipal(c);
        p.setUserID(id);
        p.setIsLoggedIn(true);
        p.setFirstName(family ? "Arjun" : "Neha");
        p.setLastName(family ? "Mehta" : "Rao");
        p.setPan(family ? "ABCPM1234K" : "BCDPR3456N");
        p.setUCC(code);
        p.setClientCode(code);
        p.setClientID(id);
        p.setUserIdentification(id);
        p.setCKYCStatus(1);
        UserPreference w = new UserPreference(c);
        w.setUserID(user);
        w.setPrimaryClientID(id);
        Activity init = AppRunner.open(new Intent(c, DataInitializationParallelActivity.class));
        // Initialisation ends either by starting the next screen or by finishing without one.
        // Finishing without one counts as a failure.
        AppRunner.waitFor(() -> shadowOf(init).peekNextStartedActivity() != null || init.isFinishing());
        if (shadowOf(init).getNextStartedActivity() == null) {
            throw new AssertionError("data initialisation failed");
        }
    }

    static MainActivity main(String route) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        // With a null route, MainActivity opens without a "for" extra.
        if (route != null) {
            i.putExtra("for", route);
        }
        MainActivity a = (MainActivity) AppRunner.open(i);
        idle();
        return a;
    }

    static void idle() {
        ShadowLooper.idleMainLooper();
    }

    /** Lets delayed posts (up to ms) run. */
    static void idle(long ms) {
        ShadowLooper.idleMainLooper(ms, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    /** The fragment shown in a container, after pending transactions. */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T top(FragmentActivity a, int container) {
        // Runs queued transactions so that a fragment committed by the last click is found. The
        // cast is unchecked, so a wrong T fails at the caller.
        a.getSupportFragmentManager().executePendingTransactions();
        return (T) a.getSupportFragmentManager().findFragmentById(container);
    }

    static void waitTop(FragmentActivity a, int container, Class<?> cls) {
        AppRunner.waitFor(() -> cls.isInstance(top(a, container)));
    }

    /** Taps the text: clicks the nearest clickable view holding it. */
    static void tap(View root, String text) {
        View v = AppRunner.find(root, text);
        if (v == null) {
            throw new AssertionError("no '" + text + "' in " + AppRunner.visibleTexts(root));
        }
        // Climbs to the nearest ancestor with a click listener. If there is none, the root reached
        // is clicked.
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        click(v);
    }

    static void tap(Activity a, String text) {
        tap(a.getWindow().getDecorView(), text);
    }

    static void click(View v) {
        // Each click is followed by an idle so that posted work runs before the next step.
        v.performClick();
        idle();
    }

    static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    /** The row at a position of a list, laid out. */
    static View row(RecyclerView list, int position) {
        // Scrolling alone does not bind the row. The explicit measure and layout make its holder
        // exist before it is looked up.
        list.scrollToPosition(position);
        idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(position);
        if (h == null) {
            throw new AssertionError("row " + position + " not shown");
        }
        return h.itemView;
    }

    static int count(RecyclerView list) {
        // Returns zero while the list has no adapter yet.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The shown dialog fragments, newest last. */
    static List<DialogFragment> dialogs(FragmentActivity a) {
        List<DialogFragment> out = new ArrayList<>();
        collect(a.getSupportFragmentManager().getFragments(), out);
        return out;
    }

    private static void collect(List<Fragment> fs, List<DialogFragment> out) {
        for (Fragment f : fs) {
            // Only dialogs that are added and showing count. Child managers are searched too, so a
            // dialog opened from a nested fragment is found after its parent's.
            if (f instanceof DialogFragment && f.isAdded() && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing()) {
                out.add((DialogFragment) f);
            }
            if (f.isAdded()) {
                collect(f.getChildFragmentManager().getFragments(), out);
            }
        }
    }

    /** The message of the newest message dialog, or "" when none shows. */
    static String message(FragmentActivity a) {
        idle();
        // Dialogs are searched newest first. The two layouts name their message view msgTxt or
        // txtMessage.
        for (int i = dialogs(a).size() - 1; i >= 0; i--) {
            View v = dialogs(a).get(i).getView();
            TextView t = v == null ? null : v.findViewById(R.id.msgTxt) != null ? v.findViewById(R.id.msgTxt) : v.findViewById(R.id.txtMessage);
            if (t != null) {
                return t.getText().toString();
            }
        }
        return "";
    }

    static String waitMessage(FragmentActivity a) {
        // Polls until a message dialog shows, then reads it again.
        AppRunner.waitFor(() -> !message(a).isEmpty());
        return message(a);
    }

    /** Presses OK (or close) on the newest message dialog. */
    static void ok(FragmentActivity a) {
        // With no dialog shown, get(-1) throws.
        List<DialogFragment> ds = dialogs(a);
        View v = ds.get(ds.size() - 1).getView();
        // Message dialogs close with btnOk or closeMsg.
        click(v.findViewById(R.id.btnOk) != null ? v.findViewById(R.id.btnOk) : v.findViewById(R.id.closeMsg));
    }

    static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
        idle();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static List<String> texts(View root) {
        return AppRunner.visibleTexts(root);
    }

    /** The orders the stub server holds (its in-memory state), newest last. */
    @SuppressWarnings("unchecked")
    static List<com.google.gson.JsonObject> orders() {
        try {
            java.lang.reflect.Field f = server.Store.class.getDeclaredField("orders");
            f.setAccessible(true);
            // The copy is made while holding the list's lock, so callers get a snapshot that later
            // additions do not change.
            synchronized (f.get(AppRunner.server().store())) {
                return new ArrayList<>((List<com.google.gson.JsonObject>) f.get(AppRunner.server().store()));
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    static com.google.gson.JsonObject lastOrder() {
        List<com.google.gson.JsonObject> all = orders();
        // Throws when the server holds no orders.
        return all.get(all.size() - 1);
    }

    static String field(com.google.gson.JsonObject o, String key) {
        return server.Store.s(o, key);
    }

    /** Taps the type, the AMC tile and the scheme: the order screen for a type other than Buy/XSIP. */
    static MainActivity orderScreen(String type, String amc, String scheme) {
        signIn(false);
        // SWP, last in the type list, is reached by its own route: the list scrolls to it after 500 ms
        MainActivity a = main(type.equals("SWP") ? "mf_swp" : "mf_buy");
        // For SWP, waiting 600 ms gets past the 500 ms scroll. Other types are tapped by name.
        if (type.equals("SWP"))
            idle(600);
        else
            tap(a, type);
        AppRunner.waitFor(() -> AppRunner.find(a.getWindow().getDecorView(), amc) != null);
        tap(a, amc);
        click(a, R.id.btnNext);
        RecyclerView schemes = a.findViewById(R.id.schemeListing);
        AppRunner.waitFor(() -> count(schemes) > 0);
        // The loop has no bound: if the scheme is absent, row() finds no row at the next position
        // and throws.
        for (int i = 0; ; i++) {
            TextView name = row(schemes, i).findViewById(R.id.schemeName);
            if (name.getText().toString().equals(scheme)) {
                click(name);
                break;
            }
        }
        // A filled EUIN field marks the order screen as loaded.
        AppRunner.waitFor(() -> !((TextView) a.findViewById(R.id.euin)).getText().toString().isEmpty());
        return a;
    }

    /** Accepts the order's confirmation and returns the screen started next. */
    static Intent confirm(FragmentActivity a, String expected) {
        AppRunner.waitFor(() -> message(a).contains(expected));
        ok(a);
        // The screen started after OK is returned and taken off the started queue.
        AppRunner.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        return shadowOf(a).getNextStartedActivity();
    }

    /** Waits until no "Connecting" progress dialog shows (the last call has answered). */
    static void settle() {
        idle();
        AppRunner.waitFor(() -> {
            android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            // Only the latest dialog is checked.
            return !(d instanceof com.milevik.wealthtracker.investpal.ProgressDialog.ProgressHUD && d.isShowing());
        });
    }

    /** Picks the first offered date in the SIP date picker. */
    static void pickFirstSipDate(FragmentActivity a, int field) {
        settle();
        // A field of 0 means the picker is already open.
        if (field != 0) {
            click(a, field);
        }
        View picker = dialogs(a).get(dialogs(a).size() - 1).getView();
        click(picker.findViewById(R.id.btnDone));
    }
}
