/*
 * Deprecated accessor that builds the same SavvyApi proxy as SavvyApi.getJavaSavvyApi().
 */
package com.lib.module_live.api;

import com.renmerio.lib_common.net.CpsRetrofitUtils;

@Deprecated
public class SavvyApiHelp {
    public static SavvyApi getJavaSavvyApi(){
        return CpsRetrofitUtils.createDefaultApi(SavvyApi.class);
    }
}
