/*
 * Binds the custom compat-text layout: a ConstraintLayout root holding two AppCompatTextView
 * children and a plain View found by identifier. inflate builds the view tree from the layout
 * resource and hands it to bind. bind resolves each child by identifier and builds the binding
 * only when all of them are found.
 */
package com.telrano.jinsha_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrano.jinsha_project.R;

public final class LayoutCustomCompattextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appcompatTvContent;

  @NonNull
  public final AppCompatTextView appcompatTvTitle;

  @NonNull
  public final ConstraintLayout customLayoutAppcompat;

  @NonNull
  public final View customViewUnder;

  private LayoutCustomCompattextBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appcompatTvContent, @NonNull AppCompatTextView appcompatTvTitle,
      @NonNull ConstraintLayout customLayoutAppcompat, @NonNull View customViewUnder) {
    this.rootView = rootView;
    this.appcompatTvContent = appcompatTvContent;
    this.appcompatTvTitle = appcompatTvTitle;
    this.customLayoutAppcompat = customLayoutAppcompat;
    this.customViewUnder = customViewUnder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomCompattextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomCompattextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but not attaching keeps the parent's layout parameters on the root
    // and returns the root itself. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_custom_compattext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomCompattextBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order content, title, under-view. The first null breaks out of this
    // labeled block with id still set to that view's identifier.
    missingId: {
      id = R.id.appcompat_tv_content;
      AppCompatTextView appcompatTvContent = ViewBindings.findChildViewById(rootView, id);
      if (appcompatTvContent == null) {
        break missingId;
      }

      id = R.id.appcompat_tv_title;
      AppCompatTextView appcompatTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (appcompatTvTitle == null) {
        break missingId;
      }

      // customLayoutAppcompat is the root itself rather than a looked-up child, so it needs no
      // null check. The cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout customLayoutAppcompat = (ConstraintLayout) rootView;

      id = R.id.custom_view_under;
      View customViewUnder = ViewBindings.findChildViewById(rootView, id);
      if (customViewUnder == null) {
        break missingId;
      }

      // rootView and customLayoutAppcompat are the same object, so getRoot and the field return
      // one view.
      return new LayoutCustomCompattextBinding((ConstraintLayout) rootView, appcompatTvContent,
          appcompatTvTitle, customLayoutAppcompat, customViewUnder);
    }
    // Example message: "Missing required view with ID: " followed by a name such as
    // "com.telrano.jinsha_project:id/custom_view_under".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
