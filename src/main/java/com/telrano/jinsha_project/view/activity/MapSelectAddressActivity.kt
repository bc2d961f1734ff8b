/*
 * Lets a user pick a point on a Tencent map: after each camera move a marker is pinned at the
 * screen position of the camera target, and the activity also acts as the map's own location
 * source. initUI wires the map listeners and creates the location manager in GCJ-02 coordinates,
 * then initLocation builds the request and registers this activity as the source. Once the map
 * hands over its listener through activate, Tencent location updates start, and each successful
 * fix is copied into an Android Location for that listener. A long press sends a made-up Location
 * through the same listener, so the my-location mark jumps to the pressed point.
 */
package com.telrano.jinsha_project.view.activity

import android.graphics.Point
import android.location.Location
import android.os.Looper
import android.widget.Toast

import com.tencent.map.geolocation.TencentLocation
import com.tencent.map.geolocation.TencentLocationListener
import com.tencent.map.geolocation.TencentLocationManager
import com.tencent.map.geolocation.TencentLocationRequest
import com.tencent.tencentmap.mapsdk.maps.LocationSource
import com.tencent.tencentmap.mapsdk.maps.TencentMap
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import com.tencent.tencentmap.mapsdk.maps.model.Marker
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions
import com.tencent.tencentmap.mapsdk.maps.model.MyLocationConfig
import com.tencent.tencentmap.mapsdk.maps.model.MyLocationStyle
import com.telrano.jinsha_project.base.SupportMapFragmentActivity

class MapSelectAddressActivity : SupportMapFragmentActivity() ,LocationSource,
    TencentLocationListener, TencentMap.OnMapLongClickListener,TencentMap.OnCameraChangeListener {


    override fun onCameraChange(position: CameraPosition?) {
    }

    /**
     * Runs once the camera stops. It converts the camera target to screen pixels. The first call
     * creates the marker, and later calls only re-pin the existing marker to that pixel, so at
     * most one marker is added.
     */
    override fun onCameraChangeFinished(cameraPosition: CameraPosition) {
        var screenPosition: Point? = null
        val latLng = LatLng(cameraPosition.target.latitude, cameraPosition.target.longitude)
        screenPosition = tencentMap!!.projection.toScreenLocation(latLng)
        if (marker != null) {
            // A fixed point keeps the marker at that screen pixel while the map moves under it,
            // rather than tied to a map coordinate.
            marker!!.setFixingPoint(screenPosition.x, screenPosition.y)
            marker!!.setFixingPointEnable(true)
            //从屏幕坐标系转换为地图坐标系，地图的中心点不会改变
            tencentMap!!.projection.fromScreenLocation(screenPosition)
        } else {
            // No marker exists yet, so one is created here.
            addMarkerInScreenCenter(latLng)
        }
    }
    /**
     * 加载marker，并固定在屏幕的中心点
     */
    private var marker: Marker? = null
    private val latLng = LatLng(39.984066, 116.307548)

    /**
     * The marker's map position comes from the argument, but its fixed screen pixel comes from the
     * current camera target. The caller passes that same target, so both agree.
     */
    private fun addMarkerInScreenCenter(locationSource: LatLng) {
        val latLng = tencentMap!!.cameraPosition.target
        val screenPosition = tencentMap!!.projection.toScreenLocation(latLng)
        marker = tencentMap!!.addMarker(
            MarkerOptions(locationSource)
                .icon(BitmapDescriptorFactory.defaultMarker(0f))
        )
        //设置Marker固定在屏幕上地图中心点的位置
        marker!!.setFixingPoint(screenPosition.x, screenPosition.y)
        // A z-index of 1 draws the marker above overlays left at a lower index.
        marker!!.setZIndex(1)
    }

    /*dp转px*/
    private fun dip2px(dpValue: Float): Int {
        // Adding 0.5 before truncating rounds to the nearest pixel. For example, 3dp at density
        // 1.5 gives 4.5 + 0.5 = 5.0, which becomes 5.
        return (dpValue * resources.displayMetrics.density + 0.5f).toInt()
    }

    /**
     * Order matters here. locationManager must exist before initLocation, because initLocation
     * calls removeUpdates on it. The click listener is added after initLocation, because
     * initLocation starts from a fresh MyLocationConfig builder.
     */
    override fun initUI() {
        super.initUI()
        requestLocation()
        /*设置UI*/
         mapUiSettings.isMyLocationButtonEnabled = true
        tencentMap!!.setOnMapLongClickListener(this)
        tencentMap!!.setOnCameraChangeListener(this)
        /*初始化定位*/
        locationManager = TencentLocationManager.getInstance(this)
        /*设置坐标系*/
        locationManager!!.setCoordinateType(TencentLocationManager.COORDINATE_TYPE_GCJ02)
        /*初始化定位参数*/
        this.initLocation()

        /*设置内置定位标的点击监听*/
        tencentMap!!.myLocationConfig =
            MyLocationConfig.newBuilder(tencentMap!!.myLocationConfig).setMyLocationClickListener {
                showToast("内置定位标点击回调")
                true
            }.build()
    }

    /**
     * This relies on activate having already stored locationChangedListener; before that, the
     * lateinit field is unset. The 20 m accuracy is a fixed value, because a long press has no
     * measured accuracy.
     */
    override fun onMapLongClick(point: LatLng?) {
        val loo= Location("LongPressLocationProvider")
        loo.latitude = point!!.latitude
        loo.longitude = point!!.longitude
        loo.accuracy = 20f


        locationChangedListener.onLocationChanged(loo)
    }

    private lateinit var locationChangedListener: LocationSource.OnLocationChangedListener


    /*腾讯定位的相关参数*/
    private var locationManager: TencentLocationManager? = null
    private lateinit var locationRequest: TencentLocationRequest/* 定位请求对象 */
    private var locationStyle: MyLocationStyle? = null

    /**
     * 初始化本地定位参数
     */
    private fun initLocation() {
        // Clearing any earlier registration first keeps this listener from being registered twice
        // when setup runs again.
        locationManager!!.removeUpdates(this)
        locationRequest = TencentLocationRequest.create()
        locationRequest.interval = 10000 /*设置定位周期(位置监听器回调周期)为10s*/
        locationRequest.isAllowGPS = true /*可选，设置是否使用gps*/
        locationRequest.isIndoorLocationMode =
            true /* 可选，设置是否开启室内定位模式*/
        locationRequest.isAllowDirection = true /* 可选，设置是否需要设备方向信息*/
        /* 可选，设置需要的定位结果类型*/
        locationRequest.setRequestLevel(3)
        /* 可选，设置定位模式*/
        locationRequest.setLocMode(10)
        // newBuilder() with no argument starts an empty config, so this replaces any earlier
        // config. Each assignment after it copies the current config, so the source, the enabled
        // flag and the style build on one another.
        tencentMap!!.setMyLocationConfig(
            MyLocationConfig.newBuilder()
                .setLocationSource(this@MapSelectAddressActivity).build()
        )
        tencentMap!!.myLocationConfig =
            MyLocationConfig.newBuilder(tencentMap!!.myLocationConfig).setMyLocationEnabled(true).build()

        setLocMarkerStyle()
        tencentMap!!.myLocationConfig =
            MyLocationConfig.newBuilder(tencentMap!!.myLocationConfig).setMyLocationStyle(locationStyle)
                .build()
    }


      private fun setLocMarkerStyle() {
        locationStyle = MyLocationStyle()
        /*设置本地定位标点样式*/
        locationStyle!!.myLocationType(0)
    }


    /**
     * The map passes its listener here, and it is kept for onMapLongClick and onLocationChanged. A
     * null listener leaves the earlier one in place. Return codes 1 to 3 each show a toast; 0 and
     * any other code show nothing.
     */
    override fun activate(listener: LocationSource.OnLocationChangedListener?) {

        if (listener != null) {
            locationChangedListener = listener
        }
        when (locationManager!!.requestLocationUpdates(locationRequest, this, Looper.myLooper())) {
            0 -> {
            }
            1 -> Toast.makeText(
                this@MapSelectAddressActivity,
                "设备缺少使用腾讯定位服务需要的基本条件",
                Toast.LENGTH_SHORT
            ).show()
            2 -> Toast.makeText(
                this@MapSelectAddressActivity,
                "manifest 中配置的 key 不正确",
                Toast.LENGTH_SHORT
            ).show()
            3 -> Toast.makeText(
                this@MapSelectAddressActivity,
                "自动加载libtencentloc.so失败",
                Toast.LENGTH_SHORT
            ).show()
            else -> {
            }
        }
    }

    /**
     * Stops the Tencent updates that activate started.
     */
    override fun deactivate() {
        locationManager!!.removeUpdates(this)
    }

    override fun onLocationChanged(
        tencentLocation: TencentLocation?,
        error: Int,
        reason: String?
    ) {
        // Only successful fixes reach the map; any other error code is dropped without notice. The
        // provider, latitude, longitude and accuracy are the only fields copied.
        if (TencentLocation.ERROR_OK == error) {
            // 定位成功
            val location = Location(tencentLocation?.provider)
            location.setLatitude(tencentLocation?.latitude!!)
            location.setLongitude(tencentLocation?.longitude!!)
            location.setAccuracy(tencentLocation?.accuracy!!)
            locationChangedListener.onLocationChanged(location)
            runOnUiThread {
            }
        }
    }

    override fun onStatusUpdate(name: String?, status: Int, desc: String?) {
    }


}
