/*
 * Immutable entry of a WorkBenchBean children list: six strings plus optional params.
 */
package com.telrano.jinsha_project.model

data class WorkChildBenchBean(val title:String,
                              val icon:String,
                              val url:String,
                              val type:String,
                              val tag:String,
                              val imgUrl:String,
                              val params:WorkParamsBean?)
