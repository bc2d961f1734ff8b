/*
 * Shows the payment-success screen, whose single button opens MyOrderActivity.
 */
package com.telrano.jinsha_project.view.activity

import android.content.Intent
import com.telrano.jinsha_project.base.BaseActivity
import com.telrano.jinsha_project.databinding.ActPaySucceedBinding

/**
 * @description 支付成功界面
 */
class PaySucceedActivity : BaseActivity<ActPaySucceedBinding>() {

    override fun initUI() {
        click()
    }

    override fun viewBinding(): ActPaySucceedBinding = ActPaySucceedBinding.inflate(layoutInflater)

    private fun click(){
        mBinding.tvReviewOrder.setOnClickListener {
            startActivity(Intent(mContext,MyOrderActivity::class.java))
            // Finishing drops this screen from the back stack, so pressing back from the order
            // list does not return here.
            finish()
        }
    }


}
