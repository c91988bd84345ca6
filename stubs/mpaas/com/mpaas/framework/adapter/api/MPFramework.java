// Stand-in for the mPaaS framework adapter: external service lookup (mPaaS, Ant Group's mobile container; not served by a registry).
package com.mpaas.framework.adapter.api;

import com.alipay.mobile.nebula.util.H5Utils;

public class MPFramework {
    @SuppressWarnings("unchecked")
    public static <T> T getExternalService(String name) {
        return (T) H5Utils.findServiceByInterface(name);
    }
}
