/*
 * Drives the order, address, coupon, rebate and logistics screens with Robolectric against a
 * backend server shared by the whole class. Each test checks what a screen shows after it loads,
 * and which screen and extras its taps start. The server starts once from a seed file before any
 * test and stops after all of them. Each test first logs in the same account, so every screen
 * talks to the server as that user. Changes one test makes on the server, such as an edited
 * address or a cancelled order, stay in place for later tests in the class.
 */
package com.telrano.jinsha_project.view.activity;

import static com.telrano.jinsha_project.TestBackend.call;
import static com.telrano.jinsha_project.TestBackend.loginAs;
import static com.telrano.jinsha_project.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.google.gson.Gson;
import com.telrano.jinsha_project.coroutines_net.ApiRepository;
import com.telrano.jinsha_project.R;
import com.telrano.jinsha_project.databinding.ActAddAddressBinding;
import com.telrano.jinsha_project.databinding.ActMyCouponBinding;
import com.telrano.jinsha_project.databinding.ActMyOrderBinding;
import com.telrano.jinsha_project.databinding.ActRebateAccountBinding;
import com.telrano.jinsha_project.databinding.ActViewLogisticsBinding;
import com.telrano.jinsha_project.databinding.ActOrderDetailBinding;
import com.telrano.jinsha_project.model.AddressBean;
import com.telrano.jinsha_project.model.CommonResp;
import com.telrano.jinsha_project.model.OrdersBean;
import com.telrano.jinsha_project.model.ReceiveAddressInfo;
import com.telrano.jinsha_project.view.adapter.MyOrderAdapter;
import android.app.Dialog;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.telrano.jinsha_project.AppTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.List;

import com.telrano.jinsha_project.TestBackend;
import stubs.backend.BackendServer;

/** Order detail and address editing, through the real screens against the backend stand-in. */
@RunWith(AppTestRunner.class)
public class OrderAddressScreensTest {
    /**
     * Static so one server serves every test in the class; it is assigned in the class setup and
     * used again only to stop it.
     */
    private static BackendServer server;

    @BeforeClass
    public static void startServer() {
        // The orders, addresses, coupons and accounts that the tests look for by code or text come
        // from this seed file, whose path is relative to the directory the tests run in.
        server = TestBackend.start(new File("stubs/backend/seed.json"));
    }

    @AfterClass
    public static void stopServer() {
        // Stops the one shared server once, after the last test of the class.
        server.stop();
    }

    @Before
    public void login() throws InterruptedException {
        // Runs before each test, so every screen built afterwards finds a logged-in session
        // whatever an earlier test left behind.
        loginAs("13800000001");
    }

    /** Order detail opened with order_code loads the order: code, consignee and goods. */
    @Test
    public void orderDetailShowsOrder() throws InterruptedException {
        // The order_code extra is what the detail screen loads by; without it the waits below
        // would have nothing to match.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class)
                .putExtra("order_code", "JS202503010001");
        // setup() takes the activity through create, start and resume, which begins the load that
        // the waits below observe.
        OrderDetailActivity activity = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
        ActOrderDetailBinding b = activity.getMBinding();
        // The views fill only after the server answers, so the test waits for the order code
        // before reading any field, and then asserts the same condition again.
        waitFor(() -> b.tvOrderCode.getText().toString().equals("JS202503010001"));
        assertEquals("JS202503010001", b.tvOrderCode.getText().toString());
        assertTrue(b.tvOrderDelConsignee.getText().toString().contains("张三"));
        // A non-empty goods adapter shows that the order's lines were bound, not just its header.
        assertTrue(b.recyclerGoods.getAdapter().getItemCount() > 0);
    }

    /** Editing an address saves it under its address_id: the list keeps its size, the entry changes. */
    @Test
    public void editAddressUpdatesTheSameEntry() throws InterruptedException {
        // The address list is read straight from the API rather than from a screen, so the
        // comparison after the edit depends on no list view.
        CommonResp<ReceiveAddressInfo> before = call(c -> ApiRepository.INSTANCE.getAddressList(c));
        List<AddressBean> list = before.getData().getAddress();
        // The first address, serialized to JSON as the address_info extra, is the entry that the
        // screen edits.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddAddressActivity.class)
                .putExtra("address_info", new Gson().toJson(list.get(0)));
        ActivityController<AddAddressActivity> controller = Robolectric.buildActivity(AddAddressActivity.class, intent).setup();
        ActAddAddressBinding b = controller.get().getMBinding();
        b.tvConsignee.setText("李四");
        b.retrieveSure.performClick();
        // The screen finishing is the signal that the save round trip has completed.
        waitFor(() -> controller.get().isFinishing());
        assertTrue(controller.get().isFinishing());
        CommonResp<ReceiveAddressInfo> after = call(c -> ApiRepository.INSTANCE.getAddressList(c));
        List<AddressBean> now = after.getData().getAddress();
        // Equal sizes show that the save replaced the entry instead of appending a new one.
        assertEquals(list.size(), now.size());
        // The entry is found by id rather than by position, so a reordered list still matches;
        // get() throws if that id is gone.
        assertEquals("李四", now.stream().filter(a -> a.getId().equals(list.get(0).getId())).findFirst().get().getConsignee());
    }

    /** Tapping the row action at index actionIndex of the order with the given code. */
    private static void tapOrderAction(RecyclerView list, String orderCode, int actionIndex) {
        // The cast to MyOrderAdapter reaches the orders behind the rows, so a row can be found by
        // its order code.
        List<OrdersBean> data = ((MyOrderAdapter) list.getAdapter()).getData();
        int pos = -1;
        // The loop keeps the last match; if no order has the code, pos stays -1 and the lookups
        // below find no row.
        for (int i = 0; i < data.size(); i++) if (data.get(i).getOrder_code().equals(orderCode)) pos = i;
        // Scrolling and then idling the main looper lets the RecyclerView lay out and bind the
        // target row, so its view holder exists.
        list.scrollToPosition(pos);
        shadowOf(Looper.getMainLooper()).idle();
        View row = list.findViewHolderForAdapterPosition(pos).itemView;
        // Each order row holds its own nested list of action buttons; actionIndex picks one of
        // them in that row's order.
        RecyclerView actions = row.findViewById(R.id.recycler_action);
        actions.findViewHolderForAdapterPosition(actionIndex).itemView.performClick();
        // Idling again runs the work the click posted, such as starting the next activity, before
        // the caller inspects it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** My orders: "查看物流" opens the order detail keyed by order_code. */
    @Test
    public void myOrderViewLogisticsOpensDetailWithOrderCode() throws InterruptedException {
        MyOrderActivity activity = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        ActMyOrderBinding b = activity.getMBinding();
        // More than one order must be listed before the helper searches, since the target order
        // need not be first.
        waitFor(() -> b.recyclerMyOrder.getAdapter().getItemCount() > 1);
        tapOrderAction(b.recyclerMyOrder, "JS202503050002", 0);
        // getNextStartedActivity returns the intent the tap started, so its target class and
        // extras are checked without launching it.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("JS202503050002", next.getStringExtra("order_code"));
    }

    /** Order detail: "取消订单" then confirm cancels on the server and reloads the detail. */
    @Test
    public void orderDetailCancelsOrder() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class)
                .putExtra("order_code", "JS202503060004");
        OrderDetailActivity activity = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
        ActOrderDetailBinding b = activity.getMBinding();
        // The action list fills only after the detail loads, so both a non-null adapter and at
        // least one item are awaited before tapping.
        waitFor(() -> b.recyclerDelAction.getAdapter() != null && b.recyclerDelAction.getAdapter().getItemCount() > 0);
        // The status text from before the cancel is kept, so the wait can detect the reload by a
        // change in that text.
        String before = b.tvOrderStatus.getText().toString();
        b.recyclerDelAction.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The first action opens a confirmation dialog, and its post_sure button sends the cancel.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.post_sure).performClick();
        waitFor(() -> !b.tvOrderStatus.getText().toString().equals(before));
        // After the reload the status must contain the cancelled wording, not merely differ from
        // before.
        assertTrue(b.tvOrderStatus.getText().toString().contains("取消"));
    }

    /** My coupons: tabs come from the server and the list shows the coupons. */
    @Test
    public void myCouponsListed() throws InterruptedException {
        MyCouponActivity activity = Robolectric.buildActivity(MyCouponActivity.class).setup().get();
        ActMyCouponBinding b = activity.getMBinding();
        // Tabs and coupons fill after the server answers, so both counts are awaited in one
        // condition.
        waitFor(() -> b.tabCoupon.getTabCount() > 0 && b.recyclerMyCoupon.getAdapter().getItemCount() > 0);
        assertTrue(b.tabCoupon.getTabCount() > 0);
        assertTrue(b.recyclerMyCoupon.getAdapter().getItemCount() > 0);
    }

    /** Rebate accounts: totals shown; tapping an account opens its records with dsp_id. */
    @Test
    public void rebateAccountOpensRecords() throws InterruptedException {
        RebateAccountActivity activity = Robolectric.buildActivity(RebateAccountActivity.class).setup().get();
        ActRebateAccountBinding b = activity.getMBinding();
        // The count label is filled from server totals, so the wait keys on its prefix rather than
        // a seed-dependent number.
        waitFor(() -> b.tvDspCount.getText().toString().startsWith("返利账户("));
        assertTrue(b.tvDspCount.getText().toString().startsWith("返利账户("));
        // Clicking needs the first account row's view holder, which exists only once the list is
        // bound.
        waitFor(() -> b.recyclerRebateAccountList.findViewHolderForAdapterPosition(0) != null);
        b.recyclerRebateAccountList.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(RebateActivity.class.getName(), next.getComponent().getClassName());
        // The started intent must carry a non-empty dsp_id.
        assertTrue(!next.getStringExtra("dsp_id").isEmpty());
        // The records screen is built from that same intent, so it loads records for the dsp_id
        // the list passed; the wait then requires at least one record.
        RebateActivity records = Robolectric.buildActivity(RebateActivity.class, next).setup().get();
        waitFor(() -> records.getAdapter().getItemCount() > 0);
    }

    /** Logistics: the detail's logistics row opens the tracking screen, which lists the parcel's events. */
    @Test
    public void logisticsShowsTimeline() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class)
                .putExtra("order_code", "JS202503050002");
        OrderDetailActivity activity = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
        ActOrderDetailBinding b = activity.getMBinding();
        // The logistics row appears only after the detail loads, so its first view holder is
        // awaited before the click.
        waitFor(() -> b.recyclerLogistics.findViewHolderForAdapterPosition(0) != null);
        b.recyclerLogistics.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LogisticActivity.class.getName(), next.getComponent().getClassName());
        // Building the tracking screen from the started intent shows that the extras the detail
        // passed are enough to load the parcel.
        LogisticActivity logistic = Robolectric.buildActivity(LogisticActivity.class, next).setup().get();
        ActViewLogisticsBinding lb = logistic.getMBinding();
        // The tracking number is set from the server response, so its prefix is awaited before the
        // checks.
        waitFor(() -> lb.tvCodeOrder.getText().toString().startsWith("SF"));
        assertTrue(lb.tvCodeOrder.getText().toString().startsWith("SF"));
        // At least two events, together with the hidden empty-state layout, mean a timeline is
        // shown rather than the empty view.
        assertTrue(logistic.getAdapter().getData().size() >= 2);
        assertEquals(View.GONE, lb.layoutEmptyAutoLogistics.getRoot().getVisibility());
    }
    /** Order detail of an order to confirm with an agreement: its reduction shows, and "去确认" is refused until the agreement is ticked. */
    @Test
    public void orderDetailConfirmNeedsAgreementTicked() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class)
                .putExtra("order_code", "JS202503050003");
        OrderDetailActivity activity = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
        ActOrderDetailBinding b = activity.getMBinding();
        // Waiting for the second action's view holder ensures the action list has at least two
        // entries before anything is tapped.
        waitFor(() -> b.recyclerDelAction.findViewHolderForAdapterPosition(1) != null);
        assertEquals(View.VISIBLE, b.layoutActProtocol.getVisibility());
        assertEquals("-\u00A550.00", b.tvActPrice.getText().toString());   // the rebate of 50 that took 1080 down to 1030
        // The latest dialog from before the tap is kept, so the test can tell whether the tap
        // showed a new one.
        Dialog before = ShadowDialog.getLatestDialog();
        b.recyclerDelAction.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The latest dialog being unchanged means the unticked tap opened nothing.
        assertTrue(ShadowDialog.getLatestDialog() == before);
        // Ticking the agreement lifts the refusal, so the same action tapped again must now show a
        // new, visible dialog.
        b.checkActAgreement.performClick();
        b.recyclerDelAction.findViewHolderForAdapterPosition(1).itemView.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm != before && confirm.isShowing());
        // Comparing the title with the confirm-order tip string shows that the dialog is the
        // confirmation and not another one.
        assertEquals(activity.getString(R.string.txt_confirm_order_tip),
                ((android.widget.TextView) confirm.findViewById(R.id.tv_top_title)).getText().toString());
    }
}
