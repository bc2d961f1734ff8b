/*
 * Groups a nullable GoodsBean list with a nullable cart_num string.
 */
package com.telrano.jinsha_project.model

data class GoodListBean(
    val goods_list: List<GoodsBean>?,
    val cart_num: String?,
)
