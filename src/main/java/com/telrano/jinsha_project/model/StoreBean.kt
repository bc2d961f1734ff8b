package com.telrano.jinsha_project.model

/**
 * 我的门店 门店列表数据bean
 * [retailer_name] 门店名称
 * [phone] 联系电话
 * [contacts] 联系人
 * [province] 所属省份代码
 * [city] 所属城市代码
 * [district] 所属地区代码
 * [province_name] 省份名称
 * [city_name] 城市名称
 * [district_name] 区县名称
 * [address] 具体地址
 */
data class StoreBean(
    val login_account: String,      // 用户账号
    val retailer_name: String,      // 门店名称
    val channel_type: String,      // 门店渠道类型
    val contacts: String,           // 联系人
    val phone: String,              // 联系电话
    val province: String,           // 所属省份代码
    val city: String,               // 所属城市代码
    val district: String,           // 所属地区代码
    val province_name: String,      // 省份名称
    val city_name: String,          // 城市名称
    val district_name: String,      // 区县名称
    val address: String,            // 具体地址
    val door_photo_val: String,     // 门店门头合照
    val license_img_val: String,    // 营业执照
    val license_image: String,      // 营业执照图片
    val door_image: String,         // 门头合照图片
    val attribute: String,          // 门店类型
    val attribute_val: String,      // 门店类型名称
    val channel_type_val: String,   // 门店渠道类型名称
    val pid: String,
    val pid_name: String,           // 大区经理名称
    val is_brand_door_photo: String // 是否品牌门头照
)
