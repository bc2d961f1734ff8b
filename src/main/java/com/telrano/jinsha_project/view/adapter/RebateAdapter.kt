/*
 * Binds rebate records with a name, creation time, a remark after a fixed label, and an amount.
 * The type field chooses the icon and the amount colour. price is shown as received, without any
 * added sign or currency symbol.
 */
package com.telrano.jinsha_project.view.adapter

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telrano.jinsha_project.R
import com.telrano.jinsha_project.model.RebateBean

/**
 * 返利适配器
 */
class RebateAdapter : BaseQuickAdapter<RebateBean, BaseViewHolder>(R.layout.item_rebate_detail) {
    override fun convert(holder: BaseViewHolder, item: RebateBean) {
        val ivLeft = holder.getView<AppCompatImageView>(R.id.item_rebate_iv_left)
        val rebateMoney = holder.getView<AppCompatTextView>(R.id.item_rebate_money)
        val rebateName = holder.getView<AppCompatTextView>(R.id.item_rebate_name)
        val rebateTime = holder.getView<AppCompatTextView>(R.id.item_rebate_time)
        val rebateRemark = holder.getView<AppCompatTextView>(R.id.item_rebate_remark)
        rebateName.text = item.record_type_name
        rebateTime.text = item.create_time
        rebateRemark.text = "备注: "+item.tips
        rebateMoney.text = item.price
        // type 1 gets icon_income and color_333333. Every other value, such as 0 or 2, gets
        // icon_rebate_reduce and red_c30c0e. Both branches set the icon and colour, so recycled
        // rows reset.
        if (item.type == 1) {
            ivLeft.setImageResource(R.mipmap.icon_income)
            rebateMoney.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.color_333333))
        } else {
            ivLeft.setImageResource(R.mipmap.icon_rebate_reduce)
            rebateMoney.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.red_c30c0e))
        }
    }
}
