/*
 * Shows the details of one forwarding activity and lets the user upload a single proof image and
 * submit it as a forward record. The activity id comes from the launching Intent and is sent with
 * each request, all of which run on the IO dispatcher and switch to the main thread to update
 * views. The fields exampleImg, uploadImg and uploadPath are shared state between the click
 * handlers, the picker callback and the submit request. An image must be uploaded, which fills
 * uploadPath, before submitting is allowed, and the close button clears it again.
 */
package com.telrano.jinsha_project.view.activity

import android.app.Activity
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
import com.telrano.jinsha_project.databinding.ActForwardDelBinding
import com.telrano.jinsha_project.ext.gone
import com.telrano.jinsha_project.ext.visible
import com.telrano.jinsha_project.ext.visibleOrGone
import com.telrano.jinsha_project.model.ActBean
import com.telrano.jinsha_project.weight.GlideEngine
import com.telrano.jinsha_project.weight.ImageFileCompressEngine
import com.telrano.jinsha_project.weight.constant.Constant
import com.telrano.jinsha_project.weight.utils.CommRespUtils
import com.telrano.jinsha_project.weight.utils.FileUtil
import com.telrano.jinsha_project.weight.utils.GlideUtils
import com.telrano.jinsha_project.weight.utils.PictureSelectUIStyle
import com.telrano.jinsha_project.weight.utils.TextUtils
import com.telrano.jinsha_project.weight.utils.UploadImgUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.flow
import java.io.File
import java.util.ArrayList
import java.util.Objects

/**
 * 转发活动详情
 */
class ForwardDetailActivity : BasePermissionActivity<ActForwardDelBinding>() {
    /**
     * Read from the "activity_id" Intent extra in initUI and sent as "activity_id" by all three
     * requests; stays empty if the extra is missing.
     */
    private var activityId = ""

    //示例图片
    var exampleImg = ""

    //上传的图片
    var uploadImg = ""

    //上传图片的path
    var uploadPath = ""

    //上传转发记录
    private fun addForwardRecord() {
        // The loading dialog is only dismissed inside the collect block, so it stays up until a
        // response arrives.
        showLoading()
        // "img_url" is filled from uploadPath (the img_path returned by the upload), not from
        // uploadImg, which is only used for display.
        val map = mutableMapOf(
            "activity_id" to activityId,
            "img_url" to uploadPath
        )

        // The network call runs on IO; coroutineExceptionHandler from the base class receives
        // anything thrown by the request.
        lifecycleScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            // A one-shot flow that emits the single response of the suspend call, so collect runs
            // once.
            flow {
                emit(ApiRepository.addForwardRecord(map))
            }.collect {
                // Views, toasts and finish() must be touched on the main thread.
                withContext(Dispatchers.Main) {
                    dismissLoading()
                    // Only a response code of 10000 takes the success branch and closes the
                    // screen; any other response is handed to CommRespUtils.showResponse.
                    if (it.code == 10000) {
                        showToast("上传成功")
                        finish()
                    } else {
                        CommRespUtils.showResponse(mContext, it)
                    }
                }
            }
        }
    }

    // 拉取活动详情
    private fun getActDel() {
        showLoading()
        val map = mutableMapOf(
            "activity_id" to activityId
        )
        lifecycleScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            flow {
                emit(ApiRepository.getActDel(map))
            }.collect {
                withContext(Dispatchers.Main) {
                    dismissLoading()
                    if (it.code == 10000) {
                        // If data is null nothing is shown, although the loading dialog has
                        // already been dismissed.
                        it.data?.run {
                            showDelData(this)
                        }
                    } else {
                        CommRespUtils.showResponse(mContext, it)
                    }
                }
            }
        }
    }

    // 获取示例图片
    private fun getExampleImg() {
        showLoading()
        val map = mutableMapOf(
            "activity_id" to activityId
        )
        lifecycleScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            flow {
                emit(ApiRepository.getExampleImg(map))
            }.collect {
                withContext(Dispatchers.Main) {
                    dismissLoading()
                    if (it.code == 10000) {
                        it.data?.run {
                            // Caching example_img lets later taps on tvDemoVouchers open the
                            // preview directly, without fetching it again.
                            exampleImg = example_img
                            val intent = Intent(mContext, PicPreviewActivity::class.java)
                            intent.run {
                                // PicPreviewActivity receives a one-element list of URLs and
                                // starts at index 0.
                                putStringArrayListExtra("list_url", arrayListOf(exampleImg))
                                putExtra("cur_pos", 0)
                            }
                            mContext.startActivity(intent)
                        }
                    } else {
                        CommRespUtils.showResponse(mContext, it)
                    }
                }
            }
        }
    }

    // 展示活动详情内容
    fun showDelData(bean: ActBean) {
        mBinding.run {
            // Each value from ActBean is formatted into its string resource; the begin and end
            // times fill a single resource.
            shareActTime.text = getString(
                R.string.tip_act_time,
                bean.begin_time,
                bean.end_time
            )
            tvDelMonthNum.text = getString(R.string.tip_month_num, bean.month_num)
            tvDelDaysNum.text = getString(R.string.tip_max_days_num, bean.days_num)
            tvDelReward.text = getString(R.string.tip_max_reward, bean.price)
            tvDelTotalPrice.text = getString(R.string.txt_total_price, bean.total_price)
            tvDelForwardNum.text = getString(R.string.txt_forward_left_num, bean.num)
            // The can_uptime row is hidden when the value is null or empty; its text is set only
            // when the value is non-null.
            visibleOrGone(tvDelCanUptime, TextUtils.isEmpty(bean.can_uptime).not())
            bean.can_uptime?.run {
                tvDelCanUptime.text = getString(R.string.txt_can_uptime, this)
            }
        }
    }

    override fun viewBinding(): ActForwardDelBinding {
        return ActForwardDelBinding.inflate(layoutInflater)
    }

    override fun initUI() {
        // This must run before getActDel, because that method builds its request map from
        // activityId.
        activityId = intent.getStringExtra("activity_id") ?: ""
        getActDel()
        mBinding.run {
            // The underline marks the text as a tappable link to the example image.
            tvDemoVouchers.run {
                // 设置文本带有下划线
                paint.isUnderlineText = true
            }
            // The activity itself is the click listener, so every tap on these views ends up in
            // onViewClick.
            tvViewMaterial.setOnClickListener(this@ForwardDetailActivity)
            tvDemoVouchers.setOnClickListener(this@ForwardDetailActivity)
            tvPostUpload.setOnClickListener(this@ForwardDetailActivity)
            constraintUploadVouchers.setOnClickListener(this@ForwardDetailActivity)
            closeUploadPhoto.setOnClickListener(this@ForwardDetailActivity)
        }

    }

    /**
     * This runs after requestCamera in onViewClick succeeds; grants for other request codes only
     * reach the superclass.
     */
    override fun onPermissionsGranted(requestCode: Int) {
        super.onPermissionsGranted(requestCode)
        if (requestCode == Constant.PER_CAMERA) {
            // 配置图片选择器并打开相册，选中后逐个上传图片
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
            // Each returned media item is turned into a File and uploaded; cancelling the picker
            // does nothing.
            val onResultCallback: OnResultCallbackListener<LocalMedia> =
                object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>) {
                        result.map {
                            val availablePath = it.availablePath
                            // A content URI is resolved to a file-system path through
                            // FileUtil.getPath; any other path is used as a file path directly.
                            val file = if (PictureMimeType.isContent(availablePath)) {
                                val uri = Uri.parse(availablePath)
                                val path = FileUtil.getPath(mContext, uri)
                                File(path)
                            } else {
                                File(availablePath)
                            }

                            // In the trailing lambda, `it` is the upload response and shadows the
                            // LocalMedia `it` of the outer map.
                            UploadImgUtils.uploadImage(
                                lifecycleScope,
                                mContext,
                                file,
                                it
                            ) {
                                // img_url is kept for display and preview, and img_path is kept
                                // for submission in addForwardRecord.
                                uploadImg = it.img_url
                                uploadPath = it.img_path
                                GlideUtils.loadImgWithGlideFitCenterWithCorner(
                                    mContext,
                                    it.img_url,
                                    R.color.transparent,
                                    mBinding.ivUploadPhoto,
                                    10
                                )
                                // The close button appears only once an image has been uploaded
                                // and loaded.
                                mBinding.closeUploadPhoto.visible()
                            }

                        }
                    }

                    override fun onCancel() {}
                }

            selectionModel.forResult(onResultCallback)
        }
    }

    override fun onViewClick(v: View) {
        super.onViewClick(v)
        when (v) {
            mBinding.tvViewMaterial -> {
                val intent = Intent(mContext, MaterialForwardActivity::class.java)
                startActivity(intent)
            }

            mBinding.tvDemoVouchers -> {
                // A cached example URL opens the preview at once; otherwise getExampleImg fetches
                // it and opens the preview itself on success.
                if (exampleImg.isNotEmpty()) {
                    val intent = Intent(mContext, PicPreviewActivity::class.java)
                    intent.run {
                        putStringArrayListExtra("list_url", arrayListOf(exampleImg))
                        putExtra("cur_pos", 0)
                    }
                    mContext.startActivity(intent)

                } else {
                    getExampleImg()
                }
            }

            mBinding.tvPostUpload -> {
                // Submitting is blocked until an upload has set uploadPath.
                if (uploadPath.isEmpty()) {
                    showToast("请先上传凭证")
                    return
                }
                addForwardRecord()
            }

            mBinding.constraintUploadVouchers -> {
                // With no image yet, the tap starts the permission, picker and upload flow; with
                // an image, it previews the uploaded URL.
                if (uploadImg.isEmpty()) {
                    requestCamera()
                } else {
                    val intent = Intent(mContext, PicPreviewActivity::class.java)
                    intent.run {
                        putStringArrayListExtra("list_url", arrayListOf(uploadImg))
                        putExtra("cur_pos", 0)
                    }
                    mContext.startActivity(intent)
                }
            }

            mBinding.closeUploadPhoto -> {
                // Clearing both fields returns to the no-upload state, so the next tap on
                // constraintUploadVouchers opens the picker again and submitting is blocked.
                uploadImg = ""
                uploadPath = ""
                Glide.with(mContext).clear(mBinding.ivUploadPhoto)
                mBinding.closeUploadPhoto.gone()
            }
        }
    }
}
