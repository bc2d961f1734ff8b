/*
 * Shows a grid of uploadable photos backed by a mutable list of ImgUpdate entries, where an entry
 * with an empty abs_url acts as the tap-to-add placeholder. Tapping a placeholder, or choosing to
 * retake a photo, starts a chain of calls. requestCamera checks the camera permission, requestFile
 * checks the storage or media permission for the running Android version, and takePhoto opens the
 * PictureSelector camera or gallery. Each picked file is uploaded through UploadImgUtils, with or
 * without a token depending on isNeedToken, and the callback writes the returned URL and path back
 * into the shared list before refreshing. Deleting an entry re-adds a placeholder when no entry
 * has an empty url, and items that cannot be edited only open the full-screen preview.
 */
package com.telrano.jinsha_project.view.adapter

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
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
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.telrano.jinsha_project.R
import com.telrano.jinsha_project.ext.initDialog
import com.telrano.jinsha_project.model.ImgUpdate
import com.telrano.jinsha_project.view.activity.PicPreviewActivity
import com.telrano.jinsha_project.weight.GlideEngine
import com.telrano.jinsha_project.weight.ImageFileCompressEngine
import com.telrano.jinsha_project.weight.dialog.AlertDialog
import com.telrano.jinsha_project.weight.utils.DisplayUtils
import com.telrano.jinsha_project.weight.utils.FileUtil
import com.telrano.jinsha_project.weight.utils.GlideUtils
import com.telrano.jinsha_project.weight.utils.LogUtils
import com.telrano.jinsha_project.weight.utils.PictureSelectUIStyle
import com.telrano.jinsha_project.weight.utils.UploadImgUtils
import com.telrano.jinsha_project.weight.view.PermissionsHelper

import java.io.File
import java.lang.ref.SoftReference
import java.util.LinkedList
import java.util.Objects

import kotlinx.coroutines.GlobalScope

/**
 * The list is shared with the caller and changed in place by uploads and deletes. type picks one
 * of the companion IMG_TYPE constants for sizing and image loading. maxSize caps how many entries
 * may exist before no new placeholder is appended.
 */
class UploadImageAdapter(
    val mContext: Context,
    val list: ArrayList<ImgUpdate>,
    private val type: Int,
    val maxSize: Int
) :
    RecyclerView.Adapter<UploadImageAdapter.ViewHolder>() {

    /**
     * Off by default, so every upload redraws the whole list unless the owner sets it.
     */
    var isNotifyItemChanged = false
    private var mRowNum = 3
    /**
     * Computed once at construction from the starting row count of 3, for example a 1080 px screen
     * gives 360 px per cell. setRowNums does not recompute it; only sethWidth changes it
     * afterwards.
     */
    private var mWidth = DisplayUtils.getWidth(mContext) / mRowNum
    /**
     * When true, takePhoto opens the camera directly instead of the gallery picker.
     */
    var isOnlyCamera: Boolean = false
    /**
     * Chooses between UploadImgUtils.uploadImage and uploadImageNoToken for every picked file.
     */
    private var isNeedToken = true
    /**
     * Fallback image used by the IMG_TYPE_CUSTOM and default branches while loading or when the
     * URL is empty.
     */
    var defaultImg = R.mipmap.icon_upload_pay
    var isUpTime: Boolean = false
    private var isCanEdit = true // 是否可编辑( 可删除、可添加)
    private var isShowAlert: Boolean = true
    /**
     * Holds only the most recent explanation dialog from tipDialog, so a permission result closes
     * whichever one is currently stored.
     */
    private var descDialog: Dialog? = null

    /**
     * The cast requires mContext to be an Activity; any other Context throws on first use, which
     * is the first permission check.
     */
    private val permissionsHelper by lazy {
        PermissionsHelper(mContext as Activity)
    }

    /**
     * Updates only the row count; the cell width already derived in mWidth stays as it was.
     */
    fun setRowNums(mRowNum: Int) {
        this.mRowNum = mRowNum
    }

    fun sethWidth(mWidth: Int) {
        this.mWidth = mWidth
    }

    fun setIsToken(isNeedToken: Boolean) {
        this.isNeedToken = isNeedToken
    }

    fun setIsCanEdit(isCanEdit: Boolean) {
        this.isCanEdit = isCanEdit
    }

    fun setIsShowAlert(isShowAlert: Boolean) {
        this.isShowAlert = isShowAlert
    }

    /**
     * Views are looked up once per holder so onBindViewHolder can resize and rebind them without
     * repeated searches.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ivClose: AppCompatImageView =
            itemView.findViewById(R.id.item_rv_img_iv_close)
        var ivBackPhoto: AppCompatImageView =
            itemView.findViewById(R.id.item_iv_back_photo)
        val consLayout: ConstraintLayout =
            itemView.findViewById(R.id.constraint_photo_upload)
    }

    // 关闭权限说明弹窗
    private fun dismissDescDialog() {
        // takeIf skips dismissing when the dialog is null or already closed, so a permission
        // result with no visible explanation is harmless.
        descDialog?.takeIf {
            it.isShowing
        }?.apply {
            dismiss()
        }
    }

    /**
     * isNew true means the tap came from the empty placeholder and the upload appends; false means
     * the photo at position is replaced in place.
     */
    fun requestCamera(isNew: Boolean, position: Int) {
        if (!permissionsHelper.isPermissionGranted(Manifest.permission.CAMERA)) {
            // On a grant the flow moves on to the storage check. On a permanent denial it points
            // the user to system settings. On an ordinary denial it stops silently.
            permissionsHelper.requestPermissions(
                permissions = arrayOf(Manifest.permission.CAMERA),
                permissionsResult = { granted, permanentlyDenied ->
                    dismissDescDialog()
                    if (granted) {
                        requestFile(isNew, position)
                    } else if (permanentlyDenied) {
                        showAlertDialog(
                            "提示",
                            "为了提供更好的服务,我们需要访问您的相机权限,请在系统设置中手动开启"
                        )
                    }
                })
            // Called after the request is issued, so the explanation appears at the top of the
            // screen alongside the system prompt and is closed in the result callback.
            tipDialog("相机权限使用说明:\n我们需要使用拍照或者录制视频音频权限,以便为您提供拜访终端时拍摄终端门头照、上传截图、扫描核销码、语音作答等场景")
        } else {
            requestFile(isNew, position)
        }
    }

    private fun requestFile(isNew: Boolean, position: Int) {
        // From Android 13 (API 33) image access uses READ_MEDIA_IMAGES; older versions need both
        // external storage permissions instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!permissionsHelper.isPermissionGranted(Manifest.permission.READ_MEDIA_IMAGES)) {
                permissionsHelper.requestPermissions(
                    permissions = arrayOf(Manifest.permission.READ_MEDIA_IMAGES),
                    permissionsResult = { granted, permanentlyDenied ->
                        dismissDescDialog()
                        if (granted) {
                            LogUtils.showLog("Abc", "13以上 READ_MEDIA_IMAGES 权限完全获取-------- ")
                            takePhoto(isNew, position)
                        } else if (permanentlyDenied) {
                            LogUtils.showLog("Abc", "13以上 READ_MEDIA_IMAGES 权限未完全获取-------- ")
                            showAlertDialog(
                                "提示",
                                "为了提供更好的服务,我们需要访问您的文件存储权限,请在系统设置中手动开启"
                            )
                        }
                    })
                tipDialog("文件访问权限使用说明:\n我们需要使用该权限来为您存储终端照片、活动截图、附件预览等功能")
            } else {
                takePhoto(isNew, position)
            }
        } else {
            // Both storage permissions are passed together so a single system request covers them.
            if (!permissionsHelper.isPermissionGranted(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
            ) {
                permissionsHelper.requestPermissions(
                    permissions = arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ),
                    permissionsResult = { granted, permanentlyDenied ->
                        dismissDescDialog()
                        if (granted) {
                            takePhoto(isNew, position)
                        } else if (permanentlyDenied) {
                            LogUtils.showLog(
                                "Abc",
                                "13以下 READ_EXTERNAL_STORAGE 权限未完全获取-------- "
                            )
                            showAlertDialog(
                                "提示",
                                "为了提供更好的服务,我们需要访问您的文件存储权限,请在系统设置中手动开启"
                            )
                        }
                    })
                tipDialog("文件访问权限使用说明:\n我们需要使用该权限来为您存储终端照片、活动截图、附件预览等功能")
            } else {
                takePhoto(isNew, position)
            }
        }
    }

    private fun showAlertDialog(
        title: String,
        tip: String
    ) {
        // Shown only after a permanent denial, when the system prompt can no longer be raised and
        // settings are the only way back.
        val dialog = Dialog(mContext, R.style.MyDialogStyle)
        val window = dialog.initDialog(R.layout.dialog_cancel_order, true)
        window?.apply {
            val layoutParams = attributes
            layoutParams?.gravity = Gravity.CENTER
            layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            attributes = layoutParams
        }
        val tvTopTitle = dialog.findViewById<AppCompatTextView>(R.id.tv_top_title)
        tvTopTitle.text = title
        val tvTopTips = dialog.findViewById<AppCompatTextView>(R.id.tv_top_tips)
        tvTopTips.text = tip
        val postCancel = dialog.findViewById<AppCompatTextView>(R.id.post_cancel)
        val postSure = dialog.findViewById<AppCompatTextView>(R.id.post_sure)
        postCancel.text = "暂不"
        postSure.text = "去设置"
        postCancel.setOnClickListener {
            dialog.dismiss()
        }
        // The package: URI opens this app's own details page in system settings, where permissions
        // can be toggled.
        postSure.setOnClickListener {
            dialog.dismiss()
            // 跳转到应用详情设置页
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                data = Uri.parse("package:${mContext.packageName}")
            }
            mContext.startActivity(intent)
        }
        dialog.show()
    }

    // 说明
    private fun tipDialog(msg: String) {
        // Overwrites any earlier descDialog reference, so only the latest explanation can be
        // dismissed by dismissDescDialog.
        descDialog = Dialog(mContext).apply {
            // 在顶部弹出,设置宽度撑满,高度根据内容自适应,背景透明
            setContentView(R.layout.dialog_permission_desc)
            window?.apply {
                setGravity(Gravity.TOP)
                setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // The transparent window background lets the layout's own shape show instead of
                // the default dialog frame.
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
            findViewById<TextView>(R.id.tv_permission_desc).text = msg
            show()
        }
    }

    @SuppressLint("SourceLockedOrientationActivity")
    private fun takePhoto(isNew: Boolean, position: Int) {
        // Both branches feed the picked media into the same upload pair. They differ only in
        // opening the camera or a single-select gallery.
        if (isOnlyCamera) {
            // 仅拍照模式
            val selector = PictureSelector.create(mContext)
            val cameraModel = selector.openCamera(SelectMimeType.ofImage())
                .setCompressEngine(ImageFileCompressEngine())
                .setOutputCameraDir(FileUtil.getSandboxCameraOutputPath(mContext))
                .setRequestedOrientation(1)
            val callback = object : OnResultCallbackListener<LocalMedia> {
                override fun onCancel() {}
                override fun onResult(data: ArrayList<LocalMedia>) {
                    // 去上传图片
                    if (isNeedToken) {
                        // Only the first result is used, since the camera returns one captured
                        // image.
                        postUploadImg(File(data[0].availablePath), isNew, position, data[0])
                    } else {
                        postUploadRegImg(File(data[0].availablePath), isNew, position, data[0])
                    }
                }
            }
            cameraModel.forResult(callback)
        } else {
            // 相册选择模式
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
            val callback = object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    // With single selection mode this normally runs once, but each returned item
                    // would be uploaded against the same position and isNew flag.
                    result.forEach {
                        val path = it.availablePath
                        val realAbsPath =
                            if (PictureMimeType.isContent(path)) {
                                val parse = Uri.parse(path)
                                FileUtil.getPath(mContext, parse)
                            } else path
                        val file = File(realAbsPath)
                        if (isNeedToken) {
                            postUploadImg(file, isNew, position, it)
                        } else {
                            postUploadRegImg(file, isNew, position, it)
                        }
                    }
                }

                override fun onCancel() {

                }

            }
            selectionModel.forResult(callback)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val beanF = list[position]
        when (type) {
            IMG_TYPE_CUSTOM -> {
                // Forces a square cell of mWidth so the grid stays evenly sized, for example 360
                // by 360 px.
                val param = holder.ivBackPhoto.layoutParams as ConstraintLayout.LayoutParams
                param.width = mWidth
                param.height = mWidth
                holder.ivBackPhoto.layoutParams = param
                GlideUtils.loadImgWithGlideFitCenterWithCorner(
                    mContext,
                    beanF.abs_url,
                    defaultImg,
                    holder.ivBackPhoto,
                    DisplayUtils.dpTopx(10f)
                )
            }
            IMG_TYPE_MATERIAL_ONE -> {
                val param = holder.ivBackPhoto.layoutParams as ConstraintLayout.LayoutParams
                param.width = mWidth
                // Keeps a 226:115 width-to-height ratio with integer division, for example 360 *
                // 115 / 226 = 183 px.
                param.height = mWidth * 115 / 226
                holder.ivBackPhoto.layoutParams = param
                // Unlike the other branches, this variant is named to load without skipping the
                // cache, and it uses its own terminal placeholder image.
                GlideUtils.loadImgWithGlideFitCenterWithCornerNotSkipCache(
                    mContext,
                    beanF.abs_url,
                    R.mipmap.icon_termial_pic,
                    holder.ivBackPhoto,
                    DisplayUtils.dpTopx(10f)
                )
            }
            // Leaves the layout size as inflated and only loads the image with a smaller 5dp
            // corner.
            IMG_TYPE_CUSTOM_ONE -> {
                GlideUtils.loadImgWithGlideFitCenterWithCorner(
                    mContext,
                    beanF.abs_url,
                    R.mipmap.icon_termial_pic,
                    holder.ivBackPhoto,
                    DisplayUtils.dpTopx(5f)
                )
            }
            else -> {
                GlideUtils.loadImgWithGlide(
                    mContext,
                    beanF.abs_url,
                    defaultImg,
                    holder.ivBackPhoto
                )
            }
        }
        holder.ivBackPhoto.setOnClickListener {
            // An empty abs_url marks the placeholder, so a tap here means adding a new photo
            // rather than acting on an existing one.
            if (beanF.abs_url.isEmpty()) { // 用户点击空白占位，继续添加照片
                if (isCanEdit) {
                    requestCamera(true, position)
                }
            } else {
                // closeEdit on the entry itself can lock a single photo even while the adapter
                // allows editing.
                if (isCanEdit && !beanF.closeEdit) { // 如果已有照片，查看、删除单张，大图查看或者重新添加操作
                    AlertDialog(mContext)
                        .setMsg("照片已经拍摄完成， 您需要哪种操作？")
                        .setBlueBtn("查看大图", object : AlertDialog.OnDialogClickListener {
                            override fun onClick() {
                                // Empty placeholders are filtered out so the preview only pages
                                // through real photos; cur_pos is still the adapter position.
                                val picList = ArrayList<String>()
                                for (pic in list) {
                                    if (pic.abs_url.isNotEmpty()) {
                                        picList.add(pic.abs_url)
                                    }
                                }
                                val intent =
                                    Intent(mContext, PicPreviewActivity::class.java).apply {
                                        putStringArrayListExtra(
                                            "list_url",
                                            picList
                                        )
                                        // 当前点击的图片位置
                                        putExtra("cur_pos", position)
                                    }
                                mContext.startActivity(intent)
                            }

                        })
                        .setWhiteBtn("重新拍摄", object : AlertDialog.OnDialogClickListener {
                            override fun onClick() {
                                // false makes the upload overwrite this entry's URLs instead of
                                // appending a new one.
                                requestCamera(false, position)
                            }
                        })
                        .setGrayBtn("删除", object : AlertDialog.OnDialogClickListener {
                            override fun onClick() {
                                // Delegates to the close icon's handler so deleting from the
                                // dialog and from the icon share one removal path.
                                holder.ivClose.callOnClick()
                            }
                        }).show()
                } else { // 不能编辑只能查看大图
                    val picList = ArrayList<String>()
                    for (pic in list) {
                        if (pic.abs_url.isNotEmpty()) {
                            picList.add(pic.abs_url)
                        }
                    }
                    val intent = Intent(mContext, PicPreviewActivity::class.java).apply {
                        putStringArrayListExtra(
                            "list_url",
                            picList
                        )
                        // 当前点击的图片位置
                        putExtra("cur_pos", position)
                    }
                    mContext.startActivity(intent)
                }
            }
        }
        if (isCanEdit) {
            // Lets a tap anywhere in the cell, not just on the image, start adding when the entry
            // is a placeholder.
            holder.consLayout.setOnClickListener {
                if (beanF.abs_url.isEmpty()) {
                    requestCamera(true, position)
                }
            }
        }
        holder.ivClose.setOnClickListener {
            // Removes by the bound position, then ensures there is still a slot to add into. For
            // example, a full list [A, B, C] with B deleted becomes [A, C] and gains a placeholder
            // at the end.
            list.removeAt(position)
            var isHaveNull = false
            for (bean in list) {
                // This check reads url, while the placeholder test elsewhere reads abs_url.
                if (bean.url.isEmpty()) {
                    isHaveNull = true
                }
            }
            if (!isHaveNull) {
                list.add(ImgUpdate("", ""))
            }
            // A full refresh is needed because removal shifts every later position that the click
            // handlers captured.
            notifyDataSetChanged()
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val mView: View
        // Every branch inflates the same item_upload_pic layout; the type only changes sizing and
        // loading in onBindViewHolder.
        when (type) {
            IMG_TYPE_CUSTOM -> {
                mView = View.inflate(parent.context, R.layout.item_upload_pic, null)
            }
            IMG_TYPE_MATERIAL_ONE -> {
                mView = View.inflate(parent.context, R.layout.item_upload_pic, null)
            }
            IMG_TYPE_CUSTOM_ONE -> {
                mView = View.inflate(parent.context, R.layout.item_upload_pic, null)
            }
            else -> {
                mView = View.inflate(parent.context, R.layout.item_upload_pic, null)
            }
        }
        return ViewHolder(mView)
    }

    override fun onViewRecycled(holder: ViewHolder) {
        super.onViewRecycled(holder)
        // Clearing the drawable stops a reused holder from briefly showing the previous photo
        // before Glide loads the new one.
        holder.ivBackPhoto.setImageDrawable(null)
    }

    @SuppressLint("CheckResult")
    private fun postUploadImg(file: File, isNew: Boolean, position: Int, media: LocalMedia) {
        // The lambda runs after a successful upload and receives the server's img_url and img_path
        // for this file.
        UploadImgUtils.uploadImage(GlobalScope, mContext, file, media) { uploadBean ->
            if (isNew) {
                // Treats the last entry as the placeholder that was tapped and swaps it for the
                // uploaded photo. With maxSize 3, [A, empty] becomes [A, B, empty], and then [A,
                // B, C] with no new placeholder once size reaches 3.
                list.removeAt(list.size - 1)
                list.add(ImgUpdate(uploadBean.img_url, uploadBean.img_path))
                if (list.size < maxSize) {
                    list.add(ImgUpdate("", ""))
                }
            } else {
                list[position].abs_url = uploadBean.img_url// 修改当前点击的图片
                list[position].url = uploadBean.img_path// 修改当前点击的图片
            }
            // isNotifyItemChanged limits the refresh to the tapped position when a photo is
            // replaced; otherwise the whole list redraws.
            if (isNotifyItemChanged && !isNew) {
                notifyItemChanged(position)
            } else {
                notifyDataSetChanged()
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun postUploadRegImg(file: File, isNew: Boolean, position: Int, media: LocalMedia) {
        // Same list update as postUploadImg, but the upload goes through the token-free
        // UploadImgUtils call chosen when isNeedToken is false.
        UploadImgUtils.uploadImageNoToken(GlobalScope, mContext, file, media) { uploadBean ->
            if (isNew) {
                list.removeAt(list.size - 1)
                list.add(ImgUpdate(uploadBean.img_url, uploadBean.img_path))
                if (list.size < maxSize) {
                    list.add(ImgUpdate("", ""))
                }
            } else {
                list[position].abs_url = uploadBean.img_url// 修改当前点击的图片
                list[position].url = uploadBean.img_path// 修改当前点击的图片
            }
            // Only a replacement can be limited to one row; appends change the list size and
            // always redraw everything.
            if (isNotifyItemChanged && !isNew) {
                notifyItemChanged(position)
            } else {
                notifyDataSetChanged()
            }
        }
    }


    /**
     * Values for the type constructor argument. Each one selects a sizing and image-loading branch
     * in onBindViewHolder, and any other value falls to the plain Glide load.
     */
    companion object {

        const val IMG_TYPE_CUSTOM = 888
        const val IMG_TYPE_CUSTOM_ONE = 889
        const val IMG_TYPE_MATERIAL_ONE = 890
    }
}
