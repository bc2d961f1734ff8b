/*
 * Bundles one order code with a list of pay_img strings.
 */
package com.telrano.jinsha_project.model

data class PayOffUpDataParams(
    val order_code: String,
    val pay_img: List<String>,
)
