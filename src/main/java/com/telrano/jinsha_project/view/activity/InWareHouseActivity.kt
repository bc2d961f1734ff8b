/*
 * Runs a warehouse receiving screen for one order. It loads the order's goods, lets the user add
 * codes by typing or scanning, and then submits every collected bottle code. initUI reads the
 * order code from the intent, sets up the list and fetches the page data. Each server call shows a
 * loading indicator, runs on the IO dispatcher and switches to Main before it touches detailList
 * or the views. inCode is shared state: the scan screen's result or a successful checkCode reply
 * fills it, and later checks and scan launches send it back.
 */
package com.telrano.jinsha_project.view.activity

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.journeyapps.barcodescanner.ScanContract
import com.telrano.jinsha_project.R
import com.telrano.jinsha_project.base.BasePermissionActivity
import com.telrano.jinsha_project.coroutines_net.ApiRepository
import com.telrano.jinsha_project.databinding.ActInWarehouseBinding
import com.telrano.jinsha_project.ext.visibleOrGone
import com.telrano.jinsha_project.model.CodeInfoBean
import com.telrano.jinsha_project.model.GoodBean
import com.telrano.jinsha_project.view.adapter.InWareHouseDetailAdapter
import com.telrano.jinsha_project.view.adapter.InWareHouseMxAdapter
import com.telrano.jinsha_project.weight.constant.Constant
import com.telrano.jinsha_project.weight.utils.CommRespUtils
import com.telrano.jinsha_project.weight.utils.LogUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

class InWareHouseActivity : BasePermissionActivity<ActInWarehouseBinding>() {

    companion object {
        private const val CAMERA_PERM = Constant.PER_CAMERA
    }

    /**
     * Read once in initUI before any request is made, so every request carries it; it stays empty
     * when the intent has no "order_code".
     */
    private var orderCode = ""
    /**
     * Starts empty, is replaced by the scan screen's result or by a non-null in_code in a
     * checkCode reply, and is sent with each later check and scan launch.
     */
    private var inCode = ""
    /**
     * Stays false until the first scanPageData reply has been handled, so the onResume that
     * follows creation does not repeat initUI's fetch.
     */
    private var isLoaded = false
    /**
     * Backs the adapter and the position lookups in the item click listener; checkCode and
     * scanPageData clear and refill it.
     */
    private val detailList = mutableListOf<GoodBean>()
    private val detailAdapter: InWareHouseDetailAdapter by lazy { InWareHouseDetailAdapter() }

    /**
     * A null result means no code came back, and those cases are only logged; any returned text
     * goes to checkCode.
     */
    private val barcodeLauncher =
        registerForActivityResult(ScanContract()) { result ->
            if (result.contents == null) {
                val originalIntent = result.originalIntent
                if (originalIntent == null) {
                    Log.i("Xyz", "Cancelled scan")
                } else if (originalIntent.hasExtra("MISSING_CAMERA_PERMISSION")) {
                    Log.i("Xyz", "Cancelled scan due to missing camera permission")
                }
            } else {
                //执行逻辑 扫码获取结果之后 验证该条信息
                result.contents?.let { checkCode(it) }
            }
        }

    /**
     * 打开扫码页面并接收返回的 in_code
     */
    private val scanCodeLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            inCode = result.data?.getStringExtra("in_code").toString()
            LogUtils.showLog("Xyz", StringBuilder("返回的inCode值------ ").append(inCode).toString())
        }
    }

    /**
     * 验证扫描码
     */
    private fun checkCode(code: String) {
        showLoading()
        // Sends the typed or scanned code together with the order and the current inCode.
        val params = mapOf(
            "order_code" to orderCode,
            "scan_code" to code,
            "in_code" to inCode
        )
        lifecycleScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            flow {
                val response = ApiRepository.checkCode(params)
                emit(response)
            }.collect {
                // Views, the adapter and detailList are only touched on the main thread.
                withContext(Dispatchers.Main) {
                    dismissLoading()
                    // A code of 10000 counts as success. The list is cleared first, so a reply
                    // without order_goods leaves it empty.
                    if (it.code == 10000) {
                        detailList.clear()
                        it.data?.run {
                            this.in_code?.let { its -> inCode = its }
                            this.order_goods?.let { its -> detailList.addAll(its) }
                        }
                        detailAdapter.setList(detailList)
                    } else {
                        // On any other code the response is shown to the user and the list keeps
                        // its previous contents.
                        CommRespUtils.showResponse(mContext, it)
                    }
                }
            }
        }
    }

    /**
     * 初始化RecyclerView
     */
    private fun initRecycler() {
        val emptyView =
            LayoutInflater.from(mContext).inflate(R.layout.item_empty_message, null)
        emptyView.findViewById<AppCompatImageView>(R.id.item_empty_logo)
            .setImageResource(R.mipmap.icon_empty_goods)
        emptyView.findViewById<AppCompatTextView>(R.id.item_empty_tip)
            .text = getString(R.string.txt_empty_data)
        detailAdapter.setEmptyView(emptyView)
        // Only this child view is registered, so the when block below sees just this id.
        detailAdapter.addChildClickViewIds(R.id.item_warehouse_detail)
        detailAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.item_warehouse_detail -> {
                    val intent = Intent(mContext, ScanCodeMxActivity::class.java)
                    intent.putExtra("order_code", orderCode)
                    // The position indexes detailList, so the list must match what the adapter
                    // shows.
                    intent.putExtra("goods_code", detailList[position].goods_code)
                    startActivity(intent)
                }
            }
        }
        mBinding.recyclerDataList.layoutManager = LinearLayoutManager(mContext)
        mBinding.recyclerDataList.adapter = detailAdapter
    }

    /**
     * 扫码入库
     */
    private fun scanIn() {
        showLoading()
        // Gathers every bottle code of every good in list order, keeping duplicates. Goods with
        // null code_info or bottle_code add nothing. For example, goods holding [A, B] and [C]
        // give scan_list [A, B, C].
        val allBottleCode = mutableListOf<String>()
        detailList.forEachIndexed { _, item ->
            item.code_info?.run {
                this.bottle_code?.forEach { its -> allBottleCode.add(its) }
            }
        }
        // The map is typed with Any because it mixes a String value with a List value.
        val params = mapOf<String, Any>(
            "order_code" to orderCode,
            "scan_list" to allBottleCode
        )
        lifecycleScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            flow {
                val response = ApiRepository.scanIn(params)
                emit(response)
            }.collect {
                withContext(Dispatchers.Main) {
                    dismissLoading()
                    // On success the screen closes. On failure it stays open so the user can
                    // submit again.
                    if (it.code == 10000) {
                        showToast("入库成功")
                        finish()
                    } else {
                        CommRespUtils.showResponse(mContext, it)
                    }
                }
            }
        }
    }

    /**
     * 获取页面数据
     */
    private fun scanPageData() {
        showLoading()
        val params = mapOf("order_code" to orderCode)
        lifecycleScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            flow {
                val response = ApiRepository.scanPageData(params)
                emit(response)
            }.collect {
                withContext(Dispatchers.Main) {
                    dismissLoading()
                    if (it.code == 10000) {
                        // A null data skips the field updates, yet the adapter below is still
                        // reset from detailList.
                        it.data?.let { data ->
                            mBinding.tvOrderCode.text =
                                getString(R.string.txt_scan_code_order, data.order_code)
                            mBinding.tvSendStatus.text = data.order_status
                            // A missing order_goods keeps the previous list rather than clearing
                            // it.
                            data.order_goods?.let { goods ->
                                detailList.clear()
                                detailList.addAll(goods)
                            }
                            // The submit area is shown only when btn_status is exactly "1"; any
                            // other value, null included, hides it.
                            mBinding.layoutInWarehouse.visibleOrGone(data.btn_status == "1")
                        }
                        detailAdapter.setList(detailList)
                    } else {
                        CommRespUtils.showResponse(mContext, it)
                    }
                    // Set after both success and error codes, which lets onResume refresh from
                    // then on.
                    isLoaded = true
                }
            }
        }
    }

    /**
     * Builds a centered, full-width dialog that shows the case code and lists its bottle codes.
     */
    private fun showMxDialog(bean: CodeInfoBean) {
        val inputDialog = Dialog(mContext, R.style.MyDialogStyle)
        inputDialog.setContentView(R.layout.dialog_warehouse_view_detail)
        inputDialog.setCancelable(true)
        inputDialog.setCanceledOnTouchOutside(true)
        val window = inputDialog.window
        val lp = window?.attributes
        lp?.gravity = Gravity.CENTER
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        // The attributes are assigned back to the window so the gravity and size changes take
        // effect; nothing changes if the dialog has no window.
        window?.attributes = lp
        val caseCode = inputDialog.findViewById<AppCompatTextView>(R.id.tv_detail_xcode)
        caseCode.text = StringBuilder().append("【箱码】").append(bean.case_code).toString()
        val mxList = inputDialog.findViewById<RecyclerView>(R.id.dia_recycler_list_detail)
        mxList.layoutManager = LinearLayoutManager(mContext)
        val mxAdapter = InWareHouseMxAdapter()
        mxAdapter.setList(bean.bottle_code)
        mxList.adapter = mxAdapter
        inputDialog.show()
    }

    /**
     * 展示 输入对话框
     */
    private fun showInputDialog() {
        // Offers manual entry as an alternative to the camera scan.
        val inputDialog = Dialog(mContext, R.style.MyDialogStyle)
        inputDialog.setContentView(R.layout.dialog_input_warehouse)
        inputDialog.setCanceledOnTouchOutside(true)
        val window = inputDialog.window
        val lp = window?.attributes
        lp?.gravity = Gravity.CENTER
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.attributes = lp
        inputDialog.findViewById<AppCompatTextView>(R.id.post_cancel_input).setOnClickListener {
            inputDialog.dismiss()
        }
        val content = inputDialog.findViewById<AppCompatEditText>(R.id.edit_input_content)
        inputDialog.findViewById<AppCompatTextView>(R.id.post_sure_input).setOnClickListener {
            inputDialog.dismiss()
            // The dialog closes first, and then the text goes to checkCode as typed.
            checkCode(content.text.toString())
        }
        inputDialog.show()
    }

    override fun viewBinding(): ActInWarehouseBinding = ActInWarehouseBinding.inflate(layoutInflater)

    override fun initUI() {
        // Falls back to an empty string when the extra is missing.
        orderCode = intent.getStringExtra("order_code") ?: ""
        initRecycler()
        // This is the first load. isLoaded is still false, so the onResume right after creation
        // does not fetch again.
        scanPageData()
        mBinding.inputInWarehouse.setOnClickListener { showInputDialog() }
        mBinding.scanInWarehouse.setOnClickListener {
            //执行逻辑 打开扫码页面
            requestCamera()
        }
        mBinding.postInWarehouse.setOnClickListener { scanIn() }
    }

    override fun onPermissionsGranted(requestCode: Int) {
        super.onPermissionsGranted(requestCode)
        when (requestCode) {
            // Only the camera request is acted on; any other request code is ignored here.
            CAMERA_PERM -> {
                val scanIntent = Intent(mContext, InWareHouseScanStockActivity::class.java)
                scanIntent.putExtra("order_code", orderCode)
                // Passing the current inCode lets the scan screen continue the same session. Its
                // result comes back through scanCodeLauncher.
                scanIntent.putExtra("in_code", inCode)
                scanCodeLauncher.launch(scanIntent)
            }

            else -> {}
        }
    }

    override fun onResume() {
        super.onResume()
        // Refetches the page data when the user returns from the detail or scan screens, once the
        // first load has finished.
        if (isLoaded) scanPageData()
    }
}
