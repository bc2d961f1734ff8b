/*
 * Gives typed, non-null references to the root ConstraintLayout and nine child views of the
 * act_rebate_account layout, so callers need not call findViewById themselves. Either inflate
 * overload builds the view tree and hands its root to bind, and bind can also be called directly
 * on a tree that already exists. All lookups happen once in bind, so every public field is set as
 * soon as an instance exists and nothing changes afterwards.
 */
package com.telrano.jinsha_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrano.jinsha_project.R;
import com.telrano.jinsha_project.weight.BaseTitleBarView;

public final class ActRebateAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintAccountTop;

  @NonNull
  public final ConstraintLayout constraintTopRebate;

  @NonNull
  public final BaseTitleBarView rebateAccountBarView;

  @NonNull
  public final RecyclerView recyclerRebateAccountList;

  @NonNull
  public final AppCompatTextView tvDspCount;

  @NonNull
  public final AppCompatTextView tvRebateAbleTitle;

  @NonNull
  public final AppCompatTextView tvTotalExpend;

  @NonNull
  public final AppCompatTextView tvTotalIncome;

  @NonNull
  public final AppCompatTextView tvTotalRebate;

  private ActRebateAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintAccountTop,
      @NonNull ConstraintLayout constraintTopRebate, @NonNull BaseTitleBarView rebateAccountBarView,
      @NonNull RecyclerView recyclerRebateAccountList, @NonNull AppCompatTextView tvDspCount,
      @NonNull AppCompatTextView tvRebateAbleTitle, @NonNull AppCompatTextView tvTotalExpend,
      @NonNull AppCompatTextView tvTotalIncome, @NonNull AppCompatTextView tvTotalRebate) {
    this.rootView = rootView;
    this.constraintAccountTop = constraintAccountTop;
    this.constraintTopRebate = constraintTopRebate;
    this.rebateAccountBarView = rebateAccountBarView;
    this.recyclerRebateAccountList = recyclerRebateAccountList;
    this.tvDspCount = tvDspCount;
    this.tvRebateAbleTitle = tvRebateAbleTitle;
    this.tvTotalExpend = tvTotalExpend;
    this.tvTotalIncome = tvTotalIncome;
    this.tvTotalRebate = tvTotalRebate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActRebateAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated with no parent and stays detached, so the caller must still attach
    // getRoot(), for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActRebateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed to the inflater even when attaching, because with true it would return the
    // parent instead of the new layout; passing parent still lets the root receive layout params
    // that suit that container.
    View root = inflater.inflate(R.layout.act_rebate_account, parent, false);
    // A true attachToParent requires a non-null parent, which is dereferenced here without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActRebateAccountBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the constructor and falling
    // through to the exception, with id still holding the ID just tried.
    missingId: {
      // Lookups run in this order, so if constraint_account_top and tv_total_rebate are both
      // absent, only constraint_account_top is named in the error.
      id = R.id.constraint_account_top;
      ConstraintLayout constraintAccountTop = ViewBindings.findChildViewById(rootView, id);
      if (constraintAccountTop == null) {
        break missingId;
      }

      id = R.id.constraint_top_rebate;
      ConstraintLayout constraintTopRebate = ViewBindings.findChildViewById(rootView, id);
      if (constraintTopRebate == null) {
        break missingId;
      }

      id = R.id.rebateAccountBarView;
      BaseTitleBarView rebateAccountBarView = ViewBindings.findChildViewById(rootView, id);
      if (rebateAccountBarView == null) {
        break missingId;
      }

      id = R.id.recycler_rebate_account_list;
      RecyclerView recyclerRebateAccountList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRebateAccountList == null) {
        break missingId;
      }

      id = R.id.tv_dsp_count;
      AppCompatTextView tvDspCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDspCount == null) {
        break missingId;
      }

      id = R.id.tv_rebate_able_title;
      AppCompatTextView tvRebateAbleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRebateAbleTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_expend;
      AppCompatTextView tvTotalExpend = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalExpend == null) {
        break missingId;
      }

      id = R.id.tv_total_income;
      AppCompatTextView tvTotalIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalIncome == null) {
        break missingId;
      }

      id = R.id.tv_total_rebate;
      AppCompatTextView tvTotalRebate = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalRebate == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout whose top element is not a ConstraintLayout
      // fails with ClassCastException instead.
      return new ActRebateAccountBinding((ConstraintLayout) rootView, constraintAccountTop,
          constraintTopRebate, rebateAccountBarView, recyclerRebateAccountList, tvDspCount,
          tvRebateAbleTitle, tvTotalExpend, tvTotalIncome, tvTotalRebate);
    }
    // getResourceName turns the numeric ID into its readable form, package:id/name, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
