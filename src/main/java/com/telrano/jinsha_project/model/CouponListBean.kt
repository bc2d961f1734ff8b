/*
 * Pairs a nullable menu list with a nullable coupon list.
 */
package com.telrano.jinsha_project.model

data class CouponListBean (val menu:List<MenuBean>?,val list:List<CouponBean>?)
