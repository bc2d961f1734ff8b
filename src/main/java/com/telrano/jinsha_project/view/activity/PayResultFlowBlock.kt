/*
 * Requests the payment status for the given params from ApiRepository and emits that single
 * response to the collector the surrounding flow provides.
 */
package com.telrano.jinsha_project.view.activity

import com.telrano.jinsha_project.coroutines_net.ApiRepository
import com.telrano.jinsha_project.model.CommonResp
import com.telrano.jinsha_project.model.PayStatusBean
import kotlinx.coroutines.flow.FlowCollector

class PayResultFlowBlock(private val params: Map<String, String>) {

    suspend fun invoke(collector: FlowCollector<CommonResp<PayStatusBean>>) {
        val response = ApiRepository.getPayResult(params)
        collector.emit(response)
    }
}
