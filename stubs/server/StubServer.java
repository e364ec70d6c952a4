// Stand-in backend for the app (both halves): one JDK HttpServer on 127.0.0.1 that answers the
// endpoints of Constants/Apiservices, investpal Interface_methods / InterfaceMethodsParallel, the
// market host and the SOAP activation service, from stubs/server/data.json plus in-memory state.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Executors;

public class StubServer {
    public static final int DEFAULT_PORT = 18080;

    /** A decoded request: path, headers, decrypted form fields or JSON body. */
    public static class Req {
        public String method, path, query;
        public final Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        public final Map<String, String> f = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        public JsonElement json;
        public byte[] body;

        /** The first non-empty field among the names (case-insensitive), else "". */
        public String get(String... names) {
            for (String n : names) { String v = f.get(n); if (v != null && !v.trim().isEmpty()) return v.trim(); }
            return "";
        }
    }

    /** A binary reply (PDF, XLS, HTML page). */
    public static class Bin {
        final byte[] data; final String type; final String file;
        public Bin(byte[] data, String type, String file) { this.data = data; this.type = type; this.file = file; }
    }

    public interface Handler { Object handle(Req r) throws Exception; }

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    final Store store;
    final Map<String, Handler> routes = new LinkedHashMap<>();
    /** Every request served, in order (tests read what the app sent). */
    public final List<Req> requests = java.util.Collections.synchronizedList(new java.util.ArrayList<>());
    /** Requests being answered now, and when the last one came in or was answered (tests wait for them). */
    public final java.util.concurrent.atomic.AtomicInteger answering = new java.util.concurrent.atomic.AtomicInteger();
    public volatile long lastServed;
    HttpServer http;
    int port;

    public StubServer() throws Exception { this(null); }

    /** Loads the data file given, or stubs/server/data.json relative to the working directory. */
    public StubServer(String dataPath) throws Exception {
        Path p = dataPath != null ? Paths.get(dataPath) : Paths.get("stubs/server/data.json");
        if (dataPath == null && !p.toFile().exists()) p = Paths.get("data.json");
        store = new Store(p);
        new Wealth(this).register();
        new Ipal(this).register();
    }

    public void route(Handler h, String... keys) { for (String k : keys) routes.put(k.toLowerCase(), h); }

    public synchronized StubServer start(int port) throws Exception {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newFixedThreadPool(8));
        http.start();
        this.port = http.getAddress().getPort();
        System.out.println("Stub server listening on http://127.0.0.1:" + this.port);
        return this;
    }

    public StubServer start() throws Exception { return start(DEFAULT_PORT); }

    public synchronized void stop() {
        if (http != null) { http.stop(0); ((java.util.concurrent.ExecutorService) http.getExecutor()).shutdownNow(); http = null; }
    }

    public int port() { return port; }

    /** The OTP last made for this user id (as the app sends it), or null. */
    public String otpFor(String userId) { return store.otp(userId); }

    public Store store() { return store; }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        new StubServer(args.length > 1 ? args[1] : null).start(port);
    }

    // ---- HTTP plumbing ----

    static String normPath(String raw) {
        String p = raw;
        try { p = URLDecoder.decode(raw.replace("+", "%2B"), "UTF-8"); } catch (Exception ignored) { }
        p = p.replaceAll("/{2,}", "/");
        if (p.endsWith("/") && p.length() > 1) p = p.substring(0, p.length() - 1);
        return p;
    }

    Handler find(String path) {
        String lp = path.toLowerCase();
        Handler best = null; int len = -1;
        for (Map.Entry<String, Handler> e : routes.entrySet()) {
            String k = e.getKey();
            if ((lp.endsWith(k) && (k.startsWith("/") || lp.length() == k.length() || lp.charAt(lp.length() - k.length() - 1) == '/')) && k.length() > len) {
                best = e.getValue(); len = k.length();
            }
        }
        return best;
    }

    void serve(HttpExchange ex) {
        answering.incrementAndGet();
        lastServed = System.nanoTime();
        try {
            answer(ex);
        } finally {
            lastServed = System.nanoTime();
            answering.decrementAndGet();
        }
    }

    void answer(HttpExchange ex) {
        try {
            Req r = new Req();
            r.method = ex.getRequestMethod();
            r.path = normPath(ex.getRequestURI().getRawPath());
            r.query = ex.getRequestURI().getRawQuery();
            for (Map.Entry<String, List<String>> h : ex.getRequestHeaders().entrySet())
                if (!h.getValue().isEmpty()) r.headers.put(h.getKey(), h.getValue().get(h.getValue().size() - 1));
            r.body = readAll(ex.getRequestBody());
            boolean ipal = r.path.toLowerCase().contains("/api/clientapp") || r.path.toLowerCase().contains("/api/mfonline");
            parseBody(r, ipal);
            if (r.query != null) for (String kv : r.query.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) r.f.putIfAbsent(dec(kv.substring(0, i)), Crypto.open(dec(kv.substring(i + 1)), ipal));
            }
            requests.add(r);
            Object res;
            if (r.path.toLowerCase().endsWith("/activation/service.svc")) res = soap(r);
            else {
                Handler h = find(r.path);
                if (h == null) { System.out.println("stub: no route for " + r.method + " " + r.path); send(ex, 404, "application/json", bytes(GSON.toJson(fail("No such endpoint: " + r.path))), null); return; }
                res = h.handle(r);
            }
            if (res instanceof Bin) { Bin b = (Bin) res; send(ex, 200, b.type, b.data, b.file); }
            else if (res instanceof String && ((String) res).startsWith("redirect:")) {
                ex.getResponseHeaders().set("Location", ((String) res).substring(9));
                send(ex, 302, "text/plain", new byte[0], null);
            } else if (res instanceof String) send(ex, 200, "text/html; charset=utf-8", bytes((String) res), null);
            else if (res instanceof Integer) send(ex, (Integer) res, "text/plain", new byte[0], null);
            else send(ex, 200, "application/json; charset=utf-8", bytes(GSON.toJson((JsonElement) res)), null);
        } catch (Throwable t) {
            t.printStackTrace();
            try { send(ex, 500, "application/json", bytes(GSON.toJson(fail("Server error: " + t))), null); } catch (Exception ignored) { }
        }
    }

    static void parseBody(Req r, boolean ipal) {
        String ct = r.headers.getOrDefault("Content-Type", "").toLowerCase();
        String text = new String(r.body, StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) return;
        if (ct.contains("x-www-form-urlencoded") || (!text.startsWith("{") && !text.startsWith("\"") && !text.startsWith("<") && text.contains("="))) {
            for (String kv : text.split("&")) {
                int i = kv.indexOf('=');
                String k = i < 0 ? dec(kv) : dec(kv.substring(0, i)), v = i < 0 ? "" : dec(kv.substring(i + 1));
                r.f.put(k, Crypto.open(v, ipal));
            }
            return;
        }
        try {
            JsonElement j = new JsonParser().parse(text);
            if (j.isJsonPrimitive() && j.getAsJsonPrimitive().isString()) j = new JsonParser().parse(j.getAsString());
            r.json = open(j, ipal);
            if (r.json.isJsonObject()) for (Map.Entry<String, JsonElement> e : r.json.getAsJsonObject().entrySet())
                if (e.getValue().isJsonPrimitive()) r.f.put(e.getKey(), e.getValue().getAsString());
        } catch (Exception ignored) { }
    }

    /** Decrypts every string inside a JSON body. */
    static JsonElement open(JsonElement e, boolean ipal) {
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) o.add(m.getKey(), open(m.getValue(), ipal));
            return o;
        }
        if (e.isJsonArray()) { JsonArray a = new JsonArray(); for (JsonElement x : e.getAsJsonArray()) a.add(open(x, ipal)); return a; }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) return new JsonPrimitive(Crypto.open(e.getAsString(), ipal));
        return e;
    }

    static String dec(String s) {
        try { return URLDecoder.decode(s, "UTF-8"); } catch (Exception e) { return s; }
    }

    static byte[] bytes(String s) { return s.getBytes(StandardCharsets.UTF_8); }

    static byte[] readAll(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) b.write(buf, 0, n);
        return b.toByteArray();
    }

    static void send(HttpExchange ex, int code, String type, byte[] data, String file) throws java.io.IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        if (file != null) ex.getResponseHeaders().set("Content-Disposition", "attachment; filename=\"" + file + "\"");
        ex.sendResponseHeaders(code, data.length == 0 ? -1 : data.length);
        if (data.length > 0) try (OutputStream o = ex.getResponseBody()) { o.write(data); }
        ex.close();
    }

    // ---- envelope ----

    public static JsonObject env(String status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("message", message);
        o.addProperty("id", "");
        o.add("data", new JsonObject());
        return o;
    }

    public static JsonObject ok(String message) { return env("s", message); }

    public static JsonObject fail(String message) { return env("f", message); }

    /** Adds lists under data: key, rows (List of rows or JsonArray), key, rows ... */
    @SuppressWarnings("unchecked")
    public static JsonObject put(JsonObject env, Object... kv) {
        JsonObject data = env.getAsJsonObject("data");
        for (int i = 0; i + 1 < kv.length; i += 2) {
            Object v = kv[i + 1];
            data.add((String) kv[i], v instanceof JsonElement ? (JsonElement) v : Store.out((List<JsonObject>) v));
        }
        return env;
    }

    public static JsonObject ok(String message, Object... kv) { return put(ok(message), kv); }

    public static JsonArray arr(Collection<JsonObject> rows) { return Store.out(new java.util.ArrayList<>(rows)); }

    // ---- SOAP licence service of the bundled image-compression SDK: always refuses ----

    Object soap(Req r) {
        String action = r.headers.getOrDefault("SOAPAction", "") + new String(r.body, StandardCharsets.UTF_8);
        String op = action.contains("SaveBulkFilesData") ? "SaveBulkFilesData" : "RegisterUser";
        String result = op.equals("RegisterUser") ? "Inactive" : "Refused";
        store.log("SOAP " + op + " refused");
        String xml = "<?xml version=\"1.0\" encoding=\"utf-8\"?><s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\"><s:Body>"
                + "<" + op + "Response xmlns=\"http://tempuri.org/\"><" + op + "Result>" + result + "</" + op + "Result></" + op + "Response>"
                + "</s:Body></s:Envelope>";
        return new Bin(bytes(xml), "text/xml; charset=utf-8", null);
    }
}
