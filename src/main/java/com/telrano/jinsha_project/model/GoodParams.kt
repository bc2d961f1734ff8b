/*
 * Carries a goods_id and its goods_num, both non-null strings.
 */
package com.telrano.jinsha_project.model

data class GoodParams(
    val goods_id: String,//主碟商品id
    val goods_num: String,// 主碟商品数量
)
