/*
 * Holds a display task's name, settle time and amount, all as non-null strings.
 */
package com.telrano.jinsha_project.model

data class DisplayTaskBean(
    val name: String,
    val settle_time: String,
    val amount: String
)
