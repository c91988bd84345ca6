/*
 * Adds a JSON Content-Type header to every request. When the stored user info has a non-empty
 * dggToken, it also adds a sessionId header carrying that value.
 */
package com.renmerio.basemodule.net.intercept;

import android.text.TextUtils;

import com.altenex.library.data.userinfo.DggUserHelper;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class TokenInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        String token = DggUserHelper.getInstance().getUserInfo().token;
        String dggToken = DggUserHelper.getInstance().getUserInfo().dggToken;
        Request request = chain.request();

        // addHeader appends rather than replaces, so any Content-Type already on the request stays
        // alongside this one.
        Request.Builder builder = request.newBuilder().addHeader("Content-Type", "application/json");
        if (!TextUtils.isEmpty(dggToken)) {
            builder.addHeader("sessionId", dggToken);
        }
        if (!TextUtils.isEmpty(token)) {
        }
        return chain.proceed(builder.build());
    }

}
