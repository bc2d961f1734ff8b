/*
 * Keeps one process-wide toast and reuses it, so each call replaces the text of the same toast
 * instead of building another. The singleton is created lazily with double-checked locking on the
 * companion, and showToast ignores contexts that are not live Activities.
 */
package com.telrano.jinsha_project.weight.utils

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.Toast
import com.telrano.jinsha_project.databinding.DialogCustomToastBinding
import java.lang.ref.WeakReference

class ToastUtil private constructor() {

    private var toast: Toast? = null

    companion object {
        @Volatile
        private var instance: ToastUtil? = null

        fun getInstance(): ToastUtil {
            return instance ?: synchronized(this) {
                // The second null check inside the lock keeps two threads that both saw null from
                // creating separate instances.
                instance ?: ToastUtil().also { instance = it }
            }
        }
    }

    fun showToast(context: Context?, message: String, gravity: Int = Gravity.CENTER) {
        if (context !is Activity || context.isFinishing || context.isDestroyed) return
        val activity = WeakReference(context).get() ?: return

        // The toast is created once and only its text is updated afterwards
        if (toast == null) {
            // The toast is built on the application context; later calls replace the text and
            // gravity.
            val binding = DialogCustomToastBinding.inflate(LayoutInflater.from(activity.applicationContext))
            binding.tvCustomToast.text = message
            toast = Toast(activity.applicationContext).apply {
                duration = Toast.LENGTH_SHORT
                // Bottom placement is lifted by a y offset of 500, and every other gravity uses no
                // offset.
                setGravity(gravity, 0, if (gravity == Gravity.BOTTOM) 500 else 0)
                view = binding.root
            }
        } else {
            toast?.setGravity(gravity, 0, if (gravity == Gravity.BOTTOM) 500 else 0)
            toast?.view?.let { view ->
                DialogCustomToastBinding.bind(view).apply {
                    tvCustomToast.text = message
                }
            }
        }
        toast?.show()
    }

}
