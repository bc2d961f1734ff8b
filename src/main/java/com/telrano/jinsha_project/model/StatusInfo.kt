/*
 * Immutable holder of a status value, its name and remaining pay time.
 */
package com.telrano.jinsha_project.model

data class StatusInfo(
        val status_val: String,
        val status_name: String,
        val remain_pay_time: String
)
