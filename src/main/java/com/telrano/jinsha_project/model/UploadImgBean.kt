/*
 * Immutable pair of two non-null strings, img_url and img_path.
 */
package com.telrano.jinsha_project.model

data class UploadImgBean(val img_url:String,
                         val img_path:String)
