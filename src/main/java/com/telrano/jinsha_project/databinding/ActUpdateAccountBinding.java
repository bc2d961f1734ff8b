/*
 * Holds typed references to the children of the act_update_account layout: two AppCompatEditTexts,
 * two LinearLayouts, three AppCompatTextViews, a plain View and a BaseTitleBarView, all under a
 * ConstraintLayout root. Both inflate overloads end in bind. bind resolves the nine children by id
 * in a fixed order and builds the instance only after every lookup succeeds, so each public field
 * is non-null on any object that exists. If a child is missing, the sequence stops and a
 * NullPointerException names the child's id.
 */
package com.telrano.jinsha_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrano.jinsha_project.R;
import com.telrano.jinsha_project.weight.BaseTitleBarView;

public final class ActUpdateAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText editInputPhone;

  @NonNull
  public final LinearLayout layoutPhone;

  @NonNull
  public final View layoutPhoneView;

  @NonNull
  public final LinearLayout layoutSmsCode;

  @NonNull
  public final AppCompatEditText retrieveInputSmsCode;

  @NonNull
  public final AppCompatTextView retrieveSure;

  @NonNull
  public final BaseTitleBarView retrieveTitleBarView;

  @NonNull
  public final AppCompatTextView topTipAccount;

  @NonNull
  public final AppCompatTextView tvGetVerCode;

  /**
   * The constructor is private, so bind is the only way to create an instance, and every argument
   * has already passed bind's null check.
   */
  private ActUpdateAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText editInputPhone, @NonNull LinearLayout layoutPhone,
      @NonNull View layoutPhoneView, @NonNull LinearLayout layoutSmsCode,
      @NonNull AppCompatEditText retrieveInputSmsCode, @NonNull AppCompatTextView retrieveSure,
      @NonNull BaseTitleBarView retrieveTitleBarView, @NonNull AppCompatTextView topTipAccount,
      @NonNull AppCompatTextView tvGetVerCode) {
    this.rootView = rootView;
    this.editInputPhone = editInputPhone;
    this.layoutPhone = layoutPhone;
    this.layoutPhoneView = layoutPhoneView;
    this.layoutSmsCode = layoutSmsCode;
    this.retrieveInputSmsCode = retrieveInputSmsCode;
    this.retrieveSure = retrieveSure;
    this.retrieveTitleBarView = retrieveTitleBarView;
    this.topTipAccount = topTipAccount;
    this.tvGetVerCode = tvGetVerCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActUpdateAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActUpdateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached, with parent used only for layout params. It is then added by
    // hand when attachToParent is true, so a null parent is only acceptable when attachToParent is
    // false.
    View root = inflater.inflate(R.layout.act_update_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActUpdateAccountBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores its id before searching, so when a break leaves the block, id holds the id
    // of the lookup that failed. For example, if both layout_phone and tv_get_ver_code are absent,
    // only layout_phone is reported, because the lookups run top to bottom.
    missingId: {
      id = R.id.edit_input_phone;
      AppCompatEditText editInputPhone = ViewBindings.findChildViewById(rootView, id);
      if (editInputPhone == null) {
        break missingId;
      }

      id = R.id.layout_phone;
      LinearLayout layoutPhone = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhone == null) {
        break missingId;
      }

      id = R.id.layout_phone_view;
      // This lookup is typed as plain View, so any widget class carrying this id is accepted. The
      // typed lookups differ: a view whose id matches but whose class does not fails with
      // ClassCastException at the assignment, not with the NullPointerException below.
      View layoutPhoneView = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhoneView == null) {
        break missingId;
      }

      id = R.id.layout_sms_code;
      LinearLayout layoutSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutSmsCode == null) {
        break missingId;
      }

      id = R.id.retrieve_input_sms_code;
      AppCompatEditText retrieveInputSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (retrieveInputSmsCode == null) {
        break missingId;
      }

      id = R.id.retrieve_sure;
      AppCompatTextView retrieveSure = ViewBindings.findChildViewById(rootView, id);
      if (retrieveSure == null) {
        break missingId;
      }

      id = R.id.retrieveTitleBarView;
      BaseTitleBarView retrieveTitleBarView = ViewBindings.findChildViewById(rootView, id);
      if (retrieveTitleBarView == null) {
        break missingId;
      }

      id = R.id.top_tip_account;
      AppCompatTextView topTipAccount = ViewBindings.findChildViewById(rootView, id);
      if (topTipAccount == null) {
        break missingId;
      }

      id = R.id.tv_get_ver_code;
      AppCompatTextView tvGetVerCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetVerCode == null) {
        break missingId;
      }

      // The root is cast only after all nine lookups succeed. A root that is not a
      // ConstraintLayout throws ClassCastException here rather than reporting a missing view.
      return new ActUpdateAccountBinding((ConstraintLayout) rootView, editInputPhone, layoutPhone,
          layoutPhoneView, layoutSmsCode, retrieveInputSmsCode, retrieveSure, retrieveTitleBarView,
          topTipAccount, tvGetVerCode);
    }
    // This is reached only through a break. getResourceName turns the stored integer into a
    // readable name such as one ending in id/layout_phone for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
