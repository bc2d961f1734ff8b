/*
 * Pairs a brand code with its name; isChecked is var, so it can change after construction.
 */
package com.telrano.jinsha_project.model

data class BrandTypeBean(
    val brand_code: String,
    val brand_name: String,
    var isChecked: Boolean
)
