/*
 * Shows a paged list of settle records and a total amount, loaded through
 * ApiRepository.getSettleList. initView sets up the list and pull-to-refresh layout, then requests
 * page 1. Refresh resets the page to 1, while load more may advance it. Page 1 results replace
 * dataList and later pages append to it. The shared page counter steps back when a request fails,
 * and activityId is sent only if transferData ran before the request.
 */
package com.telrano.jinsha_project.view.fragment

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.telrano.jinsha_project.R
import com.telrano.jinsha_project.base.BaseFragment
import com.telrano.jinsha_project.coroutines_net.ApiRepository
import com.telrano.jinsha_project.databinding.FrgExchangeRecordBinding
import com.telrano.jinsha_project.model.DisplayTaskBean
import com.telrano.jinsha_project.view.adapter.ExchangeRecordAdapter
import com.telrano.jinsha_project.weight.utils.CommRespUtils
import com.telrano.jinsha_project.weight.utils.DisplayUtils
import com.telrano.jinsha_project.weight.utils.TextUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ExchangeRecordFragment : BaseFragment<FrgExchangeRecordBinding>() {
    /**
     * Holds every row loaded so far, and the adapter is given this same list on each update.
     */
    val dataList = mutableListOf<DisplayTaskBean>()
    private val adapter: ExchangeRecordAdapter by lazy { ExchangeRecordAdapter() }
    /**
     * One-based page number shared by refresh, load more and the failure rollback.
     */
    var page = 1
    private var activityId = ""

    override fun initView(savedInstanceState: Bundle?) {
        initRecycler()
        getSettleList()
    }

    // Requests the settle list in the background and updates the UI on the main thread
    private fun getSettleList() {
        showLoading()
        // The page is read here, so the request uses its value at call time.
        val params = mapOf("page" to page.toString(), "activity_id" to activityId)
        lifecycleScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            // On failure this stops both refresh animations, then rethrows so
            // coroutineExceptionHandler receives the error.
            flow { emit(ApiRepository.getSettleList(params)) }.catch { e ->
                withContext(Dispatchers.Main) {
                    // Undoes the step made by load more so a retry asks for the same page, e.g. a
                    // failed page 3 leaves page at 2.
                    if (page > 1) page -= 1
                    mBinding.smartCustomRefresh.finishRefresh()
                    mBinding.smartCustomRefresh.finishLoadMore()
                }
                throw e
            }.collect {
                withContext(Dispatchers.Main) {
                    dismissLoading()
                    mBinding.smartCustomRefresh.finishRefresh()
                    mBinding.smartCustomRefresh.finishLoadMore()
                    // Only a code of 10000 is handled as success, and any other code is passed to
                    // CommRespUtils.
                    if (it.code == 10000) {
                        it.data?.apply {
                            list?.run {
                                // On page 1 the old rows are dropped first, so a refresh never
                                // shows them twice.
                                if (this@ExchangeRecordFragment.page == 1) dataList.clear()
                                dataList.addAll(this)
                            }
                            // Runs even when list is null, so the adapter then just keeps showing
                            // the rows it already had.
                            adapter.setList(dataList)
                            mBinding.tvDisplayReward.text =
                                if (TextUtils.isEmpty(total_amount)) "0" else total_amount
                            // Called after the list changes so the empty view and background
                            // follow the new row count.
                            setRecyclerHeight()
                        }
                    } else {
                        if (page > 1) page -= 1
                        CommRespUtils.showResponse(mBaseActivity, it)
                    }
                }
            }
        }
    }

    private fun initRecycler() {
        adapter.setEmptyView(LayoutInflater.from(mBaseActivity)
            .inflate(R.layout.item_empty_message, null)
            .apply { findViewById<AppCompatTextView>(R.id.item_empty_tip).text = getString(R.string.txt_empty_data) })
        mBinding.recyclerExchangeRecord.layoutManager = LinearLayoutManager(mBaseActivity)
        mBinding.recyclerExchangeRecord.adapter = adapter
        mBinding.recyclerExchangeRecord.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                // Adds a 15dp gap below every item except the last, e.g. with 3 items only
                // positions 0 and 1 get it.
                if (parent.getChildAdapterPosition(view) != parent.adapter!!.itemCount - 1)
                    outRect.bottom = DisplayUtils.dpTopx(15f)
            }
        });
        mBinding.smartCustomRefresh.setRefreshHeader(ClassicsHeader(mBaseActivity));
        mBinding.smartCustomRefresh.setRefreshFooter(ClassicsFooter(mBaseActivity));
        mBinding.smartCustomRefresh.setOnRefreshListener {
            page = 1
            getSettleList()
        }
        // Only advance the page when the current data fills at least one page
        mBinding.smartCustomRefresh.setOnLoadMoreListener {
            // With fewer than 10 rows the page goes back to 1, so the request clears and reloads
            // the list instead of appending, e.g. 8 rows triggers a full reload.
            if (dataList.size >= 10) page += 1 else page = 1
            getSettleList()
        }
    }

    /**
     * With rows it wraps its content on a white bordered background; empty, it fills the parent on
     * a transparent background so the empty view has room.
     */
    fun setRecyclerHeight() {
        val layoutParams = mBinding.recyclerExchangeRecord.layoutParams
        if (dataList.isNotEmpty()) {
            mBinding.recyclerExchangeRecord.background = ContextCompat.getDrawable(mBaseActivity, R.drawable.border_white_10)
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        } else {
            mBinding.recyclerExchangeRecord.background = ContextCompat.getDrawable(mBaseActivity, R.color.transparent)
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        }
        mBinding.recyclerExchangeRecord.layoutParams = layoutParams
    }

    override fun transferData(data: Any) {
        // Throws ClassCastException if data is not a String.
        activityId = data as String
    }

    override fun viewBinding(inflater: LayoutInflater, container: ViewGroup?): FrgExchangeRecordBinding {
        return FrgExchangeRecordBinding.inflate(layoutInflater)
    }

}
