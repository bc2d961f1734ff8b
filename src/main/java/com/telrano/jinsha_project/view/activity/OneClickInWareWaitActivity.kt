/*
 * Reads an order code from the launch intent. On the review button, it opens OrderDetailActivity
 * with that code, then asks ActivityFinishManager to finish all registered activities, including
 * this one.
 */
package com.telrano.jinsha_project.view.activity

import android.view.View
import com.telrano.jinsha_project.base.BaseActivity
import com.telrano.jinsha_project.databinding.ActOneclickWaitBinding
import com.telrano.jinsha_project.receiver.ActivityFinishManager
import android.content.Intent

class OneClickInWareWaitActivity : BaseActivity<ActOneclickWaitBinding>() {

    private var orderCode = ""

    override fun viewBinding(): ActOneclickWaitBinding {
        return ActOneclickWaitBinding.inflate(layoutInflater)
    }

    override fun initUI() {
        ActivityFinishManager.manager.addActivity(this)
        // If the extra is absent or null, orderCode stays an empty string, and that empty value is
        // still passed on.
        if (intent.hasExtra("order_code")) {
            orderCode = intent.getStringExtra("order_code")?: ""
        }
        mBinding.tvReviewOrder.setOnClickListener { onReviewOrderClick(it) }

    }

    private fun onReviewOrderClick(view: View) {
        startActivity(Intent(mContext, OrderDetailActivity::class.java).apply {
            putExtra("order_code",orderCode)
        })
        // The detail screen is started before the registered screens are finished, so it is not
        // closed with them.
        ActivityFinishManager.manager.finishAllActivity()
    }
}
