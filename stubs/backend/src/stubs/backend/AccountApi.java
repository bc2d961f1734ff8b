// Stand-in for the app's backend: accounts, login/SMS, registration, store profile, employees, agreements, regions, uploads.
package stubs.backend;

import com.google.gson.*;
import java.util.*;

import static stubs.backend.BackendServer.fail;
import static stubs.backend.State.*;

final class AccountApi {
    private final State st;
    AccountApi(State st) { this.st = st; }

    void routes(BackendServer s) {
        s.post("user-member/login", false, this::login);
        s.post("user-member/send-code", false, this::sendCode);
        s.post("user-member/forget-pwd", false, this::forgetPwd);
        s.post("user-member/login-out", true, r -> { st.sessions.remove(r.se.token); return null; });
        s.post("user-member/sign-out", true, this::signOut);
        s.post("user-member/update-account", true, this::updateAccount);
        s.post("user-member/do-active", false, this::doActive);
        s.get("user-member/get-user-info", false, r -> o("user_info", store(r, retailerOf(r.need("login_account", "请输入账号")))));
        s.get("user-member/get-my-info", true, this::myInfo);
        s.get("user-member/get-channel-type", false, r -> listBean(st.rows("channel_types"), 1));
        s.get("user-member/agreement", false, r -> agreements(r.p("type").isEmpty() ? "1" : r.p("type")));
        s.get("user-member/agreement-detail", false, r -> {
            JsonObject a = st.byId("agreements", r.need("id", "缺少协议id"));
            if (a == null) throw fail("协议不存在");
            return agreement(a);
        });
        s.post("retailer/register", false, this::register);
        s.post("retailer/update", false, this::updateStore);
        s.get("address-info/get-address-format-map", false, r -> o("address", regions(st.table("regions"))));
        s.get("common/customer-phone", false, r -> o("phone", st.settingStr("customer_phone")));
        s.get("common/version-check", false, this::version);
        s.post("common/upload-img", true, this::upload);
        s.post("common/reg-upload-img", false, this::upload);
        s.get("employee/list", true, r -> listBean(boss(r).stream().map(this::employee).toList(), r.page()));
        s.get("employee/detail", true, r -> { boss(r); return o("detail", employee(emp(r))); });
        s.post("employee/add", true, this::addEmployee);
        s.post("employee/update", true, r -> {
            boss(r);
            JsonObject e = emp(r);
            e.addProperty("name", r.need("name", "请输入员工姓名"));
            e.addProperty("is_use", r.p("is_use").equals("0") ? "0" : "1");
            e.addProperty("tips", r.p("tips"));
            if (s(e, "is_use").equals("0")) st.dropSessions("e", s(e, "id"));
            return null;
        });
        s.post("employee/delete", true, r -> { boss(r); JsonObject e = emp(r); st.remove("employees", e); st.dropSessions("e", s(e, "id")); return null; });
    }

    // ---- login & codes ----
    private Object login(BackendServer.Req r) {
        String acc = r.need("login_account", "请输入手机号");
        JsonObject ret = st.find("retailers", "login_account", acc), emp = st.find("employees", "login_account", acc);
        if (ret == null && emp == null) throw fail("账号不存在");
        JsonObject who = ret != null ? ret : emp;
        if (r.p("type").equals("2")) st.checkSms(acc, "1", r.need("ver_code", "请输入验证码"));
        else if (!s(who, "password").equals(r.need("password", "请输入密码"))) throw fail("账号或密码错误");
        if (emp != null) {
            if (!s(emp, "is_use").equals("1")) throw fail("该员工账号已停用，请联系店主");
            ret = st.byId("retailers", s(emp, "retailer_id"));
            if (ret == null || !s(ret, "state").equals("approved")) throw fail("所属门店暂不可用");
            return loginBean(st.newToken("e", s(emp, "id")), acc, ret, "2");
        }
        switch (s(ret, "state")) {
            case "pending" -> throw new BackendServer.ApiError(40001, "账号审核中，请耐心等待", loginBean("", acc, ret, "1"));
            case "rejected" -> throw new BackendServer.ApiError(40002, "账号审核未通过", loginBean("", acc, ret, "1"));
            case "disabled" -> throw new BackendServer.ApiError(40003, "账号已停用", loginBean("", acc, ret, "1"));
            default -> { return loginBean(st.newToken("r", s(ret, "id")), acc, ret, "1"); }
        }
    }

    private static JsonObject loginBean(String token, String acc, JsonObject ret, String type) {
        return o("access_token", token, "login_account", acc, "fail_reason", s(ret, "fail_reason"), "account_type", type,
                "retailer_id", s(ret, "id"), "retailer_name", s(ret, "retailer_name"));
    }

    private boolean exists(String acc) { return st.find("retailers", "login_account", acc) != null || st.find("employees", "login_account", acc) != null; }

    private Object sendCode(BackendServer.Req r) {
        String acc = r.need("login_account", "请输入手机号"), type = r.need("type", "缺少验证码类型");
        if (!acc.matches("1\\d{10}")) throw fail("手机号格式不正确");
        if ((type.equals("1") || type.equals("2")) && !exists(acc)) throw fail("账号不存在");
        if (type.equals("4") && exists(acc)) throw fail("该手机号已注册");
        st.sendSms(acc, type);
        r.msg = "验证码已发送";
        JsonObject ret = st.find("retailers", "login_account", acc);
        return o("retailer_id", s(ret, "id"), "access_token", "");
    }

    private Object forgetPwd(BackendServer.Req r) {
        String acc = r.need("login_account", "请输入手机号");
        JsonObject who = st.find("retailers", "login_account", acc);
        if (who == null) who = st.find("employees", "login_account", acc);
        if (who == null) throw fail("账号不存在");
        String pwd = r.need("password", "请输入新密码");
        if (!pwd.equals(r.p("password_repeat"))) throw fail("两次输入的密码不一致");
        if (pwd.length() < 6) throw fail("密码至少6位");
        st.checkSms(acc, "2", r.need("ver_code", "请输入验证码"));
        who.addProperty("password", pwd);
        return null;
    }

    private Object signOut(BackendServer.Req r) {
        if (r.se.emp()) { st.remove("employees", r.se.employee); st.dropSessions("e", s(r.se.employee, "id")); return null; }
        for (JsonObject e : st.where("employees", "retailer_id", r.rid())) { st.remove("employees", e); st.dropSessions("e", s(e, "id")); }
        st.remove("retailers", r.se.retailer);
        st.dropSessions("r", r.rid());
        return null;
    }

    private Object updateAccount(BackendServer.Req r) {
        String acc = r.need("login_account", "请输入新手机号");
        if (!acc.matches("1\\d{10}")) throw fail("手机号格式不正确");
        if (exists(acc)) throw fail("该手机号已被使用");
        st.checkSms(acc, "3", r.need("ver_code", "请输入验证码"));
        (r.se.emp() ? r.se.employee : r.se.retailer).addProperty("login_account", acc);
        return null;
    }

    private Object doActive(BackendServer.Req r) {
        JsonObject ret = retailerOf(r.need("login_account", "缺少账号"));
        if (!s(ret, "state").equals("disabled")) throw fail("该账号无需激活");
        JsonObject v = o("contacts", r.need("contacts", "请输入联系人"), "phone", r.need("phone", "请输入联系电话"),
                "retailer_name", r.need("retailer_name", "请输入门店名称"), "door_photo", r.need("door_photo", "请上传门头照片"),
                "license_img", r.need("license_img", "请上传营业执照"), "is_brand_door_photo", r.p("is_brand_door_photo"));
        v.entrySet().forEach(e -> ret.add(e.getKey(), e.getValue()));
        ret.addProperty("state", "approved");
        return loginBean(st.newToken("r", s(ret, "id")), s(ret, "login_account"), ret, "1");
    }

    private JsonObject retailerOf(String acc) {
        JsonObject ret = st.find("retailers", "login_account", acc);
        if (ret == null) {
            JsonObject e = st.find("employees", "login_account", acc);
            if (e != null) ret = st.byId("retailers", s(e, "retailer_id"));
        }
        if (ret == null) throw fail("账号不存在");
        return ret;
    }

    // ---- store profile ----
    JsonObject store(BackendServer.Req r, JsonObject t) {
        String ch = s(t, "channel_type");
        JsonObject chRow = st.find("channel_types", "key", ch);
        return o("login_account", s(t, "login_account"), "retailer_name", s(t, "retailer_name"), "channel_type", ch,
                "contacts", s(t, "contacts"), "phone", s(t, "phone"), "province", s(t, "province"), "city", s(t, "city"),
                "district", s(t, "district"), "province_name", st.regionName(s(t, "province")), "city_name", st.regionName(s(t, "city")),
                "district_name", st.regionName(s(t, "district")), "address", s(t, "address"),
                "door_photo_val", r.url(s(t, "door_photo")), "license_img_val", r.url(s(t, "license_img")),
                "license_image", s(t, "license_img"), "door_image", s(t, "door_photo"), "attribute", s(t, "attribute"),
                "attribute_val", s(st.db.getAsJsonObject("attributes"), s(t, "attribute")), "channel_type_val", s(chRow, "value"),
                "pid", s(t, "pid"), "pid_name", s(t, "pid"), "is_brand_door_photo", s(t, "is_brand_door_photo"));
    }

    private void applyStoreFields(BackendServer.Req r, JsonObject t, boolean all) {
        String prov = r.p("province"), city = r.p("city"), dist = r.p("district");
        if (all || !dist.isEmpty()) {
            if (st.region(prov) == null || st.region(city) == null || st.region(dist) == null) throw fail("请选择正确的省市区");
            t.addProperty("province", prov); t.addProperty("city", city); t.addProperty("district", dist);
        }
        String name = r.need("retailer_name", "请输入门店名称"), prefix = st.regionName(s(t, "city")) + st.regionName(s(t, "district"));
        if (!prefix.isEmpty() && name.startsWith(prefix) && name.length() > prefix.length()) name = name.substring(prefix.length());
        t.addProperty("retailer_name", name);
        t.addProperty("contacts", r.need("contacts", "请输入联系人"));
        t.addProperty("phone", r.need("phone", "请输入联系电话"));
        for (String k : List.of("attribute", "pid", "channel_type", "address", "lon", "lat", "is_brand_door_photo", "door_photo", "license_img")) {
            String v = r.p(k);
            if (all || !v.isEmpty()) t.addProperty(k, v);
        }
        if (all && (s(t, "door_photo").isEmpty() || s(t, "license_img").isEmpty())) throw fail("请上传门头照片和营业执照");
        if (all && st.find("channel_types", "key", s(t, "channel_type")) == null) throw fail("请选择渠道类型");
    }

    private Object register(BackendServer.Req r) {
        String acc = r.need("login_account", "请输入手机号");
        if (!acc.matches("1\\d{10}")) throw fail("手机号格式不正确");
        if (exists(acc)) throw fail("该手机号已注册");
        String pwd = r.need("password", "请设置登录密码");
        if (pwd.length() < 6) throw fail("密码至少6位");
        JsonObject t = o("login_account", acc, "password", pwd, "state", "pending", "fail_reason", "", "create_time", now());
        applyStoreFields(r, t, true);
        st.checkSms(acc, "4", r.need("ver_code", "请输入验证码"));
        st.insert("retailers", t);
        r.msg = "提交成功，请等待审核";
        return null;
    }

    /** update_type "1": resubmit after a failed review (no login, SMS checked); "2": logged-in edit of the store. */
    private Object updateStore(BackendServer.Req r) {
        if (r.p("update_type").equals("1")) {
            JsonObject t = retailerOf(r.need("login_account", "请输入手机号")), copy = t.deepCopy();
            if (!s(t, "state").equals("rejected")) throw fail("当前账号状态不可重新提交");
            applyStoreFields(r, copy, false);
            st.checkSms(s(t, "login_account"), "3", r.need("ver_code", "请输入验证码"));
            copy.entrySet().forEach(e -> t.add(e.getKey(), e.getValue()));
            if (!r.p("password").isEmpty()) t.addProperty("password", r.p("password"));
            t.addProperty("state", "pending");
            t.addProperty("fail_reason", "");
            r.msg = "提交成功，请等待审核";
            return null;
        }
        if (r.se == null) throw new BackendServer.ApiError(20003, "登录已失效，请重新登录", null);
        if (r.se.emp()) throw fail("员工账号无权修改门店信息");
        JsonObject copy = r.se.retailer.deepCopy();
        applyStoreFields(r, copy, false);
        copy.entrySet().forEach(e -> r.se.retailer.add(e.getKey(), e.getValue()));
        return null;
    }

    private Object myInfo(BackendServer.Req r) {
        JsonObject t = r.se.retailer;
        Map<String, Integer> cnt = new HashMap<>();
        for (JsonObject ord : st.where("orders", "retailer_id", r.rid())) cnt.merge(s(ord, "status"), 1, Integer::sum);
        int coupons = 0;
        for (JsonObject c : st.where("coupons", "retailer_id", r.rid())) if (ShopApi.couponStatus(st, c).equals("0")) coupons++;
        double rebate = 0;
        for (JsonObject dsp : st.rows("dsps")) rebate += ShopApi.rebateBalance(st, r.rid(), s(dsp, "id"));
        JsonObject chRow = st.find("channel_types", "key", s(t, "channel_type"));
        return o("retailer_info", o("retailer_name", s(t, "retailer_name"), "channel_type", s(chRow, "value"),
                        "attribute", s(st.db.getAsJsonObject("attributes"), s(t, "attribute")),
                        "full_address", st.regionName(s(t, "province")) + st.regionName(s(t, "city")) + st.regionName(s(t, "district")) + s(t, "address")),
                "my_info", o("rebate", money(rebate), "coupon", String.valueOf(coupons), "integral", "0"),
                "my_order", o("wait_confirm", c(cnt, "50"), "wait_pay", c(cnt, "5"), "wait_audit", c(cnt, "10"),
                        "wait_deliver", c(cnt, "15"), "wait_receive", String.valueOf(cnt.getOrDefault("20", 0) + cnt.getOrDefault("25", 0))));
    }
    private static String c(Map<String, Integer> m, String k) { return String.valueOf(m.getOrDefault(k, 0)); }

    // ---- dictionaries ----
    private List<JsonObject> agreements(String type) { return st.where("agreements", "loc_type", type).stream().map(AccountApi::agreement).toList(); }
    static JsonObject agreement(JsonObject a) { return o("id", s(a, "id"), "name", s(a, "name"), "loc_type", s(a, "loc_type"), "content", s(a, "content")); }

    private static JsonArray regions(JsonArray list) {
        JsonArray out = new JsonArray();
        for (JsonObject r : objs(list)) out.add(o("name", s(r, "name"), "code", s(r, "code"), "sub", r.has("sub") ? regions(r.getAsJsonArray("sub")) : null, "isChecked", false));
        return out;
    }

    private Object version(BackendServer.Req r) {
        JsonObject v = st.setting("version");
        return o("if_upgrade", cmp(r.p("app_version"), s(v, "version_name")) < 0, "new_version", s(v, "version_name"),
                "apk_url", r.url(s(v, "apk_url")), "upgrade_tips", s(v, "upgrade_tips"), "size", s(v, "size"),
                "version_name", s(v, "version_name"), "version_code", s(v, "version_code"));
    }
    static int cmp(String a, String b) {
        if (a.isEmpty()) return 0;
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int c = Double.compare(i < x.length ? num(x[i]) : 0, i < y.length ? num(y[i]) : 0);
            if (c != 0) return c;
        }
        return 0;
    }

    private Object upload(BackendServer.Req r) {
        BackendServer.Upload f = r.files.get("file");
        if (f == null || f.bytes().length == 0) throw fail("请选择要上传的文件");
        String name = f.filename(), ext = name.contains(".") ? name.substring(name.lastIndexOf('.')).toLowerCase(Locale.ROOT) : ".jpg";
        if (!ext.matches("\\.[a-z0-9]{1,5}")) ext = ".jpg";
        String path = "uploads/" + UUID.randomUUID().toString().replace("-", "").substring(0, 16) + ext;
        st.files.put(path, new Object[]{f.type(), f.bytes()});
        return o("img_url", r.url(path), "img_path", path);
    }

    // ---- employees ----
    private List<JsonObject> boss(BackendServer.Req r) {
        if (r.se.emp()) throw fail("员工账号无权管理员工");
        return st.where("employees", "retailer_id", r.rid());
    }
    private JsonObject emp(BackendServer.Req r) {
        JsonObject e = st.byId("employees", r.need("emp_id", "缺少员工id"));
        if (e == null || !s(e, "retailer_id").equals(r.rid())) throw fail("员工不存在");
        return e;
    }
    private JsonObject employee(JsonObject e) {
        return o("emp_id", s(e, "id"), "name", s(e, "name"), "login_account", s(e, "login_account"), "is_use", s(e, "is_use"),
                "is_use_name", s(e, "is_use").equals("1") ? "启用" : "停用", "tips", s(e, "tips"));
    }
    private Object addEmployee(BackendServer.Req r) {
        boss(r);
        String acc = r.need("login_account", "请输入员工手机号");
        if (!acc.matches("1\\d{10}")) throw fail("手机号格式不正确");
        if (exists(acc)) throw fail("该手机号已被使用");
        String pwd = r.need("password", "请设置登录密码");
        if (pwd.length() < 6) throw fail("密码至少6位");
        st.insert("employees", o("retailer_id", r.rid(), "name", r.need("name", "请输入员工姓名"), "login_account", acc,
                "password", pwd, "is_use", r.p("is_use").equals("0") ? "0" : "1", "tips", r.p("tips")));
        return null;
    }
}
