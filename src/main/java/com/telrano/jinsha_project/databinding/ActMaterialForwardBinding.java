/*
 * Binds the act_material_forward layout's ConstraintLayout root to five views: a top
 * ConstraintLayout, a BaseTitleBarView, a RecyclerView, a SmartRefreshLayout and a TabLayout. The
 * one-argument inflate forwards to the three-argument form, which inflates
 * R.layout.act_material_forward and calls bind. bind resolves the five ids in a fixed order and
 * constructs the holder only when all are present; otherwise it throws NullPointerException
 * carrying the name of the first absent id.
 */
package com.telrano.jinsha_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telrano.jinsha_project.R;
import com.telrano.jinsha_project.weight.BaseTitleBarView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

/**
 * Instances are created only through bind, so every public field refers to a view that existed
 * under the root at that moment; the holder does not track later changes to the tree.
 */
public final class ActMaterialForwardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintMaterialTop;

  @NonNull
  public final BaseTitleBarView materialForwardTitleBarView;

  @NonNull
  public final RecyclerView recyclerMaterialForward;

  @NonNull
  public final SmartRefreshLayout smartRefreshMaterial;

  @NonNull
  public final TabLayout tabMaterialForward;

  /**
   * Assigns the references unchanged, with no checks of its own, relying on bind to have rejected
   * nulls.
   */
  private ActMaterialForwardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintMaterialTop,
      @NonNull BaseTitleBarView materialForwardTitleBarView,
      @NonNull RecyclerView recyclerMaterialForward,
      @NonNull SmartRefreshLayout smartRefreshMaterial, @NonNull TabLayout tabMaterialForward) {
    this.rootView = rootView;
    this.constraintMaterialTop = constraintMaterialTop;
    this.materialForwardTitleBarView = materialForwardTitleBarView;
    this.recyclerMaterialForward = recyclerMaterialForward;
    this.smartRefreshMaterial = smartRefreshMaterial;
    this.tabMaterialForward = tabMaterialForward;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view bind received, so after inflate this is the inflated ConstraintLayout, not
    // any parent it was added to.
    return rootView;
  }

  @NonNull
  public static ActMaterialForwardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no LayoutParams from inflation and its root layout
    // attributes take effect only once a container provides params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMaterialForwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root; the manual addView below
    // then attaches that same view, which keeps bind's input identical in both cases.
    View root = inflater.inflate(R.layout.act_material_forward, parent, false);
    // parent must be non-null whenever attachToParent is true, since it is dereferenced without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMaterialForwardBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Breaking out of this labeled block skips the return and lands on the error path with id
    // still holding the lookup that failed; for example, if only smart_refresh_material is
    // missing, the first three lookups pass and id is R.id.smart_refresh_material at the break.
    missingId: {
      id = R.id.constraint_material_top;
      ConstraintLayout constraintMaterialTop = ViewBindings.findChildViewById(rootView, id);
      if (constraintMaterialTop == null) {
        break missingId;
      }

      id = R.id.materialForwardTitleBarView;
      // The result is cast to BaseTitleBarView by the assignment, so a view of another class under
      // this id throws ClassCastException rather than the missing-view exception.
      BaseTitleBarView materialForwardTitleBarView = ViewBindings.findChildViewById(rootView, id);
      if (materialForwardTitleBarView == null) {
        break missingId;
      }

      id = R.id.recycler_material_forward;
      RecyclerView recyclerMaterialForward = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMaterialForward == null) {
        break missingId;
      }

      id = R.id.smart_refresh_material;
      SmartRefreshLayout smartRefreshMaterial = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshMaterial == null) {
        break missingId;
      }

      id = R.id.tab_material_forward;
      TabLayout tabMaterialForward = ViewBindings.findChildViewById(rootView, id);
      if (tabMaterialForward == null) {
        break missingId;
      }

      // Runs only after all five lookups; the cast to ConstraintLayout throws ClassCastException
      // if bind was handed some other kind of view.
      return new ActMaterialForwardBinding((ConstraintLayout) rootView, constraintMaterialTop,
          materialForwardTitleBarView, recyclerMaterialForward, smartRefreshMaterial,
          tabMaterialForward);
    }
    // Yields a name like "com.telrano.jinsha_project:id/tab_material_forward", which is more useful
    // in a crash log than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
