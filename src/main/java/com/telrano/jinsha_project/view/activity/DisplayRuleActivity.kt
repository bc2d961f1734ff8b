/*
 * Shows the display rule for one task. initUI reads the login role, hides the reward and
 * settlement views for employees, then requests the rule using the "task_id" extra. getDisplayRule
 * runs the request on IO inside the activity's lifecycle scope and switches to Main for the
 * result. On code 10000 it hands the data to showInfoData; any other code goes to CommRespUtils.
 * showInfoData fills the text views, the goods list and the example image, and a tap on the image
 * opens a preview screen.
 */
package com.telrano.jinsha_project.view.activity

import android.content.Intent
import android.graphics.Rect
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telrano.jinsha_project.R
import com.telrano.jinsha_project.base.BaseActivity
import com.telrano.jinsha_project.base.BaseApplication
import com.telrano.jinsha_project.coroutines_net.ApiRepository
import com.telrano.jinsha_project.databinding.ActDisplayRuleBinding
import com.telrano.jinsha_project.ext.gone
import com.telrano.jinsha_project.model.DisplayRuleBean
import com.telrano.jinsha_project.view.adapter.RuleGoodsAdapter
import com.telrano.jinsha_project.weight.utils.CommRespUtils
import com.telrano.jinsha_project.weight.utils.DisplayUtils
import com.telrano.jinsha_project.weight.utils.GlideUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

/*
 * 陈列规则
 * */
class DisplayRuleActivity : BaseActivity<ActDisplayRuleBinding>() {

    private val adapter: RuleGoodsAdapter by lazy {
        RuleGoodsAdapter()
    }
    /**
     * Set in initUI; true when the application reports an employee login.
     */
    private var loginRole = false

    private fun getDisplayRule(task_id: String) {
        showLoading()
        val params = mapOf("task_id" to task_id)
        // The request runs on IO, and the inherited coroutineExceptionHandler is added to the
        // coroutine's context.
        lifecycleScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            flow {
                val result = ApiRepository.getDisplayRule(params)
                emit(result)
            }.collect {
                // Views are touched only on Main. dismissLoading runs before the code check, so
                // the indicator closes on success and on error alike.
                withContext(Dispatchers.Main) {
                    dismissLoading()
                    when (it.code) {
                        // 成功
                        10000 -> {
                            // A success response with null data leaves the screen unfilled.
                            it.data?.let { data ->
                                showInfoData(data)
                            }
                        }
                        else -> {
                            CommRespUtils.showResponse(mContext, it)
                        }
                    }
                }
            }
        }
    }

    // 显示陈列规则详情
    private fun showInfoData(bean: DisplayRuleBean) {
        mBinding.tvRuleName.text = bean.name
        bean.goodsList?.let {
            adapter.setList(it)
            mBinding.recyclerGoodsList.layoutManager = LinearLayoutManager(mContext)
            mBinding.recyclerGoodsList.adapter = adapter
            // Each call adds one more decoration. With three items, positions 0 and 1 get a 12dp
            // bottom gap and position 2 gets none.
            mBinding.recyclerGoodsList.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    // Skips the last item, so no gap trails the list.
                    if (parent.getChildAdapterPosition(view) != parent.adapter!!.itemCount - 1) {
                        outRect.bottom = DisplayUtils.dpTopx(12f)
                    }
                }
            })
        }
        GlideUtils.loadImgWithGlideFitCenterWithCorner(
            mContext, bean.exampleImg, R.color.color_f5f5f5,
            mBinding.ivGoodsExample, DisplayUtils.dpTopx(10f)
        )
        mBinding.tvDisplayPlans.text = getString(R.string.txt_least_plans, bean.planesNum.toString())
        mBinding.tvAmountReward.text = bean.amount
        mBinding.tvCountTime.text = bean.settleTips
        // 点击示例图片
        mBinding.ivGoodsExample.setOnClickListener {
            val intent = Intent(mContext, PicPreviewActivity::class.java)
            // The preview gets a one-element list and opens at index 0.
            intent.putStringArrayListExtra("list_url", arrayListOf(bean.exampleImg))
            intent.putExtra("cur_pos", 0)
            startActivity(intent)
        }
    }

    override fun viewBinding(): ActDisplayRuleBinding = ActDisplayRuleBinding.inflate(layoutInflater)

    override fun initUI() {
        loginRole = BaseApplication.getInstance().isEmployeeLogin()
        // Employees do not see the reward amount or the settlement timing.
        if (loginRole) {
            mBinding.tvRewardTitle.gone()
            mBinding.cardDisplayReward.gone()
            mBinding.tvCountTimeTitle.gone()
            mBinding.tvCountTime.gone()
        }
        // If the extra is missing, an empty task_id is sent.
        getDisplayRule(intent.getStringExtra("task_id") ?: "")

    }

}
