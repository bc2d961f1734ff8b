package com.telrano.jinsha_project.ext

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.view.Window
import androidx.annotation.ArrayRes
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import java.lang.reflect.ParameterizedType

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.visibleOrGone(show: Boolean) {
    visibility = if (show) View.VISIBLE else View.GONE
}

@JvmName("visibleOrGoneOf")
fun visibleOrGone(view: View, show: Boolean) = view.visibleOrGone(show)

fun View.visibleOrInvisible(show: Boolean) {
    visibility = if (show) View.VISIBLE else View.INVISIBLE
}

fun Any.toJson(): String = Gson().toJson(this)

fun Context.stringArray(@ArrayRes id: Int): Array<String> = resources.getStringArray(id)

fun color(context: Context, @ColorRes id: Int): Int = ContextCompat.getColor(context, id)

fun dimenDp(context: Context, @DimenRes id: Int): Float = context.resources.getDimension(id)

fun copyToClipboard(context: Context, text: String) {
    val manager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    manager.setPrimaryClip(ClipData.newPlainText(null, text))
}

/** The ViewModel class: a screen's second type argument, after its binding. */
@Suppress("UNCHECKED_CAST")
fun <VM> getViewModelClazz(obj: Any): Class<VM> {
    var type = obj.javaClass.genericSuperclass
    while (type !is ParameterizedType) {
        type = (type as Class<*>).genericSuperclass
    }
    return type.actualTypeArguments[1] as Class<VM>
}

/** Sets the dialog's layout and whether a touch outside closes it; returns its window. */
fun Dialog.initDialog(layoutId: Int, cancelOnTouchOutside: Boolean): Window? {
    setContentView(layoutId)
    setCanceledOnTouchOutside(cancelOnTouchOutside)
    return window
}
