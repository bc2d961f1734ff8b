/*
 * Builds a Retrofit implementation of HttpInterface on each call to getRetrofitInterface. It uses
 * a fresh OkHttpClient with body-level logging, the request-rebuilding interceptor and ten-second
 * connect, read and write timeouts, plus Gson parsing and RxJava 2 Observable return types.
 * Nothing is cached, so every call creates new client objects.
 */
package com.telrano.jinsha_project.http;

import com.telrano.jinsha_project.weight.utils.LogUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class HttpManager {
    public static final String URL = "https://api.service.example/";
    public static final String TAG = "HttpConnect";

    /**
     * 通过配置retrofit，返回对应的接口实例化对象
     *
     * @return HttpInterface
     */
    public static HttpInterface getRetrofitInterface() {
        Retrofit.Builder retrofitConfig = new Retrofit.Builder();
        //配置url主路径
        retrofitConfig.baseUrl(URL);
        // 添加RxJava2adapterFactory
        retrofitConfig.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        //返回数据解析Gson
        retrofitConfig.addConverterFactory(GsonConverterFactory.create());

        //通过 OkHttp.Builder 进行 okHttp 的配置
        OkHttpClient.Builder okHttpConfig = new OkHttpClient.Builder();
        //创建日志对象
        HttpLoggingInterceptor httpLoggingInterceptor =
                new HttpLoggingInterceptor(message -> LogUtils.showLog(TAG, message));
        //日志级别定成body
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        //为 okHttp 单独添加过滤器
        okHttpConfig.addInterceptor(httpLoggingInterceptor);
        // Application interceptors run in the order added, so the logger sees the request before
        // this interceptor rebuilds it.
        okHttpConfig.addInterceptor(new HttpInterceptor());
        // 设置连接超时时间
        okHttpConfig.connectTimeout(10, TimeUnit.SECONDS);
        // 设置读取超时时间
        okHttpConfig.readTimeout(10, TimeUnit.SECONDS);
        // 设置写入超时时间
        okHttpConfig.writeTimeout(10, TimeUnit.SECONDS);
        //通过配置好的okHttp，获取okHttp对象
        retrofitConfig.client(okHttpConfig.build());
        //通过create获得对应的接口实例化对象
        return retrofitConfig.build().create(HttpInterface.class);
    }
}
