/*
 * Shows the order mall as a single-page ViewPager2 that holds one OrderShopFragment, which
 * receives "order_shop" through transferData before AppViewPagerAdapter hosts it.
 */
package com.telrano.jinsha_project.view.activity

import com.telrano.jinsha_project.base.BaseActivity
import com.telrano.jinsha_project.databinding.ActOrderShopBinding
import com.telrano.jinsha_project.view.adapter.AppViewPagerAdapter
import com.telrano.jinsha_project.view.fragment.OrderShopFragment

/**
 * 订货商城Activity
 */
class OrderShopActivity : BaseActivity<ActOrderShopBinding>() {

    override fun viewBinding(): ActOrderShopBinding {
        val binding = ActOrderShopBinding.inflate(layoutInflater)
        return binding
    }

    override fun initUI() {
        initViewPager()
    }

    private fun initViewPager(){
        val titles= listOf("订货商城")
        val fragments= listOf(OrderShopFragment().apply {
            transferData("order_shop")
        })
        mBinding.orderViewPager.adapter=AppViewPagerAdapter(this,titles,fragments)
        // Swiping is turned off; with only one page, index 0 is the only valid item.
        mBinding.orderViewPager.isUserInputEnabled=false
        mBinding.orderViewPager.currentItem=0
    }

}
