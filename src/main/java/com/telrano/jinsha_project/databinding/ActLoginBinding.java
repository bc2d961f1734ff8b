/*
 * Gathers the act_login layout's root ConstraintLayout and seventeen descendant views into one
 * object, so callers reach them as typed fields instead of repeated id lookups. An instance comes
 * either from inflate, which builds the view tree from R.layout.act_login and hands its root to
 * bind, or from bind directly on a tree that already exists. bind looks up each view by id in a
 * fixed order. It then either builds the holder with all of them or throws NullPointerException
 * naming the first id it could not find.
 */
package com.telrano.jinsha_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.telrano.jinsha_project.R;
import com.telrano.jinsha_project.weight.BaseTitleBarView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and set once by the private constructor, which only bind calls, so each
 * instance pairs one root with the views found under it at bind time.
 */
public final class ActLoginBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout; getRoot is its only accessor, and the cast in bind
   * is what fixes its type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText editPhone;

  @NonNull
  public final AppCompatEditText editVerCode;

  @NonNull
  public final LinearLayout layoutLoginWay;

  @NonNull
  public final LinearLayout layoutPhone;

  @NonNull
  public final LinearLayout layoutReadProtocol;

  @NonNull
  public final LinearLayout layoutVerCode;

  @NonNull
  public final AppCompatImageView loginAgreementCheck;

  @NonNull
  public final AppCompatTextView loginApp;

  @NonNull
  public final AppCompatTextView loginForgetPwd;

  @NonNull
  public final AppCompatTextView loginGetVerCode;

  @NonNull
  public final AppCompatImageView loginLogo;

  @NonNull
  public final AppCompatTextView loginTipNoAccount;

  @NonNull
  public final BaseTitleBarView loginTitleBarView;

  @NonNull
  public final AppCompatTextView loginTvReadProtocol;

  @NonNull
  public final AppCompatTextView loginWayPwd;

  @NonNull
  public final RecyclerView recyclerAgreement;

  @NonNull
  public final AppCompatTextView tvChangeUrl;

  /**
   * Stores its arguments without checks; the non-null guarantee on every field comes from bind,
   * which reaches this call only after every lookup returned a view.
   */
  private ActLoginBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatEditText editPhone,
      @NonNull AppCompatEditText editVerCode, @NonNull LinearLayout layoutLoginWay,
      @NonNull LinearLayout layoutPhone, @NonNull LinearLayout layoutReadProtocol,
      @NonNull LinearLayout layoutVerCode, @NonNull AppCompatImageView loginAgreementCheck,
      @NonNull AppCompatTextView loginApp, @NonNull AppCompatTextView loginForgetPwd,
      @NonNull AppCompatTextView loginGetVerCode, @NonNull AppCompatImageView loginLogo,
      @NonNull AppCompatTextView loginTipNoAccount, @NonNull BaseTitleBarView loginTitleBarView,
      @NonNull AppCompatTextView loginTvReadProtocol, @NonNull AppCompatTextView loginWayPwd,
      @NonNull RecyclerView recyclerAgreement, @NonNull AppCompatTextView tvChangeUrl) {
    this.rootView = rootView;
    this.editPhone = editPhone;
    this.editVerCode = editVerCode;
    this.layoutLoginWay = layoutLoginWay;
    this.layoutPhone = layoutPhone;
    this.layoutReadProtocol = layoutReadProtocol;
    this.layoutVerCode = layoutVerCode;
    this.loginAgreementCheck = loginAgreementCheck;
    this.loginApp = loginApp;
    this.loginForgetPwd = loginForgetPwd;
    this.loginGetVerCode = loginGetVerCode;
    this.loginLogo = loginLogo;
    this.loginTipNoAccount = loginTipNoAccount;
    this.loginTitleBarView = loginTitleBarView;
    this.loginTvReadProtocol = loginTvReadProtocol;
    this.loginWayPwd = loginWayPwd;
    this.recyclerAgreement = recyclerAgreement;
    this.tvChangeUrl = tvChangeUrl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the very view passed to bind, whether inflate created it or the caller supplied it.
    return rootView;
  }

  @NonNull
  public static ActLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater builds no LayoutParams for the root, so the layout root's
    // layout_width and layout_height attributes are dropped until some container assigns params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so LayoutInflater uses parent only to build the root's LayoutParams and
    // returns the layout root itself rather than the parent; that keeps the view given to bind the
    // ConstraintLayout that the cast in bind expects.
    View root = inflater.inflate(R.layout.act_login, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLoginBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id at the view that was
    // not found; for example, if edit_phone is found but edit_ver_code is not, id holds
    // R.id.edit_ver_code when control reaches getResourceName.
    missingId: {
      // The order of these lookups decides which id is reported when several views are absent.
      id = R.id.edit_phone;
      // findChildViewById searches below rootView, and its result is cast to the declared variable
      // type, so a view with the right id but an incompatible class throws ClassCastException here
      // instead of the missing-view error.
      AppCompatEditText editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.edit_ver_code;
      AppCompatEditText editVerCode = ViewBindings.findChildViewById(rootView, id);
      if (editVerCode == null) {
        break missingId;
      }

      id = R.id.layout_login_way;
      LinearLayout layoutLoginWay = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoginWay == null) {
        break missingId;
      }

      id = R.id.layout_phone;
      LinearLayout layoutPhone = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhone == null) {
        break missingId;
      }

      id = R.id.layout_read_protocol;
      LinearLayout layoutReadProtocol = ViewBindings.findChildViewById(rootView, id);
      if (layoutReadProtocol == null) {
        break missingId;
      }

      id = R.id.layout_ver_code;
      LinearLayout layoutVerCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutVerCode == null) {
        break missingId;
      }

      id = R.id.login_agreement_check;
      AppCompatImageView loginAgreementCheck = ViewBindings.findChildViewById(rootView, id);
      if (loginAgreementCheck == null) {
        break missingId;
      }

      id = R.id.login_app;
      AppCompatTextView loginApp = ViewBindings.findChildViewById(rootView, id);
      if (loginApp == null) {
        break missingId;
      }

      id = R.id.login_forget_pwd;
      AppCompatTextView loginForgetPwd = ViewBindings.findChildViewById(rootView, id);
      if (loginForgetPwd == null) {
        break missingId;
      }

      id = R.id.login_get_ver_code;
      AppCompatTextView loginGetVerCode = ViewBindings.findChildViewById(rootView, id);
      if (loginGetVerCode == null) {
        break missingId;
      }

      id = R.id.loginLogo;
      AppCompatImageView loginLogo = ViewBindings.findChildViewById(rootView, id);
      if (loginLogo == null) {
        break missingId;
      }

      id = R.id.login_tip_no_account;
      AppCompatTextView loginTipNoAccount = ViewBindings.findChildViewById(rootView, id);
      if (loginTipNoAccount == null) {
        break missingId;
      }

      id = R.id.loginTitleBarView;
      BaseTitleBarView loginTitleBarView = ViewBindings.findChildViewById(rootView, id);
      if (loginTitleBarView == null) {
        break missingId;
      }

      id = R.id.login_tv_read_protocol;
      AppCompatTextView loginTvReadProtocol = ViewBindings.findChildViewById(rootView, id);
      if (loginTvReadProtocol == null) {
        break missingId;
      }

      id = R.id.login_way_pwd;
      AppCompatTextView loginWayPwd = ViewBindings.findChildViewById(rootView, id);
      if (loginWayPwd == null) {
        break missingId;
      }

      id = R.id.recycler_agreement;
      RecyclerView recyclerAgreement = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAgreement == null) {
        break missingId;
      }

      id = R.id.tv_change_url;
      AppCompatTextView tvChangeUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeUrl == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the cast throws ClassCastException if
      // the view given to bind is not a ConstraintLayout, a case bind does not check beforehand.
      return new ActLoginBinding((ConstraintLayout) rootView, editPhone, editVerCode,
          layoutLoginWay, layoutPhone, layoutReadProtocol, layoutVerCode, loginAgreementCheck,
          loginApp, loginForgetPwd, loginGetVerCode, loginLogo, loginTipNoAccount,
          loginTitleBarView, loginTvReadProtocol, loginWayPwd, recyclerAgreement, tvChangeUrl);
    }
    // getResourceName gives the "package:type/entry" form, e.g.
    // "com.telrano.jinsha_project:id/edit_phone" for the first lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull promise on bind's return value and on
    // every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
