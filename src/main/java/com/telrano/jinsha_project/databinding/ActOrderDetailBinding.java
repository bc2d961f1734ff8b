/*
 * Wraps the view tree of the act_order_detail layout in an object whose final fields point
 * straight at its child views, so callers reach each one without their own lookups. Either inflate
 * overload builds the tree from the layout resource, optionally adds it to a parent, and passes
 * the root to bind. bind looks up every listed child by resource id under that root and calls the
 * private constructor only when all of them are found. If any is absent, bind stops at the first
 * absent id in its lookup order and throws a NullPointerException naming it, so no partly filled
 * binding is ever returned.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.telrano.jinsha_project.R;
import com.telrano.jinsha_project.weight.BaseTitleBarView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, since the constructor is private, and hold no state beyond these
 * view references. Every field is final and assigned once, so a binding keeps pointing at the
 * views of the one tree it was built from.
 */
public final class ActOrderDetailBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root view to that type before constructing;
   * getRoot exposes it to callers.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout addressLayout;

  @NonNull
  public final AppCompatImageView checkActAgreement;

  @NonNull
  public final LinearLayout goodsDetailLayout;

  @NonNull
  public final AppCompatImageView ivOrderStatus;

  @NonNull
  public final LinearLayout layoutActPrice;

  @NonNull
  public final LinearLayout layoutActProtocol;

  @NonNull
  public final LinearLayout layoutDelivery;

  @NonNull
  public final LinearLayout layoutReasonTips;

  @NonNull
  public final LinearLayout layoutRebate;

  @NonNull
  public final LinearLayout linAuditTime;

  @NonNull
  public final LinearLayout linCloseTime;

  @NonNull
  public final LinearLayout linDelPayTips;

  @NonNull
  public final LinearLayout linDeliveryTime;

  @NonNull
  public final LinearLayout linSfaName;

  @NonNull
  public final LinearLayout linSuccessTime;

  @NonNull
  public final LinearLayout logisticLayout;

  /**
   * Holds the scrolling container found under the root; other views may sit inside it, but bind
   * finds each of them directly from the root regardless of nesting.
   */
  @NonNull
  public final NestedScrollView orderCenterInfo;

  @NonNull
  public final LinearLayout orderChooseCoupon;

  @NonNull
  public final LinearLayout orderDelBottomLayout;

  @NonNull
  public final LinearLayout orderDetailLayout;

  /**
   * Read from R.id.orderTitleBarView, an id in camel case unlike most ids here; renaming that id
   * in the layout changes the constant bind reads, and the lookup then fails.
   */
  @NonNull
  public final BaseTitleBarView orderTitleBarView;

  /**
   * Each RecyclerView field is handed over as found in the layout; nothing here sets an adapter,
   * so a list shows items only after the caller attaches one.
   */
  @NonNull
  public final RecyclerView recyclerDelAction;

  @NonNull
  public final RecyclerView recyclerGoods;

  @NonNull
  public final RecyclerView recyclerLogistics;

  @NonNull
  public final RecyclerView recyclerOrderAgreement;

  @NonNull
  public final LinearLayout statusLayout;

  @NonNull
  public final AppCompatTextView tvActPrice;

  @NonNull
  public final AppCompatTextView tvActReadProtocol;

  @NonNull
  public final AppCompatTextView tvAuditTime;

  @NonNull
  public final AppCompatTextView tvCloseTime;

  @NonNull
  public final AppCompatTextView tvCouponInfo;

  @NonNull
  public final AppCompatTextView tvCouponTotalPrice;

  @NonNull
  public final AppCompatTextView tvDeliveryPrice;

  @NonNull
  public final AppCompatTextView tvDeliveryTime;

  @NonNull
  public final AppCompatTextView tvDspName;

  @NonNull
  public final AppCompatTextView tvDspTips;

  @NonNull
  public final AppCompatTextView tvGoodsTotalPrice;

  @NonNull
  public final AppCompatTextView tvInWareHouseStatus;

  @NonNull
  public final AppCompatTextView tvOrderCode;

  @NonNull
  public final AppCompatTextView tvOrderDelAddress;

  @NonNull
  public final AppCompatTextView tvOrderDelConsignee;

  @NonNull
  public final AppCompatTextView tvOrderDelLeftTime;

  @NonNull
  public final AppCompatTextView tvOrderStatus;

  @NonNull
  public final AppCompatTextView tvOrderTime;

  @NonNull
  public final AppCompatTextView tvPayPrice;

  @NonNull
  public final AppCompatTextView tvRebatePrice;

  @NonNull
  public final AppCompatTextView tvRetailerTips;

  @NonNull
  public final AppCompatTextView tvSfaName;

  @NonNull
  public final AppCompatTextView tvSuccessTime;

  /**
   * Only bind calls this, passing the views in the same order as these parameters. Many parameters
   * share a type, for example the many LinearLayout ones, so swapping two arguments would still
   * compile but would store each view in the wrong field.
   */
  private ActOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addressLayout, @NonNull AppCompatImageView checkActAgreement,
      @NonNull LinearLayout goodsDetailLayout, @NonNull AppCompatImageView ivOrderStatus,
      @NonNull LinearLayout layoutActPrice, @NonNull LinearLayout layoutActProtocol,
      @NonNull LinearLayout layoutDelivery, @NonNull LinearLayout layoutReasonTips,
      @NonNull LinearLayout layoutRebate, @NonNull LinearLayout linAuditTime,
      @NonNull LinearLayout linCloseTime, @NonNull LinearLayout linDelPayTips,
      @NonNull LinearLayout linDeliveryTime, @NonNull LinearLayout linSfaName,
      @NonNull LinearLayout linSuccessTime, @NonNull LinearLayout logisticLayout,
      @NonNull NestedScrollView orderCenterInfo, @NonNull LinearLayout orderChooseCoupon,
      @NonNull LinearLayout orderDelBottomLayout, @NonNull LinearLayout orderDetailLayout,
      @NonNull BaseTitleBarView orderTitleBarView, @NonNull RecyclerView recyclerDelAction,
      @NonNull RecyclerView recyclerGoods, @NonNull RecyclerView recyclerLogistics,
      @NonNull RecyclerView recyclerOrderAgreement, @NonNull LinearLayout statusLayout,
      @NonNull AppCompatTextView tvActPrice, @NonNull AppCompatTextView tvActReadProtocol,
      @NonNull AppCompatTextView tvAuditTime, @NonNull AppCompatTextView tvCloseTime,
      @NonNull AppCompatTextView tvCouponInfo, @NonNull AppCompatTextView tvCouponTotalPrice,
      @NonNull AppCompatTextView tvDeliveryPrice, @NonNull AppCompatTextView tvDeliveryTime,
      @NonNull AppCompatTextView tvDspName, @NonNull AppCompatTextView tvDspTips,
      @NonNull AppCompatTextView tvGoodsTotalPrice, @NonNull AppCompatTextView tvInWareHouseStatus,
      @NonNull AppCompatTextView tvOrderCode, @NonNull AppCompatTextView tvOrderDelAddress,
      @NonNull AppCompatTextView tvOrderDelConsignee, @NonNull AppCompatTextView tvOrderDelLeftTime,
      @NonNull AppCompatTextView tvOrderStatus, @NonNull AppCompatTextView tvOrderTime,
      @NonNull AppCompatTextView tvPayPrice, @NonNull AppCompatTextView tvRebatePrice,
      @NonNull AppCompatTextView tvRetailerTips, @NonNull AppCompatTextView tvSfaName,
      @NonNull AppCompatTextView tvSuccessTime) {
    // Plain one-to-one copies with no checks; non-null values are guaranteed because bind returns
    // early on the first null lookup.
    this.rootView = rootView;
    this.addressLayout = addressLayout;
    this.checkActAgreement = checkActAgreement;
    this.goodsDetailLayout = goodsDetailLayout;
    this.ivOrderStatus = ivOrderStatus;
    this.layoutActPrice = layoutActPrice;
    this.layoutActProtocol = layoutActProtocol;
    this.layoutDelivery = layoutDelivery;
    this.layoutReasonTips = layoutReasonTips;
    this.layoutRebate = layoutRebate;
    this.linAuditTime = linAuditTime;
    this.linCloseTime = linCloseTime;
    this.linDelPayTips = linDelPayTips;
    this.linDeliveryTime = linDeliveryTime;
    this.linSfaName = linSfaName;
    this.linSuccessTime = linSuccessTime;
    this.logisticLayout = logisticLayout;
    this.orderCenterInfo = orderCenterInfo;
    this.orderChooseCoupon = orderChooseCoupon;
    this.orderDelBottomLayout = orderDelBottomLayout;
    this.orderDetailLayout = orderDetailLayout;
    this.orderTitleBarView = orderTitleBarView;
    this.recyclerDelAction = recyclerDelAction;
    this.recyclerGoods = recyclerGoods;
    this.recyclerLogistics = recyclerLogistics;
    this.recyclerOrderAgreement = recyclerOrderAgreement;
    this.statusLayout = statusLayout;
    this.tvActPrice = tvActPrice;
    this.tvActReadProtocol = tvActReadProtocol;
    this.tvAuditTime = tvAuditTime;
    this.tvCloseTime = tvCloseTime;
    this.tvCouponInfo = tvCouponInfo;
    this.tvCouponTotalPrice = tvCouponTotalPrice;
    this.tvDeliveryPrice = tvDeliveryPrice;
    this.tvDeliveryTime = tvDeliveryTime;
    this.tvDspName = tvDspName;
    this.tvDspTips = tvDspTips;
    this.tvGoodsTotalPrice = tvGoodsTotalPrice;
    this.tvInWareHouseStatus = tvInWareHouseStatus;
    this.tvOrderCode = tvOrderCode;
    this.tvOrderDelAddress = tvOrderDelAddress;
    this.tvOrderDelConsignee = tvOrderDelConsignee;
    this.tvOrderDelLeftTime = tvOrderDelLeftTime;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderTime = tvOrderTime;
    this.tvPayPrice = tvPayPrice;
    this.tvRebatePrice = tvRebatePrice;
    this.tvRetailerTips = tvRetailerTips;
    this.tvSfaName = tvSfaName;
    this.tvSuccessTime = tvSuccessTime;
  }

  /**
   * Returns the same root stored at construction, i.e. the top of the inflated tree, for use as an
   * activity content view or as a child of another view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the root is built without a parent's
   * layout params and is not added anywhere.
   */
  @NonNull
  public static ActOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Builds the tree, optionally attaches it, then binds. When attachToParent is true, parent is
   * dereferenced, so it must be non-null in that case.
   */
  @NonNull
  public static ActOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root's layout params for that parent
    // without adding it yet; adding it happens in the next step.
    View root = inflater.inflate(R.layout.act_order_detail, parent, false);
    // The view is added before bind runs, so if bind throws for a missing view, the root has
    // already joined parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Either a fully bound object or an exception comes back from here; see bind for the failure
    // case.
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout that contains every id listed below as a descendant of the
   * matching type. A type mismatch on any lookup ends in a ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public static ActOrderDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives a break and can name the view
    // that was not found.
    int id;
    // Each failed lookup leaves this block with break missingId and skips the return, falling
    // through to the error path after the block. Because the lookups run in this fixed order, only
    // the first absent id is ever reported.
    missingId: {
      // Each step follows the same pattern: set id first, then look up, then check. Setting id
      // first is what makes id name the missing view after a break.
      id = R.id.address_layout;
      // findChildViewById searches the views below rootView, not rootView itself. The cast is
      // applied to whatever view carries the id, so a view of another type with this id throws
      // here.
      LinearLayout addressLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.check_act_agreement;
      AppCompatImageView checkActAgreement = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (checkActAgreement == null) {
        break missingId;
      }

      id = R.id.goods_detail_layout;
      LinearLayout goodsDetailLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (goodsDetailLayout == null) {
        break missingId;
      }

      id = R.id.iv_order_status;
      AppCompatImageView ivOrderStatus = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivOrderStatus == null) {
        break missingId;
      }

      id = R.id.layout_act_price;
      LinearLayout layoutActPrice = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutActPrice == null) {
        break missingId;
      }

      id = R.id.layout_act_protocol;
      LinearLayout layoutActProtocol = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutActProtocol == null) {
        break missingId;
      }

      id = R.id.layout_delivery;
      LinearLayout layoutDelivery = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutDelivery == null) {
        break missingId;
      }

      id = R.id.layout_reason_tips;
      LinearLayout layoutReasonTips = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutReasonTips == null) {
        break missingId;
      }

      id = R.id.layout_rebate;
      LinearLayout layoutRebate = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutRebate == null) {
        break missingId;
      }

      id = R.id.lin_audit_time;
      LinearLayout linAuditTime = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linAuditTime == null) {
        break missingId;
      }

      id = R.id.lin_close_time;
      LinearLayout linCloseTime = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linCloseTime == null) {
        break missingId;
      }

      id = R.id.lin_del_pay_tips;
      LinearLayout linDelPayTips = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linDelPayTips == null) {
        break missingId;
      }

      id = R.id.lin_delivery_time;
      LinearLayout linDeliveryTime = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linDeliveryTime == null) {
        break missingId;
      }

      id = R.id.lin_sfa_name;
      LinearLayout linSfaName = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linSfaName == null) {
        break missingId;
      }

      id = R.id.lin_success_time;
      LinearLayout linSuccessTime = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linSuccessTime == null) {
        break missingId;
      }

      id = R.id.logistic_layout;
      LinearLayout logisticLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (logisticLayout == null) {
        break missingId;
      }

      // Same pattern with a NestedScrollView cast. If, for example, address_layout exists but this
      // id does not, every earlier step passes and the break here leaves id set to
      // R.id.order_center_info.
      id = R.id.order_center_info;
      NestedScrollView orderCenterInfo = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (orderCenterInfo == null) {
        break missingId;
      }

      id = R.id.order_choose_coupon;
      LinearLayout orderChooseCoupon = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (orderChooseCoupon == null) {
        break missingId;
      }

      id = R.id.order_del_bottom_layout;
      LinearLayout orderDelBottomLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (orderDelBottomLayout == null) {
        break missingId;
      }

      id = R.id.order_detail_layout;
      LinearLayout orderDetailLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (orderDetailLayout == null) {
        break missingId;
      }

      // The title bar is cast to the app's BaseTitleBarView type, so the layout must use that
      // class, or a subclass of it, for this id.
      id = R.id.orderTitleBarView;
      BaseTitleBarView orderTitleBarView = (BaseTitleBarView) ViewBindings.findChildViewById(rootView, id);
      if (orderTitleBarView == null) {
        break missingId;
      }

      // Four RecyclerView lookups in a row; each is found independently, and none of them depends
      // on another being present.
      id = R.id.recycler_del_action;
      RecyclerView recyclerDelAction = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerDelAction == null) {
        break missingId;
      }

      id = R.id.recycler_goods;
      RecyclerView recyclerGoods = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerGoods == null) {
        break missingId;
      }

      id = R.id.recycler_logistics;
      RecyclerView recyclerLogistics = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerLogistics == null) {
        break missingId;
      }

      id = R.id.recycler_order_agreement;
      RecyclerView recyclerOrderAgreement = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerOrderAgreement == null) {
        break missingId;
      }

      id = R.id.status_layout;
      LinearLayout statusLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      // The AppCompatTextView lookups start here. A plain TextView with one of these ids would
      // fail the cast, unless the inflater substitutes the AppCompat version.
      id = R.id.tv_act_price;
      AppCompatTextView tvActPrice = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvActPrice == null) {
        break missingId;
      }

      id = R.id.tv_act_read_protocol;
      AppCompatTextView tvActReadProtocol = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvActReadProtocol == null) {
        break missingId;
      }

      id = R.id.tv_audit_time;
      AppCompatTextView tvAuditTime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAuditTime == null) {
        break missingId;
      }

      id = R.id.tv_close_time;
      AppCompatTextView tvCloseTime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCloseTime == null) {
        break missingId;
      }

      id = R.id.tv_coupon_info;
      AppCompatTextView tvCouponInfo = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCouponInfo == null) {
        break missingId;
      }

      id = R.id.tv_coupon_total_price;
      AppCompatTextView tvCouponTotalPrice = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCouponTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_delivery_price;
      AppCompatTextView tvDeliveryPrice = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryPrice == null) {
        break missingId;
      }

      id = R.id.tv_delivery_time;
      AppCompatTextView tvDeliveryTime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryTime == null) {
        break missingId;
      }

      id = R.id.tv_dsp_name;
      AppCompatTextView tvDspName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDspName == null) {
        break missingId;
      }

      id = R.id.tv_dsp_tips;
      AppCompatTextView tvDspTips = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDspTips == null) {
        break missingId;
      }

      id = R.id.tv_goods_total_price;
      AppCompatTextView tvGoodsTotalPrice = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_in_ware_house_status;
      AppCompatTextView tvInWareHouseStatus = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInWareHouseStatus == null) {
        break missingId;
      }

      id = R.id.tv_order_code;
      AppCompatTextView tvOrderCode = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCode == null) {
        break missingId;
      }

      id = R.id.tv_order_del_address;
      AppCompatTextView tvOrderDelAddress = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDelAddress == null) {
        break missingId;
      }

      id = R.id.tv_order_del_consignee;
      AppCompatTextView tvOrderDelConsignee = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDelConsignee == null) {
        break missingId;
      }

      id = R.id.tv_order_del_left_time;
      AppCompatTextView tvOrderDelLeftTime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDelLeftTime == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      AppCompatTextView tvOrderStatus = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      AppCompatTextView tvOrderTime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_pay_price;
      AppCompatTextView tvPayPrice = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPayPrice == null) {
        break missingId;
      }

      id = R.id.tv_rebate_price;
      AppCompatTextView tvRebatePrice = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRebatePrice == null) {
        break missingId;
      }

      id = R.id.tv_retailer_tips;
      AppCompatTextView tvRetailerTips = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRetailerTips == null) {
        break missingId;
      }

      id = R.id.tv_sfa_name;
      AppCompatTextView tvSfaName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSfaName == null) {
        break missingId;
      }

      // Last required lookup; passing it means all fifty child views were found.
      id = R.id.tv_success_time;
      AppCompatTextView tvSuccessTime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessTime == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block. The root itself is cast to
      // ConstraintLayout here, so a different root type fails even when every child was found.
      return new ActOrderDetailBinding((ConstraintLayout) rootView, addressLayout,
          checkActAgreement, goodsDetailLayout, ivOrderStatus, layoutActPrice, layoutActProtocol,
          layoutDelivery, layoutReasonTips, layoutRebate, linAuditTime, linCloseTime, linDelPayTips,
          linDeliveryTime, linSfaName, linSuccessTime, logisticLayout, orderCenterInfo,
          orderChooseCoupon, orderDelBottomLayout, orderDetailLayout, orderTitleBarView,
          recyclerDelAction, recyclerGoods, recyclerLogistics, recyclerOrderAgreement, statusLayout,
          tvActPrice, tvActReadProtocol, tvAuditTime, tvCloseTime, tvCouponInfo,
          tvCouponTotalPrice, tvDeliveryPrice, tvDeliveryTime, tvDspName, tvDspTips,
          tvGoodsTotalPrice, tvInWareHouseStatus, tvOrderCode, tvOrderDelAddress,
          tvOrderDelConsignee, tvOrderDelLeftTime, tvOrderStatus, tvOrderTime, tvPayPrice,
          tvRebatePrice, tvRetailerTips, tvSfaName, tvSuccessTime);
    }
    // Reached only through a break, with id holding the first missing view. getResourceName gives
    // the full package:type/entry form, e.g. missing tv_order_code yields
    // "com.telrano.jinsha_project:id/tv_order_code".
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with that resource name, e.g. "Missing required view with ID:
    // com.telrano.jinsha_project:id/tv_order_code".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
