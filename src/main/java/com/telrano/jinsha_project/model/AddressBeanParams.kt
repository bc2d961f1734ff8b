package com.telrano.jinsha_project.model

/**
 * Every field is a non-null String, including the 0/1 default flag and the id.
 */
data class AddressBeanParams(
 val consignee : String ,//	收货人
 val phone : String,//	手机号
 val province : String,//	四川省	省份
 val city : String,//	成都市	城市
 val district : String,//	郫都区	区域
 val address : String,//	详细地址
 val is_default : String,// 0 1	是否默认
 val address_id : String,// 7	收货id
)
