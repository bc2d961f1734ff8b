/*
 * Shows a paged list of physical-pool goods fetched from ApiRepository, with pull-to-refresh,
 * load-more and a description dialog opened from the title bar's right icon. onResume and refresh
 * set page to 1 and load-more increments it, and each of them then calls getPhysicalPoolList. That
 * method captures the requested page, so a page-1 result replaces the list and later pages append
 * to it. A failed later page moves the counter back. Row buttons index dataList by adapter
 * position to open order creation or the deletion review screen.
 */
package com.telrano.jinsha_project.view.activity

import android.app.Dialog
import android.content.Intent
import android.graphics.Rect
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.telrano.jinsha_project.R
import com.telrano.jinsha_project.base.BaseActivity
import com.telrano.jinsha_project.coroutines_net.ApiRepository
import com.telrano.jinsha_project.databinding.ActPhysicalPoolBinding
import com.telrano.jinsha_project.model.GoodParams
import com.telrano.jinsha_project.model.PhysicalPoolBean
import com.telrano.jinsha_project.view.adapter.PhysicalPoolAdapter
import com.telrano.jinsha_project.weight.utils.CommRespUtils
import com.telrano.jinsha_project.weight.utils.DisplayUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

//实物池
class PhysicalPoolActivity : BaseActivity<ActPhysicalPoolBinding>() {
    private val adapter: PhysicalPoolAdapter by lazy { PhysicalPoolAdapter() }
    /**
     * Holds the rows of every loaded page. The child click listener indexes it by adapter
     * position, so it must match what was last passed to adapter.setList.
     */
    val dataList = ArrayList<PhysicalPoolBean>()
    /**
     * Next page to request; the fetch decides between clearing and appending by comparing a
     * snapshot of it with 1.
     */
    var page = 1

    override fun initUI() {
        mBinding.physicalPoolTitleBarView.setPageRightDrawable(R.mipmap.icon_right_file)
        mBinding.physicalPoolTitleBarView.setOnIvRightClickListener {
            showDesDialog()
        }

        initRecycler()
    }

    private fun initRecycler() {
        //空数据视图
        val emptyView = LayoutInflater.from(mContext).inflate(R.layout.item_empty_message, null)
        val ivEmptyLogo = emptyView.findViewById<AppCompatImageView>(R.id.item_empty_logo)
        ivEmptyLogo.setImageResource(R.mipmap.icon_empty_goods)
        val tvEmptyTip = emptyView.findViewById<AppCompatTextView>(R.id.item_empty_tip)
        tvEmptyTip.text = getString(R.string.txt_empty_data)
        adapter.setEmptyView(emptyView)
        // Only views registered here reach the child click listener below.
        adapter.addChildClickViewIds(R.id.tv_go_restock, R.id.tv_review_del)

        adapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tv_go_restock -> {
                    val dataSource: MutableList<GoodParams> = java.util.ArrayList()
                    // Wraps the tapped row in a one-element GoodParams list, serialized below as
                    // goods_info JSON.
                    dataSource.add(GoodParams(dataList[position].goods_id, dataList[position].order_num))
                    startActivity(Intent(mContext, OrderCreateActivity::class.java).apply {
                        putExtra("from", "4")
                        putExtra("ticket_code", "")
                        putExtra("goods_info", Gson().toJson(dataSource))
                    })
                }

                R.id.tv_review_del -> {
                    startActivity(Intent(mContext, PhysicalPoolDelActivity::class.java).apply {
                        putExtra("goods_code", dataList[position].goods_code)
                    })
                }
            }
        }

        mBinding.recyclerPool.layoutManager = LinearLayoutManager(mContext)
        mBinding.recyclerPool.adapter = adapter
        mBinding.recyclerPool.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                // Only the first item gets a top inset; the others rely on the previous item's
                // 12dp bottom inset. This keeps item 0 at 12dp from the top and leaves a single
                // 12dp gap between neighbours.
                if (parent.getChildAdapterPosition(view) == 0) outRect.top = DisplayUtils.dpTopx(12f)
                outRect.left = DisplayUtils.dpTopx(12f)
                outRect.right = DisplayUtils.dpTopx(12f)
                outRect.bottom = DisplayUtils.dpTopx(12f)
            }
        })

        mBinding.smartCustomRefresh.setRefreshHeader(ClassicsHeader(mContext))
        mBinding.smartCustomRefresh.setRefreshFooter(ClassicsFooter(mContext))
        mBinding.smartCustomRefresh.setOnRefreshListener {
            //刷新
            page = 1
            getPhysicalPoolList()
        }
        mBinding.smartCustomRefresh.setOnLoadMoreListener {
            //加载更多
            page++
            getPhysicalPoolList()
        }
    }

    private fun getPhysicalPoolList() {
        showLoading()

        val map = mapOf<String, String>("page" to page.toString())
        // Snapshot of the page this request is for, because a refresh or onResume can change page
        // while the request is in flight.
        val requestPage = page

        lifecycleScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            flow {
                emit(ApiRepository.getPhysicalPoolList(map))
            }.catch { e ->
                withContext(Dispatchers.Main) {
                    // Undo a failed load-more only if no other action has moved the counter. For
                    // example, page 3 fails and page returns to 2, but if a refresh has already
                    // set page to 1 it is left alone.
                    if (requestPage > 1 && page == requestPage) page--
                    mBinding.smartCustomRefresh.finishRefresh()
                    mBinding.smartCustomRefresh.finishLoadMore()
                }
                // Rethrown so the launch's coroutineExceptionHandler still receives the failure
                // after the refresh controls are reset.
                throw e
            }.collect {
                withContext(Dispatchers.Main) {
                    dismissLoading()

                    //结束刷新和加载
                    mBinding.smartCustomRefresh.finishRefresh()
                    mBinding.smartCustomRefresh.finishLoadMore()

                    // The code 10000 is treated as the only success value; any other code goes to
                    // CommRespUtils.
                    if (it.code == 10000) {
                        it.data?.list?.let { data ->
                            if (requestPage == 1) dataList.clear()
                            dataList.addAll(data)
                        }

                        // Runs even when data or list is null, so the adapter gets the current
                        // rows again and can fall back to the empty view.
                        adapter.setList(dataList)
                    } else {
                        // Same guarded rollback as in catch, for a response that arrived with a
                        // non-success code.
                        if (requestPage > 1 && page == requestPage) page--
                        CommRespUtils.showResponse(mContext, it)
                    }
                }
            }
        }
    }

    private fun showDesDialog() {
        val dialog = Dialog(mContext, R.style.MyDialogStyle)
        dialog.setContentView(R.layout.dialog_physical_pool_description)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)

        val window = dialog.window
        if (null != window) {
            val layoutParams = window.attributes
            if (null != layoutParams) {
                layoutParams.gravity = Gravity.CENTER
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
            }
            // Writing the attributes back is what applies the centered, full-width, wrap-content
            // size to the window.
            window.attributes = layoutParams
        }

        val tvSure = dialog.findViewById<AppCompatTextView>(R.id.physical_post_sure)
        tvSure.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    override fun viewBinding(): ActPhysicalPoolBinding {
        return ActPhysicalPoolBinding.inflate(layoutInflater)
    }

    override fun onResume() {
        super.onResume()
        // initUI starts no request, so the list is loaded here and reloaded from page 1 on every
        // resume. This also refreshes the list after returning from the order or delete screens.
        page = 1
        getPhysicalPoolList()
    }
}
