/*
 * Shows a grouped work-bench menu in a list and routes taps on its entries to screens or a web
 * page. Each time the fragment resumes, it fetches the menu on an IO coroutine and switches to the
 * main thread. There it replaces the cached group list when the result is non-empty and hands that
 * list to the adapter. A tap reports a group index and an entry index into that same cached list.
 * The entry's type then chooses a tag-based screen jump, a web page, or a "feature not yet open"
 * toast.
 */
package com.telrano.jinsha_project.view.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.telrano.jinsha_project.base.BaseFragment
import com.telrano.jinsha_project.coroutines_net.ApiRepository
import com.telrano.jinsha_project.databinding.FrgWorkBenchBinding
import com.telrano.jinsha_project.ext.toJson
import com.telrano.jinsha_project.model.WorkBenchBean
import com.telrano.jinsha_project.model.WorkChildBenchBean
import com.telrano.jinsha_project.view.activity.EmployeeManageActivity
import com.telrano.jinsha_project.view.activity.ForwardActivity
import com.telrano.jinsha_project.view.activity.MaterialForwardActivity
import com.telrano.jinsha_project.view.activity.MyCouponActivity
import com.telrano.jinsha_project.view.activity.MyOrderActivity
import com.telrano.jinsha_project.view.activity.PhysicalPoolActivity
import com.telrano.jinsha_project.view.activity.RebateAccountActivity
import com.telrano.jinsha_project.view.activity.ReceiveAddressActivity
import com.telrano.jinsha_project.view.activity.RetrievePwdActivity
import com.telrano.jinsha_project.view.activity.ScanCodeVerificationActivity
import com.telrano.jinsha_project.view.activity.ScanInWareHouseActivity
import com.telrano.jinsha_project.view.activity.ServiceAgreementActivity
import com.telrano.jinsha_project.view.activity.SettingActivity
import com.telrano.jinsha_project.view.activity.StarRatedTerminalActivity
import com.telrano.jinsha_project.view.activity.UpdateAccountActivity
import com.telrano.jinsha_project.view.activity.WebViewActivity
import com.telrano.jinsha_project.view.adapter.WorkBenchAdapter
import com.telrano.jinsha_project.weight.utils.CommRespUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.flow

class WorkBenchFragment : BaseFragment<FrgWorkBenchBinding>() {

    /**
     * Cached groups read by both the adapter and the click handler, so the indices from a tap
     * resolve against the data on screen; workBench clears and refills it in one main-thread step.
     */
    val dataList = mutableListOf<WorkBenchBean>()
    private val adapter: WorkBenchAdapter by lazy { WorkBenchAdapter() }
    override fun initView(savedInstanceState: Bundle?) {
        initRecycler()
    }
    private fun initRecycler() {
        adapter.setOnWorkItemClickListener(object : WorkBenchAdapter.OnWorkItemClickListener {
            override fun onItemClick(itemClickTag: String?, parentPosition: Int, itemPosition: Int) {
                // Type "1" jumps by the tag the adapter passes. Type "2" opens the entry's url in
                // a web page, with its image, title and the whole entry as JSON under "work_menu".
                // Any other value shows the "not yet open" toast.
                when(dataList[parentPosition].children[itemPosition].type){
                    "1"->{
                        jumpComponent(itemClickTag,  dataList[parentPosition].children[itemPosition])
                    }
                    "2"->{
                        var mIntent = Intent(mBaseActivity, WebViewActivity::class.java)
                        mIntent.putExtra("url", dataList[parentPosition].children[itemPosition].url)
                        mIntent.putExtra("imgUrl", dataList[parentPosition].children[itemPosition].imgUrl)
                        mIntent.putExtra("title", dataList[parentPosition].children[itemPosition].title)
                        mIntent.putExtra("work_menu", dataList[parentPosition].children[itemPosition].toJson())
                        startActivity(mIntent)
                    }
                    else->{
                        showToast("功能暂未开放，敬请期待")
                    }
                }
            }
        })
        mBinding.workRecyclerBench.layoutManager = LinearLayoutManager(mBaseActivity)
        mBinding.workRecyclerBench.adapter = adapter
    }

    /**
     * The tag alone picks the target screen, and an unknown tag gets the same toast as an unknown
     * type. itemData is read only for "xjzd", which passes params?.activity_id, so a missing
     * params yields null for that extra.
     */
    private fun jumpComponent(itemClickTag: String?, itemData: WorkChildBenchBean) {
         when(itemClickTag){
              "fwtk"->startActivity(Intent(mBaseActivity, ServiceAgreementActivity::class.java))
                  "shdz"->startActivity(Intent(mBaseActivity, ReceiveAddressActivity::class.java))
                  "sczf"->startActivity(Intent(mBaseActivity, MaterialForwardActivity::class.java))
                  "smpk"->startActivity(Intent(mBaseActivity, ScanInWareHouseActivity::class.java))
                  "smhx"->startActivity(Intent(mBaseActivity, ScanCodeVerificationActivity::class.java))
                  "shezhi"->startActivity(Intent(mBaseActivity, SettingActivity::class.java))
                  "swc"->startActivity(Intent(mBaseActivity, PhysicalPoolActivity::class.java))
                  "smrk"->{
                      var mIntent = Intent(mBaseActivity, MyOrderActivity::class.java)
                      // "smrk" has no screen of its own; it opens the order screen with tab_type
                      // "4".
                      mIntent.putExtra("tab_type", "4")
                      startActivity(mIntent)
                  }
                  "yggl"->startActivity(Intent(mBaseActivity, EmployeeManageActivity::class.java))
                  "xjzd"->{
                      var mIntent = Intent(mBaseActivity, StarRatedTerminalActivity::class.java)
                      mIntent.putExtra("activity_id", itemData.params?.activity_id)
                      startActivity(mIntent)
                  }
                  "xgzh"->startActivity(Intent(mBaseActivity, UpdateAccountActivity::class.java))
                  "wdfl"->startActivity(Intent(mBaseActivity, RebateAccountActivity::class.java))
                  "zfhd"->startActivity(Intent(mBaseActivity, ForwardActivity::class.java))
                  "wdyhq"->startActivity(Intent(mBaseActivity, MyCouponActivity::class.java))
                  "xgmm"->startActivity(Intent(mBaseActivity, RetrievePwdActivity::class.java))
             else -> { showToast("功能暂未开放，敬请期待") }
         }
    }

    override fun viewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FrgWorkBenchBinding {
        // Inflates with the fragment's own layoutInflater and no container, so the inflater and
        // container passed in are not used and the view is not attached here.
        var mViewBinding = FrgWorkBenchBinding.inflate(layoutInflater)
        return mViewBinding
    }

    /**
     * 网络请求模块
     */
    //工作台
    private fun workBench() {
        showLoading()
        // The request runs on IO with the base class's coroutineExceptionHandler, so an error
        // thrown by ApiRepository.workBench goes to that handler rather than reaching the collect
        // block.
        lifecycleScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            flow {
                emit(ApiRepository.workBench())
            }.collect {
                // Adapter and dataList updates must run on the main thread, which also keeps them
                // from interleaving with tap handling that reads dataList.
                withContext(Dispatchers.Main) {
                    dismissLoading()
                    // Only code 10000 updates the list; any other code is passed to
                    // CommRespUtils.showResponse. A 10000 response with null data changes nothing.
                    if (it.code == 10000) {
                        it.data?.let { workBenchData ->
                            if (workBenchData.isNotEmpty()) {
                                dataList.clear()
                                dataList.addAll(workBenchData)
                            }
                            adapter.setList(dataList)
                        }
                    }
                    else { CommRespUtils.showResponse(mBaseActivity, it) }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Refetching on every resume refreshes the menu after returning from any opened screen, at
        // the cost of one request and one loading dialog each time.
        workBench()
    }
}
