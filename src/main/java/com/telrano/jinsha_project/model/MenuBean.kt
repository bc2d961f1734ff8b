/*
 * Immutable pair of name and value strings with value-based equals and hashCode.
 */
package com.telrano.jinsha_project.model

data class MenuBean(val name:String,val value:String) {
}
