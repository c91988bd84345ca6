/*
 * OkHttp interceptor that copies the current ChipsIMSDK session into each outgoing request as
 * headers: the user id, a fixed android client tag and the auth token. Nothing is added when no
 * user info is set. An empty id or token is skipped on its own while the other headers are still
 * added.
 */
package com.renmerio.im.basesdk.http;

import android.text.TextUtils;

import com.renmerio.im.basesdk.ChipsIMSDK;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeaderInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request original = chain.request();
        Request.Builder request = original.newBuilder();
        if (ChipsIMSDK.getUserInfo() != null) {
            if (!TextUtils.isEmpty(ChipsIMSDK.getUserId())) {
                request.addHeader("imUserId", ChipsIMSDK.getUserId());
            }
            request.addHeader("X-Req-Client", "android");
            if (!TextUtils.isEmpty(ChipsIMSDK.getToken())) {
                request.addHeader("X-Auth-Token", ChipsIMSDK.getToken());
            }
        }
        return chain.proceed(request.build());
    }
}
