package com.telrano.jinsha_project.view;

import static com.telrano.jinsha_project.TestBackend.loginAs;
import static com.telrano.jinsha_project.TestBackend.tap;
import static com.telrano.jinsha_project.TestBackend.waitFor;
import static com.telrano.jinsha_project.TestBackend.waitStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telrano.jinsha_project.MainActivity;
import com.telrano.jinsha_project.R;
import com.telrano.jinsha_project.TestBackend;
import com.telrano.jinsha_project.view.activity.*;
import com.telrano.jinsha_project.view.fragment.HomeFragment;
import com.telrano.jinsha_project.view.fragment.MeFragment;
import com.telrano.jinsha_project.weight.utils.SharePreUtils;
import com.youth.banner.Banner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;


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

import stubs.backend.BackendServer;

/** Home tab, its taps, physical pool, media viewers and Me tab against the backend stand-in. */
@RunWith(AppTestRunner.class)
public class HomeMeScreensTest {

    private static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        JsonObject seed = JsonParser.parseString(new String(Files.readAllBytes(new File("stubs/backend/seed.json").toPath()),
                StandardCharsets.UTF_8)).getAsJsonObject();
        // This class's popup opens a web page (type 2).
        JsonObject popup = seed.getAsJsonArray("popups").get(0).getAsJsonObject();
        popup.addProperty("jump_type", "2");
        popup.addProperty("path", "https://example.com/popup");
        // and its second banner opens a WeChat mini program (type 1).
        JsonObject mini = seed.getAsJsonArray("banners").get(1).getAsJsonObject();
        mini.addProperty("jump_type", "1");
        mini.addProperty("appid", "gh_order_fair");
        mini.addProperty("path", "pages/fair/index");
        File file = File.createTempFile("seed", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), seed.toString().getBytes(StandardCharsets.UTF_8));
        server = TestBackend.start(file);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void login() throws Exception {
        loginAs("13800000001");
        SharePreUtils.INSTANCE.setLoginRole(RuntimeEnvironment.getApplication(), "1");
    }

    private static String url(String path) {
        return "http://127.0.0.1:" + server.port() + "/" + path;
    }

    private static List<?> rows(RecyclerView recycler) {
        return recycler.getAdapter() == null ? new ArrayList<>() : ((BaseQuickAdapter<?, ?>) recycler.getAdapter()).getData();
    }

    private static View item(RecyclerView recycler, int position) throws InterruptedException {
        waitFor(() -> rows(recycler).size() > position && recycler.findViewHolderForAdapterPosition(position) != null);
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The page currently shown by a banner. */
    private static View bannerPage(Banner<?, ?> banner) throws InterruptedException {
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        waitFor(() -> pages.findViewHolderForAdapterPosition(banner.getViewPager2().getCurrentItem()) != null);
        return pages.findViewHolderForAdapterPosition(banner.getViewPager2().getCurrentItem()).itemView;
    }

    /** The home popup-image dialog, once shown. */
    private static Dialog popup() throws InterruptedException {
        Dialog[] found = new Dialog[1];
        waitFor(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing() && d.findViewById(R.id.dialog_banner) != null) found[0] = d;
            return found[0] != null;
        });
        return found[0];
    }

    @SuppressWarnings("unchecked")
    private static <F extends Fragment> F tab(MainActivity main, Class<F> type) throws InterruptedException {
        Fragment[] found = new Fragment[1];
        waitFor(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) if (type.isInstance(f) && f.isResumed()) found[0] = f;
            return found[0] != null;
        });
        return (F) found[0];
    }

    private static HomeFragment home(MainActivity main) throws InterruptedException {
        HomeFragment home = tab(main, HomeFragment.class);
        waitFor(() -> !rows(home.getMBinding().recyclerBrand).isEmpty());
        return home;
    }

    @Test
    public void homeTab_showsIndexDataAndPopup() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = home(main);
        assertEquals("鹤溪名酒行", home.getMBinding().homeTopName.getText().toString());
        assertEquals(2, home.getMBinding().homeBanner.getRealCount());
        assertEquals("匠心1988新品上市", home.getMBinding().tvNoticeName.getText().toString());
        assertEquals("9670.00", home.getMBinding().tvTotalBuyMoney.getText().toString());
        assertEquals("5", home.getMBinding().tvYearScanNum.getText().toString());
        assertEquals("2", home.getMBinding().tvYearOutScanNum.getText().toString());
        assertEquals(2, rows(home.getMBinding().recyclerBrand).size());
        assertEquals(1, ((Banner<?, ?>) popup().findViewById(R.id.dialog_banner)).getRealCount());
    }

    @Test
    public void homeBannerAndPopup_openWebPages() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = home(main);
        tap(bannerPage(popup().findViewById(R.id.dialog_banner)));
        Intent pop = waitStarted(main, BannerWebActivity.class);
        assertTrue(pop.getStringExtra("pop_info").contains("https://example.com/popup"));

        tap(bannerPage(home.getMBinding().homeBanner));
        Intent banner = waitStarted(main, BannerWebActivity.class);
        assertTrue(banner.getStringExtra("banner_info").contains("https://example.com/jiangxin1988"));
        BannerWebActivity web = Robolectric.buildActivity(BannerWebActivity.class, banner).setup().get();
        assertEquals("https://example.com/jiangxin1988", shadowOf(web.getMBinding().bannerWebView).getLastLoadedUrl());

        // With no WeChat on the phone, the mini-program banner says so and opens nothing.
        home.getMBinding().homeBanner.setCurrentItem(2, false);
        tap(bannerPage(home.getMBinding().homeBanner));
        assertEquals("您尚未安装微信,请先安装微信",
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void homeBrandStory_opensDetail() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = home(main);
        tap(item(home.getMBinding().recyclerBrand, 0));
        Intent brand = waitStarted(main, BrandStoryDetailActivity.class);
        BrandStoryDetailActivity act = Robolectric.buildActivity(BrandStoryDetailActivity.class, brand).setup().get();
        waitFor(() -> "鹤溪酒业".contentEquals(act.getMBinding().tvBrandTitle.getText()));
    }

    @Test
    public void homeIcons_openMessagesPoolAndScanStats_readingClearsUnreadDot() throws Exception {
        ActivityController<MainActivity> ctl = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = ctl.get();
        HomeFragment home = home(main);
        assertEquals(View.VISIBLE, home.getMBinding().tvHomeNews.getVisibility());
        tap(home.getMBinding().homeTopMsg);
        Intent messages = waitStarted(main, MessageListActivity.class);
        assertEquals("0", messages.getStringExtra("type"));
        tap(home.getMBinding().homeNoticeLayout);
        assertEquals("1", waitStarted(main, MessageListActivity.class).getStringExtra("type"));
        tap(home.getMBinding().homeLeftLogo);
        waitStarted(main, PhysicalPoolActivity.class);
        tap(home.getMBinding().homeScanAnother);
        ScanAnotherLocActivity scans = Robolectric.buildActivity(ScanAnotherLocActivity.class,
                waitStarted(main, ScanAnotherLocActivity.class)).setup().get();
        waitFor(() -> "5".contentEquals(scans.getMBinding().scanYearCount.getText()));
        assertEquals("40%", scans.getMBinding().tvPercent.getText().toString());   // 2 of the 5 scans outside the store's city

        MessageListActivity list = Robolectric.buildActivity(MessageListActivity.class, messages).setup().get();
        tap(item(list.getMBinding().recyclerMsgList, 1));
        Intent detail = waitStarted(list, MessageDetailActivity.class);
        assertEquals("1", detail.getStringExtra("message_id"));
        MessageDetailActivity read = Robolectric.buildActivity(MessageDetailActivity.class, detail).setup().get();
        waitFor(() -> "订单JS202503050002已发货".contentEquals(read.getMBinding().msgTvTitle.getText()));
        // Back on the home tab, index/index runs again and the unread dot is gone.
        ctl.pause().resume();
        waitFor(() -> home.getMBinding().tvHomeNews.getVisibility() == View.GONE);
    }

    @Test
    public void physicalPool_restockAndChangeRecord() throws Exception {
        PhysicalPoolActivity pool = Robolectric.buildActivity(PhysicalPoolActivity.class).setup().get();
        View row = item(pool.getMBinding().recyclerPool, 0);
        tap(row.findViewById(R.id.tv_go_restock));
        Intent restock = waitStarted(pool, OrderCreateActivity.class);
        assertEquals("4", restock.getStringExtra("from"));
        assertEquals("[{\"goods_id\":\"1\",\"goods_num\":\"2\"}]", restock.getStringExtra("goods_info"));
        OrderCreateActivity order = Robolectric.buildActivity(OrderCreateActivity.class, restock).setup().get();
        waitFor(() -> order.getDelInfo() != null);
        assertEquals(View.VISIBLE, order.getMBinding().layoutActReduce.getVisibility());
        tap(order.getMBinding().orderSubmit);
        waitFor(() -> !order.getOrderCode().isEmpty());

        tap(row.findViewById(R.id.tv_review_del));
        Intent record = waitStarted(pool, PhysicalPoolDelActivity.class);
        assertEquals("G001", record.getStringExtra("goods_code"));
        PhysicalPoolDelActivity del = Robolectric.buildActivity(PhysicalPoolDelActivity.class, record).setup().get();
        waitFor(() -> rows(del.getMBinding().recyclerPool).size() == 1);
    }

    @Test
    public void media_videoPictureAndWorkMenuPage() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        VideoPlayerActivity video = Robolectric.buildActivity(VideoPlayerActivity.class, new Intent(app, VideoPlayerActivity.class)
                .putExtra("url", url("img/v1.mp4")).putExtra("title", "酿造工艺短片")).setup().get();
        assertEquals("酿造工艺短片", video.getMBinding().videoStandardPlayer.getTitleTextView().getText().toString());
        tap(video.getMBinding().videoStandardPlayer.getBackButton());
        assertTrue(video.isFinishing());

        ArrayList<String> urls = new ArrayList<>(List.of(url("img/m1a.jpg"), url("img/m1b.jpg")));
        PicPreviewActivity pics = Robolectric.buildActivity(PicPreviewActivity.class, new Intent(app, PicPreviewActivity.class)
                .putStringArrayListExtra("list_url", urls).putExtra("cur_pos", 1)).setup().get();
        assertEquals("2/2", pics.getMBinding().tv.getText().toString());

        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, new Intent(app, WebViewActivity.class)
                .putExtra("work_menu", "{\"title\":\"帮助中心\",\"type\":\"2\",\"tag\":\"help\",\"url\":\"https://example.com/help\",\"imgUrl\":\"https://example.com/help.png\"}"))
                .setup().get();
        assertTrue(shadowOf(page.getMBinding().bannerWebView).getLastLoadData().data.contains("https://example.com/help.png"));
    }

    @Test
    public void meTab_showsProfileAndOpensItsScreens() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.me_layout));
        MeFragment me = tab(main, MeFragment.class);
        waitFor(() -> "鹤溪名酒行".contentEquals(me.getMBinding().tvRetailerName.getText()));
        assertEquals("烟酒店", me.getMBinding().tvChannelType.getText().toString());
        assertEquals(5, rows(me.getMBinding().recyclerOrderWait).size());

        tap(item(me.getMBinding().recyclerOrderWait, 1));
        assertEquals("1", waitStarted(main, MyOrderActivity.class).getStringExtra("tab_type"));
        Object[][] rowsToScreens = {
                {me.getMBinding().meAllOrder, MyOrderActivity.class}, {me.getMBinding().layoutMyRebate, RebateAccountActivity.class},
                {me.getMBinding().layoutMyCoupon, MyCouponActivity.class}, {me.getMBinding().settingStore, StoreInfoActivity.class},
                {me.getMBinding().settingMyAddress, ReceiveAddressActivity.class}, {me.getMBinding().settingMyEmployees, EmployeeManageActivity.class},
                {me.getMBinding().settingMyMessage, MessageListActivity.class}, {me.getMBinding().settingServices, ServiceAgreementActivity.class},
                {me.getMBinding().settingUpdatePwd, RetrievePwdActivity.class}, {me.getMBinding().settingUpdateAccount, UpdateAccountActivity.class},
                {me.getMBinding().meSettingIv, SettingActivity.class}};
        for (Object[] r : rowsToScreens) {
            tap((View) r[0]);
            assertNotNull(waitStarted(main, (Class<?>) r[1]));
        }

        tap(me.getMBinding().settingMyService);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.iv_customer_phone));
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-888-0000", dial.getDataString());
    }
}
