/*
 * Lists change records of a physical pool. Each row shows the type, the signed change count with a
 * fixed unit suffix, the source and the time. The count's colour follows its sign, and the view
 * caches its original colours in its own tag so unsigned values can restore them after recycling.
 */
package com.telrano.jinsha_project.view.adapter

import android.content.res.ColorStateList
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telrano.jinsha_project.R
import com.telrano.jinsha_project.model.PhysicalPoolRecordBean

/**
 * 实体酒池详情
 */
class PhysicalPoolDelAdapter : BaseQuickAdapter<PhysicalPoolRecordBean, BaseViewHolder>(R.layout.item_physical_pool_change_record) {
    override fun convert(holder: BaseViewHolder, item: PhysicalPoolRecordBean) {
        val tvChangeType = holder.getView<AppCompatTextView>(R.id.tv_change_type)
        val tvChangeNum = holder.getView<AppCompatTextView>(R.id.tv_change_num)
        val tvComeFrom = holder.getView<AppCompatTextView>(R.id.item_come_from)
        val tvChangeTime = holder.getView<AppCompatTextView>(R.id.item_change_time)
        tvChangeType.text = item.type
        tvChangeNum.text = item.change_num + "瓶"
        // The first bind stores the layout's ColorStateList under the tv_change_num tag. Later
        // binds on the same recycled view reuse it rather than a colour set by a previous record.
        val defaultColors = (tvChangeNum.getTag(R.id.tv_change_num) as? ColorStateList)
            ?: tvChangeNum.textColors.also { tvChangeNum.setTag(R.id.tv_change_num, it) }
        // "+" is tested before "-". So "+5" gets color_e1ab2e, "-3" gets color_999999, and "5"
        // falls back to the cached default.
        if (item.change_num.contains("+")){
            tvChangeNum.setTextColor(holder.itemView.context.getColor(R.color.color_e1ab2e))
        }else if (item.change_num.contains("-")){
            tvChangeNum.setTextColor(holder.itemView.context.getColor(R.color.color_999999))
        }else{
            tvChangeNum.setTextColor(defaultColors)
        }
        tvComeFrom.text = holder.itemView.context.getString(R.string.txt_physical_come,item.come_from)
        tvChangeTime.text = holder.itemView.context.getString(R.string.txt_physical_time,item.change_time)
    }
}
