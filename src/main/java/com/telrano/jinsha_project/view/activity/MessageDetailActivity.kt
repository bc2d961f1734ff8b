/*
 * Shows the detail of either a message or a notice, chosen by the "type" intent extra. initUI
 * reads the extras, sets the title bar, then calls one of two fetch methods. Each fetch shows
 * loading and runs the ApiRepository request on the IO dispatcher as a single-value flow. It then
 * switches to Main to dismiss loading, fill the title and time views, and pass the HTML content to
 * initWebView. The ID fields must be set before a fetch runs, because the request params are built
 * from them at call time.
 */
package com.telrano.jinsha_project.view.activity

import android.annotation.SuppressLint
import android.util.Log
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.lifecycleScope
import com.telrano.jinsha_project.R
import com.telrano.jinsha_project.base.BaseActivity
import com.telrano.jinsha_project.coroutines_net.ApiRepository
import com.telrano.jinsha_project.databinding.ActMessageDetailBinding
import com.telrano.jinsha_project.model.CommonResp
import com.telrano.jinsha_project.model.NoticeDetailBean
import com.telrano.jinsha_project.weight.utils.CommRespUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.jsoup.Jsoup
import org.jsoup.select.Elements

class MessageDetailActivity : BaseActivity<ActMessageDetailBinding>() {
    /**
     * "0" selects message mode; any other string, such as "1", selects notice mode.
     */
    private var type = "0"
    private var noticeId = ""
    private var messageId = ""

    private fun getMessageDetail() {
        showLoading()
        val params = mapOf("message_id" to messageId)
        // Adding coroutineExceptionHandler to the IO context means an exception thrown by the
        // request reaches that handler instead of crashing the app.
        lifecycleScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            flow<CommonResp<NoticeDetailBean>> {
                emit(ApiRepository.getMessageDetail(params))
            }.collect {
                // View updates must run on the main thread. dismissLoading comes before the code
                // check, so loading closes for every response that arrives.
                withContext(Dispatchers.Main) {
                    dismissLoading()
                    // Only a response whose code equals 10000 fills the views; any other code is
                    // passed to CommRespUtils.showResponse.
                    if (it.code == 10000) {
                        val data = it.data
                        val info = data?.info
                        // If data or info is null, nothing is displayed, but loading has already
                        // been dismissed.
                        info?.run {
                            mBinding.msgTvTitle.text = title
                            mBinding.msgTvTime.text = create_time
                            initWebView(content)
                        }
                    } else {
                        CommRespUtils.showResponse(mContext, it)
                    }
                }
            }
        }
    }

    /**
     * Same flow as getMessageDetail, but keyed by notice_id and calling getNoticeIndexDetail.
     */
    private fun getNoticeIndexDetail() {
        showLoading()
        val params = mapOf("notice_id" to noticeId)
        lifecycleScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            flow<CommonResp<NoticeDetailBean>> {
                emit(ApiRepository.getNoticeIndexDetail(params))
            }.collect {
                withContext(Dispatchers.Main) {
                    dismissLoading()
                    if (it.code == 10000) {
                        val data = it.data
                        val info = data?.info
                        info?.run {
                            mBinding.msgTvTitle.text = title
                            mBinding.msgTvTime.text = create_time
                            initWebView(content)
                        }
                    } else {
                        CommRespUtils.showResponse(mContext, it)
                    }
                }
            }
        }
    }

    private fun getNewContent(htmlText: String): String {
        return try {
            val doc = Jsoup.parse(htmlText)
            //获取到内容中的图片
            val elements: Elements = doc.select("img")
            for (element in elements) {
                // 让图片宽度适应屏幕
                element.attr("width", "100%").attr("height", "auto")
            }
            doc.toString()
        } catch (e: java.lang.Exception) {
            htmlText
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    internal fun initWebView(content: String?) {
        val webSettings = mBinding.webDetailNotice.settings
        webSettings.javaScriptEnabled = true
        // With wide viewport off and overview mode on, the HTML is laid out to the WebView width.
        webSettings.useWideViewPort = false
        webSettings.loadWithOverviewMode = true
        webSettings.setDisplayZoomControls(false)
        webSettings.builtInZoomControls = false
        webSettings.cacheMode = WebSettings.LOAD_DEFAULT
        webSettings.allowFileAccess = false
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.loadsImagesAutomatically = true
        webSettings.defaultTextEncodingName = "utf-8"
        mBinding.webDetailNotice.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
            }

            // Loading the URL here and returning true keeps tapped links inside this WebView
            // rather than handing them to another app.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                view.loadUrl(url)
                return true
            }
        }
        mBinding.webDetailNotice.webChromeClient = object : WebChromeClient() {
            override fun onJsConfirm(
                view: WebView?,
                url: String?,
                message: String,
                result: JsResult
            ): Boolean {
                return super.onJsConfirm(view, url, message, result)
            }

            override fun onJsAlert(
                view: WebView?,
                url: String?,
                message: String,
                result: JsResult
            ): Boolean {
                // The alert is confirmed at once without showing a dialog, so the page script
                // continues instead of waiting.
                result.confirm()
                return true
            }
        }

        // With a null base URL, the WebView uses about:blank as the page origin, so relative links
        // in the content have no server to resolve against.
        mBinding.webDetailNotice.loadDataWithBaseURL(null, content, "text/html; charset=utf-8", "UTF-8", null)
    }

    override fun initUI() {
        // A missing extra falls back to "0", so the screen defaults to message mode.
        type = intent.getStringExtra("type")?:"0"
        Log.i("Hmy", "type------ $type")
        noticeId = intent.getStringExtra("notice_id")?:""
        mBinding.msgTitleBarView.setTitle(
            getString(
                if (type == "0") {
                    R.string.txt_title_message_detail
                } else {
                    R.string.txt_title_notice_detail
                }
            )
        )
        messageId = intent.getStringExtra("message_id")?:""
        // For example, type "1" gives the notice-detail title and calls getNoticeIndexDetail,
        // which uses noticeId; messageId is then unused.
        if (type == "0") {
            getMessageDetail()
        } else {
            getNoticeIndexDetail()
        }
    }

    override fun viewBinding() = ActMessageDetailBinding.inflate(layoutInflater)

}
