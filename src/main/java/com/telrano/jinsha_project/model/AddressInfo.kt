/*
 * Holds a recipient, phone number and full address as one string.
 */
package com.telrano.jinsha_project.model

data class AddressInfo(
    val consignee: String, // 收货人
    val phone: String, // 手机号
    val full_address: String, // 收货全地址
)
