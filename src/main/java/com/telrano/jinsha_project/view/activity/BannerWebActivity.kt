/*
 * Shows a web page for a banner or a popup notice, whichever bean arrives as JSON in the intent.
 * initUI parses the extra, puts the bean's name in the title bar and passes its path to
 * initWebView, which sets the WebView settings and both clients before loading that URL. If both
 * extras are present, both branches run in order, so the popup's title and page are applied last.
 */
package com.telrano.jinsha_project.view.activity

import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.google.gson.Gson
import com.telrano.jinsha_project.base.BaseActivity
import com.telrano.jinsha_project.databinding.ActBannerWebBinding
import com.telrano.jinsha_project.model.BannerInfoBean
import com.telrano.jinsha_project.model.PopupInfoBean

/**
 * webView加载Banner和弹窗公告
 */
class BannerWebActivity : BaseActivity<ActBannerWebBinding>() {

    private fun initWebView(loadUrl: String) {
        mBinding.bannerWebView.settings.javaScriptEnabled = true
        mBinding.bannerWebView.settings.useWideViewPort = false //设置此属性，可任意比例缩放大视图
        mBinding.bannerWebView.settings.loadWithOverviewMode = true   //和setUseWideViewPort(true)一起解决网页自适应问题
        mBinding.bannerWebView.settings.displayZoomControls = false  //隐藏原生的缩放控件
        mBinding.bannerWebView.settings.builtInZoomControls = false   //原WebView设置内置缩放控件（含云图标）
        mBinding.bannerWebView.settings.cacheMode = WebSettings.LOAD_DEFAULT
        mBinding.bannerWebView.settings.allowFileAccess = false
        // Lets page script open windows without a user gesture.
        mBinding.bannerWebView.settings.javaScriptCanOpenWindowsAutomatically = true
        mBinding.bannerWebView.settings.loadsImagesAutomatically = true//支持自动加载图片
        mBinding.bannerWebView.settings.defaultTextEncodingName = "utf-8"//设置编码格式
        mBinding.bannerWebView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
            }

            // Each navigation is loaded into this same WebView; returning true tells the WebView
            // the app has handled the URL itself.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                view.loadUrl(url)
                return true
            }
        }
        mBinding.bannerWebView.webChromeClient = object : WebChromeClient() {
            override fun onJsConfirm(
                view: WebView?,
                url: String?,
                message: String,
                result: JsResult,
            ): Boolean {
                // Confirm dialogs fall back to the default WebChromeClient handling.
                return super.onJsConfirm(view, url, message, result)
            }

            override fun onJsAlert(
                view: WebView?,
                url: String?,
                message: String,
                result: JsResult,
            ): Boolean {
                // Alerts are acknowledged at once without showing any dialog, so the page script
                // continues as if the user pressed OK.
                result.confirm()
                return true
            }
        }
        mBinding.bannerWebView.loadUrl(loadUrl)
    }

    override fun initUI() {
        if (intent.hasExtra("banner_info")) {
            val bannerBean =
                Gson().fromJson(intent.getStringExtra("banner_info") ?: "", BannerInfoBean::class.java)
            mBinding.webTitleBarView.setTitle(bannerBean.banner_name)
            initWebView(bannerBean.path)
        }
        if (intent.hasExtra("pop_info")) {
            val popBean = Gson().fromJson(intent.getStringExtra("pop_info") ?: "", PopupInfoBean::class.java)
            mBinding.webTitleBarView.setTitle(popBean.pop_name)
            initWebView(popBean.path)
        }
    }

    override fun viewBinding(): ActBannerWebBinding {
        return ActBannerWebBinding.inflate(layoutInflater)
    }
}
