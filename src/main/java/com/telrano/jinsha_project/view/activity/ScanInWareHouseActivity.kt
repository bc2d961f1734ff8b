/*
 * Shows a paged list of stock counts fetched from ApiRepository and lets the user open one or
 * start a new count. Pull-to-refresh, resume and load-more all set page and then call
 * getStockCountList. That method replaces dataList on page 1, appends to it on later pages, and
 * hands the list to the adapter. Each list response also sets doingCode, which the start button
 * checks: a non-empty code leads to a dialog for that count, and an empty one asks for
 * confirmation and calls startStockCount. Every route into a count starts InventoryCountActivity
 * with a uniqueCode extra.
 */
package com.telrano.jinsha_project.view.activity

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.telrano.jinsha_project.R
import com.telrano.jinsha_project.base.BaseActivity
import com.telrano.jinsha_project.coroutines_net.ApiRepository
import com.telrano.jinsha_project.databinding.ActScanCodeVerificateBinding
import com.telrano.jinsha_project.model.StockBean
import com.telrano.jinsha_project.view.adapter.ScanInWareHouseAdapter
import com.telrano.jinsha_project.weight.dialog.CommonDialog
import com.telrano.jinsha_project.weight.utils.CommRespUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

//扫码入库
class ScanInWareHouseActivity : BaseActivity<ActScanCodeVerificateBinding>() {

    /**
     * Rows gathered across all loaded pages; item clicks index into it by adapter position, which
     * works because the adapter's list is set from it.
     */
    val dataList: ArrayList<StockBean> = ArrayList()
    private val adapter by lazy { ScanInWareHouseAdapter() }

    /**
     * Page requested from the server, starting at 1; load-more raises it first, and a failed or
     * non-success response lowers it again, but a page of 1 is never lowered.
     */
    var page: Int = 1
    /**
     * Code of a count the server reports as still in progress; empty means none, and onViewClick
     * picks its dialog by this.
     */
    var doingCode = ""

    private fun getStockCountList() {
        showLoading()
        val map = mapOf(
            "page" to page.toString(),
        )
        // The request runs on IO; view work below switches to Main because views may only be
        // touched there.
        lifecycleScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            flow {
                emit(ApiRepository.getStockCountList(map))
            }.catch { e ->
                withContext(Dispatchers.Main) {
                    // Undoes the load-more increment so the next load asks for the same page
                    // again, e.g. a failed page 3 leaves page at 2.
                    if (page > 1) page--
                    mBinding.smartCustomRefresh.finishRefresh()
                    mBinding.smartCustomRefresh.finishLoadMore()
                }
                // Rethrown so coroutineExceptionHandler on the launch context receives the failure
                // after the refresh indicators are stopped.
                throw e
            }.collect {
                withContext(Dispatchers.Main) {
                    dismissLoading()
                    mBinding.smartCustomRefresh.finishRefresh()
                    mBinding.smartCustomRefresh.finishLoadMore()
                    // 10000 is the only code treated as success; any other code is shown through
                    // CommRespUtils and rolls the page back, as in the catch branch.
                    if (it.code == 10000) {
                        it.data?.let {
                            // doingCode is updated even when list is null, so the button follows
                            // the latest server state.
                            doingCode = it.doingCode
                            it.list?.let { list ->
                                if (page == 1) {
                                    // Only the first page replaces the rows; later pages append,
                                    // so 10 rows plus a 10-row page 2 gives 20.
                                    dataList.clear()
                                }
                                dataList.addAll(list)
                            }
                            // Passes the whole accumulated list, not just this page's rows.
                            adapter.setList((dataList))
                        }
                    } else {
                        if (page > 1) page--
                        CommRespUtils.showResponse(mContext, it)
                    }
                }
            }
        }
    }


    private fun initRecycler() {
        // Empty view the adapter shows when it has no rows.
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_empty_message, null)
        val imageView = view.findViewById<AppCompatImageView>(R.id.item_empty_logo)
        val textView = view.findViewById<AppCompatTextView>(R.id.item_empty_tip)
        imageView.setImageResource(R.mipmap.icon_empty_goods)
        textView.setText(getString(R.string.txt_empty_data))
        adapter.setEmptyView(view)
        adapter.setOnItemClickListener { _, v, position ->
            onItemClick(v, position)
        }
        adapter.setOnItemChildClickListener { _, v, position ->
            onItemChildClick(v, position)
        }
        mBinding.recyclerScanCode.layoutManager = LinearLayoutManager(mContext)
        mBinding.recyclerScanCode.adapter = adapter
        mBinding.smartCustomRefresh.setRefreshHeader(ClassicsHeader(mContext))
        mBinding.smartCustomRefresh.setRefreshFooter(ClassicsFooter(mContext))
        mBinding.smartCustomRefresh.setOnRefreshListener(
            OnRefreshListener { it ->
                onRefresh(it)
            })
        mBinding.smartCustomRefresh.setOnLoadMoreListener { it ->
            onLoadMore(it)
        }
    }

    private fun onItemClick(v: View, position: Int) {
        val intent = Intent(mContext, InventoryCountActivity::class.java)
        // The tapped position selects the matching row in dataList, whose unique_code tells
        // InventoryCountActivity which count to open.
        intent.putExtra("uniqueCode", dataList[position].unique_code)
        startActivity(intent)
    }

    private fun onItemChildClick(v: View, position: Int) {
        when (v.id) {

            else -> {

            }
        }
    }

    private fun onRefresh(it: RefreshLayout) {
        page = 1
        getStockCountList()
    }

    private fun onLoadMore(it: RefreshLayout) {
        // The page number moves forward before the request is made; a failed request moves it
        // back.
        page++
        getStockCountList()
    }

    private fun startStockCount() {
        showLoading()
        // There is no catch here, so a failed start goes straight to coroutineExceptionHandler.
        lifecycleScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            flow {
                emit(ApiRepository.startStockCount())
            }.collect {
                withContext(Dispatchers.Main) {
                    dismissLoading()
                    if (it.code == 10000) {
                        it.data?.let {
                            // Stores the new count's code before opening it, so the button treats
                            // that count as in progress until onResume reloads the list.
                            doingCode = it.uniqueCode
                            val intent = Intent(mContext, InventoryCountActivity::class.java)
                            intent.putExtra("uniqueCode", it.uniqueCode)
                            startActivity(intent)
                        }
                    } else {
                        CommRespUtils.showResponse(mContext, it)
                    }
                }
            }
        }

    }

    override fun viewBinding(): ActScanCodeVerificateBinding {
        return ActScanCodeVerificateBinding.inflate(layoutInflater)
    }

    override fun initUI() {
        mBinding.scanCodeTitleBarView.setTitle(getString(R.string.txt_scan_in_warehouse))
        mBinding.postScanCode.text = getString(R.string.txt_start_in_warehouse)
        initRecycler()
        mBinding.postScanCode.setOnClickListener(this)
    }

    /**
     * Reloads from the first page each time the screen comes back, for example after returning
     * from a count.
     */
    override fun onResume() {
        super.onResume()
        page = 1
        getStockCountList()
    }

    override fun onViewClick(view: View) {
        super.onViewClick(view)
        when (view) {
            mBinding.postScanCode -> {
                // A count already in progress blocks starting another; confirming the dialog opens
                // that count instead.
                if (doingCode.isNotEmpty()) {
                    CommonDialog.showCommonDialog(mContext,
                        "存在盘库中数据，请处理后再开始新的盘库?",
                        ""
                    ) {
                        val intent = Intent(mContext, InventoryCountActivity::class.java)
                        intent.putExtra("uniqueCode", doingCode)
                        startActivity(intent)
                    }
                } else {
                    // With no count in progress, confirming this dialog starts a new one through
                    // startStockCount.
                    CommonDialog.showCommonDialog(mContext,
                        "是否开始盘库?",
                        "盘库过程中，不支持扫码入库操作"
                    ) { startStockCount() }
                }
            }

            else -> {}
        }
    }
}
