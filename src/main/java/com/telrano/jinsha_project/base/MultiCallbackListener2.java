/*
 * Implements seven listener interfaces in one class, keeping a target and an integer type and
 * forwarding each overridden callback to a static method on the class the target is cast to.
 * onItemClick, onRefresh and onLoadMore choose their handler by type, each with its own numbering.
 * onActivityResult, onItemChildClick and onOptionsSelect forward to one fixed handler whatever the
 * type. The target must be an instance of the class the chosen branch casts to, otherwise the
 * callback throws ClassCastException.
 */
package com.telrano.jinsha_project.base;

import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import itemclick.ItemChildClickListener;
import itemclick.ItemClickListener;
import picker.OptionsSelectListener;
import recycler.SimpleRecyclerAdapter;
import refresh.LoadMoreListener;
import refresh.RefreshListener;
import refreshlayout.EnvCache;
import selector.Selector;

/**
 * A shared callback/listener. Each caller passes the target object via the constructor; the type
 * selects the handler.
 */
public final class MultiCallbackListener2 implements ActivityResultCallback, ItemClickListener, ItemChildClickListener, RefreshListener, LoadMoreListener, OptionsSelectListener, Selector.Listener {
    public final int type;
    /**
     * Cast separately in each branch at call time and never checked at construction.
     */
    public final Object target;

    public MultiCallbackListener2(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Ignores type: any result is cast to ActivityResult and sent to BaseVMLocationActivity.
     */
    @Override public void onActivityResult(Object result) {
        com.telrano.jinsha_project.base.BaseVMLocationActivity.onGpsStatusResult((com.telrano.jinsha_project.base.BaseVMLocationActivity) target, ((ActivityResult) result));
    }

    @Override public void onItemChildClick(SimpleRecyclerAdapter adapter, View view, int position) {
        com.telrano.jinsha_project.view.activity.ForwardActivity.onItemChildClick((com.telrano.jinsha_project.view.activity.ForwardActivity) target, adapter, view, position);
    }

    /**
     * Example: type 3 goes to MessageListActivity, while type 0, 2 or any value other than 1 and 3
     * reaches the MyOrderActivity branch.
     */
    @Override public void onItemClick(SimpleRecyclerAdapter adapter, View view, int position) {
        switch (type) {
            case 1: com.telrano.jinsha_project.view.activity.EmployeeManageActivity.handleItemClick((com.telrano.jinsha_project.view.activity.EmployeeManageActivity) target, adapter, view, position); break;
            case 3: com.telrano.jinsha_project.view.activity.MessageListActivity.onItemClick((com.telrano.jinsha_project.view.activity.MessageListActivity) target, adapter, view, position); break;
            default: com.telrano.jinsha_project.view.activity.MyOrderActivity.openOrderDetailOnItemClick((com.telrano.jinsha_project.view.activity.MyOrderActivity) target, adapter, view, position); break;
        }
    }

    @Override public void onOptionsSelect(int options1, int options2, int options3, View v) {
        // The picker's view argument v is not forwarded; null is passed in its place.
        com.telrano.jinsha_project.view.activity.RegisterActivity.dispatchOptionPickerSelected((com.telrano.jinsha_project.view.activity.RegisterActivity) target, options1, options2, options3, null);
    }

    /**
     * Only types 6 and 8 have their own handlers here, and in onLoadMore the same two values fall
     * to the default branch.
     */
    @Override public void onRefresh(EnvCache it) {
        switch (type) {
            case 6: com.telrano.jinsha_project.view.activity.PhysicalPoolActivity.refreshFirstPage((com.telrano.jinsha_project.view.activity.PhysicalPoolActivity) target, it); break;
            case 8: com.telrano.jinsha_project.view.activity.ReceiveAddressActivity.refreshAddressList((com.telrano.jinsha_project.view.activity.ReceiveAddressActivity) target, it); break;
            default: com.telrano.jinsha_project.view.fragment.ExchangeRecordFragment.onRefresh((com.telrano.jinsha_project.view.fragment.ExchangeRecordFragment) target, it); break;
        }
    }

    @Override public void onLoadMore(EnvCache it) {
        switch (type) {
            case 4: com.telrano.jinsha_project.view.activity.MyCouponActivity.onRefreshCouponList((com.telrano.jinsha_project.view.activity.MyCouponActivity) target, it); break;
            case 7: com.telrano.jinsha_project.view.activity.PhysicalPoolDelActivity.onLoadMore((com.telrano.jinsha_project.view.activity.PhysicalPoolDelActivity) target, it); break;
            // Type 10 is the only two-digit case, and any type other than 4, 7 and 10 reaches
            // ScanInWareHouseActivity.
            case 10: com.telrano.jinsha_project.view.activity.ScanCodeVerificationActivity.onLoadMore((com.telrano.jinsha_project.view.activity.ScanCodeVerificationActivity) target, it); break;
            default: com.telrano.jinsha_project.view.activity.ScanInWareHouseActivity.onLoadMore((com.telrano.jinsha_project.view.activity.ScanInWareHouseActivity) target, it); break;
        }
    }
}
