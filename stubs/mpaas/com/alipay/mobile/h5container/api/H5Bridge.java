// Stand-in for the H5 container's bridge from native code to the page (mPaaS, Ant Group's mobile container; not served by a registry).
package com.alipay.mobile.h5container.api;

import com.alibaba.fastjson.JSONObject;

public interface H5Bridge {
    /** Sends an event with data to the page's JS; callback (may be null) gets the page's answer. */
    void sendDataWarpToWeb(String action, JSONObject data, H5CallBack callback);
}
