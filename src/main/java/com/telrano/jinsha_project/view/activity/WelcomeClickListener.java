/*
 * Sends a click on the welcome screen's dialog, with that dialog and the welcome activity, to the
 * tips-disagree handler for kind 0 or to the protocol-agree handler for any other kind.
 */
package com.telrano.jinsha_project.view.activity;

import android.app.Dialog;
import android.view.View;

public final class WelcomeClickListener implements View.OnClickListener {
    public final int kind;
    public final Dialog dialog;
    public final WelComeActivity activity;

    public WelcomeClickListener(Dialog dialog, WelComeActivity activity, int kind) {
        this.kind = kind;
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                WelComeActivity.onTipsDisagreeClick(dialog,activity,view);
                break;
            // Any kind other than 0 counts as agreeing to the protocol.
            default:
                WelComeActivity.onProtocolAgreeClick(dialog,activity,view);
                break;
        }
    }
}
