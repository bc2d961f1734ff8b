/*
 * Hands a list of PictureBean to the banner library's adapter and builds each page as a plain
 * ImageView that fills its parent, with the holder exposing that view.
 */
package com.telrano.jinsha_project.view.adapter

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.youth.banner.adapter.BannerAdapter
import com.telrano.jinsha_project.model.PictureBean

/**
 *
 * @param mDatas 相应的数据
 */
class BannerImageAdapter(private val mDatas: List<PictureBean>)
    : BannerAdapter<PictureBean, BannerImageAdapter.BannerViewHolder>(mDatas) {

    //此方法用于返回ViewHolder，可进行一些初始化工作
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val imageView = ImageView(parent.context)
        //宽高都设为match_parent
        imageView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // CENTER_CROP scales the image to cover the whole view and trims what overflows, so
        // pictures of any aspect ratio fill the banner without empty bands.
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        return BannerViewHolder(imageView)
    }

    //此处不绑定数据
    override fun onBindView(holder: BannerViewHolder, data: PictureBean, position: Int, size: Int) {
    }

    /**
     * The ImageView is both the holder's root view and its imageView property.
     */
    class BannerViewHolder(var imageView: ImageView) : RecyclerView.ViewHolder(imageView)
}
