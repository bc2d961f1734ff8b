/*
 * Collects typed references to the views of the frg_me layout: order entries, account and setting
 * rows, the title bar and the retailer, rebate, coupon and points text. Callers either inflate the
 * layout through one of the two inflate methods, which both go through bind, or bind an already
 * inflated view directly. bind looks up all 26 children by resource ID in a fixed order and stops
 * at the first one that is absent, turning its ID into a name for a NullPointerException. If none
 * is missing it returns one instance whose fields are all final and non-null.
 */
package com.telrano.jinsha_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrano.jinsha_project.R;
import com.telrano.jinsha_project.weight.BaseTitleBarView;

/**
 * Instances cannot change: bind is the only code here that creates one, through the private
 * constructor, and every field is final.
 */
public final class FrgMeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintMeTop;

  @NonNull
  public final LinearLayout layoutMyCoupon;

  @NonNull
  public final LinearLayout layoutMyPoints;

  @NonNull
  public final LinearLayout layoutMyRebate;

  @NonNull
  public final AppCompatTextView meAllOrder;

  @NonNull
  public final LinearLayout meOrderLayout;

  @NonNull
  public final AppCompatImageView meSettingIv;

  /**
   * Typed as the app's own BaseTitleBarView, so the view in the layout that carries this ID must
   * be that class or a subclass of it.
   */
  @NonNull
  public final BaseTitleBarView meTitleBarView;

  /**
   * Neither an adapter nor a layout manager is set here; the caller must supply both before any
   * rows can show.
   */
  @NonNull
  public final RecyclerView recyclerOrderWait;

  @NonNull
  public final LinearLayout settingMyAddress;

  @NonNull
  public final LinearLayout settingMyEmployees;

  @NonNull
  public final LinearLayout settingMyMessage;

  @NonNull
  public final LinearLayout settingMyService;

  @NonNull
  public final LinearLayout settingServices;

  @NonNull
  public final LinearLayout settingStore;

  @NonNull
  public final LinearLayout settingTopLayout;

  @NonNull
  public final LinearLayout settingUpdateAccount;

  @NonNull
  public final LinearLayout settingUpdatePwd;

  @NonNull
  public final AppCompatTextView tvChannelType;

  @NonNull
  public final AppCompatTextView tvCoupon;

  @NonNull
  public final AppCompatTextView tvFullAddress;

  @NonNull
  public final AppCompatTextView tvIntegral;

  @NonNull
  public final AppCompatTextView tvMeChannel;

  @NonNull
  public final AppCompatTextView tvMyAttribute;

  @NonNull
  public final AppCompatTextView tvMyRebate;

  @NonNull
  public final AppCompatTextView tvRetailerName;

  /**
   * Called only from bind; the arguments must follow the field order exactly, and runs of
   * parameters that share a type, such as the many LinearLayout settings rows, would compile even
   * if swapped.
   */
  private FrgMeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintMeTop, @NonNull LinearLayout layoutMyCoupon,
      @NonNull LinearLayout layoutMyPoints, @NonNull LinearLayout layoutMyRebate,
      @NonNull AppCompatTextView meAllOrder, @NonNull LinearLayout meOrderLayout,
      @NonNull AppCompatImageView meSettingIv, @NonNull BaseTitleBarView meTitleBarView,
      @NonNull RecyclerView recyclerOrderWait, @NonNull LinearLayout settingMyAddress,
      @NonNull LinearLayout settingMyEmployees, @NonNull LinearLayout settingMyMessage,
      @NonNull LinearLayout settingMyService, @NonNull LinearLayout settingServices,
      @NonNull LinearLayout settingStore, @NonNull LinearLayout settingTopLayout,
      @NonNull LinearLayout settingUpdateAccount, @NonNull LinearLayout settingUpdatePwd,
      @NonNull AppCompatTextView tvChannelType, @NonNull AppCompatTextView tvCoupon,
      @NonNull AppCompatTextView tvFullAddress, @NonNull AppCompatTextView tvIntegral,
      @NonNull AppCompatTextView tvMeChannel, @NonNull AppCompatTextView tvMyAttribute,
      @NonNull AppCompatTextView tvMyRebate, @NonNull AppCompatTextView tvRetailerName) {
    this.rootView = rootView;
    this.constraintMeTop = constraintMeTop;
    this.layoutMyCoupon = layoutMyCoupon;
    this.layoutMyPoints = layoutMyPoints;
    this.layoutMyRebate = layoutMyRebate;
    this.meAllOrder = meAllOrder;
    this.meOrderLayout = meOrderLayout;
    this.meSettingIv = meSettingIv;
    this.meTitleBarView = meTitleBarView;
    this.recyclerOrderWait = recyclerOrderWait;
    this.settingMyAddress = settingMyAddress;
    this.settingMyEmployees = settingMyEmployees;
    this.settingMyMessage = settingMyMessage;
    this.settingMyService = settingMyService;
    this.settingServices = settingServices;
    this.settingStore = settingStore;
    this.settingTopLayout = settingTopLayout;
    this.settingUpdateAccount = settingUpdateAccount;
    this.settingUpdatePwd = settingUpdatePwd;
    this.tvChannelType = tvChannelType;
    this.tvCoupon = tvCoupon;
    this.tvFullAddress = tvFullAddress;
    this.tvIntegral = tvIntegral;
    this.tvMeChannel = tvMeChannel;
    this.tvMyAttribute = tvMyAttribute;
    this.tvMyRebate = tvMyRebate;
    this.tvRetailerName = tvRetailerName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Gives back the root that was passed to bind, already typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static FrgMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout_ attributes on the root element are not turned into
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates unattached on purpose; the parent, when given, is used only to build fitting layout
    // params, and the attach step happens below.
    View root = inflater.inflate(R.layout.frg_me, parent, false);
    // Attaching needs a non-null parent; true with a null parent throws NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child makes bind throw even though root may already sit inside parent.
    return bind(root);
  }

  /**
   * Looks for each child below rootView and finally casts rootView to ConstraintLayout, so it
   * accepts only a root inflated from frg_me or a layout with the same IDs and root type.
   */
  @NonNull
  public static FrgMeBinding bind(@NonNull View rootView) {
    // Records the ID being looked up, so that the code after the block can name whichever view was
    // not found.
    int id;
    // A break from this labelled block skips the return, leaving the throw below as the only way
    // out when a view is missing.
    missingId: {
      // Only the first missing view in this order is reported: if setting_store and tv_coupon are
      // both absent, the message names setting_store.
      id = R.id.constraint_me_top;
      ConstraintLayout constraintMeTop = ViewBindings.findChildViewById(rootView, id);
      if (constraintMeTop == null) {
        break missingId;
      }

      id = R.id.layout_my_coupon;
      LinearLayout layoutMyCoupon = ViewBindings.findChildViewById(rootView, id);
      if (layoutMyCoupon == null) {
        break missingId;
      }

      id = R.id.layout_my_points;
      LinearLayout layoutMyPoints = ViewBindings.findChildViewById(rootView, id);
      if (layoutMyPoints == null) {
        break missingId;
      }

      id = R.id.layout_my_rebate;
      LinearLayout layoutMyRebate = ViewBindings.findChildViewById(rootView, id);
      if (layoutMyRebate == null) {
        break missingId;
      }

      id = R.id.me_all_order;
      AppCompatTextView meAllOrder = ViewBindings.findChildViewById(rootView, id);
      if (meAllOrder == null) {
        break missingId;
      }

      id = R.id.me_order_layout;
      LinearLayout meOrderLayout = ViewBindings.findChildViewById(rootView, id);
      if (meOrderLayout == null) {
        break missingId;
      }

      id = R.id.me_setting_iv;
      AppCompatImageView meSettingIv = ViewBindings.findChildViewById(rootView, id);
      if (meSettingIv == null) {
        break missingId;
      }

      // Unlike the other IDs this one is camelCase, so the field name matches it as written.
      id = R.id.meTitleBarView;
      // A view with this ID that is not a BaseTitleBarView throws ClassCastException on this line
      // rather than leaving the variable null.
      BaseTitleBarView meTitleBarView = ViewBindings.findChildViewById(rootView, id);
      if (meTitleBarView == null) {
        break missingId;
      }

      id = R.id.recycler_order_wait;
      RecyclerView recyclerOrderWait = ViewBindings.findChildViewById(rootView, id);
      if (recyclerOrderWait == null) {
        break missingId;
      }

      id = R.id.setting_my_address;
      LinearLayout settingMyAddress = ViewBindings.findChildViewById(rootView, id);
      if (settingMyAddress == null) {
        break missingId;
      }

      id = R.id.setting_my_employees;
      LinearLayout settingMyEmployees = ViewBindings.findChildViewById(rootView, id);
      if (settingMyEmployees == null) {
        break missingId;
      }

      id = R.id.setting_my_message;
      LinearLayout settingMyMessage = ViewBindings.findChildViewById(rootView, id);
      if (settingMyMessage == null) {
        break missingId;
      }

      id = R.id.setting_my_service;
      LinearLayout settingMyService = ViewBindings.findChildViewById(rootView, id);
      if (settingMyService == null) {
        break missingId;
      }

      id = R.id.setting_services;
      LinearLayout settingServices = ViewBindings.findChildViewById(rootView, id);
      if (settingServices == null) {
        break missingId;
      }

      id = R.id.setting_store;
      LinearLayout settingStore = ViewBindings.findChildViewById(rootView, id);
      if (settingStore == null) {
        break missingId;
      }

      id = R.id.setting_top_layout;
      LinearLayout settingTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingTopLayout == null) {
        break missingId;
      }

      id = R.id.setting_update_account;
      LinearLayout settingUpdateAccount = ViewBindings.findChildViewById(rootView, id);
      if (settingUpdateAccount == null) {
        break missingId;
      }

      id = R.id.setting_update_pwd;
      LinearLayout settingUpdatePwd = ViewBindings.findChildViewById(rootView, id);
      if (settingUpdatePwd == null) {
        break missingId;
      }

      id = R.id.tv_channel_type;
      AppCompatTextView tvChannelType = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelType == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      AppCompatTextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_full_address;
      AppCompatTextView tvFullAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvFullAddress == null) {
        break missingId;
      }

      id = R.id.tv_integral;
      AppCompatTextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_me_channel;
      AppCompatTextView tvMeChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvMeChannel == null) {
        break missingId;
      }

      id = R.id.tv_my_attribute;
      AppCompatTextView tvMyAttribute = ViewBindings.findChildViewById(rootView, id);
      if (tvMyAttribute == null) {
        break missingId;
      }

      id = R.id.tv_my_rebate;
      AppCompatTextView tvMyRebate = ViewBindings.findChildViewById(rootView, id);
      if (tvMyRebate == null) {
        break missingId;
      }

      id = R.id.tv_retailer_name;
      AppCompatTextView tvRetailerName = ViewBindings.findChildViewById(rootView, id);
      if (tvRetailerName == null) {
        break missingId;
      }

      // Reached only when all 26 lookups have found a view, which is what lets every field be
      // marked NonNull.
      return new FrgMeBinding((ConstraintLayout) rootView, constraintMeTop, layoutMyCoupon,
          layoutMyPoints, layoutMyRebate, meAllOrder, meOrderLayout, meSettingIv, meTitleBarView,
          recyclerOrderWait, settingMyAddress, settingMyEmployees, settingMyMessage,
          settingMyService, settingServices, settingStore, settingTopLayout, settingUpdateAccount,
          settingUpdatePwd, tvChannelType, tvCoupon, tvFullAddress, tvIntegral, tvMeChannel,
          tvMyAttribute, tvMyRebate, tvRetailerName);
    }
    // Converts the failing int ID into its resource name, ending in id/tv_coupon when that view is
    // the missing one, for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so a layout that drops any of these views fails here at once instead of later,
    // when the field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
