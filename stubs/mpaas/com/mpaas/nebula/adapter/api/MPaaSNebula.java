// Stand-in for mPaaS Nebula's app record access (mPaaS, Ant Group's mobile container; not served by a registry).
package com.mpaas.nebula.adapter.api;

import com.alipay.mobile.nebula.appcenter.H5AppDBService;

import java.util.Map;

public class MPaaSNebula {
    private static final MPaaSNebula INSTANCE = new MPaaSNebula();

    public static MPaaSNebula getInstance() {
        return INSTANCE;
    }

    /** appId -> installed version */
    public Map<String, String> queryAll() {
        return H5AppDBService.get().getInstalledApp();
    }
}
