/*
 * Loads a URL into an ImageView with Glide, using one drawable as both placeholder and error
 * image, at high priority. Each method builds one RequestOptions. The corner variants merge a
 * second options object onto it, and its settings win where both set the same option. Glide.with
 * binds each request to the lifecycle of the given context.
 */
package com.telrano.jinsha_project.weight.utils

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

object GlideUtils {

    /**
     * The nested options are merged last. The final transformation is therefore CenterCrop
     * followed by RoundedCorners(corner), and DiskCacheStrategy.RESOURCE replaces NONE, so the
     * transformed result is cached on disk. A null context or view throws NullPointerException at
     * the !! before any load starts.
     */
    fun loadImgFitCenterWithCornerSkipCache(
        mContext: Context?,
        mUrl: String?,
        errorImage: Int,
        mImageView: ImageView?,
        corner: Int
    ) {
        Glide.with(mContext!!)
            .load(mUrl)
            .apply(
                RequestOptions()
                    .fitCenter()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .placeholder(errorImage)
                    .error(errorImage)
                    .apply(
                        RequestOptions().transforms(CenterCrop(), RoundedCorners(corner))
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    )
                    .priority(Priority.HIGH)
            ).into(mImageView!!)
    }


    /**
     * Center-crops with no disk caching. skipMemoryCache(false) keeps memory caching on, so a
     * repeat load of the same URL and size can be served from memory.
     */
    fun loadImgWithGlide(mContext: Context?, mUrl: String?, errorImage: Int, mImageView: ImageView?) {
        Glide.with(mContext!!)
            .load(mUrl)
            .apply(
                RequestOptions()
                    .centerCrop()
                    .skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .placeholder(errorImage)
                    .error(errorImage)
                    .priority(Priority.HIGH)
            ).into(mImageView!!)
    }


    /**
     * Same as loadImgWithGlide, except the image is scaled to fit inside the view with its aspect
     * ratio kept.
     */
    fun loadImgWithGlideFitCenter(
        mContext: Context?,
        mUrl: String?,
        errorImage: Int,
        mImageView: ImageView?
    ) {
        Glide.with(mContext!!)
            .load(mUrl)
            .apply(
                RequestOptions()
                    .fitCenter()
                    .skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .placeholder(errorImage)
                    .error(errorImage)
                    .priority(Priority.HIGH)
            ).into(mImageView!!)
    }

    /**
     * The merged nested options turn off both disk and memory caching, so every call fetches the
     * URL again. corner is the radius in pixels passed to RoundedCorners.
     */
    fun loadImgWithGlideFitCenterWithCorner(
        mContext: Context?, mUrl: String?, errorImage: Int, mImageView: ImageView?, corner: Int
    ) {
        Glide.with(mContext!!)
            .load(mUrl)
            .apply(
                RequestOptions()
                    .fitCenter()
                    .skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .placeholder(errorImage)
                    .error(errorImage)
                    .apply(
                        RequestOptions().transforms(CenterCrop(), RoundedCorners(corner))
                            .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                    )
                    .priority(Priority.HIGH)
            ).into(mImageView!!)
    }

    /**
     * Disk caching is off in both option sets, but memory caching stays on, so only the in-memory
     * copy is reused.
     */
    fun loadImgWithGlideFitCenterWithCornerNotSkipCache(
        mContext: Context?, mUrl: String?, errorImage: Int, mImageView: ImageView?, corner: Int
    ) {
        Glide.with(mContext!!)
            .load(mUrl)
            .apply(
                RequestOptions()
                    .fitCenter()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .placeholder(errorImage)
                    .error(errorImage)
                    .apply(
                        RequestOptions().transforms(CenterCrop(), RoundedCorners(corner))
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                    )
                    .priority(Priority.HIGH)
            ).into(mImageView!!)
    }
}
