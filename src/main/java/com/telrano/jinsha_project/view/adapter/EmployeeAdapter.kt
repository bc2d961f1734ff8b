/*
 * Binds each EmployeeBean to one row of the employee list, copying name, status label and login
 * account into text views and coloring the status from the is_use flag. Every view is set on each
 * bind, so a recycled row keeps nothing from the employee it showed before.
 */
package com.telrano.jinsha_project.view.adapter

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telrano.jinsha_project.R
import com.telrano.jinsha_project.model.EmployeeBean

/**
 * 员工列表
 */
class EmployeeAdapter : BaseQuickAdapter<EmployeeBean, BaseViewHolder>(R.layout.item_employee_manage) {

    override fun convert(holder: BaseViewHolder, item: EmployeeBean) {
        val tvName = holder.getView<AppCompatTextView>(R.id.tv_employee_name)
        val tvStatus = holder.getView<AppCompatTextView>(R.id.tv_employee_status)
        val tvPhone = holder.getView<AppCompatTextView>(R.id.tv_employee_phone)

        tvName.text = item.name
        tvStatus.text = item.is_use_name
        tvPhone.text = item.login_account
        // Only the exact value "1" picks the first color. Every other value, null included, falls
        // to the red branch, so each bind sets a status color.
        if(item.is_use == "1"){
            tvStatus.setTextColor(ContextCompat.getColor(holder.itemView.context,R.color.color_e1ab2e))
        }else{
            tvStatus.setTextColor(ContextCompat.getColor(holder.itemView.context,R.color.red_c30c0e))
        }
    }

}
