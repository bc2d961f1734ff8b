/*
 * Wraps PayResultFlowBlock in a cold flow and collects it into PayResultCollector. run suspends
 * until the handler returns, and API exceptions propagate out of it.
 */
package com.telrano.jinsha_project.view.activity

import kotlinx.coroutines.flow.flow

class PayResultRequest(
    private val params: Map<String, String>
) {
    suspend fun run(activity: OrderCreateActivity) {
        val flowBlock = PayResultFlowBlock(params)
        val collector = PayResultCollector(activity)

        flow {
            flowBlock.invoke(this)
        }.collect(collector)
    }


}
