/*
 * Carries two yearly scan counts, both kept as strings, not numbers.
 */
package com.telrano.jinsha_project.model

data class ScanInfoBean(
    val year_scan_num: String,//累计正品出货码
    val year_out_scan_num: String//累计正品出货码盈利位
)
