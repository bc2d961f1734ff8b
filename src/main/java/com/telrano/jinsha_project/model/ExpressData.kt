package com.telrano.jinsha_project.model

/**
 * context ：物流信息, time ：物流对应时间, status ：物流状态
 */
data class ExpressData(val status: String, val time:String, val context:String)
