/*
 * Holds two URL strings; every field is mutable and closeEdit starts false.
 */
package com.telrano.jinsha_project.model

data class ImgUpdate(
        var abs_url: String,
        var url: String,
        var closeEdit: Boolean = false
)
