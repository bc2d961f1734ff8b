/*
 * Binds the act_pic_preview layout, exposing a title bar, an AppCompatTextView and a ViewPager as
 * fields. inflate builds the tree and passes it to bind. bind checks the three ids in order and
 * either builds the binding or throws, naming the first missing id.
 */
package com.telrano.jinsha_project.databinding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.telrano.jinsha_project.R;
import com.telrano.jinsha_project.weight.BaseTitleBarView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

/**
 * Fields are set once in the private constructor and never change, so a binding always points at
 * the tree it was built from.
 */
public final class ActPicPreviewBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final BaseTitleBarView picPreBarView;

    public final AppCompatTextView tv;

    public final ViewPager vp;

    private ActPicPreviewBinding(ConstraintLayout rootView, BaseTitleBarView picPreBarView,
                                 AppCompatTextView tv, ViewPager vp) {
        this.rootView = rootView;
        this.picPreBarView = picPreBarView;
        this.tv = tv;
        this.vp = vp;
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ActPicPreviewBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Uses no parent, so the returned root is detached.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ActPicPreviewBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        android.view.View root = inflater.inflate(R.layout.act_pic_preview, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException on this call.
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ActPicPreviewBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // The last looked-up id is kept so a missing view can be reported by name.
        int id;
        // Breaking out with id still set lets the throw name the missing view, for example
        // "com.telrano.jinsha_project:id/vp".
        missingId: {
            id = R.id.picPreBarView;
            BaseTitleBarView picPreBarView = (BaseTitleBarView) ViewBindings.findChildViewById(rootView, id);
            if (picPreBarView == null) {
                // If picPreBarView is absent, the later lookups never run, so the message names it
                // whether or not tv and vp exist.
                break missingId;
            }

            id = R.id.tv;
            AppCompatTextView tv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tv == null) {
                break missingId;
            }

            id = R.id.vp;
            ViewPager vp = (ViewPager) ViewBindings.findChildViewById(rootView, id);
            if (vp == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout for this cast to succeed.
            return new ActPicPreviewBinding((ConstraintLayout) rootView, picPreBarView, tv, vp);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The exception type is NullPointerException, even though the cause is a layout that lacks
        // a view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
