/*
 * Describes one confirmed goods line, with every value, counts and prices included, held as a
 * non-null string.
 */
package com.telrano.jinsha_project.model

data class OrderConfirmGoodsBean(
    val id : String,
    val goods_name : String,
    val capacity : String,
    val inner_capacity : String,        //内含量
    val capacity_unit : String,
    val inner_capacity_unit : String,
    val box_size : String,
    val spec_val : String,
    val goods_num : String,
    val goods_price : String,
    val img_url : String,
    val total_price : String
)
