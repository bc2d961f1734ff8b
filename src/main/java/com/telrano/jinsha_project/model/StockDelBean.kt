package com.telrano.jinsha_project.model

/**
 * Stock detail record in camelCase; only goodsList is nullable, so readers must handle null, not
 * just empty lists.
 */
data class StockDelBean(
        val uniqueCode: String,
        val status: String,
        val statusVal: String,
        val createTime: String,
        val endTime: String,
        val goodsNum: String,
        val bottleNum: String,
        val goodsList: List<GoodsListBean>?,
        val actBtn: String,
        val creator: String
)
