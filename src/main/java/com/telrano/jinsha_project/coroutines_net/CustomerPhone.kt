/*
 * Holds the customer service phone number that getCustomerPhone decodes; phone may be null.
 */
package com.telrano.jinsha_project.coroutines_net

data class CustomerPhone(
    val phone:String?
)
