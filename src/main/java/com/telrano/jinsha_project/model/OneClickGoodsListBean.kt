/*
 * Describes one goods entry with six non-null strings, repeating the order_code also held by
 * OneClickBean.
 */
package com.telrano.jinsha_project.model

data class OneClickGoodsListBean(
    val order_code: String,
    val goods_name: String,
    val goods_id: String,
    val goods_num: String,
    val img_url: String,
    val spec_val: String
)
