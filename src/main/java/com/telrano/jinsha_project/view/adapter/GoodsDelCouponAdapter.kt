/*
 * Lists plain strings, putting each one unchanged into the row's name text view. The row binds
 * nothing beyond the string, so no formatting or per-row state applies.
 */
package com.telrano.jinsha_project.view.adapter

import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telrano.jinsha_project.R

/**
 *  去核销
 */
class GoodsDelCouponAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_del_coupon) {

    override fun convert(holder: BaseViewHolder, item: String) {
        val tvName = holder.getView<AppCompatTextView>(R.id.tv_del_coupon_name)
        tvName.text = item
    }

}
