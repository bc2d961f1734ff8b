/*
 * Pairs a retailer id with an access token, both non-null strings.
 */
package com.telrano.jinsha_project.model

data class SendCodeBean(
    val retailer_id: String,//零售商id
    val access_token: String//唯一标识码
)
