// Stand-in for the app's backend: loopback HTTP server, request decoding, routing and the {code,msg,data} envelope.
package stubs.backend;

import com.google.gson.*;
import com.sun.net.httpserver.*;
import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.concurrent.*;
import java.util.regex.*;

import static stubs.backend.State.*;

public final class BackendServer {
    interface Handler { Object handle(Req r); }
    record Route(String method, boolean auth, Handler h) {}
    record Upload(String filename, String type, byte[] bytes) {}

    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code; final Object data;
        ApiError(int code, String msg, Object data) { super(msg); this.code = code; this.data = data; }
    }
    static ApiError fail(String msg) { return new ApiError(20001, msg, null); }

    /** One decoded request: query, JSON/form body or multipart text parts all end up in params. */
    static final class Req {
        final Map<String, String> params = new HashMap<>();
        final Map<String, Upload> files = new HashMap<>();
        String base, msg = "操作成功";
        State.Session se;
        String p(String k) { String v = params.get(k); return v == null || v.trim().equals("null") ? "" : v.trim(); }
        String need(String k, String msg) { String v = p(k); if (v.isEmpty()) throw fail(msg); return v; }
        int page() { int p = (int) num(p("page")); return Math.max(1, p); }
        /** list-valued field sent either as a JSON array or as JSON text inside a string */
        JsonArray arr(String k) {
            String v = p(k);
            if (v.isEmpty()) return new JsonArray();
            try { JsonElement e = JsonParser.parseString(v); if (e.isJsonArray()) return e.getAsJsonArray(); } catch (JsonParseException ignored) { }
            JsonArray a = new JsonArray();
            for (String x : v.split(",")) if (!x.isBlank()) a.add(x.trim());
            return a;
        }
        String url(String path) { return path.isEmpty() || path.startsWith("http") ? path : base + path; }
        String rid() { return se.rid(); }
    }

    final State st;
    final Map<String, Route> routes = new LinkedHashMap<>();
    private final HttpServer http;
    private final ExecutorService pool;
    private final ShopApi shop;

    private BackendServer(int port, File seed) throws IOException {
        st = new State(seed);
        shop = new ShopApi(st);
        new AccountApi(st).routes(this);
        shop.routes(this);
        new StockApi(st, shop).routes(this);
        new ContentApi(st).routes(this);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        pool = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "backend-stub"); t.setDaemon(true); return t; });
        http.setExecutor(pool);
        http.start();
    }

    public static BackendServer start(int port, File seed) {
        try { return new BackendServer(port, seed); } catch (IOException e) { throw new UncheckedIOException(e); }
    }
    public int port() { return http.getAddress().getPort(); }
    public void stop() { http.stop(0); pool.shutdownNow(); }
    /** Test hook: the payment provider reports the order paid. Returns false for an unknown order. */
    public boolean markPaid(String orderCode) { synchronized (st) { return shop.markPaid(orderCode); } }
    /** Test hook: back office ships a paid/audited order (status 10/15 -> 20), creating express data and product codes. */
    public boolean ship(String orderCode) { synchronized (st) { return shop.ship(orderCode); } }
    /** Test hook: the SMS code last sent to phone for type, or null. */
    public String smsCode(String phone, String type) { synchronized (st) { String[] v = st.sms.get(phone + "|" + type); return v == null ? null : v[0]; } }
    /** Test hook: the back office publishes versionName (APK of size bytes); apps older than minVersion ("" = none) get 20008 on every call but version-check. */
    public void release(String versionName, long size, String minVersion) {
        synchronized (st) {
            JsonObject v = st.setting("version");
            v.addProperty("version_name", versionName);
            v.addProperty("size", String.valueOf(size));
            st.db.getAsJsonObject("settings").addProperty("min_version", minVersion);
        }
    }

    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        File seed = new File(args.length > 1 ? args[1] : "stubs/backend/seed.json");
        BackendServer s = start(port, seed);
        System.out.println("port " + s.port());
        System.out.println("backend stub listening on http://127.0.0.1:" + s.port() + "/");
        System.out.flush();
        Thread.currentThread().join();
    }

    void get(String path, boolean auth, Handler h) { routes.put(path, new Route("GET", auth, h)); }
    void post(String path, boolean auth, Handler h) { routes.put(path, new Route("POST", auth, h)); }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath().replaceFirst("^/+", "");
            String method = ex.getRequestMethod();
            if (method.equals("GET") && (path.startsWith("uploads/") || path.startsWith("img/"))) { serveFile(ex, path); return; }
            Route rt = routes.get(path);
            if (rt == null) { send(ex, 404, "text/plain", "not found".getBytes()); return; }
            if (!rt.method().equals(method)) { send(ex, 405, "text/plain", "method not allowed".getBytes()); return; }
            JsonObject env;
            try {
                Req r = decode(ex);
                String host = ex.getRequestHeaders().getFirst("Host");
                r.base = "http://" + (host == null ? "127.0.0.1:" + port() : host) + "/";
                synchronized (st) {
                    String min = st.settingStr("min_version");
                    if (!min.isEmpty() && !path.equals("common/version-check") && AccountApi.cmp(r.p("app_version"), min) < 0)
                        throw new ApiError(20008, "当前版本过低，请更新至最新版本", null);
                    r.se = st.session(r.p("access_token"), rt.auth());
                    JsonElement data = tree(rt.h().handle(r));
                    env = o("code", 10000, "msg", r.msg, "data", data);
                }
            } catch (ApiError e) {
                env = o("code", e.code, "msg", e.getMessage(), "data", e.data);
            }
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(env).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(body); }
    }

    // 1x1 grey PNG served for seed images under img/
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR4nGM4c+bMfwAIMANkhLK+mwAAAABJRU5ErkJggg==");

    private void serveFile(HttpExchange ex, String path) throws IOException {
        Object[] f;
        synchronized (st) { f = st.files.get(path); }
        if (f != null) send(ex, 200, (String) f[0], (byte[]) f[1]);
        else if (path.startsWith("img/")) send(ex, 200, "image/png", PNG);
        else send(ex, 404, "text/plain", "not found".getBytes());
    }

    // ---- request decoding ----
    private static Req decode(HttpExchange ex) throws IOException {
        Req r = new Req();
        form(ex.getRequestURI().getRawQuery(), r.params);
        byte[] body = ex.getRequestBody().readAllBytes();
        String ct = Optional.ofNullable(ex.getRequestHeaders().getFirst("Content-Type")).orElse("").toLowerCase(Locale.ROOT);
        if (body.length == 0) return r;
        if (ct.startsWith("multipart/form-data")) {
            Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(ex.getRequestHeaders().getFirst("Content-Type"));
            if (m.find()) multipart(body, m.group(1), r);
        } else if (ct.startsWith("application/x-www-form-urlencoded")) {
            form(new String(body, StandardCharsets.UTF_8), r.params);
        } else {
            try {
                JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                if (e.isJsonObject()) for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
                    JsonElement v = en.getValue();
                    r.params.put(en.getKey(), v.isJsonNull() ? "" : v.isJsonPrimitive() ? v.getAsString() : v.toString());
                }
            } catch (JsonParseException bad) { throw fail("请求体不是有效的JSON"); }
        }
        return r;
    }

    private static void form(String q, Map<String, String> into) {
        if (q == null || q.isEmpty()) return;
        for (String kv : q.split("&")) {
            int i = kv.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
            into.put(k, i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    private static final Pattern NAME = Pattern.compile(";\\s*name=\"([^\"]*)\""), FILE = Pattern.compile(";\\s*filename=\"([^\"]*)\""),
            CTYPE = Pattern.compile("(?i)content-type:\\s*([^\\r\\n]+)");

    private static void multipart(byte[] body, String boundary, Req r) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2;
            int next = indexOf(body, delim, start), hdrEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (next < 0 || hdrEnd < 0 || hdrEnd > next) break;
            String headers = new String(body, start, hdrEnd - start, StandardCharsets.UTF_8);
            byte[] data = Arrays.copyOfRange(body, hdrEnd + 4, Math.max(hdrEnd + 4, next - 2));
            Matcher name = NAME.matcher(headers), file = FILE.matcher(headers), type = CTYPE.matcher(headers);
            if (name.find()) {
                if (file.find()) r.files.put(name.group(1), new Upload(file.group(1), type.find() ? type.group(1).trim() : "application/octet-stream", data));
                else r.params.put(name.group(1), new String(data, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }
}
