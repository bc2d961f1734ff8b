/*
 * Emits the ApiRepository.doPay response into the receiving collector, so it is called inside a
 * flow block collecting CommonResp<PayInfoBean>.
 */
package com.telrano.jinsha_project.view.activity

import com.telrano.jinsha_project.coroutines_net.ApiRepository
import com.telrano.jinsha_project.model.CommonResp
import com.telrano.jinsha_project.model.PayInfoBean
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<CommonResp<PayInfoBean>>.payInfoRequest(params: Map<String, String>) {
    emit(ApiRepository.doPay(params))
}
