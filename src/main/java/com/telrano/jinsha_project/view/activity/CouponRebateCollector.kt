/*
 * Receives each coupon-and-rebate response and hands it to a new CouponRebateHandler on the main
 * dispatcher, along with the loading and price-update flags fixed at construction.
 */
package com.telrano.jinsha_project.view.activity

import com.telrano.jinsha_project.model.CommonResp
import com.telrano.jinsha_project.model.CouponRebateBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class CouponRebateCollector(
    private val isShowLoading: Boolean,
    private val activity: OrderCreateActivity,
    private val updateOrderPrice: Boolean
) : FlowCollector<CommonResp<CouponRebateBean>> {

    override suspend fun emit(value: CommonResp<CouponRebateBean>) {
        // The handler writes views and activity fields, so it must run on Dispatchers.Main
        // whatever thread the request ran on.
        withContext(Dispatchers.Main) {
            CouponRebateHandler(
                isShowLoading = isShowLoading,
                activity = activity,
                response = value,
                updateOrderPrice = updateOrderPrice
            ).handle()
        }
    }
}
