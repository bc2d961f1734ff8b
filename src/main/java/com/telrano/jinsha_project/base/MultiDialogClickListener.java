/*
 * Forwards a button click to a static handler chosen by an integer type, handing it both a dialog
 * and a target object kept from construction. Types 0 to 9 name specific activity, fragment or
 * adapter handlers. Any other value reaches the CommonDialog branch, which treats the target as a
 * DialogCallback. Branch 4 casts the dialog to BottomSheetDialog, and the rest cast it to Dialog.
 */
package com.telrano.jinsha_project.base;

import callback.DialogCallback;

/**
 * A shared click listener. Each caller specifies target and behavior via the constructor.
 */
public final class MultiDialogClickListener implements android.view.View.OnClickListener {
    public final int type;
    /**
     * Stored as Object and cast back in each branch, which throws ClassCastException if the stored
     * dialog is not of the class that branch expects.
     */
    public final Object dialog;
    public final Object target;

    public MultiDialogClickListener(android.app.Dialog dialog, Object target, int type) {
        this.type = type;
        this.dialog = dialog;
        this.target = target;
    }

    /**
     * Takes the same arguments as the other constructor with the first two swapped. The compiler
     * chooses between them by the static types passed, but the stored fields end up identical.
     */
    public MultiDialogClickListener(Object target, android.app.Dialog dialog, int type) {
        this.type = type;
        this.target = target;
        this.dialog = dialog;
    }

    @Override public void onClick(android.view.View v) {
        // Handlers differ in argument order, some taking the target first and some the dialog
        // first, so each branch orders the fields to match its handler's signature.
        switch (type) {
            case 0: com.telrano.jinsha_project.base.BaseVMLocationActivity.onGpsSettingClick((android.app.Dialog) this.dialog, (com.telrano.jinsha_project.base.BaseVMLocationActivity) this.target, v); break;
            case 1: com.telrano.jinsha_project.base.BaseVMPermissionActivity.onSureClicked((android.app.Dialog) this.dialog, (com.telrano.jinsha_project.base.BaseVMPermissionActivity) this.target, v); break;
            case 2: com.telrano.jinsha_project.view.LoginActivity.onFlavorTestClick((com.telrano.jinsha_project.view.LoginActivity) this.target, (android.app.Dialog) this.dialog, v); break;
            case 3: com.telrano.jinsha_project.view.activity.GoodsDelActivity.onCustomerPhoneClick((com.telrano.jinsha_project.view.activity.GoodsDelActivity) this.target, (android.app.Dialog) this.dialog, v); break;
            case 4: com.telrano.jinsha_project.view.activity.OrderCreateActivity.onCouponConfirmClick((com.google.android.material.bottomsheet.BottomSheetDialog) this.dialog, (com.telrano.jinsha_project.view.activity.OrderCreateActivity) this.target, v); break;
            case 5: com.telrano.jinsha_project.view.activity.SettingActivity.agreeLogOffNotice((com.telrano.jinsha_project.view.activity.SettingActivity) this.target, (android.app.Dialog) this.dialog, v); break;
            case 6: com.telrano.jinsha_project.view.activity.ShoppingCarActivity.confirmDelCar((android.app.Dialog) this.dialog, (com.telrano.jinsha_project.view.activity.ShoppingCarActivity) this.target, v); break;
            case 7: com.telrano.jinsha_project.view.activity.WelComeActivity.onTipsAgreeClick((android.app.Dialog) this.dialog, (com.telrano.jinsha_project.view.activity.WelComeActivity) this.target, v); break;
            case 8: com.telrano.jinsha_project.view.adapter.RegisterImgViewModelAdapter.onSettingsDialogClick((android.app.Dialog) this.dialog, (com.telrano.jinsha_project.view.adapter.RegisterImgViewModelAdapter) this.target, v); break;
            case 9: com.telrano.jinsha_project.view.fragment.MeFragment.forwardCustomerPhoneClick((com.telrano.jinsha_project.view.fragment.MeFragment) this.target, (android.app.Dialog) this.dialog, v); break;
            default: com.telrano.jinsha_project.weight.dialog.CommonDialog.onSuccessClick((android.app.Dialog) this.dialog, (DialogCallback) this.target, v); break;
        }
    }
}
