/*
 * Shows a menu item's image full-screen in a WebView, with back navigation that steps through the
 * page's history before closing. initUI reads a JSON menu item from the "work_menu" intent extra,
 * puts its title in the title bar and passes its image URL to initWebViewHtml. That method wraps
 * the URL in a small centered-image HTML page and loads it as inline data. The system back
 * dispatcher, the title bar's back button and onKeyDown all share one rule: go back in WebView
 * history if possible, otherwise finish the activity.
 */
package com.telrano.jinsha_project.view.activity

import android.text.TextUtils
import android.view.KeyEvent
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import com.google.gson.Gson
import com.telrano.jinsha_project.base.BaseActivity
import com.telrano.jinsha_project.databinding.ActBannerWebBinding
import com.telrano.jinsha_project.model.WorkChildBenchBean

class WebViewActivity : BaseActivity<ActBannerWebBinding>(){
    private fun initWebView(url: String) {
        // 设置WebView属性
        val webSettings: WebSettings = mBinding.bannerWebView.getSettings()
        webSettings.setTextZoom(100) // 缩放至百分百，防止文本过小
        webSettings.setJavaScriptEnabled(true)
        webSettings.setUseWideViewPort(true) // 自适应屏幕大小
        webSettings.setLoadWithOverviewMode(true) // 适应WebView大小
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS // 自适应屏幕
        webSettings.setDisplayZoomControls(true) // 显示内置放大缩小控制器
        webSettings.setBuiltInZoomControls(true) // 启用内置缩放控制器
        webSettings.cacheMode = WebSettings.LOAD_DEFAULT
        webSettings.setAllowFileAccess(false)
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.loadsImagesAutomatically = true
        webSettings.defaultTextEncodingName = "utf-8"
        webSettings.domStorageEnabled = false
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true

        // 设置WebViewClient处理页面加载
        mBinding.bannerWebView.setWebViewClient(object : WebViewClient() {
            override fun onPageFinished(view: WebView?, s: String?) {
                // 页面加载完成后的回调
                super.onPageFinished(view, s)
            }

            // 重写以避免在系统浏览器中打开链接
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                view.loadUrl(url)
                return true
            }
        })

        // 加载URL
        mBinding.bannerWebView.loadUrl(url)

        mBinding.bannerWebView.loadData(
            "<meta content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=0\" name=\"viewport\">\n" +
                    "<style>img{width:100%;}</style>\n" +
                    "<p><img src=\"https://static.imagehost.example/media/7a/ce/8ab97ad3cb15c020ad06cc2db798fdaceb7d.jpg\" \ntitle=\"1744350869737399.jpg\" alt=\"8ab97ad3cb15c020ad06cc2db798fdaceb7d.jpg\">\n" +
                    "<img src=\"https://static.imagehost.example/media/86/7d/7b9aae959e7babebff9891604ef4b42a9d72.jpg\" title=\"1744347300501153.jpg\" \nalt=\"7b9aae959e7babebff9891604ef4b42a9d72.jpg\">\n</p>",
            "text/html",
            "UTF-8")
    }

    /**
     * Wraps the given image URL in a complete HTML document and loads it as inline data, so the
     * image URL is the page's only remote resource.
     */
    private fun initWebViewHtml(url:String){
        // Escapes quotes, ampersands and angle brackets so the URL stays inside the src attribute;
        // a " becomes &quot;.
        val imgSrc = TextUtils.htmlEncode(url)
        // The flex box with min-height 100vh centers the image on both axes. max-width 100% with
        // height auto only scales wider images down and keeps their ratio: a 1600x800 image in a
        // 400px-wide view shows at 400x200.
        val htmlContent = """
            <!DOCTYPE html>
            <html lang="zh">
            <head>
                <meta charset="UTF-8">
                <meta name="viewport" content="width=device-width, initial-scale=1, user-scalable=no">
                <title>星级终端活动</title>
                <style>
                    body {
                        margin: 0;
                        font-family: Arial, sans-serif;
                    }
                    .img_box {
                        display: flex;
                        justify-content: center;
                        align-items: center;
                        min-height: 100vh;
                        overflow: hidden;
                    }
                    .img_box img {
                        max-width: 100%;
                        height: auto;
                        display: block;
                    }
                </style>
            </head>
            <body>
                <div class="img_box">
                    <img src="$imgSrc" alt="星级终端活动">
                </div>
            </body>
            </html>
        """.trimIndent()
        // A plain WebViewClient makes the WebView handle link navigation itself instead of passing
        // it to an external browser.
        mBinding.bannerWebView.setWebViewClient(WebViewClient())
        mBinding.bannerWebView.getSettings().setJavaScriptEnabled(true);
        mBinding.bannerWebView.loadData(htmlContent, "text/html", "UTF-8")
    }

    override fun initUI() {
        intent.apply {
            // Without this extra nothing is loaded and the WebView stays blank; only the back
            // handling below is still set up.
            if (hasExtra("work_menu")){
                val menuJson = getStringExtra("work_menu") ?: ""
                // Parses the extra's JSON; its title goes to the title bar and its imgUrl goes
                // into the image page.
                val workMenuBean = Gson().fromJson(menuJson, WorkChildBenchBean::class.java)
                mBinding.webTitleBarView.setTitle(workMenuBean.title)
                initWebViewHtml(workMenuBean.imgUrl)
            }
        }
        // The callback is created enabled and tied to this activity's lifecycle, so every back
        // press while the activity is active goes through it instead of the default finish.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (mBinding.bannerWebView.canGoBack()) {
                        mBinding.bannerWebView.goBack()
                    } else {
                        finish()
                    }
                }
            })
        // The title bar's back button uses the same rule as the system back callback, so both
        // buttons behave the same.
        mBinding.webTitleBarView.setOnBackClickListener {
            if (mBinding.bannerWebView.canGoBack()) {
                mBinding.bannerWebView.goBack()
            } else {
                finish()
            }
        }
    }
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Only the first down event of the back key, where repeatCount is 0, moves back in
        // history, so holding the key does not skip several pages.
        if (keyCode == KeyEvent.KEYCODE_BACK && event?.repeatCount == 0) {
            if (mBinding.bannerWebView.canGoBack()) {
                mBinding.bannerWebView.goBack() // goBack()表示返回WebView的上一页面
                return true
            }
        }
        // Other keys, repeated back events and a back press with no WebView history go to the
        // default handling.
        return super.onKeyDown(keyCode, event)
    }
    /**
     * Inflates the layout whose bannerWebView and webTitleBarView the methods above reach through
     * mBinding.
     */
    override fun viewBinding() = ActBannerWebBinding.inflate(layoutInflater)
}
