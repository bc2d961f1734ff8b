/*
 * Forwards a click, with a stored source, an owner, a list position and the clicked view, to one
 * of two handlers. Kind 0 confirms an address deletion from its dialog, and any other kind handles
 * a layout click in the registration image adapter.
 */
package com.telrano.jinsha_project.view.activity;

import android.app.Dialog;
import android.view.View;

import com.telrano.jinsha_project.model.ImgUpdate;
import com.telrano.jinsha_project.view.adapter.RegisterImgViewModelAdapter;

public final class PositionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object source;
    public final Object owner;
    /**
     * Passed through unchanged as the index of the item the click refers to.
     */
    public final int position;

    public PositionClickListener(Object source, Object owner, int position, int kind) {
        this.kind = kind;
        this.source = source;
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ReceiveAddressActivity.confirmDeleteAddress((Dialog) source,(ReceiveAddressActivity) owner,position,view);
                break;
            // Here source must be an ImgUpdate and owner a RegisterImgViewModelAdapter.
            default:
                RegisterImgViewModelAdapter.handleConsLayoutClick((ImgUpdate) source,(RegisterImgViewModelAdapter) owner,position,view);
                break;
        }
    }
}
