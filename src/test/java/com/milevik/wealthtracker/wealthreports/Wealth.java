package com.milevik.wealthtracker.wealthreports;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.milevik.wealthtracker.AppRunner;
import com.milevik.wealthtracker.DataSyncronizationActivity;
import com.milevik.wealthtracker.Database.DbHelper;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.ShardPreferences.UserPreference;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;

/** The wealth session these screens need: the prefs a wealth login leaves, the real data sync, then the dashboard. */
final class Wealth {
    private Wealth() {
    }

    /** Runs DataSyncronizationActivity against the stub server as arjun.mehta (family head) and opens the dashboard it starts. */
    static FragmentActivity dashboard() {
        AppRunner.server();
        Context c = RuntimeEnvironment.getApplication();
        if (!seeded) {
            DbHelper.getHelper(c).clearTable(true); // the helper is a static that outlives a test
        }
        seeded = false;
        UserPreference p = new UserPreference(c);
        p.setUserID("arjun.mehta");
        p.setUserName("arjun.mehta");
        p.setisEBGUser("N");
        p.setUCC("1001");
        p.setClientCode("1001");
        p.setClientID("100101");
        p.setPrimaryClientID("100101");
        Activity sync = AppRunner.open(new Intent(c, DataSyncronizationActivity.class));
        Intent[] next = {null};
        AppRunner.waitFor(() -> (next[0] = shadowOf(sync).getNextStartedActivity()) != null);
        // Seeded rows are stored once the sync is done, as a sync starts from cleared tables.
        AppRunner.waitFor(() -> AppRunner.server().answering.get() == 0);
        idle();
        for (Object row : pending) {
            try {
                DbHelper.getHelper(c).getDao((Class<Object>) row.getClass()).create(row);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        pending.clear();
        FragmentActivity dash = (FragmentActivity) AppRunner.open(next[0]);
        idle();
        return dash;
    }

    /** Stores a row shaped like the server's JSON through the app's own DAO once the next dashboard()'s sync is done (for data the stub server lacks). */
    private static boolean seeded;

    static <T> void seed(Class<T> cls, String json) throws Exception {
        if (!seeded) {
            DbHelper.getHelper(RuntimeEnvironment.getApplication()).clearTable(true);
            seeded = true;
        }
        pending.add(new com.google.gson.Gson().fromJson(json, cls));
    }

    private static final java.util.List<Object> pending = new java.util.ArrayList<>();

    static void idle() {
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    }

    /** The fragment shown in the dashboard's main container. */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T top(FragmentActivity a) {
        idle();
        return (T) a.getSupportFragmentManager().findFragmentById(R.id.mainContainer);
    }

    /** Page i of a fragment's pager (FragmentPagerAdapter tag). */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T page(Fragment host, int i) {
        ViewPager vp = host.getView().findViewById(R.id.viewPager);
        vp.setCurrentItem(i);
        idle();
        return (T) host.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + i);
    }

    /** The child fragment of the given class (pages of a state pager carry no tag). */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T child(Fragment host, Class<T> cls) {
        for (Fragment f : host.getChildFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return (T) f;
            }
        }
        return null;
    }

    static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 6000);
    }

    /** The row of a list whose texts contain the given text. */
    static View row(RecyclerView rv, String text) {
        layout(rv);
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (texts(rv.getChildAt(i)).contains(text)) {
                return rv.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text + " in " + texts(rv));
    }

    /** The first text of each row that has section-header space above it. */
    static java.util.List<String> sectionStarts(RecyclerView rv) {
        layout(rv);
        java.util.List<String> out = new java.util.ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (rv.getLayoutManager().getTopDecorationHeight(rv.getChildAt(i)) > 0) {
                out.add(texts(rv.getChildAt(i)));
            }
        }
        return out;
    }

    /** Taps the product row of the allocation home (its second page). */
    static <T extends Fragment> T product(FragmentActivity dash, String name) {
        Fragment home = top(dash);
        ((ViewPager) home.getView().findViewById(R.id.viewPager)).setCurrentItem(1);
        idle();
        tap(row(home.getView().findViewById(R.id.assetRv), name));
        return top(dash);
    }

    /** Opens a report the way the dashboard's FAB menu does: FAB, report menu, the report's entry. */
    static <T extends Fragment> T report(FragmentActivity dash, int label) {
        tap(dash.findViewById(R.id.fab));
        androidx.fragment.app.DialogFragment menu = (androidx.fragment.app.DialogFragment) dash.getSupportFragmentManager().findFragmentByTag("fragment_alert_msg");
        tap(menu.getDialog().findViewById(R.id.right_labels));
        RecyclerView items = popup().findViewById(R.id.recView);
        tap(row(items, dash.getString(label)).findViewById(R.id.rootMenu));
        return top(dash);
    }

    /** The content of the popup window shown last. */
    static View popup() {
        return org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** The PDF the app saved and offered to open (ACTION_VIEW of a PDF), as text. */
    static String openedPdf(Activity a) throws Exception {
        Intent[] view = {null};
        AppRunner.waitFor(() -> (view[0] = shadowOf(a).getNextStartedActivity()) != null);
        if (!Intent.ACTION_VIEW.equals(view[0].getAction()) || !"application/pdf".equals(view[0].getType())) {
            throw new AssertionError("not a PDF view: " + view[0]);
        }
        String name = view[0].getData().getLastPathSegment();
        java.io.File file = new java.io.File(android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS), "Wealth/" + name);
        return pdfText(new String(java.nio.file.Files.readAllBytes(file.toPath()), java.nio.charset.StandardCharsets.ISO_8859_1));
    }

    /** The decrypted fields of the last request the stub server received on a path ending so. */
    static java.util.Map<String, String> lastRequest(String pathEnd) {
        java.util.List<server.StubServer.Req> all = new java.util.ArrayList<>(AppRunner.server().requests);
        for (int i = all.size() - 1; i >= 0; i--) {
            if (all.get(i).path.toLowerCase().endsWith(pathEnd.toLowerCase())) {
                return all.get(i).f;
            }
        }
        return null;
    }

    /** Picks the spinner entry that starts with the given text. */
    static void choose(android.widget.Spinner spinner, String start) {
        for (int i = 0; i < spinner.getCount(); i++) {
            if (String.valueOf(spinner.getItemAtPosition(i)).startsWith(start)) {
                spinner.setSelection(i);
                idle();
                return;
            }
        }
        throw new AssertionError("no " + start);
    }

    /** The lines of a text PDF the stub server made. */
    static String pdfText(String pdf) {
        StringBuilder out = new StringBuilder();
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\\((.*)\\) Tj T\\*").matcher(pdf);
        while (m.find()) {
            out.append(m.group(1).replace("\\(", "(").replace("\\)", ")")).append('\n');
        }
        return out.toString();
    }

    static void back(FragmentActivity dash) {
        dash.onBackPressed();
        idle();
    }

    static void tap(View v) {
        v.performClick();
        idle();
    }

    static String texts(View v) {
        return String.join("|", AppRunner.visibleTexts(v));
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The guided-tour step showing over the activity, or null. */
    static MaterialShowcaseView tour(Activity a) {
        ViewGroup decor = (ViewGroup) a.getWindow().getDecorView();
        for (int i = 0; i < decor.getChildCount(); i++) {
            if (decor.getChildAt(i) instanceof MaterialShowcaseView) {
                return (MaterialShowcaseView) decor.getChildAt(i);
            }
        }
        return null;
    }
}
