/*
 * Handles the store-info update response on the Main dispatcher: it hides loading, shows errors
 * via CommRespUtils, or on success toasts the server message and closes RegisterActivity.
 */
package com.telrano.jinsha_project.view.activity

import android.content.Intent
import com.telrano.jinsha_project.model.CommonResp
import com.telrano.jinsha_project.weight.utils.CommRespUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class UpdateStoreInfoCollector(
    private val activity: RegisterActivity
) : FlowCollector<CommonResp<Any>> {

    override suspend fun emit(value: CommonResp<Any>) {
        withContext(Dispatchers.Main) {
            activity.dismissLoading()
            if (value.code != 10000) {
                CommRespUtils.showResponse(activity.mContext,value)
                return@withContext
            } else {
                val msg = value.msg
                activity.showToast(msg)
                // Only updateType "1" opens PendApprovalActivity, with extra type set to "0";
                // other values just finish.
                if (activity.updateType == "1") {
                    val intent =  Intent(activity.mContext, PendApprovalActivity::class.java)
                    intent.putExtra("type","0")
                    activity.startActivity(intent)
                }
                // 稍等片刻再关闭页面
                delay(100)
                // finish runs after startActivity, so the next page is already launched when this
                // one closes.
                activity.finish()
            }
        }
    }
}
