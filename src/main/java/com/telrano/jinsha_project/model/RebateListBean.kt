package com.telrano.jinsha_project.model

/**
 * 获取用户余额记录
total_income	是	字符串	收入
total_rebate	是	字符串	消费返积分
total_expend	是	字符串	支出
dsp_count	是	字符串	当前余额记录条数
dsp_list	否	数组	余额列表
 *
 */
data class RebateListBean(
    val total_income:String,
    val total_rebate:String,
    val total_expend:String,
    val dsp_count:String,
    val dsp_list:List<DspBean>?
)
