/*
 * Holds one coupon's details as strings, plus two mutable flags.
 */
package com.telrano.jinsha_project.model

/**
 * Only isChecked and isExpired can change after construction, and data-class equality compares
 * them too.
 */
data class CouponBean(val coupon_id:String,val coupon_name:String,val begin_time:String,val end_time:String,
                      val if_plus:String,val desc:String,val discount_amount:String,val num:String,val use_status:String
,val goods_name:String,val coupon_type:String,val full_num:String,
val coupon_rule:String,val coupon_rule_name:String,var isChecked:Boolean,var isExpired:Boolean)
