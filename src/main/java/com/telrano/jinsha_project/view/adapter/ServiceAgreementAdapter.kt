/*
 * Lists agreement names, one per row, with a divider line under each row except the last.
 */
package com.telrano.jinsha_project.view.adapter

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telrano.jinsha_project.R
import com.telrano.jinsha_project.ext.visibleOrGone
import com.telrano.jinsha_project.model.UserAgreeBean

class ServiceAgreementAdapter : BaseQuickAdapter<UserAgreeBean, BaseViewHolder>(R.layout.item_service_agreement){
    override fun convert(holder: BaseViewHolder, item: UserAgreeBean) {
        val tvName = holder.getView<AppCompatTextView>(R.id.tv_service_name)
        val view = holder.getView<View>(R.id.view_service_line)
        tvName.text = item.name
        // Example: with three items, positions 0 and 1 show the divider and position 2 does not.
        visibleOrGone(view,holder.layoutPosition!= data.size-1)
    }

}
