/*
 * Creates the HttpInterface implementation each time getRetrofitInterface is called, and nothing
 * is cached between calls. The builder gets a base URL, the RxJava2 call adapter factory and the
 * Gson converter factory. It then gets an HTTP client whose interceptor writes every message to
 * Log.i under the tag OkHttp. Only after all of that is the proxy built.
 */
package com.telrano.jinsha_project.net;

import android.util.Log;

import fa.u;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import pa.a_2;

import retrofit2.CallAdapter;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.r_2;

public class HttpManager {


    public static HttpInterface getRetrofitInterface() {
        r_2.b_2 builder = new r_2.b_2();
        builder.b("https://api.example/");
        RxJava2CallAdapterFactory callAdapterFactory = RxJava2CallAdapterFactory.create();
        // The factory goes straight into the builder's own list, so requireNonNull is what keeps a
        // null entry out of it.
        List<CallAdapter.a_2> callAdapterFactories = builder.e;
        Objects.requireNonNull(callAdapterFactory, "factory == null");
        callAdapterFactories.add(callAdapterFactory);
        builder.a(GsonConverterFactory.create());
        u.b_2 httpBuilder = new u.b_2();
        a_2 httpLoggingInterceptor = new a_2(message -> Log.i("OkHttp", message));
        httpLoggingInterceptor.c(4);
        httpBuilder.e.add(httpLoggingInterceptor);
        // The same value of 10 seconds is passed to each of three builder methods.
        httpBuilder.a(10, TimeUnit.SECONDS);
        httpBuilder.b(10, TimeUnit.SECONDS);
        httpBuilder.c(10, TimeUnit.SECONDS);
        u okHttpClient = new u(httpBuilder);
        builder.b = okHttpClient;
        // Every call builds a new client and proxy, so callers that call this method repeatedly do
        // not share them.
        r_2 retrofit = builder.c();
        return retrofit.b(HttpInterface.class);
    }
}
