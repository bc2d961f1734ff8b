/*
 * Adapts the update library's IUpdateHttpService interface to OkHttpUtils requests, turning each
 * OkHttpUtils callback into the matching update callback. Version checks go through asyncGet,
 * which puts string-converted parameters in the query string, or asyncPost, which sends them as a
 * JSON body or as form fields depending on isPostJson, fixed at construction. Downloads are GET
 * requests tagged with their own URL and saved through a FileCallBack into path/fileName.
 * cancelDownload relies on that tag to find and cancel matching calls on the shared OkHttpUtils
 * client's dispatcher.
 */
package com.telrano.jinsha_project.coroutines_net

import android.net.Uri
import com.blankj.utilcode.util.GsonUtils
import com.xuexiang.xupdate.proxy.IUpdateHttpService
import com.zhy.http.okhttp.OkHttpUtils
import com.zhy.http.okhttp.builder.PostFormBuilder
import com.zhy.http.okhttp.callback.FileCallBack
import com.zhy.http.okhttp.callback.StringCallback
import com.zhy.http.okhttp.request.GetRequest
import com.zhy.http.okhttp.request.PostFormRequest
import com.zhy.http.okhttp.request.PostStringRequest
import com.zhy.http.okhttp.request.RequestCall
import okhttp3.Call
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import java.io.File

/**
 * OKHttp的UpdateHttpService实现
 */
class OKHttpUpdateHttpService @JvmOverloads constructor(private val isPostJson: Boolean = false) : IUpdateHttpService {


    /**
     * Turns every value into its toString form so the string-map request builders can take it;
     * e.g. mapOf("v" to 3) becomes mapOf("v" to "3").
     */
    private fun transform(params: Map<String, Any>): Map<String, String> {
        return params.mapValues { it.value.toString() }
    }

    override fun asyncGet(url: String, params: Map<String, Any>, callBack: IUpdateHttpService.Callback) {
        var url = url
        val mapParams = transform(params)

        if (mapParams.isNotEmpty()) {
            val builder = Uri.parse(url).buildUpon()
            val keys = mapParams.keys
            for (key in keys) {
                builder.appendQueryParameter(key, mapParams[key])
            }
            url = builder.build().toString()
        }


        val getRequest = GetRequest(url, null,
                        mapParams, null, 0)
        RequestCall(getRequest).execute(object : StringCallback() {
            override fun onError(call: Call, e: Exception, id: Int) {
                callBack.onError(e)
            }

            override fun onResponse(response: String, id: Int) {
                callBack.onSuccess(response)
            }
        })
    }

    override fun asyncPost(url: String, params: Map<String, Any>, callBack: IUpdateHttpService.Callback) {
        val request: RequestCall
        // One instance always posts the same way: either a JSON body built from the raw params, or
        // form fields built from their string forms.
        if (isPostJson) {
            val json = GsonUtils.toJson(params)
            val requestBody = PostStringRequest(
                    url,
                    null,
                    null,
                    null,
                    json,
                    "application/json; charset=utf-8".toMediaTypeOrNull(), 0
            )
            request = RequestCall(requestBody)
        } else {
            // The form request carries no file parts, so this list stays empty.
            val formParams = ArrayList<PostFormBuilder.FileInput>()
            val mapParams = transform(params)
            val requestBody = PostFormRequest(
                    url,
                    null,
                    mapParams,
                    null,
                    formParams, 0
            )
            request = RequestCall(requestBody)
        }
        request.execute(object : StringCallback() {
            override fun onError(call: Call, e: Exception, id: Int) {
                callBack.onError(e)
            }

            override fun onResponse(response: String, id: Int) {
                callBack.onSuccess(response)
            }
        })
    }

    override fun cancelDownload(url: String) {
        // downloads are tagged with their url, so cancel every queued and running call carrying it
        val client = OkHttpUtils.getInstance().okHttpClient
        for (call in client.dispatcher.queuedCalls()) {
            if (url == call.request().tag()) {
                call.cancel()
            }
        }
        for (call in client.dispatcher.runningCalls()) {
            if (url == call.request().tag()) {
                call.cancel()
            }
        }
    }

    override fun download(url: String, path: String, fileName: String, callback: IUpdateHttpService.DownloadCallback) {
        // The url is passed as the request tag so cancelDownload can find this call by comparing
        // tags.
        val getRequest = GetRequest(url, url, null, null, 0)
        RequestCall(getRequest).execute(object : FileCallBack(path, fileName) {

            override fun onBefore(request: Request, id: Int) {
                super.onBefore(request, id)
                // onStart fires once the request is about to be sent, before any inProgress
                // report.
                callback.onStart()
            }

            override fun inProgress(progress: Float, total: Long, id: Int) {
                callback.onProgress(progress, total)
            }

            override fun onError(call: Call, e: Exception, id: Int) {
                callback.onError(e)
            }

            override fun onResponse(response: File, id: Int) {
                callback.onSuccess(response)
            }

        })
    }

}
