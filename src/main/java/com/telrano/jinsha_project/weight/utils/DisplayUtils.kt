package com.telrano.jinsha_project.weight.utils

import android.content.Context
import android.view.Window
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SizeUtils

object DisplayUtils {

    @JvmStatic
    fun dpTopx(dp: Float): Int = SizeUtils.dp2px(dp)

    @JvmStatic
    fun spTopx(sp: Float): Int = SizeUtils.sp2px(sp)

    @JvmStatic
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    @JvmStatic
    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels

    @JvmStatic
    fun getWidth(context: Context): Int = getScreenWidth(context)

    @JvmStatic
    fun getStatusBarHeight(context: Context): Int = BarUtils.getStatusBarHeight()

    @JvmStatic
    fun transparentStatusBar(window: Window) = BarUtils.transparentStatusBar(window)
}
