/*
 * Wraps the act_pay_offline_succeed layout, exposing its title bar and two text views as final
 * fields. inflate builds the tree and passes it to bind, which must find all three views under the
 * root, in order, before constructing the binding. A missing view aborts with an exception naming
 * its id.
 */
package com.telrano.jinsha_project.databinding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telrano.jinsha_project.R;
import com.telrano.jinsha_project.weight.BaseTitleBarView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

/**
 * Instances exist only through bind, so all three public fields are non-null.
 */
public final class ActPayOfflineSucceedBinding implements ViewBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final BaseTitleBarView payOffTitleBarView;

    public final AppCompatTextView payViewOrder;

    public final AppCompatTextView tvOfflineTitle;

    private ActPayOfflineSucceedBinding(androidx.constraintlayout.widget.ConstraintLayout rootView,
                                        BaseTitleBarView payOffTitleBarView, AppCompatTextView payViewOrder,
                                        AppCompatTextView tvOfflineTitle) {
        this.rootView = rootView;
        this.payOffTitleBarView = payOffTitleBarView;
        this.payViewOrder = payViewOrder;
        this.tvOfflineTitle = tvOfflineTitle;
    }

    @Override
    @androidx.annotation.NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ActPayOfflineSucceedBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // No parent is given, so the root stays detached and its layout parameters come from no
        // container.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ActPayOfflineSucceedBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout parameters; any attach happens on the next lines,
        // and parent must then be non-null.
        android.view.View root = inflater.inflate(R.layout.act_pay_offline_succeed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ActPayOfflineSucceedBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // The last looked-up id is kept so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.payOffTitleBarView;
            BaseTitleBarView payOffTitleBarView = (BaseTitleBarView) ViewBindings.findChildViewById(rootView, id);
            if (payOffTitleBarView == null) {
                // Breaking here leaves id at R.id.payOffTitleBarView, the first id checked, so the
                // message names it even if the other two are also missing.
                break missingId;
            }

            id = R.id.pay_view_order;
            AppCompatTextView payViewOrder = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (payViewOrder == null) {
                break missingId;
            }

            id = R.id.tv_offline_title;
            AppCompatTextView tvOfflineTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvOfflineTitle == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException.
            return new ActPayOfflineSucceedBinding((ConstraintLayout) rootView, payOffTitleBarView, payViewOrder,
                    tvOfflineTitle);
        }
        // getResourceName turns the id kept from the failed lookup into its full name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
