/*
 * Immutable group pairing a title with its WorkChildBenchBean entries.
 */
package com.telrano.jinsha_project.model

data class WorkBenchBean(val title:String,val children:List<WorkChildBenchBean>)
