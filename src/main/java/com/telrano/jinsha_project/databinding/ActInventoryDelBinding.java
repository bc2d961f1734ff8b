/*
 * Holds typed references to four views of the act_inventory_del layout: a CardView, a title bar, a
 * RecyclerView for the inventory list and a status text view. inflate creates the tree and passes
 * its root to bind. bind looks up each id in order and builds the binding only when all four are
 * found; the first missing id is reported by resource name in a NullPointerException.
 */
package com.telrano.jinsha_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrano.jinsha_project.R;
import com.telrano.jinsha_project.weight.BaseTitleBarView;

/**
 * The private constructor and final fields mean instances come only from bind and keep the views
 * it found.
 */
public final class ActInventoryDelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardIsNormal;

  @NonNull
  public final BaseTitleBarView inventoryDelBarView;

  @NonNull
  public final RecyclerView recyclerInventoryList;

  @NonNull
  public final AppCompatTextView tvShowStatus;

  private ActInventoryDelBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardIsNormal, @NonNull BaseTitleBarView inventoryDelBarView,
      @NonNull RecyclerView recyclerInventoryList, @NonNull AppCompatTextView tvShowStatus) {
    this.rootView = rootView;
    this.cardIsNormal = cardIsNormal;
    this.inventoryDelBarView = inventoryDelBarView;
    this.recyclerInventoryList = recyclerInventoryList;
    this.tvShowStatus = tvShowStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActInventoryDelBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false: no container layout parameters and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActInventoryDelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root that bind expects, not the parent.
    View root = inflater.inflate(R.layout.act_inventory_del, parent, false);
    // With a null parent, addView throws NullPointerException, so attaching needs a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActInventoryDelBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported below.
    int id;
    // Runs in order, so if card_is_normal is absent it is the id reported, even when later ones
    // are absent too.
    missingId: {
      id = R.id.card_is_normal;
      CardView cardIsNormal = ViewBindings.findChildViewById(rootView, id);
      if (cardIsNormal == null) {
        break missingId;
      }

      id = R.id.inventoryDelBarView;
      BaseTitleBarView inventoryDelBarView = ViewBindings.findChildViewById(rootView, id);
      if (inventoryDelBarView == null) {
        break missingId;
      }

      id = R.id.recycler_inventory_list;
      RecyclerView recyclerInventoryList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerInventoryList == null) {
        break missingId;
      }

      id = R.id.tv_show_status;
      AppCompatTextView tvShowStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvShowStatus == null) {
        break missingId;
      }

      // The cast happens only after all four lookups, so a root that is not a ConstraintLayout
      // fails here with ClassCastException.
      return new ActInventoryDelBinding((ConstraintLayout) rootView, cardIsNormal,
          inventoryDelBarView, recyclerInventoryList, tvShowStatus);
    }
    // Converts the id into a name like "com.telrano.jinsha_project:id/tv_show_status" for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
