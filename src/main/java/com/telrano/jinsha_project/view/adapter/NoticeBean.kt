package com.telrano.jinsha_project.view.adapter

/**
 * 通知
 */
data class NoticeBean(
    val notice_id: String,
    val title: String,
    val create_time: String
)
