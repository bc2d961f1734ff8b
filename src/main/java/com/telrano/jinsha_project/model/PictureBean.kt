/*
 * Pairs a picture's name with its url; equality and hashing compare both values.
 */
package com.telrano.jinsha_project.model

data class PictureBean(val name:String,val url:String)
