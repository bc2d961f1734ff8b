/*
 * Holds typed references to the seventeen views of the act_retrieve_pwd layout that this class
 * looks up: phone, SMS-code, new-password and confirm-password inputs with their rows, separators
 * and icons, plus the get-code, confirm and warning texts and a BaseTitleBarView. Either inflate
 * builds the view tree from R.layout.act_retrieve_pwd and passes its root to bind. bind looks each
 * view up by id, casts it and hands all of them to the private constructor. So a caller only ever
 * receives an instance whose fields are all set, and those references stay fixed afterwards.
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

import com.telrano.jinsha_project.R;
import com.telrano.jinsha_project.weight.BaseTitleBarView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

/**
 * The constructor is private, so instances come only from bind, either directly or through one of
 * the inflate methods; every field is final, so the view references cannot be swapped after
 * binding.
 */
public final class ActRetrievePwdBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind casts the view it is given to
   * ConstraintLayout, so binding a root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivConfirmPassword;

  @NonNull
  public final AppCompatImageView ivNewPassword;

  @NonNull
  public final LinearLayout layoutConfirmPassword;

  @NonNull
  public final LinearLayout layoutNewPassword;

  /**
   * Typed as plain View rather than a subclass, so bind stores whatever view carries this id
   * without a cast; layoutPhoneView and layoutSmsCodeView are handled the same way.
   */
  @NonNull
  public final View layoutNewPasswordView;

  @NonNull
  public final LinearLayout layoutPhone;

  @NonNull
  public final View layoutPhoneView;

  @NonNull
  public final LinearLayout layoutSmsCode;

  @NonNull
  public final View layoutSmsCodeView;

  @NonNull
  public final AppCompatEditText retrieveInputConfirmPassword;

  @NonNull
  public final AppCompatEditText retrieveInputPassword;

  @NonNull
  public final AppCompatEditText retrieveInputPhone;

  @NonNull
  public final AppCompatEditText retrieveInputSmsCode;

  @NonNull
  public final AppCompatTextView retrieveSure;

  /**
   * bind casts to this project type, so the view carrying the retrieveTitleBarView id must be a
   * BaseTitleBarView or a subclass of it.
   */
  @NonNull
  public final BaseTitleBarView retrieveTitleBarView;

  @NonNull
  public final AppCompatTextView tvGetVerCode;

  @NonNull
  public final AppCompatTextView tvNewPwdWarning;

  /**
   * Only stores the references; it performs no lookup or null check of its own and relies on bind
   * having rejected every null first.
   */
  private ActRetrievePwdBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivConfirmPassword, @NonNull AppCompatImageView ivNewPassword,
      @NonNull LinearLayout layoutConfirmPassword, @NonNull LinearLayout layoutNewPassword,
      @NonNull View layoutNewPasswordView, @NonNull LinearLayout layoutPhone,
      @NonNull View layoutPhoneView, @NonNull LinearLayout layoutSmsCode,
      @NonNull View layoutSmsCodeView, @NonNull AppCompatEditText retrieveInputConfirmPassword,
      @NonNull AppCompatEditText retrieveInputPassword,
      @NonNull AppCompatEditText retrieveInputPhone,
      @NonNull AppCompatEditText retrieveInputSmsCode, @NonNull AppCompatTextView retrieveSure,
      @NonNull BaseTitleBarView retrieveTitleBarView, @NonNull AppCompatTextView tvGetVerCode,
      @NonNull AppCompatTextView tvNewPwdWarning) {
    this.rootView = rootView;
    this.ivConfirmPassword = ivConfirmPassword;
    this.ivNewPassword = ivNewPassword;
    this.layoutConfirmPassword = layoutConfirmPassword;
    this.layoutNewPassword = layoutNewPassword;
    this.layoutNewPasswordView = layoutNewPasswordView;
    this.layoutPhone = layoutPhone;
    this.layoutPhoneView = layoutPhoneView;
    this.layoutSmsCode = layoutSmsCode;
    this.layoutSmsCodeView = layoutSmsCodeView;
    this.retrieveInputConfirmPassword = retrieveInputConfirmPassword;
    this.retrieveInputPassword = retrieveInputPassword;
    this.retrieveInputPhone = retrieveInputPhone;
    this.retrieveInputSmsCode = retrieveInputSmsCode;
    this.retrieveSure = retrieveSure;
    this.retrieveTitleBarView = retrieveTitleBarView;
    this.tvGetVerCode = tvGetVerCode;
    this.tvNewPwdWarning = tvNewPwdWarning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout parameters from a
   * container and the caller must add getRoot() to the screen itself.
   */
  @NonNull
  public static ActRetrievePwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to LayoutInflater.inflate only so the root receives layout parameters that
   * suit it; inflate is always told not to attach, and attaching happens through addView here.
   * That way the value inflate returns is the layout's own root rather than the parent, and that
   * root is what bind needs. When attachToParent is true the parent must not be null, because
   * addView is called on it directly.
   */
  @NonNull
  public static ActRetrievePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_retrieve_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step first stores the resource id in id, then looks the view up under rootView and casts
   * it; a null result breaks out of the labelled block while id still holds the id that failed.
   * The lookups therefore run in the written order and only the first absent view is reported: a
   * layout lacking tv_get_ver_code fails after fifteen successful lookups with a message naming
   * that id. A view that is present but of another type fails its cast with a ClassCastException
   * instead.
   */
  @NonNull
  public static ActRetrievePwdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_confirm_password;
      AppCompatImageView ivConfirmPassword = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivConfirmPassword == null) {
        break missingId;
      }

      id = R.id.iv_new_password;
      AppCompatImageView ivNewPassword = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNewPassword == null) {
        break missingId;
      }

      id = R.id.layout_confirm_password;
      LinearLayout layoutConfirmPassword = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutConfirmPassword == null) {
        break missingId;
      }

      id = R.id.layout_new_password;
      LinearLayout layoutNewPassword = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutNewPassword == null) {
        break missingId;
      }

      id = R.id.layout_new_password_view;
      View layoutNewPasswordView = ViewBindings.findChildViewById(rootView, id);
      if (layoutNewPasswordView == null) {
        break missingId;
      }

      id = R.id.layout_phone;
      LinearLayout layoutPhone = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutPhone == null) {
        break missingId;
      }

      id = R.id.layout_phone_view;
      View layoutPhoneView = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhoneView == null) {
        break missingId;
      }

      id = R.id.layout_sms_code;
      LinearLayout layoutSmsCode = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutSmsCode == null) {
        break missingId;
      }

      id = R.id.layout_sms_code_view;
      View layoutSmsCodeView = ViewBindings.findChildViewById(rootView, id);
      if (layoutSmsCodeView == null) {
        break missingId;
      }

      id = R.id.retrieve_input_confirm_password;
      AppCompatEditText retrieveInputConfirmPassword = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (retrieveInputConfirmPassword == null) {
        break missingId;
      }

      id = R.id.retrieve_input_password;
      AppCompatEditText retrieveInputPassword = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (retrieveInputPassword == null) {
        break missingId;
      }

      id = R.id.retrieve_input_phone;
      AppCompatEditText retrieveInputPhone = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (retrieveInputPhone == null) {
        break missingId;
      }

      id = R.id.retrieve_input_sms_code;
      AppCompatEditText retrieveInputSmsCode = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (retrieveInputSmsCode == null) {
        break missingId;
      }

      id = R.id.retrieve_sure;
      AppCompatTextView retrieveSure = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (retrieveSure == null) {
        break missingId;
      }

      id = R.id.retrieveTitleBarView;
      BaseTitleBarView retrieveTitleBarView = (BaseTitleBarView) ViewBindings.findChildViewById(rootView, id);
      if (retrieveTitleBarView == null) {
        break missingId;
      }

      id = R.id.tv_get_ver_code;
      AppCompatTextView tvGetVerCode = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGetVerCode == null) {
        break missingId;
      }

      id = R.id.tv_new_pwd_warning;
      AppCompatTextView tvNewPwdWarning = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNewPwdWarning == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null views.
      return new ActRetrievePwdBinding((ConstraintLayout) rootView, ivConfirmPassword,
          ivNewPassword, layoutConfirmPassword, layoutNewPassword, layoutNewPasswordView,
          layoutPhone, layoutPhoneView, layoutSmsCode, layoutSmsCodeView,
          retrieveInputConfirmPassword, retrieveInputPassword, retrieveInputPhone,
          retrieveInputSmsCode, retrieveSure, retrieveTitleBarView, tvGetVerCode, tvNewPwdWarning);
    }
    // getResourceName turns the numeric id into its readable form package:id/entry, for example
    // ending in id/tv_get_ver_code, so the message names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
