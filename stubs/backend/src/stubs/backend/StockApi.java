// Stand-in for the app's backend: stock-in scanning, box/bottle codes, stock counts, physical pool, tickets, scan-out stats.
package stubs.backend;

import com.google.gson.*;
import java.util.*;

import static stubs.backend.BackendServer.fail;
import static stubs.backend.State.*;

final class StockApi {
    private final State st;
    private final ShopApi shop;
    StockApi(State st, ShopApi shop) { this.st = st; this.shop = shop; }

    void routes(BackendServer s) {
        s.get("index/scan-out", true, this::scanOut);
        s.get("scan/scan-page-data", true, r -> mx(r, shop.orderOf(r, r.need("order_code", "缺少订单编号"))));
        s.get("scan/check-code", true, this::checkCode);
        s.post("scan/scan-in", true, r -> {
            JsonObject ord = receiving(r);
            List<String> codes = strs(r.arr("scan_list"));
            if (codes.isEmpty()) throw fail("请先扫码");
            for (String c : codes) if (!st.bottles.containsKey(c) || !s(st.bottles.get(c), "order_code").equals(s(ord, "order_code"))) throw fail("码 " + c + " 不属于本订单");
            stockIn(ord, codes);
            r.msg = "入库成功";
            return null;
        });
        s.get("scan/scan-record", true, r -> {
            JsonObject ord = shop.orderOf(r, r.need("order_code", "缺少订单编号"));
            JsonObject g = st.find("goods", "goods_code", r.p("goods_code"));
            return caseCodes(ord, s(g, "id"), list(ord, "stocked"));
        });
        s.get("scan/one-click", true, r -> {
            List<JsonObject> goods = new ArrayList<>();
            for (JsonObject ord : receivingOrders(r.rid())) goods.addAll(objs(mx(r, ord).getAsJsonArray("order_goods")));
            return o("goods_list", goods);
        });
        s.post("scan/do-one-click", true, r -> {
            List<JsonObject> all = receivingOrders(r.rid());
            if (all.isEmpty()) throw fail("暂无待入库订单");
            for (JsonObject ord : all) stockIn(ord, bottlesOf(ord));
            return null;
        });
        s.post("order/sub-one-key-order", true, r -> { JsonObject ord = receiving(r); stockIn(ord, bottlesOf(ord)); r.msg = "入库成功"; return null; });
        s.post("retailer-stock-count/start", true, r -> {
            if (doing(r.rid()) != null) throw fail("已有进行中的盘点，请先完成");
            JsonObject c = st.insert("stock_counts", o("retailer_id", r.rid(), "status", "1", "create_time", now(), "end_time", "", "creator", r.se.who(), "codes", new JsonArray()));
            c.addProperty("unique_code", "PD" + now().substring(0, 10).replace("-", "") + String.format("%04d", n(c, "id")));
            return o("uniqueCode", s(c, "unique_code"));
        });
        s.get("retailer-stock-count/list", true, r -> {
            List<JsonObject> all = new ArrayList<>(st.where("stock_counts", "retailer_id", r.rid()));
            Collections.reverse(all);
            JsonObject d = doing(r.rid());
            return o("list", slice(all, r.page()).stream().map(c -> o("unique_code", s(c, "unique_code"), "status", s(c, "status"),
                    "create_time", s(c, "create_time"), "end_time", s(c, "end_time"), "goods_num", String.valueOf(countGoods(c).size()),
                    "bottle_num", String.valueOf(list(c, "codes").size()), "status_val", countStatus(c), "creator", s(c, "creator"))).toList(),
                    "doingCode", d == null ? "" : s(d, "unique_code"));
        });
        s.get("retailer-stock-count/detail", true, this::countDetail);
        s.post("retailer-stock-count/scan-code", true, this::countScan);
        s.post("retailer-stock-count/finish", true, r -> { JsonObject c = count(r, true); c.addProperty("status", "2"); c.addProperty("end_time", now()); return null; });
        s.post("retailer-stock-count/cancel", true, r -> { JsonObject c = count(r, true); c.addProperty("status", "3"); c.addProperty("end_time", now()); return null; });
        s.get("retailer-entity-pool/list", true, this::poolList);
        s.get("retailer-entity-pool/change-record", true, r -> {
            JsonObject g = st.find("goods", "goods_code", r.p("goods_code"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject rec : st.where("pool_records", "retailer_id", r.rid()))
                if (g == null || s(rec, "goods_id").equals(s(g, "id")))
                    out.add(0, o("change_num", s(rec, "change_num"), "type", s(rec, "type"), "come_from", s(rec, "come_from"), "change_time", s(rec, "change_time")));
            return listBean(out, r.page());
        });
        s.get("ticket/ticket-list", true, r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject t : st.where("tickets", "retailer_id", r.rid())) {
                JsonObject g = st.byId("goods", s(t, "goods_id"));
                boolean open = s(t, "status").equals("1");
                out.add(0, o("id", s(t, "id"), "ticket_code", s(t, "ticket_code"), "status", s(t, "status"), "create_time", s(t, "create_time"),
                        "goods_name", s(g, "goods_name"), "craft", s(g, "craft"), "degree", s(g, "degree"), "inner_capacity", s(g, "inner_capacity"),
                        "capacity_unit", s(g, "capacity_unit"), "status_name", open ? "未核销" : "已核销", "is_btn", open ? "1" : "0",
                        "img_url", r.url(s(g, "cover_img")), "goods_num", s(t, "goods_num"), "goods_id", s(g, "id")));
            }
            return listBean(out, r.page());
        });
        s.post("ticket/scan-ticket-code", true, r -> { JsonObject t = ticket(r); return o("ticket_name", s(t, "ticket_name"), "ticket_code", s(t, "ticket_code")); });
        s.post("ticket/scan-code", true, r -> {
            JsonObject t = ticket(r);
            String code = r.need("scan_code", "请扫描商品码");
            List<String> take = giftBottles(r, t, code);
            JsonObject g = st.byId("goods", s(t, "goods_id"));
            boolean box = st.boxes.containsKey(code);
            return o("goods_name", s(g, "goods_name"), "craft", s(g, "craft"), "degree", s(g, "degree"), "inner_capacity", s(g, "inner_capacity"),
                    "capacity_unit", s(g, "capacity_unit"), "img_url", r.url(s(g, "cover_img")), "goods_num", String.valueOf(take.size()),
                    "code_type", box ? "1" : "2", "code_type_name", box ? "箱码" : "瓶码", "scan_code", code);
        });
        s.post("ticket/ticket-check", true, r -> {
            JsonObject t = ticket(r);
            List<String> take = giftBottles(r, t, r.need("scan_code", "请扫描商品码"));
            for (String c : take) st.table("out_codes").add(c);
            st.poolRecord(r.rid(), s(t, "goods_id"), -take.size(), "兑换券核销 " + s(t, "ticket_code"));
            t.addProperty("status", "2");
            t.addProperty("retailer_id", r.rid());
            t.addProperty("check_time", now());
            r.msg = "核销成功";
            return null;
        });
    }

    // ---- stock-in ----
    private List<JsonObject> receivingOrders(String rid) {
        return st.where("orders", "retailer_id", rid).stream().filter(o -> List.of("20", "25").contains(s(o, "status"))).toList();
    }
    private JsonObject receiving(BackendServer.Req r) {
        JsonObject ord = shop.orderOf(r, r.need("order_code", "缺少订单编号"));
        if (!List.of("20", "25").contains(s(ord, "status"))) throw fail("该订单当前不可入库");
        return ord;
    }

    void stockIn(JsonObject ord, List<String> codes) {
        JsonArray stocked = list(ord, "stocked"), pending = list(ord, "pending");
        Map<String, Integer> perGoods = new LinkedHashMap<>();
        for (String c : codes) {
            if (has(stocked, c)) continue;
            stocked.add(c);
            perGoods.merge(s(st.bottles.get(c), "goods_id"), 1, Integer::sum);
        }
        if (perGoods.isEmpty()) throw fail("所扫商品码均已入库");
        for (String c : codes) pending.remove(new JsonPrimitive(c));
        if (pending.isEmpty()) ord.addProperty("in_code", "");
        perGoods.forEach((g, n) -> st.poolRecord(s(ord, "retailer_id"), g, n, "订单入库 " + s(ord, "order_code")));
        if (stocked.size() >= bottlesOf(ord).size()) shop.complete(ord); else ord.addProperty("status", "25");
    }

    private Object checkCode(BackendServer.Req r) {
        JsonObject ord = receiving(r);
        String code = r.need("scan_code", "请扫描商品码"), oc = s(ord, "order_code");
        if (s(ord, "in_code").isEmpty()) ord.addProperty("in_code", "IN" + System.currentTimeMillis() % 100000000 + st.rnd.nextInt(10));
        JsonArray stocked = list(ord, "stocked"), pending = list(ord, "pending");
        List<String> add = new ArrayList<>();
        if (st.boxes.containsKey(code)) {
            for (String b : st.boxes.get(code)) if (s(st.bottles.get(b), "order_code").equals(oc) && !has(stocked, b) && !has(pending, b)) add.add(b);
            if (add.isEmpty()) throw fail(s(st.bottles.get(st.boxes.get(code).get(0)), "order_code").equals(oc) ? "该箱已扫描或已入库" : "该码不属于本订单");
        } else {
            JsonObject info = st.bottles.get(code);
            if (info == null || !s(info, "order_code").equals(oc)) throw fail("该码不属于本订单");
            if (has(stocked, code)) throw fail("该码已入库");
            if (has(pending, code)) throw fail("该码已扫描");
            add.add(code);
        }
        for (String b : add) pending.add(b);
        ord.addProperty("last_box_" + s(st.bottles.get(add.get(0)), "goods_id"), s(st.bottles.get(add.get(0)), "box"));
        r.msg = "扫码成功，本次" + add.size() + "瓶";
        return mx(r, ord);
    }

    /** ScanMxInfoBean for an order: per line planned/stocked/pending bottle counts */
    private JsonObject mx(BackendServer.Req r, JsonObject ord) {
        JsonArray stocked = list(ord, "stocked"), pending = list(ord, "pending");
        List<JsonObject> goods = new ArrayList<>();
        for (JsonObject l : objs(ord.getAsJsonArray("lines"))) {
            JsonObject g = st.byId("goods", s(l, "goods_id"));
            int total = n(l, "num") * Math.max(1, n(g, "box_size"));
            List<String> pend = strs(pending).stream().filter(c -> s(st.bottles.get(c), "goods_id").equals(s(g, "id"))).toList();
            long done = strs(stocked).stream().filter(c -> s(st.bottles.get(c), "goods_id").equals(s(g, "id"))).count();
            goods.add(o("goods_code", s(g, "goods_code"), "goods_name", s(g, "goods_name"), "spec_val", s(g, "spec_val"), "cover_img", r.url(s(g, "cover_img")),
                    "goods_num", s(l, "num"), "code_info", o("case_code", pend.isEmpty() ? "" : s(ord, "last_box_" + s(g, "id")), "bottle_code", pend),
                    "code_arr", caseCodes(ord, s(g, "id"), stocked), "in_num", String.valueOf(total), "wait_num", String.valueOf(total - done - pend.size())));
        }
        return o("order_code", s(ord, "order_code"), "order_status", ShopApi.STATUS.get(s(ord, "status")), "in_code", s(ord, "in_code"),
                "order_goods", goods, "btn_status", pending.isEmpty() ? "0" : "1");
    }

    private List<JsonObject> caseCodes(JsonObject ord, String goodsId, JsonArray in) {
        List<JsonObject> out = new ArrayList<>();
        if (ord.has("boxes")) for (JsonObject b : objs(ord.getAsJsonArray("boxes"))) {
            if (!s(b, "goods_id").equals(goodsId)) continue;
            List<String> got = strs(b.getAsJsonArray("bottles")).stream().filter(c -> has(in, c)).toList();
            if (!got.isEmpty()) out.add(o("box_code", s(b, "box"), "bottle_code", got));
        }
        return out;
    }

    // ---- stock counts ----
    private JsonObject doing(String rid) {
        for (JsonObject c : st.where("stock_counts", "retailer_id", rid)) if (s(c, "status").equals("1")) return c;
        return null;
    }
    private JsonObject count(BackendServer.Req r, boolean open) {
        JsonObject c = st.find("stock_counts", "unique_code", r.need("uniqueCode", "缺少盘点单号"));
        if (c == null || !s(c, "retailer_id").equals(r.rid())) throw fail("盘点单不存在");
        if (open && !s(c, "status").equals("1")) throw fail("该盘点已结束");
        return c;
    }
    private static String countStatus(JsonObject c) { return switch (s(c, "status")) { case "1" -> "盘点中"; case "2" -> "已完成"; default -> "已取消"; }; }
    private Map<String, Integer> countGoods(JsonObject c) {
        Map<String, Integer> m = new LinkedHashMap<>();
        for (String code : strs(list(c, "codes"))) m.merge(s(st.bottles.get(code), "goods_id"), 1, Integer::sum);
        return m;
    }
    private Object countDetail(BackendServer.Req r) {
        JsonObject c = count(r, false);
        List<JsonObject> goods = new ArrayList<>();
        countGoods(c).forEach((gid, num) -> {
            JsonObject g = st.byId("goods", gid);
            goods.add(o("goods_code", s(g, "goods_code"), "goods_num", String.valueOf(num), "goods_name", s(g, "goods_name"),
                    "img_url", r.url(s(g, "cover_img")), "goods_id", gid, "specVal", s(g, "spec_val")));
        });
        return o("uniqueCode", s(c, "unique_code"), "status", s(c, "status"), "statusVal", countStatus(c), "createTime", s(c, "create_time"),
                "endTime", s(c, "end_time"), "goodsNum", String.valueOf(goods.size()), "bottleNum", String.valueOf(list(c, "codes").size()),
                "goodsList", goods, "actBtn", s(c, "status").equals("1") ? "1" : "0", "creator", s(c, "creator"));
    }
    private Object countScan(BackendServer.Req r) {
        JsonObject c = count(r, true);
        String code = r.need("scanCode", "请扫描商品码");
        JsonArray codes = list(c, "codes");
        List<String> cand = st.boxes.containsKey(code) ? st.boxes.get(code) : List.of(code);
        List<String> add = cand.stream().filter(b -> st.inStock(b, r.rid()) && !has(codes, b)).toList();
        if (add.isEmpty()) throw fail(cand.stream().anyMatch(b -> has(codes, b)) ? "该码已盘点" : "该码不在本店库存中");
        for (String b : add) codes.add(b);
        r.msg = "盘点成功，本次" + add.size() + "瓶";
        return null;
    }

    // ---- physical pool ----
    private Object poolList(BackendServer.Req r) {
        Set<String> ids = new LinkedHashSet<>();
        for (JsonObject t : st.where("pool_targets", "retailer_id", r.rid())) ids.add(s(t, "goods_id"));
        for (JsonObject rec : st.where("pool_records", "retailer_id", r.rid())) ids.add(s(rec, "goods_id"));
        List<JsonObject> out = new ArrayList<>();
        for (String gid : ids) {
            JsonObject g = st.byId("goods", gid), t = null;
            for (JsonObject x : st.where("pool_targets", "retailer_id", r.rid())) if (s(x, "goods_id").equals(gid)) t = x;
            int now = st.stockOf(r.rid(), gid).size(), size = Math.max(1, n(g, "box_size"));
            int boxes = (Math.max(0, n(t, "target") - now) + size - 1) / size;
            out.add(o("goods_code", s(g, "goods_code"), "now_num", String.valueOf(now), "goods_id", gid, "goods_name", s(g, "goods_name"),
                    "craft", s(g, "craft"), "degree", s(g, "degree"), "inner_capacity", s(g, "inner_capacity"), "capacity_unit", s(g, "capacity_unit"),
                    "img_url", r.url(s(g, "cover_img")), "is_show_btn", boxes > 0 && s(g, "on_sale").equals("1") ? "1" : "0", "order_num", String.valueOf(boxes)));
        }
        return listBean(out, r.page());
    }

    // ---- tickets ----
    private JsonObject ticket(BackendServer.Req r) {
        JsonObject t = st.find("tickets", "ticket_code", r.need("ticket_code", "请扫描兑换券"));
        if (t == null || (!s(t, "retailer_id").isEmpty() && !s(t, "retailer_id").equals(r.rid()))) throw fail("兑换券不存在");
        if (!s(t, "status").equals("1")) throw fail("兑换券已核销");
        return t;
    }
    /** bottles given out for a ticket: a scanned box (all its stocked bottles) or one bottle, of the ticket's goods */
    private List<String> giftBottles(BackendServer.Req r, JsonObject t, String code) {
        List<String> cand = st.boxes.containsKey(code) ? st.boxes.get(code) : List.of(code);
        List<String> take = cand.stream().filter(b -> st.inStock(b, r.rid())).toList();
        if (take.isEmpty()) throw fail("该码不在本店库存中");
        if (!s(st.bottles.get(take.get(0)), "goods_id").equals(s(t, "goods_id"))) throw fail("商品与兑换券不符");
        if (take.size() < n(t, "goods_num")) throw fail("数量不足，需" + s(t, "goods_num") + "瓶");
        return take.subList(0, Math.max(1, n(t, "goods_num")));
    }

    // ---- scan-out statistics (consumer scans of this store's bottles, by city) ----
    private Object scanOut(BackendServer.Req r) {
        String year = now().substring(0, 4), home = st.regionName(s(r.se.retailer, "city"));
        int total = 0, out = 0;
        Map<String, Integer> cities = new LinkedHashMap<>();
        for (JsonObject e : st.where("scan_events", "retailer_id", r.rid())) {
            if (!s(e, "time").startsWith(year)) continue;
            total++;
            if (!s(e, "city_name").equals(home)) { out++; cities.merge(s(e, "city_name"), 1, Integer::sum); }
        }
        List<JsonObject> list = new ArrayList<>();
        cities.forEach((c, n) -> list.add(o("city_name", c, "scan_num", String.valueOf(n))));
        return o("per_cent", String.format(Locale.ROOT, "%.4f", total == 0 ? 0 : out / (double) total), "year_scan_num", String.valueOf(total), "year_out_scan_num", String.valueOf(out), "out_city", list);
    }
}
