/*
 * Wraps the dialog_custom_toast layout, whose one required child is the tv_custom_toast text view.
 * inflate creates the tree and hands its root to bind, which returns the binding or throws a
 * NullPointerException naming that id.
 */
package com.telrano.jinsha_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telrano.jinsha_project.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class DialogCustomToastBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final AppCompatTextView tvCustomToast;

    private DialogCustomToastBinding(ConstraintLayout rootView, AppCompatTextView tvCustomToast) {
        this.rootView = rootView;
        this.tvCustomToast = tvCustomToast;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static DialogCustomToastBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is false so the inflater returns the layout root itself; attaching is done by
     * addView, which needs a non-null parent.
     */
    public static DialogCustomToastBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_custom_toast, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogCustomToastBinding bind(View rootView) {
        AppCompatTextView tvCustomToast = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_custom_toast);
        // Only one view is checked, so the error message always names tv_custom_toast.
        if (tvCustomToast == null) {
            String missingId = rootView.getResources().getResourceName(R.id.tv_custom_toast);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Throws ClassCastException if the layout's top view is not a ConstraintLayout.
        return new DialogCustomToastBinding((ConstraintLayout) rootView, tvCustomToast);
    }
}
