/*
 * Groups three nullable parts, so any of them may be absent independently.
 */
package com.telrano.jinsha_project.model

data class MyDataInfo(
    val retailer_info: retailerInfoBean?,
    val my_info: MyInfoBean?,
    val my_order: MyOrderBean?,

    )
