/*
 * Robolectric tests for the shopping flow, run against a stub backend that is started once per
 * class from a seed JSON file and shared by every test. The flows covered are adding goods to the
 * cart from the shop list, buy-now from goods detail, add-to-cart on a detail that failed to load,
 * settling from the cart, and creating and paying an order. Each test first logs in through
 * ApiRepository and stores the token, then builds an activity and polls with waitUntil until its
 * data has arrived. Lists are laid out by hand before a row is tapped, because row view holders do
 * not exist until layout.
 */
package com.telrano.jinsha_project.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telrano.jinsha_project.R;
import com.telrano.jinsha_project.coroutines_net.ApiRepository;
import com.telrano.jinsha_project.coroutines_net.LoginBean;
import com.telrano.jinsha_project.model.CommonResp;
import com.telrano.jinsha_project.view.activity.GoodsDelActivity;
import com.telrano.jinsha_project.view.activity.OrderCreateActivity;
import com.telrano.jinsha_project.view.activity.OrderShopActivity;
import com.telrano.jinsha_project.view.activity.PaySucceedActivity;
import com.telrano.jinsha_project.view.activity.ShoppingCarActivity;
import com.telrano.jinsha_project.weight.utils.SharePreUtils;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.telrano.jinsha_project.AppTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import com.telrano.jinsha_project.TestBackend;
import stubs.backend.BackendServer;

@RunWith(AppTestRunner.class)
public class ShopCheckoutTest {
    /**
     * Started in startServer and stopped in stopServer. The checkout test also uses it to mark an
     * order paid, which changes what the app sees on its next query.
     */
    private static BackendServer server;

    @BeforeClass
    public static void startServer() {
        server = TestBackend.start(new File("stubs/backend/seed.json"));
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * Runs the suspend login call to completion on the test thread with runBlocking. It requires
     * response code 10000, then stores the returned access token through SharePreUtils before any
     * screen is built.
     */
    private void login() throws InterruptedException {
        Map<String, String> params = new HashMap<>();
        params.put("type", "1");
        params.put("login_account", "13800000001");
        params.put("password", "123456");
        params.put("ver_code", "");
        CommonResp<LoginBean> resp = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> ApiRepository.INSTANCE.login(params, cont));
        assertEquals(10000, resp.getCode());
        SharePreUtils.INSTANCE.setToken(RuntimeEnvironment.getApplication(), resp.getData().getAccess_token());
    }

    /**
     * Polls for up to 5 seconds, running pending main-looper tasks before each check and sleeping
     * 50 ms between checks, so there are about 100 rounds at most. It never fails on timeout; it
     * just returns, so callers assert afterwards. Passing () -> false therefore idles for the full
     * 5 seconds.
     */
    private static void waitUntil(BooleanSupplier check) throws InterruptedException {
        long end = System.currentTimeMillis() + 5_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (check.getAsBoolean()) return;
            Thread.sleep(50);
        }
        // One last idle so work posted during the final sleep still runs before the caller
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns null when no toast has been shown. Otherwise it reads the text from the toast's
     * custom view (tv_warn_tips) rather than from a plain toast message.
     */
    private static String toastText() {
        if (ShadowToast.getLatestToast() == null) return null;
        TextView tips = ShadowToast.getLatestToast().getView().findViewById(R.id.tv_warn_tips);
        return tips.getText().toString();
    }

    /**
     * Gives 0 until an adapter is set, so it can be polled before the list has loaded.
     */
    private static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /**
     * Measures the view exactly 1080 wide and at most 4000 high, then lays it out in that full
     * box. This creates view holders for the rows that fit; findViewHolderForAdapterPosition
     * returns null for rows that were never laid out.
     */
    private static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        v.layout(0, 0, 1080, 4000);
    }

    @Test
    public void shopAddsGoodsToCart() throws Exception {
        login();
        OrderShopActivity activity = Robolectric.buildActivity(OrderShopActivity.class).setup().get();
        RecyclerView goods = activity.findViewById(R.id.order_recycler_good);
        // Waits for more than one goods row so the list is known to be filled from the backend.
        waitUntil(() -> count(goods) > 1);
        layout(goods);
        View row = goods.findViewHolderForAdapterPosition(0).itemView;
        row.findViewById(R.id.item_good_add_car).performClick();
        // The toast appears asynchronously after the add-to-cart request, so the test waits for
        // that exact text before asserting it.
        waitUntil(() -> "成功加入购物车".equals(toastText()));
        assertEquals("成功加入购物车", toastText());
    }

    @Test
    public void goodsDetailBuyNowOpensCheckout() throws Exception {
        login();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsDelActivity.class).putExtra("goods_id", "1");
        GoodsDelActivity activity = Robolectric.buildActivity(GoodsDelActivity.class, intent).setup().get();
        TextView name = activity.findViewById(R.id.tv_del_goods_name);
        // A non-empty goods name shows that the detail has loaded; buy-now is tapped only after
        // that.
        waitUntil(() -> name.getText().length() > 0);
        activity.findViewById(R.id.goods_buy_now).performClick();
        // Idling lets the buy-now dialog open so that getLatestDialog returns it and its confirm
        // button can be clicked.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.add_car_post).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderCreateActivity.class.getName(), next.getComponent().getClassName());
        // The buy-now path passes from "2", while the cart path in cartListsGoods passes "1".
        assertEquals("2", next.getStringExtra("from"));
    }

    @Test
    public void goodsDetailThatFailedToLoadIgnoresAddToCart() throws Exception {
        login();
        // Goods id "999" is expected to fail to load; a shown toast is taken as the sign that
        // loading has finished.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsDelActivity.class).putExtra("goods_id", "999");
        GoodsDelActivity activity = Robolectric.buildActivity(GoodsDelActivity.class, intent).setup().get();
        waitUntil(() -> ShadowToast.shownToastCount() > 0);
        activity.findViewById(R.id.goods_add_car).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog latest = ShadowDialog.getLatestDialog();
        // Passes when no dialog was opened at all, or when the latest dialog has no add_car_post
        // button.
        assertTrue(latest == null || latest.findViewById(R.id.add_car_post) == null);
    }

    @Test
    public void cartListsGoods() throws Exception {
        login();
        ShoppingCarActivity activity = Robolectric.buildActivity(ShoppingCarActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_shopping_car);
        waitUntil(() -> count(list) > 0);
        assertTrue(count(list) > 0);
        // The whole window is laid out so constraint_choose_goods can be found and clicked inside
        // laid-out views.
        layout(activity.getWindow().getDecorView());
        activity.getWindow().getDecorView().findViewById(R.id.constraint_choose_goods).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.tv_go_settle).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderCreateActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("from"));
        // goods_info is passed as a JSON string; the test only checks that it carries goods_num.
        assertTrue(next.getStringExtra("goods_info").contains("goods_num"));
    }

    @Test
    public void checkoutCreatesOrderAndPays() throws Exception {
        login();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderCreateActivity.class)
                .putExtra("from", "2").putExtra("goods_info", "[{\"goods_id\":\"1\",\"goods_num\":\"1\"}]");
        ActivityController<OrderCreateActivity> controller = Robolectric.buildActivity(OrderCreateActivity.class, intent).setup();
        OrderCreateActivity activity = controller.get();
        // Submitting needs both the loaded detail and an enabled submit button, so the test waits
        // for both.
        waitUntil(() -> activity.getDelInfo() != null && activity.findViewById(R.id.order_submit).isEnabled());
        assertNotNull(activity.getDelInfo());
        activity.findViewById(R.id.order_submit).performClick();
        // A non-empty order code shows that order creation has returned.
        waitUntil(() -> !activity.getOrderCode().isEmpty());
        assertTrue(!activity.getOrderCode().isEmpty());
        // need_pay opens the pay-way sheet; WeChat (first row) runs do-pay, and with no WeChat app the mini program is not opened
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        RecyclerView ways = sheet.findViewById(R.id.recycler_pay_way);
        layout(ways);
        ways.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(!sheet.isShowing());
        // Idles the full 5 seconds with nothing to wait for, so any late result is processed
        // before the test checks that the unpaid order has not closed the screen.
        waitUntil(() -> false);
        assertTrue(!activity.isFinishing());
        // Marks the order paid on the stub server; this returns true for the code the app just
        // created.
        assertTrue(server.markPaid(activity.getOrderCode()));
        // Pausing and resuming stands in for coming back from the payment app. The screen then
        // checks the result again, and since the order is now paid it finishes and starts
        // PaySucceedActivity.
        controller.pause().resume();
        waitUntil(activity::isFinishing);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PaySucceedActivity.class.getName(), next.getComponent().getClassName());
    }
}
