/*
 * Gives view-binding fragments a shared lifecycle. onCreateView inflates the subclass binding
 * through viewBinding, onViewCreated then calls initView, and onDestroyView drops the binding, so
 * mBinding works only between those callbacks. The host activity is captured in onAttach and
 * released in onDetach, and toasts, the loading dialog and the coroutine error handler all go
 * through it. Clicks sent to onClick are throttled before they reach onViewClick.
 */
package com.telrano.jinsha_project.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.telrano.jinsha_project.weight.utils.Logger
import com.telrano.jinsha_project.weight.utils.ThrowableRespUtils
import com.telrano.jinsha_project.weight.view.CustomProgressDialog
import kotlinx.coroutines.CoroutineExceptionHandler

abstract class BaseFragment<Binding : ViewBinding> : Fragment(),
    View.OnClickListener {
    private var _binding: Binding? = null
    private var baseActivity: BaseActivity<*>? = null
    /**
     * Time of the last onClick call, stored whether or not that click was forwarded.
     */
    private var clickPressedTimeMills: Long = 0
    private var loadingDialog: CustomProgressDialog? = null
    open var clickDifferTimeMills: Int = 300

    val mBinding: Binding
        get() = _binding!!

    fun dismissLoading() {
        if ((loadingDialog != null) && !mBaseActivity.isDestroyed) {
            loadingDialog!!.dismiss()
        }
    }

    abstract fun initView(bundle: Bundle?)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be a BaseActivity, otherwise this cast throws ClassCastException.
        baseActivity = activity as BaseActivity<*>
    }

    override fun onClick(v: View) {
        if (((System.currentTimeMillis() - clickPressedTimeMills) > clickDifferTimeMills) && !this.isDetached) {
            onViewClick(v)
        }
        // The time is stored even for dropped clicks, so a rapid burst keeps being dropped: with
        // 300 ms, taps at 0, 200 and 400 ms forward only the first, because each gap is 200.
        clickPressedTimeMills = System.currentTimeMillis()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = viewBinding(inflater, container)
        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view tree while the fragment instance itself can live on.
        this._binding = null
    }

    override fun onDetach() {
        super.onDetach()
        baseActivity = null
    }

    open fun onViewClick(v: View) {
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        initView(bundle)
    }

    fun showLoading() {
        if (loadingDialog == null) {
            // Created once and reused by later calls.
            loadingDialog = CustomProgressDialog(mBaseActivity)
        }
        loadingDialog!!.show()
    }

    fun showToast(text: String, duration: Int) {
        baseActivity?.showToast(text, duration = duration)
    }

    fun showToast(text: String) {
        baseActivity?.showToast(text)
    }

    open fun transferData(data: Any) {}

    abstract fun viewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): Binding

    /**
     * May be invoked on whichever thread the coroutine failed on, so it switches to the UI thread
     * before hiding the loading dialog, logging and showing the error.
     */
    val coroutineExceptionHandler = CoroutineExceptionHandler { coroutineContext, e ->
        mBaseActivity.runOnUiThread {
            dismissLoading()
            Logger.d("CoroutineExceptionHandler 中处理异常 \n协程上下文 ${e.localizedMessage}\n异常内容 ${e.message}")
            ThrowableRespUtils.showThrowable(mBaseActivity, e)
        }
    }

    /**
     * Usable only between onAttach and onDetach.
     */
    val mBaseActivity: BaseActivity<*>
        get() = baseActivity!!
}
