/*
 * Builds backend service proxies from a lazily created singleton. Each create call reads the
 * current host from CpsCosHelper, makes sure it ends with a slash, and asks the shared
 * RetrofitServerClient for a Retrofit that carries a DggGatewaySignInterceptor.
 */
package com.altenex.coshelper.http;

import com.altenex.coshelper.CpsCosHelper;
import com.altenex.coshelper.http.sigin.DggGatewaySignInterceptor;
import com.altenex.library.net.Config;
import com.altenex.library.net.RetrofitServerClient;

/**
 * Services of the COS backend at the host given by {@link com.altenex.coshelper.CosConfig}, signed with
 * its sysCode and secret.
 */
public class HttpManager {
    /**
     * volatile so the double-checked locking in get never hands out a half-built instance to
     * another thread.
     */
    private static volatile HttpManager singleton;

    private HttpManager() {
    }

    public static HttpManager get() {
        if (singleton == null) {
            synchronized (HttpManager.class) {
                if (singleton == null) {
                    singleton = new HttpManager();
                }
            }
        }
        return singleton;
    }

    public <T> T create(Class<T> service) {
        String host = CpsCosHelper.getInstance().getHostname();
        String baseUrl = host.endsWith("/") ? host : host + "/";
        return RetrofitServerClient.getInstance()
                .retrofit(Config.getDefault(baseUrl, new DggGatewaySignInterceptor()))
                .create(service);
    }
}
