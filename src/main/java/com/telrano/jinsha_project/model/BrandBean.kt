/*
 * Immutable value of three strings: title, content and url, compared field by field.
 */
package com.telrano.jinsha_project.model

data class BrandBean(
    val title: String,
    val content: String,
    val url: String
)
