package com.renmerio.basemodule.net.intercept;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

import net.altenex.dggutil.NetworkUtils;

/**
 * 有网络时，没有缓存策略的 GET 响应按“可缓存、每次校验”存入缓存，供断网时读取
 */
public class NetControlInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        if (NetworkUtils.isConnected() && "GET".equals(chain.request().method())
                && response.header("Cache-Control") == null) {
            return response.newBuilder()
                    .removeHeader("Pragma")
                    .header("Cache-Control", "public, max-age=0")
                    .build();
        }
        return response;
    }
}
