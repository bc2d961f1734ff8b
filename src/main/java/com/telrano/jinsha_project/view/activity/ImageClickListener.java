/*
 * Forwards a click with two stored objects, a list position and the clicked view to one of two
 * handlers. Kind 0 confirms an employee deletion from its dialog, and any other kind handles an
 * image item in the upload image adapter.
 */
package com.telrano.jinsha_project.view.activity;

import android.app.Dialog;
import android.view.View;

import com.telrano.jinsha_project.model.ImgUpdate;
import com.telrano.jinsha_project.view.adapter.UploadImageAdapter;

public final class ImageClickListener implements View.OnClickListener {
    public final int kind;
    public final Object source;
    public final Object owner;
    /**
     * Passed through unchanged to both handlers as the item index.
     */
    public final int position;

    public ImageClickListener(Object source, Object owner, int position, int kind) {
        this.kind = kind;
        this.source = source;
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                EmployeeManageActivity.handleDelConfirm((Dialog) source,(EmployeeManageActivity) owner,position,view);
                break;
            // Here source must be an ImgUpdate and owner an UploadImageAdapter.
            default:
                UploadImageAdapter.onImageItemClick((ImgUpdate) source,(UploadImageAdapter) owner,position,view);
                break;
        }
    }
}
