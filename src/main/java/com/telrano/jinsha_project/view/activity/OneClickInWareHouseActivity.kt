/*
 * Shows one scanned order and submits it for warehouse entry with a single tap. initUI registers
 * the screen with ActivityFinishManager, sets up the list, then parses the "scan_data" extra into
 * a OneClickBean whose order_code is kept for the submit request. The button posts that code from
 * an IO coroutine and handles the reply on the main thread. On success it opens the order detail
 * screen and finishes the registered activities.
 */
package com.telrano.jinsha_project.view.activity

import android.content.Intent
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.telrano.jinsha_project.R
import com.telrano.jinsha_project.base.BaseActivity
import com.telrano.jinsha_project.coroutines_net.ApiRepository
import com.telrano.jinsha_project.databinding.ActOneclickInWarehouseBinding
import com.telrano.jinsha_project.ext.visibleOrGone
import com.telrano.jinsha_project.model.OneClickBean
import com.telrano.jinsha_project.receiver.ActivityFinishManager
import com.telrano.jinsha_project.view.adapter.OneClickOrderAdapter
import com.telrano.jinsha_project.weight.utils.CommRespUtils
import com.telrano.jinsha_project.weight.utils.DisplayUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class OneClickInWareHouseActivity :
    BaseActivity<ActOneclickInWarehouseBinding>() {

    /**
     * Stays empty unless a scan_data extra is parsed, in which case the submit request sends an
     * empty order_code.
     */
    private var orderCode = ""

    private val dataList = ArrayList<OneClickBean>()

    private val adapter by lazy { OneClickOrderAdapter() }

    override fun initUI() {
        ActivityFinishManager.manager.addActivity(this)
        initRecycler()
        if (intent.hasExtra("scan_data")) {
            val str = intent.getStringExtra("scan_data") ?: ""
            val oneClickBean = Gson().fromJson(str, OneClickBean::class.java)
            orderCode = oneClickBean.order_code
            dataList.add(oneClickBean)
            adapter.setList(dataList)
            // The button's visibility is set only here, so without the extra it keeps whatever the
            // layout gives it.
            mBinding.postClickInWarehouse.visibleOrGone(dataList.isNotEmpty())
        }
        mBinding.postClickInWarehouse.setOnClickListener { subOneKeyOrder() }
    }

    override fun viewBinding(): ActOneclickInWarehouseBinding =
        ActOneclickInWarehouseBinding.inflate(layoutInflater)


    private fun initRecycler() {
        val emptyView = LayoutInflater.from(mContext).inflate(R.layout.item_empty_message, null)
        val tipView = emptyView.findViewById<AppCompatTextView>(R.id.item_empty_tip)
        tipView.text = getString(R.string.txt_empty_data)
        // The adapter shows this view while the list holds no items.
        adapter.setEmptyView(emptyView)
        mBinding.recyclerClickInWarehouse.layoutManager = LinearLayoutManager(mContext)
        mBinding.recyclerClickInWarehouse.adapter = adapter
        mBinding.recyclerClickInWarehouse.addItemDecoration(object :
            RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // Adds 10dp under every row except the last, so space appears only between rows.
                if (parent.getChildAdapterPosition(view) != parent.adapter!!.itemCount - 1)
                    outRect.bottom = DisplayUtils.dpTopx(10f)
            }
        })
    }

    private fun subOneKeyOrder() {
        showLoading()
        val params = mapOf(
            "order_code" to orderCode
        )
        lifecycleScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            flow {
                emit(ApiRepository.subOneKeyOrder(params))
            }.collect {
                // The request runs on the IO dispatcher, so dialog, toast and navigation calls
                // must switch to the main thread first.
                withContext(Dispatchers.Main) {
                    dismissLoading()
                    // Only code 10000 takes the success path; any other response goes to
                    // CommRespUtils to be shown.
                    if (it.code == 10000) {
                        showToast("入库成功")
                        val intent=Intent(mContext,OrderDetailActivity::class.java)
                        intent.putExtra("order_code",orderCode)
                        startActivity(intent)
                        // Runs after startActivity, so the detail screen is already launched when
                        // this and the other registered screens are finished.
                        ActivityFinishManager.manager.finishAllActivity()
                    } else {
                        CommRespUtils.showResponse(mContext, it)
                    }
                }
            }
        }
    }

}
