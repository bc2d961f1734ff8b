/*
 * Pairs a name with a mutable isChecked selection flag.
 */
package com.telrano.jinsha_project.model

data class SpecificateBean(
    val name: String,
    var isChecked: Boolean,
)
