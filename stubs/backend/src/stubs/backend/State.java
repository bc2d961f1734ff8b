// Stand-in for the app's backend: in-memory state (seeded from seed.json) and JSON helpers.
package stubs.backend;

import com.google.gson.*;
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.regex.*;

final class State {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final DateTimeFormatter TS = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final int PAGE_SIZE = 10;

    final JsonObject db;
    final Map<String, JsonObject> sessions = new HashMap<>();      // token -> {kind r|e, id, popup_seen}
    final Map<String, String[]> sms = new HashMap<>();             // phone|type -> {code, expiry millis}
    final Map<String, Object[]> files = new HashMap<>();           // uploads/x.jpg -> {content type, bytes}
    final Map<String, JsonObject> bottles = new HashMap<>();       // bottle code -> {box, goods_id, order_code}
    final Map<String, List<String>> boxes = new HashMap<>();       // box code -> bottle codes
    final Random rnd = new SecureRandom();

    State(File seed) throws IOException {
        try (Reader in = new InputStreamReader(new FileInputStream(seed), StandardCharsets.UTF_8)) {
            db = JsonParser.parseReader(in).getAsJsonObject();
        }
        resolveDates(db);
        for (JsonObject order : rows("orders")) {
            String st = s(order, "status");
            if (List.of("20", "25", "30").contains(st) && !order.has("boxes")) genBoxes(order);
            if (order.has("boxes")) indexBoxes(order);
            if (st.equals("30") && !order.has("stocked")) order.add("stocked", arr(bottlesOf(order)));
        }
    }

    // ---- seed values like "@-3d" / "@+2h" become times relative to server start ----
    private static final Pattern REL = Pattern.compile("@([+-]?\\d+)([dhm])");
    private static void resolveDates(JsonElement e) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
                JsonElement v = en.getValue();
                if (isRel(v)) en.setValue(new JsonPrimitive(rel(v.getAsString()))); else resolveDates(v);
            }
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) if (isRel(a.get(i))) a.set(i, new JsonPrimitive(rel(a.get(i).getAsString()))); else resolveDates(a.get(i));
        }
    }
    private static boolean isRel(JsonElement v) { return v.isJsonPrimitive() && REL.matcher(v.getAsString()).matches(); }
    private static String rel(String v) {
        Matcher m = REL.matcher(v); m.matches();
        long n = Long.parseLong(m.group(1));
        LocalDateTime t = LocalDateTime.now().withNano(0);
        t = switch (m.group(2)) { case "d" -> t.plusDays(n); case "h" -> t.plusHours(n); default -> t.plusMinutes(n); };
        return t.format(TS);
    }

    // ---- tables ----
    JsonArray table(String name) {
        if (!db.has(name)) db.add(name, new JsonArray());
        return db.getAsJsonArray(name);
    }
    List<JsonObject> rows(String name) { return objs(table(name)); }
    List<JsonObject> where(String name, String k, String v) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : rows(name)) if (s(o, k).equals(v)) out.add(o);
        return out;
    }
    JsonObject find(String name, String k, String v) {
        if (v == null || v.isEmpty()) return null;
        for (JsonObject o : rows(name)) if (s(o, k).equals(v)) return o;
        return null;
    }
    JsonObject byId(String name, String id) { return find(name, "id", id); }
    JsonObject insert(String name, JsonObject row) {
        if (!row.has("id")) {
            int max = 0;
            for (JsonObject o : rows(name)) max = Math.max(max, n(o, "id"));
            row.addProperty("id", String.valueOf(max + 1));
        }
        table(name).add(row);
        return row;
    }
    void remove(String name, JsonObject row) { table(name).remove(row); }
    JsonObject setting(String k) { return db.getAsJsonObject("settings").getAsJsonObject(k); }
    String settingStr(String k) { return s(db.getAsJsonObject("settings"), k); }

    // ---- sessions, SMS ----
    static final class Session {
        final String token; final JsonObject retailer, employee, raw;
        Session(String token, JsonObject retailer, JsonObject employee, JsonObject raw) { this.token = token; this.retailer = retailer; this.employee = employee; this.raw = raw; }
        boolean emp() { return employee != null; }
        String rid() { return s(retailer, "id"); }
        String who() { return emp() ? s(employee, "name") : s(retailer, "contacts"); }
    }
    String newToken(String kind, String id) {
        String t = UUID.randomUUID().toString().replace("-", "");
        sessions.put(t, o("kind", kind, "id", id));
        return t;
    }
    Session session(String token, boolean required) {
        JsonObject raw = token.isEmpty() ? null : sessions.get(token);
        JsonObject ret = null, emp = null;
        if (raw != null) {
            if (s(raw, "kind").equals("e")) {
                emp = byId("employees", s(raw, "id"));
                if (emp != null && s(emp, "is_use").equals("1")) ret = byId("retailers", s(emp, "retailer_id"));
            } else ret = byId("retailers", s(raw, "id"));
        }
        if (ret == null || !s(ret, "state").equals("approved")) {
            if (required) throw new BackendServer.ApiError(20003, "登录已失效，请重新登录", null);
            return null;
        }
        return new Session(token, ret, emp, raw);
    }
    void dropSessions(String kind, String id) {
        sessions.values().removeIf(v -> s(v, "kind").equals(kind) && s(v, "id").equals(id));
    }
    void sendSms(String phone, String type) {
        String code = String.format("%06d", rnd.nextInt(1_000_000));
        sms.put(phone + "|" + type, new String[]{code, String.valueOf(System.currentTimeMillis() + 300_000)});
        System.out.println("[sms] phone=" + phone + " type=" + type + " code=" + code);
        System.out.flush();
    }
    void checkSms(String phone, String type, String code) {
        String[] v = sms.get(phone + "|" + type);
        if (v == null || Long.parseLong(v[1]) < System.currentTimeMillis() || !v[0].equals(code))
            throw BackendServer.fail("验证码错误或已过期");
        sms.remove(phone + "|" + type);
    }

    // ---- product codes: each shipped order line gets goods_num boxes of box_size bottles ----
    void genBoxes(JsonObject order) {
        JsonArray out = new JsonArray();
        int li = 0;
        for (JsonObject line : objs(order.getAsJsonArray("lines"))) {
            li++;
            JsonObject g = byId("goods", s(line, "goods_id"));
            int size = Math.max(1, n(g, "box_size"));
            for (int b = 1; b <= n(line, "num"); b++) {
                String box = "BX" + s(order, "id") + String.format("%02d%03d", li, b);
                List<String> bs = new ArrayList<>();
                for (int k = 1; k <= size; k++) bs.add(box + "-" + k);
                out.add(o("box", box, "goods_id", s(line, "goods_id"), "bottles", bs));
            }
        }
        order.add("boxes", out);
        indexBoxes(order);
    }
    void indexBoxes(JsonObject order) {
        for (JsonObject b : objs(order.getAsJsonArray("boxes"))) {
            List<String> bs = strs(b.getAsJsonArray("bottles"));
            boxes.put(s(b, "box"), bs);
            for (String c : bs) bottles.put(c, o("box", s(b, "box"), "goods_id", s(b, "goods_id"), "order_code", s(order, "order_code")));
        }
    }
    static List<String> bottlesOf(JsonObject order) {
        List<String> out = new ArrayList<>();
        if (order.has("boxes")) for (JsonObject b : objs(order.getAsJsonArray("boxes"))) out.addAll(strs(b.getAsJsonArray("bottles")));
        return out;
    }
    /** bottle is stocked in by this retailer and not yet given out */
    boolean inStock(String bottle, String rid) {
        JsonObject info = bottles.get(bottle);
        if (info == null) return false;
        JsonObject order = find("orders", "order_code", s(info, "order_code"));
        return order != null && s(order, "retailer_id").equals(rid) && has(order.getAsJsonArray("stocked"), bottle)
                && !has(table("out_codes"), bottle);
    }
    List<String> stockOf(String rid, String goodsId) {
        List<String> out = new ArrayList<>();
        for (JsonObject order : where("orders", "retailer_id", rid))
            for (String c : bottlesOf(order))
                if (s(bottles.get(c), "goods_id").equals(goodsId) && inStock(c, rid)) out.add(c);
        return out;
    }
    void poolRecord(String rid, String goodsId, int change, String from) {
        insert("pool_records", o("retailer_id", rid, "goods_id", goodsId, "change_num", (change > 0 ? "+" : "") + change,
                "type", change > 0 ? "入库" : "出库", "come_from", from, "change_time", now()));
    }

    // ---- regions ----
    JsonObject region(String code) { return findRegion(table("regions"), code); }
    private static JsonObject findRegion(JsonArray list, String code) {
        if (list == null) return null;
        for (JsonObject r : objs(list)) {
            if (s(r, "code").equals(code)) return r;
            JsonObject f = findRegion(r.getAsJsonArray("sub"), code);
            if (f != null) return f;
        }
        return null;
    }
    String regionName(String code) { JsonObject r = region(code); return r == null ? "" : s(r, "name"); }

    // ---- JSON helpers ----
    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }
    static double d(JsonObject o, String k) { return num(s(o, k)); }
    static int n(JsonObject o, String k) { return (int) num(s(o, k)); }
    static double num(String v) { try { return Double.parseDouble(v.trim()); } catch (Exception e) { return 0; } }
    static String money(double v) { return String.format(Locale.ROOT, "%.2f", v); }
    static JsonObject o(Object... kv) {
        JsonObject j = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) j.add((String) kv[i], tree(kv[i + 1]));
        return j;
    }
    static JsonElement tree(Object v) { return v == null ? JsonNull.INSTANCE : v instanceof JsonElement e ? e : GSON.toJsonTree(v); }
    static JsonArray arr(Collection<?> c) { JsonArray a = new JsonArray(); for (Object x : c) a.add(tree(x)); return a; }
    static List<JsonObject> objs(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        if (a != null) for (JsonElement e : a) if (e.isJsonObject()) out.add(e.getAsJsonObject());
        return out;
    }
    static List<String> strs(JsonArray a) {
        List<String> out = new ArrayList<>();
        if (a != null) for (JsonElement e : a) out.add(e.isJsonPrimitive() ? e.getAsString() : e.toString());
        return out;
    }
    static boolean has(JsonArray a, String v) { return a != null && strs(a).contains(v); }
    static JsonArray list(JsonObject o, String k) {
        if (!o.has(k) || !o.get(k).isJsonArray()) o.add(k, new JsonArray());
        return o.getAsJsonArray(k);
    }
    static String now() { return LocalDateTime.now().withNano(0).format(TS); }
    static <T> List<T> slice(List<T> all, int page) {
        int from = Math.min(all.size(), (page - 1) * PAGE_SIZE);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + PAGE_SIZE)));
    }
    /** ListBean: total_page, total_count, current_page, totalCount, item (= list), list */
    static JsonObject listBean(List<?> all, int page) {
        JsonArray l = arr(slice(all, page));
        String total = String.valueOf(all.size());
        return o("total_page", String.valueOf((all.size() + PAGE_SIZE - 1) / PAGE_SIZE), "total_count", total,
                "current_page", String.valueOf(page), "totalCount", total, "item", l, "list", l);
    }
}
