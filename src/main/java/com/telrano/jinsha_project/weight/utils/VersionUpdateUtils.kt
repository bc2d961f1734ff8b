/*
 * Shows an app-update dialog and carries out the upgrade in one of three ways: the Xiaomi market
 * page, an in-app APK download, or the Huawei update client. showUpdateDialog must run first. It
 * stores the context, download URL, expected version, cached file path and size in fields, and it
 * binds the progress bar and text views that later steps write to. The update button calls
 * openMarket, which on non-Xiaomi ROMs calls downloadAPK. That step either reuses a cached APK
 * whose version matches or deletes it and starts startDownload, whose listener updates the shared
 * views and saves the finished path. checkHuaweiUpdate uses none of these fields.
 */
package com.telrano.jinsha_project.weight.utils

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Environment
import android.text.TextUtils
import android.view.Gravity
import android.view.WindowManager
import android.widget.ProgressBar
import android.widget.TextView
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.RomUtils
import com.huawei.hms.jos.JosApps
import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo
import com.huawei.updatesdk.service.otaupdate.CheckUpdateCallBack
import com.xuexiang.xupdate.entity.DownloadEntity
import com.xuexiang.xupdate.entity.UpdateEntity
import com.xuexiang.xupdate.entity.UpdateError
import com.xuexiang.xupdate.service.DownloadService
import com.telrano.jinsha_project.R
import com.telrano.jinsha_project.ext.visible
import com.telrano.jinsha_project.model.UpdateInfo
import com.telrano.jinsha_project.weight.dialog.AlertDialog
import e6.c_2
import androidx.core.content.ContextCompat
import java.io.File
import java.util.Objects

class VersionUpdateUtils {

    /**
     * Derived in onProgress from totalSize and the reported fraction, and also used as the
     * progress bar value.
     */
    private var currentSize = 0
    /**
     * Set from info.size; when that is null it keeps its earlier value, which is 0 on a fresh
     * instance, so the bar max and every derived currentSize would be 0.
     */
    private var totalSize = 0
    /**
     * These lateinit views are assigned only in showUpdateDialog, so downloadAPK or the listener
     * would throw UninitializedPropertyAccessException if reached before it.
     */
    private lateinit var pb: ProgressBar
    private lateinit var tvProgress: TextView
    private lateinit var tvUpdate: TextView
    private lateinit var mContext: Context
    /**
     * Created on the first showToast and then reused, so every toast shares one instance whose
     * gravity, background and colour are reapplied on each call.
     */
    private val mToast: ToastUtils by lazy {
        ToastUtils()
    }
    private var apkUrl = ""
    private var apkVersion = "0"
    private var apkFile = ""


    /**
     * Returns true only when there is an active network, its capabilities can be read and it has
     * Wi-Fi transport. A null at either lookup gives false, which sends downloadAPK to the
     * confirmation dialog.
     */
    private fun isNetWorkIsWifi(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network: Network = manager.activeNetwork ?: return false
        val capabilities = manager.getNetworkCapabilities(network) ?: return false
        //wifi 网络
        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
    }

    /**
     * The cached APK counts as current only if the file exists and its archive versionName equals
     * apkVersion as an exact string, so "1.2.0" against "1.2" is not current.
     */
    private fun isNewest(): Boolean {
        //本地版本与接口获取最新的apk版本对比
        val versionName = mContext.packageManager.getPackageArchiveInfo(apkFile, 0)?.versionName
        LogUtils.showLog(TAG, "apk version=$versionName")
        return File(apkFile).exists() && versionName == apkVersion
    }

    /**
     * On Xiaomi this opens the market details page for this app's own package with ACTION_VIEW.
     * Every other ROM goes to the in-app download, which depends on the fields that
     * showUpdateDialog set.
     */
    private fun openMarket(context: Context) {
        val packageName = AppUtils.getAppPackageName()
        val intent = Intent(Intent.ACTION_VIEW)
        //跳转应用市场
        if (RomUtils.isXiaomi()) {
            intent.data = Uri.parse("market://details?id=$packageName")
            context.startActivity(intent)
        } else {
            //应用内安装
            downloadAPK()
        }
    }

    private fun downloadAPK() {

        // Reuse path: no network is touched, and the button is re-enabled and the existing file is
        // passed to c_2.e, the same call onCompleted makes.
        if (isNewest()) {
            showToast(mContext, "最新版已下载完成，开始引导安装")
            tvUpdate.isClickable = true
            tvUpdate.text = "前往安装"

            val file = File(apkFile)
            c_2.e(mContext, file, DownloadEntity())

        } else {
            // Any cached file that fails isNewest is deleted before downloading, so a mismatched
            // version is not left beside the new one.
            FileUtil.deleteFile(File(apkFile))
            if (isNetWorkIsWifi(mContext)) {

                showToast(mContext, "为您后台下载中，下载后将提示安装")
                tvProgress.visible()
                pb.visible()
                // Disabling the button while the download runs stops further taps from reaching
                // openMarket. onError and onCompleted turn it back on.
                tvUpdate.isClickable = false
                tvUpdate.text = "下载中....."
                startDownload()

            } else {

                // Off Wi-Fi the same view changes and startDownload run only after confirmation.
                // The cached file has already been deleted at this point, so cancelling leaves no
                // APK and an enabled button.
                AlertDialog(mContext)
                    .setTitle("温馨提示")
                    .setMsg("当前为非WIFI状态，确认下载吗？")
                    .setBlueBtn("确认", object : AlertDialog.OnDialogClickListener {
                        override fun onClick() {

                            showToast(mContext, "为您后台下载中，下载后将提示安装")
                            tvProgress.visible()
                            pb.visible()
                            tvUpdate.isClickable = false
                            tvUpdate.text = "下载中....."
                            startDownload()
                        }
                    })
                    .setWhiteBtn("取消", object : AlertDialog.OnDialogClickListener {
                        override fun onClick() {
                            //取消

                        }
                    })
                    .show()

            }
        }
    }

    /**
     * Builds the update manager with its cache directory set to the app's external Downloads
     * folder, falling back to o6.e_2.e() only if that string is empty, then starts a download
     * unless one is already flagged.
     */
    private fun startDownload() {

        LogUtils.showLog("Hmy", "设置下载缓存的根目录----- ${mContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)}")

        //下载缓存目录设为应用的 Download 目录，为空时使用默认目录
        val builder = e6.a_2.a_3(mContext)
        builder.h = mContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()
        // requireNonNull throws NullPointerException with the given message if builder.a or
        // builder.c is null, before the manager is constructed.
        Objects.requireNonNull(builder.a, "[UpdateManager.Builder] : context == null")
        Objects.requireNonNull(builder.c, "[UpdateManager.Builder] : updateHttpService == null")
        if (TextUtils.isEmpty(builder.h)) {
            builder.h = o6.e_2.e()
        }
        val updateManager = e6.a_2(builder, null)

        val listener = object : n6.a_2 {
            @SuppressLint("SetTextI18n")
            override fun onStart() {
                LogUtils.showLog(TAG, "开始下载:apkFile=$apkFile")
            }

            @SuppressLint("SetTextI18n")
            override fun onProgress(progress: Float, total: Long) {
                // progress is used as a fraction of totalSize. For example, totalSize 10,000,000
                // and progress 0.25 give currentSize 2,500,000, shown as formatted sizes and set
                // on a bar whose max is 10,000,000; total is only logged.
                currentSize = (totalSize * progress).toInt()
                tvProgress.text = FileUtil.formatFileSize(currentSize.toLong()) + "/" + FileUtil.formatFileSize(totalSize.toLong())
                pb.progress = currentSize

                LogUtils.showLog(TAG, "下载中:currentSize=$currentSize")
                LogUtils.showLog(TAG, "下载中:progress=$progress,total=$total")
            }

            // Relabels the button for retry. A later tap goes through openMarket and downloadAPK
            // again, which re-checks isNewest against the unchanged apkFile.
            override fun onError(throwable: Throwable) {
                showToast(mContext, "出现未知错误，请重新下载")
                tvUpdate.isClickable = true
                tvUpdate.text = "重新下载"
                LogUtils.showLog(TAG, "出现未知错误，请重新下载------ ${throwable.message}")
            }

            // Storing the path both in apkFile and through SharePreUtils lets isNewest in this
            // instance and the next showUpdateDialog find the finished APK.
            override fun onCompleted(file: File): Boolean {
                apkFile = file.toString()
                SharePreUtils.setDownloadFile(mContext, apkFile)
                tvUpdate.isClickable = true
                tvUpdate.text = "前往安装"

                c_2.e(mContext, file, DownloadEntity())

                LogUtils.showLog(TAG, "下载完成:file=$file")
                return false
            }

        }

        //已有下载或更新在进行时只回调错误码，不重复下载
        val isUpdating = DownloadService.f || c_2.a[""] == true || c_2.b[""] == true
        if (isUpdating) {
            c_2.b(UpdateError.CHECK_UPDATING)
        } else {
            // The entity carries apkUrl plus the manager's cache directory, auto mode and HTTP
            // service before it is handed to updateManager.a with the listener.
            val entity = UpdateEntity().setDownloadUrl(apkUrl)
            if (entity != null) {
                entity.setApkCacheDir(updateManager.b)
                entity.setIsAutoMode(updateManager.e)
                entity.setIUpdateHttpService(updateManager.f)
            }
            updateManager.a(entity, listener)
        }
    }

    /**
     * 检查华为更新
     */
    fun checkHuaweiUpdate(context: Context) {
        // The callback reads the update intent, opens Huawei's own upgrade dialog when it carries
        // an ApkUpgradeInfo, and ends the process with System.exit(0) when the
        // compulsoryUpdateCancel extra is true. A null intent is ignored.
        val client = JosApps.getAppUpdateClient(context)
        client.checkAppUpdate(context, object : CheckUpdateCallBack {
            override fun onUpdateInfo(intent: Intent?) {
                if (intent != null) {
                    val status =
                        intent.getIntExtra("status", -99)
                    LogUtils.showLog("Hmy", "check update status is:$status")
                    val rtnCode =
                        intent.getIntExtra("failcause", -99)
                    val rtnMessage: String?  =
                        intent.getStringExtra("failreason")
                    val isExit =
                        intent.getBooleanExtra("compulsoryUpdateCancel", false)
                    val info: Any? =
                        intent.getSerializableExtra("updatesdk_update_info")
                    LogUtils.showLog("Hmy", "info ------- $info")
                    // The is check alone already rejects null, and false is passed as the third
                    // argument to showUpdateDialog.
                    if (info != null && info is ApkUpgradeInfo) {
                        //弹出升级提示
                        val client = JosApps.getAppUpdateClient(context)
                        client.showUpdateDialog(context, info, false)
                        LogUtils.showLog("Hmy", "check update success and there is a new update")
                    }
                    LogUtils.showLog("Hmy", "check update isExit=$isExit")
                    if (isExit) {
                        //强制更新被取消，结束进程
                        System.exit(0)
                    }
                }
            }

            // The market and store error callbacks only log, so the user sees nothing when these
            // paths occur.
            override fun onMarketInstallInfo(intent: Intent?) {
                LogUtils.showLog("Hmy", "onMarketInstallInfo")
            }

            override fun onMarketStoreError(responseCode: Int) {
                LogUtils.showLog("Hmy", "onMarketStoreError")
            }

            override fun onUpdateStoreError(responseCode: Int) {
                LogUtils.showLog("Hmy", "onUpdateStoreError")
            }
        })
    }

    /**
     * 展示版本更新的dialog
     *
     * @param info  版本更新信息
     */
    @SuppressLint("SetTextI18n")
    fun showUpdateDialog(
        context: Context,
        info: UpdateInfo,
        isHuawei: Boolean = false
    ) {
        // All fields used by the download flow are filled here, so this call must come before any
        // button tap.
        mContext = context
        // Reloads the path saved by an earlier onCompleted so isNewest can reuse a finished
        // download.
        apkFile = SharePreUtils.getDownloadFile(context).toString()
        apkUrl = info.apk_url
        apkVersion = info.new_version
        info.size?.let { totalSize = it.toInt() }
        val dialog = Dialog(mContext, R.style.MyDialogStyle)
        dialog.setContentView(R.layout.dialog_app_update)
        // Back presses and outside taps do not close the dialog.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        val window = dialog.window
        if (window != null) {
            val attributes = window.attributes
            if (attributes != null) {
                attributes.gravity = Gravity.CENTER
                attributes.width = WindowManager.LayoutParams.MATCH_PARENT
                attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
            }
            // Centred and full width, with height following the content.
            window.attributes = attributes
        }
        val tvVersion = dialog.findViewById<TextView>(R.id.dia_update_tv_version)
        val tvSize = dialog.findViewById<TextView>(R.id.dia_update_tv_size)
        val tvContent = dialog.findViewById<TextView>(R.id.dia_update_tv_content)

        tvProgress = dialog.findViewById<TextView>(R.id.dia_update_tv_progress)
        pb = dialog.findViewById<ProgressBar>(R.id.progress_bar_update)
        tvUpdate = dialog.findViewById<TextView>(R.id.tv_update_now)

        tvVersion.text = "最新版本：" + info.new_version
        tvSize.text = "应用大小：" + FileUtil.formatFileSize(totalSize.toLong())
        tvContent.text = info.upgrade_tips
        tvProgress.text = "0M/" + FileUtil.formatFileSize(totalSize.toLong())
        pb.max = totalSize

        // The listener captures the context argument, which is the same object stored in mContext.
        tvUpdate.setOnClickListener {
            //可跳至商店更新或 app内部更新
            openMarket(context)
        }
        dialog.show()
    }

    /**
     * The vertical offset is a fixed 200 and gravity defaults to centre. The background and white
     * text colour are set again on the shared toast each time.
     */
    private fun showToast(context: Context, str: String, gravity: Int = Gravity.CENTER) {
        mToast.setGravity(gravity, 0, 200)
        mToast.setBgResource(R.drawable.bg_custom_loading)
        mToast.setTextColor(ContextCompat.getColor(context, R.color.white))
        mToast.show(str)
    }

    companion object {
        /**
         * Used for the download and version logs, while the Huawei check logs under a separate
         * literal tag.
         */
        const val TAG = "UpdateDialogDownload"
    }
}
