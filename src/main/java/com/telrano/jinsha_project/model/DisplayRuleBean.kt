/*
 * Holds a display rule; only goodsList may be null, and only planesNum is numeric.
 */
package com.telrano.jinsha_project.model

data class DisplayRuleBean(
    val name:String,
    val goodsList:List<String>?,
    val exampleImg:String,
    val planesNum:Int,
    val amount:String,
    val settleTips:String
)
