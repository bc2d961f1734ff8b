/*
 * Binds the main screen layout: a ConstraintLayout root holding a BaseTitleBarView, a ViewPager2,
 * an image view named ivMainService, a LinearLayout named layoutMainTab, and layout, image and
 * text fields for home, order, work and me. inflate creates the view tree from the main_layout
 * resource and passes it to bind. bind looks up sixteen child views in a fixed order and
 * constructs the binding only if every one is present. A missing view ends binding with a
 * NullPointerException naming it, so a layout edit that drops or renames an identifier fails at
 * bind time rather than at first use.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.telrano.jinsha_project.R;
import com.telrano.jinsha_project.weight.BaseTitleBarView;

public final class MainLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set by bind to the root view itself rather than found by identifier.
   */
  @NonNull
  public final ConstraintLayout constraintMainLayout;

  @NonNull
  public final AppCompatImageView homeIv;

  @NonNull
  public final LinearLayout homeLayout;

  /**
   * Project view type. bind needs the element with id homeTitleBarView to be this class or a
   * subclass; otherwise the generic lookup fails with ClassCastException at the assignment.
   */
  @NonNull
  public final BaseTitleBarView homeTitleBarView;

  @NonNull
  public final AppCompatTextView homeTv;

  @NonNull
  public final ViewPager2 homeViewPager;

  @NonNull
  public final AppCompatImageView ivMainService;

  @NonNull
  public final LinearLayout layoutMainTab;

  @NonNull
  public final AppCompatImageView meIv;

  @NonNull
  public final LinearLayout meLayout;

  @NonNull
  public final AppCompatTextView meTv;

  @NonNull
  public final AppCompatImageView orderIv;

  @NonNull
  public final LinearLayout orderLayout;

  @NonNull
  public final AppCompatTextView orderTv;

  @NonNull
  public final AppCompatImageView workIv;

  @NonNull
  public final LinearLayout workLayout;

  @NonNull
  public final AppCompatTextView workTv;

  /**
   * Private, so instances come only from bind, which has already checked every looked-up argument
   * for null.
   */
  private MainLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintMainLayout, @NonNull AppCompatImageView homeIv,
      @NonNull LinearLayout homeLayout, @NonNull BaseTitleBarView homeTitleBarView,
      @NonNull AppCompatTextView homeTv, @NonNull ViewPager2 homeViewPager,
      @NonNull AppCompatImageView ivMainService, @NonNull LinearLayout layoutMainTab,
      @NonNull AppCompatImageView meIv, @NonNull LinearLayout meLayout,
      @NonNull AppCompatTextView meTv, @NonNull AppCompatImageView orderIv,
      @NonNull LinearLayout orderLayout, @NonNull AppCompatTextView orderTv,
      @NonNull AppCompatImageView workIv, @NonNull LinearLayout workLayout,
      @NonNull AppCompatTextView workTv) {
    this.rootView = rootView;
    this.constraintMainLayout = constraintMainLayout;
    this.homeIv = homeIv;
    this.homeLayout = homeLayout;
    this.homeTitleBarView = homeTitleBarView;
    this.homeTv = homeTv;
    this.homeViewPager = homeViewPager;
    this.ivMainService = ivMainService;
    this.layoutMainTab = layoutMainTab;
    this.meIv = meIv;
    this.meLayout = meLayout;
    this.meTv = meTv;
    this.orderIv = orderIv;
    this.orderLayout = orderLayout;
    this.orderTv = orderTv;
    this.workIv = workIv;
    this.workLayout = workLayout;
    this.workTv = workTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container-generated layout parameters are applied, and the view stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only to supply layout parameters. Attaching is done separately so that
    // bind receives the inflated root, not the parent. attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.main_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainLayoutBinding bind(@NonNull View rootView) {
    // id tracks the identifier of the current lookup. The labeled block lets any failed check jump
    // straight to the error path with id still naming that view.
    int id;
    missingId: {
      // The root is cast, not searched for, so no null check applies. A root of another type
      // throws ClassCastException here, before any lookup.
      ConstraintLayout constraintMainLayout = (ConstraintLayout) rootView;

      // Each lookup below follows the same pattern: set id, search under the root, leave the block
      // on null. Order matters only for which view the error reports when several are missing; if
      // both me_tv and work_iv are absent, me_tv is reported.
      id = R.id.home_iv;
      AppCompatImageView homeIv = ViewBindings.findChildViewById(rootView, id);
      if (homeIv == null) {
        break missingId;
      }

      id = R.id.home_layout;
      LinearLayout homeLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeLayout == null) {
        break missingId;
      }

      id = R.id.homeTitleBarView;
      BaseTitleBarView homeTitleBarView = ViewBindings.findChildViewById(rootView, id);
      if (homeTitleBarView == null) {
        break missingId;
      }

      id = R.id.home_tv;
      AppCompatTextView homeTv = ViewBindings.findChildViewById(rootView, id);
      if (homeTv == null) {
        break missingId;
      }

      id = R.id.home_view_pager;
      ViewPager2 homeViewPager = ViewBindings.findChildViewById(rootView, id);
      if (homeViewPager == null) {
        break missingId;
      }

      id = R.id.iv_main_service;
      AppCompatImageView ivMainService = ViewBindings.findChildViewById(rootView, id);
      if (ivMainService == null) {
        break missingId;
      }

      id = R.id.layout_main_tab;
      LinearLayout layoutMainTab = ViewBindings.findChildViewById(rootView, id);
      if (layoutMainTab == null) {
        break missingId;
      }

      id = R.id.me_iv;
      AppCompatImageView meIv = ViewBindings.findChildViewById(rootView, id);
      if (meIv == null) {
        break missingId;
      }

      id = R.id.me_layout;
      LinearLayout meLayout = ViewBindings.findChildViewById(rootView, id);
      if (meLayout == null) {
        break missingId;
      }

      id = R.id.me_tv;
      AppCompatTextView meTv = ViewBindings.findChildViewById(rootView, id);
      if (meTv == null) {
        break missingId;
      }

      id = R.id.order_iv;
      AppCompatImageView orderIv = ViewBindings.findChildViewById(rootView, id);
      if (orderIv == null) {
        break missingId;
      }

      id = R.id.order_layout;
      LinearLayout orderLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderLayout == null) {
        break missingId;
      }

      id = R.id.order_tv;
      AppCompatTextView orderTv = ViewBindings.findChildViewById(rootView, id);
      if (orderTv == null) {
        break missingId;
      }

      id = R.id.work_iv;
      AppCompatImageView workIv = ViewBindings.findChildViewById(rootView, id);
      if (workIv == null) {
        break missingId;
      }

      id = R.id.work_layout;
      LinearLayout workLayout = ViewBindings.findChildViewById(rootView, id);
      if (workLayout == null) {
        break missingId;
      }

      id = R.id.work_tv;
      AppCompatTextView workTv = ViewBindings.findChildViewById(rootView, id);
      if (workTv == null) {
        break missingId;
      }

      // rootView and constraintMainLayout are passed as the same object.
      return new MainLayoutBinding((ConstraintLayout) rootView, constraintMainLayout, homeIv,
          homeLayout, homeTitleBarView, homeTv, homeViewPager, ivMainService, layoutMainTab,
          meIv, meLayout, meTv, orderIv, orderLayout, orderTv, workIv, workLayout, workTv);
    }
    // The exception names the first absent view, for example
    // "com.telrano.jinsha_project:id/home_iv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
