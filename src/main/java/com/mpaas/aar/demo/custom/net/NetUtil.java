/*
 * Lazily created singleton that builds Retrofit service proxies through RetrofitServerClient. It
 * uses a default Config for the given base URL, carrying the header, printing and log
 * interceptors.
 */
package com.mpaas.aar.demo.custom.net;

import com.altenex.dggdokit.net.LogInterceptor;
import com.altenex.dggdokit.net.PrintingInterceptor;
import com.altenex.library.net.Config;
import com.altenex.net.RetrofitServerClient;
import com.mpaas.aar.demo.custom.http.HeaderInterceptor;

public class NetUtil {


    String baseUrl;
    /**
     * Being volatile, together with the double check in get(), keeps another thread from seeing a
     * half-built instance.
     */
    private volatile static NetUtil singleton = null;

    private NetUtil() {
    }

    public static NetUtil get() {
        if (singleton == null) {
            synchronized (NetUtil.class) {
                if (singleton == null) {
                    singleton = new NetUtil();
                }
            }
        }
        return singleton;
    }

    /**
     * Only the first URL given is used. With none passed, the baseUrl field is used instead.
     */
    public <T> T create(Class<T> tClass, String... urls) {
        T t = null;
        if (urls == null || urls.length <= 0) {
            t = create(baseUrl, tClass);
        } else
            t = create(urls[0], tClass);
        return t;
    }

    /**
     * Each call builds a new HeaderInterceptor with no secret, so the secret key stored in
     * MpassInit applies.
     */
    public <T> T create(String baseUrl, Class<T> tClass) {
        return create(Config.getDefault(baseUrl, new HeaderInterceptor(), new PrintingInterceptor()
                , new LogInterceptor()), tClass);
    }


    public <T> T create(Config config, Class<T> tClass) {
        return RetrofitServerClient.getInstance()
                .retrofit(config)
                .create(tClass);

    }


}
