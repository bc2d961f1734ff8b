/*
 * Builds one shared OkHttpClient on first use, which ServerApi hands to Retrofit for every API
 * call.
 */
package com.telrano.jinsha_project.coroutines_net

import android.util.Log
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import java.util.concurrent.TimeUnit

object OkHttpClientManager {
    val mClient: OkHttpClient by lazy { buildClient() }

    private fun buildClient(): OkHttpClient {
        val loggingInterceptor = HttpLoggingInterceptor(HttpLog())
        // Level NONE makes this interceptor pass traffic through without printing; raise it to get
        // full HTTP logs through HttpLog.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE)

        val builder = OkHttpClient.Builder()
        builder.addInterceptor(loggingInterceptor)
        /*response处理*/
        builder.addInterceptor(Interceptor { chain ->
            val request = chain.request()

            // Proceeds with the request unchanged and only logs its summary and the response's, so
            // every call shows in logcat whatever the level above.
            val response = chain.proceed(request)
            Log.i("Hmy", "拦截-------- $request \n  response: $response")
            (response)
        })
        builder.retryOnConnectionFailure(true)
        // Connect, read and write each get 300 seconds, i.e. five minutes.
        builder.connectTimeout(300, TimeUnit.SECONDS)
            .readTimeout(300, TimeUnit.SECONDS)
            .writeTimeout(300, TimeUnit.SECONDS)

        return builder.build()
    }
}
