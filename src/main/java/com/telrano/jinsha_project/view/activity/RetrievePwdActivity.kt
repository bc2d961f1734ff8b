/*
 * Lets a user reset a forgotten password with a phone number, an SMS code and a new password
 * entered twice. Tapping the code button sends the code and, on success, starts a 60-second
 * countdown that keeps the button disabled. A shared text watcher re-checks all four fields on
 * each edit and enables the submit button only when none is empty. Submitting posts the fields,
 * and on success clears the saved token and restarts at the login screen with a fresh task. All
 * clicks go through onViewClick, which dispatches on the clicked view.
 */
package com.telrano.jinsha_project.view.activity

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.CountDownTimer
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.telrano.jinsha_project.R
import com.telrano.jinsha_project.base.BaseActivity
import com.telrano.jinsha_project.coroutines_net.ApiRepository
import com.telrano.jinsha_project.databinding.ActRetrievePwdBinding
import com.telrano.jinsha_project.view.LoginActivity
import com.telrano.jinsha_project.weight.utils.CommRespUtils
import com.telrano.jinsha_project.weight.utils.SharePreUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.flow

class RetrievePwdActivity : BaseActivity<ActRetrievePwdBinding>() {

    /**
     * Built the first time the password-rule tip is shown, then reused on every later tap.
     */
    private var popupWindow: PopupWindow? = null

    // 新密码可见状态
    private var isNewPwdVisible = false

    // 确认密码可见状态
    private var isConfirmPwdVisible = false

    private var isCountingDown = false
    /**
     * Kept so onDestroy can cancel the countdown.
     */
    private var countDownTimer: CountDownTimer? = null

    private fun sendCode() {
        showLoading()
        // The request runs on the IO dispatcher and uses the base class exception handler; each
        // result is handled back on Main, because it hides the loader, shows toasts and may start
        // the countdown.
        lifecycleScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            flow {
                // The number is read from the field when the coroutine runs, not at click time.
                emit(ApiRepository.sendCode(mBinding.retrieveInputPhone.text.toString(), "2"))
            }.collect{
                withContext(Dispatchers.Main) {
                    dismissLoading()
                    // Only code 10000 counts as success; any other response is passed to
                    // CommRespUtils.showResponse.
                    if (it.code == 10000) {
                        showToast("验证码发送成功")
                        it.data
                        startCountdown()
                    }else{
                        CommRespUtils.showResponse(mContext, it)
                    }
                }
            }
        }
    }

    private fun forgetPwd(){
        showLoading()
        // The four field values are captured on the main thread before the coroutine starts.
        val params = mapOf("login_account" to mBinding.retrieveInputPhone.text.toString(),
            "ver_code" to mBinding.retrieveInputSmsCode.text.toString(),
            "password" to mBinding.retrieveInputPassword.text.toString(),
            "password_repeat" to mBinding.retrieveInputConfirmPassword.text.toString())
        lifecycleScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            flow {
                emit(ApiRepository.forgetPwd(params))
            }.collect{
                withContext(Dispatchers.Main) {
                    dismissLoading()
                    if (it.code == 10000) {
                        showToast("密码修改成功")
                        // Overwrites the saved token, so the next launch does not reuse the old
                        // session.
                        SharePreUtils.setToken(mContext,"")
                        val intent = Intent(mContext, LoginActivity::class.java)
                        // NEW_TASK together with CLEAR_TASK removes this screen and the rest of
                        // the back stack, so Back from login cannot return here.
                        intent.setFlags(
                            Intent.FLAG_ACTIVITY_NEW_TASK
                                    or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        )
                        startActivity(intent)
                    }else{
                        CommRespUtils.showResponse(mContext, it)
                    }
                }
            }
        }
    }

    fun startCountdown() {
        isCountingDown = true
        // Stays disabled for the whole countdown; only onFinish enables it again.
        mBinding.tvGetVerCode.isEnabled = false

        // 设置 60 秒倒计时，每秒更新一次 UI
        countDownTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, e.g. 59,600 ms left gives 59, shown as "59 秒".
                val seconds = millisUntilFinished / 1000
                mBinding.tvGetVerCode.text = "$seconds 秒"
            }

            // Restores the button's colour, background, label and enabled state when the 60
            // seconds run out.
            override fun onFinish() {
                mBinding.tvGetVerCode.setTextColor(ContextCompat.getColor(mContext, R.color.color_e1ab2e))
                mBinding.tvGetVerCode.background = ContextCompat.getDrawable(mContext, R.drawable.shape_ver_code)
                mBinding.tvGetVerCode.text = "获取验证码"
                mBinding.tvGetVerCode.isEnabled = true
                isCountingDown = false
            }
        }.start()
    }

    // 切换密码可见性，返回新的可见状态
    private fun togglePasswordVisibility(
        isPasswordVisible: Boolean,
        inputPwd: AppCompatEditText,
        toggleIv: AppCompatImageView
    ): Boolean {
        // The argument is the current state: true (shown) switches to masked input, false (masked)
        // switches to plain text.
        when(isPasswordVisible){
            true -> {
                // 隐藏密码：inputType = TYPE_TEXT_VARIATION_PASSWORD（密码样式）
                inputPwd.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                // 图标改为"眼睛关闭"
                toggleIv.setImageResource(R.mipmap.icon_hide_pwd)
            }
            false ->{
                // 显示明文：inputType = TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                inputPwd.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                // 图标改为"眼睛打开"
                toggleIv.setImageResource(R.mipmap.icon_see_pwd)
            }
        }

        // 返回取反后的可见状态
        val inverseState = !isPasswordVisible
        // Moves the caret to the end after the input type change, so typing continues after the
        // last character.
        inputPwd.text?.let { inputPwd.setSelection(it.length) }  // 光标移到文本末尾
        return inverseState
    }

    // 在控件下方弹出密码规则提示
    private fun showPopupWindow(view: View) {
        // Inflated only once; later calls just show the existing window again.
        if (popupWindow==null){
            val popupView = LayoutInflater.from(mContext).inflate(R.layout.dialog_password_warn,null)
            popupWindow = PopupWindow(popupView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                // A background drawable is set so that outside touches can dismiss the popup.
                setBackgroundDrawable(ColorDrawable())
            }
            popupWindow?.isOutsideTouchable = true
            val tvWarnTips = popupView.findViewById<AppCompatTextView>(R.id.tv_warn_tips)
            // Tapping the tip text also closes the popup.
            tvWarnTips.setOnClickListener { popupWindow?.dismiss() }
        }
        // 纵向向下偏移 20 像素
        popupWindow?.showAsDropDown(view, 0, 20)
    }

    private fun validateForm() {
        // A field only counts as valid when it is non-null and non-empty; content and format are
        // not checked.
        val isPhoneValid = mBinding.retrieveInputPhone.text!=null&&mBinding.retrieveInputPhone.text!!.isNotEmpty()
        val isSmsValid =  mBinding.retrieveInputSmsCode.text!=null&&mBinding.retrieveInputSmsCode.text!!.isNotEmpty()
        val isPwdValid = mBinding.retrieveInputPassword.text!=null&&mBinding.retrieveInputPassword.text!!.isNotEmpty()
        val isConfirmPwdValid = mBinding.retrieveInputConfirmPassword.text!=null&&mBinding.retrieveInputConfirmPassword.text!!.isNotEmpty()
        // 满足所有条件才启用按钮
        val isFormValid = isPhoneValid && isSmsValid && isPwdValid && isConfirmPwdValid
        // Enabled state and background are both set from the same flag so they always match.
        mBinding.retrieveSure.isEnabled = isFormValid

        // 更新按钮样式（启用/禁用状态）
        mBinding.retrieveSure.setBackgroundResource(
            if (isFormValid) R.drawable.shape_login_checked else R.drawable.shape_login_unchecked
        )
    }

    override fun initUI() {
        // 初始化密码框为隐藏状态（确保默认显示隐藏）
        mBinding.retrieveInputPassword.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        mBinding.retrieveInputConfirmPassword.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD

        // 1. 注册所有控件的点击事件（用统一回调）
        mBinding.tvGetVerCode.setOnClickListener(this)
        mBinding.ivNewPassword.setOnClickListener(this)
        mBinding.ivConfirmPassword.setOnClickListener(this)
        mBinding.tvNewPwdWarning.setOnClickListener(this)
        mBinding.retrieveSure.setOnClickListener(this)

        // One watcher instance serves all four fields; any edit re-runs validateForm, which
        // re-checks every field and not only the edited one.
        val textWatcher = object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                validateForm()
            }

            override fun afterTextChanged(s: Editable?) {}
        }
        mBinding.retrieveInputPhone.addTextChangedListener(textWatcher)
        mBinding.retrieveInputSmsCode.addTextChangedListener(textWatcher)
        mBinding.retrieveInputPassword.addTextChangedListener(textWatcher)
        mBinding.retrieveInputConfirmPassword.addTextChangedListener(textWatcher)

        // 初始检查一次（防止打开页面时按钮已满足条件却禁用）
        validateForm()
    }

    /**
     * Cancelling the timer stops later ticks and onFinish from updating views after the activity
     * is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
    }

    override fun viewBinding(): ActRetrievePwdBinding {
        return ActRetrievePwdBinding.inflate(layoutInflater)
    }

    // 用 when 表达式分发所有点击
    override fun onViewClick(view: View) {
        super.onViewClick(view)
        // Each branch compares the clicked view with a binding view; views that match no branch do
        // nothing here beyond the super call.
        when(view){
            mBinding.tvGetVerCode -> {
                // Blocks the request when the phone field is empty; any non-empty text is sent
                // unchanged.
                if (mBinding.retrieveInputPhone.text.toString().isEmpty()){
                    showToast("请先输入手机号")
                    return
                }
                sendCode()
            }
            mBinding.ivNewPassword -> {
                // 切换新密码可见性
                isNewPwdVisible = togglePasswordVisibility(
                    isPasswordVisible = isNewPwdVisible,
                    inputPwd = mBinding.retrieveInputPassword,
                    toggleIv = mBinding.ivNewPassword
                )
            }
            mBinding.ivConfirmPassword -> {
                // 切换确认密码可见性（传入确认密码的状态和控件）
                isConfirmPwdVisible = togglePasswordVisibility(
                    isPasswordVisible = isConfirmPwdVisible,
                    inputPwd = mBinding.retrieveInputConfirmPassword,
                    toggleIv = mBinding.ivConfirmPassword
                )
            }
            mBinding.tvNewPwdWarning ->{
                showPopupWindow(view)
            }
            mBinding.retrieveSure ->{
                // Runs only when the button is enabled, which validateForm allows only when all
                // four fields are filled.
                forgetPwd()
            }
        }
    }
}
