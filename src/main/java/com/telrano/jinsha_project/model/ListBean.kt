/*
 * Holds paging counts as strings plus two lists of T, the second nullable.
 */
package com.telrano.jinsha_project.model

data class ListBean<T>(
    val total_page: String,
    val total_count: String,
    val current_page: String,
    val totalCount: String,
    val item: List<T>,
    val list: List<T>?
)
