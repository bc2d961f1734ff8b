/*
 * Sends each line from OkHttp's logging interceptor to Logcat at debug level under the tag
 * HttpConnect:.
 */
package com.telrano.jinsha_project.coroutines_net

import android.util.Log

import okhttp3.logging.HttpLoggingInterceptor

class HttpLog:HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        Log.d("HttpConnect:", message)
    }
}
