/*
 * Binds the item_rebate_account_detail layout, a CardView root holding two AppCompatTextViews.
 * inflate builds the tree and passes its root to bind, which finds both text views by ID and
 * stores them next to the root.
 */
package com.telrano.jinsha_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.telrano.jinsha_project.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ItemRebateAccountDetailBinding implements ViewBinding {
  /**
   * The root here is a CardView, so getRoot() returns that class, and bind casts the root to it.
   */
  private final CardView rootView;

  public final AppCompatTextView tvDspName;

  public final AppCompatTextView tvRebatePrice;

  private ItemRebateAccountDetailBinding(CardView rootView,
      AppCompatTextView tvDspName, AppCompatTextView tvRebatePrice) {
    this.rootView = rootView;
    this.tvDspName = tvDspName;
    this.tvRebatePrice = tvRebatePrice;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static ItemRebateAccountDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemRebateAccountDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView follows when attachToParent is true, and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_rebate_account_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemRebateAccountDetailBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.tv_dsp_name;
      AppCompatTextView tvDspName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDspName == null) {
        break missingId;
      }

      // Only searched once tv_dsp_name has been found; if both are missing, the error names
      // tv_dsp_name.
      id = R.id.tv_rebate_price;
      AppCompatTextView tvRebatePrice = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRebatePrice == null) {
        break missingId;
      }

      // A root that is not a CardView fails this cast with ClassCastException, even after both
      // children were found.
      return new ItemRebateAccountDetailBinding((CardView) rootView, tvDspName, tvRebatePrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
