/*
 * Binds each PhysicalPoolBean into item_physical_pool: goods code, image, name, a spec line built
 * from several fields, the current pool count and the optional tv_go_restock view. The code and
 * count go through string resources with format arguments.
 */
package com.telrano.jinsha_project.view.adapter

import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telrano.jinsha_project.R
import com.telrano.jinsha_project.ext.visibleOrGone
import com.telrano.jinsha_project.model.PhysicalPoolBean
import com.telrano.jinsha_project.weight.utils.DisplayUtils
import com.telrano.jinsha_project.weight.utils.GlideUtils

/**
 * 实体酒池适配器
 */
class PhysicalPoolAdapter : BaseQuickAdapter<PhysicalPoolBean, BaseViewHolder>(R.layout.item_physical_pool) {
    override fun convert(holder: BaseViewHolder, item: PhysicalPoolBean) {
        val tvGoodsCode = holder.getView<TextView>(R.id.tv_goods_code)
        val goodLeft = holder.getView<AppCompatImageView>(R.id.item_scan_good_left)
        val goodName = holder.getView<TextView>(R.id.item_scan_good_name)
        val goodMl = holder.getView<TextView>(R.id.item_scan_good_ml)
        val tvPoolCount = holder.getView<TextView>(R.id.tv_pool_count)
        val tv_go_restock = holder.getView<AppCompatTextView>(R.id.tv_go_restock)

        GlideUtils.loadImgFitCenterWithCornerSkipCache(
            holder.itemView.context,
            item.img_url,
            R.color.color_f5f5f5,
            goodLeft,
            DisplayUtils.dpTopx(10f)
        )
        tvGoodsCode.text = holder.itemView.context.getString(R.string.txt_goods_code,item.goods_code)
        goodName.text = item.goods_name
        // Fields are joined with two spaces, and the unit is attached directly to the capacity.
        // For example, craft "A", degree "53", inner_capacity "500" and capacity_unit "ml" give "A
        // 53  500ml".
        goodMl.text = "${item.craft}  ${item.degree}  ${item.inner_capacity}${item.capacity_unit}"
        tvPoolCount.text = holder.itemView.context.getString(R.string.txt_physical_pool_count,item.now_num)
        // Only the exact string "1" shows tv_go_restock. Any other value hides it with gone.
        tv_go_restock.visibleOrGone(item.is_show_btn == "1")
    }
}
