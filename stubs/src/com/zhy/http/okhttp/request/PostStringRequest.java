// Stand-in for okhttputils (com.zhy:okhttputils), not served here.
package com.zhy.http.okhttp.request;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

/** A POST whose body is content, sent as mediaType (text/plain when null). */
public class PostStringRequest extends OkHttpRequest {
    private final String content;
    private final MediaType mediaType;

    public PostStringRequest(String url, Object tag, Map<String, String> params, Map<String, String> headers,
                             String content, MediaType mediaType, int id) {
        super(url, tag, params, headers, id);
        this.content = content;
        this.mediaType = mediaType != null ? mediaType : MediaType.parse("text/plain;charset=utf-8");
    }

    @Override
    protected RequestBody buildRequestBody() {
        // A null content posts an empty body in this stub, whereas okhttputils rejects null
        // content with an IllegalArgumentException.
        return RequestBody.create(content == null ? "" : content, mediaType);
    }

    @Override
    protected Request buildRequest(Request.Builder builder, RequestBody body) {
        return builder.post(body).build();
    }
}
