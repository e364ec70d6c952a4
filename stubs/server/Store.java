// Stand-in backend (stub server): the data file (users, clients, families, tables of rows) and the
// state kept in memory while the server runs (OTPs, tokens, orders, bids, deposits, requests).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public class Store {

    /** One list of rows under a response key; "_"-prefixed columns are kept but never sent. */
    public static class Table {
        final String name;
        final List<String> cols = new ArrayList<>();
        final Map<String, Character> types = new HashMap<>();
        String date;
        boolean agg;
        final List<JsonObject> rows = new ArrayList<>();

        Table(String name) { this.name = name; }

        JsonObject newRow() {
            JsonObject o = new JsonObject();
            for (String c : cols) {
                Character t = types.get(c);
                if (t == null) o.addProperty(c, "");
                else if (t == 'n') o.addProperty(c, 0);
                else if (t == 'b') o.addProperty(c, false);
                else if (t == 'l') o.add(c, new JsonArray());
            }
            return o;
        }
    }

    final JsonObject root;
    final List<JsonObject> users = new ArrayList<>();
    final List<JsonObject> clients = new ArrayList<>();
    final Map<String, Table> tables = new LinkedHashMap<>();
    final List<JsonObject> orders = new ArrayList<>();
    final Map<String, String> otps = new ConcurrentHashMap<>();
    final Map<String, String> tokens = new ConcurrentHashMap<>();
    final List<String> log = new ArrayList<>();
    final AtomicLong seq = new AtomicLong(System.currentTimeMillis() % 100000 * 10 + 700000);

    public Store(Path file) throws Exception {
        try (Reader r = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            root = new JsonParser().parse(r).getAsJsonObject();
        }
        for (JsonElement e : root.getAsJsonArray("users")) users.add(e.getAsJsonObject());
        for (JsonElement e : root.getAsJsonArray("clients")) clients.add(e.getAsJsonObject());
        for (Map.Entry<String, JsonElement> e : root.getAsJsonObject("tables").entrySet()) {
            JsonObject spec = e.getValue().getAsJsonObject();
            Table t = new Table(e.getKey());
            for (JsonElement c : spec.getAsJsonArray("cols")) {
                String s = c.getAsString();
                int i = s.indexOf(':');
                if (i > 0) { t.types.put(s.substring(0, i), s.charAt(i + 1)); s = s.substring(0, i); }
                t.cols.add(s);
            }
            if (spec.has("date")) t.date = spec.get("date").getAsString();
            t.agg = spec.has("agg") && spec.get("agg").getAsBoolean();
            if (spec.has("rows")) for (JsonElement re : spec.getAsJsonArray("rows")) {
                JsonObject row = t.newRow();
                if (re.isJsonArray()) {
                    JsonArray a = re.getAsJsonArray();
                    for (int i = 0; i < a.size() && i < t.cols.size(); i++) if (!a.get(i).isJsonNull()) row.add(t.cols.get(i), a.get(i));
                } else for (Map.Entry<String, JsonElement> f : re.getAsJsonObject().entrySet()) row.add(f.getKey(), f.getValue());
                t.rows.add(row);
            }
            tables.put(t.name, t);
        }
        if (root.has("orders")) for (JsonElement e : root.getAsJsonArray("orders")) orders.add(e.getAsJsonObject());
    }

    public Table table(String name) {
        Table t = tables.get(name);
        if (t == null) { t = new Table(name); tables.put(name, t); }
        return t;
    }

    public long nextId() { return seq.incrementAndGet(); }

    public synchronized void log(String line) { log.add(line); }

    // ---- people ----

    public static String s(JsonObject o, String k) {
        if (o == null || !o.has(k) || o.get(k).isJsonNull()) return "";
        JsonElement e = o.get(k);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    public static double d(JsonObject o, String k) {
        try { return Double.parseDouble(s(o, k).replace(",", "")); } catch (Exception e) { return 0; }
    }

    public static boolean b(JsonObject o, String k) {
        String v = s(o, k);
        return v.equalsIgnoreCase("true") || v.equalsIgnoreCase("Y") || v.equals("1");
    }

    public JsonObject user(String id) {
        if (id == null || id.trim().isEmpty()) return null;
        String v = id.trim();
        for (JsonObject u : users) if (s(u, "UserID").equalsIgnoreCase(v)) return u;
        JsonObject c = client(v);
        if (c == null) return null;
        for (JsonObject u : users) if (s(u, "ClientID").equals(s(c, "ClientID"))) return u;
        return null;
    }

    /** A client by any of its codes: ClientID, ClientCode, UCC, or the user id of its login. */
    public JsonObject client(String id) {
        if (id == null || id.trim().isEmpty()) return null;
        String v = id.trim();
        for (JsonObject c : clients)
            if (s(c, "ClientID").equalsIgnoreCase(v) || s(c, "ClientCode").equalsIgnoreCase(v) || s(c, "UCC").equalsIgnoreCase(v)) return c;
        for (JsonObject u : users) if (s(u, "UserID").equalsIgnoreCase(v)) return client(s(u, "ClientID"));
        return null;
    }

    public JsonObject clientOf(JsonObject user) { return user == null ? null : client(s(user, "ClientID")); }

    public List<JsonObject> family(JsonObject c) {
        List<JsonObject> out = new ArrayList<>();
        if (c == null) return out;
        for (JsonObject m : clients) if (s(m, "FamilyID").equals(s(c, "FamilyID"))) out.add(m);
        return out;
    }

    public static String name(JsonObject c) { return (s(c, "FirstName") + " " + s(c, "LastName")).trim(); }

    /** Every code a row may carry for these clients (and their family id for family-level rows). */
    public static Set<String> keys(List<JsonObject> cs) {
        Set<String> k = new LinkedHashSet<>();
        for (JsonObject c : cs) {
            k.add(s(c, "ClientID").toLowerCase()); k.add(s(c, "ClientCode").toLowerCase()); k.add(s(c, "UCC").toLowerCase());
        }
        k.remove("");
        return k;
    }

    // ---- OTP and tokens ----

    public String newOtp(String user) {
        String otp = String.format("%06d", new java.security.SecureRandom().nextInt(1000000));
        otps.put(user.toLowerCase(), otp);
        System.out.println("OTP for " + user + ": " + otp);
        return otp;
    }

    /** The OTP pending for a user, named by its user id or any code of its client. */
    public String otp(String user) {
        JsonObject u = user(user);
        return u == null ? null : otps.get(s(u, "UserID").toLowerCase());
    }

    // ---- dates ----

    static final String[] IN = {"yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd", "dd/MM/yyyy", "MM/dd/yyyy hh:mm:ss a", "MM/dd/yyyy", "dd-MM-yyyy",
            "dd-MMM-yyyy", "dd MMM yyyy", "dd/MMM/yyyy", "MMM dd yyyy", "yyyyMMdd", "dd-MMM-yy"};

    /** Reads a date in any of the forms the app sends or the data file stores; null when none fits. */
    public static Date date(String v) {
        if (v == null) return null;
        v = v.trim();
        if (v.isEmpty()) return null;
        for (String f : IN) {
            try {
                SimpleDateFormat p = new SimpleDateFormat(f, Locale.ENGLISH);
                p.setLenient(false);
                java.text.ParsePosition pos = new java.text.ParsePosition(0);
                Date d = p.parse(v, pos);
                if (d != null && (pos.getIndex() == v.length() || f.startsWith("yyyy-MM-dd'T'") || v.charAt(pos.getIndex()) == '.' || v.charAt(pos.getIndex()) == ' ')) return d;
            } catch (Exception ignored) { }
        }
        return null;
    }

    public static String fmt(Date d, String f) { return new SimpleDateFormat(f, Locale.ENGLISH).format(d); }

    /** True when the row's date lies in [from, to] (a missing bound or an unreadable date does not filter). */
    public static boolean inRange(String value, Date from, Date to) {
        Date d = date(value);
        if (d == null) return true;
        if (from != null && d.before(trunc(from))) return false;
        return to == null || d.before(new Date(trunc(to).getTime() + 86400000L));
    }

    static Date trunc(Date d) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.setTime(d);
        c.set(java.util.Calendar.HOUR_OF_DAY, 0); c.set(java.util.Calendar.MINUTE, 0);
        c.set(java.util.Calendar.SECOND, 0); c.set(java.util.Calendar.MILLISECOND, 0);
        return c.getTime();
    }

    /** Rows of a table owned by any of the keys (column "_c"), inside the dates when the table has a date column. */
    public List<JsonObject> rows(String table, Set<String> keys, Date from, Date to) {
        List<JsonObject> out = new ArrayList<>();
        Table t = tables.get(table);
        if (t == null) return out;
        synchronized (t) {
            for (JsonObject r : t.rows) {
                if (keys != null && r.has("_c") && !keys.contains(s(r, "_c").toLowerCase()) && !s(r, "_c").equals("*")) continue;
                if (t.date != null && (from != null || to != null) && !inRange(s(r, t.date), from, to)) continue;
                out.add(r);
            }
        }
        return out;
    }

    public static JsonArray out(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        for (JsonObject r : rows) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> e : r.entrySet()) if (!e.getKey().startsWith("_")) o.add(e.getKey(), e.getValue());
            a.add(o);
        }
        return a;
    }

    /** Sets key, value, key, value ... on the object and returns it. */
    public static JsonObject set(JsonObject o, Object... kv) {
        for (int i = 0; i + 1 < kv.length; i += 2) o.add((String) kv[i], p(kv[i + 1]));
        return o;
    }

    public static JsonPrimitive p(Object v) {
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        return new JsonPrimitive(v == null ? "" : String.valueOf(v));
    }
}
