/*
 * Shows a paged ticket list from the server, with pull-to-refresh and load-more, and lets the user
 * scan a ticket code with the camera. The scan button asks for camera permission through the base
 * class; once granted, the barcode launcher opens the capture screen, and a read code is sent to
 * the scan endpoint, whose data goes as JSON to VerificationConfirmActivity. The refresh listener,
 * the load-more listener and onResume all set the shared page counter, then call getTicketList,
 * which appends rows or rolls the counter back on failure. Each row's redeem button opens
 * OrderCreateActivity with that ticket's code and goods.
 */
package com.telrano.jinsha_project.view.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.journeyapps.barcodescanner.CaptureActivity
import com.journeyapps.barcodescanner.ScanContract
import com.journeyapps.barcodescanner.ScanIntentResult
import com.journeyapps.barcodescanner.ScanOptions
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.telrano.jinsha_project.R
import com.telrano.jinsha_project.base.BasePermissionActivity
import com.telrano.jinsha_project.coroutines_net.ApiRepository
import com.telrano.jinsha_project.databinding.ActScanCodeVerificateBinding
import com.telrano.jinsha_project.ext.toJson
import com.telrano.jinsha_project.model.GoodParams
import com.telrano.jinsha_project.model.ScanCodeBean
import com.telrano.jinsha_project.view.adapter.ScanCodeVerificationAdapter
import com.telrano.jinsha_project.weight.constant.Constant
import com.telrano.jinsha_project.weight.utils.CommRespUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ScanCodeVerificationActivity : BasePermissionActivity<ActScanCodeVerificateBinding>() {

    /**
     * Rows gathered across all loaded pages; the adapter gets this list, and the redeem handler
     * indexes into it by position.
     */
    private val dataList = mutableListOf<ScanCodeBean>()
    private val adapter by lazy { ScanCodeVerificationAdapter() }
    /**
     * One-based page number read by getTicketList when it builds the request.
     */
    private var page = 1

    /**
     * Registered as a field so the result callback exists before the activity starts.
     */
    private val barcodeLauncher: ActivityResultLauncher<ScanOptions> =
        registerForActivityResult(
            ScanContract()
        ) { result: ScanIntentResult ->
            if (result.contents == null) {
                val originalIntent = result.originalIntent
                if (originalIntent == null) {
                    Log.i("Hmy", "Cancelled scan")
                } else if (originalIntent.hasExtra("MISSING_CAMERA_PERMISSION")) {
                    Log.i("Hmy", "Cancelled scan due to missing camera permission")
                }
            } else {
                result.contents?.let {
                    scanTicketCode(it)
                }
            }
        }


    @SuppressLint("NotifyDataSetChanged", "InflateParams")
    override fun initUI() {
        initRecycler()
        mBinding.postScanCode.setOnClickListener(this)
    }

    private fun getTicketList() {
        showLoading()
        val params = mapOf("page" to "$page")
        // The request runs on IO, and every view update switches back to Main.
        lifecycleScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            // If the request throws, the page is stepped back, so a failed move from page 2 to 3
            // leaves page at 2 and the next load-more asks for 3 again. The error is rethrown to
            // reach coroutineExceptionHandler.
            flow { emit(ApiRepository.getTicketList(params)) }.catch { e ->
                withContext(Dispatchers.Main) {
                    if (page > 1) page -= 1
                    mBinding.smartCustomRefresh.finishLoadMore()
                    mBinding.smartCustomRefresh.finishRefresh()
                }
                throw e
            }.collect {
                withContext(Dispatchers.Main) {
                    dismissLoading()
                    mBinding.smartCustomRefresh.finishLoadMore()
                    mBinding.smartCustomRefresh.finishRefresh()
                    // Only a code of 10000 takes the success path; any other code rolls the page
                    // back and is shown through CommRespUtils.
                    if (it.code == 10000) {
                        it.data?.let { dt ->
                            dt.list?.let { lt ->
                                if (page == 1) dataList.clear()
                                dataList.addAll(lt)
                            }
                            // The adapter is given the list even when the response has no list, so
                            // the empty view can show.
                            adapter.setList(dataList)
                        }
                    } else {
                        if (page > 1) page -= 1
                        CommRespUtils.showResponse(mContext, it)
                    }
                }
            }
        }
    }

    @SuppressLint("InflateParams")
    private fun initRecycler() {
        val mEmptyView = LayoutInflater.from(mContext).inflate(R.layout.item_empty_message, null)
        mEmptyView.findViewById<AppCompatImageView>(R.id.item_empty_logo)
            .setImageResource(R.mipmap.icon_empty_goods)
        mEmptyView.findViewById<AppCompatTextView>(R.id.item_empty_tip)
            .text = getString(R.string.txt_empty_data)
        adapter.setEmptyView(mEmptyView)
        adapter.addChildClickViewIds(R.id.tv_redeem_now)
        // The position i is used directly as an index into dataList, which the adapter also holds.
        adapter.setOnItemChildClickListener { _, v, i ->
            if (v.id == R.id.tv_redeem_now) {
                //立即核销
                val goodsParams = mutableListOf<GoodParams>()
                with(goodsParams) {
                    // A redeem covers exactly one goods entry, taken from the tapped ticket.
                    add(GoodParams(dataList[i].goods_id, dataList[i].goods_num))
                }
                Intent(mContext, OrderCreateActivity::class.java).apply {
                    putExtra("from", "3")
                    putExtra("ticket_code", dataList[i].ticket_code)
                    // goods_info is a JSON array holding that single entry.
                    putExtra("goods_info", Gson().toJson(goodsParams))
                }.also { startActivity(it) }
            }
        }
        mBinding.recyclerScanCode.layoutManager = LinearLayoutManager(mContext)
        mBinding.recyclerScanCode.adapter = adapter
        mBinding.smartCustomRefresh.setRefreshHeader(ClassicsHeader(mContext))
        mBinding.smartCustomRefresh.setRefreshFooter(ClassicsFooter(mContext))
        mBinding.smartCustomRefresh.setOnRefreshListener(OnRefreshListener {
            // Refresh restarts from the first page, which clears the rows once the response
            // arrives.
            page = 1
            getTicketList()
        })
        mBinding.smartCustomRefresh.setOnLoadMoreListener(OnLoadMoreListener {
            // The page is increased before the request; getTicketList undoes this if the load
            // fails.
            page += 1
            getTicketList()
        })
    }

    private fun scanTicketCode(ticketCode: String) {
        showLoading()
        val params = mapOf(
            "ticket_code" to ticketCode
        )
        lifecycleScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            // This flow has no catch, so a thrown request error goes straight to
            // coroutineExceptionHandler.
            flow {
                emit(ApiRepository.scanTicketCode(params))
            }.collect {
                withContext(Dispatchers.Main) {
                    dismissLoading()
                    if (it.code == 10000) {
                        it.data?.let { dt ->
                            Intent(
                                mContext,
                                VerificationConfirmActivity::class.java
                            ).apply {
                                // The ticket data is passed on as a JSON string, not as a
                                // parcelable.
                                putExtra("ticket_info", dt.toJson())
                            }.also { go -> startActivity(go) }
                        }
                    } else {
                        CommRespUtils.showResponse(mContext, it)
                    }
                }
            }
        }
    }

    override fun viewBinding() = ActScanCodeVerificateBinding.inflate(layoutInflater)

    override fun onViewClick(view: View) {
        super.onViewClick(view)
        when (view) {
            mBinding.postScanCode -> requestCamera()
            else -> {}
        }
    }

    override fun onPermissionsGranted(requestCode: Int) {
        super.onPermissionsGranted(requestCode)
        when (requestCode) {
            // The scanner opens only after the camera request code is granted, using
            // CaptureActivity as its screen.
            Constant.PER_CAMERA -> barcodeLauncher.launch(ScanOptions().setCaptureActivity(CaptureActivity::class.java))
        }
    }

    override fun onResume() {
        super.onResume()
        // Every return to this screen, including from the redeem and confirm screens, reloads page
        // 1, which replaces the rows already shown.
        page = 1
        getTicketList()
    }
}
