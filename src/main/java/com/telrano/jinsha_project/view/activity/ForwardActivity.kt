/*
 * Shows the current user's forward records in three status tabs and links out to upload a
 * credential or join an activity. Tab changes, pull-to-refresh, load-more and each onResume all
 * reset or move the shared page and status fields, then call getForwardList, which fetches on the
 * IO dispatcher and applies the reply on the main thread. A separate request at startup may fill
 * activityId and open a share dialog. The participate button stays inactive until that request has
 * set activityId.
 */
package com.telrano.jinsha_project.view.activity

import android.app.Dialog
import android.content.Intent
import android.graphics.Rect
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.telrano.jinsha_project.R
import com.telrano.jinsha_project.base.BaseActivity
import com.telrano.jinsha_project.coroutines_net.ApiRepository
import com.telrano.jinsha_project.databinding.ActForwardBinding
import com.telrano.jinsha_project.model.ActBean
import com.telrano.jinsha_project.model.ForwardActBean
import com.telrano.jinsha_project.model.TypeInfoBean
import com.telrano.jinsha_project.view.adapter.ForwardActAdapter
import com.telrano.jinsha_project.weight.utils.CommRespUtils
import com.telrano.jinsha_project.weight.utils.DisplayUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ForwardActivity : BaseActivity<ActForwardBinding>() {

    /**
     * Holds one entry per tab, with ids "0", "1" and "2" in tab order, so a tab position maps
     * straight to the status value sent to the server.
     */
    private val tabList = mutableListOf<TypeInfoBean>()
    /**
     * Page to request, starting at 1. A failed request moves it back one step so the same page is
     * asked for again.
     */
    private var page = 1
    internal val dataList = mutableListOf<ForwardActBean>()
    internal val adapter by lazy { ForwardActAdapter() }
    /**
     * Starts as "0" to match the first tab, which is added as selected before the listener exists,
     * so no selection event fires for it.
     */
    private var status = "0"
    /**
     * Stays empty until getActPop reads an activity from a reply that asks for the popup.
     */
    internal var activityId = ""

    override fun initUI() {
        this.initTabLayout()
        this.initRecycler()
        this.mBinding.tvParticipateAct.setOnClickListener {
            if (this.activityId.isEmpty()) {
                showToast("活动暂未开放")
                return@setOnClickListener
            }
            val intent = Intent(this.mContext, ForwardDetailActivity::class.java)
            intent.putExtra("activity_id", this.activityId)
            startActivity(intent)
        }
        this.getActPop()
    }

    override fun viewBinding(): ActForwardBinding = ActForwardBinding.inflate(layoutInflater)

    /**
     * Reloads page 1 on every return to the screen, including the first start, so the list stays
     * current after UploadCredentialActivity or ForwardDetailActivity closes.
     */
    override fun onResume() {
        super.onResume()
        this.page = 1
        this.getForwardList()
    }

    private fun initTabLayout() {
        listOf("待审核", "已通过", "未通过").forEachIndexed { index, str ->
            this.tabList.add(TypeInfoBean("$index", str))
        }
        this.tabList.map { it.name }.forEach {
            // The second argument is true only while the tab bar is empty, so only the first label
            // starts selected.
            this.mBinding.tabForward.addTab(
                this.mBinding.tabForward.newTab().setText(it), this.mBinding.tabForward.tabCount.equals(
                    0
                )
            )
        }
        this.mBinding.tabForward.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    // Page resets to 1, so the new tab's reply replaces the rows from the old tab
                    // instead of being appended to them.
                    status = tabList[it.position].id
                    page = 1
                    getForwardList()
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })
    }

    private fun initRecycler() {
        val emptyView = LayoutInflater.from(this.mContext).inflate(R.layout.item_empty_message, null)
        emptyView.findViewById<AppCompatImageView>(R.id.item_empty_logo).setImageResource(R.mipmap.icon_empty_goods)
        emptyView.findViewById<AppCompatTextView>(R.id.item_empty_tip).text =
            getString(R.string.txt_empty_data)
        this.adapter.setEmptyView(emptyView)
        this.mBinding.recyclerForward.layoutManager = LinearLayoutManager(this.mContext)
        this.mBinding.recyclerForward.adapter = this.adapter
        this.adapter.addChildClickViewIds(R.id.tv_go_update)
        // position indexes dataList, which holds the same rows that were last passed to the
        // adapter with setList.
        this.adapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.tv_go_update) {
                val intent = Intent(this.mContext, UploadCredentialActivity::class.java)
                intent.putExtra("record_id", this.dataList[position].record_id)
                startActivity(intent)
            }
        }
        this.mBinding.recyclerForward.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                val position = parent.getChildAdapterPosition(view)
                // Every row except the last gets a 12 dp bottom gap. With 3 rows, positions 0 and
                // 1 get the gap and position 2 does not.
                if (position != parent.adapter!!.itemCount - 1) {
                    outRect.bottom = DisplayUtils.dpTopx(12.0f)
                }
            }
        })
        this.mBinding.smartRefreshForward.apply {
            setRefreshHeader(ClassicsHeader(mContext))
            setRefreshFooter(ClassicsFooter(mContext))
            setOnRefreshListener {
                this@ForwardActivity.page = 1
                this@ForwardActivity.getForwardList()
            }
            setOnLoadMoreListener {
                // A full page (10 items) means there may be a next page; otherwise start over
                if (this@ForwardActivity.dataList.size >= 10) {
                    this@ForwardActivity.page++
                } else {
                    this@ForwardActivity.page = 1
                }
                this@ForwardActivity.getForwardList()
            }
        }
    }

    private fun getForwardList() {
        this.showLoading()
        // Captures page and status at call time so the reply can be checked against the current
        // values when it arrives.
        val map = mapOf("page" to this.page.toString(), "status" to this.status)
        lifecycleScope.launch(Dispatchers.IO + this.coroutineExceptionHandler) {
            flow {
                emit(ApiRepository.getForwardList(map))
            }.catch { e ->
                withContext(Dispatchers.Main) {
                    // Undoes the increment from load-more. For example, page 3 fails and goes back
                    // to 2, so the next load-more asks for 3 again.
                    if (this@ForwardActivity.page > 1) this@ForwardActivity.page--
                    this@ForwardActivity.mBinding.smartRefreshForward.finishRefresh()
                    this@ForwardActivity.mBinding.smartRefreshForward.finishLoadMore()
                }
                // Rethrows so coroutineExceptionHandler also receives the failure after the
                // refresh widget has been reset.
                throw e
            }.collect {
                withContext(Dispatchers.Main){
                    this@ForwardActivity.dismissLoading()
                    // Both spinners are stopped on every successful response, even one that is
                    // dropped as stale below.
                    this@ForwardActivity.mBinding.smartRefreshForward.finishRefresh()
                    this@ForwardActivity.mBinding.smartRefreshForward.finishLoadMore()
                    if (it.code == 10000) {
                        // A reply for an earlier tab or page is dropped.
                        if (map["status"] != this@ForwardActivity.status || map["page"] != this@ForwardActivity.page.toString()) return@withContext
                        it.data?.let { data ->
                            data.list?.let { list ->
                                this@ForwardActivity.dataList.apply {
                                    // Page 1 replaces the whole list, later pages append. If list
                                    // is null, the previous rows stay.
                                    if (this@ForwardActivity.page == 1) clear()
                                    addAll(list)
                                }
                            }
                            this@ForwardActivity.adapter.setList(this@ForwardActivity.dataList)
                        }
                    } else {
                        // A non-success code is treated like a failed request: the page step is
                        // undone and the response is passed to CommRespUtils.
                        if (this@ForwardActivity.page > 1) this@ForwardActivity.page--
                        CommRespUtils.showResponse(this@ForwardActivity.mContext, it)
                    }
                }
            }
        }
    }

    private fun getActPop() {
        this.showLoading()
        // No catch here, so a failed request goes only to coroutineExceptionHandler, and
        // activityId stays empty.
        lifecycleScope.launch(Dispatchers.IO + this.coroutineExceptionHandler) {
            flow {
                emit(ApiRepository.getActPop())
            }.collect {
                withContext(Dispatchers.Main){
                    this@ForwardActivity.dismissLoading()
                    if (it.code == 10000) {
                        it.data?.let { actInfo ->
                            if (actInfo.is_show_pop == "1") {
                                actInfo.activity_info?.let {
                                    this@ForwardActivity.activityId = it.activity_id
                                    this@ForwardActivity.showShareDialog(it)
                                }
                            }
                        }
                    } else {
                        CommRespUtils.showResponse(this@ForwardActivity.mContext, it)
                    }
                }
            }
        }
    }

    internal fun showShareDialog(bean: ActBean) {
        // Builds the dialog before any of its views are read, because findViewById on a Dialog
        // needs the content view to be set first.
        val dialog = Dialog(this.mContext, R.style.MyDialogStyle).apply {
            setContentView(R.layout.dialog_forward_share)
            setCancelable(true)
            setCanceledOnTouchOutside(true)
            // Sets the window to full width with wrap-content height and centred gravity, then
            // writes the attributes back so the change takes effect.
            window?.apply {
                attributes?.also {
                    it.gravity = Gravity.CENTER
                    it.width = ViewGroup.LayoutParams.MATCH_PARENT
                    it.height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
                setAttributes(attributes)
            }
        }
        val actTime = dialog.findViewById<AppCompatTextView>(R.id.share_act_time)
        val monthNum = dialog.findViewById<AppCompatTextView>(R.id.tv_month_num)
        val daysNum = dialog.findViewById<AppCompatTextView>(R.id.tv_days_num)
        val price = dialog.findViewById<AppCompatTextView>(R.id.tv_price)
        // Each string resource takes the bean fields as format arguments. The activity time uses
        // two arguments, the start and the end, and the others use one each.
        actTime.text = getString(R.string.tip_act_time, bean.begin_time, bean.end_time)
        monthNum.text = getString(R.string.tip_month_num, bean.month_num)
        daysNum.text = getString(R.string.tip_max_days_num, bean.days_num)
        price.text = getString(R.string.tip_max_reward, bean.price)
        dialog.show()
    }
}
