/*
 * Builds and caches Retrofit services for the IM SDK's HTTP API, one per base URL. getApiService
 * looks in the cache and, on a miss, calls createRetrofit, which asks getClient for a fresh
 * OkHttpClient. That client carries request signing, common headers and optional body logging. The
 * cache lives in the single shared instance, so every caller that uses the same base URL gets the
 * same ApiService proxy and client.
 */
package com.altenex.chipsimsdk.api;

import com.renmerio.im.basesdk.ChipsIMSDK;
import com.renmerio.im.basesdk.http.HeaderInterceptor;
import com.altenex.dgggateway.DggGatewaySignInterceptor;

import android.util.Log;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiManager {
    //超时时间
    private static final long READ_TIMEOUT = 30;
    private static final long CONNECT_TIMEOUT = 30;
    private static final long WRITE_TIMEOUT = 30;
    private static ApiManager apiManager;
    /**
     * Keyed by the exact base URL string, so two addresses that differ only by a trailing slash
     * get separate services and separate clients.
     */
    private final Map<String, ApiService> mServiceMap = new ConcurrentHashMap<>();

    private ApiManager() {
    }

    public static ApiManager getInstance() {
        if (apiManager == null) {
            synchronized (ApiManager.class) {
                if (apiManager == null) {
                    apiManager = new ApiManager();
                }
            }
        }
        return apiManager;
    }

    /**
     * Retrofit rejects a base URL that does not end in '/', so callers must pass one that does;
     * the relative paths in ApiService resolve against it.
     */
    private Retrofit createRetrofit(String url) {
        return new Retrofit.Builder()
                .client(getClient())
                .baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }


    // 按 baseUrl 缓存 ApiService
    public ApiService getApiService(String baseUrl) {
        ApiService httpService;
        if (mServiceMap.containsKey(baseUrl)) {
            ApiService apiService = mServiceMap.get(baseUrl);
            if (apiService == null) {
                httpService = createRetrofit(baseUrl).create(ApiService.class);
                mServiceMap.put(baseUrl, httpService);
            } else {
                httpService = apiService;
            }
        } else {
            httpService = createRetrofit(baseUrl).create(ApiService.class);
            mServiceMap.put(baseUrl, httpService);
        }
        return httpService;
    }

    private OkHttpClient getClient() {
        // The sys code and secret are read when the client is built, so a cached service keeps the
        // values that were current at its first lookup.
        DggGatewaySignInterceptor dggGatewaySignInterceptor = new DggGatewaySignInterceptor.Builder(
                ChipsIMSDK.getCurrentSysCode(),
                ChipsIMSDK.getSecret())
                .needLog(true)
                .filter("https://files.example/oss/upload")
                .filter("https://files.example/oss/download")
                .build();


        // Application interceptors run in the order they are added: signing first, then headers,
        // then the logger. The logged request therefore shows what both earlier interceptors
        // produced.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .addInterceptor(dggGatewaySignInterceptor)
                .addInterceptor(new HeaderInterceptor());


        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // Bodies are logged only when the ApiManager tag is loggable at DEBUG; otherwise the level
        // is NONE and nothing is logged.
        logging.setLevel(Log.isLoggable("ApiManager", Log.DEBUG)
                ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        builder.addInterceptor(logging);
        return builder.build();
    }



}
