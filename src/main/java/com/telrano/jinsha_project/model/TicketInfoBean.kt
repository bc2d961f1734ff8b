/*
 * Pairs a ticket's name with its code as read-only strings.
 */
package com.telrano.jinsha_project.model

data class TicketInfoBean(
    val ticket_name:String,
    val ticket_code:String
)
