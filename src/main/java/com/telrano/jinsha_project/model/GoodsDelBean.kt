/*
 * Groups nullable goods_info with nullable lists of image and coupon strings.
 */
package com.telrano.jinsha_project.model

data class GoodsDelBean(
    val goods_info: GoodsInfoBean?,
    val goods_img: List<String>?,
    val coupon_list: List<String>?
)
