/*
 * Holds typed references to the seven views of the act_brand_story_detail layout, among them a
 * WebView and a title bar. Both inflate methods end in bind, and bind can also be called directly
 * on a root that was inflated elsewhere. bind resolves every view exactly once, so code using the
 * binding reads fields instead of searching by id.
 */
package com.telrano.jinsha_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telrano.jinsha_project.R;
import com.telrano.jinsha_project.weight.BaseTitleBarView;

import androidx.viewbinding.ViewBindings;

public final class ActBrandStoryDetailBinding implements ViewBinding {
    public final AppCompatImageView brandImage;
    public final BaseTitleBarView brandStoryTitleBarView;
    /**
     * Private and exposed only through getRoot; its type is ConstraintLayout because bind casts
     * the root to that class.
     */
    private final ConstraintLayout rootView;
    public final AppCompatTextView tvBrandTitle;
    public final AppCompatTextView tvPubTime;
    public final AppCompatTextView tvSeeCount;
    public final View viewBrandCenter;
    public final WebView webBrandDetail;

    /**
     * Only bind calls this, and only after every lookup succeeded, so no public field of a built
     * binding is null.
     */
    private ActBrandStoryDetailBinding(ConstraintLayout rootView2, AppCompatImageView brandImage2, BaseTitleBarView brandStoryTitleBarView2, AppCompatTextView tvBrandTitle2, AppCompatTextView tvPubTime2, AppCompatTextView tvSeeCount2, View viewBrandCenter2, WebView webBrandDetail2) {
        this.rootView = rootView2;
        this.brandImage = brandImage2;
        this.brandStoryTitleBarView = brandStoryTitleBarView2;
        this.tvBrandTitle = tvBrandTitle2;
        this.tvPubTime = tvPubTime2;
        this.tvSeeCount = tvSeeCount2;
        this.viewBrandCenter = viewBrandCenter2;
        this.webBrandDetail = webBrandDetail2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActBrandStoryDetailBinding inflate(LayoutInflater inflater) {
        // With a null parent the inflater cannot apply the root's layout_ attributes, so the
        // caller supplies layout parameters when it adds the root to a container.
        return inflate(inflater, null, false);
    }

    public static ActBrandStoryDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is handed over only for layout parameters, and attachment is done by hand
        // below; attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.act_brand_story_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActBrandStoryDetailBinding bind(View rootView2) {
        // id always holds the view currently being searched for, so the exception can name the
        // first missing one; for example, with brand_image, the title bar and tv_brand_title
        // present but tv_pub_time absent, id is R.id.tv_pub_time at the throw.
        int id = R.id.brand_image;
        AppCompatImageView brandImage2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView2, R.id.brand_image);
        if (brandImage2 != null) {
            id = R.id.brandStoryTitleBarView;
            BaseTitleBarView brandStoryTitleBarView2 = (BaseTitleBarView) ViewBindings.findChildViewById(rootView2, R.id.brandStoryTitleBarView);
            if (brandStoryTitleBarView2 != null) {
                id = R.id.tv_brand_title;
                AppCompatTextView tvBrandTitle2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView2, R.id.tv_brand_title);
                if (tvBrandTitle2 != null) {
                    id = R.id.tv_pub_time;
                    AppCompatTextView tvPubTime2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView2, R.id.tv_pub_time);
                    if (tvPubTime2 != null) {
                        id = R.id.tv_see_count;
                        AppCompatTextView tvSeeCount2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView2, R.id.tv_see_count);
                        if (tvSeeCount2 != null) {
                            id = R.id.view_brand_center;
                            View viewBrandCenter2 = ViewBindings.findChildViewById(rootView2, R.id.view_brand_center);
                            if (viewBrandCenter2 != null) {
                                id = R.id.web_brand_detail;
                                WebView webBrandDetail2 = (WebView) ViewBindings.findChildViewById(rootView2, R.id.web_brand_detail);
                                if (webBrandDetail2 != null) {
                                    // The casts throw ClassCastException if the layout's top
                                    // element is not a ConstraintLayout or if a child has a
                                    // different class from its field.
                                    return new ActBrandStoryDetailBinding((ConstraintLayout) rootView2, brandImage2, brandStoryTitleBarView2, tvBrandTitle2, tvPubTime2, tvSeeCount2, viewBrandCenter2, webBrandDetail2);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns id into its
        // package:type/entry form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
