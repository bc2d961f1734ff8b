/*
 * Pairs a nullable list of StockBean items with a non-null doingCode string.
 */
package com.telrano.jinsha_project.model

data class InventoryBean(
        val list:List<StockBean>?,
        val doingCode:String
)
