/*
 * Binds the act_upload_credential layout to a holder with typed fields for three
 * AppCompatImageViews, a nested ConstraintLayout, two AppCompatTextViews and a BaseTitleBarView.
 * inflate creates the tree and passes it to bind. bind checks the seven children one by one in
 * declaration order and builds the object only when none is absent, so the public fields are never
 * null after construction. The first absent child aborts binding with a NullPointerException
 * carrying its resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrano.jinsha_project.R;
import com.telrano.jinsha_project.weight.BaseTitleBarView;

public final class ActUploadCredentialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeUploadPhoto;

  @NonNull
  public final ConstraintLayout constraintUploadPic;

  @NonNull
  public final BaseTitleBarView creTitleBarView;

  @NonNull
  public final AppCompatImageView ivUploadPhoto;

  @NonNull
  public final AppCompatImageView ivUploadVouchers;

  @NonNull
  public final AppCompatTextView tvFailReason;

  @NonNull
  public final AppCompatTextView tvPostSubmit;

  /**
   * The constructor is reachable only from bind, which guarantees that all seven views were found
   * before it runs.
   */
  private ActUploadCredentialBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeUploadPhoto, @NonNull ConstraintLayout constraintUploadPic,
      @NonNull BaseTitleBarView creTitleBarView, @NonNull AppCompatImageView ivUploadPhoto,
      @NonNull AppCompatImageView ivUploadVouchers, @NonNull AppCompatTextView tvFailReason,
      @NonNull AppCompatTextView tvPostSubmit) {
    this.rootView = rootView;
    this.closeUploadPhoto = closeUploadPhoto;
    this.constraintUploadPic = constraintUploadPic;
    this.creTitleBarView = creTitleBarView;
    this.ivUploadPhoto = ivUploadPhoto;
    this.ivUploadVouchers = ivUploadVouchers;
    this.tvFailReason = tvFailReason;
    this.tvPostSubmit = tvPostSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActUploadCredentialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActUploadCredentialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated without attaching, and addView is done manually afterwards. Passing
    // attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.act_upload_credential, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActUploadCredentialBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The labeled block lets every failed lookup jump straight to the error path with id still
    // set. For example, if iv_upload_photo is missing, the later ids iv_upload_vouchers,
    // tv_fail_reason and tv_post_submit are never searched.
    missingId: {
      id = R.id.close_upload_photo;
      AppCompatImageView closeUploadPhoto = ViewBindings.findChildViewById(rootView, id);
      if (closeUploadPhoto == null) {
        break missingId;
      }

      id = R.id.constraint_upload_pic;
      ConstraintLayout constraintUploadPic = ViewBindings.findChildViewById(rootView, id);
      if (constraintUploadPic == null) {
        break missingId;
      }

      id = R.id.creTitleBarView;
      BaseTitleBarView creTitleBarView = ViewBindings.findChildViewById(rootView, id);
      if (creTitleBarView == null) {
        break missingId;
      }

      id = R.id.iv_upload_photo;
      AppCompatImageView ivUploadPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivUploadPhoto == null) {
        break missingId;
      }

      id = R.id.iv_upload_vouchers;
      AppCompatImageView ivUploadVouchers = ViewBindings.findChildViewById(rootView, id);
      if (ivUploadVouchers == null) {
        break missingId;
      }

      id = R.id.tv_fail_reason;
      AppCompatTextView tvFailReason = ViewBindings.findChildViewById(rootView, id);
      if (tvFailReason == null) {
        break missingId;
      }

      id = R.id.tv_post_submit;
      AppCompatTextView tvPostSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvPostSubmit == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only on the success path. A root of another class
      // throws ClassCastException here instead of the missing-view error.
      return new ActUploadCredentialBinding((ConstraintLayout) rootView, closeUploadPhoto,
          constraintUploadPic, creTitleBarView, ivUploadPhoto, ivUploadVouchers, tvFailReason,
          tvPostSubmit);
    }
    // The id left over from the failed step is resolved to its full resource name, so the
    // exception text ends in the offending id entry, such as id/tv_fail_reason.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
