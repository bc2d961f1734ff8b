/*
 * Sends a click on a settings dialog, with that dialog and the settings activity, to the log-off
 * disagree handler for kind 0 or to the exit-login confirm handler for any other kind.
 */
package com.telrano.jinsha_project.view.activity;

import android.app.Dialog;
import android.view.View;

public final class SettingClickListener implements View.OnClickListener {
    public final int kind;
    public final Dialog dialog;
    public final SettingActivity activity;

    public SettingClickListener(Dialog dialog, SettingActivity activity, int kind) {
        this.kind = kind;
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                SettingActivity.disagreeLogOffNotice(dialog,activity,view);
                break;
            // Every kind other than 0 confirms the exit login.
            default:
                SettingActivity.confirmExitLogin(dialog,activity,view);
                break;
        }
    }
}
