/*
 * Carries a nullable AliPayInfo json plus non-null appId, path and userName strings.
 */
package com.telrano.jinsha_project.model

data class PayInfoBean(
    val json: AliPayInfo?,
    val appId: String,
    val path: String,
    val userName: String,
)
