/*
 * Declares the Retrofit API. sendCode sends a POST whose map entries become URL query parameters
 * rather than a body, and delivers the parsed result as an Observable.
 */
package com.telrano.jinsha_project.http;

import com.telrano.jinsha_project.model.Result;
import com.telrano.jinsha_project.model.SendCodeBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface HttpInterface {

    /**
     * 下发验证码
     *
     * @param map 请求参数
     * @return Observable<Result<SendCodeBean>>
     */
    @POST("/user-member/send-code")
    Observable<Result<SendCodeBean>> sendCode(@QueryMap Map<String, String> map);
}
