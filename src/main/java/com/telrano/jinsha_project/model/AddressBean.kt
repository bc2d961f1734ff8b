package com.telrano.jinsha_project.model

/**
 * Province, city and district each have both an id and a name; is_default is a String; phone and
 * mobile are separate fields.
 */
data class AddressBean(val id: String,//地址id
                   val consignee: String,//收货人
                   val phone: String,//联系方式
                   val full_address: String,//完整的收货地址
                   val province: String,//省id
                   val province_name: String,//省名称
                   val city_name: String,//市名称
                   val district_name: String,//区名称
                   val city: String,//市id
                   val district: String,//区域id
                   val address: String,//详细地址
                   val is_default: String,//是否默认
                   val mobile: String)
