package com.telrano.jinsha_project.model

/**
 * Flags, counts and prices are strings; parse them before comparing or calculating.
 */
data class GoodsBean(
    val goods_id: String,//	主碟商品id
    val dsp_goods_id: String,//分碟商品id
    val cover_img: String,//商品主图
    val goods_name: String,//商品名称
    val if_multiple_purchase: String,//是否支持多件购买
    val min_buy_num: String,//最小起卖数量
    val original_price: String,//原价
    val preferential_price: String,//优惠价
    val spec_val: String,//商品规格描述

)
