/*
 * Binds the item_scan_in_ware_house layout, a ConstraintLayout root with ten AppCompatTextViews
 * and one plain View. inflate builds the tree from the layout and passes its root to bind. bind
 * finds each child by ID, in a fixed order, and stores them all in final fields. The object holds
 * only these references and no other state.
 */
package com.telrano.jinsha_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telrano.jinsha_project.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ItemScanInWareHouseBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatTextView tvItemCode;

  public final AppCompatTextView tvItemEndTime;

  public final AppCompatTextView tvItemEndTimeTitle;

  public final AppCompatTextView tvItemPerson;

  public final AppCompatTextView tvItemPersonTitle;

  public final AppCompatTextView tvItemStartTime;

  public final AppCompatTextView tvItemStartTimeTitle;

  public final AppCompatTextView tvItemStatus;

  public final AppCompatTextView tvPanBottleNum;

  public final AppCompatTextView tvPanGoodsNum;

  /**
   * Kept as a plain View, so bind accepts a view of any class with this ID; no cast can fail for
   * it.
   */
  public final View viewTopItem;

  /**
   * Only bind calls this, and only after all eleven lookups succeed, so none of the fields is
   * null.
   */
  private ItemScanInWareHouseBinding(ConstraintLayout rootView,
      AppCompatTextView tvItemCode, AppCompatTextView tvItemEndTime,
      AppCompatTextView tvItemEndTimeTitle, AppCompatTextView tvItemPerson,
      AppCompatTextView tvItemPersonTitle, AppCompatTextView tvItemStartTime,
      AppCompatTextView tvItemStartTimeTitle, AppCompatTextView tvItemStatus,
      AppCompatTextView tvPanBottleNum, AppCompatTextView tvPanGoodsNum,
      View viewTopItem) {
    this.rootView = rootView;
    this.tvItemCode = tvItemCode;
    this.tvItemEndTime = tvItemEndTime;
    this.tvItemEndTimeTitle = tvItemEndTimeTitle;
    this.tvItemPerson = tvItemPerson;
    this.tvItemPersonTitle = tvItemPersonTitle;
    this.tvItemStartTime = tvItemStartTime;
    this.tvItemStartTimeTitle = tvItemStartTimeTitle;
    this.tvItemStatus = tvItemStatus;
    this.tvPanBottleNum = tvPanBottleNum;
    this.tvPanGoodsNum = tvPanGoodsNum;
    this.viewTopItem = viewTopItem;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemScanInWareHouseBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemScanInWareHouseBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passes false so that the inflater only takes layout params from parent. The attach is a
    // separate addView, run only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_scan_in_ware_house, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemScanInWareHouseBinding bind(View rootView) {
    // Tracks the ID being looked up, so the code after the block can name the one that failed.
    int id;
    // Any null lookup breaks out of this block. Falling through to the return inside means every
    // view was found.
    missingId: {
      id = R.id.tv_item_code;
      // Searches the views below rootView. A view with this ID that is not an AppCompatTextView
      // throws ClassCastException here.
      AppCompatTextView tvItemCode = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvItemCode == null) {
        break missingId;
      }

      id = R.id.tv_item_end_time;
      AppCompatTextView tvItemEndTime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvItemEndTime == null) {
        break missingId;
      }

      id = R.id.tv_item_end_time_title;
      AppCompatTextView tvItemEndTimeTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvItemEndTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_item_person;
      AppCompatTextView tvItemPerson = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvItemPerson == null) {
        break missingId;
      }

      id = R.id.tv_item_person_title;
      AppCompatTextView tvItemPersonTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvItemPersonTitle == null) {
        break missingId;
      }

      id = R.id.tv_item_start_time;
      AppCompatTextView tvItemStartTime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvItemStartTime == null) {
        break missingId;
      }

      id = R.id.tv_item_start_time_title;
      AppCompatTextView tvItemStartTimeTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvItemStartTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_item_status;
      AppCompatTextView tvItemStatus = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvItemStatus == null) {
        break missingId;
      }

      id = R.id.tv_pan_bottle_num;
      AppCompatTextView tvPanBottleNum = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPanBottleNum == null) {
        break missingId;
      }

      id = R.id.tv_pan_goods_num;
      AppCompatTextView tvPanGoodsNum = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPanGoodsNum == null) {
        break missingId;
      }

      id = R.id.view_top_item;
      // No cast here, unlike the text views above, because the field is typed as View.
      View viewTopItem = ViewBindings.findChildViewById(rootView, id);
      if (viewTopItem == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all the
      // lookups have already passed.
      return new ItemScanInWareHouseBinding((ConstraintLayout) rootView, tvItemCode, tvItemEndTime,
          tvItemEndTimeTitle, tvItemPerson, tvItemPersonTitle, tvItemStartTime, tvItemStartTimeTitle,
          tvItemStatus, tvPanBottleNum, tvPanGoodsNum, viewTopItem);
    }
    // Only reached after a break. Lookups run in declaration order, so if tv_item_status and
    // view_top_item are both absent, the message names tv_item_status, the earlier one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
