/*
 * Submits store info and feeds the one response, via a flow, to UpdateStoreInfoCollector.
 */
package com.telrano.jinsha_project.view.activity

import androidx.lifecycle.lifecycleScope
import com.telrano.jinsha_project.coroutines_net.ApiRepository
import com.telrano.jinsha_project.model.CommonResp
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * 提交店铺信息并处理结果
 */
fun RegisterActivity.collectUpdateStoreInfo(
    params: MutableMap<String, String>
) {
    // Coroutine is cancelled when the activity is destroyed; uncaught errors go to
    // coroutineExceptionHandler.
    lifecycleScope.launch(coroutineExceptionHandler) {
        flow<CommonResp<Any>> {
            emit(ApiRepository.updateStoreInfo(params))
        }.collect(UpdateStoreInfoCollector(this@collectUpdateStoreInfo))
    }
}
