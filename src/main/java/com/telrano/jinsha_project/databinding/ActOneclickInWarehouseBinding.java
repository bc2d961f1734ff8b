/*
 * Binds the layout R.layout.act_oneclick_in_warehouse, which holds a title bar, a text view and a
 * RecyclerView under a ConstraintLayout root. inflate creates the view tree and calls bind. bind
 * finds the three views by ID and builds the binding only when all of them are present; otherwise
 * it throws, naming the first absent one.
 */
package com.telrano.jinsha_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.telrano.jinsha_project.R;
import com.telrano.jinsha_project.weight.BaseTitleBarView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ActOneclickInWarehouseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseTitleBarView clickInWareHouseTitleBarView;

  @NonNull
  public final AppCompatTextView postClickInWarehouse;

  @NonNull
  public final RecyclerView recyclerClickInWarehouse;

  /**
   * Only bind calls this, and only after every lookup has returned non-null.
   */
  private ActOneclickInWarehouseBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseTitleBarView clickInWareHouseTitleBarView,
      @NonNull AppCompatTextView postClickInWarehouse,
      @NonNull RecyclerView recyclerClickInWarehouse) {
    this.rootView = rootView;
    this.clickInWareHouseTitleBarView = clickInWareHouseTitleBarView;
    this.postClickInWarehouse = postClickInWarehouse;
    this.recyclerClickInWarehouse = recyclerClickInWarehouse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActOneclickInWarehouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActOneclickInWarehouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the root take layout params from the parent
    // without being added to it. addView below does the adding, so attachToParent true with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.act_oneclick_in_warehouse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActOneclickInWarehouseBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    // Because id is set before each search, breaking out leaves it equal to the failing ID. For
    // example, if only recycler_click_in_warehouse is absent, the first two lookups pass and that
    // ID is reported.
    missingId: {
      id = R.id.clickInWareHouseTitleBarView;
      BaseTitleBarView clickInWareHouseTitleBarView = (BaseTitleBarView) ViewBindings.findChildViewById(rootView, id);
      if (clickInWareHouseTitleBarView == null) {
        break missingId;
      }

      id = R.id.post_click_in_warehouse;
      AppCompatTextView postClickInWarehouse = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (postClickInWarehouse == null) {
        break missingId;
      }

      id = R.id.recycler_click_in_warehouse;
      RecyclerView recyclerClickInWarehouse = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerClickInWarehouse == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new ActOneclickInWarehouseBinding((ConstraintLayout) rootView,
          clickInWareHouseTitleBarView, postClickInWarehouse, recyclerClickInWarehouse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
