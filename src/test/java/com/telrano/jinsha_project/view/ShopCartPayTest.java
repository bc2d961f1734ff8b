/*
 * Drives the order tab, goods detail, cart, checkout and payment screens, checking both what they
 * show and, through the app's own ApiRepository, what the server stored. Every test calls start
 * first. start copies the shared seed, lets the test add or clear records, starts the server and
 * logs in, so a token is stored before any screen is built. Screens are then built with
 * Robolectric and driven by taps, raw touch events or direct callback calls. waitUntil polls the
 * main looper until the server's replies have reached the views and fails on timeout. row forces a
 * layout so that list rows can be reached by position.
 */
package com.telrano.jinsha_project.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.utils.DoubleUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telrano.jinsha_project.R;
import com.telrano.jinsha_project.TestBackend;
import com.telrano.jinsha_project.coroutines_net.ApiRepository;
import com.telrano.jinsha_project.coroutines_net.LoginBean;
import com.telrano.jinsha_project.model.CommonResp;
import com.telrano.jinsha_project.model.OrderDelBean;
import com.telrano.jinsha_project.model.ShopCarBean;
import com.telrano.jinsha_project.view.activity.GoodsDelActivity;
import com.telrano.jinsha_project.view.activity.OrderCreateActivity;
import com.telrano.jinsha_project.view.activity.OrderDetailActivity;
import com.telrano.jinsha_project.view.activity.OrderShopActivity;
import com.telrano.jinsha_project.view.activity.PayOfflineActivity;
import com.telrano.jinsha_project.view.activity.ReceiveAddressActivity;
import com.telrano.jinsha_project.view.activity.ShoppingCarActivity;
import com.telrano.jinsha_project.view.activity.UploadSucceedActivity;
import com.telrano.jinsha_project.weight.utils.SharePreUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;
import com.telrano.jinsha_project.AppTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import stubs.backend.BackendServer;

/** Order tab, goods detail, cart, checkout and payment, each test on a fresh backend stand-in. */
@RunWith(AppTestRunner.class)
public class ShopCartPayTest {
    /**
     * Set by start and stopped after each test, so no test sees records another test changed.
     */
    private BackendServer server;

    /**
     * Must run before any screen is built. The screens read the token that this method stores, and
     * the server must be up before they make their first request.
     */
    private void start(Consumer<JsonObject> extra) throws Exception {
        JsonObject seed = JsonParser.parseString(
                new String(Files.readAllBytes(new File("stubs/backend/seed.json").toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        // The test's edits are applied before the file is written, so the server starts with them;
        // an empty consumer keeps the seed as it is.
        extra.accept(seed);
        // A fresh temp file per test leaves the shared seed file untouched.
        File file = File.createTempFile("seed", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), seed.toString().getBytes(StandardCharsets.UTF_8));
        server = TestBackend.start(file);
        Map<String, String> params = new HashMap<>();
        params.put("type", "1");
        params.put("login_account", "13800000001");
        params.put("password", "123456");
        params.put("ver_code", "");
        // Logs in through the repository's suspend function, blocking until the reply arrives,
        // with an empty ver_code.
        CommonResp<LoginBean> resp = api(c -> ApiRepository.INSTANCE.login(params, c));
        // 10000 is the code this server returns for a successful login; any other code fails the
        // test here, before any screen is built.
        assertEquals(10000, resp.getCode());
        // Stored in the app's preferences, so requests made by screens built later carry this
        // session.
        SharePreUtils.INSTANCE.setToken(RuntimeEnvironment.getApplication(), resp.getData().getAccess_token());
    }

    @Before
    public void clearToasts() {
        // Clears toasts left from earlier tests, so toastText sees only toasts shown during this
        // one.
        ShadowToast.reset();
    }

    @After
    public void stopServer() {
        // Guards the case where start threw before the server was assigned.
        if (server != null) server.stop();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static <T> T api(Function1<Continuation, Object> call) throws InterruptedException {
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> call.invoke(cont));
    }

    /**
     * Unlike a silent wait, it throws an AssertionError that names what was awaited once 10 s of
     * wall time pass, polling every 30 ms.
     */
    private static void waitUntil(String what, BooleanSupplier check) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (check.getAsBoolean()) return;
            Thread.sleep(30);
        }
        throw new AssertionError("timed out waiting for " + what);
    }

    /** Screens ignore a second tap within 300 ms of wall time. */
    private static void tap(View v) throws InterruptedException {
        // Only wall time is advanced here; the looper clock is not moved before the click.
        Thread.sleep(350);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String toastText() {
        // Null when no toast was shown since the last reset.
        if (ShadowToast.getLatestToast() == null) return null;
        TextView tips = ShadowToast.getLatestToast().getView().findViewById(R.id.tv_warn_tips);
        return tips.getText().toString();
    }

    private static int count(RecyclerView list) {
        // An adapter is attached only after the screen's first data arrives, so a missing adapter
        // counts as zero rows.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    private static View row(RecyclerView list, int position) {
        // Exactly 1080 wide and up to 4000 tall, so enough rows are laid out for
        // findViewHolderForAdapterPosition to return them. A row beyond that height has no view
        // holder, and the call throws NullPointerException.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Takes alternating keys and values and stores every value as a string. For example,
     * json("id", 2, "is_default", 0) gives {"id":"2","is_default":"0"}. An odd number of arguments
     * throws ArrayIndexOutOfBoundsException on the last key.
     */
    private static JsonObject json(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.addProperty((String) kv[i], String.valueOf(kv[i + 1]));
        return o;
    }

    @Test
    public void orderTabSearchesFiltersPagesAndOpensCart() throws Exception {
        start(seed -> {});
        OrderShopActivity activity = Robolectric.buildActivity(OrderShopActivity.class).setup().get();
        RecyclerView goods = activity.findViewById(R.id.order_recycler_good);
        SmartRefreshLayout refresh = activity.findViewById(R.id.smart_custom_refresh);
        // Page 1 holds 10 goods, and the cart badge starts at 2, counting the cart lines in the
        // seed.
        waitUntil("page 1 of the first brand", () -> count(goods) == 10);
        assertEquals("2", text(activity, R.id.order_car_num));

        // autoLoadMore starts the footer's animation; the 2 s of looper time let it trigger the
        // page-2 request.
        refresh.autoLoadMore();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitUntil("page 2 appended", () -> count(goods) == 11);   // the seed's 11 goods of the first brand on sale
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the footer closes; a refresh starts only then
        refresh.autoRefresh();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // A refresh replaces the list with page 1 again, so the count drops from 11 back to 10.
        waitUntil("refresh back to page 1", () -> count(goods) == 10);

        EditText search = activity.findViewById(R.id.edit_search_keywords);
        search.setText("匠心");
        // The search runs on the keyboard's search action, not on each text change.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil("keyword search", () -> count(goods) == 1);
        // The clear icon empties the keyword and reloads the unfiltered first page.
        activity.findViewById(R.id.iv_del_keywords).performClick();
        waitUntil("cleared keyword", () -> count(goods) == 10);
        row(goods, 0).findViewById(R.id.item_good_add_car).performClick();
        // Adding a goods line on the server makes the badge count 3 instead of 2.
        waitUntil("badge counting the new cart line", () -> "3".equals(text(activity, R.id.order_car_num)));

        // Row 1 of the type list selects the second brand, which has a single goods item on sale.
        row(activity.findViewById(R.id.order_recycler_type), 1).performClick();
        waitUntil("second brand's goods", () -> count(goods) == 1
                && ((TextView) row(goods, 0).findViewById(R.id.item_order_good_name)).getText().toString().startsWith("松岩酒"));
        View cart = activity.findViewById(R.id.constraint_shop_car);
        // A down and an up event at the same point, 50 ms apart, are sent instead of performClick,
        // so the view's touch handling receives a real press.
        long t = SystemClock.uptimeMillis();
        cart.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        cart.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        assertEquals(ShoppingCarActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** Coming back to the order tab after loading page 2 shows the first page once, not page 2 twice. */
    @Test
    public void orderTabResumeAfterLoadMoreReloadsFirstPage() throws Exception {
        start(seed -> {});
        ActivityController<OrderShopActivity> c = Robolectric.buildActivity(OrderShopActivity.class).setup();
        RecyclerView goods = c.get().findViewById(R.id.order_recycler_good);
        SmartRefreshLayout refresh = c.get().findViewById(R.id.smart_custom_refresh);
        waitUntil("page 1 of the first brand", () -> count(goods) == 10);
        refresh.autoLoadMore();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitUntil("page 2 appended", () -> count(goods) == 11);
        // Pausing and resuming makes the tab reload; the count must come back to 10, not keep page
        // 2's rows or add page 1 on top of them.
        c.pause().resume();
        waitUntil("page 1 again, no repeated goods", () -> count(goods) == 10);
    }

    /** A goods row shows the preferential price under its title and the original price beside it. */
    @Test
    public void orderTabRowShowsPreferentialAndOriginalPrice() throws Exception {
        start(seed -> {});
        OrderShopActivity activity = Robolectric.buildActivity(OrderShopActivity.class).setup().get();
        RecyclerView goods = activity.findViewById(R.id.order_recycler_good);
        waitUntil("page 1 of the first brand", () -> count(goods) == 10);
        View first = row(goods, 0);
        // Both prices are formatted with a yen sign and two decimals.
        assertEquals("¥1080.00", ((TextView) first.findViewById(R.id.tv_preferential_price)).getText().toString());
        assertEquals("¥1200.00", ((TextView) first.findViewById(R.id.item_order_good_origin_price)).getText().toString());
    }

    /** Closing the pay sheet and submitting again pays the new order: offline pay opens with its code. */
    @Test
    public void resubmittedOrderPaysTheNewOrder() throws Exception {
        start(seed -> seed.getAsJsonArray("coupons").asList().clear());   // no coupon to use up on the first order
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderCreateActivity.class)
                .putExtra("from", "2").putExtra("goods_info", "[{\"goods_id\":\"1\",\"goods_num\":\"1\"}]");
        OrderCreateActivity activity = Robolectric.buildActivity(OrderCreateActivity.class, intent).setup().get();
        // Submit is enabled only after the checkout data has loaded.
        waitUntil("checkout ready", () -> activity.findViewById(R.id.order_submit).isEnabled());
        tap(activity.findViewById(R.id.order_submit));
        // getOrderCode stays empty until the server has created the order.
        waitUntil("first order", () -> !activity.getOrderCode().isEmpty());
        String first = activity.getOrderCode();
        // The same pay sheet object is used after the second submit, so this reference is kept and
        // its pay list is used further down.
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.dialog_goods_close).performClick();
        tap(activity.findViewById(R.id.order_submit));
        // The second submit must create a different order, not reuse the first code.
        waitUntil("second order", () -> !activity.getOrderCode().equals(first));
        // Row 2 of the pay methods opens offline pay, which must receive the second order's code.
        row(sheet.findViewById(R.id.recycler_pay_way), 2).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PayOfflineActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(activity.getOrderCode(), next.getStringExtra("order_code"));
    }

    @Test
    public void goodsDetailChoosesSpecAndQuantityThenAddsToCart() throws Exception {
        start(seed -> {});
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsDelActivity.class).putExtra("goods_id", "2");
        GoodsDelActivity activity = Robolectric.buildActivity(GoodsDelActivity.class, intent).setup().get();
        waitUntil("goods detail", () -> text(activity, R.id.tv_del_goods_name).length() > 0);
        tap(activity.findViewById(R.id.goods_add_car));
        Dialog sheet = ShadowDialog.getLatestDialog();
        TextView num = sheet.findViewById(R.id.goods_num_show);
        // The sheet opens with a quantity of 2; a spec is chosen before the add tap, and the sheet
        // then shows 4.
        assertEquals("2", num.getText().toString());
        row(sheet.findViewById(R.id.recycler_ml), 0).performClick();
        sheet.findViewById(R.id.goods_num_add).performClick();
        assertEquals("4", num.getText().toString());
        sheet.findViewById(R.id.add_car_post).performClick();
        // The toast appears only after the server accepts the cart line.
        waitUntil("added to the cart", () -> "成功加入购物车".equals(toastText()));
        CommonResp<ShopCarBean> cart = api(c -> ApiRepository.INSTANCE.getCarList(c));
        // Checks the stored line by the serialized JSON, which relies on num and goods_id being
        // written next to each other in that order.
        assertTrue(new com.google.gson.Gson().toJson(cart.getData().getList()).contains("\"num\":\"4\",\"goods_id\":\"2\""));
    }

    @Test
    public void cartChangesQuantitySelectsChecksOutAndDeletes() throws Exception {
        start(seed -> {});
        ShoppingCarActivity activity = Robolectric.buildActivity(ShoppingCarActivity.class).setup().get();
        RecyclerView dealers = activity.findViewById(R.id.recycler_shopping_car);
        waitUntil("cart lists", () -> count(dealers) == 1);
        // The seed cart has one expired line, shown in its own section with its count in the
        // title.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_expired).getVisibility());
        assertEquals("失效商品(1)", text(activity, R.id.tv_shop_void_title));

        // Each dealer row holds a nested list that reuses the id recycler_shopping_car, so the
        // search starts from the dealer row, not the activity.
        RecyclerView lines = row(dealers, 0).findViewById(R.id.recycler_shopping_car);
        row(lines, 0).findViewById(R.id.item_good_add_car).performClick();
        // Rows are looked up again on each poll, because a rebind after the update can replace the
        // view holders found before.
        waitUntil("quantity raised to 2", () -> {
            RecyclerView l = row(dealers, 0).findViewById(R.id.recycler_shopping_car);
            return "2".equals(((TextView) row(l, 0).findViewById(R.id.edit_car_shop_num)).getText().toString());
        });
        lines = row(dealers, 0).findViewById(R.id.recycler_shopping_car);
        row(lines, 0).findViewById(R.id.constraint_choose_goods).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The total covers only checked lines: 2 units give ¥7200.00, so each unit costs 7200.00 /
        // 2 = 3600.00.
        assertEquals("¥7200.00", text(activity, R.id.tv_total_money));
        tap(activity.findViewById(R.id.tv_go_settle));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("1", next.getStringExtra("from"));
        // Settling passes from "1" and only the checked line, with the new quantity of 2.
        assertEquals("[{\"goods_id\":\"3\",\"goods_num\":\"2\"}]", next.getStringExtra("goods_info"));

        // The edit toggle switches the bottom bar to delete mode; the delete is confirmed in a
        // dialog.
        tap(activity.findViewById(R.id.tv_num_edit));
        tap(activity.findViewById(R.id.tv_go_del));
        ShadowDialog.getLatestDialog().findViewById(R.id.post_sure).performClick();
        waitUntil("valid goods deleted", () -> count(dealers) == 0);
        // Expired lines have their own delete button in each row of the expired list, removed one
        // line at a time.
        row(row(activity.findViewById(R.id.recycler_goods_expired), 0).findViewById(R.id.recycler_shopping_car), 0)
                .findViewById(R.id.car_void_goods_del).performClick();
        waitUntil("expired goods deleted", () -> activity.findViewById(R.id.layout_expired).getVisibility() == View.GONE);
        CommonResp<ShopCarBean> cart = api(c -> ApiRepository.INSTANCE.getCarList(c));
        // Both the valid list and the expired list must be empty on the server, not just on
        // screen.
        assertTrue(cart.getData().getList().isEmpty() && cart.getData().getVoid().isEmpty());
    }

    @Test
    public void checkoutChoosesAddressCouponAndRebate() throws Exception {
        start(seed -> {
            // Adds a second, non-default address for this retailer, to be picked in place of the
            // default one.
            seed.getAsJsonArray("addresses").add(json("id", 2, "retailer_id", 1, "consignee", "李四", "phone", "13800000009",
                    "province", "510000", "city", "510100", "district", "510104", "address", "红星路2号", "is_default", 0));
            // A coupon template worth 200 off orders of 2000 or more; the begin and end times are
            // given relative to now in the form the server reads.
            seed.getAsJsonArray("coupon_templates").add(json("id", 4, "coupon_name", "满2000减200", "discount_amount", "200.00",
                    "full_num", "2000", "if_plus", 0, "goods_id", "", "coupon_type", 1, "coupon_rule", 1, "coupon_rule_name", "满减券",
                    "desc", "订单满2000元可用", "begin_time", "@-1d", "end_time", "@+30d"));
            // An unused coupon of that template held by the logged-in retailer.
            seed.getAsJsonArray("coupons").add(json("id", 6, "template_id", 4, "retailer_id", 1, "used_order", ""));
        });
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderCreateActivity.class)
                .putExtra("from", "1").putExtra("goods_info", "[{\"goods_id\":\"1\",\"goods_num\":\"2\"}]");
        OrderCreateActivity activity = Robolectric.buildActivity(OrderCreateActivity.class, intent).setup().get();
        // Submit is enabled only once checkout has loaded and applied the first coupon on its own.
        waitUntil("first coupon applied", () -> activity.findViewById(R.id.order_submit).isEnabled());
        assertEquals("￥2060.00", text(activity, R.id.tv_order_price));

        tap(activity.findViewById(R.id.order_address_layout));
        // The address list is opened for a result with mode "1", so that a tap on a row returns
        // the address.
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("1", pick.intent.getStringExtra("mode"));
        ReceiveAddressActivity addresses = Robolectric.buildActivity(ReceiveAddressActivity.class, pick.intent).setup().get();
        RecyclerView list = addresses.findViewById(R.id.recycler_address_list);
        waitUntil("addresses", () -> count(list) == 2);
        row(list, 1).performClick();
        assertTrue(addresses.isFinishing());
        // Activities built separately here do not pass results to each other, so the picker's
        // result is handed back by hand.
        shadowOf(activity).receiveResult(pick.intent, shadowOf(addresses).getResultCode(), shadowOf(addresses).getResultIntent());
        assertTrue(text(activity, R.id.tv_consignee).startsWith("李四"));

        tap(activity.findViewById(R.id.order_choose_coupon));
        Dialog coupons = ShadowDialog.getLatestDialog();
        // Row 2 is the 200 coupon added in start; choosing it lowers the price by 100, so the
        // coupon applied on its own was worth 100.
        row(coupons.findViewById(R.id.recycler_coupon), 2).performClick();
        coupons.findViewById(R.id.coupon_post).performClick();
        waitUntil("coupon of 200 applied", () -> text(activity, R.id.tv_order_price).equals("￥1960.00"));

        tap(activity.findViewById(R.id.edit_input_rebate));
        Dialog rebate = ShadowDialog.getLatestDialog();
        ((EditText) rebate.findViewById(R.id.edit_input_content)).setText("10");
        rebate.findViewById(R.id.post_sure_input).performClick();
        // The rebate is taken off after the coupon: 1960.00 - 10 = 1950.00.
        waitUntil("rebate applied", () -> text(activity, R.id.tv_order_price).equals("￥1950.00"));

        tap(activity.findViewById(R.id.order_submit));
        waitUntil("order created", () -> !activity.getOrderCode().isEmpty());
        Map<String, Object> q = new HashMap<>();
        q.put("order_code", activity.getOrderCode());
        // The stored order must match the screen. The pre-discount total is 1950.00 + 200.00 +
        // 10.00 = 2160.00.
        CommonResp<OrderDelBean> order = api(c -> ApiRepository.INSTANCE.getOrderDel(q, c));
        assertEquals("李四", order.getData().getAddress_info().getConsignee());
        assertEquals("200.00", order.getData().getOrder_info().getCoupon_total_price());
        assertEquals("10.00", order.getData().getOrder_info().getRebate_price());
        assertEquals("1950.00", order.getData().getOrder_info().getPay_price());
    }

    @Test
    public void unpaidAlipayOrderOpensOrderDetail() throws Exception {
        start(seed -> {});
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderCreateActivity.class)
                .putExtra("from", "2").putExtra("goods_info", "[{\"goods_id\":\"1\",\"goods_num\":\"1\"}]");
        ActivityController<OrderCreateActivity> controller = Robolectric.buildActivity(OrderCreateActivity.class, intent).setup();
        OrderCreateActivity activity = controller.get();
        waitUntil("checkout ready", () -> activity.findViewById(R.id.order_submit).isEnabled());
        tap(activity.findViewById(R.id.order_submit));
        waitUntil("order created", () -> !activity.getOrderCode().isEmpty());
        // Row 1 is a pay method that hands off to an outside app; none is installed, so the screen
        // only shows a toast.
        row(ShadowDialog.getLatestDialog().findViewById(R.id.recycler_pay_way), 1).performClick();
        waitUntil("Alipay hand-off", () -> "请先安装支付宝".equals(toastText()));

        // Pausing and resuming is how the screen sees the return from the pay app; it then checks
        // the result, shows a failure toast and opens the order detail.
        controller.pause().resume();
        waitUntil("pay result", activity::isFinishing);
        assertEquals("支付失败", toastText());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(activity.getOrderCode(), next.getStringExtra("order_code"));
    }

    @Test
    public void offlinePayUploadsThreeVouchers() throws Exception {
        start(seed -> {});
        // Granting the camera and storage permissions ahead lets the photo taps reach the picker
        // without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayOfflineActivity.class).putExtra("order_code", "JS202503060004");
        PayOfflineActivity activity = Robolectric.buildActivity(PayOfflineActivity.class, intent).setup().get();
        // The bank account text arrives from the server, which shows the screen has loaded its
        // data.
        waitUntil("bank account", () -> text(activity, R.id.tv_pay_offline_info).contains("6222 0000 1111 2222 333"));
        RecyclerView photos = activity.findViewById(R.id.recycler_photo_upload);
        for (int i = 1; i <= 3; i++) {
            // A copy of i that is effectively final, for use in the lambda.
            int before = i;
            // PictureSelector's 600 ms repeat guard keeps the last tap's clock in a static that outlives each test
            ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", Long.MIN_VALUE / 2);
            row(photos, i - 1).findViewById(R.id.item_iv_back_photo).performClick();
            // A small temp file is written as the picked image, so the upload has a real path to
            // read.
            File picture = File.createTempFile("voucher", ".jpg");
            Files.write(picture.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
            ArrayList<LocalMedia> picked = new ArrayList<>();
            picked.add(LocalMedia.generateLocalMedia(picture.getAbsolutePath(), "image/jpeg"));
            // Calls the picker's result callback directly with the picked image, as if the picker
            // UI had returned it.
            SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
            // Each upload adds one empty slot until there are 3: counts of 2, 3 and 3 after
            // vouchers 1, 2 and 3. A non-empty url on the filled slot means the upload finished.
            waitUntil("voucher " + i + " uploaded", () -> count(photos) == Math.min(before + 1, 3)
                    && !((com.telrano.jinsha_project.view.adapter.UploadImageAdapter) photos.getAdapter()).getList().get(before - 1).getUrl().isEmpty());
        }
        activity.findViewById(R.id.pay_upload_now).performClick();
        // Submitting the vouchers finishes the screen and opens the upload-success screen.
        waitUntil("vouchers submitted", activity::isFinishing);
        assertEquals(UploadSucceedActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        Map<String, Object> q = new HashMap<>();
        q.put("order_code", "JS202503060004");
        CommonResp<OrderDelBean> order = api(c -> ApiRepository.INSTANCE.getOrderDel(q, c));
        // The order's status value on the server reads "10" after the submit.
        assertEquals("10", order.getData().getStatus_info().getStatus_val());
    }

    /** Checked cart goods must share one dealer: a line from another dealer is refused. */
    @Test
    public void cartRefusesGoodsOfAnotherDealer() throws Exception {
        start(seed -> {
            // Two more cart lines for goods 1 and 2; the cart then shows them under two dealers.
            seed.getAsJsonArray("carts").add(json("id", 3, "retailer_id", 1, "goods_id", 1, "num", 1));
            seed.getAsJsonArray("carts").add(json("id", 4, "retailer_id", 1, "goods_id", 2, "num", 1));
        });
        ShoppingCarActivity activity = Robolectric.buildActivity(ShoppingCarActivity.class).setup().get();
        RecyclerView dealers = activity.findViewById(R.id.recycler_shopping_car);
        waitUntil("two dealers", () -> count(dealers) == 2);
        // The first check locks selection to its dealer; the second, in the other dealer, is
        // refused with a toast, and the count stays at 1.
        row(row(dealers, 0).findViewById(R.id.recycler_shopping_car), 0).findViewById(R.id.constraint_choose_goods).performClick();
        row(row(dealers, 1).findViewById(R.id.recycler_shopping_car), 0).findViewById(R.id.constraint_choose_goods).performClick();
        assertEquals("结算商品属于不同的经销商，请选择同一经销商的商品进行结算", toastText());
        assertEquals(activity.getString(R.string.txt_goods_num, "1"), text(activity, R.id.tv_goods_num));

        // With two lines of one dealer checked and one of them unchecked again, the lock holds.
        row(row(dealers, 0).findViewById(R.id.recycler_shopping_car), 0).findViewById(R.id.constraint_choose_goods).performClick();
        // The order of dealer groups is not fixed, so the group holding two lines is found by its
        // row count.
        int two = count(row(dealers, 0).findViewById(R.id.recycler_shopping_car)) == 2 ? 0 : 1;
        for (int line : new int[]{0, 1, 0}) {
            row(row(dealers, two).findViewById(R.id.recycler_shopping_car), line).findViewById(R.id.constraint_choose_goods).performClick();
        }
        // Clears the earlier toast, so the next assertion can only pass on a new refusal.
        ShadowToast.reset();
        // Checking a line in the other dealer is refused again while one line of the first dealer
        // stays checked.
        row(row(dealers, 1 - two).findViewById(R.id.recycler_shopping_car), 0).findViewById(R.id.constraint_choose_goods).performClick();
        assertEquals("结算商品属于不同的经销商，请选择同一经销商的商品进行结算", toastText());
        assertEquals(activity.getString(R.string.txt_goods_num, "1"), text(activity, R.id.tv_goods_num));
    }
}
