/*
 * Serves as one View.OnClickListener for eight static click handlers across several activities, a
 * fragment and a dialog, chosen by the kind set at construction. On each click the target is cast
 * to the chosen handler's owner type and passed in along with the clicked view.
 */
package com.telrano.jinsha_project.view.activity;

import android.view.View;

import com.telrano.jinsha_project.view.fragment.OrderShopFragment;
import com.telrano.jinsha_project.weight.dialog.AlertDialog;

public final class ActivityClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Must match kind: ForwardActivity for 0, OrderCreateActivity for 1, PendApprovalActivity for
     * 2, RegisterActivity for 3, StoreInfoActivity for 4, VideoPlayerActivity for 5,
     * OrderShopFragment for 6, AlertDialog otherwise.
     */
    public final Object target;

    public ActivityClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ForwardActivity.onParticipateClick((ForwardActivity) target,view);
                break;
            case 1:
                OrderCreateActivity.onPayWayCloseClick((OrderCreateActivity) target,view);
                break;
            case 2:
                PendApprovalActivity.onRejectClick((PendApprovalActivity) target,view);
                break;
            case 3:
                RegisterActivity.dispatchWarnTipsClick((RegisterActivity) target,view);
                break;
            case 4:
                StoreInfoActivity.onActivateClick((StoreInfoActivity) target,view);
                break;
            case 5:
                VideoPlayerActivity.invokeFullscreenButtonClick((VideoPlayerActivity) target,view);
                break;
            case 6:
                OrderShopFragment.onFilterClick((OrderShopFragment) target,view);
                break;
            // Any kind outside 0 to 6 arrives here, so a target that is not an AlertDialog fails
            // on this cast.
            default:
                AlertDialog.onGrayClick((AlertDialog) target,view);
                break;
        }
    }
}
