/*
 * Pairs a pop-up display flag with activity details that may be null.
 */
package com.telrano.jinsha_project.model

data class ActPopBean(val is_show_pop: String,//是否显示
          val activity_info: ActBean?//活动信息
)
