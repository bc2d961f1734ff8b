/*
 * Runs the launch screen. After a 1.5 second delay it either routes the user on, or, if the stored
 * agreement flag is "0", shows a consent dialog whose highlighted title opens
 * ServiceAgreementActivity. Agreeing in that dialog or in the follow-up tips dialog stores "1",
 * initializes the task SDK and then routes. Declining the tips dialog closes the activity. Routing
 * reads the stored token to pick the login or main screen, then finishes this activity.
 */
package com.telrano.jinsha_project.view.activity

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.telrano.jinsha_project.MainActivity
import com.telrano.jinsha_project.R
import com.telrano.jinsha_project.base.BaseActivity
import com.telrano.jinsha_project.base.BaseApplication
import com.telrano.jinsha_project.databinding.ActWelcomeBinding
import com.telrano.jinsha_project.view.LoginActivity
import com.telrano.jinsha_project.weight.utils.SharePreUtils

class WelComeActivity : BaseActivity<ActWelcomeBinding>() {
    private fun goApp() {
        // 如果用户已登录，则跳转到主页面，否则跳转到登录页面
        val toClass: Class<out Activity> = if (SharePreUtils.getToken(mContext).isNullOrEmpty()) {
            LoginActivity::class.java
        } else {
            MainActivity::class.java
        }
        startActivity(Intent(this@WelComeActivity, toClass))
        // Finishing removes the welcome screen, so Back from the next screen does not return here.
        finish()
    }
    // 显示不同意提示的tips对话框
    private fun showDisDialog() {
        val disProtocolDialog = Dialog(mContext, R.style.MyDialogStyle)
        disProtocolDialog.setContentView(R.layout.dialog_protocol_tips)
        // Taps outside the dialog do not dismiss it, so the user has to press one of its buttons.
        disProtocolDialog.setCanceledOnTouchOutside(false)
        val disToolsDialogLayout = disProtocolDialog.window
        // The attributes object is edited in place and then reassigned below; if the window is
        // null, both steps are skipped.
        val disProtocolDialogLayoutParams = disToolsDialogLayout?.attributes
        disProtocolDialogLayoutParams?.let {
            it.gravity = Gravity.CENTER
            // 设置对话框宽度为屏幕宽度
            it.width = ViewGroup.LayoutParams.MATCH_PARENT
            // 设置对话框高度根据内容自动调整
            it.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        disToolsDialogLayout?.attributes = disProtocolDialogLayoutParams // 将修改后的属性重新设置给对话框

        val tips = disProtocolDialog.findViewById<AppCompatTextView>(R.id.tv_protocol_tips_content)
        val sampleText1 =  "若您不同意<b><font color='#E1AB2E'>《示例商城服务协议政策》</font></b>，很遗憾我们将无法为您提供示例商城APP的完整服务，您可以直接退出应用"
        // fromHtml strips the tags, so the builder holds plain text plus the bold and colour
        // spans.
        val builder=SpannableString(Html.fromHtml(sampleText1, 0))
        val clickSpan1 = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intentWeb = Intent(mContext, ServiceAgreementActivity::class.java)
                startActivity(intentWeb)
            }
            // Because super is not called, the default link colour is not applied, so the gold
            // from the font tag stays and no underline is drawn.
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }
        // The index is found in the same tag-free text. 12 is the title's length (1 bracket + 10
        // characters + 1 bracket), so the span covers exactly the bracketed title.
        val startIndex=Html.fromHtml(sampleText1, 0).toString().indexOf("《示例商城服务协议政策》")
        builder.setSpan(clickSpan1,startIndex,startIndex+12,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        // Without LinkMovementMethod, the ClickableSpan would receive no taps.
        tips.movementMethod = LinkMovementMethod.getInstance()
        tips.text = builder
        val disProtocolDialogDisagree = disProtocolDialog.findViewById<AppCompatTextView>(R.id.sub_tips_disagree)
        disProtocolDialogDisagree.setOnClickListener {
            disProtocolDialog.dismiss()
            // Closing here stores nothing, so the flag keeps the value that led to the dialog.
            finish()
        }
        val disProtocolDialogAgree = disProtocolDialog.findViewById<AppCompatTextView>(R.id.sub_tips_agree)
        disProtocolDialogAgree.setOnClickListener {
            disProtocolDialog.dismiss()
            // Storing "1" makes initUI skip the dialogs on later launches.
            SharePreUtils.setAgreeProtocol(mContext,"1")
            // 初始化任务SDK
            BaseApplication.getInstance().initTaskSDK()
            goApp()
        }
        disProtocolDialog.show()
    }
    private fun showDialog() {
        val protocolDialog = Dialog(mContext, R.style.MyDialogStyle)
        protocolDialog.setContentView(R.layout.dialog_protocol)
        protocolDialog.setCanceledOnTouchOutside(false)
        val protocolDialogLayout = protocolDialog.window
        val protocolDialogLayoutParams = protocolDialogLayout?.attributes
        protocolDialogLayoutParams?.let {
            it.gravity = Gravity.CENTER
            // 设置对话框宽度为屏幕宽度
            it.width = ViewGroup.LayoutParams.MATCH_PARENT
            // 设置对话框高度根据内容自动调整
            it.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        protocolDialogLayout?.attributes = protocolDialogLayoutParams // 将修改后的属性重新设置给对话框

        val protocolText = protocolDialog.findViewById<AppCompatTextView>(R.id.tv_protocol_content)
        val sampleText1 =  "    欢迎您来到示例商城APP!为了更好地保障您的合法权益，当您注册成为示例商城用户(注册相关内容您可阅读并同意示例商城基本协议以及隐私政策功能<b><font color='#E1AB2E'>《示例商城服务协议政策》</font></b>)后，方可使用示例商城APP的网上购物功能。\n请您仔细阅读以下内容，并选择是否同意示例商城基本功能《示例商城服务协议政策》，本APP基本功能为网上购物，包括为您提供账户管理、浏览、交易服务、客服及售后、安全保障等，根据《常见类型移动互联网应用程序必要个人信息范围》，网络购物类功能必要信息为注册用户电话号码、收货人姓名(名称)、地址、联系电话、支付信息，您同意基本功能隐私政策仅代表您同意我们在您使用网络购功能时收集、处理相关必要信息，示例商城将在您的授权范围内使用您的个人信息。\n此外，为了提升用户体验，我们将收集您的设备信息，包括OAID和AndroidID 这些信息的收集目的如下,OAID:用于用户数据分析, AndroidID：用于用户身份验证和安全保障,帮助改进用户体验,优化应用性能。\n请注意，本平台不向未成年提供服务，若您尚未成年，请不要尝试注册或使用本平台。"
        val builder=SpannableString(Html.fromHtml(sampleText1, 0))
        val clickSpan1 = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intentWeb = Intent(mContext, ServiceAgreementActivity::class.java)
                startActivity(intentWeb)
            }
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }
        // indexOf returns the first match. The title appears twice in this text, so only the
        // first, bold copy becomes clickable.
        val startIndex=Html.fromHtml(sampleText1, 0).toString().indexOf("《示例商城服务协议政策》")
        builder.setSpan(clickSpan1,startIndex,startIndex+12,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE)


        protocolText.movementMethod = LinkMovementMethod.getInstance()
        protocolText.text = builder
        protocolDialog.findViewById<AppCompatTextView>(R.id.sub_disagree).setOnClickListener {
            protocolDialog.dismiss()
            // Declining does not exit yet; it opens the tips dialog, which offers a second chance
            // to agree.
            showDisDialog()
        }
        protocolDialog.findViewById<AppCompatTextView>(R.id.sub_agree).setOnClickListener {
            protocolDialog.dismiss()
            SharePreUtils.setAgreeProtocol(mContext,"1")
            // 初始化任务SDK
            BaseApplication.getInstance().initTaskSDK()
            goApp()
        }
        protocolDialog.show()
    }
    override fun initUI() {
        // The posted block runs on the main thread after 1500 ms.
        Handler(Looper.getMainLooper()).postDelayed({
            // The activity may have been closed during the wait; in that case no dialog is shown
            // and no navigation happens.
            if (isFinishing || isDestroyed) return@postDelayed
            val isAgreeProtocol=SharePreUtils.getAgreeProtocol(mContext)
            // Only the exact value "0" shows the consent dialog; every other value goes straight
            // to goApp.
            if (isAgreeProtocol=="0"){
                showDialog()
            }else{
                goApp()
            }
        },1500L)
    }

    /**
     * Inflates the view binding for this screen's layout for the base class.
     */
    override fun viewBinding(): ActWelcomeBinding =ActWelcomeBinding.inflate(layoutInflater)

}
