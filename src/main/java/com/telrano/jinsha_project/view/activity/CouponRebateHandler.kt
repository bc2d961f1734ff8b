/*
 * Applies a coupon-and-rebate response to OrderCreateActivity by writing the activity's fields and
 * views directly. It stores the usable rebate and fills the coupon list once. It then either
 * refreshes the shown order price or preselects the first coupon, setting useCoupon, ifPlus and
 * couponPrice.
 */
package com.telrano.jinsha_project.view.activity

import com.telrano.jinsha_project.R
import com.telrano.jinsha_project.model.CommonResp
import com.telrano.jinsha_project.model.CouponRebateBean
import com.telrano.jinsha_project.weight.utils.CommRespUtils

class CouponRebateHandler(
    private val isShowLoading: Boolean,
    private val activity: OrderCreateActivity,
    private val response: CommonResp<CouponRebateBean>,
    private val updateOrderPrice: Boolean
) {
    fun handle() {

        // Loading is dismissed before any branch, so it also closes on error codes or a null body.
        if (isShowLoading) activity.dismissLoading()

        // Only code 10000 is processed, and any other code goes to CommRespUtils.showResponse. A
        // 10000 response with null data changes nothing further.
        if (response.code == 10000) {
            response.data?.also { data ->
                activity.usableRebate = data.usable_rebate

                data.coupon_list?.also {
                    // The list is filled only while it is empty, so later responses keep the first
                    // list and its checked state.
                    if (activity.couponList.isEmpty()) {
                        activity.couponList.clear()
                        activity.couponList.addAll(it)
                    }
                }

                // With updateOrderPrice, the price and rebate text are refreshed and submit is
                // enabled. Without it, the first coupon is selected.
                if (updateOrderPrice) {
                    activity.payOrderPrice = data.order_price
                    activity.mBinding.tvOrderPrice.text = "\uFFE5" + activity.payOrderPrice
                    activity.mBinding.tvRebatePrice.text =
                        activity.getString(R.string.txt_order_rebate_able, data.rebate_price)

                    activity.mBinding.orderSubmit.isEnabled = true
                    activity.mBinding.orderSubmit.setBackgroundResource(R.drawable.shape_login_checked)
                } else {
                    if (activity.couponList.isNotEmpty()) {

                        activity.couponList[0].also { info ->

                            info.checked = true;
                            // if_plus "1" sends the coupon's own id. Otherwise the coupon_id of
                            // the first inner list entry is used, and useCoupon is left unchanged
                            // if that list is null or empty.
                            if ("1".equals(info.if_plus)) {
                                //叠加券传递id
                                activity.useCoupon = info.id

                            } else {

                                //其他传递coupon_id
                                info.list?.firstOrNull()?.let {
                                    activity.useCoupon = it.coupon_id
                                }
                            }

                            activity.ifPlus = info.if_plus
                            activity.getCouponRebate(true, false)

                            var couponTips = ""

                            if ("1".equals(info.if_plus)) {

                                // For example, discount_amount 5 and usable_num 3 give "叠加券5*3张".
                                // Non-stackable coupons keep empty tips.
                                couponTips =
                                    "叠加券${info.discount_amount}*${info.usable_num}张"
                            }

                            activity.couponPrice = info.usable_amount.toFloat()
                            activity.setAbleCouponName(
                                couponTips,
                                "\uFFE5" + info.usable_amount
                            )

                            activity.adapter.setList(activity.couponList)
                        }

                    } else {
                        // With no coupons, submit is still enabled so the order can proceed
                        // without one.
                        activity.mBinding.orderCouponEdit.hint =
                            activity.getString(R.string.txt_order_empty_coupon)

                        activity.mBinding.orderSubmit.isEnabled = true
                        activity.mBinding.orderSubmit.setBackgroundResource(R.drawable.shape_login_checked)
                    }
                }
            }
        } else {
            CommRespUtils.showResponse(activity.mContext, response)
        }
    }
}
