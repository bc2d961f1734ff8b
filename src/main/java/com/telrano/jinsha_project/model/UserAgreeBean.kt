/*
 * Immutable record of four non-null strings, compared by value.
 */
package com.telrano.jinsha_project.model

data class UserAgreeBean(val id:String,
                         val name:String,
                         val loc_type:String,
                         val content:String)
