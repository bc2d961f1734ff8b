/*
 * Maps the act_verificate_confirm layout onto twenty-two typed public fields plus its
 * ConstraintLayout root. The fields cover a CardView, three nested ConstraintLayouts, two
 * AppCompatImageViews, thirteen AppCompatTextViews, two plain Views and a BaseTitleBarView. Both
 * inflate overloads create the view tree and then call bind. bind looks up each child by id in one
 * fixed sequence and calls the private constructor only after all twenty-two are found. As a
 * result, every field is non-null and final for the life of the object. A missing child ends
 * binding early with a NullPointerException that names the first absent id in that sequence.
 */
package com.telrano.jinsha_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrano.jinsha_project.R;
import com.telrano.jinsha_project.weight.BaseTitleBarView;

public final class ActVerificateConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardGoodsInfo;

  @NonNull
  public final ConstraintLayout constraintGoodsInfo;

  @NonNull
  public final ConstraintLayout constraintVerGiftInfo;

  @NonNull
  public final ConstraintLayout constraintVerInfo;

  @NonNull
  public final AppCompatImageView ivVerClose;

  @NonNull
  public final AppCompatImageView ivVerLeft;

  @NonNull
  public final AppCompatTextView postConfirmCode;

  @NonNull
  public final AppCompatTextView tvBottleCode;

  @NonNull
  public final AppCompatTextView tvVerCode;

  @NonNull
  public final AppCompatTextView tvVerCodeNameTitle;

  @NonNull
  public final AppCompatTextView tvVerCodeTitle;

  @NonNull
  public final AppCompatTextView tvVerGiftScan;

  @NonNull
  public final AppCompatTextView tvVerGiftShow;

  @NonNull
  public final AppCompatTextView tvVerGiftTitle;

  @NonNull
  public final AppCompatTextView tvVerGoodsName;

  @NonNull
  public final AppCompatTextView tvVerGoodsNum;

  @NonNull
  public final AppCompatTextView tvVerGoodsSpecial;

  @NonNull
  public final AppCompatTextView tvVerNameCode;

  @NonNull
  public final AppCompatTextView tvVerificationTips;

  @NonNull
  public final View verGoodsInfo;

  @NonNull
  public final BaseTitleBarView verificationTitleBarView;

  @NonNull
  public final View viewVerCode;

  /**
   * The constructor is private, so the only caller is bind. The argument order here must match the
   * order bind passes them in the return statement, because several neighbouring parameters share
   * the type AppCompatTextView and a swap would still compile.
   */
  private ActVerificateConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardGoodsInfo, @NonNull ConstraintLayout constraintGoodsInfo,
      @NonNull ConstraintLayout constraintVerGiftInfo, @NonNull ConstraintLayout constraintVerInfo,
      @NonNull AppCompatImageView ivVerClose, @NonNull AppCompatImageView ivVerLeft,
      @NonNull AppCompatTextView postConfirmCode, @NonNull AppCompatTextView tvBottleCode,
      @NonNull AppCompatTextView tvVerCode, @NonNull AppCompatTextView tvVerCodeNameTitle,
      @NonNull AppCompatTextView tvVerCodeTitle, @NonNull AppCompatTextView tvVerGiftScan,
      @NonNull AppCompatTextView tvVerGiftShow, @NonNull AppCompatTextView tvVerGiftTitle,
      @NonNull AppCompatTextView tvVerGoodsName, @NonNull AppCompatTextView tvVerGoodsNum,
      @NonNull AppCompatTextView tvVerGoodsSpecial, @NonNull AppCompatTextView tvVerNameCode,
      @NonNull AppCompatTextView tvVerificationTips, @NonNull View verGoodsInfo,
      @NonNull BaseTitleBarView verificationTitleBarView, @NonNull View viewVerCode) {
    this.rootView = rootView;
    this.cardGoodsInfo = cardGoodsInfo;
    this.constraintGoodsInfo = constraintGoodsInfo;
    this.constraintVerGiftInfo = constraintVerGiftInfo;
    this.constraintVerInfo = constraintVerInfo;
    this.ivVerClose = ivVerClose;
    this.ivVerLeft = ivVerLeft;
    this.postConfirmCode = postConfirmCode;
    this.tvBottleCode = tvBottleCode;
    this.tvVerCode = tvVerCode;
    this.tvVerCodeNameTitle = tvVerCodeNameTitle;
    this.tvVerCodeTitle = tvVerCodeTitle;
    this.tvVerGiftScan = tvVerGiftScan;
    this.tvVerGiftShow = tvVerGiftShow;
    this.tvVerGiftTitle = tvVerGiftTitle;
    this.tvVerGoodsName = tvVerGoodsName;
    this.tvVerGoodsNum = tvVerGoodsNum;
    this.tvVerGoodsSpecial = tvVerGoodsSpecial;
    this.tvVerNameCode = tvVerNameCode;
    this.tvVerificationTips = tvVerificationTips;
    this.verGoodsInfo = verGoodsInfo;
    this.verificationTitleBarView = verificationTitleBarView;
    this.viewVerCode = viewVerCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActVerificateConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form passes a null parent and no attachment, giving a free-standing tree
    // whose root layout params come from the layout alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActVerificateConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated with attachToRoot false so parent contributes only layout params. It is
    // attached below only when attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.act_verificate_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActVerificateConfirmBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Every step assigns id before searching, so a break from any of the twenty-two checks leaves
    // id pointing at the view that was not found. The search order decides which id is reported
    // when several are missing. For example, if tv_ver_code and view_ver_code are both absent, the
    // message names tv_ver_code because it is checked earlier.
    missingId: {
      id = R.id.card_goods_info;
      // findChildViewById returns null when no view with this id is found under rootView. Typed
      // lookups like this one throw ClassCastException at the assignment if the id belongs to a
      // view of a different class.
      CardView cardGoodsInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardGoodsInfo == null) {
        break missingId;
      }

      id = R.id.constraint_goods_info;
      ConstraintLayout constraintGoodsInfo = ViewBindings.findChildViewById(rootView, id);
      if (constraintGoodsInfo == null) {
        break missingId;
      }

      id = R.id.constraint_ver_gift_info;
      ConstraintLayout constraintVerGiftInfo = ViewBindings.findChildViewById(rootView, id);
      if (constraintVerGiftInfo == null) {
        break missingId;
      }

      id = R.id.constraint_ver_info;
      ConstraintLayout constraintVerInfo = ViewBindings.findChildViewById(rootView, id);
      if (constraintVerInfo == null) {
        break missingId;
      }

      id = R.id.iv_ver_close;
      AppCompatImageView ivVerClose = ViewBindings.findChildViewById(rootView, id);
      if (ivVerClose == null) {
        break missingId;
      }

      id = R.id.iv_ver_left;
      AppCompatImageView ivVerLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivVerLeft == null) {
        break missingId;
      }

      id = R.id.post_confirm_code;
      AppCompatTextView postConfirmCode = ViewBindings.findChildViewById(rootView, id);
      if (postConfirmCode == null) {
        break missingId;
      }

      id = R.id.tv_bottle_code;
      AppCompatTextView tvBottleCode = ViewBindings.findChildViewById(rootView, id);
      if (tvBottleCode == null) {
        break missingId;
      }

      id = R.id.tv_ver_code;
      AppCompatTextView tvVerCode = ViewBindings.findChildViewById(rootView, id);
      if (tvVerCode == null) {
        break missingId;
      }

      id = R.id.tv_ver_code_name_title;
      AppCompatTextView tvVerCodeNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVerCodeNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_ver_code_title;
      AppCompatTextView tvVerCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVerCodeTitle == null) {
        break missingId;
      }

      id = R.id.tv_ver_gift_scan;
      AppCompatTextView tvVerGiftScan = ViewBindings.findChildViewById(rootView, id);
      if (tvVerGiftScan == null) {
        break missingId;
      }

      id = R.id.tv_ver_gift_show;
      AppCompatTextView tvVerGiftShow = ViewBindings.findChildViewById(rootView, id);
      if (tvVerGiftShow == null) {
        break missingId;
      }

      id = R.id.tv_ver_gift_title;
      AppCompatTextView tvVerGiftTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVerGiftTitle == null) {
        break missingId;
      }

      id = R.id.tv_ver_goods_name;
      AppCompatTextView tvVerGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvVerGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_ver_goods_num;
      AppCompatTextView tvVerGoodsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvVerGoodsNum == null) {
        break missingId;
      }

      id = R.id.tv_ver_goods_special;
      AppCompatTextView tvVerGoodsSpecial = ViewBindings.findChildViewById(rootView, id);
      if (tvVerGoodsSpecial == null) {
        break missingId;
      }

      id = R.id.tv_ver_name_code;
      AppCompatTextView tvVerNameCode = ViewBindings.findChildViewById(rootView, id);
      if (tvVerNameCode == null) {
        break missingId;
      }

      id = R.id.tv_verification_tips;
      AppCompatTextView tvVerificationTips = ViewBindings.findChildViewById(rootView, id);
      if (tvVerificationTips == null) {
        break missingId;
      }

      id = R.id.ver_goods_info;
      // Declared as plain View, so this check only requires that some view with the id exists,
      // whatever its class. The same holds for view_ver_code further down.
      View verGoodsInfo = ViewBindings.findChildViewById(rootView, id);
      if (verGoodsInfo == null) {
        break missingId;
      }

      id = R.id.verificationTitleBarView;
      BaseTitleBarView verificationTitleBarView = ViewBindings.findChildViewById(rootView, id);
      if (verificationTitleBarView == null) {
        break missingId;
      }

      id = R.id.view_ver_code;
      View viewVerCode = ViewBindings.findChildViewById(rootView, id);
      if (viewVerCode == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all lookups pass. A root of another
      // class therefore throws ClassCastException even though every child was found.
      return new ActVerificateConfirmBinding((ConstraintLayout) rootView, cardGoodsInfo,
          constraintGoodsInfo, constraintVerGiftInfo, constraintVerInfo, ivVerClose, ivVerLeft,
          postConfirmCode, tvBottleCode, tvVerCode, tvVerCodeNameTitle, tvVerCodeTitle,
          tvVerGiftScan, tvVerGiftShow, tvVerGiftTitle, tvVerGoodsName, tvVerGoodsNum,
          tvVerGoodsSpecial, tvVerNameCode, tvVerificationTips, verGoodsInfo,
          verificationTitleBarView, viewVerCode);
    }
    // This is reached only via a break. getResourceName expands the failing id into its full name,
    // so the error points at a concrete entry such as one ending in id/tv_bottle_code rather than
    // an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
