/*
 * Shows one of two audit states, chosen by the "type" extra. "0", or a missing extra, gives the
 * waiting state; any other value gives the failure state with the "fail_reason" text. Each branch
 * sets the icon, titles and tips, toggles which controls are visible and wires only its own
 * buttons.
 */
package com.telrano.jinsha_project.view.activity

import android.content.Intent
import com.telrano.jinsha_project.R
import com.telrano.jinsha_project.base.BaseActivity
import com.telrano.jinsha_project.databinding.ActPendApprovalBinding
import com.telrano.jinsha_project.ext.gone
import com.telrano.jinsha_project.ext.visible
import com.telrano.jinsha_project.view.LoginActivity

/**
 * 待审批
 * 审核失败
 */
class PendApprovalActivity : BaseActivity<ActPendApprovalBinding>() {
    //0：待审核，其他：审核失败
    private var type: String = "0"
    /**
     * Passed unchanged to RegisterActivity from the failure branch; empty when the extra is
     * absent.
     */
    private var loginAccount: String = ""

    override fun initUI() {
        type = intent.getStringExtra("type") ?: "0"
        loginAccount = intent.getStringExtra("login_account") ?: ""
        // Exact string comparison, so "00" and "1" both fall into the failure branch.
        if (type == "0") {
            mBinding.pengApprovalIv.setImageResource(R.mipmap.icon_wait_audit)
            mBinding.payOffTitleBarView.setTitle(getString(R.string.txt_title_audit_wait))
            mBinding.tvOfflineTitle.text = getString(R.string.txt_title_audit_wait)
            mBinding.tvStatusTips.text = getString(R.string.txt_reg_succeed_tips)
            mBinding.tvPendApprovalFailed.gone()
            mBinding.payUploadNow.visible()
            mBinding.layoutPendFailed.gone()
            mBinding.payUploadNow.setOnClickListener {
                // 清空任务栈并回到登录页
                val loginIntent = Intent(applicationContext, LoginActivity::class.java)
                // CLEAR_TASK with NEW_TASK discards every activity in the task, so the login
                // screen is left alone and back cannot return here.
                loginIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(loginIntent)
                finish()
            }
        } else {
            val failedReason = intent.getStringExtra("fail_reason") ?: ""
            mBinding.pengApprovalIv.setImageResource(R.mipmap.icon_audit_failed)
            mBinding.payOffTitleBarView.setTitle(getString(R.string.txt_title_audit_failed))
            mBinding.tvOfflineTitle.text = getString(R.string.txt_title_audit_failed)
            mBinding.tvStatusTips.text = getString(R.string.txt_reg_failed_tips)
            mBinding.tvPendApprovalFailed.text =
                getString(R.string.txt_audit_failed_reason, failedReason)
            mBinding.tvPendApprovalFailed.visible()
            mBinding.payUploadNow.gone()
            mBinding.layoutPendFailed.visible()
            mBinding.tvAuditKnow.setOnClickListener {
                finish()
            }
            // Unlike the other buttons, this one does not finish, so returning from
            // RegisterActivity shows this failure screen again.
            mBinding.tvGoUpdate.setOnClickListener {
                startActivity(Intent(mContext,RegisterActivity::class.java).apply {
                    putExtra("is_edit",true)
                    putExtra("login_account",loginAccount)
                    putExtra("update_type","1")
                })
            }
        }
    }

    override fun viewBinding(): ActPendApprovalBinding =
        ActPendApprovalBinding.inflate(layoutInflater)
}
