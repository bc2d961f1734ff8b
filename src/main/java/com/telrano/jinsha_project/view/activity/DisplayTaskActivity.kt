/*
 * Lets the user report or change a display photo for a task and submit it to the server. initUI
 * reads the ids from the intent and may fetch an existing upload's detail. It also restores any
 * photo held by the view model. Tapping the empty photo area asks for camera permission, and
 * onPermissionsGranted then captures, compresses and uploads the image. The image's shown URL
 * (uploadImg) and server path (uploadPath) are kept in step with the view model through setPhoto,
 * and uploadDisplay sends the path and closes the screen on success.
 */
package com.telrano.jinsha_project.view.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.telrano.jinsha_project.R
import com.telrano.jinsha_project.base.BasePermissionActivity
import com.telrano.jinsha_project.coroutines_net.ApiRepository
import com.telrano.jinsha_project.databinding.ActDisplayTaskBinding
import com.telrano.jinsha_project.ext.gone
import com.telrano.jinsha_project.ext.visible
import com.telrano.jinsha_project.model.ImgUpdate
import com.telrano.jinsha_project.viewmodel.DisplayTaskViewModel
import com.telrano.jinsha_project.weight.ImageFileCompressEngine
import com.telrano.jinsha_project.weight.constant.Constant
import com.telrano.jinsha_project.weight.utils.CommRespUtils
import com.telrano.jinsha_project.weight.utils.FileUtil
import com.telrano.jinsha_project.weight.utils.GlideUtils
import com.telrano.jinsha_project.weight.utils.UploadImgUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.flow

/**
 *@description 陈列上报
 */
class DisplayTaskActivity : BasePermissionActivity<ActDisplayTaskBinding>() {

    lateinit var mViewModel: DisplayTaskViewModel
    /**
     * Absolute URL of the current photo, used for display and preview; empty means no photo, which
     * makes a tap on the photo area open the camera.
     */
    private var uploadImg = ""
    /**
     * Server-side path of the current photo; it is what uploadDisplay sends as img_url, and
     * submitting is refused while it is empty.
     */
    var uploadPath = ""
    private var taskId = ""
    private var uploadId = ""
    /**
     * Compared with "1" for the success toast and with "2" after fetching upload detail; it stays
     * empty unless the intent carries task_id.
     */
    var changeType = ""
    private var activityId = ""

    /**
     * Fetches detail for an existing upload using uploadId and activityId, so both must be set
     * before it runs, as initUI does.
     */
    private fun getUploadDel() {
        showLoading()
        val map: MutableMap<String, String> = mutableMapOf()
        map["upload_id"] = uploadId
        map["activity_id"] = activityId
        // The network call runs on IO; failures go to coroutineExceptionHandler, and the result is
        // handled on Main because it touches views and dialogs.
        lifecycleScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            flow { emit(ApiRepository.getUploadDel(map)) }.collect {
                withContext(Dispatchers.Main) {
                    dismissLoading()
                    // 10000 is the success code here; any other code is passed to CommRespUtils to
                    // show the server's response.
                    if (it.code == 10000) {
                        if (it.data != null) {
                            if (changeType == "2") {
                            }
                        }
                    } else {
                        CommRespUtils.showResponse(mContext, it)
                    }
                }
            }
        }
    }

    /**
     * The view model is scoped to this activity, so its photo survives a configuration change and
     * can be restored in initUI.
     */
    private fun getViewModel(): DisplayTaskViewModel {
        return ViewModelProvider(this)[DisplayTaskViewModel::class.java]
    }

    /**
     * Sends the task, photo path, change type and activity to the server; on code 10000 it toasts
     * by change type and finishes the activity.
     */
    private fun uploadDisplay() {
        showLoading()
        val map: MutableMap<String, String> = mutableMapOf()
        map["task_id"] = taskId
        map["img_url"] = uploadPath
        map["change_type"] = changeType   //1为上报  2为修改
        map["activity_id"] = activityId
        lifecycleScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            flow { emit(ApiRepository.uploadDisplay(map)) }.collect {
                withContext(Dispatchers.Main) {
                    dismissLoading()
                    if (it.code == 10000) {
                        showToast(if (changeType == "1") "上传成功" else "修改成功")
                        finish()
                    } else {
                        CommRespUtils.showResponse(mContext, it)
                    }
                }
            }
        }
    }

    override fun initUI() {
       mViewModel = getViewModel()
        // activity_id is read first because getUploadDel, called just below, puts activityId in
        // its request.
        if (intent.hasExtra("activity_id")) {
            activityId = intent.getStringExtra("activity_id")?:""
        }
        if (intent.hasExtra("upload_id")) {
            uploadId = intent.getStringExtra("upload_id")?:""
            getUploadDel()
        }
        if (intent.hasExtra("task_id")) {
            taskId = intent.getStringExtra("task_id")?:""
            changeType = intent.getStringExtra("change_type")?:""
        }
        mBinding.tvDisplayTaskName.text = intent.getStringExtra("task_name")?:""
        // Restores a photo kept by the view model, for example after rotation, and shows the close
        // button so the photo can be removed.
        if (mViewModel.displayPhoto.value != null){
            val data = mViewModel.displayPhoto.value
            uploadImg = data!!.abs_url
            uploadPath = data.url
            mViewModel.setPhoto(ImgUpdate(uploadImg,uploadPath))
            GlideUtils.loadImgWithGlideFitCenterWithCorner(
                mContext,
                uploadImg,
                R.color.transparent,
                mBinding.displayTaskUploadPhoto,
                10
            )
            mBinding.closeDisplayTaskPhoto.visible()
        }
        // The activity itself is the click listener; clicks reach onViewClick.
        mBinding.constraintDisplayTask.setOnClickListener(this)
        mBinding.closeDisplayTaskPhoto.setOnClickListener(this)
        mBinding.tvPostDisplay.setOnClickListener(this)
        mBinding.tvRuleDis.setOnClickListener(this)
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onPermissionsGranted(pos: Int) {
        super.onPermissionsGranted(pos)
        when (pos) {
            Constant.PER_CAMERA -> {
                // camera capture of a single image, compressed and stored in the sandbox
                val selector = PictureSelector.create(mContext)
                val cameraModel = selector.openCamera(SelectMimeType.ofImage())
                cameraModel.setCompressEngine(ImageFileCompressEngine())
                cameraModel.setOutputCameraDir(FileUtil.getSandboxCameraOutputPath(mContext))
                // 1 is ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, which locks the camera screen to
                // portrait and is why the lint check is suppressed.
                cameraModel.setRequestedOrientation(1)
                cameraModel.forResult(object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: ArrayList<LocalMedia>) {
                            result.forEach { localMedia ->
                                val mediaPath = localMedia.availablePath
                                var realFile: File
                                // Content URIs are resolved to a real file path through FileUtil;
                                // plain paths are used directly.
                                if (mediaPath.startsWith("content")) {
                                    val uri = Uri.parse(mediaPath)
                                    val realPath = FileUtil.getPath(mContext, uri)
                                    realFile = File(realPath)
                                } else {
                                    realFile = File(mediaPath)
                                }
                                // Each captured item is uploaded, and its callback overwrites both
                                // fields and the view model, so the last finished upload is the
                                // one kept.
                                UploadImgUtils.uploadImage(lifecycleScope, mContext, realFile, localMedia) {
                                    uploadImg = it.img_url
                                    uploadPath = it.img_path
                                    mViewModel.setPhoto(ImgUpdate(uploadImg,uploadPath))
                                    GlideUtils.loadImgWithGlideFitCenterWithCorner(
                                        mContext,
                                        it.img_url,
                                        R.color.transparent,
                                        mBinding.displayTaskUploadPhoto,
                                        10
                                    )
                                    mBinding.closeDisplayTaskPhoto.visible()
                                }
                            }
                        }

                        override fun onCancel() {

                        }
                    })
            }
        }
    }

    override fun onViewClick(v: View) {
        super.onViewClick(v)
        if (v == mBinding.constraintDisplayTask) {
            // With no photo the tap requests the camera permission, and capture goes on in
            // onPermissionsGranted; with a photo it opens a one-item preview at position 0.
            if (uploadImg.isEmpty()) {
                requestCamera()
            } else {
                val intent = Intent(mContext, PicPreviewActivity::class.java)
                val list = listOf(uploadImg)
                intent.putStringArrayListExtra("list_url", ArrayList(list))
                intent.putExtra("cur_pos", 0)
                startActivity(intent)
            }
        } else if (v == mBinding.closeDisplayTaskPhoto) {
            // Clearing resets both fields and the view model together, so a later submit is
            // refused and a restore has nothing to bring back.
            uploadImg = ""
            uploadPath = ""
            Glide.with(mContext).clear(mBinding.displayTaskUploadPhoto)
            mBinding.closeDisplayTaskPhoto.gone()
            mViewModel.setPhoto(ImgUpdate(uploadImg,uploadPath))
        } else if (v == mBinding.tvPostDisplay) {
            // Submission needs a server path, so the user must upload a photo first.
            if (uploadPath.isEmpty()) {
                showToast("请先上传陈列照片")
                return
            }
            uploadDisplay()
        } else if (v == mBinding.tvRuleDis) {
            // The rules screen receives the current taskId, which is empty if the intent had no
            // task_id.
            val intent = Intent(mContext, DisplayRuleActivity::class.java)
            intent.putExtra("task_id", taskId)
            startActivity(intent)
        }
    }

    /**
     * Supplies the inflated layout binding that the base class exposes as mBinding.
     */
    override fun viewBinding(): ActDisplayTaskBinding {
        return ActDisplayTaskBinding.inflate(layoutInflater)
    }
}
