/*
 * Binds each GoodBean in the inbound detail list. It loads a cover image through GlideUtils with
 * the cache skipped, then sets the goods name, a spec line, and three counts taken from goods_num,
 * wait_num and in_num.
 */
package com.telrano.jinsha_project.view.adapter

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telrano.jinsha_project.R
import com.telrano.jinsha_project.model.GoodBean
import com.telrano.jinsha_project.weight.utils.DisplayUtils
import com.telrano.jinsha_project.weight.utils.GlideUtils

/**
 * 入库详情
 */
class InWareHouseDetailAdapter : BaseQuickAdapter<GoodBean, BaseViewHolder>(R.layout.item_warehouse_detail) {

    override fun convert(holder: BaseViewHolder, item: GoodBean) {
        val ivGood = holder.getView<AppCompatImageView>(R.id.item_order_good_left)
        val tvGoodName = holder.getView<AppCompatTextView>(R.id.item_order_good_name)
        val tvGoodMl = holder.getView<AppCompatTextView>(R.id.item_order_good_ml)
        val tvAllNum = holder.getView<AppCompatTextView>(R.id.tv_item_all)
        val tvWaitNum = holder.getView<AppCompatTextView>(R.id.tv_item_wait)
        val tvAllDone = holder.getView<AppCompatTextView>(R.id.tv_item_had)

        // The 10 dp corner radius is converted to pixels by DisplayUtils before loading. The gray
        // color resource is passed alongside the target image view.
        GlideUtils.loadImgFitCenterWithCornerSkipCache(
            holder.itemView.context,
            item.cover_img,
            R.color.color_f5f5f5,
            ivGood,
            corner = DisplayUtils.dpTopx(10f)
        )
        tvGoodName.text = item.goods_name
        // Joins spec_val and goods_num with " x", so "500ml" and "6" give "500ml x6". goods_num
        // appears again on its own as the total count.
        tvGoodMl.text = item.spec_val +" x"+item.goods_num

        tvAllNum.text = item.goods_num
        tvWaitNum.text = item.wait_num
        tvAllDone.text = item.in_num
    }

}
