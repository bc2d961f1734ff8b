/*
 * Wraps a nullable list of OrdersBean with a non-null oneKeyBtn string.
 */
package com.telrano.jinsha_project.model

data class OrderDataBean(
    val dataset: List<OrdersBean>?,
    val oneKeyBtn: String
)
