/*
 * Lists agreement names for login, wrapping each UserAgreeBean's name in 《》 brackets, so "Terms"
 * becomes "《Terms》". Nothing else is bound on the row.
 */
package com.telrano.jinsha_project.view.adapter

import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telrano.jinsha_project.R
import com.telrano.jinsha_project.model.UserAgreeBean

class LoginAgreementAdapter : BaseQuickAdapter<UserAgreeBean, BaseViewHolder>(R.layout.item_login_agreement) {
    override fun convert(holder: BaseViewHolder, item: UserAgreeBean) {
        val tvAgreement = holder.getView<AppCompatTextView>(R.id.tv_login_agreement)
        tvAgreement.text = "《${item.name}》"
    }

}
