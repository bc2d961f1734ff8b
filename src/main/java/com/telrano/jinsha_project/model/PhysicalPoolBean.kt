package com.telrano.jinsha_project.model

/**
 * Counts and the button flag are Strings, so parse now_num and order_num before doing any
 * arithmetic.
 */
data class PhysicalPoolBean(
    var goods_code: String,//物理金商品码
    var now_num: String,//当前数量
    var goods_id: String,//商品编号
    var goods_name: String,//商品名称
    var craft: String,//工艺
    var degree: String,//成色
    var inner_capacity: String,//内重容量
    var capacity_unit: String,//内重容量单位
    var img_url: String, //商品图片
    var is_show_btn: String,//物理金回血按钮显示
    var order_num:String //回血剩余数量

)
