/*
 * A payment way's name and type; resId is var, so reassigning it changes equality.
 */
package com.telrano.jinsha_project.model

data class PayWayBean(
    val name: String, //支付方式名
    val type: Int, //支付方式类型
    var resId: Int,
)
