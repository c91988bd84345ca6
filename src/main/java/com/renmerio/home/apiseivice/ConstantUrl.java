package com.renmerio.home.apiseivice;

import com.renmerio.lib_common.CpsConstant;

public class ConstantUrl {

    /**
     * Computed once when the class loads, so a later change to the app base URL is not picked up.
     * The trailing slash is required because Retrofit resolves the relative endpoint paths against
     * it.
     */
    public static String TEST_Home_URL = CpsConstant.getAppBaseUrl() + "/crisps-c-middle-service-api/";

}
