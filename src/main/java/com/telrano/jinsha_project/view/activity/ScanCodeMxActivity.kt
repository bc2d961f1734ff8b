/*
 * Shows the scan records for one order code and goods code in a list. initUI copies both codes
 * from the launching intent, sets up the list with its empty view and spacing, and then calls
 * getScanRecord, which reads those codes. The request runs on the IO dispatcher inside a flow. Its
 * result is handled on the main thread, where the loading indicator is dismissed before the reply
 * code decides between filling the adapter and showing the error.
 */
package com.telrano.jinsha_project.view.activity

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telrano.jinsha_project.R
import com.telrano.jinsha_project.base.BaseActivity
import com.telrano.jinsha_project.coroutines_net.ApiRepository
import com.telrano.jinsha_project.databinding.ActRecyclerListBinding
import com.telrano.jinsha_project.model.CaseCodeBean
import com.telrano.jinsha_project.view.adapter.CaseCodeAdapter
import com.telrano.jinsha_project.weight.utils.CommRespUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.flow

class ScanCodeMxActivity: BaseActivity<ActRecyclerListBinding>() {
    private val dataList = mutableListOf<CaseCodeBean>()
    private val adapter by lazy { CaseCodeAdapter() }
    /**
     * Stays empty when the intent lacks the extra or carries null, and is still sent in the
     * request.
     */
    private var orderCode = ""
    private var goodsCode = ""
    override fun viewBinding(): ActRecyclerListBinding {
        return  ActRecyclerListBinding.inflate(layoutInflater)
    }

    private fun getScanRecord() {
        showLoading()
        // The map copies both codes at call time, so they must already be set from the intent.
        val map = mapOf(
            "order_code" to orderCode,
            "goods_code" to goodsCode
        )
        lifecycleScope.launch(Dispatchers.IO+coroutineExceptionHandler) {
            flow {
                emit(ApiRepository.getScanRecord(map))
            }.collect { response ->
                withContext(Dispatchers.Main) {
                    dismissLoading()
                    // Only code 10000 counts as success; any other code passes the whole response
                    // to CommRespUtils.showResponse.
                    if(response.code == 10000) {
                        // If data is null, the earlier items stay and setList is called with them
                        // unchanged.
                        response.data?.let {
                            dataList.clear()
                            dataList.addAll(it)
                        }
                        adapter.setList(dataList)
                    } else {
                        CommRespUtils.showResponse(mContext, response)
                    }
                }
            }
        }
    }

    private fun initRecycler() {
        // Inflated with no parent; the adapter shows it when the list has no items.
        val emptyView = LayoutInflater.from(mContext).inflate(R.layout.item_empty_message,null)
        emptyView.findViewById<AppCompatImageView>(R.id.item_empty_logo).setImageResource(R.mipmap.icon_empty_goods)
        emptyView.findViewById<AppCompatTextView>(R.id.item_empty_tip).text = getString(R.string.txt_empty_data)
        adapter.setEmptyView(emptyView)
        mBinding.recyclerList.layoutManager = LinearLayoutManager(mContext)
        mBinding.recyclerList.adapter = adapter
        val space = resources.getDimension(R.dimen.dp_12).toInt()
        mBinding.recyclerList.addItemDecoration(object : RecyclerView.ItemDecoration(){
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                val position = parent.getChildAdapterPosition(view)
                // only the last item gets bottom spacing
                if (position == (parent.adapter!!.itemCount - 1)) {
                    outRect.bottom = space
                }
                // Every item gets top, left and right spacing, so neighbouring items are one space
                // apart; only the last item also has a bottom margin.
                outRect.top = space
                outRect.right = space
                outRect.left = space
            }
        })
    }

    override fun initUI() {
        if(intent.hasExtra("order_code")) {
            orderCode = intent.getStringExtra("order_code")?:""
        }
        if(intent.hasExtra("goods_code")) {
            goodsCode = intent.getStringExtra("goods_code")?:""
        }
        // The adapter is attached before the fetch starts, so the results have a list to fill when
        // they arrive.
        initRecycler()
        getScanRecord()
    }


}
