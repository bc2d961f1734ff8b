/*
 * Binds each OrderConfirmGoodsBean into the item_order_create row, filling the image, name, price,
 * spec value and quantity. Unlike OneClickItemGoodAdapter, it shows the price and never touches
 * tv_is_out, so that view keeps whatever visibility the layout gives it.
 */
package com.telrano.jinsha_project.view.adapter

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telrano.jinsha_project.R
import com.telrano.jinsha_project.model.OrderConfirmGoodsBean
import com.telrano.jinsha_project.weight.utils.DisplayUtils
import com.telrano.jinsha_project.weight.utils.GlideUtils

/**
 * 订单确认
 */
class OrderCreateGoodAdapter :
    BaseQuickAdapter<OrderConfirmGoodsBean, BaseViewHolder>(R.layout.item_order_create) {
    override fun convert(holder: BaseViewHolder, item: OrderConfirmGoodsBean) {
        val goodLeft = holder.getView<AppCompatImageView>(R.id.item_order_good_left)
        val goodName = holder.getView<AppCompatTextView>(R.id.item_order_good_name)
        val price = holder.getView<AppCompatTextView>(R.id.item_order_price)
        val goodMl = holder.getView<AppCompatTextView>(R.id.item_order_good_ml)
        val goodsCount = holder.getView<AppCompatTextView>(R.id.item_order_goods_count)
        // The image goes through loadImgWithGlideFitCenterWithCorner rather than the skip-cache
        // variant. It uses the color_f5f5f5 resource and a 10dp corner converted to pixels.
        GlideUtils.loadImgWithGlideFitCenterWithCorner(
            holder.itemView.context,
            item.img_url,
            R.color.color_f5f5f5,
            goodLeft,
            DisplayUtils.dpTopx(10f)
        )
        goodName.text = item.goods_name
        // goods_price "25.00" shows as "¥25.00", because the value is prepended as is and not
        // formatted.
        price.text = "¥" + item.goods_price
        goodMl.text = item.spec_val
        // goods_num 2 shows as "x2".
        goodsCount.text = "x" + item.goods_num
    }
}
