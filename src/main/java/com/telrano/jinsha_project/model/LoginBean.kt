/*
 * Holds retailer_id and access_token as an immutable pair of strings.
 */
package com.telrano.jinsha_project.model

data class LoginBean(
    val retailer_id: String,
    val access_token: String
)
