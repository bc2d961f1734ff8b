package com.telrano.jinsha_project.workbench;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.telrano.jinsha_project.view.activity.AddEmployeeActivity;
import com.telrano.jinsha_project.view.activity.EmployeeManageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stubs.backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class EmployeeManageActivityTest {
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

    /** The store's employees are listed; one added on the add screen shows after returning. */
    @Test
    public void listsEmployeesAndShowsAnAddedOne() throws Exception {
        ActivityController<EmployeeManageActivity> manage = Robolectric.buildActivity(EmployeeManageActivity.class).setup();
        RecyclerView list = manage.get().mBinding.recyclerAddressList;
        WorkbenchBackend.waitFor("the employee list", () -> list.getAdapter().getItemCount() == 2);
        manage.pause().stop();

        AddEmployeeActivity add = Robolectric.buildActivity(AddEmployeeActivity.class).setup().get();
        add.mBinding.editEmployeeName.setText("小李");
        add.mBinding.editEmployeePhone.setText("13900000009");
        add.mBinding.editEmployeePwd.setText("123456");
        add.mBinding.employeeSure.performClick();
        WorkbenchBackend.waitFor("the employee to be added", add::isFinishing);

        manage.restart().start().resume();
        WorkbenchBackend.waitFor("the new employee", () -> list.getAdapter().getItemCount() == 3);
        assertEquals(3, list.getAdapter().getItemCount());
    }
}
