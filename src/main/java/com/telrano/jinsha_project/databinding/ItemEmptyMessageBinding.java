/*
 * Binds the item_empty_message layout. inflate builds the tree and passes its root to bind, which
 * finds the logo image and the two tip texts by ID. The root itself is also exposed as
 * constraintEmptyMessage, so that field and getRoot() return the same object.
 */
package com.telrano.jinsha_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telrano.jinsha_project.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ItemEmptyMessageBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: it is the root's own reference, not a child found by lookup.
   */
  public final ConstraintLayout constraintEmptyMessage;

  public final AppCompatImageView itemEmptyLogo;

  public final AppCompatTextView itemEmptyTip;

  public final AppCompatTextView itemEmptyTipSmall;

  private ItemEmptyMessageBinding(ConstraintLayout rootView,
      ConstraintLayout constraintEmptyMessage, AppCompatImageView itemEmptyLogo,
      AppCompatTextView itemEmptyTip, AppCompatTextView itemEmptyTipSmall) {
    this.rootView = rootView;
    this.constraintEmptyMessage = constraintEmptyMessage;
    this.itemEmptyLogo = itemEmptyLogo;
    this.itemEmptyTip = itemEmptyTip;
    this.itemEmptyTipSmall = itemEmptyTipSmall;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemEmptyMessageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemEmptyMessageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. attachToParent then decides whether addView runs, and parent
    // must be non-null when it does.
    View root = inflater.inflate(R.layout.item_empty_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemEmptyMessageBinding bind(View rootView) {
    int id;
    missingId: {
      // No lookup for this one: the root is taken as it is, so it cannot trigger the missing-view
      // error, only a ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout constraintEmptyMessage = (ConstraintLayout) rootView;

      id = R.id.item_empty_logo;
      AppCompatImageView itemEmptyLogo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemEmptyLogo == null) {
        break missingId;
      }

      id = R.id.item_empty_tip;
      AppCompatTextView itemEmptyTip = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemEmptyTip == null) {
        break missingId;
      }

      id = R.id.item_empty_tip_small;
      AppCompatTextView itemEmptyTipSmall = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemEmptyTipSmall == null) {
        break missingId;
      }

      return new ItemEmptyMessageBinding((ConstraintLayout) rootView, constraintEmptyMessage,
          itemEmptyLogo, itemEmptyTip, itemEmptyTipSmall);
    }
    // id holds the first lookup that came back null. For example, if the logo was found but the
    // tip was not, it is item_empty_tip, and the resource name of that ID goes into the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
