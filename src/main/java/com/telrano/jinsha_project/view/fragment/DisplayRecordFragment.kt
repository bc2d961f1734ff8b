/*
 * Shows a paged, pull-to-refresh list of upload records for one activity, and opens either an
 * image preview or an edit screen from buttons on each row. The activity id arrives through
 * transferData, and every request sends it with the current page. getUploadList runs the request
 * on the IO dispatcher, then switches to the main thread to end the refresh or load-more animation
 * and update dataList and the adapter. dataList is shared state: a fetch for page 1 replaces it,
 * later pages append to it, and the click handlers index it by adapter position.
 */
package com.telrano.jinsha_project.view.fragment

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.telrano.jinsha_project.R
import com.telrano.jinsha_project.base.BaseFragment
import com.telrano.jinsha_project.coroutines_net.ApiRepository
import com.telrano.jinsha_project.databinding.FrgDisplayRecordBinding
import com.telrano.jinsha_project.model.DisplayRecordBean
import com.telrano.jinsha_project.view.activity.PicPreviewActivity
import com.telrano.jinsha_project.view.activity.UpdateDisplayTaskActivity
import com.telrano.jinsha_project.view.adapter.DisplayRecordActAdapter
import com.telrano.jinsha_project.weight.utils.CommRespUtils
import com.telrano.jinsha_project.weight.utils.DisplayUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DisplayRecordFragment : BaseFragment<FrgDisplayRecordBinding>() {
    private val adapter: DisplayRecordActAdapter by lazy { DisplayRecordActAdapter() }
    val dataList = mutableListOf<DisplayRecordBean>()
    /**
     * One-based page number. Load-more increments it before requesting, and any failed request
     * steps it back, so page 3 failing leaves it at 2 and the next load-more asks for page 3
     * again.
     */
    var page = 1
    /**
     * Stays empty until transferData runs, so a fetch before that sends an empty activity_id.
     */
    private var activityId = ""

    override fun viewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FrgDisplayRecordBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        initRecycler()
    }

    override fun onResume() {
        super.onResume()
        // Resetting on each resume reloads page 1 after returning from UpdateDisplayTaskActivity,
        // which also drops any further pages already loaded.
        page = 1
        getUploadList()
    }

    private fun getUploadList() {
        showLoading()

        val map = mapOf(
            Pair("page", page.toString()),
            Pair("activity_id", activityId)
        )

        lifecycleScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            flow {
                val response = ApiRepository.getUploadList(map)
                emit(response)
            }.catch { e ->
                withContext(Dispatchers.Main) {
                    // Only load-more moves page above 1, so this undoes that increment; on page 1
                    // nothing changes.
                    if (page > 1) page--
                    mBinding.smartRefreshDisplay.finishRefresh()
                    mBinding.smartRefreshDisplay.finishLoadMore()
                }
                // Rethrowing passes the error on to coroutineExceptionHandler, which was given to
                // launch, so collect never runs for this request.
                throw e
            }.collect {
                withContext(Dispatchers.Main) {
                    dismissLoading()
                    mBinding.smartRefreshDisplay.finishRefresh()
                    mBinding.smartRefreshDisplay.finishLoadMore()
                    // Only code 10000 is treated as success here; any other code rolls the page
                    // back and hands the response to CommRespUtils to report.
                    if (it.code == 10000) {
                        it.data?.let { data ->
                            data.list?.let { list ->
                                if (page == 1) {
                                    // Page 1 replaces the list, so a refresh that returns 5 rows
                                    // after 40 were shown leaves 5; later pages are appended
                                    // instead.
                                    dataList.clear()
                                }
                                dataList.addAll(list)
                            }
                            // Runs even when list is null, so the adapter is redrawn from the
                            // current dataList and shows the empty view if it holds nothing.
                            adapter.setList(dataList)
                        }
                    } else {
                        if (page > 1) page--
                        CommRespUtils.showResponse(mBaseActivity, it)
                    }
                }
            }
        }
    }

    private fun initRecycler() {
        val emptyView = LayoutInflater.from(mBaseActivity).inflate(R.layout.item_empty_message, null)
        emptyView.findViewById<AppCompatImageView>(R.id.item_empty_logo).setImageResource(R.mipmap.icon_empty_goods)
        emptyView.findViewById<AppCompatTextView>(R.id.item_empty_tip).text = getString(R.string.txt_empty_data)
        adapter.setEmptyView(emptyView)
        mBinding.recyclerDisplayRecord.layoutManager = LinearLayoutManager(mBaseActivity)
        mBinding.recyclerDisplayRecord.adapter = adapter
        adapter.addChildClickViewIds(R.id.tv_display_vouchers, R.id.iv_display_vouchers, R.id.tv_display_update)
        adapter.setOnItemChildClickListener { _, view, pos ->
            when (view.id) {
                R.id.tv_display_vouchers,
                R.id.iv_display_vouchers -> {
                    val intent = Intent(mBaseActivity, PicPreviewActivity::class.java)
                    // Only this record's single image URL is passed, so the preview starts at
                    // index 0.
                    intent.putStringArrayListExtra("list_url", arrayListOf(dataList[pos].img_url))
                    intent.putExtra("cur_pos", 0)
                    startActivity(intent)
                }
                R.id.tv_display_update -> {
                    val intent = Intent(mBaseActivity, UpdateDisplayTaskActivity::class.java)
                    intent.putExtra("upload_id", dataList[pos].upload_id)
                    startActivity(intent)
                }
            }
        }

        mBinding.recyclerDisplayRecord.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)

                val childPosition = parent.getChildAdapterPosition(view)
                // Every row except the last gets a 12 dp bottom gap, so there is no trailing space
                // after the final row.
                if (childPosition != parent.adapter!!.itemCount - 1) {
                    outRect.bottom = DisplayUtils.dpTopx(12f)
                }
            }
        })

        mBinding.smartRefreshDisplay.setRefreshHeader(ClassicsHeader(mBaseActivity))
        mBinding.smartRefreshDisplay.setRefreshFooter(ClassicsFooter(mBaseActivity))
        mBinding.smartRefreshDisplay.setOnLoadMoreListener {
            page++
            getUploadList()
        }
        mBinding.smartRefreshDisplay.setOnRefreshListener {
            page = 1
            getUploadList()
        }
    }

    override fun transferData(obj: Any) {
        // The cast expects a String; any other type throws ClassCastException.
        activityId = obj as String
    }
}
