/*
 * Exercises the registration-area screens with Robolectric against a backend server shared by the
 * class. These cover registration and resubmission, the pending-approval screen, store activation
 * and editing, password reset, login-phone change, photo upload through the picture selector, and
 * the map picker. Tests fill a screen's fields and tap its buttons. They then wait for a toast, a
 * started activity or an SMS code recorded by the server, and check the outcome by logging in
 * directly through the API. toastText and started read Robolectric's shadows, and login calls the
 * suspend login function from Java inside a blocking coroutine. The server starts once before all
 * tests and stops after them, so accounts one test changes stay changed for the rest of the class.
 */
package com.telrano.jinsha_project.view.activity;

import static com.telrano.jinsha_project.TestBackend.tap;
import static com.telrano.jinsha_project.TestBackend.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import com.telrano.jinsha_project.MainActivity;
import com.telrano.jinsha_project.R;
import com.telrano.jinsha_project.TestBackend;
import com.telrano.jinsha_project.coroutines_net.ApiRepository;
import com.telrano.jinsha_project.coroutines_net.LoginBean;
import com.telrano.jinsha_project.model.CommonResp;
import com.telrano.jinsha_project.view.LoginActivity;
import com.telrano.jinsha_project.weight.utils.SharePreUtils;
import com.telrano.jinsha_project.weight.view.CustomProgressDialog;
import com.telrano.jinsha_project.view.adapter.RegisterImgViewModelAdapter;
import com.telrano.jinsha_project.view.fragment.AddressDialogFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.basic.PictureSelectorTransparentActivity;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.utils.DoubleUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;

import java.io.File;
import java.net.URL;
import java.time.Duration;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.HashMap;
import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;
import com.telrano.jinsha_project.AppTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.BackendServer;

/** Registration area screens (register, pending approval, store activation, password reset, account change) against the stand-in. */
@RunWith(AppTestRunner.class)
public class RegistrationScreensTest {

    /**
     * One server serves the whole class; tests also read from it the SMS codes it has recorded.
     */
    private static BackendServer server;

    @BeforeClass
    public static void startServer() {
        // The accounts and stores whose names the waits match come from this seed file.
        server = TestBackend.start(new File("stubs/backend/seed.json"));
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * Reads the text of the latest toast from the tv_warn_tips view inside it; gives null when no
     * toast has been shown, so comparisons with it stay false until one appears.
     */
    private static String toastText() {
        if (ShadowToast.getLatestToast() == null) return null;
        TextView tips = ShadowToast.getLatestToast().getView().findViewById(R.id.tv_warn_tips);
        return tips.getText().toString();
    }

    private static boolean started(Activity act, Class<?> cls) {
        // peekNextStartedActivity leaves the intent queued, so this check can be polled inside a
        // wait and a later getNextStartedActivity still returns the same intent.
        Intent next = shadowOf(act).peekNextStartedActivity();
        // Only an intent with an explicit component naming the class counts as started.
        return next != null && next.getComponent() != null && cls.getName().equals(next.getComponent().getClassName());
    }

    @SuppressWarnings("unchecked")
    private static CommonResp<LoginBean> login(String account, String password) throws Exception {
        // The login request carries the account, the password and a fixed type of "1".
        Map<String, String> params = new HashMap<>();
        params.put("login_account", account);
        params.put("password", password);
        params.put("type", "1");
        // runBlocking runs the suspend login on the calling thread until it returns; the lambda
        // passes its continuation to the Kotlin function, and the unchecked casts bridge generic
        // types that Java cannot express here.
        return (CommonResp<LoginBean>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> ApiRepository.INSTANCE.login(params, (Continuation<? super CommonResp<LoginBean>>) cont));
    }

    @Test
    public void register_missingFieldsRefusedWithoutRequest() throws Exception {
        RegisterActivity act = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // With no phone entered, asking for a code must stop at the account hint toast.
        tap(act.getMBinding().tvGetVerCode);
        assertEquals(act.getString(R.string.txt_store_account_hint), toastText());

        act.getMBinding().editLoginPhone.setText("13700000077");
        // With a phone but no region chosen, submitting must stop at the region toast.
        tap(act.getMBinding().registerSure);
        assertEquals("请先完善省市区信息再注册", toastText());

        // No progress dialog among those shown means neither tap reached a request, and the server
        // holding no type "4" code for the phone confirms it.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            assertFalse("no request expected", d instanceof CustomProgressDialog);
        }
        assertNull(server.smsCode("13700000077", "4"));
    }

    @Test
    public void pendApproval_rejectedShowsReasonAndOpensRegister() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PendApprovalActivity.class)
                .putExtra("type", "1").putExtra("login_account", "13800000003")
                .putExtra("fail_reason", "营业执照照片不清晰，请重新上传");
        PendApprovalActivity act = Robolectric.buildActivity(PendApprovalActivity.class, intent).setup().get();
        assertEquals(View.VISIBLE, act.getMBinding().tvPendApprovalFailed.getVisibility());
        assertTrue(act.getMBinding().tvPendApprovalFailed.getText().toString().contains("营业执照照片不清晰，请重新上传"));

        // The update button must open registration in edit mode, carrying update type "1" and the
        // same account as extras.
        tap(act.getMBinding().tvGoUpdate);
        Intent next = shadowOf(act).getNextStartedActivity();
        assertEquals(RegisterActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("is_edit", false));
        assertEquals("1", next.getStringExtra("update_type"));
        assertEquals("13800000003", next.getStringExtra("login_account"));

        // The resubmission form loads the rejected store.
        RegisterActivity reg = Robolectric.buildActivity(RegisterActivity.class, next).setup().get();
        reg.getMBinding().radioGroupBrand.getChildAt(0).performClick(); // before the store arrives
        // The contacts field fills only once the rejected store has loaded, so the wait also
        // checks that the earlier brand tap did not stop that fill.
        waitFor(() -> "王五".equals(reg.getMBinding().editContacts.getText().toString()));
    }

    @Test
    public void storeInfo_doActiveShowsStoreAndReactivates() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StoreInfoActivity.class)
                .putExtra("login_account", "13800000004").putExtra("do_active", true);
        StoreInfoActivity act = Robolectric.buildActivity(StoreInfoActivity.class, intent).setup().get();
        // Waiting on the retailer name makes sure the store has loaded before contacts are checked
        // and the account is activated.
        waitFor(() -> "郫都便利店".equals(act.getMBinding().editRetailerName.getText().toString()));
        assertEquals("赵六", act.getMBinding().editContacts.getText().toString());

        tap(act.getMBinding().tvActivateNowSure);
        // Activating leads to the main screen; the stored token then shows that a session was
        // kept, and a direct login must now return 10000.
        waitFor(() -> started(act, MainActivity.class));
        Context ctx = RuntimeEnvironment.getApplication();
        assertFalse(SharePreUtils.INSTANCE.getToken(ctx).isEmpty());
        assertEquals(10000, login("13800000004", "123456").getCode());
    }

    @Test
    public void retrievePwd_resetThenLoginWithNewPassword() throws Exception {
        String phone = "13900000001";
        RetrievePwdActivity act = Robolectric.buildActivity(RetrievePwdActivity.class).setup().get();
        act.getMBinding().retrieveInputPhone.setText(phone);
        tap(act.getMBinding().tvGetVerCode);
        // The server records codes by phone and code type, and this flow uses type "2"; the wait
        // also needs the success toast, so the screen has handled the reply.
        waitFor(() -> server.smsCode(phone, "2") != null && "验证码发送成功".equals(toastText()));

        act.getMBinding().retrieveInputSmsCode.setText(server.smsCode(phone, "2"));
        act.getMBinding().retrieveInputPassword.setText("654321");
        act.getMBinding().retrieveInputConfirmPassword.setText("654321");
        // The confirm button must be enabled once code and matching passwords are filled.
        assertTrue(act.getMBinding().retrieveSure.isEnabled());
        tap(act.getMBinding().retrieveSure);
        waitFor(() -> started(act, LoginActivity.class));

        // The old password must fail and the new one succeed, which shows the reset reached the
        // server; the new password stays for the rest of the class.
        assertNotEquals(10000, login(phone, "123456").getCode());
        assertEquals(10000, login(phone, "654321").getCode());
    }

    @Test
    public void updateAccount_changesLoginPhone() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        // Logs in through the API and stores the token and account in preferences, so the screen
        // acts as this account without the login screen.
        CommonResp<LoginBean> resp = login("13800000001", "123456");
        assertEquals(10000, resp.getCode());
        SharePreUtils.INSTANCE.setToken(ctx, resp.getData().getAccess_token());
        SharePreUtils.INSTANCE.setLoginAccount(ctx, "13800000001");

        String phone = "13700000001";
        UpdateAccountActivity act = Robolectric.buildActivity(UpdateAccountActivity.class).setup().get();
        act.getMBinding().editInputPhone.setText(phone);
        tap(act.getMBinding().tvGetVerCode);
        // Changing the phone uses type "3" codes, sent to the new phone.
        waitFor(() -> server.smsCode(phone, "3") != null && "验证码发送成功".equals(toastText()));

        act.getMBinding().retrieveInputSmsCode.setText(server.smsCode(phone, "3"));
        tap(act.getMBinding().retrieveSure);
        waitFor(() -> started(act, LoginActivity.class));

        // After the change the new phone logs in with the old password and the old phone no longer
        // logs in.
        assertEquals(10000, login(phone, "123456").getCode());
        assertNotEquals(10000, login("13800000001", "123456").getCode());
    }

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void register_fullWithSmsCodeAndRegion() throws Exception {
        String phone = "13700000088";
        RegisterActivity act = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        act.getMBinding().editLoginPhone.setText(phone);
        tap(act.getMBinding().tvGetVerCode);
        // Registration uses type "4" codes, copied from the server instead of from a message.
        waitFor(() -> server.smsCode(phone, "4") != null);
        act.getMBinding().editPhoneCode.setText(server.smsCode(phone, "4"));
        act.getMBinding().editPhonePwd.setText("123456");
        act.getMBinding().editTerminalName.setText("新开酒行");
        act.getMBinding().editAddress.setText("红星路5号");
        act.getMBinding().editContacts.setText("钱七");
        act.getMBinding().editContactsPhone.setText(phone);

        // Region through AddressDialogFragment: province, city, district.
        tap(act.getMBinding().editChooseAddress);
        AddressDialogFragment dlg = null;
        // The region picker is found among the activity's fragments; if there are several, the
        // last one wins.
        for (Object f : act.getSupportFragmentManager().getFragments()) if (f instanceof AddressDialogFragment) dlg = (AddressDialogFragment) f;
        assertNotNull(dlg);
        RecyclerView rv = dlg.getDialog().findViewById(R.id.recycler_dialog_address);
        BaseQuickAdapter adapter = (BaseQuickAdapter) rv.getAdapter();
        // The first level of regions comes from the server, so the adapter must be non-empty
        // before the first pick.
        waitFor(() -> adapter.getData().size() > 0);
        // Three picks of the first row choose province, city and district in turn, with an idle
        // after each to run posted updates; the field then holds the three names joined.
        for (int i = 0; i < 3; i++) {
            adapter.getOnItemClickListener().onItemClick(adapter, rv, 0);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("四川省成都市锦江区", act.getMBinding().editChooseAddress.getText().toString());

        // Channel type: the first tap loads the list and shows the picker; confirm its first entry.
        tap(act.getMBinding().editChannelType);
        waitFor(() -> act.getPvOptions().isShowing());
        // returnData is a private method of the pickerview library's OptionsPickerView; invoking
        // it reflectively hands the picker's current selection, here its first entry, to the
        // screen in place of a tap on confirm.
        java.lang.reflect.Method confirm = com.bigkoo.pickerview.view.OptionsPickerView.class.getDeclaredMethod("returnData", View.class);
        confirm.setAccessible(true);
        confirm.invoke(act.getPvOptions(), act.getMBinding().editChannelType);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(act.getMBinding().editChannelType.getText().toString().isEmpty());

        // Photos stand in for camera uploads (the camera/upload path is not exercised here).
        ((RegisterImgViewModelAdapter) act.getMBinding().recyclerDoorPhoto.getAdapter()).getList().get(0).setUrl("img/door9.jpg");
        ((RegisterImgViewModelAdapter) act.getMBinding().recyclerLicensePhoto.getAdapter()).getList().get(0).setUrl("img/license9.jpg");

        tap(act.getMBinding().registerSure);
        // Submitting leads to the pending-approval screen, and logging in the new account must
        // return 40001 rather than 10000.
        waitFor(() -> started(act, PendApprovalActivity.class));
        assertEquals(40001, login(phone, "123456").getCode());
    }

    @Test
    public void register_licenceAndShopPhotosUploadThroughTheAdapters() throws Exception {
        // The camera permission is granted up front so the selector does not stop at a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ComponentName cameraApp = new ComponentName("camera.app", "camera.app.Capture");
        // A camera activity is registered for ACTION_IMAGE_CAPTURE in the default category, so the
        // selector's capture intent resolves to an app.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(cameraApp);
        IntentFilter capture = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        capture.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(cameraApp, capture);
        // A small temporary file serves as the photo; its exact bytes are compared later with what
        // the server hands back.
        File shot = File.createTempFile("shot", ".jpg");
        Files.write(shot.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 7, 7, 7, (byte) 0xFF, (byte) 0xD9});
        RegisterActivity act = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        for (RecyclerView rv : new RecyclerView[]{act.getMBinding().recyclerDoorPhoto, act.getMBinding().recyclerLicensePhoto}) {
            RegisterImgViewModelAdapter adapter = (RegisterImgViewModelAdapter) rv.getAdapter();
            // Measuring at 1080 wide and at most 400 high and then laying out gives the list a
            // size, so its first view holder is created and can be clicked.
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST));
            rv.layout(0, 0, 1080, 400);
            // PictureSelector's 600 ms repeat guard keeps the last tap's clock in a static that outlives each test
            ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", Long.MIN_VALUE / 2);
            // The slot's back-photo view opens the picture selector for that adapter.
            rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_iv_back_photo).performClick();
            // The selector's camera screen asks the device camera for a shot into its file provider's uri.
            Activity selector = Robolectric.buildActivity(PictureSelectorTransparentActivity.class, shadowOf(act).getNextStartedActivity()).setup().get();
            // Idling runs the selector's startup, so it has asked for the camera before the check
            // below.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(selector).getNextStartedActivity().getAction());
            // The camera is a device: its shot comes back to the listener the adapter handed the selector.
            OnResultCallbackListener<LocalMedia> camera = SelectorProviders.getInstance().getSelectorConfig().onResultCallListener;
            // Idling lets the selector finish its posted work before the result is delivered.
            shadowOf(Looper.getMainLooper()).idle();
            // The listener receives a list holding one JPEG local media item for the temporary
            // file, the way a camera result would arrive.
            camera.onResult(new ArrayList<>(List.of(LocalMedia.generateLocalMedia(shot.getPath(), "image/jpeg"))));
            // The slot's url turns into an uploads/ path once the server has stored the file.
            waitFor(() -> adapter.getList().get(0).getUrl().startsWith("uploads/"));
            // Downloading from the slot's absolute url and matching every byte shows the upload
            // stored the file unchanged.
            assertArrayEquals(Files.readAllBytes(shot.toPath()), new URL(adapter.getList().get(0).getAbs_url()).openStream().readAllBytes());
        }
        // The view model holds one door photo and an uploaded licence path, so both adapters fed
        // their results back to it.
        assertEquals(1, act.getMViewModel().getDoorPhotoUrl().getValue().size());
        assertTrue(act.getMViewModel().getLicenseUrl().getValue().get(0).getUrl().startsWith("uploads/"));
    }

    @Test
    public void register_rejectedStoreResubmitsWithCode() throws Exception {
        // The is_edit flag with update type "1" and the account opens the form for the rejected
        // store.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RegisterActivity.class)
                .putExtra("is_edit", true).putExtra("update_type", "1").putExtra("login_account", "13800000003");
        RegisterActivity act = Robolectric.buildActivity(RegisterActivity.class, intent).setup().get();
        waitFor(() -> "涪城酒坊".equals(act.getMBinding().editTerminalName.getText().toString()));
        // In this mode the code field and its button are shown, unlike in the partial update
        // further down.
        assertTrue(act.getMBinding().editPhoneCode.isShown() && act.getMBinding().tvGetVerCode.isShown());
        tap(act.getMBinding().tvGetVerCode);
        // Resubmission uses type "3" codes, sent to the store's own phone.
        waitFor(() -> server.smsCode("13800000003", "3") != null);
        act.getMBinding().editPhoneCode.setText(server.smsCode("13800000003", "3"));
        act.getMBinding().editContacts.setText("王五新");
        assertTrue(act.getMBinding().registerSure.isEnabled());

        tap(act.getMBinding().registerSure);
        waitFor(() -> started(act, PendApprovalActivity.class));
        // Because started only peeks, the pending-approval intent is still queued; its type extra
        // must be "0", and login then answers 40001.
        assertEquals("0", shadowOf(act).getNextStartedActivity().getStringExtra("type"));
        assertEquals(40001, login("13800000003", "123456").getCode());
    }

    @Test
    public void storeInfo_editOpensPartialUpdateThatSavesContacts() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        // Logs this account in through the API and stores the session, so the store screen loads
        // that account's store.
        SharePreUtils.INSTANCE.setToken(ctx, login("13800000009", "123456").getData().getAccess_token());
        SharePreUtils.INSTANCE.setLoginAccount(ctx, "13800000009");
        Intent info = new Intent(ctx, StoreInfoActivity.class).putExtra("login_account", "13800000009");
        ActivityController<StoreInfoActivity> shown = Robolectric.buildActivity(StoreInfoActivity.class, info).setup();
        StoreInfoActivity store = shown.get();
        waitFor(() -> "锦江小酒馆".equals(store.getMBinding().editRetailerName.getText().toString()));
        // Without do_active, the same button opens the edit form with update type "2" instead of
        // activating.
        tap(store.getMBinding().tvActivateNowSure);
        Intent edit = shadowOf(store).getNextStartedActivity();
        assertEquals("2", edit.getStringExtra("update_type"));

        RegisterActivity act = Robolectric.buildActivity(RegisterActivity.class, edit).setup().get();
        waitFor(() -> "锦江小酒馆".equals(act.getMBinding().editTerminalName.getText().toString()));
        // The partial update hides the code field and locks the address, yet save must be enabled
        // after the contacts change.
        assertFalse(act.getMBinding().editPhoneCode.isShown());
        assertFalse(act.getMBinding().editAddress.isEnabled());
        act.getMBinding().editContacts.setText("孙九新");
        assertTrue(act.getMBinding().registerSure.isEnabled());
        tap(act.getMBinding().registerSure);
        waitFor(() -> "操作成功".equals(toastText()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the screen closes 100 ms after the toast
        assertTrue(act.isFinishing());

        // Clearing the store screen's contacts first means only a fresh load can bring the new
        // name back.
        store.getMBinding().editContacts.setText("");
        // pause() then resume() drives the lifecycle as returning from another screen would.
        shown.pause().resume(); // back from the edit, the store reloads
        waitFor(() -> "孙九新".equals(store.getMBinding().editContacts.getText().toString()));
    }

    @Test
    public void mapSelectAddress_markerStaysAtTheMapCentre() throws Exception {
        MapSelectAddressActivity act = Robolectric.buildActivity(MapSelectAddressActivity.class).setup().get();
        // Idling lets the map finish its setup before its camera and the marker are read.
        shadowOf(Looper.getMainLooper()).idle();
        TencentMap map = act.getTencentMap();
        View mapView = act.getMBinding().map;
        // The long press lands at a quarter of the map's width and height, away from its centre.
        mapView.performLongClick(mapView.getWidth() / 4f, mapView.getHeight() / 4f);

        // The marker is a private field, so it is read by reflection.
        java.lang.reflect.Field f = MapSelectAddressActivity.class.getDeclaredField("marker");
        f.setAccessible(true);
        Marker marker = (Marker) f.get(act);
        assertNotNull(marker);
        LatLng centre = map.getCameraPosition().target;
        // Agreement within 1e-9 on both coordinates places the marker on the camera target despite
        // the off-centre press.
        assertEquals(centre.latitude, marker.getPosition().latitude, 1e-9);
        assertEquals(centre.longitude, marker.getPosition().longitude, 1e-9);
        // The centre latitude must differ from 39.984066 by more than 1e-6.
        assertNotEquals(39.984066, centre.latitude, 1e-6);
    }
}
