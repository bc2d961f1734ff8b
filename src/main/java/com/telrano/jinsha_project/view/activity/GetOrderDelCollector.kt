/*
 * Handles an order-detail reply on the main thread for OrderDetailActivity. The loading indicator
 * closes first; then success data goes to showDelData and any other code goes to CommRespUtils.
 */
package com.telrano.jinsha_project.view.activity

import com.telrano.jinsha_project.model.CommonResp
import com.telrano.jinsha_project.model.OrderDelBean
import com.telrano.jinsha_project.weight.utils.CommRespUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

/**
 * 在主线程处理订单详情接口结果的 [FlowCollector]。
 */
internal class GetOrderDelCollector(
    private val activity: OrderDetailActivity,
) : FlowCollector<CommonResp<OrderDelBean>> {

    override suspend fun emit(value: CommonResp<OrderDelBean>): Unit = withContext(Dispatchers.Main) {
        activity.dismissLoading()
        if (value.code == 10000) {
            // If a success reply has null data, the only visible effect is the closed indicator.
            value.data?.let { activity.showDelData(it) }
        } else {
            CommRespUtils.showResponse(activity.mContext, value)
        }
    }
}
