/*
 * Wraps the act_display_task layout so that code reaches its nine required child views through
 * typed final fields instead of repeated lookups. Callers either use inflate, which builds the
 * view tree and hands it to bind, or call bind on a tree that already exists. bind looks up every
 * id and calls the private constructor only when all of them are present. A missing id throws
 * during bind, so a returned binding never holds a null view field.
 */
package com.telrano.jinsha_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telrano.jinsha_project.R;
import com.telrano.jinsha_project.weight.BaseTitleBarView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ActDisplayTaskBinding implements ViewBinding {
    /**
     * Private, so bind is the only way in. The arguments are positional and several share a type:
     * three are AppCompatImageView and three are AppCompatTextView. If the parameters are
     * reordered here without matching the call in bind, the code still compiles but swaps views
     * between fields.
     */
    private ActDisplayTaskBinding(ConstraintLayout rootView, AppCompatImageView closeDisplayTaskPhoto,
        ConstraintLayout constraintDisplayTask, AppCompatImageView displayTaskUploadPhoto,
        BaseTitleBarView displayTitleBarView, AppCompatImageView ivDisplayTask, LinearLayout linDisplayPost,
        AppCompatTextView tvDisplayTaskName, AppCompatTextView tvPostDisplay, AppCompatTextView tvRuleDis) {
        this.rootView = rootView;
        this.closeDisplayTaskPhoto = closeDisplayTaskPhoto;
        this.constraintDisplayTask = constraintDisplayTask;
        this.displayTaskUploadPhoto = displayTaskUploadPhoto;
        this.displayTitleBarView = displayTitleBarView;
        this.ivDisplayTask = ivDisplayTask;
        this.linDisplayPost = linDisplayPost;
        this.tvDisplayTaskName = tvDisplayTaskName;
        this.tvPostDisplay = tvPostDisplay;
        this.tvRuleDis = tvRuleDis;
    }

    /**
     * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
     * ConstraintLayout so callers need no cast.
     */
    private final ConstraintLayout rootView;

    public final AppCompatImageView closeDisplayTaskPhoto;

    public final ConstraintLayout constraintDisplayTask;

    public final AppCompatImageView displayTaskUploadPhoto;

    public final BaseTitleBarView displayTitleBarView;

    public final AppCompatImageView ivDisplayTask;

    public final LinearLayout linDisplayPost;

    public final AppCompatTextView tvDisplayTaskName;

    public final AppCompatTextView tvPostDisplay;

    public final AppCompatTextView tvRuleDis;

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActDisplayTaskBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes are not turned into LayoutParams until
        // some container adds the view.
        return inflate(inflater, null, false);
    }

    /**
     * Always passes false to the inflater and attaches afterwards, because LayoutInflater returns
     * the parent rather than the layout root when asked to attach. Passing parent still lets it
     * shape the root's LayoutParams. When attachToParent is true, parent must be non-null because
     * addView is called on it.
     */
    public static ActDisplayTaskBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.act_display_task, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActDisplayTaskBinding bind(View rootView) {
        int id;
        // Each failed lookup breaks out of this labelled block to the error path, leaving id set
        // to the view that was missing. For example, if close_display_task_photo exists but
        // constraint_display_task does not, the lookups stop there, the message names
        // constraint_display_task, and later ids are never checked.
        missingId: {
            id = R.id.close_display_task_photo;
            AppCompatImageView closeDisplayTaskPhoto = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (closeDisplayTaskPhoto == null) {
                break missingId;
            }

            id = R.id.constraint_display_task;
            ConstraintLayout constraintDisplayTask = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (constraintDisplayTask == null) {
                break missingId;
            }

            id = R.id.display_task_upload_photo;
            AppCompatImageView displayTaskUploadPhoto = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (displayTaskUploadPhoto == null) {
                break missingId;
            }

            id = R.id.displayTitleBarView;
            BaseTitleBarView displayTitleBarView = (BaseTitleBarView) ViewBindings.findChildViewById(rootView, id);
            if (displayTitleBarView == null) {
                break missingId;
            }

            id = R.id.iv_display_task;
            AppCompatImageView ivDisplayTask = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivDisplayTask == null) {
                break missingId;
            }

            id = R.id.lin_display_post;
            LinearLayout linDisplayPost = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (linDisplayPost == null) {
                break missingId;
            }

            id = R.id.tv_display_task_name;
            AppCompatTextView tvDisplayTaskName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDisplayTaskName == null) {
                break missingId;
            }

            id = R.id.tv_post_display;
            AppCompatTextView tvPostDisplay = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPostDisplay == null) {
                break missingId;
            }

            id = R.id.tv_rule_dis;
            AppCompatTextView tvRuleDis = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRuleDis == null) {
                break missingId;
            }

            // This cast requires the layout's top-level view to be a ConstraintLayout; any other
            // root throws ClassCastException here instead of the missing-view error.
            return new ActDisplayTaskBinding((ConstraintLayout) rootView, closeDisplayTaskPhoto, constraintDisplayTask,
                displayTaskUploadPhoto, displayTitleBarView, ivDisplayTask, linDisplayPost, tvDisplayTaskName,
                tvPostDisplay, tvRuleDis);
        }
        // The label and this String share the name missingId, which Java allows because labels
        // have their own namespace. getResourceName turns the numeric id into its
        // package:type/entry text for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
