/*
 * Holds typed references to the views of the act_pay_offline layout, so callers can reach them
 * without their own lookups. Either inflate overload builds the view tree and hands it to bind.
 * bind finds ten required views under the root in a fixed order and builds the binding only when
 * all ten exist; otherwise it throws, naming the first absent id. The instance keeps no state
 * beyond these final references, which are set once at construction.
 */
package com.telrano.jinsha_project.databinding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.telrano.jinsha_project.R;
import com.telrano.jinsha_project.weight.BaseTitleBarView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

/**
 * Every public field is non-null once built, because the private constructor is reached only after
 * bind has checked each lookup.
 */
public final class ActPayOfflineBinding implements ViewBinding {
    /**
     * Kept private and returned through getRoot; it is the view a caller attaches or sets as
     * content.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final LinearLayout layoutOneDesc;

    public final LinearLayout layoutTwoDesc;

    public final BaseTitleBarView offlineTitleBarView;

    public final AppCompatTextView payUploadNow;

    public final RecyclerView recyclerPhotoUpload;

    public final AppCompatTextView tvOfflineTitle;

    public final AppCompatTextView tvOfflineTitleOne;

    public final AppCompatTextView tvOfflineTitleTips;

    public final AppCompatTextView tvOfflineTitleTwo;

    public final AppCompatTextView tvPayOfflineInfo;

    /**
     * Takes the views in field order; only bind calls it, after every lookup has succeeded.
     */
    private ActPayOfflineBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, LinearLayout layoutOneDesc,
                                 LinearLayout layoutTwoDesc, BaseTitleBarView offlineTitleBarView, AppCompatTextView payUploadNow,
                                 RecyclerView recyclerPhotoUpload, AppCompatTextView tvOfflineTitle, AppCompatTextView tvOfflineTitleOne,
                                 AppCompatTextView tvOfflineTitleTips, AppCompatTextView tvOfflineTitleTwo, AppCompatTextView tvPayOfflineInfo) {
        this.rootView = rootView;
        this.layoutOneDesc = layoutOneDesc;
        this.layoutTwoDesc = layoutTwoDesc;
        this.offlineTitleBarView = offlineTitleBarView;
        this.payUploadNow = payUploadNow;
        this.recyclerPhotoUpload = recyclerPhotoUpload;
        this.tvOfflineTitle = tvOfflineTitle;
        this.tvOfflineTitleOne = tvOfflineTitleOne;
        this.tvOfflineTitleTips = tvOfflineTitleTips;
        this.tvOfflineTitleTwo = tvOfflineTitleTwo;
        this.tvPayOfflineInfo = tvPayOfflineInfo;
    }

    @Override
    @androidx.annotation.NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ActPayOfflineBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout parameters from a container and is
        // left detached.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ActPayOfflineBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets LayoutInflater build the root's layout
        // parameters from the parent, while the attach step stays in this method's control.
        android.view.View root = inflater.inflate(R.layout.act_pay_offline, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        // bind runs after any attach, so a lookup failure throws with the root already added to
        // the parent.
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ActPayOfflineBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // The last looked-up id is kept so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.layout_one_desc;
            // findChildViewById searches the children of rootView and returns null on no match;
            // the cast throws ClassCastException if the matching view is not a LinearLayout.
            LinearLayout layoutOneDesc = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutOneDesc == null) {
                break missingId;
            }

            id = R.id.layout_two_desc;
            LinearLayout layoutTwoDesc = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutTwoDesc == null) {
                break missingId;
            }

            id = R.id.offlineTitleBarView;
            BaseTitleBarView offlineTitleBarView = (BaseTitleBarView) ViewBindings.findChildViewById(rootView, id);
            if (offlineTitleBarView == null) {
                break missingId;
            }

            id = R.id.pay_upload_now;
            AppCompatTextView payUploadNow = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (payUploadNow == null) {
                break missingId;
            }

            id = R.id.recycler_photo_upload;
            RecyclerView recyclerPhotoUpload = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerPhotoUpload == null) {
                break missingId;
            }

            id = R.id.tv_offline_title;
            AppCompatTextView tvOfflineTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvOfflineTitle == null) {
                break missingId;
            }

            id = R.id.tv_offline_title_one;
            AppCompatTextView tvOfflineTitleOne = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvOfflineTitleOne == null) {
                break missingId;
            }

            id = R.id.tv_offline_title_tips;
            AppCompatTextView tvOfflineTitleTips = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvOfflineTitleTips == null) {
                break missingId;
            }

            id = R.id.tv_offline_title_two;
            AppCompatTextView tvOfflineTitleTwo = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvOfflineTitleTwo == null) {
                break missingId;
            }

            // The checks run in declaration order, so only the earliest absent view is reported:
            // with both tv_offline_title and tv_pay_offline_info gone, the message names
            // tv_offline_title.
            id = R.id.tv_pay_offline_info;
            AppCompatTextView tvPayOfflineInfo = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPayOfflineInfo == null) {
                break missingId;
            }

            // The cast needs the layout's root to be a ConstraintLayout; any other root type
            // throws ClassCastException here even when all ten views were found.
            return new ActPayOfflineBinding((ConstraintLayout) rootView, layoutOneDesc, layoutTwoDesc,
                    offlineTitleBarView, payUploadNow, recyclerPhotoUpload, tvOfflineTitle, tvOfflineTitleOne,
                    tvOfflineTitleTips, tvOfflineTitleTwo, tvPayOfflineInfo);
        }
        // getResourceName gives the full "package:id/name" form, for example
        // "com.telrano.jinsha_project:id/pay_upload_now".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
