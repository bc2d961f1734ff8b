/*
 * Pairs an id with a name, both read-only strings.
 */
package com.telrano.jinsha_project.model

data class TypeInfoBean(
    val id:String,
    val name:String
)
