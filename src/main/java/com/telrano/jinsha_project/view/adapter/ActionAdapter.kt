/*
 * Binds each order action button's name into a text view and alternates its look by row position,
 * so neighbouring buttons differ in background and text colour.
 */
package com.telrano.jinsha_project.view.adapter

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telrano.jinsha_project.R
import com.telrano.jinsha_project.model.OrderBtnBean

/**
* 操作按钮
*/
class ActionAdapter : BaseQuickAdapter<OrderBtnBean, BaseViewHolder>(R.layout.item_order_action_btn) {
    override fun convert(holder: BaseViewHolder, item: OrderBtnBean) {
        val tv = holder.getView<AppCompatTextView>(R.id.tv_view_action)
        tv.text = item.btn_name
        // Even positions (0, 2, 4) get shape_login_checked and odd ones get stroke_grey_border_20;
        // the text colour below uses the same parity test, so white text always pairs with the
        // first shape.
        tv.background =ContextCompat.getDrawable(holder.itemView.context,if (holder.layoutPosition % 2==0) R.drawable.shape_login_checked else R.drawable.stroke_grey_border_20)
        tv.setTextColor(
            ContextCompat.getColor(holder.itemView.context,
            if (holder.layoutPosition % 2==0) R.color.white else R.color.color_666666
        ))

    }
}
