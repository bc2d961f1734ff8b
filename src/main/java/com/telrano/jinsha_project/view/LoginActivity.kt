/*
 * Runs a sign-in screen that takes a phone number plus either a password or an SMS code, and only
 * enables login when both fields hold text and the agreement box is ticked. Taps from the
 * registered views arrive in onViewClick, which matches the clicked view and dispatches. Each
 * network call runs on Dispatchers.IO inside lifecycleScope, then switches to Main to update views
 * and branch on the response code. loginWay is shared state: changeLoginWay flips it and reshapes
 * the second input, and login sends it as the request type. A host switcher rewrites
 * ServerApi.host and reloads the agreement list.
 */
package com.telrano.jinsha_project.view

import android.app.Dialog
import android.content.Intent
import android.os.CountDownTimer
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telrano.jinsha_project.MainActivity
import com.telrano.jinsha_project.R
import com.telrano.jinsha_project.base.BaseActivity
import com.telrano.jinsha_project.coroutines_net.ApiRepository
import com.telrano.jinsha_project.coroutines_net.ServerApi
import com.telrano.jinsha_project.databinding.ActLoginBinding
import com.telrano.jinsha_project.ext.toJson
import com.telrano.jinsha_project.ext.visible
import com.telrano.jinsha_project.ext.gone
import com.telrano.jinsha_project.ext.visibleOrGone
import com.telrano.jinsha_project.model.UserAgreeBean
import com.telrano.jinsha_project.view.activity.PendApprovalActivity
import com.telrano.jinsha_project.view.activity.RegisterActivity
import com.telrano.jinsha_project.view.activity.RetrievePwdActivity
import com.telrano.jinsha_project.view.activity.StoreInfoActivity
import com.telrano.jinsha_project.view.activity.UserAgreementActivity
import com.telrano.jinsha_project.view.adapter.LoginAgreementAdapter
import com.telrano.jinsha_project.weight.utils.CommRespUtils
import com.telrano.jinsha_project.weight.utils.SharePreUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 登录页面
 */
class LoginActivity : BaseActivity<ActLoginBinding>() {

    //登录方式：1、密码登录 2、验证码登录
    private var loginWay = 2

    //是否正在读取倒计时
    private var isCountingDown = false

    //倒计时对象
    private var countDownTimer: CountDownTimer? = null

    //用户协议
    private var isAgreement = false

    /**
     * Inflates the layout binding for this screen; every view used below is reached through
     * mBinding.
     */
    override fun viewBinding(): ActLoginBinding = ActLoginBinding.inflate(layoutInflater)


    override fun initUI() {
        mBinding.loginTitleBarView.setBackground(ContextCompat.getColor(mContext, R.color.transparent))
        // The agreement list is fetched once on start and fetched again after each host switch.
        getAgreement()
        // Each listener is this activity, so every tap lands in onViewClick, which picks the
        // branch by comparing the clicked view with the bound views.
        mBinding.loginApp.setOnClickListener(this)
        mBinding.loginGetVerCode.setOnClickListener(this)
        mBinding.loginWayPwd.setOnClickListener(this)
        mBinding.loginForgetPwd.setOnClickListener(this)
        mBinding.loginTipNoAccount.setOnClickListener(this)
        mBinding.loginAgreementCheck.setOnClickListener(this)
        // Both watchers recheck the form on every text change, so the login button turns on as
        // soon as phone, second field and agreement are all set; only onTextChanged does any work.
        mBinding.editPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                validateForm()
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        mBinding.editVerCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                validateForm()
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        //初始化按钮变色
        validateForm()
        //切换环境
        mBinding.tvChangeUrl.visibleOrGone(ServerApi.host.contains("test"))
        // The switch label's visibility is decided once here from the host at startup; its click
        // opens the host dialog.
        mBinding.tvChangeUrl.setOnClickListener(this)
    }

    //用户协议列表
    fun agreePrivate(list: List<UserAgreeBean>) {
        // A new adapter is built on every call, so a reload after a host switch replaces the shown
        // list instead of adding to it.
        val mAdapter = LoginAgreementAdapter()
        mAdapter.setList(list)
        mAdapter.setOnItemClickListener { _, _, position ->
            val intent = Intent(mContext, UserAgreementActivity::class.java)
            // The tapped bean is serialised to JSON under "agreement", so UserAgreementActivity
            // receives the whole item as one string extra.
            intent.putExtra("agreement", list[position].toJson())
            startActivity(intent)
        }
        mBinding.recyclerAgreement.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        mBinding.recyclerAgreement.adapter = mAdapter
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops onTick and onFinish from writing to the binding after the screen is
        // destroyed.
        countDownTimer?.cancel()
    }

    override fun onViewClick(view: View) {
        super.onViewClick(view)
        when (view) {
            mBinding.loginApp -> {
                // loginWay is 1 for password or 2 for code; its string form is both the request
                // type and what login uses to decide which parameter gets the second field's text.
                login(loginWay.toString())
            }

            mBinding.loginGetVerCode -> {
                sendCode()
            }

            mBinding.loginWayPwd -> {
                changeLoginWay()
            }

            //用户须知
            mBinding.loginAgreementCheck -> {
                // The icon is chosen from the old value before the flip, e.g. false shows the
                // checked icon and then becomes true; validateForm must run after the flip so it
                // reads the new value.
                mBinding.loginAgreementCheck.setImageResource(if (isAgreement) R.mipmap.icon_uncheck else R.mipmap.icon_checked)
                isAgreement = !isAgreement
                validateForm()
            }
            //忘记密码
            mBinding.loginForgetPwd -> {
                startActivity(Intent(mContext, RetrievePwdActivity::class.java))
            }
            //注册，如果没有账号可前往
            mBinding.loginTipNoAccount -> {
                startActivity(Intent(mContext, RegisterActivity::class.java))
            }
            //切换环境
            mBinding.tvChangeUrl -> {
                showFlavorDialog()
            }
        }
    }

    //切换登录方式
    private fun changeLoginWay() {
        // The second input serves as both password and code field; clearing it fires its watcher,
        // so validateForm disables login until new input is typed in the new mode.
        if (loginWay == 2) {
            loginWay = 1
            mBinding.loginWayPwd.text = getString(R.string.login_by_ver_code)
            mBinding.editVerCode.hint = getString(R.string.login_phone_pwd)
            mBinding.loginForgetPwd.visible()
            mBinding.loginGetVerCode.gone()
            mBinding.editVerCode.setText("")
            // Combining the text class with the password variation masks the characters; the code
            // mode below switches to the phone keypad instead.
            mBinding.editVerCode.inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
        } else {
            loginWay = 2
            mBinding.loginWayPwd.text = getString(R.string.login_by_pwd)
            mBinding.editVerCode.hint = getString(R.string.login_phone_ver_code)
            mBinding.loginForgetPwd.gone()
            mBinding.loginGetVerCode.visible()
            mBinding.editVerCode.setText("")
            mBinding.editVerCode.inputType = InputType.TYPE_CLASS_PHONE
        }
    }

    /**
     * 获取用户协议
     */
    private fun getAgreement() {
        // Requests the agreements with type "1"; the list arrives through agreePrivate.
        val params = mapOf("type" to "1")
        // A thrown error goes to coroutineExceptionHandler and never reaches the view updates
        // below.
        lifecycleScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            flow {
                // The flow emits exactly one response, so collect runs once per call.
                emit(ApiRepository.getAgreement(params))
            }.collect { response ->
                withContext(Dispatchers.Main) {
                    // 10000 is the success code in every handler here; any other code is passed to
                    // CommRespUtils for display.
                    when (response.code) {
                        10000 -> {
                            // Success with null data leaves the list as it was.
                            response.data?.apply {
                                agreePrivate(this)
                            }
                        }

                        else -> {
                            CommRespUtils.showResponse(mContext, response)
                        }
                    }
                }
            }
        }
    }

    /**
     * 登录接口
     */
    private fun login(type: String) {
        showLoading()
        // The stored token is cleared before the request, so a login that fails leaves no token
        // from an earlier session.
        SharePreUtils.setToken(mContext, "")
        //手机号
        val loginAccount = mBinding.editPhone.text.toString()
        //密码
        val password = if (type == "1") mBinding.editVerCode.text.toString() else ""
        //登录验证码
        val verCode = if (type != "1") mBinding.editVerCode.text.toString() else ""
        // Both password and ver_code are always sent and the unused one is empty, e.g. type "2"
        // with "123456" typed gives password "" and ver_code "123456".
        val params = mapOf("type" to type, "login_account" to loginAccount, "password" to password, "ver_code" to verCode)
        lifecycleScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            flow {
                emit(ApiRepository.login(params))
            }.collect { response ->
                withContext(Dispatchers.Main) {
                    // Loading is dismissed before branching, so every response code path hides it.
                    dismissLoading()
                    when (response.code) {
                        //登录成功，记录数据，跳转首页
                        10000 -> {
                            // The session values are stored only when data is non-null, but the
                            // jump to MainActivity below happens either way; the account saved is
                            // the field's text at response time.
                            response.data?.apply {
                                //记录token
                                SharePreUtils.setToken(mContext, this.access_token)
                                //记录店铺名称
                                SharePreUtils.setRetailerName(mContext, this.retailer_name)
                                //记录角色类型
                                SharePreUtils.setLoginRole(mContext, this.account_type)
                                //记录账号
                                SharePreUtils.setLoginAccount(mContext, mBinding.editPhone.text.toString())
                            }
                            val intent = Intent(mContext, MainActivity::class.java)
                            startActivity(intent)
                            // Finishing removes the login screen so Back from the home screen does
                            // not return here.
                            finish()
                        }
                        //账号审核状态为审核中
                        40001 -> {
                            // 40001 means the account is still under review; PendApprovalActivity
                            // opens with type "0" and this screen stays in the back stack.
                            val intent = Intent(mContext, PendApprovalActivity::class.java)
                            intent.putExtra("type", "0")
                            startActivity(intent)
                        }
                        //账号审核状态为审核失败
                        40002 -> {
                            // 40002 passes the account and failure reason from the response with
                            // type "1"; if data is null nothing opens.
                            response.data?.apply {
                                val intent = Intent(mContext, PendApprovalActivity::class.java)
                                intent.putExtra("type", "1")
                                intent.putExtra("login_account", this.login_account)
                                intent.putExtra("fail_reason", this.fail_reason)
                                startActivity(intent)
                            }
                        }
                        //账号停用
                        40003 -> {
                            // 40003 means the account is disabled; the dialog offers a
                            // reactivation request.
                            showDeactiveDialog()
                        }

                        else -> {
                            CommRespUtils.showResponse(mContext, response)
                        }

                    }
                }
            }
        }
    }

    /**
     * 发送验证码接口
     */
    private fun sendCode() {
        showLoading()
        lifecycleScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            flow {
                val phone = mBinding.editPhone.text.toString()
                // The phone is read from the field when the flow runs, so the number sent is
                // whatever is typed at tap time.
                emit(ApiRepository.sendCode(phone, "1"))
            }.collect { response ->
                withContext(Dispatchers.Main) {
                    dismissLoading()
                    when (response.code) {
                        10000 -> {
                            // Only on success does the button grey out and start its 60 second
                            // lock; on failure it stays usable.
                            mBinding.loginGetVerCode.setTextColor(ContextCompat.getColor(mContext, R.color.color_707070))
                            startCountdown()
                        }

                        else -> {
                            CommRespUtils.showResponse(mContext, response)
                        }
                    }
                }
            }
        }
    }

    //账户停用弹窗
    fun showDeactiveDialog() {
        // The window attributes are set after setContentView so the dialog sits centred at full
        // width with height wrapping its content.
        val dialog = Dialog(mContext, R.style.MyDialogStyle).apply {
            setContentView(R.layout.dialog_deactivation)
            setCancelable(true)
            setCanceledOnTouchOutside(true)
            val window = window
            val params = window?.attributes
            params?.gravity = Gravity.CENTER
            params?.width = WindowManager.LayoutParams.MATCH_PARENT
            params?.height = WindowManager.LayoutParams.WRAP_CONTENT
            params?.let { window?.attributes = it }
        }
        val postDeactivite = dialog.findViewById<AppCompatTextView>(R.id.post_deactivite)
        // Submitting closes the dialog and opens StoreInfoActivity with the typed account and
        // do_active set to true.
        postDeactivite.setOnClickListener { handleDeactivePostClick(dialog) }
        dialog.show()
    }

    /**
     * 点击了账号停用弹窗的提交申请按钮
     */
    private fun handleDeactivePostClick(dialog: Dialog) {
        dialog.dismiss()
        val intent = Intent(mContext, StoreInfoActivity::class.java)
        intent.putExtra("login_account", mBinding.editPhone.text.toString())
        intent.putExtra("do_active", true)
        startActivity(intent)
    }

    //切换环境弹窗
    private fun showFlavorDialog() {
        val dialog = Dialog(mContext, R.style.MyDialogStyle).apply {
            setContentView(R.layout.dialog_change_flavor)
            setCancelable(true)
            setCanceledOnTouchOutside(true)
            val window = window
            val params = window?.attributes
            params?.gravity = Gravity.CENTER
            params?.width = WindowManager.LayoutParams.MATCH_PARENT
            params?.height = WindowManager.LayoutParams.WRAP_CONTENT
            params?.let { window?.attributes = it }
        }
        val tvCurrentFlavor = dialog.findViewById<AppCompatTextView>(R.id.tv_current_flavor)
        // The label is matched against the exact host strings; a host outside these three leaves
        // the layout's default text.
        when (ServerApi.host) {
            "https://test-api.example/" -> {
                tvCurrentFlavor.text = getString(R.string.txt_current_flavor, "test")
            }

            "https://uat-api.example/" -> {
                tvCurrentFlavor.text = getString(R.string.txt_current_flavor, "uat")
            }

            "https://api.example/" -> {
                tvCurrentFlavor.text = "当前使用环境为:线上环境"
                tvCurrentFlavor.text = getString(R.string.txt_current_flavor, "线上")
            }
        }
        // Each choice sets ServerApi.host, updates the switch label, fetches the agreements again
        // and closes the dialog.
        dialog.findViewById<AppCompatTextView>(R.id.tv_choose_flavor_test).setOnClickListener { handleFlavorTestClick(dialog) }
        dialog.findViewById<AppCompatTextView>(R.id.tv_choose_flavor_uat).setOnClickListener { handleFlavorUatClick(dialog) }
        dialog.findViewById<AppCompatTextView>(R.id.tv_choose_flavor_host).setOnClickListener { handleFlavorHostClick(dialog) }
        dialog.show()
    }

    /**
     * 环境选择为test
     */
    private fun handleFlavorTestClick(dialog: Dialog) {
        // The new host is assigned before getAgreement runs, so the reload below starts only after
        // the switch.
        ServerApi.host = "https://test-api.example/"
        mBinding.tvChangeUrl.text = getString(R.string.txt_current_flavor, "test")
        getAgreement()
        dialog.dismiss()
    }

    /**
     * 环境选择为uat
     */
    private fun handleFlavorUatClick(dialog: Dialog) {
        ServerApi.host = "https://uat-api.example/"
        mBinding.tvChangeUrl.text = getString(R.string.txt_current_flavor, "uat")
        getAgreement()
        dialog.dismiss()
    }

    /**
     * 环境选择为线上
     */
    private fun handleFlavorHostClick(dialog: Dialog) {
        ServerApi.host = "https://api.example/"
        mBinding.tvChangeUrl.text = getString(R.string.txt_current_flavor, "线上")
        getAgreement()
        dialog.dismiss()
    }

    /**
     * 开启验证码倒计时
     */
    fun startCountdown() {
        // The button is disabled for the whole countdown, so repeated taps cannot request another
        // code.
        isCountingDown = true
        mBinding.loginGetVerCode.isEnabled = false
        // Counts 60000 ms in 1000 ms steps; each tick shows whole seconds left by integer
        // division, e.g. 42700 ms shows "42 秒".
        countDownTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val seconds = (millisUntilFinished / 1000).toInt()
                mBinding.loginGetVerCode.text = "$seconds 秒"
            }

            override fun onFinish() {
                // On finish the colour, label and enabled state are restored so a new code can be
                // requested.
                mBinding.loginGetVerCode.setTextColor(ContextCompat.getColor(mContext, R.color.color_e1ab2e))
                mBinding.loginGetVerCode.text = "获取验证码"
                mBinding.loginGetVerCode.isEnabled = true
                isCountingDown = false
            }
        }
        countDownTimer?.start()
    }

    /**
     * 验证表单是否可以登录
     */
    private fun validateForm() {
        // Only emptiness is checked, not format or length, e.g. phone "1" and code "a" with the
        // agreement ticked already enable login.
        val valid = !mBinding.editPhone.text.isNullOrEmpty() //手机号
                && !mBinding.editVerCode.text.isNullOrEmpty() //验证码
                && isAgreement //同意用户协议
        mBinding.loginApp.isEnabled = valid
        // The background drawable is swapped to match the enabled state, so a disabled button also
        // looks inactive.
        mBinding.loginApp.setBackgroundResource(if (valid) R.drawable.shape_login_checked else R.drawable.shape_login_unchecked)
    }


}
