/*
 * Binds each WorkChildBenchBean to a cell showing its title and its icon. The icon is loaded
 * through GlideUtils from item.icon, with color_f5f5f5 passed as the color resource.
 * WorkBenchAdapter creates one of these per section, supplies its list and handles its item
 * clicks.
 */
package com.telrano.jinsha_project.view.adapter

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telrano.jinsha_project.R
import com.telrano.jinsha_project.model.WorkChildBenchBean
import com.telrano.jinsha_project.weight.utils.GlideUtils

class WorkChildBenchAdapter : BaseQuickAdapter<WorkChildBenchBean, BaseViewHolder>(R.layout.item_child_work_bench) {
    override fun convert(holder: BaseViewHolder, item: WorkChildBenchBean) {
        val title = holder.getView<AppCompatTextView>(R.id.item_child_work_bench_title)
        val icon = holder.getView<AppCompatImageView>(R.id.item_child_work_bench)
        title.text = item.title
        GlideUtils.loadImgWithGlide(holder.itemView.context, item.icon,R.color.color_f5f5f5,icon)
    }
}
