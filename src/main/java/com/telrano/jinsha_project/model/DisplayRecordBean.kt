/*
 * Holds one display upload record as plain strings, amounts and times included, alongside its
 * audit status and rejection reason.
 */
package com.telrano.jinsha_project.model

data class DisplayRecordBean(
    val upload_id: String,
    val name: String,
    val create_time: String,
    val audit_status: String,
    val audit_status_name: String,
    val img_url: String,
    val total_amount: String,
    val not_pass_reason: String,
    val amount: String ,
    val creator:String
)
