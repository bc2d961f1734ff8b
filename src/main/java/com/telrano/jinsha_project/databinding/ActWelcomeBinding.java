/*
 * Wraps the act_welcome layout, whose only required child is the welComeBarView title bar. inflate
 * creates the tree and passes its root to bind, which either returns the binding or throws a
 * NullPointerException that names the missing id.
 */
package com.telrano.jinsha_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.telrano.jinsha_project.R;
import com.telrano.jinsha_project.weight.BaseTitleBarView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ActWelcomeBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final BaseTitleBarView welComeBarView;

    private ActWelcomeBinding(ConstraintLayout rootView, BaseTitleBarView welComeBarView) {
        this.rootView = rootView;
        this.welComeBarView = welComeBarView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActWelcomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot stays false so the inflater returns the layout root for bind; parent must be
     * non-null when attachToParent is true.
     */
    public static ActWelcomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.act_welcome, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActWelcomeBinding bind(View rootView) {
        BaseTitleBarView welComeBarView = (BaseTitleBarView) ViewBindings.findChildViewById(rootView, R.id.welComeBarView);
        // With a single required view there is no running id; the message always names
        // welComeBarView.
        if (welComeBarView == null) {
            String missingId = rootView.getResources().getResourceName(R.id.welComeBarView);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root cast throws ClassCastException if act_welcome's top view is not a
        // ConstraintLayout.
        return new ActWelcomeBinding((ConstraintLayout) rootView, welComeBarView);
    }
}
