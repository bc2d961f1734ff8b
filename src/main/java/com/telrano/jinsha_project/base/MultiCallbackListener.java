/*
 * Lets one class stand in for several callback interfaces by keeping a target object and an
 * integer type. Each interface method casts the target to a concrete activity or fragment and
 * forwards its arguments to a static method there. The type is read separately inside each
 * callback, so the same number means a different handler depending on which interface the instance
 * is registered as, and onItemChildClick and onChanged ignore it. The type must be paired with a
 * target of the class that branch casts to, or a ClassCastException is thrown when the callback
 * fires.
 */
package com.telrano.jinsha_project.base;

import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Observer;

import com.journeyapps.barcodescanner.ScanIntentResult;

import itemclick.ItemChildClickListener;
import itemclick.ItemClickListener;
import recycler.SimpleRecyclerAdapter;
import refresh.LoadMoreListener;
import refresh.RefreshListener;
import refreshlayout.EnvCache;

/**
 * A shared callback/listener. Each caller passes the target object via the constructor; the type
 * selects the handler.
 */
public final class MultiCallbackListener implements ActivityResultCallback, LoadMoreListener, RefreshListener, ItemClickListener, Observer, ItemChildClickListener {
    public final int type;
    /**
     * Held as Object and cast only at dispatch, so a mismatched target fails at callback time, not
     * at construction.
     */
    public final Object target;

    public MultiCallbackListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * ActivityResultCallback is implemented raw, so the result arrives as Object; branch 0 casts
     * it to ActivityResult and the others to ScanIntentResult.
     */
    @Override public void onActivityResult(Object result) {
        switch (type) {
            case 0: com.telrano.jinsha_project.base.BaseLocationActivity.onLocationSettingsResult((com.telrano.jinsha_project.base.BaseLocationActivity) target, (((ActivityResult) result))); break;
            case 3: com.telrano.jinsha_project.view.activity.InWareHouseActivity.onBarcodeScanResult((com.telrano.jinsha_project.view.activity.InWareHouseActivity) target, (((ScanIntentResult) result))); break;
            // Example: type 1 has no case here, so it reaches this branch and the target must be a
            // VerificationConfirmActivity.
            default: com.telrano.jinsha_project.view.activity.VerificationConfirmActivity.onBarcodeResult((com.telrano.jinsha_project.view.activity.VerificationConfirmActivity) target, (((ScanIntentResult) result))); break;
        }
    }

    @Override public void onItemChildClick(SimpleRecyclerAdapter adapter, View view, int position) {
        com.telrano.jinsha_project.view.activity.ScanCodeVerificationActivity.onItemChildClick((com.telrano.jinsha_project.view.activity.ScanCodeVerificationActivity) target, adapter, view, position);
    }

    @Override public void onItemClick(SimpleRecyclerAdapter adapter, View view, int position) {
        switch (type) {
            case 7: com.telrano.jinsha_project.view.activity.ReceiveAddressActivity.handleItemClick((com.telrano.jinsha_project.view.activity.ReceiveAddressActivity) target, adapter, view, position); break;
            default: com.telrano.jinsha_project.view.fragment.OrderShopFragment.onItemClick((com.telrano.jinsha_project.view.fragment.OrderShopFragment) target, adapter, view, position); break;
        }
    }

    /**
     * Example: an instance built with type 4 and registered as a RefreshListener calls
     * MaterialForwardActivity.onRefresh, while the same instance used as a LoadMoreListener falls
     * to the MyOrderActivity default.
     */
    @Override public void onRefresh(EnvCache it) {
        switch (type) {
            case 1: com.telrano.jinsha_project.view.activity.EmployeeManageActivity.handleRefresh((com.telrano.jinsha_project.view.activity.EmployeeManageActivity) target, it); break;
            case 4: com.telrano.jinsha_project.view.activity.MaterialForwardActivity.onRefresh((com.telrano.jinsha_project.view.activity.MaterialForwardActivity) target, it); break;
            default: com.telrano.jinsha_project.view.fragment.DisplayRecordFragment.onRefresh((com.telrano.jinsha_project.view.fragment.DisplayRecordFragment) target, it); break;
        }
    }

    @Override public void onLoadMore(EnvCache it) {
        switch (type) {
            case 2: com.telrano.jinsha_project.view.activity.ForwardActivity.onLoadMore((com.telrano.jinsha_project.view.activity.ForwardActivity) target, it); break;
            case 5: com.telrano.jinsha_project.view.activity.MessageListActivity.onLoadMore((com.telrano.jinsha_project.view.activity.MessageListActivity) target, it); break;
            default: com.telrano.jinsha_project.view.activity.MyOrderActivity.loadMoreOrdersOnRefresh((com.telrano.jinsha_project.view.activity.MyOrderActivity) target, it); break;
        }
    }

    /**
     * Observer is raw, so the emitted value is cast to ArrayList without any element type check.
     */
    @Override public void onChanged(Object result) {
        com.telrano.jinsha_project.view.activity.RegisterActivity.dispatchDoorPhotoChanged((com.telrano.jinsha_project.view.activity.RegisterActivity) target, (java.util.ArrayList) result);
    }
}
