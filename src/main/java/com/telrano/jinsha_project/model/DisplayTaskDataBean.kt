/*
 * Holds a display task with its upload entries, a list that may be null.
 */
package com.telrano.jinsha_project.model

data class DisplayTaskDataBean(
    val task_id: String,
    val name: String,
    val upload_data: List<UploadDataBean>?,
    val activity_time: String,
    val box_num: String
)
