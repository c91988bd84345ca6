/*
 * Builds the login service base URL by appending a fixed API path to a host.
 */
package com.renmerio.login.apiservice;

import com.renmerio.lib_common.CpsConstant;
import com.renmerio.login.common.GlobalConfiguration;
import com.renmerio.login.utils.LoginConstant;
import com.renmerio.login.utils.StringUtil;
import com.renmerio.mmkv.helper.CpsMMKVHelper;

public class ConstantUrl {
    public static String getHttpUrl() {
        // Reads the host saved in MMKV under the login URL key on each call, and falls back to the
        // app base URL when nothing is stored.
        return CpsMMKVHelper.with().getString(LoginConstant.LOGIN_HTTP_URL_KEY, CpsConstant.getAppBaseUrl()) + "/crisps-c-middle-service-api/";
    }

    /**
     * Evaluated once when the class loads, from the configured domain name or, if that is empty,
     * the app base URL. Later changes to either are not picked up.
     */
    public static String TEST_LOGIN_URL = (StringUtil.isEmpty(GlobalConfiguration.netWorkDomainName) ? CpsConstant.getAppBaseUrl() : GlobalConfiguration.netWorkDomainName) + "/crisps-c-middle-service-api/";
}
