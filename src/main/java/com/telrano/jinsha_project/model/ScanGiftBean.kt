package com.telrano.jinsha_project.model

/**
 * Every field is a non-null String, goods_num too, so parse it before arithmetic.
 */
data class ScanGiftBean(
    val goods_name: String,//产品名称
    val craft: String,//产品工艺
    val degree: String,//产品度数
    val inner_capacity: String,//产品容量
    val capacity_unit: String,//容量单位
    val img_url: String,//图片
    val goods_num: String,//数量
    val code_type: String,//核销类型
    val code_type_name: String,//核销类型名
    val scan_code: String//出货码编码
)
