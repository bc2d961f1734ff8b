/*
 * Models a recursive address tree whose nodes nest children in sub, or null.
 */
package com.telrano.jinsha_project.model

data class SubAddressBean(
    val name: String,
    val code: String,
    val sub: List<SubAddressBean>?,
    var isChecked: Boolean
)
