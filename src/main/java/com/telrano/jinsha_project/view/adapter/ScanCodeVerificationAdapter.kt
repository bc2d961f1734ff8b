/*
 * Binds one verification-code record per list row. Each bind loads the product image, fills the
 * code, status, product, quantity and time labels, and decides whether the redeem-now view shows.
 * Every value comes straight from the ScanCodeBean, and nothing is kept between binds.
 */
package com.telrano.jinsha_project.view.adapter

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telrano.jinsha_project.R
import com.telrano.jinsha_project.base.BaseApplication
import com.telrano.jinsha_project.ext.visibleOrGone
import com.telrano.jinsha_project.model.ScanCodeBean
import com.telrano.jinsha_project.weight.utils.DisplayUtils
import com.telrano.jinsha_project.weight.utils.GlideUtils

class ScanCodeVerificationAdapter : BaseQuickAdapter<ScanCodeBean, BaseViewHolder>(R.layout.item_scan_code_verification){
    override fun convert(holder: BaseViewHolder, item: ScanCodeBean) {
        val tvCode = holder.getView<AppCompatTextView>(R.id.tv_scan_code)
        val status = holder.getView<AppCompatTextView>(R.id.tv_scan_status)
        val goodImg = holder.getView<AppCompatImageView>(R.id.item_scan_good_left)
        val goodName = holder.getView<AppCompatTextView>(R.id.item_scan_good_name)
        val goodMl = holder.getView<AppCompatTextView>(R.id.item_scan_good_ml)
        val goodCount = holder.getView<AppCompatTextView>(R.id.item_scan_goods_count)
        val tvRedeem = holder.getView<AppCompatTextView>(R.id.tv_verification_time)
        val tvRedeemNow = holder.getView<AppCompatTextView>(R.id.tv_redeem_now)
        // The image skips the cache, uses the f5f5f5 color resource as its placeholder and rounds
        // its corners by 10dp converted to pixels.
        GlideUtils.loadImgFitCenterWithCornerSkipCache(holder.itemView.context,item.img_url,R.color.color_f5f5f5,goodImg, DisplayUtils.dpTopx(10f))
        tvCode.text = "券码：${item.ticket_code}"
        status.text = item.status_name
        goodName.text = item.goods_name
        // Example: craft "A", degree "B", inner_capacity "500" and capacity_unit "ml" give "A  B
        // 500ml", with two spaces between the first three parts and none before the unit.
        goodMl.text = "${item.craft}  ${item.degree}  ${item.inner_capacity}${item.capacity_unit}"
        goodCount.text = "x${item.goods_num}"
        tvRedeem.text = "核销时间：${item.create_time}"
        // The redeem view shows only when is_btn is exactly "1" and the employee-login check
        // returns false. Otherwise it is hidden, so a recycled row never keeps an earlier row's
        // visibility.
        visibleOrGone(tvRedeemNow,item.is_btn=="1" && !BaseApplication.getInstance().isEmployeeLogin())
    }
}
