/*
 * Reads a QR code from a continuously decoding barcode view, or takes one typed into a dialog, and
 * sends it as "qrcode" to ApiRepository.getOneKeyOrder. A reply with code 10000 and non-null data
 * opens OneClickInWareHouseActivity with that data as JSON under "scan_data". Any other reply goes
 * to CommRespUtils.showResponse. A decoded code pauses the view before the request, and the reply
 * or a failure resumes it. CaptureManager receives the activity's lifecycle, permission and
 * saved-state callbacks, and the activity registers itself with ActivityFinishManager.
 */
package com.telrano.jinsha_project.view.activity

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.lifecycleScope
import com.google.zxing.ResultPoint
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.CaptureManager
import com.telrano.jinsha_project.R
import com.telrano.jinsha_project.base.BaseActivity
import com.telrano.jinsha_project.coroutines_net.ApiRepository
import com.telrano.jinsha_project.databinding.ActOneclickOrderScanBinding
import com.telrano.jinsha_project.ext.toJson
import com.telrano.jinsha_project.receiver.ActivityFinishManager
import com.telrano.jinsha_project.weight.utils.CommRespUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class OneClickInWareHouseOrderActivity : BaseActivity<ActOneclickOrderScanBinding>() {

    private lateinit var capture: CaptureManager
    /**
     * Set to true once any reply has been handled and never cleared, so every later onResume
     * restarts the barcode view.
     */
    var isResume = false
    override fun viewBinding(): ActOneclickOrderScanBinding {
        return ActOneclickOrderScanBinding.inflate(layoutInflater)
    }

    override fun initUI() {
        ActivityFinishManager.manager.addActivity(this)
        mBinding.actQrDbvOneClick.setStatusText("")
        capture = CaptureManager(this, mBinding.actQrDbvOneClick)
        // Scan options come from the launch intent and saved state, so this must run before
        // decode() starts.
        capture.initializeFromIntent(intent, savedInstance)
        capture.decode()  //启动应用时，是激活扫描功能
        // Continuous decoding reports every frame that decodes. Pausing in the callback stops the
        // same code from being sent again while its request is running.
        mBinding.actQrDbvOneClick.decodeContinuous(object : BarcodeCallback {
            override fun barcodeResult(result: BarcodeResult) {
                mBinding.actQrDbvOneClick.pause()

                getOneKeyOrder(result.text)
            }

            override fun possibleResultPoints(resultPoints: List<ResultPoint>) {
                //能量点
            }
        })
        mBinding.tvGoInputRight.setOnClickListener { onInputButtonClick(it) }
    }

    private fun getOneKeyOrder(qrcode:String){
        showLoading()
        val map = mapOf("qrcode" to qrcode)
        // The network call runs on IO under the base class's coroutineExceptionHandler. Every view
        // call below switches to Main first.
        lifecycleScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            flow {
                emit(ApiRepository.getOneKeyOrder(map))
            }.catch { e ->
                withContext(Dispatchers.Main) { mBinding.actQrDbvOneClick.resume() }
                // The scanner has already been resumed on Main, and rethrowing hands the failure
                // to coroutineExceptionHandler.
                throw e
            }.collect { data ->
                withContext(Dispatchers.Main) {
                    dismissLoading()
                    mBinding.actQrDbvOneClick.resume()
                    isResume = true
                    // Only 10000 opens the next screen. If data is null with that code, nothing is
                    // opened and no message is shown.
                    if (data.code == 10000) {
                        data.data?.let {
                            startActivity(Intent(mContext, OneClickInWareHouseActivity::class.java).apply {
                                putExtra("scan_data",it.toJson())
                            })
                        }
                    } else {
                        CommRespUtils.showResponse(mContext, data)
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        capture.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // The barcode view gets the key first. Only keys it does not consume reach the default
        // handling.
        return mBinding.actQrDbvOneClick.onKeyDown(keyCode, event) || super.onKeyDown(
            keyCode, event
        )
    }

    override fun onPause() {
        super.onPause()
        capture.onPause()
        // The torch is switched off whenever the screen leaves the foreground, so it is not left
        // on.
        mBinding.actQrDbvOneClick.setTorchOff()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        capture.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()
        capture.onResume()
        // After a reply has been handled, for example on returning from the next screen, the pause
        // then resume restarts the preview and decoding.
        if (isResume) {
            mBinding.actQrDbvOneClick.pause()
            mBinding.actQrDbvOneClick.resume()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        capture.onSaveInstanceState(outState)
    }

    /**
     * 输入框
     */
    private fun showInputDialog() {
        val dialog = Dialog(mContext, R.style.MyDialogStyle)
        dialog.setContentView(R.layout.dialog_input_warehouse)
        dialog.setCanceledOnTouchOutside(true)
        val window = dialog.window
        // Centers the dialog at full width, with its height fitted to the content.
        window?.attributes = window?.attributes?.apply {
            gravity = Gravity.CENTER
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        val inputCode = dialog.findViewById<AppCompatEditText>(R.id.edit_input_content)
        dialog.findViewById<AppCompatTextView>(R.id.post_cancel_input)
            .setOnClickListener { v -> onCancelInputClick(v, dialog) }
        dialog.findViewById<AppCompatTextView>(R.id.post_sure_input)
            .setOnClickListener { v -> onConfirmInputClick(v, dialog, inputCode) }
        dialog.show()
    }

    private fun onInputButtonClick(view: View) {
        showInputDialog()
    }


    private fun onCancelInputClick(view: View, dialog: Dialog) {
        dialog.dismiss()
    }

    private fun onConfirmInputClick(view: View, dialog: Dialog, inputCode: AppCompatEditText) {
        dialog.dismiss()
        // The typed text is sent as-is, even when empty. Unlike a scan, this path does not pause
        // the barcode view.
        getOneKeyOrder(inputCode.text.toString())
    }

}
