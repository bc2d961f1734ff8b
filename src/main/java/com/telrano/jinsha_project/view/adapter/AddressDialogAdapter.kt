/*
 * Renders one selectable address name per row, and the item's isChecked flag drives both the name
 * colour and the check image, so the selection state shown comes entirely from the data.
 */
package com.telrano.jinsha_project.view.adapter

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telrano.jinsha_project.R
import com.telrano.jinsha_project.ext.visibleOrGone
import com.telrano.jinsha_project.model.SubAddressBean

/**
* 地址选择适配器
*/
class AddressDialogAdapter : BaseQuickAdapter<SubAddressBean, BaseViewHolder>(R.layout.item_address_name) {
    override fun convert(holder: BaseViewHolder, item: SubAddressBean) {
        val tvName = holder.getView<AppCompatTextView>(R.id.tv_item_address_name)
        val imageView = holder.getView<androidx.appcompat.widget.AppCompatImageView>(R.id.iv_dialog_address)
        tvName.text = item.name
        // A checked item is drawn in color_e1ab2e and an unchecked one in color_333333; the same
        // flag then goes to visibleOrGone for the image, so colour and image change together
        // whenever the row is rebound.
        tvName.setTextColor(ContextCompat.getColor(holder.itemView.context, if (item.isChecked) R.color.color_e1ab2e else R.color.color_333333))
        visibleOrGone(imageView, item.isChecked)
    }
}
