package com.telrano.jinsha_project.model

/**
 * id	是	字符串	活动编号
pop_name	是	字符串	活动名称
img_url	是	字符串	弹窗图片链接
jump_type	是	字符串	跳转类型
path	是	字符串	跳转地址链接或者第三方应用路径
 */
data class PopupInfoBean(
    val id:String,
    val pop_name:String,
    val img_url:String,
    val jump_type:String,
    val path:String,
    val appid:String
)
