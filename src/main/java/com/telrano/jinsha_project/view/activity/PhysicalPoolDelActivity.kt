/*
 * Shows a paged list of change records for one goods code, fetched from ApiRepository, with
 * pull-to-refresh and load-more. initUI reads the goods code, sets up the recycler and refresh
 * layout, then requests the first page. The refresh listener resets page to 1 and the load-more
 * listener increments it, and both then reuse getPhysicalPoolChangeRecord. The page counter and
 * dataList are shared state: page 1 replaces the list, later pages append to it, and a failed
 * request rolls page back so the next load-more asks for the same page again.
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

import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.telrano.jinsha_project.R
import com.telrano.jinsha_project.base.BaseActivity
import com.telrano.jinsha_project.coroutines_net.ApiRepository
import com.telrano.jinsha_project.databinding.ActPhysicalPoolBinding
import com.telrano.jinsha_project.model.CommonListResp
import com.telrano.jinsha_project.model.PhysicalPoolRecordBean
import com.telrano.jinsha_project.view.adapter.PhysicalPoolDelAdapter
import com.telrano.jinsha_project.weight.utils.CommRespUtils
import com.telrano.jinsha_project.weight.utils.DisplayUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class PhysicalPoolDelActivity : BaseActivity<ActPhysicalPoolBinding>() {
    /**
     * Stays empty when the intent lacks "goods_code" or carries null for it, and is still sent as
     * the goods_code parameter.
     */
    private var goodsCode: String = ""
    private val adapter: PhysicalPoolDelAdapter by lazy {
        PhysicalPoolDelAdapter()
    }

    /**
     * Rows accumulated across pages; the adapter is handed this same list after each successful
     * response.
     */
    private val dataList = ArrayList<PhysicalPoolRecordBean>()

    /**
     * One-based number of the page last requested; for example, after two load-mores it is 3, and
     * if that request fails it drops back to 2.
     */
    var page = 1

    override fun viewBinding(): ActPhysicalPoolBinding =
        ActPhysicalPoolBinding.inflate(layoutInflater)

    override fun initUI() {
        if (intent.hasExtra("goods_code")) {
            goodsCode = intent.getStringExtra("goods_code") ?: ""
        }

        mBinding.physicalPoolTitleBarView.setTitle(getString(R.string.txt_title_physical_pool_del))
        initRecycler()

        getPhysicalPoolChangeRecord()
    }

    private fun initRecycler() {
        // The adapter shows this view when it has no items, which covers an empty first page.
        val view: View = LayoutInflater.from(mContext).inflate(R.layout.item_empty_message, null)
        view.findViewById<AppCompatImageView>(R.id.item_empty_logo)
            .setImageResource(R.mipmap.icon_empty_goods)
        view.findViewById<AppCompatTextView>(R.id.item_empty_tip)
            .text = getString(R.string.txt_empty_data)

        adapter.setEmptyView(view)
        adapter.setOnItemClickListener { _, _, _ ->
        }

        mBinding.recyclerPool.layoutManager = LinearLayoutManager(mContext)
        mBinding.recyclerPool.adapter = adapter
        mBinding.recyclerPool.addItemDecoration(object : RecyclerView.ItemDecoration() {
            /**
             * @param outRect 边界
             * @param view   recyclerView ItemView
             * @param parent 父控件
             * @param state  RecyclerView 的状态
             */
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // Only adapter position 0 gets a top offset, and every item gets a bottom offset,
                // so each item has 12dp above it without the gaps doubling up.
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = DisplayUtils.dpTopx(12f)
                }
                outRect.left = DisplayUtils.dpTopx(12f)
                outRect.right = DisplayUtils.dpTopx(12f)
                outRect.bottom = DisplayUtils.dpTopx(12f)
            }
        })



        mBinding.smartCustomRefresh.setRefreshHeader(ClassicsHeader(mContext))

        mBinding.smartCustomRefresh.setRefreshFooter(ClassicsFooter(mContext))

        // Resetting page to 1 makes the next successful response clear dataList instead of
        // appending to it.
        mBinding.smartCustomRefresh.setOnRefreshListener { /*//下拉刷新*/
            page = 1
            getPhysicalPoolChangeRecord()
        }

        mBinding.smartCustomRefresh.setOnLoadMoreListener { /*//上拉加载*/
            // Incremented before the request is made, and undone by both failure paths in
            // getPhysicalPoolChangeRecord.
            page++
            getPhysicalPoolChangeRecord()
        }
    }

    private fun getPhysicalPoolChangeRecord() {
        showLoading()
        // The page is formatted into the map at call time, so a counter change after this point
        // does not affect the request already in flight.
        val params: Map<String, String> = mapOf(
            Pair("page", "$page"),
            Pair("goods_code", goodsCode)
        )

        // The network call runs on the IO dispatcher, and every view update below switches back to
        // Main.
        lifecycleScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            flow {
                val result: CommonListResp<PhysicalPoolRecordBean> =
                    ApiRepository.getPhysicalPoolChangeRecord(params)
                emit(result)
            }.catch { e ->
                withContext(Dispatchers.Main) {
                    // Undoes the load-more increment so a retry fetches the same page; page 1 is
                    // never lowered. The finish calls stop the header and footer animations either
                    // way.
                    if (page > 1) page--
                    mBinding.smartCustomRefresh.finishRefresh()
                    mBinding.smartCustomRefresh.finishLoadMore()
                }
                // Rethrown so the failure reaches coroutineExceptionHandler, which is attached to
                // this launch.
                throw e
            }.collect { result ->
                withContext(Dispatchers.Main) {
                    dismissLoading()

                    mBinding.smartCustomRefresh.finishRefresh()
                    mBinding.smartCustomRefresh.finishLoadMore()

                    // Only code 10000 counts as success here; any other code goes to the else
                    // branch.
                    if (result.code == 10000) {
                        // A null data or list leaves dataList unchanged, but setList still runs
                        // with the rows already held.
                        result.data?.list?.let { list ->
                            if (page == 1) {
                                dataList.clear()
                            }

                            dataList.addAll(list)
                        }
                        adapter.setList(dataList)
                    } else {
                        // A non-success code undoes the page increment just like a thrown error,
                        // then hands the response to CommRespUtils for display.
                        if (page > 1) page--
                        CommRespUtils.showResponse(mContext, result)
                    }
                }
            }
        }
    }
}
