/*
 * Creates and caches one Retrofit-backed ScanApiService per base URL string, behind a lazily
 * created singleton. Each new service gets its own OkHttpClient with the gateway signing
 * interceptor, 30-second timeouts, a custom SSL socket factory and trust manager, and connection
 * retry. Building a client needs a non-empty sysCode and secret from ScanHelper and throws
 * otherwise, so getApiService fails on a cache miss until both are set.
 */
package com.altenex.cp_scan.net;

import android.text.TextUtils;

import com.altenex.cp_scan.scanhelper.ScanHelper;
import com.altenex.cp_scan.ssl.SSLSocketFactoryImpl;
import com.altenex.cp_scan.ssl.X509TrustManagerImpl;
import com.altenex.dgggateway.DggGatewaySignInterceptor;
import com.tencent.qapmsdk.impl.instrumentation.QAPMOkHttp3Instrumentation;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import net.altenex.dggutil.LogUtils;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * 按域名创建并缓存网络请求服务
 *
 */
public class ScanApiManager {
    /**
     * All three timeouts are in seconds, as passed with TimeUnit.SECONDS.
     */
    private static final long CONNECT_TIMEOUT = 30;
    private static final long READ_TIMEOUT = 30;
    private static final long WRITE_TIMEOUT = 30;

    // 缓存所有的域名对应的服务
    private final Map<String, ScanApiService> mServiceMap;

    {
        // 初始化缓存的服务
        mServiceMap = new ConcurrentHashMap<>();
    }

    public static ScanApiManager getInstance() {
        return SingletonHolder.retrofitManager;
    }

    /**
     * The holder class loads on the first getInstance call, so the single instance is created
     * then, with class loading handling thread safety.
     */
    private static class SingletonHolder {
        private static ScanApiManager retrofitManager = new ScanApiManager();
    }

    /**
     * ScalarsConverterFactory comes first so String return types get the raw body; other types,
     * such as BaseData, fall through to Gson.
     */
    private Retrofit createRetrofit(String baseUrl){
        return new Retrofit.Builder()
                .client(getClient())
                .baseUrl(baseUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public ScanApiService getApiService(String baseUrl) {
        ScanApiService service = null;
        if(mServiceMap.containsKey(baseUrl)){
            service = mServiceMap.get(baseUrl);
            if(service == null){
                service = createRetrofit(baseUrl).create(ScanApiService.class);
                mServiceMap.put(baseUrl, service);
            }
        }else{
            service = createRetrofit(baseUrl).create(ScanApiService.class);
            mServiceMap.put(baseUrl, service);
        }

        return service;
    }

    private OkHttpClient getClient() {
        String sysCode = ScanHelper.getInstance().getSysCode();
        String secret = ScanHelper.getInstance().getSecret();
        if (TextUtils.isEmpty(sysCode) || TextUtils.isEmpty(secret)) {
            LogUtils.e("sysCode or secret is not empty");
            // Propagates out of getApiService, so callers see the failure when they ask for a
            // service.
            throw new IllegalArgumentException("sysCode or secret is not empty");
        }

        //创建证书校验工具
        X509TrustManagerImpl trustManager = new X509TrustManagerImpl();
        //创建ssl套接字工厂
        SSLSocketFactoryImpl sslSocketFactory = new SSLSocketFactoryImpl(trustManager);
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .addInterceptor(new DggGatewaySignInterceptor.Builder(sysCode, secret).needLog(false).build())
                .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
                .sslSocketFactory(sslSocketFactory, trustManager)
                .retryOnConnectionFailure(true);
        // The client returned is the one QAPMOkHttp3Instrumentation.builderInit produces from this
        // builder.
        return !(builder instanceof OkHttpClient.Builder) ? builder.build()
                : QAPMOkHttp3Instrumentation.builderInit(builder);
    }
}
