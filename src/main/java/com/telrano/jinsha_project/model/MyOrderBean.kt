/*
 * Holds five wait_ fields, each a non-null String that cannot be null.
 */
package com.telrano.jinsha_project.model

data class MyOrderBean(
    val wait_confirm: String,
    val wait_pay: String,
    val wait_audit: String,
    val wait_deliver: String,
    val wait_receive: String
)
