/*
 * Groups retailer star data with display task data. The lists and retailerStar may be null, each
 * amount has its own unit String, and only tableList can be reassigned.
 */
package com.telrano.jinsha_project.model

data class StarDataInfoBean(
    val retailerName: String,
    val retailerStar: RetailerStarBean?,
    val retailerStarLit: List<RetailerStarLitBean>?,
    val activityTime: String,
    val nextString: String,
    val ruleContent: String,
    val starAmount: String,
    val starAmountUnit: String,
    var tableList:List<RequireBean>?,
    val displayTask: List<DisplayTaskDataBean>?,
    val displayAmount: String,
    val displayAmountUnit: String,
    val sumAmount: String,
    val sumAmountUnit: String,
)
