/*
 * Scans barcodes continuously through a CaptureManager bound to the barcode view, and checks each
 * decoded text against the server together with the order code and the current in code. Each hit
 * pauses the view. The network call runs on IO, and its outcome is handled on Main, where the view
 * is resumed on every path. A success response can replace the stored in code, so later scans
 * carry the newer value. Both back routes return that value to the caller as RESULT_OK. The
 * lifecycle callbacks forward to capture, which is lateinit, so initUI must assign it before any
 * of them run.
 */
package com.telrano.jinsha_project.view.activity

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import com.google.zxing.ResultPoint
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.CaptureManager
import com.telrano.jinsha_project.base.BaseActivity
import com.telrano.jinsha_project.coroutines_net.ApiRepository
import com.telrano.jinsha_project.databinding.ActScanStockQrcodeBinding
import com.telrano.jinsha_project.weight.utils.CommRespUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.catch

class InWareHouseScanStockActivity: BaseActivity<ActScanStockQrcodeBinding>(){
    /**
     * Stays empty when the intent lacks the extra, yet it is still sent with every check.
     */
    private var orderCode = ""
    /**
     * Seeded from the intent, overwritten by the server on success, and handed back to the caller
     * on exit.
     */
    internal var inCode = ""
    private lateinit var capture: CaptureManager

    /**
     * The caller has already paused the scanner, so every outcome below must resume it or scanning
     * stays frozen.
     */
    private fun checkCode(qrcode: String){
        showLoading("码解析中...")
        val map = mapOf(
            "order_code" to orderCode,
            "scan_code" to qrcode,
            "in_code" to inCode
        )
        // Loading is dismissed explicitly on each path because this handler is one that does not
        // dismiss the dialog itself.
        lifecycleScope.launch(Dispatchers.IO+coroutineExceptionHandlerWithoutDismissDialog){
            flow {
                emit(ApiRepository.checkCode(map))
            }.catch { e ->
                withContext(Dispatchers.Main){
                    dismissLoading()
                    mBinding.actQrDbvStock.resume()
                }
                // Rethrowing lets the launch's exception handler still see the failure after the
                // UI has been restored.
                throw e
            }.collect {
                withContext(Dispatchers.Main){
                    dismissLoading()
                    // Only 10000 counts as success; for example data.in_code "A1" replaces inCode,
                    // while null data or a null in_code keeps the old value.
                    when(it.code) {
                        10000 -> {
                            showToast(it.msg)
                            it.data?.in_code?.let {
                                inCode = it
                            }
                            mBinding.actQrDbvStock.resume()
                        }
                        else -> {
                            // Every other response is passed whole to CommRespUtils.showResponse
                            // after scanning restarts.
                            mBinding.actQrDbvStock.resume()
                            CommRespUtils.showResponse(mContext, it)
                        }
                    }
                }
            }
        }
    }


    override fun initUI() {
        if(intent.hasExtra("order_code")){
            orderCode = intent.getStringExtra("order_code")?: ""
        }
        if(intent.hasExtra("in_code")){
            inCode = intent.getStringExtra("in_code")?: ""
        }


        capture = CaptureManager(this, mBinding.actQrDbvStock)
        capture.initializeFromIntent(intent, savedInstance)
        capture.decode()
        // Pausing inside the callback stops a second code from being submitted while the first is
        // still being checked.
        mBinding.actQrDbvStock.decodeContinuous(object : BarcodeCallback{
            override fun barcodeResult(result: BarcodeResult) {
                mBinding.actQrDbvStock.pause()
                checkCode(result.text)
            }

            override fun possibleResultPoints(resultPoints: List<ResultPoint>) {

            }
        })

        // The title-bar back and the system back set the identical result, so the caller receives
        // inCode either way.
        mBinding.scanStockTitleBarView.setOnBackClickListener {
            val intent = Intent()
            intent.putExtra("in_code",inCode)
            this.setResult(RESULT_OK, intent)
            finish()
        }
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true){
            override fun handleOnBackPressed() {
                val intent = Intent()
                intent.putExtra("in_code",inCode)
                this@InWareHouseScanStockActivity.setResult(RESULT_OK, intent)
                finish()
            }
        })
    }

    override fun viewBinding(): ActScanStockQrcodeBinding {
        return ActScanStockQrcodeBinding.inflate(layoutInflater)
    }

    override fun onDestroy() {
        super.onDestroy()
        capture.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // The barcode view gets the key first; the default handling runs only when it declines.
        return mBinding.actQrDbvStock.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        super.onPause()
        capture.onPause()
        // The torch is switched off on pause so it does not stay lit while the screen is hidden.
        mBinding.actQrDbvStock.setTorchOff()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        capture.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()
        capture.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        capture.onSaveInstanceState(outState)
    }
}
