/*
 * Binds the settings screen layout act_setting to typed fields: inflate builds the view tree and
 * hands it to bind, which looks up each required child by id and either returns a binding holding
 * all five views or throws naming the first id that was absent. The root is kept as a
 * ConstraintLayout and returned by getRoot.
 */
package com.telrano.jinsha_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telrano.jinsha_project.R;
import com.telrano.jinsha_project.weight.BaseTitleBarView;

import androidx.viewbinding.ViewBindings;

public final class ActSettingBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatTextView exitLoginApp;

  public final LinearLayout layoutDelUser;

  public final BaseTitleBarView setTitleBarView;

  public final AppCompatTextView tvAppVersion;

  public final AppCompatTextView tvStoreName;

  /**
   * Private, so bind is the only way to get an instance, and every field it sets has already
   * passed a null check.
   */
  private ActSettingBinding(ConstraintLayout rootView, AppCompatTextView exitLoginApp,
      LinearLayout layoutDelUser, BaseTitleBarView setTitleBarView, AppCompatTextView tvAppVersion,
      AppCompatTextView tvStoreName) {
    this.rootView = rootView;
    this.exitLoginApp = exitLoginApp;
    this.layoutDelUser = layoutDelUser;
    this.setTitleBarView = setTitleBarView;
    this.tvAppVersion = tvAppVersion;
    this.tvStoreName = tvStoreName;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's own layout params from the XML are not
   * applied.
   */
  public static ActSettingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActSettingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built from it; attaching is always
    // done by hand below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.act_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActSettingBinding bind(View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.exit_login_app;
      AppCompatTextView exitLoginApp = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (exitLoginApp == null) {
        break missingId;
      }

      id = R.id.layout_del_user;
      LinearLayout layoutDelUser = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutDelUser == null) {
        break missingId;
      }

      id = R.id.setTitleBarView;
      BaseTitleBarView setTitleBarView = (BaseTitleBarView) ViewBindings.findChildViewById(rootView, id);
      if (setTitleBarView == null) {
        break missingId;
      }

      id = R.id.tv_app_version;
      AppCompatTextView tvAppVersion = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      AppCompatTextView tvStoreName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new ActSettingBinding((ConstraintLayout) rootView, exitLoginApp, layoutDelUser,
          setTitleBarView, tvAppVersion, tvStoreName);
    }
    // getResourceName gives the package:type/entry form, so the message reads like Missing
    // required view with ID: com.telrano.jinsha_project:id/tv_store_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
