/*
 * Holds ScanModel items for the item_inventory_del layout. convert binds no data, so each row
 * shows the layout exactly as inflated.
 */
package com.telrano.jinsha_project.view.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telrano.jinsha_project.R
import com.telrano.jinsha_project.model.ScanModel

/**
 *  盘点删除
 */
class InventoryDelAdapter : BaseQuickAdapter<ScanModel, BaseViewHolder>(R.layout.item_inventory_del) {

    override fun convert(holder: BaseViewHolder, item: ScanModel) {

    }

}
