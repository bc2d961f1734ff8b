/*
 * Dispatches a click on a dialog's view to a static handler picked by the constructor's integer
 * type, passing along the stored dialog and the clicked view. Types 0 to 4 each map to one
 * handler. The mapping is fixed in the switch, so the number a caller passes must match the branch
 * it means.
 */
package com.telrano.jinsha_project.base;

/**
 * A shared click listener. Each caller specifies target and behavior via the constructor.
 */
public final class DialogClickListener implements android.view.View.OnClickListener {
    public final int type;
    public final android.app.Dialog dialog;

    public DialogClickListener(android.app.Dialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override public void onClick(android.view.View v) {
        // Any value other than 0 to 4 lands on the HomeFragment branch in default.
        switch (type) {
            case 0: com.telrano.jinsha_project.base.BasePermissionActivity.onCancelClick(this.dialog, v); break;
            case 1: com.telrano.jinsha_project.view.activity.OrderCreateActivity.onRebateCancelClick(this.dialog, v); break;
            case 2: com.telrano.jinsha_project.view.activity.OrderDetailActivity.dismissCancelDialogOnClick(this.dialog, v); break;
            case 3: com.telrano.jinsha_project.view.activity.ReceiveAddressActivity.dismissDeleteDialog(this.dialog, v); break;
            case 4: com.telrano.jinsha_project.view.activity.ShoppingCarActivity.dismissInputDialog(this.dialog, v); break;
            default: com.telrano.jinsha_project.view.fragment.HomeFragment.onDeactiveDialogClick(this.dialog, v); break;
        }
    }
}
