/*
 * Wraps one unique code string; data-class equality compares only that value.
 */
package com.telrano.jinsha_project.model

data class DoingCodeBean(val uniqueCode:String)
