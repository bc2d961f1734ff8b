/*
 * Drives the one-key stock-in, stock count, box and bottle code, and gift verification screens
 * under Robolectric, against a BackendServer started once per class from a seed JSON file. Before
 * each test it logs in as one account and grants camera and media permissions, then builds each
 * activity and taps views reached through its binding. Dialogs are answered through ShadowDialog's
 * latest dialog. Navigation is followed by capturing the next started Intent and feeding it to a
 * freshly built activity, and scanner results are injected with receiveResult instead of a camera.
 * Loads are asynchronous, so assertions on adapter data or view visibility are placed behind
 * waitFor.
 */
package com.telrano.jinsha_project.view.activity;

import static com.telrano.jinsha_project.TestBackend.loginAs;
import static com.telrano.jinsha_project.TestBackend.tap;
import static com.telrano.jinsha_project.TestBackend.waitFor;
import static com.telrano.jinsha_project.TestBackend.waitStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.zxing.client.android.Intents;
import com.journeyapps.barcodescanner.CaptureActivity;
import com.telrano.jinsha_project.R;
import com.telrano.jinsha_project.TestBackend;
import com.telrano.jinsha_project.model.CaseCodeBean;

import java.io.File;
import java.util.List;


import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.telrano.jinsha_project.AppTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import stubs.backend.BackendServer;

/** One-key stock-in, stock counts, box/bottle codes and gift verification against the backend stand-in. */
@RunWith(AppTestRunner.class)
public class StockCountOneKeyScreensTest {

    /**
     * One instance serves every test in the class: it is created in startServer and stopped in
     * stopServer.
     */
    private static BackendServer server;

    @BeforeClass
    public static void startServer() {
        // A relative File resolves against the working directory of the test run, so the seed path
        // depends on where the tests are launched.
        server = TestBackend.start(new File("stubs/backend/seed.json"));
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void login() throws Exception {
        // Runs before every test, so each activity is built with the same logged-in account.
        loginAs("13800000001");
        // Granting these permissions up front lets the scan buttons pass their runtime permission
        // checks without a system prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    private static List<?> rows(RecyclerView recycler) {
        // Reads the adapter's backing list instead of child views, so rows count even when they
        // are not laid out; it throws ClassCastException if the adapter is not a BaseQuickAdapter.
        return ((BaseQuickAdapter<?, ?>) recycler.getAdapter()).getData();
    }

    /**
     * Depth-first search that returns the first NumberPicker in the view tree, or null if there is
     * none; used to reach the picker inside an AlertDialog whose content layout is not exposed.
     */
    private static NumberPicker numberPicker(View v) {
        if (v instanceof NumberPicker) return (NumberPicker) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                NumberPicker p = numberPicker(((ViewGroup) v).getChildAt(i));
                if (p != null) return p;
            }
        }
        return null;
    }

    private static void confirmCommonDialog() throws InterruptedException {
        // Assumes the latest dialog uses the common confirm layout; if it does not, findViewById
        // returns null and the tap has no target.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.post_sure_common));
    }

    @Test
    public void oneKey_typedOrderCode_submitsAndOpensOrderDetail() throws Exception {
        OneClickInWareHouseOrderActivity scan = Robolectric.buildActivity(OneClickInWareHouseOrderActivity.class).setup().get();
        // Opens the manual input dialog instead of the camera scanner.
        tap(scan.getMBinding().tvGoInputRight);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edit_input_content)).setText("JS202503050002");
        tap(dialog.findViewById(R.id.post_sure_input));
        // The scan screen's started Intent carries the looked-up order in scan_data, which is
        // checked only by substring.
        Intent found = waitStarted(scan, OneClickInWareHouseActivity.class);
        assertTrue(found.getStringExtra("scan_data").contains("JS202503050002"));

        // Robolectric does not start the next activity itself, so the captured Intent is replayed
        // into a new one.
        OneClickInWareHouseActivity submit = Robolectric.buildActivity(OneClickInWareHouseActivity.class, found).setup().get();
        assertEquals(1, rows(submit.getMBinding().recyclerClickInWarehouse).size());
        tap(submit.getMBinding().postClickInWarehouse);
        Intent detail = waitStarted(submit, OrderDetailActivity.class);
        assertEquals("JS202503050002", detail.getStringExtra("order_code"));
        // Submitting both opens the order detail and finishes the submit screen.
        assertTrue(submit.isFinishing());
    }

    @Test
    public void oneKeyWait_reviewOrderOpensDetail() throws Exception {
        // The waiting screen is entered directly with an order code, skipping the scan step.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OneClickInWareWaitActivity.class)
                .putExtra("order_code", "JS202503010001");
        OneClickInWareWaitActivity act = Robolectric.buildActivity(OneClickInWareWaitActivity.class, intent).setup().get();
        tap(act.getMBinding().tvReviewOrder);
        assertEquals("JS202503010001", waitStarted(act, OrderDetailActivity.class).getStringExtra("order_code"));
        assertTrue(act.isFinishing());
    }

    @Test
    public void stockCounts_listStartThenCancel() throws Exception {
        ScanInWareHouseActivity list = Robolectric.buildActivity(ScanInWareHouseActivity.class).setup().get();
        // Start is only tapped after the count list has rows from its first asynchronous load.
        waitFor(() -> !rows(list.getMBinding().recyclerScanCode).isEmpty());
        tap(list.getMBinding().postScanCode);
        // Starting a count asks for confirmation through the common dialog.
        confirmCommonDialog();
        Intent count = waitStarted(list, InventoryCountActivity.class);

        InventoryCountActivity act = Robolectric.buildActivity(InventoryCountActivity.class, count).setup().get();
        // Visibility of the scan action bar is the signal that the count screen is ready for
        // input.
        waitFor(() -> act.getMBinding().layoutScanAction.getVisibility() == View.VISIBLE);
        tap(act.getMBinding().postCancelInventory);
        confirmCommonDialog();
        // The screen closes only after the cancel call returns, so the test waits instead of
        // asserting at once.
        waitFor(act::isFinishing);
    }

    @Test
    public void stockCount_scannedBoxThenFinish() throws Exception {
        ScanInWareHouseActivity list = Robolectric.buildActivity(ScanInWareHouseActivity.class).setup().get();
        waitFor(() -> !rows(list.getMBinding().recyclerScanCode).isEmpty());
        tap(list.getMBinding().postScanCode);
        confirmCommonDialog();
        InventoryCountActivity act = Robolectric.buildActivity(InventoryCountActivity.class,
                waitStarted(list, InventoryCountActivity.class)).setup().get();
        waitFor(() -> act.getMBinding().layoutScanAction.getVisibility() == View.VISIBLE);

        tap(act.getMBinding().tvScanInventory);
        // The scan button starts the scanner for a result; that recorded Intent is answered
        // directly with a code in the zxing result extra.
        ShadowActivity.IntentForResult scan = shadowOf(act).getNextStartedActivityForResult();
        shadowOf(act).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra(Intents.Scan.RESULT, "BX101001"));
        // A single scanned box code must give exactly one detail row.
        waitFor(() -> rows(act.getMBinding().recyclerInventoryMx).size() == 1);
        tap(act.getMBinding().postSureInventory);
        confirmCommonDialog();
        waitFor(act::isFinishing);
    }

    @Test
    public void inventoryDel_showsRowsAndStatusPicker() throws Exception {
        InventoryDelActivity act = Robolectric.buildActivity(InventoryDelActivity.class).setup().get();
        // Checked without waiting, so the six rows must already be present once setup returns.
        assertEquals(6, rows(act.getMBinding().recyclerInventoryList).size());
        tap(act.getMBinding().cardIsNormal);
        android.app.AlertDialog picker = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        // Picks index 1 of the picker's values; the positive button then applies it to the status
        // label.
        numberPicker(picker.getWindow().getDecorView()).setValue(1);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the messages the click posted, so the label is updated before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("正常", act.getMBinding().tvShowStatus.getText().toString());
    }

    @Test
    public void scanCodeMx_showsBoxAndBottleCodesOfStockedLine() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InWareHouseActivity.class)
                .putExtra("order_code", "JS202503010001");
        InWareHouseActivity in = Robolectric.buildActivity(InWareHouseActivity.class, intent).setup().get();
        RecyclerView goods = in.getMBinding().recyclerDataList;
        // Needs a bound view holder as well as data, because the tap goes to a view inside the
        // first row.
        waitFor(() -> !rows(goods).isEmpty() && goods.findViewHolderForAdapterPosition(0) != null);
        tap(goods.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_warehouse_detail));
        Intent mx = waitStarted(in, ScanCodeMxActivity.class);
        assertEquals("G001", mx.getStringExtra("goods_code"));

        ScanCodeMxActivity act = Robolectric.buildActivity(ScanCodeMxActivity.class, mx).setup().get();
        // Two box rows are expected, and the first holds six bottle codes.
        waitFor(() -> rows(act.getMBinding().recyclerList).size() == 2);
        CaseCodeBean box = (CaseCodeBean) rows(act.getMBinding().recyclerList).get(0);
        assertEquals("BX101001", box.getBox_code());
        assertEquals(6, box.getBottle_code().size());
    }

    @Test
    public void giftVerification_scannedBottleThenConfirm() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VerificationConfirmActivity.class)
                .putExtra("ticket_info", "{\"ticket_code\":\"T20250002\",\"ticket_name\":\"匠心1988兑换券\"}");
        VerificationConfirmActivity act = Robolectric.buildActivity(VerificationConfirmActivity.class, intent).setup().get();
        tap(act.getMBinding().tvVerGiftScan);
        ShadowActivity.IntentForResult scan = shadowOf(act).getNextStartedActivityForResult();
        // The gift scan uses the zxing CaptureActivity, not an in-app scan screen.
        assertEquals(CaptureActivity.class.getName(), scan.intent.getComponent().getClassName());
        shadowOf(act).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra(Intents.Scan.RESULT, "BX101002-1"));
        waitFor(() -> act.getMBinding().cardGoodsInfo.getVisibility() == View.VISIBLE);
        // The goods count label is shown with a leading x.
        assertEquals("x1", act.getMBinding().tvVerGoodsNum.getText().toString());

        tap(act.getMBinding().postConfirmCode);
        waitFor(act::isFinishing);
    }
}
