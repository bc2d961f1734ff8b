/*
 * Requests a verification code for phone and passes the one response to the collector.
 */
package com.telrano.jinsha_project.view.activity

import com.telrano.jinsha_project.coroutines_net.ApiRepository
import com.telrano.jinsha_project.model.CommonResp
import com.telrano.jinsha_project.model.SendCodeBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * 请求发送验证码并把结果交给 collector
 * phone 由调用方从手机号输入框读取
 */
suspend fun RegisterActivity.emitSendCode(
    collector: FlowCollector<CommonResp<SendCodeBean>>,
    phone: String
) {
    // 修改时为 "3"，否则为 "4"
    val type = if (isEdit) "3" else "4"

    // If sendCode throws, the collector is never called and the exception reaches the caller.
    val resp = ApiRepository.sendCode(phone, type)
    collector.emit(resp)
}
