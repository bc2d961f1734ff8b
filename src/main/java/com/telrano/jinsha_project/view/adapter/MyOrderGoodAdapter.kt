/*
 * Binds one goods line inside an order: a cover image with 10dp rounded corners and a placeholder
 * colour, the name, unit price, spec and quantity shown as "x" plus goods_num. Two flags set by
 * the owner change every row: isHidePrice hides the price, and isShowOut lets the out-of-stock
 * label appear. convert reads the flags on each bind, so they should be set before the list binds.
 * Changing them later affects only rows bound after the change.
 */
package com.telrano.jinsha_project.view.adapter

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telrano.jinsha_project.R
import com.telrano.jinsha_project.ext.visibleOrGone
import com.telrano.jinsha_project.model.OrderGoodsBean
import com.telrano.jinsha_project.weight.utils.DisplayUtils
import com.telrano.jinsha_project.weight.utils.GlideUtils

class MyOrderGoodAdapter : BaseQuickAdapter<OrderGoodsBean, BaseViewHolder>(R.layout.item_order_create) {

    //是否隐藏价格
    var isHidePrice = false

    //是否显示缺货状态
    var isShowOut = false

    override fun convert(holder: BaseViewHolder, item: OrderGoodsBean) {
        val itemOrderGoodLeft = holder.getView<AppCompatImageView>(R.id.item_order_good_left)
        val itemGoodName = holder.getView<AppCompatTextView>(R.id.item_order_good_name)
        val itemGoodPrice = holder.getView<AppCompatTextView>(R.id.item_order_price)
        val itemGoodSpec = holder.getView<AppCompatTextView>(R.id.item_order_good_ml)
        val goodsCount = holder.getView<AppCompatTextView>(R.id.item_order_goods_count)
        val isOutOfStock = holder.getView<AppCompatTextView>(R.id.tv_is_out)
        GlideUtils.loadImgFitCenterWithCornerSkipCache(
            holder.itemView.context,
            item.goods_cover,
            R.color.color_f5f5f5,
            itemOrderGoodLeft,
            DisplayUtils.dpTopx(10f)
        )
        itemGoodName.text = item.goods_name
        // The price text is written only when prices are shown.
        if (!isHidePrice) {
            itemGoodPrice.text = "¥" + item.unit_price
        }
        visibleOrGone(itemGoodPrice, !isHidePrice)
        itemGoodSpec.text = item.spec_val
        goodsCount.text = "x" + item.goods_num
        // The out-of-stock label appears only when isShowOut is on and this item's is_out is true.
        visibleOrGone(isOutOfStock, isShowOut && item.is_out)
    }
}
