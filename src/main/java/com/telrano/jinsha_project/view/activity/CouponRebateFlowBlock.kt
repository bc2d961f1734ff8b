/*
 * Fetches coupon and rebate data for the given params through ApiRepository and emits that one
 * response into whichever collector the surrounding flow supplies.
 */
package com.telrano.jinsha_project.view.activity

import com.telrano.jinsha_project.coroutines_net.ApiRepository
import com.telrano.jinsha_project.model.CommonResp
import com.telrano.jinsha_project.model.CouponRebateBean
import kotlinx.coroutines.flow.FlowCollector

class CouponRebateFlowBlock(
    private val params: Map<String, Any>
) {
    suspend fun invoke(collector: FlowCollector<CommonResp<CouponRebateBean>>) {
        val response = ApiRepository.getCouponRebate(params)
        collector.emit(response)
    }
}
