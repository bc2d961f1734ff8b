package com.telrano.jinsha_project.model

// 数据看板
data class DataBoardBean(
    val month_buy_money: String,
    val total_buy_money: String,
    val month_in_quantity: String,
    val total_in_quantity: String,
    val month_rebate: String,
    val total_rebate: String
)
