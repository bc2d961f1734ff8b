/*
 * Shows the records for one activity as swipeable tabs. initUI stores the "activity_id" extra,
 * which stays empty if absent, and then builds the pager. Employees get a single display-record
 * page with the tab strip hidden. Everyone else gets two pages, display records and exchange
 * records. Tab titles come from string arrays, and each fragment receives activityId through
 * transferData when it is created.
 */
package com.telrano.jinsha_project.view.activity

import com.google.android.material.tabs.TabLayoutMediator
import com.telrano.jinsha_project.R
import com.telrano.jinsha_project.base.BaseActivity
import com.telrano.jinsha_project.base.BaseApplication
import com.telrano.jinsha_project.base.BaseFragment
import com.telrano.jinsha_project.databinding.ActDisplayRecordBinding
import com.telrano.jinsha_project.ext.stringArray
import com.telrano.jinsha_project.ext.visibleOrGone
import com.telrano.jinsha_project.view.adapter.AppViewPagerAdapter
import com.telrano.jinsha_project.view.fragment.DisplayRecordFragment
import com.telrano.jinsha_project.view.fragment.ExchangeRecordFragment

class DisplayRecordActivity : BaseActivity<ActDisplayRecordBinding>() {
    /**
     * This must be set before initViewPager runs, because fragments receive the value current at
     * their creation.
     */
    private var activityId = ""
    private fun initViewPager() {
        //判断是否是员工
        BaseApplication.getInstance().isEmployeeLogin().let {
            // With only one page for employees, the tab strip is hidden.
            mBinding.tabDisplayForward.visibleOrGone(!it)
            //标签标题
            val titles: List<String>

            //先绑定fragment对应集合数组
            val fragments: List<BaseFragment<*>>
            if (it) {
                titles = this.stringArray(R.array.display_record_employee).toList()
                fragments = listOf(
                    DisplayRecordFragment().also { f1 ->
                        f1.transferData(activityId)
                    }
                )
            } else {
                titles = this.stringArray(R.array.display_record).toList()
                fragments = listOf(
                    DisplayRecordFragment().also { f1 ->
                        f1.transferData(activityId)
                    },
                    ExchangeRecordFragment().also { f2 ->
                        f2.transferData(activityId)
                    }
                )
            }
            mBinding.viewPagerDisplay.apply {
                adapter = AppViewPagerAdapter(this@DisplayRecordActivity, titles, fragments)
                // Each tab is labelled from titles[position], so the string array must have at
                // least as many entries as there are fragments.
                TabLayoutMediator(
                    mBinding.tabDisplayForward,
                    this
                ) { tab, position -> tab.text = titles[position] }.attach()
            }
        }
    }

    override fun initUI() {
        if (intent.hasExtra("activity_id")) {
            activityId = intent.getStringExtra("activity_id") ?: ""
        }
        // This runs after activityId is read, so the fragments get the extra's value rather than
        // the empty default.
        initViewPager()
    }

    override fun viewBinding() = ActDisplayRecordBinding.inflate(layoutInflater)
}
