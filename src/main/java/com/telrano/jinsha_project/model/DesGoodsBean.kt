/*
 * Holds one dsp_id and dsp_name with its list of goods, which may be null.
 */
package com.telrano.jinsha_project.model

data class DesGoodsBean(
    val dsp_id: String,
    val dsp_name: String,
    val goods: MutableList<ShopGoodsBean>?
)
