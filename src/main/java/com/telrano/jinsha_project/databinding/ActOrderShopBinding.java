/*
 * Wraps the act_order_shop layout, a LinearLayout root holding a BaseTitleBarView and a
 * ViewPager2, using the same inflate-then-bind path. bind returns only when both children are
 * found and otherwise throws naming the first missing id.
 */
package com.telrano.jinsha_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.telrano.jinsha_project.R;
import com.telrano.jinsha_project.weight.BaseTitleBarView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ActOrderShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseTitleBarView orderBarView;

  @NonNull
  public final ViewPager2 orderViewPager;

  /**
   * Private; bind is the only caller, and it supplies both views already looked up and cast.
   */
  private ActOrderShopBinding(@NonNull LinearLayout rootView,
      @NonNull BaseTitleBarView orderBarView, @NonNull ViewPager2 orderViewPager) {
    this.rootView = rootView;
    this.orderBarView = orderBarView;
    this.orderViewPager = orderViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActOrderShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is dereferenced when attachToParent is true, so it must be non-null then; the root is
   * added to it before bind runs.
   */
  @NonNull
  public static ActOrderShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_order_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActOrderShopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it names the missing view.
      id = R.id.orderBarView;
      BaseTitleBarView orderBarView = (BaseTitleBarView) ViewBindings.findChildViewById(rootView, id);
      if (orderBarView == null) {
        break missingId;
      }

      id = R.id.order_view_pager;
      // The pager is returned with no adapter set here; it shows pages only after the caller
      // attaches one.
      ViewPager2 orderViewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (orderViewPager == null) {
        break missingId;
      }

      return new ActOrderShopBinding((LinearLayout) rootView, orderBarView, orderViewPager);
    }
    // Reached only through a break; if order_view_pager is the missing view, the message ends with
    // "com.telrano.jinsha_project:id/order_view_pager".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
