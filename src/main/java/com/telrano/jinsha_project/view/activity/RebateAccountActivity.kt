/*
 * Shows a rebate account screen: setup prepares a list with an empty placeholder and item spacing,
 * then loads account totals and a list of accounts off the main thread. A successful reply fills
 * the header text views and refills the adapter, and any other reply goes to a shared response
 * handler. Tapping a row opens RebateActivity with that row's dsp_id. The loader and the click
 * handler share dataList, so a tapped position maps to the most recently loaded list.
 */
package com.telrano.jinsha_project.view.activity

import android.annotation.SuppressLint
import android.content.Intent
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
import com.telrano.jinsha_project.databinding.ActRebateAccountBinding
import com.telrano.jinsha_project.model.DspBean
import com.telrano.jinsha_project.view.adapter.RebateAccountAdapter
import com.telrano.jinsha_project.weight.utils.CommRespUtils
import com.telrano.jinsha_project.weight.utils.DisplayUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Description   : 返利账户
 */
class RebateAccountActivity: BaseActivity<ActRebateAccountBinding>() {
    /**
     * Holds the rows given to the adapter and read by the click listener, so both see the same
     * order; each successful load clears and refills it.
     */
    private val dataList = mutableListOf<DspBean>()
    private val adapter: RebateAccountAdapter by lazy { RebateAccountAdapter() }

    //获取返利账户
    @SuppressLint("SetTextI18n")
    private fun getRebateAccount() {
        showLoading()
        // The request runs on the IO dispatcher, the view updates switch to Main, and thrown
        // exceptions go to coroutineExceptionHandler.
        lifecycleScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            flow {
                emit(ApiRepository.getRebateAccount())
            }.collect { response ->
                withContext(Dispatchers.Main) {
                    // Loading is dismissed before the code check, so it closes on both the success
                    // and the error branch.
                    dismissLoading()
                    // Only code 10000 updates the views; any other code is shown through
                    // CommRespUtils.
                    if (response.code == 10000) {
                        response.data?.let {
                            mBinding.tvTotalRebate.text = it.total_rebate
                            mBinding.tvTotalIncome.text = it.total_income
                            mBinding.tvTotalExpend.text = it.total_expend

                            mBinding.tvDspCount.text = "返利账户(${it.dsp_count})"

                            // A null dsp_list leaves the previous rows in place, and setList below
                            // still pushes them.
                            it.dsp_list?.let { data ->
                                dataList.clear()
                                dataList.addAll(data)
                            }
                            adapter.setList(dataList)
                        }
                    } else {
                        CommRespUtils.showResponse(mContext, response)
                    }
                }
            }
        }
    }

    override fun initUI() {
        // The adapter is attached before the request starts, so it is ready when results arrive.
        initRecycler()

        getRebateAccount()
    }

    override fun viewBinding(): ActRebateAccountBinding {
        return ActRebateAccountBinding.inflate(layoutInflater)
    }

    private fun initRecycler() {
        val adapterEmpty = LayoutInflater.from(mContext).inflate(R.layout.item_empty_message_small, null)
        val emptyLogo = adapterEmpty.findViewById<AppCompatImageView>(R.id.item_empty_logo_small)
        val emptyTip = adapterEmpty.findViewById<AppCompatTextView>(R.id.item_empty_tip_small)
        emptyLogo.setImageResource(R.mipmap.icon_empty_goods)
        emptyTip.text = getString(R.string.txt_empty_data)
        adapter.setEmptyView(adapterEmpty)

        adapter.setOnItemClickListener { _, _, position ->
            val intent = Intent(mContext, RebateActivity::class.java)
            // The position indexes dataList, which is the list given to the adapter.
            intent.putExtra("dsp_id", dataList[position].dsp_id)
            startActivity(intent)
        }

        mBinding.recyclerRebateAccountList.layoutManager = LinearLayoutManager(mContext)
        mBinding.recyclerRebateAccountList.adapter = adapter
        mBinding.recyclerRebateAccountList.addItemDecoration(object : RecyclerView.ItemDecoration() { override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)
            // Adds a 12dp gap below every item except the last. For example, with 3 items,
            // positions 0 and 1 get the gap and position 2 does not.
            if (parent.getChildAdapterPosition(view) != parent.adapter!!.itemCount - 1) {
                outRect.bottom = DisplayUtils.dpTopx(12f)
            }
        }})
    }

}
