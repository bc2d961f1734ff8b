/*
 * Binds the act_display_status_del layout, giving fields for fourteen views: three image views, a
 * nested ConstraintLayout, a LinearLayout, a title bar and eight text views. inflate creates the
 * view tree and passes its root to bind, which may also be used on a root inflated elsewhere. bind
 * searches for each view once, in a fixed order, and either returns a binding with every field set
 * or throws naming the first absent id.
 */
package com.telrano.jinsha_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telrano.jinsha_project.R;
import com.telrano.jinsha_project.weight.BaseTitleBarView;

import androidx.viewbinding.ViewBindings;

public final class ActDisplayStatusDelBinding implements ViewBinding {
    public final AppCompatImageView closeUploadPhoto;
    /**
     * A ConstraintLayout nested inside the root; it is a different object from the one getRoot
     * returns.
     */
    public final ConstraintLayout constraintUploadDisplay;
    public final AppCompatImageView ivUploadPhoto;
    public final AppCompatImageView ivUploadVouchers;
    /**
     * Typed as LinearLayout, so the view with id layout_display_item must be a LinearLayout or
     * bind fails with ClassCastException.
     */
    public final LinearLayout layoutDisplayItem;
    private final ConstraintLayout rootView;
    public final AppCompatTextView tvDelDisplayName;
    public final AppCompatTextView tvDisplayFailReason;
    public final AppCompatTextView tvDisplayPostSubmit;
    public final AppCompatTextView tvDisplayRule;
    public final AppCompatTextView tvDisplayStatus;
    public final AppCompatTextView tvDisplayStatusName;
    public final AppCompatTextView tvDisplayUpdatePerson;
    public final AppCompatTextView tvDisplayUpdateTime;
    public final BaseTitleBarView upDisplayTitleBarView;

    /**
     * Takes fifteen parameters: the root first, then the fourteen child views in the same order as
     * the fields and the lookups in bind.
     */
    private ActDisplayStatusDelBinding(ConstraintLayout rootView2, AppCompatImageView closeUploadPhoto2, ConstraintLayout constraintUploadDisplay2, AppCompatImageView ivUploadPhoto2, AppCompatImageView ivUploadVouchers2, LinearLayout layoutDisplayItem2, AppCompatTextView tvDelDisplayName2, AppCompatTextView tvDisplayFailReason2, AppCompatTextView tvDisplayPostSubmit2, AppCompatTextView tvDisplayRule2, AppCompatTextView tvDisplayStatus2, AppCompatTextView tvDisplayStatusName2, AppCompatTextView tvDisplayUpdatePerson2, AppCompatTextView tvDisplayUpdateTime2, BaseTitleBarView upDisplayTitleBarView2) {
        this.rootView = rootView2;
        this.closeUploadPhoto = closeUploadPhoto2;
        this.constraintUploadDisplay = constraintUploadDisplay2;
        this.ivUploadPhoto = ivUploadPhoto2;
        this.ivUploadVouchers = ivUploadVouchers2;
        this.layoutDisplayItem = layoutDisplayItem2;
        this.tvDelDisplayName = tvDelDisplayName2;
        this.tvDisplayFailReason = tvDisplayFailReason2;
        this.tvDisplayPostSubmit = tvDisplayPostSubmit2;
        this.tvDisplayRule = tvDisplayRule2;
        this.tvDisplayStatus = tvDisplayStatus2;
        this.tvDisplayStatusName = tvDisplayStatusName2;
        this.tvDisplayUpdatePerson = tvDisplayUpdatePerson2;
        this.tvDisplayUpdateTime = tvDisplayUpdateTime2;
        this.upDisplayTitleBarView = upDisplayTitleBarView2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActDisplayStatusDelBinding inflate(LayoutInflater inflater) {
        // Uses no parent, so layout_ attributes on the root element are ignored and the caller
        // must give layout parameters when placing the root.
        return inflate(inflater, null, false);
    }

    public static ActDisplayStatusDelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false even when attachment is wanted, so the inflater
        // returns the layout's own root rather than the parent, which is what bind needs.
        View root = inflater.inflate(R.layout.act_display_status_del, parent, false);
        // attachToParent true requires a non-null parent; bind still runs afterwards, so a missing
        // view throws with the root already added.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActDisplayStatusDelBinding bind(View rootView2) {
        // id starts at the first view's id and is overwritten before each later search, so at the
        // throw it names the view whose lookup returned null.
        int id = R.id.close_upload_photo;
        // If rootView2 is not a ViewGroup, findChildViewById returns null at once, so the
        // exception reports close_upload_photo.
        AppCompatImageView closeUploadPhoto2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView2, R.id.close_upload_photo);
        if (closeUploadPhoto2 != null) {
            id = R.id.constraint_upload_display;
            ConstraintLayout constraintUploadDisplay2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView2, R.id.constraint_upload_display);
            if (constraintUploadDisplay2 != null) {
                id = R.id.iv_upload_photo;
                AppCompatImageView ivUploadPhoto2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView2, R.id.iv_upload_photo);
                if (ivUploadPhoto2 != null) {
                    id = R.id.iv_upload_vouchers;
                    AppCompatImageView ivUploadVouchers2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView2, R.id.iv_upload_vouchers);
                    if (ivUploadVouchers2 != null) {
                        id = R.id.layout_display_item;
                        // A null here, after the four earlier views were found, leaves id as
                        // R.id.layout_display_item for the message.
                        LinearLayout layoutDisplayItem2 = (LinearLayout) ViewBindings.findChildViewById(rootView2, R.id.layout_display_item);
                        if (layoutDisplayItem2 != null) {
                            id = R.id.tv_del_display_name;
                            AppCompatTextView tvDelDisplayName2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView2, R.id.tv_del_display_name);
                            if (tvDelDisplayName2 != null) {
                                id = R.id.tv_display_fail_reason;
                                // Lookups search the root's children and all their descendants, so
                                // a match nested inside any child, such as
                                // constraint_upload_display, is found as well.
                                AppCompatTextView tvDisplayFailReason2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView2, R.id.tv_display_fail_reason);
                                if (tvDisplayFailReason2 != null) {
                                    id = R.id.tv_display_post_submit;
                                    AppCompatTextView tvDisplayPostSubmit2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView2, R.id.tv_display_post_submit);
                                    if (tvDisplayPostSubmit2 != null) {
                                        id = R.id.tv_display_rule;
                                        AppCompatTextView tvDisplayRule2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView2, R.id.tv_display_rule);
                                        if (tvDisplayRule2 != null) {
                                            id = R.id.tv_display_status;
                                            AppCompatTextView tvDisplayStatus2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView2, R.id.tv_display_status);
                                            if (tvDisplayStatus2 != null) {
                                                id = R.id.tv_display_status_name;
                                                AppCompatTextView tvDisplayStatusName2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView2, R.id.tv_display_status_name);
                                                if (tvDisplayStatusName2 != null) {
                                                    id = R.id.tv_display_update_person;
                                                    AppCompatTextView tvDisplayUpdatePerson2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView2, R.id.tv_display_update_person);
                                                    if (tvDisplayUpdatePerson2 != null) {
                                                        id = R.id.tv_display_update_time;
                                                        AppCompatTextView tvDisplayUpdateTime2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView2, R.id.tv_display_update_time);
                                                        if (tvDisplayUpdateTime2 != null) {
                                                            id = R.id.upDisplayTitleBarView;
                                                            // This is the last of the fourteen lookups; they
                                                            // follow the alphabetical order of the field names,
                                                            // which puts the title bar last.
                                                            BaseTitleBarView upDisplayTitleBarView2 = (BaseTitleBarView) ViewBindings.findChildViewById(rootView2, R.id.upDisplayTitleBarView);
                                                            if (upDisplayTitleBarView2 != null) {
                                                                // All fourteen references are non-null here; the
                                                                // root cast throws ClassCastException if the
                                                                // layout's top element is not a ConstraintLayout.
                                                                return new ActDisplayStatusDelBinding((ConstraintLayout) rootView2, closeUploadPhoto2, constraintUploadDisplay2, ivUploadPhoto2, ivUploadVouchers2, layoutDisplayItem2, tvDelDisplayName2, tvDisplayFailReason2, tvDisplayPostSubmit2, tvDisplayRule2, tvDisplayStatus2, tvDisplayStatusName2, tvDisplayUpdatePerson2, tvDisplayUpdateTime2, upDisplayTitleBarView2);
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
                    }
                }
            }
        }
        // Reachable only after a null lookup; the message carries the resource name of id in
        // package:type/entry form, and no binding is created.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
