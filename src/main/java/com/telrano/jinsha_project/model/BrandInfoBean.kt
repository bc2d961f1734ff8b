/*
 * Immutable record of six strings for one brand entry; create_time is kept as text, not parsed
 * into a date.
 */
package com.telrano.jinsha_project.model

data class BrandInfoBean(
    val id: String,
    val brand_img: String,
    val brand_title: String,
    val brand_profiles: String,
    val brand_content: String,
    val create_time: String
)
