/*
 * Describes one goods line of an order: name, spec, quantity, images and unit price.
 */
package com.telrano.jinsha_project.model

/**
 * Quantity and price are strings, so callers parse them before arithmetic; is_out is the only
 * non-string field.
 */
data class OrderGoodsBean(val goods_name: String,//商品名称
                          val spec_val: String,//商品分组,规格
                          val goods_num: String,//拿货数量
                          val goods_cover: String,//商品头像
                          val id: String,
                          val order_code: String,
                          val cover_img: String,
                          val unit_price: String,//拿货单价
                          val is_out: Boolean)
