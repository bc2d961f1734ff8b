/*
 * Wraps Android runtime permission requests for storage, microphone, phone state, camera and
 * location in an activity base class, and reports results to subclasses through
 * onPermissionsGranted with a request code from Constant. Most request methods first check the
 * current grant, then hand a permission array to PermissionsHelper and show a top-anchored
 * explanation dialog whose reference is kept in descDialog. The helper's callback closes that
 * dialog, then either reports the grant or, when its rationale flag is set, may offer a dialog
 * that opens the app's system settings page. Camera requests continue into the private storage
 * check, and location requests also read and write a stored flag through SharePreUtils.
 */
package com.telrano.jinsha_project.base

import android.Manifest
import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.READ_MEDIA_IMAGES
import android.Manifest.permission.RECORD_AUDIO
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.telrano.jinsha_project.R
import com.telrano.jinsha_project.ext.visible
import com.telrano.jinsha_project.viewmodel.BaseViewModel
import com.telrano.jinsha_project.weight.constant.Constant
import com.telrano.jinsha_project.weight.utils.LogUtils
import com.telrano.jinsha_project.weight.utils.SharePreUtils
import com.telrano.jinsha_project.weight.utils.TextUtils
import com.telrano.jinsha_project.weight.view.PermissionsHelper
import com.telrano.jinsha_project.ext.initDialog

/**
 * Subclasses start a flow with one of the public request methods and override onPermissionsGranted
 * to act on the code it receives. Which codes arrive depends on the method: see requestCamera and
 * requestLocation.
 */
abstract class BaseVMPermissionActivity<Binding: ViewBinding, ViewModel: BaseViewModel> : BaseViewModelActivity<Binding,ViewModel>() {

    var startSettingLocation: ActivityResultLauncher<Intent>? = null
    /**
     * Holds only the most recent explanation dialog, because each tipDialog call replaces it. The
     * field is not cleared after dismissal, so dismissDescDialog relies on isShowing to skip
     * dialogs that are already closed.
     */
    private var descDialog: Dialog? = null

    /**
     * Created on first use and bound to this activity. Every permission check and request in this
     * class goes through it.
     */
    private val permissionsHelper: PermissionsHelper by lazy {
        PermissionsHelper(this)
    }

    /**
     * Empty by default, so a subclass that does not override it ignores every result. The code is
     * Constant.PER_STORE, PER_RECORD, PER_READ_PHONE, PER_CAMERA or PER_LOCATION, depending on
     * which request method finished.
     */
    open fun onPermissionsGranted(reqCode: Int) {
    }

    private fun dismissDescDialog() {
        descDialog?.let { dialog ->
            if (dialog.isShowing && !isFinishing) {
                dialog.dismiss()
            }
        }
    }
    /**
     * Reuses the dialog_cancel_order layout, relabels its two buttons as "not now" and "go to
     * settings", and shows it centered at full width. It is called only from denial branches where
     * the helper's rationale flag is true.
     */
    private fun showAlertDialog(title: String, tip: String) {
        val dialog = Dialog(mContext, R.style.MyDialogStyle)
        val window = dialog.initDialog(R.layout.dialog_cancel_order, true)
        window?.apply {
            val layoutParams = attributes
            layoutParams?.apply {
                gravity = Gravity.CENTER
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            attributes = layoutParams
        }
        val tvTopTitle: AppCompatTextView = dialog.findViewById(R.id.tv_top_title)
        tvTopTitle.text = title
        val tvTopTips: AppCompatTextView = dialog.findViewById(R.id.tv_top_tips)
        tvTopTips.visible()
        tvTopTips.text = tip

        val postCancelBtn: AppCompatTextView = dialog.findViewById(R.id.post_cancel)
        val postSureBtn: AppCompatTextView = dialog.findViewById(R.id.post_sure)
        postCancelBtn.text = "暂不"
        postSureBtn.text = "去设置"

        postCancelBtn.setOnClickListener { dialog.dismiss() }
        postSureBtn.setOnClickListener {
            dialog.dismiss()
            // 引导用户到系统设置页面
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                // The package: URI points the details screen at this app, so the user lands
                // directly on its permission settings.
                data = Uri.parse("package:$packageName")
            }
            startActivity(intent)
        }
        dialog.show()
    }

    /**
     * Builds the explanation banner: full width, pinned to the top, with a transparent background.
     * The system permission prompt can then appear while the banner stays visible. Storing the
     * dialog in descDialog lets the request callbacks close it later.
     */
    private fun tipDialog(tip: String) {
        val dialog = Dialog(mContext)
        descDialog = dialog
        dialog.setContentView(R.layout.dialog_permission_desc)
        val window = dialog.window
        if (window != null) {
            window.setGravity(Gravity.TOP)
        }
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        if (window != null) {
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        dialog.findViewById<TextView>(R.id.tv_permission_desc).text = tip
        dialog.show()
    }

    /**
     * 检测文件存储权限
     *
     */
    fun requestFile() {
        // Unlike the private overload, this method does not check existing grants first. It always
        // shows the banner and asks, and a denial only closes the banner without opening the
        // settings dialog.
        tipDialog("文件访问权限使用说明:\n我们需要使用该权限来为您存储终端照片、活动截图、附件预览等功能")
        permissionsHelper.requestPermissions(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arrayOf(READ_MEDIA_IMAGES) else arrayOf(
                WRITE_EXTERNAL_STORAGE,
                READ_EXTERNAL_STORAGE
            )
        ) { allGranted, shouldShowRequestPermissionRationale ->
            if (allGranted) {
                dismissDescDialog()
                // The code reported here is always PER_STORE. The overload below reports whatever
                // code its caller passes in.
                onPermissionsGranted(Constant.PER_STORE)
            } else {
                if (shouldShowRequestPermissionRationale) {
                    LogUtils.showLog("Hmy", "部分权限被永久拒绝--------- ")
                    dismissDescDialog()
                } else {
                    LogUtils.showLog("Hmy", "部分权限被临时拒绝--------- ")
                    dismissDescDialog()
                }
            }
        }
    }

        /**
         * 检测文件存储权限
         *
         */
        private fun requestFile(reqCode: Int) {
            // Mirrors the public requestFile, but reports the caller's reqCode and, when the
            // rationale flag is set on denial, offers the settings dialog. When the permission is
            // already granted, it reports at once and shows no banner.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (permissionsHelper.isPermissionGranted(
                        READ_MEDIA_IMAGES
                    )
                ) {
                    onPermissionsGranted(reqCode)
                } else {
                    permissionsHelper.requestPermissions(
                        arrayOf(
                            READ_MEDIA_IMAGES
                        )
                    ) { allGranted, shouldShowRequestPermissionRationale ->
                        dismissDescDialog()
                        if (allGranted) {
                            LogUtils.showLog("Hmy", "13以上 READ_MEDIA_IMAGES 权限完全获取-------- ")
                            onPermissionsGranted(reqCode)
                        } else {
                            if (shouldShowRequestPermissionRationale) {
                                LogUtils.showLog("Hmy", "13以上 READ_MEDIA_IMAGES 权限未完全获取-------- ")
                                showAlertDialog("提示", "为了提供更好的服务,我们需要访问您的文件存储权限,请在系统设置中手动开启")
                            }
                        }
                    }
                    // The banner is shown after the request call in this branch and in the
                    // older-version branch below.
                    tipDialog("文件访问权限使用说明:\n我们需要使用该权限来为您存储终端照片、活动截图、附件预览等功能")
                }
            } else {
                // Both storage permissions are passed, so the grant is reported only if the helper
                // treats the pair as granted.
                if (permissionsHelper.isPermissionGranted(
                        WRITE_EXTERNAL_STORAGE,
                        READ_EXTERNAL_STORAGE
                    )
                ) {
                    onPermissionsGranted(reqCode)
                } else {
                    permissionsHelper.requestPermissions(
                        arrayOf(
                            WRITE_EXTERNAL_STORAGE,
                            READ_EXTERNAL_STORAGE
                        )
                    ) { allGranted, shouldShowRequestPermissionRationale ->
                        dismissDescDialog()
                        if (allGranted) {
                            onPermissionsGranted(reqCode)
                        } else {
                            if (shouldShowRequestPermissionRationale) {
                                LogUtils.showLog(
                                    "Hmy",
                                    "13以下 READ_EXTERNAL_STORAGE 权限未完全获取-------- "
                                )
                                showAlertDialog("提示", "为了提供更好的服务,我们需要访问您的文件存储权限,请在系统设置中手动开启")
                            }
                        }
                    }
                    tipDialog("文件访问权限使用说明:\n我们需要使用该权限来为您存储终端照片、活动截图、附件预览等功能")
                }
            }

        }

    /**
     * 检测是否有麦克风权限
     */
    fun requestAudio() {
        // When RECORD_AUDIO is already granted, PER_RECORD is reported immediately, with no banner
        // or prompt.
        if (permissionsHelper.isPermissionGranted(RECORD_AUDIO)) {
            onPermissionsGranted(Constant.PER_RECORD)
            return
        }
        permissionsHelper.requestPermissions(
            arrayOf(
                RECORD_AUDIO,
            )
        ) { allGranted, shouldShowRequestPermissionRationale ->
            dismissDescDialog()
            if (allGranted) {
                onPermissionsGranted(Constant.PER_RECORD)
            } else {
                // The settings dialog appears only when the helper's rationale flag is true.
                // Otherwise the denial is just logged.
                if (shouldShowRequestPermissionRationale) {
                    showAlertDialog("提示", "您未开启录音权限服务,请在系统设置中开启")
                } else {
                    LogUtils.showLog("Hmy", "部分权限被临时拒绝--------- ")
                }
            }

        }
        tipDialog("录音权限使用说明:\n我们需要使用改权限来为您提供语音识别、语音作答、视频上传等功能")
    }

    /**
     * 是否有读取手机状态的权限
     */
    fun requestReadPhone() {
        // Has the same shape as requestAudio, but checks and requests READ_PHONE_STATE and reports
        // PER_READ_PHONE.
        if (permissionsHelper.isPermissionGranted(Manifest.permission.READ_PHONE_STATE)) {
            onPermissionsGranted(Constant.PER_READ_PHONE)
            return
        }
        permissionsHelper.requestPermissions(
            arrayOf(
                Manifest.permission.READ_PHONE_STATE,
            )
        ) { allGranted, shouldShowRequestPermissionRationale ->
            dismissDescDialog()
            if (allGranted) {
                onPermissionsGranted(Constant.PER_READ_PHONE)
            } else {
                if (shouldShowRequestPermissionRationale) {
                    showAlertDialog("提示", "您未开启录音权限服务,请在系统设置中开启")
                } else {
                    LogUtils.showLog("Hmy", "部分权限被临时拒绝--------- ")
                }
            }

        }
        tipDialog("录音权限使用说明:\n我们需要使用改权限来为您提供语音识别、语音作答、视频上传等功能")
    }

    /**
     * 判断获取相机权限的方法
     */
    fun requestCamera() {
        // The camera grant alone never reaches onPermissionsGranted. Both paths go on to
        // requestFile(PER_CAMERA), so subclasses receive PER_CAMERA only after the storage or
        // media permission is also granted.
        if (permissionsHelper.isPermissionGranted(Manifest.permission.CAMERA)) {
            requestFile(Constant.PER_CAMERA)
            return
        }
        permissionsHelper.requestPermissions(
            arrayOf(
                Manifest.permission.CAMERA
            )
        ) { allGranted, shouldShowRequestPermissionRationale ->
            dismissDescDialog()
            if (allGranted) {
                requestFile(Constant.PER_CAMERA)
            } else {
                if (shouldShowRequestPermissionRationale) {
                    showAlertDialog("提示", "为了提供更好的服务,我们需要访问您的相机权限,请在系统设置中手动开启")
                } else {
                    LogUtils.showLog("Hmy", "部分权限被临时拒绝--------- ")
                }
            }
        }
        tipDialog("相机权限使用说明:\n我们需要使用拍照或者录制视频音频权限,以便为您提供拜访终端时拍摄终端门头照、上传截图、扫描核销码、语音作答等场景")
    }

    /**
     * 检测前台定位权限
     *
     */
    fun requestLocation() {
        // Every branch below ends by calling onPermissionsGranted(PER_LOCATION), whether or not
        // location was granted. Subclasses must therefore check the actual grant themselves. A
        // stored value of "0" skips the prompt on later calls.
        val accessLocation = SharePreUtils.getAppLocationAccess(mContext)
        if (!hasLocationPermission(mContext)) {
            // A value of "0" is written only in the temporary-denial branch below. After one such
            // denial, later calls report PER_LOCATION directly, without asking again.
            if (!TextUtils.isEmpty(accessLocation) && accessLocation == "0") {
                LogUtils.showLog("Hmy", "进入判断--------- ")
                onPermissionsGranted(Constant.PER_LOCATION)
            } else {
                permissionsHelper.requestPermissions(
                    arrayOf(
                        ACCESS_FINE_LOCATION,
                        ACCESS_COARSE_LOCATION,
                    )
                ) { allGranted, shouldShowRequestPermissionRationale ->
                    dismissDescDialog()
                    if (allGranted) {
                        onPermissionsGranted(Constant.PER_LOCATION)
                    } else {
                        if (shouldShowRequestPermissionRationale) {
                            LogUtils.showLog("Hmy", "部分权限被永久拒绝--------- ")
                            dismissDescDialog()
                            onPermissionsGranted(Constant.PER_LOCATION)
                        } else {
                            LogUtils.showLog("Hmy", "部分权限被临时拒绝--------- ")
                            // Saves the flag that the check above reads on future calls.
                            SharePreUtils.setAppLocationAccess(mContext, "0")
                            dismissDescDialog()
                            onPermissionsGranted(Constant.PER_LOCATION)
                        }
                    }
                }
                tipDialog("位置访问权限使用说明:\n我们需要使用该权限来获取您所在的附近门店")
            }
        } else {
            onPermissionsGranted(Constant.PER_LOCATION)
        }
    }


    /**
     * Either grant counts as having location access. For example, if fine is denied and coarse is
     * granted, the result is true, and requestLocation reports success without prompting.
     */
    private fun hasLocationPermission(context: Context): Boolean {
        val fineLocation = ContextCompat.checkSelfPermission(context, ACCESS_FINE_LOCATION)
        val coarseLocation = ContextCompat.checkSelfPermission(context, ACCESS_COARSE_LOCATION)

        return fineLocation == PackageManager.PERMISSION_GRANTED ||
                coarseLocation == PackageManager.PERMISSION_GRANTED
    }

}
