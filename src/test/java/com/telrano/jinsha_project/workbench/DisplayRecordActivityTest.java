package com.telrano.jinsha_project.workbench;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.telrano.jinsha_project.view.activity.DisplayRecordActivity;
import com.telrano.jinsha_project.view.fragment.DisplayRecordFragment;
import com.telrano.jinsha_project.view.fragment.ExchangeRecordFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class DisplayRecordActivityTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = WorkbenchBackend.start(seed -> {});
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private DisplayRecordActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DisplayRecordActivity.class).putExtra("activity_id", "1");
        return Robolectric.buildActivity(DisplayRecordActivity.class, intent).setup().get();
    }

    private <T extends Fragment> T fragment(DisplayRecordActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        return null;
    }

    /** A store sees its display reports and, on the second tab, the settled reward total. */
    @Test
    public void storeSeesReportsAndSettlements() throws Exception {
        WorkbenchBackend.login("13800000001", "1");
        DisplayRecordActivity activity = open();
        assertEquals(2, activity.mBinding.tabDisplayForward.getTabCount());
        WorkbenchBackend.waitFor("the report list", () -> {
            DisplayRecordFragment f = fragment(activity, DisplayRecordFragment.class);
            return f != null && f.getMBinding().recyclerDisplayRecord.getAdapter().getItemCount() == 2;
        });

        activity.mBinding.viewPagerDisplay.setCurrentItem(1, false);
        WorkbenchBackend.waitFor("the settled total", () -> {
            ExchangeRecordFragment f = fragment(activity, ExchangeRecordFragment.class);
            return f != null && "50.00".contentEquals(((TextView) f.getMBinding().tvDisplayReward).getText());
        });
    }

    /** An employee login shows the report tab only. */
    @Test
    public void employeeSeesReportsOnly() throws Exception {
        WorkbenchBackend.login("13900000001", "2");
        DisplayRecordActivity activity = open();
        assertEquals(1, activity.mBinding.viewPagerDisplay.getAdapter().getItemCount());
    }
}
