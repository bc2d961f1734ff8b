/*
 * Binds order goods rows in item_order_good with a cover image, name, spec value and a price
 * block. The price block switches on whether a preferential price exists. The row's bottom divider
 * depends on the holder's position compared with the adapter's data size, so the last row drops
 * it.
 */
package com.telrano.jinsha_project.view.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telrano.jinsha_project.R
import com.telrano.jinsha_project.ext.visibleOrGone
import com.telrano.jinsha_project.model.GoodsBean
import com.telrano.jinsha_project.weight.utils.DisplayUtils
import com.telrano.jinsha_project.weight.utils.GlideUtils

class OrderGoodAdapter : BaseQuickAdapter<GoodsBean, BaseViewHolder>(R.layout.item_order_good) {
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: GoodsBean) {
        val goodLogo = holder.getView<AppCompatImageView>(R.id.item_order_good_logo)
        val goodName = holder.getView<AppCompatTextView>(R.id.item_order_good_name)
        val goodMl = holder.getView<AppCompatTextView>(R.id.item_order_good_ml)
        val preferentialPrice = holder.getView<TextView>(R.id.tv_preferential_price)
        val prePriceTitle = holder.getView<AppCompatTextView>(R.id.tv_preferential_price_title)
        val originPrice = holder.getView<AppCompatTextView>(R.id.item_order_good_origin_price)
        val bottomViewGoods = holder.getView<View>(R.id.view_bottom_goods)
        GlideUtils.loadImgWithGlideFitCenterWithCorner(
            holder.itemView.context,
            item.cover_img,
            R.color.color_f5f5f5,
            goodLogo,
            DisplayUtils.dpTopx(10f)
        )
        goodName.text = item.goods_name
        goodMl.text = item.spec_val
        // The divider shows on every row except the last. With 3 items, positions 0 and 1 show it
        // and position 2 hides it. Header rows would offset these positions from the data indices.
        bottomViewGoods.visibleOrGone(holder.layoutPosition < data.size-1)
        // The main price uses preferential_price unless it is null or empty, and otherwise falls
        // back to original_price. For example, "88" with "100" gives "¥88", while an empty
        // preferential price with "100" gives "¥100".
        preferentialPrice.text = "¥"+(item.preferential_price.takeUnless { it.isNullOrEmpty() } ?: item.original_price)
        // The second price line shows "¥" plus original_price, for example "¥100", only when a
        // preferential price exists. Otherwise it is blanked, so it never repeats the main price.
        originPrice.text = if (item.preferential_price.isNullOrEmpty()) "" else "¥"+item.original_price
        // The title uses the same null-or-empty test as both price lines, so all three stay
        // consistent.
        prePriceTitle.visibleOrGone(!item.preferential_price.isNullOrEmpty())
    }
}
