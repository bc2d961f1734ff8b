/*
 * Carries one notice's ids, title, create_time and read_status, all as non-null strings.
 */
package com.telrano.jinsha_project.model

data class NoticeBean(
    val notice_id: String,
    val title: String,
    val create_time: String,
    val message_id: String,
    val read_status: String
)
