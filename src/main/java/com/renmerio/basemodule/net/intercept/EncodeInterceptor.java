/*
 * Rewrites each non-empty, non-multipart OkHttp request body into a JSON object with one data
 * field. That field holds the body text passed through StringUtils.getEnDecodeStr, and the request
 * keeps its method, headers, URL and tag.
 */
package com.renmerio.basemodule.net.intercept;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renmerio.basemodule.utils.StringUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

public class EncodeInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request oldRequest = chain.request();
        RequestBody body = oldRequest.body();
        // A contentLength of -1, meaning the length is unknown, also takes this branch, so such
        // bodies are sent unchanged.
        if (body == null || body.contentLength() <= 0 || body instanceof MultipartBody) {
            return chain.proceed(oldRequest);
        }
        Buffer buffer = new Buffer();
        body.writeTo(buffer);
        String json = buffer.readUtf8();
        JSONObject object = new JSONObject();
        // For example, a body of {"a":1} is sent as {"data": the result of getEnDecodeStr on that
        // text}.
        object.put("data", StringUtils.getEnDecodeStr(json));
        RequestBody body1 = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JSON.toJSONString(object));

        return chain.proceed(oldRequest.newBuilder()
                .method(oldRequest.method(), body1)
                .headers(oldRequest.headers())
                .url(oldRequest.url())
                .tag(oldRequest.tag())
                .build());
    }
}
