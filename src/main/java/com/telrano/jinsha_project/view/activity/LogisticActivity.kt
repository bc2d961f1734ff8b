/*
 * Shows shipment tracking for an order passed in as a JSON intent extra. initUI parses the
 * "express" extra into an ExpressInfoBean and sets up the list with an empty view. It then either
 * requests tracking through getExpress or hides the list and shows a merchant-delivery message.
 * getExpress fetches on IO and applies the result on the main thread, refilling the list and the
 * company and tracking-number fields. Tapping the tracking number copies it to the clipboard.
 */
package com.telrano.jinsha_project.view.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.telrano.jinsha_project.R
import com.telrano.jinsha_project.base.BaseActivity
import com.telrano.jinsha_project.coroutines_net.ApiRepository
import com.telrano.jinsha_project.databinding.ActViewLogisticsBinding
import com.telrano.jinsha_project.databinding.ItemEmptyMessageBinding
import com.telrano.jinsha_project.ext.gone
import com.telrano.jinsha_project.ext.visible
import com.telrano.jinsha_project.model.ExpressData
import com.telrano.jinsha_project.model.ExpressInfoBean
import com.telrano.jinsha_project.view.adapter.LogisticAdapter
import com.telrano.jinsha_project.weight.utils.CommRespUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.flow

class LogisticActivity : BaseActivity<ActViewLogisticsBinding>() {

    /**
     * Assigned only when the intent carries the "express" extra, so every read of it is guarded by
     * the isInitialized check in initUI.
     */
    private lateinit var expressInfo: ExpressInfoBean
    /**
     * Cleared and refilled on each successful response, so it holds only the latest tracking
     * entries rather than accumulating them.
     */
    val dataList = mutableListOf<ExpressData>()
    val adapter: LogisticAdapter by lazy {
        LogisticAdapter()
    }
    private lateinit var emptyBinding: ItemEmptyMessageBinding
    override fun viewBinding(): ActViewLogisticsBinding {
        return ActViewLogisticsBinding.inflate(layoutInflater)
    }

    private fun copyToClipboard() {
        // Copies whatever tvCodeOrder currently shows, which getExpress sets from the response's
        // expressInfo.
        val textToCopy = mBinding.tvCodeOrder.text.toString()
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("Copied Text", textToCopy)
        clipboard.setPrimaryClip(clip)
        showToast("已复制到剪贴板")
    }


    private fun getExpress() {
        showLoading()
        val param = mapOf(
            "express_id" to expressInfo.express_id,
            "express_code" to expressInfo.express_code
        )

        // Request on IO, then switch to the main thread to update the UI
        lifecycleScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            flow {
                emit(ApiRepository.getExpress(param))
            }.collect {
                withContext(Dispatchers.Main) {
                    dismissLoading()
                    // Only code 10000 is treated as success; any other code is passed to
                    // CommRespUtils.showResponse and leaves the list and text fields unchanged.
                    if (it.code == 10000) {
                        // When expressData is null, the previous dataList contents stay as they
                        // are, but setList below still runs with them.
                        it.data?.expressData?.let { it1 ->
                            dataList.clear()
                            dataList.addAll(it1)
                        }
                        adapter.setList(dataList)
                        it.data?.expressInfo?.let { its ->
                            mBinding.tvLogisticCompany.text = its.express_way
                            mBinding.tvCodeOrder.text = its.express_code
                        }
                    } else {
                        CommRespUtils.showResponse(mContext, it)
                    }
                }
            }
        }
    }

    private fun initRecycler() {
        // This view is shown by the adapter whenever its list is empty, including before any
        // response arrives.
        val emptyView = LayoutInflater.from(mContext).inflate(R.layout.item_empty_message, null)
        emptyView.findViewById<AppCompatTextView>(R.id.item_empty_tip).text =
            getString(R.string.txt_empty_data)
        adapter.setEmptyView(emptyView)
        mBinding.recyclerViewLogistic.layoutManager = LinearLayoutManager(mContext)
        mBinding.recyclerViewLogistic.adapter = adapter
    }

    override fun initUI() {

        if (intent.hasExtra("express")) {
            expressInfo = Gson().fromJson<ExpressInfoBean>(
                intent.getStringExtra("express") ?: "", ExpressInfoBean::class.java
            )
        }
        initRecycler()
        // Without the extra, neither branch runs: no request is made and the list just shows its
        // empty view.
        if (::expressInfo.isInitialized) {
            // Only delivery_type "2" triggers the tracking request; every other value shows the
            // merchant-delivery message instead.
            if (expressInfo.delivery_type == "2") {
                getExpress()
            } else {
                mBinding.layoutLogisticItem.gone()
                emptyBinding = ItemEmptyMessageBinding.bind(mBinding.layoutEmptyAutoLogistics.root)
                emptyBinding.constraintEmptyMessage.visible()
                emptyBinding.itemEmptyLogo.setImageResource(R.mipmap.icon_merchent)
                emptyBinding.itemEmptyTip.text = getString(R.string.txt_merchant_send)
                emptyBinding.itemEmptyTipSmall.visible()
                emptyBinding.itemEmptyTipSmall.text = getString(R.string.txt_merchant_tips)
            }
        }
        mBinding.tvCodeOrder.setOnClickListener { copyToClipboard() }
    }
}
