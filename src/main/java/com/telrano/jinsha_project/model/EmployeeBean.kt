/*
 * Holds an employee account; is_use pairs with is_use_name, and only tips may be null.
 */
package com.telrano.jinsha_project.model

data class EmployeeBean(
    val emp_id: String,
    val name: String,
    val login_account: String,
    val is_use: String,
    val is_use_name: String,
    val tips: String?
)
