/*
 * Exercises the display-record screen against a stub backend that is started for each test with
 * its default seed. Tests log in as the store account (second argument "1") or the employee
 * account ("2"). open builds the activity for activity_id "1". fragment picks an attached fragment
 * of a given type, and rowView returns a view from the row at a given adapter position once that
 * row is bound. Checks on loaded data sit inside WorkbenchBackend.waitFor conditions because the
 * lists fill from backend answers. The resubmission test keeps the records screen's controller,
 * drives the update screen from the captured intent, then resumes the records screen to see the
 * new status.
 */
package com.telrano.jinsha_project.workbench;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.telrano.jinsha_project.R;

import com.telrano.jinsha_project.view.activity.DisplayRecordActivity;
import com.telrano.jinsha_project.view.activity.PicPreviewActivity;
import com.telrano.jinsha_project.view.activity.UpdateDisplayTaskActivity;
import com.telrano.jinsha_project.view.fragment.DisplayRecordFragment;
import com.telrano.jinsha_project.view.fragment.ExchangeRecordFragment;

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
public class DisplayRecordActivityTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        // The empty consumer leaves the seed data as it is; ForwardActivityTest uses the same hook
        // to edit it.
        server = WorkbenchBackend.start(seed -> {});
    }

    @After
    public void tearDown() {
        // Stopping the server after each test lets the next setUp start a fresh one on the
        // unchanged seed.
        server.stop();
    }

    private DisplayRecordActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DisplayRecordActivity.class).putExtra("activity_id", "1");
        return Robolectric.buildActivity(DisplayRecordActivity.class, intent).setup().get();
    }

    private <T extends Fragment> T fragment(DisplayRecordActivity activity, Class<T> type) {
        // Gives null while no fragment of that type is attached, for example before the view pager
        // has created the second page, so callers treat null as not ready yet.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        return null;
    }

    /** A store sees its display reports and, on the second tab, the settled reward total. */
    @Test
    public void storeSeesReportsAndSettlements() throws Exception {
        WorkbenchBackend.login("13800000001", "1");
        DisplayRecordActivity activity = open();
        // The tab count is asserted straight after setup, without waiting on any backend answer.
        assertEquals(2, activity.mBinding.tabDisplayForward.getTabCount());
        WorkbenchBackend.waitFor("the report list", () -> {
            DisplayRecordFragment f = fragment(activity, DisplayRecordFragment.class);
            return f != null && f.getMBinding().recyclerDisplayRecord.getAdapter().getItemCount() == 2;
        });

        // Passing false switches the page without a smooth scroll, so the exchange fragment is
        // created without animation frames to run.
        activity.mBinding.viewPagerDisplay.setCurrentItem(1, false);
        WorkbenchBackend.waitFor("the settled total", () -> {
            ExchangeRecordFragment f = fragment(activity, ExchangeRecordFragment.class);
            // The reward total is compared as formatted text with two decimals.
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

    private View rowView(DisplayRecordActivity activity, int position, int id) throws Exception {
        // A one-element array lets the lambda hand the found view back, because a Java lambda
        // cannot assign a local variable.
        View[] found = new View[1];
        WorkbenchBackend.waitFor("report row " + position, () -> {
            DisplayRecordFragment f = fragment(activity, DisplayRecordFragment.class);
            if (f == null) return false;
            // findViewHolderForAdapterPosition gives null while that position is not laid out, so
            // the condition stays false until the list has bound it.
            RecyclerView.ViewHolder row = f.getMBinding().recyclerDisplayRecord.findViewHolderForAdapterPosition(position);
            // The assignment happens inside the condition, so the array holds the view from the
            // check that passed.
            return row != null && (found[0] = row.itemView.findViewById(id)) != null;
        });
        return found[0];
    }

    /** Tapping a report's voucher opens the picture preview on that voucher. */
    @Test
    public void voucherOpensThePreview() throws Exception {
        WorkbenchBackend.login("13800000001", "1");
        DisplayRecordActivity activity = open();
        // In the seed, the report whose voucher is img/d1.jpg is at row 1, not row 0.
        rowView(activity, 1, R.id.iv_display_vouchers).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PicPreviewActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(started.getStringArrayListExtra("list_url").get(0).endsWith("img/d1.jpg"));
    }

    /** A rejected report opens its detail; a new photo picked there is uploaded and resubmitted for review. */
    @Test
    public void rejectedReportIsResubmittedWithANewPhoto() throws Exception {
        WorkbenchBackend.login("13800000001", "1");
        WorkbenchBackend.grantPhotoPermissions();
        ActivityController<DisplayRecordActivity> records = Robolectric.buildActivity(DisplayRecordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DisplayRecordActivity.class).putExtra("activity_id", "1")).setup();
        // Row 0 is the rejected report; its update button starts the detail screen for upload_id
        // "2".
        rowView(records.get(), 0, R.id.tv_display_update).performClick();
        Intent started = shadowOf(records.get()).getNextStartedActivity();
        assertEquals("2", started.getStringExtra("upload_id"));
        // Pausing and stopping puts the records screen in the background while the update screen
        // is in front, the same lifecycle the app goes through.
        records.pause().stop();

        // The update screen is built from the intent the records screen started, so it receives
        // the same extras.
        UpdateDisplayTaskActivity update = Robolectric.buildActivity(UpdateDisplayTaskActivity.class, started).setup().get();
        WorkbenchBackend.waitFor("the report detail", () -> "陈列面数不足".contentEquals(update.mBinding.tvDisplayFailReason.getText()));
        // Before any change, the screen holds the stored relative path of the report's current
        // photo.
        assertEquals("img/d2.jpg", update.getImgPath());

        update.mBinding.closeUploadPhoto.performClick();
        // Real time passes between these clicks, not looper time.
        Thread.sleep(350);
        update.mBinding.constraintUploadDisplay.performClick();
        WorkbenchBackend.pickPhoto(update);
        // A path under uploads/ shows that the picked photo was uploaded and has replaced the old
        // path.
        WorkbenchBackend.waitFor("the new photo", () -> update.getImgPath().startsWith("uploads/"));
        Thread.sleep(350);
        update.mBinding.tvDisplayPostSubmit.performClick();
        WorkbenchBackend.waitFor("the resubmission", update::isFinishing);

        // Restarting runs onRestart, onStart and onResume; the list has to reload there for the
        // new status to appear.
        records.restart().start().resume();
        // The label is looked up once after the restart and then polled, because the new status
        // arrives with the reload.
        TextView audit = (TextView) rowView(records.get(), 0, R.id.tv_display_audit);
        WorkbenchBackend.waitFor("the report back in review", () -> "待审核".contentEquals(audit.getText()));
    }
}
