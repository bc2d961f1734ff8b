/*
 * Reads the process name from the proc filesystem and reads the brand, model and Android release
 * from Build, returning them as labelled text.
 */
package com.telrano.jinsha_project.weight.utils

import android.os.Build
import java.io.BufferedReader
import java.io.FileReader
import java.io.IOException

object PhoneInfoUtils {
    /**
     * cmdline holds NUL-separated arguments, so readLine returns all of them. The trim strips
     * every char up to ' ', which includes NUL padding, from both ends. Returns null if reading
     * throws, for example for a pid with no process, or if the file is empty.
     */
    fun getProcessName(pid: Int): String? {
        var reader: BufferedReader? = null
        try {
            reader = BufferedReader(FileReader("/proc/$pid/cmdline"))
            var processName = reader.readLine()
            if (!android.text.TextUtils.isEmpty(processName)) {
                processName = processName.trim { it <= ' ' }
            }
            return processName
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        } finally {
            try {
                reader?.close()
            } catch (exception: IOException) {
                exception.printStackTrace()
            }
        }
        return null
    }

    /**
     * 获取手机基本信息
     */
    fun getPhoneInfo(): String {
        //手机品牌：
        val brand = Build.BRAND
        //手机型号：
        val model = Build.MODEL
        //系统版本号：
        val version = Build.VERSION.RELEASE
        return "手机品牌：" + brand + "  手机型号：" + model + "   系统版本号：" + version
    }


    fun getSystemVersion(): String {
        return "系统版本号：" + Build.VERSION.RELEASE
    }

}
