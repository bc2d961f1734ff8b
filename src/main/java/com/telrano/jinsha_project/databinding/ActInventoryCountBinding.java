/*
 * Holds typed references to the act_inventory_count layout: a title bar, a LinearLayout, a
 * RecyclerView, five text views and a nested ItemScanInWareHouseBinding. inflate builds the tree
 * and passes its root to bind. bind resolves nine ids in a fixed order. The view under
 * top_item_scan_ware_house is fetched as a plain View and wrapped at once by
 * ItemScanInWareHouseBinding.bind, so that nested binding is built before the later lookups run.
 * The first id not found stops the process and is reported by resource name in a
 * NullPointerException.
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
 * Instances come only from bind because the constructor is private, and the final fields keep the
 * views found at that time.
 */
public final class ActInventoryCountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseTitleBarView inventoryTitleBarView;

  @NonNull
  public final LinearLayout layoutScanAction;

  @NonNull
  public final AppCompatTextView postCancelInventory;

  @NonNull
  public final AppCompatTextView postSureInventory;

  @NonNull
  public final RecyclerView recyclerInventoryMx;

  /**
   * Holds a binding object rather than a view, built in bind from the view with id
   * top_item_scan_ware_house.
   */
  @NonNull
  public final ItemScanInWareHouseBinding topItemScanWareHouse;

  @NonNull
  public final AppCompatTextView tvInputInventory;

  @NonNull
  public final AppCompatTextView tvInventoryMx;

  @NonNull
  public final AppCompatTextView tvScanInventory;

  private ActInventoryCountBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseTitleBarView inventoryTitleBarView, @NonNull LinearLayout layoutScanAction,
      @NonNull AppCompatTextView postCancelInventory, @NonNull AppCompatTextView postSureInventory,
      @NonNull RecyclerView recyclerInventoryMx,
      @NonNull ItemScanInWareHouseBinding topItemScanWareHouse,
      @NonNull AppCompatTextView tvInputInventory, @NonNull AppCompatTextView tvInventoryMx,
      @NonNull AppCompatTextView tvScanInventory) {
    this.rootView = rootView;
    this.inventoryTitleBarView = inventoryTitleBarView;
    this.layoutScanAction = layoutScanAction;
    this.postCancelInventory = postCancelInventory;
    this.postSureInventory = postSureInventory;
    this.recyclerInventoryMx = recyclerInventoryMx;
    this.topItemScanWareHouse = topItemScanWareHouse;
    this.tvInputInventory = tvInputInventory;
    this.tvInventoryMx = tvInventoryMx;
    this.tvScanInventory = tvScanInventory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActInventoryCountBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the root receives no container layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActInventoryCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so bind receives the layout's own root and not the parent;
    // the parent only shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.act_inventory_count, parent, false);
    // A null parent here would make addView throw NullPointerException, so attaching requires a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActInventoryCountBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported below.
    int id;
    // Each null lookup breaks to the error path; the order below decides which id is reported when
    // several are absent.
    missingId: {
      id = R.id.inventoryTitleBarView;
      BaseTitleBarView inventoryTitleBarView = ViewBindings.findChildViewById(rootView, id);
      if (inventoryTitleBarView == null) {
        break missingId;
      }

      id = R.id.layout_scan_action;
      LinearLayout layoutScanAction = ViewBindings.findChildViewById(rootView, id);
      if (layoutScanAction == null) {
        break missingId;
      }

      id = R.id.post_cancel_inventory;
      AppCompatTextView postCancelInventory = ViewBindings.findChildViewById(rootView, id);
      if (postCancelInventory == null) {
        break missingId;
      }

      id = R.id.post_sure_inventory;
      AppCompatTextView postSureInventory = ViewBindings.findChildViewById(rootView, id);
      if (postSureInventory == null) {
        break missingId;
      }

      id = R.id.recycler_inventory_mx;
      RecyclerView recyclerInventoryMx = ViewBindings.findChildViewById(rootView, id);
      if (recyclerInventoryMx == null) {
        break missingId;
      }

      id = R.id.top_item_scan_ware_house;
      // Fetched as a plain View because it is not stored directly; it only serves as input to the
      // nested bind call below.
      View topItemScanWareHouse = ViewBindings.findChildViewById(rootView, id);
      if (topItemScanWareHouse == null) {
        break missingId;
      }
      // Runs before tv_input_inventory and the remaining lookups, so anything the nested bind
      // throws surfaces before those ids are checked.
      ItemScanInWareHouseBinding binding_topItemScanWareHouse = ItemScanInWareHouseBinding.bind(topItemScanWareHouse);

      id = R.id.tv_input_inventory;
      AppCompatTextView tvInputInventory = ViewBindings.findChildViewById(rootView, id);
      if (tvInputInventory == null) {
        break missingId;
      }

      id = R.id.tv_inventory_mx;
      AppCompatTextView tvInventoryMx = ViewBindings.findChildViewById(rootView, id);
      if (tvInventoryMx == null) {
        break missingId;
      }

      id = R.id.tv_scan_inventory;
      AppCompatTextView tvScanInventory = ViewBindings.findChildViewById(rootView, id);
      if (tvScanInventory == null) {
        break missingId;
      }

      // The nested binding, not the raw view, goes in the topItemScanWareHouse position; five
      // other arguments are AppCompatTextView, so their order must match the constructor exactly.
      return new ActInventoryCountBinding((ConstraintLayout) rootView, inventoryTitleBarView,
          layoutScanAction, postCancelInventory, postSureInventory, recyclerInventoryMx,
          binding_topItemScanWareHouse, tvInputInventory, tvInventoryMx, tvScanInventory);
    }
    // For example "com.telrano.jinsha_project:id/tv_scan_inventory", naming the first view not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
