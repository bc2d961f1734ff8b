/*
 * Wraps the address list; the list may be null, so callers must check.
 */
package com.telrano.jinsha_project.model

data class AddressChooseBean(
    val address: List<SubAddressBean>?
)
