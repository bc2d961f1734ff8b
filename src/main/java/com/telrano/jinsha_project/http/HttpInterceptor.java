/*
 * Copies each outgoing request through its builder, so method, headers and body carry over, then
 * forwards the copy along the OkHttp chain and returns the response from the rest of the chain.
 */
package com.telrano.jinsha_project.http;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 通用拦截器（在原请求的基础上重建请求后继续处理）
 */
public class HttpInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {

        //获取原请求
        Request request = chain.request();

        //在原请求的基础上重建请求，url 由原地址重新构建
        Request.Builder builder = request.newBuilder();
        builder.url(request.url().newBuilder().build());

        request = builder.build();

        //处理重建之后的网络请求
        return chain.proceed(request);
    }
}
