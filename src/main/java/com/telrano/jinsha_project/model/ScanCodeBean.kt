/*
 * Holds one scanned record where every field, including count-like ones such as goods_num and
 * inner_capacity, is a non-null String, so any arithmetic needs parsing first.
 */
package com.telrano.jinsha_project.model

/**
 * status and status_name are kept as separate fields, and is_btn is a String rather than a
 * Boolean.
 */
data class ScanCodeBean(
    val id: String,
    val ticket_code: String,
    val status: String,
    val create_time: String,
    val goods_name: String,
    val craft: String,
    val degree: String,
    val inner_capacity: String,
    val capacity_unit: String,
    val status_name: String,
    val is_btn: String,
    val img_url: String,
    val goods_num: String,
    val goods_id: String
)
