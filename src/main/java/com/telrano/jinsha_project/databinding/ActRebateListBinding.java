/*
 * Binds the act_rebate_list layout: a root ConstraintLayout holding three LinearLayouts, a title
 * bar, a RecyclerView, a SmartRefreshLayout and two text views, each exposed as a final public
 * field. inflate creates the tree and delegates to bind, which finds every child and builds the
 * instance only when all eight exist; otherwise it throws and no binding is returned. Instances
 * are immutable holders with no behaviour beyond getRoot.
 */
package com.telrano.jinsha_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telrano.jinsha_project.R;
import com.telrano.jinsha_project.weight.BaseTitleBarView;

public final class ActRebateListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout constraintCenterTitle;

  @NonNull
  public final LinearLayout layoutDateRight;

  @NonNull
  public final LinearLayout layoutIncomeRight;

  @NonNull
  public final BaseTitleBarView rebateBarView;

  @NonNull
  public final RecyclerView recyclerRebateList;

  @NonNull
  public final SmartRefreshLayout smartCustomRefresh;

  @NonNull
  public final AppCompatTextView tvIncomeTxt;

  @NonNull
  public final AppCompatTextView tvShowTime;

  private ActRebateListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout constraintCenterTitle, @NonNull LinearLayout layoutDateRight,
      @NonNull LinearLayout layoutIncomeRight, @NonNull BaseTitleBarView rebateBarView,
      @NonNull RecyclerView recyclerRebateList, @NonNull SmartRefreshLayout smartCustomRefresh,
      @NonNull AppCompatTextView tvIncomeTxt, @NonNull AppCompatTextView tvShowTime) {
    this.rootView = rootView;
    this.constraintCenterTitle = constraintCenterTitle;
    this.layoutDateRight = layoutDateRight;
    this.layoutIncomeRight = layoutIncomeRight;
    this.rebateBarView = rebateBarView;
    this.recyclerRebateList = recyclerRebateList;
    this.smartCustomRefresh = smartCustomRefresh;
    this.tvIncomeTxt = tvIncomeTxt;
    this.tvShowTime = tvShowTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActRebateListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflate with a null parent and no attaching; the returned root has no container
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActRebateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned View the layout's own root, which bind
    // needs; the optional parent only shapes its layout params.
    View root = inflater.inflate(R.layout.act_rebate_list, parent, false);
    if (attachToParent) {
      // Adding the view by hand here means parent must not be null whenever attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActRebateListBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // A break from any check below leaves this block early and reaches the throw after it,
    // bypassing the return.
    missingId: {
      // The order of these checks decides which ID is reported: with layout_date_right and
      // tv_show_time both missing, the error names layout_date_right.
      id = R.id.constraint_center_title;
      LinearLayout constraintCenterTitle = ViewBindings.findChildViewById(rootView, id);
      if (constraintCenterTitle == null) {
        break missingId;
      }

      id = R.id.layout_date_right;
      LinearLayout layoutDateRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutDateRight == null) {
        break missingId;
      }

      id = R.id.layout_income_right;
      LinearLayout layoutIncomeRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutIncomeRight == null) {
        break missingId;
      }

      id = R.id.rebateBarView;
      BaseTitleBarView rebateBarView = ViewBindings.findChildViewById(rootView, id);
      if (rebateBarView == null) {
        break missingId;
      }

      id = R.id.recycler_rebate_list;
      RecyclerView recyclerRebateList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRebateList == null) {
        break missingId;
      }

      id = R.id.smart_custom_refresh;
      // The same smart_custom_refresh ID is also used by ActReceiveAddressListBinding; the lookups
      // stay separate because each search starts from its own rootView.
      SmartRefreshLayout smartCustomRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartCustomRefresh == null) {
        break missingId;
      }

      id = R.id.tv_income_txt;
      AppCompatTextView tvIncomeTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeTxt == null) {
        break missingId;
      }

      id = R.id.tv_show_time;
      AppCompatTextView tvShowTime = ViewBindings.findChildViewById(rootView, id);
      if (tvShowTime == null) {
        break missingId;
      }

      // Only reached when all eight lookups succeeded; the cast requires the layout's top element
      // to be a ConstraintLayout.
      return new ActRebateListBinding((ConstraintLayout) rootView, constraintCenterTitle,
          layoutDateRight, layoutIncomeRight, rebateBarView, recyclerRebateList, smartCustomRefresh,
          tvIncomeTxt, tvShowTime);
    }
    // id still holds the last ID tried, which is the missing one, and it is turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
