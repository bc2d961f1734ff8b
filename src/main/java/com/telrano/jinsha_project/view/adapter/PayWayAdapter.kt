/*
 * Lists payment methods, with each row showing the bean's drawable resource as its icon and its
 * name beside it.
 */
package com.telrano.jinsha_project.view.adapter

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telrano.jinsha_project.R
import com.telrano.jinsha_project.model.PayWayBean

/**
 * 支付方式列表适配器
 */
class PayWayAdapter : BaseQuickAdapter<PayWayBean, BaseViewHolder>(R.layout.item_pay_way) {
    override fun convert(holder: BaseViewHolder, item: PayWayBean) {
        val payIcon = holder.getView<AppCompatImageView>(R.id.item_pay_icon)
        val payName = holder.getView<AppCompatTextView>(R.id.item_pay_name)
        // resId is passed straight to setImageResource, so it must be a valid drawable resource
        // id.
        payIcon.setImageResource(item.resId)
        payName.text = item.name
    }
}
