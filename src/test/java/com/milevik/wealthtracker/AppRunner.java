package com.milevik.wealthtracker;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/** Starts the app the way the launcher does and opens the screens it asks for. */
public final class AppRunner {

    /**
     * Created lazily by server() and kept for the whole run. awaitReplies does nothing while it is
     * null.
     */
    private static server.StubServer stub;

    static {
        // The host's part: Retrofit hands replies to the main thread only on Android's VM, which it
        // knows by this name; Robolectric runs on a plain JVM.
        System.setProperty("java.vm.name", "Dalvik");
    }

    private AppRunner() {
    }

    /** Starts the stub server on the settings' port once for the whole test run. */
    public static synchronized server.StubServer server() {
        if (stub == null) {
            try {
                // A fixed port. A start failure, such as the port already being taken, reaches the
                // caller as IllegalStateException.
                stub = new server.StubServer().start(18080);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        return stub;
    }

    /** Runs the main looper until the condition holds (network replies arrive on other threads). */
    public static void waitFor(java.util.function.BooleanSupplier condition) {
        // A 20 s budget; the loop polls every 20 ms and runs main-looper tasks between checks.
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            // Replies are posted to the main looper, which Robolectric runs only when it is idled.
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * A rule for every test class: the test ends only after the stub server has answered every request
     * it received and the main looper has run what the replies handed to it, so no reply lands in the
     * next test.
     */
    public static org.junit.rules.TestRule replies() {
        return new org.junit.rules.ExternalResource() {
            @Override
            protected void after() {
                awaitReplies();
            }
        };
    }

    /** Runs the main looper until no request is open and nothing came or ran for a while. */
    private static void awaitReplies() {
        long end = System.currentTimeMillis() + 20000, quiet = System.nanoTime();
        while (stub != null) {
            // Checked before idling, so a task that was waiting counts as activity even though
            // idling then clears it.
            boolean ran = !shadowOf(android.os.Looper.getMainLooper()).isIdle();
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            // Any open request, running OkHttp call or looper work restarts the quiet period.
            if (ran || stub.answering.get() > 0 || callRunning()) {
                quiet = System.nanoTime();
            } else if (System.nanoTime() - Math.max(quiet, stub.lastServed) > 300_000_000L) {
                return;
            }
            // The 20 s limit holds even if activity never stops.
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("replies still on their way at the test's end");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Whether OkHttp runs a call: it names the thread after the call's URL meanwhile. */
    private static boolean callRunning() {
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (t.getName().startsWith("OkHttp http")) {
                return true;
            }
        }
        return false;
    }

    /** The activity the manifest names for MAIN/LAUNCHER, started and resumed. */
    public static Activity launch() {
        android.content.Context context = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        List<ResolveInfo> found = context.getPackageManager().queryIntentActivities(main, 0);
        // Takes the first match. This throws IndexOutOfBoundsException when the manifest names no
        // launcher activity.
        main.setClassName(context, found.get(0).activityInfo.name);
        return open(main);
    }

    @SuppressWarnings("unchecked")
    public static Activity open(Intent intent) {
        try {
            // The intent must name its component. One that has only an action throws
            // NullPointerException here.
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // setup() runs create, start, postCreate, resume and visible, so the views exist and
            // are attached.
            return Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The next activity the given one started, opened; null when it started none. */
    public static Activity next(Activity from) {
        // This takes the intent off the queue: a second call returns the one after it, or null.
        Intent intent = shadowOf(from).getNextStartedActivity();
        return intent == null ? null : open(intent);
    }

    /** Draws the activity's window into a PNG file. */
    public static void screenshot(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Clamped to 1, because a window not yet laid out is 0x0 and createBitmap rejects that.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Creates target/screens/ on first use; an existing file of the same name is overwritten.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** The texts of the visible text views and hints under a view. */
    public static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        // A hidden view hides its whole subtree, so the walk stops here.
        if (!view.isShown()) {
            return texts;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty text falls back to the hint, so empty fields still show what they ask for.
            CharSequence value = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (value != null && value.length() > 0) {
                texts.add(value.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts.addAll(visibleTexts(group.getChildAt(i)));
            }
        }
        return texts;
    }

    /** The next activity the given one starts (waiting for the network), as its intent, not opened. */
    public static Intent nextIntent(Activity from) {
        // A one-element array lets the lambda hand the intent out. It is taken off the queue when
        // found.
        Intent[] n = {null};
        waitFor(() -> (n[0] = shadowOf(from).getNextStartedActivity()) != null);
        return n[0];
    }

    /** Signs in on the investpal login screen and enters the OTP the server made; the screen the OTP step opens. */
    public static Activity loginWithOtp(Activity login, String user, String password) {
        type(login, R.id.txtusername, user);
        type(login, R.id.txtpassword, password);
        login.findViewById(R.id.btnLogin).performClick();
        Activity otp = open(nextIntent(login));
        // The OTP comes from the stub server, which made it when the login request arrived.
        type(otp, R.id.peetOTP, server().otpFor(user));
        return open(nextIntent(otp));
    }

    /** Types the text into the view with this id. */
    public static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** The shown text view with exactly this text, or null. */
    public static TextView find(View root, String text) {
        // Depth-first; the first match in child order wins.
        if (root instanceof TextView && root.isShown() && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView t = find(((ViewGroup) root).getChildAt(i), text);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /** The requests the stub server received on a path ending so (case ignored). */
    public static List<server.StubServer.Req> sent(String tail) {
        List<server.StubServer.Req> out = new ArrayList<>();
        // The server's threads add to this list, so it is read under its lock.
        synchronized (server().requests) {
            for (server.StubServer.Req r : server().requests) {
                if (r.path.toLowerCase().endsWith(tail.toLowerCase())) {
                    out.add(r);
                }
            }
        }
        return out;
    }

    /** The last request received on a path ending so, or null. */
    public static server.StubServer.Req last(String tail) {
        List<server.StubServer.Req> l = sent(tail);
        return l.isEmpty() ? null : l.get(l.size() - 1);
    }
}
