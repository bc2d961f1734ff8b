/*
 * Gives typed access to the frg_display_record layout: a RecyclerView and a SmartRefreshLayout
 * under a ConstraintLayout root. inflate creates the tree and passes its root to bind. bind checks
 * both children in turn and throws a NullPointerException naming the first one it cannot find.
 */
package com.telrano.jinsha_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telrano.jinsha_project.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FrgDisplayRecordBinding implements ViewBinding {
    public final RecyclerView recyclerDisplayRecord;
    private final ConstraintLayout rootView;
    public final SmartRefreshLayout smartRefreshDisplay;

    private FrgDisplayRecordBinding(ConstraintLayout rootView, RecyclerView recyclerDisplayRecord, SmartRefreshLayout smartRefreshDisplay) {
        this.rootView = rootView;
        this.recyclerDisplayRecord = recyclerDisplayRecord;
        this.smartRefreshDisplay = smartRefreshDisplay;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FrgDisplayRecordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is false so the inflater returns the root for bind, not the parent; a null
     * parent with attachToParent true fails at addView.
     */
    public static FrgDisplayRecordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.frg_display_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * smart_refresh_display is looked up only after recycler_display_record was found, so at most
     * one missing id is ever reported.
     */
    public static FrgDisplayRecordBinding bind(View rootView) {
        int id = R.id.recycler_display_record;
        RecyclerView recyclerDisplayRecord = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recycler_display_record);
        if (recyclerDisplayRecord != null) {
            id = R.id.smart_refresh_display;
            SmartRefreshLayout smartRefreshDisplay = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, R.id.smart_refresh_display);
            if (smartRefreshDisplay != null) {
                return new FrgDisplayRecordBinding((ConstraintLayout) rootView, recyclerDisplayRecord, smartRefreshDisplay);
            }
        }
        // Example: if the RecyclerView is present but the SmartRefreshLayout is not, id has moved
        // on to R.id.smart_refresh_display, and that name appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
