/*
 * Groups one order's detail into status, address, goods, order info, buttons, express records and
 * agreements.
 */
package com.telrano.jinsha_project.model

/**
 * Every part may be null.
 */
data class OrderDelBean(
        val status_info: StatusInfo?,
        val address_info: AddressInfo?,
        val goods_list: List<OrderGoodsBean>?,
        val order_info: OrderInfo?,
        val btn_attr: List<OrderBtnBean>?,
        val express_info: List<ExpressInfoBean>?,
        val agreement: List<UserAgreeBean>?)
