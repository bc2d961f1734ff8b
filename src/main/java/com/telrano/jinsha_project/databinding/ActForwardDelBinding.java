/*
 * Binds the act_forward_del layout, exposing 27 required child views as public final fields
 * alongside the private ConstraintLayout root. inflate creates the tree and passes the layout's
 * own root to bind. bind looks up each of the 27 ids in a fixed sequence and, only when none is
 * missing, hands all of them to the private constructor. Any absent id stops the sequence and
 * throws, so code holding an instance can use every field without null checks.
 */
package com.telrano.jinsha_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telrano.jinsha_project.R;
import com.telrano.jinsha_project.weight.BaseTitleBarView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ActForwardDelBinding implements ViewBinding {
    /**
     * Takes 27 views positionally: twelve AppCompatTextView, six LinearLayout and four
     * AppCompatImageView among them. Same-typed arguments sit next to each other, so reordering
     * parameters here without changing the call in bind compiles but assigns views to the wrong
     * fields. The constructor, the field list and that call must stay in the same order.
     */
    private ActForwardDelBinding(ConstraintLayout rootView, BaseTitleBarView actDelTitleBarView,
        CardView cardForwardTop, AppCompatImageView closeUploadPhoto, ConstraintLayout constraintTopShare,
        ConstraintLayout constraintUploadVouchers, ConstraintLayout dialogPhotoTop, AppCompatImageView ivStartBottom,
        AppCompatImageView ivUploadPhoto, AppCompatImageView ivUploadVouchers, LinearLayout layoutPointFour,
        LinearLayout layoutPointOne, LinearLayout layoutPointThree, LinearLayout layoutPointTwo,
        LinearLayout layoutTotal, LinearLayout linPostUpload, AppCompatTextView shareActTime,
        AppCompatTextView shareTopTitle, AppCompatTextView tvDelCanUptime, AppCompatTextView tvDelDaysNum,
        AppCompatTextView tvDelForwardNum, AppCompatTextView tvDelMonthNum, AppCompatTextView tvDelReward,
        AppCompatTextView tvDelTotalPrice, AppCompatTextView tvDemoVouchers, AppCompatTextView tvPostUpload,
        AppCompatTextView tvUpVouchers, AppCompatTextView tvViewMaterial) {
        this.rootView = rootView;
        this.actDelTitleBarView = actDelTitleBarView;
        this.cardForwardTop = cardForwardTop;
        this.closeUploadPhoto = closeUploadPhoto;
        this.constraintTopShare = constraintTopShare;
        this.constraintUploadVouchers = constraintUploadVouchers;
        this.dialogPhotoTop = dialogPhotoTop;
        this.ivStartBottom = ivStartBottom;
        this.ivUploadPhoto = ivUploadPhoto;
        this.ivUploadVouchers = ivUploadVouchers;
        this.layoutPointFour = layoutPointFour;
        this.layoutPointOne = layoutPointOne;
        this.layoutPointThree = layoutPointThree;
        this.layoutPointTwo = layoutPointTwo;
        this.layoutTotal = layoutTotal;
        this.linPostUpload = linPostUpload;
        this.shareActTime = shareActTime;
        this.shareTopTitle = shareTopTitle;
        this.tvDelCanUptime = tvDelCanUptime;
        this.tvDelDaysNum = tvDelDaysNum;
        this.tvDelForwardNum = tvDelForwardNum;
        this.tvDelMonthNum = tvDelMonthNum;
        this.tvDelReward = tvDelReward;
        this.tvDelTotalPrice = tvDelTotalPrice;
        this.tvDemoVouchers = tvDemoVouchers;
        this.tvPostUpload = tvPostUpload;
        this.tvUpVouchers = tvUpVouchers;
        this.tvViewMaterial = tvViewMaterial;
    }

    /**
     * Private; getRoot exposes it as a ConstraintLayout, matching the cast applied to the root in
     * bind.
     */
    private final ConstraintLayout rootView;

    /**
     * Typed as the app's BaseTitleBarView, so bind's cast requires the layout to declare that
     * class or a subclass under actDelTitleBarView.
     */
    public final BaseTitleBarView actDelTitleBarView;

    /**
     * Must be a CardView in the layout; any other class under card_forward_top fails the cast in
     * bind.
     */
    public final CardView cardForwardTop;

    public final AppCompatImageView closeUploadPhoto;

    /**
     * This field and the next two are ConstraintLayouts nested in the tree. bind casts each one,
     * so changing their class in the layout means changing the field type too.
     */
    public final ConstraintLayout constraintTopShare;

    public final ConstraintLayout constraintUploadVouchers;

    public final ConstraintLayout dialogPhotoTop;

    public final AppCompatImageView ivStartBottom;

    public final AppCompatImageView ivUploadPhoto;

    public final AppCompatImageView ivUploadVouchers;

    /**
     * The four layoutPoint fields are declared Four, One, Three, Two, following the alphabetical
     * order of their ids rather than numeric order. The constructor parameters and the call in
     * bind use the same order, so code that handles them by number should name each field rather
     * than rely on position.
     */
    public final LinearLayout layoutPointFour;

    public final LinearLayout layoutPointOne;

    public final LinearLayout layoutPointThree;

    public final LinearLayout layoutPointTwo;

    public final LinearLayout layoutTotal;

    public final LinearLayout linPostUpload;

    /**
     * From here to the end of the list every field is an AppCompatTextView, twelve in all; only
     * their ids tell them apart.
     */
    public final AppCompatTextView shareActTime;

    public final AppCompatTextView shareTopTitle;

    public final AppCompatTextView tvDelCanUptime;

    public final AppCompatTextView tvDelDaysNum;

    public final AppCompatTextView tvDelForwardNum;

    public final AppCompatTextView tvDelMonthNum;

    public final AppCompatTextView tvDelReward;

    public final AppCompatTextView tvDelTotalPrice;

    public final AppCompatTextView tvDemoVouchers;

    public final AppCompatTextView tvPostUpload;

    public final AppCompatTextView tvUpVouchers;

    public final AppCompatTextView tvViewMaterial;

    /**
     * Narrows the ViewBinding return type to ConstraintLayout, so callers setting it as content or
     * adding it to a parent need no cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActForwardDelBinding inflate(LayoutInflater inflater) {
        // Uses no parent, so the root's layout_ attributes are not turned into LayoutParams; a
        // container that later adds the view supplies its own defaults.
        return inflate(inflater, null, false);
    }

    public static ActForwardDelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false to the inflater keeps the return value the layout root, since
        // LayoutInflater returns parent when attaching. The parent still guides LayoutParams
        // creation. addView follows only on request, and then parent must not be null.
        View root = inflater.inflate(R.layout.act_forward_del, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActForwardDelBinding bind(View rootView) {
        int id;
        // Each of the 27 lookups either yields a view or breaks to the throw below. id is
        // reassigned before every lookup, so after a break it names the first missing view in this
        // sequence.
        missingId: {
            id = R.id.actDelTitleBarView;
            BaseTitleBarView actDelTitleBarView = (BaseTitleBarView) ViewBindings.findChildViewById(rootView, id);
            if (actDelTitleBarView == null) {
                break missingId;
            }

            id = R.id.card_forward_top;
            CardView cardForwardTop = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (cardForwardTop == null) {
                break missingId;
            }

            id = R.id.close_upload_photo;
            AppCompatImageView closeUploadPhoto = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (closeUploadPhoto == null) {
                break missingId;
            }

            id = R.id.constraint_top_share;
            ConstraintLayout constraintTopShare = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (constraintTopShare == null) {
                break missingId;
            }

            id = R.id.constraint_upload_vouchers;
            ConstraintLayout constraintUploadVouchers = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (constraintUploadVouchers == null) {
                break missingId;
            }

            id = R.id.dialog_photo_top;
            ConstraintLayout dialogPhotoTop = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (dialogPhotoTop == null) {
                break missingId;
            }

            id = R.id.iv_start_bottom;
            AppCompatImageView ivStartBottom = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivStartBottom == null) {
                break missingId;
            }

            id = R.id.iv_upload_photo;
            AppCompatImageView ivUploadPhoto = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivUploadPhoto == null) {
                break missingId;
            }

            id = R.id.iv_upload_vouchers;
            AppCompatImageView ivUploadVouchers = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivUploadVouchers == null) {
                break missingId;
            }

            // The four layout_point ids are checked in the order four, one, three, two. If both
            // layout_point_one and layout_point_three were missing, the error would name
            // layout_point_one, the first one reached.
            id = R.id.layout_point_four;
            LinearLayout layoutPointFour = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutPointFour == null) {
                break missingId;
            }

            id = R.id.layout_point_one;
            LinearLayout layoutPointOne = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutPointOne == null) {
                break missingId;
            }

            id = R.id.layout_point_three;
            LinearLayout layoutPointThree = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutPointThree == null) {
                break missingId;
            }

            id = R.id.layout_point_two;
            LinearLayout layoutPointTwo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutPointTwo == null) {
                break missingId;
            }

            id = R.id.layout_total;
            LinearLayout layoutTotal = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutTotal == null) {
                break missingId;
            }

            id = R.id.lin_post_upload;
            LinearLayout linPostUpload = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (linPostUpload == null) {
                break missingId;
            }

            id = R.id.share_act_time;
            AppCompatTextView shareActTime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (shareActTime == null) {
                break missingId;
            }

            id = R.id.share_top_title;
            AppCompatTextView shareTopTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (shareTopTitle == null) {
                break missingId;
            }

            id = R.id.tv_del_can_uptime;
            AppCompatTextView tvDelCanUptime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDelCanUptime == null) {
                break missingId;
            }

            id = R.id.tv_del_days_num;
            AppCompatTextView tvDelDaysNum = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDelDaysNum == null) {
                break missingId;
            }

            id = R.id.tv_del_forward_num;
            AppCompatTextView tvDelForwardNum = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDelForwardNum == null) {
                break missingId;
            }

            id = R.id.tv_del_month_num;
            AppCompatTextView tvDelMonthNum = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDelMonthNum == null) {
                break missingId;
            }

            id = R.id.tv_del_reward;
            AppCompatTextView tvDelReward = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDelReward == null) {
                break missingId;
            }

            id = R.id.tv_del_total_price;
            AppCompatTextView tvDelTotalPrice = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDelTotalPrice == null) {
                break missingId;
            }

            id = R.id.tv_demo_vouchers;
            AppCompatTextView tvDemoVouchers = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDemoVouchers == null) {
                break missingId;
            }

            id = R.id.tv_post_upload;
            AppCompatTextView tvPostUpload = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPostUpload == null) {
                break missingId;
            }

            id = R.id.tv_up_vouchers;
            AppCompatTextView tvUpVouchers = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvUpVouchers == null) {
                break missingId;
            }

            // Last lookup: passing it means all 27 ids were found and the constructor runs.
            id = R.id.tv_view_material;
            AppCompatTextView tvViewMaterial = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvViewMaterial == null) {
                break missingId;
            }

            // The root cast, not a lookup, decides whether the top-level view is a
            // ConstraintLayout. A different root type throws ClassCastException here, after every
            // child lookup has already succeeded.
            return new ActForwardDelBinding((ConstraintLayout) rootView, actDelTitleBarView, cardForwardTop,
                closeUploadPhoto, constraintTopShare, constraintUploadVouchers, dialogPhotoTop, ivStartBottom,
                ivUploadPhoto, ivUploadVouchers, layoutPointFour, layoutPointOne, layoutPointThree, layoutPointTwo,
                layoutTotal, linPostUpload, shareActTime, shareTopTitle, tvDelCanUptime, tvDelDaysNum,
                tvDelForwardNum, tvDelMonthNum, tvDelReward, tvDelTotalPrice, tvDemoVouchers, tvPostUpload,
                tvUpVouchers, tvViewMaterial);
        }
        // Reached only via break missingId. getResourceName turns the stored id into
        // package:type/entry text; for example, a missing tv_del_reward gives a message ending in
        // id/tv_del_reward.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException, so callers that catch a different exception type will
        // not intercept a layout mismatch.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
