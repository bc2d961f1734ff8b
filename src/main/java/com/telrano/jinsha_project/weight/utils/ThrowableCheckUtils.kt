/*
 * Reports failures to the user: a "401" in the error text ends the session by clearing the stored
 * token and account and reopening the login screen, while any other error appears in a styled
 * toast.
 */
package com.telrano.jinsha_project.weight.utils

import android.content.Context
import android.content.Intent
import android.view.Gravity

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.ToastUtils
import com.telrano.jinsha_project.R
import com.telrano.jinsha_project.view.LoginActivity

object ThrowableCheckUtils {
    /**
     * One lazily created instance is shared by every call, so each call restyles it before
     * showing.
     */
    private val mToast: ToastUtils by lazy { ToastUtils() }
    /**
     * 自定义Toast样式
     */
    private fun showToast(
        context: Context,
        msg: String,
        gravity: Int = Gravity.CENTER
    ) {
        mToast.run {
            setGravity(gravity, 0, 200)
            setBgResource(R.drawable.bg_custom_loading)
            setTextColor(ContextCompat.getColor(context, R.color.white))
            show(msg)
        }
    }

    fun showThrowable(context: Context, throwable: Throwable) {
        LogUtils.showLog("HttpConnect", "throwable:$throwable")
        // Matches the whole string form, so any "401" in the message triggers logout, not only an
        // HTTP status.
        if (throwable.toString().contains("401")) {
            showToast(context, "登录已过期，请重新登录")
            SharePreUtils.setToken(context, "")
            SharePreUtils.setLoginAccount(context, "")
            val intent = Intent(context, LoginActivity::class.java)
            //new一个Intent对象，参数1是当前Activity对象，参数2是要跳转的Activity
            // 通过new一个FLAG_ACTIVITY_NEW_TASK常量的intent对象
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            context.startActivity(intent)
        } else {
            showToast(context, "throwable:$throwable")
        }
    }
}
