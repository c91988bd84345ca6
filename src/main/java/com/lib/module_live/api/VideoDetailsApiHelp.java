/*
 * Deprecated holder whose only method builds a VideoDetailsApi proxy, like
 * VideoDetailsApi.getApi().
 */
package com.lib.module_live.api;

import com.renmerio.lib_common.net.CpsRetrofitUtils;

@Deprecated
public class VideoDetailsApiHelp {

    public static VideoDetailsApi getVideoDetailsApi(){
        return CpsRetrofitUtils.createDefaultApi(VideoDetailsApi.class);
    }
}
