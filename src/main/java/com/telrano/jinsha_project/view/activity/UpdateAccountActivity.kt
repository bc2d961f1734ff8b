/*
 * Lets the user change their login phone number with an SMS code. The user requests a code, which
 * starts a 60-second lockout on the request button, and then submits the phone number and code. A
 * successful change clears the stored token and restarts the app at the login screen. The two text
 * watchers keep the submit button enabled only while both fields have text, and the timer is
 * cancelled when the screen is destroyed.
 */
package com.telrano.jinsha_project.view.activity

import android.content.Intent
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.telrano.jinsha_project.R
import com.telrano.jinsha_project.base.BaseActivity
import com.telrano.jinsha_project.coroutines_net.ApiRepository
import com.telrano.jinsha_project.databinding.ActUpdateAccountBinding
import com.telrano.jinsha_project.view.LoginActivity
import com.telrano.jinsha_project.weight.utils.CommRespUtils
import com.telrano.jinsha_project.weight.utils.SharePreUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The screen's layout comes from viewBinding(), and initUI() wires the watchers and click handlers
 * that drive the rest of the class.
 */
class UpdateAccountActivity : BaseActivity<ActUpdateAccountBinding>() {
    private var countDownTimer: CountDownTimer? = null
    /**
     * This is set when the countdown starts and cleared in onFinish, but nothing in this class
     * reads it.
     */
    private var isCountingDown = false

    /**
     * 发送验证码
     */
    private fun sendCode(){
        showLoading()
        // The network call runs on IO, and each result is handed back to Main before any view or
        // toast is touched.
        lifecycleScope.launch(Dispatchers.IO+coroutineExceptionHandler) {
            flow {
                val phone = mBinding.editInputPhone.text.toString()
                val messageType = "3"
                // The phone number is read inside the flow, so it is the text at the moment the
                // request runs; "3" is passed through unchanged as the message type.
                val emitObj = ApiRepository.sendCode(phone, messageType)
                emit(emitObj)
            }.collect {
                withContext(Dispatchers.Main) {
                    dismissLoading()
                    // Only code 10000 starts the countdown; any other code goes to CommRespUtils
                    // and leaves the button clickable.
                    if (it.code == 10000) {
                        showToast("验证码发送成功")
                        val codeData = it.data
                        //倒计时
                        startCountdown()
                    } else {
                        CommRespUtils.showResponse(mContext, it)
                    }
                }
            }
        }
    }

    /**
     * 倒计时
     */
    internal fun startCountdown() {
        // Disabling the button stops repeated code requests until onFinish turns it back on.
        isCountingDown = true
        mBinding.tvGetVerCode.setEnabled(false)

        // 创建倒计时计时器
        countDownTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division rounds down, so 59,400 ms remaining shows as "59 秒".
                val secondsRemaining = (millisUntilFinished / 1000).toInt()
                mBinding.tvGetVerCode.setText("$secondsRemaining 秒")
            }

            // This restores the button's colour, background, label and enabled state after 60
            // seconds.
            override fun onFinish() {
                mBinding.tvGetVerCode.setTextColor(ContextCompat.getColor(mContext, R.color.color_e1ab2e))
                mBinding.tvGetVerCode.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_ver_code))
                mBinding.tvGetVerCode.setText("获取验证码")
                mBinding.tvGetVerCode.setEnabled(true)
                isCountingDown = false
            }
        }
        // 开始倒计时
        countDownTimer?.start()
    }

    /**
     * 更换登录账号
     */
    private fun updateAccount(){
        showLoading()
        val editPhone = mBinding.editInputPhone.text.toString()
        val editSmsCode = mBinding.retrieveInputSmsCode.text.toString()
        // Both values are read on the main thread before the coroutine starts, so later edits do
        // not change the request.
        val params_ = mapOf(
            "login_account" to editPhone,
            "ver_code" to editSmsCode,
        )
        lifecycleScope.launch(Dispatchers.IO+coroutineExceptionHandler) {
            // 使用 flow 包装数据请求
            flow {
                val emitObj = ApiRepository.updateAccount(params_)
                emit(emitObj)
            }.collect {
                withContext(Dispatchers.Main) {
                    dismissLoading()
                    if (it.code == 10000) {
                        showToast(it.msg)
                        //登录状态 token 重置为空
                        SharePreUtils.setToken(mContext,"")
                        // 页面跳转
                        val intent = Intent(mContext, LoginActivity::class.java)
                        // NEW_TASK together with CLEAR_TASK finishes this activity and the rest of
                        // the old task, so Back cannot return to a logged-in screen.
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK; // 启动新栈并清空旧栈
                        startActivity(intent);
                    } else {
                        CommRespUtils.showResponse(mContext, it)
                    }
                }
            }
        }
    }

    private fun validateForm() {
        // The submit button is enabled and highlighted only when both fields are non-empty, and
        // whitespace counts as text.
        val isPhoneNotEmpty = !mBinding.editInputPhone.text.isNullOrEmpty()
        val isPasswordNotEmpty = !mBinding.retrieveInputSmsCode.text.isNullOrEmpty()

        mBinding.retrieveSure.setEnabled(isPhoneNotEmpty && isPasswordNotEmpty)
        mBinding.retrieveSure.setBackgroundResource(
            if (isPhoneNotEmpty && isPasswordNotEmpty) R.drawable.shape_login_checked
            else R.drawable.shape_login_unchecked
        )
    }

    override fun initUI() {
        // One watcher is shared by both fields, so any edit to either field re-checks the whole
        // form.
        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                validateForm()
            }
            override fun afterTextChanged(s: Editable?) {}
        }
        // 添加文本变化监听器
        mBinding.editInputPhone.addTextChangedListener(textWatcher)
        mBinding.retrieveInputSmsCode.addTextChangedListener(textWatcher)
        //设置点击事件
        mBinding.tvGetVerCode.setOnClickListener(this)
        mBinding.retrieveSure.setOnClickListener(this)
        // 初始状态设置
        validateForm()
    }

    override fun onViewClick(view: View) {
        super.onViewClick(view)
        if (view==mBinding.tvGetVerCode){
            // The code button only needs the phone number, and it shows this toast instead of
            // sending an empty number.
            if (mBinding.editInputPhone.text.toString().isEmpty()){
                showToast("请先输入手机号")
                return
            }
            //发送验证码
            sendCode()
        }else if (view==mBinding.retrieveSure){
            // These checks repeat what validateForm does, in the same order, so the phone-number
            // message takes priority over the code message.
            if (mBinding.editInputPhone.text.toString().isEmpty()){
                showToast("请先输入手机号")
                return
            }
            if (mBinding.retrieveInputSmsCode.text.toString().isEmpty()){
                showToast("请输入验证码")
                return
            }
            updateAccount()
        }
    }

    override fun viewBinding(): ActUpdateAccountBinding {
        return ActUpdateAccountBinding.inflate(layoutInflater)
    }

    override fun onDestroy() {
        // Cancelling the timer stops its callbacks from writing to the binding after the activity
        // is destroyed.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }
}
