/*
 * Holds one goods list entry; all six fields are read-only Strings.
 */
package com.telrano.jinsha_project.model

data class GoodsListBean(
        val goods_code: String,
        val goods_num: String,
        val goods_name: String,
        val img_url: String,
        val goods_id: String,
        val specVal: String
)
