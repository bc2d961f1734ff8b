/*
 * Response envelope holding a numeric code, a message, and a ListBean<T> payload that may be null.
 */
package com.telrano.jinsha_project.model

data class CommonListResp<T>(
    val code: Int,
    val msg: String,
    val data: ListBean<T>?
)
