// Stand-in for the mPaaS framework's application context: service lookup (mPaaS, Ant Group's mobile container; not served by a registry).
package com.alipay.mobile.framework;

import com.alipay.mobile.h5container.service.H5AppCenterService;
import com.alipay.mobile.nebula.util.H5Utils;

public class MicroApplicationContext {
    public Object findServiceByInterface(String name) {
        if (H5AppCenterService.class.getName().equals(name)) {
            return new H5AppCenterService();
        }
        return H5Utils.findServiceByInterface(name);
    }
}
