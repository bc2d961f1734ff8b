/*
 * Uploads a picked image as multipart form data, with signed app metadata sent as text parts
 * alongside it. Each method builds the image part and the text parts on the calling thread and
 * signs the metadata map. It then launches on the IO dispatcher, wraps the single repository call
 * in a one-element flow, and handles the reply on Main. On code 10000 with non-null data it calls
 * onSuccess, then deletes the compressed image and the picture cache; any other code goes to
 * CommRespUtils. The no-token variant leaves the access token out of both the signature and the
 * request, and calls uploadRegImg instead.
 */
package com.telrano.jinsha_project.weight.utils

import android.content.Context
import com.blankj.utilcode.util.AppUtils
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.manager.PictureCacheManager
import com.telrano.jinsha_project.base.BaseApplication
import com.telrano.jinsha_project.coroutines_net.ApiRepository
import com.telrano.jinsha_project.coroutines_net.sign
import com.telrano.jinsha_project.model.UploadImgBean
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object UploadImgUtils {

    /**
     * Returns at once; the result arrives only through onSuccess on the main thread. The job lives
     * in the caller's scope, so cancelling that scope drops both the request and the callback.
     */
    fun uploadImage(
        scope: CoroutineScope,
        context: Context,
        file: File,
        localMedia: LocalMedia,
        onSuccess: (UploadImgBean) -> Unit
    ) {
        val mediaType = "image/jpeg".toMediaTypeOrNull()
        // The part is always labelled image/jpeg, whatever the file's real format.
        val photoRequestBody = RequestBody.create(mediaType, file)
        val photoPart = MultipartBody.Part.createFormData("file", file.name, photoRequestBody)


        // 获取当前时间并格式化为指定的字符串格式
        val first = dateFormat("yyyy-MM-dd HH:mm:ss")
        // The token is read once so that the signature and the access_token part carry the same
        // value.
        val token = BaseApplication.getInstance().getToken()
        val signMap = mapOf(
            "app_id" to "100001",
            "app_version" to AppUtils.getAppVersionName(),
            "timestamp" to first,
            "access_token" to token,
        )
        // The signature covers exactly these four keys. The text parts below must send matching
        // values, which is why the same timestamp string is reused instead of being formatted
        // again.
        val signValue = sign(signMap)


        val mediaType2 = "text/plain".toMediaTypeOrNull()
        // These parts are passed to uploadImg by position, so their order must follow that
        // method's parameter order.
        val requestBody1 = RequestBody.create(mediaType2, "100001")
        val requestBody2 = RequestBody.create(mediaType2, AppUtils.getAppVersionName())
        val requestBody3 = RequestBody.create(mediaType2, first)
        val requestBody4 = RequestBody.create(mediaType2, token)
        val requestBody5 = RequestBody.create(mediaType2, signValue)

        scope.launch(Dispatchers.IO) {
            flow {
                emit(
                    ApiRepository.uploadImg(
                        requestBody1,
                        requestBody2,
                        requestBody3,
                        requestBody4,
                        requestBody5,
                        photoPart,
                    )
                )
            }.collect { uploadImgBeanCommonResp ->
                withContext(Dispatchers.Main) {
                    // Only code 10000 counts as success. A 10000 reply with null data runs no
                    // callback, no cleanup and no message.
                    if (uploadImgBeanCommonResp.code == 10000) {
                        val uploadImgBean = uploadImgBeanCommonResp.data
                        if (uploadImgBean != null) {
                            onSuccess(uploadImgBean)
                            // Cleanup runs after the callback, so onSuccess still runs before the
                            // compressed file is removed.
                            FileUtil.deleteImageFile(localMedia.compressPath)
                            PictureCacheManager.deleteAllCacheDirFile(context)
                        }
                    } else {
                        // Every non-10000 code is handed to the shared response display.
                        CommRespUtils.showResponse(context, uploadImgBeanCommonResp)
                    }
                }
            }
        }
    }

    /**
     * Follows the same flow as uploadImage, but sends no access token.
     */
    fun uploadImageNoToken(
        scope: CoroutineScope,
        context: Context,
        file: File,
        localMedia: LocalMedia,
        onSuccess: (UploadImgBean) -> Unit
    ) {
        val mediaType = "image/jpeg".toMediaTypeOrNull()
        val photoRequestBody = RequestBody.create(mediaType, file)
        val photoPart = MultipartBody.Part.createFormData("file", file.name, photoRequestBody)


        // 获取当前时间并格式化为指定的字符串格式
        val first = dateFormat("yyyy-MM-dd HH:mm:ss")
        // With the token left out, the signature covers only three keys, and the server side must
        // expect that set.
        val signMap = mapOf(
            "app_id" to "100001",
            "app_version" to AppUtils.getAppVersionName(),
            "timestamp" to first,
        )
        val signValue = sign(signMap)


        val mediaType2 = "text/plain".toMediaTypeOrNull()
        val requestBody1 = RequestBody.create(mediaType2, "100001")
        val requestBody2 = RequestBody.create(mediaType2, AppUtils.getAppVersionName())
        val requestBody3 = RequestBody.create(mediaType2, first)
        // Only four text parts are sent, with no token part, matching the three-key signature plus
        // the sign value.
        val requestBody5 = RequestBody.create(mediaType2, signValue)

        scope.launch(Dispatchers.IO) {
            flow {
                emit(
                    ApiRepository.uploadRegImg(
                        requestBody1,
                        requestBody2,
                        requestBody3,
                        requestBody5,
                        photoPart,
                    )
                )
            }.collect { uploadImgBeanCommonResp ->
                withContext(Dispatchers.Main) {
                    // As above, success with null data is silently ignored.
                    if (uploadImgBeanCommonResp.code == 10000) {
                        val uploadImgBean = uploadImgBeanCommonResp.data
                        if (uploadImgBean != null) {
                            onSuccess(uploadImgBean)
                            FileUtil.deleteImageFile(localMedia.compressPath)
                            PictureCacheManager.deleteAllCacheDirFile(context)
                        }
                    } else {
                        CommRespUtils.showResponse(context, uploadImgBeanCommonResp)
                    }
                }
            }
        }
    }
}
