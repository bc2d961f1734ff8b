/*
 * Holds typed references to the web view and title bar of the act_banner_web layout. inflate
 * builds the layout detached, optionally adds it to a parent, and passes it to bind. bind finds
 * both children by ID and throws NullPointerException naming the first one missing. The root must
 * be a ConstraintLayout for the final cast to succeed.
 */
package com.telrano.jinsha_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.telrano.jinsha_project.R;
import com.telrano.jinsha_project.weight.BaseTitleBarView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ActBannerWebBinding implements ViewBinding {
    public final WebView bannerWebView;
    private final ConstraintLayout rootView;
    public final BaseTitleBarView webTitleBarView;

    private ActBannerWebBinding(ConstraintLayout rootView, WebView bannerWebView, BaseTitleBarView webTitleBarView) {
        this.rootView = rootView;
        this.bannerWebView = bannerWebView;
        this.webTitleBarView = webTitleBarView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActBannerWebBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null; inflating with attach false makes the
     * returned view the layout root itself.
     */
    public static ActBannerWebBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.act_banner_web, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * banner_web_view is checked first, so if both views are missing the message names
     * banner_web_view.
     */
    public static ActBannerWebBinding bind(View rootView) {
        int id = R.id.banner_web_view;
        WebView bannerWebView = (WebView) ViewBindings.findChildViewById(rootView, R.id.banner_web_view);
        if (bannerWebView != null) {
            id = R.id.webTitleBarView;
            BaseTitleBarView webTitleBarView = (BaseTitleBarView) ViewBindings.findChildViewById(rootView, R.id.webTitleBarView);
            if (webTitleBarView != null) {
                return new ActBannerWebBinding((ConstraintLayout) rootView, bannerWebView, webTitleBarView);
            }
        }
        // id still holds the last ID tried, which getResourceName expands into the full resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
