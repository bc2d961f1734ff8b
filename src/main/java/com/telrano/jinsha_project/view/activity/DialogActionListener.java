/*
 * Lets one listener class serve four dialogs. Each click passes the stored Dialog and the clicked
 * view to the dismiss handler that kind selects, in the warehouse entry, order list, settings or
 * upload image code.
 */
package com.telrano.jinsha_project.view.activity;

import android.app.Dialog;
import android.view.View;

import com.telrano.jinsha_project.view.adapter.UploadImageAdapter;

public final class DialogActionListener implements View.OnClickListener {
    public final int kind;
    public final Dialog dialog;

    public DialogActionListener(Dialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                InWareHouseActivity.dismissInputDialog(dialog,view);
                break;
            case 1:
                MyOrderActivity.dismissConfirmOrderDialogOnClick(dialog,view);
                break;
            case 2:
                SettingActivity.dismissExitLoginDialog(dialog,view);
                break;
            // Kinds other than 0, 1 and 2, including negative values, reach the upload image
            // handler.
            default:
                UploadImageAdapter.dismissDialog(dialog,view);
                break;
        }
    }
}
