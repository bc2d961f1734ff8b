/*
 * Covers employee management against a stub backend whose seed holds two employees for the store
 * account: listing, adding, deleting and editing, plus the separate members screen. When another
 * screen makes the change, the test pauses and stops the list screen and drives the second screen
 * until it finishes. It then restarts the list screen and waits for the reloaded rows. rowView
 * reads a view from a bound row, and employees reads the adapter's backing data.
 */
package com.telrano.jinsha_project.workbench;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telrano.jinsha_project.R;
import com.telrano.jinsha_project.view.activity.AddEmployeeActivity;
import com.telrano.jinsha_project.view.activity.EmployeeManageActivity;
import com.telrano.jinsha_project.view.activity.MyMembersActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.telrano.jinsha_project.AppTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import stubs.backend.BackendServer;

@RunWith(AppTestRunner.class)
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
        // The list view is kept across the later restart because the controller resumes the same
        // activity instance.
        RecyclerView list = manage.get().mBinding.recyclerAddressList;
        WorkbenchBackend.waitFor("the employee list", () -> list.getAdapter().getItemCount() == 2);
        manage.pause().stop();

        AddEmployeeActivity add = Robolectric.buildActivity(AddEmployeeActivity.class).setup().get();
        add.mBinding.editEmployeeName.setText("小李");
        add.mBinding.editEmployeePhone.setText("13900000009");
        add.mBinding.editEmployeePwd.setText("123456");
        add.mBinding.employeeSure.performClick();
        // The add screen finishing is the sign that the backend accepted the new employee.
        WorkbenchBackend.waitFor("the employee to be added", add::isFinishing);

        manage.restart().start().resume();
        // Three rows means the two seeded employees plus the added one, and it shows only if the
        // list reloads on resume.
        WorkbenchBackend.waitFor("the new employee", () -> list.getAdapter().getItemCount() == 3);
        assertEquals(3, list.getAdapter().getItemCount());
    }

    private static View rowView(RecyclerView list, int position, int id) throws Exception {
        View[] found = new View[1];
        WorkbenchBackend.waitFor("employee row " + position, () -> {
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
            // The view is assigned inside the condition, so the lambda both reports readiness and
            // hands the view back through the array.
            return row != null && (found[0] = row.itemView.findViewById(id)) != null;
        });
        return found[0];
    }

    private static List<?> employees(RecyclerView list) {
        // The count comes from the adapter's data list rather than from its item count.
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    /** Deleting an employee asks first; once confirmed the employee leaves the list. */
    @Test
    public void deletesAnEmployeeAfterConfirming() throws Exception {
        EmployeeManageActivity manage = Robolectric.buildActivity(EmployeeManageActivity.class).setup().get();
        RecyclerView list = manage.mBinding.recyclerAddressList;
        WorkbenchBackend.waitFor("the employee list", () -> employees(list).size() == 2);

        rowView(list, 1, R.id.iv_employee_del).performClick();
        // The delete icon opens a confirmation dialog, and nothing is removed until post_sure is
        // clicked.
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.post_sure).performClick();
        WorkbenchBackend.waitFor("the employee removed", () -> employees(list).size() == 1);
        // Deleting row 1 leaves the employee who was in row 0.
        assertEquals("小王", ((TextView) rowView(list, 0, R.id.tv_employee_name)).getText().toString());
    }

    /** The edit icon opens the employee's details; a changed name and status show after saving. */
    @Test
    public void editsAnEmployee() throws Exception {
        ActivityController<EmployeeManageActivity> manage = Robolectric.buildActivity(EmployeeManageActivity.class).setup();
        RecyclerView list = manage.get().mBinding.recyclerAddressList;
        // rowView waits for row 0 to be bound before the edit icon is clicked, so no separate wait
        // for the list is needed.
        rowView(list, 0, R.id.iv_employee_edit).performClick();
        Intent started = shadowOf(manage.get()).getNextStartedActivity();
        manage.pause().stop();

        AddEmployeeActivity edit = Robolectric.buildActivity(AddEmployeeActivity.class, started).setup().get();
        WorkbenchBackend.waitFor("the employee's details", () -> "小王".contentEquals(edit.mBinding.editEmployeeName.getText()));
        // When an existing employee is edited, the phone field is disabled, so only the name and
        // the status change.
        assertFalse(edit.mBinding.editEmployeePhone.isEnabled());
        edit.mBinding.editEmployeeName.setText("王小二");
        ((RadioButton) edit.mBinding.radioGroupStatus.getChildAt(1)).performClick();
        // Real time passes here before the save click, not looper time.
        Thread.sleep(350);
        edit.mBinding.employeeSure.performClick();
        WorkbenchBackend.waitFor("the employee to be saved", edit::isFinishing);

        manage.restart().start().resume();
        // The name view is looked up once after the restart and then polled until the reload binds
        // the new name.
        TextView name = (TextView) rowView(list, 0, R.id.tv_employee_name);
        WorkbenchBackend.waitFor("the new name", () -> "王小二".contentEquals(name.getText()));
        assertEquals("停用", ((TextView) rowView(list, 0, R.id.tv_employee_status)).getText().toString());
    }

    /** MyMembersActivity, which nothing in the app opens, shows its (empty) member list below the header. */
    @Test
    public void myMembersShowsItsList() {
        MyMembersActivity members = Robolectric.buildActivity(MyMembersActivity.class).setup().get();
        RecyclerView list = members.mBinding.recyclerMembers;
        assertEquals(0, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
        // A positive top margin keeps the list below the header.
        assertTrue(((ViewGroup.MarginLayoutParams) list.getLayoutParams()).topMargin > 0);
    }
}
