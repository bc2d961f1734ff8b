/*
 * Runs one inventory count session, identified by the uniqueCode it gets from the launching
 * intent. getStockCountDel fetches the count detail, and showDelData writes it into the header
 * binding and the goods list adapter. Codes typed in the input dialog or read by the camera
 * scanner go to scanStockCode, which reloads the detail on success. Each request is a one-shot
 * flow collected on Dispatchers.IO and switched to Main before it touches views; code 10000 counts
 * as success, and any other code goes to CommRespUtils.showResponse. Cancel and finish each need a
 * confirmation dialog and close the screen on success.
 */
package com.telrano.jinsha_project.view.activity

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.journeyapps.barcodescanner.ScanContract
import com.journeyapps.barcodescanner.ScanIntentResult
import com.journeyapps.barcodescanner.ScanOptions
import com.telrano.jinsha_project.R
import com.telrano.jinsha_project.base.BasePermissionActivity
import com.telrano.jinsha_project.coroutines_net.ApiRepository
import com.telrano.jinsha_project.databinding.ActInventoryCountBinding
import com.telrano.jinsha_project.databinding.ItemScanInWareHouseBinding
import com.telrano.jinsha_project.ext.initDialog
import com.telrano.jinsha_project.ext.visibleOrGone
import com.telrano.jinsha_project.model.CommonResp
import com.telrano.jinsha_project.model.GoodsListBean
import com.telrano.jinsha_project.model.StockDelBean
import com.telrano.jinsha_project.view.adapter.ScanInventoryAdapter
import com.telrano.jinsha_project.weight.constant.Constant
import com.telrano.jinsha_project.weight.dialog.CommonDialog
import com.telrano.jinsha_project.weight.utils.CommRespUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 *
 * 描述： 盘库
 */

@Suppress("DEPRECATION")
class InventoryCountActivity : BasePermissionActivity<ActInventoryCountBinding>() {

    /**
     * Holds the goods of the last loaded detail; it is cleared and refilled on every successful
     * load, then handed to the adapter.
     */
    private val dataList: ArrayList<GoodsListBean> = ArrayList()
    /**
     * Bound in initRecycler, and showDelData writes to it, so initRecycler must run before any
     * detail response arrives.
     */
    private lateinit var scanTopBinding: ItemScanInWareHouseBinding
    /**
     * Becomes true after the first detail is shown and is never reset, so onResume reloads only
     * once a load has succeeded.
     */
    private var isDelDataLoad: Boolean = false
    /**
     * Sent as the "uniqueCode" parameter of every request on this screen.
     */
    var uniqueCode: String = ""//盘点编码

    private val adapter: ScanInventoryAdapter by lazy {
        ScanInventoryAdapter()
    }

    //扫描回调启动器
    private val barcodeLauncher =
        registerForActivityResult(ScanContract(), ::onBarcodeScanResult)

    /**
     * 初始化
     */
    override fun initUI() {
        // Runs first because it creates scanTopBinding, which the detail load writes to.
        initRecycler()
        // Without the extra, no detail is loaded and isDelDataLoad stays false, so onResume does
        // not load one either.
        if (intent.hasExtra("uniqueCode")) {
            uniqueCode = intent.getStringExtra("uniqueCode") ?: ""
            getStockCountDel(uniqueCode)//输入单号
        }
        // All four clicks go to this activity and are told apart in onViewClick by comparing view
        // identity.
        mBinding.tvInputInventory.setOnClickListener(this)
        mBinding.tvScanInventory.setOnClickListener(this)
        mBinding.postCancelInventory.setOnClickListener(this)//取消
        mBinding.postSureInventory.setOnClickListener(this)//完成

    }

    private fun initRecycler() {
        val topData = mBinding.topItemScanWareHouse
        // The header is an included layout, so its root is bound to get typed access to its text
        // views.
        scanTopBinding = ItemScanInWareHouseBinding.bind(topData.root)

        //空布局
        val emptyView = LayoutInflater.from(mContext)
            .inflate(R.layout.item_empty_message_small, null, false)
        emptyView.findViewById<AppCompatImageView>(R.id.item_empty_logo_small)
            .setImageResource(R.mipmap.icon_empty_goods)
        emptyView.findViewById<AppCompatTextView>(R.id.item_empty_tip_small)
            .text = getString(R.string.txt_empty_data)
        // The adapter shows this view whenever the list is empty, such as when goodsList is null.
        adapter.setEmptyView(emptyView)
        adapter.setOnItemClickListener { a, v, p ->

        }

        val layout = LinearLayoutManager(mContext)
        mBinding.recyclerInventoryMx.layoutManager = layout
        mBinding.recyclerInventoryMx.adapter = adapter
    }

    /**
     * 获取盘点明细
     */
    private fun getStockCountDel(uniqueCode: String) {
        showLoading()
        val params: MutableMap<String, String> = HashMap(8)
        params["uniqueCode"] = uniqueCode
        // The flow is cold, so the request runs only when collect is called inside the IO
        // coroutine below.
        val flow = flow { emit(ApiRepository.getStockCountDel(params)) }
        // If the request throws, the collect block never runs and the exception goes to
        // coroutineExceptionHandler.
        lifecycleScope.launch(context = Dispatchers.IO + coroutineExceptionHandler) {
            flow.collect { value: CommonResp<StockDelBean> ->
                withContext(Dispatchers.Main) {
                    dismissLoading()
                    when (value.code) {
                        10000 -> {
                            // A success with null data only dismisses the loader and leaves the
                            // screen as it was.
                            val data = value.data ?: return@withContext
                            showDelData(data)
                        }
                        else -> CommRespUtils.showResponse(mContext, value)
                    }
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun showDelData(bean: StockDelBean) {
        // Only actBtn "1" shows the input button, the scan button and the action layout. Any other
        // value hides all three, which leaves the count read-only.
        mBinding.tvInputInventory.visibleOrGone(bean.actBtn == "1")
        mBinding.tvScanInventory.visibleOrGone(bean.actBtn == "1")
        mBinding.layoutScanAction.visibleOrGone(bean.actBtn == "1")
        scanTopBinding.tvItemCode.text =
            getString(R.string.txt_scan_code_in_ware_house, bean.uniqueCode)
        scanTopBinding.tvItemStatus.text = bean.statusVal
        scanTopBinding.tvItemStartTime.text = bean.createTime
        scanTopBinding.tvItemEndTime.text = bean.endTime
        scanTopBinding.tvItemPerson.text = bean.creator
        scanTopBinding.tvPanGoodsNum.text = bean.goodsNum
        scanTopBinding.tvPanBottleNum.text = bean.bottleNum
        // An empty endTime hides both the value and its title, so a count that is still open shows
        // no end row.
        scanTopBinding.tvItemEndTime.visibleOrGone(bean.endTime.isNotEmpty())
        scanTopBinding.tvItemEndTimeTitle.visibleOrGone(bean.endTime.isNotEmpty())
        // Only status "1", "2" or "3" sets a color; any other value keeps the text color the view
        // already has.
        when (bean.status) {
            "1" -> scanTopBinding.tvItemStatus.setTextColor(
                ContextCompat.getColor(mContext, R.color.color_e1ab2e)
            )
            "2" -> scanTopBinding.tvItemStatus.setTextColor(
                ContextCompat.getColor(mContext, R.color.color_20aa29)
            )
            "3" -> scanTopBinding.tvItemStatus.setTextColor(
                ContextCompat.getColor(mContext, R.color.color_999999)
            )
        }

        dataList.clear()
        // A null goodsList becomes an empty list, so the adapter falls back to the empty view.
        dataList.addAll(bean.goodsList ?: ArrayList())
        adapter.setList(dataList)

        isDelDataLoad = true
    }


    /**
     * 输入编码
     */
    private fun showInputDialog() {
        val mDialog = Dialog(mContext, R.style.MyDialogStyle)
        val window: Window? =
            mDialog.initDialog(R.layout.dialog_input_warehouse, true)
        // If the dialog has no window, it keeps its default size and position.
        if (window != null) {
            val lp: WindowManager.LayoutParams? = window.attributes
            if (lp != null) {
                lp.gravity = Gravity.CENTER
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            // Assigning the attributes back applies the changed gravity and size to the window.
            window.attributes = lp
        }
        val inputEditText: AppCompatEditText = mDialog.findViewById(R.id.edit_input_content)
        mDialog.findViewById<AppCompatTextView>(R.id.post_cancel_input).setOnClickListener{
            mDialog.dismiss()
        }
        mDialog.findViewById<AppCompatTextView>(R.id.post_sure_input).setOnClickListener{
            mDialog.dismiss()
            // The dialog closes before the request is sent. The text goes as typed, even when
            // empty, and the server reply decides the outcome.
            scanStockCode(inputEditText.text.toString())
        }
        mDialog.show()
    }

    override fun onPermissionsGranted(requestCode: Int) {
        super.onPermissionsGranted(requestCode)
        // Only the camera request code is handled here; any other granted request code does
        // nothing extra.
        when (requestCode) {
            // Once camera permission is granted, this screen's own scanner opens, and the code it
            // reads is counted under the same uniqueCode through onBarcodeScanResult.
            Constant.PER_CAMERA -> {//允许拍照权限
                barcodeLauncher.launch(ScanOptions())
            }
        }
    }


    /**
     * 扫描回调
     */
    private fun onBarcodeScanResult(result: ScanIntentResult) {
        // Null contents means no code was read; the cancel is only logged and nothing is sent.
        if (result.contents == null) {
            val intent = result.originalIntent
            if (intent == null) {
                Log.i("Hmy", "Cancelled scan")
            } else if (intent.hasExtra("MISSING_CAMERA_PERMISSION")) {
                Log.i("Hmy", "Cancelled scan due to missing camera permission")
            }

        } else {
            //盘点操作
            result.contents?.let { scanStockCode(it) }
        }
    }

    /**
     * 手动，扫码盘点
     */
    private fun scanStockCode(scanCode: String) {
        showLoading()
        val params: MutableMap<String, String> = HashMap(8)
        // The scanned code is sent along with the session's uniqueCode, so it is counted under
        // this session.
        params["uniqueCode"] = uniqueCode
        params["scanCode"] = scanCode
        val flow = flow { emit(ApiRepository.scanStockCode(params)) }
        lifecycleScope.launch(context = Dispatchers.IO + coroutineExceptionHandler) {
            flow.collect { value: CommonResp<Any> ->
                withContext(Dispatchers.Main) {
                    dismissLoading()
                    when (value.code) {
                        // On success the whole detail is fetched again rather than patched
                        // locally, so the header counts and the list come from the server. On
                        // failure the list stays unchanged.
                        10000 -> getStockCountDel(uniqueCode)
                        else -> CommRespUtils.showResponse(mContext, value)
                    }
                }
            }
        }
    }

    /**
     * 取消盘点
     */
    private fun cancelStock() {
        showLoading()
        val params: MutableMap<String, String> = HashMap(8)
        // Only the session code is sent; the server decides whether the count can be cancelled.
        params["uniqueCode"] = uniqueCode
        val flow = flow { emit(ApiRepository.cancelStock(params)) }
        lifecycleScope.launch(context = Dispatchers.IO + coroutineExceptionHandler) {
            flow.collect { value: CommonResp<Any> ->
                withContext(Dispatchers.Main) {
                    dismissLoading()
                    when (value.code) {
                        10000 -> {
                            showToast("取消成功", Gravity.BOTTOM)
                            // The screen closes only after a successful cancel; an error keeps it
                            // open with the response shown.
                            finish()
                        }
                        else -> CommRespUtils.showResponse(mContext, value)
                    }
                }
            }
        }
    }

    /**
     * 完成盘点
     */
    private fun finishStock() {
        showLoading()
        val params: MutableMap<String, String> = HashMap(8)
        params["uniqueCode"] = uniqueCode
        // Counts are not sent again here; finishing relies on the scans the server has already
        // recorded.
        val flow = flow { emit(ApiRepository.finishStock(params)) }
        lifecycleScope.launch(context = Dispatchers.IO + coroutineExceptionHandler) {
            flow.collect { value: CommonResp<Any> ->
                withContext(Dispatchers.Main) {
                    dismissLoading()
                    when (value.code) {
                        10000 -> {
                            showToast("盘点成功", Gravity.BOTTOM)
                            // As with cancel, the screen closes only on code 10000.
                            finish()
                        }
                        else -> CommRespUtils.showResponse(mContext, value)
                    }
                }
            }
        }
    }

    override fun onViewClick(v: View) {
        super.onViewClick(v)
        // The when branch compares view references, so only the four bound views match and other
        // clicks are ignored here.
        when (v) {
            mBinding.tvInputInventory -> {
                showInputDialog()
            }
            mBinding.tvScanInventory -> {
                // The scan does not start here; the scanner launches from onPermissionsGranted
                // once camera permission is granted.
                requestCamera()
            }
            mBinding.postCancelInventory -> {
                // The lambda runs only when the user confirms, so dismissing the dialog sends
                // nothing.
                CommonDialog.showCommonDialog(
                    mContext,
                    "是否取消本次盘库?"
                ) {
                    cancelStock()
                }
            }
            mBinding.postSureInventory -> {
                CommonDialog.showCommonDialog(
                    mContext,
                    "是否确认完成盘库?"
                ) {
                    finishStock()
                }
            }
        }
    }


    override fun onResume() {
        super.onResume()

        // Each return to the foreground after the first successful load fetches the detail again.
        // Before that, it does nothing, so it does not repeat the request started from initUI.
        if (isDelDataLoad) {
            getStockCountDel(uniqueCode)//输入单号
        }
    }

    /**
     * Supplies the root binding that the base class exposes as mBinding.
     */
    override fun viewBinding(): ActInventoryCountBinding {
        return ActInventoryCountBinding.inflate(layoutInflater)
    }
}
