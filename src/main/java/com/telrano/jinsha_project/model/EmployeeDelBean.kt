/*
 * Wraps one EmployeeBean in a read-only detail property, set at construction.
 */
package com.telrano.jinsha_project.model

data class EmployeeDelBean(val detail: EmployeeBean)
