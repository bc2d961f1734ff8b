/*
 * Holds an order_code and a nullable mutable list whose items may be null.
 */
package com.telrano.jinsha_project.model

data class OneClickBean(
    val order_code: String,
    val goodsList: MutableList<OneClickGoodsListBean?>?
) {

}
