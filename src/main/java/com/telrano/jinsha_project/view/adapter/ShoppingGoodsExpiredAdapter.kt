/*
 * Binds one expired cart item per row. Each bind loads the item image with 10dp rounded corners
 * and fills the name, the spec and the reason the item is no longer valid. The delete view's click
 * is registered by the enclosing cart adapter under car_void_goods_del.
 */
package com.telrano.jinsha_project.view.adapter

import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telrano.jinsha_project.R
import com.telrano.jinsha_project.model.ShopGoodsBean
import com.telrano.jinsha_project.weight.utils.DisplayUtils
import com.telrano.jinsha_project.weight.utils.GlideUtils

class ShoppingGoodsExpiredAdapter : BaseQuickAdapter<ShopGoodsBean, BaseViewHolder>(R.layout.item_shopping_good_expired){

    override fun convert(holder: BaseViewHolder, item: ShopGoodsBean) {
        val tvDelGood = holder.getView<LinearLayout>(R.id.car_void_goods_del)
        val goodsLogo = holder.getView<AppCompatImageView>(R.id.item_order_good_logo)
        val goodsName = holder.getView<AppCompatTextView>(R.id.item_order_good_name)
        val goodsMl = holder.getView<AppCompatTextView>(R.id.item_order_good_ml)
        val tvReason = holder.getView<AppCompatTextView>(R.id.tv_void_reason)
        // This row uses the plain rounded-corner loader, not the skip-cache variant that active
        // goods rows use.
        GlideUtils.loadImgWithGlideFitCenterWithCorner(holder.itemView.context,item.img_url,R.color.color_f5f5f5,goodsLogo, DisplayUtils.dpTopx(10f))
        goodsName.text = item.goods_name
        goodsMl.text = item.spec_val
        tvReason.text = item.reason
    }
}
