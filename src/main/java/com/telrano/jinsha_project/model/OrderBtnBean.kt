/*
 * Pairs a button code with its display name, both immutable.
 */
package com.telrano.jinsha_project.model

data class OrderBtnBean(
    val btn_code: String,
    val btn_name: String
)
