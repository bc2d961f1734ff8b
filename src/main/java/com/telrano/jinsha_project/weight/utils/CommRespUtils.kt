/*
 * Handles failed server responses by logging the message and showing it in a shared, styled toast.
 * It also reacts to a few codes: 20003, 20004 and 20006 clear the stored token and login account
 * and restart at LoginActivity, and 20008 re-runs AppUpdateUtils.versionCheck in forced mode. The
 * two showResponse overloads have identical bodies for CommonResp and CommonListResp, so a change
 * to one must be copied to the other.
 */
package com.telrano.jinsha_project.weight.utils

import android.content.Context
import android.content.Intent
import android.view.Gravity
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ToastUtils
import com.telrano.jinsha_project.R
import com.telrano.jinsha_project.model.CommonListResp
import com.telrano.jinsha_project.model.CommonResp
import com.telrano.jinsha_project.view.LoginActivity

object CommRespUtils {

    /**
     * One ToastUtils instance is created on first use and reused, so showToast re-applies gravity,
     * background and text color on every call.
     */
    private val mToast: ToastUtils by lazy {
        ToastUtils()
    }



    /**
     * 提示框
     */
    private fun showToast(context: Context, text: String?, gravity: Int = Gravity.CENTER) {
        mToast.apply {
            setGravity(gravity, 0, 200)
            setBgResource(R.drawable.bg_custom_loading)
            setTextColor(ContextCompat.getColor(context, R.color.white))
            show(text)
        }

    }

    /**
     * 只处理错误情况
     */
    fun showResponse(context: Context, commResp: CommonResp<*>) {
        LogUtils.showLog("HttpConnect", "msg:" + commResp.msg)
        // The toast appears for every response passed in, even when the code matches no branch
        // below.
        showToast(context, commResp.msg)

        when (commResp.code) {
            20003, 20004, 20006 -> {
                SharePreUtils.setToken(context, "")
                SharePreUtils.setLoginAccount(context, "")
                val intent = Intent(
                    context,
                    LoginActivity::class.java
                )
                // NEW_TASK lets a non-Activity context start the activity, and CLEAR_TASK drops
                // the existing back stack so the user cannot go back past login.
                intent.flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(intent)
            }

            20008 -> { //软件强制更新
                AppUpdateUtils.versionCheck(context, true)
            }
        }
    }


    /**
     * 只处理错误情况
     */
    fun showResponse(context: Context, commResp: CommonListResp<*>) {
        LogUtils.showLog("HttpConnect", "msg:" + commResp.msg)
        showToast(context, commResp.msg)
        when (commResp.code) {
            20003, 20004, 20006 -> {
                SharePreUtils.setToken(context, "")
                SharePreUtils.setLoginAccount(context, "")
                val intent = Intent(
                    context,
                    LoginActivity::class.java
                )
                intent.flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(intent)
            }

            20008 -> { //软件强制更新
                AppUpdateUtils.versionCheck(context, true)
            }
        }
    }


}
