/*
 * Drives ForwardDetailActivity under Robolectric. Each test gets a freshly seeded backend and a
 * logged-in session, then opens the screen with activity_id "1". The first test checks that the
 * activity's terms load and that the example voucher opens in PicPreviewActivity. The second
 * picks, uploads and submits a voucher, then checks that a new screen shows one fewer forward
 * left. Each step polls with WorkbenchBackend.waitFor, which idles the main looper until a view
 * shows server data, because requests finish on real threads.
 */
package com.telrano.jinsha_project.workbench;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.telrano.jinsha_project.view.activity.ForwardDetailActivity;
import com.telrano.jinsha_project.view.activity.PicPreviewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.telrano.jinsha_project.AppTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.BackendServer;

@RunWith(AppTestRunner.class)
public class ForwardDetailActivityTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        // The seed callback adds nothing, so the server holds only the shared seed rows. Login has
        // to come after start because it sends a real request to this server and stores the token
        // it returns.
        server = WorkbenchBackend.start(seed -> {});
        WorkbenchBackend.login("13800000001", "1");
    }

    @After
    public void tearDown() {
        // Each test starts its own server from the seed file, so a forward submitted in one test
        // does not change the count another test reads.
        server.stop();
    }

    /** The forward activity's terms are shown, and the example voucher opens in the preview. */
    @Test
    public void showsTheActivityAndItsExample() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ForwardDetailActivity.class).putExtra("activity_id", "1");
        ForwardDetailActivity activity = Robolectric.buildActivity(ForwardDetailActivity.class, intent).setup().get();
        // The reward text is filled only once the server's reply has been bound, so the example is
        // clicked only after that.
        WorkbenchBackend.waitFor("the activity", () -> activity.mBinding.tvDelReward.getText().toString().contains("10.00"));

        activity.mBinding.tvDemoVouchers.performClick();
        Intent[] started = new Intent[1];
        // The launch may only show up after more looper work, so it is polled. The lambda can only
        // assign into an effectively final holder, hence the one-slot array.
        WorkbenchBackend.waitFor("the example preview", () -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertTrue(started[0].getComponent().getClassName().equals(PicPreviewActivity.class.getName()));
        // Only the end of the URL is compared, so the check does not depend on the host part the
        // server puts in front of the path.
        assertTrue(started[0].getStringArrayListExtra("list_url").get(0).endsWith("img/forward_example.jpg"));
    }

    /** A voucher photo picked on the detail is uploaded and submitted as this month's forward. */
    @Test
    public void uploadsAVoucherAndSubmits() throws Exception {
        // This runs before the tap. It grants the camera and image permissions and resets the
        // selector's double-tap guard, so the upload tap is neither dropped nor stopped by a
        // permission request.
        WorkbenchBackend.grantPhotoPermissions();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ForwardDetailActivity.class).putExtra("activity_id", "1");
        ForwardDetailActivity activity = Robolectric.buildActivity(ForwardDetailActivity.class, intent).setup().get();
        WorkbenchBackend.waitFor("the activity", () -> activity.mBinding.tvDelForwardNum.getText().length() > 0);
        // Keeps only the digits of the label, so text such as "left: 3" becomes "3" and can be
        // parsed below.
        String left = activity.mBinding.tvDelForwardNum.getText().toString().replaceAll("\\D", "");

        activity.mBinding.constraintUploadVouchers.performClick();
        // pickPhoto fails unless the tap opened the picture selector. It then hands a small JPEG
        // file straight to the screen's registered result callback.
        WorkbenchBackend.pickPhoto(activity);
        // The upload route returns img_path beginning with "uploads/", so this prefix shows the
        // backend stored the file.
        WorkbenchBackend.waitFor("the uploaded voucher", () -> activity.getUploadPath().startsWith("uploads/"));
        assertEquals(View.VISIBLE, activity.mBinding.closeUploadPhoto.getVisibility());
        // Pauses in wall-clock time before the submit tap; the looper is not idled during the
        // pause.
        Thread.sleep(350);
        activity.mBinding.tvPostUpload.performClick();
        // The screen finishing is taken as the forward having been recorded.
        WorkbenchBackend.waitFor("the forward to be recorded", activity::isFinishing);

        // A second instance built from the same intent fetches the activity again, so its count
        // reflects the submit.
        ForwardDetailActivity again = Robolectric.buildActivity(ForwardDetailActivity.class, intent).setup().get();
        // For example, a left of "3" expects "2". parseInt throws if the label held no digits.
        String fewer = String.valueOf(Integer.parseInt(left) - 1);
        WorkbenchBackend.waitFor("one forward fewer left", () -> again.mBinding.tvDelForwardNum.getText().toString().replaceAll("\\D", "").equals(fewer));
    }
}
