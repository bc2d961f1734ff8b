/*
 * Shows one line per ExpressInfoBean: a fixed label followed by its delivery_desc.
 */
package com.telrano.jinsha_project.view.adapter

import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telrano.jinsha_project.R
import com.telrano.jinsha_project.model.ExpressInfoBean

/**
 * 订单物流信息适配器
 */
class OrderLogisticAdapter : BaseQuickAdapter<ExpressInfoBean, BaseViewHolder>(R.layout.item_order_del_logistics) {
    override fun convert(holder: BaseViewHolder, item: ExpressInfoBean) {
        val logisticName = holder.getView<AppCompatTextView>(R.id.tv_logistics_name)

        // StringBuilder.append writes a null delivery_desc as the text "null".
        logisticName.text = StringBuilder().append("物流信息: ")
            .append(item.delivery_desc).toString()
    }
}
