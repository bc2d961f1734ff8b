/*
 * Receives WeChat SDK callbacks. onCreate builds an API object and passes the launching intent to
 * handleIntent, which calls back onReq for requests or onResp for responses on this activity.
 * onResp logs authorisation or payment details by response type and then closes the activity.
 */
package com.telrano.jinsha_project.wxapi

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelpay.PayResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.telrano.jinsha_project.weight.utils.LogUtils

/**
 * 微信授权回调
 */

class WXEntryActivity : AppCompatActivity(), IWXAPIEventHandler {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val wxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false)
        wxapi.handleIntent(intent, this)
    }

    override fun onReq(baseReq: BaseReq?) {
        LogUtils.showLog("Dev", "WXEntry onReq----- $baseReq")
    }


    override fun onResp(resp: BaseResp?) {
        // For an authorisation response, the code is printed only when it is null or empty; any
        // other value is logged as ***, followed by the auth result.
        if (resp is SendAuth.Resp) {
            // 授权码不写入日志
            LogUtils.showLog("Dev", "微信回调授权码请求服务器---------- ${if (resp.code.isNullOrEmpty()) resp.code else "***"}  ${resp.authResult}")
        } else if (resp is PayResp) {
            LogUtils.showLog("Dev", "微信回调处理支付结果---------- ${resp.extData}  ${resp.prepayId}")
        }
        LogUtils.showLog("Dev", "微信回调000---------- $resp")
        // Finishing here closes the activity after each response, whatever its type.
        finish()
    }
}
