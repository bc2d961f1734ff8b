/*
 * Builds a centered dialog from a fixed layout that holds a title, a message and four optional
 * buttons. It is configured through chained setters that each return the same dialog. The init
 * block inflates the layout, binds the six text views and wires each button to a shared companion
 * handler. Each handler first dismisses the dialog when isClickCancel is true, then calls
 * whichever listener the matching setter stored. Setters only ever make views visible and never
 * hide one, so any part that is never set keeps the visibility defined in the layout.
 */
package com.telrano.jinsha_project.weight.dialog

import android.content.Context
import android.content.res.Resources
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.telrano.jinsha_project.R

class AlertDialog(context: Context) :
    androidx.appcompat.app.AlertDialog(context, R.style.FullscreenDialogTheme_Center) {

    private val tvTitle: AppCompatTextView
    private val tvMsg: AppCompatTextView
    private val tvBlue: AppCompatTextView
    private val tvWhite: AppCompatTextView
    private val tvGray: AppCompatTextView
    private val tvForth: AppCompatTextView
    private var listenerBlue: OnDialogClickListener? = null
    private var listenerWhite: OnDialogClickListener? = null
    private var listenerGray: OnDialogClickListener? = null
    private var listenerForth: OnDialogClickListener? = null
    /**
     * Defaults to true, so every button click dismisses the dialog before its listener runs unless
     * setClickCancel(false) is called.
     */
    private var isClickCancel = true
    /**
     * Truncates toward zero using the context's density: 10 dp at density 2.75 gives 27.5, which
     * becomes 27 px.
     */
    private fun dpToPx(dp: Int): Int {
        val resources = context.resources
        val metrics = resources.displayMetrics
        return (dp * metrics.density).toInt()
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 and uses the system display density rather than
     * the context's: 10 dp at 2.75 gives 28 px.
     */
    private fun dpTopx(dipValue: Float): Int {
        return (dipValue * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
    }

    /**
     * Toggles setCancelable and returns the same dialog so calls can be chained.
     */
    fun setCanCancel(isCancelable: Boolean): AlertDialog {
        setCancelable(isCancelable)
        return this
    }

    // 立即调用初始化块
    init {
        val contentView = View.inflate(context, R.layout.dialog_alert, null)
        // Zero spacing on all sides lets the inflated layout fill the dialog without the
        // framework's default padding.
        setView(contentView, 0, 0, 0, 0)
        setCancelable(true)
        tvTitle = contentView.findViewById(R.id.dia_alert_tv_title)
        tvMsg = contentView.findViewById(R.id.dia_alert_tv_msg)
        tvBlue = contentView.findViewById(R.id.dia_alert_tv_blue)
        tvWhite = contentView.findViewById(R.id.dia_alert_tv_white)
        tvGray = contentView.findViewById(R.id.dia_alert_tv_gray)
        tvForth = contentView.findViewById(R.id.dia_alert_tv_forth)

        // The companion handlers are not tied to an instance, so each lambda passes this dialog in
        // explicitly.
        tvBlue.setOnClickListener { blueClick(this, it) }
        tvWhite.setOnClickListener { whiteClick(this, it) }
        tvGray.setOnClickListener { grayClick(this, it) }
        tvForth.setOnClickListener { forthClick(this, it) }
    }

    companion object {
        // 公共处理逻辑
        private fun blueClick(dialog: AlertDialog, view: View) {
            // Dismissal happens before the listener runs, so the listener sees a closed dialog.
            // With no listener set, a click only dismisses.
            if (dialog.isClickCancel) dialog.dismiss()
            dialog.listenerBlue?.onClick()
        }

        private fun whiteClick(dialog: AlertDialog, view: View) {
            if (dialog.isClickCancel) dialog.dismiss()
            dialog.listenerWhite?.onClick()
        }

        private fun grayClick(dialog: AlertDialog, view: View) {
            if (dialog.isClickCancel) dialog.dismiss()
            dialog.listenerGray?.onClick()
        }

        private fun forthClick(dialog: AlertDialog, view: View) {
            if (dialog.isClickCancel) dialog.dismiss()
            dialog.listenerForth?.onClick()
        }
    }

    /**
     * With false, clicks leave the dialog open and the listener becomes responsible for closing
     * it.
     */
    fun setClickCancel(isClickCancel: Boolean): AlertDialog {
        this.isClickCancel = isClickCancel
        return this
    }

    fun setContentWidth(
        contentWidth: Int, sureBtnWidth: Int, sureBtnHeight: Int,
    ): AlertDialog {
        // The cast requires the title's parent to be a LinearLayout; any other parent throws
        // ClassCastException.
        val titleLayoutParams = tvTitle.layoutParams as LinearLayout.LayoutParams
        titleLayoutParams.width = dpToPx(contentWidth)
        tvTitle.layoutParams = titleLayoutParams
        // The title and the message share one params object, so both get the same width, and later
        // edits to either one's params affect both.
        tvMsg.layoutParams = titleLayoutParams


        // Only the blue button is resized, and all three sizes are in dp: 120 dp at density 3
        // becomes 360 px.
        val btnParams = tvBlue.layoutParams as LinearLayout.LayoutParams
        btnParams.width = dpToPx(sureBtnWidth)
        btnParams.height = dpToPx(sureBtnHeight)
        tvBlue.layoutParams = btnParams
        return this
    }

    fun setTitleColor(color: Int): AlertDialog {
        // The argument is a color resource id resolved through ContextCompat.getColor; a raw ARGB
        // value fails the resource lookup.
        tvTitle.setTextColor(ContextCompat.getColor(context, color))
        return this
    }

    fun setMsgColor(color: Int): AlertDialog {
        tvMsg.setTextColor(ContextCompat.getColor(context, color))
        return this
    }

    fun setMsgGravity(gravity: Int): AlertDialog {
        tvMsg.gravity = gravity
        return this
    }

    fun setTitle(title: String?): AlertDialog {
        // A null or empty title leaves both the text and the visibility of the title view
        // unchanged.
        if (!title.isNullOrEmpty()) {
            tvTitle.text = title
            tvTitle.visibility = View.VISIBLE
        }
        return this
    }

    fun setMsg(msg: String?): AlertDialog {
        if (!msg.isNullOrEmpty()) {
            tvMsg.text = msg
            tvMsg.visibility = View.VISIBLE
        }
        return this
    }
    /**
     * Unlike the String overload, both spannable overloads show the message even when it is empty.
     */
    fun setMsg(msg: SpannableStringBuilder): AlertDialog {
        tvMsg.text = msg
        tvMsg.visibility = View.VISIBLE
        return this
    }
    fun setMsg(msg: SpannableString): AlertDialog {
        tvMsg.text = msg
        tvMsg.visibility = View.VISIBLE
        return this
    }

    fun setBlueBtn(str: String, listener: OnDialogClickListener?): AlertDialog {
        tvBlue.text = str
        tvBlue.visibility = View.VISIBLE
        // A null listener is allowed; the click then only dismisses, and only if isClickCancel is
        // true.
        listenerBlue = listener
        return this
    }
    /**
     * 设置 blueBtn 的文本大小
     *
     * @param size 文本大小，单位 sp
     * @return 此对话框的引用
     */
    fun setBlueBtnTextSize(size: Float): AlertDialog {
        tvBlue.setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
        // Sizing the text also reveals the blue button, even if no text or listener was ever set.
        tvBlue.visibility = View.VISIBLE
        return this
    }
    fun setWhiteBtn(str: String, listener: OnDialogClickListener?): AlertDialog {
        tvWhite.text = str
        tvWhite.visibility = View.VISIBLE
        listenerWhite = listener
        return this
    }

    fun setGrayBtn(str: String, listener: OnDialogClickListener?): AlertDialog {
        tvGray.text = str
        tvGray.visibility = View.VISIBLE
        listenerGray = listener
        return this
    }

    /**
     * 设置第四按钮
     *
     * @param str       第四按钮文本
     * @param listener  第四按钮点击事件
     * @return          此对话框的引用
     */
    fun setForthBtn(str: String, listener: OnDialogClickListener?): AlertDialog {
        tvForth.text = str
        tvForth.visibility = View.VISIBLE
        listenerForth = listener
        return this
    }

    fun interface OnDialogClickListener {
        fun onClick()
    }

}
