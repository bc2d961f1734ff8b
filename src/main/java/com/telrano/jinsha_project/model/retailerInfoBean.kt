/*
 * Immutable record of a retailer's name, channel type, attribute and address.
 */
package com.telrano.jinsha_project.model

data class retailerInfoBean(
    val retailer_name: String,
    val channel_type: String,
    val attribute: String,
    val full_address: String,
)
