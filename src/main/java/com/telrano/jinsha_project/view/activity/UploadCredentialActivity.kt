/*
 * Lets the user attach one proof image to a record identified by the "record_id" extra and submit
 * it. On start it fetches the record's failure reason and any stored image. Tapping the image area
 * previews the current image, or, if there is none, requests the camera permission; once granted,
 * a single-image picker opens and the chosen file is uploaded. Two fields hold the current image's
 * preview URL and submit path, and the upload, remove and fetch steps all write them. Submitting
 * sends the path back for the record and closes the screen on success.
 */
package com.telrano.jinsha_project.view.activity

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.telrano.jinsha_project.R
import com.telrano.jinsha_project.base.BasePermissionActivity
import com.telrano.jinsha_project.coroutines_net.ApiRepository
import com.telrano.jinsha_project.databinding.ActUploadCredentialBinding
import com.telrano.jinsha_project.ext.gone
import com.telrano.jinsha_project.ext.visible
import com.telrano.jinsha_project.weight.GlideEngine
import com.telrano.jinsha_project.weight.ImageFileCompressEngine
import com.telrano.jinsha_project.weight.constant.Constant
import com.telrano.jinsha_project.weight.utils.CommRespUtils
import com.telrano.jinsha_project.weight.utils.FileUtil
import com.telrano.jinsha_project.weight.utils.GlideUtils
import com.telrano.jinsha_project.weight.utils.PictureSelectUIStyle
import com.telrano.jinsha_project.weight.utils.UploadImgUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.util.ArrayList

class UploadCredentialActivity: BasePermissionActivity<ActUploadCredentialBinding>() {
    private var recordId: String = ""
    /**
     * A non-empty value makes a tap on the image area open the preview instead of the picker.
     */
    var uploadImgUrl = ""//预览路径
    /**
     * This is the value sent as "img_url" on submit, and submit is refused while it is empty.
     */
    var uploadImgPath = ""//上传路径

    override fun viewBinding(): ActUploadCredentialBinding =
        ActUploadCredentialBinding.inflate(layoutInflater)


    override fun initUI() {
        // A missing extra becomes an empty string, which is still sent as record_id.
        recordId = intent.getStringExtra("record_id") ?: ""
        // The fetch starts at once so a stored image appears before the user acts.
        getForwardDel()

        mBinding.constraintUploadPic.setOnClickListener(this)
        mBinding.closeUploadPhoto.setOnClickListener(this)
        mBinding.tvPostSubmit.setOnClickListener(this)
    }

    private fun getForwardDel(){
        showLoading()
        val params = mapOf(
            "record_id" to recordId,
        )
        // The request runs on the IO dispatcher with the inherited exception handler added to the
        // context.
        this.lifecycleScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            flow {
                emit(ApiRepository.getForwardDel(params))
            }.collect { responseData ->
                withContext(Dispatchers.Main) {
                    dismissLoading()
                    // Only code 10000 is handled as success; any other response is passed to
                    // CommRespUtils.
                    if (responseData.code == 10000) {
                        // If data is null, the loader is hidden but the fields and views stay
                        // unchanged.
                        responseData.data?.let {
                            mBinding.tvFailReason.text = it.fail_reason
                            // full_url is used for display and img_url is kept for submit, so a
                            // stored image can be submitted again without a new upload.
                            uploadImgUrl = it.full_url
                            uploadImgPath = it.img_url

                            GlideUtils.loadImgWithGlideFitCenterWithCorner(
                                mContext,
                                uploadImgUrl,
                                R.color.transparent,
                                mBinding.ivUploadPhoto,
                                10
                            )
                            // The close button is shown so the stored image can be discarded.
                            mBinding.closeUploadPhoto.visible()
                        }

                    } else {
                        CommRespUtils.showResponse(mContext, responseData)
                    }
                }
            }
        }

    }

    /**
     * Sends the current upload path for the record; the tvPostSubmit handler checks first that the
     * path is not empty.
     */
    private fun updateForwardRecord(){
        showLoading()
        val params = mapOf(
            "record_id" to recordId,
            "img_url" to uploadImgPath,
        )
        this.lifecycleScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            flow {
                emit(ApiRepository.updateForwardRecord(params))
            }.collect { responseData ->
                withContext(Dispatchers.Main) {
                    dismissLoading()
                    if (responseData.code == 10000) {
                        showToast("提交成功")
                        // The screen closes only on success; after a failure the user stays here
                        // and can retry.
                        finish()
                    } else {
                        CommRespUtils.showResponse(mContext, responseData)
                    }
                }
            }
        }
    }

    override fun onPermissionsGranted(requestCode: Int) {
        super.onPermissionsGranted(requestCode)
        // Only PER_CAMERA is handled; requestCamera from the click handler leads here once the
        // permission is granted.
        when (requestCode) {
            Constant.PER_CAMERA ->{
                PictureSelector.create(mContext)
                    .openGallery(SelectMimeType.ofImage())
                    .setSelectorUIStyle(PictureSelectUIStyle.getSelectStyle(mContext))
                    .isPreviewImage(true)
                    .isMaxSelectEnabledMask(true)
                    .isDisplayCamera(true)
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setSelectionMode(SelectModeConfig.SINGLE)
                    .setCompressEngine(ImageFileCompressEngine())
                    .setOutputCameraDir(FileUtil.getSandboxCameraOutputPath(mContext))
                    .forResult(object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: ArrayList<LocalMedia>) {
                            for (media in result) {
                                val path = media.path
                                // content:// paths are resolved to a real file path first
                                val file = if (PictureMimeType.isContent(path)) {
                                    // FileUtil.getPath turns the content Uri into a path that File
                                    // can open.
                                    File(FileUtil.getPath(mContext, Uri.parse(path)))
                                } else {
                                    File(path)
                                }

                                // The upload runs in lifecycleScope, and this callback gets the
                                // response: img_url is shown, and img_path becomes the submit
                                // value.
                                UploadImgUtils.uploadImage(lifecycleScope, mContext, file, media){
                                    uploadImgUrl = it.img_url
                                    uploadImgPath = it.img_path
                                    GlideUtils.loadImgWithGlideFitCenterWithCorner(
                                        mContext,
                                        it.img_url,
                                        R.color.transparent,
                                        mBinding.ivUploadPhoto,
                                        10
                                    )
                                    // Shows the close button for the image just uploaded.
                                    mBinding.closeUploadPhoto.visible()
                                }
                            }
                        }

                        override fun onCancel() {

                        }
                    })
            }
        }
    }

    override fun onViewClick(view: View) {
        super.onViewClick(view)
        when(view){
            mBinding.constraintUploadPic -> {
                // For example, after a fetch or upload sets uploadImgUrl, a tap opens
                // PicPreviewActivity with a one-item list at position 0.
                if(uploadImgUrl.isNotEmpty()){
                    val intent = Intent(mContext, PicPreviewActivity::class.java)
                    intent.putStringArrayListExtra("list_url", arrayListOf(uploadImgUrl))
                    intent.putExtra("cur_pos" , 0)
                    mContext.startActivity(intent)
                }else{
                    requestCamera()
                }
            }

            mBinding.closeUploadPhoto -> {
                // Clearing both fields makes the next tap open the picker again and blocks submit
                // until a new upload.
                uploadImgUrl = ""
                uploadImgPath = ""
                // Clearing through Glide also cancels any load still in progress for this view.
                Glide.with(mContext).clear(mBinding.ivUploadPhoto)
                mBinding.closeUploadPhoto.gone()
            }

            mBinding.tvPostSubmit -> {
                // Checks the path rather than the preview URL, since the path is the value the
                // server receives.
                if(uploadImgPath.isEmpty()){
                    showToast("请先上传凭证照片")
                    return
                }
                updateForwardRecord()
            }
        }
    }

}
