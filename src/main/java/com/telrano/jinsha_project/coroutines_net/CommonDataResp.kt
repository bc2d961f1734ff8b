/*
 * Generic response wrapper holding a numeric code, message text and nullable Data payload.
 */
package com.telrano.jinsha_project.coroutines_net

data class CommonDataResp<T>(
    val code: Int,
    val msg: String,
    val data: Data<T>?
)
