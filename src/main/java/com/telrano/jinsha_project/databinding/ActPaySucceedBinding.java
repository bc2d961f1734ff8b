/*
 * Binds the act_pay_succeed layout, whose title bar, image view and two text views become public
 * final fields. inflate inflates the layout, attaches it if asked, then calls bind. bind looks up
 * each id in turn and constructs the binding only when all four are found; otherwise it throws a
 * NullPointerException carrying the missing id's name. Nothing is stored beyond these references.
 */
package com.telrano.jinsha_project.databinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telrano.jinsha_project.R;
import com.telrano.jinsha_project.weight.BaseTitleBarView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

/**
 * The title bar uses the same id, payOffTitleBarView, as in ActPayOfflineSucceedBinding, but each
 * binding looks it up in its own layout's tree.
 */
public final class ActPaySucceedBinding implements ViewBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final BaseTitleBarView payOffTitleBarView;

    public final AppCompatImageView pengApprovalIv;

    public final AppCompatTextView tvPayStatus;

    public final AppCompatTextView tvReviewOrder;

    private ActPaySucceedBinding(androidx.constraintlayout.widget.ConstraintLayout rootView,
                                 BaseTitleBarView payOffTitleBarView, AppCompatImageView pengApprovalIv,
                                 AppCompatTextView tvPayStatus, AppCompatTextView tvReviewOrder) {
        this.rootView = rootView;
        this.payOffTitleBarView = payOffTitleBarView;
        this.pengApprovalIv = pengApprovalIv;
        this.tvPayStatus = tvPayStatus;
        this.tvReviewOrder = tvReviewOrder;
    }

    @Override
    @androidx.annotation.NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ActPaySucceedBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Delegates with a null parent and false, so no parent is touched and the returned root is
        // detached.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ActPaySucceedBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        android.view.View root = inflater.inflate(R.layout.act_pay_succeed, parent, false);
        // With attachToParent true, a null parent throws NullPointerException here, before bind
        // runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ActPaySucceedBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // The last looked-up id is kept so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.payOffTitleBarView;
            BaseTitleBarView payOffTitleBarView = (BaseTitleBarView) ViewBindings.findChildViewById(rootView, id);
            if (payOffTitleBarView == null) {
                break missingId;
            }

            id = R.id.peng_approval_iv;
            // The cast throws ClassCastException if the view with this id is not an
            // AppCompatImageView; a null result instead takes the break below.
            AppCompatImageView pengApprovalIv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (pengApprovalIv == null) {
                break missingId;
            }

            id = R.id.tv_pay_status;
            AppCompatTextView tvPayStatus = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPayStatus == null) {
                break missingId;
            }

            id = R.id.tv_review_order;
            AppCompatTextView tvReviewOrder = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvReviewOrder == null) {
                break missingId;
            }

            // Reached only when all four lookups returned non-null; the root cast still needs a
            // ConstraintLayout.
            return new ActPaySucceedBinding((ConstraintLayout) rootView, payOffTitleBarView, pengApprovalIv,
                    tvPayStatus, tvReviewOrder);
        }
        // For example, a missing image view is reported as
        // "com.telrano.jinsha_project:id/peng_approval_iv".
        String missingId = rootView.getResources().getResourceName(id);
        // The exception names a single id, the first absent in lookup order, even when later views
        // are also absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
