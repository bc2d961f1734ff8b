/*
 * Lists bottle codes as strings, prefixing each with a fixed bracketed label, so "A1" becomes
 * "【瓶码】A1".
 */
package com.telrano.jinsha_project.view.adapter

import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telrano.jinsha_project.R

/**
 * 入库详情
 */
class InWareHouseMxAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_in_warehouse_mx) {

    override fun convert(holder: BaseViewHolder, item: String) {
        val tvName = holder.getView<AppCompatTextView>(R.id.item_in_warehouse_mx_title)
        tvName.text = "【瓶码】$item"
    }

}
