/*
 * Formats the current time, a Date or an epoch-millisecond timestamp with one of the pattern
 * constants. Each call builds a new SimpleDateFormat in the default locale and time zone.
 */
package com.telrano.jinsha_project.weight.utils

import android.annotation.SuppressLint
import java.text.SimpleDateFormat
import java.util.Date

const val YYYY_MM_DD_HH_MM_SS = "yyyy-MM-dd HH:mm:ss"
const val YYYY_MM_DD = "yyyy-MM-dd"
const val YYYY_MM_DD_2 = "yyyy年MM月dd日"
const val YYYY_MM = "yyyy-MM"
const val YYYY_MM_STR = "yyyy年MM月"

/**
 * 当前时间 格式化
 */
@SuppressLint("SimpleDateFormat")
fun dateFormat(format: String): String {
    return SimpleDateFormat(format).format(Date())
}

@SuppressLint("SimpleDateFormat")
fun dateFormat(date: Date, format: String): String {
    return SimpleDateFormat(format).format(date)
}


@SuppressLint("SimpleDateFormat")
fun dateFormat(timestamp: Long, format: String): String {
    // For example, dateFormat(0L, YYYY_MM_DD) gives "1970-01-01" in a UTC zone.
    val sdf = SimpleDateFormat(format)
    return sdf.format(Date(timestamp))
}
