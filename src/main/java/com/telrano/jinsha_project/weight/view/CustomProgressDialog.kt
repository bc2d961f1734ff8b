/*
 * Shows a loading dialog built from R.layout.dialog_loading, with a tip TextView. show(String)
 * sets the tip and shows. show(Long) shows, sets requestInProgress, and posts a delayed check on
 * the window's decor view. When that check runs, it dismisses only if the flag is set, the dialog
 * is still showing, and the host activity resolves and is neither finishing nor destroyed.
 */
package com.telrano.jinsha_project.weight.view

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.blankj.utilcode.util.ActivityUtils
import com.telrano.jinsha_project.R

class CustomProgressDialog(context: Context) : AlertDialog(context, R.style.FullscreenDialogTheme_Center) {

    private lateinit var textTip: TextView

    // 是否正在请求中
    private var requestInProgress = false
    // 开始显示时间
    private var startShowTime = ""
    // 最小显示时长
    private var minDuration: Long = 1000

    init {
        // This runs after the AlertDialog constructor, so context and the style are already
        // available.
        initDialog()
    }

    /**
     * 初始化数据
     */
    private fun initDialog() {
        val contentView = View.inflate(context, R.layout.dialog_loading, null)
        // Zero spacing lets the loading layout fill the dialog frame.
        setView(contentView, 0, 0, 0, 0)
        textTip = contentView.findViewById(R.id.tv_loading_tips)
        // Both the back key and a touch outside close the dialog.
        setCancelable(true)
        setCanceledOnTouchOutside(true)
    }

    /**
     * 结束后的关掉弹窗
     */
    private fun dismissIfShowing() {
        // The activity is resolved from the dialog's context. If it is null, the delayed check
        // does nothing.
        val activity = ActivityUtils.getActivityByContext(context)
        if (requestInProgress && isShowing && activity != null) {
            // Dismissing a dialog whose activity is finishing or destroyed can raise a window
            // error, so the dialog is left as it is.
            if (activity.isFinishing || activity.isDestroyed) {
                return
            }
            dismiss()
        }
    }

    /**
     * 隐藏弹窗
     */
    override fun dismiss() {
        super.dismiss()
    }

    /**
     * 显示弹窗
     */
    fun show(content: String) {
        // This path does not set requestInProgress, so no delayed dismissal is scheduled.
        textTip.text = content
        show()
    }

    /**
     * 显示弹窗
     * @param minDuration 最小显示的时间
     */
    fun show(minDuration: Long) {
        this.minDuration = minDuration
        requestInProgress = true
        show()
        // If window is null, no check is posted. With minDuration 1500, dismissIfShowing runs
        // about 1.5s after show.
        window?.decorView?.postDelayed({ dismissIfShowing() },minDuration)
    }

}
