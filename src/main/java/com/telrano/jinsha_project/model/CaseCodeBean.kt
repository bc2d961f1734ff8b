/*
 * Pairs one box_code with a non-null list of bottle codes.
 */
package com.telrano.jinsha_project.model

data class CaseCodeBean(
    val box_code: String,
    val bottle_code: List<String>
)
