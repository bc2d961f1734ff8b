/*
 * Wraps a single pay_status string, compared by value as a data class.
 */
package com.telrano.jinsha_project.model

data class PayStatusBean(
    val pay_status: String //支付结果
)
