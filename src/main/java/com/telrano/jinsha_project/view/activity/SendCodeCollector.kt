/*
 * Handles a send-code response for RegisterActivity: on the Main dispatcher it hides the loading
 * indicator, then shows a toast and starts the countdown, or passes the response to CommRespUtils.
 */
package com.telrano.jinsha_project.view.activity

import com.telrano.jinsha_project.model.CommonResp
import com.telrano.jinsha_project.model.SendCodeBean
import com.telrano.jinsha_project.weight.utils.CommRespUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

/**
 * 发验证码的结果处理：成功则提示并开始倒计时，否则显示错误
 */
class SendCodeCollector(private val activity: RegisterActivity) :
    FlowCollector<CommonResp<SendCodeBean>> {

    override suspend fun emit(resp: CommonResp<SendCodeBean>) {
        withContext(Dispatchers.Main) {
            activity.dismissLoading()

            // Only code 10000 counts as success; every other code is shown as an error.
            if (resp.code == 10000) {
                activity.showToast("验证码发送成功")
                val bean = resp.data
                activity.startCountdown()

            } else {
                CommRespUtils.showResponse(activity.mContext, resp)
            }
        }
    }
}
