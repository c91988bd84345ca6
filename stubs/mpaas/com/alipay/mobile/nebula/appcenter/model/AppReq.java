// Stand-in for the H5 container's app-info request: app id to local version (mPaaS, Ant Group's mobile container; not served by a registry).
package com.alipay.mobile.nebula.appcenter.model;

import java.util.HashMap;
import java.util.Map;

public class AppReq {
    public Map<String, String> query = new HashMap<>();
    public boolean forceRpc;
}
