/*
 * Shows one display upload's audit details and lets the user replace its photo and resubmit it.
 * initUI reads the ids from the intent and loads the record. showInfoData then fills the views and
 * the shared imgUrl, imgPath and taskId fields. Picking a photo runs only after the camera
 * permission is granted, and the upload callback overwrites imgUrl and imgPath. Submitting sends
 * the current imgPath together with taskId and activityId, and closes the screen when the server
 * reports success.
 */
package com.telrano.jinsha_project.view.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.core.content.ContextCompat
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
import com.telrano.jinsha_project.databinding.ActDisplayStatusDelBinding
import com.telrano.jinsha_project.ext.gone
import com.telrano.jinsha_project.ext.visible
import com.telrano.jinsha_project.ext.visibleOrGone
import com.telrano.jinsha_project.model.DisplayDelBean
import com.telrano.jinsha_project.weight.GlideEngine
import com.telrano.jinsha_project.weight.ImageFileCompressEngine
import com.telrano.jinsha_project.weight.constant.Constant
import com.telrano.jinsha_project.weight.utils.CommRespUtils
import com.telrano.jinsha_project.weight.utils.DisplayUtils
import com.telrano.jinsha_project.weight.utils.FileUtil
import com.telrano.jinsha_project.weight.utils.GlideUtils
import com.telrano.jinsha_project.weight.utils.PictureSelectUIStyle
import com.telrano.jinsha_project.weight.utils.UploadImgUtils
import java.io.File
import java.lang.ref.SoftReference
import java.util.LinkedList
import java.util.Objects
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Detail screen for a display upload; the base class routes clicks to onViewClick and permission
 * results to onPermissionsGranted.
 */
class UpdateDisplayTaskActivity : BasePermissionActivity<ActDisplayStatusDelBinding>() {

    /**
     * Set only from the launching intent; sent to getUploadDel to identify the record.
     */
    private var uploadId = ""
    /**
     * imgUrl is the displayable link used for loading and preview, while imgPath is the value
     * submitted as img_url; both are set together by showInfoData or by a new upload.
     */
    var imgUrl = ""
    var imgPath = ""
    private var taskId = ""
    private var activityId = ""

    /**
     * activity_id is read before upload_id because getUploadDel builds its request from both, so
     * reversing these blocks would send an empty activity_id.
     */
    override fun initUI() {
        if (intent.hasExtra("activity_id")) {
            activityId = intent.getStringExtra("activity_id") ?: ""
        }
        if (intent.hasExtra("upload_id")) {
            uploadId = intent.getStringExtra("upload_id") ?: ""
            // Without upload_id no details load, so taskId stays empty and the rule link does
            // nothing.
            getUploadDel()
        }
        mBinding.tvDisplayRule.setOnClickListener(this)
        mBinding.tvDisplayPostSubmit.setOnClickListener(this)
        mBinding.closeUploadPhoto.setOnClickListener(this)
        mBinding.constraintUploadDisplay.setOnClickListener(this)
    }

    /**
     *  陈列上传状态
     */
    private fun getUploadDel() {
        showLoading()
        val map = mapOf(
            "upload_id" to uploadId, "activity_id" to activityId
        )
        // The request runs on IO; exceptions thrown there go to coroutineExceptionHandler instead
        // of reaching the collect block.
        lifecycleScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            flow {
                emit(ApiRepository.getUploadDel(map))
            }.collect { response ->
                withContext(Dispatchers.Main) {
                    dismissLoading()
                    if (response.code == 10000) {
                        // A success code with null data leaves the screen unchanged.
                        response.data?.let { showInfoData(it) }
                    } else {
                        CommRespUtils.showResponse(mContext, response)
                    }
                }
            }
        }
    }

    /**
     * Copies the record into the shared fields, so a later submit without a new photo resends the
     * server's existing imgPath.
     */
    fun showInfoData(bean: DisplayDelBean) {
        taskId = bean.task_id
        imgUrl = bean.imgUrl
        imgPath = bean.imgPath
        // The reason text is shown only for status "3"; for example, status "1" hides it and
        // colours the status name with color_e1ab2e.
        visibleOrGone(mBinding.tvDisplayFailReason, bean.auditStatus == "3")
        // Statuses other than "1", "2" and "3" match no branch and keep the layout's default
        // texts.
        when (bean.auditStatus) {
            "1" -> {
                mBinding.tvDisplayStatus.text = getString(R.string.txt_audit_status)
                mBinding.tvDisplayStatusName.text = bean.auditStatusName
                mBinding.tvDisplayStatusName.setTextColor(ContextCompat.getColor(mContext, R.color.color_e1ab2e))
            }

            "2" -> {
                mBinding.tvDisplayStatus.text = getString(R.string.txt_audit_status)
                mBinding.tvDisplayStatusName.text = bean.auditStatusName
                mBinding.tvDisplayStatusName.setTextColor(ContextCompat.getColor(mContext, R.color.color_20aa29))
            }

            "3" -> {
                mBinding.tvDisplayStatus.text = getString(R.string.txt_reject_reason)
                mBinding.tvDisplayFailReason.text = bean.not_pass_reason
            }
        }

        mBinding.tvDelDisplayName.text = bean.taskName
        mBinding.tvDisplayUpdateTime.text =
            getString(R.string.txt_update_time, bean.createTime)
        mBinding.tvDisplayUpdatePerson.text =
            getString(R.string.txt_upload_person, bean.creator)
        GlideUtils.loadImgWithGlideFitCenterWithCorner(
            mContext,
            bean.imgUrl,
            R.color.color_f5f5f5,
            mBinding.ivUploadPhoto,
            DisplayUtils.dpTopx(10f)
        )
        // Resubmitting and removing the photo are only offered when the status is "3".
        visibleOrGone(mBinding.tvDisplayPostSubmit, bean.auditStatus == "3")
        visibleOrGone(mBinding.closeUploadPhoto, bean.auditStatus == "3")
    }

    /**
     * 上传陈列
     */
    private fun uploadDisplay() {
        showLoading()
        // The img_url key carries imgPath rather than imgUrl, and change_type is always sent as
        // "2".
        val map = mapOf(
            "task_id" to taskId,
            "img_url" to imgPath,
            "change_type" to "2",
            "activity_id" to activityId,
        )
        lifecycleScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            flow {
                emit(ApiRepository.uploadDisplay(map))
            }.collect { response ->
                withContext(Dispatchers.Main) {
                    dismissLoading()
                    if (response.code == 10000) {
                        showToast("修改成功")
                        // On success the screen closes, so the user returns to the previous
                        // screen.
                        finish()
                    } else {
                        CommRespUtils.showResponse(mContext, response)
                    }
                }
            }
        }
    }

    /**
     * Other request codes are left to the base class; only PER_CAMERA opens the picker.
     */
    override fun onPermissionsGranted(requestCode: Int) {
        super.onPermissionsGranted(requestCode)
        //相册_权限申请成功
        if (requestCode == Constant.PER_CAMERA) {
            // Picker configuration: images only, single selection, Glide loading, compression
            val selectionModel = PictureSelector.create(mContext)
                .openGallery(SelectMimeType.ofImage())
                .setSelectorUIStyle(PictureSelectUIStyle.getSelectStyle(mContext))
                .isPreviewImage(true)
                .isMaxSelectEnabledMask(true)
                .isDisplayCamera(true)
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .setCompressEngine(ImageFileCompressEngine())
                .setOutputCameraDir(FileUtil.getSandboxCameraOutputPath(mContext))
            val listener = object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    for (media in result) {
                        val path = media.availablePath
                        var file: File? = null
                        // A content URI is turned into a file path through FileUtil.getPath, and
                        // any other path is used directly as a file.
                        if (PictureMimeType.isContent(path)) {
                            val uri = Uri.parse(path)
                            file = File(FileUtil.getPath(mContext, uri))
                        } else {
                            file = File(path)
                        }
                        // Each uploaded result replaces both imgUrl and imgPath, so a later submit
                        // sends the newest upload and a tap on the photo previews it.
                        UploadImgUtils.uploadImage(lifecycleScope, mContext, file, media) { uploadBean ->
                            imgUrl = uploadBean.img_url
                            imgPath = uploadBean.img_path
                            GlideUtils.loadImgWithGlideFitCenterWithCorner(
                                mContext,
                                imgUrl,
                                R.color.transparent,
                                mBinding.ivUploadPhoto,
                                10
                            )
                            mBinding.closeUploadPhoto.visible()
                        }
                    }
                }

                // Cancelling keeps the current photo and fields unchanged.
                override fun onCancel() {}

            }
            // Open the picker screen, ignoring rapid repeated clicks
            selectionModel.forResult(listener)
        }
    }

    override fun viewBinding(): ActDisplayStatusDelBinding {
        return ActDisplayStatusDelBinding.inflate(layoutInflater)
    }

    /**
     * Each branch returns after handling its view, so a click triggers at most one action.
     */
    override fun onViewClick(view: View) {
        super.onViewClick(view)
        if (view == mBinding.constraintUploadDisplay) {
            // With no photo, a tap requests the camera permission, which leads to the picker.
            // Otherwise it previews the photo as a one-item list starting at position 0.
            if (imgUrl.isEmpty()) {
                requestCamera()
            } else {
                val intent = Intent(mContext, PicPreviewActivity::class.java)
                intent.putStringArrayListExtra("list_url", arrayListOf(imgUrl))
                intent.putExtra("cur_pos", 0)
                startActivity(intent)
            }
            return
        }
        if (view == mBinding.tvDisplayRule) {
            // taskId is only filled after the details load, so an early tap opens nothing.
            if (taskId.isNotEmpty()) {
                val intent = Intent(mContext, DisplayRuleActivity::class.java)
                intent.putExtra("task_id", taskId)
                startActivity(intent)
            }
            return
        }

        if (view == mBinding.tvDisplayPostSubmit) {
            // Submitting is blocked until there is an imgPath, either from the loaded record or
            // from a new upload.
            if (imgPath.isEmpty()) {
                showToast("请先上传陈列凭着")
                return
            }
            uploadDisplay()
            return
        }
        if (view == mBinding.closeUploadPhoto) {
            // Clearing both fields makes the next tap on the upload area request the camera again
            // and blocks submit until a new photo is uploaded.
            imgPath = ""
            imgUrl = ""
            Glide.with(mContext).clear(mBinding.ivUploadPhoto)
            mBinding.closeUploadPhoto.gone()
            return
        }
    }
}
