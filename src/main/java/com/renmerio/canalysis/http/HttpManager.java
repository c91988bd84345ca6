/*
 * Builds Retrofit service proxies for the analysis module. create(Class) resolves the base URL
 * through getBaseUrl, wraps it in a default Config that attaches a DggGatewaySignInterceptor, and
 * passes that Config to RetrofitServerClient to build the proxy. Callers may also supply their own
 * URL or Config. The class is a lazily created singleton reached through get().
 */
package com.renmerio.canalysis.http;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import com.renmerio.canalysis.CpsAnalysis;
import com.renmerio.canalysis.http.sigin.DggGatewaySignInterceptor;
import com.renmerio.canalysis.utils.RuntimeEnvEnum;
import com.renmerio.lib_common.CpsConstant;
import com.altenex.library.net.Config;
import com.altenex.net.RetrofitServerClient;

public class HttpManager {

    /**
     * The explicit URL from CpsAnalysis wins. Otherwise every runtime environment uses the gateway
     * host of CpsConstant.
     */
    public static String getBaseUrl() {

        // A null or empty URL from CpsAnalysis falls through to the environment check.
        if (!TextUtils.isEmpty(CpsAnalysis.getHttpRequestUrl())) {
            return CpsAnalysis.getHttpRequestUrl();
        }

        RuntimeEnvEnum runtimeEnvEnum = CpsAnalysis.getRuntimeEnvEnum();
        // A null environment uses the same gateway host as every enum case.
        if (runtimeEnvEnum == null) {

            return CpsConstant.getAppBaseUrl();
        }
        switch (runtimeEnvEnum) {
            case D_DEV:
                return CpsConstant.getAppBaseUrl();
            case T_TEST:
                return CpsConstant.getAppBaseUrl();
            case Y_PRE:
                return CpsConstant.getAppBaseUrl();
            case P_PRO:
                return CpsConstant.getAppBaseUrl();
        }

        return CpsConstant.getAppBaseUrl();
    }

    /**
     * volatile is needed for the double-checked locking in get(), so other threads never see a
     * partly built instance.
     */
    private static volatile HttpManager singleton;

    private HttpManager() {
    }

    /**
     * 获得一个单例模式的HttpManager
     *
     * @return 单例模式的HttpManager
     */
    public static HttpManager get() {
        // The unlocked check lets later calls skip the lock once the instance exists; the second
        // check inside the lock stops two threads from both creating one.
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
     * 当前不改变请求地址，地址由 getBaseUrl 决定
     *
     * @param url 网络请求地址
     */
    public static void setBaseUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
    }

    /**
     * 默认配置下的生成Service的方法
     *
     * @param service 需要生成的Service 类对象
     * @return 网络请求代理对象
     */
    public <T> T create(Class<T> service) {
        return create(getBaseUrl(), service);
    }

    /**
     * 默认配置下的生成Service的方法
     *
     * @param service 需要生成的Service 类对象
     * @return 网络请求代理对象
     */
    public <T> T create(String baseUrl, Class<T> service) {
        // Each call builds a new Config with its own interceptor instance.
        return create(Config.getDefault(baseUrl, new DggGatewaySignInterceptor()), service);
    }

    private static boolean isApkInDebug(Context context) {
        try {
            ApplicationInfo info = context.getApplicationInfo();
            // Tests the FLAG_DEBUGGABLE bit of the application flags; any exception, such as from
            // a null context, yields false.
            return (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 生成Service的方法
     *
     * @param config  配置类对象
     * @param service 需要生成的Service 类对象
     * @return 网络请求代理对象
     */
    public <T> T create(Config config, Class<T> service) {
        return RetrofitServerClient.getInstance().retrofit(config).create(service);

    }
}
