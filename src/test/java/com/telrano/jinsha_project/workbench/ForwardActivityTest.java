package com.telrano.jinsha_project.workbench;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.telrano.jinsha_project.view.activity.ForwardActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class ForwardActivityTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = WorkbenchBackend.start(seed -> {
            JsonArray records = seed.getAsJsonArray("forward_records");
            for (int i = 1; i <= 13; i++) {
                JsonObject r = new JsonObject();
                r.addProperty("id", String.valueOf(100 + i));
                r.addProperty("retailer_id", "1");
                r.addProperty("activity_id", "1");
                r.addProperty("img_url", "img/fw1.jpg");
                r.addProperty("status", "0");
                r.addProperty("fail_reason", "");
                r.addProperty("create_time", "@-" + i + "d");
                records.add(r);
            }
        });
        WorkbenchBackend.login("13800000001", "1");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The pending tab shows a page of 10 records; loading more appends the other 3. */
    @Test
    public void loadMoreAppendsTheNextPage() throws Exception {
        ForwardActivity activity = Robolectric.buildActivity(ForwardActivity.class).setup().get();
        RecyclerView list = activity.mBinding.recyclerForward;
        WorkbenchBackend.waitFor("the first page", () -> list.getAdapter().getItemCount() == 10);

        activity.mBinding.smartRefreshForward.autoLoadMore();
        WorkbenchBackend.waitFor("the second page", () -> list.getAdapter().getItemCount() == 13);
        assertEquals(13, list.getAdapter().getItemCount());
    }
}
