/*
 * Writes to Android Log under one tag and prefixes each message with the file, line and method of
 * the caller, found by walking the current stack trace.
 */
package com.telrano.jinsha_project.weight.utils

import android.util.Log

object Logger {
    const val TAG = "RoxMap"

    private const val LEVEL = 2

    /**
     * Takes the first frame that is not native and not in Thread or Logger, giving for example
     * "[MainActivity.kt:42 onCreate] ". Returns an empty string when no frame qualifies.
     */
    private fun getMethodName(): String {
        val elements = Thread.currentThread().stackTrace

        if (elements == null) {
            return ""
        } else {
            for (element in elements) {
                if (element.isNativeMethod
                    || element.className == Thread::class.java.name
                    || element.className == Logger::class.java.name
                ) {
                    continue
                }
                return "[" + element.fileName + ":" + element.lineNumber + " " + element.methodName + "] "
            }
            return ""
        }
    }

    fun d(msg: String) {
        Log.d(TAG, getMethodName() + msg)
    }

    fun e(msg: String?) {
        Log.e(TAG, getMethodName() + msg)
    }

    fun i(msg: String?) {
        Log.i(TAG, getMethodName() + msg)
    }

    fun w(msg: String?) {
        Log.w(TAG, getMethodName() + msg)
    }

    fun e(msg: String?, thr: Throwable) {
        Log.e(TAG, getMethodName() + msg, thr)
    }
}
