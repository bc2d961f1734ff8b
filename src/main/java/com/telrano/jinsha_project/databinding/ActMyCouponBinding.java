/*
 * Binds the act_my_coupon layout's ConstraintLayout root to a BaseTitleBarView, a RecyclerView, a
 * SmartRefreshLayout and a TabLayout. inflate builds the tree from R.layout.act_my_coupon and
 * calls bind. bind resolves the four ids one after another and returns a holder only when all four
 * are found; otherwise it throws NullPointerException naming the first id that was missing.
 */
package com.telrano.jinsha_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telrano.jinsha_project.R;
import com.telrano.jinsha_project.weight.BaseTitleBarView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

/**
 * Each public field is final and non-null, set once by the private constructor that only bind
 * reaches.
 */
public final class ActMyCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseTitleBarView couponTitleBarView;

  @NonNull
  public final RecyclerView recyclerMyCoupon;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TabLayout tabCoupon;

  /**
   * Copies the references as given; it relies on bind having already rejected any null lookup.
   */
  private ActMyCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseTitleBarView couponTitleBarView, @NonNull RecyclerView recyclerMyCoupon,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull TabLayout tabCoupon) {
    this.rootView = rootView;
    this.couponTitleBarView = couponTitleBarView;
    this.recyclerMyCoupon = recyclerMyCoupon;
    this.smartRefresh = smartRefresh;
    this.tabCoupon = tabCoupon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Yields the view that bind was given, which after inflate is the inflated root even when it
    // was also added to a parent.
    return rootView;
  }

  @NonNull
  public static ActMyCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root carries no LayoutParams until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching so the inflater returns the layout root rather than
    // parent; the optional addView below attaches it instead and needs a non-null parent.
    View root = inflater.inflate(R.layout.act_my_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMyCouponBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The lookup order is couponTitleBarView, recycler_my_coupon, smart_refresh, tab_coupon;
    // because id is overwritten before each, breaking out leaves it on the first view not found,
    // and later views are never searched.
    missingId: {
      id = R.id.couponTitleBarView;
      BaseTitleBarView couponTitleBarView = ViewBindings.findChildViewById(rootView, id);
      if (couponTitleBarView == null) {
        break missingId;
      }

      id = R.id.recycler_my_coupon;
      RecyclerView recyclerMyCoupon = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMyCoupon == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tab_coupon;
      // The assignment casts the found view to TabLayout, so a view with this id but another class
      // throws ClassCastException instead of the missing-view error.
      TabLayout tabCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tabCoupon == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; casting rootView throws ClassCastException if
      // it is not a ConstraintLayout.
      return new ActMyCouponBinding((ConstraintLayout) rootView, couponTitleBarView,
          recyclerMyCoupon, smartRefresh, tabCoupon);
    }
    // e.g. "com.telrano.jinsha_project:id/recycler_my_coupon" when that lookup is the one that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown instead of returning null, keeping the @NonNull contract of
    // bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
