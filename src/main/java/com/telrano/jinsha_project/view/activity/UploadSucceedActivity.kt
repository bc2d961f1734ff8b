/*
 * Shows the upload-success screen, and its view-order button opens MyOrderActivity and then
 * finishes this screen, so going back from the order list does not return here.
 */
package com.telrano.jinsha_project.view.activity

import android.content.Intent
import com.telrano.jinsha_project.base.BaseActivity
import com.telrano.jinsha_project.databinding.ActPayOfflineSucceedBinding

class UploadSucceedActivity : BaseActivity<ActPayOfflineSucceedBinding>() {


    override fun viewBinding(): ActPayOfflineSucceedBinding {
        return ActPayOfflineSucceedBinding.inflate(layoutInflater)
    }

    override fun initUI() {
        mBinding.payViewOrder.setOnClickListener {
            startActivity(Intent(mContext, MyOrderActivity::class.java))
            finish()
        }
    }

}
