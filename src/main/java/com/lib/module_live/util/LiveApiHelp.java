/*
 * Creates the Retrofit LiveApi client for LiveConstant.LIVE_URL under the key "live".
 */
package com.lib.module_live.util;

import com.altenex.library.RxHttpUtils;

/**
 * 直播相关
 */
public class LiveApiHelp {

    public static LiveApi getLiveApi() {
        return RxHttpUtils.createApi("live", LiveConstant.LIVE_URL, LiveApi.class);
    }

}
