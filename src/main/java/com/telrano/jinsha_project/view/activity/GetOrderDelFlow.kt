/*
 * Wraps the order-detail request in a cold flow, so each collection sends a new request. No
 * dispatcher is set, so it runs in the collector's context.
 */
package com.telrano.jinsha_project.view.activity

import com.telrano.jinsha_project.coroutines_net.ApiRepository
import com.telrano.jinsha_project.model.CommonResp
import com.telrano.jinsha_project.model.OrderDelBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun getOrderDelFlow(params: Map<String, String>): Flow<CommonResp<OrderDelBean>> = flow {
    emit(ApiRepository.getOrderDel(params))
}
