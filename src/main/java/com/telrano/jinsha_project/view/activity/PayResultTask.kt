/*
 * Dispatches a doPay response: after dismissing loading, code 10000 with non-null data and json
 * opens Alipay for payType "2" or WeChat pay otherwise; other codes go to CommRespUtils.
 */
package com.telrano.jinsha_project.view.activity

import com.telrano.jinsha_project.model.CommonResp
import com.telrano.jinsha_project.model.PayInfoBean
import com.telrano.jinsha_project.weight.utils.CommRespUtils

internal fun handleDoPayResult(
    activity: OrderCreateActivity,
    response: CommonResp<PayInfoBean>,
    payType: String
) {
    activity.dismissLoading()
    if (response.code == 10000) {
        response.data?.let { data ->
            data.json?.let {
                if (payType == "2") {//支付宝支付
                    activity.openAliPayScheme(it)
                } else {//微信支付
                    activity.openWxPay(data)
                }
            }
        }
    } else {
        CommRespUtils.showResponse(activity.mContext, response)
    }
}
