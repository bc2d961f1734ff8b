/*
 * Hands each payment-status response to a new PayResultHandler on the main dispatcher, because the
 * handler starts activities and shows toasts through the activity.
 */
package com.telrano.jinsha_project.view.activity

import com.telrano.jinsha_project.model.CommonResp
import com.telrano.jinsha_project.model.PayStatusBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class PayResultCollector(
    private val activity: OrderCreateActivity
) : FlowCollector<CommonResp<PayStatusBean>> {

    override suspend fun emit(value: CommonResp<PayStatusBean>) {
        withContext(Dispatchers.Main) {
            PayResultHandler(activity,value).handle()
        }
    }
}
