/*
 * Sends a click to one of five static handlers, picked by kind, passing the stored target after
 * casting it to that handler's owner type. The handlers are in two activities, a payment success
 * screen, the title bar view and the alert dialog.
 */
package com.telrano.jinsha_project.view.activity;

import android.view.View;

import com.telrano.jinsha_project.weight.BaseTitleBarView;
import com.telrano.jinsha_project.weight.dialog.AlertDialog;

public final class GeneralClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Must match kind: a material bottomsheet a_2 for 0, OrderDetailActivity for 1,
     * PaySucceedActivity for 2, BaseTitleBarView for 3, AlertDialog otherwise.
     */
    public final Object target;

    public GeneralClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                MyOrderActivity.dismissPayWaySheetOnCancel((com.google.android.material.bottomsheet.a_2) target,view);
                break;
            case 1:
                OrderDetailActivity.onAgreementCheckClick((OrderDetailActivity) target,view);
                break;
            case 2:
                PaySucceedActivity.onCheckOrderClick((PaySucceedActivity) target,view);
                break;
            case 3:
                BaseTitleBarView.onRightIconClick((BaseTitleBarView) target,view);
                break;
            // Any kind other than 0 to 3 arrives here and needs an AlertDialog target.
            default:
                AlertDialog.onWhiteClick((AlertDialog) target,view);
                break;
        }
    }
}
