/*
 * Binds one active cart item per row. Each bind sets the check icon from isChecked and picks the
 * decrease-button icon by comparing the quantity with the minimum purchase quantity. It then loads
 * the image and fills the name, spec, quantity and price. Click handling for these views is
 * registered by the enclosing cart adapter, not here.
 */
package com.telrano.jinsha_project.view.adapter

import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telrano.jinsha_project.R
import com.telrano.jinsha_project.ext.visibleOrGone
import com.telrano.jinsha_project.model.ShopGoodsBean
import com.telrano.jinsha_project.weight.utils.DisplayUtils
import com.telrano.jinsha_project.weight.utils.GlideUtils

internal class ShoppingGoodsAdapter() : BaseQuickAdapter<ShopGoodsBean, BaseViewHolder>(R.layout.item_shopping_good) {
    override fun convert(holder: BaseViewHolder, item: ShopGoodsBean) {
        val tvCheckShop = holder.getView<AppCompatImageView>(R.id.check_shop_goods)
        val logo = holder.getView<AppCompatImageView>(R.id.item_order_good_logo)
        val name = holder.getView<AppCompatTextView>(R.id.item_order_good_name)
        val ml = holder.getView<AppCompatTextView>(R.id.item_order_good_ml)
        val price = holder.getView<AppCompatTextView>(R.id.tv_prefer_price)
        val titlePrice = holder.getView<AppCompatTextView>(R.id.tv_prefer_price_title)
        val origin = holder.getView<AppCompatTextView>(R.id.item_order_good_origin_price)
        val editNum = holder.getView<AppCompatEditText>(R.id.edit_car_shop_num)
        val layoutDel = holder.getView<LinearLayout>(R.id.car_goods_del)
        val tvReduce = holder.getView<AppCompatImageView>(R.id.item_good_reduce_car)
        tvCheckShop.setImageResource(if(item.isChecked) R.mipmap.icon_coupon_checked else R.mipmap.icon_coupon_uncheck)
        // Both num and min_buy_num are parsed as integers, and Integer.parseInt throws
        // NumberFormatException on null or non-numeric text. Example: num "2" with min_buy_num "2"
        // gives 2 <= 2, so icon_cars_reduce is used, while num "3" uses icon_car_num_red.
        tvReduce.setImageResource(if(Integer.parseInt(item.num)<= Integer.parseInt(item.min_buy_num)) R.mipmap.icon_cars_reduce else R.mipmap.icon_car_num_red)
        GlideUtils.loadImgFitCenterWithCornerSkipCache(holder.itemView.context,item.img_url,R.color.color_f5f5f5,logo, DisplayUtils.dpTopx(10f))
        name.text = item.goods_name
        ml.text = item.spec_val
        // setText replaces the field's content on every bind, so a recycled row shows the bound
        // item's quantity and not the previous one.
        editNum.setText(item.num)
        price.text = "¥${item.goods_price}"
        visibleOrGone(titlePrice,!item.preferential_price.isNullOrEmpty())
    }
}
