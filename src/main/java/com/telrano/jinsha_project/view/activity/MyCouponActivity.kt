/*
 * Shows the user's coupons in a pull-to-refresh list, filtered by tabs whose titles and filter
 * values come from the server. initUI sets up the list and sends the first request with couponType
 * "0". Each successful reply fills dataList and the adapter, and the first reply that carries a
 * menu also builds the tabs, once. Selecting a tab changes couponType and sends the same request
 * again, so couponType is the shared state read by both the request map and the check that drops
 * stale replies.
 */
package com.telrano.jinsha_project.view.activity

import android.app.Dialog
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.telrano.jinsha_project.R
import com.telrano.jinsha_project.base.BaseActivity
import com.telrano.jinsha_project.coroutines_net.ApiRepository
import com.telrano.jinsha_project.databinding.ActMyCouponBinding
import com.telrano.jinsha_project.ext.initDialog
import com.telrano.jinsha_project.model.CouponBean
import com.telrano.jinsha_project.model.MenuBean
import com.telrano.jinsha_project.view.adapter.CouponListAdapter
import com.telrano.jinsha_project.weight.utils.CommRespUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MyCouponActivity : BaseActivity<ActMyCouponBinding>() {

    /**
     * Tab metadata from the first reply that has a menu; tab positions index straight into this
     * list, so it must keep the order in which the tabs were added.
     */
    val tabList = mutableListOf<MenuBean>()
    /**
     * Value sent as use_status; it starts at "0" before any tab exists, then takes the value of
     * the selected MenuBean.
     */
    private var couponType = "0"
    /**
     * Backing list handed to the adapter; each successful reply that has a list replaces its
     * contents rather than appending to them.
     */
    val dataList = mutableListOf<CouponBean>()
    val adapter: CouponListAdapter by lazy { CouponListAdapter() }


    /**
     * 获取优惠券列表
     */
    private fun getMyCouponList() {
        showLoading()
        // The map captures couponType at call time, so the reply handler can compare it with the
        // tab that is current when the reply arrives.
        val map = mapOf(
            "use_status" to couponType
        )
        // The network call runs on IO and UI work switches back to Main; exceptions thrown in the
        // flow reach coroutineExceptionHandler.
        lifecycleScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            flow {
                emit(ApiRepository.getMyCouponList(map))
            }.onCompletion { cause ->
                if (cause != null) withContext(Dispatchers.Main) {
                    mBinding.smartRefresh.finishRefresh()
                    mBinding.smartRefresh.finishLoadMore()
                }
            }.collect {
                    withContext(Dispatchers.Main) {
                        dismissLoading()
                        mBinding.smartRefresh.finishRefresh()
                        mBinding.smartRefresh.finishLoadMore()
                        // 10000 is the success code checked here; any other code is passed to
                        // CommRespUtils.showResponse.
                        if (it.code == 10000) {
                            // A reply for an earlier tab is dropped.
                            if (map["use_status"] != couponType) return@withContext
                            it.data?.let { bean ->
                                //构建tab
                                if (tabList.isEmpty()) {
                                    bean.menu?.let {
                                        tabList.clear()
                                        tabList.addAll(it)
                                        initTabLayout()
                                    }
                                }
                                //获取列表数据
                                bean.list?.let {
                                    dataList.clear()
                                    dataList.addAll(it)
                                }
                                adapter.setList(dataList)
                            }
                        } else {
                            CommRespUtils.showResponse(mContext, it)
                        }
                    }
                }
        }
    }

    private fun initRecycler() {
        //列表为空显示
        val emptyView = LayoutInflater.from(mContext).inflate(R.layout.item_empty_message, null)
        emptyView.findViewById<AppCompatImageView>(R.id.item_empty_logo).setImageResource(R.mipmap.icon_empty_goods)
        emptyView.findViewById<AppCompatTextView>(R.id.item_empty_tip).text = getString(R.string.txt_order_empty_coupon)

        adapter.setEmptyView(emptyView)
        mBinding.recyclerMyCoupon.layoutManager = LinearLayoutManager(mContext)
        mBinding.recyclerMyCoupon.adapter = adapter

        mBinding.smartRefresh.setRefreshHeader(ClassicsHeader(mContext))
        mBinding.smartRefresh.setRefreshFooter(ClassicsFooter(mContext))
        // Pull-to-refresh and load-more both send the same request for the current couponType, and
        // each reply replaces the list contents.
        mBinding.smartRefresh.setOnRefreshListener {
            getMyCouponList()
        }
        mBinding.smartRefresh.setOnLoadMoreListener {
            getMyCouponList()
        }
    }

    fun initTabLayout() {
        //添加 TabItem
        val titles = tabList.map { it.name }
        for (title in titles) {
            mBinding.tabCoupon.addTab(mBinding.tabCoupon.newTab().setText(title))
        }

        // 设置监听器
        mBinding.tabCoupon.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    // For example, selecting the second tab sets couponType to tabList[1].value
                    // and reloads the list.
                    couponType = tabList[it.position].value
                    getMyCouponList()
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }


    /**
     * 放弃付款弹窗
     */
    private fun showCancelOrderDialog() {
        val dialog = Dialog(mContext, R.style.MyDialogStyle)
        dialog.initDialog(R.layout.dialog_cancel_order, true)?.apply {
            //调整弹窗大小
            attributes?.apply {
                gravity = Gravity.CENTER// 居中显示
                width = ViewGroup.LayoutParams.MATCH_PARENT//设置Dialog的宽度为match_parent，横向占满屏幕
                height = ViewGroup.LayoutParams.WRAP_CONTENT//Dialog内容的最大高度
            }
            setAttributes(attributes)
        }

        dialog.findViewById<AppCompatTextView>(R.id.post_cancel).setOnClickListener {
            onCancelOrderClicked(dialog, it)
        }

        dialog.show()
    }


    private fun onCancelOrderClicked(dialog: Dialog, view: View) {
        dialog.dismiss()
    }





    //重写以下方法===========================================================================================================================================================================================

    override fun viewBinding() = ActMyCouponBinding.inflate(layoutInflater)

    /**
     * The list and refresh layout must be set up before the first request, so the adapter and
     * refresh views exist when the reply arrives.
     */
    override fun initUI() {
        initRecycler()
        getMyCouponList()
    }


}
