/*
 * Binds the act_recycler_list layout, a root ConstraintLayout containing a RecyclerView and a
 * title bar, exposing both as final fields. inflate creates the tree and passes its root to bind,
 * which requires both children and throws naming the first one missing.
 */
package com.telrano.jinsha_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrano.jinsha_project.R;
import com.telrano.jinsha_project.weight.BaseTitleBarView;

public final class ActRecyclerListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final BaseTitleBarView scanMxTitleBarView;

  private ActRecyclerListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerList, @NonNull BaseTitleBarView scanMxTitleBarView) {
    this.rootView = rootView;
    this.recyclerList = recyclerList;
    this.scanMxTitleBarView = scanMxTitleBarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActRecyclerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActRecyclerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the new layout itself instead of parent; attaching is done manually
    // afterwards and then needs a non-null parent.
    View root = inflater.inflate(R.layout.act_recycler_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActRecyclerListBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Each break jumps past the return to the exception, with id set to the lookup that failed.
    missingId: {
      id = R.id.recycler_list;
      RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.scanMxTitleBarView;
      BaseTitleBarView scanMxTitleBarView = ViewBindings.findChildViewById(rootView, id);
      if (scanMxTitleBarView == null) {
        break missingId;
      }

      // Both children exist at this point; the root is cast to ConstraintLayout, so any other top
      // element would throw ClassCastException.
      return new ActRecyclerListBinding((ConstraintLayout) rootView, recyclerList,
          scanMxTitleBarView);
    }
    // If recycler_list were missing, scanMxTitleBarView is never looked up and the message names
    // recycler_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
