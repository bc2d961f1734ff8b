/*
 * Holds DesGoodsBean items in two nullable lists: list for valid, void for invalid.
 */
package com.telrano.jinsha_project.model

data class ShopCarBean(
    val list: List<DesGoodsBean>?,//有效商品
    val void: List<DesGoodsBean>?//无效商品
)
