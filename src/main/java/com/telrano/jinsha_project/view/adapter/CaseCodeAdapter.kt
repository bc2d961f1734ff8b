/*
 * Lists boxes by box code, and each row holds its own nested RecyclerView that shows that box's
 * bottle codes through InWareHouseMxAdapter.
 */
package com.telrano.jinsha_project.view.adapter

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telrano.jinsha_project.R
import com.telrano.jinsha_project.model.CaseCodeBean

/**
* 有箱码的列表，嵌套瓶码列表
*/
class CaseCodeAdapter :BaseQuickAdapter<CaseCodeBean, BaseViewHolder>(R.layout.item_case_code) {
    override fun convert(holder: BaseViewHolder, item: CaseCodeBean) {
        val mTitle = holder.getView<AppCompatTextView>(R.id.tv_click_title)
        // The title is the fixed 【箱码】 prefix followed directly by box_code, with no separator.
        mTitle.text = StringBuilder("【箱码】").append(item.box_code).toString()
        val recyclerView = holder.getView<RecyclerView>(R.id.recycler_click_mx)
        // A new layout manager and adapter are built on every bind, so a recycled row drops the
        // previous box's bottles and shows only this item's bottle_code list.
        recyclerView.layoutManager = LinearLayoutManager(holder.itemView.context)
        val adapter = InWareHouseMxAdapter()
        adapter.setList(item.bottle_code)
        recyclerView.adapter = adapter
    }
}
