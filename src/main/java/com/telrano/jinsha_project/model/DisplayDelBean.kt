package com.telrano.jinsha_project.model

// 展销陈列任务
data class DisplayDelBean(
    val auditStatus: String,
    val auditStatusName: String,
    val createTime: String,
    val taskName: String,
    val imgUrl: String,
    val task_id: String,
    val not_pass_reason: String,
    val imgPath: String,
    val creator: String
)
