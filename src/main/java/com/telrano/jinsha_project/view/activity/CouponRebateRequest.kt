/*
 * Links CouponRebateFlowBlock to CouponRebateCollector through a cold flow: collecting runs the
 * API call in the caller's coroutine context, and the collector then switches to the main thread.
 */
package com.telrano.jinsha_project.view.activity

import kotlinx.coroutines.flow.flow

class CouponRebateRequest(
    private val params: Map<String, Any>,
    private val isShowLoading: Boolean,
    private val activity: OrderCreateActivity,
    private val updateOrderPrice: Boolean
) {
    suspend fun run() {
        val flowBlock = CouponRebateFlowBlock(params)
        val collector = CouponRebateCollector(
            isShowLoading = isShowLoading,
            activity = activity,
            updateOrderPrice = updateOrderPrice
        )

        flow {
            flowBlock.invoke(this)
        }.collect(collector)
    }
}
