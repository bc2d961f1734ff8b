/*
 * Renders the brand type list, where item.isChecked decides whether a row shows the left marker,
 * the highlighted text colour and the white background. Selection lives in the beans, so the
 * caller must update isChecked and refresh the rows before a change appears.
 */
package com.telrano.jinsha_project.view.adapter

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telrano.jinsha_project.R
import com.telrano.jinsha_project.ext.invisible
import com.telrano.jinsha_project.ext.visible
import com.telrano.jinsha_project.model.BrandTypeBean

class OrderGoodTypeAdapter : BaseQuickAdapter<BrandTypeBean, BaseViewHolder>(R.layout.item_order_type_list) {
    override fun convert(holder: BaseViewHolder, item: BrandTypeBean) {
        val itemLeft = holder.getView<AppCompatTextView>(R.id.item_order_left)
        val itemType = holder.getView<AppCompatTextView>(R.id.item_order_type)
        itemType.text = item.brand_name
        // Each branch sets the marker, text colour and background, so a recycled row never keeps
        // the previous item's state.
        if (item.isChecked) {
            itemLeft.visible()
            itemType.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.color_e1ab2e))
            holder.itemView.background =ContextCompat.getDrawable(holder.itemView.context, R.color.white)
        } else {
            // invisible keeps the marker's space, unlike gone, so the text sits in the same place
            // in checked and unchecked rows.
            itemLeft.invisible()
            itemType.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.color_333333))
            holder.itemView.background =null
        }
    }
}
