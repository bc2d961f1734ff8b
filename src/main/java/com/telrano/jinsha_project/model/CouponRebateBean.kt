package com.telrano.jinsha_project.model

/**
 * 优惠券、返点
 */
data class CouponRebateBean(
    val product_price: String,
    val freight: String,
    val order_price: String,
    val rebate_price: String,
    val use_rebate: String,
    val coupon_list: MutableList<CouponInfoBean>?,
    val coupon_num: String,
    val coupon_amount: String,
    val usable_rebate: String
)
