/*
 * Binds the four views of R.layout.act_scan_code_verificate: a post text, a RecyclerView, a
 * BaseTitleBarView and a SmartRefreshLayout. inflate builds the tree and passes its root to bind,
 * which resolves each id to a typed view and builds the immutable holder through the private
 * constructor, or throws naming the first id it could not find.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telrano.jinsha_project.R;
import com.telrano.jinsha_project.weight.BaseTitleBarView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ActScanCodeVerificateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView postScanCode;

  @NonNull
  public final RecyclerView recyclerScanCode;

  @NonNull
  public final BaseTitleBarView scanCodeTitleBarView;

  /**
   * Type from the SmartRefreshLayout library; bind casts to it, so the view under
   * smart_custom_refresh must be a SmartRefreshLayout or a subclass.
   */
  @NonNull
  public final SmartRefreshLayout smartCustomRefresh;

  private ActScanCodeVerificateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView postScanCode, @NonNull RecyclerView recyclerScanCode,
      @NonNull BaseTitleBarView scanCodeTitleBarView, @NonNull SmartRefreshLayout smartCustomRefresh) {
    this.rootView = rootView;
    this.postScanCode = postScanCode;
    this.recyclerScanCode = recyclerScanCode;
    this.scanCodeTitleBarView = scanCodeTitleBarView;
    this.smartCustomRefresh = smartCustomRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActScanCodeVerificateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches by itself; addView attaches afterwards when asked, which requires a
   * non-null parent, and bind always gets the inflated root.
   */
  @NonNull
  public static ActScanCodeVerificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_scan_code_verificate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the written order, with id set before each one, so a missing recycler_scan_code
   * is reported after post_scan_code was found, and later views are never looked up.
   */
  @NonNull
  public static ActScanCodeVerificateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.post_scan_code;
      AppCompatTextView postScanCode = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (postScanCode == null) {
        break missingId;
      }

      id = R.id.recycler_scan_code;
      RecyclerView recyclerScanCode = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerScanCode == null) {
        break missingId;
      }

      id = R.id.scanCodeTitleBarView;
      BaseTitleBarView scanCodeTitleBarView = (BaseTitleBarView) ViewBindings.findChildViewById(rootView, id);
      if (scanCodeTitleBarView == null) {
        break missingId;
      }

      id = R.id.smart_custom_refresh;
      SmartRefreshLayout smartCustomRefresh = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (smartCustomRefresh == null) {
        break missingId;
      }

      return new ActScanCodeVerificateBinding((ConstraintLayout) rootView, postScanCode,
          recyclerScanCode, scanCodeTitleBarView, smartCustomRefresh);
    }
    // Converts the id of the first missing view into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
