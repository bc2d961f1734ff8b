/*
 * Binds one display record row from a DisplayRecordBean: name, creation time, creator, audit
 * status text and a rounded voucher image. audit_status decides which extra views show and what
 * color the audit text takes. The reward rows also depend on whether the logged-in user is an
 * employee, which is read from BaseApplication on each bind.
 */
package com.telrano.jinsha_project.view.adapter

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.view.text.view.TagTextView
import com.telrano.jinsha_project.R
import com.telrano.jinsha_project.base.BaseApplication
import com.telrano.jinsha_project.ext.visibleOrGone
import com.telrano.jinsha_project.model.DisplayRecordBean
import com.telrano.jinsha_project.weight.utils.DisplayUtils
import com.telrano.jinsha_project.weight.utils.GlideUtils
import com.chad.library.adapter.base.BaseQuickAdapter

class DisplayRecordActAdapter :
    BaseQuickAdapter<DisplayRecordBean, BaseViewHolder>(R.layout.item_display_record_list) {

    override fun convert(holder: BaseViewHolder, item: DisplayRecordBean) {
        val tvName = holder.getView<TagTextView>(R.id.tv_display_name)
        val tvTime = holder.getView<AppCompatTextView>(R.id.tv_display_time)
        val tvPerson = holder.getView<AppCompatTextView>(R.id.tv_display_audit_person)
        val tvAudit = holder.getView<AppCompatTextView>(R.id.tv_display_audit)
        val tvReward = holder.getView<AppCompatTextView>(R.id.tv_display_reward)
        val tvRewardDesc = holder.getView<AppCompatTextView>(R.id.tv_display_reward_title)
        val ivPic = holder.getView<AppCompatImageView>(R.id.iv_display_vouchers)
        val tvDesc = holder.getView<AppCompatTextView>(R.id.tv_display_vouchers)
        val tvUpdate = holder.getView<AppCompatTextView>(R.id.tv_display_update)
        val tvReason = holder.getView<AppCompatTextView>(R.id.tv_display_reason_title)
        val tvReasonDesc = holder.getView<AppCompatTextView>(R.id.tv_display_reason)
        tvName.text = item.name
        tvTime.text = item.create_time
        tvAudit.text = item.audit_status_name
        tvPerson.text = item.creator

        // 判断登陆的是员工端还是用户端
        val isEmployee = BaseApplication.getInstance().isEmployeeLogin()

        // The reward title and amount show only for status "2" with a non-employee login. The
        // update action and rejection reason rows show only for status "3". Because hidden views
        // collapse, text left from a recycled row stays out of sight where the when below skips
        // setting it.
        tvRewardDesc.visibleOrGone(item.audit_status == "2" && !isEmployee)
        tvReward.visibleOrGone(item.audit_status == "2" && !isEmployee)
        tvUpdate.visibleOrGone(item.audit_status == "3")
        tvReason.visibleOrGone(item.audit_status == "3")
        tvReasonDesc.visibleOrGone(item.audit_status == "3")
        // Status "2" also fills in the reward amount and "3" the rejection reason. Each of the
        // three listed values sets its own audit text color.
        when (item.audit_status) {
            "1" -> {
                tvAudit.setTextColor(holder.itemView.context.getColor(R.color.color_e1ab2e))
            }

            "2" -> {
                tvAudit.setTextColor(holder.itemView.context.getColor(R.color.color_20aa29))

                tvReward.text = holder.itemView.context.getString(R.string.txt_total_price, item.total_amount);
            }

            "3" -> {
                tvAudit.setTextColor(holder.itemView.context.getColor(R.color.red_c30c0e))
                tvReasonDesc.text = item.not_pass_reason
            }
        }
        // Loads img_url with 5dp corners and color_f5f5f5 as the fallback resource, through the
        // NotSkipCache variant of the GlideUtils loader.
        GlideUtils.loadImgWithGlideFitCenterWithCornerNotSkipCache(
            holder.itemView.context,
            item.img_url,
            R.color.color_f5f5f5,
            ivPic,
            DisplayUtils.dpTopx(5f)
        )
    }
}
