/*
 * isSuccess, showLeft and showRight are mutable, so callers can update them after construction;
 * isSuccess is an Int, not a Boolean.
 */
package com.telrano.jinsha_project.model

data class RetailerStarLitBean(val name:String,val icon:String,var isSuccess:Int,val amount:String,var showLeft:Boolean,var showRight:Boolean)
