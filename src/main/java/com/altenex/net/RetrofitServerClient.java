/*
 * Builds Retrofit clients from a Config and wraps each one in a ThreadRetrofit. A single
 * RetrofitServerClient is created lazily and shared. It holds no state of its own, so each
 * retrofit call produces an independent Retrofit with the given HTTP client, base URL and
 * factories.
 */
package com.altenex.net;

import com.altenex.library.net.Config;

import java.util.List;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

public class RetrofitServerClient {
    /**
     * volatile lets a thread that reads instance outside the lock see a fully constructed object.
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

    public ThreadRetrofit retrofit(Config config) {

        Retrofit.Builder builder = new Retrofit.Builder();
        builder.client(config.getClient());
        builder.baseUrl(config.getBaseUrl());
        List<Converter.Factory> converterFactories = config.getConverterFactories();
        // Null or empty lists are skipped. Factories are added in list order, which is the order
        // Retrofit consults them.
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


        return new ThreadRetrofit(builder.build());
    }
}
