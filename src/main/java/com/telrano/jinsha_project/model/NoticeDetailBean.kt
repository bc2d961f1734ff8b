/*
 * Wraps one nullable DetailBean, so callers must handle a missing info.
 */
package com.telrano.jinsha_project.model

data class NoticeDetailBean(
    val info: DetailBean?
)
