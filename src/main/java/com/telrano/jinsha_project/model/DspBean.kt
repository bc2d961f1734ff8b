/*
 * Holds one dsp entry's id, name and rebate price, all kept as strings.
 */
package com.telrano.jinsha_project.model

data class DspBean(
    val dsp_id: String,
    val dsp_name: String,
    val rebate_price: String
)
