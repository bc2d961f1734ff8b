/*
 * Forwards each payment-info response, together with the activity and the chosen payType, to
 * handleDoPayResult on the main dispatcher so that it runs on the main thread.
 */
package com.telrano.jinsha_project.view.activity

import com.telrano.jinsha_project.model.CommonResp
import com.telrano.jinsha_project.model.PayInfoBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class DoPayCollector(
    private val activity: OrderCreateActivity,
    private val payType: String
) : FlowCollector<CommonResp<PayInfoBean>> {

    override suspend fun emit(value: CommonResp<PayInfoBean>) {
        withContext(Dispatchers.Main) {
            handleDoPayResult(activity, value, payType)
        }
    }
}
