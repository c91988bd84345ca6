// Stand-in for the H5 container's service lookups (mPaaS, Ant Group's mobile container; not served by a registry).
package com.alipay.mobile.nebula.util;

import com.alipay.mobile.h5container.service.H5Service;
import com.alipay.mobile.nebula.appcenter.H5AppDBService;

public class H5ServiceUtils {
    public static H5Service getH5Service() {
        return H5Service.get();
    }

    public static H5AppDBService getAppDBService() {
        return H5AppDBService.get();
    }
}
