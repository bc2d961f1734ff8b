/*
 * Carries order confirmation data; only address can be replaced, and all prices are strings.
 */
package com.telrano.jinsha_project.model

data class OrderConfirmBean(
    var address: AddressBean?,
    val goods_list: List<OrderConfirmGoodsBean>?,
    val product_price :String,
    val freight : String,
    val order_price :String,
    val rebate_price :String,
    val usable_rebate :String,
    val dsp_name :String,
    val activity_price: String?,
    val ticket_code: String?
)
