/*
 * Binds one scanned product per row. Each bind loads the product image with 10dp rounded corners
 * and no cache, formats the goods code through a string resource, and copies the name, spec and
 * count as text. Each bind reads only the GoodsListBean, and the adapter keeps no state of its
 * own.
 */
package com.telrano.jinsha_project.view.adapter

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telrano.jinsha_project.R
import com.telrano.jinsha_project.model.GoodsListBean
import com.telrano.jinsha_project.weight.utils.DisplayUtils
import com.telrano.jinsha_project.weight.utils.GlideUtils

class ScanInventoryAdapter : BaseQuickAdapter<GoodsListBean, BaseViewHolder>(R.layout.item_scan_inventory){
    override fun convert(holder: BaseViewHolder, item: GoodsListBean) {
        val tvGoodCode = holder.getView<AppCompatTextView>(R.id.tv_item_good_code)
        val goodImg = holder.getView<AppCompatImageView>(R.id.item_goods_left)
        val goodName = holder.getView<AppCompatTextView>(R.id.item_good_name)
        val goodSpec = holder.getView<AppCompatTextView>(R.id.item_goods_spec)
        val tvGoodNum = holder.getView<AppCompatTextView>(R.id.tv_goods_num_scan)
        GlideUtils.loadImgFitCenterWithCornerSkipCache(holder.itemView.context,item.img_url,R.color.color_f5f5f5,goodImg, DisplayUtils.dpTopx(10f))
        tvGoodCode.text = holder.itemView.context.getString(R.string.txt_goods_code,item.goods_code)
        goodName.text = item.goods_name
        goodSpec.text = item.specVal
        // goods_num is set directly as text, so it is shown exactly as the bean holds it, with no
        // number formatting.
        tvGoodNum.text = item.goods_num
    }
}
