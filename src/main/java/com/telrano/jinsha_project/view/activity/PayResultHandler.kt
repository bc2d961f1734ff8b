/*
 * Turns a payment-status response into navigation. After loading is dismissed, status "2" opens
 * the success screen and any other status opens the order's detail screen. The order screen is
 * closed in either case.
 */
package com.telrano.jinsha_project.view.activity

import android.content.Intent
import com.telrano.jinsha_project.model.CommonResp
import com.telrano.jinsha_project.model.PayStatusBean
import com.telrano.jinsha_project.weight.utils.CommRespUtils
import com.telrano.jinsha_project.weight.utils.LogUtils

class PayResultHandler(
    private val activity: OrderCreateActivity,
    private val response: CommonResp<PayStatusBean>
) {
    fun handle() {
        activity.dismissLoading()

        // Codes other than 10000 only show the response and leave the activity open. A 10000
        // response with null data does nothing after the dismissal.
        if (response.code == 10000) {
            response.data?.also {
                LogUtils.showLog("Lqw", "支付状态======== " + it.pay_status)
                if (it.pay_status.equals("2")) {
                    activity.startActivity(
                        Intent(
                            activity.mContext,
                            PaySucceedActivity::class.java
                        )
                    )
                    activity.finish()
                } else {
                    activity.showToast("支付失败")
                    // Any pay_status other than "2" lands here, and the activity's orderCode is
                    // passed along under the order_code extra.
                    Intent(
                        activity.mContext,
                        OrderDetailActivity::class.java
                    ).also { intent ->
                        intent.putExtra("order_code", activity.orderCode)
                        activity.startActivity(intent)
                        activity.finish()
                    }
                }
            }
        } else {
            CommRespUtils.showResponse(activity.mContext, response)
        }
    }
}
