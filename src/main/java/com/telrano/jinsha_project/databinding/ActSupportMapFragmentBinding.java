/*
 * Binds the act_support_map_fragment layout to a typed holder whose root is a ConstraintLayout.
 * Both inflate overloads build the view tree and then call bind, which looks up the single
 * BaseTitleBarView child by id and wraps it together with the root. Callers reach the views
 * through getRoot and the public field instead of calling findViewById themselves.
 */
package com.telrano.jinsha_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrano.jinsha_project.R;
import com.telrano.jinsha_project.weight.BaseTitleBarView;

public final class ActSupportMapFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseTitleBarView baseMapBarView;

  private ActSupportMapFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseTitleBarView baseMapBarView) {
    this.rootView = rootView;
    this.baseMapBarView = baseMapBarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSupportMapFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSupportMapFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that parent only supplies layout params. Attaching
    // happens through the addView below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.act_support_map_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSupportMapFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.baseMapBarView;
      BaseTitleBarView baseMapBarView = ViewBindings.findChildViewById(rootView, id);
      if (baseMapBarView == null) {
        break missingId;
      }

      return new ActSupportMapFragmentBinding((ConstraintLayout) rootView, baseMapBarView);
    }
    // getResourceName returns the full resource name, for example one ending in id/baseMapBarView,
    // so the message names the missing view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
