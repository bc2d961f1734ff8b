/*
 * OkHttp interceptor that casts the chain to RealInterceptorChain and proceeds with the original
 * request unchanged, returning the downstream response.
 */
package com.telrano.jinsha_project.coroutines_net

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.http.RealInterceptorChain

class CommonInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val realChain = chain as RealInterceptorChain
        return realChain.proceed(realChain.request())
    }

}
