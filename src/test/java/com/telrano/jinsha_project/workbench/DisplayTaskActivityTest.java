/*
 * Checks that a photo held in the display-task screen's ViewModel survives an activity recreation
 * and is the one submitted. The test builds the screen with the task extras and sets the photo
 * directly on mViewModel. It then recreates the activity through the controller and reads the
 * upload path from the new instance. Finally it posts the report and takes the screen finishing as
 * the stub backend's acceptance.
 */
package com.telrano.jinsha_project.workbench;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.telrano.jinsha_project.model.ImgUpdate;
import com.telrano.jinsha_project.view.activity.DisplayTaskActivity;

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
public class DisplayTaskActivityTest {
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

    /** A photo kept in the screen's ViewModel survives a recreation and is reported on submit. */
    @Test
    public void reportsThePhotoKeptAcrossRecreation() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DisplayTaskActivity.class)
                .putExtra("task_id", "3").putExtra("change_type", "1")
                .putExtra("task_name", "门头广告").putExtra("activity_id", "1");
        ActivityController<DisplayTaskActivity> controller = Robolectric.buildActivity(DisplayTaskActivity.class, intent).setup();
        controller.get().mViewModel.setPhoto(new ImgUpdate("http://127.0.0.1/img/d3.jpg", "img/d3.jpg", false));
        // recreate destroys the activity and builds a new one; controller.get() then returns the
        // new instance, so the old reference no longer reflects the screen.
        controller.recreate();
        DisplayTaskActivity activity = controller.get();
        // The expected value is the second ImgUpdate argument, the relative path, not the full
        // URL.
        assertTrue(activity.getUploadPath().equals("img/d3.jpg"));

        activity.mBinding.tvPostDisplay.performClick();
        WorkbenchBackend.waitFor("the report to be accepted", activity::isFinishing);
    }
}
