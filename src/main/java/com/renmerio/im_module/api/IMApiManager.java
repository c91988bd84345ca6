/*
 * Keeps one Retrofit service per base URL, built lazily and cached in a concurrent map inside a
 * process-wide singleton. Each new host gets its own OkHttpClient carrying gateway signing,
 * optional body logging and a header interceptor, with 30-second timeouts. Callers such as
 * IMApiHelper ask getApiService for a host and reuse whatever is cached.
 */
package com.renmerio.im_module.api;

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

public class IMApiManager {
    private static final long WRITE_TIMEOUT = 30L;
    private static final long CONNECT_TIMEOUT= 30L;
    private static final long READ_TIMEOUT = 30L;

    private final Map<String,IMApiService> mServiceMap = new ConcurrentHashMap<>();

    private IMApiManager(){

    }


    public static IMApiManager getInstance(){
        return IMApiManager.SingletonHolder.retrofitManager;
    }

    /**
     * The holder class defers creating the instance until getInstance first runs, and JVM class
     * initialization makes that creation happen once.
     */
    private static class SingletonHolder{
        private static IMApiManager retrofitManager = new IMApiManager();
    }

    private Retrofit createRetrofit(String host){
        // Retrofit rejects a base URL whose path does not end in a slash, so hosts passed here
        // need the trailing slash that the BaseUrl paths carry.
        return new Retrofit.Builder()
                .client(getClient())
                .baseUrl(host)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * The lookup and the put are separate steps, so two threads asking for a new host at once can
     * each build a service, and the later put replaces the earlier.
     */
    public IMApiService getApiService(String host){
        IMApiService httpService;
        if (mServiceMap.containsKey(host)){
            IMApiService service = mServiceMap.get(host);
            if (service == null){
                httpService = createRetrofit(host).create(IMApiService.class);
                mServiceMap.put(host,httpService);
            }else {
                httpService = service;
            }
        }else {
            httpService = createRetrofit(host).create(IMApiService.class);
            mServiceMap.put(host,httpService);
        }
        return httpService;
    }

    private OkHttpClient getClient(){

        // Each call builds a fresh client whose signing interceptor takes the current system code
        // and secret. Application interceptors run in the order added: signing first, then
        // logging, then HeaderInterceptor. Body logging is on only when the IMApiManager tag is
        // loggable at DEBUG.
        DggGatewaySignInterceptor dggGatewaySignInterceptor = new DggGatewaySignInterceptor
                .Builder(ChipsIMSDK.getCurrentSysCode(), ChipsIMSDK.getSecret())
                .needLog(true)
                .filter("https://test-data-api.example/manualTag/usertags")
                .filter("https://files.example/oss/upload")
                .filter("https://files.example/oss/download")
                .build();

        //创建okHttpClient对象
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(CONNECT_TIMEOUT,TimeUnit.SECONDS)
                .writeTimeout(WRITE_TIMEOUT,TimeUnit.SECONDS)
                .readTimeout(READ_TIMEOUT,TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .addInterceptor(dggGatewaySignInterceptor)
                .addInterceptor(new HttpLoggingInterceptor().setLevel(Log.isLoggable("IMApiManager", Log.DEBUG)
                        ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE))
                .addInterceptor(new HeaderInterceptor());
        return builder.build();
    }

}
