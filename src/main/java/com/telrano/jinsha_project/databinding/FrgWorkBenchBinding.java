/*
 * Binds the frg_work_bench layout, a ConstraintLayout root holding a RecyclerView and a
 * BaseTitleBarView. inflate builds the tree from the layout and passes its root to bind, which
 * finds both children by ID and stores them. bind can also wrap a view the caller has already
 * inflated.
 */
package com.telrano.jinsha_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.telrano.jinsha_project.R;
import com.telrano.jinsha_project.weight.BaseTitleBarView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FrgWorkBenchBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final RecyclerView workRecyclerBench;

  public final BaseTitleBarView workTitleBarView;

  private FrgWorkBenchBinding(ConstraintLayout rootView,
      RecyclerView workRecyclerBench, BaseTitleBarView workTitleBarView) {
    this.rootView = rootView;
    this.workRecyclerBench = workRecyclerBench;
    this.workTitleBarView = workTitleBarView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FrgWorkBenchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FrgWorkBenchBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here. The view is added to it in the next step when
    // attachToParent is true, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.frg_work_bench, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FrgWorkBenchBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.work_recycler_bench;
      RecyclerView workRecyclerBench = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (workRecyclerBench == null) {
        break missingId;
      }

      // Reached only if the RecyclerView was found, so when both views are missing the error names
      // work_recycler_bench.
      id = R.id.workTitleBarView;
      BaseTitleBarView workTitleBarView = (BaseTitleBarView) ViewBindings.findChildViewById(rootView, id);
      if (workTitleBarView == null) {
        break missingId;
      }

      return new FrgWorkBenchBinding((ConstraintLayout) rootView, workRecyclerBench,
          workTitleBarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
