package com.milevik.wealthtracker.ipalreports;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.milevik.wealthtracker.AppRunner;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.ShardPreferences.UserPreference;
import com.milevik.wealthtracker.investpal.Activities.DataInitializationParallelActivity;
import com.milevik.wealthtracker.investpal.Activities.MainActivity;
import com.milevik.wealthtracker.investpal.Constants.NetworkConstants;
import com.milevik.wealthtracker.investpal.Database.ClientAppDbHelper;
import com.milevik.wealthtracker.investpal.Models.ClientFamilySelection;
import com.milevik.wealthtracker.investpal.Models.EUINDetail;
import com.milevik.wealthtracker.investpal.Models.GroupMemberUCCAccess;
import com.milevik.wealthtracker.investpal.Models.MyRetro;
import com.milevik.wealthtracker.investpal.Models.SchemeDetails;
import com.milevik.wealthtracker.investpal.SharedPref.UserPreferenceipal;
import com.milevik.wealthtracker.investpal.Utility.Common;
import com.milevik.wealthtracker.investpal.Utility.EncryptionDecryption;
import com.milevik.wealthtracker.investpal.Utility.Interface_methods;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import se.emilsjolander.stickylistheaders.StickyListHeadersListView;
import se.emilsjolander.stickylistheaders.WrapperView;
import server.StubServer;

/** Signs in as the OTP step and the dashboard leave it, opens report routes, reads and drives their views. */
final class Reports {

    /**
     * Client codes as the stub server knows them; signIn stores ARJUN or NEHA as both UCC and
     * client code.
     */
    static final String ARJUN = "1001", PRIYA = "1002", NEHA = "2001";
    /**
     * Made once and kept in a static field, so every test in the same run points storage at the
     * same folder.
     */
    static Path sdcard;

    /** arjun.mehta (family head: ARJUN, PRIYA, Kabir 1003) or neha.rao (NEHA); data initialisation run against the server. */
    static void signIn(boolean family) {
        // The server must be up before the initialisation activity below makes its calls.
        AppRunner.server();
        Context c = RuntimeEnvironment.getApplication();
        // Example: family gives login id 100101 with client code 1001; otherwise id 100201 with
        // code 2001.
        String id = family ? "100101" : "100201", code = family ? ARJUN : NEHA;
        UserPreferenceipal p = new UserPreferenceipal(c);
        p.setUserID(id); // the login's id: MainActivity finds the user's own member row by ClientID = this id
        p.setImei("");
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
        w.setUserID(family ? "arjun.mehta" : "neha.rao");
        w.setPrimaryClientID(id);
        w.setImei("");
        // Initialisation ends either by starting its next screen or by finishing without one; the
        // wait covers both.
        Activity init = AppRunner.open(new Intent(c, DataInitializationParallelActivity.class));
        AppRunner.waitFor(() -> shadowOf(init).peekNextStartedActivity() != null || init.isFinishing());
        // peek above leaves the intent queued and get consumes it here; no started activity means
        // initialisation gave up.
        if (shadowOf(init).getNextStartedActivity() == null) {
            throw new AssertionError("data initialisation failed");
        }
        // The dashboard opened next selects its first client access.
        ClientFamilySelection first = ClientAppDbHelper.getInstance(c).getClientAccessDetails().get(0);
        // get(0) throws if initialisation stored no access rows.
        first.setClient(true);
        first.setSelected(true);
        // Report screens read the chosen client from these preferences, so routes opened with
        // open(route) skip the dashboard and still get a client.
        p.setDashboardSelectedClientCode(first.getClientCode());
        p.setDashboardSelectedClientCoID(first.getOLYMPUSID());
        p.setSelectedClient(first);
    }

    static MainActivity open(String route) {
        // The route goes in the "for" extra; the 300 ms idle lets the screen it picks attach and
        // run its first posted work.
        MainActivity a = (MainActivity) AppRunner.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("for", route));
        idle(300);
        return a;
    }

    static void idle(long ms) {
        // Advances the paused main looper by ms, running every task that falls due in that time.
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }

    static void click(View v) {
        v.performClick();
        // Clicks often post their work, so the looper runs for a while before the caller reads the
        // result.
        idle(200);
    }

    static Fragment shown(FragmentActivity a, int container) {
        // Commits are asynchronous; without this a fragment just added would not be found yet.
        a.getSupportFragmentManager().executePendingTransactions();
        return a.getSupportFragmentManager().findFragmentById(container);
    }

    static Fragment dialog(FragmentActivity a, String tag) {
        a.getSupportFragmentManager().executePendingTransactions();
        return a.getSupportFragmentManager().findFragmentByTag(tag);
    }

    static View filter(FragmentActivity a) {
        click(a.findViewById(R.id.layoutFilter));
        // Null if the filter dialog with this tag was not shown.
        return dialog(a, "sipDtFragment").getView();
    }

    /** Ticks (or unticks) the check box labelled so under root. */
    static boolean check(View root, String label) {
        // contentEquals compares with any CharSequence, so styled text still matches. The view
        // itself is tried before its children.
        if (root instanceof android.widget.CheckBox && label.contentEquals(((TextView) root).getText())) {
            click(root);
            return true;
        }
        // Depth-first, stopping at the first match, so only the first box with this label is
        // clicked; a leaf view ends the loop at once.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            if (check(((ViewGroup) root).getChildAt(i), label)) {
                return true;
            }
        }
        return false;
    }

    /** Picks a year in a filter dialog's financial-year spinner and applies it. */
    static void pickYear(View dialog, String year) {
        android.widget.Spinner years = dialog.findViewById(R.id.spnrFinancialYear);
        // If several items match, the last one stays selected; if none does, the old year stays
        // and the filter is still applied.
        for (int i = 0; i < years.getCount(); i++) {
            if (year.equals(years.getItemAtPosition(i))) {
                years.setSelection(i);
            }
        }
        // Lets the spinner's selection listener run before Apply reads it.
        idle(200);
        click(dialog.findViewById(R.id.applyFilter));
    }

    static Fragment page(MainActivity a, int position) {
        // FragmentPagerAdapter tags each page "android:switcher:<pager id>:<position>"; a page not
        // created yet gives null.
        return shown(a, R.id.containerMain).getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.reportViewPager + ":" + position);
    }

    static String hostHeader(Activity a) {
        return ((TextView) a.findViewById(R.id.txtReportHeader)).getText().toString();
    }

    static List<String> texts(View v) {
        return AppRunner.visibleTexts(v);
    }

    static String text(View v) {
        // Joined with "|" so callers can test a whole row with one contains.
        return String.join("|", texts(v));
    }

    /**
     * Index of the first visible text containing text, or -1.
     */
    static int at(View v, String text) {
        List<String> all = texts(v);
        for (int i = 0; i < all.size(); i++) {
            if (all.get(i).contains(text)) {
                return i;
            }
        }
        return -1;
    }

    static List<String> texts(Activity a) {
        return AppRunner.visibleTexts(a.getWindow().getDecorView());
    }

    static void waitText(Activity a, String text) {
        // Joined by line breaks, so a text with no line break in it cannot match across two views.
        AppRunner.waitFor(() -> String.join("\n", texts(a)).contains(text));
    }

    /** The row of a sticky list whose texts (with its header) contain text, unwrapped. */
    static View row(StickyListHeadersListView list, String text) {
        // The inner list holds only rows laid out now, so rows scrolled away are not found. A row
        // with a header comes inside a WrapperView.
        ListView inner = list.getWrappedList();
        for (int i = 0; i < inner.getChildCount(); i++) {
            View child = inner.getChildAt(i);
            if (text(child).contains(text)) {
                return child instanceof WrapperView ? ((WrapperView) child).getItem() : child;
            }
        }
        return null;
    }

    static View tapRow(StickyListHeadersListView list, String text) {
        // The row must be visible and wrapped: its parent is then the list child whose position
        // the click needs.
        View item = row(list, text), child = (View) item.getParent();
        ListView inner = list.getWrappedList();
        int pos = inner.getPositionForView(child);
        inner.performItemClick(child, pos, inner.getItemIdAtPosition(pos));
        idle(1500);
        return item;
    }

    /** Taps a date field and sets the date (month from 1) in the picker it opens. */
    static void pickDate(View field, int year, int month, int day) {
        click(field);
        android.app.DatePickerDialog picker = (android.app.DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0, so month 6 (June) becomes 5.
        picker.updateDate(year, month - 1, day);
        click(picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE));
    }

    static String get(String url) throws java.io.IOException {
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
    }

    /** The rows of a stub server table, or its orders (its in-memory state). */
    @SuppressWarnings("unchecked")
    static List<JsonObject> serverRows(String table) {
        try {
            // A null table selects the store's orders. The list returned is the live field, so
            // changes to it change server state.
            java.lang.reflect.Field f = table == null ? server.Store.class.getDeclaredField("orders") : server.Store.Table.class.getDeclaredField("rows");
            f.setAccessible(true);
            server.Store st = AppRunner.server().store();
            return (List<JsonObject>) f.get(table == null ? st : st.table(table));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Null if no order has this id.
     */
    static JsonObject serverOrder(String txnId) {
        for (JsonObject o : serverRows(null)) {
            if (o.get("TxnID").getAsString().equals(txnId)) {
                return o;
            }
        }
        return null;
    }

    /** Storage as on a device (one folder a run: FileProvider keeps its first roots), read permission granted. */
    static void grantStorage(Activity a) throws java.io.IOException {
        // FileProvider keeps the roots it read first, so the folder is made once and reused.
        if (sdcard == null) {
            sdcard = Files.createTempDirectory("sdcard");
        }
        ShadowEnvironment.setExternalStorageDirectory(sdcard);
        ShadowEnvironment.setExternalStoragePublicDirectory(sdcard);
        shadowOf(a.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Waits for the app to open a downloaded file of this type; the file saved under Download/ClientTrade. */
    static File opened(Activity a, String type) {
        // A one-slot array, because the lambda can only assign into an effectively final variable.
        Intent[] open = new Intent[1];
        AppRunner.waitFor(() -> {
            Intent i = shadowOf(a).getNextStartedActivity();
            // Keeps the first matching intent. Other started intents are consumed and dropped
            // while waiting.
            open[0] = i != null && type.equals(i.getType()) ? i : open[0];
            return open[0] != null;
        });
        // The file name is the last path segment of the opened uri.
        return new File(new File(android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS),
                "ClientTrade"), open[0].getData().getLastPathSegment());
    }

    /**
     * Places an order through the app's own PlaceOrderNormal call with the map Common.getTradeMap builds (as
     * the order screens do), then sets its status as the exchange would (outside market hours the server keeps
     * it as AMO); returns its transaction id. extra: more fields, name then value.
     */
    static String placeOrder(String ucc, String schemeCode, String isin, String token, String action, String amount, String units,
                             String folio, String status, String... extra) throws Exception {
        SchemeDetails scheme = new SchemeDetails();
        scheme.setSchemeCode(schemeCode);
        scheme.setISIN(isin);
        scheme.setToken(token);
        scheme.setDivReFlag("Z");
        GroupMemberUCCAccess member = new GroupMemberUCCAccess();
        member.setUCC(ucc);
        EUINDetail euin = new EUINDetail();
        euin.setEUIN("E123456");
        euin.setRegistrationNo("ARN-104242");
        EncryptionDecryption enc = new EncryptionDecryption();
        Map<String, String> request = Common.getTradeMap(RuntimeEnvironment.getApplication(), "Fresh", scheme, member, action, euin);
        // Name/value pairs; a trailing name without a value is skipped. Example: extra
        // {"SIPDate","10","X"} adds only SIPDate.
        String[] fields = {"Amount", amount, "Units", units, "FolioNo", folio};
        for (String[] kv : new String[][]{fields, extra}) {
            for (int i = 0; i + 1 < kv.length; i += 2) {
                // Encrypted as the app sends them; a key that getTradeMap already set is replaced.
                request.put(kv[i], enc.encryptAsBase64(kv[i + 1]));
            }
        }
        MyRetro reply = new Retrofit.Builder().baseUrl(NetworkConstants.BaseUrl).client(Common.getRequestHeader())
                .addConverterFactory(GsonConverterFactory.create()).build()
                .create(Interface_methods.PlaceOrderNormal.class).setPlaceOrderNormal(request).execute().body();
        // Any status other than "s" (in either case) fails the test with the server's message.
        if (!"s".equalsIgnoreCase(reply.getMyStatus())) {
            throw new AssertionError(reply.getMessage());
        }
        List<JsonObject> orders = serverRows(null);
        // Taken to be the newest order, which holds only while nothing else places orders in
        // between. The status is written straight into the live server row.
        JsonObject placed = orders.get(orders.size() - 1);
        placed.addProperty("Status", status);
        return placed.get("TxnID").getAsString();
    }
}
