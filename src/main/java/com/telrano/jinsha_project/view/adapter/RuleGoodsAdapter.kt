/*
 * Shows rule lines as a numbered list, with each number built from the row position.
 */
package com.telrano.jinsha_project.view.adapter

import android.annotation.SuppressLint
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telrano.jinsha_project.R

class RuleGoodsAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_display_rule_goods) {
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: String) {
        // Position 0 with "A" renders "1、A". Numbering uses layoutPosition, so header rows would
        // shift it.
        holder.getView<AppCompatTextView>(R.id.tv_rule_content).text = "${holder.layoutPosition+1}、"+item
    }
}
