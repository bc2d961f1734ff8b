/*
 * Immutable pair of title and value strings with value-based equality.
 */
package com.telrano.jinsha_project.model

data class LogOffBean(val title:String,val value:String) {
}
