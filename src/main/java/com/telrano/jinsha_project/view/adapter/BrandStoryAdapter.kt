/*
 * Shows one brand-story card per BrandInfoBean: brand_title and brand_profiles go into two text
 * views, and brand_img is loaded through GlideUtils into the logo image.
 */
package com.telrano.jinsha_project.view.adapter

import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telrano.jinsha_project.R
import com.telrano.jinsha_project.model.BrandInfoBean
import com.telrano.jinsha_project.weight.utils.DisplayUtils
import com.telrano.jinsha_project.weight.utils.GlideUtils

/**
* 品牌故事
*/
class BrandStoryAdapter:BaseQuickAdapter<BrandInfoBean, BaseViewHolder>(R.layout.item_home_brand_story) {
    override fun convert(holder: BaseViewHolder, item: BrandInfoBean) {
        val tv1 = holder.getView<AppCompatTextView>(R.id.item_brand_title)
        val tv2 = holder.getView<AppCompatTextView>(R.id.item_brand_content)
        val img = holder.getView<androidx.appcompat.widget.AppCompatImageView>(R.id.item_brand_logo)
        tv1.text = item.brand_title
        tv2.text = item.brand_profiles
        // Passes color_f5f5f5 and 10dp converted to pixels by DisplayUtils.dpTopx; converting from
        // dp keeps that value the same physical size on every screen density.
        GlideUtils.loadImgWithGlideFitCenterWithCorner(holder.itemView.context,item.brand_img,
            R.color.color_f5f5f5,img, DisplayUtils.dpTopx(10.toFloat()));
    }
}
