/*
 * Robolectric tests for my-orders and order-detail actions, logistics, coupons by status, rebate
 * filters and receive addresses, run against one stub backend started per class from a seed JSON
 * file. Before every test the user logs in again through TestBackend.loginAs. Tests drive screens
 * with TestBackend's tap and waitFor, and read backend state directly with call wrapped around
 * ApiRepository. The private helpers do the repeated work: finding an order row in a
 * BaseQuickAdapter's data and tapping one of its nested action buttons, picking a pay way from the
 * open sheet, and draining started intents until one of a given class appears. Several tests
 * change the shared server's state, such as cancelling, confirming, marking paid, deleting or
 * adding an address, and check the outcome both on screen and through a fresh backend query.
 */
package com.telrano.jinsha_project.view.activity;

import static com.telrano.jinsha_project.TestBackend.call;
import static com.telrano.jinsha_project.TestBackend.loginAs;
import static com.telrano.jinsha_project.TestBackend.tap;
import static com.telrano.jinsha_project.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;
import com.google.android.material.tabs.TabLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telrano.jinsha_project.MainActivity;
import com.telrano.jinsha_project.R;
import com.telrano.jinsha_project.TestBackend;
import com.telrano.jinsha_project.coroutines_net.ApiRepository;
import com.telrano.jinsha_project.databinding.ActMyOrderBinding;
import com.telrano.jinsha_project.databinding.ActOrderDetailBinding;
import com.telrano.jinsha_project.model.AddressBean;
import com.telrano.jinsha_project.model.CommonResp;
import com.telrano.jinsha_project.model.CouponBean;
import com.telrano.jinsha_project.model.OrderDelBean;
import com.telrano.jinsha_project.model.OrdersBean;
import com.telrano.jinsha_project.model.RebateBean;
import com.telrano.jinsha_project.model.ReceiveAddressInfo;
import com.telrano.jinsha_project.view.fragment.AddressDialogFragment;
import com.telrano.jinsha_project.view.fragment.MeFragment;

import org.junit.AfterClass;
import org.junit.Before;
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
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubs.backend.BackendServer;

/** My orders, order detail actions, merchant delivery, coupons by status, rebate filters and addresses. */
@RunWith(AppTestRunner.class)
public class OrderActionsScreensTest {
    /**
     * Shared by every test in the class, so state changed by one test stays on the server for the
     * others.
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
     * Runs before each test, so each screen starts with a fresh login.
     */
    @Before
    public void login() throws InterruptedException {
        loginAs("13800000001");
    }

    /**
     * Returns an empty string rather than null when no toast exists, so callers can call equals on
     * the result directly while polling.
     */
    private static String toastText() {
        if (ShadowToast.getLatestToast() == null) return "";
        TextView tips = ShadowToast.getLatestToast().getView().findViewById(R.id.tv_warn_tips);
        return tips.getText().toString();
    }

    /** The next started activity of the given class, skipping others. */
    private static Intent started(Activity act, Class<?> cls) {
        // Consumes the started-intent queue one entry at a time, discarding intents for other
        // classes. Discarded and matched intents are gone afterwards, and the result is null when
        // nothing matches.
        Intent next;
        while ((next = shadowOf(act).getNextStartedActivity()) != null) {
            if (next.getComponent() != null && cls.getName().equals(next.getComponent().getClassName())) return next;
        }
        return null;
    }

    /** Dialogs are not laid out by the test runner; lay out a list inside one so its rows exist. */
    private static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        // The view is laid out at its measured height, capped at 1920 by the AT_MOST spec, rather
        // than at the full box.
        v.layout(0, 0, 1080, v.getMeasuredHeight());
    }

    /**
     * The unchecked cast requires the list's adapter to be a BaseQuickAdapter; T is whatever the
     * caller expects, so callers often still cast elements.
     */
    private static <T> List<T> data(RecyclerView list) {
        @SuppressWarnings("unchecked") List<T> d = ((BaseQuickAdapter<T, ?>) list.getAdapter()).getData();
        return d;
    }

    /**
     * Linear search by order code, returning null when the code is not in the list.
     */
    private static OrdersBean order(List<OrdersBean> list, String code) {
        for (OrdersBean o : list) if (o.getOrder_code().equals(code)) return o;
        return null;
    }

    /** Taps the action button at actionIndex on the row of the given order. */
    private static void tapOrderAction(RecyclerView list, String orderCode, int actionIndex) throws InterruptedException {
        List<OrdersBean> rows = data(list);
        // The row is located by object identity through order, so pos is -1 when the code is
        // missing.
        int pos = rows.indexOf(order(rows, orderCode));
        list.scrollToPosition(pos);
        // Scrolling and then idling makes the target row bound so its holder can be fetched.
        shadowOf(Looper.getMainLooper()).idle();
        // Each order row holds its own nested RecyclerView of action buttons; actionIndex is a
        // position in that nested list, not in the order list.
        RecyclerView actions = list.findViewHolderForAdapterPosition(pos).itemView.findViewById(R.id.recycler_action);
        tap(actions.findViewHolderForAdapterPosition(actionIndex).itemView);
    }

    private static void tapDetailAction(ActOrderDetailBinding b, int actionIndex) throws InterruptedException {
        // The detail action list is filled after loading, so the test waits until both its adapter
        // and the wanted row exist.
        waitFor(() -> b.recyclerDelAction.getAdapter() != null && b.recyclerDelAction.findViewHolderForAdapterPosition(actionIndex) != null);
        tap(b.recyclerDelAction.findViewHolderForAdapterPosition(actionIndex).itemView);
    }

    /** Picks the pay way at index in the open pay sheet. */
    private static void choosePayWay(int index) throws InterruptedException {
        // Checks that the sheet is open before the tap and closed after it. Index 1 is used for
        // Alipay in these tests, and the checkout test uses index 0 for WeChat.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        RecyclerView ways = sheet.findViewById(R.id.recycler_pay_way);
        layout(ways);
        tap(ways.findViewHolderForAdapterPosition(index).itemView);
        assertFalse(sheet.isShowing());
    }

    private static ActivityController<MyOrderActivity> myOrders() throws InterruptedException {
        ActivityController<MyOrderActivity> c = Robolectric.buildActivity(MyOrderActivity.class).setup();
        // More than one order row means the first page of orders has loaded.
        waitFor(() -> data(c.get().getMBinding().recyclerMyOrder).size() > 1);
        return c;
    }

    private static ActivityController<OrderDetailActivity> detail(String code) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class).putExtra("order_code", code);
        ActivityController<OrderDetailActivity> c = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup();
        // The detail counts as loaded once tvOrderCode shows the requested code.
        waitFor(() -> c.get().getMBinding().tvOrderCode.getText().toString().equals(code));
        return c;
    }

    private static boolean allStatus(List<OrdersBean> rows, String name) {
        // False for an empty list, so polling on it cannot pass before any rows have arrived.
        return !rows.isEmpty() && rows.stream().allMatch(o -> o.getStatus_name().equals(name));
    }

    /** Me page order grid: "待支付" opens my orders on that tab; tabs and keyword search filter the list. */
    @Test
    public void meOrderGridOpensMyOrdersOnTabThenTabsAndSearchFilter() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Tapping me_layout switches MainActivity to the Me page; the fragment is added
        // asynchronously, hence the wait.
        tap(main.findViewById(R.id.me_layout));
        waitFor(() -> main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof MeFragment));
        MeFragment me = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof MeFragment) me = (MeFragment) f;
        RecyclerView grid = me.getMBinding().recyclerOrderWait;
        waitFor(() -> grid.findViewHolderForAdapterPosition(1) != null);
        // Position 1 of the order grid is the entry expected to open my orders with tab_type "1".
        tap(grid.findViewHolderForAdapterPosition(1).itemView);
        Intent next = started(main, MyOrderActivity.class);
        assertEquals("1", next.getStringExtra("tab_type"));

        // Robolectric records started intents without launching them, so the captured intent is
        // used to build the activity by hand.
        MyOrderActivity act = Robolectric.buildActivity(MyOrderActivity.class, next).setup().get();
        ActMyOrderBinding b = act.getMBinding();
        assertEquals("待支付", b.tabOrder.getTabAt(b.tabOrder.getSelectedTabPosition()).getText().toString());
        assertEquals(TabLayout.MODE_SCROLLABLE, b.tabOrder.getTabMode());
        waitFor(() -> allStatus(data(b.recyclerMyOrder), "待支付"));

        b.tabOrder.getTabAt(5).select();   // 待收货
        waitFor(() -> allStatus(data(b.recyclerMyOrder), "待收货"));
        assertTrue(data(b.recyclerMyOrder).size() > 1);

        b.editSearch.setText("0005");
        // Sends the search editor action as a keyboard would; the search for "0005" is expected to
        // narrow the list to exactly one order.
        b.editSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> data(b.recyclerMyOrder).size() == 1);
        assertEquals("JS202503070005", ((OrdersBean) data(b.recyclerMyOrder).get(0)).getOrder_code());
    }

    /** My orders: "取消订单" then confirm cancels the order and the reloaded list shows it cancelled. */
    @Test
    public void myOrderCancelsOrder() throws InterruptedException {
        ActMyOrderBinding b = myOrders().get().getMBinding();
        // Action 0 on this order's row is the cancel button, which opens a confirmation dialog.
        tapOrderAction(b.recyclerMyOrder, "JS202503050003", 0);
        TextView question = ShadowDialog.getLatestDialog().findViewById(R.id.tv_top_title);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.txt_cancel_order_tips), question.getText().toString());
        // Checks that the question's container has a background drawn.
        assertNotNull(((View) question.getParent()).getBackground());
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.post_sure));
        // After cancelling, the list reloads from the backend, and the wait ends when the same
        // code shows "已取消".
        waitFor(() -> "已取消".equals(order(data(b.recyclerMyOrder), "JS202503050003").getStatus_name()));
        assertEquals("订单取消成功", toastText());
    }

    /** My orders: "去确认" on a delivered order confirms receipt (do-confirm); the order is completed. */
    @Test
    public void myOrderConfirmsReceipt() throws InterruptedException {
        ActMyOrderBinding b = myOrders().get().getMBinding();
        // Action 2 on this delivered order's row is the confirm-receipt button.
        tapOrderAction(b.recyclerMyOrder, "JS202503050002", 2);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.txt_confirm_order_tip),
                ((TextView) dialog.findViewById(R.id.tv_top_title)).getText().toString());
        tap(dialog.findViewById(R.id.post_sure));
        waitFor(() -> "已完成".equals(order(data(b.recyclerMyOrder), "JS202503050002").getStatus_name()));
        assertEquals("订单已确认", toastText());
    }

    /** My orders: "立即支付" -> pay sheet -> Alipay do-pay (no Alipay app here); on return the result is queried: unpaid. */
    @Test
    public void myOrderPayQueriesResultOnReturn() throws InterruptedException {
        ActivityController<MyOrderActivity> c = myOrders();
        tapOrderAction(c.get().getMBinding().recyclerMyOrder, "JS202503060004", 1);
        // Pay way 1 is Alipay; with no app to open, the test expects the "未找到可以打开该应用" toast.
        choosePayWay(1);
        waitFor(() -> toastText().equals("未找到可以打开该应用"));
        // Returning through pause and resume makes the screen query the payment result. The order
        // is still unpaid, so the expected toast is "支付失败" and the screen stays open.
        c.pause().resume();
        waitFor(() -> toastText().equals("支付失败"));
        assertFalse(c.get().isFinishing());
    }

    /** My orders: "扫码入库" opens the stock-in screen for that order. */
    @Test
    public void myOrderStockInOpensInWarehouse() throws InterruptedException {
        MyOrderActivity act = myOrders().get();
        tapOrderAction(act.getMBinding().recyclerMyOrder, "JS202503070005", 1);
        Intent next = started(act, InWareHouseActivity.class);
        assertNotNull(next);
        assertEquals("JS202503070005", next.getStringExtra("order_code"));
    }

    /** My orders: the one-key button (shown while an order awaits receipt) opens the scanner; a typed order code opens its one-key page. */
    @Test
    public void myOrderOneKeyStockIn() throws InterruptedException {
        // Camera and image-read permissions are granted up front because the one-key button leads
        // to the scanner screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE);
        MyOrderActivity act = myOrders().get();
        // The one-key button is expected to be visible because the seed holds an order awaiting
        // receipt.
        assertEquals(View.VISIBLE, act.getMBinding().postClickInWarehouse.getVisibility());
        tap(act.getMBinding().postClickInWarehouse);
        Intent next = started(act, OneClickInWareHouseOrderActivity.class);
        assertNotNull(next);

        OneClickInWareHouseOrderActivity scan = Robolectric.buildActivity(OneClickInWareHouseOrderActivity.class, next).setup().get();
        // tvGoInputRight opens a dialog for typing an order code by hand instead of scanning.
        tap(scan.getMBinding().tvGoInputRight);
        Dialog input = ShadowDialog.getLatestDialog();
        ((TextView) input.findViewById(R.id.edit_input_content)).setText("JS202503070005");
        tap(input.findViewById(R.id.post_sure_input));
        // Confirming the typed code starts the next page asynchronously, so the test waits until
        // some activity start is recorded.
        waitFor(() -> shadowOf(scan).peekNextStartedActivity() != null);
        Intent page = started(scan, OneClickInWareHouseActivity.class);
        // The typed code is passed on inside scan_data; only containment is checked.
        assertTrue(page.getStringExtra("scan_data").contains("JS202503070005"));
    }

    /** Order detail: "立即支付" -> Alipay do-pay; once billing reports it paid, the return opens the success page. */
    @Test
    public void orderDetailPayThenPaidOpensSuccess() throws InterruptedException {
        ActivityController<OrderDetailActivity> c = detail("JS202503070007");
        tapDetailAction(c.get().getMBinding(), 1);
        choosePayWay(1);
        waitFor(() -> toastText().equals("未找到可以打开该应用"));
        // The order is marked paid on the server before returning, so the result query after
        // resume finds it paid.
        assertTrue(server.markPaid("JS202503070007"));
        c.pause().resume();
        // A paid result finishes the detail screen and starts PaySucceedActivity, which started
        // then finds.
        waitFor(() -> c.get().isFinishing());
        assertNotNull(started(c.get(), PaySucceedActivity.class));
    }

    /** Order detail: "去确认" then confirm sends do-confirm, closes the screen; the order is completed. */
    @Test
    public void orderDetailConfirmsReceipt() throws InterruptedException {
        ActivityController<OrderDetailActivity> c = detail("JS202503070006");
        // Action 2 on this detail is the confirm-receipt button.
        tapDetailAction(c.get().getMBinding(), 2);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.post_sure));
        waitFor(() -> c.get().isFinishing());
        assertEquals("订单已确认", toastText());
        // The backend is queried directly to check that the confirmation took effect there; the
        // test expects status value "30" afterwards.
        CommonResp<OrderDelBean> now = call(k -> ApiRepository.INSTANCE.getOrderDel(Map.of("order_code", "JS202503070006"), k));
        assertEquals("30", now.getData().getStatus_info().getStatus_val());
    }

    /** Order detail: "扫码入库" opens the stock-in screen with the order code. */
    @Test
    public void orderDetailStockInOpensInWarehouse() throws InterruptedException {
        ActivityController<OrderDetailActivity> c = detail("JS202503070005");
        tapDetailAction(c.get().getMBinding(), 1);
        Intent next = started(c.get(), InWareHouseActivity.class);
        assertEquals("JS202503070005", next.getStringExtra("order_code"));
    }

    /** Logistics of a merchant-delivered parcel (delivery type 1): the notice instead of a timeline. */
    @Test
    public void logisticsShowsMerchantDeliveryNotice() throws InterruptedException {
        ActivityController<OrderDetailActivity> c = detail("JS202503070005");
        RecyclerView rows = c.get().getMBinding().recyclerLogistics;
        waitFor(() -> rows.findViewHolderForAdapterPosition(0) != null);
        // Tapping the first logistics row opens LogisticActivity, built by hand from the captured
        // intent.
        tap(rows.findViewHolderForAdapterPosition(0).itemView);
        Intent next = started(c.get(), LogisticActivity.class);
        LogisticActivity logistic = Robolectric.buildActivity(LogisticActivity.class, next).setup().get();
        // Idling lets the logistics screen apply its loaded data before visibility is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, logistic.getMBinding().layoutLogisticItem.getVisibility());
        assertFalse(logistic.getMBinding().recyclerViewLogistic.isShown());
        View empty = logistic.getMBinding().layoutEmptyAutoLogistics.getRoot();
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(logistic.getString(R.string.txt_merchant_send),
                ((TextView) empty.findViewById(R.id.item_empty_tip)).getText().toString());
        // The merchant-delivery notice must show txt_merchant_send and keep its small secondary
        // tip visible.
        assertEquals(View.VISIBLE, empty.findViewById(R.id.item_empty_tip_small).getVisibility());
    }

    /** The stamp drawn on the first coupon row: its image resource, 0 for none, -1 while the row is not bound. */
    private static int stamp(RecyclerView list) {
        // -1 means the first row is not bound yet, 0 means its status image is not visible, and
        // any other value is the drawable's source resource id read from the Robolectric shadow.
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        if (row == null) return -1;
        ImageView status = row.itemView.findViewById(R.id.item_coupon_status);
        return status.getVisibility() != View.VISIBLE ? 0 : shadowOf(status.getDrawable()).getCreatedFromResId();
    }

    /** My coupons: each tab lists its coupons; unused ones carry no stamp, used ones the used stamp, expired ones the expired stamp. */
    @Test
    public void myCouponsByStatusTab() throws InterruptedException {
        MyCouponActivity act = Robolectric.buildActivity(MyCouponActivity.class).setup().get();
        RecyclerView list = act.getMBinding().recyclerMyCoupon;
        // Waiting on three tabs, loaded data and an unstamped first row ensures the first tab's
        // list is shown before it is checked.
        waitFor(() -> act.getMBinding().tabCoupon.getTabCount() == 3 && !data(list).isEmpty() && stamp(list) == 0);
        // Every coupon on the first tab must have use_status "0".
        assertTrue(data(list).stream().allMatch(x -> ((CouponBean) x).getUse_status().equals("0")));
        act.getMBinding().tabCoupon.getTabAt(1).select();
        // Switching tabs reloads the list; the stamp change shows the new tab's data is bound, and
        // each of the other two tabs holds exactly one coupon.
        waitFor(() -> stamp(list) == R.mipmap.icon_coupon_used);
        assertEquals(1, data(list).size());
        act.getMBinding().tabCoupon.getTabAt(2).select();
        waitFor(() -> stamp(list) == R.mipmap.icon_coupon_expire);
        assertEquals(1, data(list).size());
    }

    private static void pickerConfirm() throws InterruptedException {
        // The latest dialog must be an AlertDialog, or the cast throws; confirming taps its
        // positive button.
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        tap(d.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /**
     * Collects NumberPickers depth-first in child order, so index 0 is the first wheel in the
     * layout. The rebate test relies on year coming before month.
     */
    private static List<NumberPicker> wheels(View v) {
        List<NumberPicker> out = new ArrayList<>();
        if (v instanceof NumberPicker) out.add((NumberPicker) v);
        else if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(wheels(((ViewGroup) v).getChildAt(i)));
        return out;
    }

    /** Rebate records: the month picker and then the type picker (支出) narrow the records. */
    @Test
    public void rebateRecordsFilteredByMonthAndType() throws InterruptedException {
        LocalDate spent = LocalDate.now().minusDays(10);   // seed: 50.00 spent 10 days ago
        // Zero-padded year-month prefix, used to check that every record's create_time falls in
        // the chosen month.
        String month = String.format("%d-%02d", spent.getYear(), spent.getMonthValue());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RebateActivity.class).putExtra("dsp_id", "1");
        RebateActivity act = Robolectric.buildActivity(RebateActivity.class, intent).setup().get();
        RecyclerView list = act.getMBinding().recyclerRebateList;

        tap(act.getMBinding().tvShowTime);
        List<NumberPicker> ym = wheels(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // Wheel 0 is set to the year and wheel 1 to the month of the seeded spend.
        ym.get(0).setValue(spent.getYear());
        ym.get(1).setValue(spent.getMonthValue());
        pickerConfirm();
        // The label shows the chosen month in the 年/月 form, zero-padded the same way.
        assertEquals(String.format("%d年%02d月", spent.getYear(), spent.getMonthValue()), act.getMBinding().tvShowTime.getText().toString());
        // The -50.00 record appearing shows the month filter has been applied to the loaded data.
        waitFor(() -> data(list).stream().anyMatch(x -> ((RebateBean) x).getPrice().equals("-50.00")));
        assertTrue(data(list).stream().allMatch(x -> ((RebateBean) x).getCreate_time().startsWith(month)));

        tap(act.getMBinding().tvIncomeTxt);
        // Setting the type wheel to value 2 is expected to select "支出", as the next assertion
        // checks.
        wheels(ShadowDialog.getLatestDialog().getWindow().getDecorView()).get(0).setValue(2);
        pickerConfirm();
        assertEquals("支出", act.getMBinding().tvIncomeTxt.getText().toString());
        // After both filters, every remaining record must be negative and in the chosen month, and
        // the list must not be empty.
        waitFor(() -> !data(list).isEmpty() && data(list).stream().allMatch(x -> ((RebateBean) x).getPrice().startsWith("-")
                && ((RebateBean) x).getCreate_time().startsWith(month)));
    }

    private static List<AddressBean> addresses() throws InterruptedException {
        // Reads the address list straight from the backend, independent of any screen.
        CommonResp<ReceiveAddressInfo> r = call(c -> ApiRepository.INSTANCE.getAddressList(c));
        return r.getData().getAddress();
    }

    /** Addresses: choose mode returns the tapped address as address_info; manage mode deletes one after confirming. */
    @Test
    public void receiveAddressChooseAndDelete() throws InterruptedException {
        // Mode "1" opens the list for choosing an address rather than managing it.
        Intent choose = new Intent(RuntimeEnvironment.getApplication(), ReceiveAddressActivity.class).putExtra("mode", "1");
        ReceiveAddressActivity picker = Robolectric.buildActivity(ReceiveAddressActivity.class, choose).setup().get();
        RecyclerView rows = picker.getMBinding().recyclerAddressList;
        waitFor(() -> !data(rows).isEmpty() && rows.findViewHolderForAdapterPosition(0) != null);
        AddressBean first = (AddressBean) data(rows).get(0);
        tap(rows.findViewHolderForAdapterPosition(0).itemView);
        // Choosing finishes the screen with RESULT_OK; address_info must carry the tapped
        // address's id.
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertTrue(shadowOf(picker).getResultIntent().getStringExtra("address_info").contains(first.getId()));

        // The backend count is read before the manage screen opens, so the screen's list can be
        // matched against it.
        int before = addresses().size();
        ReceiveAddressActivity manage = Robolectric.buildActivity(ReceiveAddressActivity.class).setup().get();
        RecyclerView list = manage.getMBinding().recyclerAddressList;
        // The manage screen is ready once its list size equals the backend count and its first row
        // is bound.
        waitFor(() -> data(list).size() == before && list.findViewHolderForAdapterPosition(0) != null);
        tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_del_address));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.post_sure));
        // The delete request must shrink the list by one, and the backend count is checked too.
        waitFor(() -> data(list).size() == before - 1);
        assertEquals("收货地址已删除", toastText());
        assertEquals(before - 1, addresses().size());
    }

    /** Addresses: "新增" opens the add screen; region through the region dialog, default switch on, save adds a default address. */
    @Test
    public void addAddressWithRegionAndDefault() throws InterruptedException {
        ReceiveAddressActivity list = Robolectric.buildActivity(ReceiveAddressActivity.class).setup().get();
        tap(list.getMBinding().tvCreateAddress);
        // Robolectric does not launch the add screen, so its intent is captured and used to build
        // it.
        Intent next = started(list, AddAddressActivity.class);
        ActivityController<AddAddressActivity> c = Robolectric.buildActivity(AddAddressActivity.class, next).setup();
        AddAddressActivity act = c.get();
        act.getMBinding().tvConsignee.setText("王五");
        act.getMBinding().tvPhone.setText("13800000099");
        act.getMBinding().editAddressDel.setText("红星路8号");

        tap(act.getMBinding().editChooseAddress);
        AddressDialogFragment dlg = null;
        // The region picker is a dialog fragment; it is found among the activity's fragments to
        // reach its list.
        for (Fragment f : act.getSupportFragmentManager().getFragments()) if (f instanceof AddressDialogFragment) dlg = (AddressDialogFragment) f;
        RecyclerView rv = dlg.getDialog().findViewById(R.id.recycler_dialog_address);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) rv.getAdapter();
        waitFor(() -> adapter.getData().size() > 0);
        // Each tap on the first row goes one region level deeper and replaces the rows, so the
        // list is laid out again before every tap. Three taps give the province, city and district
        // text checked next.
        for (int i = 0; i < 3; i++) {
            layout(rv);
            tap(rv.findViewHolderForAdapterPosition(0).itemView);
        }
        assertEquals("四川省成都市锦江区", act.getMBinding().editChooseAddress.getText().toString());

        // The default switch starts off, and one tap turns it on.
        assertFalse(act.getMBinding().switchAddress.isOpened());
        tap(act.getMBinding().switchAddress);
        assertTrue(act.getMBinding().switchAddress.isOpened());
        tap(act.getMBinding().retrieveSure);
        // Saving finishes the add screen once the request succeeds.
        waitFor(act::isFinishing);
        assertEquals("收货地址新增成功", toastText());
        AddressBean added = addresses().stream().filter(a -> a.getConsignee().equals("王五")).findFirst().get();
        // The new address is stored as default ("1") with district code "510104".
        assertEquals("1", added.is_default());
        assertEquals("510104", added.getDistrict());
        // Exactly one default remains overall, so adding a default must clear the earlier one.
        assertEquals(1, addresses().stream().filter(a -> a.is_default().equals("1")).count());
    }
}
