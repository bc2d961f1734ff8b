/*
 * Cancels an order through ApiRepository and handles the reply on the main thread. On success it
 * shows a toast and reloads the order through getOrderDel; any other code goes to CommRespUtils.
 */
package com.telrano.jinsha_project.view.activity

import com.telrano.jinsha_project.coroutines_net.ApiRepository
import com.telrano.jinsha_project.model.CommonResp
import com.telrano.jinsha_project.weight.utils.CommRespUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

internal suspend fun OrderDetailActivity.cancelOrderCollect(
    params: Map<String, String>,
    orderCode: String,
) {
    // No dispatcher is set on the flow, so the request runs in the caller's context, and its
    // errors are not caught here.
    flow { emit(ApiRepository.cancelOrder(params)) }.collect(object : FlowCollector<CommonResp<Any>> {
        override suspend fun emit(value: CommonResp<Any>): Unit = withContext(Dispatchers.Main) {
            // 10000 是接口的成功码
            if (value.code == 10000) {
                showToast("订单取消成功")
                getOrderDel(orderCode)
            } else {
                CommRespUtils.showResponse(mContext, value)
            }
        }
    })
}
