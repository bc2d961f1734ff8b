/*
 * Routes one click to one of two static handlers, chosen by the kind fixed at construction, and
 * passes along the stored bottom sheet and the clicked view.
 */
package com.telrano.jinsha_project.view.activity;

import android.view.View;

/** 分组点击回调：kind 用区分第几组 */
public final class BottomSheetClickListener implements View.OnClickListener {
    public final int kind;

    public final com.google.android.material.bottomsheet.a_2 bottomSheet;
    public BottomSheetClickListener(com.google.android.material.bottomsheet.a_2 bottomSheet,int kind){
        this.kind = kind;
        this.bottomSheet=bottomSheet;
    }
    @Override
    public void onClick(View view){
        // Only kind 0 reaches the order-create handler; every other value, not just 1, falls to
        // the order-detail handler.
        switch (kind){
            case 0:
                OrderCreateActivity.onCouponDialogDismissClick(bottomSheet,view);
                break;
            default:
                OrderDetailActivity.dismissPayWayOnCloseClick(bottomSheet,view);
                break;
        }
    }
}
