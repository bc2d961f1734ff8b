/*
 * Gives typed access to the five required views of the act_forward layout, among them a
 * RecyclerView, a SmartRefreshLayout and a TabLayout. inflate builds the tree and delegates to
 * bind. bind resolves each id in turn and constructs the binding only when every one is found,
 * throwing otherwise.
 */
package com.telrano.jinsha_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telrano.jinsha_project.R;
import com.telrano.jinsha_project.weight.BaseTitleBarView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ActForwardBinding implements ViewBinding {
    /**
     * Only bind calls this, after checking that every argument is non-null, so the public fields
     * can be read without null checks.
     */
    private ActForwardBinding(ConstraintLayout rootView, BaseTitleBarView forwardTitleBarView,
        RecyclerView recyclerForward, SmartRefreshLayout smartRefreshForward, TabLayout tabForward,
        AppCompatTextView tvParticipateAct) {
        this.rootView = rootView;
        this.forwardTitleBarView = forwardTitleBarView;
        this.recyclerForward = recyclerForward;
        this.smartRefreshForward = smartRefreshForward;
        this.tabForward = tabForward;
        this.tvParticipateAct = tvParticipateAct;
    }

    private final ConstraintLayout rootView;

    public final BaseTitleBarView forwardTitleBarView;

    public final RecyclerView recyclerForward;

    public final SmartRefreshLayout smartRefreshForward;

    public final TabLayout tabForward;

    public final AppCompatTextView tvParticipateAct;

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActForwardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActForwardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaches by hand after inflation so that bind always receives the layout's own root
        // rather than parent. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.act_forward, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActForwardBinding bind(View rootView) {
        int id;
        // The first missing id ends the lookups. If the title bar and recycler are present but
        // smart_refresh_forward is absent, id still holds R.id.smart_refresh_forward when control
        // reaches the throw, and tab_forward and tv_participate_act are never searched.
        missingId: {
            id = R.id.forwardTitleBarView;
            BaseTitleBarView forwardTitleBarView = (BaseTitleBarView) ViewBindings.findChildViewById(rootView, id);
            if (forwardTitleBarView == null) {
                break missingId;
            }

            id = R.id.recycler_forward;
            RecyclerView recyclerForward = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerForward == null) {
                break missingId;
            }

            id = R.id.smart_refresh_forward;
            // This cast, like the others, throws ClassCastException if the layout declares a
            // different class under this id.
            SmartRefreshLayout smartRefreshForward = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (smartRefreshForward == null) {
                break missingId;
            }

            id = R.id.tab_forward;
            TabLayout tabForward = (TabLayout) ViewBindings.findChildViewById(rootView, id);
            if (tabForward == null) {
                break missingId;
            }

            id = R.id.tv_participate_act;
            AppCompatTextView tvParticipateAct = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvParticipateAct == null) {
                break missingId;
            }

            return new ActForwardBinding((ConstraintLayout) rootView, forwardTitleBarView, recyclerForward,
                smartRefreshForward, tabForward, tvParticipateAct);
        }
        // Reached only through a break; reports the stored id by its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
