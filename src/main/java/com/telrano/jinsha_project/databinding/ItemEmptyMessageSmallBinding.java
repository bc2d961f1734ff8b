/*
 * Binds the item_empty_message_small layout. inflate builds the tree and passes its root to bind.
 * bind takes the root itself as constraintEmptyMessage, then finds one image and two text views by
 * ID, and stores them. As in the larger empty-message binding, that field and getRoot() refer to
 * one object.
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

public final class ItemEmptyMessageSmallBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Not a child view: bind stores the root here, so it always equals what getRoot() returns.
   */
  public final ConstraintLayout constraintEmptyMessage;

  public final AppCompatImageView itemEmptyLogoSmall;

  public final AppCompatTextView itemEmptyTipSmall;

  public final AppCompatTextView itemEmptyTipSmallSmall;

  private ItemEmptyMessageSmallBinding(ConstraintLayout rootView,
      ConstraintLayout constraintEmptyMessage, AppCompatImageView itemEmptyLogoSmall,
      AppCompatTextView itemEmptyTipSmall,
      AppCompatTextView itemEmptyTipSmallSmall) {
    this.rootView = rootView;
    this.constraintEmptyMessage = constraintEmptyMessage;
    this.itemEmptyLogoSmall = itemEmptyLogoSmall;
    this.itemEmptyTipSmall = itemEmptyTipSmall;
    this.itemEmptyTipSmallSmall = itemEmptyTipSmallSmall;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemEmptyMessageSmallBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemEmptyMessageSmallBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; addView runs afterwards, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_empty_message_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemEmptyMessageSmallBinding bind(View rootView) {
    int id;
    missingId: {
      // Taken from the root without a search, so it never causes the missing-view error; a root
      // that is not a ConstraintLayout fails this cast.
      ConstraintLayout constraintEmptyMessage = (ConstraintLayout) rootView;

      id = R.id.item_empty_logo_small;
      AppCompatImageView itemEmptyLogoSmall = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemEmptyLogoSmall == null) {
        break missingId;
      }

      // The same ID name appears in item_empty_message. The search is limited to this rootView, so
      // only a view inside this layout can match.
      id = R.id.item_empty_tip_small;
      AppCompatTextView itemEmptyTipSmall = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemEmptyTipSmall == null) {
        break missingId;
      }

      id = R.id.item_empty_tip_small_small;
      AppCompatTextView itemEmptyTipSmallSmall = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemEmptyTipSmallSmall == null) {
        break missingId;
      }

      return new ItemEmptyMessageSmallBinding((ConstraintLayout) rootView, constraintEmptyMessage,
          itemEmptyLogoSmall, itemEmptyTipSmall, itemEmptyTipSmallSmall);
    }
    // Reached only through a break, with id set to the first lookup that failed; getResourceName
    // turns it into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
