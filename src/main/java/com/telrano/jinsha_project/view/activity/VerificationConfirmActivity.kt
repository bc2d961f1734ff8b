/*
 * Runs a ticket redemption screen: it reads a ticket from the launching intent, lets the user scan
 * a gift code with the camera, asks the server what that code is, and then submits the ticket and
 * code together. Tapping the scan button requests camera permission, and the scanner only starts
 * once permission is granted; its result feeds the lookup call. A successful lookup stores
 * codeType and scanCode and shows the goods card. The confirm button refuses to submit until both
 * values are set, and the close icon hides the card and clears them.
 */
package com.telrano.jinsha_project.view.activity

import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.journeyapps.barcodescanner.CaptureActivity
import com.journeyapps.barcodescanner.ScanContract
import com.journeyapps.barcodescanner.ScanOptions
import com.telrano.jinsha_project.R
import com.telrano.jinsha_project.base.BasePermissionActivity
import com.telrano.jinsha_project.coroutines_net.ApiRepository
import com.telrano.jinsha_project.databinding.ActVerificateConfirmBinding
import com.telrano.jinsha_project.ext.gone
import com.telrano.jinsha_project.ext.visible
import com.telrano.jinsha_project.model.TicketInfoBean
import com.telrano.jinsha_project.weight.constant.Constant
import com.telrano.jinsha_project.weight.utils.CommRespUtils
import com.telrano.jinsha_project.weight.utils.DisplayUtils
import com.telrano.jinsha_project.weight.utils.GlideUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.flow

class VerificationConfirmActivity: BasePermissionActivity<ActVerificateConfirmBinding>() {

    /**
     * Set only from the intent's ticket JSON and sent unchanged in both requests; it stays empty
     * when no ticket_info extra was passed.
     */
    private var ticketCode = ""
    internal var codeType = ""
    internal var scanCode = ""

    /**
     * Null contents mean the scanner closed without a code, and the two branches only tell a plain
     * cancel from a camera-permission cancel for logging; any non-null contents go to the server
     * lookup.
     */
    private val barcodeLauncher = registerForActivityResult(ScanContract()) { result ->
        if (result.contents == null) {
            if (result.originalIntent == null) {
                Log.i("Hmy", "Cancelled scan")
            } else if (result.originalIntent.hasExtra("MISSING_CAMERA_PERMISSION")) {
                Log.i("Hmy", "Cancelled scan due to missing camera permission")
            }
        } else {
            result.contents?.let { scanGiftCode(it) } //扫码
        }
    }

    private fun scanGiftCode(code: String){
        showLoading()
        val para = mutableMapOf<String,String>()
        para["ticket_code"] = ticketCode
        para["scan_code"] = code
        // The request runs on IO under the base class's exception handler, and each view update
        // switches back to Main inside collect.
        lifecycleScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            flow {
                emit(ApiRepository.scanGiftCode(para))
            }.collect {
                withContext(Dispatchers.Main) {
                    dismissLoading()
                    // Only code 10000 fills the fields; any other code is passed to CommRespUtils
                    // and leaves the previous scan state as it was, and a success with null data
                    // also changes nothing.
                    if (it.code == 10000){
                        it.data?.let { info ->
                            codeType = info.code_type
                            scanCode = info.scan_code
                            mBinding.viewVerCode.visible()
                            mBinding.cardGoodsInfo.visible()
                            mBinding.ivVerClose.visible()
                            GlideUtils.loadImgWithGlideFitCenterWithCorner(mContext, info.img_url, R.color.color_f5f5f5,
                                mBinding.ivVerLeft, DisplayUtils.dpTopx(6f))
                            mBinding.tvVerGoodsName.text = info.goods_name
                            // Capacity and unit are joined without a space, so an inner_capacity
                            // of 500 with a capacity_unit of ml shows as "500ml" after craft and
                            // degree.
                            mBinding.tvVerGoodsSpecial.text = info.craft + " " + info.degree + " "+ info.inner_capacity +info.capacity_unit
                            mBinding.tvVerGoodsNum.text = "x${info.goods_num}"
                            mBinding.tvBottleCode.text = info.code_type_name+": "+ info.scan_code
                        }
                    }else{
                        CommRespUtils.showResponse(mContext,it)
                    }
                }
            }
        }
    }

    private fun ticketCheck(){
        showLoading()
        val para = mutableMapOf<String,String>()
        para["ticket_code"] = ticketCode
        para["scan_code"] = scanCode
        para["code_type"] = codeType
        lifecycleScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            flow {
                emit(ApiRepository.ticketCheck(para))
            }.collect {
                withContext(Dispatchers.Main) {
                    dismissLoading()
                    // On success the screen closes, so a second submission of the same ticket
                    // cannot come from here; on failure the scanned values stay for a retry.
                    if (it.code == 10000){
                        showToast("核销成功")
                        finish()
                    }else{
                        CommRespUtils.showResponse(mContext,it)
                    }
                }
            }
        }
    }

    override fun initUI() {
        if (intent.hasExtra("ticket_info")){

            var ticketStr = intent.getStringExtra("ticket_info")
            ticketStr = ticketStr ?: ""
            val ticketInfo: TicketInfoBean = Gson().fromJson(ticketStr, TicketInfoBean::class.java)
            // Kept for both requests as the ticket identifier, while the code and name are also
            // shown on screen.
            ticketCode = ticketInfo.ticket_code
            mBinding.tvVerCode.text = ticketInfo.ticket_code
            mBinding.tvVerNameCode.text = ticketInfo.ticket_name
        }
        mBinding.tvVerGiftScan.setOnClickListener(this)
        mBinding.postConfirmCode.setOnClickListener(this)
        mBinding.ivVerClose.setOnClickListener(this)
    }

    override fun onPermissionsGranted(requestCode: Int) {
        super.onPermissionsGranted(requestCode)
        when (requestCode) {
            // camera permission request
            Constant.PER_CAMERA -> {
                val options = ScanOptions().setCaptureActivity(CaptureActivity::class.java)
                // The scanner is launched here rather than from the click, so it opens only after
                // the camera permission request succeeds.
                barcodeLauncher.launch(options, null)
            }
            else -> {}
        }
    }

    override fun onViewClick(v: View) {
        super.onViewClick(v)
        when (v) {
            mBinding.tvVerGiftScan -> {

                requestCamera()
            }
            mBinding.postConfirmCode -> {
                // Both values come only from a successful lookup, so a failed, missing or cleared
                // scan blocks submission.
                if (scanCode.isEmpty() || codeType.isEmpty()){
                    showToast("请先扫描赠品信息码")
                }else{
                    ticketCheck()
                }
            }
            mBinding.ivVerClose -> {
                mBinding.cardGoodsInfo.gone()
                mBinding.viewVerCode.gone()
                mBinding.ivVerClose.gone()
                // Clearing these makes the confirm button reject submission again until a new scan
                // succeeds.
                scanCode = ""
                codeType = ""
            }
        }
    }

    override fun viewBinding(): ActVerificateConfirmBinding {
        return ActVerificateConfirmBinding.inflate(layoutInflater)
    }

}
