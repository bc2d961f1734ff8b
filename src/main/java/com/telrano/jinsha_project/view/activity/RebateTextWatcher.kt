package com.telrano.jinsha_project.view.activity

import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.widget.AppCompatEditText

/**
 * Keeps the rebate typed in the dialog to two decimals and at most the usable rebate of the order.
 */
class RebateTextWatcher(
    private val editText: AppCompatEditText,
    private val activity: OrderCreateActivity
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val text = s?.toString() ?: return
        val dot = text.indexOf('.')
        var limited = if (dot >= 0 && text.length - dot - 1 > 2) text.substring(0, dot + 3) else text
        val max = activity.usableRebate.toDoubleOrNull()
        val value = limited.toDoubleOrNull()
        if (max != null && value != null && value > max) limited = activity.usableRebate
        if (limited != text) {
            editText.setText(limited)
            editText.setSelection(limited.length)
        }
    }
}
