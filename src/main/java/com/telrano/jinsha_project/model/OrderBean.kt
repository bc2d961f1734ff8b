/*
 * Holds a named group of goods; only isChecked can change.
 */
package com.telrano.jinsha_project.model

data class OrderBean(
    val name: String,
    val child: List<GoodBean>,
    var isChecked: Boolean
)
