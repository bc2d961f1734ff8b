/*
 * Generic response envelope with a numeric code and a payload of type T that may be null; msg is
 * var, so it can be reassigned.
 */
package com.telrano.jinsha_project.model

data class CommonResp<T>(
    val code: Int,
    var msg: String,
    val data: T?
)
