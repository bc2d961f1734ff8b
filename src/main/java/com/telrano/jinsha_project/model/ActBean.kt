/*
 * Holds one activity's time span, month and day counts, prices, rule text and display flag, all
 * kept as strings.
 */
package com.telrano.jinsha_project.model

/**
 * Every field is a non-null String except can_uptime, which may be null.
 */
data class ActBean(val activity_id: String,//活动id
                   val begin_time: String,//活动开始
                   val end_time: String,//活动结束
                   val month_num: String,//月数量
                   val days_num: String,//天数量
                   val price: String,//价格
                   val rule_content: String,//规则
                   val total_price: String,//总价
                   val num: String,//数量
                   val is_show_message: String,//是否显示消息
                   val can_uptime: String?)
