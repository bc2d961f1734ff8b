/*
 * Loads scan statistics when the screen opens and shows them: a list of out-of-city entries, a
 * circular percentage and two yearly counts. initUI first sets up the list with an empty-state
 * placeholder, then scanOut shows a loading indicator and runs the request on an IO coroutine. The
 * result is handled on the main thread, where the loading indicator is dismissed and either the
 * views are filled or the response is passed to CommRespUtils.
 */
package com.telrano.jinsha_project.view.activity

import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.telrano.jinsha_project.R
import com.telrano.jinsha_project.base.BaseActivity
import com.telrano.jinsha_project.coroutines_net.ApiRepository
import com.telrano.jinsha_project.databinding.ActScanAnnotherLocBinding
import com.telrano.jinsha_project.model.OutCityBean
import com.telrano.jinsha_project.view.adapter.AnotherCityScanAdapter
import com.telrano.jinsha_project.weight.utils.CommRespUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow

class ScanAnotherLocActivity : BaseActivity<ActScanAnnotherLocBinding>() {
    override fun viewBinding(): ActScanAnnotherLocBinding = ActScanAnnotherLocBinding.inflate(layoutInflater)

    /**
     * Holds the entries shown by the adapter; each successful response with out_city clears it and
     * refills it in place.
     */
    private val dataList = mutableListOf<OutCityBean>()
    private val adapter by lazy { AnotherCityScanAdapter() }

    /**
     * RecyclerView 初始化
     */
    private fun initRecycler() = with(mBinding) {
        // Builds the placeholder that the adapter shows while the list has no items.
        val emptyView = LayoutInflater.from(mContext)
            .inflate(R.layout.item_empty_message_small, null)
        emptyView.findViewById<AppCompatImageView>(R.id.item_empty_logo_small)
            .setImageResource(R.mipmap.icon_empty_goods)
        emptyView.findViewById<AppCompatTextView>(R.id.item_empty_tip_small)
            .text = getString(R.string.txt_empty_data)
        adapter.setEmptyView(emptyView)
        recyclerAnotherList.layoutManager = LinearLayoutManager(mContext)
        recyclerAnotherList.adapter = adapter
    }

    private fun scanOut() {
        showLoading()
        // The coroutine is tied to the activity lifecycle, and errors thrown inside it go to the
        // inherited coroutineExceptionHandler.
        lifecycleScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            flow { emit(ApiRepository.scanOut()) }
                .collect {
                    // Views are only touched on the main thread.
                    withContext(Dispatchers.Main) {
                        dismissLoading()
                        when (it.code) {
                            10000 -> {
                                // With a success code but null data, the loading indicator is gone
                                // and the views stay unchanged.
                                val data = it.data ?: return@withContext
                                // A null out_city keeps the previous entries, which are still
                                // passed to setList below.
                                data.out_city?.let { it -> dataList.apply { clear(); addAll(it) } }
                                adapter.setList(dataList)
                                // The fraction becomes a whole percent by truncation, not
                                // rounding: 0.256 gives 25.6, then 25.
                                val percent = (data.per_cent.toFloat() * 100).toInt()
                                mBinding.circularProgressIndicator.setProgress(percent)
                                mBinding.tvPercent.text = "${percent}%"
                                mBinding.scanYearCount.text = data.year_scan_num
                                mBinding.scanYearAnotherCount.text = data.year_out_scan_num
                            }
                            else -> {
                                CommRespUtils.showResponse(mContext,it)
                            }
                        }
                    }
                }
        }
    }

    override fun initUI()  {
        initRecycler()
        scanOut()
    }

}
