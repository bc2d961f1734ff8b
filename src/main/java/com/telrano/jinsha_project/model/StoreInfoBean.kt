/*
 * Wraps one StoreBean under user_info, which may be null.
 */
package com.telrano.jinsha_project.model

data class StoreInfoBean(
    val user_info:StoreBean?
)
