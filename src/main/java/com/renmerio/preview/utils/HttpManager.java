/*
 * Process-wide singleton that installs one shared OkHttpClient into RxHttp. init runs the setup
 * through the inited and initCheck flags, so a repeated init call does nothing, and isInit reports
 * whether init has completed.
 */
package com.renmerio.preview.utils;

import com.tencent.qapmsdk.impl.instrumentation.QAPMOkHttp3Instrumentation;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import rxhttp.wrapper.param.RxHttp;

/**
 * 保存当前的网络管理者
 *
 */

public class HttpManager {


    private boolean inited = false;
    private boolean initCheck = false;

    public void init() {
        if (!inited) {
            if (!initCheck) {
                initCheckSdk();
            }
            inited = true;
        }
    }

    public void initCheckSdk() {
        initCheck = true;
        if (!inited) {
            RxHttp.init(getClient(), true);
        }
    }

    /**
     * @return 返回是否初始化成功
     */
    public boolean isInit() {
        return inited;
    }



    /**
     * 获取单例实例
     *
     */
    public static HttpManager getInstance() {
        // The holder class is loaded on the first call, so the instance is created lazily and the
        // JVM initializes it once.
        return HttpManager.SingletonHolder.retrofitManager;
    }


    /**
     * 保存当前的网络管理者
     *
     */
    private static class SingletonHolder {
        private static HttpManager retrofitManager = new HttpManager();
    }


    private OkHttpClient getClient() {
        // Every RxHttp request gets 20-second connect, write and read timeouts and retries failed
        // connections. The builder passes through QAPM instrumentation before it is built.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true);
        return QAPMOkHttp3Instrumentation.builderInit(builder);
    }
}
