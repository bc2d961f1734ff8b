/*
 * Shows one paged list of either messages or notices, chosen once from the "type" intent extra,
 * and opens a detail screen when a row is tapped. initUI sets the title, builds the list, then
 * loads the first page. The two fetch methods differ only in the repository call: each runs the
 * request on the IO dispatcher, then on the main thread stops the refresh and load-more indicators
 * and merges the result into dataList. page and dataList are shared by the fetch methods, the
 * click handler and the refresh and load-more listeners, so page must already point at the wanted
 * page before a fetch starts.
 */
package com.telrano.jinsha_project.view.activity

import android.content.Intent
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.telrano.jinsha_project.R
import com.telrano.jinsha_project.base.BaseActivity
import com.telrano.jinsha_project.coroutines_net.ApiRepository
import com.telrano.jinsha_project.databinding.ActMessageListBinding
import com.telrano.jinsha_project.model.NoticeBean
import com.telrano.jinsha_project.view.adapter.MsgListAdapter
import com.telrano.jinsha_project.weight.utils.CommRespUtils
import com.telrano.jinsha_project.weight.utils.DisplayUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class MessageListActivity : BaseActivity<ActMessageListBinding>() {

    /**
     * Assigned in initRecycler, which must run before any fetch because a successful fetch writes
     * to it.
     */
    lateinit var adapter: MsgListAdapter
    private var mType = "0"//0:消息  1：公告
    /**
     * One-based page number sent as the "page" parameter; it moves forward before a load-more and
     * moves back when that load fails.
     */
    var page = 1
    /**
     * Rows built from every page loaded so far; tapping a row reads the id from here by position.
     */
    var dataList: MutableList<NoticeBean> = mutableListOf()
    override fun viewBinding(): ActMessageListBinding {
        return ActMessageListBinding.inflate(layoutInflater)
    }

    override fun initUI() {
        mType = intent.getStringExtra("type") ?: "0"

        mBinding.msgTitleBarView.setTitle(
            getString(
                if (mType == "0") R.string.txt_title_message
                else R.string.txt_title_notice
            )
        )

        // Must come before the fetch call so that adapter is set when results arrive.
        initRecycler()
        if (mType == "0") getMessageList() else getNoticeList()
    }

    private fun getMessageList() {
        showLoading()
        val map = mapOf(
            "page" to "$page"
        )
        lifecycleScope.launch(Dispatchers.IO + this@MessageListActivity.coroutineExceptionHandler) {
            flow {
                emit(ApiRepository.getMessageList(map))
            }.catch { e ->
                withContext(Dispatchers.Main) {
                    // Undoes the page step made by load-more, so the next load-more asks for the
                    // same page again, e.g. a failed page 3 returns page to 2.
                    if (page > 1) page--
                    mBinding.smartCustomRefresh.finishRefresh()
                    mBinding.smartCustomRefresh.finishLoadMore()
                }
                // Rethrown after the indicators are stopped so that the coroutineExceptionHandler
                // passed to launch receives the error.
                throw e
            }.collect {
                withContext(Dispatchers.Main) {
                    dismissLoading()
                    mBinding.smartCustomRefresh.finishRefresh()
                    mBinding.smartCustomRefresh.finishLoadMore()
                    // Only code 10000 is handled as success; any other code goes to
                    // CommRespUtils.showResponse.
                    if (it.code == 10000) {
                        // A page-1 load replaces the list, so a pull-to-refresh never leaves
                        // duplicate rows.
                        if (page == 1) dataList.clear()
                        it.data?.list?.let { it1 -> dataList.addAll(it1) }
                        adapter.setList(dataList)
                    } else {
                        // Same page rollback as in catch, applied when the server answers with a
                        // non-success code.
                        if (page > 1) page--
                        CommRespUtils.showResponse(mContext, it)
                    }
                }
            }
        }
    }

    private fun getNoticeList() {
        showLoading()
        val map = mapOf(
            "page" to "$page"
        )
        lifecycleScope.launch(Dispatchers.IO + this@MessageListActivity.coroutineExceptionHandler) {
            flow {
                emit(ApiRepository.getNoticeIndex(map))
            }.catch { e ->
                withContext(Dispatchers.Main) {
                    if (page > 1) page--
                    mBinding.smartCustomRefresh.finishRefresh()
                    mBinding.smartCustomRefresh.finishLoadMore()
                }
                throw e
            }.collect {
                withContext(Dispatchers.Main) {
                    dismissLoading()
                    mBinding.smartCustomRefresh.finishRefresh()
                    mBinding.smartCustomRefresh.finishLoadMore()
                    if (it.code == 10000) {
                        if (page == 1) dataList.clear()
                        it.data?.list?.let { it1 -> dataList.addAll(it1) }
                        adapter.setList(dataList)
                    } else {
                        if (page > 1) page--
                        CommRespUtils.showResponse(mContext, it)
                    }
                }
            }
        }
    }

    private fun initRecycler() {
        adapter = MsgListAdapter(mType)
        val emptyView = LayoutInflater.from(mContext).inflate(R.layout.item_empty_message, null)
        adapter.setEmptyView(emptyView)
        adapter.setOnItemClickListener { adapter, view, i ->
            startActivity(Intent(mContext, MessageDetailActivity::class.java).apply {
                putExtra("type", mType)
                // A notice row passes notice_id and a message row passes message_id; the position
                // i must match the order of rows in dataList.
                if (mType == "1") putExtra("notice_id", dataList[i].notice_id)
                else putExtra("message_id", dataList[i].message_id)
            })
        }

        mBinding.recyclerMsgList.layoutManager = LinearLayoutManager(mContext)
        mBinding.recyclerMsgList.adapter =
            adapter
        mBinding.recyclerMsgList.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // Only the first row gets a top gap, so the space between rows stays at one 12dp
                // bottom inset.
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = DisplayUtils.dpTopx(12f)
                }
                outRect.bottom = DisplayUtils.dpTopx(12f)
                outRect.left = DisplayUtils.dpTopx(12f)
                outRect.right = DisplayUtils.dpTopx(12f)

            }
        })
        mBinding.smartCustomRefresh.setRefreshHeader(ClassicsHeader(mContext))
        mBinding.smartCustomRefresh.setRefreshFooter(ClassicsFooter(mContext))
        mBinding.smartCustomRefresh.setOnRefreshListener {
            // Refresh always starts again from page 1, and the fetch then clears the old rows.
            page = 1
            if (mType == "0") {
                getMessageList()
            } else {
                getNoticeList()
            }
        }
        mBinding.smartCustomRefresh.setOnLoadMoreListener {

            // With fewer than 10 loaded rows, load-more reloads page 1 and does not ask for page
            // 2, e.g. 7 rows reload page 1 and replace the list.
            if (dataList.size >= 10) {
                page++
            } else {
                page = 1
            }
            if (mType == "0") {
                getMessageList()
            } else {
                getNoticeList()
            }

        }
    }
}
