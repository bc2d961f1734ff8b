/*
 * Fills each MeOrderBean row with an icon taken from its drawable resource id and a title taken
 * from its name.
 */
package com.telrano.jinsha_project.view.adapter

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telrano.jinsha_project.R
import com.telrano.jinsha_project.model.MeOrderBean

/**
 * 入库
 */
class InWareHouseAdapter : BaseQuickAdapter<MeOrderBean, BaseViewHolder>(R.layout.item_in_warhouse) {

    override fun convert(holder: BaseViewHolder, item: MeOrderBean) {
        val ivIcom = holder.getView<AppCompatImageView>(R.id.item_in_warehouse_icon)
        val tvName = holder.getView<AppCompatTextView>(R.id.item_in_warehouse_title)

        // resId goes straight to setImageResource, so it must be a valid drawable resource id. The
        // icon comes from local resources, not from a URL.
        ivIcom.setImageResource(item.resId)
        tvName.text = item.name
    }

}
