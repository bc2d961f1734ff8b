package com.telrano.jinsha_project.model

/**
 * Counts are strings; code_info and code_arr may be null, so check first.
 */
data class GoodBean(
    val goods_code: String,//本次调拨最后一个商品码
    val goods_name: String,//商品名称
    val spec_val: String,//商品规格
    val cover_img: String,//商品图片
    val goods_num: String,//商品数量
    val code_info: CodeInfoBean?,//预称重入库-商品码信息
    val code_arr: List<CaseCodeBean>?,//预称重实际入库-入库商品码列表
    val in_num: String,//应入库数量
    val wait_num: String,//还需要入库的数量
)
