/*
 * Lists cities with their scan counts, putting city_name and scan_num into two text views and
 * drawing an underline under every row except the last.
 */
package com.telrano.jinsha_project.view.adapter

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telrano.jinsha_project.R
import com.telrano.jinsha_project.ext.visibleOrGone
import com.telrano.jinsha_project.model.OutCityBean

/**
* 异地扫码的adapter
*/
class AnotherCityScanAdapter : BaseQuickAdapter<OutCityBean, BaseViewHolder>(R.layout.item_annother_city) {

    override fun convert(holder: BaseViewHolder, item: OutCityBean) {
        val cityTv = holder.getView<AppCompatTextView>(R.id.item_scan_city)
        val scanTv = holder.getView<AppCompatTextView>(R.id.item_scan_count)
        val underLine = holder.getView<View>(R.id.item_under_scan)
        //异地不显示最后一个条目的下划线
        visibleOrGone(underLine, holder.layoutPosition != data.size-1)
        cityTv.text = item.city_name
        scanTv.text = item.scan_num
    }
}
