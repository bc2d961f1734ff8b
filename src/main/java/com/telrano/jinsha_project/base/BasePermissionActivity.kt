/*
 * An abstract base activity that checks runtime permissions for audio, camera, storage or media
 * images, location and phone state, and requests the missing ones through PermissionsHelper.
 * Results reach subclasses through onPermissionsGranted with a Constant request code. Each request
 * path first checks the permission. If it is already held, it reports at once; otherwise it
 * registers a result callback and then shows a top-anchored explanation dialog, kept in
 * descDialog, which the callback closes first. Except for location, a permanent denial opens an
 * alert leading to the app's settings page. A camera grant goes on to a storage check before
 * PER_CAMERA is reported.
 */
package com.telrano.jinsha_project.base

import android.Manifest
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
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.telrano.jinsha_project.R
import com.telrano.jinsha_project.ext.visible
import com.telrano.jinsha_project.weight.constant.Constant
import com.telrano.jinsha_project.weight.utils.LogUtils
import com.telrano.jinsha_project.weight.view.PermissionsHelper

/**
 * @description: 权限申请 BaseActivity
 */
abstract class BasePermissionActivity<Binding : ViewBinding> : BaseActivity<Binding>() {
    /**
     * Created on first access and bound to this activity; all request methods share this one
     * helper.
     */
    private val permissionsHelper: PermissionsHelper by lazy { PermissionsHelper(this) }
    /**
     * Holds the most recent explanation dialog. It is lateinit because only tipDialog creates it,
     * so dismissDescDialog must check isInitialized before touching it. Each tipDialog call
     * replaces the reference.
     */
    private lateinit var descDialog: Dialog

    /**
     * Hook for subclasses, and it does nothing by default. The code received is PER_RECORD,
     * PER_CAMERA, PER_STORE, PER_LOCATION or PER_READ_PHONE. It is called right away when the
     * permission is already held, and otherwise from the helper's result callback.
     */
    open fun onPermissionsGranted(requestCode: Int) {}

    fun requestAudio() {
        if (permissionsHelper.isPermissionGranted(Manifest.permission.RECORD_AUDIO)) {
            onPermissionsGranted(Constant.PER_RECORD)
        } else {
            // The callback closes the explanation dialog before branching, so the dialog goes away
            // whatever the outcome. A temporary denial only logs, and the caller gets no notice.
            permissionsHelper.requestPermissions(
                permissions = arrayOf(Manifest.permission.RECORD_AUDIO),
                permissionsResult =
                    { granted, permanentlyDenied ->
                        dismissDescDialog()
                        if (granted) {
                            onPermissionsGranted(Constant.PER_RECORD)
                        } else if (permanentlyDenied) {
                            showAlertDialog("提示", "您未开启录音权限服务,请在系统设置中开启")
                        } else {
                            LogUtils.showLog("Hmy", "部分权限被临时拒绝--------- ")
                        }
                    })
            // Shown after the request is registered and left open until the result callback calls
            // dismissDescDialog.
            tipDialog("录音权限使用说明:\n我们需要使用改权限来为您提供语音识别、语音作答、视频上传等功能")
        }
    }

    /**
     * A granted camera permission is not reported directly. It chains into
     * requestFile(PER_CAMERA), so PER_CAMERA arrives only once storage or media access is also
     * held. Example: camera is already granted but READ_MEDIA_IMAGES is not on Android 13. A
     * second request then runs with its own explanation dialog.
     */
    fun requestCamera() {
        if (permissionsHelper.isPermissionGranted(Manifest.permission.CAMERA)) {
            requestFile(Constant.PER_CAMERA)
        } else {
            permissionsHelper.requestPermissions(
                permissions = arrayOf(
                    Manifest.permission.CAMERA
                ),
                permissionsResult = { granted, permanentlyDenied ->
                    dismissDescDialog()
                    if (granted) {
                        requestFile(Constant.PER_CAMERA)
                    } else if (permanentlyDenied) {
                        showAlertDialog(
                            "提示",
                            "为了提供更好的服务,我们需要访问您的相机权限,请在系统设置中手动开启"
                        )
                    } else {
                        LogUtils.showLog("Hmy", "部分权限被临时拒绝--------- ")
                    }
                })
            tipDialog("相机权限使用说明:\n我们需要使用拍照或者录制视频音频权限,以便为您提供拜访终端时拍摄终端门头照、上传截图、扫描核销码、语音作答等场景")
        }
    }

    /**
     * Branches on API 33 (TIRAMISU). From 33 up it needs READ_MEDIA_IMAGES; below that it passes
     * the WRITE and READ external storage pair. Both branches report PER_STORE. There is no else
     * for a temporary denial, so apart from closing the explanation dialog nothing happens.
     */
    fun requestFile() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (permissionsHelper.isPermissionGranted(Manifest.permission.READ_MEDIA_IMAGES)) {
                onPermissionsGranted(Constant.PER_STORE)
            } else {
                permissionsHelper.requestPermissions(
                    permissions = arrayOf(
                        Manifest.permission.READ_MEDIA_IMAGES
                    ),
                    permissionsResult = { granted, permanentlyDenied ->
                        dismissDescDialog()
                        if (granted) {
                            LogUtils.showLog("Hmy", "13以上 READ_MEDIA_IMAGES 权限完全获取-------- ")
                            onPermissionsGranted(Constant.PER_STORE)
                        } else if (permanentlyDenied) {
                            LogUtils.showLog("Hmy", "13以上 READ_MEDIA_IMAGES 权限未完全获取-------- ")
                            showAlertDialog(
                                "提示",
                                "为了提供更好的服务,我们需要访问您的文件存储权限,请在系统设置中手动开启"
                            )
                        }
                    })
                tipDialog("文件访问权限使用说明:\n我们需要使用该权限来为您存储终端照片、活动截图、附件预览等功能")
            }
        } else {
            // Both legacy storage permissions are passed together to the helper's check, matching
            // the pair requested below.
            if (permissionsHelper.isPermissionGranted(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                )
            ) {
                LogUtils.showLog("Hmy", "Android 13 以下查看文件 权限已获取-------- ")
                onPermissionsGranted(Constant.PER_STORE)
            } else {
                permissionsHelper.requestPermissions(
                    permissions = arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                    ),
                    permissionsResult = { granted, permanentlyDenied ->
                        dismissDescDialog()
                        if (granted) {
                            LogUtils.showLog("Hmy", "13以下 未获取 则重新获取文件存储、查看权限-------- ")
                            onPermissionsGranted(Constant.PER_STORE)
                        } else if (permanentlyDenied) {
                            LogUtils.showLog("Hmy", "13以下 READ_EXTERNAL_STORAGE 权限未完全获取-------- ")
                            showAlertDialog(
                                "提示",
                                "为了提供更好的服务,我们需要访问您的文件存储权限,请在系统设置中手动开启"
                            )
                        }
                    })
                tipDialog("文件访问权限使用说明:\n我们需要使用该权限来为您存储终端照片、活动截图、附件预览等功能")
            }
        }

    }

    /**
     * Uses hasLocationPermission instead of the helper, so holding either fine or coarse location
     * counts as granted. Unlike the other requests, a permanent denial here only logs and shows no
     * settings alert.
     */
    fun requestLocation() {
        if (!hasLocationPermission(mContext)) {
            permissionsHelper.requestPermissions(
                permissions = arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                ),
                permissionsResult = { granted, permanentlyDenied ->
                    dismissDescDialog()
                    if (granted) {
                        onPermissionsGranted(Constant.PER_LOCATION)
                    } else if (permanentlyDenied) {
                        LogUtils.showLog("Hmy", "部分权限被永久拒绝--------- ")
                        // The callback has already dismissed the dialog, so isShowing is false
                        // here and this repeated call does nothing.
                        dismissDescDialog()
                    } else {
                        LogUtils.showLog("Hmy", "部分权限被临时拒绝--------- ")
                        dismissDescDialog()
                    }
                })
            tipDialog("位置访问权限使用说明:\n我们需要使用该权限来获取您所在的附近门店")
        } else {
            onPermissionsGranted(Constant.PER_LOCATION)
        }
    }

    /**
     * Follows the same check, request, explain pattern as requestAudio and reports PER_READ_PHONE
     * on a grant.
     */
    fun requestReadPhone() {
        if (permissionsHelper.isPermissionGranted(
                Manifest.permission.READ_PHONE_STATE,
            )
        ) {
            onPermissionsGranted(Constant.PER_READ_PHONE)
        } else {
            permissionsHelper.requestPermissions(
                permissions = arrayOf(Manifest.permission.READ_PHONE_STATE),
                permissionsResult =
                    { granted, permanentlyDenied ->
                        dismissDescDialog()
                        if (granted) {
                            onPermissionsGranted(Constant.PER_READ_PHONE)
                        } else if (permanentlyDenied) {
                            showAlertDialog("提示", "您未开启录音权限服务,请在系统设置中开启")
                        } else {
                            LogUtils.showLog("Hmy", "部分权限被临时拒绝--------- ")
                        }
                    })
            tipDialog("录音权限使用说明:\n我们需要使用改权限来为您提供语音识别、语音作答、视频上传等功能")
        }
    }

    /**
     * 判断是否获取定位权限
     */
    private fun hasLocationPermission(context: Context): Boolean {
        // Returns true if either location permission is granted. Example: fine is denied but
        // coarse is granted, so the result is true and requestLocation reports PER_LOCATION
        // without prompting.
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
            ||
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Builds a centred, full-width dialog from the dialog_cancel_order layout with MyDialogStyle.
     * Its two buttons are relabelled: "暂不" only closes the dialog, and "去设置" closes it and opens
     * this app's details page in system settings. Nothing is reported back to onPermissionsGranted
     * from either button.
     */
    private fun showAlertDialog(
        title: String,
        tips: String
    ) {
        val dialog = Dialog(mContext, R.style.MyDialogStyle)
        dialog.setContentView(R.layout.dialog_cancel_order)
        val window: Window? = dialog.window
        // The window can be null, so the layout changes are applied only when it exists. Writing
        // the attributes back is what makes the gravity and size changes take effect.
        if (window != null) {
            val attributes = window.attributes
            attributes?.apply {
                gravity = Gravity.CENTER
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
            }
            window.attributes = attributes
        }
        dialog.findViewById<AppCompatTextView>(R.id.tv_top_title).setText(title)
        dialog.findViewById<AppCompatTextView>(R.id.tv_top_tips).apply {
            visible()
            setText(tips)
        }
        val cancelView = dialog.findViewById<AppCompatTextView>(R.id.post_cancel)
        val sureView = dialog.findViewById<AppCompatTextView>(R.id.post_sure)
        cancelView.setText("暂不")
        sureView.setText("去设置")
        cancelView.setOnClickListener {
            dialog.dismiss()
        }
        // 跳转到应用详情设置页
        sureView.setOnClickListener {
            // The dialog is dismissed before leaving for settings so it is not still open when the
            // user returns.
            dialog.dismiss()
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                // The "package:" URI scheme aims ACTION_APPLICATION_DETAILS_SETTINGS at this app's
                // own page.
                data = Uri.parse("package:" + this@BasePermissionActivity.packageName)
            }
            this@BasePermissionActivity.startActivity(intent)
        }
        dialog.show()
    }

    private fun tipDialog(desc: String) {
        // A new Dialog is created on every call and overwrites descDialog, so dismissDescDialog
        // can only reach the latest one.
        descDialog = Dialog(mContext)
        descDialog.setContentView(R.layout.dialog_permission_desc)
        val window = descDialog.window
        // Pinned to the top at full width so the system permission prompt stays visible below it.
        // The transparent background lets the layout's own background show through.
        window?.setGravity(Gravity.TOP)
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        descDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        descDialog.findViewById<TextView>(R.id.tv_permission_desc).apply {
            setText(desc)
        }
        descDialog.show()
    }

    private fun dismissDescDialog() {
        // The isInitialized check avoids an UninitializedPropertyAccessException when no
        // explanation was ever shown. The isShowing and !isFinishing checks skip the dismiss when
        // the dialog is already closed or the activity is finishing.
        if (this::descDialog.isInitialized) {
            if (descDialog.isShowing && !isFinishing) {
                descDialog.dismiss()
            }
        }
    }

    /**
     * Same flow as the public requestFile(), except that the caller's request code is passed
     * through. This is how the camera path reports PER_CAMERA rather than PER_STORE once storage
     * access is confirmed.
     */
    private fun requestFile(requestCode: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (permissionsHelper.isPermissionGranted(Manifest.permission.READ_MEDIA_IMAGES)) {
                onPermissionsGranted(requestCode)
            } else {
                permissionsHelper.requestPermissions(
                    permissions = arrayOf(
                        Manifest.permission.READ_MEDIA_IMAGES
                    ),
                    permissionsResult = { granted, permanentlyDenied ->
                        dismissDescDialog()
                        if (granted) {
                            LogUtils.showLog("Hmy", "13以上 READ_MEDIA_IMAGES 权限完全获取-------- ")
                            onPermissionsGranted(requestCode)
                        } else if (permanentlyDenied) {
                            LogUtils.showLog("Hmy", "13以上 READ_MEDIA_IMAGES 权限未完全获取-------- ")
                            showAlertDialog(
                                "提示",
                                "为了提供更好的服务,我们需要访问您的文件存储权限,请在系统设置中手动开启"
                            )
                        }
                    })
                tipDialog("文件访问权限使用说明:\n我们需要使用该权限来为您存储终端照片、活动截图、附件预览等功能")
            }
        } else {
            if (permissionsHelper.isPermissionGranted(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                )
            ) {
                // When the legacy pair is already held, the caller's code is reported straight
                // away, with no dialog or log.
                onPermissionsGranted(requestCode)
            } else {
                permissionsHelper.requestPermissions(
                    permissions = arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                    ),
                    permissionsResult = { granted, permanentlyDenied ->
                        dismissDescDialog()
                        if (granted) {
                            onPermissionsGranted(requestCode)
                        } else if (permanentlyDenied) {
                            LogUtils.showLog("Hmy", "13以下 READ_EXTERNAL_STORAGE 权限未完全获取-------- ")
                            showAlertDialog(
                                "提示",
                                "为了提供更好的服务,我们需要访问您的文件存储权限,请在系统设置中手动开启"
                            )
                        }
                    })
                tipDialog("文件访问权限使用说明:\n我们需要使用该权限来为您存储终端照片、活动截图、附件预览等功能")
            }
        }
    }
}
