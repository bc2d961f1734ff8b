/*
 * Exercises the forward-reward screen against a stub backend. Each test adjusts the seed through
 * start, which also logs in as the store account. The tests cover paged loading of the records
 * list, the review-status tabs, the popup for the running activity shown on entry when no record
 * exists this month, and re-upload of a rejected record through UploadCredentialActivity. records
 * reads the adapter's backing data, and rowView waits until the first bound row contains a given
 * view. Checks on loaded data sit inside WorkbenchBackend.waitFor conditions because the list
 * fills from backend answers.
 */
package com.telrano.jinsha_project.workbench;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.telrano.jinsha_project.R;
import com.telrano.jinsha_project.view.activity.ForwardActivity;
import com.telrano.jinsha_project.view.activity.ForwardDetailActivity;
import com.telrano.jinsha_project.view.activity.UploadCredentialActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.telrano.jinsha_project.AppTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.function.Consumer;

import stubs.backend.BackendServer;

@RunWith(AppTestRunner.class)
public class ForwardActivityTest {
    private BackendServer server;

    private void start(Consumer<JsonObject> extra) throws Exception {
        server = WorkbenchBackend.start(extra);
        WorkbenchBackend.login("13800000001", "1");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The pending tab shows a page of 10 records; loading more appends the other 3. */
    @Test
    public void loadMoreAppendsTheNextPage() throws Exception {
        start(seed -> {
            JsonArray records = seed.getAsJsonArray("forward_records");
            // Thirteen pending records get ids 101 to 113; with pages of 10, the first load shows
            // 10 records and one further load adds the remaining 3.
            for (int i = 1; i <= 13; i++) {
                JsonObject r = new JsonObject();
                r.addProperty("id", String.valueOf(100 + i));
                r.addProperty("retailer_id", "1");
                r.addProperty("activity_id", "1");
                r.addProperty("img_url", "img/fw1.jpg");
                r.addProperty("status", "0");
                r.addProperty("fail_reason", "");
                // The create_time marker is built from i, so each record gets a different value.
                r.addProperty("create_time", "@-" + i + "d");
                records.add(r);
            }
        });
        ForwardActivity activity = Robolectric.buildActivity(ForwardActivity.class).setup().get();
        RecyclerView list = activity.mBinding.recyclerForward;
        WorkbenchBackend.waitFor("the first page", () -> list.getAdapter().getItemCount() == 10);

        // autoLoadMore starts the refresh layout's load-more as if the user had scrolled to the
        // end of the list.
        activity.mBinding.smartRefreshForward.autoLoadMore();
        WorkbenchBackend.waitFor("the second page", () -> list.getAdapter().getItemCount() == 13);
        assertEquals(13, list.getAdapter().getItemCount());
    }

    private static List<?> records(ForwardActivity activity) {
        return ((BaseQuickAdapter<?, ?>) activity.mBinding.recyclerForward.getAdapter()).getData();
    }

    private View rowView(ForwardActivity activity, int id) throws Exception {
        View[] found = new View[1];
        WorkbenchBackend.waitFor("the record row", () -> {
            // Only position 0 is checked, because each tab in these tests lists a single record.
            RecyclerView.ViewHolder row = activity.mBinding.recyclerForward.findViewHolderForAdapterPosition(0);
            return row != null && (found[0] = row.itemView.findViewById(id)) != null;
        });
        return found[0];
    }

    /** Each review-status tab lists that status's records, tagged with their count in the month; a rejected one offers re-upload. */
    @Test
    public void tabsListRecordsByReviewStatus() throws Exception {
        start(seed -> {   // both records in this month
            seed.getAsJsonArray("forward_records").get(0).getAsJsonObject().addProperty("create_time", "@-2m");
            seed.getAsJsonArray("forward_records").get(1).getAsJsonObject().addProperty("create_time", "@-1m");
        });
        // Only create runs here, so the observer is attached before start and resume trigger the
        // first tab's load.
        ActivityController<ForwardActivity> shown = Robolectric.buildActivity(ForwardActivity.class).create();
        ForwardActivity activity = shown.get();
        boolean[] firstTabLoaded = {false}; // a later answer for the first tab would replace the second tab's rows
        // onChanged fires on a full data-set change; the test waits for it so that the first tab's
        // answer cannot land after the switch to tab 1.
        activity.mBinding.recyclerForward.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override public void onChanged() { firstTabLoaded[0] = true; }
        });
        // postCreate(null) and visible() finish the remaining steps that setup() would otherwise
        // run.
        shown.start().postCreate(null).resume().visible();
        WorkbenchBackend.waitFor("the first tab's list", () -> firstTabLoaded[0]);
        activity.mBinding.tabForward.getTabAt(1).select();
        TextView passed = (TextView) rowView(activity, R.id.tv_forward_audit);
        WorkbenchBackend.waitFor("the passed record", () -> "已通过".contentEquals(passed.getText()));
        // Exactly one passed record, and its name carries the month count 1; the rejected record
        // below carries 2.
        assertEquals(1, records(activity).size());
        assertEquals("朋友圈转发有礼第1次", ((TextView) rowView(activity, R.id.tv_forward_name)).getText().toString());

        activity.mBinding.tabForward.getTabAt(2).select();
        // The re-upload button is found first and then polled until the rejected row shows it.
        View goUpdate = rowView(activity, R.id.tv_go_update);
        WorkbenchBackend.waitFor("the rejected record", () -> goUpdate.getVisibility() == View.VISIBLE);
        assertEquals(1, records(activity).size());
        assertEquals("朋友圈转发有礼第2次", ((TextView) rowView(activity, R.id.tv_forward_name)).getText().toString());
        goUpdate.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(UploadCredentialActivity.class.getName(), started.getComponent().getClassName());
        // record_id "2" identifies the seeded rejected record handed to the upload screen.
        assertEquals("2", started.getStringExtra("record_id"));
    }

    /** With no forward this month the running activity's popup shows on entry, and joining opens its detail. */
    @Test
    public void activityPopupShowsAndJoinOpensTheDetail() throws Exception {
        // seed.add replaces forward_records with an empty array, so there is no record this month
        // and the popup is expected.
        start(seed -> seed.add("forward_records", new JsonArray()));
        ForwardActivity activity = Robolectric.buildActivity(ForwardActivity.class).setup().get();
        Dialog[] popup = new Dialog[1];
        WorkbenchBackend.waitFor("the popup", () -> {
            Dialog d = ShadowDialog.getLatestDialog();
            // The latest dialog may be a different one, so it counts only when it is showing and
            // contains tv_price.
            return d != null && d.isShowing() && (popup[0] = d).findViewById(R.id.tv_price) != null;
        });
        assertEquals(true, ((TextView) popup[0].findViewById(R.id.tv_price)).getText().toString().contains("10.00"));
        popup[0].dismiss();

        activity.mBinding.tvParticipateAct.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ForwardDetailActivity.class.getName(), started.getComponent().getClassName());
        // The detail screen opens for activity_id "1", the running activity whose price the popup
        // showed.
        assertEquals("1", started.getStringExtra("activity_id"));
    }

    /** A rejected record's voucher is replaced by a newly picked photo and sent for review again. */
    @Test
    public void rejectedRecordIsReuploaded() throws Exception {
        start(seed -> {});
        WorkbenchBackend.grantPhotoPermissions();
        ActivityController<ForwardActivity> forward = Robolectric.buildActivity(ForwardActivity.class).setup();
        // Tab 2 lists the rejected records.
        forward.get().mBinding.tabForward.getTabAt(2).select();
        View goUpdate = rowView(forward.get(), R.id.tv_go_update);
        WorkbenchBackend.waitFor("the rejected record", () -> goUpdate.getVisibility() == View.VISIBLE);
        goUpdate.performClick();
        Intent started = shadowOf(forward.get()).getNextStartedActivity();
        // The forward screen is stopped while the upload screen is in front, as it is when the
        // user moves there.
        forward.pause().stop();

        UploadCredentialActivity upload = Robolectric.buildActivity(UploadCredentialActivity.class, started).setup().get();
        // Waiting for the stored fail reason shows the upload screen has loaded the record before
        // its photo is replaced.
        WorkbenchBackend.waitFor("the record", () -> "截图未显示发布时间".contentEquals(upload.mBinding.tvFailReason.getText()));
        upload.mBinding.closeUploadPhoto.performClick();
        Thread.sleep(350);
        upload.mBinding.constraintUploadPic.performClick();
        WorkbenchBackend.pickPhoto(upload);
        // A path under uploads/ shows that the picked photo was uploaded.
        WorkbenchBackend.waitFor("the new voucher", () -> upload.getUploadImgPath().startsWith("uploads/"));
        Thread.sleep(350);
        upload.mBinding.tvPostSubmit.performClick();
        WorkbenchBackend.waitFor("the re-upload", upload::isFinishing);

        forward.restart().start().resume();
        // After resuming, the rejected tab reloads and is empty, because the resubmitted record is
        // no longer rejected.
        WorkbenchBackend.waitFor("the rejected tab emptied", () -> records(forward.get()).isEmpty());
    }
}
