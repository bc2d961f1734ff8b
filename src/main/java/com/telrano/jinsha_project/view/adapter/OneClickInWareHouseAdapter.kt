/*
 * Binds one goods row for one-click warehouse entry: a rounded cover image, the name, the spec and
 * the quantity as "x" plus goods_num. Below these sits a nested vertical list of the item's
 * code_arr entries, shown through CaseCodeAdapter. Each bind builds a new layout manager and
 * adapter for that nested list, so a recycled row shows only the current item's codes.
 */
package com.telrano.jinsha_project.view.adapter

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telrano.jinsha_project.R
import com.telrano.jinsha_project.model.GoodBean
import com.telrano.jinsha_project.weight.utils.DisplayUtils
import com.telrano.jinsha_project.weight.utils.GlideUtils

/**
 * 点击入库
 */
class OneClickInWareHouseAdapter :
    BaseQuickAdapter<GoodBean, BaseViewHolder>(R.layout.item_click_in_warehouse) {
    override fun convert(holder: BaseViewHolder, item: GoodBean) {
        val warehouseGoodIcon = holder.getView<AppCompatImageView>(R.id.item_order_good_left)
        val warehouseGoodName = holder.getView<AppCompatTextView>(R.id.item_order_good_name)
        val warehouseGoodMl = holder.getView<AppCompatTextView>(R.id.item_order_good_ml)
        val warehouseGoodNum = holder.getView<AppCompatTextView>(R.id.item_warehouse_detail)
        GlideUtils.loadImgWithGlideFitCenterWithCorner(
            holder.itemView.context,
            item.cover_img,
            R.color.color_f5f5f5,
            warehouseGoodIcon,
            DisplayUtils.dpTopx(10f)
        )
        warehouseGoodName.text = item.goods_name
        warehouseGoodMl.text = item.spec_val
        warehouseGoodNum.text = "x" + item.goods_num
        val caseCodeRecycler = holder.getView<RecyclerView>(R.id.recycler_click_case_code)
        caseCodeRecycler.layoutManager = LinearLayoutManager(holder.itemView.context)
        val caseCodeAdapter = CaseCodeAdapter()
        caseCodeAdapter.setList(item.code_arr)
        caseCodeRecycler.adapter = caseCodeAdapter
    }
}
