/*
 * Only level can be reassigned after construction, and icon is the one field that may be null.
 */
package com.telrano.jinsha_project.model

data class RetailerStarBean(var level:String,val name:String,val box_num:String,val amount:String,val icon:String?)
