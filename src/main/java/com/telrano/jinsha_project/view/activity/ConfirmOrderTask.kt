/*
 * Confirms the order by emitting ApiRepository.confirmOrder into a one-shot flow, then on the main
 * thread dismisses loading and either stores and shows the returned data, or passes the response
 * to CommRespUtils.
 */
package com.telrano.jinsha_project.view.activity

import com.telrano.jinsha_project.coroutines_net.ApiRepository
import com.telrano.jinsha_project.weight.utils.CommRespUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

internal suspend fun CoroutineScope.sendConfirmOrder(
    params: Map<String, Any>,
    activity: OrderCreateActivity
) {
    flow {
        emit(ApiRepository.confirmOrder(params))
    }.collect {
        withContext(Dispatchers.Main) {
            activity.dismissLoading()
            if (it.code == 10000) {
                it.data?.let { data ->
                    activity.delInfo = data
                    activity.showInfo(data)
                }
                // The coupon rebate is fetched only when from is "1" or "2", and this happens even
                // when code 10000 came with null data.
                if (activity.from == "1" || activity.from == "2")
                    activity.getCouponRebate()
            } else {
                CommRespUtils.showResponse(activity.mContext, it)
            }
        }
    }
}
