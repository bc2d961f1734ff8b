/*
 * Renders one one-click order as a header with the formatted order code above a nested vertical
 * list of its goods. Each bind builds a fresh LinearLayoutManager and OneClickItemGoodAdapter for
 * the row's inner RecyclerView. Because of this, the inner list always matches the item currently
 * bound.
 */
package com.telrano.jinsha_project.view.adapter

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telrano.jinsha_project.R
import com.telrano.jinsha_project.model.OneClickBean

class OneClickOrderAdapter :
    BaseQuickAdapter<OneClickBean, BaseViewHolder>(R.layout.item_oneclick_order) {
    override fun convert(holder: BaseViewHolder, item: OneClickBean) {
        val tv_order_code = holder.getView<AppCompatTextView>(R.id.tv_order_code)
        val recycler_item_order = holder.getView<RecyclerView>(R.id.recycler_item_order)
        tv_order_code.text = holder.itemView.context.getString(R.string.txt_scan_code_order,item.order_code)
        recycler_item_order.layoutManager = LinearLayoutManager(holder.itemView.context)
        val orderCreateAdapter = OneClickItemGoodAdapter()
        // filterNotNull drops null entries, so the child adapter only receives beans. A null
        // goodsList stays null through the safe call.
        orderCreateAdapter.setList(item.goodsList?.filterNotNull())
        recycler_item_order.adapter = orderCreateAdapter
    }
}
