/*
 * Holds a single read-only example_img string as an immutable data value.
 */
package com.telrano.jinsha_project.model

data class ExampleImgBean(val example_img:String)
