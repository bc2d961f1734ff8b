package com.telrano.jinsha_project.model

/**
 * price	是	字符串	余额金额
record_type	是	字符串	余额变更类型
create_time	是	字符串	时间，余额变更时间
tips	是	字符串	备注
record_type_name	是	字符串	当前记录余额变更类型名称
type	是	整型	余额变更类型(收支类型)
 */
data class RebateBean(
    val price:String,
    val record_type:String,
    val create_time:String,
    val tips:String,
    val record_type_name:String,
    val type:Int
)
