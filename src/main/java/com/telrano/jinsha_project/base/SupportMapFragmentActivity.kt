package com.telrano.jinsha_project.base

import android.Manifest
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import com.tencent.tencentmap.mapsdk.maps.TencentMap
import com.tencent.tencentmap.mapsdk.maps.UiSettings
import com.telrano.jinsha_project.databinding.ActMapSelectAddressBinding

/**
 * 地图页基类：加载地图视图，给子类提供 tencentMap 和 mapUiSettings
 */
abstract class SupportMapFragmentActivity : AppCompatActivity() {
    lateinit var mBinding: ActMapSelectAddressBinding
    var tencentMap: TencentMap? = null
    lateinit var mapUiSettings: UiSettings

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActMapSelectAddressBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        tencentMap = mBinding.map.map
        mapUiSettings = tencentMap!!.uiSettings
        initUI()
    }

    open fun initUI() {}

    /**
     * 申请定位权限
     */
    fun requestLocation() {
        ActivityCompat.requestPermissions(
            this,
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
            1
        )
    }

    fun showToast(text: String) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
    }
}
