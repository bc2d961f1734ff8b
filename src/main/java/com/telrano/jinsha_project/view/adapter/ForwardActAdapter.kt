/*
 * Binds activity entries. Each ForwardActBean sets a name with an appended tag, a creation time, a
 * status label and a cover image. The status then decides the status color, which reward or reason
 * views show, and their text. Status "2" also swaps the vouchers text for the update action. The
 * image goes through GlideUtils with a 10 dp corner radius converted to pixels.
 */
package com.telrano.jinsha_project.view.adapter

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.view.text.view.TagTextView
import com.telrano.jinsha_project.R
import com.telrano.jinsha_project.ext.gone
import com.telrano.jinsha_project.ext.visible
import com.telrano.jinsha_project.ext.visibleOrGone
import com.telrano.jinsha_project.model.ForwardActBean
import com.telrano.jinsha_project.weight.utils.DisplayUtils
import com.telrano.jinsha_project.weight.utils.GlideUtils

/**
 * 活动列表
 */
class ForwardActAdapter : BaseQuickAdapter<ForwardActBean, BaseViewHolder>(R.layout.item_forward_list) {

    override fun convert(holder: BaseViewHolder, item: ForwardActBean) {
        val tvName = holder.getView<TagTextView>(R.id.tv_forward_name)
        val tvTime = holder.getView<AppCompatTextView>(R.id.tv_forward_time)
        val tvPerson = holder.getView<AppCompatTextView>(R.id.tv_forward_audit_person)
        val tvStatus = holder.getView<AppCompatTextView>(R.id.tv_forward_audit)
        val tvReward = holder.getView<AppCompatTextView>(R.id.tv_forward_reward)
        val tvRewardTitle = holder.getView<AppCompatTextView>(R.id.tv_forward_reward_title)
        val ivImg = holder.getView<AppCompatImageView>(R.id.iv_forward_vouchers)
        val tvVouchers = holder.getView<AppCompatTextView>(R.id.tv_forward_vouchers)
        val tvGo = holder.getView<AppCompatTextView>(R.id.tv_go_update)

        val name  = item.name
        tvName.text = name
        // tag shown after the name
        tvName.addTextTag {
            a("第${item.month_num}次")
            C = name.length
            o = ContextCompat.getColor(holder.itemView.context,R.color.color_408a6000)
            f = DisplayUtils.dpTopx(5f)
            g = DisplayUtils.dpTopx(5f)
            h = DisplayUtils.dpTopx(5f)
            i = DisplayUtils.dpTopx(5f)
            b = ContextCompat.getColor(holder.itemView.context,R.color.color_8a6000)
            a = DisplayUtils.spTopx(12f).toFloat()
            D = DisplayUtils.dpTopx(10f)
            n = DisplayUtils.dpTopx(7f)
            l = DisplayUtils.dpTopx(7f)
        }

        tvTime.text = item.create_time
        // Exactly one of these two views is visible: status "2" shows the update action, and every
        // other status, null included, shows the vouchers text.
        tvVouchers.visibleOrGone(item.status != "2")
        tvGo.visibleOrGone(item.status == "2")
        tvStatus.text = item.status_name
        // A status outside "0", "1" and "2" matches no branch. In that case the status color, the
        // reward views' visibility and their text keep whatever this recycled row last set.
        // Statuses "1" and "2" share the same two reward views, showing either a red formatted
        // price or the fail reason in dark text.
        when(item.status){
            "0" ->{
                tvStatus.setTextColor(ContextCompat.getColor(holder.itemView.context,R.color.color_e1ab2e))
                tvRewardTitle.gone()
                tvReward.gone()
            }
            "1" ->{
                tvStatus.setTextColor(ContextCompat.getColor(holder.itemView.context,R.color.color_20aa29))
                tvRewardTitle.visible()
                tvReward.visible()
                tvRewardTitle.text = holder.itemView.context.getString(R.string.txt_account_reward)
                tvReward.text  = holder.itemView.context.getString(R.string.txt_total_price,item.price)
                tvReward.setTextColor(ContextCompat.getColor(holder.itemView.context,R.color.red_c30c0e))
            }
            "2" ->{
                tvStatus.setTextColor(ContextCompat.getColor(holder.itemView.context,R.color.red_c30c0e))
                tvRewardTitle.visible()
                tvReward.visible()
                tvRewardTitle.text = holder.itemView.context.getString(R.string.txt_reason)
                tvReward.text  = item.fail_reason
                tvReward.setTextColor(ContextCompat.getColor(holder.itemView.context,R.color.color_333333))
            }
        }
        GlideUtils.loadImgWithGlideFitCenterWithCorner(
            holder.itemView.context, item.img_url, R.color.color_f5f5f5, ivImg, DisplayUtils.dpTopx(10f)
        )
    }

}
