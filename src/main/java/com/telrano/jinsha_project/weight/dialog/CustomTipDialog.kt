/*
 * Shows a one-line tip in a centered dialog, either with given text or for a timed period after
 * which it closes itself. show(minDuration) sets requestInProgress, shows the dialog and posts a
 * delayed check on the window's decor view. The companion check dismisses the dialog only if that
 * flag is still true when the delay ends.
 */
package com.telrano.jinsha_project.weight.dialog

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.telrano.jinsha_project.R

class CustomTipDialog(mContext: Context) :
    androidx.appcompat.app.AlertDialog(mContext, R.style.FullscreenDialogTheme_Center) {

    private lateinit var textTip: AppCompatTextView
    private var startShowTime: String = ""
    /**
     * In milliseconds; show(Long) overwrites it on each call.
     */
    private var minDuration: Long = 1000 // 默认代表1秒
    private var requestInProgress = false // 默认为false

    init {
        init()
    }


    private fun init() {
        // 设置布局以及填充
        val contentView = View.inflate(context, R.layout.dialog_password_warn, null)
        setView(contentView, 0, 0, 0, 0)
        textTip = contentView.findViewById(R.id.tv_warn_tips)
        setCancelable(true)
    }


    override fun dismiss() {
        super.dismiss()
    }

    override fun show() {
        super.show()
    }

    fun show(content: String) {
        // The text stays set for later plain show() calls.
        this.textTip.text = content
        this.show()
    }

    fun show(minDuration: Long) {
        this.minDuration = minDuration
        requestInProgress = true
        this.show()
        val dialog = this
        // Posting requires a window; if it is null, no timed dismissal is scheduled. With 1500,
        // the check runs about 1.5 s after showing.
        this.window?.decorView?.postDelayed({
            dismissIfRequestPending(dialog)
        }, minDuration)
    }

    companion object {

         fun dismissIfRequestPending(customTipDialog: CustomTipDialog) {
             showDelayedDismiss(customTipDialog)

        }

        private fun showDelayedDismiss(customTipDialog: CustomTipDialog){
            if (customTipDialog.requestInProgress) {
                customTipDialog.dismiss()
            }
        }
    }
}
