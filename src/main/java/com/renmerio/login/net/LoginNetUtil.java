/*
 * Creates Retrofit service proxies. A lazily made singleton passes a base URL and a new
 * LoginHeaderInterceptor to Config, then asks RetrofitServerClient for the matching Retrofit
 * instance to create the service.
 */
package com.renmerio.login.net;

import com.renmerio.login.utils.LoginConstant;
import com.renmerio.lib_common.CpsConstant;
import com.renmerio.mmkv.helper.CpsMMKVHelper;
import com.altenex.library.net.Config;
import com.altenex.net.RetrofitServerClient;

public class LoginNetUtil {

    private static volatile LoginNetUtil singleton;
    /**
     * Read once when the class is initialised: the URL stored in MMKV, or CpsConstant's app base
     * URL by default, plus the service path. Later changes to the stored value are not seen.
     */
    private static final String baseUrl = CpsMMKVHelper.with().getString(LoginConstant.LOGIN_HTTP_URL_KEY, CpsConstant.getAppBaseUrl()) + "/crisps-c-middle-service-api/";

    public static String getBaseUrl() {
        return baseUrl;
    }

    public static LoginNetUtil get() {
        // Double-checked locking; the volatile field makes the fully constructed instance visible
        // to other threads.
        if (singleton == null) {
            synchronized (LoginNetUtil.class) {
                if (singleton == null) {
                    singleton = new LoginNetUtil();
                }
            }
        }
        return singleton;
    }

    /**
     * @param baseUrl 如果没有就不传
     */
    public <T> T create(Class<T> service, String... baseUrl) {
        // Only the first extra argument is used. With none, the stored base URL is used, and it is
        // qualified with the class name because the parameter shadows the static field.
        if (baseUrl != null && baseUrl.length > 0) {
            return this.create(baseUrl[0], service);
        }
        return this.create(LoginNetUtil.baseUrl, service);
    }

    public <T> T create(String baseUrl, Class<T> service) {
        return this.create(Config.getDefault(baseUrl, new LoginHeaderInterceptor()), service);
    }

    public <T> T create(Config config, Class<T> service) {
        return RetrofitServerClient.getInstance().retrofit(config).create(service);
    }

}
