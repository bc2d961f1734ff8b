/*
 * Dispatches a click on a dialog button to one of seven static handlers, picked by kind. Each
 * handler receives the stored Dialog and the clicked view, and only kind decides which screen's
 * cancel or dismiss logic runs.
 */
package com.telrano.jinsha_project.view.activity;

import android.app.Dialog;
import android.view.View;

public final class DialogClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Final, so each listener stays tied to the single dialog it was built with.
     */
    public final Dialog dialog;

    public DialogClickListener(Dialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                EmployeeManageActivity.handleDelCancel(dialog,view);
                break;
            case 1:
                InventoryCountActivity.dismissInputDialog(dialog,view);
                break;
            case 2:
                MyOrderActivity.dismissCancelOrderDialogOnClick(dialog,view);
                break;
            case 3:
                OneClickInWareHouseOrderActivity.dismissDialog(dialog,view);
                break;
            case 4:
                OrderCreateActivity.onCancelPayDismissClick(dialog,view);
                break;
            case 5:
                PhysicalPoolActivity.dismissDesDialog(dialog,view);
                break;
            // Every kind outside 0 to 5 goes to the settings log-off dialog handler.
            default:
                SettingActivity.dismissLogOffUserDialog(dialog,view);
                break;
        }
    }
}
