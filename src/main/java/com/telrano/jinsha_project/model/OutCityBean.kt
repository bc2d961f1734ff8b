/*
 * Pairs a city name with its scan_num, both kept as plain strings.
 */
package com.telrano.jinsha_project.model

data class OutCityBean(
    val city_name: String, //城市名称
    val scan_num: String
)
