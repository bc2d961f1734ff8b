/*
 * Binds one warehouse-entry record per row. The unique code goes through a string resource, the
 * other fields are copied as text, and the status label gets a color chosen by its status code.
 * The status view's original color is cached in a view tag on first bind, so recycled rows can
 * fall back to it.
 */
package com.telrano.jinsha_project.view.adapter

import android.content.res.ColorStateList
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telrano.jinsha_project.R
import com.telrano.jinsha_project.model.StockBean

class ScanInWareHouseAdapter : BaseQuickAdapter<StockBean, BaseViewHolder>(R.layout.item_scan_in_ware_house){

    override fun convert(holder: BaseViewHolder, item: StockBean) {
        val tvCode = holder.getView<AppCompatTextView>(R.id.tv_item_code)
        val status = holder.getView<AppCompatTextView>(R.id.tv_item_status)
        val startTime = holder.getView<AppCompatTextView>(R.id.tv_item_start_time)
        val endTime = holder.getView<AppCompatTextView>(R.id.tv_item_end_time)
        val goodsNum = holder.getView<AppCompatTextView>(R.id.tv_pan_goods_num)
        val bottleNum = holder.getView<AppCompatTextView>(R.id.tv_pan_bottle_num)
        val person = holder.getView<AppCompatTextView>(R.id.tv_item_person)
        // The code is formatted into the txt_scan_code_in_ware_house string resource, so the label
        // text around it lives in resources, not here.
        tvCode.text = holder.itemView.context.getString(R.string.txt_scan_code_in_ware_house,item.unique_code)
        status.text = item.status_val
        startTime.text = item.create_time
        endTime.text = item.end_time
        goodsNum.text = item.goods_num
        bottleNum.text = item.bottle_num
        person.text = item.creator
        // Only statuses "1", "2" and "3" set a color. Any other value restores the layout's
        // default color, kept on the view the first time it is bound.
        val defaultColor = (status.getTag(R.id.tv_item_status) as? ColorStateList)
            ?: status.textColors.also { status.setTag(R.id.tv_item_status, it) }
        // A color is set on every bind. Rows are recycled, so a branch that set nothing would
        // leave the previous row's color on the label.
        when(item.status){
            "1"->{
                status.setTextColor(ContextCompat.getColor(holder.itemView.context,R.color.color_e1ab2e))
            }
            "2"->{
                status.setTextColor(ContextCompat.getColor(holder.itemView.context,R.color.color_20aa29))
            }
            "3"->{
                status.setTextColor(ContextCompat.getColor(holder.itemView.context,R.color.color_999999))
            }
            else->{
                status.setTextColor(defaultColor)
            }
        }
    }
}
