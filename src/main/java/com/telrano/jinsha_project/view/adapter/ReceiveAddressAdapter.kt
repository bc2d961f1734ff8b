/*
 * Lists receiving addresses with consignee, mobile and full_address, plus a default tag.
 */
package com.telrano.jinsha_project.view.adapter

import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telrano.jinsha_project.R
import com.telrano.jinsha_project.ext.visibleOrGone
import com.telrano.jinsha_project.model.AddressBean

class ReceiveAddressAdapter : BaseQuickAdapter<AddressBean, BaseViewHolder>(R.layout.item_address_receive) {
    override fun convert(holder: BaseViewHolder, item: AddressBean) {
        val tvName = holder.getView<AppCompatTextView>(R.id.tv_consignee)
        val tvPhone = holder.getView<AppCompatTextView>(R.id.receive_phone)
        val tvAddress = holder.getView<AppCompatTextView>(R.id.tv_address_info)
        val tvDefault = holder.getView<AppCompatTextView>(R.id.tv_address_default)

        tvName.text = item.consignee
        tvPhone.text = item.mobile
        tvAddress.text = item.full_address
        // Only is_default "1" shows the tag. Any other value hides it with gone, so a recycled row
        // loses a previous item's tag.
        tvDefault.visibleOrGone(item.is_default == "1")
    }
}
