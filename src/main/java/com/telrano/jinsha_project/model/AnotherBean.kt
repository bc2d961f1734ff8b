/*
 * Yearly scan counts and a percentage share, all as text, plus nullable city entries.
 */
package com.telrano.jinsha_project.model

data class AnotherBean(
    val per_cent: String, //    10.25	占比
    val year_scan_num: String,//	200	年份扫描数量
    val year_out_scan_num: String,//	100	异常数量
    val out_city: List<OutCityBean>?
)
