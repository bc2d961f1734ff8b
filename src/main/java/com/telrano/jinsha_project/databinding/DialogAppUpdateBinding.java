/*
 * Gives typed access to the views of the dialog_app_update layout: texts, a progress bar, a card,
 * a header image and a scroll container. Both inflate overloads create the tree and pass its root
 * to bind. bind resolves ten required children in a fixed order and builds the object only when
 * all of them exist; otherwise it throws a NullPointerException whose message holds the resource
 * name of the first absent id. Callers then update the fields directly, so the instance must be
 * used with the same view tree it was built from.
 */
package com.telrano.jinsha_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.telrano.jinsha_project.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class DialogAppUpdateBinding implements ViewBinding {
    public final CardView cardAfterNow;
    public final TextView diaUpdateTvContent;
    public final TextView diaUpdateTvProgress;
    public final TextView diaUpdateTvSize;
    public final TextView diaUpdateTvVersion;
    public final AppCompatImageView ivUpdateTop;
    public final NestedScrollView nestScrollView;
    public final ProgressBar progressBarUpdate;
    /**
     * The View given to bind, cast to ConstraintLayout; getRoot returns it so the dialog can use
     * it as its content.
     */
    private final ConstraintLayout rootView;
    public final AppCompatTextView tvUpdateNow;
    public final AppCompatTextView tvUpdateTitle;

    /**
     * Private, so the only way to build one is through bind once every view has been checked.
     */
    private DialogAppUpdateBinding(ConstraintLayout rootView, CardView cardAfterNow, TextView diaUpdateTvContent, TextView diaUpdateTvProgress, TextView diaUpdateTvSize, TextView diaUpdateTvVersion, AppCompatImageView ivUpdateTop, NestedScrollView nestScrollView, ProgressBar progressBarUpdate, AppCompatTextView tvUpdateNow, AppCompatTextView tvUpdateTitle) {
        this.rootView = rootView;
        this.cardAfterNow = cardAfterNow;
        this.diaUpdateTvContent = diaUpdateTvContent;
        this.diaUpdateTvProgress = diaUpdateTvProgress;
        this.diaUpdateTvSize = diaUpdateTvSize;
        this.diaUpdateTvVersion = diaUpdateTvVersion;
        this.ivUpdateTop = ivUpdateTop;
        this.nestScrollView = nestScrollView;
        this.progressBarUpdate = progressBarUpdate;
        this.tvUpdateNow = tvUpdateNow;
        this.tvUpdateTitle = tvUpdateTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * No parent, so the root is neither attached nor given layout params from a container.
     */
    public static DialogAppUpdateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false because with true the inflater would return the parent, not
     * the layout root that bind expects. addView then attaches it by hand. A null parent with
     * attachToParent true fails at addView.
     */
    public static DialogAppUpdateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_app_update, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups are nested so that each runs only if the one before succeeded; id is updated just
     * before each lookup and therefore names the one that failed. A child of an unexpected class
     * throws ClassCastException at its cast rather than reaching the error at the end.
     */
    public static DialogAppUpdateBinding bind(View rootView) {
        int id = R.id.card_after_now;
        CardView cardAfterNow = (CardView) ViewBindings.findChildViewById(rootView, R.id.card_after_now);
        if (cardAfterNow != null) {
            id = R.id.dia_update_tv_content;
            TextView diaUpdateTvContent = (TextView) ViewBindings.findChildViewById(rootView, R.id.dia_update_tv_content);
            if (diaUpdateTvContent != null) {
                id = R.id.dia_update_tv_progress;
                TextView diaUpdateTvProgress = (TextView) ViewBindings.findChildViewById(rootView, R.id.dia_update_tv_progress);
                if (diaUpdateTvProgress != null) {
                    id = R.id.dia_update_tv_size;
                    TextView diaUpdateTvSize = (TextView) ViewBindings.findChildViewById(rootView, R.id.dia_update_tv_size);
                    if (diaUpdateTvSize != null) {
                        id = R.id.dia_update_tv_version;
                        TextView diaUpdateTvVersion = (TextView) ViewBindings.findChildViewById(rootView, R.id.dia_update_tv_version);
                        if (diaUpdateTvVersion != null) {
                            id = R.id.iv_update_top;
                            AppCompatImageView ivUpdateTop = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_update_top);
                            if (ivUpdateTop != null) {
                                id = R.id.nest_scroll_view;
                                NestedScrollView nestScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, R.id.nest_scroll_view);
                                if (nestScrollView != null) {
                                    id = R.id.progress_bar_update;
                                    ProgressBar progressBarUpdate = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.progress_bar_update);
                                    if (progressBarUpdate != null) {
                                        id = R.id.tv_update_now;
                                        AppCompatTextView tvUpdateNow = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_update_now);
                                        if (tvUpdateNow != null) {
                                            id = R.id.tv_update_title;
                                            AppCompatTextView tvUpdateTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_update_title);
                                            if (tvUpdateTitle != null) {
                                                // Reached only when all ten children are non-null;
                                                // the root cast here throws ClassCastException if
                                                // the layout's top view is not a ConstraintLayout.
                                                return new DialogAppUpdateBinding((ConstraintLayout) rootView, cardAfterNow, diaUpdateTvContent, diaUpdateTvProgress, diaUpdateTvSize, diaUpdateTvVersion, ivUpdateTop, nestScrollView, progressBarUpdate, tvUpdateNow, tvUpdateTitle);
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
        // Example: if the first six lookups succeed and nest_scroll_view is absent, id equals
        // R.id.nest_scroll_view, and the message ends with a name of the form
        // package:id/nest_scroll_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
