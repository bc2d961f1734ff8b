/*
 * Exercises the message list, physical pool, ticket verification, stock count and stock-in screens
 * under Robolectric, against a BackendServer shared by the class and started from a seed JSON
 * file. Each test logs in first, builds an activity, clicks bound views or dialog buttons, and
 * waits until asynchronously loaded data appears in adapter data or view visibility. One test
 * starts a stock count by calling the repository's suspend function through runBlocking. Another
 * pushes a decoded barcode straight into the scanner view's private result handler through
 * reflection, so the camera path runs without a camera. Camera permissions are granted only in the
 * tests that open a scanner.
 */
package com.telrano.jinsha_project.view.activity;

import static com.telrano.jinsha_project.TestBackend.loginAs;
import static com.telrano.jinsha_project.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.TextView;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telrano.jinsha_project.R;
import com.telrano.jinsha_project.coroutines_net.ApiRepository;
import com.telrano.jinsha_project.model.CommonResp;
import com.telrano.jinsha_project.model.DoingCodeBean;
import com.telrano.jinsha_project.model.GoodBean;

import java.io.File;
import java.lang.reflect.Field;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.telrano.jinsha_project.AppTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import com.google.zxing.client.android.Intents;
import com.journeyapps.barcodescanner.CaptureActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.BarcodeView;
import org.robolectric.shadows.ShadowToast;

import com.telrano.jinsha_project.TestBackend;
import stubs.backend.BackendServer;

/** Messages, physical pool, stock-in and ticket verification screens against the backend stand-in. */
@RunWith(AppTestRunner.class)
public class StockInScreensTest {

    private static BackendServer server;

    @BeforeClass
    public static void startServer() {
        server = TestBackend.start(new File("stubs/backend/seed.json"));
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void login() throws Exception {
        loginAs("13800000001");
    }

    /**
     * Counts the adapter's data rows; it throws ClassCastException if the adapter is not a
     * BaseQuickAdapter.
     */
    private static int rows(RecyclerView recycler) {
        return ((BaseQuickAdapter<?, ?>) recycler.getAdapter()).getData().size();
    }

    /**
     * Sums bottle codes over all goods rows and skips rows whose code info or bottle list is null;
     * for example, rows with six, null and two bottles give 8.
     */
    private static int scannedBottles(RecyclerView recycler) {
        int n = 0;
        for (Object o : ((BaseQuickAdapter<?, ?>) recycler.getAdapter()).getData()) {
            GoodBean g = (GoodBean) o;
            if (g.getCode_info() != null && g.getCode_info().getBottle_code() != null) n += g.getCode_info().getBottle_code().size();
        }
        return n;
    }

    @Test
    public void messageList_showsMessages() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MessageListActivity.class).putExtra("type", "0");
        MessageListActivity act = Robolectric.buildActivity(MessageListActivity.class, intent).setup().get();
        // Asserts only that at least one message arrives, not its content.
        waitFor(() -> rows(act.getMBinding().recyclerMsgList) > 0);
    }

    @Test
    public void physicalPool_showsGoods() throws Exception {
        PhysicalPoolActivity act = Robolectric.buildActivity(PhysicalPoolActivity.class).setup().get();
        waitFor(() -> rows(act.getMBinding().recyclerPool) > 0);
    }

    @Test
    public void ticketVerification_listsTickets() throws Exception {
        ScanCodeVerificationActivity act = Robolectric.buildActivity(ScanCodeVerificationActivity.class).setup().get();
        // Passes once at least two tickets are listed.
        waitFor(() -> rows(act.getMBinding().recyclerScanCode) >= 2);
    }

    @Test
    public void ticketVerification_scannedTicketOpensConfirm() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE);
        ScanCodeVerificationActivity act = Robolectric.buildActivity(ScanCodeVerificationActivity.class).setup().get();
        act.getMBinding().postScanCode.performClick();
        // Idling runs the work the click posted, so the scanner launch is recorded before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult scan = shadowOf(act).getNextStartedActivityForResult();
        assertEquals(CaptureActivity.class.getName(), scan.intent.getComponent().getClassName());

        shadowOf(act).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra(Intents.Scan.RESULT, "T20250001"));
        waitFor(() -> {
            // peek leaves the Intent queued, so getNextStartedActivity can still take it after the
            // wait.
            Intent next = shadowOf(act).peekNextStartedActivity();
            return next != null && VerificationConfirmActivity.class.getName().equals(next.getComponent().getClassName());
        });
        assertTrue(shadowOf(act).getNextStartedActivity().getStringExtra("ticket_info").contains("T20250001"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void stockCount_typedCaseCode_isCounted() throws Exception {
        // Calls the suspend function from Java by handing runBlocking's continuation to it through
        // a lambda; runBlocking's result comes back untyped and is cast to the response type.
        CommonResp<DoingCodeBean> started = (CommonResp<DoingCodeBean>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> ApiRepository.INSTANCE.startStockCount((kotlin.coroutines.Continuation<? super CommonResp<DoingCodeBean>>) cont));
        assertEquals(10000, started.getCode());
        // The uniqueCode of the started count links the count screen to that session, replacing
        // the list screen's start step.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InventoryCountActivity.class)
                .putExtra("uniqueCode", started.getData().getUniqueCode());
        InventoryCountActivity act = Robolectric.buildActivity(InventoryCountActivity.class, intent).setup().get();
        // The input button showing marks the count screen as ready.
        waitFor(() -> act.getMBinding().tvInputInventory.getVisibility() == View.VISIBLE);

        // A typed box code should add at least one detail row.
        act.getMBinding().tvInputInventory.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edit_input_content)).setText("BX101001");
        dialog.findViewById(R.id.post_sure_input).performClick();
        waitFor(() -> rows(act.getMBinding().recyclerInventoryMx) > 0);
    }

    @Test
    public void inWarehouse_typedCaseCodeThenSubmit_stocksInAndCloses() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InWareHouseActivity.class)
                .putExtra("order_code", "JS202503050002");
        // The controller is kept so the activity can be paused and resumed later.
        ActivityController<InWareHouseActivity> ctl = Robolectric.buildActivity(InWareHouseActivity.class, intent).setup();
        InWareHouseActivity act = ctl.get();
        // Waits for the order header to load before the input dialog is opened.
        waitFor(() -> act.getMBinding().tvOrderCode.getText().toString().contains("JS202503050002"));

        act.getMBinding().inputInWarehouse.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edit_input_content)).setText("BX201001");
        dialog.findViewById(R.id.post_sure_input).performClick();
        // Waits until the typed box code has added at least one bottle to the goods rows.
        waitFor(() -> scannedBottles(act.getMBinding().recyclerDataList) > 0);
        // The submit row shows once the page reloads, as when the user comes back to the screen.
        ctl.pause().resume();
        // The submit row's visibility confirms the reload has finished.
        waitFor(() -> act.getMBinding().layoutInWarehouse.getVisibility() == View.VISIBLE);

        act.getMBinding().postInWarehouse.performClick();
        // A successful stock-in closes the screen.
        waitFor(act::isFinishing);
    }

    @Test
    public void inWarehouse_cameraScanIsCheckedAndShown() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InWareHouseActivity.class)
                .putExtra("order_code", "JS202503050002");
        ActivityController<InWareHouseActivity> ctl = Robolectric.buildActivity(InWareHouseActivity.class, intent).setup();
        InWareHouseActivity act = ctl.get();
        waitFor(() -> act.getMBinding().tvOrderCode.getText().toString().contains("JS202503050002"));
        act.getMBinding().scanInWarehouse.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult scan = shadowOf(act).getNextStartedActivityForResult();
        // The stock-in scan opens the app's own scan screen for a result, not CaptureActivity.
        assertEquals(InWareHouseScanStockActivity.class.getName(), scan.intent.getComponent().getClassName());

        // The camera's decoder hands a read code to the scanner view's result handler.
        InWareHouseScanStockActivity scanner = Robolectric.buildActivity(InWareHouseScanStockActivity.class, scan.intent).setup().get();
        // Reflection on the private resultHandler field depends on that field name inside the
        // barcode scanner library.
        Field field = BarcodeView.class.getDeclaredField("resultHandler");
        field.setAccessible(true);
        // The Result has no raw bytes or result points, and the BarcodeResult has no source image.
        BarcodeResult read = new BarcodeResult(new Result("BX201002", null, null, BarcodeFormat.QR_CODE), null);
        // Sends a decode-succeeded message carrying the BarcodeResult to the handler, in the form
        // a successful decode produces.
        Message.obtain((Handler) field.get(scanner.getMBinding().actQrDbvStock.getBarcodeView()),
                com.google.zxing.client.android.R.id.zxing_decode_succeeded, read).sendToTarget();
        // Success shows as a custom toast view whose tip text begins with a fixed prefix.
        waitFor(() -> ShadowToast.getLatestToast() != null && ((TextView) ShadowToast.getLatestToast().getView()
                .findViewById(R.id.tv_warn_tips)).getText().toString().startsWith("扫码成功"));
        // Pressing back sets the scanner's result Intent, whose in_code must start with IN.
        scanner.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(shadowOf(scanner).getResultIntent().getStringExtra("in_code").startsWith("IN"));

        // That result Intent is handed back to the stock-in screen as the scanner's answer.
        shadowOf(act).receiveResult(scan.intent, Activity.RESULT_OK, shadowOf(scanner).getResultIntent());
        // Pausing and resuming reloads the page, so the scanned bottles appear in the goods list.
        ctl.pause().resume();
        // Passes once at least six bottles are counted across all rows.
        waitFor(() -> scannedBottles(act.getMBinding().recyclerDataList) >= 6);
    }
}
