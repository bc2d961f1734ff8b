// Stand-in for the app's backend: home page, work bench, notices/messages, materials, moments-forward and star-rating activities.
package stubs.backend;

import com.google.gson.*;
import java.util.*;

import static stubs.backend.BackendServer.fail;
import static stubs.backend.State.*;

final class ContentApi {
    private final State st;
    ContentApi(State st) { this.st = st; }

    void routes(BackendServer s) {
        s.get("index/index", true, this::home);
        s.get("index/work-bench", true, this::workBench);
        s.get("notice/index", true, r -> listBean(rev(st.rows("notices")).stream().map(n -> o("notice_id", s(n, "id"), "title", s(n, "title"),
                "create_time", s(n, "create_time"), "message_id", "", "read_status", "1")).toList(), r.page()));
        s.get("notice/detail", true, r -> {
            JsonObject n = st.byId("notices", r.need("notice_id", "缺少公告id"));
            if (n == null) throw fail("公告不存在");
            return o("info", o("title", s(n, "title"), "content", s(n, "content"), "create_time", s(n, "create_time")));
        });
        s.get("notice/message-list", true, r -> listBean(rev(st.where("messages", "retailer_id", r.rid())).stream().map(m -> o("notice_id", "",
                "title", s(m, "title"), "create_time", s(m, "create_time"), "message_id", s(m, "id"), "read_status", s(m, "read_status"))).toList(), r.page()));
        s.get("notice/message-detail", true, r -> {
            JsonObject m = st.byId("messages", r.need("message_id", "缺少消息id"));
            if (m == null || !s(m, "retailer_id").equals(r.rid())) throw fail("消息不存在");
            m.addProperty("read_status", "1");
            return o("info", o("title", s(m, "title"), "content", s(m, "content"), "create_time", s(m, "create_time")));
        });
        s.get("material/my-material", true, this::materials);
        s.post("material/relay", true, r -> {
            JsonObject m = st.byId("materials", r.need("res_id", "缺少素材id"));
            if (m == null) throw fail("素材不存在");
            m.addProperty("relay_num", String.valueOf(n(m, "relay_num") + 1));
            return null;
        });
        s.get("activity-wechat-moments/activity-pop", true, r -> {
            JsonObject a = runningForward();
            boolean show = a != null && monthRecords(r.rid(), a) == 0 && !s(r.se.raw, "forward_pop").equals("1");
            if (show) r.se.raw.addProperty("forward_pop", "1");
            return o("is_show_pop", show ? "1" : "0", "activity_info", a == null ? null : act(r, a));
        });
        s.get("activity-wechat-moments/list", true, r -> {
            String status = r.p("status");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject rec : rev(st.where("forward_records", "retailer_id", r.rid())))
                if (status.isEmpty() || s(rec, "status").equals(status)) out.add(record(r, rec));
            return listBean(out, r.page());
        });
        s.get("activity-wechat-moments/activity-detail", true, r -> act(r, forward(r)));
        s.get("activity-wechat-moments/get-example-img", true, r -> o("example_img", r.url(s(forward(r), "example_img"))));
        s.post("activity-wechat-moments/add", true, this::forwardAdd);
        s.get("activity-wechat-moments/record-detail", true, r -> record(r, forwardRecord(r)));
        s.post("activity-wechat-moments/update", true, r -> {
            JsonObject rec = forwardRecord(r);
            if (!s(rec, "status").equals("2")) throw fail("仅未通过的记录可以重新上传");
            rec.addProperty("img_url", r.need("img_url", "请上传截图"));
            rec.addProperty("status", "0");
            rec.addProperty("fail_reason", "");
            return null;
        });
        s.get("star-info/index", true, this::star);
        s.get("star-info/display-rule", true, r -> {
            JsonObject t = task(r.need("task_id", "缺少任务id"));
            return o("name", s(t, "name"), "goodsList", strs(t.getAsJsonArray("goodsList")), "exampleImg", r.url(s(t, "exampleImg")),
                    "planesNum", n(t, "planesNum"), "amount", s(t, "amount"), "settleTips", s(t, "settleTips"));
        });
        s.get("star-info/upload-list", true, r -> listBean(rev(uploads(r)).stream().map(u -> {
            JsonObject t = task(s(u, "task_id"));
            return o("upload_id", s(u, "id"), "name", s(t, "name"), "create_time", s(u, "create_time"), "audit_status", s(u, "status"),
                    "audit_status_name", auditName(u), "img_url", r.url(s(u, "img_url")), "total_amount", s(t, "amount"),
                    "not_pass_reason", s(u, "not_pass_reason"), "amount", s(u, "status").equals("2") ? s(t, "amount") : "0.00", "creator", s(u, "creator"));
        }).toList(), r.page()));
        s.get("star-info/upload-detail", true, r -> {
            JsonObject u = st.byId("display_uploads", r.need("upload_id", "缺少上报id"));
            if (u == null || !s(u, "retailer_id").equals(r.rid())) throw fail("上报记录不存在");
            return o("auditStatus", s(u, "status"), "auditStatusName", auditName(u), "createTime", s(u, "create_time"), "taskName", s(task(s(u, "task_id")), "name"),
                    "imgUrl", r.url(s(u, "img_url")), "task_id", s(u, "task_id"), "not_pass_reason", s(u, "not_pass_reason"), "imgPath", s(u, "img_url"), "creator", s(u, "creator"));
        });
        s.post("star-info/upload-display", true, this::uploadDisplay);
        s.get("star-info/settle-list", true, r -> {
            List<JsonObject> done = new ArrayList<>();
            double total = 0;
            for (JsonObject u : rev(uploads(r))) if (s(u, "status").equals("2")) {
                JsonObject t = task(s(u, "task_id"));
                total += d(t, "amount");
                done.add(o("name", s(t, "name"), "settle_time", s(u, "audit_time"), "amount", s(t, "amount")));
            }
            return o("total_amount", money(total), "list", slice(done, r.page()));
        });
    }

    private static <T> List<T> rev(List<T> l) { List<T> c = new ArrayList<>(l); Collections.reverse(c); return c; }

    // ---- home & work bench ----
    private Object home(BackendServer.Req r) {
        String rid = r.rid(), month = now().substring(0, 7);
        double monthBuy = 0, totalBuy = 0, monthIn = 0, totalIn = 0, monthRebate = 0, totalRebate = 0;
        for (JsonObject ord : st.where("orders", "retailer_id", rid))
            if (List.of("10", "15", "20", "25", "30").contains(s(ord, "status"))) {
                totalBuy += d(ord, "pay_price");
                if (s(ord, "create_time").startsWith(month)) monthBuy += d(ord, "pay_price");
            }
        for (JsonObject rec : st.where("pool_records", "retailer_id", rid))
            if (num(s(rec, "change_num")) > 0) { totalIn += num(s(rec, "change_num")); if (s(rec, "change_time").startsWith(month)) monthIn += num(s(rec, "change_num")); }
        for (JsonObject rec : st.where("rebate_records", "retailer_id", rid))
            if (s(rec, "record_type").equals("1")) { totalRebate += d(rec, "price"); if (s(rec, "create_time").startsWith(month)) monthRebate += d(rec, "price"); }
        boolean unread = st.where("messages", "retailer_id", rid).stream().anyMatch(m -> s(m, "read_status").equals("0"));
        List<JsonObject> notices = st.rows("notices");
        JsonObject last = notices.isEmpty() ? null : notices.get(notices.size() - 1);
        String year = now().substring(0, 4), home = st.regionName(s(r.se.retailer, "city"));
        long scans = st.where("scan_events", "retailer_id", rid).stream().filter(e -> s(e, "time").startsWith(year)).count();
        long outScans = st.where("scan_events", "retailer_id", rid).stream().filter(e -> s(e, "time").startsWith(year) && !s(e, "city_name").equals(home)).count();
        boolean popup = !s(r.se.raw, "popup_seen").equals("1");
        r.se.raw.addProperty("popup_seen", "1");
        return o("user_info", o("user_name", r.se.emp() ? s(r.se.employee, "name") : s(r.se.retailer, "retailer_name"), "if_read", unread),
                "banner_info", st.rows("banners").stream().map(b -> o("id", s(b, "id"), "banner_name", s(b, "banner_name"), "img_url", r.url(s(b, "img_url")),
                        "jump_type", s(b, "jump_type"), "path", s(b, "path"), "appid", s(b, "appid"))).toList(),
                "notice_info", o("id", s(last, "id"), "title", s(last, "title")),
                "data_board", o("month_buy_money", money(monthBuy), "total_buy_money", money(totalBuy), "month_in_quantity", String.valueOf((int) monthIn),
                        "total_in_quantity", String.valueOf((int) totalIn), "month_rebate", money(monthRebate), "total_rebate", money(totalRebate)),
                "scan_info", o("year_scan_num", String.valueOf(scans), "year_out_scan_num", String.valueOf(outScans)),
                "brand_info", st.rows("brands").stream().map(b -> ShopApi.brand(r, b)).toList(),
                "popup_info", !popup ? List.of() : st.rows("popups").stream().map(p -> o("id", s(p, "id"), "pop_name", s(p, "pop_name"), "img_url", r.url(s(p, "img_url")),
                        "jump_type", s(p, "jump_type"), "path", s(p, "path"), "appid", s(p, "appid"))).toList());
    }

    private Object workBench(BackendServer.Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject grp : st.rows("work_bench")) {
            List<JsonObject> kids = new ArrayList<>();
            for (JsonObject c : objs(grp.getAsJsonArray("children"))) {
                if (r.se.emp() && s(c, "boss_only").equals("1")) continue;
                kids.add(o("title", s(c, "title"), "icon", r.url(s(c, "icon")), "url", s(c, "url"), "type", s(c, "type"), "tag", s(c, "tag"),
                        "imgUrl", r.url(s(c, "imgUrl")), "params", c.has("activity_id") ? o("activity_id", s(c, "activity_id")) : null));
            }
            if (!kids.isEmpty()) out.add(o("title", s(grp, "title"), "children", kids));
        }
        return out;
    }

    // ---- materials ----
    private Object materials(BackendServer.Req r) {
        String type = r.p("res_type_id");
        List<JsonObject> all = new ArrayList<>();
        List<JsonObject> rows = new ArrayList<>(rev(st.rows("materials")));
        rows.sort(Comparator.comparing(m -> s(m, "istop").equals("1") ? 0 : 1));
        for (JsonObject m : rows) {
            if (!type.isEmpty() && !s(m, "type_id").equals(type)) continue;
            all.add(o("id", s(m, "id"), "title", s(m, "title"), "content", s(m, "content"), "type", s(m, "type"),
                    "img_url", strs(m.getAsJsonArray("images")).stream().map(r::url).toList(), "create_time", s(m, "create_time"), "istop", s(m, "istop"),
                    "retailer_istop", "0", "relay_num", s(m, "relay_num"), "video_img_cover", r.url(s(m, "video_img_cover")), "video_url", r.url(s(m, "video_url"))));
        }
        return o("list", slice(all, r.page()), "type_info", st.rows("material_types").stream().map(t -> o("id", s(t, "id"), "name", s(t, "name"))).toList());
    }

    // ---- moments-forward activity ----
    private JsonObject runningForward() {
        for (JsonObject a : st.rows("forward_activities"))
            if (now().compareTo(s(a, "begin_time")) >= 0 && now().compareTo(s(a, "end_time")) <= 0) return a;
        return null;
    }
    private JsonObject forward(BackendServer.Req r) {
        JsonObject a = st.find("forward_activities", "activity_id", r.need("activity_id", "缺少活动id"));
        if (a == null) throw fail("活动不存在");
        return a;
    }
    private long monthRecords(String rid, JsonObject a) {
        String month = now().substring(0, 7);
        return st.where("forward_records", "retailer_id", rid).stream().filter(x -> s(x, "activity_id").equals(s(a, "activity_id"))
                && s(x, "create_time").startsWith(month) && !s(x, "status").equals("2")).count();
    }
    private JsonObject act(BackendServer.Req r, JsonObject a) {
        long passed = st.where("forward_records", "retailer_id", r.rid()).stream().filter(x -> s(x, "activity_id").equals(s(a, "activity_id")) && s(x, "status").equals("1")).count();
        boolean rejected = st.where("forward_records", "retailer_id", r.rid()).stream().anyMatch(x -> s(x, "activity_id").equals(s(a, "activity_id")) && s(x, "status").equals("2"));
        return o("activity_id", s(a, "activity_id"), "begin_time", s(a, "begin_time"), "end_time", s(a, "end_time"), "month_num", s(a, "month_num"),
                "days_num", s(a, "days_num"), "price", s(a, "price"), "rule_content", s(a, "rule_content"), "total_price", money(passed * d(a, "price")),
                "num", String.valueOf(Math.max(0, n(a, "month_num") - monthRecords(r.rid(), a))), "is_show_message", rejected ? "1" : "0", "can_uptime", s(a, "end_time"));
    }
    private JsonObject forwardRecord(BackendServer.Req r) {
        JsonObject rec = st.byId("forward_records", r.need("record_id", "缺少记录id"));
        if (rec == null || !s(rec, "retailer_id").equals(r.rid())) throw fail("记录不存在");
        return rec;
    }
    private JsonObject record(BackendServer.Req r, JsonObject rec) {
        JsonObject a = st.find("forward_activities", "activity_id", s(rec, "activity_id"));
        String status = s(rec, "status"), t = s(rec, "create_time");
        // month_num: this record's count among the retailer's records of the activity in its month, by time
        long nth = st.where("forward_records", "retailer_id", s(rec, "retailer_id")).stream().filter(x -> s(x, "activity_id").equals(s(rec, "activity_id"))
                && s(x, "create_time").startsWith(t.substring(0, 7)) && (s(x, "create_time").compareTo(t) < 0 || s(x, "create_time").equals(t) && n(x, "id") <= n(rec, "id"))).count();
        return o("record_id", s(rec, "id"), "status", status, "fail_reason", s(rec, "fail_reason"), "price", s(a, "price"), "create_time", t,
                "month_num", String.valueOf(nth), "img_url", s(rec, "img_url"), "name", s(a, "name"),
                "status_name", status.equals("0") ? "审核中" : status.equals("1") ? "已通过" : "未通过", "full_url", r.url(s(rec, "img_url")));
    }
    private Object forwardAdd(BackendServer.Req r) {
        JsonObject a = forward(r);
        if (a != runningForward()) throw fail("活动未开始或已结束");
        if (monthRecords(r.rid(), a) >= n(a, "month_num")) throw fail("本月转发次数已用完");
        String today = now().substring(0, 10);
        long todayCount = st.where("forward_records", "retailer_id", r.rid()).stream().filter(x -> s(x, "create_time").startsWith(today)).count();
        if (todayCount >= n(a, "days_num")) throw fail("今日转发次数已用完");
        st.insert("forward_records", o("retailer_id", r.rid(), "activity_id", s(a, "activity_id"), "img_url", r.need("img_url", "请上传转发截图"),
                "status", "0", "fail_reason", "", "create_time", now()));
        r.msg = "提交成功，等待审核";
        return null;
    }

    // ---- star rating & display tasks ----
    private JsonObject task(String id) {
        for (JsonObject a : st.rows("star_activities"))
            for (JsonObject t : objs(a.getAsJsonArray("tasks"))) if (s(t, "task_id").equals(id)) { t.addProperty("activity_id", s(a, "activity_id")); return t; }
        throw fail("任务不存在");
    }
    private List<JsonObject> uploads(BackendServer.Req r) {
        String act = r.p("activity_id");
        return st.where("display_uploads", "retailer_id", r.rid()).stream().filter(u -> act.isEmpty() || s(u, "activity_id").equals(act)).toList();
    }
    private static String auditName(JsonObject u) { return switch (s(u, "status")) { case "1" -> "待审核"; case "2" -> "审核通过"; default -> "未通过"; }; }

    private Object star(BackendServer.Req r) {
        JsonObject a = st.find("star_activities", "activity_id", r.p("activity_id"));
        if (a == null || now().compareTo(s(a, "end_time")) > 0 || now().compareTo(s(a, "begin_time")) < 0)
            throw new BackendServer.ApiError(22222, "活动未开始或已结束", null);
        int boxes = 0;
        for (JsonObject ord : st.where("orders", "retailer_id", r.rid()))
            if (List.of("15", "20", "25", "30").contains(s(ord, "status")) && s(ord, "create_time").compareTo(s(a, "begin_time")) >= 0)
                for (JsonObject l : objs(ord.getAsJsonArray("lines"))) boxes += n(l, "num");
        List<JsonObject> levels = objs(a.getAsJsonArray("levels"));
        JsonObject reached = null, next = null;
        List<JsonObject> lit = new ArrayList<>();
        for (int i = 0; i < levels.size(); i++) {
            JsonObject lv = levels.get(i);
            boolean ok = boxes >= n(lv, "box_num");
            if (ok) reached = lv; else if (next == null) next = lv;
            lit.add(o("name", s(lv, "name"), "icon", r.url(s(lv, "icon")), "isSuccess", ok ? 1 : 0, "amount", s(lv, "amount"), "showLeft", i > 0, "showRight", i < levels.size() - 1));
        }
        List<JsonObject> up = uploads(r);
        double display = 0;
        List<JsonObject> tasks = new ArrayList<>();
        String time = s(a, "begin_time").substring(0, 10) + " ~ " + s(a, "end_time").substring(0, 10);
        for (JsonObject t : objs(a.getAsJsonArray("tasks"))) {
            List<JsonObject> data = new ArrayList<>();
            for (JsonObject u : up) if (s(u, "task_id").equals(s(t, "task_id"))) {
                if (s(u, "status").equals("2")) display += d(t, "amount");
                data.add(o("name", s(u, "create_time").substring(0, 10), "status", s(u, "status"), "status_name", auditName(u), "audit_name", auditName(u),
                        "upload_id", s(u, "id"), "img_ur", r.url(s(u, "img_url"))));
            }
            if (data.isEmpty()) data.add(o("name", "待上报", "status", "-2", "status_name", "未上报", "audit_name", "", "upload_id", "", "img_ur", null));
            tasks.add(o("task_id", s(t, "task_id"), "name", s(t, "name"), "upload_data", data, "activity_time", time, "box_num", String.valueOf(boxes)));
        }
        double starAmount = reached == null ? 0 : d(reached, "amount");
        return o("retailerName", s(r.se.retailer, "retailer_name"),
                "retailerStar", o("level", reached == null ? "0" : s(reached, "level"), "name", reached == null ? "暂未评级" : s(reached, "name"),
                        "box_num", String.valueOf(boxes), "amount", money(starAmount), "icon", reached == null ? "" : r.url(s(reached, "icon"))),
                "retailerStarLit", lit, "activityTime", time,
                "nextString", next == null ? "已达到最高星级" : "再进货" + (n(next, "box_num") - boxes) + "箱可升级为" + s(next, "name"),
                "ruleContent", s(a, "rule_content"), "starAmount", money(starAmount), "starAmountUnit", "元",
                "tableList", List.of(o("title", "星级", "value", levels.stream().map(l -> s(l, "name")).toList()),
                        o("title", "进货箱数", "value", levels.stream().map(l -> s(l, "box_num")).toList()),
                        o("title", "奖励(元)", "value", levels.stream().map(l -> s(l, "amount")).toList())),
                "displayTask", tasks, "displayAmount", money(display), "displayAmountUnit", "元", "sumAmount", money(starAmount + display), "sumAmountUnit", "元");
    }

    private Object uploadDisplay(BackendServer.Req r) {
        JsonObject t = task(r.need("task_id", "缺少任务id"));
        String img = r.need("img_url", "请上传陈列照片");
        List<JsonObject> mine = st.where("display_uploads", "retailer_id", r.rid()).stream().filter(u -> s(u, "task_id").equals(s(t, "task_id"))).toList();
        if (r.p("change_type").equals("2")) {
            if (mine.isEmpty()) throw fail("暂无可修改的上报");
            JsonObject u = mine.get(mine.size() - 1);
            if (s(u, "status").equals("2")) throw fail("已审核通过，不可修改");
            u.addProperty("img_url", img); u.addProperty("status", "1"); u.addProperty("not_pass_reason", ""); u.addProperty("create_time", now());
        } else {
            if (!mine.isEmpty()) throw fail("该任务已上报");
            st.insert("display_uploads", o("retailer_id", r.rid(), "activity_id", s(t, "activity_id"), "task_id", s(t, "task_id"), "img_url", img,
                    "status", "1", "not_pass_reason", "", "create_time", now(), "creator", r.se.who(), "audit_time", ""));
        }
        return null;
    }
}
