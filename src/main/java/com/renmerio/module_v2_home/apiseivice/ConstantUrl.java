/*
 * Home service API root: the app base URL plus a fixed path.
 */
package com.renmerio.module_v2_home.apiseivice;

import com.renmerio.lib_common.CpsConstant;

public class ConstantUrl {

    public static String TEST_Home_URL = CpsConstant.getAppBaseUrl() + "/crisps-c-middle-service-api/";
}
