/*
 * Wraps a nullable AddressBean list, so callers must handle null separately from an empty list.
 */
package com.telrano.jinsha_project.model

data class ReceiveAddressInfo(
    val address: List<AddressBean>?
)
