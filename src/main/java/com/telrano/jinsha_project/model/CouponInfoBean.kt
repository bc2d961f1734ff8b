/*
 * Describes a coupon with usage limits and an optional list of individual entries.
 */
package com.telrano.jinsha_project.model

/**
 * list may be null, and checked is the only field that can change.
 */
data class CouponInfoBean(val id:String,val coupon_name:String,val discount_amount:String,val usable_amount:String,
                          val usable_num:String,val usable_goods:String,val coupon_tips:String,val desc:String,
                          val if_plus:String,val list:List<CouponList>?,var checked:Boolean)
