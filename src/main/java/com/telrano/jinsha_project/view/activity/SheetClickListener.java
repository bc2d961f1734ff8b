/*
 * Sends a click with the stored bottom sheet either to the goods detail dismiss handler for kind 0
 * or to the order detail pay-way handler for any other kind.
 */
package com.telrano.jinsha_project.view.activity;

import android.view.View;

public final class SheetClickListener implements View.OnClickListener {
    public final int kind;
    public final com.google.android.material.bottomsheet.a_2 sheet;

    public SheetClickListener(com.google.android.material.bottomsheet.a_2 sheet, int kind) {
        this.kind = kind;
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                GoodsDelActivity.onDialogDismiss(sheet,view);
                break;
            // Any kind other than 0 arrives here.
            default:
                OrderDetailActivity.dismissPayWayOnPostClick(sheet,view);
                break;
        }
    }
}
