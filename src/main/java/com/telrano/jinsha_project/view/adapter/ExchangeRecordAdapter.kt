/*
 * Renders exchange records, filling each row with a DisplayTaskBean's name, plus its settle time
 * and amount, both formatted through string resources.
 */
package com.telrano.jinsha_project.view.adapter

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telrano.jinsha_project.R
import com.telrano.jinsha_project.ext.visibleOrGone
import com.telrano.jinsha_project.model.DisplayTaskBean

/**
 * 兑换记录
 */
class ExchangeRecordAdapter : BaseQuickAdapter<DisplayTaskBean, BaseViewHolder>(R.layout.item_exchange_record) {

    override fun convert(holder: BaseViewHolder, item: DisplayTaskBean) {
        // The comparison is against data.size - 1, so with 4 items only the row at layoutPosition
        // 3 hides the divider. Every other row sets it visible again, which matters because rows
        // are recycled.
        holder.getView<View>(R.id.item_ex_under).visibleOrGone(holder.layoutPosition != data.size-1)
        val tvName = holder.getView<AppCompatTextView>(R.id.item_ex_name)
        val tvTime = holder.getView<AppCompatTextView>(R.id.item_ex_time)
        val tvMoney = holder.getView<AppCompatTextView>(R.id.item_ex_amount)
        tvName.text = item.name
        tvTime.text = holder.itemView.context.getString(R.string.txt_exchange_time,item.settle_time)
        tvMoney.text = holder.itemView.context.getString(R.string.txt_total_price,item.amount)
    }

}
