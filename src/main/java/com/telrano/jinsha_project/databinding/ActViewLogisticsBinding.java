/*
 * Holds typed references to the views of the act_view_logistics layout, so callers can reach them
 * without repeated id lookups. Both inflate overloads create the layout and hand its root to bind.
 * bind looks up each required child in a fixed order and builds the object only when all ten are
 * found; otherwise it throws a NullPointerException naming the first absent id. The included
 * empty-message layout is exposed as its own ItemEmptyMessageBinding rather than as a plain View.
 * Every field is final, so an instance stays tied to the one view tree it was built from.
 */
package com.telrano.jinsha_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.telrano.jinsha_project.R;
import com.telrano.jinsha_project.weight.BaseTitleBarView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ActViewLogisticsBinding implements ViewBinding {
    public final ConstraintLayout constraintLogisticsTop;
    public final AppCompatImageView ivLogisticLeft;
    /**
     * Wraps the included empty-state layout; its inner views are reached through this nested
     * binding, not through this class.
     */
    public final ItemEmptyMessageBinding layoutEmptyAutoLogistics;
    public final LinearLayout layoutLogisticItem;
    public final BaseTitleBarView logisticTitleBarView;
    public final RecyclerView recyclerViewLogistic;
    /**
     * The same View that was passed to bind, cast to ConstraintLayout; getRoot hands it out, for
     * example as the content view of a screen.
     */
    private final ConstraintLayout rootView;
    public final AppCompatTextView tvCodeLeft;
    public final AppCompatTextView tvCodeOrder;
    public final AppCompatTextView tvLogisticCompany;
    public final AppCompatTextView tvLogisticLeft;

    /**
     * Private so that instances come only from bind, after every view has been checked to be
     * non-null.
     */
    private ActViewLogisticsBinding(ConstraintLayout rootView, ConstraintLayout constraintLogisticsTop, AppCompatImageView ivLogisticLeft, ItemEmptyMessageBinding layoutEmptyAutoLogistics, LinearLayout layoutLogisticItem, BaseTitleBarView logisticTitleBarView, RecyclerView recyclerViewLogistic, AppCompatTextView tvCodeLeft, AppCompatTextView tvCodeOrder, AppCompatTextView tvLogisticCompany, AppCompatTextView tvLogisticLeft) {
        this.rootView = rootView;
        this.constraintLogisticsTop = constraintLogisticsTop;
        this.ivLogisticLeft = ivLogisticLeft;
        this.layoutEmptyAutoLogistics = layoutEmptyAutoLogistics;
        this.layoutLogisticItem = layoutLogisticItem;
        this.logisticTitleBarView = logisticTitleBarView;
        this.recyclerViewLogistic = recyclerViewLogistic;
        this.tvCodeLeft = tvCodeLeft;
        this.tvCodeOrder = tvCodeOrder;
        this.tvLogisticCompany = tvLogisticCompany;
        this.tvLogisticLeft = tvLogisticLeft;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Passes a null parent, so the root gets no layout params from a container and is attached to
     * nothing.
     */
    public static ActViewLogisticsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false even when attaching, because with true the inflater returns
     * the parent rather than the layout root, and bind needs the root itself. Passing parent still
     * lets the root's layout params come from it. parent must be non-null whenever attachToParent
     * is true, or addView is called on null.
     */
    public static ActViewLogisticsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.act_view_logistics, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup runs only after the previous one succeeded, so the nesting checks views in
     * declaration order and stops at the first missing one. A found view of a different class
     * fails its cast with ClassCastException instead of being reported as missing.
     */
    public static ActViewLogisticsBinding bind(View rootView) {
        // id tracks the view looked up last, so the error names the missing one
        int id = R.id.constraint_logistics_top;
        ConstraintLayout constraintLogisticsTop = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.constraint_logistics_top);
        if (constraintLogisticsTop != null) {
            id = R.id.iv_logistic_left;
            AppCompatImageView ivLogisticLeft = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_logistic_left);
            if (ivLogisticLeft != null) {
                id = R.id.layout_empty_auto_logistics;
                View layoutEmptyAutoLogistics = ViewBindings.findChildViewById(rootView, R.id.layout_empty_auto_logistics);
                if (layoutEmptyAutoLogistics != null) {
                    // Turns the included view into an ItemEmptyMessageBinding straight away; the
                    // constructor receives this binding, never the raw View.
                    ItemEmptyMessageBinding layoutEmptyAutoLogisticsBinding = ItemEmptyMessageBinding.bind(layoutEmptyAutoLogistics);
                    id = R.id.layout_logistic_item;
                    LinearLayout layoutLogisticItem = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layout_logistic_item);
                    if (layoutLogisticItem != null) {
                        id = R.id.logisticTitleBarView;
                        BaseTitleBarView logisticTitleBarView = (BaseTitleBarView) ViewBindings.findChildViewById(rootView, R.id.logisticTitleBarView);
                        if (logisticTitleBarView != null) {
                            id = R.id.recycler_view_logistic;
                            RecyclerView recyclerViewLogistic = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recycler_view_logistic);
                            if (recyclerViewLogistic != null) {
                                id = R.id.tv_code_left;
                                AppCompatTextView tvCodeLeft = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_code_left);
                                if (tvCodeLeft != null) {
                                    id = R.id.tv_code_order;
                                    AppCompatTextView tvCodeOrder = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_code_order);
                                    if (tvCodeOrder != null) {
                                        id = R.id.tv_logistic_company;
                                        AppCompatTextView tvLogisticCompany = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_logistic_company);
                                        if (tvLogisticCompany != null) {
                                            id = R.id.tv_logistic_left;
                                            AppCompatTextView tvLogisticLeft = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_logistic_left);
                                            if (tvLogisticLeft != null) {
                                                // Reached only when all ten lookups returned
                                                // non-null. rootView is cast here, so a root that is
                                                // not a ConstraintLayout fails with
                                                // ClassCastException only after every child has been
                                                // found.
                                                return new ActViewLogisticsBinding((ConstraintLayout) rootView, constraintLogisticsTop, ivLogisticLeft, layoutEmptyAutoLogisticsBinding, layoutLogisticItem, logisticTitleBarView, recyclerViewLogistic, tvCodeLeft, tvCodeOrder, tvLogisticCompany, tvLogisticLeft);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if tv_code_order is absent, id still holds R.id.tv_code_order when the nesting
        // unwinds, and getResourceName turns it into a name of the form package:id/tv_code_order
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means a caller never receives a partly filled
        // binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
