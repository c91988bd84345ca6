/*
 * Exposes the default-base-URL HomeApi factory as a static method on a plain class.
 */
package com.renmerio.module_v2_home.apiseivice;

import com.renmerio.lib_common.net.CpsRetrofitUtils;

public class HomeApiHelp {
    public static HomeApi getHomeApi() {
        return CpsRetrofitUtils.createDefaultApi(HomeApi.class);
    }
}
