/*
 * Turns a caught Throwable into a short on-screen message. showThrowable logs it and passes its
 * toString() text to showCustomToast, which maps connection and timeout failures to fixed hints
 * and shows the result in an inflated custom layout. Both toast helpers show nothing unless the
 * context is an Activity that is neither finishing nor destroyed. showShortToast uses the same
 * text mapping with the platform's standard centered toast.
 */
package com.telrano.jinsha_project.weight.utils

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import com.telrano.jinsha_project.R

object ThrowableRespUtils {

    private fun showCustomToast(context: Context?, message: String, gravity: Int = Gravity.CENTER, offsetX: Int = 0, offsetY: Int = 0) {
        if (context !is Activity || context.isFinishing || context.isDestroyed) return

        // Network errors get a friendly text; other messages are wrapped after 18 characters
        val msg = if (message.contains("Unable to resolve host", ignoreCase = true)
            || message.contains("Failed to connect", ignoreCase = true)
            || message.contains("failed to connect", ignoreCase = true)) {
            "请检查设备是否连接到网络"
        } else if (message.contains("timeout", ignoreCase = true)
            || message.contains("SSLHandshakeException", ignoreCase = true)
            || message.contains("SocketTimeoutException", ignoreCase = true)
            || message.contains("SocketException", ignoreCase = true)) {
            "网络请求超时，请更换网络重试"
        } else {
            // Example: a 25-character message becomes its first 18 characters, a newline, then the
            // remaining 7, while a message of exactly 18 characters stays on one line.
            if (message.length > 18) message.substring(0, 18) + "\n" + message.substring(18) else message
        }

        val toast = Toast(context)
        // The layout is inflated without a parent, and the mapped text goes into its tv_warn_tips
        // view before the whole view becomes the toast's content.
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_password_warn, null)
        val tvMsg: AppCompatTextView = view.findViewById(R.id.tv_warn_tips)
        tvMsg.text = msg

        toast.view = view
        toast.setGravity(gravity, offsetX, offsetY)
        toast.duration = Toast.LENGTH_SHORT
        toast.show()
    }

    private fun showShortToast(context: Context?, message: String) {
        if (context !is Activity || context.isFinishing || context.isDestroyed) return

        val msg = when {
            // The groups are checked in order, so a message that matches both, such as a connect
            // failure that also mentions a timeout, gets the connection hint.
            message.contains("Unable to resolve host", ignoreCase = true) ||
                    message.contains("Failed to connect", ignoreCase = true) ||
                    message.contains("failed to connect", ignoreCase = true) -> "请检查设备是否连接到网络"
            message.contains("timeout", ignoreCase = true) ||
                    message.contains("SSLHandshakeException", ignoreCase = true) ||
                    message.contains("SocketTimeoutException", ignoreCase = true) ||
                    message.contains("SocketException", ignoreCase = true) -> "网络请求超时，请更换网络重试"
            else -> if (message.length > 18) message.substring(0, 18) + "\n" + message.substring(18) else message
        }

        Toast.makeText(context, msg, Toast.LENGTH_SHORT).apply {
            setGravity(Gravity.CENTER, 0, 0)
            show()
        }
    }

    fun showThrowable(context: Context?, throwable: Throwable){
        LogUtils.showLog("HttpConnect", "throwable:$throwable")

        // toString() puts the exception class name before its message, which is what lets
        // class-name checks such as SocketTimeoutException match.
        val errorMessage = throwable.toString()

        showCustomToast(context, errorMessage)
    }

}
