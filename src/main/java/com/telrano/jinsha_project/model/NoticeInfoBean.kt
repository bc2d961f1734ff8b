/*
 * Pairs an id with a title; both are non-null strings.
 */
package com.telrano.jinsha_project.model

data class NoticeInfoBean(
    val id: String,
    val title: String
)
