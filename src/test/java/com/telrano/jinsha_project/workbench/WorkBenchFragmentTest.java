package com.telrano.jinsha_project.workbench;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.telrano.jinsha_project.R;
import com.telrano.jinsha_project.view.activity.MyMembersActivity;
import com.telrano.jinsha_project.view.activity.StarRatedTerminalActivity;
import com.telrano.jinsha_project.view.fragment.WorkBenchFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class WorkBenchFragmentTest {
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

    /** The workbench lists the server's menu groups; the star-terminal tile opens its activity. */
    @Test
    public void menuTileOpensItsScreen() throws Exception {
        // Any BaseActivity can host the tab; this one makes no requests of its own.
        MyMembersActivity host = Robolectric.buildActivity(MyMembersActivity.class).setup().get();
        WorkBenchFragment fragment = new WorkBenchFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView groups = fragment.getMBinding().workRecyclerBench;
        WorkbenchBackend.waitFor("the menu", () -> groups.getAdapter().getItemCount() == 3);

        View[] tile = new View[1];
        WorkbenchBackend.waitFor("the star-terminal tile", () -> {
            RecyclerView.ViewHolder group = groups.findViewHolderForAdapterPosition(1);
            if (group == null) return false;
            RecyclerView children = group.itemView.findViewById(R.id.item_recycler_work_child_bench);
            RecyclerView.ViewHolder child = children.findViewHolderForAdapterPosition(3);
            return child != null && (tile[0] = child.itemView) != null;
        });
        tile[0].performClick();
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(StarRatedTerminalActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("1", started.getStringExtra("activity_id"));
    }
}
