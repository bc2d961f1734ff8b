/*
 * Carries one goods record in which every value, including prices, quantities and capacity, is
 * kept as a String.
 */
package com.telrano.jinsha_project.model

/**
 * Only isChecked is a var, so a selection can be flipped in place.
 */
data class ShopGoodsBean(
    val id: String,
    val num: String,
    val goods_id: String,
    val goods_name: String,
    val capacity: String,
    val capacity_unit: String,
    val status: String,
    val img_url: String,
    val goods_price: String,
    val spec_val: String,
    val dsp_id: String,
    val dsp_name: String,
    val min_buy_num: String,
    val if_multiple_purchase: String,
    val preferential_price: String,
    val reason: String,
    var isChecked: Boolean
)
