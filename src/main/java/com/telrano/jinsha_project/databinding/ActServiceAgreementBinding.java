/*
 * Binds the five views of R.layout.act_service_agreement, a RecyclerView, a BaseTitleBarView and
 * three LinearLayouts, to final fields. Either inflate creates the tree from that layout and
 * passes its root to bind. bind looks each view up by id in a fixed order, casts it and passes all
 * of them to the private constructor. A missing id stops binding with a NullPointerException
 * naming it, so a caller never gets a partly filled instance.
 */
package com.telrano.jinsha_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.telrano.jinsha_project.R;
import com.telrano.jinsha_project.weight.BaseTitleBarView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ActServiceAgreementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerServiceAgreement;

  @NonNull
  public final BaseTitleBarView serTitleBarView;

  /**
   * The three LinearLayout fields are cast without further checks, so each id must belong to a
   * LinearLayout or a subclass, otherwise bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout settingTopLayout;

  @NonNull
  public final LinearLayout settingUpdateAccount;

  @NonNull
  public final LinearLayout settingUserProtocol;

  private ActServiceAgreementBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerServiceAgreement, @NonNull BaseTitleBarView serTitleBarView,
      @NonNull LinearLayout settingTopLayout, @NonNull LinearLayout settingUpdateAccount,
      @NonNull LinearLayout settingUserProtocol) {
    this.rootView = rootView;
    this.recyclerServiceAgreement = recyclerServiceAgreement;
    this.serTitleBarView = serTitleBarView;
    this.settingTopLayout = settingTopLayout;
    this.settingUpdateAccount = settingUpdateAccount;
    this.settingUserProtocol = settingUserProtocol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActServiceAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent lets the root get matching layout parameters while inflate itself never
   * attaches, so the returned root is the layout's own rather than the parent; when attachToParent
   * is true, addView is then called on a parent that must not be null.
   */
  @NonNull
  public static ActServiceAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_service_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup first records its id, so a null result breaks out with that id still set. For
   * example, a layout lacking setting_update_account fails on the fourth lookup, after
   * recycler_service_agreement, serTitleBarView and setting_top_layout were found, and
   * setting_user_protocol is never looked up.
   */
  @NonNull
  public static ActServiceAgreementBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_service_agreement;
      RecyclerView recyclerServiceAgreement = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerServiceAgreement == null) {
        break missingId;
      }

      id = R.id.serTitleBarView;
      BaseTitleBarView serTitleBarView = (BaseTitleBarView) ViewBindings.findChildViewById(rootView, id);
      if (serTitleBarView == null) {
        break missingId;
      }

      id = R.id.setting_top_layout;
      LinearLayout settingTopLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (settingTopLayout == null) {
        break missingId;
      }

      id = R.id.setting_update_account;
      LinearLayout settingUpdateAccount = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (settingUpdateAccount == null) {
        break missingId;
      }

      id = R.id.setting_user_protocol;
      LinearLayout settingUserProtocol = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (settingUserProtocol == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root itself must be a ConstraintLayout
      // or this cast throws.
      return new ActServiceAgreementBinding((ConstraintLayout) rootView, recyclerServiceAgreement,
          serTitleBarView, settingTopLayout, settingUpdateAccount, settingUserProtocol);
    }
    // getResourceName gives the package:id/entry form of the failing id, which becomes part of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
