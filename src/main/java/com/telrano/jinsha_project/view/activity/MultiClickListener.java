/*
 * Serves as one click listener for fourteen static handlers across activities, a fragment, the
 * title bar view and the alert dialog, chosen by kind. On each click the single target is cast to
 * that handler's owner type and passed in with the clicked view.
 */
package com.telrano.jinsha_project.view.activity;

import android.view.View;

import com.telrano.jinsha_project.view.fragment.OrderShopFragment;
import com.telrano.jinsha_project.weight.BaseTitleBarView;
import com.telrano.jinsha_project.weight.dialog.AlertDialog;

public final class MultiClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Must match kind: an activity for most values, a material bottomsheet a_2 for 3,
     * OrderShopFragment for 11, BaseTitleBarView for 12 and AlertDialog otherwise.
     */
    public final Object target;

    public MultiClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                AddEmployeeActivity.dismissPopupWindow((AddEmployeeActivity) target,view);
                break;
            case 1:
                EmployeeManageActivity.handleCreateClick((EmployeeManageActivity) target,view);
                break;
            case 2:
                InWareHouseActivity.requestCameraScan((InWareHouseActivity) target,view);
                break;
            case 3:
                MyOrderActivity.dismissPayWaySheetOnClose((com.google.android.material.bottomsheet.a_2) target,view);
                break;
            case 4:
                OneClickInWareHouseOrderActivity.openInputDialog((OneClickInWareHouseOrderActivity) target,view);
                break;
            case 5:
                OrderDetailActivity.onCopyOrderClick((OrderDetailActivity) target,view);
                break;
            case 6:
                PayOfflineActivity.onPayUploadClick((PayOfflineActivity) target,view);
                break;
            case 7:
                PendApprovalActivity.onApproveClick((PendApprovalActivity) target,view);
                break;
            case 8:
                // The handler sits in PicPreviewActivity's nested pager adapter class but still
                // receives the activity as its target.
                PicPreviewActivity.PicPreviewPagerAdapter.finishOnClick((PicPreviewActivity) target,view);
                break;
            case 9:
                ReceiveAddressActivity.openCreateAddress((ReceiveAddressActivity) target,view);
                break;
            case 10:
                UploadSucceedActivity.invokePayViewOrderClick((UploadSucceedActivity) target,view);
                break;
            case 11:
                OrderShopFragment.onSearchClick((OrderShopFragment) target,view);
                break;
            case 12:
                BaseTitleBarView.onBackIconClick((BaseTitleBarView) target,view);
                break;
            // Any kind outside 0 to 12 arrives here, so its target must be an AlertDialog.
            default:
                AlertDialog.onBlueClick((AlertDialog) target,view);
                break;
        }
    }
}
