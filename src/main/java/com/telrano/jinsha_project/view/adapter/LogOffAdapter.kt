/*
 * Shows account cancellation notes as title and value pairs. Each LogOffBean fills one row's two
 * text views directly, with no formatting, colors or visibility changes.
 */
package com.telrano.jinsha_project.view.adapter

import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telrano.jinsha_project.R
import com.telrano.jinsha_project.model.LogOffBean

/**
 * 账户注销
 */
class LogOffAdapter : BaseQuickAdapter<LogOffBean, BaseViewHolder>(R.layout.item_log_off_desc) {

    override fun convert(holder: BaseViewHolder, item: LogOffBean) {
        val tvTitle = holder.getView<AppCompatTextView>(R.id.tv_desc_title)
        val tvValue = holder.getView<AppCompatTextView>(R.id.tv_desc_value)

        tvTitle.text = item.title
        tvValue.text = item.value
    }

}
