/*
 * Forwards a click to one of two handlers with a position, three stored objects and the clicked
 * view. Each constructor fixes kind and takes typed parameters, so the casts in onClick always
 * match what was stored. Kind 0 confirms the goods detail cart dialog, and kind 1 handles the back
 * photo click in the registration image adapter.
 */
package com.telrano.jinsha_project.view.activity;

import android.view.View;

import com.telrano.jinsha_project.model.ImgUpdate;
import com.telrano.jinsha_project.view.adapter.RegisterImgViewModelAdapter;

public final class MixedClickListener implements View.OnClickListener {
    public final int kind;
    public final int position;
    public final Object target;
    public final Object extra;
    public final Object holder;

    // Constructor for case 0: GoodsDelActivity.onCarDialogConfirm
    public MixedClickListener(int position, GoodsDelActivity target, j7.s_2 extra, com.google.android.material.bottomsheet.a_2 holder) {
        this.kind = 0;
        this.position = position;
        this.target = target;
        this.extra = extra;
        this.holder = holder;
    }

    // Constructor for case 1: RegisterImgViewModelAdapter.handleIvBackPhotoClick
    public MixedClickListener(ImgUpdate target, RegisterImgViewModelAdapter outerAdapter, int position, RegisterImgViewModelAdapter.ViewHolder holder) {
        this.kind = 1;
        this.target = target;
        this.extra = outerAdapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                GoodsDelActivity.onCarDialogConfirm(position, (GoodsDelActivity) target, (j7.s_2) extra, (com.google.android.material.bottomsheet.a_2) holder,view);
                break;
            // Only kind 1 can reach this branch, because the constructors set kind to only 0 or 1.
            default:
                RegisterImgViewModelAdapter.handleIvBackPhotoClick((ImgUpdate) target, (RegisterImgViewModelAdapter) extra, position, (RegisterImgViewModelAdapter.ViewHolder) holder,view);
                break;
        }
    }
}
