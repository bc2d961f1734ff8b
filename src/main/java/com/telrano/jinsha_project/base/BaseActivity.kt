/*
 * Gives every screen a common base: it builds the view binding and sets it as content before the
 * subclass's initUI runs, drops clicks that come too close together, and keeps one reusable
 * loading dialog. It also shows toasts from a custom layout. Two coroutine exception handlers move
 * to the UI thread to log the error and show it through ThrowableRespUtils, and they differ only
 * in whether they first dismiss the loading dialog.
 */
package com.telrano.jinsha_project.base

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewbinding.ViewBinding
import com.telrano.jinsha_project.R
import com.telrano.jinsha_project.weight.utils.Logger
import com.telrano.jinsha_project.weight.utils.ThrowableRespUtils
import com.telrano.jinsha_project.weight.view.CustomProgressDialog
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.CoroutineContext

/**
 * activity 基类
 */
abstract class BaseActivity<Binding : ViewBinding> : AppCompatActivity(), View.OnClickListener {

    /**
     * Assigned in onCreate before initUI, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: Binding
    /**
     * Set only when the system passes a restored state, so it stays null on a fresh start.
     */
    var savedInstance: Bundle? = null

    /**
     * Created lazily by the first showLoading call, then reused by both overloads and by
     * dismissLoading.
     */
    private var loadingDialog: CustomProgressDialog? = null

    /**
     * Timestamp of the last click, including clicks that were dropped.
     */
    private var clickPressedTimeMills = 0L

    private val clickDifferTimeMills = 300

    val mContext: Context
        get() = this@BaseActivity

    abstract fun initUI()

    abstract fun viewBinding(): Binding

    open fun onViewClick(view: View) {
    }

    /**
     * Every click resets the timestamp, so a steady burst is dropped as a whole. With clicks at
     * 1000, 1200 and 1450 ms, only the first reaches onViewClick, because the gaps are 200 and
     * 250, neither above 300.
     */
    override fun onClick(view: View) {
        if (System.currentTimeMillis() - clickPressedTimeMills > clickDifferTimeMills && !isFinishing) {
            onViewClick(view)
        }
        clickPressedTimeMills = System.currentTimeMillis()
    }

    private fun isNetworkAvailable(): Boolean {
        val connectivityManager =
            mContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        return activeNetworkInfo != null && activeNetworkInfo.isConnected
    }

    /**
     * The handler can run on any thread, so its work is posted to the UI thread. Because mContext
     * is this activity, the Activity check always passes.
     */
    val coroutineExceptionHandler =
        CoroutineExceptionHandler { coroutineContext: CoroutineContext, throwable: Throwable ->
            val context = mContext
            if (context is Activity) {
                context.runOnUiThread {
                    dismissLoading()
                    Logger.d(
                        "CoroutineExceptionHandler 中处理异常 \n协程上下文 ${throwable.localizedMessage}\n异常内容 ${throwable.message}"
                    )
                    ThrowableRespUtils.showThrowable(mContext, throwable)
                }
            }
        }

    /**
     * Same as coroutineExceptionHandler, but the loading dialog stays on screen.
     */
    val coroutineExceptionHandlerWithoutDismissDialog =
        CoroutineExceptionHandler { coroutineContext: CoroutineContext, throwable: Throwable ->
            val context = mContext
            if (context is Activity) {
                context.runOnUiThread {
                    Logger.d(
                        "CoroutineExceptionHandler 中处理异常 \n协程上下文 ${throwable.localizedMessage}\n异常内容 ${throwable.message}"
                    )
                    ThrowableRespUtils.showThrowable(mContext, throwable)
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            savedInstance = savedInstanceState
        }
        // The subclass's viewBinding() supplies the binding, and it must exist before
        // setContentView and initUI use it.
        mBinding = viewBinding()
        setContentView(mBinding.root)
        initUI()
    }

    fun showLoading() {
        if (loadingDialog == null) {
            loadingDialog = CustomProgressDialog(mContext)
        }
        loadingDialog?.show()
    }

    /**
     * Does nothing if showLoading was never called.
     */
    fun dismissLoading() {
        loadingDialog?.let {
            // Dismissal is skipped once the activity is destroyed.
            if (!isDestroyed) {
                it.dismiss()
            }
        }
    }

    fun showLoading(content: String) {
        if (loadingDialog == null) {
            loadingDialog = CustomProgressDialog(mContext)
        }
        loadingDialog?.show(content)
    }

    /**
     * Passes the caller's duration through, while the other overload keeps the short default.
     */
    fun showToast(text: String, duration: Int, gravity: Int = Gravity.CENTER) {
        if (!isFinishing && !isDestroyed) {
            showCustomToast(text, gravity, duration = duration)
        }
    }

    fun showToast(text: String, gravity: Int = Gravity.CENTER) {
        if (!isFinishing && !isDestroyed) {
            showCustomToast(text, gravity)
        }
    }

    /**
     * Both showToast overloads reach this only while the activity is neither finishing nor
     * destroyed. The text goes into tv_warn_tips and the toast is short unless a duration is given.
     */
    private fun showCustomToast(
        text: String,
        gravity: Int = Gravity.CENTER,
        xOffset: Int = 0,
        yOffset: Int = 0,
        duration: Int = Toast.LENGTH_SHORT
    ) {
        val toast = Toast(mContext)
        // Inflated with no parent, because the view is handed straight to the toast.
        val inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_password_warn, null)
        val vTips = inflate.findViewById<AppCompatTextView>(R.id.tv_warn_tips)
        vTips.text = text
        toast.setView(inflate)
        // Neither showToast overload passes offsets, so they are always 0 here.
        toast.setGravity(gravity, xOffset, yOffset)
        toast.duration = duration
        toast.show()
    }

}
