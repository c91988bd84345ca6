// Stand-in for the H5 container's app center service (mPaaS, Ant Group's mobile container; not served by a registry).
package com.alipay.mobile.h5container.service;

import com.alipay.mobile.nebula.appcenter.H5AppDBService;

public class H5AppCenterService {
    public H5AppDBService getAppDBService() {
        return H5AppDBService.get();
    }
}
