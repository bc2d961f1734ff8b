/*
 * Binds a message or notice row. The type passed at construction picks the icon and whether the
 * "new" marker can appear. Both types show the title and creation time.
 */
package com.telrano.jinsha_project.view.adapter

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telrano.jinsha_project.R
import com.telrano.jinsha_project.ext.gone
import com.telrano.jinsha_project.ext.visibleOrGone
import com.telrano.jinsha_project.model.NoticeBean

class MsgListAdapter(private var type: String) :
    BaseQuickAdapter<NoticeBean, BaseViewHolder>(R.layout.item_msg_list) {


    override fun convert(holder: BaseViewHolder, item: NoticeBean) {

        val itemTitle = holder.getView<AppCompatTextView>(R.id.item_msg_title)
        val itemContent = holder.getView<AppCompatTextView>(R.id.item_msg_content)
        val itemLogo = holder.getView<AppCompatImageView>(R.id.item_msg_logo)
        val itemNew = holder.getView<AppCompatTextView>(R.id.item_msg_new)
        // Any type other than "0" or "1" leaves the row's views as they are.
        when(type){
            "0" ->{
                itemLogo.setImageResource(R.mipmap.icon_message)
                itemTitle.text =  item.title
                itemContent.text = item.create_time
                // The "new" marker shows only for type "0" items whose read_status is exactly "0".
                visibleOrGone(itemNew, item.read_status=="0")
            }
            "1" ->{
                itemLogo.setImageResource(R.mipmap.icon_notice)
                itemTitle.text =  item.title
                itemContent.text = item.create_time
                // Notices never show the "new" marker.
                itemNew.gone()
            }
        }

    }
}
