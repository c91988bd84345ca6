/*
 * Gives a single shared object that turns a Config into a Retrofit instance. getInstance() creates
 * it lazily with double-checked locking, and retrofit() builds a new client and a new Retrofit
 * instance on every call, adding the converter and call-adapter factories in list order.
 */
package com.altenex.library.net;

import java.util.List;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

public class RetrofitServerClient {

    /**
     * The field is volatile so that a thread which skips the lock never sees a partly constructed
     * instance.
     */
    private volatile static RetrofitServerClient instance;

    private RetrofitServerClient() {
    }

    public static RetrofitServerClient getInstance() {
        if (instance == null) {
            synchronized (RetrofitServerClient.class) {
                if (instance == null) {
                    instance = new RetrofitServerClient();
                }
            }
        }
        return instance;
    }

    /**
     * 根据配置创建Retrofit对象
     */
    public Retrofit retrofit(Config config) {
        // Retrofit's baseUrl() throws if the base URL is null or cannot be parsed.
        Retrofit.Builder builder = new Retrofit.Builder()
                .client(config.getClient())
                .baseUrl(config.getBaseUrl());

        List<Converter.Factory> converterFactories = config.getConverterFactories();
        // Retrofit asks converter factories in the order they were added, so the first one that
        // can handle a type is used.
        if (converterFactories != null && converterFactories.size() > 0) {
            for (Converter.Factory factory : converterFactories) {
                builder.addConverterFactory(factory);
            }
        }

        List<CallAdapter.Factory> callAdapterFactories = config.getCallAdapterFactories();
        if (callAdapterFactories != null && callAdapterFactories.size() > 0) {
            for (CallAdapter.Factory factory : callAdapterFactories) {
                builder.addCallAdapterFactory(factory);
            }
        }

        return builder.build();
    }
}
