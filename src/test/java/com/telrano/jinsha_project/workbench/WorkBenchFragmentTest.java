/*
 * Tests WorkBenchFragment's menu against a backend whose seed gets one extra tile of type "3"
 * appended to the third group. The fragment is hosted in an already running BaseActivity.
 * workbench attaches it and waits for three menu groups. tile scrolls to a group and polls until
 * the nested child row is bound, then returns that row's view for the test to click. The tests
 * check which screen or toast follows a click. The last test checks that inflating the fragment's
 * layout under a themed wrapper still makes the host's status bar transparent.
 */
package com.telrano.jinsha_project.workbench;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.telrano.jinsha_project.R;
import com.telrano.jinsha_project.base.BaseActivity;
import com.telrano.jinsha_project.databinding.FrgWorkBenchBinding;
import com.telrano.jinsha_project.view.activity.MyMembersActivity;
import com.telrano.jinsha_project.view.activity.StarRatedTerminalActivity;
import com.telrano.jinsha_project.view.activity.WebViewActivity;
import com.telrano.jinsha_project.view.fragment.WorkBenchFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.telrano.jinsha_project.AppTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.BackendServer;

@RunWith(AppTestRunner.class)
public class WorkBenchFragmentTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        // The tile is appended to the children of group index 2, where unknownTileShowsNotYetToast
        // clicks it as child 5. That index only matches while the seed gives this group five tiles
        // before it.
        server = WorkbenchBackend.start(seed -> {
            JsonObject tile = new JsonObject();
            tile.addProperty("title", "积分商城");
            tile.addProperty("type", "3");
            tile.addProperty("tag", "jfsc");
            seed.getAsJsonArray("work_bench").get(2).getAsJsonObject().getAsJsonArray("children").add(tile);
        });
        WorkbenchBackend.login("13800000001", "1");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private WorkBenchFragment workbench(BaseActivity<?> host) throws Exception {
        WorkBenchFragment fragment = new WorkBenchFragment();
        // commitNow attaches the fragment synchronously, so its binding can be read on the next
        // line. android.R.id.content places it over the host's own layout.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView groups = fragment.getMBinding().workRecyclerBench;
        // The seeded menu has three groups; the wait fails if the count differs.
        WorkbenchBackend.waitFor("the menu", () -> groups.getAdapter().getItemCount() == 3);
        return fragment;
    }

    private View tile(WorkBenchFragment fragment, int group, int child) throws Exception {
        RecyclerView groups = fragment.getMBinding().workRecyclerBench;
        // Rows that are not laid out have no view holder, so the group is scrolled into view
        // before polling for it.
        groups.scrollToPosition(group);
        View[] tile = new View[1];
        WorkbenchBackend.waitFor("tile " + group + "/" + child, () -> {
            RecyclerView.ViewHolder row = groups.findViewHolderForAdapterPosition(group);
            if (row == null) return false;
            RecyclerView children = row.itemView.findViewById(R.id.item_recycler_work_child_bench);
            // The inner list binds after its outer row, so either lookup may return null for a few
            // polls before the tile appears.
            RecyclerView.ViewHolder item = children.findViewHolderForAdapterPosition(child);
            return item != null && (tile[0] = item.itemView) != null;
        });
        return tile[0];
    }

    /** The workbench lists the server's menu groups; the star-terminal tile opens its activity. */
    @Test
    public void menuTileOpensItsScreen() throws Exception {
        // Any BaseActivity can host the tab; this one makes no requests of its own.
        MyMembersActivity host = Robolectric.buildActivity(MyMembersActivity.class).setup().get();
        // Group 1, child 3 is the star-terminal tile in the seed. The resulting launch is recorded
        // on the host activity.
        tile(workbench(host), 1, 3).performClick();
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(StarRatedTerminalActivity.class.getName(), started.getComponent().getClassName());
        // The launch carries activity_id "1", which StarRatedTerminalActivity reads to load its
        // data.
        assertEquals("1", started.getStringExtra("activity_id"));
    }

    /** A web tile opens WebViewActivity, which shows the tile's image page. */
    @Test
    public void webTileOpensWebView() throws Exception {
        MyMembersActivity host = Robolectric.buildActivity(MyMembersActivity.class).setup().get();
        tile(workbench(host), 2, 4).performClick();
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), started.getComponent().getClassName());
        // The web tile's url is handed over unchanged in the "url" extra.
        assertEquals("https://example.com/help", started.getStringExtra("url"));

        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, started).setup().get();
        // The page is loaded as HTML data, not by URL, so its content is checked for the image
        // path.
        String page = shadowOf(web.mBinding.bannerWebView).getLastLoadData().data;
        assertTrue(page.contains("img/help_share.png"));
    }

    /** A tile of a type the app does not know shows the not-yet toast and opens nothing. */
    @Test
    public void unknownTileShowsNotYetToast() throws Exception {
        MyMembersActivity host = Robolectric.buildActivity(MyMembersActivity.class).setup().get();
        // Child 5 is the type "3" tile added in setUp; nothing is launched for it.
        tile(workbench(host), 2, 5).performClick();
        assertNull(shadowOf(host).getNextStartedActivity());
        // The toast uses a custom view, so its text is read from tv_warn_tips instead of the
        // standard message view.
        TextView tips = ShadowToast.getLatestToast().getView().findViewById(R.id.tv_warn_tips);
        assertEquals("功能暂未开放，敬请期待", tips.getText().toString());
    }

    /** The title bar also builds under a themed wrapper of its screen, and still clears the status bar. */
    @Test
    public void titleBarBuildsUnderAThemedContext() {
        MyMembersActivity host = Robolectric.buildActivity(MyMembersActivity.class).setup().get();
        // The bar is set to red first, so the transparent check can only pass if inflating changed
        // it.
        host.getWindow().setStatusBarColor(Color.RED);
        // The binding is inflated but never attached. Only its effect on the host window, reached
        // through the wrapper context, is checked.
        FrgWorkBenchBinding.inflate(LayoutInflater.from(new ContextThemeWrapper(host, R.style.MyAppTheme)));
        assertEquals(Color.TRANSPARENT, host.getWindow().getStatusBarColor());
    }
}
