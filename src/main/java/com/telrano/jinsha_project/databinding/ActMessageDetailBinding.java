/*
 * Ties the act_message_detail layout's ConstraintLayout root to its BaseTitleBarView, two
 * AppCompatTextViews and a WebView. inflate creates the view tree and delegates to bind, which
 * finds the four views by id and returns a holder with all of them, or throws NullPointerException
 * naming the first one absent.
 */
package com.telrano.jinsha_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telrano.jinsha_project.R;
import com.telrano.jinsha_project.weight.BaseTitleBarView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

/**
 * All fields are final and filled only by the private constructor, so every instance comes from a
 * successful bind.
 */
public final class ActMessageDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseTitleBarView msgTitleBarView;

  @NonNull
  public final AppCompatTextView msgTvTime;

  @NonNull
  public final AppCompatTextView msgTvTitle;

  @NonNull
  public final WebView webDetailNotice;

  /**
   * Takes the views exactly as bind found them and performs no validation itself.
   */
  private ActMessageDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseTitleBarView msgTitleBarView, @NonNull AppCompatTextView msgTvTime,
      @NonNull AppCompatTextView msgTvTitle, @NonNull WebView webDetailNotice) {
    this.rootView = rootView;
    this.msgTitleBarView = msgTitleBarView;
    this.msgTvTime = msgTvTime;
    this.msgTvTitle = msgTvTitle;
    this.webDetailNotice = webDetailNotice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, inflation yields a root without LayoutParams, to be given params by whatever
    // container it is added to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout root; attaching is done
    // by addView below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.act_message_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMessageDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Lookups run in this order: msgTitleBarView, msg_tv_time, msg_tv_title, web_detail_notice; id
    // is reassigned before each, so a break leaves it on the one that failed, and only that first
    // failure is reported.
    missingId: {
      id = R.id.msgTitleBarView;
      BaseTitleBarView msgTitleBarView = ViewBindings.findChildViewById(rootView, id);
      if (msgTitleBarView == null) {
        break missingId;
      }

      id = R.id.msg_tv_time;
      AppCompatTextView msgTvTime = ViewBindings.findChildViewById(rootView, id);
      if (msgTvTime == null) {
        break missingId;
      }

      id = R.id.msg_tv_title;
      AppCompatTextView msgTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (msgTvTitle == null) {
        break missingId;
      }

      id = R.id.web_detail_notice;
      // findChildViewById searches beneath rootView, and the assignment casts its result, so a
      // view with this id that is not a WebView throws ClassCastException.
      WebView webDetailNotice = ViewBindings.findChildViewById(rootView, id);
      if (webDetailNotice == null) {
        break missingId;
      }

      // Reached only when all four views were found; the cast throws ClassCastException unless the
      // view passed to bind is a ConstraintLayout.
      return new ActMessageDetailBinding((ConstraintLayout) rootView, msgTitleBarView, msgTvTime,
          msgTvTitle, webDetailNotice);
    }
    // The resource name, e.g. "com.telrano.jinsha_project:id/web_detail_notice", goes into the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
