/*
 * Immutable pair of an integer value and a title string.
 */
package com.telrano.jinsha_project.model

data class PayBean(val value: Int, val title: String)
