package com.telrano.jinsha_project.workbench;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telrano.jinsha_project.coroutines_net.ApiRepository;
import com.telrano.jinsha_project.model.CommonResp;
import com.telrano.jinsha_project.coroutines_net.LoginBean;
import com.telrano.jinsha_project.weight.utils.SharePreUtils;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.robolectric.RuntimeEnvironment;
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
