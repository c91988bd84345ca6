package com.altenex.library;

import android.app.Application;
import android.content.Context;

import com.altenex.library.provider.NetProvider;

import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Makes the Retrofit services of the app: {@code init(app).config().setOkClient(client)} once at start,
 * then {@link #createApi} for each service, all over that one client.
 */
public class RxHttpUtils {
    private static volatile RxHttpUtils instance;
    private static Application context;
    private static final Map<String, Retrofit> RETROFITS = new HashMap<>();
    private OkHttpClient okClient;

    private RxHttpUtils() {
    }

    public static RxHttpUtils getInstance() {
        if (instance == null) {
            synchronized (RxHttpUtils.class) {
                if (instance == null) {
                    instance = new RxHttpUtils();
                }
            }
        }
        return instance;
    }

    public RxHttpUtils init(Application app) {
        context = app;
        NetProvider.context = app;
        return this;
    }

    public RxHttpUtils config() {
        return this;
    }

    /**
     * The client of the services made after this call.
     */
    public RxHttpUtils setOkClient(OkHttpClient okClient) {
        synchronized (RETROFITS) {
            this.okClient = okClient;
            RETROFITS.clear();
        }
        return this;
    }

    public static Context getContext() {
        return context;
    }

    /**
     * The service cls at baseUrl; answers are read as plain strings or as JSON (Gson), calls give Rx types.
     *
     * @param cacheKey names the Retrofit kept for this key and base url
     */
    public static <K> K createApi(String cacheKey, String baseUrl, Class<K> cls) {
        return getInstance().retrofit(cacheKey, baseUrl).create(cls);
    }

    private Retrofit retrofit(String cacheKey, String baseUrl) {
        String key = cacheKey + "|" + baseUrl;
        synchronized (RETROFITS) {
            Retrofit retrofit = RETROFITS.get(key);
            if (retrofit == null) {
                if (okClient == null) {
                    okClient = new OkHttpClient();
                }
                retrofit = new Retrofit.Builder()
                        .baseUrl(baseUrl)
                        .client(okClient)
                        .addConverterFactory(ScalarsConverterFactory.create())
                        .addConverterFactory(GsonConverterFactory.create())
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .build();
                RETROFITS.put(key, retrofit);
            }
            return retrofit;
        }
    }
}
