/*
 * Routes a dialog button click to one of several static handlers, chosen by the integer type given
 * at construction, and hands that handler the stored dialog and the clicked view. Types 0 to 3
 * each pick one handler, and every other value falls to the default branch.
 */
package com.telrano.jinsha_project.base;

/**
 * A shared click listener. Each caller specifies target and behavior via the constructor.
 */
public final class DialogButtonClickListener implements android.view.View.OnClickListener {
    public final int type;
    public final android.app.Dialog dialog;

    public DialogButtonClickListener(android.app.Dialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override public void onClick(android.view.View v) {
        // Any type outside 0 to 3, negative values included, reaches the
        // RegisterImgViewModelAdapter branch in default.
        switch (type) {
            case 0: com.telrano.jinsha_project.base.BaseVMPermissionActivity.onCancelClicked(this.dialog, v); break;
            case 1: com.telrano.jinsha_project.view.activity.MyCouponActivity.onCancelOrderClicked(this.dialog, v); break;
            case 2: com.telrano.jinsha_project.view.activity.OrderDetailActivity.dismissConfirmDialogOnClick(this.dialog, v); break;
            case 3: com.telrano.jinsha_project.view.activity.ShoppingCarActivity.dismissCancelDialog(this.dialog, v); break;
            default: com.telrano.jinsha_project.view.adapter.RegisterImgViewModelAdapter.onDismissDialogClick(this.dialog, v); break;
        }
    }
}
