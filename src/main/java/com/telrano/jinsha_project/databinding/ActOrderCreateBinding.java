/*
 * Wraps the inflated order-creation screen layout and holds typed references to 22 of its child
 * views plus the ConstraintLayout root. Callers either inflate the layout through one of the
 * inflate overloads, which both end in bind, or pass an already inflated view straight to bind.
 * bind looks up every child by ID in a fixed order and calls the private constructor only when all
 * of them are found. If any lookup fails, it throws a NullPointerException naming the resource ID
 * that was missing. Once built, the instance only hands out the references it stored.
 */
package com.telrano.jinsha_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrano.jinsha_project.R;
import com.telrano.jinsha_project.weight.BaseTitleBarView;

/**
 * Instances exist only after bind has confirmed every child view, so each public field below can
 * be used without a null check.
 */
public final class ActOrderCreateBinding implements ViewBinding {
  /**
   * getRoot returns this root; bind assigns it with a cast, so it is a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText editInputRebate;

  @NonNull
  public final AppCompatEditText editRemark;

  @NonNull
  public final AppCompatImageView ivCouponRight;

  @NonNull
  public final LinearLayout layoutActReduce;

  @NonNull
  public final LinearLayout layoutNormalOrder;

  @NonNull
  public final LinearLayout orderAddressLayout;

  @NonNull
  public final LinearLayout orderBottomLayout;

  @NonNull
  public final LinearLayout orderChooseCoupon;

  @NonNull
  public final AppCompatEditText orderCouponEdit;

  @NonNull
  public final RecyclerView orderGoodsRecycler;

  @NonNull
  public final LinearLayout orderMxLayout;

  @NonNull
  public final AppCompatTextView orderSubmit;

  @NonNull
  public final BaseTitleBarView orderTitleBarView;

  @NonNull
  public final AppCompatTextView tvActPrice;

  @NonNull
  public final AppCompatTextView tvConsignee;

  @NonNull
  public final AppCompatTextView tvDspName;

  @NonNull
  public final AppCompatTextView tvFreight;

  @NonNull
  public final AppCompatTextView tvFullAddress;

  @NonNull
  public final AppCompatTextView tvGoodsNum;

  @NonNull
  public final AppCompatTextView tvOrderPrice;

  @NonNull
  public final AppCompatTextView tvProductPrice;

  @NonNull
  public final AppCompatTextView tvRebatePrice;

  /**
   * Private so that bind is the only entry point, keeping the all-views-present guarantee. Stores
   * the given references as-is and does no checks of its own, so its argument order must match the
   * call in bind.
   */
  private ActOrderCreateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText editInputRebate, @NonNull AppCompatEditText editRemark,
      @NonNull AppCompatImageView ivCouponRight, @NonNull LinearLayout layoutActReduce,
      @NonNull LinearLayout layoutNormalOrder, @NonNull LinearLayout orderAddressLayout,
      @NonNull LinearLayout orderBottomLayout, @NonNull LinearLayout orderChooseCoupon,
      @NonNull AppCompatEditText orderCouponEdit, @NonNull RecyclerView orderGoodsRecycler,
      @NonNull LinearLayout orderMxLayout, @NonNull AppCompatTextView orderSubmit,
      @NonNull BaseTitleBarView orderTitleBarView, @NonNull AppCompatTextView tvActPrice,
      @NonNull AppCompatTextView tvConsignee, @NonNull AppCompatTextView tvDspName,
      @NonNull AppCompatTextView tvFreight, @NonNull AppCompatTextView tvFullAddress,
      @NonNull AppCompatTextView tvGoodsNum, @NonNull AppCompatTextView tvOrderPrice,
      @NonNull AppCompatTextView tvProductPrice, @NonNull AppCompatTextView tvRebatePrice) {
    this.rootView = rootView;
    this.editInputRebate = editInputRebate;
    this.editRemark = editRemark;
    this.ivCouponRight = ivCouponRight;
    this.layoutActReduce = layoutActReduce;
    this.layoutNormalOrder = layoutNormalOrder;
    this.orderAddressLayout = orderAddressLayout;
    this.orderBottomLayout = orderBottomLayout;
    this.orderChooseCoupon = orderChooseCoupon;
    this.orderCouponEdit = orderCouponEdit;
    this.orderGoodsRecycler = orderGoodsRecycler;
    this.orderMxLayout = orderMxLayout;
    this.orderSubmit = orderSubmit;
    this.orderTitleBarView = orderTitleBarView;
    this.tvActPrice = tvActPrice;
    this.tvConsignee = tvConsignee;
    this.tvDspName = tvDspName;
    this.tvFreight = tvFreight;
    this.tvFullAddress = tvFullAddress;
    this.tvGoodsNum = tvGoodsNum;
    this.tvOrderPrice = tvOrderPrice;
    this.tvProductPrice = tvProductPrice;
    this.tvRebatePrice = tvRebatePrice;
  }

  /**
   * Returns the view that bind received, for example to pass to Activity.setContentView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater creates no LayoutParams from the root's layout
   * attributes. The caller or container must supply them when the view is attached.
   */
  @NonNull
  public static ActOrderCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true needs a non-null parent, because parent.addView is then called on
   * it.
   */
  @NonNull
  public static ActOrderCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater only uses parent to build matching
    // LayoutParams. Attaching is done explicitly below, which keeps the returned value the
    // inflated root rather than the parent.
    View root = inflater.inflate(R.layout.act_order_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is attached before bind runs, so a missing child still throws, but only after the
    // root has already been added to the parent.
    return bind(root);
  }

  /**
   * Accepts any view whose hierarchy holds the expected IDs. The caller must ensure rootView is
   * the layout's root, since it is cast to ConstraintLayout when the binding is built.
   */
  @NonNull
  public static ActOrderCreateBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Any failed lookup exits this labeled block with break, skipping the return. Control then
    // reaches the error path with id still holding the ID that failed. For example, if only
    // tv_freight is absent, the first 17 lookups succeed, id is left as R.id.tv_freight, and the
    // exception names that ID.
    missingId: {
      // Lookups run in a fixed order and stop at the first miss. When several views are absent,
      // only the earliest one in this sequence is reported.
      id = R.id.edit_input_rebate;
      AppCompatEditText editInputRebate = ViewBindings.findChildViewById(rootView, id);
      if (editInputRebate == null) {
        break missingId;
      }

      id = R.id.edit_remark;
      AppCompatEditText editRemark = ViewBindings.findChildViewById(rootView, id);
      if (editRemark == null) {
        break missingId;
      }

      id = R.id.iv_coupon_right;
      AppCompatImageView ivCouponRight = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponRight == null) {
        break missingId;
      }

      id = R.id.layout_act_reduce;
      LinearLayout layoutActReduce = ViewBindings.findChildViewById(rootView, id);
      if (layoutActReduce == null) {
        break missingId;
      }

      id = R.id.layout_normal_order;
      LinearLayout layoutNormalOrder = ViewBindings.findChildViewById(rootView, id);
      if (layoutNormalOrder == null) {
        break missingId;
      }

      id = R.id.order_address_layout;
      LinearLayout orderAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderAddressLayout == null) {
        break missingId;
      }

      id = R.id.order_bottom_layout;
      LinearLayout orderBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderBottomLayout == null) {
        break missingId;
      }

      id = R.id.order_choose_coupon;
      LinearLayout orderChooseCoupon = ViewBindings.findChildViewById(rootView, id);
      if (orderChooseCoupon == null) {
        break missingId;
      }

      id = R.id.order_coupon_edit;
      AppCompatEditText orderCouponEdit = ViewBindings.findChildViewById(rootView, id);
      if (orderCouponEdit == null) {
        break missingId;
      }

      id = R.id.order_goods_recycler;
      RecyclerView orderGoodsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (orderGoodsRecycler == null) {
        break missingId;
      }

      id = R.id.order_mx_layout;
      LinearLayout orderMxLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderMxLayout == null) {
        break missingId;
      }

      id = R.id.order_submit;
      AppCompatTextView orderSubmit = ViewBindings.findChildViewById(rootView, id);
      if (orderSubmit == null) {
        break missingId;
      }

      id = R.id.orderTitleBarView;
      // A custom title bar type. The found view must be an instance of BaseTitleBarView for the
      // assignment to succeed.
      BaseTitleBarView orderTitleBarView = ViewBindings.findChildViewById(rootView, id);
      if (orderTitleBarView == null) {
        break missingId;
      }

      id = R.id.tv_act_price;
      AppCompatTextView tvActPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvActPrice == null) {
        break missingId;
      }

      id = R.id.tv_consignee;
      AppCompatTextView tvConsignee = ViewBindings.findChildViewById(rootView, id);
      if (tvConsignee == null) {
        break missingId;
      }

      id = R.id.tv_dsp_name;
      AppCompatTextView tvDspName = ViewBindings.findChildViewById(rootView, id);
      if (tvDspName == null) {
        break missingId;
      }

      id = R.id.tv_freight;
      AppCompatTextView tvFreight = ViewBindings.findChildViewById(rootView, id);
      if (tvFreight == null) {
        break missingId;
      }

      id = R.id.tv_full_address;
      AppCompatTextView tvFullAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvFullAddress == null) {
        break missingId;
      }

      id = R.id.tv_goods_num;
      AppCompatTextView tvGoodsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsNum == null) {
        break missingId;
      }

      id = R.id.tv_order_price;
      AppCompatTextView tvOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_price;
      AppCompatTextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tv_rebate_price;
      AppCompatTextView tvRebatePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRebatePrice == null) {
        break missingId;
      }

      // Reached only when all 22 lookups returned non-null. The cast throws ClassCastException,
      // not the NullPointerException below, if the root is not a ConstraintLayout.
      return new ActOrderCreateBinding((ConstraintLayout) rootView, editInputRebate, editRemark,
          ivCouponRight, layoutActReduce, layoutNormalOrder, orderAddressLayout, orderBottomLayout,
          orderChooseCoupon, orderCouponEdit, orderGoodsRecycler, orderMxLayout, orderSubmit,
          orderTitleBarView, tvActPrice, tvConsignee, tvDspName, tvFreight, tvFullAddress,
          tvGoodsNum, tvOrderPrice, tvProductPrice, tvRebatePrice);
    }
    // Converts the numeric ID into its full resource name in package:type/entry form, so the
    // message identifies the view by name rather than by an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers see the same exception type for any absent view.
    // The message carries the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
