/*
 * Describes one banner: its image link, jump type, path and app id.
 */
package com.telrano.jinsha_project.model

data class BannerInfoBean(
    val id: String,
    val banner_name: String,
    val img_url: String,
    val jump_type: String,
    val path: String,
    val appid: String

)
