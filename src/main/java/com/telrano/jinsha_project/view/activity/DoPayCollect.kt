/*
 * Requests payment data for an order, then handles the reply on the main thread. It hides the
 * loading indicator and starts a payment from the reply; a non-success code is shown through
 * CommRespUtils.
 */
package com.telrano.jinsha_project.view.activity

import com.telrano.jinsha_project.coroutines_net.ApiRepository
import com.telrano.jinsha_project.model.CommonResp
import com.telrano.jinsha_project.model.PayInfoBean
import com.telrano.jinsha_project.weight.utils.CommRespUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

internal suspend fun OrderDetailActivity.doPayCollect(
    params: Map<String, String>,
    payType: String,
) {
    flow { emit(ApiRepository.doPay(params)) }.collect(object : FlowCollector<CommonResp<PayInfoBean>> {
        override suspend fun emit(value: CommonResp<PayInfoBean>): Unit = withContext(Dispatchers.Main) {
            // The indicator is dismissed before the code check, so it also closes when the request
            // fails.
            dismissLoading()
            if (value.code == 10000) {
                // If a success reply has null data or null json, nothing happens after the
                // indicator closes.
                value.data?.let { pay ->
                    pay.json?.let {
                        // 支付方式 "2" 走支付宝，其余走微信
                        if (payType == "2") {
                            openAliPayScheme(it)
                        } else {
                            // Only this branch receives the whole bean; the other branch gets just
                            // its json string.
                            openWxPay(pay)
                        }
                    }
                }
            } else {
                CommRespUtils.showResponse(mContext, value)
            }
        }
    })
}
