/*
 * Wraps one nullable GoodBean, so readers must handle a missing goods_info.
 */
package com.telrano.jinsha_project.model

data class ScanGoodsInfo(
    val goods_info: GoodBean?//商品信息
)
