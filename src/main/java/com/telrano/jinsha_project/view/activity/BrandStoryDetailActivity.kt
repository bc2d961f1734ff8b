/*
 * Shows the detail page of one brand story. initUI reads a brand object passed as JSON in the
 * "brand_info" extra and keeps only its id. brandInfo fetches the full record with that id on an
 * IO coroutine, then switches to the main thread to fill in the cover image, title, publish time
 * and an HTML body rendered in a WebView. A loading indicator is shown before the request and
 * dismissed once a response arrives.
 */
package com.telrano.jinsha_project.view.activity

import android.webkit.WebViewClient
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.telrano.jinsha_project.R
import com.telrano.jinsha_project.base.BaseActivity
import com.telrano.jinsha_project.coroutines_net.ApiRepository
import com.telrano.jinsha_project.databinding.ActBrandStoryDetailBinding
import com.telrano.jinsha_project.model.BrandInfoBean
import com.telrano.jinsha_project.weight.utils.CommRespUtils
import com.telrano.jinsha_project.weight.utils.DisplayUtils
import com.telrano.jinsha_project.weight.utils.GlideUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BrandStoryDetailActivity : BaseActivity<ActBrandStoryDetailBinding>() {
    private fun brandInfo(id: String) {
        showLoading()
        mapOf("brand_id" to id).also {
            // The request runs off the main thread in lifecycleScope, with the base class's
            // coroutineExceptionHandler attached to the coroutine context.
            lifecycleScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
                flow {
                    emit(ApiRepository.brandInfo(it))
                }.collect { resp ->
                    withContext(Dispatchers.Main) {
                        dismissLoading()
                        // Only code 10000 fills the page; any other code is passed to
                        // CommRespUtils.showResponse instead.
                        if (resp.code == 10000) {
                            // If data or brand_info is null, the page stays empty and no message
                            // is shown.
                            resp.data?.brand_info?.let {
                                GlideUtils.loadImgWithGlideFitCenterWithCorner(
                                    mContext,
                                    it.brand_img,
                                    R.color.color_f5f5f5,
                                    mBinding.brandImage,
                                    DisplayUtils.dpTopx(10f)
                                )
                                mBinding.tvBrandTitle.text = it.brand_title
                                mBinding.tvPubTime.text = "发布时间: ${it.create_time}"
                                // Without a WebViewClient, links in the content would open in an
                                // external browser.
                                mBinding.webBrandDetail.webViewClient = WebViewClient() //跳转不至于外部浏览器打开
                                mBinding.webBrandDetail.settings.javaScriptEnabled = true
                                // A null base URL renders brand_content as an inline HTML string.
                                mBinding.webBrandDetail.loadDataWithBaseURL(
                                    null,
                                    it.brand_content,
                                    "text/html",
                                    "UTF-8",
                                    null
                                )
                            }
                        } else {
                            CommRespUtils.showResponse(mContext, resp)
                        }
                    }
                }
            }
        }
    }

    override fun initUI() {
        // Without this extra no request is made, and the page stays blank.
        if (intent.hasExtra("brand_info")) {
            val brandInfoStr = intent.getStringExtra("brand_info") ?: ""
            val brandInfo = Gson().fromJson(brandInfoStr, BrandInfoBean::class.java)
            brandInfo(brandInfo.id)
        }
    }

    override fun viewBinding() = ActBrandStoryDetailBinding.inflate(layoutInflater)
}
