/*
 * Inspects each response body after the call completes and returns the untouched response. It
 * calls forceToExit when the JSON code field signals an expired login, and that call runs on the
 * thread executing the request.
 */
package com.renmerio.basemodule.net.intercept;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.BufferedSource;

/**
 * 读取响应体（不消耗它）：返回码为登录失效（5223）时调用 forceToExit，由子类决定如何退出登录
 */
public abstract class CookieInterceptor implements Interceptor {

    /**
     * 登录失效
     */
    public static final int CODE_LOGIN_INVALID = 5223;

    public abstract void forceToExit();

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        ResponseBody responseBody = response.body();
        if (responseBody == null) {
            return response;
        }
        BufferedSource source = responseBody.source();
        // Buffers the entire body; reading a clone of the buffer leaves the original bytes for
        // whoever reads the response next.
        source.request(Long.MAX_VALUE);
        Charset charset = StandardCharsets.UTF_8;
        MediaType contentType = responseBody.contentType();
        // Uses UTF-8 unless the Content-Type names a charset.
        if (contentType != null) {
            charset = contentType.charset(charset);
        }
        String body = source.getBuffer().clone().readString(charset);
        try {
            JSONObject object = JSON.parseObject(body);
            // getIntValue yields 0 for a missing code, so such bodies never trigger an exit.
            if (object != null && object.getIntValue("code") == CODE_LOGIN_INVALID) {
                forceToExit();
            }
        } catch (Exception ignored) {
            // 不是 JSON 的响应原样返回
        }
        return response;
    }
}
