package com.milevik.wealthtracker.ipalreports;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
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
import com.milevik.wealthtracker.investpal.Models.EUINDetail;
import com.milevik.wealthtracker.investpal.Models.GroupMemberUCCAccess;
import com.milevik.wealthtracker.investpal.Models.MyRetro;
import com.milevik.wealthtracker.investpal.Models.SchemeDetails;
import com.milevik.wealthtracker.investpal.SharedPref.UserPreferenceipal;
import com.milevik.wealthtracker.investpal.Utility.Common;
import com.milevik.wealthtracker.investpal.Utility.EncryptionDecryption;
import com.milevik.wealthtracker.investpal.Utility.Interface_methods;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** Signs in as OTP verification leaves the prefs, runs data initialisation, opens report routes, places orders. */
final class Reports {

    private Reports() {
    }

    static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * The report lists group rows by client code read as a number (getHeaderId of every report
     * adapter), so a client code is numeric for this app; the stub data's are not (1001 ...). While
     * a test runs, the stub server's in-memory data carries numeric codes instead:
     * 1001=7001001, 1002=7001002, 1003=7001003, 2001=7002001.
     */
    static final String[][] CODES = {{"1001", "7001001"}, {"1002", "7001002"}, {"1003", "7001003"}, {"2001", "7002001"}};

    static org.junit.rules.TestRule numericCodes() {
        return new org.junit.rules.ExternalResource() {
            @Override
            protected void before() {
                recode(0, 1);
            }

            @Override
            protected void after() {
                recode(1, 0);
            }
        };
    }

    @SuppressWarnings("unchecked")
    static void recode(int from, int to) {
        try {
            server.Store st = AppRunner.server().store();
            List<com.google.gson.JsonElement> all = new ArrayList<>();
            for (String list : new String[]{"clients", "orders"}) {
                java.lang.reflect.Field f = server.Store.class.getDeclaredField(list);
                f.setAccessible(true);
                all.addAll((List<JsonObject>) f.get(st));
            }
            java.lang.reflect.Field tables = server.Store.class.getDeclaredField("tables");
            tables.setAccessible(true);
            java.lang.reflect.Field rows = server.Store.Table.class.getDeclaredField("rows");
            rows.setAccessible(true);
            for (Object t : ((Map<String, Object>) tables.get(st)).values()) {
                all.addAll((List<JsonObject>) rows.get(t));
            }
            for (com.google.gson.JsonElement e : all) {
                recode(e, from, to);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    static void recode(com.google.gson.JsonElement e, int from, int to) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, com.google.gson.JsonElement> m : e.getAsJsonObject().entrySet()) {
                com.google.gson.JsonElement v = m.getValue();
                if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isString()) {
                    for (String[] code : CODES) {
                        if (v.getAsString().equals(code[from])) {
                            m.setValue(new com.google.gson.JsonPrimitive(code[to]));
                        }
                    }
                } else {
                    recode(v, from, to);
                }
            }
        } else if (e.isJsonArray()) {
            for (com.google.gson.JsonElement x : e.getAsJsonArray()) {
                recode(x, from, to);
            }
        }
    }

    static final String ARJUN = "7001001", PRIYA = "7001002", NEHA = "7002001";

    /** arjun.mehta (family head: ARJUN, PRIYA, Kabir) or neha.rao (NEHA), signed in as the OTP step leaves it. */
    static void signIn(boolean family) {
        AppRunner.server();
        Context c = context();
        String user = family ? "arjun.mehta" : "neha.rao", id = family ? "100101" : "100201", code = family ? ARJUN : NEHA;
        UserPreferenceipal p = new UserPreferenceipal(c);
        // The login's id: MainActivity finds the user's own member row by ClientID = this id.
        p.setUserID(id);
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
        w.setUserID(user);
        w.setPrimaryClientID(id);
        w.setImei("");
        Activity init = AppRunner.open(new Intent(c, DataInitializationParallelActivity.class));
        AppRunner.waitFor(() -> shadowOf(init).peekNextStartedActivity() != null || init.isFinishing());
        if (shadowOf(init).getNextStartedActivity() == null) {
            throw new AssertionError("data initialisation failed");
        }
    }

    /** Public folders (Download ...) under the external storage root, as on a device. */
    static java.nio.file.Path sdcard;

    static void deviceStorage() throws java.io.IOException {
        // One folder for the whole run: FileProvider keeps the roots it resolved first.
        if (sdcard == null) {
            sdcard = java.nio.file.Files.createTempDirectory("sdcard");
        }
        java.nio.file.Path root = sdcard;
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageDirectory(root);
        org.robolectric.shadows.ShadowEnvironment.setExternalStoragePublicDirectory(root);
    }

    /** ipal MainActivity opened with extra for=route, its first fragment shown. */
    static MainActivity open(String route) {
        MainActivity a = (MainActivity) AppRunner.open(new Intent(context(), MainActivity.class).putExtra("for", route));
        idle(300);
        return a;
    }

    static void idle(long ms) {
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }

    static void click(View v) {
        v.performClick();
        idle(200);
    }

    /** The fragment shown in a container of the activity. */
    static Fragment shown(FragmentActivity a, int container) {
        a.getSupportFragmentManager().executePendingTransactions();
        return a.getSupportFragmentManager().findFragmentById(container);
    }

    static List<String> texts(Activity a) {
        return AppRunner.visibleTexts(a.getWindow().getDecorView());
    }

    static List<String> texts(View v) {
        return AppRunner.visibleTexts(v);
    }

    /** Waits until some visible text of the activity contains the given text. */
    static void waitText(Activity a, String text) {
        try {
            AppRunner.waitFor(() -> String.join("\n", texts(a)).contains(text));
        } catch (AssertionError e) {
            throw new AssertionError("no \"" + text + "\" in " + texts(a));
        }
    }

    /** The innermost-first view under root that shows exactly this text. */
    static TextView withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The ancestor of a view (or the view) that is a direct child of the given list/group. */
    static View rowOf(View v, ViewGroup list) {
        while (v != null && v.getParent() != list) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** The visible views with this id under root. */
    static List<View> all(View root, int id) {
        List<View> out = new ArrayList<>();
        if (root.getId() == id && root.isShown()) {
            out.add(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(all(((ViewGroup) root).getChildAt(i), id));
            }
        }
        return out;
    }

    /** The row (unwrapped from its sticky-header wrapper) of a sticky list whose visible texts, with its header, contain text. */
    static View row(se.emilsjolander.stickylistheaders.StickyListHeadersListView list, String text) {
        android.widget.ListView inner = list.getWrappedList();
        for (int i = 0; i < inner.getChildCount(); i++) {
            View child = inner.getChildAt(i);
            View item = child instanceof se.emilsjolander.stickylistheaders.WrapperView
                    ? ((se.emilsjolander.stickylistheaders.WrapperView) child).getItem() : child;
            if (String.join("\n", texts(child)).contains(text)) {
                return item;
            }
        }
        return null;
    }

    /** Taps the row of a sticky list that shows text (the list's item click), and lets it unfold. */
    static View tapRow(se.emilsjolander.stickylistheaders.StickyListHeadersListView list, String text) {
        View item = row(list, text);
        if (item == null) {
            throw new AssertionError("no row \"" + text + "\" in " + texts(list));
        }
        android.widget.ListView inner = list.getWrappedList();
        View child = (View) item.getParent();
        int pos = inner.getPositionForView(child);
        inner.performItemClick(child, pos, inner.getItemIdAtPosition(pos));
        idle(1500);
        return item;
    }

    /** Taps a date field and sets the date in the picker it opens (month from 1). */
    static void pickDate(View field, int year, int month, int day) {
        click(field);
        android.app.DatePickerDialog picker = (android.app.DatePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        picker.updateDate(year, month - 1, day);
        click(picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE));
    }

    /** The fragment shown under this tag by the activity (dialogs). */
    static Fragment dialog(FragmentActivity a, String tag) {
        a.getSupportFragmentManager().executePendingTransactions();
        return a.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** The body of a GET on the stub server. */
    static String get(String url) throws java.io.IOException {
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
    }

    /** The requests the stub server received on a path ending with this name (case ignored). */
    static List<server.StubServer.Req> received(String path) {
        List<server.StubServer.Req> out = new ArrayList<>();
        synchronized (AppRunner.server().requests) {
            for (server.StubServer.Req r : AppRunner.server().requests) {
                if (r.path.toLowerCase().endsWith(path.toLowerCase())) {
                    out.add(r);
                }
            }
        }
        return out;
    }

    static server.StubServer.Req last(String path) {
        List<server.StubServer.Req> all = received(path);
        return all.isEmpty() ? null : all.get(all.size() - 1);
    }

    /** The rows of one of the stub server's tables (its in-memory state). */
    @SuppressWarnings("unchecked")
    static List<JsonObject> serverRows(String table) {
        try {
            java.lang.reflect.Field rows = server.Store.Table.class.getDeclaredField("rows");
            rows.setAccessible(true);
            return (List<JsonObject>) rows.get(AppRunner.server().store().table(table));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Storage as on a device, with the read permission the downloads ask for granted. */
    static void grantStorage(Activity a) throws java.io.IOException {
        deviceStorage();
        shadowOf(a.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Waits for the app to open a downloaded file of this type; returns the file saved under Download/ClientTrade. */
    static java.io.File opened(Activity a, String type) {
        Intent[] open = new Intent[1];
        AppRunner.waitFor(() -> {
            Intent i = shadowOf(a).getNextStartedActivity();
            if (i != null && type.equals(i.getType())) {
                open[0] = i;
            }
            return open[0] != null;
        });
        String name = open[0].getData().getLastPathSegment();
        return new java.io.File(new java.io.File(android.os.Environment.getExternalStoragePublicDirectory(
                android.os.Environment.DIRECTORY_DOWNLOADS), "ClientTrade"), name);
    }

    /** The stub server's order book (its in-memory state). */
    @SuppressWarnings("unchecked")
    static List<JsonObject> serverOrders() {
        try {
            java.lang.reflect.Field f = server.Store.class.getDeclaredField("orders");
            f.setAccessible(true);
            return (List<JsonObject>) f.get(AppRunner.server().store());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The stored order with this transaction id. */
    static JsonObject serverOrder(String txnId) {
        for (JsonObject o : serverOrders()) {
            if (o.get("TxnID").getAsString().equals(txnId)) {
                return o;
            }
        }
        return null;
    }

    /**
     * Places an order through the app's own PlaceOrderNormal call, with the map Common.getTradeMap
     * builds (as the order screens do); returns the transaction id the server gave it. Outside market
     * hours the server keeps it as AMO; status "Accepted" marks it accepted by the exchange.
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
        Map<String, String> request = Common.getTradeMap(context(), "Fresh", scheme, member, action, euin);
        request.put("Amount", enc.encryptAsBase64(amount));
        request.put("Units", enc.encryptAsBase64(units));
        request.put("FolioNo", enc.encryptAsBase64(folio));
        for (int i = 0; i + 1 < extra.length; i += 2) {
            request.put(extra[i], enc.encryptAsBase64(extra[i + 1]));
        }
        MyRetro reply = new Retrofit.Builder().baseUrl(NetworkConstants.BaseUrl).client(Common.getRequestHeader())
                .addConverterFactory(GsonConverterFactory.create()).build()
                .create(Interface_methods.PlaceOrderNormal.class).setPlaceOrderNormal(request).execute().body();
        if (!"s".equalsIgnoreCase(reply.getMyStatus())) {
            throw new AssertionError(reply.getMessage());
        }
        List<JsonObject> orders = serverOrders();
        JsonObject placed = orders.get(orders.size() - 1);
        if (status != null) {
            placed.addProperty("Status", status);
        }
        return placed.get("TxnID").getAsString();
    }

    static String hostHeader(Activity a) {
        return ((TextView) a.findViewById(R.id.txtReportHeader)).getText().toString();
    }
}
