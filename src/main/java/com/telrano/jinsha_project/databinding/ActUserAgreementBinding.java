/*
 * Binds the act_user_agreement layout, exposing its BaseTitleBarView and WebView children and its
 * ConstraintLayout root. inflate builds the tree and delegates to bind. bind finds the two
 * children by id and constructs the holder only when both exist.
 */
package com.telrano.jinsha_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrano.jinsha_project.R;
import com.telrano.jinsha_project.weight.BaseTitleBarView;

public final class ActUserAgreementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseTitleBarView userTitleBarView;

  @NonNull
  public final WebView webUserProtocol;

  private ActUserAgreementBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseTitleBarView userTitleBarView, @NonNull WebView webUserProtocol) {
    this.rootView = rootView;
    this.userTitleBarView = userTitleBarView;
    this.webUserProtocol = webUserProtocol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActUserAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActUserAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_user_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActUserAgreementBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.userTitleBarView;
      BaseTitleBarView userTitleBarView = ViewBindings.findChildViewById(rootView, id);
      if (userTitleBarView == null) {
        break missingId;
      }

      // This runs only when the title bar was found. If both views are missing, the exception
      // therefore names userTitleBarView, not web_user_protocol.
      id = R.id.web_user_protocol;
      WebView webUserProtocol = ViewBindings.findChildViewById(rootView, id);
      if (webUserProtocol == null) {
        break missingId;
      }

      return new ActUserAgreementBinding((ConstraintLayout) rootView, userTitleBarView,
          webUserProtocol);
    }
    // The integer id is converted to its resource name so the exception message identifies which
    // of the two views the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
