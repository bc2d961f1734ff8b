/*
 * Runs location for an activity through the Tencent location SDK. initUI creates the SDK manager.
 * Location starts once the location permission is granted and the GPS provider is on; otherwise a
 * dialog sends the user to the system location settings. onStart registers a GPS on/off receiver
 * and the settings-result launchers, onStop and onRestart stop and restart updates, and onDestroy
 * releases both. The flags isOpenGps, isLocating and hasLocPermission are shared by these paths,
 * and isRequestLocationUpdates picks continuous or single-shot requests.
 */
package com.telrano.jinsha_project.base

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import android.os.Looper
import android.provider.Settings
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewbinding.ViewBinding
import com.tencent.map.geolocation.TencentLocation
import com.tencent.map.geolocation.TencentLocationListener
import com.tencent.map.geolocation.TencentLocationManager
import com.tencent.map.geolocation.TencentLocationRequest
import com.telrano.jinsha_project.R
import com.telrano.jinsha_project.ext.initDialog
import com.telrano.jinsha_project.ext.visible
import com.telrano.jinsha_project.receiver.GpsStatusReceiver
import com.telrano.jinsha_project.viewmodel.BaseViewModel
import com.telrano.jinsha_project.ext.initDialog
import com.telrano.jinsha_project.weight.constant.Constant
import com.telrano.jinsha_project.weight.utils.LogUtils

/**
 * VM模式定位基类
 */
abstract class BaseVMLocationActivity<VB: ViewBinding, VM: BaseViewModel>: BaseVMPermissionActivity<VB, VM>(),
    TencentLocationListener {


    //<editor-fold desc="局部变量">
    // sdk预设定位间隔
    private var interval = 10*1000
    // 是否开启了GPS
    private var isOpenGps = true
    /**
     * Created in onStart; lateinit, so onDestroy checks isInitialized before unregistering it.
     */
    private lateinit var gpsStatusReceiver: GpsStatusReceiver
    // GPS状态变化监听是否已注册
    private var isReceiverRegistered = false
    /**
     * Starts false, so the first broadcast that reports GPS on counts as a change and can start
     * location, while a first "off" report does nothing.
     */
    private var lastGpsStatus:Boolean = false
    // 是否获取了定位权限
    private var hasLocPermission = false
    // 是否正在定位
    private var isLocating = false
    // true 持续定位，false 单次刷新定位
    private var isRequestLocationUpdates = true

    private var isNeedStartLocation = true

    /**
     * Both stay null until initUI; calls made through ?. do nothing while the manager is null,
     * including after onDestroy.
     */
    private var locationRequest: TencentLocationRequest? = null
    private var locationManager: TencentLocationManager? = null

    // GPS 弹窗点击前往定位设置
    private var startSettingGps: ActivityResultLauncher<Intent>? = null


    companion object {

        /**
         * Dismisses the dialog, then opens the system location-source settings; the result comes
         * back through onLocationSettingsResult. Nothing is launched while the launcher is still
         * null, which is the case before the first onStart.
         */
        private fun onGpsSettingClick(dialog: Dialog, activity: BaseVMLocationActivity<*, *>, v: View) {
            dialog.dismiss()
            activity.startSettingGps?.launch(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), null)
        }

        /**
         * Marks GPS as declined; only a later GPS check or a receiver broadcast sets the flag back
         * to true.
         */
        private fun onGpsCancelClick(activity: BaseVMLocationActivity<*, *>, dialog: Dialog, v: View){
            activity.isOpenGps = false
            dialog.dismiss()
        }


        @JvmStatic
        private fun onLocationSettingsResult(activity: BaseVMLocationActivity<*, *>, result: ActivityResult) {
            activity.isOpenGps = activity.checkGPSIsOpen(activity.mContext)
            if (activity.isOpenGps) {
                activity.hasLocPermission = true
                if (!activity.isLocating) {
                    activity.interval = 5 * 1000
                    activity.startLocation()
                }
            } else {
                activity.gpsTipDialog()
            }

        }


        @JvmStatic
        private fun onGpsStatusResult(activity: BaseVMLocationActivity<*, *>, result: ActivityResult) {

            activity.getGpsStatue()
        }

    }


    //</editor-fold>


    private fun checkGPSIsOpen(context: Context): Boolean {
        // Only GPS_PROVIDER counts, so an enabled network provider alone still gives false.
        val locationManager: LocationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val isOpen = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        return isOpen
    }


    /**
     * Sets hasLocPermission to true whenever GPS is on. None of the callers shown here use the
     * returned value.
     */
    private fun getGpsStatue(): Boolean {
        isOpenGps = checkGPSIsOpen(mContext)
        if (isOpenGps) {
            hasLocPermission = true
            startLocation()
        } else {
            gpsTipDialog()
        }

        return isOpenGps
    }


    private fun gpsTipDialog() {
        val dialog = Dialog(mContext, R.style.MyDialogStyle)
        // If no window comes back, the dialog keeps its default size and position.
        val window: Window? = dialog.initDialog(R.layout.dialog_cancel_order, true)
        if (window != null) {
            val lp = window.attributes
            if (lp != null) {
                lp.gravity = Gravity.CENTER
                lp.width = WindowManager.LayoutParams.MATCH_PARENT
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            }
            window.attributes = lp
        }

        val tvTitle = dialog.findViewById<AppCompatTextView>(R.id.tv_top_title)
        tvTitle.text = "提示"
        val tvContent: TextView= dialog.findViewById<AppCompatTextView>(R.id.tv_top_tips)
        tvContent.visible()
        tvContent.text = "为了提供更好的服务,我们需要开启GPS定位才能使用该功能"
        val tvCancel: TextView = dialog.findViewById<AppCompatTextView>(R.id.post_cancel)
        val tvSure: TextView = dialog.findViewById<AppCompatTextView>(R.id.post_sure)
        tvCancel.text = "暂不"
        tvSure.text = "去设置"
        tvCancel.setOnClickListener { onGpsCancelClick(this, dialog, it) }
        tvSure.setOnClickListener {v ->  onGpsSettingClick(dialog, this@BaseVMLocationActivity, v)}
        dialog.show()
    }


    /**
     * Reached only from initUI; the manager is tagged with the ANDROID_ID device ID before
     * requestLocation runs.
     */
    private fun startInitLocate() {

        locationManager = TencentLocationManager.getInstance(this)
        locationManager!!.setDeviceID(mContext, getAndroidId(mContext))
        locationManager!!.coordinateType = 1
        requestLocation()
        
    }

    private fun startLocation() {

        // Drops any earlier registration first, so repeated starts (onRestart, receiver, settings
        // result) do not stack listeners.
        locationManager?.removeUpdates(this)

        isLocating = true
        locationRequest = TencentLocationRequest.create()
        // The interval is in milliseconds: 10 * 1000 = 10000 by default, or 5000 after a return
        // from the settings screen.
        locationRequest!!.interval = interval.toLong()
        locationRequest!!.isAllowGPS = true
        locationRequest!!.isIndoorLocationMode = true
        locationRequest!!.isAllowDirection = true
        locationRequest!!.isAllowCache = false
        locationRequest!!.requestLevel = 3
        locationRequest!!.locMode = 10
        // true gives periodic updates; false asks for a single fresh fix, delivered on the main
        // looper.
        if (isRequestLocationUpdates) {
            locationManager?.requestLocationUpdates(locationRequest, this)
        } else {
            locationManager?.requestSingleFreshLocation(locationRequest, this, Looper.getMainLooper())
        }
    }

    /**
     * Clearing isLocating lets the receiver and the settings result start location again later.
     */
    private fun stopLocation() {
        locationManager?.removeUpdates(this)
        isLocating = false
    }

    @SuppressLint("HardwareIds")
    open fun getAndroidId(context: Context): String? {
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    }


    /**
     * Only prepares the manager here; later starts come from the permission grant, the GPS checks
     * and the lifecycle callbacks.
     */
    override fun initUI() {
        startInitLocate()
    }

    override fun onDestroy() {

        super.onDestroy()

        if (this::gpsStatusReceiver.isInitialized && isReceiverRegistered) {
            unregisterReceiver(gpsStatusReceiver)
            isReceiverRegistered = false
        }

        locationManager?.removeUpdates(this)
        locationManager = null
        locationRequest = null

    }

    override fun onLocationChanged(location: TencentLocation?, code: Int, reason: String?) {
        if (code == TencentLocation.ERROR_OK && location != null) {
            location.sourceProvider
            location.fakeReason
            location.fakeProbability
        }
    }


    /**
     * Only the PER_LOCATION request code triggers the GPS check.
     */
    override fun onPermissionsGranted(requestCode: Int) {
        super.onPermissionsGranted(requestCode)
        if (requestCode == Constant.PER_LOCATION) {
            getGpsStatue()
        }
    }


    /**
     * Pairs with the stopLocation in onStop; it restarts without re-checking GPS.
     */
    override fun onRestart() {
        super.onRestart()
        LogUtils.showLog("LocationDebug", "onRestart------- ")
        startLocation()
    }

    override fun onStart() {
        super.onStart()
        // onStop does not unregister the receiver, so this flag keeps later onStart calls from
        // registering a second one.
        if (!isReceiverRegistered) {
            gpsStatusReceiver = GpsStatusReceiver{ isConnected: Boolean ->
                if (lastGpsStatus != isConnected) {
                    lastGpsStatus = isConnected
                    if (isConnected) {
                        isOpenGps = true
                        if (!isLocating) {
                            startLocation()
                            isLocating = true
                        }
                    } else {
                        isOpenGps = false
                        stopLocation()
                    }
                }
            }
            val filter = IntentFilter("android.location.PROVIDERS_CHANGED")
            registerReceiver(gpsStatusReceiver, filter)
            isReceiverRegistered = true
        }

        // The launchers are registered only on the first onStart; the null check stops them being
        // registered again on later starts.
        if (startSettingGps == null) {
            startSettingGps = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result -> onLocationSettingsResult(this@BaseVMLocationActivity, result) }

            startSettingLocation = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {result -> onGpsStatusResult(this@BaseVMLocationActivity, result) }
        }
    }

    override fun onStop() {
        super.onStop()
        // Location runs only while the activity is visible.
        stopLocation()
    }


    /**
     * Required by TencentLocationListener; status changes are ignored.
     */
    override fun onStatusUpdate(name: String?, status: Int, desc: String?) {

    }

    /**
     * Empty hook for subclasses to override.
     */
    open fun setUserAgreePrivacy(userAgreePrivacy: Boolean) {

    }

}
