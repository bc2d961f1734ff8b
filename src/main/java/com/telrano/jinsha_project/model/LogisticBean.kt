/*
 * Wraps an optional ExpressData list and an optional ExpressInfo; either may be null.
 */
package com.telrano.jinsha_project.model

data class LogisticBean(
    val expressData: List<ExpressData>?,
    val expressInfo: ExpressInfo?
)
