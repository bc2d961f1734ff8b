/*
 * Tests the login screen and the screens it leads to under Robolectric, against a local backend
 * server that one seed JSON file starts once for the whole class and that all tests share. Tests
 * build activities directly and drive views through helpers that run the main looper and move the
 * clocks. They then wait for the next started activity, a dialog, a toast or a stored preference
 * to show the outcome. Each seed account is chosen by phone number, and its number decides which
 * path login takes. A test that changes server state, such as the released version, puts it back
 * in a finally block so later tests see the seed again.
 */
package com.telrano.jinsha_project.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.telrano.jinsha_project.MainActivity;
import com.telrano.jinsha_project.R;
import com.telrano.jinsha_project.TestBackend;
import com.telrano.jinsha_project.model.CommonResp;
import com.telrano.jinsha_project.view.activity.PendApprovalActivity;
import com.telrano.jinsha_project.view.activity.SettingActivity;
import com.telrano.jinsha_project.view.activity.StoreInfoActivity;
import com.telrano.jinsha_project.weight.utils.CommRespUtils;
import com.telrano.jinsha_project.weight.utils.SharePreUtils;
import com.telrano.jinsha_project.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.telrano.jinsha_project.AppTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubs.backend.BackendServer;

@RunWith(AppTestRunner.class)
public class LoginFlowTest {
    private static BackendServer server;

    @BeforeClass
    public static void startServer() {
        // The seed path is relative, so it resolves against the working directory the tests run
        // in.
        server = TestBackend.start(new File("stubs/backend/seed.json"));
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Polls for up to 10 s of wall time, sleeping 20 ms between checks. On timeout it returns
     * without failing, so the caller's own assertion reports the problem.
     */
    private static void waitUntil(BooleanSupplier check) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            // Runs main-looper tasks that are due now, without moving the looper clock, so results
            // posted back from network threads reach the views before each check.
            shadowOf(Looper.getMainLooper()).idle();
            if (check.getAsBoolean()) return;
            Thread.sleep(20);
        }
        // One last pass after the deadline, so work posted at the very end is visible to the
        // caller's assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a view after moving the clock past the 300 ms tap guard. */
    private static void tap(View v) throws InterruptedException {
        // The looper clock moves 400 ms and the thread sleeps 310 ms, so more than 300 ms has
        // passed on both clocks and the guard lets the tap through whichever clock it reads.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        Thread.sleep(310);
        v.performClick();
        // Runs whatever the click posted, so callers can assert on the result straight away.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Finds the started activity of the given class and returns its intent, failing with a message
     * that names the class if none appears within the wait.
     */
    private static Intent waitStarted(Class<?> cls) throws InterruptedException {
        // A one-slot array, because the lambda can only capture effectively final locals but must
        // hand the intent back.
        Intent[] found = new Intent[1];
        waitUntil(() -> {
            Intent i;
            // Drains the app's queue of started activities, so intents for other classes seen on
            // the way are consumed and dropped. A later call cannot match them.
            while ((i = shadowOf(app()).getNextStartedActivity()) != null) {
                if (i.getComponent() != null && cls.getName().equals(i.getComponent().getClassName())) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        });
        assertNotNull("no " + cls.getSimpleName() + " started", found[0]);
        return found[0];
    }

    /** Fills phone and password on the login screen, ticks the agreement and taps login. */
    private static LoginActivity loginAs(String phone) throws InterruptedException {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Switches to password mode; the ver_code field then takes the password.
        tap(a.findViewById(R.id.login_way_pwd));
        ((EditText) a.findViewById(R.id.edit_phone)).setText(phone);
        ((EditText) a.findViewById(R.id.edit_ver_code)).setText("123456");
        // The agreement must be ticked, or the login button stays disabled, as the first test
        // asserts step by step.
        tap(a.findViewById(R.id.login_agreement_check));
        tap(a.findViewById(R.id.login_app));
        // Returns at once after the tap; callers wait for the screen that login should open.
        return a;
    }

    @Test
    public void agreementsLoadAndLoginNeedsAllFieldsThenOpensMain() throws Exception {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        RecyclerView agreements = a.findViewById(R.id.recycler_agreement);
        // The agreement list comes from the server asynchronously, so its adapter may be null or
        // empty until the reply is posted.
        waitUntil(() -> agreements.getAdapter() != null && agreements.getAdapter().getItemCount() == 2);
        assertEquals(2, agreements.getAdapter().getItemCount());
        // Views are not laid out automatically in this test, and findViewHolderForAdapterPosition
        // returns null for rows that were never laid out, so the list is measured and laid out by
        // hand first.
        agreements.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST));
        agreements.layout(0, 0, 1080, 400);
        TextView first = agreements.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_login_agreement);
        assertEquals("《用户服务协议》", first.getText().toString());

        View login = a.findViewById(R.id.login_app);
        // The screen opens in code mode, where the forgot-password link is hidden.
        assertEquals(View.GONE, a.findViewById(R.id.login_forget_pwd).getVisibility()); // code mode first
        tap(a.findViewById(R.id.login_way_pwd));
        assertEquals(View.VISIBLE, a.findViewById(R.id.login_forget_pwd).getVisibility());
        // Login stays disabled until phone, password and agreement are all set; each assertion
        // below adds one more of them.
        assertFalse(login.isEnabled());
        ((EditText) a.findViewById(R.id.edit_phone)).setText("13800000001");
        assertFalse(login.isEnabled());
        ((EditText) a.findViewById(R.id.edit_ver_code)).setText("123456");
        assertFalse(login.isEnabled());
        tap(a.findViewById(R.id.login_agreement_check));
        assertTrue(login.isEnabled());

        tap(login);
        waitStarted(MainActivity.class);
        // A successful login stores a non-empty token before the main screen opens.
        assertFalse(SharePreUtils.INSTANCE.getToken(app()).isEmpty());
        assertTrue(a.isFinishing());
    }

    @Test
    public void underReviewOpensPendingScreen() throws Exception {
        loginAs("13800000002");
        Intent i = waitStarted(PendApprovalActivity.class);
        // Type "0" is what this screen shows for an account still under review: only the upload
        // button, with neither the update nor the acknowledge action.
        assertEquals("0", i.getStringExtra("type"));
        PendApprovalActivity p = Robolectric.buildActivity(PendApprovalActivity.class, i).setup().get();
        assertTrue(p.findViewById(R.id.pay_upload_now).isShown());
        assertFalse(p.findViewById(R.id.tv_go_update).isShown() || p.findViewById(R.id.tv_audit_know).isShown());
    }

    @Test
    public void rejectedOpensPendingScreenWithReason() throws Exception {
        loginAs("13800000003");
        Intent i = waitStarted(PendApprovalActivity.class);
        // The rejection reason reaches the pending screen through the intent extra and is shown in
        // its text view.
        assertEquals("1", i.getStringExtra("type"));
        assertEquals("营业执照照片不清晰，请重新上传", i.getStringExtra("fail_reason"));
        PendApprovalActivity p = Robolectric.buildActivity(PendApprovalActivity.class, i).setup().get();
        TextView reason = p.findViewById(R.id.tv_pend_approval_failed);
        assertTrue(reason.getText().toString().contains("营业执照照片不清晰"));
        assertTrue(p.findViewById(R.id.tv_go_update).isShown() && p.findViewById(R.id.tv_audit_know).isShown());
        assertFalse(p.findViewById(R.id.pay_upload_now).isShown());
    }

    @Test
    public void disabledShowsDialogWhoseButtonOpensStoreInfo() throws Exception {
        loginAs("13800000004");
        // Waits for a dialog that contains the deactivation button, not just any dialog, since the
        // latest dialog may be a different one.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.post_deactivite) != null);
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        View post = d.findViewById(R.id.post_deactivite);
        assertNotNull(post);
        post.performClick();
        Intent i = waitStarted(StoreInfoActivity.class);
        // The store-info screen gets the account that tried to log in, plus do_active set to true.
        assertEquals("13800000004", i.getStringExtra("login_account"));
        assertTrue(i.getBooleanExtra("do_active", false));
    }

    private static int pages(MainActivity m) {
        ViewPager2 pager = m.findViewById(R.id.home_view_pager);
        // Assumes the pager's adapter is set once the activity is set up and the looper has idled.
        return pager.getAdapter().getItemCount();
    }

    @Test
    public void retailerSeesFourPages() throws Exception {
        loginAs("13800000001");
        waitStarted(MainActivity.class);
        // A second MainActivity is built, because the started intent is only recorded and never
        // launched; it reads the role that login stored.
        MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Lets the pager's adapter and fragments settle before the pages are counted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, pages(m));
        assertEquals(View.VISIBLE, m.findViewById(R.id.layout_main_tab).getVisibility());
    }

    @Test
    public void employeeSeesOnlyWorkbench() throws Exception {
        loginAs("13900000001");
        waitStarted(MainActivity.class);
        // The employee login stores role "2", which limits the main screen to one page and hides
        // the tab bar.
        assertEquals("2", SharePreUtils.INSTANCE.getLoginRole(app()));
        MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, pages(m));
        assertEquals(View.GONE, m.findViewById(R.id.layout_main_tab).getVisibility());
    }

    @Test
    public void logoutEndsOnLoginWithTokenCleared() throws Exception {
        loginAs("13800000001");
        waitStarted(MainActivity.class);
        SettingActivity s = Robolectric.buildActivity(SettingActivity.class).setup().get();
        tap(s.findViewById(R.id.exit_login_app));
        Dialog d = ShadowDialog.getLatestDialog();
        // The logout confirmation dialog is the latest one shown; its confirm button clears the
        // session and returns to login.
        d.findViewById(R.id.post_sure).performClick();
        waitStarted(LoginActivity.class);
        // The token is cleared to an empty string, not removed to null.
        assertEquals("", SharePreUtils.INSTANCE.getToken(app()));
    }

    @Test
    public void sessionExpiryClearsTokenAndOpensLogin() throws Exception {
        // A token is set first, so the assertion that it is cleared has something to observe.
        SharePreUtils.INSTANCE.setToken(app(), "stale");
        // Passes response code 20003 through the shared response handler, the same path a network
        // reply takes.
        CommRespUtils.INSTANCE.showResponse(app(), new CommonResp<Object>(20003, "登录已过期", null));
        shadowOf(Looper.getMainLooper()).idle();
        Intent i = waitStarted(LoginActivity.class);
        // The login screen is opened with FLAG_ACTIVITY_CLEAR_TASK, so no screen of the expired
        // session stays on the back stack.
        assertTrue((i.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertEquals("", SharePreUtils.INSTANCE.getToken(app()));
    }

    private static String toastText() {
        // The app's toasts use a custom view, so the text is read from its tv_warn_tips view, not
        // from the toast's default text.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_warn_tips)).getText().toString();
    }

    @Test
    public void smsCodeCountsDownSixtySecondsThenLogsInByCode() throws Exception {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.edit_phone)).setText("13800000001");
        TextView send = a.findViewById(R.id.login_get_ver_code);
        tap(send);
        waitUntil(() -> !send.isEnabled());
        assertFalse(send.isEnabled());
        // Accepts either 60 or 59, since the first tick of the countdown may or may not have run
        // by the time of this check.
        assertTrue(send.getText().toString().matches("(60|59) 秒"));
        // After 58 s of looper time the button must still be locked; 3 s more (61 s in all) must
        // pass the 60 s mark and restore the label.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(58));
        assertFalse(send.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(send.isEnabled());
        assertEquals("获取验证码", send.getText().toString());

        ((EditText) a.findViewById(R.id.edit_ver_code)).setText(server.smsCode("13800000001", "1"));
        tap(a.findViewById(R.id.login_agreement_check));
        tap(a.findViewById(R.id.login_app));
        waitStarted(MainActivity.class);
    }

    @Test
    public void deleteAccountEndsOnLoginWithSessionCleared() throws Exception {
        loginAs("13800000009");
        waitStarted(MainActivity.class);
        SettingActivity s = Robolectric.buildActivity(SettingActivity.class).setup().get();
        tap(s.findViewById(R.id.layout_del_user));
        Dialog confirm = ShadowDialog.getLatestDialog();
        // Ticking the confirm dialog's agreement opens a second notice dialog, which then becomes
        // the latest dialog.
        confirm.findViewById(R.id.log_off_agreement_check).performClick();
        Dialog notice = ShadowDialog.getLatestDialog();
        // The looper clock moves 12 s before the notice's agree button is clicked; the assertion
        // right after it expects the click to close the notice.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12));
        notice.findViewById(R.id.sub_agree).performClick();
        assertFalse(notice.isShowing());
        // Only after the notice is closed is the first dialog's confirm button clicked, which
        // deletes the account.
        confirm.findViewById(R.id.post_sure).performClick();
        Intent i = waitStarted(LoginActivity.class);
        assertTrue((i.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertEquals("", SharePreUtils.INSTANCE.getToken(app()));
        // Both token and login account are cleared to empty strings.
        assertEquals("", SharePreUtils.INSTANCE.getLoginAccount(app()));
    }

    @Test
    public void code20008ShowsTheUpdateDialog() throws Exception {
        // Publishes a newer release on the shared server, so the login reply comes back with the
        // update-required code instead of a session.
        server.release("2.0.0", 5_242_880L, "2.0.0");
        try {
            loginAs("13800000001");
            waitUntil(() -> ShadowDialog.getLatestDialog() != null
                    && ShadowDialog.getLatestDialog().findViewById(R.id.tv_update_now) != null);
            Dialog d = ShadowDialog.getLatestDialog();
            assertTrue(d.isShowing());
            assertEquals("最新版本：2.0.0", ((TextView) d.findViewById(R.id.dia_update_tv_version)).getText().toString());
            // No token is stored when login is answered with the update code.
            assertEquals("", SharePreUtils.INSTANCE.getToken(app()));
        } finally {
            // Restores the release in finally, because later tests share this server and would
            // otherwise also hit the update dialog.
            server.release("1.0.0", 0L, "");
        }
    }

    @Test
    public void huaweiPhoneAsksTheHuaweiUpdateService() throws Exception {
        loginAs("13800000001");
        waitStarted(MainActivity.class);
        // Fakes the device maker so the ROM check takes this manufacturer's branch.
        ShadowBuild.setManufacturer("HUAWEI");
        ShadowBuild.setBrand("HUAWEI");
        // RomUtils caches what it detected in a static field; clearing it makes the next check
        // read the faked build values.
        java.lang.reflect.Field rom = com.blankj.utilcode.util.RomUtils.class.getDeclaredField("bean");
        rom.setAccessible(true);
        rom.set(null, null);
        try {
            Robolectric.buildActivity(MainActivity.class).setup();
            shadowOf(Looper.getMainLooper()).idle();
            // Passes only if the main screen logged this exact status message under the "Hmy" tag.
            assertTrue(ShadowLog.getLogsForTag("Hmy").stream().anyMatch(l -> l.msg.equals("check update status is:3")));
        } finally {
            // Cleared again, so a later test does not reuse ROM info cached from the faked build
            // values.
            rom.set(null, null);
        }
    }

    @Test
    public void weChatReplyIsHandledAndClosed() {
        PayResp resp = new PayResp();
        resp.prepayId = "wx_prepay_1";
        resp.extData = "JS20240101";
        Bundle b = new Bundle();
        // The pay response is serialized into a bundle the same way the SDK would deliver it, plus
        // the token key the SDK's send path expects.
        resp.toBundle(b);
        b.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args reply = new MMessageActV2.Args();
        reply.targetPkgName = app().getPackageName();
        reply.content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID";
        reply.bundle = b;
        // The SDK sends the reply to this app's package; the activity start it makes is recorded,
        // not run.
        assertTrue(MMessageActV2.send(app(), reply));
        Intent i = shadowOf(app()).getNextStartedActivity();
        assertEquals(WXEntryActivity.class.getName(), i.getComponent().getClassName());

        // Building the entry activity with the recorded intent makes it handle the reply; it
        // finishes at once, and its log line joins extData and prepayId with two spaces.
        WXEntryActivity a = Robolectric.buildActivity(WXEntryActivity.class, i).setup().get();
        assertTrue(a.isFinishing());
        assertTrue(ShadowLog.getLogsForTag("Dev").stream().anyMatch(l -> l.msg.contains("JS20240101  wx_prepay_1")));
    }

    @Test
    public void servicePhoneDialogDialsAndBackTwiceExits() throws Exception {
        loginAs("13800000001");
        waitStarted(MainActivity.class);
        MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The service number comes from a server call the main screen makes on start, so the dial
        // intent can only carry it after it is stored.
        waitUntil(() -> "400-888-0000".equals(SharePreUtils.INSTANCE.getCustomerPhone(app())));
        tap(m.findViewById(R.id.iv_main_service));
        Dialog phone = null;
        // Scans every shown dialog for the one with the phone button, because other dialogs may be
        // open and the latest may not be this one.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing() && d.findViewById(R.id.iv_customer_phone) != null) phone = d;
        assertNotNull(phone);
        phone.findViewById(R.id.iv_customer_phone).performClick();
        Intent dial = shadowOf(m).getNextStartedActivity();
        // ACTION_DIAL only fills in the dialer, so no call permission is needed, and the number
        // arrives as a tel: URI.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-888-0000", dial.getDataString());

        // The first back press only shows a toast and keeps the activity; a second one soon after
        // finishes it.
        m.getOnBackPressedDispatcher().onBackPressed();
        assertEquals("再按一次退出程序", toastText());
        assertFalse(m.isFinishing());
        m.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(m.isFinishing());
    }
}
