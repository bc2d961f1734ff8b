/*
 * Wraps a single name string as an immutable value with generated equality.
 */
package com.telrano.jinsha_project.model

data class MaterialForwardBean(val name:String)
