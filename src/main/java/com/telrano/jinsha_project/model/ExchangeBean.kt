/*
 * Pairs a total_amount string with a list of DisplayTaskBean that may be null rather than empty.
 */
package com.telrano.jinsha_project.model

data class ExchangeBean(val total_amount:String, val list:List<DisplayTaskBean>?)
