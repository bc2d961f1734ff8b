/*
 * Backs a grid of photo slots in which each ImgUpdate is either a filled image or an empty
 * placeholder that starts a capture when tapped. A tap goes through requestCamera, which checks or
 * requests the camera permission. takePhoto then opens the PictureSelector camera or gallery, and
 * postUploadRegImg uploads the chosen file and writes the returned URLs into the list. The adapter
 * changes the caller's list in place. After each change it rebinds every row and passes the list
 * to RegisterViewModel: to addAll when isDoorPhoto is true, and to addAllLicense otherwise.
 */
package com.telrano.jinsha_project.view.adapter

import android.Manifest.permission.CAMERA
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.READ_MEDIA_IMAGES
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.entity.LocalMedia
import com.telrano.jinsha_project.R
import com.telrano.jinsha_project.ext.initDialog
import com.telrano.jinsha_project.ext.visible
import com.telrano.jinsha_project.model.ImgUpdate
import com.telrano.jinsha_project.view.activity.PicPreviewActivity
import com.telrano.jinsha_project.viewmodel.RegisterViewModel
import com.telrano.jinsha_project.weight.GlideEngine
import com.telrano.jinsha_project.weight.ImageFileCompressEngine
import com.telrano.jinsha_project.weight.dialog.AlertDialog
import com.telrano.jinsha_project.weight.utils.DisplayUtils
import com.telrano.jinsha_project.weight.utils.FileUtil
import com.telrano.jinsha_project.weight.utils.GlideUtils
import com.telrano.jinsha_project.weight.utils.LogUtils
import com.telrano.jinsha_project.weight.utils.PictureSelectUIStyle
import com.telrano.jinsha_project.weight.utils.SharePreUtils
import com.telrano.jinsha_project.weight.utils.TextUtils
import com.telrano.jinsha_project.weight.utils.UploadImgUtils
import com.telrano.jinsha_project.weight.view.PermissionsHelper

import kotlinx.coroutines.GlobalScope

import java.io.File

/**
 * maxSize caps the list after an upload: a new empty placeholder is appended only while the size
 * is below it. isDoorPhoto chooses which view model method receives the list.
 */
class RegisterImgViewModelAdapter(
    private val mContext: Context, val list: java.util.ArrayList<ImgUpdate>,
    private val viewModel: RegisterViewModel, private val maxSize:Int,
    private var isDoorPhoto: Boolean = true
) :
    RecyclerView.Adapter<RegisterImgViewModelAdapter.ViewHolder>(){
    /**
     * When true, takePhoto opens the camera directly and uses only the first result. When false,
     * it opens the single-select gallery, which also shows a camera tile.
     */
    var isOnlyCamera = false
    /**
     * Click lambdas read this when they run, but the container listener in onBindViewHolder is
     * attached only if this was true at bind time, so a change needs a rebind to take full effect.
     */
    private var isCanEdit =true//当前是否可以进行编辑
    private var isShowAlert =true//是否展示 拍摄的弹窗
    private var mRowNum = 3
    /**
     * Set once in init as screen width divided by mRowNum, e.g. 1080 px / 3 = 360 px. setRowNums
     * does not recompute it, so a new width has to be passed through sethWidth.
     */
    private var mWidth = 0
    /**
     * Holds the explanation dialog from tipDialog so the permission callbacks can close it. Each
     * tipDialog call replaces the reference.
     */
    private var descDialog: Dialog? = null

    init {
        mWidth = DisplayUtils.getWidth(mContext) / mRowNum
    }

    fun setIsCanEdit(isCanEdit: Boolean){
        this.isCanEdit = isCanEdit
    }

    fun setIsShowAlert(isShowAlert: Boolean){
        this.isShowAlert = isShowAlert
    }

    fun setRowNums(mRowNum: Int){
        this.mRowNum = mRowNum
    }

    fun sethWidth(mWidth: Int){
        this.mWidth = mWidth
    }

    /**
     * Caches the three views of item_upload_pic: the delete icon, the photo, and the container
     * that also takes taps on empty slots.
     */
    class ViewHolder : RecyclerView.ViewHolder {
        var ivClose: AppCompatImageView
        var ivBackPhoto: AppCompatImageView
        val consLayout:ConstraintLayout

        constructor(itemView: View) : super(itemView) {
            ivClose = itemView.findViewById(R.id.item_rv_img_iv_close)
            ivBackPhoto = itemView.findViewById(R.id.item_iv_back_photo)
            consLayout = itemView.findViewById(R.id.constraint_photo_upload)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(View.inflate(parent.context, R.layout.item_upload_pic, null))
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * 清除图片缓存，避免历史图片问题
     */
    override fun onViewRecycled(holder: ViewHolder) {
        super.onViewRecycled(holder)
        holder.ivBackPhoto.setImageDrawable(null)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val item: ImgUpdate = list[position]
        // Loads abs_url through a helper that skips the cache, passing icon_termial_pic and a 5 dp
        // corner radius converted to pixels.
        GlideUtils.loadImgFitCenterWithCornerSkipCache(mContext,item.abs_url,R.mipmap.icon_termial_pic,holder.ivBackPhoto,DisplayUtils.dpTopx(5F))

        holder.ivBackPhoto.setOnClickListener {
            // An empty abs_url marks the placeholder slot, so a tap adds a photo (isNew = true)
            // instead of replacing one.
            if(item.abs_url.isEmpty()) {
                if (isCanEdit) {
                    requestCamera(true,position)
                }
            }else{
                // An editable adapter offers view, retake or delete, unless closeEdit is set;
                // closeEdit locks a single item and sends the tap straight to the preview.
                if(isCanEdit && !item.closeEdit){
                    AlertDialog(mContext).setMsg("照片已经拍摄完成， 您需要哪种操作？")
                        .setBlueBtn("查看大图") {
                            // The preview receives only the non-empty URLs, with cur_pos set to
                            // this row's adapter position.
                            val imgUrls = ArrayList<String>()
                            for (i: ImgUpdate in list) {
                                if (i.abs_url.isNotEmpty()) {
                                    imgUrls.add(i.abs_url)
                                }
                            }
                            val intent = Intent(mContext, PicPreviewActivity::class.java)
                            intent.putStringArrayListExtra("list_url", imgUrls)
                            intent.putExtra("cur_pos", position)
                            mContext.startActivity(intent)
                        }
                        .setWhiteBtn("重新拍摄") {
                            requestCamera(false,position)
                        }
                        .setGrayBtn("删除") {
                            // Delete reuses the close icon's listener, so removal, placeholder
                            // restoration and view model sync all run in one place.
                            holder.ivClose.callOnClick()
                        }
                        .show()

                }else{
                    val imgUrls = ArrayList<String> ()
                    for(i:ImgUpdate in list){
                        if(i.abs_url.isNotEmpty()){
                            imgUrls.add(i.abs_url)
                        }
                    }
                    val intent = Intent(mContext, PicPreviewActivity::class.java)
                    intent.putStringArrayListExtra("list_url", imgUrls)
                    intent.putExtra("cur_pos", position)
                    mContext.startActivity(intent)
                }
            }
        }
        holder.ivClose.setOnClickListener {

            // Removes the entry at the position captured when this row was bound. The
            // notifyDataSetChanged below rebinds every row, so the captured positions match the
            // list again.
            list.removeAt(position)


            // Restores one empty placeholder if none is left, checking url rather than abs_url.
            // For example, removing B from [A, B, C] leaves [A, C] with no empty url, so the list
            // becomes [A, C, empty].
            var isExist = false
            for(i:ImgUpdate in list){
                if("" == i.url){
                    isExist = true
                }
            }

            if(!isExist){
                list.add(ImgUpdate("", ""))
            }

            // Sends the list to the same view model method that postUploadRegImg uses, chosen by
            // isDoorPhoto.
            if(isDoorPhoto){
                viewModel.addAll(list)
            }else{
                viewModel.addAllLicense(list)
            }

            notifyDataSetChanged()

        }
        // This listener acts only on empty slots, so it duplicates the placeholder tap on the
        // photo for taps that land on the surrounding container.
        if (isCanEdit) {
            holder.consLayout.setOnClickListener {
                if (item.abs_url.isEmpty()) {
                    requestCamera(true, position)
                }
            }
        }
    }

    /**
     * 已有相机权限直接拍照，否则申请权限
     */
    private fun requestCamera(isNew:Boolean,position: Int){
        if(!permissionsHelper.isPermissionGranted(CAMERA)){
            //如果第一次进入直接去申请权限
            val isHaveAccess = SharePreUtils.getAppCommon(mContext,"app_camera_access")
            // After a non-permanent denial, app_camera_access is stored as "0". From then on this
            // branch is skipped, and a tap without the permission does nothing. An empty or
            // different value lets the request go ahead.
            if(TextUtils.isEmpty(isHaveAccess) || isHaveAccess != "0") {
                permissionsHelper.requestPermissions(
                    permissions = arrayOf(CAMERA)
                ) { granted, permanentlyDenied ->
                    // 隐藏说明对话框
                    dismissDescDialog()
                    if (granted) {
                        // 权限已授予，可以执行打开相机的操作
                        takePhoto(isNew, position)
                    } else {
                        if (permanentlyDenied) {
                            LogUtils.showLog(
                                "Dev",
                                "相机 用户拒绝了该权限  部分权限被永久拒绝-------- "
                            )
                            showAlertDialog("提示","为了提供更好的服务,我们需要访问您的相机权限,请在系统设置中手动开启")
                        } else {
                            LogUtils.showLog(
                                "Dev",
                                "相机 用户拒绝了该权限  部分权限被临时拒绝-------- "
                            )
                            SharePreUtils.setAppCommon(mContext,"app_camera_access","0")
                        }
                    }
                }

                // Shown after the request has started, so the explanation is visible while the
                // request is pending; every callback path dismisses it first.
                tipDialog("相机权限使用说明:\n我们需要使用拍照或者录制视频音频权限,以便为您提供拜访终端时拍摄终端门头照、上传截图、扫描核销码、语音作答等场景")
            }
        }else{
            takePhoto(isNew, position)
        }
    }

    @SuppressLint("SourceLockedOrientationActivity")
    private fun takePhoto(isNew:Boolean, position: Int) {
        if (isOnlyCamera) {
            // 仅拍照
            PictureSelector.create(mContext)
                .openCamera(SelectMimeType.ofImage())
                .setCompressEngine(ImageFileCompressEngine())
                .setOutputCameraDir(FileUtil.getSandboxCameraOutputPath(mContext))
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                @SuppressLint("CheckResult")
                override fun onResult(result: java.util.ArrayList<LocalMedia>) {
                    // 结果回调
                    val file = File(result[0].availablePath)
                    // Only the first captured item is used, with the same position and isNew flag
                    // that started the capture.
                    postUploadRegImg(file,isNew, position,result[0])
                }
                override fun onCancel() {

                }
            })
        } else {

            // 进入相册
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
                // 选择结果回调
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                @SuppressLint("CheckResult")
                override fun onResult(result: java.util.ArrayList<LocalMedia>) {
                    // Single selection mode normally returns one item, but every returned item is
                    // uploaded against the same position and isNew flag.
                    for(item in result) {
                        val path = item.availablePath
                        val file:File
                        // Content URIs are resolved to a file system path through
                        // FileUtil.getPath; any other path is used as a file path directly.
                        if(PictureMimeType.isContent(path)){
                            val uri = Uri.parse(path)
                            val realPath = FileUtil.getPath(mContext, uri)
                            file = File(realPath)
                        }else{
                            file = File(path)
                        }
                        postUploadRegImg(file,isNew, position,item)
                    }
                }
                override fun onCancel() {

                }
            })
        }
    }

    @SuppressLint("CheckResult")
    private fun postUploadRegImg(file: File,isNew:Boolean, position: Int,item:LocalMedia){
        // Runs in GlobalScope, so the upload is not tied to the adapter's or the screen's
        // lifecycle. The lambda receives the upload result.
        UploadImgUtils.uploadImageNoToken(
            scope = GlobalScope,
            context = mContext,
            file,
            item
        ) {
            // A new photo replaces the trailing placeholder, and a fresh placeholder is added only
            // while there is room. With maxSize 3, [A, empty] becomes [A, B, empty], and [A, B,
            // empty] becomes [A, B, C] with no placeholder.
            if(isNew){
                list.removeAt(list.size - 1)
                list.add(ImgUpdate(it.img_url, it.img_path))
                if (list.size < maxSize) {
                    list.add(ImgUpdate("", ""))
                }
            }else{
                // A retake keeps the slot and overwrites both fields. img_url goes to abs_url,
                // which is displayed; img_path goes to url, which the close handler checks when it
                // looks for an empty placeholder.
                list[position].abs_url = it.img_url
                list[position].url = it.img_path
            }

            // Every row is rebound before the updated list goes to the view model, using the same
            // isDoorPhoto split as deletion.
            notifyDataSetChanged()
            if(isDoorPhoto){
                viewModel.addAll(list)
            }else{
                viewModel.addAllLicense(list)
            }
        }

    }

    private fun tipDialog(message:String){
        // A full-width dialog at the top of the screen with a transparent window background. It is
        // stored in descDialog so dismissDescDialog can close it.
        descDialog = Dialog(mContext).apply {
            setContentView(R.layout.dialog_permission_desc)
            window?.apply {
                setGravity(Gravity.TOP)
                setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
            val tvDesc = findViewById<TextView>(R.id.tv_permission_desc)
            tvDesc.text = message
            show()
        }
    }

    private fun showAlertDialog(title:String,tips:String){
        // Reached only after a permanent denial, when the system will not prompt again. The
        // confirm button opens this app's system settings page through a package: URI.
        val mDialog = Dialog(mContext, R.style.MyDialogStyle)
        val window = mDialog.initDialog(R.layout.dialog_cancel_order
            , true)
        val layoutParams = window?.attributes
        layoutParams?.gravity = Gravity.CENTER
        layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.attributes = layoutParams
        val titleTv = mDialog.findViewById<AppCompatTextView>(R.id.tv_top_title)
        titleTv.text = title

        val tipsTv = mDialog.findViewById<AppCompatTextView>(R.id.tv_top_tips)
        tipsTv.visible()
        tipsTv.text = tips

        val postCancelTv = mDialog.findViewById<AppCompatTextView>(R.id.post_cancel)
        val postSureTv = mDialog.findViewById<AppCompatTextView>(R.id.post_sure)
        postCancelTv.text = "暂不"
        postSureTv.text = "去设置"
        // 处理 "暂不" 按钮点击事件
        postCancelTv.setOnClickListener {
            mDialog.dismiss()
        }
        postSureTv.setOnClickListener {
            mDialog.dismiss()
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            intent.setData(Uri.parse("package:" + mContext.packageName))
            mContext.startActivity(intent)
        }
        mDialog.show()
    }

    private fun dismissDescDialog(){
        descDialog?.let {
            if(it.isShowing) it.dismiss()
        }
    }

    /**
     * Created on first use; mContext must be an Activity, or the cast throws.
     */
    private val permissionsHelper by lazy {
        PermissionsHelper(mContext as Activity)
    }

    /**
     * Entry point for gallery access. On API 33 and above it requests READ_MEDIA_IMAGES; below
     * that it requests both external storage permissions. takePhoto runs when the permission is
     * granted. Unlike requestCamera, no flag is stored, so each call without the permission shows
     * the request and the explanation again; a non-permanent denial only closes the explanation
     * dialog.
     */
    fun requestFile(isNew:Boolean, position:Int) {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            //如果是13以上
            if(!permissionsHelper.isPermissionGranted(READ_MEDIA_IMAGES)) {
                permissionsHelper.requestPermissions(
                    permissions = arrayOf(READ_MEDIA_IMAGES)
                ) { granted, permanentlyDenied ->
                    dismissDescDialog()
                    if (granted) {
                        LogUtils.showLog("Dev", "13以上 READ_MEDIA_IMAGES 权限完全获取-------- ")
                        takePhoto(isNew, position)
                    } else {
                        if (permanentlyDenied) {
                            LogUtils.showLog(
                                "Dev",
                                "13以上 READ_MEDIA_IMAGES 权限未完全获取-------- "
                            )
                            showAlertDialog(
                                "提示",
                                "为了提供更好的服务,我们需要访问您的文件存储权限,请在系统设置中手动开启"
                            )
                        }
                    }
                }

                tipDialog("文件访问权限使用说明:\n我们需要使用该权限来为您存储终端照片、活动截图、附件预览等功能")
            }else{
                // 权限已授予，可以执行打开文件选择的操作
                takePhoto(isNew,position)
            }
        }else{
            if(!permissionsHelper.isPermissionGranted(WRITE_EXTERNAL_STORAGE,READ_EXTERNAL_STORAGE)) {
                permissionsHelper.requestPermissions(
                    permissions = arrayOf(WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE)
                ) { granted, permanentlyDenied ->
                    dismissDescDialog()
                    if (granted) {
                        takePhoto(isNew,position)
                    } else {
                        if (permanentlyDenied) {
                            LogUtils.showLog(
                                "Dev",
                                "13以下 READ_EXTERNAL_STORAGE 权限未完全获取-------- "
                            )
                            showAlertDialog(
                                "提示",
                                "为了提供更好的服务,我们需要访问您的文件存储权限,请在系统设置中手动开启"
                            )
                        }
                    }
                }

                tipDialog("文件访问权限使用说明:\n我们需要使用该权限来为您存储终端照片、活动截图、附件预览等功能")
            }else{
                takePhoto(isNew,position)
            }
        }
    }
}
