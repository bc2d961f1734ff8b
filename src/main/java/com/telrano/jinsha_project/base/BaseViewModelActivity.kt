/*
 * Base activity that, in onCreate, builds the subclass's view binding, gets its ViewModel from a
 * ViewModelProvider using the class from getViewModelClazz, sets the binding root as content and
 * then calls initUI. It owns one lazily created loading dialog, which showLoading, dismissLoading,
 * the coroutine exception handler and onDestroy all share. Toasts use a custom inflated layout and
 * are shown only while the activity is alive. Rapid repeated clicks are filtered before reaching
 * onViewClick. Subclasses implement viewBinding and initUI, and mBinding and mViewModel are usable
 * only after onCreate has assigned them.
 */
package com.telrano.jinsha_project.base

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.telrano.jinsha_project.R
import com.telrano.jinsha_project.ext.getViewModelClazz
import com.telrano.jinsha_project.viewmodel.BaseViewModel
import com.telrano.jinsha_project.weight.utils.Logger
import com.telrano.jinsha_project.weight.utils.ThrowableRespUtils
import com.telrano.jinsha_project.weight.view.CustomProgressDialog
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * describe: 基类
 */
abstract class BaseViewModelActivity<Binding : ViewBinding, ViewModel : BaseViewModel> :
    AppCompatActivity(), View.OnClickListener {

    /**
     * 全局 加载浮窗
     */
    private var loadingDialog: CustomProgressDialog? = null

    /**
     * vb
     */
    lateinit var mBinding: Binding

    /**
     *  全局ViewModel
     */
    lateinit var mViewModel: ViewModel

    /**
     *  保存的状态
     */
    var savedInstance: Bundle? = null

    /**
     * 全局协程异常处理
     */
    val coroutineExceptionHandler: CoroutineExceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        // This may run on the failing coroutine's thread, so the UI work is posted to the main
        // thread: it hides the loading dialog, logs the throwable and passes it to
        // ThrowableRespUtils for display.
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // mContext returns this activity, so the cast yields the activity itself.
            val activity = mContext as? Activity
            activity?.run {
                runOnUiThread {
                    dismissLoading()
                    Logger.d("CoroutineExceptionHandler 中处理异常 " +
                            "\n协程上下文 ${exception.localizedMessage}" +
                            "\n异常内容 ${exception.message}")
                    ThrowableRespUtils.showThrowable(mContext, exception)
                }
            }
        }

    }

    /**
     * 初始化
     */
    abstract fun initUI()

    /**
     * ViewBinding
     */
    abstract fun viewBinding(): Binding

    /**
     * 构造子类 viewModel
     */
    private fun getViewModel(): ViewModel {
        // ViewModelProvider(this) scopes the instance to this activity, so the same ViewModel is
        // returned again after a configuration change.
        return ViewModelProvider(this).get(getViewModelClazz(this))
    }

    /**
     *  加载框
     */
    fun showLoading() {
        // The dialog is created on first use and reused by later calls until onDestroy clears it.
        if (loadingDialog == null) {
            loadingDialog = CustomProgressDialog(mContext)
        }
        loadingDialog?.show()
    }

    /**
     * 展示消息
     */
    fun showToast(text: String, value: Int, gravity: Int = Gravity.CENTER) {
        // The toast is skipped once the activity is finishing or destroyed.
        if (isFinishing) {
            return
        }
        if (isDestroyed) {
            return
        }
        showCustomToast(text, gravity, duration = value)
    }

    /**
     * 展示消息
     */
    fun showToast(text: String, gravity: Int = Gravity.CENTER) {
        if (isFinishing) {
            return
        }
        if (isDestroyed) {
            return
        }
        showCustomToast(text, gravity)
    }

    /**
     * Context
     */
    val mContext: Context
        get() {
            return this
        }

    /**
     * 重写该方法
     */
    open fun onViewClick(view: View) { }

    /**
     * 点击事件处理
     * 屏蔽快速点击， 最短间隔300ms
     */
    private val clickDifferTimeMills: Int = 300
    private var clickPressedTimeMills: Long = 0

    override fun onClick(view: View) {
        if (System.currentTimeMillis() - clickPressedTimeMills > clickDifferTimeMills) {
            if (!isFinishing) {
                onViewClick(view)
            }
        }
        clickPressedTimeMills = System.currentTimeMillis()
    }

    override fun onCreate(savedInstanceBundle: Bundle?) {
        super.onCreate(savedInstanceBundle)
        // Only a non-null bundle is stored, so savedInstance stays null on a fresh start.
        if (null != savedInstanceBundle) {
            savedInstance = savedInstanceBundle
        }
        // The binding must exist before setContentView uses its root, and initUI runs last so
        // subclasses can use both mBinding and mViewModel.
        mBinding = viewBinding()
        mViewModel = getViewModel()
        setContentView(mBinding.root)
        initUI()
    }

    override fun onDestroy() {
        // The dialog is dismissed and its reference dropped before the activity is torn down.
        loadingDialog?.dismiss()
        loadingDialog = null
        super.onDestroy()
    }

    /**
     * 隐藏 加载框
     */
    fun dismissLoading() {
        // Nothing is dismissed while the activity is finishing, and onDestroy dismisses the dialog
        // later.
        if (loadingDialog != null && !isFinishing) {
            loadingDialog?.dismiss()
        }
    }

    private fun showCustomToast(text: String, gravity: Int = Gravity.CENTER, xOffset: Int = 0, yOffset: Int = 0, duration: Int = Toast.LENGTH_SHORT) {
        val toast = Toast(mContext)
        // Inflates dialog_password_warn without a parent, puts the text into its tv_warn_tips view
        // and uses that layout as the toast's view.
        val inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_password_warn, null)
        val tvWarn = inflate.findViewById<AppCompatTextView>(R.id.tv_warn_tips)
        tvWarn.text = text
        toast.view = inflate
        toast.setGravity(gravity, xOffset, yOffset)
        toast.duration = duration
        toast.show()
    }

}
