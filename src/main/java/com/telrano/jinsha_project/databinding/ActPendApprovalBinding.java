/*
 * Binds the act_pend_approval layout, holding nine child views and the root as final references.
 * Both inflate overloads end in bind, which checks the ids one after another and builds the
 * binding only when every lookup succeeds. The first missing id stops the checks and is named in a
 * thrown NullPointerException. Several ids also appear in other layouts here, such as
 * payOffTitleBarView, pay_upload_now, peng_approval_iv and tv_offline_title; each is resolved
 * against this layout's own tree.
 */
package com.telrano.jinsha_project.databinding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telrano.jinsha_project.R;
import com.telrano.jinsha_project.weight.BaseTitleBarView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

/**
 * Every public field is non-null after construction, because the private constructor is called
 * only once all nine lookups have passed.
 */
public final class ActPendApprovalBinding implements ViewBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final LinearLayout layoutPendFailed;

    public final BaseTitleBarView payOffTitleBarView;

    public final AppCompatTextView payUploadNow;

    public final AppCompatImageView pengApprovalIv;

    public final AppCompatTextView tvAuditKnow;

    public final AppCompatTextView tvGoUpdate;

    public final AppCompatTextView tvOfflineTitle;

    public final AppCompatTextView tvPendApprovalFailed;

    public final AppCompatTextView tvStatusTips;

    /**
     * Parameter order matches the field order and the argument list in bind; swapping two text
     * view parameters would still compile but bind the wrong views.
     */
    private ActPendApprovalBinding(androidx.constraintlayout.widget.ConstraintLayout rootView,
                                   LinearLayout layoutPendFailed, BaseTitleBarView payOffTitleBarView,
                                   AppCompatTextView payUploadNow, AppCompatImageView pengApprovalIv, AppCompatTextView tvAuditKnow,
                                   AppCompatTextView tvGoUpdate, AppCompatTextView tvOfflineTitle, AppCompatTextView tvPendApprovalFailed,
                                   AppCompatTextView tvStatusTips) {
        this.rootView = rootView;
        this.layoutPendFailed = layoutPendFailed;
        this.payOffTitleBarView = payOffTitleBarView;
        this.payUploadNow = payUploadNow;
        this.pengApprovalIv = pengApprovalIv;
        this.tvAuditKnow = tvAuditKnow;
        this.tvGoUpdate = tvGoUpdate;
        this.tvOfflineTitle = tvOfflineTitle;
        this.tvPendApprovalFailed = tvPendApprovalFailed;
        this.tvStatusTips = tvStatusTips;
    }

    @Override
    @androidx.annotation.NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        // Returns the ConstraintLayout passed in by bind, the same instance on each call.
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ActPendApprovalBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Passes no parent and false, so the root is neither attached nor given layout parameters
        // from a parent.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ActPendApprovalBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // The parent is used only to derive layout parameters; attaching is done separately below.
        android.view.View root = inflater.inflate(R.layout.act_pend_approval, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, since addView is called on it
            // directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ActPendApprovalBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // The last looked-up id is kept so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.layout_pend_failed;
            // findChildViewById looks among the children of rootView and their descendants, so an
            // id set on the root itself is not found and yields null.
            LinearLayout layoutPendFailed = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutPendFailed == null) {
                // Breaking leaves id at R.id.layout_pend_failed, the value the throw turns into a
                // name.
                break missingId;
            }

            id = R.id.payOffTitleBarView;
            BaseTitleBarView payOffTitleBarView = (BaseTitleBarView) ViewBindings.findChildViewById(rootView, id);
            if (payOffTitleBarView == null) {
                break missingId;
            }

            id = R.id.pay_upload_now;
            AppCompatTextView payUploadNow = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (payUploadNow == null) {
                break missingId;
            }

            id = R.id.peng_approval_iv;
            AppCompatImageView pengApprovalIv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (pengApprovalIv == null) {
                break missingId;
            }

            id = R.id.tv_audit_know;
            AppCompatTextView tvAuditKnow = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAuditKnow == null) {
                break missingId;
            }

            id = R.id.tv_go_update;
            AppCompatTextView tvGoUpdate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvGoUpdate == null) {
                break missingId;
            }

            id = R.id.tv_offline_title;
            AppCompatTextView tvOfflineTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvOfflineTitle == null) {
                break missingId;
            }

            id = R.id.tv_pend_approval_failed;
            AppCompatTextView tvPendApprovalFailed = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPendApprovalFailed == null) {
                break missingId;
            }

            // This is the last of nine checks; reaching it means all earlier ones passed, since
            // any failure would already have left the block.
            id = R.id.tv_status_tips;
            AppCompatTextView tvStatusTips = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvStatusTips == null) {
                break missingId;
            }

            // Casting the root to ConstraintLayout throws ClassCastException if the layout's root
            // is another type.
            return new ActPendApprovalBinding((ConstraintLayout) rootView, layoutPendFailed, payOffTitleBarView,
                    payUploadNow, pengApprovalIv, tvAuditKnow, tvGoUpdate, tvOfflineTitle, tvPendApprovalFailed,
                    tvStatusTips);
        }
        // For example, a missing status text is reported as
        // "com.telrano.jinsha_project:id/tv_status_tips".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
