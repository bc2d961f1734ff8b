package com.telrano.jinsha_project.model

/**
 * order_price stays a String; pay_way may be null as well as empty.
 */
data class PayOrderBean(
    val order_id: String,//订单id
    val order_code: String,//订单编号
    val order_price: String,//订单金额
    val need_pay: Boolean,//订单是否需要支付
    val pay_way: List<PayBean>?,//支付方式集合
)
