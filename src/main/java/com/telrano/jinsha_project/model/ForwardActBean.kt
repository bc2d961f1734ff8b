/*
 * Holds one record as plain strings; only fail_reason may be null, so read status_name alongside
 * status.
 */
package com.telrano.jinsha_project.model

data class ForwardActBean(
    val record_id: String,
    val status: String,//状态
    val fail_reason: String?,//失败理由
    val price: String,
    val create_time: String,
    val month_num: String,
    val img_url: String,
    val name: String,
    val status_name: String,
    val full_url: String,
)
