/*
 * Declares one POST endpoint that takes a string map as the request body and emits the parsed
 * CommonResp<SendCodeBean> through an RxJava Observable.
 */
package com.telrano.jinsha_project.net;

import com.telrano.jinsha_project.model.CommonResp;
import com.telrano.jinsha_project.model.SendCodeBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface HttpInterface {
    @POST("user-member/send-code")
    Observable<CommonResp<SendCodeBean>> sendCode(@Body Map<String, String> params);
}
