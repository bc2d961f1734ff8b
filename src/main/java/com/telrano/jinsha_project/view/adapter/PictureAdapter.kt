/*
 * Supplies one main_layout row per PictureBean to a RecyclerView through BaseQuickAdapter.
 */
package com.telrano.jinsha_project.view.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telrano.jinsha_project.R
import com.telrano.jinsha_project.model.PictureBean

class PictureAdapter : BaseQuickAdapter<PictureBean,BaseViewHolder>(R.layout.main_layout){
    override fun convert(holder: BaseViewHolder, item: PictureBean) {
    }
}
