/*
 * Holds one material record: string fields plus a nullable list of image URLs.
 */
package com.telrano.jinsha_project.model

data class MaterialBean(
    val id: String,
    val title: String,
    val content: String,
    val type: String,
    val img_url: List<String>?,
    val create_time: String,
    val istop: String,
    val retailer_istop: String,
    val relay_num: String,
    val video_img_cover: String,
    var video_url: String
)
