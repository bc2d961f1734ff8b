/*
 * Ties the act_store_info layout to typed references for its text inputs, photo views and lists,
 * brand radio group, title bar and text views. Either inflate overload builds the tree and passes
 * its root to bind. bind finds each required child by id in a fixed order before calling the
 * private constructor, so a returned binding never has an unset field. The first lookup that comes
 * back null ends bind with a NullPointerException carrying that view's resource name.
 */
package com.telrano.jinsha_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrano.jinsha_project.R;
import com.telrano.jinsha_project.weight.BaseTitleBarView;
import com.telrano.jinsha_project.weight.view.CustomAppCompatTextView;

public final class ActStoreInfoBinding implements ViewBinding {
  /**
   * Private root of the tree; getRoot hands back this same object, already typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public fields are final and filled once by the constructor, so each keeps referring to the
   * view bind found, even if the tree is changed afterwards.
   */
  @NonNull
  public final AppCompatEditText editContacts;

  @NonNull
  public final AppCompatEditText editPhone;

  @NonNull
  public final AppCompatEditText editRetailerName;

  @NonNull
  public final AppCompatImageView ivDoorPhoto;

  @NonNull
  public final AppCompatImageView ivLicensePhoto;

  @NonNull
  public final LinearLayout layoutBrandDoor;

  @NonNull
  public final LinearLayout layoutCenterContent;

  @NonNull
  public final LinearLayout layoutPhone;

  @NonNull
  public final RadioGroup radioGroupBrand;

  @NonNull
  public final RecyclerView recyclerDoorPhoto;

  @NonNull
  public final RecyclerView recyclerLicensePhoto;

  @NonNull
  public final BaseTitleBarView storeTitleBarView;

  @NonNull
  public final AppCompatTextView tvActivateNowSure;

  /**
   * Typed as CustomAppCompatTextView, so bind's assignment casts the found view to that class. A
   * view of another class under tv_address would throw ClassCastException during bind rather than
   * the named NullPointerException.
   */
  @NonNull
  public final CustomAppCompatTextView tvAddress;

  @NonNull
  public final CustomAppCompatTextView tvAddressPcd;

  @NonNull
  public final CustomAppCompatTextView tvAttributeVal;

  @NonNull
  public final AppCompatTextView tvBrandDoorStatus;

  @NonNull
  public final CustomAppCompatTextView tvChannelTypeVal;

  @NonNull
  public final AppCompatTextView tvDoorPhoto;

  @NonNull
  public final AppCompatTextView tvLicensePhoto;

  @NonNull
  public final CustomAppCompatTextView tvLoginAccount;

  @NonNull
  public final CustomAppCompatTextView tvPidName;

  @NonNull
  public final AppCompatTextView tvTerminalName;

  /**
   * Reachable only from bind, after every lookup succeeded. Neighbouring parameters often share a
   * type, such as the AppCompatEditText trio or the run of AppCompatTextView and
   * CustomAppCompatTextView. The order here, the assignments and bind's argument list must
   * therefore stay aligned by hand.
   */
  private ActStoreInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText editContacts, @NonNull AppCompatEditText editPhone,
      @NonNull AppCompatEditText editRetailerName, @NonNull AppCompatImageView ivDoorPhoto,
      @NonNull AppCompatImageView ivLicensePhoto, @NonNull LinearLayout layoutBrandDoor,
      @NonNull LinearLayout layoutCenterContent, @NonNull LinearLayout layoutPhone,
      @NonNull RadioGroup radioGroupBrand, @NonNull RecyclerView recyclerDoorPhoto,
      @NonNull RecyclerView recyclerLicensePhoto, @NonNull BaseTitleBarView storeTitleBarView,
      @NonNull AppCompatTextView tvActivateNowSure, @NonNull CustomAppCompatTextView tvAddress,
      @NonNull CustomAppCompatTextView tvAddressPcd,
      @NonNull CustomAppCompatTextView tvAttributeVal, @NonNull AppCompatTextView tvBrandDoorStatus,
      @NonNull CustomAppCompatTextView tvChannelTypeVal, @NonNull AppCompatTextView tvDoorPhoto,
      @NonNull AppCompatTextView tvLicensePhoto, @NonNull CustomAppCompatTextView tvLoginAccount,
      @NonNull CustomAppCompatTextView tvPidName, @NonNull AppCompatTextView tvTerminalName) {
    this.rootView = rootView;
    this.editContacts = editContacts;
    this.editPhone = editPhone;
    this.editRetailerName = editRetailerName;
    this.ivDoorPhoto = ivDoorPhoto;
    this.ivLicensePhoto = ivLicensePhoto;
    this.layoutBrandDoor = layoutBrandDoor;
    this.layoutCenterContent = layoutCenterContent;
    this.layoutPhone = layoutPhone;
    this.radioGroupBrand = radioGroupBrand;
    this.recyclerDoorPhoto = recyclerDoorPhoto;
    this.recyclerLicensePhoto = recyclerLicensePhoto;
    this.storeTitleBarView = storeTitleBarView;
    this.tvActivateNowSure = tvActivateNowSure;
    this.tvAddress = tvAddress;
    this.tvAddressPcd = tvAddressPcd;
    this.tvAttributeVal = tvAttributeVal;
    this.tvBrandDoorStatus = tvBrandDoorStatus;
    this.tvChannelTypeVal = tvChannelTypeVal;
    this.tvDoorPhoto = tvDoorPhoto;
    this.tvLicensePhoto = tvLicensePhoto;
    this.tvLoginAccount = tvLoginAccount;
    this.tvPidName = tvPidName;
    this.tvTerminalName = tvTerminalName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActStoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so no LayoutParams are built for the root and it is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActStoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the call returns the layout root itself, which bind needs.
    // The parent, if any, serves only to build LayoutParams, and attaching is done explicitly
    // below.
    View root = inflater.inflate(R.layout.act_store_info, parent, false);
    // Calls addView on parent directly, so attachToParent true with a null parent throws
    // NullPointerException before bind is reached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree already inflated from a matching layout, not only one made by inflate.
   * The root must be a ConstraintLayout, and its descendants must include every id below.
   */
  @NonNull
  public static ActStoreInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break out of this block skips the return and jumps to the throw, with id left at the
    // lookup that failed. Lookups before it have run, and those after it never do.
    missingId: {
      id = R.id.edit_contacts;
      AppCompatEditText editContacts = ViewBindings.findChildViewById(rootView, id);
      if (editContacts == null) {
        break missingId;
      }

      // Example: if edit_contacts is found but edit_phone is absent, id becomes edit_phone's value
      // and the lookup returns null. The message then reads Missing required view with ID:
      // followed by a name of the form package:id/edit_phone.
      id = R.id.edit_phone;
      AppCompatEditText editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.edit_retailer_name;
      AppCompatEditText editRetailerName = ViewBindings.findChildViewById(rootView, id);
      if (editRetailerName == null) {
        break missingId;
      }

      id = R.id.iv_door_photo;
      AppCompatImageView ivDoorPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivDoorPhoto == null) {
        break missingId;
      }

      id = R.id.iv_license_photo;
      AppCompatImageView ivLicensePhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivLicensePhoto == null) {
        break missingId;
      }

      id = R.id.layout_brand_door;
      LinearLayout layoutBrandDoor = ViewBindings.findChildViewById(rootView, id);
      if (layoutBrandDoor == null) {
        break missingId;
      }

      id = R.id.layout_center_content;
      LinearLayout layoutCenterContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutCenterContent == null) {
        break missingId;
      }

      id = R.id.layout_phone;
      LinearLayout layoutPhone = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhone == null) {
        break missingId;
      }

      id = R.id.radio_group_brand;
      RadioGroup radioGroupBrand = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupBrand == null) {
        break missingId;
      }

      id = R.id.recycler_door_photo;
      RecyclerView recyclerDoorPhoto = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDoorPhoto == null) {
        break missingId;
      }

      id = R.id.recycler_license_photo;
      RecyclerView recyclerLicensePhoto = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLicensePhoto == null) {
        break missingId;
      }

      id = R.id.storeTitleBarView;
      BaseTitleBarView storeTitleBarView = ViewBindings.findChildViewById(rootView, id);
      if (storeTitleBarView == null) {
        break missingId;
      }

      id = R.id.tv_activate_now_sure;
      AppCompatTextView tvActivateNowSure = ViewBindings.findChildViewById(rootView, id);
      if (tvActivateNowSure == null) {
        break missingId;
      }

      id = R.id.tv_address;
      CustomAppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_pcd;
      CustomAppCompatTextView tvAddressPcd = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressPcd == null) {
        break missingId;
      }

      id = R.id.tv_attribute_val;
      CustomAppCompatTextView tvAttributeVal = ViewBindings.findChildViewById(rootView, id);
      if (tvAttributeVal == null) {
        break missingId;
      }

      id = R.id.tv_brand_door_status;
      AppCompatTextView tvBrandDoorStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandDoorStatus == null) {
        break missingId;
      }

      id = R.id.tv_channel_type_val;
      CustomAppCompatTextView tvChannelTypeVal = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelTypeVal == null) {
        break missingId;
      }

      id = R.id.tv_door_photo;
      AppCompatTextView tvDoorPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvDoorPhoto == null) {
        break missingId;
      }

      id = R.id.tv_license_photo;
      AppCompatTextView tvLicensePhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvLicensePhoto == null) {
        break missingId;
      }

      id = R.id.tv_login_account;
      CustomAppCompatTextView tvLoginAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginAccount == null) {
        break missingId;
      }

      id = R.id.tv_pid_name;
      CustomAppCompatTextView tvPidName = ViewBindings.findChildViewById(rootView, id);
      if (tvPidName == null) {
        break missingId;
      }

      // Final lookup; reaching the return below means every local is a found view of its declared
      // type.
      id = R.id.tv_terminal_name;
      AppCompatTextView tvTerminalName = ViewBindings.findChildViewById(rootView, id);
      if (tvTerminalName == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all lookups pass, so a root of another class
      // fails with ClassCastException here rather than with the named NullPointerException.
      return new ActStoreInfoBinding((ConstraintLayout) rootView, editContacts, editPhone,
          editRetailerName, ivDoorPhoto, ivLicensePhoto, layoutBrandDoor, layoutCenterContent,
          layoutPhone, radioGroupBrand, recyclerDoorPhoto, recyclerLicensePhoto, storeTitleBarView,
          tvActivateNowSure, tvAddress, tvAddressPcd, tvAttributeVal, tvBrandDoorStatus,
          tvChannelTypeVal, tvDoorPhoto, tvLicensePhoto, tvLoginAccount, tvPidName, tvTerminalName);
    }
    // Turns the numeric id left by the failed lookup into its package:type/entry resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it passes through both inflate overloads unchanged, and no binding is ever
    // returned with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
