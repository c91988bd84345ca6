package com.renmerio.im.basesdk.http;

import com.altenex.library.net.Config;
import com.altenex.net.RetrofitServerClient;

/**
 * Builds the Retrofit services of the IM SDK. Every request carries the IM user headers
 * (HeaderInterceptor) and the gateway signature of the SDK's sysCode and secret
 * (DggGatewaySignInterceptor).
 */
public class HttpManager {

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

    /**
     * The IM server's REST address (SDKUtil.baseUrl).
     */
    public static String getBaseUrl() {
        return SDKUtil.baseUrl;
    }

    public <T> T create(Class<T> service) {
        return create(getBaseUrl(), service);
    }

    public <T> T create(String baseUrl, Class<T> service) {
        return create(Config.getDefault(baseUrl, new HeaderInterceptor(), new DggGatewaySignInterceptor()), service);
    }

    public <T> T create(Config config, Class<T> service) {
        return RetrofitServerClient.getInstance().retrofit(config).create(service);
    }
}
