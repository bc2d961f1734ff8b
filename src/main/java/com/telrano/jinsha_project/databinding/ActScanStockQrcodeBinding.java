/*
 * Binds the two views of R.layout.act_scan_stock_qrcode, a DecoratedBarcodeView scanner view and a
 * BaseTitleBarView, into final fields. inflate builds the tree and passes the root to bind, which
 * finds both views by id, casts them and creates the holder, or throws naming the first id not
 * found.
 */
package com.telrano.jinsha_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.telrano.jinsha_project.R;
import com.telrano.jinsha_project.weight.BaseTitleBarView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ActScanStockQrcodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Scanner view from the journeyapps library; bind casts to DecoratedBarcodeView, so the view
   * under act_qr_dbv_stock must be that class or a subclass.
   */
  @NonNull
  public final DecoratedBarcodeView actQrDbvStock;

  @NonNull
  public final BaseTitleBarView scanStockTitleBarView;

  private ActScanStockQrcodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull DecoratedBarcodeView actQrDbvStock,
      @NonNull BaseTitleBarView scanStockTitleBarView) {
    this.rootView = rootView;
    this.actQrDbvStock = actQrDbvStock;
    this.scanStockTitleBarView = scanStockTitleBarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActScanStockQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * LayoutInflater is told never to attach, so it returns the layout root itself; attaching, when
   * requested, is done by addView and needs a non-null parent.
   */
  @NonNull
  public static ActScanStockQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_scan_stock_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If act_qr_dbv_stock is absent the block is left before scanStockTitleBarView is even looked
   * up, and id still holds the scanner's id for the error message.
   */
  @NonNull
  public static ActScanStockQrcodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.act_qr_dbv_stock;
      DecoratedBarcodeView actQrDbvStock = (DecoratedBarcodeView) ViewBindings.findChildViewById(rootView, id);
      if (actQrDbvStock == null) {
        break missingId;
      }

      id = R.id.scanStockTitleBarView;
      BaseTitleBarView scanStockTitleBarView = (BaseTitleBarView) ViewBindings.findChildViewById(rootView, id);
      if (scanStockTitleBarView == null) {
        break missingId;
      }

      return new ActScanStockQrcodeBinding((ConstraintLayout) rootView, actQrDbvStock,
          scanStockTitleBarView);
    }
    // The resource name replaces the bare integer, so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
