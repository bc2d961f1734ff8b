/*
 * Holds typed references to eight views of the act_in_warehouse layout: a title bar, a
 * LinearLayout, a RecyclerView for the data list and five text views for input, scan, post, order
 * code and send status. inflate creates the view tree and passes its root to bind. bind resolves
 * each id in turn and builds the binding only once all eight are present; the first missing id
 * ends the lookup and is reported by resource name in a NullPointerException.
 */
package com.telrano.jinsha_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrano.jinsha_project.R;
import com.telrano.jinsha_project.weight.BaseTitleBarView;

/**
 * The private constructor and final fields mean a binding only comes from bind and stays fixed to
 * the views found then.
 */
public final class ActInWarehouseBinding implements ViewBinding {
  /**
   * Set from the view passed to bind, cast to ConstraintLayout only after all eight lookups
   * succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView inputInWarehouse;

  @NonNull
  public final LinearLayout layoutInWarehouse;

  @NonNull
  public final AppCompatTextView postInWarehouse;

  @NonNull
  public final RecyclerView recyclerDataList;

  @NonNull
  public final AppCompatTextView scanInWarehouse;

  @NonNull
  public final AppCompatTextView tvOrderCode;

  @NonNull
  public final AppCompatTextView tvSendStatus;

  @NonNull
  public final BaseTitleBarView wareHouseTitleBarView;

  private ActInWarehouseBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView inputInWarehouse, @NonNull LinearLayout layoutInWarehouse,
      @NonNull AppCompatTextView postInWarehouse, @NonNull RecyclerView recyclerDataList,
      @NonNull AppCompatTextView scanInWarehouse, @NonNull AppCompatTextView tvOrderCode,
      @NonNull AppCompatTextView tvSendStatus, @NonNull BaseTitleBarView wareHouseTitleBarView) {
    this.rootView = rootView;
    this.inputInWarehouse = inputInWarehouse;
    this.layoutInWarehouse = layoutInWarehouse;
    this.postInWarehouse = postInWarehouse;
    this.recyclerDataList = recyclerDataList;
    this.scanInWarehouse = scanInWarehouse;
    this.tvOrderCode = tvOrderCode;
    this.tvSendStatus = tvSendStatus;
    this.wareHouseTitleBarView = wareHouseTitleBarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActInWarehouseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no container layout parameters and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActInWarehouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout's own root for bind; attaching is a
    // separate step below.
    View root = inflater.inflate(R.layout.act_in_warehouse, parent, false);
    // Needs a non-null parent when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActInWarehouseBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported below.
    int id;
    // Lookups run in declaration order; the first null skips the return and leaves its id in id
    // for the message.
    missingId: {
      id = R.id.input_in_warehouse;
      AppCompatTextView inputInWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (inputInWarehouse == null) {
        break missingId;
      }

      id = R.id.layout_in_warehouse;
      LinearLayout layoutInWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (layoutInWarehouse == null) {
        break missingId;
      }

      id = R.id.post_in_warehouse;
      AppCompatTextView postInWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (postInWarehouse == null) {
        break missingId;
      }

      id = R.id.recycler_data_list;
      RecyclerView recyclerDataList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDataList == null) {
        break missingId;
      }

      id = R.id.scan_in_warehouse;
      AppCompatTextView scanInWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (scanInWarehouse == null) {
        break missingId;
      }

      id = R.id.tv_order_code;
      AppCompatTextView tvOrderCode = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCode == null) {
        break missingId;
      }

      id = R.id.tv_send_status;
      AppCompatTextView tvSendStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSendStatus == null) {
        break missingId;
      }

      id = R.id.wareHouseTitleBarView;
      BaseTitleBarView wareHouseTitleBarView = ViewBindings.findChildViewById(rootView, id);
      if (wareHouseTitleBarView == null) {
        break missingId;
      }

      // Positional arguments with five AppCompatTextView parameters, so a swapped pair would
      // compile yet bind the wrong text views.
      return new ActInWarehouseBinding((ConstraintLayout) rootView, inputInWarehouse,
          layoutInWarehouse, postInWarehouse, recyclerDataList, scanInWarehouse, tvOrderCode,
          tvSendStatus, wareHouseTitleBarView);
    }
    // Yields a name such as "com.telrano.jinsha_project:id/tv_order_code" for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
