/*
 * Renders coupons with a check icon, name, amount, tips, expiry date and a collapsible description
 * panel. An if_plus value of "1" adds a usable-count tag to the name and shows the stacking label
 * and the category line. Each bind wires the expand text to onExpandClick, which flips the panel
 * between shown and gone and swaps the arrow drawable to match.
 */
package com.telrano.jinsha_project.view.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.view.text.view.TagTextView
import com.telrano.jinsha_project.R
import com.telrano.jinsha_project.ext.visibleOrGone
import com.telrano.jinsha_project.ext.visibleOrInvisible
import com.telrano.jinsha_project.model.CouponInfoBean
import com.telrano.jinsha_project.weight.utils.DisplayUtils

/**
* 优惠券列表
*/
class CouponAdapter : BaseQuickAdapter<CouponInfoBean, BaseViewHolder>(R.layout.item_order_coupon) {
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: CouponInfoBean) {
        val tvName = holder.getView<TagTextView>(R.id.item_coupon_name)
        val tvTime = holder.getView<AppCompatTextView>(R.id.item_coupon_time)
        val ivCheck = holder.getView<AppCompatImageView>(R.id.item_coupon_check)
        val tvMoney = holder.getView<AppCompatTextView>(R.id.item_money)
        val tvTip = holder.getView<AppCompatTextView>(R.id.item_coupon_total)
        val tvExpand = holder.getView<AppCompatTextView>(R.id.item_coupon_expand)
        val tvStack = holder.getView<AppCompatTextView>(R.id.item_coupon_stack)
        val layoutExpand = holder.getView<LinearLayout>(R.id.bottom_desc_layout)
        val tvTypeDesc = holder.getView<AppCompatTextView>(R.id.item_coupon_type_desc)
        val tvDesc = holder.getView<AppCompatTextView>(R.id.item_coupon_desc_detail)
        // Nothing in this adapter changes item.checked, so the icon follows whatever the data
        // holds at bind time.
        ivCheck.setImageResource(if (item.checked) R.mipmap.icon_coupon_checked else R.mipmap.icon_coupon_uncheck)
        tvName.text = item.coupon_name
        if (item.if_plus=="1") {
            tvName.addTextTag {
                // The tag text is built from usable_num, so a value of 3 gives 可用3张.
                a("可用${item.usable_num}张")
                C = 0
                o = ContextCompat.getColor(holder.itemView.context, R.color.color_e1ab2e)
                f = DisplayUtils.dpTopx(10.toFloat())
                g = DisplayUtils.dpTopx(10.toFloat())
                h = DisplayUtils.dpTopx(10.toFloat())
                i = DisplayUtils.dpTopx(10.toFloat())
                b = ContextCompat.getColor(holder.itemView.context, R.color.white)
                a = DisplayUtils.spTopx(12.toFloat()).toFloat()
                E = DisplayUtils.dpTopx(5.toFloat())
            }
        }
        tvMoney.text = item.discount_amount
        tvTip.text = item.coupon_tips
        // Only the first entry gives the expiry date. A null or empty list skips setting tvTime.
        item.list?.firstOrNull()?.let {
            tvTime.text = StringBuilder("有效期至").append(it.end_time).toString()
        }
        // tvStack and tvTypeDesc share the if_plus test but go through visibleOrInvisible and
        // visibleOrGone respectively.
        tvStack.visibleOrInvisible(item.if_plus=="1")
        visibleOrGone(tvTypeDesc, item.if_plus=="1")
        // The category text is set whether or not tvTypeDesc is shown.
        tvTypeDesc.text = "限品类:${item.usable_goods}"
        tvDesc.text = item.desc
        // Setting the listener on each bind replaces the old one, so a click on a recycled row
        // acts on that holder's current views.
        tvExpand.setOnClickListener {
            onExpandClick(layoutExpand,holder,tvExpand)
        }
    }

    private fun onExpandClick(layoutDesc: LinearLayout, holder: BaseViewHolder, tvExpand: AppCompatTextView) {
        // The panel gets true only while it is GONE, so each click flips it; the arrow is then
        // picked from the visibility after that call, with GONE giving icon_coupon_top and
        // anything else icon_coupon_bottom.
        visibleOrGone(layoutDesc,layoutDesc.visibility ==View.GONE)
        tvExpand.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,ContextCompat.getDrawable(holder.itemView.context,
            if (layoutDesc.visibility == View.GONE) R.mipmap.icon_coupon_top else R.mipmap.icon_coupon_bottom),null)
        tvExpand.compoundDrawablePadding =DisplayUtils.dpTopx(5.toFloat())
    }
}
