/*
 * Creates the order by emitting ApiRepository.createOrder into a one-shot flow, then routes the
 * result on the main thread: code 10000 stores payInfo and orderCode, then either opens the
 * pay-way dialog or moves to MyOrderActivity and finishes; any other code goes to CommRespUtils.
 */
package com.telrano.jinsha_project.view.activity

import android.content.Intent
import com.telrano.jinsha_project.coroutines_net.ApiRepository
import com.telrano.jinsha_project.weight.utils.CommRespUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

internal suspend fun CoroutineScope.sendCreateOrder(
    params: Map<String, Any>,
    activity: OrderCreateActivity
) {
    flow {
        emit(ApiRepository.createOrder(params))
    }.collect {
        withContext(Dispatchers.Main) {
            activity.dismissLoading()
            if (it.code == 10000) {
                // With code 10000 but null data, nothing happens after the loading indicator is
                // dismissed.
                it.data?.let { data ->
                    activity.payInfo = data
                    activity.orderCode = data.order_code
                    if (data.need_pay) {
                        activity.payWayDialog(data)
                    } else {
                        activity.startActivity(Intent(activity.mContext, MyOrderActivity::class.java))
                        activity.finish()
                    }
                }
            } else {
                CommRespUtils.showResponse(activity.mContext, it)
            }
        }
    }
}
