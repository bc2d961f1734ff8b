package com.telrano.jinsha_project.model

/**
 * change_num and change_time stay Strings, so convert them before sorting or summing records.
 */
data class PhysicalPoolRecordBean(
    var change_num: String,//物理金流变数量
    var type: String,//变化类型
    var come_from: String,//	来源说明
    var change_time: String//变化时间
)
