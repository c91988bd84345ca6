/*
 * Checks every response for the server's login-failure code. It buffers the body, decodes a copy
 * with the response charset and parses it with fastjson into BaseData. On ServerCodeKt.LOGIN_FAIL
 * it records the URL, request headers and body through LoginOutTrack and posts "token_pass" on the
 * "loginEvent" bus. The response is returned unchanged either way.
 */
package com.renmerio.lib_common.net.intercept;

import com.alibaba.fastjson.JSON;
import com.renmerio.track.LoginOutTrack;
import com.renmerio.lib_common.observable.ServerCodeKt;
import com.altenex.library.bean.BaseData;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import net.altenex.dggutil.LogUtils;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

public class NewLoginOutInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        ResponseBody responseBody = response.body();
        BufferedSource source = responseBody.source();
        source.request(Long.MAX_VALUE); // Buffer the entire body.
        Buffer buffer = source.getBuffer();

        Charset UTF8 = StandardCharsets.UTF_8;
        MediaType contentType = responseBody.contentType();
        Charset charset = UTF8;
        if (contentType != null) {
            // The charset from the Content-Type header is used when present; otherwise UTF-8 is
            // used.
            charset = contentType.charset(charset);
        }
        // Reading a clone leaves the buffered bytes in place, so the returned response body can
        // still be read in full downstream.
        String bodyString = buffer.clone().readString(charset);

        try {
            // A body that fails to parse, or any other exception here, is only logged, and the
            // response still goes back to the caller.
            BaseData baseData = JSON.parseObject(bodyString, BaseData.class);
            if (baseData.getCode() == ServerCodeKt.LOGIN_FAIL){
                Request request = chain.request();
                Gson gsonHead = new Gson();
                // Request headers are serialized with Gson so they can be passed to the tracker as
                // one string.
                forceToExit(request.url().toString(),gsonHead.toJson(request.headers()),bodyString);
            }
        }catch (Exception e){
            LogUtils.e("CookieInterceptor", "JSON解析失败");
        }
        return response;
    }

    private void forceToExit(String url,String header,String body) {
        LoginOutTrack.appNet(url,header,body);
        LiveEventBus.get("loginEvent").post("token_pass");
    }

}
