/*
 * Holds name, resId, num and status; only name can be reassigned.
 */
package com.telrano.jinsha_project.model

data class MeOrderBean(var name:String,val resId:Int,val num:Int,val status:String)
