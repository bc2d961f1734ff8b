/*
 * Binds the shopping cart layout act_shopping_car to typed fields, so callers reach its seventeen
 * child views without their own lookups. inflate builds the view tree, optionally attaches it,
 * then calls bind, which resolves every id in a fixed order and either returns a complete binding
 * or throws naming the first missing id. The empty-cart area is an included layout, so it is
 * exposed as a nested ItemEmptyMessageBinding rather than a raw view. getRoot returns the
 * ConstraintLayout at the top of the tree.
 */
package com.telrano.jinsha_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telrano.jinsha_project.R;
import com.telrano.jinsha_project.weight.BaseTitleBarView;

import androidx.viewbinding.ViewBindings;

public final class ActShoppingCarBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatImageView ivChooseAll;

  /**
   * Holds the binding of the included empty-cart layout, not a plain view; it is built from the
   * view found under layout_empty_car.
   */
  public final ItemEmptyMessageBinding layoutEmptyCar;

  public final LinearLayout layoutExpired;

  public final LinearLayout layoutSettleBottom;

  public final LinearLayout orderBottomLayout;

  public final RecyclerView recyclerGoodsExpired;

  public final RecyclerView recyclerShoppingCar;

  public final BaseTitleBarView shoppingCarTitleBarView;

  public final AppCompatTextView tvAllChoose;

  public final AppCompatTextView tvClearVoidGoods;

  public final AppCompatTextView tvGoDel;

  public final AppCompatTextView tvGoSettle;

  public final AppCompatTextView tvGoodsNum;

  public final AppCompatTextView tvGoodsNumTitle;

  public final AppCompatTextView tvNumEdit;

  public final AppCompatTextView tvShopVoidTitle;

  public final AppCompatTextView tvTotalMoney;

  /**
   * Private, so bind is the only caller, and every argument it passes has already been checked for
   * null.
   */
  private ActShoppingCarBinding(ConstraintLayout rootView, AppCompatImageView ivChooseAll,
      ItemEmptyMessageBinding layoutEmptyCar, LinearLayout layoutExpired,
      LinearLayout layoutSettleBottom, LinearLayout orderBottomLayout,
      RecyclerView recyclerGoodsExpired, RecyclerView recyclerShoppingCar,
      BaseTitleBarView shoppingCarTitleBarView, AppCompatTextView tvAllChoose,
      AppCompatTextView tvClearVoidGoods, AppCompatTextView tvGoDel, AppCompatTextView tvGoSettle,
      AppCompatTextView tvGoodsNum, AppCompatTextView tvGoodsNumTitle,
      AppCompatTextView tvNumEdit, AppCompatTextView tvShopVoidTitle,
      AppCompatTextView tvTotalMoney) {
    this.rootView = rootView;
    this.ivChooseAll = ivChooseAll;
    this.layoutEmptyCar = layoutEmptyCar;
    this.layoutExpired = layoutExpired;
    this.layoutSettleBottom = layoutSettleBottom;
    this.orderBottomLayout = orderBottomLayout;
    this.recyclerGoodsExpired = recyclerGoodsExpired;
    this.recyclerShoppingCar = recyclerShoppingCar;
    this.shoppingCarTitleBarView = shoppingCarTitleBarView;
    this.tvAllChoose = tvAllChoose;
    this.tvClearVoidGoods = tvClearVoidGoods;
    this.tvGoDel = tvGoDel;
    this.tvGoSettle = tvGoSettle;
    this.tvGoodsNum = tvGoodsNum;
    this.tvGoodsNumTitle = tvGoodsNumTitle;
    this.tvNumEdit = tvNumEdit;
    this.tvShopVoidTitle = tvShopVoidTitle;
    this.tvTotalMoney = tvTotalMoney;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attaching; without a parent the root's own layout
   * params from the XML are dropped.
   */
  public static ActShoppingCarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActShoppingCarBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater never attaches; the parent only supplies
    // layout params, and the addView below does the attaching, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.act_shopping_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActShoppingCarBinding bind(View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups stop at the first miss, so only one id is reported even if several are absent: with
    // tv_go_del and tv_total_money both missing, id still holds tv_go_del when the break fires,
    // and the message names it.
    missingId: {
      id = R.id.iv_choose_all;
      AppCompatImageView ivChooseAll = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivChooseAll == null) {
        break missingId;
      }

      id = R.id.layout_empty_car;
      // No cast here because the included layout's root type is left to ItemEmptyMessageBinding;
      // only its presence is checked before it is bound.
      View layoutEmptyCar = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyCar == null) {
        break missingId;
      }
      // Any exception thrown by this bind call propagates out directly instead of reaching the
      // missing-id message below.
      ItemEmptyMessageBinding binding_layoutEmptyCar = ItemEmptyMessageBinding.bind(layoutEmptyCar);

      id = R.id.layout_expired;
      LinearLayout layoutExpired = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutExpired == null) {
        break missingId;
      }

      id = R.id.layout_settle_bottom;
      LinearLayout layoutSettleBottom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutSettleBottom == null) {
        break missingId;
      }

      id = R.id.order_bottom_layout;
      LinearLayout orderBottomLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (orderBottomLayout == null) {
        break missingId;
      }

      id = R.id.recycler_goods_expired;
      // Both recycler views are only located here; this binding sets no adapter or layout manager
      // on them.
      RecyclerView recyclerGoodsExpired = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerGoodsExpired == null) {
        break missingId;
      }

      id = R.id.recycler_shopping_car;
      RecyclerView recyclerShoppingCar = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerShoppingCar == null) {
        break missingId;
      }

      id = R.id.shoppingCarTitleBarView;
      BaseTitleBarView shoppingCarTitleBarView = (BaseTitleBarView) ViewBindings.findChildViewById(rootView, id);
      if (shoppingCarTitleBarView == null) {
        break missingId;
      }

      id = R.id.tv_all_choose;
      AppCompatTextView tvAllChoose = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAllChoose == null) {
        break missingId;
      }

      id = R.id.tv_clear_void_goods;
      AppCompatTextView tvClearVoidGoods = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvClearVoidGoods == null) {
        break missingId;
      }

      id = R.id.tv_go_del;
      AppCompatTextView tvGoDel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGoDel == null) {
        break missingId;
      }

      id = R.id.tv_go_settle;
      AppCompatTextView tvGoSettle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGoSettle == null) {
        break missingId;
      }

      id = R.id.tv_goods_num;
      AppCompatTextView tvGoodsNum = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsNum == null) {
        break missingId;
      }

      id = R.id.tv_goods_num_title;
      AppCompatTextView tvGoodsNumTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsNumTitle == null) {
        break missingId;
      }

      id = R.id.tv_num_edit;
      AppCompatTextView tvNumEdit = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNumEdit == null) {
        break missingId;
      }

      id = R.id.tv_shop_void_title;
      AppCompatTextView tvShopVoidTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShopVoidTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_money;
      AppCompatTextView tvTotalMoney = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; another root type throws
      // ClassCastException rather than the missing-view error.
      return new ActShoppingCarBinding((ConstraintLayout) rootView, ivChooseAll,
          binding_layoutEmptyCar, layoutExpired, layoutSettleBottom, orderBottomLayout,
          recyclerGoodsExpired, recyclerShoppingCar, shoppingCarTitleBarView, tvAllChoose,
          tvClearVoidGoods, tvGoDel, tvGoSettle, tvGoodsNum, tvGoodsNumTitle, tvNumEdit,
          tvShopVoidTitle, tvTotalMoney);
    }
    // Reached only through a break, with id still set to the failed lookup; getResourceName turns
    // it into package:type/entry form, e.g. com.telrano.jinsha_project:id/tv_go_del.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no partly filled binding ever escapes: callers get all seventeen views
    // or none.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
