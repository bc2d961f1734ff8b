/*
 * Exercises MaterialForwardActivity against a backend seeded fresh for each test. The tests cover
 * listing materials by type tab and sharing a material, which saves its images to the public
 * Pictures folder, copies its text and shows a notice when WeChat is absent. They also cover
 * handing a video to WeChat as a FileProvider URI and a loading dialog that closes after its
 * minimum time. Network replies arrive on other threads, so results are polled through
 * WorkbenchBackend.waitFor. State that outlives a test, such as the Pictures folder contents and
 * FileProvider's root cache, is counted or cleared inside the test instead of being assumed empty.
 */
package com.telrano.jinsha_project.workbench;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Environment;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.telrano.jinsha_project.R;
import com.telrano.jinsha_project.view.activity.MaterialForwardActivity;
import com.telrano.jinsha_project.weight.utils.WxLaunchMiniProgramUtils;
import com.telrano.jinsha_project.weight.view.CustomProgressDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.telrano.jinsha_project.AppTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import stubs.backend.BackendServer;

@RunWith(AppTestRunner.class)
public class MaterialForwardActivityTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        // There are no extra seed rows. Login stores the token that the material requests then
        // send.
        server = WorkbenchBackend.start(seed -> {});
        WorkbenchBackend.login("13800000001", "1");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** All materials are listed with the server's type tabs; picking a tab lists that type only. */
    @Test
    public void listsMaterialsByType() throws Exception {
        MaterialForwardActivity activity = Robolectric.buildActivity(MaterialForwardActivity.class).setup().get();
        RecyclerView list = activity.mBinding.recyclerMaterialForward;
        // Three materials must be listed across the two tabs before tab switching is tested.
        WorkbenchBackend.waitFor("all materials", () -> list.getAdapter().getItemCount() == 3);
        assertEquals(2, activity.mBinding.tabMaterialForward.getTabCount());

        // Selecting tab index 1 lists only that type, and the seed holds a single video for it.
        activity.mBinding.tabMaterialForward.getTabAt(1).select();
        WorkbenchBackend.waitFor("the videos", () -> list.getAdapter().getItemCount() == 1);
    }

    /**
     * Sharing a material downloads its images into the gallery; confirming counts the relay, copies
     * the text and hands over to WeChat, which is not installed here.
     */
    @Test
    public void sharingDownloadsAndRelaysTheMaterial() throws Exception {
        // Writing the downloaded images into the gallery needs storage permissions, so they are
        // granted before the screen opens.
        WorkbenchBackend.grantPhotoPermissions();
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        // Files left by earlier tests in the same run may already be here, so the check after
        // sharing compares a difference, not an absolute count.
        int before = pictures.list().length;
        MaterialForwardActivity activity = Robolectric.buildActivity(MaterialForwardActivity.class).setup().get();
        RecyclerView list = activity.mBinding.recyclerMaterialForward;
        WorkbenchBackend.waitFor("all materials", () -> list.getAdapter().getItemCount() == 3);
        // The relay count label is also the control clicked below to share this material.
        TextView count = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_forward_count);
        assertEquals("12", count.getText().toString());

        count.performClick();
        Dialog[] share = new Dialog[1];
        // The latest dialog counts only once it is showing and contains the share-now button, so
        // an earlier dialog of another kind does not end the wait.
        WorkbenchBackend.waitFor("the share dialog", () -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && (share[0] = d).findViewById(R.id.post_share_now) != null;
        });
        // before + 2 means the material's two images had been written by the time the share dialog
        // appeared.
        assertEquals(before + 2, pictures.list().length);

        share[0].findViewById(R.id.post_share_now).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // getText returns a CharSequence, so contentEquals is used instead of equals on a String.
        WorkbenchBackend.waitFor("the text copied", () -> clipboard.hasPrimaryClip()
                && "匠心1988，时光酿造。".contentEquals(clipboard.getPrimaryClip().getItemAt(0).getText()));
        // Nothing is launched because this test registers no WeChat package with the package
        // manager.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        WorkbenchBackend.waitFor("the no-WeChat notice", () -> ShadowToast.getLatestToast() != null && "您还未安装微信,请先安装微信"
                .contentEquals(((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText()));

        // Refreshing reloads the list from the server, where one relay should have raised the
        // count from 12 to 13.
        activity.mBinding.smartRefreshMaterial.autoRefresh();
        WorkbenchBackend.waitFor("the relay counted", () -> {
            // Rows are rebound during the refresh, so the holder is looked up again on each poll
            // and may be null in between.
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
            return row != null && "13".contentEquals(((TextView) row.itemView.findViewById(R.id.tv_forward_count)).getText());
        });
    }

    /** A video goes to WeChat's timeline as a content URI that WeChat may read, not as a bare file path. */
    @Test
    public void videoShareHandsWeChatAReadableContentUri() throws Exception {
        MaterialForwardActivity activity = Robolectric.buildActivity(MaterialForwardActivity.class).setup().get();
        ComponentName wechat = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
        ShadowPackageManager packages = shadowOf(activity.getPackageManager());
        // Registering a launcher activity for the WeChat package makes any installed-app check
        // performed by the share code find it.
        packages.addActivityIfNotPresent(wechat);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        packages.addIntentFilterForActivity(wechat, launcher);
        File video = new File(Environment.getExternalStorageDirectory(), "Download/1.mp4");
        // FileProvider keeps each authority's roots in a static cache that outlives an earlier test's folders.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();

        // The share helper is called directly, so the only launched intent is the share itself.
        WxLaunchMiniProgramUtils.INSTANCE.shareVideoToWeChatZone(activity, video, "匠心1988，时光酿造。");
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals("content", ((Uri) sent.getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());
        // Without the read-grant flag, the receiving app could not open the content URI it was
        // given.
        assertTrue((sent.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    /** A loading dialog shown for a minimum time closes itself once that time has passed. */
    @Test
    public void loadingShownForAMinimumTimeClosesAfterIt() {
        MaterialForwardActivity activity = Robolectric.buildActivity(MaterialForwardActivity.class).setup().get();
        // The dialog is built on a running activity so that it has a window to show in.
        CustomProgressDialog loading = new CustomProgressDialog(activity);
        loading.show(1000L);
        // Moves the main looper's clock forward by exactly the minimum time and runs any delayed
        // dismiss posted for it; no real time passes.
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        assertFalse(loading.isShowing());
    }
}
