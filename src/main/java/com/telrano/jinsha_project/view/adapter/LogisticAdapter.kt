/*
 * Draws a timeline: each ExpressData row shows a time and a message beside a dot, with connector
 * views above and below it. The row's position decides the dot's background, the text color and
 * which connectors show. The first row gets the highlighted dot and dark text, and the last row
 * drops its lower connector.
 */
package com.telrano.jinsha_project.view.adapter

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telrano.jinsha_project.R
import com.telrano.jinsha_project.ext.invisible
import com.telrano.jinsha_project.ext.visible
import com.telrano.jinsha_project.ext.visibleOrInvisible
import com.telrano.jinsha_project.model.ExpressData

/**
 * 物流详情
 */
class LogisticAdapter : BaseQuickAdapter<ExpressData, BaseViewHolder>(R.layout.item_logistics) {
    override fun convert(holder: BaseViewHolder, item: ExpressData) {
        val tvTop = holder.getView<AppCompatTextView>(R.id.tv_left_top)
        val topView = holder.getView<AppCompatTextView>(R.id.tv_left_view_top)
        val tvBottom = holder.getView<AppCompatTextView>(R.id.tv_left_bottom)
        val tvTime = holder.getView<AppCompatTextView>(R.id.tv_logistic_time)
        val tvMsg = holder.getView<AppCompatTextView>(R.id.tv_logistic_msg)

        // The lower connector becomes invisible only on the last row, so with 5 entries only
        // position 4 loses it. Invisible rather than gone keeps the view's space, so the row
        // layout does not shift.
        tvBottom.visibleOrInvisible(holder.layoutPosition < data.size -1)
        // Position 0 gets the highlighted dot, dark text and no upper connector. Every other row
        // gets the gray dot, gray text and a visible upper connector. Both branches set all of
        // these, so recycled rows never carry the first row's styling.
        if(holder.layoutPosition == 0){
            tvTop.background=ContextCompat.getDrawable(holder.itemView.context,R.drawable.circle_e1abe2_shape)
            tvTime.setTextColor(ContextCompat.getColor(holder.itemView.context,R.color.color_333333))
            tvMsg.setTextColor(ContextCompat.getColor(holder.itemView.context,R.color.color_333333))
            topView.invisible()
        }else{
            tvTop.background=ContextCompat.getDrawable(holder.itemView.context,R.drawable.circle_c8c8c8_shape)
            tvTime.setTextColor(ContextCompat.getColor(holder.itemView.context,R.color.color_999999))
            tvMsg.setTextColor(ContextCompat.getColor(holder.itemView.context,R.color.color_999999))
            topView.visible()
        }
        tvTime.text = item.time
        tvMsg.text = item.context
    }

}
