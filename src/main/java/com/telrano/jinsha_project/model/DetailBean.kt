/*
 * Holds a title, its content and a creation time, all kept as strings.
 */
package com.telrano.jinsha_project.model

data class DetailBean(
    val title: String,
    val content: String,
    val create_time: String
)
