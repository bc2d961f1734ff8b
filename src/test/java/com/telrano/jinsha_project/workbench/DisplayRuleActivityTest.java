/*
 * Checks that the display-rule screen, opened for task_id "2" with the store account logged in,
 * fills in the rule name, a goods list with two entries and the reward amount from the stub
 * backend. setUp starts the backend on its default seed and tearDown stops it.
 */
package com.telrano.jinsha_project.workbench;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.telrano.jinsha_project.view.activity.DisplayRuleActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.telrano.jinsha_project.AppTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.BackendServer;

@RunWith(AppTestRunner.class)
public class DisplayRuleActivityTest {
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

    /** The rule of a task shows its name, goods and reward. */
    @Test
    public void showsTheTaskRule() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DisplayRuleActivity.class).putExtra("task_id", "2");
        DisplayRuleActivity activity = Robolectric.buildActivity(DisplayRuleActivity.class, intent).setup().get();
        // The test waits for the name first and only then reads the goods count and the reward,
        // because it treats all three as arriving in one answer.
        WorkbenchBackend.waitFor("the rule", () -> "货架陈列".contentEquals(activity.mBinding.tvRuleName.getText()));
        assertEquals(2, activity.mBinding.recyclerGoodsList.getAdapter().getItemCount());
        assertEquals("30.00", activity.mBinding.tvAmountReward.getText().toString());
    }
}
