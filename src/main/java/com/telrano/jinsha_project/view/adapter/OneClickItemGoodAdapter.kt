/*
 * Binds one goods row of a one-click order into the shared item_order_create layout. It fills the
 * image, name, spec value and quantity, and hides the layout's price and tv_is_out views.
 * OneClickOrderAdapter creates one instance per order row and gives it that order's goods.
 */
package com.telrano.jinsha_project.view.adapter

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telrano.jinsha_project.R
import com.telrano.jinsha_project.ext.gone
import com.telrano.jinsha_project.model.OneClickGoodsListBean
import com.telrano.jinsha_project.weight.utils.DisplayUtils
import com.telrano.jinsha_project.weight.utils.GlideUtils

class OneClickItemGoodAdapter :
    BaseQuickAdapter<OneClickGoodsListBean, BaseViewHolder>(R.layout.item_order_create) {
    override fun convert(holder: BaseViewHolder, item: OneClickGoodsListBean) {
        val goodLeft = holder.getView<AppCompatImageView>(R.id.item_order_good_left)
        val goodName = holder.getView<AppCompatTextView>(R.id.item_order_good_name)
        val price = holder.getView<AppCompatTextView>(R.id.item_order_price)
        val goodMl = holder.getView<AppCompatTextView>(R.id.item_order_good_ml)
        val goodsCount = holder.getView<AppCompatTextView>(R.id.item_order_goods_count)
        val tvIsOut = holder.getView<AppCompatTextView>(R.id.tv_is_out)
        // Loads img_url into the left image through GlideUtils, passing the color_f5f5f5 resource
        // and a 10dp corner value converted to pixels.
        GlideUtils.loadImgFitCenterWithCornerSkipCache(
            holder.itemView.context,
            item.img_url,
            R.color.color_f5f5f5,
            goodLeft,
            DisplayUtils.dpTopx(10f)
        )
        goodName.text = item.goods_name
        goodMl.text = item.spec_val.toString()
        // goods_num 3 renders as "x3".
        goodsCount.text = "x" + item.goods_num
        // These two views are only ever hidden in this adapter, so a recycled row can never show
        // them again.
        price.gone()
        tvIsOut.gone()
    }
}
