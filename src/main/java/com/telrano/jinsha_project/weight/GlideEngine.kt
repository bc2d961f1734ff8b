/*
 * Adapts Glide to the picture selector's ImageEngine interface, shared as one lazily created
 * instance returned by createGlideEngine. Every method first passes the context to
 * ActivityCompatHelper.assertValidRequest and returns without loading when it fails. Otherwise it
 * builds a Glide request bound to that context, so pauseRequests and resumeRequests act on the
 * same per-context request manager that the loads use.
 */
package com.telrano.jinsha_project.weight

import android.content.Context
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.telrano.jinsha_project.R

import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.utils.ActivityCompatHelper

/**
 * [ImageEngine] using the Glide loading engine
 */
class GlideEngine private constructor() : ImageEngine {

    /**
     * override fixes the decode size at maxWidth by maxHeight rather than the ImageView's measured
     * size.
     */
    override fun loadImage(context: Context, imageView: ImageView, url: String, maxWidth: Int, maxHeight: Int) {
        if (!ActivityCompatHelper.assertValidRequest(context)) return
        Glide.with(context)
            .load(url)
            .override(maxWidth, maxHeight)
            .into(imageView)

    }

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) return
        Glide.with(context)
            .load(url)
            .into(imageView)
    }

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) return
        // Grid thumbnails are decoded at 200x200 and center-cropped, with icon_upload_pay shown
        // while they load.
        Glide.with(context)
            .load(url)
            .override(200, 200)
            .centerCrop()
            .placeholder(R.mipmap.icon_upload_pay)
            .into(imageView)
    }

    override fun pauseRequests(context: Context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) return
        Glide.with(context).pauseRequests()
    }

    override fun resumeRequests(context: Context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) return
        Glide.with(context).resumeRequests()
    }

    /**
     * 专辑封面
     */
    override fun loadAlbumCover(
        context: Context,
        url: String,
        imageView: ImageView
    ) {
        if (!ActivityCompatHelper.assertValidRequest(context)) return
        // sizeMultiplier 0.5 halves the 180x180 override, so covers decode at 90x90; CenterCrop
        // runs before RoundedCorners(8), so the corners of the cropped square are rounded.
        Glide.with(context).asBitmap().load(url).override(180, 180)
            .sizeMultiplier(0.5f)
            .transform(CenterCrop(), RoundedCorners(8))
            .placeholder(R.mipmap.icon_upload_pay)
            .into(imageView)
    }

    companion object {
        // Singleton Mode
        private val instance by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { GlideEngine() }

        /**
         * Create GlideEngine
         */
        fun createGlideEngine(): GlideEngine {
            return instance
        }
    }
}
