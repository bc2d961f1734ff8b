/*
 * Binds the layout R.layout.act_oneclick_wait: a ConstraintLayout root holding a title bar, an
 * image view and two text views. inflate builds the tree and passes it to bind. bind looks up the
 * four views by ID and either constructs the binding or throws, naming the first ID not found.
 */
package com.telrano.jinsha_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telrano.jinsha_project.R;
import com.telrano.jinsha_project.weight.BaseTitleBarView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ActOneclickWaitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseTitleBarView inventoryTitleBarView;

  @NonNull
  public final AppCompatImageView ivCenterBg;

  @NonNull
  public final AppCompatTextView tvReviewOrder;

  @NonNull
  public final AppCompatTextView tvTipsWait;

  /**
   * Private, so every instance comes from bind with all four views already checked for null.
   */
  private ActOneclickWaitBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseTitleBarView inventoryTitleBarView, @NonNull AppCompatImageView ivCenterBg,
      @NonNull AppCompatTextView tvReviewOrder, @NonNull AppCompatTextView tvTipsWait) {
    this.rootView = rootView;
    this.inventoryTitleBarView = inventoryTitleBarView;
    this.ivCenterBg = ivCenterBg;
    this.tvReviewOrder = tvReviewOrder;
    this.tvTipsWait = tvTipsWait;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActOneclickWaitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActOneclickWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root itself is returned for bind. When attachToParent is
    // true, the root is added with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.act_oneclick_wait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActOneclickWaitBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    // Since id is overwritten just before each search, the break carries the failing ID out of the
    // block. For example, if tv_review_order and tv_tips_wait are both absent, the third lookup
    // stops the search and tv_review_order is reported.
    missingId: {
      id = R.id.inventoryTitleBarView;
      BaseTitleBarView inventoryTitleBarView = (BaseTitleBarView) ViewBindings.findChildViewById(rootView, id);
      if (inventoryTitleBarView == null) {
        break missingId;
      }

      id = R.id.iv_center_bg;
      AppCompatImageView ivCenterBg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCenterBg == null) {
        break missingId;
      }

      id = R.id.tv_review_order;
      AppCompatTextView tvReviewOrder = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReviewOrder == null) {
        break missingId;
      }

      id = R.id.tv_tips_wait;
      AppCompatTextView tvTipsWait = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTipsWait == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top view is not a
      // ConstraintLayout, even when all four children were found.
      return new ActOneclickWaitBinding((ConstraintLayout) rootView, inventoryTitleBarView,
          ivCenterBg, tvReviewOrder, tvTipsWait);
    }
    // Turns the int into a readable resource name for the message; an ID these resources lack
    // raises Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
