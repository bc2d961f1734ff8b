/*
 * Adapter for members rows that inflates the members layout but binds no fields from the GoodBean.
 */
package com.telrano.jinsha_project.view.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telrano.jinsha_project.R
import com.telrano.jinsha_project.model.GoodBean

class MembersAdapter : BaseQuickAdapter<GoodBean, BaseViewHolder>(R.layout.item_members) {
    override fun convert(holder: BaseViewHolder, item: GoodBean) {
    }
}
