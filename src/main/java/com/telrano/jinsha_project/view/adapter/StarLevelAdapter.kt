/*
 * Shows star levels, one per row, and marks the row whose position equals the stored level. Each
 * row loads its icon with a grey-star placeholder, toggles its left and right bar segments from
 * the bean's flags, and shows the level name.
 */
package com.telrano.jinsha_project.view.adapter

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telrano.jinsha_project.R
import com.telrano.jinsha_project.ext.visibleOrGone
import com.telrano.jinsha_project.model.RetailerStarLitBean
import com.telrano.jinsha_project.weight.utils.GlideUtils

class StarLevelAdapter : BaseQuickAdapter<RetailerStarLitBean, BaseViewHolder>(R.layout.item_star_level){
    /**
     * The level is held as text and converted with toInt() on every bind, so it must be numeric.
     * setLevel does not refresh rows, so only rows bound after the call use the new value.
     */
    private var level = "0"
    fun setLevel(mLevel:String){
        this.level = mLevel
    }
    override fun convert(holder: BaseViewHolder, item: RetailerStarLitBean) {
        val imgStar = holder.getView<AppCompatImageView>(R.id.iv_star_level)
        val tvWhite = holder.getView<AppCompatTextView>(R.id.tv_bg_bar_white)
        val tvRight = holder.getView<AppCompatTextView>(R.id.tv_bg_bar_right)
        val imgLevel = holder.getView<AppCompatImageView>(R.id.iv_star_pro)
        val tvLevel = holder.getView<AppCompatTextView>(R.id.tv_star_level)
        GlideUtils.loadImgWithGlide(holder.itemView.context,item.icon,R.mipmap.icon_star_grey_one,imgStar)
        // Example: level "2" shows the marker only on the row at layout position 2.
        visibleOrGone(imgLevel,level.toInt() == holder.layoutPosition)
        visibleOrGone(tvWhite,item.showLeft)
        visibleOrGone(tvRight,item.showRight)
        tvLevel.text = item.name

    }

}
