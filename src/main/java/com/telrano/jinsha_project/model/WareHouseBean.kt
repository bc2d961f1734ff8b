/*
 * Immutable entry pairing a name with its list of child strings.
 */
package com.telrano.jinsha_project.model

data class WareHouseBean(val name:String,val child:List<String>)
