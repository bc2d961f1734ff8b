/*
 * Adds location tracking to permission-aware activities. When the location permission is granted,
 * the GPS provider is checked, and then either updates start or a dialog offers to open the system
 * location settings. initUI creates the location manager and then calls requestLocation. A GPS
 * broadcast receiver and the settings-result launchers are set up in onStart, and they start or
 * stop updates as GPS changes. Updates stop in onStop and resume in onStart if they were running,
 * and onDestroy releases everything. The flags isLocating, isOpenGps and lastGpsStatus are shared
 * by these paths.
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
import android.view.WindowManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewbinding.ViewBinding
import com.tencent.map.geolocation.TencentLocation
import com.tencent.map.geolocation.TencentLocationListener
import com.tencent.map.geolocation.TencentLocationManager
import com.tencent.map.geolocation.TencentLocationRequest
import com.telrano.jinsha_project.R
import com.telrano.jinsha_project.ext.visible
import com.telrano.jinsha_project.receiver.GpsStatusReceiver
import com.telrano.jinsha_project.weight.constant.Constant

/**
 * 定位基类：监听 GPS 开关状态并通过腾讯定位 SDK 获取位置
 */
abstract class BaseLocationActivity<Binding : ViewBinding> : BasePermissionActivity<Binding>(), TencentLocationListener {
    private var locationManager: TencentLocationManager? = null
    private var locationRequest: TencentLocationRequest? = null
    /**
     * Last GPS state seen by the receiver. It starts false, so the first broadcast that reports
     * GPS on counts as a change.
     */
    private var lastGpsStatus = false
    /**
     * Set by startLocation and cleared by stopLocation.
     */
    private var isLocating = false
    private var hasLocPermission = false
    private var gpsStatusReceiver: GpsStatusReceiver? = null
    private var startSettingGps: ActivityResultLauncher<Intent>? = null
    private var startSettingLocation: ActivityResultLauncher<Intent>? = null
    /**
     * Starts true. It is cleared when GPS goes off or the user declines the dialog, which stops
     * onStart from resuming updates.
     */
    private var isOpenGps = true
    private var isReceiverRegistered = false
    /**
     * Chooses periodic updates or a single fresh fix in startLocation; nothing in this class
     * changes it.
     */
    private var isRequestLocationUpdates = true
    private var isNeedStartLocation = true
    private var wasLocatingOnStop = false
    /**
     * Update interval in milliseconds. It is 10 s at first and becomes 5 s after the user returns
     * from settings with GPS on.
     */
    private var interval = 10 * 1000

    private fun checkGPSIsOpen(context: Context): Boolean {
        val locManager = context.getSystemService(
            Context.LOCATION_SERVICE
        ) as LocationManager
        // Only the GPS provider counts; other providers being enabled does not satisfy this check.
        return locManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    /**
     * Runs after the permission is granted and after the user returns through
     * startSettingLocation.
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

    /**
     * "Not now" clears isOpenGps. "Go to settings" opens the location settings, and the
     * startSettingGps callback rechecks GPS when the user comes back.
     */
    private fun gpsTipDialog() {
        val dialog = Dialog(mContext, R.style.MyDialogStyle)
        dialog.setContentView(R.layout.dialog_cancel_order)
        dialog.setCanceledOnTouchOutside(true)
        val window = dialog.window
        if (window != null) {
            val params = window.attributes
            if (null != params) {
                params.gravity = Gravity.CENTER
                params.width = WindowManager.LayoutParams.MATCH_PARENT
                params.height = WindowManager.LayoutParams.WRAP_CONTENT
            }
            // The attributes must be assigned back for the changes to reach the window.
            window.attributes = params
        }
        val tvTitle = dialog.findViewById<AppCompatTextView>(R.id.tv_top_title)
        val tvTopTips = dialog.findViewById<AppCompatTextView>(R.id.tv_top_tips)
        val postCancel = dialog.findViewById<AppCompatTextView>(R.id.post_cancel)
        val postSure = dialog.findViewById<AppCompatTextView>(R.id.post_sure)
        tvTitle.text = "提示"
        tvTopTips.visible()
        tvTopTips.text = "为了提供更好的服务,我们需要开启GPS定位才能使用该功能"
        postCancel.text = "暂不"
        postSure.text = "去设置"
        postCancel.setOnClickListener {
            isOpenGps = false
            dialog.dismiss()
        }
        postSure.setOnClickListener {
            dialog.dismiss()
            startSettingGps?.launch(
                Intent(
                    Settings.ACTION_LOCATION_SOURCE_SETTINGS
                )
            )
        }
        dialog.show()
    }

    /**
     * 初始化腾讯定位
     */
    private fun startInitLocate() {
        locationManager = TencentLocationManager.getInstance(this)
        // The manager is created here; until then startLocation's calls on it are skipped by the
        // safe calls.
        locationManager!!.setDeviceID(mContext, getAndroidId(mContext))
        locationManager!!.setCoordinateType(1)
        requestLocation()
    }

    /**
     * 发起腾讯定位请求
     */
    private fun startLocation() {
        // Drops any existing registration first, so restarting does not register the listener
        // twice.
        locationManager?.removeUpdates(this)
        isLocating = true
        locationRequest = TencentLocationRequest.create()
        // The interval is read at call time, so a changed value takes effect only on the next
        // startLocation.
        locationRequest!!.setInterval(interval.toLong())
        locationRequest!!.setAllowGPS(true)
        locationRequest!!.setIndoorLocationMode(true)
        locationRequest!!.setAllowDirection(true)
        locationRequest!!.setAllowCache(false)
        locationRequest!!.setRequestLevel(3)
        locationRequest!!.setLocMode(10)
        if (isRequestLocationUpdates) {
            locationManager?.requestLocationUpdates(locationRequest, this)
        } else {
            // The single-fix callback is delivered on the main looper.
            locationManager?.requestSingleFreshLocation(
                locationRequest,
                this, Looper.getMainLooper()
            )
        }
    }

    override fun onLocationChanged(location: TencentLocation?, error: Int, reason: String?) {
        // Only a successful result that includes a location is handled.
        if (error == TencentLocation.ERROR_OK && location != null) {
            val source = location.sourceProvider
            val fakeReason = location.fakeReason
            val fakeProbability = location.fakeProbability

        }
    }

    override fun onPermissionsGranted(requestCode: Int) {
        super.onPermissionsGranted(requestCode)
        // Only the location request code leads to the GPS check.
        if (requestCode == Constant.PER_LOCATION) {
            getGpsStatue()
        }
    }

    override fun onRestart() {
        super.onRestart()
    }

    override fun onStart() {
        super.onStart()
        // Resumes only if updates were running at the last onStop and GPS was not reported off or
        // declined since.
        if (wasLocatingOnStop && isOpenGps) {
            startLocation()
        }
        wasLocatingOnStop = false
        //注册广播
        if (!isReceiverRegistered) {
            gpsStatusReceiver = GpsStatusReceiver { status ->
                if (lastGpsStatus != status) {
                    lastGpsStatus = status
                    if (lastGpsStatus) {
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
            //注册广播
            val gpsStatusIntentFilter = IntentFilter("android.location.PROVIDERS_CHANGED")
            // Registered once per activity instance, so repeated start and stop cycles do not
            // stack registrations; onDestroy removes it.
            registerReceiver(gpsStatusReceiver, gpsStatusIntentFilter)
            isReceiverRegistered = true
        }
        // The launchers are registered once; later starts reuse them.
        if (startSettingGps != null) return
        startSettingGps =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                isOpenGps = checkGPSIsOpen(mContext)
                if (isOpenGps) {
                    hasLocPermission = true
                    if (!isLocating) {
                        interval = 5 * 1000
                        startLocation()
                    }
                } else {
                    gpsTipDialog()
                }
            }
        startSettingLocation =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                // Returning from this launcher repeats the full GPS check.
                getGpsStatue()
            }
    }

    override fun onStatusUpdate(name: String?, status: Int, desc: String?) {
    }

    override fun initUI() {
        startInitLocate()
    }

    override fun onStop() {
        super.onStop()
        // Updates stop whenever the activity leaves the screen. isLocating goes false, so a later
        // GPS-on transition or the next onStart can start them again.
        wasLocatingOnStop = isLocating
        stopLocation()
    }

    private fun stopLocation() {
        locationManager?.removeUpdates(this)
        isLocating = false
    }

    override fun onDestroy() {
        super.onDestroy()
        // The flag keeps a receiver that was never registered, or already removed, from being
        // unregistered.
        if (gpsStatusReceiver != null && isReceiverRegistered) {
            unregisterReceiver(gpsStatusReceiver)
            isReceiverRegistered = false
        }
        // Removes the listener and drops the manager and request so they are not kept after
        // destruction.
        locationManager?.removeUpdates(this)
        locationManager = null
        locationRequest = null
    }

    @SuppressLint("HardwareIds")
    open fun getAndroidId(context: Context): String? {
        // Device ID that startInitLocate passes to setDeviceID.
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    }

    /**
     * No-op hook that subclasses may override.
     */
    open fun setUserAgreePrivacy(isAgree: Boolean) {}
}
