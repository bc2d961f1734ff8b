/*
 * Forwards a dialog button click to one of two static handlers. Each constructor fixes kind and
 * fills the shared target and payload fields with the types its handler expects, so onClick can
 * cast them back.
 */
package com.telrano.jinsha_project.view.activity;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

/** 分组点击回调：kind 用区分第几组 */
public final class DialogClickListener2 implements View.OnClickListener {
    public final int kind;

    /**
     * Their meaning depends on kind: for kind 0, target is the edit text and payload the
     * order-create activity; for kind 1, target is the order-detail activity and payload a string.
     */
    public final Object target, payload;
    public final Dialog dialog;

    public DialogClickListener2(AppCompatEditText target, OrderCreateActivity payload, Dialog dialog) {
        this.kind = 0;
        this.target = target;
        this.payload = payload;
        this.dialog = dialog;
    }

    /**
     * The dialog comes first here, unlike in the other constructor, so the argument order tells
     * the two constructors apart along with the types.
     */
    public DialogClickListener2(Dialog dialog, OrderDetailActivity target, String payload) {
        this.kind = 1;
        this.dialog = dialog;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void onClick(View view) {
        // The casts in each branch match the types stored by the constructor that set this kind.
        switch (kind) {
            case 0:
                OrderCreateActivity.onRebateSureClick((AppCompatEditText) this.target,
                        (OrderCreateActivity) this.payload, this.dialog, view);
                break;
            default:
                OrderDetailActivity.onConfirmOrderClick(this.dialog, (OrderDetailActivity) this.target,
                        (String) this.payload, view);
                break;
        }
    }
}
