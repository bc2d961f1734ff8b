/*
 * Binds the order list layout R.layout.act_my_order to typed view references. inflate creates the
 * tree and passes it to bind. bind looks up eight descendants and hands them, with the root, to
 * the private constructor: an EditText, an image view, a title bar, a text view, a RecyclerView, a
 * LinearLayout, a SmartRefreshLayout and a TabLayout. Every public final field is non-null once
 * construction returns, so callers can use the fields without checks. Any missing ID stops bind
 * with an exception rather than a partial binding.
 */
package com.telrano.jinsha_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telrano.jinsha_project.R;
import com.telrano.jinsha_project.weight.BaseTitleBarView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ActMyOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final AppCompatImageView ivClearKeywords;

  @NonNull
  public final BaseTitleBarView myorderTitleBarView;

  @NonNull
  public final AppCompatTextView postClickInWarehouse;

  @NonNull
  public final RecyclerView recyclerMyOrder;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TabLayout tabOrder;

  /**
   * Private; bind is the only caller and passes only references it has already checked for null.
   */
  private ActMyOrderBinding(@NonNull ConstraintLayout rootView, @NonNull EditText editSearch,
      @NonNull AppCompatImageView ivClearKeywords, @NonNull BaseTitleBarView myorderTitleBarView,
      @NonNull AppCompatTextView postClickInWarehouse, @NonNull RecyclerView recyclerMyOrder,
      @NonNull LinearLayout searchLayout, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull TabLayout tabOrder) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.ivClearKeywords = ivClearKeywords;
    this.myorderTitleBarView = myorderTitleBarView;
    this.postClickInWarehouse = postClickInWarehouse;
    this.recyclerMyOrder = recyclerMyOrder;
    this.searchLayout = searchLayout;
    this.smartRefresh = smartRefresh;
    this.tabOrder = tabOrder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false, so the returned
    // root is detached and has no layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the call returns the layout root itself, which bind needs.
    // Attaching happens through addView, which requires a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.act_my_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMyOrderBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    // id is assigned before every lookup, so on a break it holds the ID that was not found. Order
    // matters: if both tab_order and edit_search are missing, the exception names edit_search
    // because it is checked first.
    missingId: {
      id = R.id.edit_search;
      // If a view with this ID exists but has another type, the cast throws ClassCastException
      // before the null check is reached.
      EditText editSearch = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.iv_clear_keywords;
      AppCompatImageView ivClearKeywords = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClearKeywords == null) {
        break missingId;
      }

      id = R.id.myorderTitleBarView;
      BaseTitleBarView myorderTitleBarView = (BaseTitleBarView) ViewBindings.findChildViewById(rootView, id);
      if (myorderTitleBarView == null) {
        break missingId;
      }

      id = R.id.post_click_in_warehouse;
      AppCompatTextView postClickInWarehouse = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (postClickInWarehouse == null) {
        break missingId;
      }

      id = R.id.recycler_my_order;
      RecyclerView recyclerMyOrder = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerMyOrder == null) {
        break missingId;
      }

      id = R.id.search_layout;
      LinearLayout searchLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tab_order;
      TabLayout tabOrder = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabOrder == null) {
        break missingId;
      }

      return new ActMyOrderBinding((ConstraintLayout) rootView, editSearch, ivClearKeywords,
          myorderTitleBarView, postClickInWarehouse, recyclerMyOrder, searchLayout, smartRefresh,
          tabOrder);
    }
    // getResourceName turns the int ID into its full resource name. An ID unknown to these
    // resources would raise Resources.NotFoundException instead of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
