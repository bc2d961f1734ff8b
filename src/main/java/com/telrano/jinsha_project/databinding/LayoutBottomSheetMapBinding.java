/*
 * Wraps the inflated bottom-sheet map layout, whose root must be a LinearLayout, and exposes its
 * RecyclerView and AppCompatTextView children as fields. Callers either inflate a new layout,
 * optionally attaching it to a parent, or bind an existing view. Both paths end in bind, which
 * looks up every required child and fails at once if one is absent.
 */
package com.telrano.jinsha_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrano.jinsha_project.R;

public final class LayoutBottomSheetMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerAddressAround;

  @NonNull
  public final AppCompatTextView tvSearchAddress;

  private LayoutBottomSheetMapBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerAddressAround, @NonNull AppCompatTextView tvSearchAddress) {
    this.rootView = rootView;
    this.recyclerAddressAround = recyclerAddressAround;
    this.tvSearchAddress = tvSearchAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomSheetMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomSheetMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the parent supply layout parameters while the returned
    // view stays the inflated root. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_bottom_sheet_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomSheetMapBinding bind(@NonNull View rootView) {
    // id holds the last identifier tried. When a lookup returns null and control leaves the block,
    // the message below names that view.
    int id;
    missingId: {
      id = R.id.recycler_address_around;
      RecyclerView recyclerAddressAround = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAddressAround == null) {
        break missingId;
      }

      id = R.id.tv_search_address;
      AppCompatTextView tvSearchAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchAddress == null) {
        break missingId;
      }

      return new LayoutBottomSheetMapBinding((LinearLayout) rootView, recyclerAddressAround,
          tvSearchAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
