/*
 * Holds rebate, coupon and integral as non-null strings rather than numbers.
 */
package com.telrano.jinsha_project.model

data class MyInfoBean(
    val rebate: String,
    val coupon: String,
    val integral: String
)
