/*
 * Wraps a list of BrandTypeBean that may be null, so callers handle both null and empty.
 */
package com.telrano.jinsha_project.model

data class BrandTypeListBean(
    val brand_list: List<BrandTypeBean>?
)
