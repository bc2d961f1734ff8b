/*
 * Settings screen that shows the store name and app version and offers two account actions,
 * logging out and deleting the account, each confirmed through a dialog. Both actions call the API
 * on the IO dispatcher, switch to the main thread for the result and run clearLoginInfo only when
 * the response code is 10000. Deleting is gated: the delete dialog's submit works only while
 * isChecked is true, and checking the box opens a notice dialog whose agree button stays inert
 * until an 11-second countdown finishes. The fields below carry state between the delete dialog,
 * the notice dialog and the timer.
 */
package com.telrano.jinsha_project.view.activity

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.AppUtils
import com.telrano.jinsha_project.R
import com.telrano.jinsha_project.base.BaseActivity
import com.telrano.jinsha_project.coroutines_net.ApiRepository
import com.telrano.jinsha_project.databinding.ActSettingBinding
import com.telrano.jinsha_project.model.LogOffBean
import com.telrano.jinsha_project.view.LoginActivity
import com.telrano.jinsha_project.view.adapter.LogOffAdapter
import com.telrano.jinsha_project.weight.utils.CommRespUtils
import com.telrano.jinsha_project.weight.utils.SharePreUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SettingActivity : BaseActivity<ActSettingBinding>() {

    /**
     * Bound in logOffDialog before startCountdown, because the timer callbacks write to it.
     */
    private lateinit var tvCountDown:AppCompatTextView//注销同意文字说明

    private lateinit var tvAgreePost:AppCompatTextView//注销同意弹框 点击 同意 按钮

    /**
     * Cleared just before each countdown starts and set again in onFinish; the notice dialog's
     * agree button checks it.
     */
    private var isCountingEnd = true//同意文字说明 倒计时是否结束

    /**
     * Holds only the latest timer; each logOffDialog call replaces it, so callers cancel the old
     * one first.
     */
    private var countDownTimer: CountDownTimer?=null//注销同意文字说明 倒计时 变量

    /**
     * The agreement state that tvPost's click handler checks; the checkbox toggle and both notice
     * dialog buttons write it.
     */
    private var isChecked = false//注销用户 点击 同意策略 按钮

    /**
     * Set in showLogOffUserDialog and updated from logOffDialog's buttons, so logOffDialog must
     * run only after that dialog has been built.
     */
    private lateinit var ivCheck:AppCompatImageView//注销用户 点击 同意策略 按钮

    private lateinit var tvPost:AppCompatTextView//注销用户 确定注销 按钮

    override fun viewBinding(): ActSettingBinding {
        return ActSettingBinding.inflate(layoutInflater)
    }

    override fun initUI() {
        // An intent extra takes priority over the stored retailer name; a missing value in either
        // case shows as blank text.
        if (intent.hasExtra("store_name")){
            mBinding.tvStoreName.text = intent.getStringExtra("store_name") ?: ""
        }else{
            mBinding.tvStoreName.text = SharePreUtils.getRetailerName(mContext) ?: ""
        }

        // Both listeners point to this activity, and onViewClick tells the two apart by comparing
        // the clicked view.
        mBinding.layoutDelUser.setOnClickListener(this)
        mBinding.exitLoginApp.setOnClickListener(this)
        mBinding.tvAppVersion.text = getString(R.string.txt_app_version_code,AppUtils.getAppVersionName())
    }

    override fun onViewClick(view: View) {
        super.onViewClick(view)
        when(view){
            mBinding.layoutDelUser -> {//注销用户
                showLogOffUserDialog()
            }
            mBinding.exitLoginApp -> {//退出登录
                showExitLoginDialog()
            }
        }
    }

    //region 退出登录
    private fun showExitLoginDialog() {
        val dialog = Dialog(mContext, R.style.MyDialogStyle)
        dialog.setContentView(R.layout.dialog_cancel_order)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        // Centres the dialog, stretches it to full width and sizes its height to the content.
        val dialogWindow: Window? = dialog.window
        dialogWindow?.let {
            val lp: WindowManager.LayoutParams? = it.attributes
            lp?.gravity = Gravity.CENTER
            lp?.width = WindowManager.LayoutParams.MATCH_PARENT
            lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
            it.attributes = lp
        }

        dialog.findViewById<AppCompatTextView>(R.id.tv_top_title)//标题
            .text = getString(R.string.txt_exit_login_tips)
        dialog.findViewById<AppCompatTextView>(R.id.post_sure).setOnClickListener {//确定
            dialog.dismiss()
            loginOut()
        }
        dialog.findViewById<AppCompatTextView>(R.id.post_cancel)//取消
            .setOnClickListener {
                dialog.dismiss()
            }
        dialog.show()
    }

    /**
     * 退出登录
     */
    private fun loginOut() {
        showLoading()
        // Runs the request off the main thread; failures go to the shared
        // coroutineExceptionHandler rather than to the collect block.
        lifecycleScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            flow {
                emit(
                    ApiRepository.loginOut()
                )
            }.collect {
                // UI calls and starting the next activity must happen on the main thread.
                withContext(Dispatchers.Main) {
                    dismissLoading()
                    // Only code 10000 clears the session; any other response is shown to the user
                    // and the user stays logged in.
                    if (it.code == 10000) {
                        clearLoginInfo()
                    } else CommRespUtils.showResponse(mContext, it)
                }
            }
        }
    }
    //endregion

    //region 注销用户
    /**
     * 注销用户
     */
    private fun showLogOffUserDialog() {
        val dialog = Dialog(mContext, R.style.MyDialogStyle)
        dialog.setContentView(R.layout.dialog_log_off_user)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        val dialogWindow: Window? = dialog.window
        dialogWindow?.let {
            val lp: WindowManager.LayoutParams? = it.attributes
            lp?.gravity = Gravity.CENTER
            lp?.width = WindowManager.LayoutParams.MATCH_PARENT
            lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
            it.attributes = lp
        }

        dialog.findViewById<AppCompatTextView>(R.id.tv_top_title)//标题
            .text = getString(R.string.txt_log_off_user)
        tvPost = dialog.findViewById(R.id.post_sure)//注销用户弹框 点击注销用户 按钮
        ivCheck = dialog.findViewById(R.id.log_off_agreement_check)//注销用户弹框 点击同意策略 按钮
        ivCheck.setOnClickListener {
            // Toggling the box updates its icon and the submit button's background together.
            // Checking it also opens the notice dialog, while unchecking only changes the visuals.
            isChecked = !isChecked
            ivCheck.setImageResource(if (isChecked) R.mipmap.icon_checked else R.mipmap.icon_uncheck)
            tvPost.setBackgroundResource(if (isChecked) R.drawable.shape_login_checked else R.drawable.shape_login_unchecked)
            //打开协议弹窗
            if (isChecked){
                // Stops any running countdown before logOffDialog starts a new one and overwrites
                // the field.
                countDownTimer?.cancel()
                logOffDialog()
            }
        }
        val tvProtocol:TextView = dialog.findViewById(R.id.tv_log_off_protocol)
        // A ClickableSpan only reacts to taps when the TextView uses LinkMovementMethod.
        tvProtocol.movementMethod = LinkMovementMethod.getInstance()
        val isStore = getString(R.string.txt_log_off_desc)
        val agreementText = "请先阅读"+isStore
        val txtSpan = SpannableStringBuilder(agreementText)
        // The fixed prefix is four characters long, so a span from index 4 to the end makes only
        // the appended resource text clickable. Tapping it opens the notice just as checking the
        // box does.
        txtSpan.setSpan(object:ClickableSpan(){
            override fun onClick(view: View) {
                countDownTimer?.cancel()
                logOffDialog()
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ResourcesCompat.getColor(resources, R.color.color_e1ab2e, null)
                ds.isUnderlineText = false
                ds.bgColor = Color.TRANSPARENT
            }
        },4,agreementText.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        tvProtocol.text = txtSpan
        // Removes the highlight a tap on the span would otherwise draw.
        tvProtocol.highlightColor = Color.TRANSPARENT
        tvPost.setOnClickListener {
            // A tap does nothing until isChecked is true, which is set either by the checkbox or
            // by agreeing in the notice dialog.
            if (isChecked) {
                dialog.dismiss()
                signOut()
            }
        }
        dialog.findViewById<AppCompatTextView>(R.id.post_cancel)//取消
            .setOnClickListener {
                dialog.dismiss()
            }
        dialog.show()
    }

    /**
     * 点击注销按钮，勾选已阅读复选框后，请求注销接口
     */
    private fun signOut() {
        showLoading()
        lifecycleScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            flow {
                emit(
                    ApiRepository.signOut()
                )
            }.collect {
                withContext(Dispatchers.Main) {
                    dismissLoading()
                    // Uses the same code rule as loginOut: on 10000 the saved login is cleared,
                    // otherwise the response is shown.
                    if (it.code == 10000) {
                        clearLoginInfo()
                    } else CommRespUtils.showResponse(mContext, it)
                }
            }
        }
    }

    /**
     * 注销提示弹窗
     */
    private fun logOffDialog() {
        val dialog = Dialog(mContext, R.style.MyDialogStyle)
        dialog.setContentView(R.layout.dialog_log_off_notice)
        // The notice cannot be dismissed by Back or an outside tap, so it closes only through the
        // agree or disagree button.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        val dialogWindow: Window? = dialog.window
        dialogWindow?.let {
            val lp: WindowManager.LayoutParams? = it.attributes
            lp?.gravity = Gravity.CENTER
            lp?.width = WindowManager.LayoutParams.MATCH_PARENT
            lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
            it.attributes = lp
        }
        tvCountDown = dialog.findViewById(R.id.tv_count_tips)
        tvAgreePost = dialog.findViewById(R.id.sub_agree)
        val models = arrayListOf<LogOffBean>()
        // The headings and bodies are paired by index, so both lists must stay the same length;
        // each has three items here.
        val top1 = arrayListOf("1.APP数据清零说明","2.资金处理提醒","3.后续合作说明")
        val top2 = arrayListOf("终端注销后，该终端关联的返利、优惠券、积分等所有权益数据将被永久清空，且无法恢复或继续使用。",
            "若您的示例平台账号中存在可用资金，注销操作将导致该部分资金同步清空",
            "终端注销后，若您希望重新开展合作，需通过新终端注册流程重新申请，以全新终端身份建立合作关系。\n请务必在注销前联系业务员，完成返利及资金的合规转移手续，避免资产损失。请您谨慎操作，如有疑问可随时联系业务员咨询详情。感谢您的理解与配合！             ")
        for (i in top1.indices) {
            models.add(LogOffBean(top1[i],top2[i]))
        }
        val adapters = LogOffAdapter()
        adapters.setList(models)
        val rvDesc = dialog.findViewById<RecyclerView>(R.id.recycler_desc)
        rvDesc.layoutManager = LinearLayoutManager(mContext)
        rvDesc.adapter = adapters
        // Reset before starting the timer so that agree is blocked again every time the notice
        // opens.
        isCountingEnd = false
        startCountdown()
        tvAgreePost.setOnClickListener {//点击同意按钮 退出弹窗
            // Taps made before onFinish are ignored. A tap after the countdown closes the dialog
            // and forces the checkbox and submit button into the checked state.
            if (isCountingEnd) {//同意文字说明 倒计时是否结束
                dialog.dismiss()
                isChecked = true
                ivCheck.setImageResource(R.mipmap.icon_checked)
                tvPost.setBackgroundResource(R.drawable.shape_login_checked)
            }
        }
        dialog.findViewById<AppCompatTextView>(R.id.sub_disagree)
            .setOnClickListener {//点击不同意 退出弹窗
                dialog.dismiss()
                // Declining resets the agreement, so the delete dialog's submit stays inert.
                isChecked = false
                ivCheck.setImageResource(R.mipmap.icon_uncheck)
                tvPost.setBackgroundResource(R.drawable.shape_login_unchecked)
            }
        dialog.show()
    }

    /* 开始倒计时*/
    private fun startCountdown() {
        // The timer runs 11000 ms and ticks every 1000 ms. Integer division truncates the
        // remaining time, so 10999 ms left shows 10 and 999 ms shows 0.
        countDownTimer = object : CountDownTimer(11000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val secondsRemaining = (millisUntilFinished / 1000).toInt()
                tvCountDown.text = getString(R.string.txt_read_countdown, secondsRemaining.toString())
            }

            // Only here does the agree button become usable, and it gets the checked background as
            // a visual cue.
            override fun onFinish() {
                tvCountDown.text = getString(R.string.txt_read)
                isCountingEnd = true
                tvAgreePost.setBackgroundResource(R.drawable.shape_login_checked)
            }
        }.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops pending ticks so the timer does not write to dialog views after the activity is
        // gone.
        countDownTimer?.cancel()
    }
    //endregion

    /**
     * 清除登录信息
     */
    private fun clearLoginInfo() {
        // Overwrites the saved token and account rather than removing the keys.
        SharePreUtils.setToken(mContext, "")
        SharePreUtils.setLoginAccount(mContext, "")
        val intent = Intent(applicationContext, LoginActivity::class.java)
        // NEW_TASK together with CLEAR_TASK discards the current task, so Back cannot return to
        // settings. NEW_TASK is also required because the intent is started from the application
        // context.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }
}
