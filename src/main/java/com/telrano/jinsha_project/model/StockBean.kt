/*
 * Immutable stock record; every field, including counts and times, is a String, so callers must
 * parse before arithmetic.
 */
package com.telrano.jinsha_project.model

data class StockBean(
        val  unique_code:String,
        val  status:String,
        val  create_time:String,
        val  end_time:String,
        val  goods_num:String,
        val  bottle_num:String,
        val  status_val:String,
        val  creator:String
)
