package com.telrano.jinsha_project.model

/**
 * btn_attr and goods are nullable, so callers must handle null as well as empty lists.
 */
data class OrdersBean(
    val order_id: String,//订单id
    val order_code: String,//订单编号
    val order_price: String,//订单金额
    val status_name: String,//订单状态描述
    val btn_attr: List<OrderBtnBean>?,//按钮集合
    val goods: List<OrderGoodsBean>?,//商品列表
    val dsp_name: String,
    val order_type: String//订单类型描述
)
