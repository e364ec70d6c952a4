package com.milevik.wealthtracker.ipalcore;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.milevik.wealthtracker.AppRunner;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.SharedPref.UserPreferenceipal;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import server.StubServer;

/** What the investpal-core tests share: prefs, screens, dialogs and the stub server's log. */
final class Core {

    private Core() {
    }

    static Context ctx() {
        return RuntimeEnvironment.getApplication();
    }

    static UserPreferenceipal prefs() {
        return new UserPreferenceipal(ctx());
    }

    static Activity open(Class<? extends Activity> cls, String... extras) {
        // Called only for its effect, so the stub server is up before the activity sends its first
        // request.
        AppRunner.server();
        Intent i = new Intent(ctx(), cls);
        // Extras are key and value pairs. An odd trailing key is dropped.
        for (int k = 0; k + 1 < extras.length; k += 2) {
            i.putExtra(extras[k], extras[k + 1]);
        }
        return AppRunner.open(i);
    }

    static String cls(Intent i) {
        // Drops the package prefix, e.g. giving "investpal.Activities.MainActivity".
        return i.getComponent().getClassName().replace("com.milevik.wealthtracker.", "");
    }

    static void idle(long ms) {
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }

    /** Runs the main looper until no request has reached the stub server for half a second, so the replies have arrived. */
    static void settle() {
        // Each pass idles the looper five times for 100 ms and sleeps for real, because replies
        // come from real threads. It loops until a whole pass adds no request.
        int seen;
        do {
            seen = AppRunner.server().requests.size();
            for (int i = 0; i < 5; i++) {
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    // An interruption is rethrown unchecked, so callers need no throws clause.
                    throw new IllegalStateException(e);
                }
            }
        } while (seen != AppRunner.server().requests.size());
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /** The view of the newest shown dialog fragment, or null. */
    static View dialog(FragmentActivity a) {
        // Pending fragment transactions are run first, so a dialog just requested is found.
        ShadowLooper.idleMainLooper();
        View found = null;
        // Later fragments overwrite found, so the last added dialog wins.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && f.isAdded() && f.getView() != null) {
                found = f.getView();
            }
        }
        return found;
    }

    /** The message of the newest dialog (message or Diya card), waiting for it to show. */
    static String message(FragmentActivity a) {
        AppRunner.waitFor(() -> dialog(a) != null);
        View v = dialog(a);
        // The dialog layouts use different ids for the message. msgTxt, txtMessage and txtMsg are
        // tried in that order.
        return text(v, v.findViewById(R.id.msgTxt) != null ? R.id.msgTxt : v.findViewById(R.id.txtMessage) != null ? R.id.txtMessage : R.id.txtMsg);
    }

    /** Presses the dialog's OK (or close). */
    static void ok(FragmentActivity a) {
        View v = dialog(a);
        // OK counts only when shown. Otherwise Cancel is pressed, and failing that closeMsg.
        v.findViewById(v.findViewById(R.id.btnOk) != null && v.findViewById(R.id.btnOk).isShown() ? R.id.btnOk
                : v.findViewById(R.id.btnCancel) != null ? R.id.btnCancel : R.id.closeMsg).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** A wealth user handed over to InvestPal (the prefs the wealth OTP step leaves), data initialised. */
    static void synced() {
        DataInitTest.handedOver("100101");
        Activity init = open(com.milevik.wealthtracker.investpal.Activities.DataInitializationParallelActivity.class);
        AppRunner.nextIntent(init);
    }

    /** The pop-up window shown last, or null. */
    static android.widget.PopupWindow popup() {
        android.widget.PopupWindow w = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // A latest window that has already been dismissed counts as none.
        return w != null && w.isShowing() ? w : null;
    }

    /** Clicks the nearest clickable view holding the shown text. */
    static void tap(View root, String label) {
        View v = AppRunner.find(root, label);
        if (v == null) {
            throw new AssertionError("no '" + label + "' in " + AppRunner.visibleTexts(root));
        }
        // The found view is usually text inside a clickable row, so the click goes to the nearest
        // ancestor that has a listener.
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** A plain form or JSON POST (or GET when form is null) to the stub server, as another device would send it; the body, or "redirect:" and where to. */
    static String http(String path, String form) {
        try {
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL("http://127.0.0.1:18080" + path).openConnection();
            // A 302 is not followed, so it can be returned as "redirect:" plus its Location.
            c.setInstanceFollowRedirects(false);
            if (form != null) {
                c.setDoOutput(true);
                // A body starting with "{" is sent as JSON. Anything else is sent as a form.
                c.setRequestProperty("Content-Type", form.startsWith("{") ? "application/json" : "application/x-www-form-urlencoded");
                c.getOutputStream().write(form.getBytes("UTF-8"));
            }
            if (c.getResponseCode() == 302) {
                return "redirect:" + c.getHeaderField("Location");
            }
            // The \A delimiter reads the whole body as one token. An empty body gives "".
            try (java.util.Scanner in = new java.util.Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A")) {
                return in.hasNext() ? in.next() : "";
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The server's stored orders (a test may put one into market hours: the server decides AMO by the real clock). */
    @SuppressWarnings("unchecked")
    static List<com.google.gson.JsonObject> orders() {
        try {
            // The private list is read by reflection, and the list itself is returned. It grows
            // with later orders, which is why tests slice from a saved size.
            java.lang.reflect.Field f = server.Store.class.getDeclaredField("orders");
            f.setAccessible(true);
            return (List<com.google.gson.JsonObject>) f.get(AppRunner.server().store());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Shown views under root with the id. */
    static List<View> shown(View root, int id) {
        List<View> out = new ArrayList<>();
        // isShown also requires every ancestor to be visible, so views under a hidden parent are
        // left out.
        if (root.getId() == id && root.isShown()) {
            out.add(root);
        }
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                out.addAll(shown(((android.view.ViewGroup) root).getChildAt(i), id));
            }
        }
        return out;
    }

}
