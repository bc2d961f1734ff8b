/*
 * Bundles two callbacks for one order-create activity: an activity result goes to its address
 * handler and an adapter item click, c, goes to its coupon handler. Each call passes the stored
 * activity as the first argument.
 */
package com.telrano.jinsha_project.view.activity;

import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/** OrderCreateActivity 中多个回调合并成一个类 */
public final class OrderCreateCallback implements ActivityResultCallback<ActivityResult>, r1.d_2 {
    public final OrderCreateActivity activity;

    public OrderCreateCallback(OrderCreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        OrderCreateActivity.onAddressResult(activity, result);
    }

    @Override
    public void c(o1.e_2 adapter, View view, int i) {
        OrderCreateActivity.onCouponItemClick(activity, adapter, view, i);
    }

}
