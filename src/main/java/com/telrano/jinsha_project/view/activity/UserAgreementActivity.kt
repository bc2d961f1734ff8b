/*
 * Shows an agreement's HTML in a WebView. initUI reads a JSON-encoded UserAgreeBean from the
 * "agreement" extra, stores its id and shows its name as the title, then calls getAgreementDetail.
 * That method fetches the detail for the stored id on the IO dispatcher and switches to the main
 * thread to pass the content to initWebView or report the response. The id field is the only state
 * the two share, so it must be set before the request is built. initWebView configures the view,
 * injects a stylesheet after each page finishes, and loads the HTML string directly.
 */
package com.telrano.jinsha_project.view.activity

import android.annotation.SuppressLint
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.google.gson.Gson
import com.telrano.jinsha_project.base.BaseActivity
import com.telrano.jinsha_project.coroutines_net.ApiRepository
import com.telrano.jinsha_project.databinding.ActUserAgreementBinding
import com.telrano.jinsha_project.model.UserAgreeBean
import com.telrano.jinsha_project.weight.utils.CommRespUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope

/*
*
* 隐私协议
*
* */
class UserAgreementActivity : BaseActivity<ActUserAgreementBinding>() {
    private var id = ""

    override fun viewBinding(): ActUserAgreementBinding {
        return ActUserAgreementBinding.inflate(layoutInflater)
    }

    private fun getAgreementDetail() {
        showLoading()
        val map = mapOf("id" to id)
        // The network call runs on IO, and exceptions thrown inside are routed to the inherited
        // coroutineExceptionHandler instead of crashing the scope.
        lifecycleScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            flow {
                emit(ApiRepository.getAgreementDetail(map))
            }.collect { resp ->
                withContext(Dispatchers.Main) {
                    dismissLoading()
                    // Only code 10000 counts as success; a success whose data is null just
                    // dismisses the loading state and shows nothing.
                    if (resp.code == 10000) {
                        resp.data?.let { bean ->
                            initWebView(bean.content)
                        }
                    } else {
                        CommRespUtils.showResponse(mContext, resp)
                    }
                }
            }
        }
    }


    @SuppressLint("SetJavaScriptEnabled")
    fun initWebView(html: String?) {
//        加载网页内容
        val setting = mBinding.webUserProtocol.settings
        //支持使用JavaScript
        setting.javaScriptEnabled = true
        // With the wide viewport off, the page is laid out at the WebView's own width and any
        // viewport meta tag in the HTML is ignored.
        setting.useWideViewPort = false
        //自动调整到屏幕比例
        setting.loadWithOverviewMode = true
        //不显示webview缩放按钮
        setting.displayZoomControls = false
        setting.builtInZoomControls = false
        //默认缓存策略
        setting.cacheMode = WebSettings.LOAD_DEFAULT
        //不支持文件读取
        setting.allowFileAccess = false
        //支持自动打开新窗口
        setting.javaScriptCanOpenWindowsAutomatically = true
        //自动加载图片
        setting.loadsImagesAutomatically = true
        //默认文本编码
        setting.defaultTextEncodingName = "utf-8"
        mBinding.webUserProtocol.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // After each load, a style element is appended so images scale down to the page
                // width with their aspect ratio kept and body margin and padding are zeroed; it
                // runs through a javascript: URL, so it needs JavaScript enabled above.
                view?.loadUrl(
                    "javascript:" + "var style = document.createElement('style'); " +
                            "style.innerHTML = '\n" +
                            "            img {\n" +
                            "                max-width: 100%; /* 确保图片不超出容器宽度 */\n" +
                            "                height: auto;    /* 保持图片纵横比 */\n" +
                            "            }\n" +
                            "            body {\n" +
                            "                margin: 0; /* 去掉默认边距 */\n" +
                            "                padding: 0; /* 去掉默认内边距 */\n" +
                            "            }\n" +
                            "        '; " +
                            "document.head.appendChild(style);"
                )
                // An inline style outranks the injected stylesheet's padding: 0, so the body still
                // ends up with 15px padding on every side.
                mBinding.webUserProtocol.evaluateJavascript(
                    // 给页面内容额外留出内边距
                    "document.body.style.padding = '15px';", null
                )
            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String):
                    Boolean {
                //使用WebView加载显示url
                view.loadUrl(url)
                // Returning true after loading the URL in this same view keeps every link
                // navigation inside the WebView instead of handing it to another app.
                return true
            }
        }
        mBinding.webUserProtocol.webChromeClient = object : WebChromeClient() {
            override fun onJsAlert(
                view: WebView?, url: String?,
                message: String, result: JsResult
            ): Boolean {
//屏蔽alert
                result.confirm()
                // Confirming the result right away closes the alert without showing any dialog,
                // and returning true tells the WebView it was handled.
                return true
            }

            override fun onJsConfirm(
                view: WebView?, url: String?,
                message: String, result: JsResult
            ): Boolean {
                // Confirm dialogs keep the default WebChromeClient handling.
                return super.onJsConfirm(view, url, message, result)
            }
        }
        // The HTML comes straight from the response content with no base URL, so relative links or
        // image paths in it have nothing to resolve against.
        mBinding.webUserProtocol.loadDataWithBaseURL(null, html, "text/html; charset=utf-8", "UTF-8", null)
    }


    override fun initUI() {
        if (intent.hasExtra("agreement")) {
            val bean = intent.getStringExtra("agreement") ?: ""
            // Malformed JSON in the extra makes Gson throw here, before any request is made.
            val agreementBean: UserAgreeBean = Gson().fromJson(bean, UserAgreeBean::class.java)
            id = agreementBean.id
            mBinding.userTitleBarView.setTitle(agreementBean.name)
        }
        // Called after the id is read so the request uses it; without the extra the id stays empty
        // and the request is still sent.
        getAgreementDetail()
    }
}
