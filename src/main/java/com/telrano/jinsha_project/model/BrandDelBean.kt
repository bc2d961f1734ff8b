/*
 * Wraps one BrandInfoBean, which may be null, so callers must check brand_info before use.
 */
package com.telrano.jinsha_project.model

data class BrandDelBean(
    val brand_info: BrandInfoBean?
)
