/*
 * Deprecated accessor that builds the same LiveApi proxy as LiveApi.getLiveApi().
 */
package com.lib.module_live.api;

import com.renmerio.lib_common.net.CpsRetrofitUtils;

@Deprecated
public class LiveApiHelp {

    public static LiveApi getLiveApi(){
        return CpsRetrofitUtils.createDefaultApi(LiveApi.class);
    }
}
