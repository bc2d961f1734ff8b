/*
 * Binds the nine views of R.layout.act_scan_annother_loc to final fields of one object: a circular
 * progress indicator with a percent text, a RecyclerView list, a BaseTitleBarView, a top
 * LinearLayout and four text views for counts and descriptions. Either inflate builds the tree and
 * passes its root to bind. bind finds the views by id, casts them and hands them to the private
 * constructor, throwing if any is absent. An instance therefore never exists with one of its views
 * missing.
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

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.telrano.jinsha_project.R;
import com.telrano.jinsha_project.weight.BaseTitleBarView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

/**
 * Obtained only through bind or inflate, since the constructor is private; getRoot gives the
 * ConstraintLayout that a screen adds to its content.
 */
public final class ActScanAnnotherLocBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Material library indicator; bind casts to CircularProgressIndicator, so the view with this id
   * must be of that type or a subclass of it.
   */
  @NonNull
  public final CircularProgressIndicator circularProgressIndicator;

  @NonNull
  public final RecyclerView recyclerAnotherList;

  @NonNull
  public final BaseTitleBarView scanTitleBarView;

  @NonNull
  public final LinearLayout scanTopLayout;

  @NonNull
  public final AppCompatTextView scanYearAnotherCount;

  @NonNull
  public final AppCompatTextView scanYearAnotherDes;

  @NonNull
  public final AppCompatTextView scanYearCount;

  @NonNull
  public final AppCompatTextView scanYearDes;

  @NonNull
  public final AppCompatTextView tvPercent;

  private ActScanAnnotherLocBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularProgressIndicator circularProgressIndicator,
      @NonNull RecyclerView recyclerAnotherList, @NonNull BaseTitleBarView scanTitleBarView,
      @NonNull LinearLayout scanTopLayout, @NonNull AppCompatTextView scanYearAnotherCount,
      @NonNull AppCompatTextView scanYearAnotherDes, @NonNull AppCompatTextView scanYearCount,
      @NonNull AppCompatTextView scanYearDes, @NonNull AppCompatTextView tvPercent) {
    this.rootView = rootView;
    this.circularProgressIndicator = circularProgressIndicator;
    this.recyclerAnotherList = recyclerAnotherList;
    this.scanTitleBarView = scanTitleBarView;
    this.scanTopLayout = scanTopLayout;
    this.scanYearAnotherCount = scanYearAnotherCount;
    this.scanYearAnotherDes = scanYearAnotherDes;
    this.scanYearCount = scanYearCount;
    this.scanYearDes = scanYearDes;
    this.tvPercent = tvPercent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActScanAnnotherLocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout parameters, because inflate is always called with attach
   * set to false. When attachToParent is true the root is added by addView, which needs a non-null
   * parent; either way bind receives the layout's own root, not the parent.
   */
  @NonNull
  public static ActScanAnnotherLocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_scan_annother_loc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The id variable is set before each lookup, so when a lookup returns null the break leaves id
   * pointing at the failing view. For example, a layout missing scan_year_count fails on the
   * seventh lookup, after six successes, and the exception names that id. A view found under an id
   * but of the wrong class throws ClassCastException at its cast instead.
   */
  @NonNull
  public static ActScanAnnotherLocBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.circular_progress_indicator;
      CircularProgressIndicator circularProgressIndicator = (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (circularProgressIndicator == null) {
        break missingId;
      }

      id = R.id.recycler_another_list;
      RecyclerView recyclerAnotherList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerAnotherList == null) {
        break missingId;
      }

      id = R.id.scanTitleBarView;
      BaseTitleBarView scanTitleBarView = (BaseTitleBarView) ViewBindings.findChildViewById(rootView, id);
      if (scanTitleBarView == null) {
        break missingId;
      }

      id = R.id.scan_top_layout;
      LinearLayout scanTopLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (scanTopLayout == null) {
        break missingId;
      }

      id = R.id.scan_year_another_count;
      AppCompatTextView scanYearAnotherCount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (scanYearAnotherCount == null) {
        break missingId;
      }

      id = R.id.scan_year_another_des;
      AppCompatTextView scanYearAnotherDes = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (scanYearAnotherDes == null) {
        break missingId;
      }

      id = R.id.scan_year_count;
      AppCompatTextView scanYearCount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (scanYearCount == null) {
        break missingId;
      }

      id = R.id.scan_year_des;
      AppCompatTextView scanYearDes = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (scanYearDes == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      AppCompatTextView tvPercent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      // Only reached once all nine views were found; the root cast here requires the bound view
      // itself to be a ConstraintLayout.
      return new ActScanAnnotherLocBinding((ConstraintLayout) rootView, circularProgressIndicator,
          recyclerAnotherList, scanTitleBarView, scanTopLayout, scanYearAnotherCount,
          scanYearAnotherDes, scanYearCount, scanYearDes, tvPercent);
    }
    // The numeric id is converted to its package:id/entry name so the failure names the absent
    // view; the exception type is NullPointerException rather than an IllegalStateException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
