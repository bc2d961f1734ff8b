/*
 * Holds a single non-null code string as its only field.
 */
package com.telrano.jinsha_project.model

data class ScanModel(
    val code: String
)
