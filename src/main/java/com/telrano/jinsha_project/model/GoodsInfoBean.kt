/*
 * Holds the details of one goods item; every field, prices and stock included, is a String, and
 * only description can be reassigned after construction.
 */
package com.telrano.jinsha_project.model

data class GoodsInfoBean(
        val goods_id: String,
        val goods_name: String,
        val stock: String,
        var description: String,
        val min_buy_num: String,
        val if_multiple_purchase: String,
        val dsp_goods_id: String,
        val company_name: String,
        val cover_img: String,
        val original_price: String,
        val preferential_price: String,
        val month_sales: String,
        val spec_val: String
)
