/*
 * Binds the frg_order_shopping layout to typed view references. inflate builds the view tree from
 * that layout and hands its root to bind. bind looks up ten child views by ID, casts each one to
 * its widget class and stores them, with the root, in final fields. A caller can also skip inflate
 * and call bind on a view it has already inflated. Once built, the object only hands out these
 * references; it keeps no other state and never changes the views.
 */
package com.telrano.jinsha_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telrano.jinsha_project.R;
import com.telrano.jinsha_project.weight.BaseTitleBarView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FrgOrderShoppingBinding implements ViewBinding {
  /**
   * Root of the whole layout, cast to ConstraintLayout in bind; a root of any other class makes
   * that cast throw ClassCastException.
   */
  private final ConstraintLayout rootView;

  public final ConstraintLayout constraintShopCar;

  public final EditText editSearchKeywords;

  public final AppCompatImageView ivDelKeywords;

  public final AppCompatTextView orderCarNum;

  public final RecyclerView orderRecyclerGood;

  public final RecyclerView orderRecyclerType;

  public final LinearLayout orderSearchLayout;

  public final BaseTitleBarView orderTitleBarView;

  public final SmartRefreshLayout smartCustomRefresh;

  public final AppCompatTextView tvSearch;

  /**
   * Private, so instances only come from bind after every lookup has succeeded; none of the public
   * fields is ever null.
   */
  private FrgOrderShoppingBinding(ConstraintLayout rootView,
      ConstraintLayout constraintShopCar, EditText editSearchKeywords,
      AppCompatImageView ivDelKeywords, AppCompatTextView orderCarNum,
      RecyclerView orderRecyclerGood, RecyclerView orderRecyclerType,
      LinearLayout orderSearchLayout, BaseTitleBarView orderTitleBarView,
      SmartRefreshLayout smartCustomRefresh, AppCompatTextView tvSearch) {
    this.rootView = rootView;
    this.constraintShopCar = constraintShopCar;
    this.editSearchKeywords = editSearchKeywords;
    this.ivDelKeywords = ivDelKeywords;
    this.orderCarNum = orderCarNum;
    this.orderRecyclerGood = orderRecyclerGood;
    this.orderRecyclerType = orderRecyclerType;
    this.orderSearchLayout = orderSearchLayout;
    this.orderTitleBarView = orderTitleBarView;
    this.smartCustomRefresh = smartCustomRefresh;
    this.tvSearch = tvSearch;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the root is created detached and without layout params from a parent,
   * and the caller must add it to a hierarchy itself.
   */
  public static FrgOrderShoppingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FrgOrderShoppingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater uses parent only to build layout params; attaching, if
    // asked for, happens in the next step. When attachToParent is true, parent must not be null,
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.frg_order_shopping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FrgOrderShoppingBinding bind(View rootView) {
    // Holds the ID of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Each lookup breaks out of this labelled block at the first missing view; reaching the return
    // inside it means all ten views were found.
    missingId: {
      id = R.id.constraint_shop_car;
      // Searches the views below rootView. A view that has this ID but another class fails the
      // cast with ClassCastException, not with the missing-view error below.
      ConstraintLayout constraintShopCar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintShopCar == null) {
        break missingId;
      }

      id = R.id.edit_search_keywords;
      EditText editSearchKeywords = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editSearchKeywords == null) {
        break missingId;
      }

      id = R.id.iv_del_keywords;
      AppCompatImageView ivDelKeywords = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDelKeywords == null) {
        break missingId;
      }

      id = R.id.order_car_num;
      AppCompatTextView orderCarNum = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (orderCarNum == null) {
        break missingId;
      }

      id = R.id.order_recycler_good;
      RecyclerView orderRecyclerGood = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (orderRecyclerGood == null) {
        break missingId;
      }

      id = R.id.order_recycler_type;
      RecyclerView orderRecyclerType = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (orderRecyclerType == null) {
        break missingId;
      }

      id = R.id.order_search_layout;
      LinearLayout orderSearchLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (orderSearchLayout == null) {
        break missingId;
      }

      id = R.id.orderTitleBarView;
      BaseTitleBarView orderTitleBarView = (BaseTitleBarView) ViewBindings.findChildViewById(rootView, id);
      if (orderTitleBarView == null) {
        break missingId;
      }

      id = R.id.smart_custom_refresh;
      SmartRefreshLayout smartCustomRefresh = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (smartCustomRefresh == null) {
        break missingId;
      }

      id = R.id.tv_search;
      AppCompatTextView tvSearch = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      return new FrgOrderShoppingBinding((ConstraintLayout) rootView, constraintShopCar,
          editSearchKeywords, ivDelKeywords, orderCarNum, orderRecyclerGood, orderRecyclerType,
          orderSearchLayout, orderTitleBarView, smartCustomRefresh, tvSearch);
    }
    // Reached only after a break. Checks stop at the first miss, so if both order_car_num and
    // tv_search are absent, only order_car_num is named in the message, in the package:type/entry
    // form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
