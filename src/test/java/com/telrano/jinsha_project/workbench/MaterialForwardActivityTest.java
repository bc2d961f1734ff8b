package com.telrano.jinsha_project.workbench;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.telrano.jinsha_project.view.activity.MaterialForwardActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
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
}
