/*
 * Binds the act_map_select_address layout, whose root is a CoordinatorLayout, to its bottom_sheet
 * RelativeLayout, constraint_map ConstraintLayout and map MapView. inflate builds the tree and
 * passes its root to bind, which finds the three views by id in that order and either wraps them
 * with the root or throws NullPointerException for the first one missing.
 */
package com.telrano.jinsha_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.telrano.jinsha_project.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ActMapSelectAddressBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout bottomSheet;

  @NonNull
  public final ConstraintLayout constraintMap;

  @NonNull
  public final MapView map;

  /**
   * Private so the three views can only arrive through bind, after each lookup returned non-null.
   */
  private ActMapSelectAddressBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout bottomSheet, @NonNull ConstraintLayout constraintMap,
      @NonNull MapView map) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.constraintMap = constraintMap;
    this.map = map;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMapSelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching leaves the root without LayoutParams; whoever adds it to a
    // container later supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMapSelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so the returned root is always the CoordinatorLayout and
    // never the parent, which is what bind casts.
    View root = inflater.inflate(R.layout.act_map_select_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMapSelectAddressBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is overwritten before every lookup, so on a break it names the failing view; with
    // bottom_sheet and constraint_map present but map absent, the exception cites R.id.map.
    missingId: {
      id = R.id.bottom_sheet;
      RelativeLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.constraint_map;
      ConstraintLayout constraintMap = ViewBindings.findChildViewById(rootView, id);
      if (constraintMap == null) {
        break missingId;
      }

      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      // The cast assumes bind was given the layout's root; any view that is not a
      // CoordinatorLayout throws ClassCastException here, even when all three children were found.
      return new ActMapSelectAddressBinding((CoordinatorLayout) rootView, bottomSheet,
          constraintMap, map);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
