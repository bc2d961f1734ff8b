/*
 * Carries one order's summary: its ids, the price breakdown, the timeline of order events, the
 * delivery method and the notes.
 */
package com.telrano.jinsha_project.model

/**
 * Amounts and times are all strings, not numbers or dates, so any sum or comparison needs parsing
 * first; order_type is the only Int field and dsp_tips the only one that may be null.
 */
data class OrderInfo(val order_id: String,               //订单id
                     val order_code: String,           //订单编号
                     val goods_total_price: String, //商品总价
                     val delivery_price: String,        //配送费
                     val coupon_total_price: String, //优惠金额
                     val coupon_info: String,          //优惠券信息
                     val rebate_price: String,        //返利金额
                     val pay_price: String,             //实付款
                     val order_time: String,          //下单时间
                     val audit_time: String,          //审核时间
                     val dsp_name: String,             //配送方式
                     val retailer_tips: String,       //备注信息
                     val delivery_time: String,       //送达时间
                     val success_time: String,         //成交时间
                     val close_time: String,           //订单关闭时间
                     val sfa_id: String,
                     val order_type: Int,            //订单类型
                     val reduce_price: String,         //直减金额
                     val dsp_tips: String?)             //配送描述
