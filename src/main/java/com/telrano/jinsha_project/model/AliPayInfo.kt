/*
 * Holds Alipay payment request fields as non-null strings; amount and times are kept as text, not
 * numbers.
 */
package com.telrano.jinsha_project.model

data class AliPayInfo(
    val appId: String,
    val reqTime: String,
    val version: String,
    val signType: String,
    val notifyUrl: String,
    val mchNo: String,
    val mchOrderNo: String,
    val amount: String,
    val body: String,
    val expiredTime: String,
    val payTypeInfo: String,
    val directPayType: String,
    val sign: String,
)
