/*
 * Shows the bank payee details for one order and lets the user attach payment-proof images before
 * submitting them. initUI builds the image grid, reads the "order_code" extra and, if present,
 * loads the bank details. The submit button sends the order code with every non-empty image url.
 * Both requests follow one pattern: the call runs on IO, then results are handled on Main. The
 * code 10000 counts as success.
 */
package com.telrano.jinsha_project.view.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Rect
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telrano.jinsha_project.base.BaseActivity
import com.telrano.jinsha_project.coroutines_net.ApiRepository
import com.telrano.jinsha_project.databinding.ActPayOfflineBinding
import com.telrano.jinsha_project.model.ImgUpdate
import com.telrano.jinsha_project.model.PayOffUpDataParams
import com.telrano.jinsha_project.view.adapter.UploadImageAdapter
import com.telrano.jinsha_project.weight.utils.CommRespUtils
import com.telrano.jinsha_project.weight.utils.DisplayUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.flow

class PayOfflineActivity : BaseActivity<ActPayOfflineBinding>() {

    /**
     * Handed to UploadImageAdapter and read again at submit time, so the grid and the submitted
     * urls come from the same list; it starts with one entry whose url is empty.
     */
    private val listUrl = ArrayList<ImgUpdate>()
    /**
     * Stays empty when the intent has no "order_code" extra; payOfflineOrder then sends an empty
     * code.
     */
    private var orderCode: String = ""


    /**
     * 获取支付商户信息
     */
    @SuppressLint("SetTextI18n")
    private fun getOfflinePayInfo() {
        showLoading()

        val params: Map<String, String> = mapOf(
            "order_code" to orderCode
        )

        // The request runs on IO and the UI work switches to Main through withContext; errors
        // thrown here go to the base class's coroutineExceptionHandler.
        lifecycleScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            flow {
                emit(ApiRepository.getOfflinePayInfo(params))
            }.collect { dataBean ->
                withContext(Dispatchers.Main) {
                    dismissLoading()
                    // On success with null data, the text view is left unchanged; any other code
                    // is passed to CommRespUtils.showResponse.
                    if (dataBean.code == 10000) {
                        dataBean.data?.let { bean ->
                            mBinding.tvPayOfflineInfo.text =
                                "${bean.bank_company}\n${bean.bank_name}\n${bean.bank_account}"
                        }
                    } else {
                        CommRespUtils.showResponse(mContext, dataBean)
                    }
                }
            }
        }
    }


    private fun initPhotoRecycler() {
        // post delays the setup until the view has been measured; run directly, width would still
        // be 0.
        mBinding.recyclerPhotoUpload.post {
            val itemDpWidth = 3
            val spaceDpWidth = 10f
            val recyclerRealWidth = mBinding.recyclerPhotoUpload.width
            // Cell width is the recycler width minus two 10dp gaps, split into 3 columns with
            // integer division. For example, at 1000px wide and 30px per gap: (1000 - 60) / 3 =
            // 313px.
            val hWidth = (recyclerRealWidth - DisplayUtils.dpTopx(spaceDpWidth) * 2) / itemDpWidth
            // This entry has an empty url, so payOfflineOrder's filter leaves it out of the
            // submitted list.
            listUrl.add(ImgUpdate("", ""))

            val picAdapter = UploadImageAdapter(mContext, listUrl, 888, 3)
            picAdapter.isOnlyCamera = false
            picAdapter.setRowNums(3)
            picAdapter.sethWidth(hWidth)

            val manager = GridLayoutManager(mContext, itemDpWidth)
            mBinding.recyclerPhotoUpload.layoutManager = manager
            mBinding.recyclerPhotoUpload.adapter = picAdapter

            mBinding.recyclerPhotoUpload.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    // Adds a right gap to every item except the last one. itemCount holds the last
                    // adapter index, so with 3 items only positions 0 and 1 get the gap.
                    val itemPosition = parent.getChildAdapterPosition(view)
                    val itemCount = parent.adapter!!.itemCount - 1
                    if (itemPosition != itemCount) {
                        outRect.right = DisplayUtils.dpTopx(spaceDpWidth)
                    }
                }
            })


        }
    }


    /**
     * 线下支付运单
     */
    private fun payOfflineOrder() {
        showLoading()

        // Only urls that are not empty are sent, which drops the seeded empty entry.
        val listImgStr = ArrayList<String>()
        for (item in listUrl) {
            if (item.url.isNotEmpty()) {
                listImgStr.add(item.url)
            }
        }

        val params = PayOffUpDataParams(orderCode, listImgStr)

        lifecycleScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            flow {
                emit(ApiRepository.payOfflineOrder(params))
            }.collect { dataBean ->
                withContext(Dispatchers.Main) {
                    dismissLoading()
                    if (dataBean.code == 10000) {
                        showToast("支付凭证上传成功")

                        // finish() closes this screen after opening the success screen, so going
                        // back does not return to the payment form.
                        startActivity(Intent(mContext, UploadSucceedActivity::class.java))
                        finish()

                    } else {
                        CommRespUtils.showResponse(mContext, dataBean)
                    }
                }
            }
        }
    }


    override fun viewBinding(): ActPayOfflineBinding {
        return ActPayOfflineBinding.inflate(layoutInflater)
    }


    override fun initUI() {

        initPhotoRecycler()

        // The bank details are only requested when an order code was passed in.
        if (intent.hasExtra("order_code")) {
            orderCode = intent.getStringExtra("order_code") ?: ""
            getOfflinePayInfo()
        }

        mBinding.payUploadNow.setOnClickListener {
            payOfflineOrder()
        }

    }

}
