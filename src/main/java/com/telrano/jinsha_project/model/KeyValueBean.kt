/*
 * Holds an immutable string pair; equality compares both key and value.
 */
package com.telrano.jinsha_project.model

data class KeyValueBean(
        val key: String,
        val value: String
)
