/*
 * Shows a one-off confirm dialog with a title, an optional tips line and cancel/confirm buttons,
 * and keeps no state between calls. Each call builds a new Dialog, fills it from the arguments and
 * shows it. Both buttons dismiss the dialog before running their callback, so a callback can
 * safely open another dialog.
 */
package com.telrano.jinsha_project.weight.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.telrano.jinsha_project.R
import com.telrano.jinsha_project.ext.visibleOrGone

object CommonDialog {

    fun showCommonDialog(
        context: Context,
        title: String = "",
        tips: String = "",
        cancel: String = "取消",
        sure: String = "确认",
        onCancel: () -> Unit = {},
        onSuccess: () -> Unit,
    ) {
        val dialog = Dialog(context, R.style.MyDialogStyle)
        dialog.setContentView(R.layout.dialog_common)
        dialog.setCancelable(true)
        // If the dialog has no window, this block is skipped and the default size and gravity
        // apply. Otherwise the dialog spans the full width and wraps its content height.
        dialog.window?.apply {
            val params = attributes
            params.gravity = Gravity.CENTER
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            attributes = params
        }
        val tvTitle = dialog.findViewById<AppCompatTextView>(R.id.tv_top_title_common)
        val tvTips = dialog.findViewById<AppCompatTextView>(R.id.tv_top_tips_common)
        // The title is assigned even when empty, unlike the tips line.
        tvTitle.text = title
        // Empty tips leave the text untouched and pass false to visibleOrGone.
        if (tips.isNotEmpty()) tvTips.text = tips
        tvTips.visibleOrGone(tips.isNotEmpty())
        val tvCancel = dialog.findViewById<AppCompatTextView>(R.id.post_cancel_common)
        val tvSure = dialog.findViewById<AppCompatTextView>(R.id.post_sure_common)

        tvCancel.text = cancel
        tvSure.text = sure
        tvCancel.setOnClickListener { cancelClick(dialog, onCancel, it) }
        tvSure.setOnClickListener { successClick(dialog, onSuccess, it) }
        dialog.show()
    }

    // 取消点击
    private fun cancelClick(dialog: Dialog, onCancel: () -> Unit, view: View) {
        // The dismissal runs first, so onCancel sees the dialog already closed.
        dialog.dismiss()
        onCancel.invoke()
    }

    // 确定点击
    private fun successClick(dialog: Dialog, onSuccess: () -> Unit, view: View) {
        dialog.dismiss()
        onSuccess.invoke()
    }



}
