/*
 * Tests StarRatedTerminalActivity against a backend seeded fresh for each test. It covers the
 * display-task list and the report screen opened for a task not yet reported. It also covers the
 * screen closing when the server says the activity is over, and the go-shopping card returning to
 * MainActivity on its order tab. Screens are opened with an activity_id extra: "1" is a seeded
 * activity and "9" one the server answers with code 22222. Data is awaited through
 * WorkbenchBackend.waitFor, while launched intents are read from the shadow right after a click.
 */
package com.telrano.jinsha_project.workbench;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.telrano.jinsha_project.MainActivity;
import com.telrano.jinsha_project.R;
import com.telrano.jinsha_project.view.activity.DisplayTaskActivity;
import com.telrano.jinsha_project.view.activity.StarRatedTerminalActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.telrano.jinsha_project.AppTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubs.backend.BackendServer;

@RunWith(AppTestRunner.class)
public class StarRatedTerminalActivityTest {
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

    /** The activity's display tasks are listed; a task not reported yet opens the report screen. */
    @Test
    public void unreportedTaskOpensTheReportScreen() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StarRatedTerminalActivity.class).putExtra("activity_id", "1");
        StarRatedTerminalActivity activity = Robolectric.buildActivity(StarRatedTerminalActivity.class, intent).setup().get();
        RecyclerView tasks = activity.mBinding.recyclerDisplayTask;
        // The seeded activity is expected to have exactly three display tasks.
        WorkbenchBackend.waitFor("the display tasks", () -> tasks.getAdapter().getItemCount() == 3);

        View[] review = new View[1];
        // Each task row holds its own upload list, and both lists bind after layout. The poll
        // therefore retries until row 2, its first inner row and that row's review action all
        // exist.
        WorkbenchBackend.waitFor("the third task's row", () -> {
            RecyclerView.ViewHolder row = tasks.findViewHolderForAdapterPosition(2);
            if (row == null) return false;
            RecyclerView uploads = row.itemView.findViewById(R.id.recycler_cl_task);
            RecyclerView.ViewHolder upload = uploads.findViewHolderForAdapterPosition(0);
            return upload != null && (review[0] = upload.itemView.findViewById(R.id.tv_review_action)) != null;
        });
        review[0].performClick();
        // Read right after the click without waiting, since the test expects the launch to happen
        // inside the click handler.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(DisplayTaskActivity.class.getName(), started.getComponent().getClassName());
        // The report screen is told which task to open and is passed change_type "1", as the test
        // expects for a task not yet reported.
        assertEquals("3", started.getStringExtra("task_id"));
        assertEquals("1", started.getStringExtra("change_type"));
    }

    /** An activity that is over or unknown answers code 22222, and the screen closes. */
    @Test
    public void endedActivityClosesTheScreen() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StarRatedTerminalActivity.class).putExtra("activity_id", "9");
        StarRatedTerminalActivity activity = Robolectric.buildActivity(StarRatedTerminalActivity.class, intent).setup().get();
        // The whole check is that isFinishing turns true within waitFor's ten-second limit; it
        // throws otherwise.
        WorkbenchBackend.waitFor("the screen to close", activity::isFinishing);
    }

    /** "Go shopping" brings the running main screen forward on its order tab. */
    @Test
    public void goShoppingReturnsToTheOrderTab() throws Exception {
        // MainActivity is kept as a controller so that the intent from the card can later be
        // delivered to this same instance.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // The pager starts on page 0, so reading page 1 afterwards shows that the intent switched
        // it.
        assertEquals(0, main.get().mBinding.homeViewPager.getCurrentItem());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StarRatedTerminalActivity.class).putExtra("activity_id", "1");
        StarRatedTerminalActivity activity = Robolectric.buildActivity(StarRatedTerminalActivity.class, intent).setup().get();
        // Waits for the retailer name, so the card is clicked only after the screen's data has
        // loaded.
        WorkbenchBackend.waitFor("the activity", () -> activity.mBinding.tvRetailerName.getText().length() > 0);

        activity.mBinding.cardGoShopping.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        // Robolectric only records started intents, so newIntent hands this one to the running
        // MainActivity as a relaunch of it would.
        main.newIntent(started);
        assertEquals(1, main.get().mBinding.homeViewPager.getCurrentItem());
    }
}
