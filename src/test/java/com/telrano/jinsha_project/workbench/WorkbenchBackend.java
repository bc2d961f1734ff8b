package com.telrano.jinsha_project.workbench;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;
import com.google.gson.JsonParser;
import com.telrano.jinsha_project.coroutines_net.ApiRepository;
import com.telrano.jinsha_project.model.CommonResp;
import com.telrano.jinsha_project.coroutines_net.LoginBean;
import com.telrano.jinsha_project.weight.utils.SharePreUtils;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;
import com.telrano.jinsha_project.TestBackend;
import stubs.backend.BackendServer;

/** The backend stand-in for the workbench screens' tests, started with optional extra seed rows. */
final class WorkbenchBackend {
    private WorkbenchBackend() {}

    static BackendServer start(Consumer<JsonObject> extra) throws Exception {
        JsonObject seed = JsonParser.parseString(
                new String(Files.readAllBytes(new File("stubs/backend/seed.json").toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        extra.accept(seed);
        File file = File.createTempFile("seed", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), seed.toString().getBytes(StandardCharsets.UTF_8));
        BackendServer server = TestBackend.start(file);
        return server;
    }

    /** Logs in through the app's own request and keeps token and role as the login screen does. */
    @SuppressWarnings("unchecked")
    static void login(String account, String role) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        SharePreUtils.INSTANCE.setToken(context, "");
        Map<String, String> params = new HashMap<>();
        params.put("type", "1");
        params.put("login_account", account);
        params.put("password", "123456");
        params.put("ver_code", "");
        CommonResp<LoginBean> resp = (CommonResp<LoginBean>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> ApiRepository.INSTANCE.login(params, cont));
        if (resp.getCode() != 10000) throw new AssertionError("login failed: " + resp.getMsg());
        SharePreUtils.INSTANCE.setToken(context, resp.getData().getAccess_token());
        SharePreUtils.INSTANCE.setLoginRole(context, role);
        SharePreUtils.INSTANCE.setLoginAccount(context, account);
    }

    /**
     * Grants what the screens ask before opening the picture selector (camera, then images). The
     * selector drops calls within 600 ms of its last one by the device uptime, which Robolectric
     * starts near zero for every test, while the library keeps its last time across tests: both
     * are put as on a device that has been up a while.
     */
    static void grantPhotoPermissions() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0L);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
    }

    /**
     * The picture selector is a device screen: checks the screen opened it, then hands one photo
     * file to the result callback the screen registered with it.
     */
    static void pickPhoto(Activity screen) throws Exception {
        try {
            waitFor("the picture selector", () -> shadowOf(screen).peekNextStartedActivity() != null);
        } catch (AssertionError e) { /* reported below */ }
        Intent opened = shadowOf(screen).getNextStartedActivity();
        if (opened == null || !opened.getComponent().getClassName().equals(PictureSelectorSupporterActivity.class.getName()))
            throw new AssertionError("the picture selector was not opened: " + opened);
        File photo = File.createTempFile("photo", ".jpg");
        photo.deleteOnExit();
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getAbsolutePath());
        media.setRealPath(photo.getAbsolutePath());
        media.setMimeType("image/jpeg");
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(media);
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(result);
    }

    /** Runs the main looper until the condition holds; requests run on real threads. */
    static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            Thread.sleep(20);
        }
        throw new AssertionError("timed out waiting for " + what);
    }
}
