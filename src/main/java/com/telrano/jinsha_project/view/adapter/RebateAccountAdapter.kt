/*
 * Lists DspBean entries, with each row showing dsp_name and its rebate_price after a fixed label.
 */
package com.telrano.jinsha_project.view.adapter

import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telrano.jinsha_project.R
import com.telrano.jinsha_project.model.DspBean

class RebateAccountAdapter :
    BaseQuickAdapter<DspBean, BaseViewHolder>(R.layout.item_rebate_account_detail) {
    override fun convert(holder: BaseViewHolder, item: DspBean) {
        val tv_dsp_name = holder.getView<AppCompatTextView>(R.id.tv_dsp_name)
        val tv_rebate_price = holder.getView<AppCompatTextView>(R.id.tv_rebate_price)
        tv_dsp_name.text = item.dsp_name
        // rebate_price is concatenated as is, so "12.5" follows the label unchanged.
        tv_rebate_price.text = "返利：" + item.rebate_price
    }
}
