/*
 * Stores and reads a single WebSocket address string in a named MMKV cache.
 */
package com.renmerio.im.basesdk.util;

import com.renmerio.im.basesdk.database.MmkvHelper;

/**
 * description：WssHelper
 */

public class WssHelper {

    public final static String CACHE_DATE_KEY = "IMLoadingDataCacheKeyX";

    public final static String IM_WSS_KEY = "im_wss_key";

    public static void clear(){
        IMLogUtil.d("clear");
        // Clears by writing an empty string rather than removing the key, so getWssString cannot
        // tell a cleared value from one never stored.
        MmkvHelper.getInstance(CACHE_DATE_KEY).getMmkv().putString(IM_WSS_KEY, "");
    }


    public static void putWssString(String wss){
        MmkvHelper.getInstance(CACHE_DATE_KEY).getMmkv().putString(IM_WSS_KEY, wss);
    }

    public static String getWssString(){
        return MmkvHelper.getInstance(CACHE_DATE_KEY).getMmkv().getString(IM_WSS_KEY , "");
    }

}
