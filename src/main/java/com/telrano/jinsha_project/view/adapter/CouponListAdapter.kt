/*
 * Binds one coupon per row of a BaseQuickAdapter list, filling the name, amount, rule, expiry,
 * category and description views from a CouponBean. The if_plus flag decides whether a count tag,
 * the stack label and the category line appear. use_status picks between a greyed palette with a
 * status stamp (values "2" and "3") and the normal colored palette. Every bind also installs a
 * click listener on the expand label that toggles the description panel and swaps its arrow icon.
 */
package com.telrano.jinsha_project.view.adapter

import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.view.text.view.TagTextView
import com.telrano.jinsha_project.R
import com.telrano.jinsha_project.ext.gone
import com.telrano.jinsha_project.ext.visible
import com.telrano.jinsha_project.ext.visibleOrGone
import com.telrano.jinsha_project.ext.visibleOrInvisible
import com.telrano.jinsha_project.model.CouponBean
import com.telrano.jinsha_project.weight.utils.DisplayUtils

class CouponListAdapter :
    BaseQuickAdapter<CouponBean, BaseViewHolder>(R.layout.item_order_coupon) {

    /**
     * Runs on every bind, including rebinds of recycled rows, so every view whose look depends on
     * the coupon is set in both status branches below.
     */
    override fun convert(holder: BaseViewHolder, item: CouponBean) {
        val itemCouponName = holder.getView<TagTextView>(R.id.item_coupon_name)
        val itemMoneyUntil = holder.getView<AppCompatTextView>(R.id.item_money_until)
        val itemCouponTime = holder.getView<AppCompatTextView>(R.id.item_coupon_time)
        val ivCheck = holder.getView<AppCompatImageView>(R.id.item_coupon_check)
        val ivStatus = holder.getView<AppCompatImageView>(R.id.item_coupon_status)
        val itemMoney = holder.getView<AppCompatTextView>(R.id.item_money)
        val itemCouponTotal = holder.getView<AppCompatTextView>(R.id.item_coupon_total)
        val itemExpand = holder.getView<AppCompatTextView>(R.id.item_coupon_expand)
        val itemStack = holder.getView<AppCompatTextView>(R.id.item_coupon_stack)
        val layoutDesc = holder.getView<LinearLayout>(R.id.bottom_desc_layout)
        val tvType = holder.getView<AppCompatTextView>(R.id.item_coupon_type_desc)
        val tvDesc = holder.getView<AppCompatTextView>(R.id.item_coupon_desc_detail)

        // The selection check icon is hidden on every bind of this adapter.
        ivCheck.gone()
        itemCouponName.text = item.coupon_name
        item.apply {
            // Only when if_plus is "1" is a tag holding the coupon's num appended to the name. Its
            // color follows the same grey-versus-normal split on use_status as the rest of the
            // row, and its sizes are converted from dp and sp through DisplayUtils.
            if (if_plus == "1") {
                itemCouponName.addTextTag {
                    a("可用${num}张")
                    C = 0
                    val res = if (use_status == "3" || use_status == "2") {
                        R.color.color_999999
                    } else {
                        R.color.color_e1ab2e
                    }
                    o = holder.itemView.context.getColor(res)
                    f = DisplayUtils.dpTopx(10f)
                    g = DisplayUtils.dpTopx(10f)
                    h = DisplayUtils.dpTopx(10f)
                    i = DisplayUtils.dpTopx(10f)
                    b = holder.itemView.context.getColor(R.color.white)
                    a = DisplayUtils.spTopx(12f).toFloat()
                    E = DisplayUtils.dpTopx(5f)
                }
            }
        }

        itemMoney.text = item.discount_amount
        itemCouponTotal.text = item.coupon_rule_name
        itemCouponTime.text = "有效期至" + item.end_time

        // The stack label uses INVISIBLE rather than GONE, so it keeps its space for non-plus
        // coupons, while the category line below collapses fully.
        itemStack.visibleOrInvisible(item.if_plus == "1")

        tvType.visibleOrGone(item.if_plus == "1")
        tvType.text = "限品类:" + item.goods_name
        tvDesc.text = item.desc
        // Status "2" or "3" greys out all the texts and the stack badge. The else branch sets the
        // same views back to their normal colors and background, because a recycled view would
        // otherwise keep the grey from an earlier coupon.
        if (item.use_status == "3" || item.use_status == "2") {
            ivStatus.visible()
            arrayOf(itemMoney, itemMoneyUntil, itemCouponName, itemCouponTime, itemStack).forEach {
                it.setTextColor(holder.itemView.context.getColor(R.color.color_999999))
            }
            itemStack.setBackground(holder.itemView.context.getDrawable(R.drawable.shape_coupon_efefef))

            // "2" shows the used stamp; "3" is the only other value that reaches here, so it shows
            // the expired stamp.
            ivStatus.setImageResource(if (item.use_status == "2") R.mipmap.icon_coupon_used else R.mipmap.icon_coupon_expire)
        } else {
            ivStatus.gone()

            arrayOf(itemMoney, itemMoneyUntil).forEach {
                it.setTextColor(holder.itemView.context.getColor(R.color.red_c30c0e))
            }

            arrayOf(itemCouponName).forEach {
                it.setTextColor(holder.itemView.context.getColor(R.color.color_333333))
            }
            arrayOf(itemCouponTime).forEach {
                it.setTextColor(holder.itemView.context.getColor(R.color.color_666666))
            }
            arrayOf(itemStack).forEach {
                it.setTextColor(holder.itemView.context.getColor(R.color.white))
            }

            itemStack.setBackground(holder.itemView.context.getDrawable(R.drawable.gradient_coupon_border_10))
        }

        //优惠券展开
        itemExpand.setOnClickListener {
            // The panel is toggled first, so the icon choice below reads the new visibility: a
            // panel that is now hidden gets icon_coupon_top, and an opened one gets
            // icon_coupon_bottom.
            layoutDesc.visibleOrGone(layoutDesc.visibility == View.GONE)
            itemExpand.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                null, holder.itemView.context.getDrawable(
                    if (layoutDesc.visibility == View.GONE)
                        R.mipmap.icon_coupon_top
                    else
                        R.mipmap.icon_coupon_bottom
                ), null
            )
            itemExpand.compoundDrawablePadding = DisplayUtils.dpTopx(5f)
        }
    }
}
