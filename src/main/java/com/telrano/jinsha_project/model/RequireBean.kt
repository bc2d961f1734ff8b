/*
 * Pairs a fixed title with a mutable string list that callers can change in place or replace
 * through var.
 */
package com.telrano.jinsha_project.model

data class RequireBean(val title:String,var value:MutableList<String>)
