/*
 * Holds the fields of a parsed login response, including token and failure reason.
 */
package com.telrano.jinsha_project.coroutines_net

data class LoginBean(
    val access_token: String,
    val login_account: String,
    val fail_reason: String,
    val account_type: String,
    val retailer_id: String,
    val retailer_name: String
)
