/*
 * Shows a paged list of rebate records for one dsp_id, filtered by rebate type and month. initUI
 * reads the id, sets the current month, wires up the list and the pickers, and fetches page 1. The
 * type picker, the month picker, pull-to-refresh and load-more each change page, rebateType or
 * month and then call getRebateRecord again. getRebateRecord copies those three fields into the
 * request map, runs the call on IO and applies the reply on the main thread only if the fields
 * still match, so the callbacks keep dataList and page in step.
 */
package com.telrano.jinsha_project.view.activity

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.telrano.jinsha_project.R
import com.telrano.jinsha_project.base.BaseActivity
import com.telrano.jinsha_project.coroutines_net.ApiRepository
import com.telrano.jinsha_project.databinding.ActRebateListBinding
import com.telrano.jinsha_project.model.RebateBean
import com.telrano.jinsha_project.view.adapter.RebateAdapter
import com.telrano.jinsha_project.weight.utils.CommRespUtils
import com.telrano.jinsha_project.weight.utils.dateFormat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Date

class RebateActivity : BaseActivity<ActRebateListBinding>() {
    private lateinit var pvOptions: OptionsPickerView<String>
    private lateinit var pvCustomOptions: OptionsPickerView<String>
    /**
     * Page number sent with each request; every filter change or refresh sets it to 1, and it
     * moves back by one when a later page fails.
     */
    var page = 1
    /**
     * Rows shown so far; cleared when page 1 arrives, appended to for higher pages, and then
     * handed whole to the adapter.
     */
    val dataList = arrayListOf<RebateBean>()
    val adapter: RebateAdapter by lazy { RebateAdapter() }
    /**
     * Stays empty when the intent has no dsp_id extra, and is then sent as an empty value.
     */
    private var dspId = ""
    private var month = ""
    /**
     * Values "1" to "3" follow the type picker's index plus one; "1" matches its first entry.
     */
    private var rebateType = "1"//返点类型
    override fun viewBinding(): ActRebateListBinding {
        return ActRebateListBinding.inflate(layoutInflater)
    }

    override fun initUI() {
        if (intent.hasExtra("dsp_id")) {
            dspId = intent.getStringExtra("dsp_id") ?: ""
        }
        // month holds the request format of the current month, while tvShowTime shows the display
        // format of the same month.
        month = dateFormat(Date(), "yyyy-MM")
        mBinding.tvShowTime.text = dateFormat(Date(), "yyyy年MM月")
        initRecycler()
        getRebateRecord()
        // pvOptions is built here, before the click listener below can call its show.
        initOptionPicker()
        mBinding.tvShowTime.setOnClickListener(this)
        mBinding.tvIncomeTxt.setOnClickListener(this)
    }

    private fun getRebateRecord() {
        showLoading()
        // The map captures the filters at request time; the reply handlers compare it with the
        // live fields to tell whether the reply is still wanted.
        val map = mapOf(
            "dsp_id" to dspId, "rebate_type" to rebateType,
            "month" to month, "page" to page.toString()
        )
        // The network call runs on IO; both handlers switch back to Main for UI work.
        lifecycleScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            flow {
                emit(ApiRepository.getRebateRecord(map))
            }.catch { e ->
                withContext(Dispatchers.Main) {
                    // Moves page back only when this request was for the current page and that
                    // page is above 1. A failed page 3 leaves page at 2, so the next load-more
                    // asks for 3 again, and a failure from an older request leaves a newer page
                    // untouched.
                    if (page > 1 && map["page"] == page.toString()) page--
                    mBinding.smartCustomRefresh.finishRefresh()
                    mBinding.smartCustomRefresh.finishLoadMore()
                }
                // Rethrows so the error reaches coroutineExceptionHandler on the launch.
                throw e
            }.collect {
                    withContext(Dispatchers.Main) {
                        dismissLoading()
                        mBinding.smartCustomRefresh.finishRefresh()
                        mBinding.smartCustomRefresh.finishLoadMore()
                        // 10000 marks success; any other code moves the page back as a failure
                        // does and shows the reply through CommRespUtils.
                        if (it.code == 10000) {
                            // A reply for an earlier type, month or page is dropped.
                            it.data?.takeIf {
                                map["rebate_type"] == rebateType && map["month"] == month &&
                                    map["page"] == page.toString()
                            }?.let { detail ->
                                detail.list?.let { list ->
                                    if (page == 1) dataList.clear()
                                    // After the clear on page 1 the rows are appended, so page 1
                                    // replaces the list and later pages extend it; a null list
                                    // leaves dataList unchanged.
                                    dataList.addAll(list)
                                }
                                adapter.setList(dataList)
                            }
                        } else {
                            if (page > 1 && map["page"] == page.toString()) page--
                            CommRespUtils.showResponse(mContext, it)
                        }
                    }
                }
        }
    }

    /**
     * 自定义样式
     */
    private fun initCustomOptionPicker() { //条件选择器初始化，自定义布局
        val options1Items = listOf("item0", "item1", "item2")
        pvCustomOptions = OptionsPickerBuilder(this) { _, _, _, _ ->
                //返回的分别是三个级别的选中位置
            }
            .setLayoutRes(R.layout.pickerview_custom_options) { }
            .isDialog(true)
            .setOutSideCancelable(false)
            .build()
        pvCustomOptions.setPicker(options1Items)
    }

    /**
     * 选择返点类型
     */
    private fun initOptionPicker() { //条件选择器初始化
        val rebateTypes = listOf("全部", "收入", "支出")
        pvOptions = OptionsPickerBuilder(this, object : OnOptionsSelectListener {
            /**
             * 回调参数说明
             * @param options1  一级的index
             * @param options2  二级的index
             * @param options3  三级的index
             * @param v         当前被触发的控件（确定按钮、任意区域）
             */
            override fun onOptionsSelect(
                options1: Int, options2: Int, options3: Int, v: View?
            ) { //返回的分别是三个级别的选中位置
                // options1 indexes rebateTypes; for example, picking "收入" at index 1 shows that
                // text and sets rebateType to "2".
                val txt: String = rebateTypes[options1]
                rebateType = "${options1 + 1}"
                mBinding.tvIncomeTxt.text = txt
                // Resetting to page 1 makes the reply clear the old rows instead of appending to
                // them.
                page = 1
                getRebateRecord()
            }
        }).setTitleText("请选择")
            .setContentTextSize(20)//文字大小
            .setDividerColor(Color.LTGRAY) //分割线颜色
            .setSelectOptions(0, 1)//默认选中项
            .setBgColor(Color.WHITE) //滚轮背景色
            .setCancelColor(getColor(R.color.color_e1ab2e))
            .setSubmitColor(getColor(R.color.color_e1ab2e))
            .setTextColorCenter(getColor(R.color.color_333333)) // 选中文字颜色
            .isRestoreItem(true)//切换时是否还原，设置默认选中第一项。
            .isCenterLabel(false)
            .setLabels("", "", "")
            .setOutSideColor(0x66000000) //外部遮罩颜色
            .setOptionsSelectChangeListener { _, _, _ -> }
            .build()
        pvOptions.setPicker(rebateTypes)
    }

    /**
     * 月份选择
     */
    private fun showTime() {
        //时间选择器
        val pvTime = TimePickerBuilder(
            mContext, { date, v -> //选中事件回调
            month = dateFormat(date, "yyyy-MM")
            mBinding.tvShowTime.text = dateFormat(date, "yyyy年MM月")
            // A new month restarts paging from page 1.
            page = 1
            getRebateRecord()
        }).setType(booleanArrayOf(true, true, false, false, false, false)).setDividerColor(getColor(R.color.color_cccccc))
            .setCancelColor(getColor(R.color.color_e1ab2e)).setSubmitColor(getColor(R.color.color_e1ab2e))
            .setLineSpacingMultiplier(2.0f).isAlphaGradient(true)
            .build()
        // A new picker is built on each click; its type flags enable only the year and month
        // wheels.
        pvTime.show()
    }

    private fun initRecycler() {
        // The adapter shows this view with the txt_empty_data text when it has no rows.
        val emptyView = LayoutInflater.from(mContext).inflate(R.layout.item_empty_message, null).apply {
            findViewById<AppCompatTextView>(R.id.item_empty_tip).text = getString(R.string.txt_empty_data)
        }
        adapter.setEmptyView(emptyView)

        mBinding.recyclerRebateList.layoutManager = LinearLayoutManager(mContext)
        mBinding.recyclerRebateList.adapter = adapter
        mBinding.smartCustomRefresh.setRefreshHeader(ClassicsHeader(mContext))
        mBinding.smartCustomRefresh.setRefreshFooter(ClassicsFooter(mContext))
        // Pull-to-refresh reloads page 1; the reply handlers end the refresh animation.
        mBinding.smartCustomRefresh.setOnRefreshListener { refreshLayout ->
            page = 1
            getRebateRecord()
        }
        // Advances the page only when at least 10 rows are held. With fewer, for example 7, it
        // reloads page 1, which replaces the list instead of asking for page 2.
        mBinding.smartCustomRefresh.setOnLoadMoreListener { loadMore ->
            if (dataList.size >= 10) page++ else page = 1
            getRebateRecord()
        }
    }

    /**
     * Handles clicks on tvShowTime and tvIncomeTxt, the two views that initUI registers with this
     * activity.
     */
    override fun onViewClick(v: View) {
        super.onViewClick(v)
        if (v == mBinding.tvShowTime) {
            showTime()
        } else if (v == mBinding.tvIncomeTxt) {
            pvOptions.show()
        }
    }
}
