/*
 * Binds the two views of R.layout.act_scan_qrcode: a DecoratedBarcodeView from the journeyapps
 * barcode scanner library and a BaseTitleBarView. inflate creates the tree and hands the root to
 * bind, which finds both views and builds the holder, or throws naming the first id it could not
 * find.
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

public final class ActScanQrcodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DecoratedBarcodeView actQrDbv;

  @NonNull
  public final BaseTitleBarView scanTitleBarView;

  private ActScanQrcodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull DecoratedBarcodeView actQrDbv, @NonNull BaseTitleBarView scanTitleBarView) {
    this.rootView = rootView;
    this.actQrDbv = actQrDbv;
    this.scanTitleBarView = scanTitleBarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActScanQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout parameters only; with attachToParent true it must be non-null,
   * since addView is called on it directly.
   */
  @NonNull
  public static ActScanQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_scan_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks act_qr_dbv first, then scanTitleBarView; id is assigned before each lookup so the
   * failure message names the view that was absent, and the root must be a ConstraintLayout for
   * the final cast.
   */
  @NonNull
  public static ActScanQrcodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.act_qr_dbv;
      DecoratedBarcodeView actQrDbv = (DecoratedBarcodeView) ViewBindings.findChildViewById(rootView, id);
      if (actQrDbv == null) {
        break missingId;
      }

      id = R.id.scanTitleBarView;
      BaseTitleBarView scanTitleBarView = (BaseTitleBarView) ViewBindings.findChildViewById(rootView, id);
      if (scanTitleBarView == null) {
        break missingId;
      }

      return new ActScanQrcodeBinding((ConstraintLayout) rootView, actQrDbv, scanTitleBarView);
    }
    // Turns the numeric id into its package:id/entry name so the NullPointerException tells which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
