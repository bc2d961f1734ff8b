/*
 * Binds the act_message_list layout's ConstraintLayout root to a BaseTitleBarView, a RecyclerView
 * and a SmartRefreshLayout. inflate inflates R.layout.act_message_list and hands the root to bind.
 * bind finds the three views in a fixed order and either returns them wrapped together or throws
 * NullPointerException for the first missing id.
 */
package com.telrano.jinsha_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telrano.jinsha_project.R;
import com.telrano.jinsha_project.weight.BaseTitleBarView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ActMessageListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseTitleBarView msgTitleBarView;

  @NonNull
  public final RecyclerView recyclerMsgList;

  @NonNull
  public final SmartRefreshLayout smartCustomRefresh;

  /**
   * Private, so bind is the only path in, and bind calls it only after all three lookups returned
   * views.
   */
  private ActMessageListBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseTitleBarView msgTitleBarView, @NonNull RecyclerView recyclerMsgList,
      @NonNull SmartRefreshLayout smartCustomRefresh) {
    this.rootView = rootView;
    this.msgTitleBarView = msgTitleBarView;
    this.recyclerMsgList = recyclerMsgList;
    this.smartCustomRefresh = smartCustomRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root has no LayoutParams until a container supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root; when attachToParent is
    // true, parent must be non-null because addView is called on it unchecked.
    View root = inflater.inflate(R.layout.act_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMessageListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is set before each lookup, so a break leaves the failing id in it; if msgTitleBarView and
    // recycler_msg_list exist but smart_custom_refresh does not, the exception names
    // smart_custom_refresh.
    missingId: {
      id = R.id.msgTitleBarView;
      BaseTitleBarView msgTitleBarView = ViewBindings.findChildViewById(rootView, id);
      if (msgTitleBarView == null) {
        break missingId;
      }

      id = R.id.recycler_msg_list;
      RecyclerView recyclerMsgList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMsgList == null) {
        break missingId;
      }

      id = R.id.smart_custom_refresh;
      SmartRefreshLayout smartCustomRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartCustomRefresh == null) {
        break missingId;
      }

      // The cast is unchecked until here: a root that is not a ConstraintLayout throws
      // ClassCastException even after every lookup succeeded.
      return new ActMessageListBinding((ConstraintLayout) rootView, msgTitleBarView, recyclerMsgList,
          smartCustomRefresh);
    }
    // getResourceName turns the integer id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
