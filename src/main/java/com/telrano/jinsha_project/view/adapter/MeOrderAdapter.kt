/*
 * Binds one order-management shortcut: its icon, its name and a red count badge. The badge is
 * hidden when num is 0 or less. From 1 to 99 it shows the number in a round background with no
 * padding. Above 99 it shows "99+" in a wider shape with 5dp side padding, so 150 displays as
 * "99+".
 */
package com.telrano.jinsha_project.view.adapter

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telrano.jinsha_project.R
import com.telrano.jinsha_project.ext.visibleOrGone
import com.telrano.jinsha_project.model.MeOrderBean
import com.telrano.jinsha_project.weight.utils.DisplayUtils

/**
 * 我的 订单管理
 */
class MeOrderAdapter : BaseQuickAdapter<MeOrderBean, BaseViewHolder>(R.layout.item_me_order) {
    override fun convert(holder: BaseViewHolder, item: MeOrderBean) {
        val itemIcon = holder.getView<AppCompatImageView>(R.id.item_me_order_icon)
        val itemNum = holder.getView<AppCompatTextView>(R.id.item_me_order_num)
        val itemTitle = holder.getView<AppCompatTextView>(R.id.item_me_order_title)
        itemIcon.setImageResource(item.resId)
        itemTitle.text = item.name
        visibleOrGone(itemNum, item.num > 0)
        if (item.num > 0) {
            if (item.num > 99) {
                itemNum.text = "99+"
                itemNum.background =
                    ContextCompat.getDrawable(holder.itemView.context, R.drawable.shape_red_number)
                // Padding and background are set in both branches because a recycled badge may
                // still carry the other style.
                itemNum.setPadding(DisplayUtils.dpTopx(5f), 0, DisplayUtils.dpTopx(5f), 0)
            } else {
                itemNum.text = item.num.toString()
                itemNum.background =
                    ContextCompat.getDrawable(holder.itemView.context, R.drawable.circle_red_shape)
                itemNum.setPadding(0, 0, 0, 0)
            }
        }

    }
}
