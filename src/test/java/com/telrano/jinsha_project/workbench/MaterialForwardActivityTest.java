package com.telrano.jinsha_project.workbench;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Environment;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telrano.jinsha_project.R;
import com.telrano.jinsha_project.view.activity.MaterialForwardActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.telrano.jinsha_project.AppTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import stubs.backend.BackendServer;

@RunWith(AppTestRunner.class)
public class MaterialForwardActivityTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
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
        WorkbenchBackend.waitFor("all materials", () -> list.getAdapter().getItemCount() == 3);
        assertEquals(2, activity.mBinding.tabMaterialForward.getTabCount());

        activity.mBinding.tabMaterialForward.getTabAt(1).select();
        WorkbenchBackend.waitFor("the videos", () -> list.getAdapter().getItemCount() == 1);
    }

    /**
     * Sharing a material downloads its images into the gallery; confirming counts the relay, copies
     * the text and hands over to WeChat, which is not installed here.
     */
    @Test
    public void sharingDownloadsAndRelaysTheMaterial() throws Exception {
        WorkbenchBackend.grantPhotoPermissions();
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        int before = pictures.list().length;
        MaterialForwardActivity activity = Robolectric.buildActivity(MaterialForwardActivity.class).setup().get();
        RecyclerView list = activity.mBinding.recyclerMaterialForward;
        WorkbenchBackend.waitFor("all materials", () -> list.getAdapter().getItemCount() == 3);
        TextView count = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_forward_count);
        assertEquals("12", count.getText().toString());

        count.performClick();
        Dialog[] share = new Dialog[1];
        WorkbenchBackend.waitFor("the share dialog", () -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && (share[0] = d).findViewById(R.id.post_share_now) != null;
        });
        assertEquals(before + 2, pictures.list().length);

        share[0].findViewById(R.id.post_share_now).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        WorkbenchBackend.waitFor("the text copied", () -> clipboard.hasPrimaryClip()
                && "匠心1988，时光酿造。".contentEquals(clipboard.getPrimaryClip().getItemAt(0).getText()));
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        WorkbenchBackend.waitFor("the no-WeChat notice", () -> ShadowToast.getLatestToast() != null && "您还未安装微信,请先安装微信"
                .contentEquals(((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText()));

        activity.mBinding.smartRefreshMaterial.autoRefresh();
        WorkbenchBackend.waitFor("the relay counted", () -> {
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
            return row != null && "13".contentEquals(((TextView) row.itemView.findViewById(R.id.tv_forward_count)).getText());
        });
    }
}
