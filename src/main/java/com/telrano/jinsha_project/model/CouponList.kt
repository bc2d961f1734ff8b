/*
 * Holds one coupon entry's id and validity window as strings.
 */
package com.telrano.jinsha_project.model

data class CouponList(val coupon_id:String,val begin_time:String,val end_time:String)
