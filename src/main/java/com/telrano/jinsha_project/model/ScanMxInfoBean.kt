package com.telrano.jinsha_project.model

/**
 * Statuses are String codes, so compare against "0" or "1", not integers.
 */
data class ScanMxInfoBean(
    val order_code: String,//订单编码
    val order_status: String,//核销状态 :0=已核销,1=未核销,2=已核销无库存
    val in_code: String?,//入库码
    val order_goods: List<GoodBean>?,//商品列表
    val btn_status: String?//按钮状态 0未提交1已提交
)
