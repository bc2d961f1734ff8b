/*
 * Exposes the act_receive_address_list layout's root ConstraintLayout plus its title bar,
 * RecyclerView, SmartRefreshLayout and tv_create_address text view as typed fields. inflate builds
 * the tree and calls bind, which looks up the four children in turn and constructs the binding
 * only when none is missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telrano.jinsha_project.R;
import com.telrano.jinsha_project.weight.BaseTitleBarView;

public final class ActReceiveAddressListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseTitleBarView receiveAddrTitleBarView;

  @NonNull
  public final RecyclerView recyclerAddressList;

  @NonNull
  public final SmartRefreshLayout smartCustomRefresh;

  @NonNull
  public final AppCompatTextView tvCreateAddress;

  private ActReceiveAddressListBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseTitleBarView receiveAddrTitleBarView, @NonNull RecyclerView recyclerAddressList,
      @NonNull SmartRefreshLayout smartCustomRefresh, @NonNull AppCompatTextView tvCreateAddress) {
    this.rootView = rootView;
    this.receiveAddrTitleBarView = receiveAddrTitleBarView;
    this.recyclerAddressList = recyclerAddressList;
    this.smartCustomRefresh = smartCustomRefresh;
    this.tvCreateAddress = tvCreateAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActReceiveAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root is left detached, for example ready to pass to
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActReceiveAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the new root rather than parent; attaching,
    // if asked, happens on the next lines, which require a non-null parent.
    View root = inflater.inflate(R.layout.act_receive_address_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActReceiveAddressListBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Any null lookup breaks here to the exception below, so a binding with an unset field is
    // never returned.
    missingId: {
      id = R.id.receiveAddrTitleBarView;
      BaseTitleBarView receiveAddrTitleBarView = ViewBindings.findChildViewById(rootView, id);
      if (receiveAddrTitleBarView == null) {
        break missingId;
      }

      id = R.id.recycler_address_list;
      RecyclerView recyclerAddressList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAddressList == null) {
        break missingId;
      }

      // Looked up under this rootView only, so the same ID in other layouts does not interfere.
      id = R.id.smart_custom_refresh;
      SmartRefreshLayout smartCustomRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartCustomRefresh == null) {
        break missingId;
      }

      id = R.id.tv_create_address;
      AppCompatTextView tvCreateAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateAddress == null) {
        break missingId;
      }

      // All four children were found; casting the root fails with ClassCastException if the
      // layout's top element is not a ConstraintLayout.
      return new ActReceiveAddressListBinding((ConstraintLayout) rootView,
          receiveAddrTitleBarView, recyclerAddressList, smartCustomRefresh, tvCreateAddress);
    }
    // For example, if tv_create_address were absent, id would still hold R.id.tv_create_address
    // here and the message would end in id/tv_create_address.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
