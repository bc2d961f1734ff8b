/*
 * Binds the scan layout R.layout.act_oneclick_order_scan to typed fields: a DecoratedBarcodeView
 * from the ZXing Android Embedded library, a nested ConstraintLayout, a title bar, a LinearLayout
 * and two text views. inflate creates the tree and delegates to bind. bind resolves all six IDs in
 * a fixed order and calls the private constructor only when none is missing. Holders of the
 * binding then reach each view through its public final field and the root through getRoot.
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

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.telrano.jinsha_project.R;
import com.telrano.jinsha_project.weight.BaseTitleBarView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ActOneclickOrderScanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DecoratedBarcodeView actQrDbvOneClick;

  /**
   * A second ConstraintLayout, separate from the private root; bind finds it among the root's
   * descendants by R.id.constraint_scan.
   */
  @NonNull
  public final ConstraintLayout constraintScan;

  @NonNull
  public final BaseTitleBarView inventoryTitleBarView;

  @NonNull
  public final LinearLayout layoutInput;

  @NonNull
  public final AppCompatTextView tvGoInput;

  @NonNull
  public final AppCompatTextView tvGoInputRight;

  private ActOneclickOrderScanBinding(@NonNull ConstraintLayout rootView,
      @NonNull DecoratedBarcodeView actQrDbvOneClick, @NonNull ConstraintLayout constraintScan,
      @NonNull BaseTitleBarView inventoryTitleBarView, @NonNull LinearLayout layoutInput,
      @NonNull AppCompatTextView tvGoInput, @NonNull AppCompatTextView tvGoInputRight) {
    this.rootView = rootView;
    this.actQrDbvOneClick = actQrDbvOneClick;
    this.constraintScan = constraintScan;
    this.inventoryTitleBarView = inventoryTitleBarView;
    this.layoutInput = layoutInput;
    this.tvGoInput = tvGoInput;
    this.tvGoInputRight = tvGoInputRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActOneclickOrderScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to place getRoot() in a
    // window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActOneclickOrderScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. attachToParent is honoured through addView instead, so it
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.act_oneclick_order_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActOneclickOrderScanBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    // Each assignment comes before its search, so a break leaves id set to the lookup that failed.
    // For example, with layout_input missing, the first three lookups pass and the fourth,
    // layout_input, is reported.
    missingId: {
      id = R.id.act_qr_dbv_one_click;
      DecoratedBarcodeView actQrDbvOneClick = (DecoratedBarcodeView) ViewBindings.findChildViewById(rootView, id);
      if (actQrDbvOneClick == null) {
        break missingId;
      }

      id = R.id.constraint_scan;
      ConstraintLayout constraintScan = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintScan == null) {
        break missingId;
      }

      id = R.id.inventoryTitleBarView;
      BaseTitleBarView inventoryTitleBarView = (BaseTitleBarView) ViewBindings.findChildViewById(rootView, id);
      if (inventoryTitleBarView == null) {
        break missingId;
      }

      id = R.id.layout_input;
      LinearLayout layoutInput = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutInput == null) {
        break missingId;
      }

      id = R.id.tv_go_input;
      AppCompatTextView tvGoInput = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGoInput == null) {
        break missingId;
      }

      id = R.id.tv_go_input_right;
      AppCompatTextView tvGoInputRight = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGoInputRight == null) {
        break missingId;
      }

      // Reached only after all six references are non-null; the root cast fails with
      // ClassCastException if the layout root is some other view type.
      return new ActOneclickOrderScanBinding((ConstraintLayout) rootView, actQrDbvOneClick,
          constraintScan, inventoryTitleBarView, layoutInput, tvGoInput, tvGoInputRight);
    }
    // The message names the view by its resource name rather than the raw integer, such as one
    // ending in id/tv_go_input.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
