package com.telrano.jinsha_project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.telrano.jinsha_project.coroutines_net.ApiRepository;
import com.telrano.jinsha_project.coroutines_net.LoginBean;
import com.telrano.jinsha_project.model.CommonResp;
import com.telrano.jinsha_project.weight.utils.SharePreUtils;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.Map;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import stubs.backend.BackendServer;

/**
 * Starts the backend stand-in for a test class. The app reads its host once per class loader, so
 * every class after the first gets a fresh server on the first one's port; each class stops its
 * server when it ends. Also the waits, taps, calls and login that the screen tests share.
 */
public final class TestBackend {
    private static final String PREFIX = "http://127.0.0.1:";

    private TestBackend() {
    }

    public static BackendServer start(File seed) {
        String host = System.getProperty("server.host", "");
        int port = host.startsWith(PREFIX) ? Integer.parseInt(host.substring(PREFIX.length(), host.length() - 1)) : 0;
        BackendServer server = BackendServer.start(port, seed);
        System.setProperty("server.host", PREFIX + server.port() + "/");
        return server;
    }

    /** Runs one ApiRepository call to its end. */
    @SuppressWarnings("unchecked")
    public static <T> T call(Function1<Continuation<? super T>, Object> f) throws InterruptedException {
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> f.invoke((Continuation<? super T>) cont));
    }

    /** Logs the account in with password 123456 and keeps its token and account as the app does. */
    public static void loginAs(String account) throws InterruptedException {
        Context ctx = RuntimeEnvironment.getApplication();
        CommonResp<LoginBean> resp = call(c -> ApiRepository.INSTANCE.login(
                Map.of("type", "1", "login_account", account, "password", "123456"), c));
        assertEquals(10000, resp.getCode());
        SharePreUtils.INSTANCE.setToken(ctx, resp.getData().getAccess_token());
        SharePreUtils.INSTANCE.setLoginAccount(ctx, account);
    }

    /** Requests and OkHttp run on real threads: idles the main looper until the condition holds, up to 10 s. */
    public static void waitFor(BooleanSupplier cond) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!cond.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("condition not met in 10 s", cond.getAsBoolean());
    }

    /** A tap after the screens' 300 ms tap guard (wall clock). */
    public static void tap(View v) throws InterruptedException {
        Thread.sleep(350);
        shadowOf(Looper.getMainLooper()).idle();
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until the activity starts the given screen, and returns that intent. */
    public static Intent waitStarted(Activity act, Class<?> screen) throws InterruptedException {
        waitFor(() -> {
            Intent next = shadowOf(act).peekNextStartedActivity();
            return next != null && next.getComponent() != null && screen.getName().equals(next.getComponent().getClassName());
        });
        return shadowOf(act).getNextStartedActivity();
    }
}
