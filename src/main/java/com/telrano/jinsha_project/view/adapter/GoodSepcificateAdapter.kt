/*
 * Shows product specification options as chips, styling each one by its isChecked flag and setting
 * its name.
 */
package com.telrano.jinsha_project.view.adapter

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telrano.jinsha_project.R
import com.telrano.jinsha_project.model.SpecificateBean

/**
 * 货品规格
 */
class GoodSepcificateAdapter : BaseQuickAdapter<SpecificateBean, BaseViewHolder>(R.layout.item_goods_specificate) {

    override fun convert(holder: BaseViewHolder, item: SpecificateBean) {
        val tvSpecificate = holder.getView<AppCompatTextView>(R.id.item_goods_spec)
        // Both branches set the background and the text color, so a recycled row never keeps the
        // other state's look. The adapter never changes isChecked itself, so a new selection only
        // shows after the item's flag changes and the row is bound again.
        if(item.isChecked){
            tvSpecificate.background= ContextCompat.getDrawable(holder.itemView.context,R.drawable.stroke_alpha_e1ab2e_border_20)
            tvSpecificate.setTextColor(ContextCompat.getColor(holder.itemView.context,R.color.color_e1ab2e))
        }else{
            tvSpecificate.background=ContextCompat.getDrawable(holder.itemView.context,R.drawable.stroke_grey_border_20)
            tvSpecificate.setTextColor(ContextCompat.getColor(holder.itemView.context,R.color.color_666666))
        }
        tvSpecificate.text = item.name
    }

}
