// Stand-in for the app's backend: brands, goods, cart, orders and payment, addresses, coupons, rebates.
package stubs.backend;

import com.google.gson.*;
import java.time.LocalDateTime;
import java.util.*;

import static stubs.backend.BackendServer.fail;
import static stubs.backend.State.*;

final class ShopApi {
    static final Map<String, String> STATUS = Map.ofEntries(Map.entry("5", "待支付"), Map.entry("10", "待审核"), Map.entry("15", "待发货"),
            Map.entry("20", "待收货"), Map.entry("25", "部分入库"), Map.entry("30", "已完成"), Map.entry("35", "已取消"),
            Map.entry("40", "已关闭"), Map.entry("45", "审核驳回"), Map.entry("50", "待确认"));
    static final Map<String, List<String>> TABS = Map.of("1", List.of("5"), "2", List.of("10"), "3", List.of("15"), "4", List.of("20", "25"),
            "5", List.of("30"), "6", List.of("35", "40", "45"), "7", List.of("50"));
    private final State st;
    ShopApi(State st) { this.st = st; }

    void routes(BackendServer s) {
        s.get("index/brand-info", true, r -> {
            JsonObject b = st.byId("brands", r.need("brand_id", "缺少品牌id"));
            if (b == null) throw fail("品牌不存在");
            return o("brand_info", brand(r, b));
        });
        s.get("goods-info/brand-list", true, r -> o("brand_list", st.rows("brands").stream()
                .map(b -> o("brand_code", s(b, "brand_code"), "brand_name", s(b, "brand_name"), "isChecked", false)).toList()));
        s.get("goods-info/index", true, this::goodsList);
        s.get("goods-info/detail", true, this::goodsDetail);
        s.post("cart/add", true, this::cartAdd);
        s.get("cart/list", true, this::cartList);
        s.post("cart/update", true, r -> {
            JsonObject c = cartLine(r, r.need("cart_id", "缺少购物车id"));
            int num = (int) num(r.need("goods_num", "缺少数量"));
            JsonObject g = st.byId("goods", s(c, "goods_id"));
            if (num < Math.max(1, n(g, "min_buy_num"))) throw fail("不能低于起购数量" + Math.max(1, n(g, "min_buy_num")));
            c.addProperty("num", String.valueOf(num));
            return null;
        });
        s.post("cart/delete", true, r -> {
            List<String> ids = strs(r.arr("cart_ids"));
            if (ids.isEmpty()) throw fail("请选择要删除的商品");
            for (String id : ids) st.remove("carts", cartLine(r, id));
            return null;
        });
        s.get("order/confirm", true, this::confirm);
        s.get("order/coupon-rebate", true, this::couponRebate);
        s.post("order/create", true, this::create);
        s.post("order/do-pay", true, this::doPay);
        s.get("order/query-pay-result", true, r -> o("pay_status", s(order(r), "paid").equals("1") ? "2" : "1"));
        s.get("order/order-list", true, this::orderList);
        s.get("order/order-detail", true, r -> detail(r, order(r)));
        s.post("order/do-cancel", true, r -> { cancel(order(r), "35"); r.msg = "订单已取消"; return null; });
        s.post("order/do-confirm", true, r -> {
            JsonObject ord = order(r);
            if (!List.of("20", "25", "50").contains(s(ord, "status"))) throw fail("当前订单状态不可确认");
            complete(ord);
            return null;
        });
        s.get("order/express", true, this::express);
        s.get("order/offline-pay-page", true, r -> {
            if (!s(order(r), "status").equals("5")) throw fail("当前订单无需支付");
            JsonObject b = st.setting("bank");
            return o("bank_account", s(b, "bank_account"), "bank_name", s(b, "bank_name"), "bank_company", s(b, "bank_company"));
        });
        s.post("order/sub-offline-pay", true, r -> {
            JsonObject ord = order(r);
            if (!s(ord, "status").equals("5")) throw fail("当前订单无需支付");
            List<String> imgs = strs(r.arr("pay_img"));
            if (imgs.isEmpty()) throw fail("请上传支付凭证");
            ord.add("pay_img", arr(imgs));
            ord.addProperty("pay_type", "3");
            ord.addProperty("status", "10");
            r.msg = "提交成功，等待审核";
            return null;
        });
        s.get("order/one-key-order", true, this::oneKeyOrder);
        s.get("address/list", true, r -> o("address", st.where("addresses", "retailer_id", r.rid()).stream().map(this::address).toList()));
        s.post("address/add", true, this::addressSave);
        s.post("address/delete", true, r -> {
            JsonObject a = st.byId("addresses", r.need("address_id", "缺少地址id"));
            if (a == null || !s(a, "retailer_id").equals(r.rid())) throw fail("地址不存在");
            st.remove("addresses", a);
            List<JsonObject> rest = st.where("addresses", "retailer_id", r.rid());
            if (s(a, "is_default").equals("1") && !rest.isEmpty()) rest.get(0).addProperty("is_default", "1");
            return null;
        });
        s.get("retailer/my-coupon", true, this::myCoupons);
        s.get("retailer/rebate-index", true, this::rebateIndex);
        s.get("retailer/rebate-record", true, this::rebateRecords);
    }

    // ---- goods ----
    static JsonObject brand(BackendServer.Req r, JsonObject b) {
        return o("id", s(b, "id"), "brand_img", r.url(s(b, "brand_img")), "brand_title", s(b, "brand_title"),
                "brand_profiles", s(b, "brand_profiles"), "brand_content", s(b, "brand_content"), "create_time", s(b, "create_time"));
    }
    private JsonObject goods(String id) {
        JsonObject g = st.byId("goods", id);
        if (g == null) throw fail("商品不存在");
        return g;
    }
    private String dspName(JsonObject g) { return s(st.byId("dsps", s(g, "dsp_id")), "name"); }

    private Object goodsList(BackendServer.Req r) {
        String kw = r.p("keyword"), brand = r.p("brand_code");
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject g : st.rows("goods")) {
            if (!s(g, "on_sale").equals("1") || (!brand.isEmpty() && !s(g, "brand_code").equals(brand)) || (!kw.isEmpty() && !s(g, "goods_name").contains(kw))) continue;
            all.add(o("goods_id", s(g, "id"), "dsp_goods_id", s(g, "dsp_goods_id"), "cover_img", r.url(s(g, "cover_img")),
                    "goods_name", s(g, "goods_name"), "if_multiple_purchase", s(g, "if_multiple_purchase"), "min_buy_num", s(g, "min_buy_num"),
                    "original_price", s(g, "original_price"), "preferential_price", s(g, "preferential_price"), "spec_val", s(g, "spec_val")));
        }
        return o("goods_list", slice(all, r.page()), "cart_num", String.valueOf(st.where("carts", "retailer_id", r.rid()).size()));
    }

    private Object goodsDetail(BackendServer.Req r) {
        JsonObject g = goods(r.need("goods_id", "缺少商品id"));
        List<String> coupons = new ArrayList<>();
        for (JsonObject c : st.where("coupons", "retailer_id", r.rid())) {
            JsonObject t = st.byId("coupon_templates", s(c, "template_id"));
            if (couponStatus(st, c).equals("0") && (s(t, "goods_id").isEmpty() || s(t, "goods_id").equals(s(g, "id"))) && !coupons.contains(s(t, "coupon_name")))
                coupons.add(s(t, "coupon_name"));
        }
        return o("goods_info", o("goods_id", s(g, "id"), "goods_name", s(g, "goods_name"), "stock", s(g, "stock"), "description", s(g, "description"),
                        "min_buy_num", s(g, "min_buy_num"), "if_multiple_purchase", s(g, "if_multiple_purchase"), "dsp_goods_id", s(g, "dsp_goods_id"),
                        "company_name", dspName(g), "cover_img", r.url(s(g, "cover_img")), "original_price", s(g, "original_price"),
                        "preferential_price", s(g, "preferential_price"), "month_sales", s(g, "month_sales"), "spec_val", s(g, "spec_val")),
                "goods_img", strs(g.getAsJsonArray("images")).stream().map(r::url).toList(), "coupon_list", coupons);
    }

    // ---- cart ----
    private JsonObject cartLine(BackendServer.Req r, String id) {
        JsonObject c = st.byId("carts", id);
        if (c == null || !s(c, "retailer_id").equals(r.rid())) throw fail("购物车商品不存在");
        return c;
    }
    private Object cartAdd(BackendServer.Req r) {
        JsonObject g = goods(r.need("goods_id", "缺少商品id"));
        if (!s(g, "on_sale").equals("1")) throw fail("商品已下架");
        int num = (int) num(r.p("goods_num"));
        if (num < 1) throw fail("数量不正确");
        JsonObject line = null;
        for (JsonObject c : st.where("carts", "retailer_id", r.rid())) if (s(c, "goods_id").equals(s(g, "id"))) line = c;
        if (line == null) line = st.insert("carts", o("retailer_id", r.rid(), "goods_id", s(g, "id"), "num", "0"));
        line.addProperty("num", String.valueOf(Math.max(n(line, "num") + num, n(g, "min_buy_num"))));
        r.msg = "已加入购物车";
        return null;
    }
    private Object cartList(BackendServer.Req r) {
        Map<String, List<JsonObject>> valid = new LinkedHashMap<>(), invalid = new LinkedHashMap<>();
        for (JsonObject c : st.where("carts", "retailer_id", r.rid())) {
            JsonObject g = st.byId("goods", s(c, "goods_id"));
            String reason = !s(g, "on_sale").equals("1") ? "商品已下架" : n(g, "stock") < n(c, "num") ? "库存不足" : "";
            (reason.isEmpty() ? valid : invalid).computeIfAbsent(s(g, "dsp_id"), k -> new ArrayList<>()).add(o("id", s(c, "id"), "num", s(c, "num"),
                    "goods_id", s(g, "id"), "goods_name", s(g, "goods_name"), "capacity", s(g, "capacity"), "capacity_unit", s(g, "capacity_unit"),
                    "status", reason.isEmpty() ? "1" : "0", "img_url", r.url(s(g, "cover_img")), "goods_price", s(g, "preferential_price"),
                    "spec_val", s(g, "spec_val"), "dsp_id", s(g, "dsp_id"), "dsp_name", dspName(g), "min_buy_num", s(g, "min_buy_num"),
                    "if_multiple_purchase", s(g, "if_multiple_purchase"), "preferential_price", s(g, "preferential_price"), "reason", reason, "isChecked", false));
        }
        return o("list", groups(valid), "void", groups(invalid));
    }
    private List<JsonObject> groups(Map<String, List<JsonObject>> m) {
        List<JsonObject> out = new ArrayList<>();
        m.forEach((dsp, goods) -> out.add(o("dsp_id", dsp, "dsp_name", s(st.byId("dsps", dsp), "name"), "goods", goods)));
        return out;
    }

    // ---- pricing ----
    /** lines [{goods, num, price}], product price, dsp, freight for goods_info [{goods_id, goods_num}] */
    private record Quote(List<JsonObject> lines, double product, JsonObject dsp, double freight, JsonObject ticket) {}

    private Quote quote(BackendServer.Req r, boolean ticketOrder) {
        JsonArray info = r.arr("goods_info");
        if (info.isEmpty()) throw fail("请选择商品");
        List<JsonObject> lines = new ArrayList<>();
        double product = 0;
        JsonObject dsp = null, ticket = null;
        if (ticketOrder) {
            ticket = st.find("tickets", "ticket_code", r.need("ticket_code", "缺少兑换券"));
            if (ticket == null || !s(ticket, "retailer_id").equals(r.rid()) || !s(ticket, "status").equals("1")) throw fail("兑换券不可用");
        }
        for (JsonElement e : info) {
            JsonObject gi = e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            JsonObject g = goods(s(gi, "goods_id"));
            int num = n(gi, gi.has("goods_num") ? "goods_num" : "num");
            if (!s(g, "on_sale").equals("1")) throw fail(s(g, "goods_name") + " 已下架");
            if (num < 1 || (!ticketOrder && num < n(g, "min_buy_num"))) throw fail(s(g, "goods_name") + " 起购数量为" + s(g, "min_buy_num"));
            if (num > n(g, "stock")) throw fail(s(g, "goods_name") + " 库存不足");
            if (ticketOrder && (!s(g, "id").equals(s(ticket, "goods_id")) || num != n(ticket, "goods_num"))) throw fail("兑换商品与兑换券不符");
            JsonObject d = st.byId("dsps", s(g, "dsp_id"));
            if (dsp != null && !s(dsp, "id").equals(s(d, "id"))) throw fail("不同配送商的商品请分开下单");
            dsp = d;
            double price = d(g, "preferential_price");
            lines.add(o("goods_id", s(g, "id"), "num", String.valueOf(num), "price", money(price)));
            product += price * num;
        }
        double freight = ticketOrder || product >= num(st.settingStr("free_freight_over")) ? 0 : d(dsp, "freight");
        return new Quote(lines, product, dsp, freight, ticket);
    }

    /** use_status as the app's coupon list reads it: 0 unused, 2 used, 3 expired */
    static String couponStatus(State st, JsonObject c) {
        if (!s(c, "used_order").isEmpty()) return "2";
        JsonObject t = st.byId("coupon_templates", s(c, "template_id"));
        return now().compareTo(s(t, "end_time")) > 0 ? "3" : "0";
    }

    /** usable coupon groups (one per template) for an order of this value and these goods */
    private List<JsonObject> couponGroups(String rid, double product, List<String> goodsIds) {
        Map<String, List<JsonObject>> byT = new LinkedHashMap<>();
        for (JsonObject c : st.where("coupons", "retailer_id", rid)) {
            JsonObject t = st.byId("coupon_templates", s(c, "template_id"));
            if (couponStatus(st, c).equals("0") && now().compareTo(s(t, "begin_time")) >= 0 && d(t, "full_num") <= product
                    && (s(t, "goods_id").isEmpty() || goodsIds.contains(s(t, "goods_id"))))
                byT.computeIfAbsent(s(t, "id"), k -> new ArrayList<>()).add(c);
        }
        List<JsonObject> out = new ArrayList<>();
        byT.forEach((tid, cs) -> {
            JsonObject t = st.byId("coupon_templates", tid);
            int usable = !s(t, "if_plus").equals("1") ? 1 : d(t, "full_num") <= 0 ? cs.size() : Math.min(cs.size(), (int) Math.floor(product / d(t, "full_num")));
            JsonObject g = st.byId("goods", s(t, "goods_id"));
            out.add(o("id", tid, "coupon_name", s(t, "coupon_name"), "discount_amount", s(t, "discount_amount"),
                    "usable_amount", money(d(t, "discount_amount") * usable), "usable_num", String.valueOf(usable),
                    "usable_goods", g == null ? "全部商品" : s(g, "goods_name"), "coupon_tips", "满" + s(t, "full_num") + "元可用",
                    "desc", s(t, "desc"), "if_plus", s(t, "if_plus"), "checked", false,
                    "list", cs.stream().map(c -> o("coupon_id", s(c, "id"), "begin_time", s(t, "begin_time"), "end_time", s(t, "end_time"))).toList()));
        });
        return out;
    }

    static double rebateBalance(State st, String rid, String dspId) {
        double b = 0;
        for (JsonObject rec : st.where("rebate_records", "retailer_id", rid))
            if (s(rec, "dsp_id").equals(dspId)) b += n(rec, "type") == 1 ? d(rec, "price") : -d(rec, "price");
        return Math.round(b * 100) / 100.0;
    }

    /** coupon discount and rebate for a quote; returns {coupon, rebate, usableRebate, couponIds} */
    private record Deduct(double coupon, double rebate, double usableRebate, List<String> couponIds, List<JsonObject> groups) {}

    private Deduct deduct(BackendServer.Req r, Quote q, List<String> couponIds) {
        List<String> gids = q.lines.stream().map(l -> s(l, "goods_id")).toList();
        List<JsonObject> groups = q.ticket != null ? List.of() : couponGroups(r.rid(), q.product, gids);
        double coupon = 0;
        if (!couponIds.isEmpty()) {
            JsonObject group = null;
            for (JsonObject g : groups) for (JsonObject c : objs(g.getAsJsonArray("list"))) if (s(c, "coupon_id").equals(couponIds.get(0))) group = g;
            if (group == null) throw fail("优惠券不可用");
            Set<String> inGroup = new HashSet<>();
            for (JsonObject c : objs(group.getAsJsonArray("list"))) inGroup.add(s(c, "coupon_id"));
            if (!inGroup.containsAll(couponIds) || couponIds.size() > n(group, "usable_num") || new HashSet<>(couponIds).size() != couponIds.size())
                throw fail("所选优惠券不可同时使用");
            coupon = d(group, "discount_amount") * couponIds.size();
        }
        coupon = Math.min(coupon, q.product);
        double usable = q.ticket != null ? 0 : Math.min(rebateBalance(st, r.rid(), s(q.dsp, "id")), q.product - coupon);
        double rebate = num(r.p("use_rebate"));
        if (rebate < 0 || rebate > usable + 0.001) throw fail("返利使用金额超出可用额度" + money(usable));
        return new Deduct(coupon, rebate, usable, couponIds, groups);
    }

    private JsonObject defaultAddress(String rid) {
        List<JsonObject> all = st.where("addresses", "retailer_id", rid);
        for (JsonObject a : all) if (s(a, "is_default").equals("1")) return a;
        return all.isEmpty() ? null : all.get(0);
    }

    private Object confirm(BackendServer.Req r) {
        boolean ticket = r.p("from").equals("3");
        Quote q = quote(r, ticket);
        List<JsonObject> goods = new ArrayList<>();
        for (JsonObject l : q.lines) {
            JsonObject g = st.byId("goods", s(l, "goods_id"));
            goods.add(o("id", s(g, "id"), "goods_name", s(g, "goods_name"), "capacity", s(g, "capacity"), "inner_capacity", s(g, "inner_capacity"),
                    "capacity_unit", s(g, "capacity_unit"), "inner_capacity_unit", s(g, "inner_capacity_unit"), "box_size", s(g, "box_size"),
                    "spec_val", s(g, "spec_val"), "goods_num", s(l, "num"), "goods_price", s(l, "price"), "img_url", r.url(s(g, "cover_img")),
                    "total_price", money(d(l, "price") * n(l, "num"))));
        }
        JsonObject addr = defaultAddress(r.rid());
        double usable = ticket ? 0 : Math.min(rebateBalance(st, r.rid(), s(q.dsp, "id")), q.product);
        return o("address", addr == null ? null : address(addr), "goods_list", goods, "product_price", money(q.product), "freight", money(q.freight),
                "order_price", money(ticket ? 0 : q.product + q.freight), "rebate_price", "0.00", "usable_rebate", money(usable),
                "dsp_name", s(q.dsp, "name"), "activity_price", ticket ? money(q.product) : "0.00", "ticket_code", r.p("ticket_code"));
    }

    private Object couponRebate(BackendServer.Req r) {
        Quote q = quote(r, false);
        List<String> ids = new ArrayList<>();
        String use = r.p("use_coupon");
        if (!use.isEmpty()) {
            if (r.p("if_plus").equals("1")) {   // use_coupon is the group (template) id: take its usable_num coupons
                List<JsonObject> gs = couponGroups(r.rid(), q.product, q.lines.stream().map(l -> s(l, "goods_id")).toList());
                JsonObject g = gs.stream().filter(x -> s(x, "id").equals(use)).findFirst().orElseThrow(() -> fail("优惠券不可用"));
                objs(g.getAsJsonArray("list")).stream().limit(n(g, "usable_num")).forEach(c -> ids.add(s(c, "coupon_id")));
            } else ids.add(use);
        }
        Deduct dd = deduct(r, q, ids);
        int count = 0;
        for (JsonObject g : dd.groups) count += g.getAsJsonArray("list").size();
        return o("product_price", money(q.product), "freight", money(q.freight), "order_price", money(Math.max(0, q.product + q.freight - dd.coupon - dd.rebate)),
                "rebate_price", money(dd.rebate), "use_rebate", money(dd.rebate), "coupon_list", dd.groups, "coupon_num", String.valueOf(count),
                "coupon_amount", money(dd.coupon), "usable_rebate", money(dd.usableRebate));
    }

    private Object create(BackendServer.Req r) {
        String from = r.p("from");
        boolean ticket = from.equals("3");
        Quote q = quote(r, ticket);
        JsonObject addr = st.byId("addresses", r.need("address_id", "请选择收货地址"));
        if (addr == null || !s(addr, "retailer_id").equals(r.rid())) throw fail("请选择收货地址");
        Deduct dd = deduct(r, q, strs(r.arr("coupon_ids")));
        double pay = ticket ? 0 : Math.max(0, q.product + q.freight - dd.coupon - dd.rebate);
        JsonObject ord = st.insert("orders", o("retailer_id", r.rid(), "lines", q.lines, "dsp_id", s(q.dsp, "id"),
                "product_price", money(q.product), "freight", money(q.freight), "coupon_ids", dd.couponIds, "coupon_price", money(dd.coupon),
                "rebate_price", money(dd.rebate), "pay_price", money(pay), "remark", r.p("remark"), "order_type", ticket ? "2" : "1",
                "status", pay > 0 ? "5" : "15", "paid", "0", "from", from, "ticket_code", r.p("ticket_code"), "creator", r.se.who(),
                "address", o("consignee", s(addr, "consignee"), "phone", s(addr, "phone"), "full_address", fullAddress(addr)),
                "longitude", r.p("longitude"), "latitude", r.p("latitude"), "create_time", now(), "express", new JsonArray()));
        ord.addProperty("order_code", "JS" + LocalDateTime.now().format(java.time.format.DateTimeFormatter.BASIC_ISO_DATE) + String.format("%04d", n(ord, "id")));
        for (JsonObject l : q.lines) {
            JsonObject g = st.byId("goods", s(l, "goods_id"));
            g.addProperty("stock", String.valueOf(n(g, "stock") - n(l, "num")));
            g.addProperty("month_sales", String.valueOf(n(g, "month_sales") + n(l, "num")));
            if (from.equals("1")) for (JsonObject c : st.where("carts", "retailer_id", r.rid())) if (s(c, "goods_id").equals(s(g, "id"))) st.remove("carts", c);
        }
        for (String id : dd.couponIds) st.byId("coupons", id).addProperty("used_order", s(ord, "order_code"));
        if (dd.rebate > 0) rebateRecord(r.rid(), s(q.dsp, "id"), -dd.rebate, "2", "订单抵扣", "订单" + s(ord, "order_code") + "使用返利");
        if (q.ticket != null) { q.ticket.addProperty("status", "2"); q.ticket.addProperty("use_order", s(ord, "order_code")); }
        return o("order_id", s(ord, "id"), "order_code", s(ord, "order_code"), "order_price", money(pay), "need_pay", pay > 0,
                "pay_way", List.of(o("value", 1, "title", "微信支付"), o("value", 2, "title", "支付宝支付"), o("value", 3, "title", "线下支付")));
    }

    private void rebateRecord(String rid, String dsp, double amount, String recordType, String typeName, String tips) {
        st.insert("rebate_records", o("retailer_id", rid, "dsp_id", dsp, "price", money(Math.abs(amount)), "type", amount >= 0 ? 1 : 2,
                "record_type", recordType, "record_type_name", typeName, "tips", tips, "create_time", now()));
    }

    // ---- orders ----
    private JsonObject order(BackendServer.Req r) {
        JsonObject ord = st.find("orders", "order_code", r.need("order_code", "缺少订单编号"));
        if (ord == null || !s(ord, "retailer_id").equals(r.rid())) throw fail("订单不存在");
        expire(ord);
        return ord;
    }
    JsonObject orderOf(BackendServer.Req r, String code) { r.params.put("order_code", code); return order(r); }

    /** unpaid orders close after 24 hours */
    private void expire(JsonObject ord) {
        if (s(ord, "status").equals("5") && now().compareTo(deadline(ord)) > 0) cancel(ord, "40");
    }
    private static String deadline(JsonObject ord) { return LocalDateTime.parse(s(ord, "create_time"), TS).plusHours(24).format(TS); }

    private void cancel(JsonObject ord, String status) {
        if (!List.of("5", "50").contains(s(ord, "status"))) throw fail("当前订单状态不可取消");
        ord.addProperty("status", status);
        ord.addProperty("close_time", now());
        for (JsonObject l : objs(ord.getAsJsonArray("lines"))) {
            JsonObject g = st.byId("goods", s(l, "goods_id"));
            g.addProperty("stock", String.valueOf(n(g, "stock") + n(l, "num")));
            g.addProperty("month_sales", String.valueOf(Math.max(0, n(g, "month_sales") - n(l, "num"))));
        }
        for (String id : strs(list(ord, "coupon_ids"))) { JsonObject c = st.byId("coupons", id); if (c != null) c.addProperty("used_order", ""); }
        if (d(ord, "rebate_price") > 0) rebateRecord(s(ord, "retailer_id"), s(ord, "dsp_id"), d(ord, "rebate_price"), "3", "订单退还", "订单" + s(ord, "order_code") + "取消退还返利");
        JsonObject t = st.find("tickets", "use_order", s(ord, "order_code"));
        if (t != null) { t.addProperty("status", "1"); t.addProperty("use_order", ""); }
    }

    void complete(JsonObject ord) {
        ord.addProperty("status", "30");
        ord.addProperty("success_time", now());
        double earn = Math.floor(d(ord, "pay_price") * num(st.settingStr("rebate_rate")) * 100) / 100;
        if (earn > 0) rebateRecord(s(ord, "retailer_id"), s(ord, "dsp_id"), earn, "1", "订单返利", "订单" + s(ord, "order_code") + "完成返利");
    }

    boolean markPaid(String code) {
        JsonObject ord = st.find("orders", "order_code", code);
        if (ord == null) return false;
        ord.addProperty("paid", "1");
        ord.addProperty("pay_time", now());
        if (List.of("5", "10").contains(s(ord, "status"))) { ord.addProperty("status", "15"); ord.addProperty("audit_time", now()); }
        return true;
    }

    boolean ship(String code) {
        JsonObject ord = st.find("orders", "order_code", code);
        if (ord == null || !List.of("10", "15").contains(s(ord, "status"))) return false;
        ord.addProperty("status", "20");
        if (s(ord, "audit_time").isEmpty()) ord.addProperty("audit_time", now());
        ord.addProperty("delivery_time", now());
        String t = now();
        list(ord, "express").add(o("express_id", "EX" + s(ord, "id"), "express_code", "SF" + (1000000000L + st.rnd.nextInt(900000000)),
                "delivery_type", "2", "delivery_desc", "驿路速运", "events", List.of(
                        o("status", "已揽收", "time", t, "context", s(st.byId("dsps", s(ord, "dsp_id")), "name") + " 已发货，快递员已揽收"))));
        if (!ord.has("boxes")) st.genBoxes(ord);
        return true;
    }

    private List<JsonObject> btns(JsonObject ord) {
        List<String> names = switch (s(ord, "status")) {
            case "5" -> List.of("取消订单", "立即支付");
            case "50" -> List.of("取消订单", "去确认");
            case "20", "25" -> List.of("查看物流", "扫码入库", "去确认");
            case "30" -> list(ord, "express").isEmpty() ? List.of() : List.of("查看物流");
            default -> List.of();
        };
        List<JsonObject> out = new ArrayList<>();
        for (String n : names) out.add(o("btn_code", String.valueOf(List.of("取消订单", "立即支付", "查看物流", "去确认", "扫码入库").indexOf(n) + 1), "btn_name", n));
        return out;
    }

    private List<JsonObject> orderGoods(BackendServer.Req r, JsonObject ord) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject l : objs(ord.getAsJsonArray("lines"))) {
            JsonObject g = st.byId("goods", s(l, "goods_id"));
            out.add(o("goods_name", s(g, "goods_name"), "spec_val", s(g, "spec_val"), "goods_num", s(l, "num"), "goods_cover", r.url(s(g, "cover_img")),
                    "id", s(g, "id"), "order_code", s(ord, "order_code"), "cover_img", r.url(s(g, "cover_img")), "unit_price", s(l, "price"), "is_out", false));
        }
        return out;
    }

    private Object orderList(BackendServer.Req r) {
        List<String> want = TABS.get(r.p("tab_type"));
        String kw = r.p("keywords");
        List<JsonObject> all = new ArrayList<>();
        boolean oneKey = false;
        List<JsonObject> mine = new ArrayList<>(st.where("orders", "retailer_id", r.rid()));
        Collections.reverse(mine);
        for (JsonObject ord : mine) {
            expire(ord);
            if (List.of("20", "25").contains(s(ord, "status"))) oneKey = true;
            if (want != null && !want.contains(s(ord, "status"))) continue;
            List<JsonObject> goods = orderGoods(r, ord);
            if (!kw.isEmpty() && !s(ord, "order_code").contains(kw) && goods.stream().noneMatch(g -> s(g, "goods_name").contains(kw))) continue;
            all.add(o("order_id", s(ord, "id"), "order_code", s(ord, "order_code"), "order_price", s(ord, "pay_price"),
                    "status_name", STATUS.get(s(ord, "status")), "btn_attr", btns(ord), "goods", goods,
                    "dsp_name", s(st.byId("dsps", s(ord, "dsp_id")), "name"), "order_type", s(ord, "order_type")));
        }
        return o("dataset", slice(all, r.page()), "oneKeyBtn", oneKey ? "1" : "0");
    }

    private Object detail(BackendServer.Req r, JsonObject ord) {
        String status = s(ord, "status");
        String remain = "";
        if (status.equals("5")) {
            // seconds left, the app counts them down (OrderDetailActivity.showDelData)
            remain = String.valueOf(Math.max(0, java.time.Duration.between(LocalDateTime.now(), LocalDateTime.parse(deadline(ord), TS)).getSeconds()));
        }
        List<String> couponNames = new ArrayList<>();
        for (String id : strs(list(ord, "coupon_ids"))) couponNames.add(s(st.byId("coupon_templates", s(st.byId("coupons", id), "template_id")), "coupon_name"));
        JsonObject dsp = st.byId("dsps", s(ord, "dsp_id"));
        return o("status_info", o("status_val", status, "status_name", STATUS.get(status), "remain_pay_time", remain),
                "address_info", ord.getAsJsonObject("address"), "goods_list", orderGoods(r, ord),
                "order_info", o("order_id", s(ord, "id"), "order_code", s(ord, "order_code"), "goods_total_price", s(ord, "product_price"),
                        "delivery_price", s(ord, "freight"), "coupon_total_price", s(ord, "coupon_price"), "coupon_info", String.join(",", couponNames),
                        "rebate_price", s(ord, "rebate_price"), "pay_price", s(ord, "pay_price"), "order_time", s(ord, "create_time"),
                        "audit_time", s(ord, "audit_time"), "dsp_name", s(dsp, "name"), "retailer_tips", s(ord, "remark"),
                        "delivery_time", s(ord, "delivery_time"), "success_time", s(ord, "success_time"), "close_time", s(ord, "close_time"),
                        "sfa_id", s(ord, "sfa_id"), "order_type", n(ord, "order_type"),
                        "reduce_price", money(d(ord, "product_price") + d(ord, "freight") - d(ord, "pay_price")), "dsp_tips", s(dsp, "tips")),
                "btn_attr", btns(ord),
                "express_info", objs(list(ord, "express")).stream().map(e -> o("delivery_type", s(e, "delivery_type"), "express_id", s(e, "express_id"),
                        "express_code", s(e, "express_code"), "delivery_desc", s(e, "delivery_desc"))).toList(),
                "agreement", s(ord, "order_type").equals("3") ? st.where("agreements", "loc_type", "3").stream().map(AccountApi::agreement).toList() : List.of());
    }

    private Object doPay(BackendServer.Req r) {
        JsonObject ord = order(r);
        if (!s(ord, "status").equals("5")) throw fail("当前订单无需支付");
        String type = r.p("pay_type").equals("2") ? "2" : "1";
        ord.addProperty("pay_type", type);
        // the pay order goes in json for both ways: the app puts it in the WeChat mini program's path, or hands it to Alipay
        String amount = String.valueOf(Math.round(d(ord, "pay_price") * 100)), way = type.equals("1") ? "WX_LITE" : "ALI_APP";
        JsonObject ali = o("appId", "stub_alipay_app", "reqTime", String.valueOf(System.currentTimeMillis()), "version", "1.0", "signType", "MD5",
                "notifyUrl", r.base + "order/query-pay-result", "mchNo", "M_STUB", "mchOrderNo", s(ord, "order_code"), "amount", amount,
                "body", "订单" + s(ord, "order_code"), "expiredTime", "1800", "payTypeInfo", way, "directPayType", way, "sign", "");
        // signType says MD5, but this sign is just the hex of Java's String.hashCode over the JSON
        // text, taken while sign is still empty and with no key. That gives at most eight hex
        // digits, while an MD5 digest is always 32, so any receiver that checks MD5 signatures
        // cannot match it.
        ali.addProperty("sign", Integer.toHexString(ali.toString().hashCode()));
        if (type.equals("1")) return o("json", ali, "appId", "wx_stub_appid", "path", "pages/pay/index", "userName", "gh_stub_pay");
        return o("json", ali, "appId", "", "path", "", "userName", "");
    }

    private Object express(BackendServer.Req r) {
        String id = r.p("express_id"), code = r.p("express_code");
        for (JsonObject ord : st.where("orders", "retailer_id", r.rid()))
            for (JsonObject e : objs(list(ord, "express")))
                if ((!id.isEmpty() && s(e, "express_id").equals(id)) || (id.isEmpty() && s(e, "express_code").equals(code))) {
                    List<JsonObject> ev = new ArrayList<>(objs(list(e, "events")));
                    Collections.reverse(ev);
                    if (List.of("25", "30").contains(s(ord, "status"))) ev.add(0, o("status", "已签收", "time", s(ord, "success_time").isEmpty() ? now() : s(ord, "success_time"), "context", "收货人已签收"));
                    return o("expressData", ev, "expressInfo", o("express_way", s(e, "delivery_desc"), "express_code", s(e, "express_code")));
                }
        throw fail("物流信息不存在");
    }

    private Object oneKeyOrder(BackendServer.Req r) {
        String qr = r.need("qrcode", "请扫描发货单二维码");
        for (JsonObject ord : st.where("orders", "retailer_id", r.rid())) {
            boolean match = s(ord, "order_code").equals(qr) || objs(list(ord, "express")).stream().anyMatch(e -> s(e, "express_code").equals(qr));
            if (!match) continue;
            if (!List.of("20", "25").contains(s(ord, "status"))) throw fail("该订单当前不可入库");
            List<JsonObject> goods = new ArrayList<>();
            for (JsonObject l : objs(ord.getAsJsonArray("lines"))) {
                JsonObject g = st.byId("goods", s(l, "goods_id"));
                goods.add(o("order_code", s(ord, "order_code"), "goods_name", s(g, "goods_name"), "goods_id", s(g, "id"), "goods_num", s(l, "num"),
                        "img_url", r.url(s(g, "cover_img")), "spec_val", s(g, "spec_val")));
            }
            return o("order_code", s(ord, "order_code"), "goodsList", goods);
        }
        throw fail("未找到对应的订单");
    }

    // ---- addresses ----
    private String fullAddress(JsonObject a) { return st.regionName(s(a, "province")) + st.regionName(s(a, "city")) + st.regionName(s(a, "district")) + s(a, "address"); }
    JsonObject address(JsonObject a) {
        return o("id", s(a, "id"), "consignee", s(a, "consignee"), "phone", s(a, "phone"), "full_address", fullAddress(a),
                "province", s(a, "province"), "province_name", st.regionName(s(a, "province")), "city_name", st.regionName(s(a, "city")),
                "district_name", st.regionName(s(a, "district")), "city", s(a, "city"), "district", s(a, "district"), "address", s(a, "address"),
                "is_default", s(a, "is_default"), "mobile", s(a, "phone"));
    }
    private Object addressSave(BackendServer.Req r) {
        String id = r.p("address_id").isEmpty() ? r.p("id") : r.p("address_id");
        JsonObject a = id.isEmpty() ? o("retailer_id", r.rid()) : st.byId("addresses", id);
        if (a == null || !s(a, "retailer_id").equals(r.rid())) throw fail("地址不存在");
        a.addProperty("consignee", r.need("consignee", "请输入收货人"));
        a.addProperty("phone", r.need("phone", "请输入手机号"));
        for (String k : List.of("province", "city", "district")) if (st.region(r.p(k)) == null) throw fail("请选择正确的省市区");
        for (String k : List.of("province", "city", "district")) a.addProperty(k, r.p(k));
        a.addProperty("address", r.need("address", "请输入详细地址"));
        List<JsonObject> mine = st.where("addresses", "retailer_id", r.rid());
        boolean def = r.p("is_default").equals("1") || mine.isEmpty() || (mine.size() == 1 && mine.get(0) == a);
        if (def) for (JsonObject x : mine) x.addProperty("is_default", "0");
        a.addProperty("is_default", def ? "1" : s(a, "is_default").equals("1") ? "1" : "0");
        if (id.isEmpty()) st.insert("addresses", a);
        return null;
    }

    // ---- coupons, rebates ----
    private Object myCoupons(BackendServer.Req r) {
        String want = r.p("use_status").isEmpty() ? "0" : r.p("use_status");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : st.where("coupons", "retailer_id", r.rid())) {
            String status = couponStatus(st, c);
            if (!status.equals(want)) continue;
            JsonObject t = st.byId("coupon_templates", s(c, "template_id")), g = st.byId("goods", s(t, "goods_id"));
            out.add(o("coupon_id", s(c, "id"), "coupon_name", s(t, "coupon_name"), "begin_time", s(t, "begin_time"), "end_time", s(t, "end_time"),
                    "if_plus", s(t, "if_plus"), "desc", s(t, "desc"), "discount_amount", s(t, "discount_amount"), "num", "1", "use_status", status,
                    "goods_name", g == null ? "全部商品" : s(g, "goods_name"), "coupon_type", s(t, "coupon_type"), "full_num", s(t, "full_num"),
                    "coupon_rule", s(t, "coupon_rule"), "coupon_rule_name", s(t, "coupon_rule_name"), "isChecked", false, "isExpired", status.equals("3")));
        }
        return o("menu", List.of(o("name", "未使用", "value", "0"), o("name", "已使用", "value", "2"), o("name", "已过期", "value", "3")), "list", out);
    }

    private Object rebateIndex(BackendServer.Req r) {
        double in = 0, out = 0, total = 0;
        for (JsonObject rec : st.where("rebate_records", "retailer_id", r.rid())) if (n(rec, "type") == 1) in += d(rec, "price"); else out += d(rec, "price");
        List<JsonObject> dsps = new ArrayList<>();
        for (JsonObject dsp : st.rows("dsps")) {
            double b = rebateBalance(st, r.rid(), s(dsp, "id"));
            total += b;
            dsps.add(o("dsp_id", s(dsp, "id"), "dsp_name", s(dsp, "name"), "rebate_price", money(b)));
        }
        return o("total_income", money(in), "total_rebate", money(total), "total_expend", money(out), "dsp_count", String.valueOf(dsps.size()), "dsp_list", dsps);
    }

    private Object rebateRecords(BackendServer.Req r) {
        String dsp = r.p("dsp_id"), type = r.p("rebate_type"), month = r.p("month");
        List<JsonObject> out = new ArrayList<>();
        List<JsonObject> recs = new ArrayList<>(st.where("rebate_records", "retailer_id", r.rid()));
        Collections.reverse(recs);
        for (JsonObject rec : recs) {
            if ((!dsp.isEmpty() && !s(rec, "dsp_id").equals(dsp)) || (!month.isEmpty() && !s(rec, "create_time").startsWith(month))) continue;
            if ((type.equals("2") && n(rec, "type") != 1) || (type.equals("3") && n(rec, "type") != 2)) continue;
            out.add(o("price", (n(rec, "type") == 1 ? "+" : "-") + s(rec, "price"), "record_type", s(rec, "record_type"), "create_time", s(rec, "create_time"),
                    "tips", s(rec, "tips"), "record_type_name", s(rec, "record_type_name"), "type", n(rec, "type")));
        }
        return listBean(out, r.page());
    }
}
