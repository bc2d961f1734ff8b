/*
 * Binds the item_inventory_del layout, a ConstraintLayout root holding seven AppCompatTextViews.
 * inflate builds the tree from the layout and passes its root to bind. bind finds each text view
 * by ID, in a fixed order, and stores all of them in final fields. The object keeps no other
 * state; callers read or set the views through these fields.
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

public final class ItemInventoryDelBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot(); bind casts it to ConstraintLayout, so a root of
   * another class throws ClassCastException there.
   */
  private final ConstraintLayout rootView;

  public final AppCompatTextView tvCodeGw;

  public final AppCompatTextView tvCodeGwTitle;

  public final AppCompatTextView tvCodeStatus;

  public final AppCompatTextView tvCodeStatusTitle;

  public final AppCompatTextView tvCodeXm;

  public final AppCompatTextView tvCodeXmTitle;

  public final AppCompatTextView tvReasonUnNormal;

  /**
   * Only bind calls this, after all seven lookups have returned a view, so every field is
   * non-null.
   */
  private ItemInventoryDelBinding(ConstraintLayout rootView,
      AppCompatTextView tvCodeGw, AppCompatTextView tvCodeGwTitle,
      AppCompatTextView tvCodeStatus, AppCompatTextView tvCodeStatusTitle,
      AppCompatTextView tvCodeXm, AppCompatTextView tvCodeXmTitle,
      AppCompatTextView tvReasonUnNormal) {
    this.rootView = rootView;
    this.tvCodeGw = tvCodeGw;
    this.tvCodeGwTitle = tvCodeGwTitle;
    this.tvCodeStatus = tvCodeStatus;
    this.tvCodeStatusTitle = tvCodeStatusTitle;
    this.tvCodeXm = tvCodeXm;
    this.tvCodeXmTitle = tvCodeXmTitle;
    this.tvReasonUnNormal = tvReasonUnNormal;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemInventoryDelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemInventoryDelBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view itself; the parent, if any, only supplies
    // layout params. The view is added in the next step when attachToParent is true, and a null
    // parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.item_inventory_del, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemInventoryDelBinding bind(View rootView) {
    // Updated before each lookup so that, after a break, it still holds the ID that could not be
    // found.
    int id;
    // The first null lookup leaves this labelled block at once, so the later views are never
    // searched for.
    missingId: {
      id = R.id.tv_code_gw;
      // Searches the views under rootView. A match of another class throws ClassCastException here
      // instead of the missing-view error.
      AppCompatTextView tvCodeGw = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCodeGw == null) {
        break missingId;
      }

      id = R.id.tv_code_gw_title;
      AppCompatTextView tvCodeGwTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCodeGwTitle == null) {
        break missingId;
      }

      id = R.id.tv_code_status;
      AppCompatTextView tvCodeStatus = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCodeStatus == null) {
        break missingId;
      }

      id = R.id.tv_code_status_title;
      AppCompatTextView tvCodeStatusTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCodeStatusTitle == null) {
        break missingId;
      }

      id = R.id.tv_code_xm;
      AppCompatTextView tvCodeXm = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCodeXm == null) {
        break missingId;
      }

      id = R.id.tv_code_xm_title;
      AppCompatTextView tvCodeXmTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCodeXmTitle == null) {
        break missingId;
      }

      // Last lookup: if only tv_reason_un_normal is absent, the six views before it are found, and
      // the error names this one.
      id = R.id.tv_reason_un_normal;
      AppCompatTextView tvReasonUnNormal = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReasonUnNormal == null) {
        break missingId;
      }

      return new ItemInventoryDelBinding((ConstraintLayout) rootView, tvCodeGw, tvCodeGwTitle,
          tvCodeStatus, tvCodeStatusTitle, tvCodeXm, tvCodeXmTitle, tvReasonUnNormal);
    }
    // Builds the message from the failing ID's resource name, for example one ending in
    // id/tv_code_status when that view is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
