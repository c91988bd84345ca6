/*
 * Checks connectivity on each request. When offline, it rewrites the request to FORCE_CACHE, which
 * OkHttp answers from its cache, or with a 504 when nothing is cached.
 */
package com.renmerio.basemodule.net.intercept;

import java.io.IOException;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import net.altenex.dggutil.NetworkUtils;

/**
 * 没有网络时只读缓存
 */
public class CacheControlInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (!NetworkUtils.isConnected()) {
            request = request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build();
        }
        return chain.proceed(request);
    }
}
